package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import no.velmetia.knit.domain.MeasurementSystem
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.KnittingProjectState
import no.velmetia.knit.models.StorageFileMetadata
import no.velmetia.knit.models.yarn.QuantityUnit
import no.velmetia.knit.models.yarn.YarnQuantity
import no.velmetia.knit.screens.profile.measurements.MeasurementType
import kotlin.Unit

// The yarn details (YarnComposables.kt): amounts, weights and the cards of the projects using a yarn.

/** A yarn amount; none counts as zero. */
fun getYarnQuantity(value: Double?): Double = value ?: 0.0

/** An amount or weight written for the system (StringFormatter.formatAmount), without its unit. */
fun Number.getQuantityAsString(context: Context, system: MeasurementSystem): String =
    StringFormatter.formatAmount(toDouble(), context, system)

object MeasurementSystemUtils {
    private const val GRAMS_PER_OUNCE = 28.349523125

    /** A weight stored in fromSystem's unit, in the other system's unit (grams and ounces). */
    fun convertWeight(fromSystem: MeasurementSystem, weight: Long): Double =
        if (fromSystem == MeasurementSystem.metric) weight / GRAMS_PER_OUNCE else weight * GRAMS_PER_OUNCE
}

/** A project's cover: its first photo, at the given size. */
@Composable
fun ProjectPhotos(size: Dp, photos: List<StorageFileMetadata>, fallbackImage: String?) {
    val model = photos.firstOrNull()?.let { it.url ?: it.localPath ?: it.path } ?: fallbackImage
    AsyncImage(
        model = model,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = Modifier.size(size).clip(RoundedCornerShape(8.dp)),
    )
}

/** A project's title, its state and its dates. */
@Composable
fun ProjectInfo(title: String, state: KnittingProjectState?, startedDate: String?, finishedDate: String?, subtitle: String?) {
    Column {
        TitleText(title)
        val details = listOfNotNull(state?.name, startedDate, finishedDate, subtitle).joinToString(" · ")
        if (details.isNotBlank()) BodyText(details)
    }
}

/** The amount a project uses: skeins as a count, else a weight in the user's system. */
@Composable
fun ProjectYarnQuantity(quantity: YarnQuantity, gramsPerSkein: Long, measurementsState: MeasurementsState) {
    val context = LocalContext.current
    val system = measurementsState.measurementSystemFor(MeasurementType.yarnAmount)
    val amount = getYarnQuantity(quantity.value)
    val text = if (quantity.unit == QuantityUnit.skein) {
        "${amount.getQuantityAsString(context, system)} ${stringResource(R.string.Skeins)}"
    } else {
        val unit = stringResource(if (system == MeasurementSystem.metric) R.string.Grams else R.string.Ounce)
        "${amount.getQuantityAsString(context, system)} $unit"
    }
    BodyMediumNumberText(text)
}
