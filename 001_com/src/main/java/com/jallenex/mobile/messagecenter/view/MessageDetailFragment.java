/*
 * Shows one message's details through data binding. onCreateView inflates the layout and keeps the
 * binding. onActivityCreated then fetches the activity-scoped MessageDetailViewModel and asks it
 * to load the message whose id came in the host activity's intent under
 * NotificationListFragment.MESSAGE_ID_TAG. Finally it attaches the view model to the binding, so
 * the layout shows what the view model holds.
 */
package com.jallenex.mobile.messagecenter.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.jallenex.mobile.module.messagecenter.viewmodel.MessageDetailViewModel;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.NotificationItemBinding2;

import java.util.Objects;

public class MessageDetailFragment extends Fragment {
    private NotificationItemBinding2 binding;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoping to the activity makes this the same view model instance for every fragment of
        // that activity, and it survives fragment recreation.
        MessageDetailViewModel viewModel = ViewModelProviders.of(Objects.requireNonNull(getActivity()))
                .get(MessageDetailViewModel.class);

        // load msg
        viewModel.loadMessage(getActivity().getIntent().getStringExtra(NotificationListFragment.MESSAGE_ID_TAG));

        // binding is assigned in onCreateView, which runs before onActivityCreated, so it exists
        // here.
        binding.setViewModel(viewModel);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_detail, container, false);
        return binding.getRoot();
    }
}
