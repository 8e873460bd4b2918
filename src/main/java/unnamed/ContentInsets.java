package unnamed;

/**
 * The room the app's top bar and bottom bar take (dp). The empty states pad their content by both,
 * so it sits in the middle of the space the bars leave. The heights are not in the code: the
 * usual app bar and navigation bar heights.
 */
public final class ContentInsets {
    public static final ContentInsets INSTANCE = new ContentInsets();

    private ContentInsets() {}

    public final float getTop() {
        return 56.0f;
    }

    public final float getBottom() {
        return 80.0f;
    }
}
