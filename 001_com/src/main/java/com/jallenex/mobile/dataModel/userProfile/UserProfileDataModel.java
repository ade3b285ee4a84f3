/*
 * Plain Serializable holder, not a Realm object, that gathers login and membership flags with the
 * member profile, account details and travel profile in one object.
 */
package com.jallenex.mobile.dataModel.userProfile;

import com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail.AccountDetailModel;
import com.jallenex.cxmobile.cxServiceProfile.dataModel.travelProfile.TravelProfile;

import java.io.Serializable;

public class UserProfileDataModel implements Serializable {
    /**
     * All three flags default to false and are independent of the stored copies in
     * ProfileDataDbModel and ProfileDbModel; setting one here writes nothing to the database.
     */
    private boolean isMember, isLoggedIn, staffIndicator;
    /**
     * Java serialization of this object fails with NotSerializableException if any non-null
     * reference here is of a type that does not implement Serializable.
     */
    private ProfileModel memberData;
    private AccountDetailModel memberAccountDetails;
    private TravelProfile travelProfile;

    public boolean isLoggedIn() {
        return isLoggedIn;
    }

    public AccountDetailModel getMemberAccountDetails() {
        return memberAccountDetails;
    }

    public ProfileModel getMemberData() {
        return memberData;
    }

    public TravelProfile getTravelProfile() {
        return travelProfile;
    }

    public boolean isMember() {
        return isMember;
    }

    public boolean isStaffIndicator() {
        return staffIndicator;
    }

    public void setLoggedIn(boolean loggedIn) {
        isLoggedIn = loggedIn;
    }

    public void setMember(boolean member) {
        isMember = member;
    }

    public void setMemberAccountDetails(AccountDetailModel model) {
        memberAccountDetails = model;
    }

    public void setMemberData(ProfileModel memberData) {
        this.memberData = memberData;
    }

    public void setStaffIndicator(boolean staffIndicator) {
        this.staffIndicator = staffIndicator;
    }

    public void setTravelProfile(TravelProfile travelProfile) {
        this.travelProfile = travelProfile;
    }

    /**
     * Concatenates the nested objects through their own toString, so the output holds whatever
     * those include and prints null for unset references.
     */
    @Override
    public String toString() {
        return "UserProfileDataModel{" +
                "isMember=" + isMember +
                ", isLoggedIn=" + isLoggedIn +
                ", staffIndicator=" + staffIndicator +
                ", memberData=" + memberData +
                ", memberAccountDetails=" + memberAccountDetails +
                ", travelProfile=" + travelProfile +
                '}';
    }
}
