/*
 * Static factories that return or1 implementations: ete by default and xge as the alternative.
 */
package unnamed;

public abstract class Factories {
    public static or1 createDefault() {
        return new ete();
    }

    public static or1 createAlternative() {
        return new xge();
    }
}
