/*
 * A page's call-to-action bar: the main button's label, whether the bar shows and the button is
 * enabled, whether the "more" button shows; taps go to the page's ButtonClickListener. (Also named
 * com.jallenex.mobile.viewModel.CtaButtonViewModel.)
 */
package cta;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import listeners.ButtonClickListener;

public class CtaButtonViewModel {
    public final ObservableField<String> buttonText = new ObservableField<>();
    public final ObservableBoolean isVisible = new ObservableBoolean(true);
    public final ObservableBoolean isEnabled = new ObservableBoolean(true);
    public final ObservableBoolean isMoreBtnEnable = new ObservableBoolean(false);
    private final ButtonClickListener listener;

    public CtaButtonViewModel(ButtonClickListener listener, String buttonText) {
        this.listener = listener;
        this.buttonText.set(buttonText);
    }

    public void onButtonClick(View view) {
        listener.onButtonClick(view, view.getId());
    }
}
