package androidx.lifecycle;

/** R8 name of androidx.lifecycle.ViewModelProvider: b0.d = NewInstanceFactory, which app factories extend. */
public final class b0 {
    private b0() {}

    public static class d extends ViewModelProvider.NewInstanceFactory {
    }
}
