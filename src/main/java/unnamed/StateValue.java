/*
 * A ValueHolder whose current value is read through getValue.
 */
package unnamed;

public interface StateValue extends ValueHolder {
    Object getValue();
}
