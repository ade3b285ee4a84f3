/*
 * Drives a language picker that lists locales grouped into regions, in an expandable list with a
 * search box. The constructor resolves the cancel and header labels, then loads the locale items
 * and sorts them into region groups, noting where the app's current locale sits. Only after that
 * does it build the adapter on the finished region list. Typing filters the adapter, picking a
 * locale hands its label and code back through the activity navigator, and cancel goes to the
 * listener passed in.
 */
package com.jallenex.mobile.viewModel;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.adapters.LocaleExpandableListAdapter;
import com.jallenex.mobile.base.ActivityNavigator;
import com.jallenex.mobile.core.data.SelectorModel;
import com.jallenex.mobile.core.localization.I18nProvider;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.core.utils.AppSettingUtils;
import com.jallenex.mobile.utils.AppSettings;

import java.util.ArrayList;
import java.util.List;

public class LanguageSelectorViewModel {

    public ArrayList<LocaleItemViewModel> models = new ArrayList<LocaleItemViewModel>();
    public ArrayList<RegionViewModel> regionModels =  new ArrayList<RegionViewModel>();
    private ActivityNavigator activityHelper;
    private LocaleExpandableListAdapter mLanguageSelectorAdapter;

    /**
     * Starts as true in the constructor and is refreshed on every text change, so the view can
     * react to an empty search field.
     */
    public ObservableField<Boolean> isEditTextEmpty = new ObservableField<>();
    public String formHeader;
    public String cancel;
    /**
     * Both stay 0 when no item's code matches the app locale.
     */
    public int appSelectedLocaleGroup = 0; // region / groupId
    public int appSelectedLocaleChild = 0; // Locale / child Id

    private boolean isFirstInstallation = false;

    CancelClickListener onCancelClickListner;

    public LanguageSelectorViewModel(ActivityNavigator activityHelper, I18nProvider i18nProvider, boolean isFirstInstallation, CancelClickListener listener) {

        setEditTextEmpty(true);
        this.activityHelper = activityHelper;
        this.isFirstInstallation = isFirstInstallation;
        onCancelClickListner = listener;
        // Uses the localized cancel text unless it is "[empty]" or an empty string; in that case
        // the AppSettings fallback label is taken.
        cancel = (!TextUtils.equals("[empty]", i18nProvider.getLocalizedString("general.frmdatapicker.cancel")) && !"".equals(i18nProvider.getLocalizedString("general.frmdatapicker.cancel"))) ? i18nProvider.getLocalizedString("general.frmdatapicker.cancel") : AppSettings.getLabelForKey(5);

        final String labelGeneral = i18nProvider.getLocalizedString("general.frmdatapicker.formHeader");
        final String labelCountry = i18nProvider.getLocalizedString("general.frmLocale.formHeader");

        // Because && binds tighter than ||, the fallback header is used when both labels are
        // "[empty]", or when either one is null or empty. Otherwise, if neither is "[empty]", the
        // country label replaces {{Field}}: "Select{{Field}}" with "Language" gives "Select
        // Language". If exactly one non-empty label is "[empty]", neither branch runs and
        // formHeader stays null.
        if (("[empty]".equals(labelGeneral)) && ("[empty]".equals(labelCountry)) || (TextUtils.isEmpty(labelGeneral)) || (TextUtils.isEmpty(labelCountry))) {
            formHeader = AppSettings.getLabelForKey(4);
        } else if (!("[empty]".equals(labelGeneral)) && !("[empty]".equals(labelCountry)) && (labelGeneral != null && labelCountry != null && !"".equals(labelGeneral) && !"".equals(labelCountry))) {
            formHeader = labelGeneral.replace("{{Field}}", " " + labelCountry);
        }

        // Order matters: loading the models also rebuilds regionModels as a new list, and the
        // adapter is then given that list. Creating the adapter first would hand it the empty
        // initial list.
        loadLocaleModels();
        createLanguageAdapter();
    }

