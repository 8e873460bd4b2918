/*
 * Builds the needle editing form and the read-only listings of sizes and wires. needleDataSchema
 * always shows a type dropdown and a name field. For types other than interchangeable it also
 * shows a size dropdown, an optional length dropdown and the quantity stepper from
 * needleQuantityInput. For interchangeable needles it instead appends needleSizesListing and
 * needleLengthsListing, each followed by a button that runs the matching select callback. Field
 * edits go to NeedleViewModel setters, and the needle passed in is only read. Each function
 * compares its arguments with the previous pass, caches its callbacks, and registers a lambda that
 * calls it again with the same arguments.
 */
package unnamed;

import android.content.Context;


import java.util.List;
import java.util.Locale;

import no.velmetia.knit.domain.MeasurementSystem;
import no.velmetia.knit.domain.Needle;
import no.velmetia.knit.domain.NeedleKt;
import no.velmetia.knit.domain.R;
import no.velmetia.knit.models.NeedleType;
import no.velmetia.knit.screens.profile.measurements.MeasurementType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public abstract class NeedleSchemaComponents {
	/**
	 * The arguments map to flag slots in order: bits 6 for the needle, 48 for the view model, 384
	 * for onSelectSizesClicked and 3072 for onSelectLengthsClicked. A slot the caller has already
	 * filled is kept as given instead of being compared again.
	 */
	public static final void needleDataSchema(final Needle needle, final NeedleViewModel needleViewModel, final Function0 onSelectSizesClicked, final Function0 onSelectLengthsClicked, Composer $composer, int $changed) {
		int $dirty;
		Intrinsics.h(needle, "needle");
		Intrinsics.h(needleViewModel, "needleViewModel");
		Intrinsics.h(onSelectSizesClicked, "onSelectSizesClicked");
		Intrinsics.h(onSelectLengthsClicked, "onSelectLengthsClicked");
		Composer $composer3 = $composer.i(1226169166);
		// Marks which arguments changed so that an unchanged call can be skipped.
		$dirty = $changed;
		if (($changed & 6) == 0) {
			// For the needle, bit 8 of the caller flags chooses which of the two composer checks
			// is used. Either way, 4 marks the needle as changed and 2 marks it as unchanged.
			$dirty |= (($changed & 8) == 0 ? $composer3.W(needle) : $composer3.F(needle)) ? 4 : 2;
		}
		if (($changed & 48) == 0) {
			$dirty |= $composer3.F(needleViewModel) ? 32 : 16;
		}
		if (($changed & 384) == 0) {
			$dirty |= $composer3.F(onSelectSizesClicked) ? 256 : 128;
		}
		if (($changed & 3072) == 0) {
			$dirty |= $composer3.F(onSelectLengthsClicked) ? 2048 : 1024;
		}
		// 1171 keeps bit 1 and the low bit of each argument slot. It equals 1170 = 2+16+128+1024
		// only when all four arguments were marked unchanged and bit 1 is clear, and the drawing
		// branch is then bypassed if $composer3.j() also returns true.
		if (($dirty & 1171) == 1170 && $composer3.j()) {
			$composer3.N();
		} else {
			if (ComposerKt.H()) {
				ComposerKt.P(1226169166, $dirty, -1, "no.velmetia.knit.screens.needles.NeedleDataSchema (NeedleSchemaComponents.kt:44)");
			}
			// The context and the focus manager are resolved once at this level and captured by
			// the surface lambda and both button callbacks below.
			final Context context = (Context) $composer3.n(AndroidCompositionLocals_androidKt.g());
			final FocusManager focusManager = (FocusManager) $composer3.n(CompositionLocals.getLocalFocusManager());
			// The type, size, length, name and quantity fields all live in this surface's content
			// lambda. The interchangeable listings are drawn after it, outside the surface.
			SurfaceContainer.e(null, null, 0L, 0L, null, null, null, ComposableLambdaKt.e(-1174962400, true, new Function2() {
				// Fills a full-width padded column from top to bottom. needle3 and
				// needleViewModel3 used further down are plain aliases of the captured needle and
				// view model.
				public final void drawSchema(Composer $composer4, int $changed2) {
					if (($changed2 & 3) == 2 && $composer4.j()) {
						$composer4.N();
						return;
					}
					if (ComposerKt.H()) {
						ComposerKt.P(-1174962400, $changed2, -1, "no.velmetia.knit.screens.needles.NeedleDataSchema.<anonymous> (NeedleSchemaComponents.kt:48)");
					}
					androidx.compose.ui.e.a a_42 = androidx.compose.ui.e.a_4;
					androidx.compose.ui.e modifier1 = androidx.compose.animation.d.b(androidx.compose.foundation.layout.f.i(androidx.compose.foundation.layout.g.h(a_42, 0.0f, 1, null), Dp.j(16)), null, null, 3, null);
					Needle needle2 = needle;
					NeedleViewModel needleViewModel2 = needleViewModel;
					final Context context2 = context;
					// Each layout node in this lambda repeats the same sequence. The measure
					// policy, key hash, locals map and modifier are gathered first. The node is
					// then created or reused depending on $composer4.g(), and the four values are
					// written into it. The key hash is written again only when it differs from the
					// value read back.
					MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.a.h(), Alignment.a_4.k(), $composer4, 0);
					int compositeKeyHash$iv = ComposablesKt.a($composer4, 0);
					CompositionLocalMap localMap$iv = $composer4.r();
					androidx.compose.ui.e modifier$iv = androidx.compose.ui.c.e($composer4, modifier1);
					ComposeUiNode.a a3 = ComposeUiNode.m0;
					Function0 factory$iv = a3.a();
					if ($composer4.k() == null) {
						ComposablesKt.c();
					}
					$composer4.J();
					if ($composer4.g()) {
						$composer4.G(factory$iv);
					} else {
						$composer4.s();
					}
					Composer $composer$iv = Updater.a($composer4);
					Updater.c($composer$iv, measurePolicy, a3.e());
					Updater.c($composer$iv, localMap$iv, a3.g());
					Function2 setCompositeKeyHash$iv = a3.b();
					if ($composer$iv.g() || !Intrinsics.c($composer$iv.D(), Integer.valueOf(compositeKeyHash$iv))) {
						$composer$iv.t(Integer.valueOf(compositeKeyHash$iv));
						$composer$iv.y(Integer.valueOf(compositeKeyHash$iv), setCompositeKeyHash$iv);
					}
					Updater.c($composer$iv, modifier$iv, a3.f());
					ColumnScopeInstance columnScope = ColumnScopeInstance.a;
					NeedleType type = needle2.getType();
					// The dropdown options come from all NeedleType values.
					List types = ArraysKt.n1(NeedleType.values());
					Function2 labelContent = NeedleComposableSingletons.INSTANCE.getLambda1();
					$composer4.X(1246492027);
					boolean it$iv$iv = $composer4.F(needleViewModel2);
					Object val22 = $composer4.D();
					Composer.a a_43 = Composer.a_4;
					// The type callback is rebuilt only when the view model differs or the stored
					// slot holds the Composer.a_4 marker. A null selection is ignored, so this
					// callback never clears the type.
					if (it$iv$iv || val22 == a_43.a()) {
						val22 = (Function1) selected -> {
							if (selected != null) {
								needleViewModel2.setType((NeedleType) selected);
							}
							return Unit.a;
						};
						$composer4.t(val22);
					}
					Function1 onSelect = (Function1) val22;
					$composer4.R();
					$composer4.X(1246485423);
					boolean it$iv$iv2 = $composer4.F(context2);
					Object val23 = $composer4.D();
					if (it$iv$iv2 || val23 == a_43.a()) {
						// Option labels are localized through needleTypeName with the captured
						// context, which is why this cache is keyed on the context.
						val23 = (Function1) option -> NeedleTypeNamesKt.needleTypeName((NeedleType) option, context2);
						$composer4.t(val23);
					}
					Function1 labelMapping = (Function1) val23;
					$composer4.R();
					Needle needle3 = needle2;
					NeedleViewModel needleViewModel3 = needleViewModel2;
					TextComponentsKt.inputFieldWithDropDown(type, null, types, labelContent, onSelect, labelMapping, $composer4, 3072, 2);
					$composer4.X(1246499594);
					// Size and length pickers are left out for interchangeable needles, whose
					// sizes and wires are listed below the surface instead.
					if (needle3.getType() != NeedleType.interchangeable) {
						Spacers.spacer(Dp.j(16), $composer4, 6);
						androidx.compose.ui.e measurementSystem = androidx.compose.foundation.layout.g.z(a_42, null, false, 3, null);
						androidx.compose.ui.e modifier12 = androidx.compose.foundation.layout.g.h(measurementSystem, 0.0f, 1, null);
						// The size and length fields share this full-width row, each inside its
						// own box built the same way.
						MeasurePolicy measurePolicy2 = RowKt.b(Arrangement.a.g(), Alignment.a_4.l(), $composer4, 0);
						int compositeKeyHash$iv2 = ComposablesKt.a($composer4, 0);
						CompositionLocalMap localMap$iv2 = $composer4.r();
						androidx.compose.ui.e modifier$iv2 = androidx.compose.ui.c.e($composer4, modifier12);
						Function0 factory$iv2 = a3.a();
						if ($composer4.k() == null) {
							ComposablesKt.c();
						}
						$composer4.J();
						if ($composer4.g()) {
							$composer4.G(factory$iv2);
						} else {
							$composer4.s();
						}
						Composer $composer$iv2 = Updater.a($composer4);
						Updater.c($composer$iv2, measurePolicy2, a3.e());
						Updater.c($composer$iv2, localMap$iv2, a3.g());
						Function2 setCompositeKeyHash$iv2 = a3.b();
						if ($composer$iv2.g() || !Intrinsics.c($composer$iv2.D(), Integer.valueOf(compositeKeyHash$iv2))) {
							$composer$iv2.t(Integer.valueOf(compositeKeyHash$iv2));
							$composer$iv2.y(Integer.valueOf(compositeKeyHash$iv2), setCompositeKeyHash$iv2);
						}
						Updater.c($composer$iv2, modifier$iv2, a3.f());
						RowScopeInstance rowScope = RowScopeInstance.a;
						// The measurement state comes from MeasurementsLocals, and both the size
						// system and the length system below are derived from it.
						MeasurementsState measurements = (MeasurementsState) $composer4.n(MeasurementsLocals.getLocalMeasurements());
						androidx.compose.ui.e sizeModifier = RowWeights.c(rowScope, a_42, 1.0f, false, 2, null);
						MeasurePolicy sizeBoxPolicy = BoxKt.g(Alignment.a_4.o(), false);
						int compositeKeyHash$iv4 = ComposablesKt.a($composer4, 0);
						CompositionLocalMap localMap$iv4 = $composer4.r();
						androidx.compose.ui.e modifier$iv4 = androidx.compose.ui.c.e($composer4, sizeModifier);
						Function0 factory$iv4 = a3.a();
						if ($composer4.k() == null) {
							ComposablesKt.c();
						}
						$composer4.J();
						if ($composer4.g()) {
							$composer4.G(factory$iv4);
						} else {
							$composer4.s();
						}
						Composer $composer$iv4 = Updater.a($composer4);
						Updater.c($composer$iv4, sizeBoxPolicy, a3.e());
						Updater.c($composer$iv4, localMap$iv4, a3.g());
						Function2 setCompositeKeyHash$iv4 = a3.b();
						if ($composer$iv4.g() || !Intrinsics.c($composer$iv4.D(), Integer.valueOf(compositeKeyHash$iv4))) {
							$composer$iv4.t(Integer.valueOf(compositeKeyHash$iv4));
							$composer$iv4.y(Integer.valueOf(compositeKeyHash$iv4), setCompositeKeyHash$iv4);
						}
						Updater.c($composer$iv4, modifier$iv4, a3.f());
						androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a;
						$composer4.X(1950779150);
						boolean it$iv$iv3 = $composer4.W(measurements);
						Object val24 = $composer4.D();
						// The size system is recomputed only when the measurements object changes.
						if (it$iv$iv3 || val24 == a_43.a()) {
							val24 = MeasurementStateKt.systemFor(measurements, MeasurementType.needleSize);
							$composer4.t(val24);
						}
						MeasurementSystem system = (MeasurementSystem) val24;
						$composer4.R();
						$composer4.X(1950783571);
						// Selectable sizes depend on both the needle and the system. The checks
						// are joined with | rather than ||, so both run on every pass.
						boolean it$iv$iv4 = $composer4.W(needle3) | $composer4.W(system);
						Object val25 = $composer4.D();
						if (it$iv$iv4 || val25 == a_43.a()) {
							val25 = NeedleKt.getSelectableSizes(needle3, system);
							$composer4.t(val25);
						}
						List sizes = (List) val25;
						$composer4.R();
						// The field shows whatever CollectionsKt.p0 yields for the needle's sizes,
						// which is either a String or null.
						String selectedSize = (String) CollectionsKt.p0(needle3.getSizes());
						Function2 labelContent2 = NeedleComposableSingletons.INSTANCE.getLambda2();
						$composer4.X(1950804018);
						boolean it$iv$iv5 = $composer4.F(needleViewModel3);
						Object val26 = $composer4.D();
						if (it$iv$iv5 || val26 == a_43.a()) {
							val26 = (Function1) selected -> {
								if (selected != null) {
									needleViewModel3.setLengths(ListsKt.e((String) selected));
								}
								return Unit.a;
							};
							$composer4.t(val26);
						}
						Function1 onSelect2 = (Function1) val26;
						$composer4.R();
						$composer4.X(1950792479);
						boolean it$iv$iv6 = $composer4.F(needle3);
						boolean isChanged$iv$iv = it$iv$iv6 | $composer4.F(context2) | $composer4.W(system);
						Object val27 = $composer4.D();
						if (isChanged$iv$iv || val27 == a_43.a()) {
							// Size labels need the needle, the context and the system, so the
							// formatter is rebuilt when any one of the three changes.
							val27 = (Function1) size -> MeasurementUnitsKt.formatNeedleSizeOrCrochet(needle3, (String) size, context2, system);
							$composer4.t(val27);
						}
						Function1 labelMapping2 = (Function1) val27;
						$composer4.R();
						TextComponentsKt.inputFieldWithDropDown(selectedSize, null, sizes, labelContent2, onSelect2, labelMapping2, $composer4, 3072, 2);
						$composer4.w();
						$composer4.X(-2007193062);
						// The length picker appears when CollectionsKt.e0 holds for
						// typesWithLengths and the needle type, or when the type is null.
						if (CollectionsKt.e0(NeedleType.Companion.typesWithLengths(), needle3.getType()) || needle3.getType() == null) {
							Spacers.spacerTight(Dp.j(16), $composer4, 6);
							androidx.compose.ui.e lengthModifier = RowWeights.c(rowScope, a_42, 1.0f, false, 2, null);
							MeasurePolicy measurePolicy3 = BoxKt.g(Alignment.a_4.o(), false);
							int compositeKeyHash$iv3 = ComposablesKt.a($composer4, 0);
							CompositionLocalMap localMap$iv3 = $composer4.r();
							androidx.compose.ui.e modifier$iv3 = androidx.compose.ui.c.e($composer4, lengthModifier);
							Function0 factory$iv3 = a3.a();
							if ($composer4.k() == null) {
								ComposablesKt.c();
							}
							$composer4.J();
							if ($composer4.g()) {
								$composer4.G(factory$iv3);
							} else {
								$composer4.s();
							}
							Composer $composer$iv3 = Updater.a($composer4);
							Updater.c($composer$iv3, measurePolicy3, a3.e());
							Updater.c($composer$iv3, localMap$iv3, a3.g());
							Function2 setCompositeKeyHash$iv3 = a3.b();
							if ($composer$iv3.g() || !Intrinsics.c($composer$iv3.D(), Integer.valueOf(compositeKeyHash$iv3))) {
								$composer$iv3.t(Integer.valueOf(compositeKeyHash$iv3));
								$composer$iv3.y(Integer.valueOf(compositeKeyHash$iv3), setCompositeKeyHash$iv3);
							}
							Updater.c($composer$iv3, modifier$iv3, a3.f());
							$composer4.X(1950820592);
							boolean it$iv$iv7 = $composer4.W(measurements);
							Object val28 = $composer4.D();
							if (it$iv$iv7 || val28 == a_43.a()) {
								// The length system is cached separately from the size system and
								// refreshed only when the measurements object changes.
								val28 = MeasurementStateKt.systemFor(measurements, MeasurementType.needleLength);
								$composer4.t(val28);
							}
							MeasurementSystem system2 = (MeasurementSystem) val28;
							$composer4.R();
							$composer4.X(1950825205);
							boolean lengthsSystemChanged = $composer4.W(system2);
							Object val29 = $composer4.D();
							// The option list depends only on the length system, so it is not
							// rebuilt when the needle changes.
							if (lengthsSystemChanged || val29 == a_43.a()) {
								val29 = ShoeSizeConverter.INSTANCE.getSizeNumbers(system2);
								$composer4.t(val29);
							}
							List lengths = (List) val29;
							$composer4.R();
							Double selectedLength = (Double) CollectionsKt.p0(needle3.getLengths());
							// A stored first length of 80.0 is shown as the string "80.0". With no
							// value from p0, the field receives null.
							String str2 = selectedLength != null ? selectedLength.toString() : null;
							Function2 labelContent3 = NeedleComposableSingletons.INSTANCE.getLambda3();
							$composer4.X(1950847310);
							boolean it$iv$iv8 = $composer4.F(needleViewModel3);
							Object val30 = $composer4.D();
							if (it$iv$iv8 || val30 == a_43.a()) {
								val30 = (Function1) selected -> {
									if (selected != null) {
										needleViewModel3.setAvailableLengths(ListsKt.e(Double.parseDouble((String) selected)));
									}
									return Unit.a;
								};
								$composer4.t(val30);
							}
							Function1 onSelect3 = (Function1) val30;
							$composer4.R();
							$composer4.X(1950835167);
							boolean it$iv$iv9 = $composer4.F(context2);
							boolean isChanged$iv$iv2 = it$iv$iv9 | $composer4.W(system2);
							Object val31 = $composer4.D();
							if (isChanged$iv$iv2 || val31 == a_43.a()) {
								// Length labels are rebuilt when either the context or the length
								// system changes.
								val31 = (Function1) length -> MeasurementUnitsKt.formatNeedleLength((String) length, context2, system2);
								$composer4.t(val31);
							}
							Function1 labelMapping3 = (Function1) val31;
							$composer4.R();
							TextComponentsKt.inputFieldWithDropDown(str2, null, lengths, labelContent3, onSelect3, labelMapping3, $composer4, 3072, 2);
							$composer4.w();
						}
						$composer4.R();
						$composer4.w();
					}
					$composer4.R();
					Spacers.spacer(Dp.j(16), $composer4, 6);
					// A null name is shown as an empty string.
					String name = needle3.getName() == null ? "" : needle3.getName();
					Function2 labelContent4 = NeedleComposableSingletons.INSTANCE.getLambda4();
					$composer4.X(1246595639);
					boolean it$iv$iv10 = $composer4.F(needleViewModel3);
					Object val32 = $composer4.D();
					if (it$iv$iv10 || val32 == a_43.a()) {
						// Each edit, including one that empties the field, goes straight to
						// setName.
						val32 = (Function1) it -> {
							Intrinsics.h(it, "it");
							needleViewModel3.setName((String) it);
							return Unit.a;
						};
						$composer4.t(val32);
					}
					Function1 onValueChange = (Function1) val32;
					$composer4.R();
					TextComponentsKt.inputFieldWithLabel(name, null, labelContent4, null, onValueChange, false, null, null, null, null, $composer4, 384, 1002);
					Spacers.spacer(Dp.j(16), $composer4, 6);
					$composer4.X(1246598620);
					// The quantity stepper, like the pickers, is shown only for needles that are
					// not interchangeable.
					if (needle3.getType() != NeedleType.interchangeable) {
						int quantity = needle3.getQuantity();
						$composer4.X(1246602715);
						boolean it$iv$iv11 = $composer4.F(needleViewModel3);
						Object val33 = $composer4.D();
						if (it$iv$iv11 || val33 == a_43.a()) {
							// The value arriving here has already been parsed from text by
							// needleQuantityInput$lambda$9.
							val33 = (Function1) value -> {
								needleViewModel3.setQuantity((Integer) value);
								return Unit.a;
							};
							$composer4.t(val33);
						}
						Function1 onValueChange2 = (Function1) val33;
						$composer4.R();
						$composer4.X(1246607998);
						boolean it$iv$iv12 = $composer4.F(needleViewModel3);
						Object val34 = $composer4.D();
						if (it$iv$iv12 || val34 == a_43.a()) {
							// The increment and decrement closures are cached per view model, so a
							// new view model gives new closures.
							val34 = (Function0) () -> {
								needleViewModel3.incrementQuantity();
								return Unit.a;
							};
							$composer4.t(val34);
						}
						Function0 onValueIncrease = (Function0) val34;
						$composer4.R();
						$composer4.X(1246605310);
						boolean it$iv$iv13 = $composer4.F(needleViewModel3);
						Object val35 = $composer4.D();
						if (it$iv$iv13 || val35 == a_43.a()) {
							val35 = (Function0) () -> {
								needleViewModel3.decrementQuantity();
								return Unit.a;
							};
							$composer4.t(val35);
						}
						Function0 onValueDecrease = (Function0) val35;
						$composer4.R();
						NeedleSchemaComponents.needleQuantityInput(quantity, onValueChange2, onValueIncrease, onValueDecrease, $composer4, 0);
					}
					$composer4.R();
					$composer4.w();
					if (ComposerKt.H()) {
						ComposerKt.O();
					}
				}

				@Override
				public Object invoke(Object p1, Object p2) {
					drawSchema((Composer) p1, ((Number) p2).intValue());
					return Unit.a;
				}
			}, $composer3, 54), $composer3, 12582912, 127);
			// For interchangeable needles the two listings follow the surface, each with a button
			// after it. The needle's own flag bits ($dirty & 14) are passed down together with
			// Needle.$stable.
			if (needle.getType() == NeedleType.interchangeable) {
				Spacers.spacer(Dp.j(32), $composer3, 6);
				int i = Needle.$stable;
				int i2 = $dirty & 14;
				needleSizesListing(needle, context, $composer3, i | i2);
				Spacers.spacer(Dp.j(16), $composer3, 6);
				String NeedleSizesPlaceholder = StringResourcesKt.d(R.string.NeedleSizesPlaceholder, $composer3, 6);
				$composer3.X(-1740209237);
				// The sizes button callback is rebuilt when the focus manager changes or when
				// ($dirty & 896) equals 256. 896 covers bits 128, 256 and 512 of the
				// onSelectSizesClicked slot, and 256 marks it as changed.
				boolean changedInvalidate$iv = $composer3.W(focusManager) | (($dirty & 896) == 256);
				Object value$iv = $composer3.D();
				if (changedInvalidate$iv || value$iv == Composer.a_4.a()) {
					Object obj = (Function0) () -> needleDataSchema$lambda$0$0(focusManager, onSelectSizesClicked);
					$composer3.t(obj);
					value$iv = obj;
				}
				$composer3.R();
				Function0 function0 = (Function0) value$iv;
				ButtonsKt.SmallSecondaryButton(NeedleSizesPlaceholder, function0, null, false, false, null, Integer.valueOf(R.drawable.ic_plus), null, null, $composer3, 1572864, 444);
				Spacers.spacer(Dp.j(32), $composer3, 6);
				needleLengthsListing(needle, $composer3, i | i2);
				Spacers.spacer(Dp.j(16), $composer3, 6);
				String WireSizePlaceholder = StringResourcesKt.d(R.string.WireSizePlaceholder, $composer3, 6);
				$composer3.X(-1740198771);
				// The wire button follows the same rule: 7168 spans bits 1024 to 4096, and 2048
				// means onSelectLengthsClicked changed.
				boolean changedInvalidate$iv2 = $composer3.W(focusManager) | (($dirty & 7168) == 2048);
				Object value$iv2 = $composer3.D();
				if (changedInvalidate$iv2 || value$iv2 == Composer.a_4.a()) {
					Object obj2 = (Function0) () -> needleDataSchema$lambda$0$1(focusManager, onSelectLengthsClicked);
					$composer3.t(obj2);
					value$iv2 = obj2;
				}
				$composer3.R();
				ButtonsKt.SmallSecondaryButton(WireSizePlaceholder, (Function0) value$iv2, null, false, false, null, Integer.valueOf(R.drawable.ic_plus), null, null, $composer3, 1572864, 444);
			}
			if (ComposerKt.H()) {
				ComposerKt.O();
			}
		}
		// This step runs whether or not the body was bypassed. When $composer3.l() returns a
		// scope, the scope receives a lambda that re-enters needleDataSchema with the captured
		// arguments.
		ScopeUpdateScope updateScope = $composer3.l();
		if (updateScope != null) {
			updateScope.a((composer, changed) -> needleDataSchema$lambda$2(needle, needleViewModel, onSelectSizesClicked, onSelectLengthsClicked, $changed, (Composer) composer, (Integer) changed));
		}
	}

	/**
	 * Action for the sizes button. focusManager.b() runs first when a manager is present, and then
	 * the callback runs; a null manager only skips the first call.
	 */
	public static final Unit needleDataSchema$lambda$0$0(FocusManager focusManager, Function0 function0) {
		if (focusManager != null) {
			focusManager.b();
		}
		function0.invoke();
		return Unit.a;
	}

	/**
	 * Action for the wire button, with the same order as the sizes button: the focus manager
	 * first, then onSelectLengthsClicked.
	 */
	public static final Unit needleDataSchema$lambda$0$1(FocusManager focusManager, Function0 function0) {
		if (focusManager != null) {
			focusManager.b();
		}
		function0.invoke();
		return Unit.a;
	}

	/**
	 * Re-entry helper: i is the flag value from the first call, and OR-ing in 1 sets its lowest
	 * bit before ComposeChangedFlags.a receives it.
	 */
	public static final Unit needleDataSchema$lambda$2(Needle needle, NeedleViewModel needleViewModel, Function0 function0, Function0 function02, int i, Composer composer, int i2) {
		needleDataSchema(needle, needleViewModel, function0, function02, composer, ComposeChangedFlags.a(i | 1));
		return Unit.a;
	}

	/**
	 * Shows an upper-cased title. When the needle has at least one length, it also shows a
	 * full-width surface holding a flow of tags drawn by LengthItemContent. Only the needle is
	 * compared: its state sits in flag bits 6, and a value of 2 in bits 3 lets the body be
	 * bypassed.
	 */
	public static final void needleLengthsListing(final Needle needle, Composer $composer, final int $changed) {
		int $dirty;
		Intrinsics.h(needle, "needle");
		Composer $composer3 = $composer.i(1418687105);
		$dirty = $changed;
		if (($changed & 6) == 0) {
			$dirty |= (($changed & 8) == 0 ? $composer3.W(needle) : $composer3.F(needle)) ? 4 : 2;
		}
		if (($dirty & 3) == 2 && $composer3.j()) {
			$composer3.N();
		} else {
			if (ComposerKt.H()) {
				ComposerKt.P(1418687105, $dirty, -1, "no.velmetia.knit.screens.needles.NeedleLengthsListing (NeedleSchemaComponents.kt:201)");
			}
			String uc = StringResourcesKt.d(R.string.Wires, $composer3, 6).toUpperCase(Locale.ROOT);
			Intrinsics.g(uc, "toUpperCase(...)");
			TextComponentsKt.sectionTitle(uc, null, $composer3, 0, 2);
			// With no lengths, only the title is drawn.
			if (!needle.getLengths().isEmpty()) {
				Spacers.spacer(Dp.j(16), $composer3, 6);
				androidx.compose.ui.e modifier1 = androidx.compose.animation.d.b(androidx.compose.foundation.layout.g.h(androidx.compose.ui.e.a_4, 0.0f, 1, null), null, null, 3, null);
				SurfaceContainer.e(modifier1, null, 0L, 0L, null, null, null, ComposableLambdaKt.e(-37980626, true, new Function2() {
					public final void drawLengths(Composer $composer4, int $changed2) {
						if (($changed2 & 3) == 2 && $composer4.j()) {
							$composer4.N();
							return;
						}
						if (ComposerKt.H()) {
							ComposerKt.P(-37980626, $changed2, -1, "no.velmetia.knit.screens.needles.NeedleLengthsListing.<anonymous> (NeedleSchemaComponents.kt:210)");
						}
						// The measurements and context are read inside the surface lambda and
						// handed to a new LengthItemContent each time this lambda runs.
						MeasurementsState measurements = (MeasurementsState) $composer4.n(MeasurementsLocals.getLocalMeasurements());
						Context context = (Context) $composer4.n(AndroidCompositionLocals_androidKt.g());
						FlowKt.b(androidx.compose.foundation.layout.f.i(androidx.compose.ui.e.a_4, Dp.j(16)), null, null, 0.0f, null, Dp.j(8), null, ComposableLambdaKt.e(935353256, true, new LengthItemContent(needle, context, measurements), $composer4, 54), $composer4, 12779526, 94);
						if (ComposerKt.H()) {
							ComposerKt.O();
						}
					}

					@Override
					public Object invoke(Object p1, Object p2) {
						drawLengths((Composer) p1, ((Number) p2).intValue());
						return Unit.a;
					}
				}, $composer3, 54), $composer3, 12582912, 126);
			}
			if (ComposerKt.H()) {
				ComposerKt.O();
			}
		}
		ScopeUpdateScope updateScope = $composer3.l();
		if (updateScope != null) {
			updateScope.a((composer, changed) -> needleLengthsListing$lambda$3(needle, $changed, (Composer) composer, (Integer) changed));
		}
	}

	/**
	 * Re-entry helper for needleLengthsListing, with the same lowest-bit rule as the other
	 * helpers.
	 */
	public static final Unit needleLengthsListing$lambda$3(Needle needle, int i, Composer composer, int i2) {
		needleLengthsListing(needle, composer, ComposeChangedFlags.a(i | 1));
		return Unit.a;
	}

	/**
	 * Lays out a row with a number field followed by decrease and increase buttons. The field
	 * sends its text to onValueChange through needleQuantityInput$lambda$9, while the buttons call
	 * onValueDecrease and onValueIncrease directly.
	 */
	public static final void needleQuantityInput(final int quantity, final Function1 onValueChange, final Function0 onValueIncrease, final Function0 onValueDecrease, Composer $composer, final int $changed) {
		int $dirty;
		Intrinsics.h(onValueChange, "onValueChange");
		Intrinsics.h(onValueIncrease, "onValueIncrease");
		Intrinsics.h(onValueDecrease, "onValueDecrease");
		Composer $composer3 = $composer.i(786414028);
		$dirty = $changed;
		if (($changed & 6) == 0) {
			// quantity is an int, so it is compared with $composer3.e rather than with the object
			// checks used for the callbacks.
			$dirty |= $composer3.e(quantity) ? 4 : 2;
		}
		if (($changed & 48) == 0) {
			$dirty |= $composer3.F(onValueChange) ? 32 : 16;
		}
		if (($changed & 384) == 0) {
			$dirty |= $composer3.F(onValueIncrease) ? 256 : 128;
		}
		if (($changed & 3072) == 0) {
			$dirty |= $composer3.F(onValueDecrease) ? 2048 : 1024;
		}
		if (($dirty & 1171) == 1170 && $composer3.j()) {
			$composer3.N();
		} else {
			if (ComposerKt.H()) {
				ComposerKt.P(786414028, $dirty, -1, "no.velmetia.knit.screens.needles.NeedleQuantityInput (NeedleSchemaComponents.kt:156)");
			}
			MeasurePolicy rowMeasurePolicy = RowKt.b(Arrangement.a.g(), Alignment.a_4.a(), $composer3, 48);
			int compositeKeyHash$iv = ComposablesKt.a($composer3, 0);
			CompositionLocalMap localMap$iv = $composer3.r();
			androidx.compose.ui.e.a a_42 = androidx.compose.ui.e.a_4;
			androidx.compose.ui.e modifier$iv = androidx.compose.ui.c.e($composer3, a_42);
			ComposeUiNode.a a2 = ComposeUiNode.m0;
			Function0 factory$iv = a2.a();
			if ($composer3.k() == null) {
				ComposablesKt.c();
			}
			$composer3.J();
			if ($composer3.g()) {
				$composer3.G(factory$iv);
			} else {
				$composer3.s();
			}
			Composer $composer$iv = Updater.a($composer3);
			Updater.c($composer$iv, rowMeasurePolicy, a2.e());
			Updater.c($composer$iv, localMap$iv, a2.g());
			Function2 setCompositeKeyHash$iv = a2.b();
			if ($composer$iv.g() || !Intrinsics.c($composer$iv.D(), Integer.valueOf(compositeKeyHash$iv))) {
				$composer$iv.t(Integer.valueOf(compositeKeyHash$iv));
				$composer$iv.y(Integer.valueOf(compositeKeyHash$iv), setCompositeKeyHash$iv);
			}
			Updater.c($composer$iv, modifier$iv, a2.f());
			androidx.compose.ui.e modifier12 = RowWeights.c(RowScopeInstance.a, a_42, 1.0f, false, 2, null);
			MeasurePolicy boxMeasurePolicy = BoxKt.g(Alignment.a_4.o(), false);
			int compositeKeyHash$iv2 = ComposablesKt.a($composer3, 0);
			CompositionLocalMap localMap$iv2 = $composer3.r();
			androidx.compose.ui.e modifier$iv2 = androidx.compose.ui.c.e($composer3, modifier12);
			Function0 factory$iv2 = a2.a();
			if ($composer3.k() == null) {
				ComposablesKt.c();
			}
			$composer3.J();
			if ($composer3.g()) {
				$composer3.G(factory$iv2);
			} else {
				$composer3.s();
			}
			Composer $composer$iv2 = Updater.a($composer3);
			Updater.c($composer$iv2, boxMeasurePolicy, a2.e());
			Updater.c($composer$iv2, localMap$iv2, a2.g());
			Function2 setCompositeKeyHash$iv2 = a2.b();
			if ($composer$iv2.g() || !Intrinsics.c($composer$iv2.D(), Integer.valueOf(compositeKeyHash$iv2))) {
				$composer$iv2.t(Integer.valueOf(compositeKeyHash$iv2));
				$composer$iv2.y(Integer.valueOf(compositeKeyHash$iv2), setCompositeKeyHash$iv2);
			}
			Updater.c($composer$iv2, modifier$iv2, a2.f());
			androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a;
			String valueOf = String.valueOf(quantity);
			Function2 labelContent = NeedleComposableSingletons.INSTANCE.getLambda5();
			$composer3.X(-46479306);
			// The text handler is rebuilt only when ($dirty & 112) == 32, or when the slot holds
			// the marker. 112 spans bits 16 to 64 of the onValueChange slot, and 32 means that
			// callback changed.
			int invalid$iv$iv = ($dirty & 112) == 32 ? 1 : 0;
			Object it$iv$iv = $composer3.D();
			if (invalid$iv$iv != 0 || it$iv$iv == Composer.a_4.a()) {
				it$iv$iv = (Function1) newValue -> needleQuantityInput$lambda$9(onValueChange, (String) newValue);
				$composer3.t(it$iv$iv);
			}
			Function1 onValueChange2 = (Function1) it$iv$iv;
			$composer3.R();
			// The field shows String.valueOf(quantity), so the text it displays always comes from
			// the caller's int and not from what was typed.
			TextComponentsKt.inputFieldWithLabel(valueOf, null, labelContent, null, onValueChange2, false, null, null, null, SizeFieldOptions.number(), $composer3, 805306752, 490);
			$composer3.w();
			Spacers.spacerTight(Dp.j(16), $composer3, 6);
			MeasurePolicy measurePolicy = BoxKt.g(Alignment.a_4.o(), false);
			int compositeKeyHash$iv3 = ComposablesKt.a($composer3, 0);
			CompositionLocalMap localMap$iv3 = $composer3.r();
			androidx.compose.ui.e modifier$iv3 = androidx.compose.ui.c.e($composer3, a_42);
			Function0 factory$iv3 = a2.a();
			if ($composer3.k() == null) {
				ComposablesKt.c();
			}
			$composer3.J();
			if ($composer3.g()) {
				$composer3.G(factory$iv3);
			} else {
				$composer3.s();
			}
			Composer $composer$iv3 = Updater.a($composer3);
			Updater.c($composer$iv3, measurePolicy, a2.e());
			Updater.c($composer$iv3, localMap$iv3, a2.g());
			Function2 setCompositeKeyHash$iv3 = a2.b();
			if ($composer$iv3.g() || !Intrinsics.c($composer$iv3.D(), Integer.valueOf(compositeKeyHash$iv3))) {
				$composer$iv3.t(Integer.valueOf(compositeKeyHash$iv3));
				$composer$iv3.y(Integer.valueOf(compositeKeyHash$iv3), setCompositeKeyHash$iv3);
			}
			Updater.c($composer$iv3, modifier$iv3, a2.f());
			String AccessibilityDecreaseQuantity = StringResourcesKt.d(R.string.AccessibilityDecreaseQuantity, $composer3, 6);
			androidx.compose.ui.e decreaseSize = androidx.compose.foundation.layout.g.r(a_42, Dp.j(56));
			$composer3.X(-46459344);
			// The semantics block captures the localized label, so it is rebuilt whenever that
			// string differs.
			boolean decreaseLabelChanged = $composer3.W(AccessibilityDecreaseQuantity);
			Object decreaseSemantics = $composer3.D();
			if (decreaseLabelChanged || decreaseSemantics == Composer.a_4.a()) {
				decreaseSemantics = (Function1) receiver -> needleQuantityInput$lambda$8$0(AccessibilityDecreaseQuantity, (SemanticsPropertyReceiver) receiver);
				$composer3.t(decreaseSemantics);
			}
			Function1 decreaseSemanticsBlock = (Function1) decreaseSemantics;
			$composer3.R();
			androidx.compose.ui.e semantics$default$iv$iv = SemanticsModifiers.d(decreaseSize, false, decreaseSemanticsBlock, 1, null);
			androidx.compose.ui.e border_detailsRec$default$iv$iv = e80.f(semantics$default$iv$iv, Dp.j(1), ColorTokens.P(), RoundedCornerShapes.c(Dp.j(8)));
			// ($dirty >> 9) & 14 moves the onValueDecrease slot bits 1024, 2048 and 4096 down to
			// 2, 4 and 8, the first-argument slot of the flags for IconButtons.a. 24576 is OR-ed
			// in as a fixed value.
			IconButtons.a(onValueDecrease, border_detailsRec$default$iv$iv, false, null, NeedleComposableSingletons.INSTANCE.getLambda6(), $composer3, ($dirty >> 9 & 14) | 24576, 12);
			$composer3.w();
			Spacers.spacerTight(Dp.j(16), $composer3, 6);
			MeasurePolicy measurePolicy2 = BoxKt.g(Alignment.a_4.o(), false);
			int compositeKeyHash$iv4 = ComposablesKt.a($composer3, 0);
			CompositionLocalMap localMap$iv4 = $composer3.r();
			androidx.compose.ui.e modifier$iv4 = androidx.compose.ui.c.e($composer3, a_42);
			Function0 factory$iv4 = a2.a();
			if ($composer3.k() == null) {
				ComposablesKt.c();
			}
			$composer3.J();
			if ($composer3.g()) {
				$composer3.G(factory$iv4);
			} else {
				$composer3.s();
			}
			Composer $composer$iv4 = Updater.a($composer3);
			Updater.c($composer$iv4, measurePolicy2, a2.e());
			Updater.c($composer$iv4, localMap$iv4, a2.g());
			Function2 setCompositeKeyHash$iv4 = a2.b();
			if ($composer$iv4.g() || !Intrinsics.c($composer$iv4.D(), Integer.valueOf(compositeKeyHash$iv4))) {
				$composer$iv4.t(Integer.valueOf(compositeKeyHash$iv4));
				$composer$iv4.y(Integer.valueOf(compositeKeyHash$iv4), setCompositeKeyHash$iv4);
			}
			Updater.c($composer$iv4, modifier$iv4, a2.f());
			String AccessibilityIncreaseQuantity = StringResourcesKt.d(R.string.AccessibilityIncreaseQuantity, $composer3, 6);
			androidx.compose.ui.e increaseSize = androidx.compose.foundation.layout.g.r(a_42, Dp.j(56));
			$composer3.X(-46436981);
			boolean increaseLabelChanged = $composer3.W(AccessibilityIncreaseQuantity);
			Object increaseSemantics = $composer3.D();
			if (increaseLabelChanged || increaseSemantics == Composer.a_4.a()) {
				increaseSemantics = (Function1) receiver -> needleQuantityInput$lambda$8$1(AccessibilityIncreaseQuantity, (SemanticsPropertyReceiver) receiver);
				$composer3.t(increaseSemantics);
			}
			Function1 increaseSemanticsBlock = (Function1) increaseSemantics;
			$composer3.R();
			androidx.compose.ui.e clickable$default$iv = e80.f(SemanticsModifiers.d(increaseSize, false, increaseSemanticsBlock, 1, null), Dp.j(1), ColorTokens.P(), RoundedCornerShapes.c(Dp.j(8)));
			// ($dirty >> 6) & 14 does the same for onValueIncrease, moving bits 128, 256 and 512
			// to 2, 4 and 8.
			IconButtons.a(onValueIncrease, clickable$default$iv, false, null, NeedleComposableSingletons.INSTANCE.getLambda7(), $composer3, 24576 | (($dirty >> 6) & 14), 12);
			$composer3.w();
			$composer3.w();
			if (ComposerKt.H()) {
				ComposerKt.O();
			}
		}
		ScopeUpdateScope updateScope = $composer3.l();
		if (updateScope != null) {
			updateScope.a((composer, changed) -> needleQuantityInput$lambda$10(quantity, onValueChange, onValueIncrease, onValueDecrease, $changed, (Composer) composer, (Integer) changed));
		}
	}

	/**
	 * Both semantics blocks pass their captured label string and the receiver to
	 * SemanticsProperties.f0. They differ only in the string.
	 */
	public static final Unit needleQuantityInput$lambda$8$0(String str, SemanticsPropertyReceiver semantics) {
		Intrinsics.h(semantics, "$this$semantics");
		SemanticsProperties.f0(semantics, str);
		return Unit.a;
	}

	public static final Unit needleQuantityInput$lambda$8$1(String str, SemanticsPropertyReceiver semantics) {
		Intrinsics.h(semantics, "$this$semantics");
		SemanticsProperties.f0(semantics, str);
		return Unit.a;
	}

	/**
	 * An entry such as "12" goes through Integer.parseInt and StringFormatter.c before reaching
	 * the callback. An entry such as "1x" throws NumberFormatException, which is caught and passed
	 * to Logger2, so the callback is not called for that input.
	 */
	public static final Unit needleQuantityInput$lambda$9(Function1 function1, String newValue) {
		Intrinsics.h(newValue, "newValue");
		try {
			// A blank field falls back to a quantity of one.
			function1.invoke(Integer.valueOf(StringsKt.n0(newValue) ? 1 : StringFormatter.c(Integer.valueOf(Integer.parseInt(newValue)))));
		} catch (Exception e) {
			Logger2.a.k(e);
		}
		return Unit.a;
	}

	/**
	 * Re-entry helper for needleQuantityInput, forwarding all four arguments.
	 */
	public static final Unit needleQuantityInput$lambda$10(int i, Function1 function1, Function0 function0, Function0 function02, int i2, Composer composer, int i3) {
		needleQuantityInput(i, function1, function0, function02, composer, ComposeChangedFlags.a(i2 | 1));
		return Unit.a;
	}

	/**
	 * Works like needleLengthsListing but for sizes, and it also compares the context in bits 48
	 * because the tag labels use it. The bypass test takes 19 = 1+2+16 and requires 18, meaning
	 * both arguments are unchanged and bit 1 is clear.
	 */
	public static final void needleSizesListing(final Needle needle, final Context context, Composer $composer, final int $changed) {
		int $dirty;
		Intrinsics.h(needle, "needle");
		Intrinsics.h(context, "context");
		Composer $composer2 = $composer.i(185206441);
		$dirty = $changed;
		if (($changed & 6) == 0) {
			$dirty |= (($changed & 8) == 0 ? $composer2.W(needle) : $composer2.F(needle)) ? 4 : 2;
		}
		if (($changed & 48) == 0) {
			$dirty |= $composer2.F(context) ? 32 : 16;
		}
		if (($dirty & 19) == 18 && $composer2.j()) {
			$composer2.N();
		} else {
			if (ComposerKt.H()) {
				ComposerKt.P(185206441, $dirty, -1, "no.velmetia.knit.screens.needles.NeedleSizesListing (NeedleSchemaComponents.kt:232)");
			}
			String uc = StringResourcesKt.d(R.string.Needles, $composer2, 6).toUpperCase(Locale.ROOT);
			Intrinsics.g(uc, "toUpperCase(...)");
			TextComponentsKt.sectionTitle(uc, null, $composer2, 0, 2);
			// With no sizes, only the upper-cased title is drawn.
			if (!needle.getSizes().isEmpty()) {
				Spacers.spacer(Dp.j(16), $composer2, 6);
				androidx.compose.ui.e modifier1 = androidx.compose.animation.d.b(androidx.compose.foundation.layout.g.h(androidx.compose.ui.e.a_4, 0.0f, 1, null), null, null, 3, null);
				SurfaceContainer.e(modifier1, null, 0L, 0L, null, null, null, ComposableLambdaKt.e(-792800106, true, new Function2() {
					public final void drawSizes(Composer $composer3, int $changed2) {
						if (($changed2 & 3) == 2 && $composer3.j()) {
							$composer3.N();
							return;
						}
						if (ComposerKt.H()) {
							ComposerKt.P(-792800106, $changed2, -1, "no.velmetia.knit.screens.needles.NeedleSizesListing.<anonymous> (NeedleSchemaComponents.kt:241)");
						}
						// The size system is resolved inside the surface and passed, with the
						// needle and the context, to SizeItemContent.
						MeasurementSystem system = MeasurementStateKt.systemFor((MeasurementsState) $composer3.n(MeasurementsLocals.getLocalMeasurements()), MeasurementType.needleSize);
						FlowKt.b(androidx.compose.foundation.layout.f.i(androidx.compose.ui.e.a_4, Dp.j(16)), null, null, 0.0f, null, Dp.j(8), null, ComposableLambdaKt.e(1698379408, true, new SizeItemContent(needle, system, context), $composer3, 54), $composer3, 12779526, 94);
						if (ComposerKt.H()) {
							ComposerKt.O();
						}
					}

					@Override
					public Object invoke(Object p1, Object p2) {
						drawSizes((Composer) p1, ((Number) p2).intValue());
						return Unit.a;
					}
				}, $composer2, 54), $composer2, 12582912, 126);
			}
			if (ComposerKt.H()) {
				ComposerKt.O();
			}
		}
		ScopeUpdateScope updateScope = $composer2.l();
		if (updateScope != null) {
			updateScope.a((composer, changed) -> needleSizesListing$lambda$11(needle, context, $changed, (Composer) composer, (Integer) changed));
		}
	}

	/**
	 * Re-entry helper for needleSizesListing, forwarding the needle and the context.
	 */
	public static final Unit needleSizesListing$lambda$11(Needle needle, Context context, int i, Composer composer, int i2) {
		needleSizesListing(needle, context, composer, ComposeChangedFlags.a(i | 1));
		return Unit.a;
	}
}
