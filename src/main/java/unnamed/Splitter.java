/*
 * Contract: supports tests an object, and split turns it into a Continuation2 array.
 */
package unnamed;

public abstract class Splitter {
    public abstract Continuation2[] split(Object obj);

    public abstract boolean supports(Object obj);
}
