/*
 * Builds and submits requests on a RequestContext. Each request takes key/value parameters, then
 * items, then lifecycle callbacks. sendRequest gets a RequestBuilder from the context's
 * BuilderService. sendBuilderRequest first lets builderChooser configure a child context and then
 * uses whatever builder that context builds. The $default variants fill in omitted arguments from
 * mask bits before calling the full method.
 */
package unnamed;

import java.util.List;

public abstract class TransactionHelper {
    
    /**
     * Mask bits: 2 and 4 give empty parameter and item lists, 8 and 16 null out onStart and
     * onSuccess, 128 nulls onCancel, while 32 and 64 reuse the resolved onStart and onSuccess as
     * onFailure and onFinish. For example, mask 96 sends onStart as the failure callback and
     * onSuccess as the finish callback; bit 1 is never checked and the URL is always passed.
     */
    public static /* synthetic */ void sendRequest$default(RequestContext requestContext, String str, List list, List list2, UnaryFunction function1, UnaryFunction function12, UnaryFunction function13, UnaryFunction function14, UnaryFunction function15, Handler2Wrapper handler2Wrapper, int i, Object obj) {
        List n = (i & 2) != 0 ? ListDefaults.emptyList() : list;
        List n2 = (i & 4) != 0 ? ListDefaults.emptyList() : list2;
        UnaryFunction function16 = (i & 8) != 0 ? null : function1;
        UnaryFunction function17 = (i & 16) != 0 ? null : function12;
        sendRequest(requestContext, str, n, n2, function16, function17, (i & 32) != 0 ? function16 : function13, (i & 64) != 0 ? function17 : function14, (i & 128) != 0 ? null : function15, handler2Wrapper);
    }
    
    public static final void sendRequest(RequestContext $this$sendRequest, String url, List parameters, List items, UnaryFunction onStart, UnaryFunction onSuccess, UnaryFunction onFailure, UnaryFunction onFinish, UnaryFunction onCancel, Handler2Wrapper onFailureUi) {
        // The service is looked up with BuilderService.class as the key and cast, so a missing or
        // differently typed entry shows up at the cast or inside the builder.
        Object service = $this$sendRequest.getServices().get(BuilderService.class);
        RequestBuilder builder = new RequestBuilder((BuilderService) service, url, onFailureUi);
        // Parameters are added in list order before any items.
        for (KeyValuePair pair : (List<KeyValuePair>) parameters) {
            builder.addParameter(pair.getKey(), pair.getValue());
        }
        for (Item item : (List<Item>) items) {
            builder.addItem(item);
        }
        // Callbacks may be null here when the defaults filled them in.
        builder.setOnStart(onStart);
        builder.setOnSuccess(onSuccess);
        builder.setOnFailure(onFailure);
        builder.setOnFinish(onFinish);
        builder.setOnCancel(onCancel);
        $this$sendRequest.submit(builder);
    }
    
    /**
     * Same as the overload above, except that setOnCancel is never called on the builder.
     */
    public static final void sendRequest(RequestContext $this$sendRequest, String url, List parameters, List items, UnaryFunction onStart, UnaryFunction onSuccess, UnaryFunction onFailure, UnaryFunction onFinish, Handler2Wrapper onFailureUi) {
        Object service = $this$sendRequest.getServices().get(BuilderService.class);
        RequestBuilder builder = new RequestBuilder((BuilderService) service, url, onFailureUi);
        for (KeyValuePair pair : (List<KeyValuePair>) parameters) {
            builder.addParameter(pair.getKey(), pair.getValue());
        }
        for (Item item : (List<Item>) items) {
            builder.addItem(item);
        }
        builder.setOnStart(onStart);
        builder.setOnSuccess(onSuccess);
        builder.setOnFailure(onFailure);
        builder.setOnFinish(onFinish);
        $this$sendRequest.submit(builder);
    }
    
    /**
     * Mask bits are shifted one place from sendRequest$default because of the extra serviceName: 4
     * and 8 give empty lists, 16 and 32 null out onStart and onSuccess, 64 and 128 reuse them for
     * onFailure and onFinish, and 256 nulls onCancel. builderChooser is always passed through.
     */
    public static /* synthetic */ void sendBuilderRequest$default(RequestContext requestContext, String str, String str2, List list, List list2, UnaryFunction function1, UnaryFunction function12, UnaryFunction function13, UnaryFunction function14, UnaryFunction function15, UnaryFunction function16, int i, Object obj) {
        List n = (i & 4) != 0 ? ListDefaults.emptyList() : list;
        List n2 = (i & 8) != 0 ? ListDefaults.emptyList() : list2;
        UnaryFunction function17 = (i & 16) != 0 ? null : function1;
        UnaryFunction function18 = (i & 32) != 0 ? null : function12;
        sendBuilderRequest(requestContext, str, str2, n, n2, function17, function18, (i & 64) != 0 ? function17 : function13, (i & 128) != 0 ? function18 : function14, (i & 256) != 0 ? null : function15, function16);
    }
    
    public static final void sendBuilderRequest(RequestContext $this$sendBuilderRequest, String serviceName, String url, List parameters, List items, UnaryFunction onStart, UnaryFunction onSuccess, UnaryFunction onFailure, UnaryFunction onFinish, UnaryFunction onCancel, UnaryFunction builderChooser) {
        // The child context shares the parent's services but carries its own service name and URL;
        // builderChooser must configure it before build is called.
        RequestContext builderContext = new RequestContext($this$sendBuilderRequest.getServices(), serviceName, url);
        builderChooser.invoke(builderContext);
        Builder builder = builderContext.build();
        for (KeyValuePair pair : (List<KeyValuePair>) parameters) {
            builder.addParameter(pair.getKey(), pair.getValue());
        }
        for (Item item : (List<Item>) items) {
            builder.addItem(item);
        }
        // Callbacks are attached only to an ExtendedBuilder; any other builder is submitted with
        // just its parameters and items.
        if (builder instanceof Builders.ExtendedBuilder) {
            ((Builders.ExtendedBuilder) builder).setOnStart(onStart);
            ((Builders.ExtendedBuilder) builder).setOnSuccess(onSuccess);
            ((Builders.ExtendedBuilder) builder).setOnFailure(onFailure);
            ((Builders.ExtendedBuilder) builder).setOnFinish(onFinish);
            ((Builders.ExtendedBuilder) builder).setOnCancel(onCancel);
        }
        // The request is submitted through the outer context, not through the child context used
        // to build it.
        $this$sendBuilderRequest.submit(builder);
    }
    
    /**
     * Unlike the short sendRequest overload, this passes null on to the full variant, so an
     * ExtendedBuilder still receives setOnCancel(null).
     */
    public static final void sendBuilderRequest(RequestContext $this$sendBuilderRequest, String serviceName, String url, List parameters, List items, UnaryFunction onStart, UnaryFunction onSuccess, UnaryFunction onFailure, UnaryFunction onFinish, UnaryFunction builderChooser) {
        // Same as the full variant, with no cancel callback
        sendBuilderRequest($this$sendBuilderRequest, serviceName, url, parameters, items, onStart, onSuccess, onFailure, onFinish, null, builderChooser);
    }
}
