/*
 * Supplies a class scope whose only contributed function is a synthesized clone member. j() builds
 * that function for the containing class m(), initialises it and returns it as a one-element list.
 * The name lives in CLONE_NAME and is reachable through the companion and getCloneName.
 */
package unnamed;

import java.util.List;

public final class CloneFunctionDescriptor extends ek5 {
    public static final zp8 CLONE_NAME;
    public static final CloneFunctionDescriptor.Companion Companion = new CloneFunctionDescriptor.Companion(null);

    static {
        zp8 cloneName = zp8.i("clone");
        gi6.g(cloneName, "identifier(...)");
        CLONE_NAME = cloneName;
    }

    public CloneFunctionDescriptor(e4d storageManager, eo1 containingClass) {
        gi6.h(storageManager, "storageManager");
        gi6.h(containingClass, "containingClass");
        super(storageManager, containingClass);
    }

    @Override
    public List j() {
        xoc cloneFunction = xoc.k1(m(), ak.j0.b(), CLONE_NAME, wb1.a.DECLARATION, gwc.a);
        // The receiver comes from m().I0(), three empty lists from du1.n(), the return type from
        // bq3.m(m()).i(), and the modality is OPEN.
        cloneFunction.Q0(null, m().I0(), du1.n(), du1.n(), du1.n(), bq3.m(m()).i(), ei8.OPEN, cq3.c_3);
        return cu1.e(cloneFunction);
    }

    public static final class Companion {
        public Companion(vd3 marker) {
            this();
        }

        public final zp8 cloneName() {
            return CloneFunctionDescriptor.getCloneName();
        }

        public Companion() {
        }
    }

    public static final zp8 getCloneName() {
        return CLONE_NAME;
    }
}
