package unnamed

import android.content.Context
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.NeedleType

/** The display name of a needle type; a needle without a type counts as "other". */
fun needleTypeName(needleType: NeedleType?, context: Context): String = context.getString(
    when (needleType) {
        NeedleType.circular -> R.string.CircularNeedles
        NeedleType.doublePointed -> R.string.DoublePointedNeedles
        NeedleType.interchangeable -> R.string.InterchangeableNeedles
        NeedleType.crochet -> R.string.CrochetNeedles
        NeedleType.others, null -> R.string.OtherNeedles
    }
)
