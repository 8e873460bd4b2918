/*
 * Click callback for a subscription card: it reports the captured package to the captured callback
 * and does nothing when the package is null. subscriptionCard keeps it cached until the package or
 * the callback changes.
 */
package unnamed;

public final class PackageClickHandler implements ke5 {
    public final com.revenuecat.purchases.Package val$packageInfo;
    public final me5 val$onSubscriptionSelected;

    public PackageClickHandler(com.revenuecat.purchases.Package packageInfo,
            me5 onSubscriptionSelected) {
        this.val$packageInfo = packageInfo;
        this.val$onSubscriptionSelected = onSubscriptionSelected;
    }

    public final void notifyPackage() {
        com.revenuecat.purchases.Package packageInfo = val$packageInfo;
        if (packageInfo != null) {
            val$onSubscriptionSelected.invoke(packageInfo);
        }
    }

    @Override
    public Object invoke() {
        notifyPackage();
        return sde.a;
    }
}
