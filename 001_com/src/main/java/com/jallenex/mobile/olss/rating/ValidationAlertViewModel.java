/* An alert bar of the olss screens (icon, colours, message, visibility): the app's AlertViewModel. */
package com.jallenex.mobile.olss.rating;

import android.content.Context;

import com.jallenex.mobile.viewModel.AlertViewModel;

public class ValidationAlertViewModel extends AlertViewModel {
    public ValidationAlertViewModel(Context context) {
        super(context);
    }
}
