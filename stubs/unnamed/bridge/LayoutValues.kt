// Real Compose layout values (Alignment, Arrangement) under every stand-in name the decompiled
// code gives them. Written in Kotlin: the real interfaces have mangled members (align-KFBX0sM,
// getSpacing-D9Ej5fM) that only Kotlin delegation can implement. Each bridge IS the real value, so
// it goes to the library as it is; equals/hashCode follow the real value (remember keys, changed()).
package unnamed.bridge

import androidx.compose.foundation.layout.Arrangement as RealArrangement
import androidx.compose.ui.Alignment as RealAlignment
import androidx.compose.ui.unit.Dp

class AlignmentBridge(private val real: RealAlignment) : RealAlignment by real, unnamed.Alignment, unnamed.ba, unnamed.BoxAlignment, Bridged {
    override fun real(): Any = real
    override fun equals(other: Any?) = other === this || (other is Bridged && other.real() == real)
    override fun hashCode() = real.hashCode()
}

class HorizontalAlignmentBridge(private val real: RealAlignment.Horizontal) : RealAlignment.Horizontal by real,
    unnamed.Alignment.b, unnamed.Alignment.Horizontal, unnamed.ba.b, Bridged {
    override fun real(): Any = real
    override fun equals(other: Any?) = other === this || (other is Bridged && other.real() == real)
    override fun hashCode() = real.hashCode()
}

class VerticalAlignmentBridge(private val real: RealAlignment.Vertical) : RealAlignment.Vertical by real,
    unnamed.Alignment.c, unnamed.Alignment.Vertical, unnamed.ba.c, Bridged {
    override fun real(): Any = real
    override fun equals(other: Any?) = other === this || (other is Bridged && other.real() == real)
    override fun hashCode() = real.hashCode()
}

class HorizontalArrangementBridge(private val real: RealArrangement.Horizontal) : RealArrangement.Horizontal by real,
    unnamed.zo.e, unnamed.Arrangement.Horizontal, Bridged {
    override fun real(): Any = real
    override fun equals(other: Any?) = other === this || (other is Bridged && other.real() == real)
    override fun hashCode() = real.hashCode()
}

class VerticalArrangementBridge(private val real: RealArrangement.Vertical) : RealArrangement.Vertical by real,
    unnamed.zo.m, unnamed.Arrangement.Vertical, unnamed.Arrangements.Vertical, Bridged {
    override fun real(): Any = real
    override fun equals(other: Any?) = other === this || (other is Bridged && other.real() == real)
    override fun hashCode() = real.hashCode()
}

class ArrangementBridge(private val real: RealArrangement.HorizontalOrVertical) : RealArrangement.HorizontalOrVertical by real,
    unnamed.zo.f, unnamed.Arrangement.HorizontalOrVertical, unnamed.Arrangements.HorizontalOrVertical, Bridged {
    override fun real(): Any = real
    override fun equals(other: Any?) = other === this || (other is Bridged && other.real() == real)
    override fun hashCode() = real.hashCode()
}

/**
 * The Arrangement object under its R8 letters, shared by the stand-in names Arrangement and zo:
 * the alphabetical R8 fit (a Bottom, b Center, c End, d SpaceAround, e SpaceBetween,
 * f SpaceEvenly, g Start, h Top, o spacedBy(Dp), p spacedBy(Dp, Alignment.Horizontal)), which the
 * declared types at the call sites bear out.
 */
open class ArrangementLetters protected constructor() {
    private val r = RealArrangement

    fun a() = VerticalArrangementBridge(r.Bottom)
    fun b() = ArrangementBridge(r.Center)
    fun c() = HorizontalArrangementBridge(r.End)
    fun d() = ArrangementBridge(r.SpaceAround)
    fun e() = ArrangementBridge(r.SpaceBetween)
    fun f() = ArrangementBridge(r.SpaceEvenly)
    fun g() = HorizontalArrangementBridge(r.Start)
    fun h() = VerticalArrangementBridge(r.Top)
    fun o(space: Float) = ArrangementBridge(r.spacedBy(Dp(space)))
    fun p(space: Float, alignment: RealAlignment.Horizontal) =
        HorizontalArrangementBridge(r.spacedBy(Dp(space), Bridges.real<RealAlignment.Horizontal>(alignment)))

    // The real getters and spacedBy (spacedBy-0680j_4) under the names GiftCardKt calls them by.
    fun getTop() = h()
    fun getStart() = g()
    fun spacedBy(space: Float) = o(space)
}
