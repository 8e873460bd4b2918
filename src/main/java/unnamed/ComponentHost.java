/*
 * A host exposes its builder, and that builder can in turn supply a host.
 */
package unnamed;

public interface ComponentHost extends BaseComponentHost {

    public interface ComponentProvider {
        ComponentHost getComponent();
    }

    ComponentBuilder getBuilder();

    public interface ComponentBuilder extends ComponentProvider, BaseComponentBuilder {
    }
}
