/*
 * Holds seventeen static Function2 fields, each assigned once in the static initializer by passing
 * a fixed integer key, false and a shared lambda INSTANCE to ComposableLambdaKt.c. The keys match
 * those the lambdas pass to ComposerKt.P, as EmptyStatesLambda1 with 2094398442 and
 * EmptyStatesLambda10 with 164056622 show. Instance getters return the current static values.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class EmptyStatesSingletons {
   /**
    * Gives callers an object to call the getters on; the fields behind them are static and shared
    * by all callers.
    */
   public static final EmptyStatesSingletons INSTANCE = new EmptyStatesSingletons();
   /**
    * The fields are public and not final, start as null, and are assigned in this class only by
    * the static block below.
    */
   public static Function2 lambda1;
   public static Function2 lambda11;
   public static Function2 lambda12;
   public static Function2 lambda13;
   public static Function2 lambda14;
   public static Function2 lambda15;
   public static Function2 lambda16;
   public static Function2 lambda2;
   public static Function2 lambda3;
   public static Function2 lambda4;
   public static Function2 lambda5;
   public static Function2 lambda6;
   public static Function2 lambda7;
   public static Function2 lambda8;
   public static Function2 lambda9;
   public static Function2 lambda10;
   public static Function2 lambda17;

   static {
      // Runs once at class initialization, so a getter never sees a field before this block has
      // assigned it; every call here passes false as its second argument.
      lambda1 = ComposableLambdaKt.c(2094398442, false, EmptyStatesLambda1.INSTANCE);
      lambda2 = ComposableLambdaKt.c(-859460537, false, EmptyStatesLambda2.INSTANCE);
      lambda3 = ComposableLambdaKt.c(-1950077826, false, EmptyStatesLambda3.INSTANCE);
      lambda4 = ComposableLambdaKt.c(-2028068097, false, EmptyStatesLambda4.INSTANCE);
      lambda5 = ComposableLambdaKt.c(-136731551, false, EmptyStatesLambda5.INSTANCE);
      lambda6 = ComposableLambdaKt.c(46327690, false, EmptyStatesLambda6.INSTANCE);
      lambda7 = ComposableLambdaKt.c(1125869737, false, EmptyStatesLambda7.INSTANCE);
      lambda8 = ComposableLambdaKt.c(1535644584, false, EmptyStatesLambda8.INSTANCE);
      lambda9 = ComposableLambdaKt.c(1819998356, false, EmptyStatesLambda9.INSTANCE);
      lambda10 = ComposableLambdaKt.c(164056622, false, EmptyStatesLambda10.INSTANCE);
      // lambda11 to lambda14 wrap the EmptyStateCheckCircleContent, EmptyStateBusyCircleContent,
      // EmptyStateSpacerContent and EmptyStateYarnContent singletons instead of numbered
      // EmptyStatesLambda classes.
      lambda11 = ComposableLambdaKt.c(1011994263, false, EmptyStateCheckCircleContent.INSTANCE);
      lambda12 = ComposableLambdaKt.c(1181138038, false, EmptyStateBusyCircleContent.INSTANCE);
      lambda13 = ComposableLambdaKt.c(1424313659, false, EmptyStateSpacerContent.INSTANCE);
      lambda14 = ComposableLambdaKt.c(-1567944669, false, EmptyStateYarnContent.INSTANCE);
      lambda15 = ComposableLambdaKt.c(-1017342260, false, EmptyStatesLambda15.INSTANCE);
      lambda16 = ComposableLambdaKt.c(859926635, false, EmptyStatesLambda16.INSTANCE);
      lambda17 = ComposableLambdaKt.c(1563237798, false, EmptyStatesLambda17.INSTANCE);
   }

   /**
    * Each getter returns the static field as it stands when called; if a field is reassigned,
    * later calls see the new value.
    */
   public final Function2 getLambda1$app_release() {
      return lambda1;
   }

   public final Function2 getLambda10$app_release() {
      return lambda10;
   }

   public final Function2 getLambda11$app_release() {
      return lambda11;
   }

   public final Function2 getLambda12$app_release() {
      return lambda12;
   }

   public final Function2 getLambda14$app_release() {
      return lambda14;
   }

   public final Function2 getLambda15$app_release() {
      return lambda15;
   }

   public final Function2 getLambda16$app_release() {
      return lambda16;
   }

   public final Function2 getLambda2$app_release() {
      return lambda2;
   }

   public final Function2 getLambda3$app_release() {
      return lambda3;
   }

   public final Function2 getLambda4$app_release() {
      return lambda4;
   }

   public final Function2 getLambda5$app_release() {
      return lambda5;
   }

   public final Function2 getLambda6$app_release() {
      return lambda6;
   }

   public final Function2 getLambda7$app_release() {
      return lambda7;
   }
}
