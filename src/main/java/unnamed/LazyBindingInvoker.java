/*
 * Adapts an nr3.b binding to the no-argument ke5 callback shape, passing the binding to l on
 * invoke.
 */
package unnamed;

public class LazyBindingInvoker implements ke5 {
    public final nr3.b binding;

    public LazyBindingInvoker(nr3.b binding) {
        this.binding = binding;
    }

    @Override
    public Object invoke() {
        return ((nr3.b) null).l(this.binding);
    }
}
