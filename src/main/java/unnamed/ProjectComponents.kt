/*
 * Compose building blocks that show a knitting project's general information, needles and yarn,
 * and let the user edit its needle list. The read-only sections show older "legacy" entries as
 * plain cards and newer project entries as project cards. A project card gets no click handler
 * when the caller passes none or when its source item was deleted. The editable needle section
 * shows legacy needles as dropdown editors wrapped in a card with a Delete button, but only while
 * online; offline they fall back to the read-only card. Edits are sent out as copies through
 * callbacks, and nothing here keeps the needles, so the caller must pass the updated lists back
 * in. The only local state is whether the add-needle menu is open.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import no.velmetia.knit.domain.ProjectNeedle
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.KnittingNeedle
import no.velmetia.knit.models.KnittingProjectGauge
import no.velmetia.knit.models.KnittingProjectState
import no.velmetia.knit.models.LegacyProjectYarn
import no.velmetia.knit.models.NeedleType
import no.velmetia.knit.models.yarn.ProjectYarn
import kotlin.Unit

/**
 * Which dates appear depends on state. A planned project shows neither date. Any other state,
 * including a null state, shows the start date, and a finished project also shows the finished
 * date beside it in an equal-weight column. The title parameter fills the Size subsection and
 * falls back to the Missing string when it is null or empty.
 */
@Composable
fun generalInfoSection(
    modifier: Modifier = Modifier,
    title: String?,
    state: KnittingProjectState?,
    startDate: String?,
    finishedDate: String?,
    gauge: KnittingProjectGauge?
) {
    Column(modifier = modifier) {
        sectionTitle(text = stringResource(R.string.GeneralInformation))
        SelectableCard(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                // A planned project leaves this row empty, so its bottom padding drops to 0dp and
                // Size sits at the top. Otherwise 24dp separates the dates from Size.
                Row(
                    modifier = Modifier.padding(
                        bottom = if (state == KnittingProjectState.planned) 0.dp else 24.dp,
                    )
                ) {
                    if (state != KnittingProjectState.planned)
                        Column(modifier = Modifier.weight(1f)) {
                            subsection(
                                title = stringResource(id = R.string.StartDate),
                                subtitle = startDate
                            )
                        }

                    if (state == KnittingProjectState.finished)
                        Column(modifier = Modifier.weight(1f)) {
                            subsection(
                                title = stringResource(id = R.string.FinishedDate),
                                subtitle = finishedDate
                            )
                        }
                }

                subsection(
                    title = stringResource(id = R.string.Size),
                    subtitle = if (!title.isNullOrEmpty()) title else stringResource(id = R.string.Missing)
                )

                // Stitches and rows are each checked on their own. A gauge with both values null
                // still adds this row, holding only its 24dp top padding.
                if (gauge != null) {
                    Row(modifier = Modifier.padding(top = 24.dp)) {
                        // The 46dp end padding keeps the stitches value apart from the rows value
                        // that follows it in the same row.
                        if (gauge.stiches != null)
                            subsection(
                                title = stringResource(id = R.string.GaugeStitchesTitle),
                                subtitle = gauge.stiches.toString(),
                                modifier = Modifier.padding(end = 46.dp)
                            )

                        if (gauge.rows != null)
                            subsection(
                                title = stringResource(id = R.string.GaugeRowsTitle),
                                subtitle = gauge.rows.toString()
                            )
                    }
                }
            }
        }
    }
}

/**
 * The first column shows the needle's name, or its type when the name is empty. Both columns have
 * weight 1, so each takes half the card width.
 */
@Composable
fun legacyNeedleCard(needle: KnittingNeedle) {
    SelectableCard(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = 8.dp)
    ) {
        Row(modifier = Modifier.padding(16.dp)) {
            Column(modifier = Modifier.weight(1f)) {
                subsection(
                    title = stringResource(id = R.string.NeedleType),
                    subtitle = if (needle.name.isEmpty()) needle.type else needle.name
                )
            }
            Column(modifier = Modifier.weight(1f)) {
                subsection(
                    title = stringResource(id = R.string.Size),
                    subtitle = needle.size.toString()
                )
            }
        }
    }
}

/**
 * The yarn type sits on top. Below it, color takes two thirds of the row and batch one third
 * because of the 2f:1f weights. A null color or batch is shown as an empty string.
 */
