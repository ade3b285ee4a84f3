/*
 * Displays the detail screen for one message-center notification. onCreate inflates a data-bound
 * layout, reveals the toolbar back arrow, binds an activity-scoped MessageCenterViewModel and
 * makes this activity the binding's lifecycle owner. It then calls setupScreen, which colours the
 * status bar, binds a newly built MessageViewModel and swaps a MessageDetailFragment into the
 * layout's container.
 */
package com.jallenex.mobile.module.messagecenter.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.jallenex.mobile.activities.BaseActivity;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.messagecenter.view.MessageDetailFragment;
import com.jallenex.mobile.module.messagecenter.viewmodel.MessageCenterViewModel;
import com.jallenex.mobile.module.messagecenter.viewmodel.MessageViewModel;
import com.jallenex.mobile.utils.ActivityUtils;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.MessageCenterBinding6;

public class MsgNotificationDetailActivity extends BaseActivity {

    private MessageCenterBinding6 binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned binding is the only route to the layout's view-model variables, and the
        // layout must be inflated here before findViewById can locate the back arrow.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detailed_message);

        View backArrow = findViewById(R.id.toolbar_back_btn);
        backArrow.setVisibility(View.VISIBLE);

        // ViewModelProviders keeps this instance for the life of the activity across configuration
        // changes, so a rotation reuses it instead of creating another.
        MessageCenterViewModel viewModel = ViewModelProviders.of(this).get(MessageCenterViewModel.class);
        binding.setMessageCenterViewModel(viewModel);

        // Without a lifecycle owner the binding does not observe LiveData, so bound expressions
        // would not refresh when the view models change.
        binding.setLifecycleOwner(this);

        setupScreen();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        // A new tracking model is built on every call, always with the same three fixed strings.
        return new PageViewTrackingModel("Message-Center", "frmNotificationsDetails", "Notifications-Details");
    }

    private void setupScreen() {
        ActivityUtils.setStatusBarColor2(this, R.color.msg_center_status_bar);

        // Built with its constructor rather than through a provider, so each onCreate, including
        // one after rotation, starts from a new instance with no carried-over state.
        MessageViewModel viewModel = new MessageViewModel(getApplication());
        binding.setViewModel(viewModel);

        MessageDetailFragment fragment = new MessageDetailFragment();

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // replace first removes any fragment already in the container, so after recreation the
        // restored fragment is swapped for this new one; commit schedules the change rather than
        // running it immediately.
        ft.replace(R.id.rv_message_center, fragment);
        ft.commit();

    }
}
