/*
 * Builds the bindable state for one benefit category tab: a header, an item count, a count flag, a
 * message and one card view model per entitlement set. The constructor fills the cards and count
 * from the given sets. It then calls localizeViewModel, which picks the header and message keys by
 * category and records the locale used, so isLocaleChanged can later tell a caller to localize
 * again. All state except the localization provider travels through a Parcel, and the restoring
 * constructor reads fields back in the order writeToParcel wrote them.
 */
package com.jallenex.mobile.module.memberDashBoard.viewModel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.jallenex.cxmobile.cxServiceProfile.dataModel.midTierBenifit.BenefitClassData;
import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.base.ColorResolver;
import com.jallenex.mobile.constants.EntitlementCategory;
import com.jallenex.mobile.core.localization.AndroidI18nHelper;
import com.jallenex.mobile.core.localization.I18nProvider;
import com.jallenex.mobile.core.utils.AppSettingUtils;
import com.jallenex.mobile.viewModel.PortalView;

import java.util.List;

public class BenefitCategoryViewModel implements PortalView, Parcelable {

    public ObservableField<String> name;
    public ObservableField<String> message;
    public ObservableInt count;
    public ObservableBoolean showCount;
    public ObservableList<BenefitsCardViewModel> benefitItems;
    private I18nProvider i18n;
    private String currentLocale;
    private EntitlementCategory entitlementCategory;


    /**
     * A null list is treated as empty: count becomes 0, no cards are made, showCount is false, and
     * localizeViewModel then picks the no-data message. entitlementCategory must not be null,
     * because localizeViewModel switches on it.
     */
    public BenefitCategoryViewModel(List<BenefitClassData> entitlementSets, I18nProvider i18n, ColorResolver colorHelper, EntitlementCategory entitlementCategory) {
        this.i18n = i18n;
        this.entitlementCategory = entitlementCategory;
        name = new ObservableField<>();
        message = new ObservableField<>();
        benefitItems = new ObservableArrayList<>();
        if (entitlementSets != null) {
            count = new ObservableInt(entitlementSets.size());
            for (BenefitClassData entitlementSet : entitlementSets) {
                benefitItems.add(new BenefitsCardViewModel(entitlementSet, i18n, colorHelper));
            }
        }else {
            count = new ObservableInt(0);
        }
        // Derived once from the initial count, so three sets give true and an empty or null list
        // gives false; nothing here recomputes it later.
        showCount = new ObservableBoolean(count.get() > 0);
        localizeViewModel();
    }

    public EntitlementCategory getEntitlementCategory() {
        return entitlementCategory;
    }

    public boolean isLocaleChanged() {
        // True as soon as the app locale differs from the one recorded by the last
        // localizeViewModel call, which is the caller's cue to localize again.
        return !AppSettingUtils.getAppLocale(CXMobileApplication.getContext()).equals(currentLocale);
    }

    public void localizeViewModel() {
        String headerKey = null;
        String messageNoDataKey = null;
        String messageHasDataKey = null;
        // Each category maps to a header key, a key for an empty list and a key for a non-empty
        // list; for example BOOKABLE_UPGRADE with a count of 2 shows the bookableUpgradeRemark
        // text.
        switch (entitlementCategory) {
            case LOUNGE_PASS:
                headerKey = "mpo.frmBenefitSummary.loungePass";
                messageNoDataKey = "mpo.frmBenefitSummary.noLoungePass";
                messageHasDataKey = "mpo.frmBenefitSummary.loungePassRemark";
                break;
            case BOOKABLE_UPGRADE:
                headerKey = "mpo.frmBenefitSummary.bookableUpgrade";
                messageNoDataKey = "mpo.frmBenefitSummary.noBookableUpgrade";
                messageHasDataKey = "mpo.frmBenefitSummary.bookableUpgradeRemark";
                break;
            case COMPANION_CARD:
                headerKey = "mpo.frmBenefitSummary.companionCard";
                messageNoDataKey = "mpo.frmBenefitSummary.noCompanionCard";
                messageHasDataKey = "mpo.frmBenefitSummary.companionCardRemark";
                break;
        }
        name.set(i18n.getLocalizedString(headerKey));
        if (count.get() == 0) {
            message.set(i18n.getLocalizedString(messageNoDataKey));
        } else {
            message.set(i18n.getLocalizedString(messageHasDataKey));
        }
        // Recorded after the strings are set, so isLocaleChanged reports false until the app
        // locale moves again.
        currentLocale = AppSettingUtils.getAppLocale(CXMobileApplication.getContext());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads in exactly this order, so adding or moving a field needs
        // the same change on both sides.
        dest.writeString(this.currentLocale);
        // The category is stored by ordinal, with -1 for null, so reordering the
        // EntitlementCategory constants would change what an earlier parcel decodes to.
        dest.writeInt(this.entitlementCategory == null ? -1 : this.entitlementCategory.ordinal());
        dest.writeParcelable(this.count, flags);
        dest.writeParcelable(this.showCount, flags);
        dest.writeSerializable(this.name);
        // Each element is a Parcelable BenefitsCardViewModel, so the list is written through each
        // card's own writeToParcel.
        dest.writeList(this.benefitItems);
        dest.writeSerializable(this.message);
    }

    protected BenefitCategoryViewModel(Parcel in) {
        this.currentLocale = in.readString();
        int tmpEntitlementCategory = in.readInt();
        this.entitlementCategory = tmpEntitlementCategory == -1 ? null : EntitlementCategory.values()[tmpEntitlementCategory];
        this.count = in.readParcelable(ObservableInt.class.getClassLoader());
        this.showCount = in.readParcelable(ObservableBoolean.class.getClassLoader());
        this.name = (ObservableField<String>) in.readSerializable();
        // A fresh list is filled by readList using the card class's loader, so each card is
        // rebuilt through BenefitsCardViewModel.CREATOR.
        this.benefitItems = new ObservableArrayList<BenefitsCardViewModel>() {
        };
        in.readList(this.benefitItems, BenefitsCardViewModel.class.getClassLoader());
        this.message = (ObservableField<String>) in.readSerializable();
        // The provider is not parceled; a restored view model localizes through the app's own.
        this.i18n = new AndroidI18nHelper(CXMobileApplication.getContext());
    }

    /**
     * Required by Parcelable; createFromParcel delegates to the protected Parcel constructor
     * above.
     */
    public static final Parcelable.Creator<BenefitCategoryViewModel> CREATOR = new Parcelable.Creator<BenefitCategoryViewModel>() {
        @Override
        public BenefitCategoryViewModel createFromParcel(Parcel source) {
            return new BenefitCategoryViewModel(source);
        }

        @Override
        public BenefitCategoryViewModel[] newArray(int size) {
            return new BenefitCategoryViewModel[size];
        }
    };
}
