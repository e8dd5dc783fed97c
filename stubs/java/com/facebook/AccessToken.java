// Stand-in for the Facebook SDK's AccessToken (plain sign-in stand-in, no Facebook service here): called members only.
package com.facebook;

/** The signed-in Facebook user's token; the current one is set by a sign-in and cleared by logOut. */
public final class AccessToken {

    private static AccessToken current;

    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    /** A stand-in token does not expire. */
    public boolean isExpired() {
        return false;
    }
}
