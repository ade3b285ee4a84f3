/*
 * Shows a no-internet screen whose only action is a retry button. onCreateView binds a
 * ConnectionErrorViewModel for the message and an ActionButtonViewModel labelled with the
 * localized "common.retry" text. The retry action ends the host activity through
 * NoInternetPageActivity.finishWithSuccess, so this fragment works only inside that activity.
 */
package com.jallenex.mobile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.activities.NoInternetPageActivity;
import com.jallenex.mobile.base.RecyclerItemListener;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.ConnectionErrorViewModel;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.NoInternetBinding;

public class NoInternetFragment extends BaseFragment {
    public static final String TAG = NoInternetFragment.class.getSimpleName();
    private ConnectionErrorViewModel noInternetViewModel;
    private NoInternetBinding mBinding;
    private ActionButtonViewModel ctaButtonViewModel;

    public NoInternetFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_no_internet_page, container, false);
        noInternetViewModel = new ConnectionErrorViewModel();
        mBinding.setNoInternetViewModel(noInternetViewModel);
        // Retry is wired to onItemLongClick, which casts the host to NoInternetPageActivity; any
        // other host would throw ClassCastException when the button fires.
        ctaButtonViewModel = new ActionButtonViewModel(new RecyclerItemListener() {
            @Override
            public void onItemClick(View v, int position) {

            }

            @Override
            public void onItemLongClick(View v, int position) {
                ((NoInternetPageActivity)getActivity()).finishWithSuccess();
            }
        }, LocalizationLookup.getLocalizedLabel("common.retry"));

        // The button is enabled explicitly before binding so retry is available as soon as the
        // screen appears.
        ctaButtonViewModel.isEnabled.set(true);
        mBinding.setCtaViewModel(ctaButtonViewModel);

        return mBinding.getRoot();
    }
}
