/*
 * Turns one benefit entitlement record into the text and colour a benefit card binds to: a
 * localized name, an HTML-style description and a tier colour. The entitlement type decoded from
 * the record's code drives all three, picking the colour name, the name label and, through its
 * category, the description layout. The description is built in two Mustache passes: localized
 * labels are merged into a category layout first, and the result is then run against the record's
 * ID, expiry date and eligibility label. localizeViewModel redoes the name and description and
 * records the locale, and the card can be written to and restored from a Parcel.
 */
package com.jallenex.mobile.module.memberDashBoard.viewModel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.jallenex.cxmobile.cxServiceProfile.dataModel.midTierBenifit.BenefitClassData;
import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.base.ColorResolver;
import com.jallenex.mobile.constants.EntitlementCategory;
import com.jallenex.mobile.constants.EntitlementType;
import com.jallenex.mobile.core.localization.I18nProvider;
import com.jallenex.mobile.core.utils.AppSettingUtils;
import com.jallenex.mobile.viewModel.PortalView;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;

import java.util.HashMap;
import java.util.Map;

public class BenefitsCardViewModel implements PortalView, Parcelable {

    /**
     * Tag names for the first template pass, where each is replaced by a localized label or by the
     * eligibility tag.
     */
    public static final String VARIABLE_ID_LABEL = "idTemplate";
    public static final String VARIABLE_EXPIRY_LABEL = "expiryTemplate";
    public static final String VARIABLE_ELIGIBILITY_LABEL = "eligibilityTemplate";
    /**
     * The eligibility slot is filled with this literal tag so it survives the first pass and
     * receives its value in the second.
     */
    public static final String ELIGIBILITY_TEMPLATE = "{{eligibility}}";
    /**
     * Tag names filled in the second pass from the entitlement record; labels can only use these
     * to show record values.
     */
    public static final String VARIABLE_ID = "id";
    public static final String VARIABLE_EXPIRY = "date";
    public static final String VARIABLE_ELIGIBILITY = "eligibility";

    private BenefitClassData classData;
    private EntitlementType entitlementType;
    /**
     * Transient fields are not written by writeToParcel and stay null in a restored card.
     */
    private transient I18nProvider i18n;
    private transient ColorResolver colorHelper;
    private String currentLocale;
    private transient Template template;

    public ObservableField<String> id;
    public ObservableField<String> description;
    public ObservableField<String> name;
    public ObservableInt tierColor;
    public ObservableBoolean islastItem;


    private static final String COLOR_TIER_GREEN = "mpo_benefit_tier_green_color";
    private static final String COLOR_TIER_SILVER = "mpo_benefit_tier_silver_color";
    private static final String COLOR_TIER_GOLD = "mpo_benefit_tier_gold_color";
    private static final String COLOR_TIER_DIAMOND = "mpo_benefit_tier_diamond_color";


    public BenefitsCardViewModel(BenefitClassData benefitClassData, I18nProvider i18n, ColorResolver colorHelper) {
        // The decoded type must be non-null, since its category is read on the next line.
        entitlementType = EntitlementType.fromCode(benefitClassData.getEntitlementType());
        // Uses the i18n parameter because the field is only assigned a few lines later.
        template = getDescriptionTemplate(entitlementType.getCategory(), i18n);
        this.classData = benefitClassData;
        this.i18n = i18n;
        this.colorHelper = colorHelper;
        name = new ObservableField<>();
        description = new ObservableField<>();
        tierColor = new ObservableInt();
        islastItem = new ObservableBoolean();

        tierColor.set(getColorId());
        localizeViewModel();
    }


    /**
     * Green is the fallback for any type not listed; LOUNGE_PASS_GOLD, BOOKABLE_UPGRADE_GOLD and
     * COMPANION_CARD share the gold name, and colorHelper turns the chosen name into a colour int.
     */
    private int getColorId() {
        String colorName = COLOR_TIER_GREEN;
        switch (entitlementType) {
            case LOUNGE_PASS_SILVER:
                colorName = COLOR_TIER_SILVER;
                break;
            case LOUNGE_PASS_GOLD:
            case BOOKABLE_UPGRADE_GOLD:
            case COMPANION_CARD:
                colorName = COLOR_TIER_GOLD;
                break;
            case LOUNGE_PASS_DIAMOND:
            case BOOKABLE_UPGRADE_DIAMOND:
                colorName = COLOR_TIER_DIAMOND;
                break;
        }
        return colorHelper.getColorByName(colorName);
    }

