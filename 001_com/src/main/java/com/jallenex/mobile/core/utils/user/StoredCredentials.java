package com.jallenex.mobile.core.utils.user;

/**
 * Represents stored user credentials.
 */
public final class StoredCredentials {

    //type of login.
    private String loginType;

    //Refresh token.
    private String refreshToken;

    //Access token.
    private String accessToken;

    private String memberTier;

    //user profile information.
    private String title;
    private String familyName;
    private String givenName;

    //indicate whether Stay signed in is checked by user.
    private Boolean staySignedIn;

    @Override
    public String toString() {
        // The output label isStaySignedIn differs from the field name staySignedIn.
        return "StoredCredentials{" +
                "loginType='" + loginType + '\'' +
                ", refreshToken='" + refreshToken + '\'' +
                ", accessToken='" + accessToken + '\'' +
                ", memberTier='" + memberTier + '\'' +
                ", title='" + title + '\'' +
                ", familyName='" + familyName + '\'' +
                ", givenName='" + givenName + '\'' +
                ", isStaySignedIn=" + staySignedIn +
                '}';
    }
}
