/*
 * Seek map backed by the timestamp array its source supplies at construction. Cue lookup is
 * delegated back to the source together with the three stored maps.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class SeekIndex implements SeekMap {
    public final Map cueMap;
    public final Map dataMap;
    public final Map extraMap;
    public final SeekIndexSource source;
    public final long[] timestamps;

    public SeekIndex(SeekIndexSource seekIndexSource, Map map, Map map2, Map map3) {
        this.source = seekIndexSource;
        this.dataMap = map2;
        this.extraMap = map3;
        // A null cue map becomes an empty map, while the data and extra maps are kept as passed,
        // possibly null.
        this.cueMap = map != null ? Collections.unmodifiableMap(map) : Collections.emptyMap();
        this.timestamps = seekIndexSource.getTimestamps();
    }

    @Override
    public int findIndex(long j) {
        int binarySearchCeil = Util.binarySearchCeil(this.timestamps, j, false, false);
        // A search result at or past the array length means there is no matching entry and becomes
        // -1; passing that to getTimeUs would throw an index out-of-bounds exception.
        if (binarySearchCeil < this.timestamps.length) {
            return binarySearchCeil;
        }
        return -1;
    }

    @Override
    public List getCues(long j) {
        return this.source.getCues(j, this.cueMap, this.dataMap, this.extraMap);
    }

    @Override
    public long getTimeUs(int i) {
        return this.timestamps[i];
    }

    @Override
    public int getEntryCount() {
        return this.timestamps.length;
    }
}
