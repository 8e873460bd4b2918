package unnamed;

/** Invented name of the app's string ids, the members the buttons read (res/values/strings_buttons.xml). */
public final class Strings {
    private Strings() {}

    public static final int leadingIconDescription = R.string.leadingIconDescription;
    public static final int imageButtonText = R.string.imageButtonText;
    public static final int iconButtonText = R.string.iconButtonText;
}
