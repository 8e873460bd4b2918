/*
 * Static helpers that wrap value and state sources in adapters, plus two shared constants: a
 * packed zero padding value and a draw callback that does nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ComposeDefaults {

	public static final Adaptable.Adapter adaptValueSource(ValueSource $this$adapt) {
		return new ValueSourceAdapter($this$adapt);
	}

	public static final Adaptable.Adapter adaptStateSource(StateSource $this$adapt) {
		return new StateSourceAdapter($this$adapt);
	}

	public static final long getZeroPaddingValue() {
		return zeroPaddingValue;
	}

	public static final Function1 getEmptyDrawCallback() {
		return emptyDrawCallback;
	}

	/**
	 * Computed once at class load and returned by getZeroPaddingValue.
	 */
	public static final long zeroPaddingValue = PackedValues.packDefault(0, 0, 0, 0, 15, null);
	public static final Function1 emptyDrawCallback = NoOpDrawCallback.instance;
}
