package com.jallenex.mobile.activities;

import androidx.fragment.app.FragmentManager;

import com.jallenex.mobile.R;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.utils.LoadingDialogManager;
import com.jallenex.mobile.utils.TealiumTracker;

/**
 * The base of the app's screens in this package: the presentation BaseActivity with its handler,
 * a BaseActivityDelegate (loading dialog, navigation drawer, header back button), and page tracking
 * by the screen's PageViewTrackingModel.
 */
public abstract class BaseActivity extends com.jallenex.mobile.basePresentation.BaseActivity {

    /** The handler ActivityHandlerProvider gave this screen; the application's provider gives a BaseActivityDelegate. */
    public BaseActivityDelegate getBaseActivityDelegate() {
        return (BaseActivityDelegate) getActivityHandler();
    }

    /** The page tracked on resume; null tracks nothing. */
    public PageViewTrackingModel getPageViewTrackingModel() {
        return null;
    }

    @Override
    public void trackPage() {
        if (genericTaggingToggle) {
            TealiumTracker.trackPage2(this, getPageViewTrackingModel());
        }
    }

    /** The header is the layout's status bar, included with the id header. */
    protected void setupHeader(String title) {
        setupHeader(findViewById(R.id.header), title);
    }

    /** The header's back button closes the screen as back does. */
    protected void setupHeaderActions() {
        getBaseActivityDelegate().setupBackButton();
    }

    /** Wraps the content set by setContentView in the navigation drawer. */
    protected void initBaseViews() {
        getBaseActivityDelegate().setupNavigationView();
    }

    public void openNavigationMenu() {
        getBaseActivityDelegate().toggleNavigationMenu();
    }

    public void showLoading() {
        getBaseActivityDelegate().showLoading();
    }

    public void hideLoading() {
        getBaseActivityDelegate().hideLoading();
    }

    public LoadingDialogManager getLoadingDialogHelper() {
        return getBaseActivityDelegate().getLoadingDialogHelper();
    }

    public void showLoadingDialog() {
        getLoadingDialogHelper().showLoadingDialog();
    }

    public void dismissLoadingDialog() {
        getLoadingDialogHelper().hideLoadingDialog();
    }

    public void showProgress() {
        showLoading();
    }

    public void hideProgress() {
        hideLoading();
    }

    public void finishActivity() {
        showLoading();
    }

    /** A screen's hook once its onCreate has set its content; the base adds nothing there. */
    protected void afterCreate() {
    }

    /** A screen's hook as it finishes itself; the base adds nothing there. */
    protected void beforeFinish() {
    }

    public void clearBackStack() {
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}
