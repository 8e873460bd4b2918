package io.sentry.hints;

/** Stand-in for the obfuscated Sentry hint `i` (Sentry is not needed by the app): made with one int, handed on as it is. */
public final class i_2 {
    public final int a;

    public i_2(int a) { this.a = a; }
}
