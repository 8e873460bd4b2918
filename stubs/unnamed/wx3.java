package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** R8 name of kotlinx.coroutines.Dispatchers as the workers call it: a = Default, b = IO. */
public final class wx3 {
    private wx3() {}

    public static CoroutineDispatcher a() { return Dispatchers.getDefault(); }

    public static CoroutineDispatcher b() { return Dispatchers.getIO(); }
}
