package unnamed;

/** R8 name of androidx.compose.runtime.internal.ComposableLambda (type use only; its values are bridges, see d02). */
public interface b02 extends af5, cf5 {
}
