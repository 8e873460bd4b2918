/*
 * Lets the user pick and edit a signature appearance style, preview it and sign a PDF widget. It
 * has two layouts: the main one holds the preview, the style spinner and the text fields, and the
 * edit one holds option checkboxes. showMainLayout and showEditLayout switch between them.
 * Previews are drawn asynchronously by queuing a RenderTask on the document worker, with a
 * PreviewCallback tied to the target ImageView. The static activeDialog lets onConfigurationChange
 * save the user's input, inflate a fresh layout and wait for layout again, as onCreate does.
 */
package com.artifex.sonui.editor;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.artifex.solib.MuPDFWidget;
import com.artifex.solib.PrefsHolder;
import com.artifex.solib.RenderTask;
import com.artifex.solib.WidgetAppearance;

public class SignatureDialog extends Dialog
{
    /**
     * Receives the outcome of the dialog; onSign carries the appearance chosen for the signature.
     */
    public interface SignatureListener {
        void onCancel();
        void onSign(WidgetAppearance signatureAppearance);
    }

    public boolean pendingShow = false;
    public final MuPDFWidget widget;
    public final NUIPKCS7Signer signer;
    public final SignatureListener signatureListener;
    public final Context context;

    public RelativeLayout mainLayout;
    public RelativeLayout editLayout;
    public ImageView previewImage;
    public ImageView editPreviewImage;
    public RadioButton noneRadio;
    public RadioButton drawRadio;
    public RadioButton imageRadio;
    public RadioButton textRadio;
    public RadioGroup styleRadioGroup;
    public Button imageChooseButton;
    public Button textChooseButton;
    public SOEditText primaryTextEdit;
    public SOEditText secondaryTextEdit;
    public TextView noStylesLabel;
    public Button editStyleButton;
    public Button signButton;
    public Spinner styleSpinner;

    public SignatureStyle currentStyle;
    public CheckBox nameCheckBox;
    public CheckBox dnCheckBox;
    public CheckBox dateCheckBox;
    public CheckBox locationCheckBox;
    public CheckBox reasonCheckBox;
    public CheckBox labelsCheckBox;
    public CheckBox logoCheckBox;

    public SOEditText styleNameEdit;

    public final StyleUpdater styleUpdater;

    /**
     * Snapshot written by onConfigurationChange before the content view is replaced; restoreState
     * is set to true together with these values.
     */
    public boolean mainLayoutWasVisible = true;
    public String savedPrimaryText = "";
    public String savedSecondaryText = "";
    /**
     * Stays -1 until a snapshot is taken; the spinner itself also reports -1 when nothing is
     * selected.
     */
    public int savedStylePosition = -1;
    public boolean restoreState = false;

    public boolean imageInsertEnabled;

    /**
     * Set in show and cleared in dismiss, so at most one dialog is tracked; showing a second
     * dialog overwrites the reference to the first.
     */
    public static SignatureDialog activeDialog = null;

    public SignatureDialog(Context context, PrefsHolder prefs,
                           MuPDFWidget widget,
                           NUIPKCS7Signer signer,
                           SignatureListener signatureListener) {

        super(context, android.R.style.ThemeOverlay);

        styleUpdater = new StyleUpdater(this);
        this.widget = widget;
        this.signer = signer;
        this.signatureListener = signatureListener;
        this.context = context;
        imageInsertEnabled = true; // default to true
        // Without prefs, or when the key is absent, image insertion stays enabled.
        if (prefs != null) {
            imageInsertEnabled = prefs.preferences.getBoolean("ImageInsertEnabledKey", true);
        }
    }

    @Override
    public void dismiss() {
        // Cleared before the dismiss so that a later rotation does not rebuild the views of a
        // closed dialog.
        activeDialog = null;
        super.dismiss();
    }

