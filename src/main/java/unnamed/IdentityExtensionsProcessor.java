package unnamed;

/**
 * Returns the passed instance of WindowSdkExtensions without any modification.
 */
public final class IdentityExtensionsProcessor implements WindowSdkExtensionsDecorator {
  public static final IdentityExtensionsProcessor INSTANCE = new IdentityExtensionsProcessor();

  @Override
  public WindowSdkExtensions decorate(WindowSdkExtensions windowSdkExtensions) {
	Intrinsics.checkNotNullParameter(windowSdkExtensions, "windowSdkExtensions");
	// Returns the same object, so this processor applies no decoration at all.
	return windowSdkExtensions;
  }
}
