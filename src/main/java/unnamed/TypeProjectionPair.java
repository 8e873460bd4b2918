/*
 * Holds an e8e type parameter with two e77 projections, named in and out. isEquivalentProjection
 * returns f77.a_4.c applied to inProjection, then outProjection, in that order.
 */
package unnamed;

public final class TypeProjectionPair {
    public final e8e typeParameter;
    public final e77 inProjection;
    public final e77 outProjection;

    public TypeProjectionPair(e8e typeParameter, e77 inProjection, e77 outProjection) {
        Intrinsics.h(typeParameter, "typeParameter");
        Intrinsics.h(inProjection, "inProjection");
        Intrinsics.h(outProjection, "outProjection");
        this.typeParameter = typeParameter;
        this.inProjection = inProjection;
        this.outProjection = outProjection;
    }

    public final e77 getInProjection() {
        return this.inProjection;
    }

    public final e77 getOutProjection() {
        return this.outProjection;
    }

    public final e8e getTypeParameter() {
        return this.typeParameter;
    }

    public final boolean isEquivalentProjection() {
        return f77.a_4.c(this.inProjection, this.outProjection);
    }
}
