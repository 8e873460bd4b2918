/*
 * Holds shared defaults as statics filled in one static block: needle type name string resources,
 * project states in the order active, planned, finished, two span constants, a fixed string
 * returned by getApiKey, and a trial end time. INSTANCE is the single object the getters are
 * called on, and trialEndMillis is the only field with a setter.
 */
package unnamed;

import java.util.List;

import no.velmetia.knit.domain.R;
import no.velmetia.knit.models.KnittingProjectState;

public final class NeedleDefaults {
   public static final String apiKey;
   public static final int SPAN_ONE = 1;
   public static final int SPAN_TWO = 2;
   public static final List needleTypeNames;
   public static final List projectStates;
   /**
    * Set at class load to the current time plus 100000 ms (100 seconds); loaded at 1000000 it
    * reads 1100000 until setTrialEndMillis overwrites it.
    */
   public static long trialEndMillis;
   public static final int $stable = 8;
   public static final NeedleDefaults INSTANCE;

   static {
      NeedleDefaults defaults = new NeedleDefaults();
      INSTANCE = defaults;
      // Both lists are built once at class load from fixed arrays, so their order never changes.
      needleTypeNames = CollectionsKt.listOf(new Integer[]{R.string.CircularNeedles,
         R.string.DoublePointedNeedles,
         R.string.InterchangeableNeedles,
         R.string.SinglePointedNeedles});
      projectStates = CollectionsKt.listOf(new KnittingProjectState[]{KnittingProjectState.active,
         KnittingProjectState.planned,
         KnittingProjectState.finished});
      apiKey = "API_KEY_PLACEHOLDER";
      trialEndMillis = System.currentTimeMillis() + 100000L;
   }

   public final int getSpanOne() {
      return SPAN_ONE;
   }

   public final List getNeedleTypeNames() {
      return needleTypeNames;
   }

   public final String getApiKey() {
      return apiKey;
   }

   public final long getTrialEndMillis() {
      return trialEndMillis;
   }

   public final void setTrialEndMillis(long millis) {
      trialEndMillis = millis;
   }
}
