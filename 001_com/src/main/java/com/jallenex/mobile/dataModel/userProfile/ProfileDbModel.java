/*
 * Realm object that doubles as a Gson target for a JSON reply: @SerializedName fields take
 * snake_case keys such as access_token and tier_code, while unannotated fields are read under
 * their own names. It holds tokens, member and tier data, mileage figures and personal details in
 * one row pinned to primary key 1. Public accessors forward to realmGet$/realmSet$ pairs, so a
 * managed proxy that overrides them reaches the database. Underscored getters mirror JSON keys,
 * while camel-case ones match fields without a key mapping.
 */
package com.jallenex.mobile.dataModel.userProfile;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class ProfileDbModel extends RealmObject implements com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface {

    /**
     * As in the other stored models, the constructor sets this to 1 on every instance, so a newly
     * parsed reply saved under the same key replaces or collides with the stored profile rather
     * than adding a row.
     */
    @PrimaryKey
    private int primaryKey;
	
	/**
	 * Static fields are not stored by Realm and are skipped by Gson by default, so these codes
	 * live only in code, never in a saved row or parsed reply.
	 */
	public static final String TYPE_MEMBER_AM = "AM";
	public static final String TYPE_MEMBER_RU = "RU";
	public static final String TYPE_MEMBER_MPO = "MPO";
    /**
     * Separate from the accessToken in ClientProfileDbModel; updating one leaves the other
     * unchanged.
     */
    @SerializedName("access_token")
    private String accessToken;
    /**
     * Mileage values are strings as received, so arithmetic or comparison needs parsing, and an
     * empty or non-numeric value must be handled by the caller.
     */
    private String asiaMiles;
    private String clubMiles;
    @SerializedName("email_preference")
    private String emailPreference;
    /**
     * Kept as the raw string from the reply; nothing here turns it into a number or an absolute
     * time.
     */
    @SerializedName("expires_in")
    private String expiresIn;
    /**
     * Holds the family_name key; the separate familyName field below has no mapping, so a reply
     * sets this one while familyName stays null unless the JSON also carries a familyName key or a
     * setter fills it.
     */
    @SerializedName("family_name")
    private String familyNameFromJson;
    /**
     * Same split as the family name: given_name fills this field, while givenName is filled only
     * under its own key or by setGivenName.
     */
    @SerializedName("given_name")
    private String givenNameFromJson;
    @SerializedName("member_id")
    private String memberId;
    /**
     * Distinct from tierCode: this field has no key mapping, so tier_code in a reply fills
     * tierCode and leaves memberTier unset unless set directly.
     */
    private String memberTier;
    @SerializedName("miles_redeemed")
    private String milesRedeemed;
    @SerializedName("naming_convention")
    private String namingConvention;
    /**
     * The field uses camel case while its getter and setter keep the underscored JSON spelling;
     * both spellings refer to this one value.
     */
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

    /**
     * Fields from here on carry no key mapping, so Gson reads them only from keys spelled exactly
     * as the field names.
     */
    private String dateOfBirth;
    private String email;
    private String familyName;
    private String firstName;
    private String givenName;
    private String title;
    /**
     * Boolean fields default to false, so a reply without the matching key leaves staff, member
     * and retry all false.
     */
    private boolean staffIndicator;
	private boolean isMember;
    /**
     * Persisted with the profile, so a retry flag set before saving is still set when the row is
     * read back.
     */
    private boolean isRetry;

    public ProfileDbModel() {
        // Only a managed proxy takes this branch; an object built by Gson or with new is unmanaged
        // and keeps its values in its fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Single stored row, always under key 1
        realmSet$primaryKey(1);
    }

    /**
     * Accessor names keep the underscored JSON spelling while the fields use camel case, so a
     * search for one spelling will not find the other.
     */
    public String getAccess_token() {
        return realmGet$accessToken();
    }

    public String getAsiaMiles() {
        return realmGet$asiaMiles();
    }

    public String getClubMiles() {
        return realmGet$clubMiles();
    }

    public String getDateOfBirth() {
        return realmGet$dateOfBirth();
    }

    public String getEmail() {
        return realmGet$email();
    }

    public String getEmail_preference() {
        return realmGet$emailPreference();
    }

    public String getExpires_in() {
        return realmGet$expiresIn();
    }

    /**
     * Reads the unmapped familyName field, not family_name from the reply; use getFamily_name for
     * the value parsed under that key.
     */
    public String getFamilyName() {
        return realmGet$familyName();
    }

    /**
     * Returns the value parsed from the family_name key, which can differ from getFamilyName when
     * only one of the two was filled.
     */
    public String getFamily_name() {
        return realmGet$familyNameFromJson();
    }

    public String getFirstName() {
        return realmGet$firstName();
    }

    /**
     * Reads givenName, which a reply fills only under its own key; getGiven_name returns the
     * given_name value.
     */
    public String getGivenName() {
        return realmGet$givenName();
    }

    public String getGiven_name() {
        return realmGet$givenNameFromJson();
    }

    /**
     * Returns the unmapped memberTier, not the tier_code value that getTier_code returns.
     */
    public String getMemberTier() { return realmGet$memberTier(); }

    public String getMember_id() {
        return realmGet$memberId();
    }

    public String getMiles_redeemed() {
        return realmGet$milesRedeemed();
    }

    public String getNaming_convention() {
        return realmGet$namingConvention();
    }

    public String getPrelink_FFP_airline_code() {
        return realmGet$prelinkFFPAirlineCode();
    }

    public String getRefresh_token() {
        return realmGet$refreshToken();
    }

    public String getScope() {
        return realmGet$scope();
    }

    /**
     * Returns the tier_code value; memberTier is kept separately and is not derived from it.
     */
    public String getTier_code() {
        return realmGet$tierCode();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getToken_type() {
        return realmGet$tokenType();
    }

    public String getTotal_miles_available() {
        return realmGet$totalMilesAvailable();
    }

    public String getUser_name() {
        return realmGet$userName();
    }

    public boolean isMember() {
        return realmGet$isMember();
    }

    /**
     * Reads the stored retry flag; it is independent of the isRetry field on BenefitStatusModel,
     * which is not a stored object.
     */
    public boolean isRetry() {
        return realmGet$isRetry();
    }

    public boolean isStaffIndicator() {
        return realmGet$staffIndicator();
    }

    public void setAccess_token(String access_token) {
        realmSet$accessToken(access_token);
    }

    public void setAsiaMiles(String asiaMiles) {
        realmSet$asiaMiles(asiaMiles);
    }

    public void setClubMiles(String clubMiles) {
        realmSet$clubMiles(clubMiles);
    }

    public void setDateOfBirth(String dateOfBirth) {
        realmSet$dateOfBirth(dateOfBirth);
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public void setEmail_preference(String email_preference) {
        realmSet$emailPreference(email_preference);
    }

    public void setExpires_in(String expires_in) {
        realmSet$expiresIn(expires_in);
    }

    public void setFamilyName(String familyName) {
        realmSet$familyName(familyName);
    }

    /**
     * Writes the JSON-mapped family name; setFamilyName writes the other field, so updating a name
     * fully means calling both.
     */
    public void setFamily_name(String family_name) {
        realmSet$familyNameFromJson(family_name);
    }

    public void setFirstName(String firstName) {
        realmSet$firstName(firstName);
    }

    public void setGivenName(String givenName) {
        realmSet$givenName(givenName);
    }

    public void setGiven_name(String given_name) {
        realmSet$givenNameFromJson(given_name);
    }

    /**
     * Stores only this row's member flag; ProfileDataDbModel and UserProfileDataModel keep their
     * own isMember values, which this call does not change.
     */
    public void setMember(boolean member) {
        realmSet$isMember(member);
    }

    public void setMemberTier(String memberTier) { realmSet$memberTier(memberTier); }

    public void setMember_id(String member_id) {
        realmSet$memberId(member_id);
    }

    public void setMiles_redeemed(String miles_redeemed) {
        realmSet$milesRedeemed(miles_redeemed);
    }

    public void setNaming_convention(String naming_convention) {
        realmSet$namingConvention(naming_convention);
    }

    public void setPrelink_FFP_airline_code(String prelink_FFP_airline_code) {
        realmSet$prelinkFFPAirlineCode(prelink_FFP_airline_code);
    }

    public void setRefresh_token(String refresh_token) {
        realmSet$refreshToken(refresh_token);
    }

    public void setRetry(boolean retry) {
        realmSet$isRetry(retry);
    }

    public void setScope(String scope) {
        realmSet$scope(scope);
    }

    public void setStaffIndicator(boolean staffIndicator) {
        realmSet$staffIndicator(staffIndicator);
    }

    /**
     * Sets tierCode only; memberTier keeps its old value.
     */
    public void setTier_code(String tier_code) {
        realmSet$tierCode(tier_code);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setToken_type(String token_type) {
        realmSet$tokenType(token_type);
    }

    public void setTotal_miles_available(String total_miles_available) {
        realmSet$totalMilesAvailable(total_miles_available);
    }

    public void setUser_name(String user_name) {
        realmSet$userName(user_name);
    }

    /**
     * Each override reads or writes one field with no checks, so null strings are stored as given;
     * a new column needs a field, a pair here and a public accessor calling the pair.
     */
    @Override
    public int realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public void realmSet$primaryKey(int value) {
        this.primaryKey = value;
    }

    @Override
    public String realmGet$accessToken() {
        return accessToken;
    }

    @Override
    public void realmSet$accessToken(String value) {
        this.accessToken = value;
    }

    @Override
    public String realmGet$asiaMiles() {
        return asiaMiles;
    }

    @Override
    public void realmSet$asiaMiles(String value) {
        this.asiaMiles = value;
    }

    @Override
    public String realmGet$clubMiles() {
        return clubMiles;
    }

    @Override
    public void realmSet$clubMiles(String value) {
        this.clubMiles = value;
    }

    @Override
    public String realmGet$emailPreference() {
        return emailPreference;
    }

    @Override
    public void realmSet$emailPreference(String value) {
        this.emailPreference = value;
    }

    @Override
    public String realmGet$expiresIn() {
        return expiresIn;
    }

    @Override
    public void realmSet$expiresIn(String value) {
        this.expiresIn = value;
    }

    @Override
    public String realmGet$familyNameFromJson() {
        return familyNameFromJson;
    }

    @Override
    public void realmSet$familyNameFromJson(String value) {
        this.familyNameFromJson = value;
    }

    @Override
    public String realmGet$givenNameFromJson() {
        return givenNameFromJson;
    }

    @Override
    public void realmSet$givenNameFromJson(String value) {
        this.givenNameFromJson = value;
    }

    @Override
    public String realmGet$memberId() {
        return memberId;
    }

    @Override
    public void realmSet$memberId(String value) {
        this.memberId = value;
    }

    @Override
    public String realmGet$memberTier() {
        return memberTier;
    }

    @Override
    public void realmSet$memberTier(String value) {
        this.memberTier = value;
    }

    @Override
    public String realmGet$milesRedeemed() {
        return milesRedeemed;
    }

    @Override
    public void realmSet$milesRedeemed(String value) {
        this.milesRedeemed = value;
    }

    @Override
    public String realmGet$namingConvention() {
        return namingConvention;
    }

    @Override
    public void realmSet$namingConvention(String value) {
        this.namingConvention = value;
    }

    @Override
    public String realmGet$prelinkFFPAirlineCode() {
        return prelinkFFPAirlineCode;
    }

    @Override
    public void realmSet$prelinkFFPAirlineCode(String value) {
        this.prelinkFFPAirlineCode = value;
    }

    @Override
    public String realmGet$refreshToken() {
        return refreshToken;
    }

    @Override
    public void realmSet$refreshToken(String value) {
        this.refreshToken = value;
    }

    @Override
    public String realmGet$scope() {
        return scope;
    }

    @Override
    public void realmSet$scope(String value) {
        this.scope = value;
    }

    @Override
    public String realmGet$tierCode() {
        return tierCode;
    }

    @Override
    public void realmSet$tierCode(String value) {
        this.tierCode = value;
    }

    @Override
    public String realmGet$tokenType() {
        return tokenType;
    }

    @Override
    public void realmSet$tokenType(String value) {
        this.tokenType = value;
    }

    @Override
    public String realmGet$totalMilesAvailable() {
        return totalMilesAvailable;
    }

    @Override
    public void realmSet$totalMilesAvailable(String value) {
        this.totalMilesAvailable = value;
    }

    @Override
    public String realmGet$userName() {
        return userName;
    }

    @Override
    public void realmSet$userName(String value) {
        this.userName = value;
    }

    @Override
    public String realmGet$dateOfBirth() {
        return dateOfBirth;
    }

    @Override
    public void realmSet$dateOfBirth(String value) {
        this.dateOfBirth = value;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$email(String value) {
        this.email = value;
    }

    @Override
    public String realmGet$familyName() {
        return familyName;
    }

    @Override
    public void realmSet$familyName(String value) {
        this.familyName = value;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public void realmSet$firstName(String value) {
        this.firstName = value;
    }

    @Override
    public String realmGet$givenName() {
        return givenName;
    }

    @Override
    public void realmSet$givenName(String value) {
        this.givenName = value;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    @Override
    public boolean realmGet$staffIndicator() {
        return staffIndicator;
    }

    @Override
    public void realmSet$staffIndicator(boolean value) {
        this.staffIndicator = value;
    }

    @Override
    public boolean realmGet$isMember() {
        return isMember;
    }

    @Override
    public void realmSet$isMember(boolean value) {
        this.isMember = value;
    }

    /**
     * Last pair; its field is the retry flag, which Gson also fills from an isRetry key since the
     * field has no mapping.
     */
    @Override
    public boolean realmGet$isRetry() {
        return isRetry;
    }

    @Override
    public void realmSet$isRetry(boolean value) {
        this.isRetry = value;
    }
}
