package com.jallenex.mobile.dataModel.userProfile;

import java.io.Serializable;

/**
 * The signed-in member of a profile snapshot: member id and the access token sent as "Bearer ...".
 */
public class ProfileModel implements Serializable {
    private String memberId;
    private String accessToken;

    public String getMemberId() {
        return memberId;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
