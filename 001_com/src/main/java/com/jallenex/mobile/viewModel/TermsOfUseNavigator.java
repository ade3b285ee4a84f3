package com.jallenex.mobile.viewModel;

import android.content.Context;

/**
 * The terms-of-use screen's BooleanCallback: AppPreferenceWriter (stores whether the app was just
 * installed) under the name that screen uses.
 */
public class TermsOfUseNavigator extends AppPreferenceWriter {

    public TermsOfUseNavigator(Context context) {
        super(context);
    }
}
