package androidx.media3.exoplayer;

/** Stand-in for media3's obfuscated exoplayer class `k` (LoadingInfo) in a library-copy file: a type, nothing called. */
public final class k {
}
