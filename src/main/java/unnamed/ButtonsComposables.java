/*
 * Holds one wrapper per ButtonsLambdaN singleton, each built once at class load by d02.c with a
 * fixed int key and false, so every reader shares the same instance. lambda13 and lambda15 are
 * typed cf5 because their lambdas take an extra scope argument; every other field is af5.
 */
package unnamed;

public final class ButtonsComposables {
    public static final ButtonsComposables INSTANCE = new ButtonsComposables();

    /**
     * The key here equals the first argument ButtonsLambda1 passes to oe2.P (-1769896300); the
     * same match holds for each field below, so keep the two in step when editing either.
     */
    public static af5 lambda1 = d02.c(-1769896300, false, ButtonsLambda1.INSTANCE);

    public static af5 lambda2 = d02.c(1455947331, false, ButtonsLambda2.INSTANCE);

    public static af5 lambda3 = d02.c(-371567904, false, ButtonsLambda3.INSTANCE);

    public static af5 lambda4 = d02.c(1866813439, false, ButtonsLambda4.INSTANCE);

    public static af5 lambda5 = d02.c(-2082823499, false, ButtonsLambda5.INSTANCE);

    public static af5 lambda6 = d02.c(1568059518, false, ButtonsLambda6.INSTANCE);

    public static af5 lambda7 = d02.c(-898765159, false, ButtonsLambda7.INSTANCE);

    public static af5 lambda8 = d02.c(-569120863, false, ButtonsLambda8.INSTANCE);

    public static af5 lambda9 = d02.c(966245836, false, ButtonsLambda9.INSTANCE);

    public static af5 lambda10 = d02.c(-300840531, false, ButtonsLambda10.INSTANCE);

    public static af5 lambda11 = d02.c(-1028976448, false, ButtonsLambda11.INSTANCE);

    public static af5 lambda12 = d02.c(-1447006141, false, ButtonsLambda12.INSTANCE);

    public static cf5 lambda13 = d02.c(-1504823953, false, ButtonsLambda13.INSTANCE);

    public static af5 lambda14 = d02.c(1020139550, false, ButtonsLambda14.INSTANCE);

    public static cf5 lambda15 = d02.c(1621420906, false, ButtonsLambda15.INSTANCE);

    public static af5 lambda16 = d02.c(-1849858245, false, ButtonsLambda16.INSTANCE);

    /**
     * Getters exist only for lambda1, lambda13 and lambda15; the other fields are read directly as
     * public statics.
     */
    public final af5 getLambda1() {
        return lambda1;
    }

    public final cf5 getLambda13() {
        return lambda13;
    }

    public final cf5 getLambda15() {
        return lambda15;
    }
}
