package unnamed;

import com.google.android.gms.internal.auth.zzbt;
import com.google.android.gms.common.api.Api;

/**
 * Defines constants for accessing AuthProxyApi.
 */
public abstract class AuthProxyApiConstants {

  public static final Api.ClientKey clientKey = new Api.ClientKey();
  public static final Api.AbstractClientBuilder
      clientBuilder =
          new AuthClientFactory2();
  /**
   * The API object to use to get an instance of the Auth Proxy API.
   */
  public static final Api PROXY_API =
      new Api(
          "Auth.PROXY_API", AuthProxyApiConstants.clientBuilder, AuthProxyApiConstants.clientKey);

  /** The implementation for {@link #PROXY_API}. */
  public static final ProxyApi proxyApiImpl = new zzbt();
}
