package com.jallenex.mobile.viewModel;

import android.graphics.Color;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.jallenex.mobile.R;

import java.io.Serializable;

/**
 * Bound state of the error bar (layout error_bar): shown or not, its message, icon and colours.
 * A new bar is hidden, with the error icon on red (the colour BaseTravelDocModel also gives it), a
 * light red strip and dark grey text;
 * callers set the message and show it, and change the icon and colours for other kinds of notes.
 */
public class ErrorBarViewModel implements Serializable {

    public final ObservableBoolean isErrorShow = new ObservableBoolean(false);
    public final ObservableField<String> errorMsg = new ObservableField<>("");
    public final ObservableInt errorIcon = new ObservableInt(R.drawable.error_icon);
    public final ObservableInt iconBgColor = new ObservableInt(Color.rgb(194, 38, 46));
    public final ObservableInt msgBgColor = new ObservableInt(Color.parseColor("#FFFBE9EA"));
    public final ObservableInt msgTextColor = new ObservableInt(Color.parseColor("#FF4C4C4C"));
}
