package com.jallenex.mobile.viewModel;

import android.app.Activity;

/**
 * The ActivityNavigator the new-feature tips, travel alert, settings and terms-of-use screens hand
 * to their view models: ActivityHelperImpl under the name those screens use.
 */
public class NewFeatureNavigator extends ActivityHelperImpl {

    public NewFeatureNavigator(Activity activity) {
        super(activity);
    }
}
