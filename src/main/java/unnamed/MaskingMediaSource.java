/*
 * Wraps a v98 source and republishes its timeline through MaskingTimeline. Until a real timeline
 * arrives, callers see placeholder uids, and periods created early wait in pendingMediaPeriod.
 * When N receives a timeline it rewraps it and seeks any pending period to a clamped position.
 * After publishing through z, it hands that period its unmasked id. maskId and unmaskId translate
 * period uids in both directions.
 */
package unnamed;

import android.util.Pair;

import java.util.Objects;

/**
 * Wraps a media source and masks the uids of its first window and period with placeholders
 * until the real timeline is known.
 */
public final class MaskingMediaSource extends p1f {

  public final boolean useLazyPreparation;

  public final exd.c window;
  public final exd.b period;

  public MaskingTimeline timeline;
  public x18 pendingMediaPeriod;

  public boolean hasRealTimeline;
  public boolean hasOriginalTimeline;
  public boolean sourcePrepared;

  public MaskingMediaSource(v98 mediaSource, boolean useLazyPreparation) {
    super(mediaSource);
    // Lazy preparation is kept only if mediaSource.m() also allows it; otherwise Q prepares at
    // once.
    this.useLazyPreparation = useLazyPreparation && mediaSource.m();
    window = new exd.c();
    period = new exd.b();
    // A timeline already offered by the source is wrapped with null ids, so nothing gets masked;
    // otherwise a placeholder built from mediaSource.d() is used.
    exd initialTimeline = mediaSource.n();
    if (initialTimeline != null) {
      timeline = MaskingTimeline.create(initialTimeline, null, null);
      hasOriginalTimeline = true;
    } else {
      timeline = MaskingTimeline.createPlaceholder(mediaSource.d());
    }
  }

  @Override
  public void A() {
    // Both flags are cleared before super.A(), so the next N call takes a first-timeline branch
    // and the next h call prepares again.
    hasRealTimeline = false;
    sourcePrepared = false;
    super.A();
  }

  @Override
  public v98.b H(v98.b id) {
    return id.a(maskId(id.a));
  }

  @Override
  public void N(exd newTimeline) {
    v98.b unmaskedPeriodId = null;
    // Once a real timeline exists, N only rewraps the new one and reseeks a pending period to its
    // m() position.
    if (hasRealTimeline) {
      timeline = timeline.withTimeline(newTimeline);
      if (pendingMediaPeriod != null) {
        trySetPendingPosition(pendingMediaPeriod.m());
      }
    } else if (newTimeline.q()) {
      timeline = hasOriginalTimeline
          ? timeline.withTimeline(newTimeline)
          : MaskingTimeline.create(
              newTimeline, exd.c.q, MaskingTimeline.placeholderId);
    } else {
      newTimeline.n(0, window);
      long defaultPositionUs = window.c();
      Object windowUid = window.a;
      // The pending period's position plus its period offset n() replaces the window default only
      // when the two differ. For example, position 1_000 plus offset 500 is used unless window 0
      // already defaults to 1_500.
      if (pendingMediaPeriod != null) {
        long periodPositionUs = pendingMediaPeriod.n();
        timeline.h(pendingMediaPeriod.a.a, period);
        periodPositionUs += period.n();
        if (periodPositionUs != timeline.n(0, window).c()) {
          defaultPositionUs = periodPositionUs;
        }
      }
      Pair defaultPeriodPositionUs =
          newTimeline.j(window, period, 0, defaultPositionUs);
      Object periodUid = defaultPeriodPositionUs.first;
      long positionUs = (Long) defaultPeriodPositionUs.second;
      // Without earlier ids, the first window and period uids of the new timeline become the ones
      // to mask.
      timeline = hasOriginalTimeline
          ? timeline.withTimeline(newTimeline)
          : MaskingTimeline.create(newTimeline, windowUid, periodUid);
      if (pendingMediaPeriod != null && trySetPendingPosition(positionUs)) {
        unmaskedPeriodId =
            pendingMediaPeriod.a.a(unmaskId(pendingMediaPeriod.a.a));
      }
    }
    // The flags are set and the timeline is published through z before the pending period receives
    // its unmasked id.
    hasOriginalTimeline = true;
    hasRealTimeline = true;
    z(timeline);
    if (unmaskedPeriodId != null) {
      ((x18) zq.e(pendingMediaPeriod)).k(unmaskedPeriodId);
    }
  }

  @Override
  public void Q() {
    // With lazy preparation, P() is deferred until h creates the first period.
    if (!useLazyPreparation) {
      sourcePrepared = true;
      P();
    }
  }

  @Override
  public void l() {
  }

  @Override
  public x18 h(v98.b id, ia allocator, long startPositionUs) {
    x18 mediaPeriod = new x18(id, allocator, startPositionUs);
    mediaPeriod.w(k);
    // After a real timeline the id is unmasked at once. Before that, the period waits in
    // pendingMediaPeriod and P() runs once, guarded by sourcePrepared.
    if (hasRealTimeline) {
      v98.b periodIdInSource =
          id.a(unmaskId(id.a));
      mediaPeriod.k(periodIdInSource);
    } else {
      pendingMediaPeriod = mediaPeriod;
      if (!sourcePrepared) {
        sourcePrepared = true;
        P();
      }
    }
    return mediaPeriod;
  }

  @Override
  public void p(m98 mediaPeriod) {
    ((x18) mediaPeriod).v();
    // The pending reference is cleared only when it is this period.
    if (mediaPeriod == pendingMediaPeriod) {
      pendingMediaPeriod = null;
    }
  }

