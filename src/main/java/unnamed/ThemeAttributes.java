/*
 * Reads attributes from a context's theme: resolveTypedValue does the lookup, and the other
 * methods either fall back to a given default or throw when the attribute is missing, with
 * getRequiredViewThemeAttribute naming the view's class in the message.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

public abstract class ThemeAttributes {
    public static TypedValue resolveTypedValue(Context context, int i) {
        TypedValue typedValue = new TypedValue();
        // The true flag makes resolveAttribute follow references; a failed lookup returns null,
        // not an empty TypedValue.
        if (context.getTheme().resolveAttribute(i, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    public static boolean getBooleanThemeAttribute(Context context, int i, boolean z) {
        TypedValue resolveTypedValue = resolveTypedValue(context, i);
        // A resolved value of any type but 18 also yields the default; otherwise any nonzero data
        // means true.
        if (resolveTypedValue == null || resolveTypedValue.type != 18) {
            return z;
        }
        return resolveTypedValue.data != 0;
    }

    public static int getIntThemeAttribute(Context context, int i, int i2) {
        TypedValue resolveTypedValue = resolveTypedValue(context, i);
        // Type must be 16 for data to be returned; any other type, or no value, yields i2.
        if (resolveTypedValue == null || resolveTypedValue.type != 16) {
            return i2;
        }
        return resolveTypedValue.data;
    }

    public static int getRequiredIntThemeAttribute(Context context, int i, String str) {
        // Unlike getIntThemeAttribute, there is no type check: data is returned for any resolved
        // type.
        return getRequiredThemeAttribute(context, i, str).data;
    }

    public static TypedValue getRequiredThemeAttribute(Context context, int i, String str) {
        TypedValue resolveTypedValue = resolveTypedValue(context, i);
        if (resolveTypedValue != null) {
            return resolveTypedValue;
        }
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", str, context.getResources().getResourceName(i)));
    }

    public static TypedValue getRequiredViewThemeAttribute(View view, int i) {
        return getRequiredThemeAttribute(view.getContext(), i, view.getClass().getCanonicalName());
    }
}
