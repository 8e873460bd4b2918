/*
 * Mutable bag of metadata: two insertion-ordered maps, attributes and extras, plus an optional
 * JSON object and start and end times that stay null until assigned.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonObject;

public final class MetadataHolder {
    public final Map attributes;
    public JsonObject json;
    public final Map extras;
    public Long startTime;
    public Long endTime;
    public MetadataHolder() {
        this.attributes = new LinkedHashMap();
        this.extras = new LinkedHashMap();
    }

    public final JsonObject getJson() {
        return this.json;
    }

    public final Map getAttributes() {
        return this.attributes;
    }

    public final Long getStartTime() {
        return this.startTime;
    }

    public final Map getExtras() {
        return this.extras;
    }

    public final Long getEndTime() {
        return this.endTime;
    }

    public final void putExtra(String key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A null value is dropped, not stored, so it never clears an existing entry for that key.
        if(value != null) {
            this.extras.put(key, value);
        }
    }
}
