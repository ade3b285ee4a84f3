package com.jallenex.mobile.dataModel.userProfile;

/**
 * A member's sign-in: membership id and whether to stay signed in.
 */
public class LoginModel {
    private String memberID;
    private boolean staySignedIn;

    public void setMemberID(String memberID) {
        this.memberID = memberID;
    }

    public void setStaySignedIn(boolean staySignedIn) {
        this.staySignedIn = staySignedIn;
    }
}
