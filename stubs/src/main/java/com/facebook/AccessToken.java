/* Stand-in for the Facebook login SDK's AccessToken: the token a Facebook login gives. */
package com.facebook;

public final class AccessToken {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
