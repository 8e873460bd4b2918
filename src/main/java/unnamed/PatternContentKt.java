/*
 * Builds the Compose content for the detail sections of a knitting pattern: accessories,
 * description, gauge, languages, measurements, needles and yarns. Each section emits one node
 * whose measure policy comes from ColumnKt.a and fills it from the KnitPattern it is given. Before
 * returning, it hands any ScopeUpdateScope returned by l() a lambda that calls its ...Restart twin
 * with the same arguments. All sections but PatternMeasurements begin with a divider and a
 * SectionHeader. PatternMeasurements and PatternYarns also take selectedSizes, rebuild per-item
 * quantity maps only when the W checks or the Composer.a_4.a() comparison call for it, and pass
 * those maps through comparators over pattern.getSizes() indices.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.Modifier;

import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import no.velmetia.knit.domain.R;
import no.velmetia.knit.models.KnittingGauge;
import no.velmetia.knit.models.KnittingMeasurement;
import no.velmetia.knit.models.KnittingYarn;
import no.velmetia.knit.models.NeedleType;
import no.velmetia.knit.models.PatternNeedle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.FlowColumnScope;
import androidx.compose.foundation.layout.FlowLayoutKt;
import com.google.accompanist.flowlayout.MainAxisAlignment;

/**
 * Holds only static composables and helpers. Because it is declared abstract, it cannot be
 * instantiated directly, and its methods are called through the class name.
 */
public abstract class PatternContentKt {

   /**
    * Draws the accessories section: a divider, the Accessories header and a spacer, then a
    * FlowColumn with one textTag per string from getAccessories(). An empty list still draws the
    * divider and the header, with an empty FlowColumn below them.
    */
   public static final void PatternAccessories(final KnitPattern pattern, Composer $composer, int $changed) {
      int $dirty;
      Intrinsics.h(pattern, "pattern");
      Composer $composer2 = $composer.i(1154233554);
      // $dirty starts from $changed. When neither bit in mask 6 is set, pattern is checked with W
      // (bit 8 clear) or F (bit 8 set), and 4 is ORed in on true or 2 on false. Example: $changed
      // 0 with W returning false gives $dirty 2.
      if (($changed & 6) == 0) {
         $dirty = $changed | ((($changed & 8) == 0 ? $composer2.W(pattern) : $composer2.F(pattern)) ? 4 : 2);
      } else {
         $dirty = $changed;
      }
      // Continuing that example, 2 & 3 equals 2, so when j() is also true only N() runs and
      // nothing below is drawn. A $dirty of 4 gives 0 here and always takes the drawing branch.
      if (($dirty & 3) == 2 && $composer2.j()) {
         $composer2.N();
      } else {
         // This P call is paired with the O call after the column is finished; both are guarded by
         // ComposerKt.H().
         if (ComposerKt.H()) {
            ComposerKt.P(1154233554, $dirty, -1, "no.velmetia.knit.components.pattern.PatternAccessories (PatternContent.kt:315)");
         }
         // Only this section and PatternMeasurements pass their outer column modifier through g.h;
         // the other sections start from the bare Modifier.Companion.
         Modifier modifier = androidx.compose.foundation.layout.g.h(Modifier.Companion, 0.0F, 1, null);
         Arrangement arrangement = Arrangement.a;
         // The measure policy comes from arrangement.h() and Alignment.a_4.k(), the same pair
         // every section uses for its outer column.
         MeasurePolicy measurePolicy = ColumnKt.a(arrangement.h(), Alignment.a_4.k(), $composer2, 0);
         int hash = ComposablesKt.a($composer2, 0);
         CompositionLocalMap localMap = $composer2.r();
         // The modifier is resolved through androidx.compose.ui.c.e before the node is started,
         // and Updater.c later stores that result on the node.
         Modifier modifier2 = androidx.compose.ui.c.e($composer2, modifier);
         ComposeUiNode.Companion uiNode = ComposeUiNode.m0;
         Function0 factory = uiNode.a();
         // ComposablesKt.c() is called only when k() returns null, and that happens before the
         // node is started with J().
         if ($composer2.k() == null) {
            ComposablesKt.c();
         }
         $composer2.J();
         // When g() is true, the factory from uiNode.a() goes to G. Otherwise s() is called and no
         // factory is used.
         if ($composer2.g()) {
            $composer2.G(factory);
         } else {
            $composer2.s();
         }
         // Updater.c applies, in this order, the measure policy, then the CompositionLocalMap,
         // then (after the hash step below) the modifier, each with its matching uiNode setter.
         Composer $this$update$iv = Updater.a($composer2);
         Updater.c($this$update$iv, measurePolicy, uiNode.e());
         Updater.c($this$update$iv, localMap, uiNode.g());
         Function2 setCompositeKeyHash = uiNode.b();
         // The key hash is written with t and passed to y with setCompositeKeyHash only when g()
         // is true or D() returns something other than the boxed hash. An equal value skips both
         // calls.
         if ($this$update$iv.g() || !Intrinsics.c($this$update$iv.D(), Integer.valueOf(hash))) {
            $this$update$iv.t(Integer.valueOf(hash));
            $this$update$iv.y(Integer.valueOf(hash), setCompositeKeyHash);
         }
         Updater.c($this$update$iv, modifier2, uiNode.f());
         ColumnScopeInstance this_$iv = ColumnScopeInstance.a;
         Modifier modifierImpl$iv = Modifier.Companion;
         // f is 16. Together with Dp.j(24), the three Dp.j(f) values below form the four f.l
         // arguments for the divider.
         float f = 16;
         float f2 = Dp.j(f);
         float f3 = Dp.j(f);
         float f4 = Dp.j(f);
         // The divider's f.l values are 16, 24, 16, 16. PatternYarns uses the same values, while
         // PatternKnittingGauge and PatternNeedles pass 32 as the second value.
         Modifier modifier3 = androidx.compose.foundation.layout.f.l(modifierImpl$iv, f2, Dp.j(24), f3, f4);
         DividerKt.a(modifier3, 0L, 0.0F, 0.0F, $composer2, 0, 14);
         // R.string.Accessories is looked up twice, once for each of the second and third
         // SectionHeader arguments, next to the patterndetails_accessories painter.
         SectionHeaderKt.SectionHeader(PainterResources_androidKt.c(R.drawable.patterndetails_accessories, $composer2, 6), StringResources_androidKt.d(R.string.Accessories, $composer2, 6), StringResources_androidKt.d(R.string.Accessories, $composer2, 6), $composer2, 0);
         SpacersKt.VerticalSpacer(Dp.j(f), $composer2, 6);
         // The FlowColumn modifier has 16 in the first and third f.m slots and 0 in the second and
         // fourth.
         Modifier modifier4 = androidx.compose.foundation.layout.f.m(modifierImpl$iv, Dp.j(f), 0.0F, Dp.j(f), 0.0F, 10, null);
         float f5 = Dp.j(8);
         // Both FlowColumn spacings come from arrangement.o with 8. PatternNeedles uses 12 for the
         // vertical spacing instead.
         Arrangement.HorizontalOrVertical verticalSpacing = arrangement.o(f5);
         float f6 = Dp.j(8);
         Arrangement.HorizontalOrVertical horizontalSpacing = arrangement.o(f6);
         // The tag loop is wrapped as a Function3 through ComposableLambdaKt.e. The anonymous
         // class reaches it through invoke and reads the captured pattern, so it shows the
         // accessories of the pattern passed to this call.
         Function3 content = ComposableLambdaKt.e(1658310785, true, new Function3() {

            public final void content(FlowColumnScope FlowColumn, Composer $composer3, int $changed2) {
               Intrinsics.h(FlowColumn, "$this$FlowColumn");
               // The body runs unless $changed2 & 17 equals 16 and j() is true, in which case only
               // N() is called. Example: $changed2 16 with j() true draws no tags, while $changed2
               // 0 always draws them.
               if (($changed2 & 17) != 16 || !$composer3.j()) {
                  if (ComposerKt.H()) {
                     ComposerKt.P(1658310785, $changed2, -1, "no.velmetia.knit.components.pattern.PatternAccessories.<anonymous>.<anonymous> (PatternContent.kt:332)");
                  }
                  // Each string from getAccessories() becomes its own textTag, in list order.
                  // Duplicate strings give duplicate tags, and an empty list gives none.
                  Iterator it = pattern.getAccessories().iterator();
                  while (it.hasNext()) {
                     PatternTagsKt.textTag((String) it.next(), $composer3, 0);
                  }
                  if (ComposerKt.H()) {
                     ComposerKt.O();
                     return;
                  }
                  return;
               }
               $composer3.N();
            }

            // Unpacks the FlowColumnScope, the Composer and the Number for content, turning the
            // Number into an int with intValue(), and returns Unit.a.
            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
               content((FlowColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
               return Unit.a;
            }
         }, $composer2, 54);
         // FlowColumn receives modifier4, the two spacings and the content lambda. The three
         // arguments in between are passed as null, 0 and 0.
         FlowLayoutKt.FlowColumn(modifier4, verticalSpacing, horizontalSpacing, null, 0, 0, content, $composer2, 1573302, 56);
         // This w() is paired with the J() above. The divider, header, spacer and FlowColumn are
         // all emitted between the two calls.
         $composer2.w();
         if (ComposerKt.H()) {
            ComposerKt.O();
         }
      }
      // Reached on both the skip path and the draw path. If l() returns a scope, it gets a lambda
      // that calls PatternAccessoriesRestart with this call's pattern and $changed.
      ScopeUpdateScope endRestartGroup = $composer2.l();
      if (endRestartGroup != null) {
         endRestartGroup.a((given0, given1) -> PatternContentKt.PatternAccessoriesRestart(pattern, $changed, (Composer) given0, (Integer) given1));
      }
   }

   /**
    * Calls PatternAccessories again with the stored pattern and with the original $changed ORed
    * with 1, passed through RecomposeScopeImplKt.a, then returns Unit.a. Example: a stored
    * $changed of 4 becomes 5 before that call.
    */
   public static final Unit PatternAccessoriesRestart(KnitPattern pattern, int i, Composer composer, int i2) {
      PatternAccessories(pattern, composer, RecomposeScopeImplKt.a(i | 1));
      return Unit.a;
   }

   /**
    * Shows getDescription() as one text block under the About header, using a copy of a theme text
    * style in which only the erd.f(24) argument differs.
    */
   public static final void PatternDescription(final KnitPattern pattern, Composer $composer, int $changed) {
      int $dirty;
      Intrinsics.h(pattern, "pattern");
      Composer $composer2 = $composer.i(194042246);
      // Same pattern bits as in PatternAccessories: 4 or 2 is ORed in from W or F, but only when
      // mask 6 of $changed is empty.
      if (($changed & 6) == 0) {
         $dirty = $changed | ((($changed & 8) == 0 ? $composer2.W(pattern) : $composer2.F(pattern)) ? 4 : 2);
      } else {
         $dirty = $changed;
      }
      // Same skip test as PatternAccessories: ($dirty & 3) == 2 together with j() leads only to
      // N().
      if (($dirty & 3) == 2 && $composer2.j()) {
         $composer2.N();
      } else {
         if (ComposerKt.H()) {
            ComposerKt.P(194042246, $dirty, -1, "no.velmetia.knit.components.pattern.PatternDescription (PatternContent.kt:101)");
         }
         // The outer column takes the bare Modifier.Companion, so nothing is applied to it before
         // c.e.
         Modifier modifier = Modifier.Companion;
         MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.a.h(), Alignment.a_4.k(), $composer2, 0);
         int hash = ComposablesKt.a($composer2, 0);
         CompositionLocalMap localMap = $composer2.r();
         Modifier modifier2 = androidx.compose.ui.c.e($composer2, modifier);
         ComposeUiNode.Companion uiNode = ComposeUiNode.m0;
         Function0 factory = uiNode.a();
         if ($composer2.k() == null) {
            ComposablesKt.c();
         }
         $composer2.J();
         if ($composer2.g()) {
            $composer2.G(factory);
         } else {
            $composer2.s();
         }
         Composer $this$update$iv = Updater.a($composer2);
         Updater.c($this$update$iv, measurePolicy, uiNode.e());
         Updater.c($this$update$iv, localMap, uiNode.g());
         Function2 setCompositeKeyHash = uiNode.b();
         if ($this$update$iv.g() || !Intrinsics.c($this$update$iv.D(), Integer.valueOf(hash))) {
            $this$update$iv.t(Integer.valueOf(hash));
            $this$update$iv.y(Integer.valueOf(hash), setCompositeKeyHash);
         }
         Updater.c($this$update$iv, modifier2, uiNode.f());
         ColumnScopeInstance this_$iv = ColumnScopeInstance.a;
         // Here the divider modifier comes from f.i with a single 16, and DividerKt.a gets 6 as
         // its sixth argument. The sections that use the three-value f.l form pass 0 there.
         Modifier modifier3 = androidx.compose.foundation.layout.f.i(Modifier.Companion, Dp.j(16));
         DividerKt.a(modifier3, 0L, 0.0F, 0.0F, $composer2, 6, 14);
         SectionHeaderKt.SectionHeader(PainterResources_androidKt.c(R.drawable.patterndetails_about, $composer2, 6), StringResources_androidKt.d(R.string.AboutPattern, $composer2, 6), StringResources_androidKt.d(R.string.AboutPattern, $composer2, 6), $composer2, 0);
         SpacersKt.VerticalSpacer(Dp.j(16), $composer2, 6);
         // The description is shown as returned, with no blank check. An empty description still
         // draws the divider, the header and the spacer.
         String description = pattern.getDescription();
         TextStyle baseStyle = MaterialTheme.a.c($composer2, MaterialTheme.b).a();
         TextStyle style = TextStyle.c(baseStyle, 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, erd.f(24), null, null, null, 0, 0, null, 16646143, null);
         // The text gets 16 in the first and third f.m slots and 0 in the second and fourth,
         // matching the FlowColumns of the tag sections.
         Modifier modifier4 = androidx.compose.foundation.layout.f.m(Modifier.Companion, Dp.j(16), 0.0F, Dp.j(16), 0.0F, 10, null);
         // TextKt.b receives only the description, its modifier and the copied style. The other
         // arguments are left as 0, null or false.
         TextKt.b(description, modifier4, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, $composer2, 48, 0, 65532);
         $composer2.w();
         if (ComposerKt.H()) {
            ComposerKt.O();
         }
      }
      // Registered the same way as in PatternAccessories, but calling PatternDescriptionRestart.
      ScopeUpdateScope endRestartGroup = $composer2.l();
      if (endRestartGroup != null) {
         endRestartGroup.a((given0, given1) -> PatternContentKt.PatternDescriptionRestart(pattern, $changed, (Composer) given0, (Integer) given1));
      }
   }

