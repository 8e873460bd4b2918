package unnamed;

/** Invented name of com.google.accompanist.placeholder.PlaceholderHighlight: a_4 = its Companion. */
public final class PlaceholderHighlight {
    private PlaceholderHighlight() {}

    public static final com.google.accompanist.placeholder.PlaceholderHighlight.Companion a_4 =
            com.google.accompanist.placeholder.PlaceholderHighlight.Companion;
}
