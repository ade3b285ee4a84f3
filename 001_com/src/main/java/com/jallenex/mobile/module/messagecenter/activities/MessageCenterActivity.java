/*
 * Sets up the message center as a two-page pager, notifications first and travel alerts second,
 * with localized titles in the same order, and ties the tab strip to it. Leaving by back always
 * sets RESULT_OK for the caller.
 */
package com.jallenex.mobile.module.messagecenter.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.jallenex.mobile.activities.BaseActivity;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.messagecenter.adapter.TitledFragmentPagerAdapter;
import com.jallenex.mobile.messagecenter.view.NotificationListFragment;
import com.jallenex.mobile.messagecenter.view.TravelAlertFragment;
import com.jallenex.mobile.module.messagecenter.viewmodel.MessageCenterViewModel;
import com.jallenex.mobile.uicomponent.CXTabLayout;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.MessageCenterBinding;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The message center hub (its binding shows the title and the header's back arrow): the notification list and the travel alerts, one titled tab each. MainActivity
 * opens it for result (request code 50) and notes the return in onActivityResult.
 */
public class MessageCenterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MessageCenterBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_message_center);
        // The header's back arrow goes through this model to onBackPressed, so it reports the same
        // result as the system back.
        binding.setMessageCenterViewModel(new MessageCenterViewModel(getApplication()));

        ViewPager vpContainer = findViewById(R.id.vpContainer);
        // Fragments and titles are paired by index, so both lists must keep the same length and
        // order.
        vpContainer.setAdapter(new TitledFragmentPagerAdapter(getSupportFragmentManager(),
                Arrays.asList(NotificationListFragment.newInstance(), TravelAlertFragment.Companion.newInstance()),
                new ArrayList<>(Arrays.asList(LocalizationLookup.getLocalizedLabel("notificationsHub.label.messages"),
                        LocalizationLookup.getLocalizedLabel("notificationsHub.label.travelAlerts")))));
        CXTabLayout tabLayoutIndicator = findViewById(R.id.tabLayoutIndicator);
        // The tabs take their titles from the pager adapter.
        tabLayoutIndicator.setupWithViewPager(vpContainer);
    }

    @Override
    public void onBackPressed() {
        // The result is set before super, because super finishes the activity and the result has
        // to be in place by then.
        setResult(RESULT_OK);
        super.onBackPressed();
    }
}
