/*
 * Shared Function1 that casts its argument to KeyedItem and returns KeyFunctions.keyOf for it; any
 * other argument type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class KeyExtractor implements Function1 {

  public static final KeyExtractor INSTANCE = new KeyExtractor();

  @Override
  public Object invoke(Object item) {
    return KeyFunctions.keyOf((KeyedItem) item);
  }

}
