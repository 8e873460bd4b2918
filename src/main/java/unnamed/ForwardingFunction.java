/*
 * Adapts an ArgumentTransformer to a one-argument function. invoke casts its argument to
 * ArgumentState and hands both to ArgumentTransformer.transform.
 */
package unnamed;

public class ForwardingFunction implements OneArgFunction {
    public final ArgumentTransformer delegate;

    public ForwardingFunction(ArgumentTransformer delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object invoke(Object state) {
        return ArgumentTransformer.transform(delegate, (ArgumentState) state);
    }
}
