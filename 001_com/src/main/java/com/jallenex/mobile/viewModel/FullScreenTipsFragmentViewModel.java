/*
 * Supplies a full-screen new-feature tip. The constructor copies a configured title and the tip's
 * header, message and button text into public fields, and the two click handlers act through the
 * given ActivityNavigator or a hyperlink handler.
 */
package com.jallenex.mobile.viewModel;

import android.view.View;
import android.widget.TextView;

import com.jallenex.mobile.base.ActivityNavigator;
import com.jallenex.mobile.dataModel.newFeatureTips.NewFeatureTipsModel;
import com.jallenex.mobile.handlers.AppConfigHelper;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;

import java.io.Serializable;

public class FullScreenTipsFragmentViewModel implements Serializable{
    public String mTitle;
    public String mSubTitle;
    public String mContent;
    public String mCTAtext;
    private final String FRM_PREFIX = "frm://";
    private NewFeatureTipsModel mModel;
    private ActivityNavigator mActivityHelper;

    public FullScreenTipsFragmentViewModel(ActivityNavigator activityHelper, NewFeatureTipsModel newFeatureTipsModel) {
        mActivityHelper = activityHelper;
        mModel = newFeatureTipsModel;
        mTitle = AppConfigHelper.getLabel("appConfig.newFeature.whatsNewTitle");
        mSubTitle = mModel.getHeader();
        mContent = mModel.getMainMessage();
        mCTAtext = mModel.getCTAtext();
    }

    /**
     * With a non-empty deep link, the link is handled as if it were clicked in a hyperlink
     * rendered on the tapped view, which must be a TextView for the cast to succeed. With a null
     * or empty link, it only calls showProgress.
     */
    public void onCTAClick(View view) {
        String ctAdeepLink = mModel.getCTAdeepLink();
        if (ctAdeepLink != null && !ctAdeepLink.isEmpty()) {
            HtmlHyperlinkHandler hyperlinkHandler = new HtmlHyperlinkHandler((TextView) view, mCTAtext);
            hyperlinkHandler.render();
            hyperlinkHandler.onUrlClick(null, ctAdeepLink, mCTAtext);
        } else {
            mActivityHelper.showProgress();
        }
    }

    public void onCloseBtnClick(View view) {
        mActivityHelper.showProgress();
    }
}
