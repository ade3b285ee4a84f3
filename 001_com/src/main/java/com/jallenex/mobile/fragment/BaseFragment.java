/*
 * Base fragment that gives subclasses a loading dialog helper, built in onCreate from the host
 * activity and then driven through showLoading, hideLoading and initLoadingDialog.
 */
package com.jallenex.mobile.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.uicomponent.utility.CXLoadingDialogHelper;

public class BaseFragment extends Fragment {
    private CXLoadingDialogHelper mLoadingDialogHelper;

    /**
     * The helper exists only after onCreate, so calling this method or the other two helper
     * methods earlier throws a NullPointerException.
     */
    public void showLoading() {
        mLoadingDialogHelper.showLoadingDialog("", "");
    }

    public void hideLoading() {
        mLoadingDialogHelper.hideLoadingDialog();
    }

    protected void initLoadingDialog() {
        mLoadingDialogHelper.initLoadingDialog(null, false, R.color.loading_dialog_bg);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLoadingDialogHelper = new CXLoadingDialogHelper(getActivity());
    }
}
