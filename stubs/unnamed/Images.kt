// Stand-ins for ContentScale (mm2, ScaleMode, ContentScale), foundation's ImageKt (w36, Images), AlphaKt
// and ShadowKt under their R8 and invented names.
package unnamed

import kotlin.Unit

import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale as RealContentScale
import unnamed.bridge.Bridged
import unnamed.bridge.Calls
import unnamed.bridge.Composables
import unnamed.bridge.ModifierBridge

/** R8 name of ContentScale: a_4 = Companion (letters: the alphabetical fit a Crop, b FillBounds, c FillHeight, d FillWidth, e Fit, f Inside, g None). */
interface mm2 : RealContentScale {
    companion object {
        @JvmField val a_4 = ContentScaleCompanion()
    }
}

/** Invented name of ContentScale: COMPANION.defaultMode() = Fit (Image's default). */
interface ScaleMode : RealContentScale {
    companion object {
        @JvmField val COMPANION = ContentScaleCompanion()
    }
}

/** ContentScale.Companion under its R8 letters and real getter names. */
class ContentScaleCompanion {
    private val c = RealContentScale.Companion
    fun a() = ContentScaleBridge(c.Crop)
    fun d() = ContentScaleBridge(c.FillWidth)
    fun e() = ContentScaleBridge(c.Fit)
    fun getCrop() = a()
    fun defaultMode() = e()
}

/** A real ContentScale under the names mm2 and ScaleMode. */
class ContentScaleBridge(private val real: RealContentScale) : RealContentScale by real, mm2, ScaleMode, Bridged {
    override fun real(): Any = real
    override fun equals(other: Any?) = other === this || (other is Bridged && other.real() == real)
    override fun hashCode() = real.hashCode()
}

/** ContentScale under its unqualified name in files that call its Companion with R8 letters. */
object ContentScale {
    @JvmField val Companion = ContentScaleCompanion()
}

/** R8 name of foundation's ImageKt: b = Image(painter, ...), c = Image(bitmap, ..., filterQuality). */
object w36 {
    private val IMAGE_PAINTER = Composables.find(Class.forName("androidx.compose.foundation.ImageKt"), "Image", 10,
        androidx.compose.ui.graphics.painter.Painter::class.java)
    private val IMAGE_BITMAP = Composables.find(Class.forName("androidx.compose.foundation.ImageKt"), "Image-5h-nEew", 11)

    @JvmStatic
    fun b(painter: Any?, contentDescription: String?, modifier: Any?, alignment: Any?, contentScale: Any?, alpha: Float,
        colorFilter: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        Calls.call(IMAGE_PAINTER, painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed,
            defaults)
    }

    @JvmStatic
    fun c(bitmap: Any?, contentDescription: String?, modifier: Any?, alignment: Any?, contentScale: Any?, alpha: Float,
        colorFilter: Any?, filterQuality: Int, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        Calls.call(IMAGE_BITMAP, bitmap, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, filterQuality,
            composer, changed, defaults)
    }
}

/** androidx.compose.ui.draw.AlphaKt under its own name: a and alpha = alpha(modifier, alpha). */
object AlphaKt {
    @JvmStatic
    fun a(modifier: androidx.compose.ui.Modifier, alpha: Float): androidx.compose.ui.e =
        ModifierBridge.of(unnamed.bridge.Bridges.real<androidx.compose.ui.Modifier>(modifier).alpha(alpha))

    @JvmStatic
    fun alpha(modifier: androidx.compose.ui.Modifier, alpha: Float) = a(modifier, alpha)
}

/** androidx.compose.ui.draw.ShadowKt under its own name: b = shadow-s4CzXII$default(elevation, shape, clip, ambientColor, spotColor). */
object ShadowKt {
    private val SHADOW_DEFAULT = Composables.find(Class.forName("androidx.compose.ui.draw.ShadowKt"), "shadow-s4CzXII\$default", 8)

    @JvmStatic
    fun b(modifier: androidx.compose.ui.Modifier, elevation: Float, shape: Any?, clip: Boolean, ambientColor: Long, spotColor: Long,
        mask: Int, marker: Any?): androidx.compose.ui.e =
        Calls.modifier(SHADOW_DEFAULT, modifier, elevation, shape, clip, ambientColor, spotColor, mask, marker)
}

/** Invented name of foundation's ImageKt: image = Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter), as w36.b. */
object Images {
    @JvmStatic
    fun image(painter: Any?, contentDescription: String?, modifier: Any?, alignment: Any?, contentScale: Any?, alpha: Float,
        colorFilter: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        w36.b(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)
}
