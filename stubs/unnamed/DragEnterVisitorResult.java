package unnamed;

/** Invented name of kotlin.jvm.internal.Ref.BooleanRef (a final class): the boolean a lambda writes back to its caller. */
public final class DragEnterVisitorResult {
    public boolean value;
}
