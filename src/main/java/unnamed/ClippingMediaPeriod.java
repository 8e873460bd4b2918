/*
 * Wraps another period (mediaPeriod) and limits what it reports to the window from startUs to
 * endUs, where an endUs of Long.MIN_VALUE means the window has no end. Positions coming back from
 * the child are clamped into that window or cut off at its end. Seek tolerances are narrowed so
 * they stay inside it, and each child sample stream is wrapped in a ClippingSampleStream that
 * stops reads at endUs. A pending initial discontinuity blocks every wrapper's reads, skips and
 * readiness until l() hands it out. It is held in pendingInitialDiscontinuityPositionUs, with
 * Long.MIN_VALUE + 1 as the "none" marker. q() must run before i() or p(), because both forward to
 * the callback that q() stores.
 */
package unnamed;

import androidx.media3.exoplayer.k;

import java.io.IOException;

public final class ClippingMediaPeriod implements m98, m98.a {
    /**
     * Set only by q(); i() and p() run it through zq.e before forwarding, so both depend on q()
     * having run.
     */
    public m98.a callback;
    public long endUs;
    /**
     * Stored by r(); while non-null, o() throws it instead of asking the child, and i() stops
     * forwarding to the callback.
     */
    public mr1.d pendingError;
    /**
     * Position the next l() call reports; Long.MIN_VALUE + 1 means nothing is pending, as
     * hasPendingInitialDiscontinuity() tests.
     */
    public long pendingInitialDiscontinuityPositionUs;
    public final m98 mediaPeriod;
    /**
     * One wrapper per stream slot from the last f() call, with null in empty slots; it starts as
     * an empty array so j() has nothing to reset before f() runs.
     */
    public ClippingMediaPeriod.ClippingSampleStream[] sampleStreams;
    public long startUs;

    public ClippingMediaPeriod(m98 mediaPeriod, boolean enableInitialDiscontinuity, long startUs, long endUs) {
        this.mediaPeriod = mediaPeriod;
        this.sampleStreams = new ClippingMediaPeriod.ClippingSampleStream[0];
        // With the flag off, the "none" marker is stored and no initial discontinuity is reported.
        // With it on, startUs itself becomes the pending discontinuity.
        this.pendingInitialDiscontinuityPositionUs = enableInitialDiscontinuity ? startUs : -9223372036854775807L;
        this.startUs = startUs;
        this.endUs = endUs;
    }

    /**
     * The lower bound always applies; the upper bound applies only when endUs is not
     * Long.MIN_VALUE. Example: with start 1_000_000 and end 5_000_000, a position of 7_000_000
     * becomes 5_000_000 and 200_000 becomes 1_000_000. With end Long.MIN_VALUE, 7_000_000 stays
     * 7_000_000.
     */
    public static long clampPosition(long positionUs, long startUs, long endUs) {
        positionUs = Math.max(positionUs, startUs);
        if (endUs != Long.MIN_VALUE) {
            positionUs = Math.min(positionUs, endUs);
        }

        return positionUs;
    }

    /**
     * Passes each tolerance to bje.p with 0 and the room left inside the window. The before side
     * gets positionUs - startUs. The after side gets endUs - positionUs, or Long.MAX_VALUE when
     * there is no end. A new j8c is built only when either value changes; otherwise the same
     * object comes back.
     */
    public final j8c clipSeekParameters(long positionUs, j8c seekParameters) {
        long toleranceBeforeUs = bje.p(seekParameters.a, 0L, positionUs - this.startUs);
        long endUs = this.endUs;
        long maxToleranceAfterUs = Long.MAX_VALUE;
        if (endUs != Long.MIN_VALUE) {
            maxToleranceAfterUs = endUs - positionUs;
        }

        long toleranceAfterUs = bje.p(seekParameters.b, 0L, maxToleranceAfterUs);
        if (toleranceBeforeUs != seekParameters.a || toleranceAfterUs != seekParameters.b) {
            seekParameters = new j8c(toleranceBeforeUs, toleranceAfterUs);
        }

        return seekParameters;
    }

