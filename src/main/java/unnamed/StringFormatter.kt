package unnamed

import android.content.Context
import java.text.DecimalFormatSymbols
import no.velmetia.knit.R
import no.velmetia.knit.domain.MeasurementSystem
import kotlin.text.Regex

/** Number texts as the screens show them, and the zero that stands for a missing number. */
object StringFormatter {
    private val trailingZeros = Regex("([.,]\\d*?[1-9])0+(?!\\d)")
    private val zeroFraction = Regex("[.,]0+(?!\\d)")

    /** "2.50" gives "2.5" and "3,00 g" gives "3 g": zeros after a decimal separator are dropped. */
    @JvmStatic
    fun trimTrailingZeros(text: String): String =
        zeroFraction.replace(trailingZeros.replace(text, "$1"), "")

    @JvmStatic
    fun format(text: String): String = trimTrailingZeros(text)

    /** A yarn amount: three decimals for American units, two for metric, trailing zeros dropped. */
    @JvmStatic
    fun formatAmount(amount: Double, context: Context, system: MeasurementSystem): String {
        val format = if (system == MeasurementSystem.american) R.string.DoubleFormatThreeDigits else R.string.DoubleFormatTwoDigits
        return trimTrailingZeros(context.getString(format, amount))
    }

    /** A decimal number written with a dot, given the decimal separator of the app's locale. */
    @JvmStatic
    fun localizeDecimal(text: String, context: Context): String =
        text.replace('.', DecimalFormatSymbols.getInstance(context.resources.configuration.locales[0]).decimalSeparator)

    @JvmStatic
    fun orZero(value: Int?): Int = value ?: 0

    @JvmStatic
    fun longOrZero(value: Long?): Long = value ?: 0L

    // The same zero for a missing number under the decompiled spellings.
    @JvmStatic
    fun b(value: Double?): Double = value ?: 0.0

    @JvmStatic
    fun c(value: Int?): Int = orZero(value)
}
