/*
 * Concrete TextFieldDelegateBase that only forwards its layout to the base constructor.
 */
package unnamed;

public class TextFieldDelegate extends TextFieldDelegateBase {
    public TextFieldDelegate(com.google.android.material.textfield.a layout) {
        super(layout);
    }
}