    private Template getDescriptionTemplate(EntitlementCategory category, I18nProvider i18n) {
        Map<String, String> variables = new HashMap<>();
        variables.put(VARIABLE_ID_LABEL, i18n.getLocalizedString("mpo.frmBenefitSummary.entitlementId"));
        variables.put(VARIABLE_EXPIRY_LABEL, i18n.getLocalizedString("mpo.frmBenefitSummary.expiryDate"));
        variables.put(VARIABLE_ELIGIBILITY_LABEL, ELIGIBILITY_TEMPLATE);
        String templateSrc;
        // Lounge passes get three lines (eligibility, ID, expiry) joined by <br/>, upgrades and
        // companion cards get ID and expiry, and any other category gets an empty layout and so an
        // empty description.
        switch (category) {
            case LOUNGE_PASS:
                templateSrc = "{{{eligibilityTemplate}}}<br/>{{{idTemplate}}}<br/>{{{expiryTemplate}}}";
                break;
            case BOOKABLE_UPGRADE:
            case COMPANION_CARD:
                templateSrc = "{{{idTemplate}}}<br/>{{{expiryTemplate}}}";
                break;
            default:
                templateSrc = "";
                break;
        }

        // First pass fills in the localized labels, second pass compiles the per-item template
        Template preTemplate = Mustache.compiler().compile(templateSrc);
        // Triple braces insert the labels without HTML escaping, so any tags inside the labels and
        // the literal {{eligibility}} remain for the second compile; for a lounge pass the result
        // is "{{eligibility}}<br/>" followed by the two labels.
        templateSrc = preTemplate.execute(variables);
        return Mustache.compiler().compile(templateSrc);
    }

    /**
     * Builds the second-pass values: a null entitlement ID becomes an empty string, the expiry
     * date is passed as it is, and eligibility is the label the selector lookup finds for the
     * record's type code.
     */
    private Object getTemplateContext(BenefitClassData data) {
        Map<String, String> context = new HashMap<>();
        if (data.getEntitilementID() == null) {
            context.put(VARIABLE_ID, "");
        } else {
            context.put(VARIABLE_ID, data.getEntitilementID());
        }
        context.put(VARIABLE_EXPIRY, data.getExpiryDate());
        String eligibility = i18n.getSelectorLabelByValueIgnoreCase("mpo.common.loungePassEligibility", data.getEntitlementType());
        context.put(VARIABLE_ELIGIBILITY, eligibility);
        return context;
    }


    /**
     * True once the app locale differs from the one recorded at the last localization.
     */
    public boolean isLocaleChanged() {
        return !AppSettingUtils.getAppLocale(CXMobileApplication.getContext()).equals(currentLocale);
    }

    public void localizeViewModel() {
        name.set(i18n.getSelectorLabelByValueIgnoreCase("mpo.common.benefitName", entitlementType.getCode()));
        // The template is rebuilt so the ID and expiry labels follow the current locale. This
        // call refreshes the name, the labels and the per-item values.
        template = getDescriptionTemplate(entitlementType.getCategory(), i18n);
        // The eligibility value goes in through a double-brace tag, which Mustache's default
        // compiler HTML-escapes.
        description.set(template.execute(getTemplateContext(classData)));
        currentLocale = AppSettingUtils.getAppLocale(CXMobileApplication.getContext());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads in this same order, so any change here must be mirrored
        // there.
        dest.writeString(this.currentLocale);
        // Stored by ordinal with -1 for null, so reordering EntitlementType constants changes what
        // an earlier parcel decodes to.
        dest.writeInt(this.entitlementType == null ? -1 : this.entitlementType.ordinal());
        dest.writeSerializable(this.classData);
        dest.writeSerializable(this.id);
        dest.writeSerializable(this.name);
        dest.writeSerializable(this.description);
        dest.writeParcelable(this.tierColor, flags);
    }

    protected BenefitsCardViewModel(Parcel in) {
        // Reads follow writeToParcel's order: locale, type ordinal, record, then the observable
        // fields.
        this.currentLocale = in.readString();
        int tmpEntitlementType = in.readInt();
        this.entitlementType = tmpEntitlementType == -1 ? null : EntitlementType.values()[tmpEntitlementType];
        // i18n is not parceled, so no template is built here; the parceled description is kept.
        this.template  = i18n == null ? null : getDescriptionTemplate(entitlementType.getCategory(), i18n);
        this.classData = (BenefitClassData) in.readSerializable();
        this.id = (ObservableField<String>) in.readSerializable();
        this.name = (ObservableField<String>) in.readSerializable();
        this.description = (ObservableField<String>) in.readSerializable();
        this.tierColor = in.readParcelable(ObservableInt.class.getClassLoader());
    }

    /**
     * Required by Parcelable; createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<BenefitsCardViewModel> CREATOR = new Parcelable.Creator<BenefitsCardViewModel>() {
        @Override
        public BenefitsCardViewModel createFromParcel(Parcel source) {
            return new BenefitsCardViewModel(source);
        }

        @Override
        public BenefitsCardViewModel[] newArray(int size) {
            return new BenefitsCardViewModel[size];
        }
    };
}
