/*
 * The alert bar of the olss screens: an icon on its coloured ground and the message, on the bar's
 * background, shown while its ValidationAlertViewModel is visible. (The app's
 * ui.uiModel.ValidationAlertBar binds the same model through the app mapper's AlertBinding3, whose
 * implementation is out of the build with that mapper, so this bar sets its views itself.)
 */
package com.jallenex.mobile.olss.rating;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class ValidationAlertBar extends LinearLayout {
    private final ImageView icon;
    private final TextView message;

    public ValidationAlertBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        icon = new ImageView(context);
        message = new TextView(context);
        addView(icon);
        addView(message);
        setVisibility(GONE);
    }

    public void setValidationAlertBarViewModel(ValidationAlertViewModel viewModel) {
        icon.setImageDrawable(viewModel.errorIcon.get());
        icon.setBackgroundColor(viewModel.iconBgColor.get());
        message.setText(viewModel.message.get());
        if (viewModel.textColor.get() != 0) message.setTextColor(viewModel.textColor.get());
        setBackgroundColor(viewModel.bgColor.get());
        setVisibility(viewModel.isVisible.get() ? VISIBLE : GONE);
    }
}