@Composable
fun legacyYarnCard(yarn: LegacyProjectYarn) {
    SelectableCard(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = 8.dp)
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            subsection(
                title = stringResource(id = R.string.YarnType),
                subtitle = yarn.type
            )
            Spacer(modifier = Modifier.height(16.dp))
            Row {
                Column(modifier = Modifier.weight(2f)) {
                    subsection(
                        title = stringResource(id = R.string.Color),
                        subtitle = yarn.color ?: ""
                    )
                }
                Column(modifier = Modifier.weight(1f)) {
                    subsection(
                        title = stringResource(id = R.string.YarnBatch),
                        subtitle = yarn.batch ?: ""
                    )
                }
            }
        }
    }
}

/**
 * Legacy needles for which isEmpty() is true are skipped. Project needles go into a column that
 * puts 8dp between cards.
 */
@Composable
fun needleInfoSection(
    legacyNeedles: List<KnittingNeedle>,
    projectNeedles: List<ProjectNeedle>,
    onProjectNeedleClicked: ((ProjectNeedle) -> Unit)? = null
) {
    sectionTitle(text = stringResource(id = R.string.Needles))
    // Legacy cards are emitted outside the spaced Column and rely on their own 8dp bottom padding.
    // They lay out in whatever parent the caller provides.
    legacyNeedles.forEach { needle ->
        if (!needle.isEmpty()) legacyNeedleCard(needle)
    }
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        projectNeedles.forEach { projectNeedle ->
            ProjectNeedleCard(
                onClick = if (onProjectNeedleClicked == null || projectNeedle.isOriginalNeedleDeleted) null else {
                    { onProjectNeedleClicked(projectNeedle) }
                },
                needle = projectNeedle
            )
        }
    }
}

/**
 * Unlike the needle section, legacy yarns are not filtered for emptiness. Measurement settings for
 * each card are read from the LocalMeasurementsState composition local at this point in the tree.
 */
@Composable
fun yarnInfoSection(
    legacyYarns: List<LegacyProjectYarn>,
    yarns: List<ProjectYarn>,
    onYarnClicked: ((ProjectYarn) -> Unit)?,
) {
    sectionTitle(text = stringResource(id = R.string.Yarn))
    legacyYarns.forEach { legacyYarn -> legacyYarnCard(yarn = legacyYarn) }
    yarns.forEach { newYarn ->
        ProjectYarnCard(
            modifier = Modifier
                .wrapContentHeight(Alignment.CenterVertically)
                .fillMaxWidth(),
            onClick = if (onYarnClicked == null || newYarn.isOriginalYarnDeleted == true) null else {
                { onYarnClicked(newYarn) }
            },
            yarn = newYarn,
            settings = LocalMeasurementsState.current
        )
        // This spacer follows every card, including the last one.
        VerticalSpacer(8.dp)
    }
}

/**
 * The caller's content sits above a full-width Delete button. Pressing it hands back the same item
 * this card was built with, unchanged. editableNeedleItem passes its removal callback here as
 * onItemChanged.
 */
@Composable
fun <T> baseItemCard(item: T, onItemChanged: (T) -> Unit, content: @Composable () -> Unit) {
    Card(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(vertical = 8.dp)
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp)
        ) {
            content()
            SecondaryButton(
                text = stringResource(id = R.string.Delete),
                onClick = { onItemChanged(item) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                enabled = true
            )
        }
    }
}

/**
 * Type and size dropdowns share the row in a 5:4 width ratio. Each choice sends out a copy of the
 * needle instead of changing it here, so the shown value updates only after the caller passes the
 * new needle back.
 */
@Composable
fun editableNeedleItem(
    needle: KnittingNeedle,
    onNeedleUpdated: (KnittingNeedle) -> Unit,
    onNeedleRemoved: (KnittingNeedle) -> Unit
) {
    baseItemCard(needle, onNeedleRemoved) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = 8.dp)
        ) {
            Column(
                modifier = Modifier
                    .weight(5f)
                    .padding(end = 16.dp)
            ) {
                inputFieldWithDropDown(
                    value = needle.name,
                    options = NeedleDefaults.needleTypeNames.map { stringResource(it as Int) },
                    label = { Text(text = stringResource(id = R.string.NeedleType)) },
                    onSelect = { type ->
                        onNeedleUpdated(needle.copy(name = type, type = type))
                    }
                )
            }
            Column(modifier = Modifier.weight(4f)) {
                inputFieldWithDropDown(
                    value = (needle.size ?: "").toString(),
                    options = stringArrayResource(id = R.array.NeedleSizes).toList(),
                    label = { Text(text = stringResource(id = R.string.Size)) },
                    onSelect = { size -> onNeedleUpdated(needle.copy(size = size)) })
            }
        }
    }
}

