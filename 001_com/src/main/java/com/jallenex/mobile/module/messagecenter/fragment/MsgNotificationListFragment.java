/*
 * Shows the notification list. onActivityCreated gets an activity-scoped
 * MsgNotificationListViewModel, starts loading, builds the RecyclerView, and subscribes to
 * itemList and isRefreshing. Emissions come back through showMessages, which feeds the adapter,
 * and updateRefreshing, which toggles the swipe spinner and schedules a delayed scroll on
 * mainHandler when a refresh ends. Taps arrive through the OnItemActionListener callbacks.
 * Feedback items open FeedbackCrowdSourceActivity, items with detail open
 * MsgNotificationDetailActivity, and deletes go to the view model. The view model must be assigned
 * before setupRecyclerView and observeViewModel run, because both use it.
 */
package com.jallenex.mobile.module.messagecenter.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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

import decoration.DrawableDividerDecoration;

import com.jallenex.mobile.activities.FeedbackCrowdSourceActivity;
import com.jallenex.mobile.module.messagecenter.activities.MsgNotificationDetailActivity;
import com.jallenex.mobile.module.messagecenter.adapters.MsgNotificationItemAdapter;
import com.jallenex.mobile.module.messagecenter.viewmodel.MsgNotificationListViewModel;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.TealiumTracker;
import com.ixtafen.cxmobile.databinding.MsgNotificationListBinding;

import java.util.ArrayList;

import tracking.TrackingInfo;

public class MsgNotificationListFragment extends Fragment implements MsgNotificationItemAdapter.OnItemActionListener {
    /**
     * MsgNotificationDetailFragment reads the extra using this same literal string, so the two
     * must stay equal.
     */
    public static final String MESSAGE_ID_TAG = "MESSAGE_ID_TAG";

    private MsgNotificationListViewModel msgNotificationListViewModel;
    private MsgNotificationListBinding binding;
    private MsgNotificationItemAdapter msgNotificationItemAdapter;
    /**
     * Runnables posted here run on the UI thread. Any still pending are cleared in onDestroyView.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static MsgNotificationListFragment newInstance() {
        return new MsgNotificationListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is tracked once per fragment creation, not on every view recreation.
        TealiumTracker.trackScreen(getActivity(), new TrackingInfo("NOTIFICATIONS-DETAILS", "GENERAL"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, 2131558749, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing a null token removes every pending callback, so a delayed scroll cannot run
        // against a view that no longer exists.
        mainHandler.removeCallbacksAndMessages(null);
        binding = null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Because the view model is scoped to the activity, loaded messages persist for as long as
        // the host activity does.
        msgNotificationListViewModel = ViewModelProviders.of(getActivity()).get(MsgNotificationListViewModel.class);
        // Loading starts before the observers are attached. This still works because LiveData
        // hands its latest value to an observer when it subscribes.
        msgNotificationListViewModel.loadMessages();
        binding.setViewModel(msgNotificationListViewModel);

        setupRecyclerView();
        observeViewModel();
    }

    public final void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        CxUtils.setRefreshColors(binding.srlNotificationList);

        DrawableDividerDecoration divider = new DrawableDividerDecoration(getActivity());
        divider.setDrawable(ContextCompat.getDrawable(requireActivity(), 2131231286));

        msgNotificationItemAdapter = new MsgNotificationItemAdapter(getActivity(), this);

        // The view model itself handles pull-to-refresh. The spinner state comes back to this
        // fragment only through isRefreshing.
        binding.srlNotificationList.setOnRefreshListener(msgNotificationListViewModel);
        binding.rvNotificationList.setLayoutManager(layoutManager);
        binding.rvNotificationList.addItemDecoration(divider);
        binding.rvNotificationList.setAdapter(msgNotificationItemAdapter);
    }

    public final void observeViewModel() {
        // Using the view lifecycle owner detaches these observers at onDestroyView, so a recreated
        // view does not pile up duplicate observers.
        msgNotificationListViewModel.itemList.observe(getViewLifecycleOwner(), this::showMessages);
        msgNotificationListViewModel.isRefreshing.observe(getViewLifecycleOwner(), this::updateRefreshing);
    }

    public final void showMessages(ArrayList notificationList) {
        msgNotificationItemAdapter.submitList(notificationList);
    }

    public final void updateRefreshing(Boolean isRefreshing) {
        // Auto-unboxing means a null emission from isRefreshing would throw a NullPointerException
        // here.
        if (isRefreshing) {
            startRefreshing();
        } else {
            stopRefreshing();
        }
    }

    @Override
    public void onItemClick(int position) {
        // The feedback check wins. An item that is both a feedback item and has detail opens
        // feedback, and an item that is neither does nothing.
        if (msgNotificationListViewModel.isFeedbackItem(position)) {
            // The adapter position is used directly as an index into getMessages(), so the
            // adapter's order must match the view model's message list.
            openFeedback(msgNotificationListViewModel.getFeedbackUrl(position), msgNotificationListViewModel.getMessages().get(position).getMsgId(), msgNotificationListViewModel.getMessages().get(position).getCollectionId());
        } else if (msgNotificationListViewModel.hasDetail(position)) {
            Intent intent = new Intent(getActivity(), MsgNotificationDetailActivity.class);
            intent.putExtra(MESSAGE_ID_TAG, msgNotificationListViewModel.getMessageId(position));
            startActivity(intent);
        }
    }

    @Override
    public void onItemDelete(int position) {
        // The view model owns the data, so the displayed list only changes when itemList emits
        // again.
        msgNotificationListViewModel.deleteMessage(position);
    }

    public final void openFeedback(String url, String id, String collectionId) {
        Intent intent = new Intent(getActivity(), FeedbackCrowdSourceActivity.class);
        intent.putExtra("urldata", url);
        intent.putExtra("entry", "NOTI_CENTRE");
        // With a null or empty id, neither "msdId" nor "collectionId" is sent, even when
        // collectionId itself has a value.
        if (!TextUtils.isEmpty(id)) {
            intent.putExtra("msdId", id);
            intent.putExtra("collectionId", collectionId);
        }
        startActivity(intent);
    }

    @Override
    public void onStop() {
        super.onStop();
        // This runs on every stop, including when a detail or feedback activity is opened on top
        // of this screen.
        msgNotificationListViewModel.stop();
    }

    public final void startRefreshing() {
        // The null check covers calls that arrive after onDestroyView has cleared the binding.
        if (binding != null) {
            binding.srlNotificationList.setRefreshing(true);
        }
    }

    public final void stopRefreshing() {
        if (binding != null) {
            binding.srlNotificationList.setRefreshing(false);
            // The view is captured in a local so the delayed runnable never reads the binding
            // field, which may be null by then.
            RecyclerView recyclerViewValue = binding.rvNotificationList;
            // Scroll back to the top shortly after refreshing ends
            mainHandler.postDelayed(() -> {
                // This runs 20 ms after the spinner is hidden, unless onDestroyView removes it
                // first.
                if (recyclerViewValue != null) {
                    recyclerViewValue.H1(0);
                }
            }, 20);

        }
    }
}
