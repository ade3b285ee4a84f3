/*
 * Abstract base for single-field input view models: the bound title, hint, text and flags are
 * observables, and validation goes through the subclass's validateValue. Text typed into the view
 * flows through textWatcher into inputText; losing focus validates that text and writes the result
 * into the inherited message and isVisible fields, while gaining focus moves the cursor to the
 * end. A separate ErrorBarViewModel holds a fixed localized message for an empty field. The
 * keyboard's done action clears focus and hides the soft keyboard.
 */
package com.jallenex.mobile.viewModel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.ui.CustomEditText;
import com.jallenex.mobile.uicomponent.R;

public abstract class BaseInputViewModel extends AlertViewModel {
    public ObservableField<String> inputTitle = new ObservableField<>();
    public ObservableField<String> inputHint = new ObservableField<>();
    public ObservableField<String> inputText = new ObservableField<>();
    public ObservableField<String> inputValue = new ObservableField<>();
    public ObservableBoolean displayEmptyErrorBar = new ObservableBoolean(false);
    public ObservableBoolean enableInput = new ObservableBoolean(true);
    public ObservableBoolean isLocked = new ObservableBoolean(false);
    public ObservableField<Boolean> isZipCodeField = new ObservableField<>(false);
    /**
     * Its isErrorShow is set true when built; displayEmptyErrorBar is the separate flag this class
     * clears on blur.
     */
    private ErrorBarViewModel notifyBarModel;
    public ObservableField<Integer> maxLength = new ObservableField<>();

    private View.OnClickListener onInputClickListener = null;

    /**
     * Returns an error message for an invalid value, or null when valid; it receives
     * inputText.get(), which can be null before any text has been set.
     */
    protected abstract String validateValue(String value);

    public BaseInputViewModel(Context context, String title, String defaultVal, int maxLimit) {
        // The delegated constructor already calls initNotifyBar, so the call below builds a second
        // bar model that replaces the first.
        this(context);
        this.inputTitle.set(title);
        this.inputHint.set(defaultVal);
        // maxLimit is boxed into the Integer field; the single-argument constructor leaves
        // maxLength null.
        this.maxLength.set(maxLimit);
        initNotifyBar();
    }

    public BaseInputViewModel(Context context) {
        super(context);
        initNotifyBar();
    }

    private void initNotifyBar() {
        notifyBarModel = new ErrorBarViewModel();
        notifyBarModel.errorMsg.set(LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc.clientSideErrors.fieldWithoutInput"));
        notifyBarModel.isErrorShow.set(true);
        // The icon background is a fixed red and the icon comes from the uicomponent resources.
        notifyBarModel.iconBgColor.set(Color.rgb(194, 38, 46));
        notifyBarModel.errorIcon.set(R.drawable.error_icon);
    }

    public ErrorBarViewModel getNotifyBarModel() {
        return this.notifyBarModel;
    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
                // Sets only when the content differs, so a matching value already in inputText
                // raises no change notification.
                if (!s.toString().equals(inputText.get())) {
                    inputText.set(s.toString());
                }
        }
    };

    public View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            // Blur validates the current text and hides the empty-field bar if it was shown.
            if (!hasFocus) {
                updateErrorMessage();
                if (displayEmptyErrorBar.get()) {
                    displayEmptyErrorBar.set(false);
                }
            } else {
                // make cursor to end of input field
                if (view instanceof CustomEditText) {
                    CustomEditText editText = ((CustomEditText) view);
                    String stringInput = editText.getText().toString();
                    // Empty text is skipped; otherwise the cursor goes after the last character,
                    // e.g. "abc" puts it at position 3.
                    if (!TextUtils.isEmpty(stringInput)) {
                        editText.setSelection(stringInput.length());
                    }
                }
            }
        }
    };

    public void updateErrorMessage() {
        String errorMessage = validateValue(inputText.get());
        // A null result means valid: the message is cleared to "" and hidden; any non-null string
        // is shown as is.
        if (errorMessage != null) {
            message.set(errorMessage);
            isVisible.set(true);
        } else {
            message.set("");
            isVisible.set(false);
        }
    }

    public void validateInput() {
        updateErrorMessage();
    }

    public void setOnInputClickListener(View.OnClickListener listener) {
        onInputClickListener = listener;
    }

    public void onInputClicked(View v) {
        // Clicks are ignored until a listener has been set.
        if (onInputClickListener != null) {
            onInputClickListener.onClick(v);
        }
    }

    public TextView.OnEditorActionListener actionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
            // Other actions return false so default handling runs; done also returns false after
            // clearing focus and hiding the keyboard, so the platform still processes it.
            if (actionId != EditorInfo.IME_ACTION_DONE) {
                return false;
            }
            view.clearFocus();
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            return false;
        }
    };


}
