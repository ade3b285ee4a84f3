/*
 * Base fragment that owns a CXLoadingDialogHelper, created for the host activity in onCreate. It
 * checks for a missing or ending activity before showing or hiding the dialog. Subclasses can turn
 * on edge-inset handling by returning true from shouldInjectViews, which onViewCreated checks
 * after the base view setup.
 */
package com.jallenex.mobile.tl.uicomponent.ui.fragments;

import android.os.Bundle;
import android.view.View;

import com.jallenex.mobile.basePresentation.BaseFragment;
import com.jallenex.mobile.edgeutil.EdgeInsetsHelper;
import com.jallenex.mobile.uicomponent.utility.CXLoadingDialogHelper;

import com.jallenex.mobile.handlers.LocalizedStrings;

public class TLBaseFragment extends BaseFragment {

    /**
     * Null until onCreate runs, so any dialog call made before then can throw
     * NullPointerException.
     */
    private CXLoadingDialogHelper mLoadingDialogHelper;

    /**
     * Calls apply edge insets for the layout.
     *
     * @param view Parent view.
     */
    private void injectViews(View view) {
        EdgeInsetsHelper.applyStatusBarPadding(view);
    }

    public void setLoading(boolean loading) {
        if (loading) {
            showLoadingDialog(LocalizedStrings.getString("common.loading"), "");
        } else {
            hideLoadingDialog();
        }
    }

    protected void initLoadingDialog() {
        mLoadingDialogHelper.initLoadingDialog(null, false, null);
    }

    /**
     * The default of false leaves edge insets off. Override it to return true and onViewCreated
     * passes the root view to EdgeInsetsHelper.
     */
    protected boolean shouldInjectViews() {
        return false;
    }

    /**
     * Showing stops once the activity is finishing, while hiding below is still allowed until the
     * activity is destroyed. A dialog shown just before finish can therefore still be dismissed.
     */
    public void showLoadingDialog(String title, String message) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            mLoadingDialogHelper.showLoadingDialog(title, message);
        }
    }

    public void hideLoadingDialog() {
        if (getActivity() != null && !getActivity().isDestroyed()) {
            mLoadingDialogHelper.hideLoadingDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLoadingDialogHelper = new CXLoadingDialogHelper(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (shouldInjectViews()) {
            injectViews(view);
        }
    }

}
