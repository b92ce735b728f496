// Stands in for the Facebook SDK (com.facebook.AccessToken), which is not rebuilt.
package com.facebook;

/**
 * A Facebook access token. There is none unless a test's login result handed one over.
 */
public class AccessToken {
    private static AccessToken currentAccessToken;

    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    /** The token of the last successful login, or null. */
    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    /** Set by a successful login. */
    public static void setCurrentAccessToken(AccessToken accessToken) {
        currentAccessToken = accessToken;
    }
}
