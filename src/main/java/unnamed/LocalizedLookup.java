/*
 * Function object that passes its stored name and each given group item to Lookups.lookup.
 */
package unnamed;

public class LocalizedLookup implements Func1 {
    public final String name;

    public LocalizedLookup(final String name) {
        this.name = name;
    }

    @Override
    public Object invoke(final Object o) {
        return Lookups.lookup(this.name, (NamedSource.Group.Item) o);
    }
}
