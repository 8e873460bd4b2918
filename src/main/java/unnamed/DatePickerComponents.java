/*
 * Renders a date field as a composable: a clickable text field showing displayDate inside a
 * column, next to a material dialog that hosts a date picker. The dialog state is remembered, and
 * the field's click handler passes it to dismissDialog. A day picked in the dialog is converted to
 * a Timestamp and handed to onDateChanged. When the restart group reports a scope, it is given a
 * lambda that calls back into DatePickerComponent with the same arguments, through
 * restartDatePickerComponent and recomposeDatePickerComponent.
 */
package unnamed;

import com.google.firebase.Timestamp;
import com.vanpra.composematerialdialogs.MaterialDialogKt;
import com.vanpra.composematerialdialogs.MaterialDialogScope;
import com.vanpra.composematerialdialogs.MaterialDialogState;

import java.time.LocalDate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

public abstract class DatePickerComponents {

	/**
	 * Adapter used by the restart lambda, which only forwards to recomposeDatePickerComponent.
	 */
	public static Unit restartDatePickerComponent(Timestamp date, String displayDate, String placeholder, Function1 onDateChanged, int changed, int defaults, Composer composer, int force) {
		return recomposeDatePickerComponent(date, displayDate, placeholder, onDateChanged, changed, defaults, composer, force);
	}

