package com.jallenex.mobile.viewModel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.jallenex.mobile.base.ClickListener;

/**
 * An alert bar of a form or confirmation page: its icon and colours, the message, whether it shows
 * and whether the form it reports on is valid. A tap goes to the listener set, if any.
 */
public class AlertViewModel {
    public final ObservableField<Drawable> errorIcon = new ObservableField<>();
    public final ObservableInt iconBgColor = new ObservableInt();
    public final ObservableInt bgColor = new ObservableInt();
    public final ObservableInt textColor = new ObservableInt();
    public final ObservableField<String> message = new ObservableField<>();
    public final ObservableBoolean isVisible = new ObservableBoolean();
    public final ObservableBoolean isValid = new ObservableBoolean(true);

    private final Context context;
    private ClickListener onClickListener;

    public AlertViewModel(Context context) {
        this.context = context;
    }

    public void setOnClickListener(ClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void onClick(View view) {
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }
}
