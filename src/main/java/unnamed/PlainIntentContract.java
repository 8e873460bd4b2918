/*
 * An activity result contract that launches the caller's Intent as given and returns the raw
 * result code and data as an ActivityResult.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlainIntentContract extends ActivityResultContract {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * The context is only null-checked, and the input Intent object itself is returned.
     */
    public Intent createIntent(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "input");
        return intent;
    }

    /**
     * Bridge for the untyped base method; an input that is not an Intent throws
     * ClassCastException.
     */
    @Override
    public Intent createIntent(Context context, Object obj) {
        return createIntent(context, (Intent) obj);
    }

    @Override
    public ActivityResult parseResult(int i, Intent intent) {
        return new ActivityResult(i, intent);
    }
}
