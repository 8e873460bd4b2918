// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under an invented name.
package unnamed;

/** Invented name of kotlin.jvm.internal.Ref.BooleanRef (its element as checked): a table of contents row's tick. */
public final class PageCheckedState {
    public boolean checked;
}
