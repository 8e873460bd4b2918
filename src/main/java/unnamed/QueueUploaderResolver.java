/*
 * Lazy initializer that PdfAnnotationSaver uses for its uploader. invoke asks the component's Koin
 * root scope for a StorageWorkScheduler and passes along the stored qualifier and parameter
 * function, which PdfAnnotationSaver passes as null.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class QueueUploaderResolver extends Lambda<Object> implements Function0<Object> {
    public final /* synthetic */ KoinComponent $this_inject;
    public final /* synthetic */ Function0 $parameter;
    public final /* synthetic */ Qualifier $qualifier;

    public QueueUploaderResolver(KoinComponent this_inject, Qualifier qualifier, Function0 parameter) {
        // An arity of 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.$this_inject = this_inject;
        this.$qualifier = qualifier;
        this.$parameter = parameter;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.$this_inject;
        return koinComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(StorageWorkScheduler.class), this.$qualifier, this.$parameter);
    }
}
