/* The alert bar of the olss screens: the app's ValidationAlertBar, which shows a ValidationAlertViewModel. */
package com.jallenex.mobile.olss.rating;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class ValidationAlertBar extends com.jallenex.mobile.ui.uiModel.ValidationAlertBar {
    public ValidationAlertBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