   /**
    * Calls PatternDescription again with the stored pattern and $changed | 1, passed through
    * RecomposeScopeImplKt.a.
    */
   public static final Unit PatternDescriptionRestart(KnitPattern pattern, int i, Composer composer, int i2) {
      PatternDescription(pattern, composer, RecomposeScopeImplKt.a(i | 1));
      return Unit.a;
   }

   /**
    * Draws the gauge section: a divider, the Gauge header and a spacer. If the gauge has a stitch
    * count, a description line follows, and if it also has a needle, one tag for that needle. A
    * null gauge or null stitches leaves only the divider and the header.
    */
   public static final void PatternKnittingGauge(final KnitPattern pattern, Composer $composer, int $changed) {
      int $dirty;
      Intrinsics.h(pattern, "pattern");
      Composer $composer2 = $composer.i(-396757627);
      if (($changed & 6) == 0) {
         $dirty = $changed | ((($changed & 8) == 0 ? $composer2.W(pattern) : $composer2.F(pattern)) ? 4 : 2);
      } else {
         $dirty = $changed;
      }
      if (($dirty & 3) == 2 && $composer2.j()) {
         $composer2.N();
      } else {
         if (ComposerKt.H()) {
            ComposerKt.P(-396757627, $dirty, -1, "no.velmetia.knit.components.pattern.PatternKnittingGauge (PatternContent.kt:244)");
         }
         Modifier modifier = Modifier.Companion;
         Arrangement arrangement = Arrangement.a;
         Arrangement.Vertical verticalArrangement = arrangement.h();
         Alignment.Companion alignments = Alignment.a_4;
         MeasurePolicy measurePolicy = ColumnKt.a(verticalArrangement, alignments.k(), $composer2, 0);
         int hash = ComposablesKt.a($composer2, 0);
         CompositionLocalMap localMap = $composer2.r();
         Modifier modifier2 = androidx.compose.ui.c.e($composer2, modifier);
         ComposeUiNode.Companion uiNode = ComposeUiNode.m0;
         Function0 factory = uiNode.a();
         if ($composer2.k() == null) {
            ComposablesKt.c();
         }
         $composer2.J();
         if ($composer2.g()) {
            $composer2.G(factory);
         } else {
            $composer2.s();
         }
         Composer $this$update$iv = Updater.a($composer2);
         Updater.c($this$update$iv, measurePolicy, uiNode.e());
         Updater.c($this$update$iv, localMap, uiNode.g());
         Function2 setCompositeKeyHash = uiNode.b();
         if ($this$update$iv.g() || !Intrinsics.c($this$update$iv.D(), Integer.valueOf(hash))) {
            $this$update$iv.t(Integer.valueOf(hash));
            $this$update$iv.y(Integer.valueOf(hash), setCompositeKeyHash);
         }
         Updater.c($this$update$iv, modifier2, uiNode.f());
         ColumnScopeInstance this_$iv = ColumnScopeInstance.a;
         Modifier modifierImpl$iv = Modifier.Companion;
         float f = 16;
         float f2 = Dp.j(f);
         float f3 = Dp.j(f);
         float f4 = Dp.j(f);
         // The divider's second f.l value is 32 here, against 24 in the accessories and yarn
         // sections.
         Modifier modifier3 = androidx.compose.foundation.layout.f.l(modifierImpl$iv, f2, Dp.j(32), f3, f4);
         DividerKt.a(modifier3, 0L, 0.0F, 0.0F, $composer2, 0, 14);
         SectionHeaderKt.SectionHeader(PainterResources_androidKt.c(R.drawable.patterndetails_gauge, $composer2, 6), StringResources_androidKt.d(R.string.Gauge, $composer2, 6), StringResources_androidKt.d(R.string.Gauge, $composer2, 6), $composer2, 0);
         SpacersKt.VerticalSpacer(Dp.j(f), $composer2, 6);
         // getGauge() is read separately for stitches, rows and needle, each with its own null
         // check, so a null gauge yields null for all three.
         KnittingGauge gauge = pattern.getGauge();
         Integer stitches = gauge != null ? gauge.getStitches() : null;
         KnittingGauge gauge2 = pattern.getGauge();
         Integer rows = gauge2 != null ? gauge2.getRows() : null;
         // This X is matched by the R after the stitches block, so the pair runs whether or not
         // stitches is null.
         $composer2.X(966544870);
         // Without a stitch count nothing more is drawn, even when rows or a needle are set.
         if (stitches != null) {
            String gaugeDescription;
            // Example: stitches 22 and rows 30 fill GaugeDescriptionWithRowsAndroid with both
            // numbers. Stitches 22 and rows null fill GaugeDescriptionAndroid with 22 alone. Each
            // branch has its own X/R pair.
            if (rows != null) {
               $composer2.X(966545972);
               gaugeDescription = StringResources_androidKt.e(R.string.GaugeDescriptionWithRowsAndroid, new Object[]{stitches, rows}, $composer2, 6);
               $composer2.R();
            } else {
               $composer2.X(966551032);
               gaugeDescription = StringResources_androidKt.e(R.string.GaugeDescriptionAndroid, new Object[]{stitches}, $composer2, 6);
               $composer2.R();
            }
            TextStyle baseStyle = MaterialTheme.a.c($composer2, MaterialTheme.b).a();
            // Copies the theme's a() style through TextStyle.c with erd.f(15) as its third
            // argument. PatternDescription passes erd.f(24) in a later slot instead.
            TextStyle style = TextStyle.c(baseStyle, 0L, erd.f(15), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777213, null);
            // The description line has 16 in the first and third f.m slots, 0 in the second and 8
            // in the fourth.
            Modifier modifier4 = androidx.compose.foundation.layout.f.m(modifierImpl$iv, Dp.j(f), 0.0F, Dp.j(f), Dp.j(8), 2, null);
            TextKt.b(gaugeDescription, modifier4, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, $composer2, 48, 0, 65532);
            KnittingGauge gauge3 = pattern.getGauge();
            // A third getGauge() read supplies the needle. When it is null, no FlowColumn is built
            // and the section ends after the description line.
            final KnittingGauge.KnittingGaugeNeedle needle = gauge3 != null ? gauge3.getNeedle() : null;
            if (needle != null) {
               // Horizontal spacing uses arrangement.p with 8 and alignments.k(), and vertical
               // spacing uses arrangement.o with 12. PatternNeedles uses arrangement.o(8) for its
               // horizontal spacing instead.
               Arrangement.Horizontal horizontalSpacing = arrangement.p(Dp.j(8), alignments.k());
               Arrangement.HorizontalOrVertical verticalSpacing = arrangement.o(Dp.j(12));
               Modifier modifier5 = androidx.compose.foundation.layout.f.m(modifierImpl$iv, Dp.j(f), 0.0F, Dp.j(f), 0.0f, 10, null);
               FlowLayoutKt.FlowColumn(modifier5, verticalSpacing, horizontalSpacing, null, 0, 0, ComposableLambdaKt.e(-19866134, true, new Function3() {

                  public final void content(FlowColumnScope FlowColumn, Composer $composer3, int $changed2) {
                     Intrinsics.h(FlowColumn, "$this$FlowColumn");
                     if (($changed2 & 17) != 16 || !$composer3.j()) {
                        if (ComposerKt.H()) {
                           ComposerKt.P(-19866134, $changed2, -1, "no.velmetia.knit.components.pattern.PatternKnittingGauge.<anonymous>.<anonymous> (PatternContent.kt:277)");
                        }
                        // This X/R pair brackets the name fallback, so the
                        // stringResourceForNeedleType call happens inside it.
                        $composer3.X(407731925);
                        String textForTag = needle.getName();
                        // The needle's own name is used first. Only an empty name falls back to
                        // the label for its type, which is OtherNeedles when the type is null.
                        if (textForTag.length() == 0) {
                           textForTag = PatternContentKt.stringResourceForNeedleType(needle.getType(), $composer3, 0);
                        }
                        $composer3.R();
                        Double size = needle.getSize();
                        // With a size, the tag fills GaugeNeedleDescriptionAndroid with the
                        // lowercased R.plurals.Needle text and the size, so textForTag is shown
                        // only in the else branch. Example: size 3.5 gives that format with the
                        // lowercased word and 3.5.
                        if (size != null) {
                           $composer3.X(-244967311);
                           Object[] objArr = new Object[2];
                           // R.plurals.Needle is read with 1 as its second argument and lowercased
                           // with Locale.ROOT, so the result does not depend on the device's
                           // default locale rules.
                           String lowerCase = StringResources_androidKt.a(R.plurals.Needle, 1, $composer3, 54).toLowerCase(Locale.ROOT);
                           Intrinsics.g(lowerCase, "toLowerCase(...)");
                           objArr[0] = lowerCase;
                           objArr[1] = size;
                           PatternTagsKt.textTag(StringResources_androidKt.e(R.string.GaugeNeedleDescriptionAndroid, objArr, $composer3, 6), $composer3, 0);
                           $composer3.R();
                        } else {
                           $composer3.X(-244595094);
                           // Without a size, the tag is just the name or the type label chosen
                           // above.
                           PatternTagsKt.textTag(textForTag, $composer3, 0);
                           $composer3.R();
                        }
                        if (ComposerKt.H()) {
                           ComposerKt.O();
                           return;
                        }
                        return;
                     }
                     $composer3.N();
                  }

                  @Override
                  public Object invoke(Object obj, Object obj2, Object obj3) {
                     content((FlowColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                     return Unit.a;
                  }
               }, $composer2, 54), $composer2, 1573302, 56);
            }
         }
         // Matches the X placed before the stitches check. The following w() matches the column's
         // J().
         $composer2.R();
         $composer2.w();
         if (ComposerKt.H()) {
            ComposerKt.O();
         }
      }
      // Registered as in PatternAccessories, but calling PatternKnittingGaugeRestart.
      ScopeUpdateScope endRestartGroup = $composer2.l();
      if (endRestartGroup != null) {
         endRestartGroup.a((given0, given1) -> PatternContentKt.PatternKnittingGaugeRestart(pattern, $changed, (Composer) given0, (Integer) given1));
      }
   }

   /**
    * Calls PatternKnittingGauge again with the stored pattern and $changed | 1, passed through
    * RecomposeScopeImplKt.a.
    */
   public static final Unit PatternKnittingGaugeRestart(KnitPattern pattern, int i, Composer composer, int i2) {
      PatternKnittingGauge(pattern, composer, RecomposeScopeImplKt.a(i | 1));
      return Unit.a;
   }

   /**
    * Draws the languages section: a divider, the Languages header and a spacer, then one body text
    * built from pattern.getAvailableLocalizations() mapped through getLanguageName. A spacer
    * follows at the end; no other section ends with one.
    */
   public static final void PatternLanguages(final KnitPattern pattern, Composer $composer, int $changed) {
      int $dirty;
      Intrinsics.h(pattern, "pattern");
      Composer $composer2 = $composer.i(-765765433);
      if (($changed & 6) == 0) {
         $dirty = $changed | ((($changed & 8) == 0 ? $composer2.W(pattern) : $composer2.F(pattern)) ? 4 : 2);
      } else {
         $dirty = $changed;
      }
      if (($dirty & 3) == 2 && $composer2.j()) {
         $composer2.N();
      } else {
         if (ComposerKt.H()) {
            ComposerKt.P(-765765433, $dirty, -1, "no.velmetia.knit.components.pattern.PatternLanguages (PatternContent.kt:365)");
         }
         // The Context comes from the composition local at AndroidCompositionLocals_androidKt.g()
         // and is read before the column node starts. The language-name lookup below needs it.
         Context context = (Context) $composer2.n(AndroidCompositionLocals_androidKt.g());
         Modifier modifier = Modifier.Companion;
         MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.a.h(), Alignment.a_4.k(), $composer2, 0);
         int hash = ComposablesKt.a($composer2, 0);
         CompositionLocalMap localMap = $composer2.r();
         Modifier modifier2 = androidx.compose.ui.c.e($composer2, modifier);
         ComposeUiNode.Companion uiNode = ComposeUiNode.m0;
         Function0 factory = uiNode.a();
         if ($composer2.k() == null) {
            ComposablesKt.c();
         }
         $composer2.J();
         if ($composer2.g()) {
            $composer2.G(factory);
         } else {
            $composer2.s();
         }
         Composer $this$update$iv = Updater.a($composer2);
         Updater.c($this$update$iv, measurePolicy, uiNode.e());
         Updater.c($this$update$iv, localMap, uiNode.g());
         Function2 setCompositeKeyHash = uiNode.b();
         if ($this$update$iv.g() || !Intrinsics.c($this$update$iv.D(), Integer.valueOf(hash))) {
            $this$update$iv.t(Integer.valueOf(hash));
            $this$update$iv.y(Integer.valueOf(hash), setCompositeKeyHash);
         }
         Updater.c($this$update$iv, modifier2, uiNode.f());
         ColumnScopeInstance this_$iv = ColumnScopeInstance.a;
         Modifier modifier3 = androidx.compose.foundation.layout.f.i(Modifier.Companion, Dp.j(16));
         DividerKt.a(modifier3, 0L, 0.0F, 0.0F, $composer2, 6, 14);
         SectionHeaderKt.SectionHeader(PainterResources_androidKt.c(R.drawable.patterndetails_languages, $composer2, 6), StringResources_androidKt.d(R.string.Languages, $composer2, 6), StringResources_androidKt.d(R.string.Languages, $composer2, 6), $composer2, 0);
         SpacersKt.VerticalSpacer(Dp.j(16), $composer2, 6);
         // This X is matched by the R after the string is cast back from obj.
         $composer2.X(-460566238);
         // The string is recomputed when pattern or context changed, or when obj equals
         // Composer.a_4.a().
         boolean invalid = $composer2.W(pattern) | $composer2.W(context);
         // D() supplies any value kept from an earlier pass. When neither W check is true and that
         // value is not Composer.a_4.a(), it is reused and getLanguageName is not called again.
         Object obj = $composer2.D();
         if (invalid || obj == Composer.a_4.a()) {
            // CollectionsKt.w0 receives the localization list, ", " and a transform applied to
            // each entry. The resulting value is handed to t before being cast to String below.
            obj = CollectionsKt.w0(pattern.getAvailableLocalizations(), ", ", null, null, 0, null, given0 -> PatternContentKt.PatternLanguages$lambda$12$lambda$11(context, (String) given0), 30, null);
            $composer2.t(obj);
         }
         String languages = (String) obj;
         $composer2.R();
         // The body text uses f.k with 16 as its first value, unlike the f.m form the other
         // sections use for text.
         Modifier modifier4 = androidx.compose.foundation.layout.f.k(Modifier.Companion, Dp.j(16), 0.0F, 2, null);
         TextComponents.bodyText(modifier4, languages, null, null, null, 0L, 0, 0, $composer2, 54, 252);
         // Only this section ends with a 16 spacer. PatternNeedles and PatternYarns place theirs
         // before the guide text instead.
         SpacersKt.VerticalSpacer(Dp.j(16), $composer2, 6);
         $composer2.w();
         if (ComposerKt.H()) {
            ComposerKt.O();
         }
      }
      ScopeUpdateScope endRestartGroup = $composer2.l();
      if (endRestartGroup != null) {
         endRestartGroup.a((given0, given1) -> PatternContentKt.PatternLanguagesRestart(pattern, $changed, (Composer) given0, (Integer) given1));
      }
   }

   /**
    * Transform for each localization string. It passes the string, together with the captured
    * context, to StringExtensionsKt.getLanguageName and returns that result for the join.
    */
   public static final CharSequence PatternLanguages$lambda$12$lambda$11(Context context, String it) {
      Intrinsics.h(it, "it");
      return StringExtensionsKt.getLanguageName(it, context);
   }

   /**
    * Calls PatternLanguages again with the stored pattern and $changed | 1, passed through
    * RecomposeScopeImplKt.a.
    */
   public static final Unit PatternLanguagesRestart(KnitPattern pattern, int i, Composer composer, int i2) {
      PatternLanguages(pattern, composer, RecomposeScopeImplKt.a(i | 1));
      return Unit.a;
   }

   /**
    * For each measurement, draws a row with its title and number tags holding the quantities for
    * the selected sizes, then a size guide if there is one. With an empty selectedSizes, every
    * quantity entry is shown. Unlike the other sections, it has no divider or header.
    */
   public static final void PatternMeasurements(final KnitPattern pattern, final List<String> selectedSizes, Composer $composer, int $changed) {
      int $dirty;
      Intrinsics.h(pattern, "pattern");
      Intrinsics.h(selectedSizes, "selectedSizes");
      Composer $composer2 = $composer.i(771107935);
      if (($changed & 6) == 0) {
         $dirty = $changed | ((($changed & 8) == 0 ? $composer2.W(pattern) : $composer2.F(pattern)) ? 4 : 2);
      } else {
         $dirty = $changed;
      }
      // selectedSizes adds its own pair of bits. When mask 48 of $changed is empty, 32 is ORed in
      // if F(selectedSizes) is true, and 16 otherwise.
      if (($changed & 48) == 0) {
         $dirty |= $composer2.F(selectedSizes) ? 32 : 16;
      }
      // Example: pattern bits 2 plus selectedSizes bits 16 give 18, and 18 & 19 is 18, so with j()
      // true only N() runs. Bits 2 and 32 give 34, and 34 & 19 is 2, so the rows are drawn.
      if (($dirty & 19) == 18 && $composer2.j()) {
         $composer2.N();
      } else {
         if (ComposerKt.H()) {
            ComposerKt.P(771107935, $dirty, -1, "no.velmetia.knit.components.pattern.PatternMeasurements (PatternContent.kt:43)");
         }
         Modifier modifier = Modifier.Companion;
         // The outer column's modifier goes through g.h and then f.m with 16 in the first and
         // third slots. The row modifiers below pass 0 in those slots.
         Modifier modifier2 = androidx.compose.foundation.layout.g.h(modifier, 0.0F, 1, null);
         Modifier modifier3 = androidx.compose.foundation.layout.f.m(modifier2, Dp.j(16), 0.0F, Dp.j(16), 0.0F, 10, null);
         MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.a.h(), Alignment.a_4.k(), $composer2, 0);
         int hash = ComposablesKt.a($composer2, 0);
         CompositionLocalMap localMap = $composer2.r();
         Modifier modifier4 = androidx.compose.ui.c.e($composer2, modifier3);
         ComposeUiNode.Companion uiNode = ComposeUiNode.m0;
         Function0 factory = uiNode.a();
         if ($composer2.k() == null) {
            ComposablesKt.c();
         }
         $composer2.J();
         if ($composer2.g()) {
            $composer2.G(factory);
         } else {
            $composer2.s();
         }
         Composer $this$update$iv = Updater.a($composer2);
         Updater.c($this$update$iv, measurePolicy, uiNode.e());
         Updater.c($this$update$iv, localMap, uiNode.g());
         Function2 setCompositeKeyHash = uiNode.b();
         if ($this$update$iv.g() || !Intrinsics.c($this$update$iv.D(), Integer.valueOf(hash))) {
            $this$update$iv.t(Integer.valueOf(hash));
            $this$update$iv.y(Integer.valueOf(hash), setCompositeKeyHash);
         }
         Updater.c($this$update$iv, modifier4, uiNode.f());
         ColumnScopeInstance this_$iv = ColumnScopeInstance.a;
         // Paired with the R after the loop, so all measurement rows sit inside one X/R bracket.
         $composer2.X(-508290297);
         // One row per entry of getMeasurements(), in list order. An empty list draws no rows but
         // still reaches the size guide check.
         Iterator<KnittingMeasurement> it = pattern.getMeasurements().iterator();
         while (it.hasNext()) {
            final KnittingMeasurement measurement = (KnittingMeasurement) it.next();
            $composer2.X(1289494681);
            // The map is rebuilt when W is true for selectedSizes or for this measurement, or when
            // D() returns Composer.a_4.a(). Otherwise the stored value is reused and the log line
            // is not written.
            boolean invalid$iv = $composer2.W(selectedSizes) | $composer2.W(measurement);
            Object it$iv = $composer2.D();
            if (invalid$iv || it$iv == Composer.a_4.a()) {
               // The log line is written on each rebuild, so its count shows how often this block
               // runs.
               Logger2.INSTANCE.log("🤖 Getting measurementsSelected - should only happen during initial composition, or when changing selected sizes");
               // An empty selection uses getQuantity() itself, with no filter or comparator here.
               // The inner tag block still passes it through SizeOrderComparator.
               if (selectedSizes.isEmpty()) {
                  it$iv = measurement.getQuantity();
               } else {
                  // Order the entries by the pattern's size order, then keep only the selected sizes
                  Map sortedQuantities = r18.x(CollectionsKt.U0(t18.D(measurement.getQuantity()), new Comparator() {
                     // Each key's rank is its index in pattern.getSizes(); a key missing from that
                     // list gets -1 from List.indexOf. ComparisonsKt.d compares the two ranks.
                     @Override
                     public final int compare(Object t, Object t2) {
                        String strToString = (String) ((Pair) t).a();
                        Integer integerValueOf = pattern.getSizes().indexOf(strToString);
                        String str = (String) ((Pair) t2).a();
                        return ComparisonsKt.d(integerValueOf, pattern.getSizes().indexOf(str));
                     }
                  }));
                  // The LinkedHashMap keeps the entry order of sortedQuantities and drops keys
                  // absent from selectedSizes. Example: selection [L, S] against keys S, M and L
                  // keeps only S and L. A selection that matches no key gives an empty map, so the
                  // row shows only its title.
                  LinkedHashMap linkedHashMap = new LinkedHashMap();
                  for (Map.Entry element$iv$iv : (Set<Map.Entry>) sortedQuantities.entrySet()) {
                     if (selectedSizes.contains((String) element$iv$iv.getKey())) {
                        linkedHashMap.put(element$iv$iv.getKey(), element$iv$iv.getValue());
                     }
                  }
                  it$iv = linkedHashMap;
               }
               // t receives either the raw quantity map or the filtered copy, and the cast below
               // reads whichever one D() or this branch produced.
               $composer2.t(it$iv);
            }
            Map measurementsSelected = (Map) it$iv;
            $composer2.R();
            Modifier modifierImpl$iv = Modifier.Companion;
            // Each row's modifier is g.h followed by f.m with 16 only in the fourth slot.
            Modifier modifier5 = androidx.compose.foundation.layout.f.m(androidx.compose.foundation.layout.g.h(modifierImpl$iv, 0.0F, 1, null), 0.0F, 0.0F, 0.0F, Dp.j(16), 7, null);
            Arrangement arrangement = Arrangement.a;
            Arrangement.Horizontal horizontalArrangement = arrangement.g();
            Alignment.Companion alignments = Alignment.a_4;
            // A row node built from arrangement.g() and alignments.l() holds an inner column, with
            // the title placed above the flowing tags.
            MeasurePolicy measurePolicy2 = RowKt.b(horizontalArrangement, alignments.l(), $composer2, 0);
            int hash2 = ComposablesKt.a($composer2, 0);
            CompositionLocalMap localMap2 = $composer2.r();
            Modifier modifier6 = androidx.compose.ui.c.e($composer2, modifier5);
            ComposeUiNode.Companion uiNode2 = ComposeUiNode.m0;
            Function0 factory2 = uiNode2.a();
            if ($composer2.k() == null) {
               ComposablesKt.c();
            }
            $composer2.J();
            if ($composer2.g()) {
               $composer2.G(factory2);
            } else {
               $composer2.s();
            }
            Composer $this$update$iv2 = Updater.a($composer2);
            Updater.c($this$update$iv2, measurePolicy2, uiNode2.e());
            Updater.c($this$update$iv2, localMap2, uiNode2.g());
            Function2 setCompositeKeyHash2 = uiNode2.b();
            if ($this$update$iv2.g() || !Intrinsics.c($this$update$iv2.D(), Integer.valueOf(hash2))) {
               $this$update$iv2.t(Integer.valueOf(hash2));
               $this$update$iv2.y(Integer.valueOf(hash2), setCompositeKeyHash2);
            }
            Updater.c($this$update$iv2, modifier6, uiNode2.f());
            RowScopeInstance this_$iv2 = RowScopeInstance.a;
            // The inner column reuses uiNode2's factory and setters and takes the bare
            // Modifier.Companion, resolved through c.e.
            MeasurePolicy measurePolicy3 = ColumnKt.a(arrangement.h(), alignments.k(), $composer2, 0);
            int hash3 = ComposablesKt.a($composer2, 0);
            CompositionLocalMap localMap3 = $composer2.r();
            Modifier modifier7 = androidx.compose.ui.c.e($composer2, modifierImpl$iv);
            Function0 factory3 = uiNode2.a();
            if ($composer2.k() == null) {
               ComposablesKt.c();
            }
            $composer2.J();
            if ($composer2.g()) {
               $composer2.G(factory3);
            } else {
               $composer2.s();
            }
            Composer $this$update$iv3 = Updater.a($composer2);
            Updater.c($this$update$iv3, measurePolicy3, uiNode2.e());
            Updater.c($this$update$iv3, localMap3, uiNode2.g());
            Function2 setCompositeKeyHash3 = uiNode2.b();
            if ($this$update$iv3.g() || !Intrinsics.c($this$update$iv3.D(), Integer.valueOf(hash3))) {
               $this$update$iv3.t(Integer.valueOf(hash3));
               $this$update$iv3.y(Integer.valueOf(hash3), setCompositeKeyHash3);
            }
            Updater.c($this$update$iv3, modifier7, uiNode2.f());
            ColumnScopeInstance this_$iv3 = ColumnScopeInstance.a;
            // A null measurement name becomes an empty title rather than skipping the row.
            String str = measurement.getName();
            String title = str == null ? "" : str;
            // Titles use the i() style from MaterialTheme.a.c, with 8 in the fourth f.m slot of
            // their modifier.
            TextStyle titleStyle = MaterialTheme.a.c($composer2, MaterialTheme.b).i();
            Modifier modifier8 = androidx.compose.foundation.layout.f.m(modifierImpl$iv, 0.0F, 0.0F, 0.0F, Dp.j(8), 7, null);
            TextKt.b(title, modifier8, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer2, 48, 0, 65532);
            // FlowKt.b receives MainAxisAlignment.Start, 8 as its fourth argument and 12 as its
            // sixth, with the tag lambda as content.
            MainAxisAlignment alignment = MainAxisAlignment.Start;
            float size = Dp.j(12);
            FlowKt.b(null, null, alignment, Dp.j(8), null, size, null, ComposableLambdaKt.e(-921691022, true, new Function2() {

               public final void content(Composer $composer3, int $changed2) {
                  if (($changed2 & 3) == 2 && $composer3.j()) {
                     $composer3.N();
                     return;
                  }
                  if (ComposerKt.H()) {
                     ComposerKt.P(-921691022, $changed2, -1, "no.velmetia.knit.components.pattern.PatternMeasurements.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PatternContent.kt:80)");
                  }
                  $composer3.X(-1171707330);
                  // This inner block passes measurementsSelected through CollectionsKt.U0 with a
                  // SizeOrderComparator. It is rebuilt only when W is true for that map or D()
                  // returns Composer.a_4.a(); selectedSizes is not checked here.
                  boolean invalid$iv2 = $composer3.W(measurementsSelected);
                  Map it$iv2 = measurementsSelected;
                  KnitPattern knitPattern = pattern;
                  Object it$iv3 = $composer3.D();
                  if (invalid$iv2 || it$iv3 == Composer.a_4.a()) {
                     Logger2.INSTANCE.log("🤖 Sorting measurementsSelected - should only happen during initial composition, or when changing selected sizes");
                     it$iv3 = r18.x(CollectionsKt.U0(t18.D(it$iv2), new SizeOrderComparator(knitPattern)));
                     $composer3.t(it$iv3);
                  }
                  Map $this$forEach$iv = (Map) it$iv3;
                  $composer3.R();
                  // Only the map's values are shown, one numberTag each, in the map's iteration
                  // order. The size keys themselves are not drawn.
                  Iterator<Map.Entry> it3 = $this$forEach$iv.entrySet().iterator();
                  while (it3.hasNext()) {
                     Map.Entry element$iv = it3.next();
                     // Values are cast to String here, whereas PatternYarns reads its quantities
                     // from a Map of String to Integer.
                     PatternTagsKt.numberTag(null, (String) element$iv.getValue(), $composer3, 0, 1);
                  }
                  if (ComposerKt.H()) {
                     ComposerKt.O();
                  }
               }

               @Override
               public Object invoke(Object obj, Object obj2) {
                  content((Composer) obj, ((Number) obj2).intValue());
                  return Unit.a;
               }
            }, $composer2, 54), $composer2, 12782976, 83);
            // These two w() calls match the J() calls of the inner column and of the row, in that
            // order.
            $composer2.w();
            $composer2.w();
         }
         $composer2.R();
         $composer2.X(-508230850);
         // The SizeGuide title, an 8 spacer and the guide text appear only when StringsKt.n0
         // returns false for getSizeGuide(). The surrounding X/R pair runs in either case.
         if (!StringsKt.n0(pattern.getSizeGuide())) {
            TextComponents.renderTitle5Sized(StringResources_androidKt.d(R.string.SizeGuide, $composer2, 6), null, 0L, 0, 0, null, $composer2, 0, 62);
            SpacersKt.VerticalSpacer(Dp.j(8), $composer2, 6);
            TextComponents.bodyText(null, pattern.getSizeGuide(), null, null, null, 0L, 0, 0, $composer2, 0, 253);
         }
         $composer2.R();
         $composer2.w();
         if (ComposerKt.H()) {
            ComposerKt.O();
         }
      }
      ScopeUpdateScope endRestartGroup = $composer2.l();
      if (endRestartGroup != null) {
         endRestartGroup.a((given0, given1) -> PatternContentKt.PatternMeasurementsRestart(pattern, selectedSizes, $changed, (Composer) given0, (Integer) given1));
      }
   }

