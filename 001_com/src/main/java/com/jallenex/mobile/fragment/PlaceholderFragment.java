/*
 * Shows the loading layout through data binding as an empty page; it takes no arguments and keeps
 * only the binding it inflates.
 */
package com.jallenex.mobile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.NoFieldsBinding;

public class PlaceholderFragment extends Fragment {
    private NoFieldsBinding mBinding;

    public static PlaceholderFragment newInstance() {
        PlaceholderFragment placeholderFragment = new PlaceholderFragment();
        return placeholderFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field so its root stays reachable for the lifetime of the
        // fragment.
        this.mBinding = (NoFieldsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_loading, container, false);
        return this.mBinding.getRoot();
    }
}
