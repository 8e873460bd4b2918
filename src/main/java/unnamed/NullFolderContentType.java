/*
 * Shared singleton function that ignores its argument and returns null, so every folder row built
 * with it gets a null content type.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullFolderContentType extends Lambda implements Function1 {
    public static final NullFolderContentType INSTANCE = new NullFolderContentType();

    @Override
    public final Void invoke(Object it) {
        return null;
    }

    public NullFolderContentType() {
        super(1);
    }
}
