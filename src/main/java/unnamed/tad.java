package unnamed;

/** R8 name of the app's discount helper: a = how many percent the first monthly price saves on the second. */
public final class tad {
    private tad() {}

    public static int a(long monthlyPrice, long comparedMonthlyPrice) {
        if (comparedMonthlyPrice <= 0 || monthlyPrice >= comparedMonthlyPrice) return 0;
        return (int) Math.round(100.0 * (comparedMonthlyPrice - monthlyPrice) / comparedMonthlyPrice);
    }
}
