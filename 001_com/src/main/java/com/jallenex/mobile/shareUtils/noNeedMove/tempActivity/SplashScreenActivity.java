/*
 * A subclass of LRPBiometricAuthBaseActivity that adds no members and inherits everything.
 */
package com.jallenex.mobile.shareUtils.noNeedMove.tempActivity;

import com.jallenex.cxmobile.lrp.activity.LRPBiometricAuthBaseActivity;

public class SplashScreenActivity extends LRPBiometricAuthBaseActivity {
}
