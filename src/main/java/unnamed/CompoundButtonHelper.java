/*
 * Keeps tint settings for a CompoundButton's button drawable and applies them to it.
 * loadFromAttributes reads the drawable and tint from the view's styled attributes. The two
 * setters store a value, raise its flag and reapply at once. applyButtonTint copies only the
 * flagged settings onto the mutated drawable and puts it back on the button. refreshButtonTint
 * reapplies only on every other call, with skipUpdate as the state shared between calls.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class CompoundButtonHelper {
    /**
     * The one view this helper changes; it is fixed at construction.
     */
    public final CompoundButton button;
    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;
    /**
     * The flags record whether a value was set at all, so a tint list or mode explicitly set to
     * null still counts and is passed on by applyButtonTint.
     */
    public boolean hasButtonTint = false;
    public boolean hasButtonTintMode = false;
    /**
     * Toggled by refreshButtonTint; while true, the next refresh call clears it instead of
     * applying.
     */
    public boolean skipUpdate;

    public CompoundButtonHelper(CompoundButton compoundButton) {
        this.button = compoundButton;
    }

    /**
     * Does nothing when there is no drawable or neither flag is set. The drawable is wrapped by
     * DrawableCompat.r and mutated so the tint lands on this button's own instance. A stateful
     * drawable gets the button's current drawable state before it is set back, so it shows the
     * right state at once.
     */
    public void applyButtonTint() {
        Drawable buttonDrawable = CompoundButtonCompat.a(this.button);
        if (buttonDrawable != null && (this.hasButtonTint || this.hasButtonTintMode)) {
            Drawable mutate = DrawableCompat.r(buttonDrawable).mutate();
            if (this.hasButtonTint) {
                DrawableCompat.setTintList(mutate, this.buttonTintList);
            }
            if (this.hasButtonTintMode) {
                DrawableCompat.setTintMode(mutate, this.buttonTintMode);
            }
            if (mutate.isStateful()) {
                mutate.setState(this.button.getDrawableState());
            }
            this.button.setButtonDrawable(mutate);
        }
    }

    public ColorStateList getButtonTintList() {
        return this.buttonTintList;
    }

    public PorterDuff.Mode getButtonTintMode() {
        return this.buttonTintMode;
    }

    /**
     * Reads the button drawable first, then the tint list, then the tint mode. The typed array is
     * released in finally even if a setter throws. i is the default style attribute given to both
     * obtainStyledAttributes and saveAttributeDataForStyleable.
     */
    public void loadFromAttributes(AttributeSet attributeSet, int i) {
        boolean buttonDrawableLoaded = false;
        TintTypedArray attributes = TintTypedArray.obtainStyledAttributes(this.button.getContext(), attributeSet, Styleable.CompoundButton, i, 0);
        CompoundButton compoundButton = this.button;
        ViewCompat.saveAttributeDataForStyleable(compoundButton, compoundButton.getContext(), Styleable.CompoundButton, attributeSet, attributes.r(), i, 0);
        try {
            int i2 = Styleable.CompoundButton_buttonCompat;
            int resourceId;
            // A resource id of zero counts as absent, and a NotFoundException leaves
            // buttonDrawableLoaded false.
            if (attributes.s(i2) && (resourceId = attributes.n(i2, 0)) != 0) {
                try {
                    this.button.setButtonDrawable(AppCompatResources.b(this.button.getContext(), resourceId));
                    buttonDrawableLoaded = true;
                } catch (Resources.NotFoundException unused) {
                }
            }
            // Fall back to android:button when buttonCompat is missing or could not be loaded
            if (!buttonDrawableLoaded) {
                int i3 = Styleable.CompoundButton_android_button;
                int fallbackResourceId;
                if (attributes.s(i3) && (fallbackResourceId = attributes.n(i3, 0)) != 0) {
                    this.button.setButtonDrawable(AppCompatResources.b(this.button.getContext(), fallbackResourceId));
                }
            }
            int i4 = Styleable.CompoundButton_buttonTint;
            if (attributes.s(i4)) {
                CompoundButtonCompat.setButtonTintList(this.button, attributes.c(i4));
            }
            int i5 = Styleable.CompoundButton_buttonTintMode;
            if (attributes.s(i5)) {
                // The mode value is read with a default of -1 and parsed with a null fallback.
                CompoundButtonCompat.setButtonTintMode(this.button, DrawableUtils.parseTintMode(attributes.k(i5, -1), null));
            }
        } finally {
            attributes.x();
        }
    }

    /**
     * Alternates when starting from skipUpdate false: the first call applies the tint and sets the
     * flag, the second only clears it, and the third applies again.
     */
    public void refreshButtonTint() {
        if (this.skipUpdate) {
            this.skipUpdate = false;
        } else {
            this.skipUpdate = true;
            applyButtonTint();
        }
    }

    /**
     * Marks the tint as set even when colorStateList is null, then applies it immediately.
     */
    public void setButtonTintList(ColorStateList colorStateList) {
        this.buttonTintList = colorStateList;
        this.hasButtonTint = true;
        applyButtonTint();
    }

    public void setButtonTintMode(PorterDuff.Mode mode) {
        this.buttonTintMode = mode;
        this.hasButtonTintMode = true;
        applyButtonTint();
    }
}
