/*
 * Shows a bar while the device is offline. onCreateView inflates the data-bound layout and gives
 * it a new NoConnectionFooterViewModel. It then registers a NetworkStateReceiver for connectivity
 * broadcasts, with this fragment as its listener. Each callback sets the model's barVisibility to
 * GONE when online and to VISIBLE otherwise. The receiver is registered in onCreateView and
 * unregistered in onDestroyView, so each created view has exactly one receiver.
 */
package com.jallenex.mobile.fragment;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.jallenex.mobile.receivers.NetworkStateReceiver;
import com.jallenex.mobile.viewModel.NoConnectionFooterViewModel;
import com.ixtafen.cxmobile.databinding.NoInternetBarBinding;
import com.ixtafen.cxmobile.R;

public class NoInternetBarFragment extends Fragment implements NetworkStateReceiver.NetworkStateListener {

    private NoInternetBarBinding mBinding;
    private NoConnectionFooterViewModel viewModel;
    private NetworkStateReceiver networkStateReceiver;

    private void registerNetworkReceiver() {
        networkStateReceiver = new NetworkStateReceiver();
        networkStateReceiver.addListener(this);
        // Registration goes through the host activity, so this must run while the fragment is
        // attached.
        getActivity().registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onConnectivityChanged(boolean isOnline) {
        // viewModel is created before the receiver is registered, so it is set by the time a
        // broadcast arrives.
        viewModel.barVisibility.set(isOnline ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // no internet bar layout
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_no_internet_bar, container, false);
        viewModel = new NoConnectionFooterViewModel();
        mBinding.setViewModel(viewModel);
        registerNetworkReceiver();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This unregisters the instance created for the current view. Unregistering a receiver
        // that was never registered throws IllegalArgumentException.
        getActivity().unregisterReceiver(networkStateReceiver);
    }
}
