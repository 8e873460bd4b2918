package unnamed;

/** Stand-in for the obfuscated encoded type `nl` of a library-copy serializer registry; nl.a is its serializer (nothing called). */
public final class nl {
    private nl() {}

    public static final class a {
    }
}
