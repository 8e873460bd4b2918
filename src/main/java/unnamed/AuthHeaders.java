/*
 * Builds an HTTP Basic Authorization value: base64 of username:password encoded as ISO-8859-1.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public abstract class AuthHeaders {
    public static String basicAuth(String username, String password) {
        try {
            return "Basic " + ByteString.of((username + ":" + password).getBytes("ISO-8859-1")).base64();
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support ISO-8859-1.
            throw new AssertionError();
        }
    }
}
