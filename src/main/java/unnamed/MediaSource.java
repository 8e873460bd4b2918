package unnamed;

import android.os.Handler;

/**
 * Provides media periods for a media item and reports its timeline to callers.
 */
public interface MediaSource {

  /**
   * A factory to create {@link MediaSource MediaSources}.
   */
  interface Factory {

    Factory UNSUPPORTED = MediaSourceFactory.UNSUPPORTED;

    /**
     * Like b and e, this default ignores its argument and returns this factory, so chained calls
     * work on factories that do not override it.
     */
    default Factory a(MediaConfiguration.Factory factory) {
      return this;
    }

    default Factory b(int value) {
      return this;
    }

    /**
     * Creates a new {@link MediaSource} for the given {@link MediaItem}.
     */
    MediaSource createMediaSource(MediaItem mediaItem);

    Factory setDrmSessionManagerProvider(DrmSessionManagerProvider drmSessionManagerProvider);

    default Factory e(boolean enabled) {
      return this;
    }

    Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy loadErrorHandlingPolicy);
  }

  /**
   * Receives the timeline of a source whenever it is refreshed.
   */
  interface MediaSourceCaller {
    void onSourceInfoRefreshed(MediaSource source, Timeline timeline);
  }

  /**
   * Identifies a media period; an ad group index of -1 means the period is not an ad.
   */
  final class MediaPeriodId {

    public final Object periodUid;

    public final int adGroupIndex;

    public final int adIndexInAdGroup;

    public final long windowSequenceNumber;

    public final int nextAdGroupIndex;

    public MediaPeriodId(Object periodUid) {
      this(periodUid, -1L);
    }

    public MediaPeriodId(Object periodUid, long windowSequenceNumber) {
      // -1 in both ad fields marks a period that is not an ad; nextAdGroupIndex is also left at
      // -1.
      this(periodUid, -1, -1, windowSequenceNumber, -1);
    }

    public MediaPeriodId(Object periodUid, long windowSequenceNumber, int nextAdGroupIndex) {
      this(periodUid, -1, -1, windowSequenceNumber, nextAdGroupIndex);
    }

    public MediaPeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup,
        long windowSequenceNumber) {
      this(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber, -1);
    }

    public MediaPeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup,
        long windowSequenceNumber, int nextAdGroupIndex) {
      this.periodUid = periodUid;
      this.adGroupIndex = adGroupIndex;
      this.adIndexInAdGroup = adIndexInAdGroup;
      this.windowSequenceNumber = windowSequenceNumber;
      this.nextAdGroupIndex = nextAdGroupIndex;
    }

    /**
     * Returns a copy of this period id with the specified {@code periodUid}.
     */
    public MediaPeriodId copyWithPeriodUid(Object periodUid) {
      // Keeps the same instance when the uid is unchanged. periodUid must be non-null here and in
      // equals and hashCode, which call methods on it.
      return this.periodUid.equals(periodUid)
          ? this
          : new MediaPeriodId(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber,
              nextAdGroupIndex);
    }

    /**
     * Returns whether this period identifier refers to an ad.
     */
    public boolean isAd() {
      // Only adGroupIndex decides this; adIndexInAdGroup is not checked.
      return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof MediaPeriodId)) {
        return false;
      }

      MediaPeriodId mediaPeriodId = (MediaPeriodId) obj;
      return periodUid.equals(mediaPeriodId.periodUid)
          && adGroupIndex == mediaPeriodId.adGroupIndex
          && adIndexInAdGroup == mediaPeriodId.adIndexInAdGroup
          && windowSequenceNumber == mediaPeriodId.windowSequenceNumber
          && nextAdGroupIndex == mediaPeriodId.nextAdGroupIndex;
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + periodUid.hashCode();
      result = 31 * result + adGroupIndex;
      result = 31 * result + adIndexInAdGroup;
      // The cast keeps only the low 32 bits of the sequence number, so IDs that differ only above
      // that bit share a hash but stay unequal.
      result = 31 * result + (int) windowSequenceNumber;
      result = 31 * result + nextAdGroupIndex;
      return result;
    }
  }

  /**
   * Returns the initial timeline of the source, or {@code null} if it is not known.
   */
  default Timeline getInitialTimeline() {
    // Null tells callers that no timeline is known up front.
    return null;
  }

  /**
   * Returns the {@link MediaItem} whose media is provided by the source.
   */
  MediaItem getMediaItem();

  default boolean isSingleWindow() {
    return true;
  }

  void addEventListener(Handler handler, MediaSourceEventListener eventListener);

  void removeEventListener(MediaSourceEventListener eventListener);

  void addDrmEventListener(Handler handler, DrmSessionEventListener eventListener);

  void removeDrmEventListener(DrmSessionEventListener eventListener);

  /**
   * Does nothing by default, so the source keeps its existing media item.
   */
  default void updateMediaItem(MediaItem mediaItem) {
  }

  void prepareSource(
      MediaSourceCaller caller,
      TransferListener mediaTransferListener,
      PlayerId playerId);

  void maybeThrowSourceInfoRefreshError();

  MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs);

  void releasePeriod(MediaPeriod mediaPeriod);

  void k(MediaSourceCaller caller);

  void g(MediaSourceCaller caller);

  void e(MediaSourceCaller caller);
}
