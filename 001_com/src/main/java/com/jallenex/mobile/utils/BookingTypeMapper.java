package com.jallenex.mobile.utils;

import com.jallenex.mobile.dataModel.userProfile.UserProfileDataModel;

/**
 * Holds the in-memory profile snapshot of the member session (a new one reads as a logged-out
 * non-member with no member data).
 */
public class BookingTypeMapper {

    private static final UserProfileDataModel memberSession = new UserProfileDataModel();

    public static UserProfileDataModel getMemberSession() {
        return memberSession;
    }
}
