package unnamed;

// Adapts a factory to a no-argument function.
public class FactoryInvoker implements NoArgFunction {
    public final ValueFactory factory;

    public FactoryInvoker(ValueFactory factory) {
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        // Each call creates through the factory again; no result is kept.
        return ValueFactory.Invocations.create(factory);
    }
}
