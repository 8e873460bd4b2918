package unnamed;

/** Invented name of okhttp3.HttpUrl's String.toHttpUrlOrNull(): parseOrNull is null for no http(s) URL. */
public final class StringParsers {
    private StringParsers() {}

    public static okhttp3.HttpUrl parseOrNull(String url) {
        return okhttp3.HttpUrl.parse(url);
    }
}
