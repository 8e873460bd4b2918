package unnamed;

import coil.compose.AsyncImagePainter;
import coil.request.ErrorResult;
import unnamed.bridge.Bridged;

/**
 * R8 name of coil.compose.AsyncImagePainter: kr.b is its State, kr.b.d = State.Success and
 * kr.b.b_2 = State.Error (d() = getResult, whose c() = getThrowable). They carry the real states;
 * of() gives a real state its Java face.
 */
public final class kr {
    private kr() {}

    public static final class b {
        private b() {}

        public static Object of(AsyncImagePainter.State state) {
            if (state instanceof AsyncImagePainter.State.Success) return new d((AsyncImagePainter.State.Success) state);
            if (state instanceof AsyncImagePainter.State.Error) return new b_2((AsyncImagePainter.State.Error) state);
            return state;
        }

        public static final class d implements Bridged {
            private final AsyncImagePainter.State.Success real;

            d(AsyncImagePainter.State.Success real) { this.real = real; }

            @Override public AsyncImagePainter.State.Success real() { return real; }
        }

        public static final class b_2 implements Bridged {
            private final AsyncImagePainter.State.Error real;

            b_2(AsyncImagePainter.State.Error real) { this.real = real; }

            @Override public AsyncImagePainter.State.Error real() { return real; }

            public Result d() { return new Result(real.getResult()); }
        }

        /** coil.request.ErrorResult: c = getThrowable. */
        public static final class Result {
            private final ErrorResult real;

            Result(ErrorResult real) { this.real = real; }

            public Throwable c() { return hy5.of(real.getThrowable()); }
        }
    }
}
