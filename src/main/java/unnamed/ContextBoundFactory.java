/*
 * Holds one Context and two Dependency values fixed at construction, and passes all three with a
 * caller-supplied type string to BoundContext.create on each create call.
 */
package unnamed;

import android.content.Context;

public class ContextBoundFactory {
    public final Context context;
    public final Dependency primary;
    public final Dependency secondary;

    public ContextBoundFactory(Context context, Dependency primary, Dependency secondary) {
        this.context = context;
        this.primary = primary;
        this.secondary = secondary;
    }


    public BoundContext create(String type) {
        return BoundContext.create(context, primary, secondary, type);
    }

}
