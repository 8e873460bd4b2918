package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified
import kotlin.Unit

/** A heading of a section or detail row: title3 of TextComponents, with an optional font size. */
@Composable
fun TitleText(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    style: TextStyle = AppTheme.typography.title3(),
    fontSize: TextUnit = TextUnit.Unspecified,
): Unit = title3(
    text = text,
    modifier = modifier,
    style = if (fontSize.isSpecified) style.copy(fontSize = fontSize) else style,
    textAlign = textAlign,
    lineHeight = style.lineHeight,
)

/** Running body text: body1 of TextComponents. */
@Composable
fun BodyText(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    color: Color = AppTheme.colors.textPrimary(),
): Unit = body1(modifier = modifier, text = text, textAlign = textAlign, color = color)

/** The value of a needle or yarn detail row, under its TitleText. */
@Composable
fun NeedleText(text: String): Unit = body1(text = text)

/** A number or size in body text, set in medium weight (needle sizes, lengths, counts). */
@Composable
fun BodyMediumNumberText(text: String): Unit = body1(text = text, fontWeight = FontWeight.Medium)

/** A step title of the paywall's trial timeline: title5 of TextComponents. */
@Composable
fun SubtitleText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.textPrimary(),
    textAlign: TextAlign? = null,
): Unit = title5(text = text, color = color, modifier = modifier, textAlign = textAlign)

/** The highlighted step title of the timeline: title4 of TextComponents. */
@Composable
fun LabelText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.textPrimary(),
    textAlign: TextAlign? = null,
): Unit = title4(text = text, modifier = modifier, textAlign = textAlign, color = color)

/** The small text under a step title: bodySmall of TextComponents. */
@Composable
fun DescriptionText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.textPrimary(),
    textAlign: TextAlign? = null,
): Unit = bodySmall(text = text, modifier = modifier, color = color, textAlign = textAlign)

/** A sheet's or page's heading: h5 of the material typography. */
@Composable
fun HeadlineText(text: String, modifier: Modifier = Modifier, textAlign: TextAlign? = null): Unit =
    androidx.compose.material.Text(text, modifier = modifier, textAlign = textAlign, style = androidx.compose.material.MaterialTheme.typography.h5)