@Composable
fun editableNeedleSection(
    legacyNeedles: List<KnittingNeedle>,
    needles: List<ProjectNeedle>,
    onLegacyNeedleUpdated: (KnittingNeedle) -> Unit,
    onLegacyNeedleRemoved: (KnittingNeedle) -> Unit,
    onRemoveProjectNeedle: (ProjectNeedle) -> Unit,
    onEditProjectNeedle: (ProjectNeedle) -> Unit,
    onChangeProjectNeedle: (ProjectNeedle, Boolean) -> Unit,
    onAddNeedle: () -> Unit,
    onAddNeedleFromStorage: () -> Unit,
    isPlusUser: Boolean,
    plusFeatureClicked: (PlusFeature.Type, () -> Unit) -> Unit,
    networkState: NetworkState
) {
    // remember keeps the menu's open state across recompositions. Only the add button opens it and
    // only onDismissRequest closes it.
    var chooseNeedlesDropdownVisible by remember { mutableStateOf(false) }
    sectionTitle(text = stringResource(id = R.string.Needles))
    // The list expands from the top when either needle list has entries, and shrinks away when
    // both become empty.
    AnimatedVisibility(
        visible = legacyNeedles.isNotEmpty() || needles.isNotEmpty(),
        enter = expandVertically(expandFrom = Alignment.Top),
        exit = shrinkVertically(shrinkTowards = Alignment.Top)
    ) {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .padding(bottom = 8.dp)
        ) {
            legacyNeedles.forEach { needle ->
                if (networkState.isOnline())
                    editableNeedleItem(
                        needle = needle,
                        onNeedleUpdated = onLegacyNeedleUpdated,
                        onNeedleRemoved = onLegacyNeedleRemoved
                    )
                else
                    legacyNeedleCard(needle)
            }
            needles.forEach { needle ->
                ProjectNeedleCardWithMenu(
                    needle = needle,
                    onRemove = { onRemoveProjectNeedle(needle) },
                    onEdit = { onEditProjectNeedle(needle) },
                    onChange = {
                        Analytics.logEvent(Analytics.Event.ChangeNeedle())
                        onChangeProjectNeedle(
                            needle,
                            needle.needleType != NeedleType.interchangeable
                        )
                    },
                    networkState = networkState
                )
                VerticalSpacer(8.dp)
            }
        }
    }
    // The Box wraps the button and the menu together so the menu is anchored to the add button.
    Box {
        BorderedButtonAdd(
            text = stringResource(id = R.string.AddNeedles),
            onClick = { chooseNeedlesDropdownVisible = true },
            isNetworkConnected = networkState.isOnline(),
            icon = R.drawable.ic_add_20px
        )
        ActionDropdownMenu(
            expanded = chooseNeedlesDropdownVisible,
            items = listOf(
                MenuItem.of(
                    text = stringResource(id = R.string.ChooseFromStorage),
                    icon = R.drawable.ic_storage,
                    isPlusFeature = !isPlusUser,
                    onClick = {
                        // Without Plus, the storage picker is routed through the Plus feature prompt
                        if (!isPlusUser) {
                            // onAddNeedleFromStorage is passed as the follow-up action, so
                            // plusFeatureClicked decides whether storage selection goes ahead.
                            plusFeatureClicked(PlusFeature.Type.addProjectNeedles) { onAddNeedleFromStorage() }
                        } else {
                            onAddNeedleFromStorage()
                        }
                    }
                ),
                MenuItem.of(
                    text = stringResource(id = R.string.AddNewNeedle),
                    icon = R.drawable.ic_add,
                    onClick = onAddNeedle
                )
            ),
            onDismissRequest = { chooseNeedlesDropdownVisible = false }
        )
    }
}
