/*
 * Holds one passenger's boarding pass data as a third-level row of an expandable list, and turns
 * it, with a linked MbpFlightModel, into display strings and resource ids for data binding. The
 * raw fields come from the full constructor, the setters or refreshData, and both constructors
 * then fill the observable captions from localized labels. Most flight-derived getters read
 * mbpFlightModel directly, so setMbpFlightModel must be called before they are bound; only the
 * colour, logo and plane icon getters allow a null flight. Static binding adapters apply the
 * returned resource ids to views, and equality and hashing rest on boardingPassCode alone.
 */
package com.jallenex.mobile.dataModel.mbp;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.core.data.MetadataAirportDetailModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.MetadataHelper;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class MbpPassengerModel extends ExpandableItemDataModel implements Serializable {

    /**
     * Leaves every data field null or false and fills only the captions, so setters or refreshData
     * must supply the data.
     */
    public MbpPassengerModel() {
        initViewString();
    }

    public MbpPassengerModel(String familyName, String givenName, boolean loginPax, String title,
                             String uniqueCustomerId, String barCodeString, String cabinClass, String ffpNumber,
                             String ffpPriorityCode, String ffpTierLevel, String loungeName, String seatNum,
                             String securityNumber, String boardingPassCode, String productIdentifierDID) {
        this.familyName = familyName;
        this.givenName = givenName;
        this.loginPax = loginPax;
        this.title = title;
        this.uniqueCustomerId = uniqueCustomerId;
        this.barCodeString = barCodeString;
        this.cabinClass = cabinClass;
        this.ffpNumber = ffpNumber;
        this.ffpPriorityCode = ffpPriorityCode;
        this.ffpTierLevel = ffpTierLevel;
        this.loungeName = loungeName;
        this.seatNum = seatNum;
        this.securityNumber = securityNumber;
        this.boardingPassCode = boardingPassCode;
        this.productIdentifierDID = productIdentifierDID;
        // The captions are set last; they come from localization alone and read none of the fields
        // assigned above.
        initViewString();
    }

    private String familyName;
    private String givenName;
    private boolean loginPax;

    private String boardingPassCode;

    public String getCabinClass() {
        return cabinClass;
    }

    /**
     * Index of this row in its list, set only by callers and not copied by refreshData.
     */
    private int positionInList;

    public int getPositionInList() {
        return positionInList;
    }

    public void setPositionInList(int positionInList) {
        this.positionInList = positionInList;
    }

    private String cabinClass;

    public String getFfpTierLevel() {
        // Null and empty both become an empty string, so bound text never shows null.
        return !TextUtils.isEmpty(ffpTierLevel) ? ffpTierLevel : "";
    }

    public boolean isLastItem() {
        return isLastItem;
    }

    private String ffpNumber;
    private String ffpPriorityCode;
    private String ffpTierLevel;
    private String loungeName;
    private String seatNum;
    private String securityNumber;

    /**
     * Captions for the pass layout, filled once by initViewString; soldAsFlightNo is not set
     * anywhere in this class.
     */
    public final ObservableField<String> flightTitle = new ObservableField<>();
    public final ObservableField<String> seatTitle = new ObservableField<>();
    public final ObservableField<String> departTitle = new ObservableField<>();
    public final ObservableField<String> tierTitle = new ObservableField<>();
    public final ObservableField<String> passengerNameInItemTitle = new ObservableField<>();
    public final ObservableField<String> gateTitle = new ObservableField<>();
    public final ObservableField<String> soldAsTitle = new ObservableField<>();
    public final ObservableField<String> soldAsFlightNo = new ObservableField<>();

    private String title;
    private String uniqueCustomerId;
    private String barCodeString;
    private String productIdentifierDID;
    /**
     * Selection starts false and both masking flags start true; isSelected() and setSelected read
     * and write this same observable.
     */
    public final ObservableBoolean isSelected = new ObservableBoolean(false);
    public final ObservableBoolean isMaskingPassengerNameStr = new ObservableBoolean(true);
    public final ObservableBoolean isMaskingQrImage = new ObservableBoolean(true);


    @Override
    public int getItemType() {
        // Type and level are both 3 here, one step below the name row, which returns 2 for both.
        return 3;
    }

    @Override
    public int getItemLevel() {
        return 3;
    }

    /**
     * Flight this passenger belongs to; getFlightNo, getBnStr, the airport getters and others
     * dereference it with no null check.
     */
    private MbpFlightModel mbpFlightModel;

    public MbpFlightModel getMbpFlightModel() {
        return mbpFlightModel;
    }

    public void setMbpFlightModel(MbpFlightModel mbpFlightModel) {
        this.mbpFlightModel = mbpFlightModel;
    }

    /**
     * Data binding calls these static adapters with resource ids, not resolved values, which is
     * what getPlaneIconRes, getTextColor and getCabinClassTextBg return.
     */
    @BindingAdapter("bind:planeSrc")
    public static void setImageResource(ImageView imageView, int resource) {
        imageView.setImageResource(resource);
    }

    @BindingAdapter("bind:mbpTextBackgroundColor")
    public static void setTextBackgroundColor(TextView tv, int backgroundColor) {
        tv.setBackgroundResource(backgroundColor);
    }

    @BindingAdapter("bind:mbpTextColor")
    public static void setTextColor(TextView tv, int textColorId) {
        // Resolves the colour resource id through the view's own context before applying it, so an
        // already-resolved colour int passed here would be read as an id.
        tv.setTextColor(tv.getContext().getResources().getColor(textColorId));
    }

    private void initViewString() {
        // Called from both constructors; each caption is a one-time lookup that refreshData does
        // not run again.
        flightTitle.set(LocalizationLookup.getLocalizedLabel(""));
        seatTitle.set(LocalizationLookup.getLocalizedLabel(""));
        departTitle.set(LocalizationLookup.getLocalizedLabel(""));
        tierTitle.set(LocalizationLookup.getLocalizedLabel(""));
        passengerNameInItemTitle.set(LocalizationLookup.getLocalizedLabel(""));
        gateTitle.set(LocalizationLookup.getLocalizedLabel(""));
        soldAsTitle.set(LocalizationLookup.getLocalizedLabel(""));

    }

    @Override
    public boolean equals(Object obj) {
        // Two models are equal only when both carry the same non-null boardingPassCode; with a
        // null code equals returns false, and hashCode returns 0.
        return obj instanceof MbpPassengerModel && boardingPassCode != null && boardingPassCode
                .equals(((MbpPassengerModel) obj).boardingPassCode);
    }

    @Override
    public int hashCode() {
        return boardingPassCode != null ? boardingPassCode.hashCode() : 0;
    }

    public void refreshData(MbpPassengerModel mbpPassengerModel) {
        // Copies all fifteen data fields from the argument, which must not be null; the flight
        // link, list position, last-item flag and observable fields stay as they were.
        this.familyName = mbpPassengerModel.familyName;
        this.givenName = mbpPassengerModel.givenName;
        this.loginPax = mbpPassengerModel.loginPax;
        this.title = mbpPassengerModel.title;
        this.uniqueCustomerId = mbpPassengerModel.uniqueCustomerId;
        this.barCodeString = mbpPassengerModel.barCodeString;
        this.cabinClass = mbpPassengerModel.cabinClass;
        this.ffpNumber = mbpPassengerModel.ffpNumber;
        this.ffpPriorityCode = mbpPassengerModel.ffpPriorityCode;
        this.ffpTierLevel = mbpPassengerModel.ffpTierLevel;
        this.loungeName = mbpPassengerModel.loungeName;
        this.seatNum = mbpPassengerModel.seatNum;
        this.securityNumber = mbpPassengerModel.securityNumber;
        this.boardingPassCode = mbpPassengerModel.boardingPassCode;
        this.productIdentifierDID = mbpPassengerModel.productIdentifierDID;
    }


    public String getPassengerNameStr() {
        // Compiles the localized template on every call, and defaultValue("") makes any template
        // variable without a value render as empty.
        Template tmpl = Mustache.compiler()
                .defaultValue("")
                .compile(LocalizationLookup.getLocalizedLabel(""));
        Map<String, Object> parameters = new HashMap<>();
        // Each part is upper-cased and a null part becomes empty, so title null, familyName "doe"
        // and givenName "jane" pass an empty title, DOE and JANE to the template.
        parameters.put("title", title == null ? "" : title.toUpperCase());
        parameters.put("familyName", familyName == null ? "" : familyName.toUpperCase());
        parameters.put("givenName", givenName == null ? "" : givenName.toUpperCase());

        return tmpl.execute(parameters);
    }

    public boolean isOperatingEqualMarketing(){
        // A missing marketing company counts as matching, so only a non-null marketing company
        // that differs from the operating one gives false.
        if(this.mbpFlightModel.getMarketingCompany() == null){
            return true;
        }
        return this.mbpFlightModel.getMarketingCompany().equals(this.mbpFlightModel.getOperateCompany());
    }

    public String getFlightNo() {
        return mbpFlightModel.getDisplayFlightCode();
    }

    public String getMarketingFlightNo() {
        return mbpFlightModel.getDisplayMarketingFlightCode();
    }

    public String getOriginCodeStr() {
        // Upper-cases the code for display only; the airport getters below use the unmodified code
        // as the map key.
        return mbpFlightModel.getOriginPort().toUpperCase();
    }

    public String getOriginTitleCodeStr() {
        // Looks up the origin airport by its raw port code and upper-cases the city's default
        // name; a port missing from the map makes the chained calls throw NullPointerException.
        return (MetadataHelper.getAirportInfoMap()
                .get(mbpFlightModel.getOriginPort())).getCity().getDefaultName().toUpperCase();
    }

    public String getDestinationCodeStr() {
        return mbpFlightModel.getDestPort().toUpperCase();
    }

    public String getDestinationTitleCodeStr() {
        // Same lookup as the origin title, keyed by the destination port.
        return (MetadataHelper.getAirportInfoMap()
                .get(mbpFlightModel.getDestPort())).getCity().getDefaultName().toUpperCase();
    }

    public String getDepartStr() {
        // The text is the departure value's toString, upper-cased, so its format follows that
        // type.
        return mbpFlightModel.getDepartureTime().toString().toUpperCase();
    }

    public String getGateStr() {
        return mbpFlightModel.getBoardingGate();
    }

    public String getCabinClassStr() {
        // Maps the raw cabin class code to its localized selector label.
        return LocalizationLookup.getSelectorLabelByValue("", cabinClass);
    }

    public String getPassengerName() {
        // Each part has already passed through formatNamePart in its getter before formatName
        // joins them, in the order title, given name, family name.
        return CxUtils.formatName(getTitle(), getGivenName(), getFamilyName());
    }
    public String getFfpNumber() {
        return ffpNumber;
    }

    public String getFfpPriorityCode() {
        return ffpPriorityCode;
    }

    public String getLoungeName() {
        return loungeName;
    }

    public String getSeatNum() {
        // A null or empty seat becomes an empty string.
        return !TextUtils.isEmpty(seatNum) ? seatNum : "";
    }

    public String getSecurityNumber() {
        return securityNumber;
    }

    public String getBnStr() {
        // Renders the security number line; unlike getPassengerNameStr, no default value is
        // configured on this compiler.
        Template tmpl = Mustache.compiler()
                .compile(LocalizationLookup.getLocalizedLabel(""));
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("securityNumber", securityNumber);
        String output = tmpl.execute(parameters);
        // When the flight allows TSA, the first result goes back into the same map as
        // securityNumberText, a second template is rendered with it, and that result replaces the
        // output.
        if(mbpFlightModel.getAllowTSA()){
            Template tsaTmpl = Mustache.compiler()
                    .compile(LocalizationLookup.getLocalizedLabel(""));
            parameters.put("securityNumberText", output);
            output = tsaTmpl.execute(parameters);
        }
        return output;
    }

    public int getTextColor() {
        // Null-safe: with no flight, or when isKaFlight is false, the standard colour is used, and
        // the logo and plane icon getters below follow the same rule.
        if (mbpFlightModel != null && mbpFlightModel.isKaFlight()) {
            return R.color.mbp_text_ka;
        }
        return R.color.mbp_text;
    }

    public int getLogoRes() {
        if (mbpFlightModel != null && mbpFlightModel.isKaFlight()) {
            return R.drawable.logo_boarding_pass_ka;
        }
        return R.drawable.logo_boarding_pass;

    }

    public int getPlaneIconRes() {
        if (mbpFlightModel != null && mbpFlightModel.isKaFlight()) {
            return R.drawable.ic_boarding_pass_plane_ka;
        }
        return R.drawable.ic_boarding_pass_plane;
    }

    // Background colour resource picked by cabin class code
    public int getCabinClassTextBg() {
        // Each case checks the hash and then the exact string, as a string switch does; a null
        // cabinClass throws here because hashCode is called on it directly.
        switch (cabinClass.hashCode()) {
            case 67:
                if (cabinClass.equals("")) {
                    return R.color.mbp_cabin_business;
                }
                break;
            case 70:
                if (cabinClass.equals("")) {
                    return R.color.mbp_cabin_first;
                }
                break;
            case 74:
                if (cabinClass.equals("")) {
                    return R.color.mbp_cabin_business;
                }
                break;
            case 87:
                if (cabinClass.equals("")) {
                    return R.color.mbp_cabin_premium_economy;
                }
                break;
            case 89:
                if (cabinClass.equals("")) {
                    return R.color.mbp_cabin_economy;
                }
                break;
            default:
                break;
        }
        // Reached for any code that no case accepted, so economy is the fallback colour.
        return R.color.mbp_cabin_economy;
    }

    public String getUniqueCustomerId(){
        return uniqueCustomerId;
    }

    public String getProductIdentifierDID(){
        return productIdentifierDID;
    }

    public boolean isLoginPax(){
        return this.loginPax;
    }

    public void setLoginPax(boolean loginPax){
        this.loginPax = loginPax;
    }

    public String getBarCodeString() {
        return barCodeString;
    }

    public String getBoardingPassCode() {
        return boardingPassCode;
    }

    public boolean isSelected() {
        // Backed by the isSelected observable, so setSelected also notifies anything bound to it.
        return isSelected.get();
    }

    public void setSelected(boolean selected) {
        isSelected.set(selected);
    }

    public String getTitle() {
        // The name getters return formatted parts, while the setters store the raw value
        // unchanged.
        return CxUtils.formatNamePart(title);
    }

    public String getGivenName() {
        return CxUtils.formatNamePart(givenName);
    }

    public String getFamilyName() {
        return CxUtils.formatNamePart(familyName);
    }

    public boolean isLastDetail(boolean isChild){
        // isChild is ignored; a row is the last detail only when it is flagged last and currently
        // collapsed.
        return isLastItem() && !isExpanded();
    }
    /**
     * False until setLastItem is called; refreshData does not copy it.
     */
    private boolean isLastItem = false;
    public void setLastItem(boolean isLastItem){
        this.isLastItem = isLastItem;
    }
    public void setTitle(String title) {
        this.title = title;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setCabinClass(String cabinClass) {
        this.cabinClass = cabinClass;
    }

    public void setFfpNumber(String ffpNumber) {
        this.ffpNumber = ffpNumber;
    }

    public void setFfpPriorityCode(String ffpPriorityCode) {
        this.ffpPriorityCode = ffpPriorityCode;
    }

    public void setFfpTierLevel(String ffpTierLevel) {
        this.ffpTierLevel = ffpTierLevel;
    }

    public void setLoungeName(String loungeName) {
        this.loungeName = loungeName;
    }

    public void setSeatNum(String seatNum) {
        this.seatNum = seatNum;
    }

    public void setSecurityNumber(String securityNumber) {
        this.securityNumber = securityNumber;
    }

    public void setBoardingPassCode(String boardingPassCode) {
        this.boardingPassCode = boardingPassCode;
    }

    public void setBarCodeString(String barCodeString) {
        this.barCodeString = barCodeString;
    }

    public void setUniqueCustomerId(String uniqueCustomerId) {
        this.uniqueCustomerId = uniqueCustomerId;
    }

    public void setProductIdentifierDID(String productIdentifierDID) {
        this.productIdentifierDID = productIdentifierDID;
    }
}
