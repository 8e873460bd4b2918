/*
 * Shared singleton function that ignores its argument and returns null; as the content type for
 * file rows it gives every file row null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullFileContentType extends Lambda implements Function1 {
    public static final NullFileContentType INSTANCE = new NullFileContentType();

    @Override
    public final Void invoke(Object it) {
        return null;
    }


    public NullFileContentType() {
        super(1);
    }
}