	/**
	 * Date Picker Component
	 *
	 * Shows the display date and hosts a date picker dialog
	 */
	public static final void DatePickerComponent(
		Timestamp date,
		String displayDate,
		String placeholder,
		Function1 onDateChanged,
		Composer composer,
		int changed,
		int defaults
	) {
		// dirty holds three bits per parameter: date uses mask 6, displayDate 48, placeholder 384
		// and onDateChanged 3072. Within each slot, the lower value means unchanged, the higher
		// means changed, and both bits mean the default is used.
		int dirty = changed;
		Checks.checkNotNullParameter(displayDate, "displayDate");
		Checks.checkNotNullParameter(onDateChanged, "onDateChanged");
		Composer composer2 = composer.startRestartGroup(2096400417);
		// The bits of defaults (1, 2, 4, 8) mark parameters left at their default; those get the
		// full slot without asking the composer.
		if ((defaults & 1) != 0) {
			dirty = changed | 6;
		} else if ((changed & 6) == 0) {
			dirty = (composer2.changedInstance(date) ? 4 : 2) | changed;
		}
		if ((defaults & 2) != 0) {
			dirty |= 48;
		} else if ((changed & 48) == 0) {
			dirty |= composer2.changed(displayDate) ? 32 : 16;
		}
		// Kept so the default placeholder can be applied later, inside the branch that actually
		// composes.
		int placeholderDefault = defaults & 4;
		String placeholder_0;
		if (placeholderDefault != 0) {
			dirty |= 384;
			placeholder_0 = placeholder;
		} else if ((changed & 384) == 0) {
			placeholder_0 = placeholder;
			dirty |= composer2.changed(placeholder) ? 256 : 128;
		} else {
			placeholder_0 = placeholder;
		}
		if ((defaults & 8) != 0) {
			dirty |= 3072;
		} else if ((changed & 3072) == 0) {
			dirty |= composer2.changedInstance(onDateChanged) ? 2048 : 1024;
		}
		// Skips only when bit 0 is clear, each slot's low bit is set and the composer allows
		// skipping. For example, a changed displayDate gives slot value 32, bit 16 is clear, and
		// the body runs.
		if ((dirty & 1171) == 1170 && composer2.getSkipping()) {
			composer2.skipToGroupEnd();
		} else {
			if (placeholderDefault != 0) {
				placeholder_0 = "";
			}
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(2096400417, dirty, -1,
					"no.velmetia.knit.components.DatePickerComponent (DateComponents.kt:30)");
			}
			// Remembered across recompositions, created with false, and shared by the dialog and
			// the field's click handler.
			MaterialDialogState dialogState = MaterialDialogKt.rememberMaterialDialogState(false, composer2, 0, 1);
			DateComponentsSingletons singletons = DateComponentsSingletons.INSTANCE;
			MaterialDialogKt.MaterialDialog(
				dialogState,
				0L,
				null,
				null,
				0.0f,
				false,
				null,
				singletons.getDialogButtons(),
				ComposableLambdaKt.rememberComposableLambda(-293435482, true, new Function3() {
					public static Unit selectDate(Function1 callback, LocalDate selected) {
						return onDateSelected(callback, selected);
					}

					// Converts the picked LocalDate to a Timestamp before calling back, so callers
					// only ever receive Timestamps.
					public static final Unit onDateSelected(Function1 callback, LocalDate date) {
						Checks.checkNotNullParameter(date, "date");
						callback.invoke(TimestampUtils.toTimestamp(date));
						return Unit.INSTANCE;
					}

					public final void content(MaterialDialogScope $this$MaterialDialog, Composer composer, int i) {
						Checks.checkNotNullParameter($this$MaterialDialog, "$this$MaterialDialog");
						if (ComposerKt.isTraceInProgress()) {
							ComposerKt.traceEventStart(-293435482, i, -1,
								"no.velmetia.knit.components.DatePickerComponent.<anonymous> (DateComponents.kt:56)");
						}
						Timestamp timestamp = date;
						LocalDate initialDate;
						// Uses today when no date was passed or it converts to null.
						if (timestamp == null || (initialDate = TimestampUtils.toLocalDate(timestamp)) == null) {
							initialDate = LocalDate.now();
						}
						Checks.checkNotNull(initialDate);
						composer.startReplaceGroup(333658234);
						// The selection lambda is rebuilt only when onDateChanged changes or
						// nothing is remembered yet, so the picker keeps a stable callback.
						boolean callbackChanged = composer.changed(onDateChanged);
						Function1 callback = onDateChanged;
						Object invoke$lambda = composer.rememberedValue();
						if (callbackChanged || invoke$lambda == Composer.Companion.getEmpty()) {
							invoke$lambda = (Function1) selected -> selectDate(callback, (LocalDate) selected);
							composer.updateRememberedValue(invoke$lambda);
						}
						Function1 onSelected = (Function1) invoke$lambda;
						composer.endReplaceGroup();
						com.vanpra.composematerialdialogs.datetime.date.DatePickerKt.datepicker($this$MaterialDialog, initialDate, onSelected, composer, i & 14, 0);
						if (ComposerKt.isTraceInProgress()) {
							ComposerKt.traceEventEnd();
						}
					}

					@Override
					public Object invoke(Object scope, Object composer, Object i) {
						content((MaterialDialogScope) scope, (Composer) composer, ((Number) i).intValue());
						return Unit.INSTANCE;
					}
				}, composer2, 54),
				composer2,
				MaterialDialogState.d | 113246208,
				126
			);
			androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
			// The lines from here through endNode emit a column node by hand: top arrangement,
			// start alignment, then the composition locals, key hash and modifier are set on it.
			MeasurePolicy maybeCachedBoxMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
			int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
			CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
			androidx.compose.ui.Modifier generalModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, modifier);
			ComposeUiNode.Companion node = ComposeUiNode.Companion;
			Function0 constructor = node.getConstructor();
			// Fails when the composer has no applier, since a node cannot be emitted without one.
			if (composer2.getApplier() == null) {
				ComposablesKt.invalidApplier();
			}
			composer2.startReusableNode();
			// A node is created only on first insertion; otherwise the existing node is reused.
			if (composer2.getInserting()) {
				composer2.createNode(constructor);
			} else {
				composer2.useNode();
			}
			Composer composer3 = NodeUpdater.wrap(composer2);
			NodeUpdater.set(composer3, maybeCachedBoxMeasurePolicy, node.getSetMeasurePolicy());
			NodeUpdater.set(composer3, currentCompositionLocalMap, node.getSetResolvedCompositionLocals());
			Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
			// The key hash is written again only when inserting or when it differs from the
			// remembered one.
			if (composer3.getInserting() || !Checks.areEqual(composer3.rememberedValue(), compoundKeyHash)) {
				composer3.updateRememberedValue(compoundKeyHash);
				composer3.apply(compoundKeyHash, setCompositeKeyHash);
			}
			NodeUpdater.set(composer3, generalModifier, node.getSetModifier());
			ColumnScopeInstance boxScope = ColumnScopeInstance.INSTANCE;
			String str = placeholder_0;
			ComposableLambda placeholderContent = ComposableLambdaKt.rememberComposableLambda(-208549670, true, new Function2() {
				public final void content(Composer composer, int i2) {
					if ((i2 & 3) == 2 && composer.getSkipping()) {
						composer.skipToGroupEnd();
						return;
					}
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(-208549670, i2, -1,
							"no.velmetia.knit.components.DatePickerComponent.<anonymous>.<anonymous> (DateComponents.kt:66)");
					}
					// Placeholder text whose colour is a copy of a colour-scheme entry, with 0.6f
					// as its first argument.
					TextKt.Text(
						str,
						null,
						Color2.copyWithDefaults(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.b).i(), 0.6f, 0.0f, 0.0f, 0.0f, 14, null),
						0L,
						null,
						null,
						null,
						0L,
						null,
						null,
						0L,
						0,
						false,
						0,
						0,
						null,
						null,
						composer,
						0,
						0,
						131066
					);
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd();
					}
				}

				@Override
				public Object invoke(Object composer, Object i2) {
					content((Composer) composer, ((Number) i2).intValue());
					return Unit.INSTANCE;
				}
			}, composer2, 54);
			Function2 trailingIcon = singletons.getTrailingIcon();
			// Like the selection lambda, the click handler is remembered and rebuilt only when the
			// dialog state instance changes.
			composer2.startReplaceGroup(333680483);
			boolean objR = composer2.changedInstance(dialogState);
			Object objD = composer2.rememberedValue();
			if (objR || objD == Composer.Companion.getEmpty()) {
				objD = (Function0) () -> dismissDialog(dialogState);
				composer2.updateRememberedValue(objD);
			}
			Function0 onClick = (Function0) objD;
			composer2.endReplaceGroup();
			TextComponents2.ClickableTextField(
				displayDate,
				null,
				placeholderContent,
				trailingIcon,
				null,
				true,
				onClick,
				null,
				null,
				null,
				composer2,
				((dirty >> 3) & 14) | 200064,
				0,
				914
			);
			// Closes the node started by startReusableNode; the field above is emitted as its
			// child.
			composer2.endNode();
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
		// A null scope means nothing needs to be restarted, so no restart lambda is registered.
		ScopeUpdateScope lastChange = composer2.endRestartGroup();
		if (lastChange != null) {
			String restartPlaceholder = placeholder_0;
			lastChange.updateScope((composer4, force) -> restartDatePickerComponent(date, displayDate, restartPlaceholder, onDateChanged, changed, defaults, (Composer) composer4, (Integer) force));
		}
	}

	/**
	 * Calls g() on the dialog state; it is used as the field's click handler.
	 */
	public static final Unit dismissDialog(MaterialDialogState $dialogState) {
		$dialogState.g();
		return Unit.INSTANCE;
	}

	public static final Unit recomposeDatePickerComponent(Timestamp date, String displayDate, String placeholder, Function1 onDateChanged, int changed, int defaults, Composer composer, int force) {
		// ORs 1 into changed before flags are updated and the component is composed again.
		DatePickerComponent(date, displayDate, placeholder, onDateChanged, composer, ComposeChangedFlags.updateChangedFlags(changed | 1), defaults);
		return Unit.INSTANCE;
	}
}
