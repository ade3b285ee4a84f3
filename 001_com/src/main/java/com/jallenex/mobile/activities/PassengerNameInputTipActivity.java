/*
 * Shows a read-only, scrollable list of guidelines for entering passenger names, each with a
 * subhead, a guideline text, a sample and an example family and given name. The entries are built
 * in a fixed order from localized labels. Each one passes through addGuideline to get the two
 * shared field titles, and the finished list goes to the adapter. The header offers only a back
 * action, which closes the screen.
 */
package com.jallenex.mobile.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jallenex.mobile.adapters.PassengerNameTipAdapter;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.passengerDetail.PassengerNameInputTipModel;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.ixtafen.cxmobile.databinding.PassengerNameInputTipBinding;

import java.util.ArrayList;
import com.ixtafen.cxmobile.R;

public class PassengerNameInputTipActivity extends BaseActivity {

    /**
     * Filled by loadGuidelines and handed to the adapter, so it must be built before the adapter
     * is created.
     */
    private ArrayList<PassengerNameInputTipModel> dataList;
    private Context mContext;
    private PassengerNameInputTipBinding mBinding;
    private StatusBar statusBar;
    private PassengerNameTipAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_passenger_name_input_tip);
        mContext = this;
        // The header is set up before the list, and both read the binding created just above.
        setupStatusBar();
        setupRecyclerView();
    }

    private void setupStatusBar() {
        // init customized status bar
        statusBar = new StatusBar (mBinding.passengerNameInputTipHeader);
        statusBar.setBackVisible(true);
        // Hides the navigation panel, leaving back as the only header action.
        statusBar.setNavPanelVisible(false);
        statusBar.setTitle(LocalizationLookup.getLocalizedLabel("ibe.frmIbeGuidelinesPaxName.formHeader"));
        statusBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PassengerNameInputTipActivity.this.finish();
            }
        });
    }

    private void setupRecyclerView() {
        // Must run first, because the adapter constructor receives dataList, which is null until
        // loadGuidelines sets it.
        loadGuidelines();
        mAdapter = new PassengerNameTipAdapter(mContext, dataList);
        mBinding.rvPassengerNameInputTip.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvPassengerNameInputTip.setAdapter(mAdapter);

    }

    private void loadGuidelines(){
        // Replaces any earlier list, so the entries below are the only contents.
        dataList = new ArrayList<>();

        // The order of the addGuideline calls is the order shown on screen. Each entry reads its
        // own localized labels for subhead, guideline, sample and example names.
        PassengerNameInputTipModel guideLine1 = new PassengerNameInputTipModel();
        guideLine1.setGuideline(LocalizationLookup.getLocalizedLabel("ibe.frmIbeGuidelinesPaxName.noGivenNameGuideline"));
        guideLine1.setSubhead(LocalizationLookup.getLocalizedLabel("ibe.frmIbeGuidelinesPaxName.noGivenNameSubhead"));
        guideLine1.setSample(LocalizationLookup.getLocalizedLabel("ibe.frmIbeGuidelinesPaxName.noGivenNameGuidelineSample"));
        guideLine1.setFamilyName(LocalizationLookup.getLocalizedLabel("ibe.frmIbeGuidelinesPaxName.noGivenNameExampleFamilyName"));
        guideLine1.setGivenName(LocalizationLookup.getLocalizedLabel("ibe.frmIbeGuidelinesPaxName.noGivenNameExampleGivenName"));
        addGuideline(guideLine1);

        PassengerNameInputTipModel guideLine2 = new PassengerNameInputTipModel();
        guideLine2.setSubhead(LocalizationLookup.getLocalizedLabel("ibe.frmIbeGuidelinesPaxName.nameContainsHyphensSubhead"));
        guideLine2.setGuideline(LocalizationLookup.getLocalizedLabel("ibe.frmIbeGuidelinesPaxName.nameContainsHyphensGuideline"));
        guideLine2.setSample(LocalizationLookup.getLocalizedLabel("ibe.frmIbeGuidelinesPaxName.nameContainsHyphensGuidelineSample"));
        guideLine2.setFamilyName(LocalizationLookup.getLocalizedLabel("ibe.frmIbeGuidelinesPaxName.nameContainsHyphensExampleFamilyName"));
        guideLine2.setGivenName(LocalizationLookup.getLocalizedLabel("ibe.frmIbeGuidelinesPaxName.nameContainsHyphensExampleGivenName"));
        addGuideline(guideLine2);

        PassengerNameInputTipModel guideLine3 = new PassengerNameInputTipModel();
        guideLine3.setSubhead(LocalizationLookup.getLocalizedLabel("ibe.frmIbeGuidelinesPaxName.familyNameContainsSpacesSubhead"));
        guideLine3.setGuideline(LocalizationLookup.getLocalizedLabel("ibe.frmIbeGuidelinesPaxName.familyNameContainsSpacesGuideline"));
        guideLine3.setSample(LocalizationLookup.getLocalizedLabel("ibe.frmIbeGuidelinesPaxName.familyNameContainsSpacesGuidelineSample"));
        guideLine3.setFamilyName(LocalizationLookup.getLocalizedLabel("ibe.frmIbeGuidelinesPaxName.familyNameContainsSpacesExampleFamilyName"));
        guideLine3.setGivenName(LocalizationLookup.getLocalizedLabel("ibe.frmIbeGuidelinesPaxName.familyNameContainsSpacesExampleGivenName"));
        addGuideline(guideLine3);

        PassengerNameInputTipModel guideLine4 = new PassengerNameInputTipModel();
        guideLine4.setSubhead(LocalizationLookup.getLocalizedLabel("ibe.frmIbeGuidelinesPaxName.familyNameContainsSingleLetterSubhead"));
        guideLine4.setGuideline(LocalizationLookup.getLocalizedLabel("ibe.frmIbeGuidelinesPaxName.familyNameContainsSingleLetterGuideline"));
        guideLine4.setSample(LocalizationLookup.getLocalizedLabel("ibe.frmIbeGuidelinesPaxName.familyNameContainsSingleLetterGuidelineSample"));
        guideLine4.setFamilyName(LocalizationLookup.getLocalizedLabel("ibe.frmIbeGuidelinesPaxName.familyNameContainsSingleLetterExampleFamilyName"));
        guideLine4.setGivenName(LocalizationLookup.getLocalizedLabel("ibe.frmIbeGuidelinesPaxName.familyNameContainsSingleLetterExampleGivenName"));
        addGuideline(guideLine4);

        PassengerNameInputTipModel guideLine5 = new PassengerNameInputTipModel();
        guideLine5.setSubhead(LocalizationLookup.getLocalizedLabel("ibe.frmIbeGuidelinesPaxName.nameContainsSuffixSubhead"));
        guideLine5.setGuideline(LocalizationLookup.getLocalizedLabel("ibe.frmIbeGuidelinesPaxName.nameContainsSuffixGuideline"));
        guideLine5.setSample(LocalizationLookup.getLocalizedLabel("ibe.frmIbeGuidelinesPaxName.nameContainsSuffixGuidelineSample"));
        guideLine5.setFamilyName(LocalizationLookup.getLocalizedLabel("ibe.frmIbeGuidelinesPaxName.nameContainsSuffixExampleFamilyName"));
        guideLine5.setGivenName(LocalizationLookup.getLocalizedLabel("ibe.frmIbeGuidelinesPaxName.nameContainsSuffixExampleGivenName"));
        addGuideline(guideLine5);
    }

    /**
     * Adds the family and given name field titles, which are the same for every entry, then
     * appends the entry. Any new entry must go through here to get those titles.
     */
    private void addGuideline(PassengerNameInputTipModel guideline){
        guideline.setFamilyNameTitle(LocalizationLookup.getLocalizedLabel("ibe.frmIbeGuidelinesPaxName.familyNameField"));
        guideline.setGivenNameTitle(LocalizationLookup.getLocalizedLabel("ibe.frmIbeGuidelinesPaxName.givenNameField"));
        dataList.add(guideline);
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        // Reports this screen under the Booking section with its form id and a readable page name.
        return new PageViewTrackingModel(
                "Booking",
                "frmIbeGuidelinesPaxName",
                "Passenger name guidelines");

    }
}
