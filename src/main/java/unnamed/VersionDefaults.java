package unnamed;

public final class VersionDefaults {
    public static final VersionDefaults INSTANCE = new VersionDefaults();

    /**
     * Each call builds a new o77 from 2, 1 and 0.
     */
    public static final o77 createDefault() {
        return new o77(2, 1, 0);
    }
}
