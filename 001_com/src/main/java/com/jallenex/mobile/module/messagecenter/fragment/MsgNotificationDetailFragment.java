/*
 * Shows one message's detail. onCreateView inflates the binding. onActivityCreated, which runs
 * after it, fetches the MsgNotificationDetailViewModel, asks it to load the message named by the
 * host intent's "MESSAGE_ID_TAG" extra, and binds it. The binding is released in onDestroyView.
 */
package com.jallenex.mobile.module.messagecenter.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.jallenex.mobile.module.messagecenter.viewmodel.MsgNotificationDetailViewModel;
import com.ixtafen.cxmobile.databinding.MsgNotificationDetailFragmentBinding;

public class MsgNotificationDetailFragment extends Fragment {
    private MsgNotificationDetailFragmentBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so dropping the binding here avoids holding the
        // destroyed view tree. Nothing may use binding after this point.
        binding = null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoping to the activity means every caller inside the same host activity gets this same
        // instance.
        MsgNotificationDetailViewModel notificationDetailViewModel = ViewModelProviders.of(requireActivity()).get(MsgNotificationDetailViewModel.class);
        // getStringExtra returns null when the extra is absent, and that null is then passed
        // straight to loadMessage.
        String detailId = requireActivity().getIntent().getStringExtra("MESSAGE_ID_TAG");
        notificationDetailViewModel.loadMessage(detailId);
        binding.setViewModel(notificationDetailViewModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, 2131558753, container, false);
        return binding.getRoot();
    }
}
