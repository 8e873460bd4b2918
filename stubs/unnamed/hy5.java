package unnamed;

import coil.network.HttpException;

/**
 * R8 name of coil.network.HttpException: a() = getResponse(), whose I() = code(). The real
 * exception class is final, so this is the view of one: of(throwable) gives it.
 */
public final class hy5 extends RuntimeException {
    private final HttpException real;

    private hy5(HttpException real) {
        super(real.getMessage(), real);
        this.real = real;
    }

    public static Throwable of(Throwable throwable) {
        return throwable instanceof HttpException ? new hy5((HttpException) throwable) : throwable;
    }

    public Response a() { return new Response(real.getResponse()); }

    /** okhttp3.Response: I = code. */
    public static final class Response {
        private final okhttp3.Response real;

        Response(okhttp3.Response real) { this.real = real; }

        public int I() { return real.code(); }
    }
}