   /**
    * Calls PatternMeasurements again with the stored pattern, the stored list and $changed | 1,
    * passed through RecomposeScopeImplKt.a.
    */
   public static final Unit PatternMeasurementsRestart(KnitPattern pattern, List list, int i, Composer composer, int i2) {
      PatternMeasurements(pattern, list, composer, RecomposeScopeImplKt.a(i | 1));
      return Unit.a;
   }

   /**
    * Draws the needles section: a divider, the Needles header and a spacer, then one tag per
    * needle from getNeedles() in a FlowColumn, then the needle guide when there is one.
    */
   public static final void PatternNeedles(final KnitPattern pattern, Composer $composer, int $changed) {
      int $dirty;
      Intrinsics.h(pattern, "pattern");
      Composer $composer2 = $composer.i(-1806056002);
      if (($changed & 6) == 0) {
         $dirty = $changed | ((($changed & 8) == 0 ? $composer2.W(pattern) : $composer2.F(pattern)) ? 4 : 2);
      } else {
         $dirty = $changed;
      }
      if (($dirty & 3) == 2 && $composer2.j()) {
         $composer2.N();
      } else {
         if (ComposerKt.H()) {
            ComposerKt.P(-1806056002, $dirty, -1, "no.velmetia.knit.components.pattern.PatternNeedles (PatternContent.kt:122)");
         }
         Modifier modifier = Modifier.Companion;
         Arrangement arrangement = Arrangement.a;
         MeasurePolicy measurePolicy = ColumnKt.a(arrangement.h(), Alignment.a_4.k(), $composer2, 0);
         int hash = ComposablesKt.a($composer2, 0);
         CompositionLocalMap localMap = $composer2.r();
         Modifier modifier2 = androidx.compose.ui.c.e($composer2, modifier);
         ComposeUiNode.Companion uiNode = ComposeUiNode.m0;
         Function0 factory = uiNode.a();
         if ($composer2.k() == null) {
            ComposablesKt.c();
         }
         $composer2.J();
         if ($composer2.g()) {
            $composer2.G(factory);
         } else {
            $composer2.s();
         }
         Composer $this$update$iv = Updater.a($composer2);
         Updater.c($this$update$iv, measurePolicy, uiNode.e());
         Updater.c($this$update$iv, localMap, uiNode.g());
         Function2 setCompositeKeyHash = uiNode.b();
         if ($this$update$iv.g() || !Intrinsics.c($this$update$iv.D(), Integer.valueOf(hash))) {
            $this$update$iv.t(Integer.valueOf(hash));
            $this$update$iv.y(Integer.valueOf(hash), setCompositeKeyHash);
         }
         Updater.c($this$update$iv, modifier2, uiNode.f());
         ColumnScopeInstance this_$iv = ColumnScopeInstance.a;
         Modifier modifierImpl$iv = Modifier.Companion;
         float f = 16;
         float f2 = Dp.j(f);
         float f3 = Dp.j(f);
         float f4 = Dp.j(f);
         // Divider values match PatternKnittingGauge: 16, 32, 16, 16.
         Modifier modifier3 = androidx.compose.foundation.layout.f.l(modifierImpl$iv, f2, Dp.j(32), f3, f4);
         DividerKt.a(modifier3, 0L, 0.0F, 0.0F, $composer2, 0, 14);
         SectionHeaderKt.SectionHeader(PainterResources_androidKt.c(R.drawable.patterndetails_needles, $composer2, 6), StringResources_androidKt.d(R.string.Needles, $composer2, 6), StringResources_androidKt.d(R.string.Needles, $composer2, 6), $composer2, 0);
         SpacersKt.VerticalSpacer(Dp.j(f), $composer2, 6);
         List needles = pattern.getNeedles();
         // The list is captured in a final local so the tag lambda reads the same list fetched
         // here.
         final List list = needles;
         Modifier modifier4 = androidx.compose.foundation.layout.f.m(modifierImpl$iv, Dp.j(f), 0.0F, Dp.j(f), 0.0F, 10, null);
         // Vertical spacing is 12 and horizontal spacing is 8, both from arrangement.o.
         float f5 = Dp.j(12);
         Arrangement.HorizontalOrVertical verticalSpacing = arrangement.o(f5);
         float f6 = Dp.j(8);
         Arrangement.HorizontalOrVertical horizontalSpacing = arrangement.o(f6);
         Function3 content = ComposableLambdaKt.e(-1137930003, true, new Function3() {

            public final void content(FlowColumnScope FlowColumn, Composer $composer3, int $changed2) {
               Intrinsics.h(FlowColumn, "$this$FlowColumn");
               if (($changed2 & 17) != 16 || !$composer3.j()) {
                  if (ComposerKt.H()) {
                     ComposerKt.P(-1137930003, $changed2, -1, "no.velmetia.knit.components.pattern.PatternNeedles.<anonymous>.<anonymous> (PatternContent.kt:141)");
                  }
                  Iterator it = list.iterator();
                  while (it.hasNext()) {
                     PatternNeedle needle = (PatternNeedle) it.next();
                     // Labels come only from the needle type, through stringResourceForNeedleType;
                     // unlike the gauge tag, the needle's name is not read. A null type yields
                     // OtherNeedles.
                     String textForTag = PatternContentKt.stringResourceForNeedleType(needle.getType(), $composer3, 0);
                     Double size = needle.getSize();
                     // Each needle takes one of three tag forms, chosen by size and length. Every
                     // branch has its own X/R pair.
                     if (size != null) {
                        $composer3.X(-189913608);
                        String tagText = null;
                        Integer length = needle.getLength();
                        // A length counts only when it is non-null and above 0. Example: a
                        // circular needle of size 4.0 and length 80 fills
                        // NeedleDescriptionWithLengthAndroid with the circular label, 4.0 and 80.
                        // Length 0 or null falls through to the two-value form.
                        if (length != null && length.intValue() > 0) {
                           $composer3.X(-189788492);
                           tagText = StringResources_androidKt.e(R.string.NeedleDescriptionWithLengthAndroid, new Object[]{textForTag, size, length}, $composer3, 6);
                           $composer3.R();
                        } else {
                           $composer3.X(-189483359);
                           // Uses the same format as the gauge needle tag, but here the first
                           // argument is the type label rather than the lowercased plural word.
                           tagText = StringResources_androidKt.e(R.string.GaugeNeedleDescriptionAndroid, new Object[]{textForTag, size}, $composer3, 6);
                           $composer3.R();
                        }
                        PatternTagsKt.textTag(tagText, $composer3, 0);
                        $composer3.R();
                     } else {
                        $composer3.X(-189217534);
                        // Without a size, the tag is just the type label, whatever the length.
                        PatternTagsKt.textTag(textForTag, $composer3, 0);
                        $composer3.R();
                     }
                  }
                  if (ComposerKt.H()) {
                     ComposerKt.O();
                     return;
                  }
                  return;
               }
               $composer3.N();
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
               content((FlowColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
               return Unit.a;
            }
         }, $composer2, 54);
         FlowLayoutKt.FlowColumn(modifier4, verticalSpacing, horizontalSpacing, null, 0, 0, content, $composer2, 1573302, 56);
         $composer2.X(321301058);
         // A 16 spacer and GuideText follow only when StringsKt.n0 returns false for
         // getNeedleGuide().
         if (!StringsKt.n0(pattern.getNeedleGuide())) {
            SpacersKt.VerticalSpacer(Dp.j(f), $composer2, 6);
            GuideTextKt.GuideText(pattern.getNeedleGuide(), $composer2, 0);
         }
         $composer2.R();
         $composer2.w();
         if (ComposerKt.H()) {
            ComposerKt.O();
         }
      }
      ScopeUpdateScope endRestartGroup = $composer2.l();
      if (endRestartGroup != null) {
         endRestartGroup.a((given0, given1) -> PatternContentKt.PatternNeedlesRestart(pattern, $changed, (Composer) given0, (Integer) given1));
      }
   }

   /**
    * Calls PatternNeedles again with the stored pattern and $changed | 1, passed through
    * RecomposeScopeImplKt.a.
    */
   public static final Unit PatternNeedlesRestart(KnitPattern pattern, int i, Composer composer, int i2) {
      PatternNeedles(pattern, composer, RecomposeScopeImplKt.a(i | 1));
      return Unit.a;
   }

   /**
    * Draws the yarn section: a divider and the Yarn header, then for each yarn a spacer and a row
    * with its title and gram tags for the selected sizes, then the yarn guide when there is one.
    * With an empty selectedSizes, every quantity of a yarn is shown.
    */
   public static final void PatternYarns(final KnitPattern pattern, final List<String> selectedSizes, Composer $composer, int $changed) {
      int $dirty;
      Intrinsics.h(pattern, "pattern");
      Intrinsics.h(selectedSizes, "selectedSizes");
      Composer $composer2 = $composer.i(83455123);
      if (($changed & 6) == 0) {
         $dirty = $changed | ((($changed & 8) == 0 ? $composer2.W(pattern) : $composer2.F(pattern)) ? 4 : 2);
      } else {
         $dirty = $changed;
      }
      if (($changed & 48) == 0) {
         $dirty |= $composer2.F(selectedSizes) ? 32 : 16;
      }
      if (($dirty & 19) == 18 && $composer2.j()) {
         $composer2.N();
      } else {
         if (ComposerKt.H()) {
            ComposerKt.P(83455123, $dirty, -1, "no.velmetia.knit.components.pattern.PatternYarns (PatternContent.kt:179)");
         }
         Modifier modifier = Modifier.Companion;
         MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.a.h(), Alignment.a_4.k(), $composer2, 0);
         int hash = ComposablesKt.a($composer2, 0);
         CompositionLocalMap localMap = $composer2.r();
         Modifier modifier2 = androidx.compose.ui.c.e($composer2, modifier);
         ComposeUiNode.Companion uiNode = ComposeUiNode.m0;
         Function0 factory = uiNode.a();
         if ($composer2.k() == null) {
            ComposablesKt.c();
         }
         $composer2.J();
         if ($composer2.g()) {
            $composer2.G(factory);
         } else {
            $composer2.s();
         }
         Composer $this$update$iv = Updater.a($composer2);
         Updater.c($this$update$iv, measurePolicy, uiNode.e());
         Updater.c($this$update$iv, localMap, uiNode.g());
         Function2 setCompositeKeyHash = uiNode.b();
         if ($this$update$iv.g() || !Intrinsics.c($this$update$iv.D(), Integer.valueOf(hash))) {
            $this$update$iv.t(Integer.valueOf(hash));
            $this$update$iv.y(Integer.valueOf(hash), setCompositeKeyHash);
         }
         Updater.c($this$update$iv, modifier2, uiNode.f());
         ColumnScopeInstance this_$iv = ColumnScopeInstance.a;
         Modifier modifierImpl$iv = Modifier.Companion;
         float f = 16;
         float f2 = Dp.j(f);
         float f3 = Dp.j(f);
         float f4 = Dp.j(f);
         Modifier modifier3 = androidx.compose.foundation.layout.f.l(modifierImpl$iv, f2, Dp.j(24), f3, f4);
         DividerKt.a(modifier3, 0L, 0.0F, 0.0F, $composer2, 0, 14);
         // No spacer follows the header here. Each yarn row below starts with its own 16 spacer
         // instead.
         SectionHeaderKt.SectionHeader(PainterResources_androidKt.c(R.drawable.patterndetails_yarn, $composer2, 6), StringResources_androidKt.d(R.string.Yarn, $composer2, 6), StringResources_androidKt.d(R.string.Yarn, $composer2, 6), $composer2, 0);
         $composer2.X(-1996949924);
         // One row per yarn in getYarns() order, each with its own remembered quantity map. An
         // empty list leaves only the divider, the header and the guide check.
         Iterator<KnittingYarn> it = pattern.getYarns().iterator();
         while (it.hasNext()) {
            final KnittingYarn yarn = it.next();
            $composer2.X(45772796);
            // Both selectedSizes and this yarn feed this test, as PatternMeasurements also passes
            // the measurement.
            boolean invalid$iv = $composer2.W(selectedSizes) | $composer2.W(yarn);
            Object it$iv = $composer2.D();
            if (invalid$iv || it$iv == Composer.a_4.a()) {
               // An empty selection keeps getQuantity() as it is.
               if (selectedSizes.isEmpty()) {
                  it$iv = yarn.getQuantity();
               } else {
                  // Keeps only keys found in selectedSizes, in getQuantity()'s own iteration
                  // order; unlike PatternMeasurements, no comparator is applied at this stage.
                  // Example: quantities S=100 and M=150 with selection [M] give M=150 alone.
                  Map<String, Integer> quantity = yarn.getQuantity();
                  LinkedHashMap linkedHashMap = new LinkedHashMap();
                  for (Map.Entry<String, Integer> element$iv$iv : quantity.entrySet()) {
                     if (selectedSizes.contains(element$iv$iv.getKey())) {
                        linkedHashMap.put(element$iv$iv.getKey(), element$iv$iv.getValue());
                     }
                  }
                  it$iv = linkedHashMap;
               }
               $composer2.t(it$iv);
            }
            final Map yarnQuantities = (Map) it$iv;
            $composer2.R();
            // This 16 spacer comes before every yarn, including the first one just under the
            // header.
            SpacersKt.VerticalSpacer(Dp.j(f), $composer2, 6);
            Modifier modifierImpl$iv2 = Modifier.Companion;
            // Yarn rows go through g.h and then f.m with 16 in the first and third slots and 0 in
            // the others.
            Modifier modifier4 = androidx.compose.foundation.layout.f.m(androidx.compose.foundation.layout.g.h(modifierImpl$iv2, 0.0F, 1, null), Dp.j(f), 0.0F, Dp.j(f), 0.0F, 10, null);
            Arrangement arrangement = Arrangement.a;
            Arrangement.Horizontal horizontalArrangement = arrangement.g();
            Alignment.Companion alignments = Alignment.a_4;
            MeasurePolicy measurePolicy2 = RowKt.b(horizontalArrangement, alignments.l(), $composer2, 0);
            int hash2 = ComposablesKt.a($composer2, 0);
            CompositionLocalMap localMap2 = $composer2.r();
            Modifier modifier5 = androidx.compose.ui.c.e($composer2, modifier4);
            ComposeUiNode.Companion uiNode2 = ComposeUiNode.m0;
            Function0 factory2 = uiNode2.a();
            if ($composer2.k() == null) {
               ComposablesKt.c();
            }
            $composer2.J();
            if ($composer2.g()) {
               $composer2.G(factory2);
            } else {
               $composer2.s();
            }
            Composer $this$update$iv2 = Updater.a($composer2);
            Updater.c($this$update$iv2, measurePolicy2, uiNode2.e());
            Updater.c($this$update$iv2, localMap2, uiNode2.g());
            Function2 setCompositeKeyHash2 = uiNode2.b();
            if ($this$update$iv2.g() || !Intrinsics.c($this$update$iv2.D(), Integer.valueOf(hash2))) {
               $this$update$iv2.t(Integer.valueOf(hash2));
               $this$update$iv2.y(Integer.valueOf(hash2), setCompositeKeyHash2);
            }
            Updater.c($this$update$iv2, modifier5, uiNode2.f());
            RowScopeInstance this_$iv2 = RowScopeInstance.a;
            MeasurePolicy measurePolicy3 = ColumnKt.a(arrangement.h(), alignments.k(), $composer2, 0);
            int hash3 = ComposablesKt.a($composer2, 0);
            CompositionLocalMap localMap3 = $composer2.r();
            Modifier modifier6 = androidx.compose.ui.c.e($composer2, modifierImpl$iv2);
            Function0 factory3 = uiNode2.a();
            if ($composer2.k() == null) {
               ComposablesKt.c();
            }
            $composer2.J();
            if ($composer2.g()) {
               $composer2.G(factory3);
            } else {
               $composer2.s();
            }
            Composer $this$update$iv3 = Updater.a($composer2);
            Updater.c($this$update$iv3, measurePolicy3, uiNode2.e());
            Updater.c($this$update$iv3, localMap3, uiNode2.g());
            Function2 setCompositeKeyHash3 = uiNode2.b();
            if ($this$update$iv3.g() || !Intrinsics.c($this$update$iv3.D(), Integer.valueOf(hash3))) {
               $this$update$iv3.t(Integer.valueOf(hash3));
               $this$update$iv3.y(Integer.valueOf(hash3), setCompositeKeyHash3);
            }
            Updater.c($this$update$iv3, modifier6, uiNode2.f());
            ColumnScopeInstance this_$iv3 = ColumnScopeInstance.a;
            // When StringsKt.n0 is true for the brand, the title is just the type; otherwise it is
            // the brand, " - " and the type. Example: brand B and type T give "B - T".
            String title = StringsKt.n0(yarn.getBrand()) ? yarn.getType() : yarn.getBrand() + " - " + yarn.getType();
            TextStyle titleStyle = MaterialTheme.a.c($composer2, MaterialTheme.b).i();
            Modifier modifier7 = androidx.compose.foundation.layout.f.m(modifierImpl$iv2, 0.0F, 0.0F, 0.0F, Dp.j(8), 7, null);
            TextKt.b(title, modifier7, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer2, 48, 0, 65532);
            MainAxisAlignment alignment = MainAxisAlignment.Start;
            float size = Dp.j(12);
            float horizontal = Dp.j(8);
            // Same FlowKt.b setup as in PatternMeasurements: MainAxisAlignment.Start, 8 as the
            // fourth argument and 12 as the sixth.
            FlowKt.b(null, null, alignment, horizontal, null, size, null, ComposableLambdaKt.e(299601842, true, new Function2() {

               public final void content(Composer $composer3, int $changed2) {
                  if (($changed2 & 3) == 2 && $composer3.j()) {
                     $composer3.N();
                     return;
                  }
                  if (ComposerKt.H()) {
                     ComposerKt.P(299601842, $changed2, -1, "no.velmetia.knit.components.pattern.PatternYarns.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PatternContent.kt:218)");
                  }
                  $composer3.X(-1817789451);
                  // Rebuilt only when W is true for yarnQuantities or D() returns
                  // Composer.a_4.a(). selectedSizes is read inside but is not part of this check.
                  boolean invalid$iv2 = $composer3.W(yarnQuantities);
                  List<String> list = selectedSizes;
                  Map map = yarnQuantities;
                  KnitPattern knitPattern = pattern;
                  Object it$iv2 = $composer3.D();
                  if (invalid$iv2 || it$iv2 == Composer.a_4.a()) {
                     // The comparator class depends on whether selectedSizes is empty, but both
                     // classes compare getSizes() indices with identical code, so either choice
                     // compares entries the same way.
                     if (list.isEmpty()) {
                        it$iv2 = r18.x(CollectionsKt.U0(t18.D(map), new QuantityOrderComparator(knitPattern)));
                     } else {
                        it$iv2 = r18.x(CollectionsKt.U0(t18.D(map), new SelectedQuantityOrderComparator(knitPattern)));
                     }
                     $composer3.t(it$iv2);
                  }
                  Map $this$forEach$iv = (Map) it$iv2;
                  $composer3.R();
                  Iterator<Map.Entry> it2 = $this$forEach$iv.entrySet().iterator();
                  while (it2.hasNext()) {
                     Map.Entry element$iv = it2.next();
                     // Each tag is the quantity, a space and the R.string.Gram text. Example: a
                     // value of 150 gives "150 " followed by that text. The Gram lookup runs once
                     // per entry.
                     Object quantity2 = element$iv.getValue();
                     String string = StringResources_androidKt.d(R.string.Gram, $composer3, 6);
                     PatternTagsKt.numberTag(null, quantity2 + " " + string, $composer3, 0, 1);
                  }
                  if (ComposerKt.H()) {
                     ComposerKt.O();
                  }
               }

               @Override
               public Object invoke(Object obj, Object obj2) {
                  content((Composer) obj, ((Number) obj2).intValue());
                  return Unit.a;
               }
            }, $composer2, 54), $composer2, 12782976, 83);
            $composer2.w();
            $composer2.w();
         }
         $composer2.R();
         $composer2.X(-1996893431);
         // Same rule as the needle guide: the spacer and GuideText appear only when StringsKt.n0
         // returns false for getYarnGuide().
         if (!StringsKt.n0(pattern.getYarnGuide())) {
            SpacersKt.VerticalSpacer(Dp.j(f), $composer2, 6);
            GuideTextKt.GuideText(pattern.getYarnGuide(), $composer2, 0);
         }
         $composer2.R();
         $composer2.w();
         if (ComposerKt.H()) {
            ComposerKt.O();
         }
      }
      ScopeUpdateScope endRestartGroup = $composer2.l();
      if (endRestartGroup != null) {
         endRestartGroup.a((given0, given1) -> PatternContentKt.PatternYarnsRestart(pattern, selectedSizes, $changed, (Composer) given0, (Integer) given1));
      }
   }

   /**
    * Calls PatternYarns again with the stored pattern, the stored list and $changed | 1, passed
    * through RecomposeScopeImplKt.a.
    */
   public static final Unit PatternYarnsRestart(KnitPattern pattern, List list, int i, Composer composer, int i2) {
      PatternYarns(pattern, list, composer, RecomposeScopeImplKt.a(i | 1));
      return Unit.a;
   }

   /**
    * Returns the string-resource label for a needle type. Circular, double-pointed,
    * interchangeable and crochet each have their own string, while null and any other type get
    * OtherNeedles. It runs as a plain call inside the caller's composition, bracketed by X and R,
    * with no restart method of its own.
    */
   public static final String stringResourceForNeedleType(NeedleType needleType, Composer $composer, int $changed) {
      String str;
      Composer $composer2;
      // The X with 98698889 is matched by the R just before the return, on every path.
      $composer.X(98698889);
      if (ComposerKt.H()) {
         ComposerKt.P(98698889, $changed, -1, "no.velmetia.knit.components.pattern.stringResourceForNeedleType (PatternContent.kt:304)");
      }
      // A null type is handled before the switch because ordinal() cannot be called on null. It
      // uses the same X key as the default branch.
      if (needleType == null) {
         $composer.X(763254256);
         String key$iv = StringResources_androidKt.d(R.string.OtherNeedles, $composer, 6);
         $composer.R();
         str = key$iv;
         $composer2 = $composer;
      } else {
         // The switch reads WhenMappings at the enum's ordinal. Slots for constants not mapped
         // there hold 0 and land in default.
         switch (WhenMappings.$SwitchMap$no$agens$knit$models$NeedleType[needleType.ordinal()]) {
            case 1:
               $composer.X(763244339);
               String key$iv2 = StringResources_androidKt.d(R.string.CircularNeedles, $composer, 6);
               $composer.R();
               str = key$iv2;
               $composer2 = $composer;
               break;
            case 2:
               $composer.X(763246968);
               String key$iv3 = StringResources_androidKt.d(R.string.DoublePointedNeedles, $composer, 6);
               $composer.R();
               str = key$iv3;
               $composer2 = $composer;
               break;
            case 3:
               $composer.X(763249818);
               String key$iv4 = StringResources_androidKt.d(R.string.InterchangeableNeedles, $composer, 6);
               $composer.R();
               str = key$iv4;
               $composer2 = $composer;
               break;
            case 4:
               $composer.X(763252461);
               String key$iv5 = StringResources_androidKt.d(R.string.CrochetNeedles, $composer, 6);
               $composer.R();
               str = key$iv5;
               $composer2 = $composer;
               break;
            // Reached for ordinals whose slot is 0, and it gives the same OtherNeedles label as
            // the null branch.
            default:
               $composer.X(763254256);
               String key$iv6 = StringResources_androidKt.d(R.string.OtherNeedles, $composer, 6);
               $composer.R();
               str = key$iv6;
               $composer2 = $composer;
               break;
         }
      }
      if (ComposerKt.H()) {
         ComposerKt.O();
      }
      $composer.R();
      return str;
   }

   // Maps needle type ordinals to the switch cases above.
   public abstract static class WhenMappings {
      /**
       * Indexed by NeedleType ordinal. The values 1 to 4 select the switch cases, and 0 selects
       * the default case.
       */
      public static final int[] $SwitchMap$no$agens$knit$models$NeedleType;

      static {
         // Sized to NeedleType.values() as loaded, so every ordinal is in range. Slots left unset
         // stay 0.
         int[] mapping = new int[NeedleType.values().length];
         // Each assignment has its own NoSuchFieldError catch, so a constant missing from
         // NeedleType at run time leaves its slot at 0 instead of failing the whole initializer.
         try {
            mapping[NeedleType.circular.ordinal()] = 1;
         } catch (NoSuchFieldError ignored) {}
         try {
            mapping[NeedleType.doublePointed.ordinal()] = 2;
         } catch (NoSuchFieldError ignored) {}
         try {
            mapping[NeedleType.interchangeable.ordinal()] = 3;
         } catch (NoSuchFieldError ignored) {}
         try {
            mapping[NeedleType.crochet.ordinal()] = 4;
         } catch (NoSuchFieldError ignored) {}
         $SwitchMap$no$agens$knit$models$NeedleType = mapping;
      }
   }
}