  public final Object maskId(Object uid) {
    // Returns uid unchanged when no replaced id is set. Otherwise the replaced first-period uid P
    // maps to placeholderId and every other uid passes through; unmaskId reverses this, mapping
    // placeholderId back to P.
    return MaskingTimeline.getReplacedPeriodId(timeline) != null
            && MaskingTimeline.getReplacedPeriodId(timeline).equals(uid)
        ? MaskingTimeline.placeholderId
        : uid;
  }

  public final Object unmaskId(Object uid) {
    return MaskingTimeline.getReplacedPeriodId(timeline) != null
            && uid.equals(MaskingTimeline.placeholderId)
        ? MaskingTimeline.getReplacedPeriodId(timeline)
        : uid;
  }

  public exd getTimeline() {
    return timeline;
  }

  /**
   * Returns false and leaves the period unseeked when its uid is not in the timeline.
   */
  public final boolean trySetPendingPosition(long periodPositionUs) {
    x18 mediaPeriod = pendingMediaPeriod;
    int periodIndex = timeline.b(mediaPeriod.a.a);
    if (periodIndex == -1) {
      return false;
    }
    long periodDurationUs = timeline.f(periodIndex, period).d;
    // A known duration caps the position at duration - 1, never below 0; for example, duration
    // 5_000_000 with position 6_000_000 seeks to 4_999_999.
    if (periodDurationUs != -9223372036854775807L && periodPositionUs >= periodDurationUs) {
      // Ensure the new position falls within the duration of the period.
      periodPositionUs = Math.max(0L, periodDurationUs - 1L);
    }
    mediaPeriod.t(periodPositionUs);
    return true;
  }

  @Override
  public void f(b78 mediaItem) {
    // With a known timeline, the new item is wrapped in fxd with the current e and the ids are
    // kept; otherwise a fresh placeholder is built.
    if (hasOriginalTimeline) {
      timeline = timeline.withTimeline(new fxd(timeline.e, mediaItem));
    } else {
      timeline = MaskingTimeline.createPlaceholder(mediaItem);
    }
    k.f(mediaItem);
  }

  /**
   * Adds masking over another timeline: lookups by placeholderId resolve to periodId, and uids
   * equal to periodId or windowId are reported as placeholderId or exd.c.q.
   */
  public static final class MaskingTimeline extends qb5 {

    public static final Object placeholderId = new Object();
    public final Object windowId;
    public final Object periodId;

    public MaskingTimeline(exd timeline, Object windowId, Object periodId) {
      super(timeline);
      this.windowId = windowId;
      this.periodId = periodId;
    }

    public static Object getReplacedPeriodId(MaskingTimeline timeline) {
      return timeline.periodId;
    }

    public static MaskingTimeline createPlaceholder(b78 mediaItem) {
      return new MaskingTimeline(
          new PlaceholderTimeline(mediaItem), exd.c.q, placeholderId);
    }

    public static MaskingTimeline create(
        exd timeline, Object windowId, Object periodId) {
      return new MaskingTimeline(timeline, windowId, periodId);
    }

    @Override
    public int b(Object uid) {
      // placeholderId is looked up as periodId only when periodId is non-null.
      return e.b(placeholderId.equals(uid) && periodId != null ? periodId : uid);
    }

    @Override
    public exd.b g(int periodIndex, exd.b period, boolean setIds) {
      e.g(periodIndex, period, setIds);
      if (Objects.equals(period.b, periodId) && setIds) {
        period.b = placeholderId;
      }
      return period;
    }

    @Override
    public Object m(int periodIndex) {
      Object uid = e.m(periodIndex);
      return Objects.equals(uid, periodId) ? placeholderId : uid;
    }

    @Override
    public exd.c o(int windowIndex, exd.c window, long defaultPositionProjectionUs) {
      e.o(windowIndex, window, defaultPositionProjectionUs);
      // With windowId null, any window whose a is null is also replaced.
      if (Objects.equals(window.a, windowId)) {
        window.a = exd.c.q;
      }
      return window;
    }

    public MaskingTimeline withTimeline(exd timeline) {
      return new MaskingTimeline(timeline, windowId, periodId);
    }
  }

  /**
   * Used before a real timeline exists: one window and one period whose only accepted uid is
   * placeholderId, compared by identity.
   */
  public static final class PlaceholderTimeline extends exd {

    public final b78 mediaItem;

    public PlaceholderTimeline(b78 mediaItem) {
      this.mediaItem = mediaItem;
    }

    @Override
    public int b(Object uid) {
      return uid == MaskingTimeline.placeholderId ? 0 : -1;
    }

    @Override
    public exd.b g(int periodIndex, exd.b period, boolean setIds) {
      // Ids are filled only when setIds is true; otherwise both are null.
      period.t(
          setIds ? Integer.valueOf(0) : null,
          setIds ? MaskingTimeline.placeholderId : null,
          0,
          -9223372036854775807L,
          0L,
          r8.g,
          true);
      return period;
    }

    @Override
    public int i() {
      return 1;
    }

    @Override
    public Object m(int periodIndex) {
      return MaskingTimeline.placeholderId;
    }

    @Override
    public exd.c o(
        int windowIndex, exd.c window, long defaultPositionProjectionUs) {
      window.g(
          exd.c.q,
          mediaItem,
          null,
          -9223372036854775807L,
          -9223372036854775807L,
          -9223372036854775807L,
          false,
          true,
          null,
          0L,
          -9223372036854775807L,
          0,
          0,
          0L);
      window.k = true;
      return window;
    }

    @Override
    public int p() {
      return 1;
    }
  }
}
