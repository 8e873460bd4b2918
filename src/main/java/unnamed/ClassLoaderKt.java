/*
 * Loads a class by fully qualified name through the given loader without initializing it,
 * returning null when it isn't found.
 */
package unnamed;

public abstract class ClassLoaderKt {
    public static final Class loadClassOrNull(final ClassLoader classLoader, final String fqName) {
        Checks.checkParameter(classLoader, "<this>");
        Checks.checkParameter(fqName, "fqName");
        try {
            return Class.forName(fqName, false, classLoader);
        }
        catch (ClassNotFoundException ex) {
            return null;
        }
    }
}
