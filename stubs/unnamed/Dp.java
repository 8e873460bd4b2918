package unnamed;

import unnamed.bridge.DpBridge;

/**
 * Stand-in for androidx.compose.ui.unit.Dp under its unqualified name: j, constructorImpl, of,
 * m4092constructorimpl, m6684constructorimpl = constructor-impl (the identity on float); g, boxImpl, box_impl = box-impl;
 * unboxImpl() = unbox-impl. Boxed values are unnamed.bridge.DpBridge.
 */
public interface Dp {
    static float j(float value) { return value; }
    static float constructorImpl(float value) { return value; }
    static float of(float value) { return value; }
    static float m4092constructorimpl(float value) { return value; }
    static float m6684constructorimpl(float value) { return value; }

    static DpBridge g(float value) { return DpBridge.of(value); }
    static DpBridge boxImpl(float value) { return DpBridge.of(value); }
    static DpBridge box_impl(float value) { return DpBridge.of(value); }

    float unboxImpl();
}
