/*
 * Text input model that validates content against paired arrays of regular expressions and error
 * messages. setPrefill loads an initial value and validates it at once. setValidationRules must be
 * called to create the TextWatcher, after which each edit updates the title flag, revalidates
 * non-empty text, stores the content and fires the callback. The focus listener writes the prefix
 * into an empty field on focus and shows the last validity result on blur.
 */
package com.jallenex.mobile.viewModel;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.base.SimpleActionListener;

import java.util.regex.Pattern;

public class ValidatedInputViewModel {
    public String hint;
    public String prefill;
    /**
     * regex[i] pairs with errors[i]; if either array is null, validate accepts everything.
     */
    protected String[] regex;
    protected String[] errors;
    public String title;
    public boolean isContentValid;
    private int inputType;
    public int maxLength;
    public String prefix = "";
    public ObservableField<String> content = new ObservableField<>("");
    public ObservableField<String> errorMessage = new ObservableField<>("");
    public ObservableBoolean isTitleShow = new ObservableBoolean(false);
    public ObservableBoolean isErrorMessageShow = new ObservableBoolean(false);
    public TextWatcher textChangeListener;
    public View.OnFocusChangeListener focusChangeListener;

    public ValidatedInputViewModel(int inputType) {
        this.inputType = inputType;
        initFocusListener();
    }

    public void setPrefill(String value) {
        this.prefill = value;
        this.content.set(value);
        // value must not be null; an empty prefill leaves the title flag as it was.
        if (value.length() > 0) {
            isTitleShow.set(true);
        }
        isContentValid = validate(value);
        isErrorMessageShow.set(!isContentValid);
    }

    public void initFocusListener(){
        focusChangeListener = (view, b) -> {
            // Focusing an empty field writes the prefix and puts the cursor after it, e.g. prefix
            // "+" gives text "+" with the cursor at 1.
            if (b && content.get().length() == 0) {
                ((EditText) view).setText(prefix);
                ((EditText) view).setSelection(prefix.length());
            } else if (!b && content.get().length() > 0) {
                // Blur shows the error only for non-empty content and uses the last stored
                // isContentValid instead of validating again.
                isErrorMessageShow.set(!isContentValid);
            }
        };
    }

    protected boolean validate(String value) {
        if (this.regex == null || this.errors == null) {
            return true;
        }
        // Pattern.matches needs the whole string to match; the first failing pattern that has an
        // error at the same index sets errorMessage and stops. With two patterns and one error, a
        // failure of the second pattern is ignored.
        for (int i = 0; i < regex.length; i++) {
            if (!Pattern.matches(regex[i], value)) {
                if (errors.length > i) {
                    errorMessage.set(errors[i]);
                    return false;
                }
            }
        }
        return true;
    }

    public void setValidationRules(String[] regex, String[] errors, SimpleActionListener callBack) {
        this.regex = regex;
        this.errors = errors;

        this.textChangeListener = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    isTitleShow.set(true);
                } else {
                    isTitleShow.set(false);
                    // Clearing the text hides both the title and the error.
                    isErrorMessageShow.set(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    isContentValid = validate(s.toString());

                    // The error is only hidden here when the text becomes valid; invalid edits
                    // show it on blur. Empty text skips validation, so isContentValid keeps its
                    // earlier value.
                    if (isContentValid) {
                        isErrorMessageShow.set(false);
                    }

                }
                content.set(s.toString());
                // Runs on every change, empty text included, so callBack must not be null.
                callBack.onAction();
            }
        };
    }

    public int getInputType() {
        return inputType;
    }

}
