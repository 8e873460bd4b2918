package unnamed.bridge;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Handles on real library functions found by JVM name and parameter count (the @Composable
 * material functions keep the caller's $changed/$default layout, so the decompiled arguments go
 * through as they are, see Calls.call). A missing or ambiguous target fails when the stand-in loads.
 */
public final class Composables {
    private Composables() {}

    public static MethodHandle find(Class<?> owner, String name, int arity) {
        Method found = null;
        for (Method m : owner.getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == arity) {
                if (found != null) throw new LinkageError("stand-in target ambiguous: " + owner.getName() + "." + name + "/" + arity);
                found = m;
            }
        }
        if (found == null) throw new LinkageError("stand-in target missing: " + owner.getName() + "." + name + "/" + arity);
        try {
            MethodHandle h = MethodHandles.publicLookup().unreflect(found);
            // an instance member (a Kotlin object's function) is bound to the object's INSTANCE
            if (!Modifier.isStatic(found.getModifiers())) h = h.bindTo(owner.getField("INSTANCE").get(null));
            return h;
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("stand-in target unreachable: " + found, e);
        }
    }

    /** The same, choosing among overloads by the type of the first parameter. */
    public static MethodHandle find(Class<?> owner, String name, int arity, Class<?> first) {
        for (Method m : owner.getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == arity && m.getParameterTypes()[0] == first) {
                try {
                    return MethodHandles.publicLookup().unreflect(m);
                } catch (IllegalAccessException e) {
                    throw new LinkageError("stand-in target unreachable: " + m, e);
                }
            }
        }
        throw new LinkageError("stand-in target missing: " + owner.getName() + "." + name + "/" + arity);
    }
}
