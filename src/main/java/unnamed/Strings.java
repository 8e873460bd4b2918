package unnamed;

/** Invented name of the app's string ids, the members the buttons read (res/values/strings_buttons.xml) and the in-app review dialogs. */
public final class Strings {
    private Strings() {}

    public static final int leadingIconDescription = R.string.leadingIconDescription;
    public static final int imageButtonText = R.string.imageButtonText;
    public static final int iconButtonText = R.string.iconButtonText;

    // The in-app review dialogs' texts (res/values/strings_review.xml).
    public static final int requestTitle = R.string.requestTitle;
    public static final int requestMessage = R.string.requestMessage;
    public static final int requestButton = R.string.requestButton;
    public static final int laterButton = R.string.Later;
    public static final int promptTitle = R.string.promptTitle;
    public static final int promptMessage = R.string.promptMessage;
    public static final int rateButton = R.string.rateButton;
    public static final int noThanksButton = R.string.noThanksButton;
}
