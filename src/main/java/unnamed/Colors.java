/*
 * Holds a theme palette of twelve colors plus a light flag. Each value is kept in its own Compose
 * MutableState, so readers observe changes to any single entry. Values go in as longs, are stored
 * boxed as Color2 and come back out as longs through the getters, while each setter writes one
 * state in place. copy and copy$default instead build a new Colors with fresh states, and toString
 * prints every entry.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.runtime.MutableState;

public final class Colors {
    /**
     * Backs primary. Fields b through l back primaryVariant, secondary, secondaryVariant,
     * background, surface, error, onPrimary, onSecondary, onBackground, onSurface and onError in
     * that order, and m backs isLight.
     */
    public final MutableState a;
    public final MutableState b;
    public final MutableState c;
    public final MutableState d;
    public final MutableState e;
    public final MutableState f;
    public final MutableState g;
    public final MutableState h;
    public final MutableState i;
    public final MutableState j;
    public final MutableState k;
    public final MutableState l;
    public final MutableState m;

    /**
     * Wraps each argument in a new state created with a structural-equality policy. The parameters
     * run from primary to onError and then the light flag. Inside this body the parameter j is the
     * primary color, while this.j is the field that backs onBackground.
     */
    public Colors(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10, long j11, long j12, boolean z) {
        this.a = StateFactory.mutableStateOf(Color2.box(j), StateFactory.structuralEqualityPolicy());
        this.b = StateFactory.mutableStateOf(Color2.box(j2), StateFactory.structuralEqualityPolicy());
        this.c = StateFactory.mutableStateOf(Color2.box(j3), StateFactory.structuralEqualityPolicy());
        this.d = StateFactory.mutableStateOf(Color2.box(j4), StateFactory.structuralEqualityPolicy());
        this.e = StateFactory.mutableStateOf(Color2.box(j5), StateFactory.structuralEqualityPolicy());
        this.f = StateFactory.mutableStateOf(Color2.box(j6), StateFactory.structuralEqualityPolicy());
        this.g = StateFactory.mutableStateOf(Color2.box(j7), StateFactory.structuralEqualityPolicy());
        this.h = StateFactory.mutableStateOf(Color2.box(j8), StateFactory.structuralEqualityPolicy());
        this.i = StateFactory.mutableStateOf(Color2.box(j9), StateFactory.structuralEqualityPolicy());
        this.j = StateFactory.mutableStateOf(Color2.box(j10), StateFactory.structuralEqualityPolicy());
        this.k = StateFactory.mutableStateOf(Color2.box(j11), StateFactory.structuralEqualityPolicy());
        this.l = StateFactory.mutableStateOf(Color2.box(j12), StateFactory.structuralEqualityPolicy());
        this.m = StateFactory.mutableStateOf(Boolean.valueOf(z), StateFactory.structuralEqualityPolicy());
    }

    // Takes the current value for every argument whose bit is set in the mask.
    public static Colors copy$default(Colors colors, long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10, long j11, long j12, boolean z, int i, Object obj) {
        // Bit 1 is primary, and each following power of two is the next color, up to 2048 for
        // onError; 4096 is the light flag. For example, mask 4097 keeps the current primary and
        // isLight and takes the other eleven colors from the arguments.
        long primary = (i & 1) != 0 ? colors.getPrimary() : j;
        long primaryVariant = (i & 2) != 0 ? colors.getPrimaryVariant() : j2;
        long secondary = (i & 4) != 0 ? colors.getSecondary() : j3;
        long secondaryVariant = (i & 8) != 0 ? colors.getSecondaryVariant() : j4;
        long background = (i & 16) != 0 ? colors.getBackground() : j5;
        long surface = (i & 32) != 0 ? colors.getSurface() : j6;
        long error = (i & 64) != 0 ? colors.getError() : j7;
        long onPrimary = (i & 128) != 0 ? colors.getOnPrimary() : j8;
        long onSecondary = (i & 256) != 0 ? colors.getOnSecondary() : j9;
        long onBackground = (i & 512) != 0 ? colors.getOnBackground() : j10;
        long onSurface = (i & 1024) != 0 ? colors.getOnSurface() : j11;
        long onError = (i & 2048) != 0 ? colors.getOnError() : j12;
        return colors.copy(primary, primaryVariant, secondary, secondaryVariant, background, surface, error, onPrimary, onSecondary, onBackground, onSurface, onError, (i & 4096) != 0 ? colors.isLight() : z);
    }

    /**
     * Builds a fully independent palette whose new object gets its own states, so later setter
     * calls on either palette never reach the other. The null passed as the marker only selects
     * the delegating constructor.
     */
    public final Colors copy(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10, long j11, long j12, boolean z) {
        return new Colors(j, j2, j3, j4, j5, j6, j7, j8, j9, j10, j11, j12, z, null);
    }

    /**
     * Each getter reads its state and unboxes the stored Color2 back to a long. A read during
     * composition is tracked by Compose, so that reader runs again when the matching setter
     * changes the value.
     */
    public final long getBackground() {
        return ((Color2) this.e.getValue()).unbox();
    }

    public final long getError() {
        return ((Color2) this.g.getValue()).unbox();
    }

    public final long getOnBackground() {
        return ((Color2) this.j.getValue()).unbox();
    }

    public final long getOnError() {
        return ((Color2) this.l.getValue()).unbox();
    }

    public final long getOnPrimary() {
        return ((Color2) this.h.getValue()).unbox();
    }

    public final long getOnSecondary() {
        return ((Color2) this.i.getValue()).unbox();
    }

    public final long getOnSurface() {
        return ((Color2) this.k.getValue()).unbox();
    }

    public final long getPrimary() {
        return ((Color2) this.a.getValue()).unbox();
    }

    public final long getPrimaryVariant() {
        return ((Color2) this.b.getValue()).unbox();
    }

    public final long getSecondary() {
        return ((Color2) this.c.getValue()).unbox();
    }

    public final long getSecondaryVariant() {
        return ((Color2) this.d.getValue()).unbox();
    }

    public final long getSurface() {
        return ((Color2) this.f.getValue()).unbox();
    }

    /**
     * The light flag is stored as a Boolean rather than a Color2, so it is cast and unboxed on its
     * own.
     */
    public final boolean isLight() {
        return ((Boolean) this.m.getValue()).booleanValue();
    }

    /**
     * Each setter boxes the long and writes it into the existing state, changing this palette in
     * place. Readers of that one entry see the new value, and the other entries stay as they were.
     */
    public final void setBackground$material_release(long j) {
        this.e.setValue(Color2.box(j));
    }

    public final void setError$material_release(long j) {
        this.g.setValue(Color2.box(j));
    }

    public final void setLight$material_release(boolean z) {
        this.m.setValue(Boolean.valueOf(z));
    }

    public final void setOnBackground$material_release(long j) {
        this.j.setValue(Color2.box(j));
    }

    public final void setOnError$material_release(long j) {
        this.l.setValue(Color2.box(j));
    }

    public final void setOnPrimary$material_release(long j) {
        this.h.setValue(Color2.box(j));
    }

    public final void setOnSecondary$material_release(long j) {
        this.i.setValue(Color2.box(j));
    }

    public final void setOnSurface$material_release(long j) {
        this.k.setValue(Color2.box(j));
    }

    public final void setPrimary$material_release(long j) {
        this.a.setValue(Color2.box(j));
    }

    public final void setPrimaryVariant$material_release(long j) {
        this.b.setValue(Color2.box(j));
    }

    public final void setSecondary$material_release(long j) {
        this.c.setValue(Color2.box(j));
    }

    public final void setSecondaryVariant$material_release(long j) {
        this.d.setValue(Color2.box(j));
    }

    public final void setSurface$material_release(long j) {
        this.f.setValue(Color2.box(j));
    }

    @Override
    public String toString() {
        // All thirteen values are read up front, once each, before any text is built. Colors are
        // formatted by Color2.describe and the flag is appended as true or false, giving
        // Colors(primary=..., ..., onError=..., isLight=true).
        long primary = getPrimary();
        long primaryVariant = getPrimaryVariant();
        long secondary = getSecondary();
        long secondaryVariant = getSecondaryVariant();
        long background = getBackground();
        long surface = getSurface();
        long error = getError();
        long onPrimary = getOnPrimary();
        long onSecondary = getOnSecondary();
        long onBackground = getOnBackground();
        long onSurface = getOnSurface();
        long onError = getOnError();
        boolean zIsLight = isLight();
        StringBuilder sb = new StringBuilder("Colors(primary=");
        sb.append(Color2.describe(primary));
        sb.append(", primaryVariant=");
        sb.append(Color2.describe(primaryVariant));
        sb.append(", secondary=");
        sb.append(Color2.describe(secondary));
        sb.append(", secondaryVariant=");
        sb.append(Color2.describe(secondaryVariant));
        sb.append(", background=");
        sb.append(Color2.describe(background));
        sb.append(", surface=");
        sb.append(Color2.describe(surface));
        sb.append(", error=");
        sb.append(Color2.describe(error));
        sb.append(", onPrimary=");
        sb.append(Color2.describe(onPrimary));
        sb.append(", onSecondary=");
        sb.append(Color2.describe(onSecondary));
        sb.append(", onBackground=");
        sb.append(Color2.describe(onBackground));
        sb.append(", onSurface=");
        sb.append(Color2.describe(onSurface));
        sb.append(", onError=");
        sb.append(Color2.describe(onError));
        sb.append(", isLight=");
        sb.append(zIsLight);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Marker overload used by copy; the marker is ignored and every value goes to the main
     * constructor.
     */
    public Colors(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10, long j11, long j12, boolean z, DefaultConstructorMarker defaultConstructorMarker) {
        this(j, j2, j3, j4, j5, j6, j7, j8, j9, j10, j11, j12, z);
    }
}
