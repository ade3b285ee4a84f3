package com.jallenex.mobile.dataModel.userProfile;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ProfileDbModel extends RealmObject {

    @PrimaryKey
    private int primaryKey;
	
	/**
	 * Static, so Realm does not store these as columns.
	 */
	public static final String TYPE_MEMBER_AM = "AM";
	public static final String TYPE_MEMBER_RU = "RU";
	public static final String TYPE_MEMBER_MPO = "MPO";
    @SerializedName("access_token")
    private String accessToken;
    private String asiaMiles;
    private String clubMiles;
    @SerializedName("email_preference")
    private String emailPreference;
    /**
     * expires_in, miles_redeemed and total_miles_available are held as String. Gson reads a JSON
     * number into them as its text, so callers must parse before doing arithmetic.
     */
    @SerializedName("expires_in")
    private String expiresIn;
    /**
     * familyNameFromJson and givenNameFromJson come from the family_name and given_name keys. They
     * are separate from familyName and givenName below, and neither pair is copied into the other
     * here.
     */
    @SerializedName("family_name")
    private String familyNameFromJson;
    @SerializedName("given_name")
    private String givenNameFromJson;
    @SerializedName("member_id")
    private String memberId;
    private String memberTier;
    @SerializedName("miles_redeemed")
    private String milesRedeemed;
    @SerializedName("naming_convention")
    private String namingConvention;
    @SerializedName("prelink_FFP_airline_code")
    private String prelinkFFPAirlineCode;
    @SerializedName("refresh_token")
    private String refreshToken;
    private String scope;
    @SerializedName("tier_code")
    private String tierCode;
    @SerializedName("token_type")
    private String tokenType;
    @SerializedName("total_miles_available")
    private String totalMilesAvailable;
    @SerializedName("user_name")
    private String userName;

    private String dateOfBirth;
    private String email;
    private String familyName;
    private String firstName;
    private String givenName;
    private String title;
    private boolean staffIndicator;
	private boolean isMember;
    /**
     * Persisted with the row like every other field, so it keeps its value until set again.
     */
    private boolean isRetry;

    public ProfileDbModel() {
        // Single stored row, always under key 1
        this.primaryKey = 1;
    }

    /**
     * Accessors use the JSON key names while the fields are camelCase. getFamilyName and
     * getFamily_name read different fields, as do getGivenName and getGiven_name.
     */
    public String getAccess_token() {
        return accessToken;
    }

    public String getAsiaMiles() {
        return asiaMiles;
    }

    public String getClubMiles() {
        return clubMiles;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getEmail() {
        return email;
    }

    public String getEmail_preference() {
        return emailPreference;
    }

    public String getExpires_in() {
        return expiresIn;
    }

    public String getFamilyName() {
        return familyName;
    }

    /**
     * Returns the value from the family_name key, not familyName.
     */
    public String getFamily_name() {
        return familyNameFromJson;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getGiven_name() {
        return givenNameFromJson;
    }

    public String getMemberTier() { return memberTier; }

    public String getMember_id() {
        return memberId;
    }

    public String getMiles_redeemed() {
        return milesRedeemed;
    }

    public String getNaming_convention() {
        return namingConvention;
    }

    public String getPrelink_FFP_airline_code() {
        return prelinkFFPAirlineCode;
    }

    public String getRefresh_token() {
        return refreshToken;
    }

    public String getScope() {
        return scope;
    }

    public String getTier_code() {
        return tierCode;
    }

    public String getTitle() {
        return title;
    }

    public String getToken_type() {
        return tokenType;
    }

    public String getTotal_miles_available() {
        return totalMilesAvailable;
    }

    public String getUser_name() {
        return userName;
    }

    public boolean isMember() {
        return isMember;
    }

    public boolean isRetry() {
        return isRetry;
    }

    public boolean isStaffIndicator() {
        return staffIndicator;
    }

    public void setAccess_token(String access_token) {
        this.accessToken = access_token;
    }

    public void setAsiaMiles(String asiaMiles) {
        this.asiaMiles = asiaMiles;
    }

    public void setClubMiles(String clubMiles) {
        this.clubMiles = clubMiles;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmail_preference(String email_preference) {
        this.emailPreference = email_preference;
    }

    public void setExpires_in(String expires_in) {
        this.expiresIn = expires_in;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setFamily_name(String family_name) {
        this.familyNameFromJson = family_name;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public void setGiven_name(String given_name) {
        this.givenNameFromJson = given_name;
    }

    public void setMember(boolean member) {
        isMember = member;
    }

    public void setMemberTier(String memberTier) { this.memberTier = memberTier; }

    public void setMember_id(String member_id) {
        this.memberId = member_id;
    }

    public void setMiles_redeemed(String miles_redeemed) {
        this.milesRedeemed = miles_redeemed;
    }

    public void setNaming_convention(String naming_convention) {
        this.namingConvention = naming_convention;
    }

    public void setPrelink_FFP_airline_code(String prelink_FFP_airline_code) {
        this.prelinkFFPAirlineCode = prelink_FFP_airline_code;
    }

    public void setRefresh_token(String refresh_token) {
        this.refreshToken = refresh_token;
    }

    public void setRetry(boolean retry) {
        isRetry = retry;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setStaffIndicator(boolean staffIndicator) {
        this.staffIndicator = staffIndicator;
    }

    public void setTier_code(String tier_code) {
        this.tierCode = tier_code;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToken_type(String token_type) {
        this.tokenType = token_type;
    }

    public void setTotal_miles_available(String total_miles_available) {
        this.totalMilesAvailable = total_miles_available;
    }

    public void setUser_name(String user_name) {
        this.userName = user_name;
    }
}
