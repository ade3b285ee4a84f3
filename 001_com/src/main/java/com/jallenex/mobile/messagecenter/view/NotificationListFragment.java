/*
 * Shows the message list in a pull-to-refresh RecyclerView and handles item clicks and deletes.
 * onActivityCreated fetches the activity-scoped MessageListViewModel, then sets up the
 * RecyclerView and observers. The view model's itemList feeds the adapter, and its isRefreshing
 * value turns the spinner on or off. A click opens a feedback screen for bottom-sheet links, or a
 * detail activity for messages with content, passing the message id. Deletes and reloads are
 * delegated to the view model.
 */
package com.jallenex.mobile.messagecenter.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.activities.FeedbackCrowdSourceActivity;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.messagecenter.adapter.MessageAdapter;
import com.jallenex.mobile.messagecenter.decoration.NotificationDividerDecoration;
import com.jallenex.mobile.module.messagecenter.activities.MsgNotificationDetailActivity;
import com.jallenex.mobile.module.messagecenter.viewmodel.MessageListViewModel;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.TealiumTracker;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.NotificationListBinding;

import java.util.Objects;

public class NotificationListFragment extends Fragment implements MessageAdapter.MessageListener{
    /**
     * Intent extra key for the message id; MessageDetailFragment reads the id back under this same
     * key.
     */
    public static final String MESSAGE_ID_TAG = "MESSAGE_ID_TAG";
    private NotificationListBinding binding;
    /**
     * Assigned in onActivityCreated; the click handlers, delete handler and onStop all rely on it
     * being set by then.
     */
    private MessageListViewModel msgNotificationListViewModel;
    private MessageAdapter msgNotificationItemAdapter;
    public NotificationListFragment() {

    }

    /**
     * Must run after the view model is fetched, because the view model is registered as the
     * swipe-refresh listener here.
     */
    private void setupRecyclerView() {
        LinearLayoutManager lineManager = new LinearLayoutManager(getActivity());
        lineManager.setOrientation(RecyclerView.VERTICAL);

        CxUtils.setRefreshColors(binding.srlNotificationList);
        NotificationDividerDecoration decoration = new NotificationDividerDecoration(getActivity());
        // Sets the divider to the drawable resource the decoration's constructor already loaded.
        decoration.setDivider(ContextCompat.getDrawable(Objects.requireNonNull(getActivity()), R.drawable.divider_light_grey_37dp_16dp));
        msgNotificationItemAdapter = new MessageAdapter(getActivity(), this);
        // The view model handles swipe gestures, so a pull triggers its refresh logic directly.
        binding.srlNotificationList.setOnRefreshListener(msgNotificationListViewModel);
        binding.rvNotificationList.setLayoutManager(lineManager);
        binding.rvNotificationList.addItemDecoration(decoration);
        binding.rvNotificationList.setAdapter(msgNotificationItemAdapter);
    }

    private void stopRefreshAndScrollToTop() {
        binding.srlNotificationList.setRefreshing(false);
        // The scroll to position 0 is posted on the current thread's looper and runs 20 ms after
        // the spinner is turned off.
        new Handler().postDelayed(() -> {
            binding.rvNotificationList.smoothScrollToPosition(0);
        }, 20);
    }

    private void showRefreshing() {
        binding.srlNotificationList.setRefreshing(true);
    }

    private void observeViewModel() {
        // Tying observers to the view lifecycle stops updates once the view is destroyed, and
        // drops the old observers when the view is recreated.
        msgNotificationListViewModel.itemList.observe(getViewLifecycleOwner(), msgList -> {
            msgNotificationItemAdapter.submitList(msgList);
        });
        msgNotificationListViewModel.isRefreshing.observe(getViewLifecycleOwner(), loading -> {
            if (loading) {
                showRefreshing();
            } else {
                stopRefreshAndScrollToTop();
            }

        });
    }

    public static NotificationListFragment newInstance() {
        return new NotificationListFragment();
    }


    @Override
    public void onItemClick(int position) {
        // A bottom-sheet link takes precedence: a row with both a link and content opens only the
        // feedback screen, and a row with neither does nothing.
        if(msgNotificationListViewModel.hasBottomSheetLinkAt(position)){
            openFeedbackActivity(msgNotificationListViewModel.getActionUrl(position),
                    msgNotificationListViewModel.getMessageList().get(position).getMsgId(),
                    msgNotificationListViewModel.getMessageList().get(position).getCollectionId());
        }else if(msgNotificationListViewModel.hasContentAt(position)){
            Intent intent = new Intent(getActivity(), MsgNotificationDetailActivity.class);
            // The value returned by markAsRead(position) is the message id placed in the extra for
            // the detail screen.
            intent.putExtra(MESSAGE_ID_TAG, msgNotificationListViewModel.markAsRead(position));
            startActivity(intent);
        }

    }

    @Override
    public void onItemDelete(int position) {
        msgNotificationListViewModel.deleteMessage(position);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        msgNotificationListViewModel = ViewModelProviders.of(getActivity())
                .get(MessageListViewModel.class);
        // Runs on every onActivityCreated, including after the fragment is recreated.
        msgNotificationListViewModel.onCreate();

        binding.setViewModel(msgNotificationListViewModel);

        setupRecyclerView();
        observeViewModel();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PageViewTrackingModel trackingModel = new PageViewTrackingModel(
                "Message-Center",
                "frmNotifications",
                "Notifications"
        );
        // The page view is tracked once per fragment creation, before any view exists.
        TealiumTracker.trackPage2(getActivity(), trackingModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_msg_notification_list, container, false);
        return binding.getRoot();
    }


    @Override
    public void onStop() {
        super.onStop();
        // Reloads messages whenever the fragment stops, for example when the detail or feedback
        // activity opens on top of it.
        msgNotificationListViewModel.loadMessages();
    }

    private void openFeedbackActivity(String actionUrl, String msgId, String collectionId) {
        Intent intent = new Intent(getActivity(), FeedbackCrowdSourceActivity.class);
        intent.putExtra("urldata", actionUrl);
        intent.putExtra("entry","NOTI_CENTRE");
        // The message and collection id extras are added only when msgId is non-empty;
        // collectionId is passed as is.
        if(!TextUtils.isEmpty(msgId)){
            intent.putExtra("msdId",msgId);
            intent.putExtra("collectionId",collectionId);
        }
        startActivity(intent);
    }
}
