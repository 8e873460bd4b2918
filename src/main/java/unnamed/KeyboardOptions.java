/*
 * Holds keyboard settings for a text field as raw values, in which Unspecified or null means not
 * set, and resolves them on read: each getter substitutes a fallback, and toImeOptions packs the
 * resolved values into an ImeOptions. The constructors form a chain. The mask variants replace
 * masked arguments with Unspecified or null, the marker variants forward, and all of them end in
 * the seven-argument Boolean constructor that assigns the fields. copy and copy$default build new
 * instances through the same chain, while equals, hashCode and toString work on the raw,
 * unresolved values.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class KeyboardOptions {
    /**
     * Null means not set; getAutoCorrectEnabled then reports true.
     */
    public final Boolean autoCorrectEnabled;
    /**
     * Raw KeyboardCapitalization value, possibly Unspecified; read it through getCapitalization to
     * get the resolved value.
     */
    public final int capitalization;
    public final int keyboardType;
    public final int imeAction;
    /**
     * Null means no hint locales; getHintLocales turns that into an empty LocaleList.
     */
    public final LocaleList hintLocales;
    /**
     * Nullable and returned by no getter here; it only takes part in equals, hashCode and
     * toString.
     */
    public final Boolean showKeyboardOnFocus;

    /**
     * Forwards straight to the seven-argument Boolean constructor; the marker argument only makes
     * the signature distinct and is ignored.
     */
    public KeyboardOptions(int capitalization, Boolean autoCorrectEnabled, int keyboardType, int imeAction, PlatformImeOptions platformImeOptions, Boolean showKeyboardOnFocus, LocaleList hintLocales, DefaultConstructorMarker marker) {
        this(capitalization, autoCorrectEnabled, keyboardType, imeAction, platformImeOptions, showKeyboardOnFocus, hintLocales);
    }

    /**
     * Goes through the seven-argument boolean constructor, which boxes the flag, then reaches the
     * Boolean marker constructor and finally the field assignments.
     */
    public KeyboardOptions(int capitalization, boolean autoCorrectEnabled, int keyboardType, int imeAction, PlatformImeOptions platformImeOptions, Boolean showKeyboardOnFocus, LocaleList hintLocales, DefaultConstructorMarker marker) {
        this(capitalization, autoCorrectEnabled, keyboardType, imeAction, platformImeOptions, showKeyboardOnFocus, hintLocales);
    }

    // platformImeOptions is accepted but not stored
    public KeyboardOptions(int capitalization, Boolean autoCorrectEnabled, int keyboardType, int imeAction, PlatformImeOptions platformImeOptions, Boolean showKeyboardOnFocus, LocaleList hintLocales) {
        this.capitalization = capitalization;
        this.autoCorrectEnabled = autoCorrectEnabled;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.showKeyboardOnFocus = showKeyboardOnFocus;
        this.hintLocales = hintLocales;
    }

    /**
     * Boxes autoCorrectEnabled with Boolean.valueOf so it fits the Boolean field, then forwards
     * with a null marker.
     */
    public KeyboardOptions(int capitalization, boolean autoCorrectEnabled, int keyboardType, int imeAction, PlatformImeOptions platformImeOptions, Boolean showKeyboardOnFocus, LocaleList hintLocales) {
        this(capitalization, Boolean.valueOf(autoCorrectEnabled), keyboardType, imeAction, platformImeOptions, showKeyboardOnFocus, hintLocales, (DefaultConstructorMarker) null);
    }


    /**
     * Each set bit of defaultsMask swaps its argument for a default: 1 capitalization, 2
     * autoCorrectEnabled, 4 keyboardType, 8 imeAction, 16 platformImeOptions, 32
     * showKeyboardOnFocus, 64 hintLocales. The int fields get their Unspecified value and the rest
     * get null. For example, mask 121 is 64+32+16+8+1, so only autoCorrectEnabled and keyboardType
     * keep the passed values.
     */
    public KeyboardOptions(int capitalization, Boolean autoCorrectEnabled, int keyboardType, int imeAction, PlatformImeOptions platformImeOptions, Boolean showKeyboardOnFocus, LocaleList hintLocales, int defaultsMask, DefaultConstructorMarker marker) {
        this(
                (defaultsMask & 1) != 0 ? KeyboardCapitalization.Companion.getUnspecified() : capitalization,
                (defaultsMask & 2) != 0 ? null : autoCorrectEnabled,
                (defaultsMask & 4) != 0 ? KeyboardType.Companion.getUnspecified() : keyboardType,
                (defaultsMask & 8) != 0 ? ImeAction.Companion.getUnspecified() : imeAction,
                (defaultsMask & 16) != 0 ? null : platformImeOptions,
                (defaultsMask & 32) != 0 ? null : showKeyboardOnFocus,
                (defaultsMask & 64) != 0 ? null : hintLocales,
                (DefaultConstructorMarker) null);
    }

    /**
     * Uses the same bit mapping as the Boolean mask constructor, except that bit 2 is not
     * consulted because a primitive boolean has no null default; the flag is kept as given and the
     * call goes on through the boolean marker constructor.
     */
    public KeyboardOptions(int capitalization, boolean autoCorrectEnabled, int keyboardType, int imeAction, PlatformImeOptions platformImeOptions, Boolean showKeyboardOnFocus, LocaleList hintLocales, int defaultsMask, DefaultConstructorMarker marker) {
        this(
                (defaultsMask & 1) != 0 ? KeyboardCapitalization.Companion.getUnspecified() : capitalization,
                autoCorrectEnabled,
                (defaultsMask & 4) != 0 ? KeyboardType.Companion.getUnspecified() : keyboardType,
                (defaultsMask & 8) != 0 ? ImeAction.Companion.getUnspecified() : imeAction,
                (defaultsMask & 16) != 0 ? null : platformImeOptions,
                (defaultsMask & 32) != 0 ? null : showKeyboardOnFocus,
                (defaultsMask & 64) != 0 ? null : hintLocales,
                (DefaultConstructorMarker) null);
    }


    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Returns the same shared instance on every call; Companion.getDefault delegates here.
     */
    public static final KeyboardOptions getDefault() {
        return Default;
    }

    /**
     * Mask 127 sets all seven bits, so every passed value is ignored: the int fields become
     * Unspecified and the rest null, which the getters resolve to None, true, Text, Default and an
     * empty locale list.
     */
    public static final KeyboardOptions Default = new KeyboardOptions(0, null, 0, 0, (PlatformImeOptions) null, (Boolean) null, (LocaleList) null, 127, (DefaultConstructorMarker) null);
    /**
     * Mask 121 leaves bits 2 and 4 clear, so this instance stores autoCorrectEnabled false and the
     * Password keyboard type, while all other fields stay Unspecified or null.
     */
    public static final KeyboardOptions AutoCorrectOff = new KeyboardOptions(0, Boolean.FALSE, KeyboardType.Companion.getPassword(), 0, (PlatformImeOptions) null, (Boolean) null, (LocaleList) null, 121, (DefaultConstructorMarker) null);

    /**
     * Passes every argument through unchanged, including explicit Unspecified or null values; to
     * keep the receiver's values, use copy$default instead.
     */
    public final KeyboardOptions copy(int capitalization, Boolean autoCorrectEnabled, int keyboardType, int imeAction, PlatformImeOptions platformImeOptions, Boolean showKeyboardOnFocus, LocaleList hintLocales) {
        return new KeyboardOptions(capitalization, autoCorrectEnabled, keyboardType, imeAction, platformImeOptions, showKeyboardOnFocus, hintLocales, (DefaultConstructorMarker) null);
    }

    /**
     * Bits 1 to 8, 32 and 64 keep the receiver's value. Bit 16 sets platformImeOptions to null,
     * since the receiver does not store it. Example: mask 96 keeps keyboardOptions'
     * showKeyboardOnFocus and hintLocales.
     */
    public static KeyboardOptions copy$default(KeyboardOptions keyboardOptions, int capitalizationArg, Boolean autoCorrectEnabledArg, int keyboardTypeArg, int imeActionArg, PlatformImeOptions platformImeOptionsArg, Boolean showKeyboardOnFocusArg, LocaleList hintLocalesArg, int defaultsMask, Object unused) {
        if ((defaultsMask & 1) != 0) capitalizationArg = keyboardOptions.capitalization;
        if ((defaultsMask & 2) != 0) autoCorrectEnabledArg = keyboardOptions.autoCorrectEnabled;
        if ((defaultsMask & 4) != 0) keyboardTypeArg = keyboardOptions.keyboardType;
        if ((defaultsMask & 8) != 0) imeActionArg = keyboardOptions.imeAction;
        if ((defaultsMask & 16) != 0) platformImeOptionsArg = null;
        if ((defaultsMask & 32) != 0) showKeyboardOnFocusArg = keyboardOptions.showKeyboardOnFocus;
        if ((defaultsMask & 64) != 0) hintLocalesArg = keyboardOptions.hintLocales;

        final int capitalization = capitalizationArg;
        final Boolean autoCorrectEnabled = autoCorrectEnabledArg;
        final int keyboardType = keyboardTypeArg;
        final int imeAction = imeActionArg;
        final PlatformImeOptions platformImeOptions = platformImeOptionsArg;
        final Boolean showKeyboardOnFocus = showKeyboardOnFocusArg;
        final LocaleList hintLocales = hintLocalesArg;


        // Delegates to copy, which builds a fresh instance and leaves the receiver as it was.
        return keyboardOptions.copy(capitalization, autoCorrectEnabled, keyboardType, imeAction, platformImeOptions, showKeyboardOnFocus, hintLocales);
    }

    public final boolean getAutoCorrectEnabled() {
        Boolean asBoolean = autoCorrectEnabled;
        // A Default instance, whose field is null, therefore returns true here.
        return asBoolean != null ? asBoolean.booleanValue() : true;
    }

    // Unspecified falls back to None
    public final int getCapitalization() {
        int value = capitalization;
        KeyboardCapitalization capitalizationResult = KeyboardCapitalization.box(value);

        KeyboardCapitalization.Companion companion = KeyboardCapitalization.Companion;
        // equalsImpl0 compares the raw ints, so only the exact Unspecified value falls back; a
        // Default instance, built with mask bit 1, returns None.
        boolean isUnspecified = KeyboardCapitalization.equalsImpl0(capitalizationResult.unbox(), companion.getUnspecified());
        KeyboardCapitalization specifiedCapitalization = (!isUnspecified) ? capitalizationResult : null;

        return specifiedCapitalization != null ? specifiedCapitalization.unbox() : companion.getNone();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof KeyboardOptions)) {
            return false;
        } else {
            KeyboardOptions keyboardOptions = (KeyboardOptions) other;
            if (!KeyboardCapitalization.equalsImpl0(this.capitalization, keyboardOptions.capitalization)) {
                return false;
            } else if (!Intrinsics.areEqual(this.autoCorrectEnabled, keyboardOptions.autoCorrectEnabled)) {
                return false;
            } else if (!KeyboardType.equalsImpl0(this.keyboardType, keyboardOptions.keyboardType)) {
                return false;
            } else if (!ImeAction.equalsImpl0(this.imeAction, keyboardOptions.imeAction)) {
                return false;
            } else {
                // platformImeOptions is always null on both sides
                if (!Intrinsics.areEqual(null, null)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.showKeyboardOnFocus, keyboardOptions.showKeyboardOnFocus)) {
                    return false;
                } else {
                    // Null and an empty LocaleList also count as different here, even though
                    // getHintLocales returns an empty list for both.
                    return Intrinsics.areEqual(this.hintLocales, keyboardOptions.hintLocales);
                }
            }
        }
    }

    public final LocaleList getHintLocales() {
        LocaleList localeList = this.hintLocales;
        // Never returns null, so toImeOptions always receives a LocaleList.
        return localeList != null ? localeList : LocaleList.Companion.getEmpty();
    }

    // Unspecified falls back to Default
    public final int getImeAction() {
        int imeActionValue = imeAction;
        ImeAction boxedImeAction = ImeAction.box(imeActionValue);
        ImeAction.Companion imeActionCompanion = ImeAction.Companion;
        // As with capitalization, only the exact Unspecified value is replaced, so the Default
        // instance yields ImeAction Default.
        boolean isUnspecified = ImeAction.equalsImpl0(boxedImeAction.unbox(), imeActionCompanion.getUnspecified());
        ImeAction specifiedImeAction = (!isUnspecified) ? boxedImeAction : null;

        return specifiedImeAction != null ? specifiedImeAction.unbox() : imeActionCompanion.getDefault();

    }

    // Unspecified falls back to Text
    public final int getKeyboardType() {
        int value = keyboardType;
        KeyboardType keyboardTypeResult = KeyboardType.box(value);

        KeyboardType.Companion keyboardTypeCompanion = KeyboardType.Companion;
        // The comparison is on raw ints: Default resolves to Text here, while AutoCorrectOff keeps
        // Password.
        boolean isUnspecified = KeyboardType.equalsImpl0(keyboardTypeResult.unbox(), keyboardTypeCompanion.getUnspecified());
        KeyboardType specifiedKeyboardType = (!isUnspecified) ? keyboardTypeResult : null;

        return specifiedKeyboardType != null ? specifiedKeyboardType.unbox() : keyboardTypeCompanion.getText();
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31, using raw values and 0
        // for nulls, so equal instances hash equally.
        int result = KeyboardCapitalization.hashCodeImpl(this.capitalization) * 31;

        Boolean autoCorrect = this.autoCorrectEnabled;
        int autoCorrectHash = autoCorrect != null ? autoCorrect.hashCode() : 0;

        // 961 = 31 * 31, the always-null platformImeOptions contributes 0
        result = (((result + autoCorrectHash) * 31 + KeyboardType.hashCodeImpl(this.keyboardType)) * 31 + ImeAction.hashCodeImpl(this.imeAction)) * 961;

        Boolean showKeyboard = this.showKeyboardOnFocus;

        result = (result + (showKeyboard != null ? showKeyboard.hashCode() : 0)) * 31;
        LocaleList localeList = this.hintLocales;

        return result + (localeList != null ? localeList.hashCode() : 0);
    }

    /**
     * Feeds the resolved getter values, not the raw fields, into ImeOptions, so no Unspecified or
     * null setting reaches it; singleLine comes from the caller and platform options are passed as
     * null.
     */
    public final ImeOptions toImeOptions(boolean singleLine) {
        int capitalizationValue = getCapitalization();
        boolean autoCorrect = getAutoCorrectEnabled();
        int keyboardTypeValue = getKeyboardType();
        int imeActionValue = getImeAction();
        LocaleList localeList = getHintLocales();

        return new ImeOptions(singleLine, capitalizationValue, autoCorrect, keyboardTypeValue, imeActionValue, (PlatformImeOptions) null, localeList, (DefaultConstructorMarker) null);
    }


    @Override
    public String toString() {
        // Prints raw field values, so unresolved settings show as Unspecified or null;
        // platformImeOptions always prints as null.
        return "KeyboardOptions(capitalization=" + KeyboardCapitalization.toStringImpl(this.capitalization) + ", autoCorrectEnabled=" + this.autoCorrectEnabled + ", keyboardType=" + KeyboardType.toStringImpl(this.keyboardType) + ", imeAction=" + ImeAction.toStringImpl(this.imeAction) + ", platformImeOptions=" + null + "showKeyboardOnFocus=" + this.showKeyboardOnFocus + ", hintLocales=" + this.hintLocales + ")";
    }

    /**
     * Static-style access point; its getDefault returns the same shared instance as
     * KeyboardOptions.getDefault.
     */
    public static final class Companion {
        public final KeyboardOptions getDefault() {
            return KeyboardOptions.getDefault();
        }

        public Companion() {
        }

        /**
         * Marker overload used by the static field initialiser; it only runs the no-argument
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
