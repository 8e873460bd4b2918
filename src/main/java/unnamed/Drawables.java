package unnamed;

/**
 * Invented name of the app's drawable ids, its members named for what the buttons show. Which
 * drawables they were is not in the first commit: leadingIcon is the filter button's close icon
 * (ic_close), the others plain placeholders (res/drawable/placeholder_*).
 */
public final class Drawables {
    private Drawables() {}

    public static final int leadingIcon = R.drawable.ic_close;
    public static final int buttonIcon = R.drawable.placeholder_button_icon;
    public static final int borderedButtonIcon = R.drawable.placeholder_button_icon;
    public static final int primaryButtonIcon = R.drawable.placeholder_button_icon;
    public static final int buttonImage = R.drawable.placeholder_button_image;
    public static final int whiteIcon = R.drawable.placeholder_white_icon;
}
