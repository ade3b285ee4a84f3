/*
 * An empty BaseActivity subclass whose trackPage override does nothing when called.
 */
package com.jallenex.mobile.shareUtils.noNeedMove.tempActivity;

import com.jallenex.mobile.basePresentation.BaseActivity;

public class TermsOfUseActivity extends BaseActivity {

    @Override
    public void trackPage() {

    }
}