    /**
     * Called on rotation (to be able to replace the views)
     */
    public static void onConfigurationChange() {
        if (activeDialog != null) {
            // The values must be read before setContentView below, because the newly inflated
            // views start empty; the texts are stored trimmed.
            activeDialog.mainLayoutWasVisible = activeDialog.mainLayout.getVisibility() == View.VISIBLE;
            activeDialog.savedPrimaryText = activeDialog.primaryTextEdit.getText().toString().trim();
            activeDialog.savedSecondaryText = activeDialog.secondaryTextEdit.getText().toString().trim();
            activeDialog.savedStylePosition = activeDialog.styleSpinner.getSelectedItemPosition();
            activeDialog.restoreState = true;
            // After this call the view fields still refer to the discarded views, so the same
            // global layout listener as in onCreate is registered on the new outer view.
            activeDialog.setContentView(R.layout.sodk_editor_signature);
            View view = activeDialog.findViewById(R.id.sodk_editor_signature_outer);
            view.getViewTreeObserver().addOnGlobalLayoutListener(
                    new LayoutListener(activeDialog, view));
        }
    }

    /**
     * Set up the content view and wait for the layout to be known
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before any content is set, so this call
        // must stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.sodk_editor_signature);
        View view = findViewById(R.id.sodk_editor_signature_outer);
        // Further setup waits for the first layout pass, because until then views report zero
        // width and height, and renderPreview sizes its bitmap from them.
        view.getViewTreeObserver().addOnGlobalLayoutListener(
            new LayoutListener(this, view));
    }

    /**
     * Show the dialog and register it as the active one
     */
    @Override
    public void show() {
        super.show();
        activeDialog = this;
    }

    /**
     * Update the appearance or the preview with the current text values
     */
    public static void updateTextPreview(SignatureDialog dialog) {
        // Reads the globally current SignatureStyle rather than the dialog's currentStyle field,
        // then overrides the two texts with what the user typed.
        SignatureStyle currentStyle = SignatureStyle.getCurrentStyle();
        WidgetAppearance appearance = currentStyle.toAppearance(dialog.getContext());
        appearance.primaryText = dialog.getTrimmedText(dialog.primaryTextEdit);
        appearance.secondaryText = dialog.getTrimmedText(dialog.secondaryTextEdit);
        dialog.renderPreview(appearance, dialog.previewImage);
    }

    /**
     * Return the text typed by user in a field
     */
    public final String getTrimmedText(SOEditText editText) {
        // For example, a field holding "  " trims to "", so the placeholder string resource is
        // returned instead and the preview never shows blank text.
        String result = editText.getText().toString().trim();
        if (result.isEmpty()) {
            result = getContext().getString(R.string.sodk_editor_signature_unknown);
        }
        return result;
    }

    /**
     * Update the style options (and the preview) as the user checkbox the options
     */
    public static void applyStyleOptions(SignatureDialog dialog) {
        // The checkbox states are written straight into the dialog's currentStyle object, so the
        // style changes as the user ticks boxes; the result is drawn in the edit preview, not the
        // main one.
        SignatureStyle currentStyle = dialog.currentStyle;
        currentStyle.name = dialog.nameCheckBox.isChecked();
        currentStyle.dn = dialog.dnCheckBox.isChecked();
        currentStyle.date = dialog.dateCheckBox.isChecked();
        currentStyle.location = dialog.locationCheckBox.isChecked();
        currentStyle.reason = dialog.reasonCheckBox.isChecked();
        currentStyle.labels = dialog.labelsCheckBox.isChecked();
        currentStyle.logo = dialog.logoCheckBox.isChecked();
        WidgetAppearance appearance = currentStyle.toAppearance(dialog.getContext());
        dialog.renderPreview(appearance, dialog.editPreviewImage);
    }

    /**
     * Render the bitmap preview using the signature appearance
     */
    public final void renderPreview(WidgetAppearance appearance, ImageView imageView) {
        // The bitmap size follows the view's current size; a 300x120 view gives Rect(0, 0, 300,
        // 120), while a view that has not been laid out gives an empty rect.
        Rect bounds = new Rect(0, 0, imageView.getWidth(), imageView.getHeight());
        PreviewCallback completion = new PreviewCallback(this, imageView);
        // Returns at once; the render runs on the document worker, and the PreviewCallback
        // receives the result for this ImageView.
        widget.doc.worker.add(new RenderTask(widget, appearance, bounds, signer, completion));
    }

