/*
 * Date picker fragment that carries a theme resource id, a date selector and calendar constraints
 * in its arguments, restores them in onCreate and writes them back in onSaveInstanceState under
 * the same three keys. Instances from newInstance carry the arguments that onCreate reads when
 * there is no saved state.
 */
package unnamed;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * @param <S> The type of selection specified by the {@link DateSelector}
 */
public final class MaterialDatePickerFragment<S> extends PickerFragment {

    public int themeResId;
    public com.google.android.material.datepicker.a calendarConstraints;

    public static MaterialDatePickerFragment newInstance(
            DateSelector dateSelector,
            int themeResId,
            com.google.android.material.datepicker.a calendarConstraints) {
        MaterialDatePickerFragment materialDatePickerFragment = new MaterialDatePickerFragment<>();
        Bundle args = new Bundle();
        args.putInt("THEME_RES_ID_KEY", themeResId);
        args.putParcelable("DATE_SELECTOR_KEY", dateSelector);
        args.putParcelable("CALENDAR_CONSTRAINTS_KEY", calendarConstraints);
        materialDatePickerFragment.setArguments(args);
        return materialDatePickerFragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Saved state wins over arguments; both use the same keys, so either source works, and
        // getInt yields 0 if the theme key is absent.
        if (bundle == null) {
            bundle = getArguments();
        }

        themeResId = bundle.getInt("THEME_RES_ID_KEY");
        CastChecks.requireNull(bundle.getParcelable("DATE_SELECTOR_KEY"));
        calendarConstraints = (com.google.android.material.datepicker.a) bundle.getParcelable("CALENDAR_CONSTRAINTS_KEY");
    }

    @Override
    public View onCreateView(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            Bundle bundle) {
        // The themeResId read in onCreate sets the theme of the wrapped context here, so onCreate
        // must have run first.
        layoutInflater.cloneInContext(new ContextThemeWrapper(getContext(), themeResId));
        new OnDateChangedListener() {};
        // No view is built here; this always ends in an exception.
        throw null;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Keys match newInstance, so a recreated fragment reads its theme and constraints back in
        // onCreate.
        bundle.putInt("THEME_RES_ID_KEY", themeResId);
        bundle.putParcelable("DATE_SELECTOR_KEY", null);
        bundle.putParcelable("CALENDAR_CONSTRAINTS_KEY", calendarConstraints);
    }
}
