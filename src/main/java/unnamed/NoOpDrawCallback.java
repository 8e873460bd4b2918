/*
 * Shared single-argument callback whose draw step ignores its scope and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpDrawCallback extends Lambda implements Function1 {
  public static final NoOpDrawCallback instance = new NoOpDrawCallback();

  public NoOpDrawCallback() {
    // Declares an arity of one, matching Function1.
    super(1);
  }

	public final void draw(androidx.compose.ui.graphics.c $this$null) {
	}

	@Override
	public Object invoke(Object scope) {
		// The argument is cast before draw, so any other type throws ClassCastException.
		draw((androidx.compose.ui.graphics.c) scope);
		return Unit.INSTANCE;
	}
}
