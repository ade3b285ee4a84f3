/*
 * Wraps one CXLoadingDialogHelper for an activity. The helper is created by initLoadingDialog or
 * recreateLoadingDialog, or lazily by showLoadingDialog, and show and hide do nothing once the
 * activity is null or finishing. getLoadingDialog, setTitle and setOnCancelListener use the helper
 * without a null check, so one of the creating calls must come first.
 */
package com.jallenex.mobile.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import com.jallenex.mobile.R;
import com.jallenex.mobile.uicomponent.utility.CXLoadingDialogHelper;

public class LoadingDialogManager {
    private CXLoadingDialogHelper mLoadingDialogHelper;
    private Activity mActivity;

    public LoadingDialogManager(Activity activity){
        super();
        this.mActivity = activity;
    }

    public Dialog getLoadingDialog() {
        return mLoadingDialogHelper.getLoadingDialog();
    }

    public void hideLoadingDialog() {
        // Hides only while the dialog is showing, so a second hide call does nothing.
        if (mActivity != null && !mActivity.isFinishing() && isLoadingDialogShowing()) {
            mLoadingDialogHelper.hideLoadingDialog();
        }
    }

    public void initLoadingDialog() {
        mLoadingDialogHelper = new CXLoadingDialogHelper(mActivity).initLoadingDialog(null, false,R.layout.dialog_cx_loading2);
    }

    /**
     * Does the same as initLoadingDialog; each call replaces the helper, and the old helper's
     * dialog is not hidden here.
     */
    public void recreateLoadingDialog() {
        mLoadingDialogHelper = new CXLoadingDialogHelper(mActivity).initLoadingDialog(null, false,R.layout.dialog_cx_loading2);
    }

    public boolean isLoadingDialogShowing() {
        return mLoadingDialogHelper != null && mLoadingDialogHelper.isLoadingDialogShowing();
    }

    public void showLoadingDialog() {
        if (mActivity != null && !mActivity.isFinishing()) {
            if (mLoadingDialogHelper == null) {
                recreateLoadingDialog();
            }
            // Passes empty strings for both text arguments.
            mLoadingDialogHelper.showLoadingDialog("", "");
        }
    }

    /**
     * set loading dialog title
     */
    public void setTitle(String titleDialog) {
        mLoadingDialogHelper.setTitle(titleDialog);
    }

    /**
     * set the OnCancelListener of the loading dialog
     */
    public void setOnCancelListener(DialogInterface.OnCancelListener cancelListener) {
        mLoadingDialogHelper.setOnCancelListener(cancelListener);
    }
}