    /**
     * Show the edit layout
     */
    public final void showEditLayout() {
        mainLayout.setVisibility(View.GONE);
        editLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Show the main layout with current appearance
     */
    public final void showMainLayout() {

        mainLayout.setVisibility(View.VISIBLE);
        editLayout.setVisibility(View.GONE);

        // Get the current style
        SignatureStyle currentStyle = SignatureStyle.getCurrentStyle();
        // The style's index serves only as a fallback when no spinner entry matches the style
        // name.
        int currentStyleIndex = SignatureStyle.getCurrentStyleIndex();
        WidgetAppearance appearance = currentStyle.toAppearance(getContext());
        renderPreview(appearance, previewImage); // async

        // layout the dialog
        if (currentStyle.editable) {
            editStyleButton.setVisibility(View.VISIBLE);
        } else {
            editStyleButton.setVisibility(View.GONE);
        }
        if (currentStyle.location) {
            findViewById(R.id.sign_location_row).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.sign_location_row).setVisibility(View.GONE);
        }
        if (currentStyle.reason) {
            findViewById(R.id.sign_reason_row).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.sign_reason_row).setVisibility(View.GONE);
        }
        noStylesLabel.setVisibility(View.GONE);
        // The list of names depends on whether image insertion is enabled, so spinner positions
        // may differ from style indexes.
        String[] names = SignatureStyle.getNames(imageInsertEnabled);
        int resource = R.layout.sodk_editor_sigstyle_spinner_item;
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, resource, names);
        adapter.setDropDownViewResource(resource);
        styleSpinner.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        int spinnerIndex = currentStyleIndex;
        String styleName = SignatureStyle.getCurrentStyle().styleName;
        // Case-insensitive name match; the last match wins. With names ["Default", "Mine"] and
        // style name "mine", the selection becomes 1.
        for (int i=0; i<names.length; i++) {
            if (names[i].compareToIgnoreCase(styleName) == 0) {
                spinnerIndex = i;
            }
        }
        styleSpinner.setSelection(spinnerIndex);

        // Called only after the adapter and the selection have been set up from the style list.
        SignatureStyle.cleanup(context);
    }

    /**
     * Update the views with the given style
    */
    public final void populateFromStyle(SignatureStyle style) {

        // The checkboxes mirror the argument's flags, while the preview and the name field below
        // are taken from the currentStyle field.
        nameCheckBox.setChecked(style.name);
        dnCheckBox.setChecked(style.dn);
        dateCheckBox.setChecked(style.date);
        locationCheckBox.setChecked(style.location);
        reasonCheckBox.setChecked(style.reason);
        labelsCheckBox.setChecked(style.labels);
        logoCheckBox.setChecked(style.logo);
        WidgetAppearance appearance = currentStyle.toAppearance(getContext());
        renderPreview(appearance, editPreviewImage);
        styleNameEdit.setText(currentStyle.styleName);
        // The group is cleared first so that the setChecked call in updateForStyleType leaves
        // exactly one radio button selected.
        styleRadioGroup.clearCheck();
        updateForStyleType(style.type);
    }

    /**
     * Image shows the image chooser, and every other type shows the text chooser. The chooser
     * wrapper is visible for Draw and Image and INVISIBLE for None and Text, which keeps its space
     * so the layout does not shift. An unlisted type leaves all views unchanged.
     */
    public final void updateForStyleType(SignatureStyle.SignatureStyleType type) {
        switch (type) {
            case SignatureStyleType_None:
                textChooseButton.setVisibility(View.VISIBLE);
                imageChooseButton.setVisibility(View.GONE);
                findViewById(R.id.choose_button_wrapper).setVisibility(View.INVISIBLE);
                noneRadio.setChecked(true);
                break;

            case SignatureStyleType_Draw:
                textChooseButton.setVisibility(View.VISIBLE);
                imageChooseButton.setVisibility(View.GONE);
                findViewById(R.id.choose_button_wrapper).setVisibility(View.VISIBLE);
                drawRadio.setChecked(true);
                break;

            case SignatureStyleType_Text:
                textChooseButton.setVisibility(View.VISIBLE);
                imageChooseButton.setVisibility(View.GONE);
                findViewById(R.id.choose_button_wrapper).setVisibility(View.INVISIBLE);
                textRadio.setChecked(true);
                break;

            case SignatureStyleType_Image:
                textChooseButton.setVisibility(View.GONE);
                imageChooseButton.setVisibility(View.VISIBLE);
                findViewById(R.id.choose_button_wrapper).setVisibility(View.VISIBLE);
                imageRadio.setChecked(true);
                break;

            default:
                break;
        }
    }
}