    /**
     * Group Models by Region
     */
    private void buildRegionModels() {
        regionModels =  new ArrayList<RegionViewModel>();
        int childId = 0;

        // Construct a Specific Region;
        RegionViewModel r0 = new RegionViewModel(0, activityHelper.getContext());
        RegionViewModel r1 = new RegionViewModel(1, activityHelper.getContext());
        RegionViewModel r6 = new RegionViewModel(6, activityHelper.getContext());
        RegionViewModel r2 = new RegionViewModel(2, activityHelper.getContext());
        RegionViewModel r3 = new RegionViewModel(3, activityHelper.getContext());
        RegionViewModel r4 = new RegionViewModel(4, activityHelper.getContext());
        RegionViewModel r5 = new RegionViewModel(5, activityHelper.getContext());

        // Each item goes into the region matching its groupID, 0 to 6, and an item with any other
        // groupID is left out of every region. childId is the item's index inside its region, so
        // the third item added to region 1 gets childId 2.
        for (LocaleItemViewModel localeItemViewModel: models) {
            switch (localeItemViewModel.groupID) {
                case 0:
                    r0.localeList.add(localeItemViewModel);
                    childId = r0.localeList.size() - 1;
                    break;
                case 1:
                    r1.localeList.add(localeItemViewModel);
                    childId = r1.localeList.size() - 1;
                    break;
                case 2:
                    r2.localeList.add(localeItemViewModel);
                    childId = r2.localeList.size() - 1;
                    break;
                case 3:
                    r3.localeList.add(localeItemViewModel);
                    childId = r3.localeList.size() - 1;
                    break;
                case 4:
                    r4.localeList.add(localeItemViewModel);
                    childId = r4.localeList.size() - 1;
                    break;
                case 5:
                    r5.localeList.add(localeItemViewModel);
                    childId = r5.localeList.size() - 1;
                    break;
                case 6:
                    r6.localeList.add(localeItemViewModel);
                    childId = r6.localeList.size() - 1;
                    break;
            }

            // Set group Id, child Id for selected Region and LocaleModel
            String currentLocale = AppSettingUtils.getAppLocale(CXMobileApplication.getContext());
            if (localeItemViewModel.codeValue.equals(currentLocale)) {
                appSelectedLocaleGroup = localeItemViewModel.groupID;
                appSelectedLocaleChild = childId;
            }
        }

        // Add it to the Region List
        regionModels.add(r0);
        regionModels.add(r1);
        regionModels.add(r6);
        regionModels.add(r2);
        regionModels.add(r3);
        regionModels.add(r4);
        regionModels.add(r5);
    }

    private void createLanguageAdapter() {
        // Only event type 1 from the adapter is acted on, returning the chosen item; any other
        // type is ignored.
        mLanguageSelectorAdapter = new LocaleExpandableListAdapter(LanguageSelectorViewModel.this, regionModels, activityHelper.getContext(), (type, position, item, locales, customTag) -> {
            switch (type) {
                case 1:
                    sendLanguageResult(item);
                    break;
            }
        });
    }

    private void loadLocaleModels() {
        models = new ArrayList<>();

        // A first installation always uses the locale items built by AppSettings. Otherwise the
        // server's selector list is used, with the built-in items again as the fallback when that
        // list is null or empty.
        if (isFirstInstallation) {
            models.addAll(AppSettings.buildLocaleItems(activityHelper.getContext()));
        } else {
            List<SelectorModel> serverLocaleModel = LocalizationLookup.getSelectors2("general.frmLocale.selectorLocale");

            if (null != serverLocaleModel && serverLocaleModel.size() > 0) {
                for (SelectorModel model : serverLocaleModel) {
                    LocaleItemViewModel item = new LocaleItemViewModel(model.getValue(), model.getLabel(), activityHelper.getContext());
                    models.add(item);
                }
            } else {
                models.addAll(AppSettings.buildLocaleItems(activityHelper.getContext()));
            }
        }

        buildRegionModels();
    }

    public void setEditTextEmpty(boolean isEmpty){
        isEditTextEmpty.set(isEmpty);
    }

    public void onCancelClick(View view) {
        onCancelClickListner.onCancel(view);
    }

    @NonNull
    public LocaleExpandableListAdapter getLanguageSelectorAdapter() {
        return mLanguageSelectorAdapter;
    }

    /**
     * Matches the TextWatcher onTextChanged signature, but only the text is used, to set the empty
     * flag and filter the adapter. The adapter must already exist, which the constructor ensures.
     */
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        setEditTextEmpty(TextUtils.isEmpty(text));
        mLanguageSelectorAdapter.filter(text.toString());
    }

    /**
     * Sends nothing and shows no progress unless both the label and the code are non-null.
     * Otherwise both go into the result intent under fixed keys, passed on with RESULT_OK.
     */
    private void sendLanguageResult(LocaleItemViewModel item) {
        Intent intent = new Intent();
        String label = item.label;
        if (label != null && item.codeValue != null) {
            intent.putExtra("languageSelectionLabel", label);
            intent.putExtra("languageSelectionValue", item.codeValue);
            activityHelper.startActivityForResult(Activity.RESULT_OK, intent);
            activityHelper.showProgress();
        }
    }


    /**
     * Receives clicks on the cancel button.
     */
    public interface CancelClickListener {
        void onCancel(View view);
    }
}