    /**
     * Called from f() with the child's enable position and the requested position. It returns true
     * whenever the first is below the second. Otherwise, for a nonzero first argument, it returns
     * true if any non-null selection's format fails gh8.a on its o and k fields. In every other
     * case it returns false, including a first argument of 0.
     */
    public static boolean shouldKeepInitialDiscontinuity(long startPositionUs, long endPositionUs, pl4[] selections) {
        boolean unsuitable = startPositionUs < endPositionUs;
        if (unsuitable) {
            return true;
        } else if (startPositionUs != 0L) {
            int len = selections.length;
            for (int i = 0; i < len; ++i) {
                pl4 selection = selections[i];
                if (selection != null) {
                    qa5 selectedFormat = selection.j();
                    if (!gh8.a(selectedFormat.o, selectedFormat.k)) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return unsuitable;
        }
    }

    @Override
    public boolean a() {
        return this.mediaPeriod.a();
    }

    @Override
    public boolean b(k loadingInfo) {
        return this.mediaPeriod.b(loadingInfo);
    }

    /**
     * Returns the child's buffered position unless it is Long.MIN_VALUE or has reached endUs; in
     * both cases Long.MIN_VALUE is returned. Example: with endUs 5_000_000, a child value of
     * 5_000_000 becomes Long.MIN_VALUE, while 4_999_999 passes through.
     */
    @Override
    public long c() {
        long bufferedPositionUs = this.mediaPeriod.c();
        return bufferedPositionUs != -9223372036854775808L && (this.endUs == -9223372036854775808L || bufferedPositionUs < this.endUs) ? bufferedPositionUs : -9223372036854775808L;
    }

    /**
     * Same cut-off as c(), applied to the child's d() value.
     */
    @Override
    public long d() {
        long nextLoadPositionUs = this.mediaPeriod.d();
        return nextLoadPositionUs != -9223372036854775808L && (this.endUs == -9223372036854775808L || nextLoadPositionUs < this.endUs) ? nextLoadPositionUs : -9223372036854775808L;
    }

    @Override
    public void e(long positionUs) {
        this.mediaPeriod.e(positionUs);
    }

    /**
     * Unwraps the caller's streams for the child and lets the child handle them. It then rewraps
     * whatever is left in each child slot and writes the wrappers back into streams, so the caller
     * only ever holds wrappers.
     */
    @Override
    public long f(pl4[] selections, boolean[] mayRetainStreamFlags, gxb[] streams, boolean[] streamResetFlags, long positionUs) {
        int i;
        this.sampleStreams = new ClippingMediaPeriod.ClippingSampleStream[streams.length];
        gxb[] childStreams = new gxb[streams.length];
        for (i = 0; i < streams.length; ++i) {
            // Any non-null incoming stream must be a ClippingSampleStream from an earlier f()
            // call, or this cast throws ClassCastException.
            this.sampleStreams[i] = (ClippingMediaPeriod.ClippingSampleStream) streams[i];
            gxb childStream = null;
            ClippingMediaPeriod.ClippingSampleStream clippingStream = this.sampleStreams[i];
            if (clippingStream != null) {
                childStream = clippingStream.sampleStream;
            }

            childStreams[i] = childStream;
        }

        // Only the unwrapped array reaches the child; the second loop reads that array back, so it
        // picks up whatever each slot holds after the call.
        long enablePositionUs = this.mediaPeriod.f(selections, mayRetainStreamFlags, childStreams, streamResetFlags, positionUs);
        // The reported position is kept between the requested positionUs and endUs, not startUs.
        long clampedPositionUs = clampPosition(enablePositionUs, positionUs, this.endUs);
        // A discontinuity stays pending only if one already was and shouldKeepInitialDiscontinuity
        // agrees. It then points at the clamped enable position; otherwise the "none" marker
        // clears it.
        if (this.hasPendingInitialDiscontinuity() && shouldKeepInitialDiscontinuity(enablePositionUs, positionUs, selections)) {
            enablePositionUs = clampedPositionUs;
        } else {
            enablePositionUs = -9223372036854775807L;
        }

        this.pendingInitialDiscontinuityPositionUs = enablePositionUs;

        for (i = 0; i < streams.length; ++i) {
            gxb childStream = childStreams[i];
            if (childStream == null) {
                this.sampleStreams[i] = null;
            } else {
                ClippingMediaPeriod.ClippingSampleStream stream = this.sampleStreams[i];
                // A wrapper is reused only while it wraps the same child object, so its sentEos
                // state carries over; a different child stream gets a fresh wrapper with sentEos
                // false.
                if (stream == null || stream.sampleStream != childStream) {
                    this.sampleStreams[i] = new ClippingMediaPeriod.ClippingSampleStream(childStream);
                }
            }

            streams[i] = this.sampleStreams[i];
        }

        return clampedPositionUs;
    }

    @Override
    public void g(vdc source) {
        // The source is cast to m98 before reaching p(), so any other vdc type throws here.
        this.p((m98) source);
    }

    @Override
    public long h(long positionUs, j8c seekParameters) {
        // A request exactly at startUs returns startUs without asking the child. Other positions
        // go to the child with narrowed tolerances, and the child's answer is returned unclamped.
        if (positionUs == this.startUs) {
            return this.startUs;
        } else {
            seekParameters = this.clipSeekParameters(positionUs, seekParameters);
            return this.mediaPeriod.h(positionUs, seekParameters);
        }
    }

    @Override
    public void i(m98 source) {
        // Once r() has recorded an error, the child's callback is dropped here. Otherwise this
        // wrapper, not the child, is passed on.
        if (this.pendingError != null) {
            return;
        }

        ((m98.a) zq.e(this.callback)).i(this);
    }

    @Override
    public long j(long positionUs) {
        // The pending discontinuity and every wrapper's sentEos are cleared before the child
        // seeks. This lets reads resume after the seek instead of returning -3 or repeating the
        // flag-4 buffer.
        this.pendingInitialDiscontinuityPositionUs = -9223372036854775807L;
        ClippingMediaPeriod.ClippingSampleStream[] sampleStreams = this.sampleStreams;
        int streamsSize = sampleStreams.length;

        for (int i = 0; i < streamsSize; ++i) {
            ClippingMediaPeriod.ClippingSampleStream sampleStream = sampleStreams[i];
            if (sampleStream != null) {
                sampleStream.clearSentEos();
            }
        }

        positionUs = this.mediaPeriod.j(positionUs);
        // The child's result is clamped into [startUs, endUs].
        return clampPosition(positionUs, this.startUs, this.endUs);
    }

    @Override
    public long l() {
        if (hasPendingInitialDiscontinuity()) {
            long initialDiscontinuityUs = this.pendingInitialDiscontinuityPositionUs;
            // The marker is cleared before the recursive call, so that call takes the else branch
            // and asks the child. A child value other than the "none" marker wins over the stored
            // initial position.
            this.pendingInitialDiscontinuityPositionUs = -9223372036854775807L;
            long childDiscontinuityUs = l(); //recursive call
            return childDiscontinuityUs != -9223372036854775807L ? childDiscontinuityUs : initialDiscontinuityUs;
        } else {
            long positionUs = this.mediaPeriod.l();
            // The "none" marker from the child passes through unclamped; any other child value is
            // clamped into the window.
            if (positionUs == -9223372036854775807L) {
                return -9223372036854775807L;
            } else {
                return clampPosition(positionUs, this.startUs, this.endUs);
            }
        }

    }

    @Override
    public void o() {
        // A recorded error is thrown instead of asking the child. The catch also covers anything
        // the child's o() throws, and sneakyThrow lets either escape without a throws clause.
        try {
            mr1.d pendingError = this.pendingError;
            if (pendingError == null) {
                this.mediaPeriod.o();
            } else {
                throw pendingError;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes this wrapper, not the child, to the callback's g().
     */
    public void p(m98 source) {
        ((m98.a) zq.e(this.callback)).g(this);
    }

    @Override
    public void q(m98.a callback, long positionUs) {
        // The callback is stored before the child is prepared with this object as its callback, so
        // the child's i() and g() calls arrive here first and find it set.
        this.callback = callback;
        this.mediaPeriod.q(this, positionUs);
    }

    public void r(mr1.d error) {
        // Only records the error; it surfaces on the next o() call and silences i().
        this.pendingError = error;
    }

    @Override
    public n0e s() {
        return this.mediaPeriod.s();
    }

    public boolean hasPendingInitialDiscontinuity() {
        boolean pending;
        if (this.pendingInitialDiscontinuityPositionUs != -9223372036854775807L) {
            pending = true;
        } else {
            pending = false;
        }

        return pending;
    }

    @Override
    public void u(long positionUs, boolean toKeyframe) {
        this.mediaPeriod.u(positionUs, toKeyframe);
    }

    public void v(long startUs, long endUs) {
        // Replaces the window only; positions already clamped and any pending discontinuity are
        // not recomputed.
        this.startUs = startUs;
        this.endUs = endUs;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Wraps one child stream; as an inner class it reads the outer period's window and pending
     * discontinuity on every call, so v() takes effect on the next read.
     */
    public final class ClippingSampleStream implements gxb {
        public final gxb sampleStream;
        /**
         * Set once a flag-4 buffer has been produced at endUs; only clearSentEos(), called from
         * j(), resets it.
         */
        public boolean sentEos;

        public ClippingSampleStream(gxb subStream) {
            this.sampleStream = subStream;
        }

        public void clearSentEos() {
            this.sentEos = false;
        }

        @Override
        public boolean c() {
            // Reports not ready while the outer period still holds a pending discontinuity, even
            // if the child is ready.
            return !ClippingMediaPeriod.this.hasPendingInitialDiscontinuity() && this.sampleStream.c();
        }

        @Override
        public void d() throws IOException {
            this.sampleStream.d();
        }

        @Override
        public int e(ra5 formatHolder, x93 buffer, int readFlags) {
            // The checks run in this order. A pending discontinuity returns -3 without reading.
            // After sentEos, each call sets flag 4 on the buffer and returns -4 without touching
            // the child. Otherwise the child is read.
            if (ClippingMediaPeriod.this.hasPendingInitialDiscontinuity()) {
                return -3;
            } else if (this.sentEos) {
                buffer.t(4);
                return -4;
            } else {
                // Taken before the child read, so the -3 test below uses the buffered position
                // from before this read.
                long bufferedPositionUs = ClippingMediaPeriod.this.c();
                int result = this.sampleStream.e(formatHolder, buffer, readFlags);
                if (result == -5) {
                    qa5 format = (qa5) zq.e(formatHolder.b);
                    int encoderDelay = format.H;
                    if (encoderDelay != 0 || format.I != 0) {
                        if (ClippingMediaPeriod.this.startUs != 0L) {
                            encoderDelay = 0;
                        }

                        int encoderPadding = format.I;
                        if (ClippingMediaPeriod.this.endUs != -9223372036854775808L) {
                            encoderPadding = 0;
                        }

                        formatHolder.b = format.b().Z(encoderDelay).a0(encoderPadding).N();
                    }

                    return -5;
                } else {
                    long endUs = ClippingMediaPeriod.this.endUs;
                    // With an end set, two results become a flag-4 buffer that returns -4. The
                    // first is a read buffer whose time f is at or past endUs. The second is a -3
                    // result when c() was Long.MIN_VALUE and buffer.e is false. sentEos then makes
                    // later reads repeat that result.
                    if (endUs != -9223372036854775808L && (result == -4 && buffer.f >= endUs || result == -3 && bufferedPositionUs == -9223372036854775808L && !buffer.e)) {
                        buffer.i();
                        buffer.t(4);
                        this.sentEos = true;
                        return -4;
                    } else {
                        return result;
                    }
                }
            }
        }

        @Override
        public int f(long positionUs) {
            // Skip requests do nothing and return -3 while a discontinuity is pending.
            return ClippingMediaPeriod.this.hasPendingInitialDiscontinuity() ? -3 : this.sampleStream.f(positionUs);
        }
    }
}
