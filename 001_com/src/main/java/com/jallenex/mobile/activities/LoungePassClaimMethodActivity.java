/*
 * An activity whose only override returns null instead of a page-view tracking model.
 */
package com.jallenex.mobile.activities;

import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;

/**
 * Lounge Pass Claim Method
 */
public class LoungePassClaimMethodActivity extends BaseActivity {
    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        return null;
    }
}
