/*
 * Shows a travel help page whose content depends on the help_type intent extra: the extra selects
 * the view model's header and two HTML remarks and is the key for the contact number lookup. The
 * view model's contact click calls onContactClicked, which opens a dialog with the numbers listed
 * in metadata for that type, or with the view model's default number when metadata has none.
 */
package com.jallenex.mobile.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.core.data.DialNumberModel;
import com.jallenex.mobile.core.data.MetadataContactNumberModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.utils.ContactNumberHelper;
import com.jallenex.mobile.utils.MetadataHelper;
import com.jallenex.mobile.viewModel.TravelHelpViewModel;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.ItemDetailBinding;

import java.util.ArrayList;
import java.util.Arrays;

public class TravelHelpActivity extends BaseActivity {
    private static final String TAG = TravelHelpActivity.class.getName();
    private ItemDetailBinding mBinding;
    private TravelHelpViewModel viewModel;
    private String origin;

    private StatusBar statusBar;

    /**
     * When metadata has no entry for origin, a one-entry local list is built from
     * defaultPhoneNumber, used as both values of the DialNumberModel, with no international
     * numbers, so the dialog still shows a number.
     */
    private void showContactDialog() {
        String title = LocalizationLookup.getLocalizedLabel("general.moduleNavPanel.contactUs");
        String cancel = LocalizationLookup.getLocalizedLabel("common.takeMeBack");

        String phoneNumberText;

        MetadataContactNumberModel contactNumberModel = MetadataHelper.getContactNumberInfoMap().get(origin);

        if (contactNumberModel != null) {
            phoneNumberText = ContactNumberHelper.buildContactNumberText(contactNumberModel);
        } else {
            MetadataContactNumberModel metadataContactNumberModel = new MetadataContactNumberModel();
            metadataContactNumberModel.setLocal(Arrays.asList(new DialNumberModel(viewModel.defaultPhoneNumber, viewModel.defaultPhoneNumber)));
            metadataContactNumberModel.setInternational(new ArrayList<>());

            phoneNumberText = ContactNumberHelper.buildContactNumberText(metadataContactNumberModel);
        }

        ContactNumberHelper.showContactDialog(TravelHelpActivity.this, title, phoneNumberText, cancel);
    }

    /**
     * The header is looked up by id; the back arrow finishes the activity, and the navigation
     * panel and notification area are hidden.
     */
    private void setupStatusBar(String title) {
        View header = this.findViewById(R.id.header);
        if (header != null) {
            statusBar = new StatusBar(header);
        }
        statusBar.setBackVisible(true);
        statusBar.setNavPanelVisible(false);
        statusBar.setRlNotificationVisible(false);
        statusBar.setTitle(title);
        statusBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TravelHelpActivity.this.finish();
            }
        });

    }

    public void onContactClicked() {
        showContactDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_travel_help);

        Intent intent = getIntent();
        // origin is null when the extra is absent; it goes to the view model and is later used as
        // the metadata lookup key.
        origin = intent.getStringExtra("help_type");

        viewModel = new TravelHelpViewModel(origin, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onContactClicked();
            }
        });

        setupStatusBar(viewModel.formHeader);
        mBinding.setViewModel(viewModel);
        // Both remarks are rendered as HTML with link handling after the view model is bound.
        new HtmlHyperlinkHandler(mBinding.specialAssistanceRemark, viewModel.specialAssistanceRemark).render();
        new HtmlHyperlinkHandler(mBinding.unaccompaniedMinorTipRemark, viewModel.unaccompaniedMinorTipRemark).render();
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        return new PageViewTrackingModel("Booking", "frmIbeTravelHelp", "Travel Help");
    }
}
