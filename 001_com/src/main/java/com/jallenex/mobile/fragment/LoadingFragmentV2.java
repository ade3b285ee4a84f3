/*
 * Shows the loading layout through data binding, holding the binding only between onCreateView and
 * onDestroyView so the fragment keeps no reference to a destroyed view.
 */
package com.jallenex.mobile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.LoadingBinding;

public class LoadingFragmentV2 extends Fragment {
    private LoadingBinding mBinding;

    public static LoadingFragmentV2 newInstance() {
        return new LoadingFragmentV2();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.loading, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released here; a later onCreateView inflates a new binding.
        mBinding = null;
    }
}
