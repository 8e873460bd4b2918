package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for appcompat's obfuscated widget `f0` (the base of a custom preview view): a View. */
public class f0_2 extends View {
    public f0_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
