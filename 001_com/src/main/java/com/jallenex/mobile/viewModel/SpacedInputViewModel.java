/*
 * Input field that shows the typed value with one space inserted and passes on the value without
 * spaces. setValidationRules stores the regex and error arrays, then replaces textChangeListener
 * with a watcher. On each change the watcher sets title and error visibility, inserts or removes
 * the space, validates, writes the stripped text to content and calls the callback.
 */
package com.jallenex.mobile.viewModel;

import android.text.Editable;
import android.text.TextWatcher;

import com.jallenex.mobile.base.SimpleActionListener;

public class SpacedInputViewModel extends ValidatedInputViewModel {
    private static final String TAG = "s";

    public SpacedInputViewModel(int placeholderTitle) {
        super(placeholderTitle);
    }

    @Override
    public void setValidationRules(String[] regex, String[] errors, final SimpleActionListener callBack) {
        this.regex = regex;
        this.errors = errors;
        textChangeListener = new TextWatcher() {
            boolean isDeleted = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A change that removes characters is marked as a deletion, so afterTextChanged
                // does not put back a space the user just deleted.
                isDeleted = before > 0;

                if (s.length() > 0) {
                    isTitleShow.set(true);
                } else {
                    isTitleShow.set(false);
                    isErrorMessageShow.set(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    // Inserts at prefix.length() - 1 only when the text has 4 or more characters,
                    // contains no space and the user is typing; with a 4-character prefix, "ABCD"
                    // becomes "ABC D". The insert runs this watcher again, and that second pass
                    // finds the space and skips.
                    if (s.length() >= 4 && !s.toString().contains(" ") && !isDeleted) {
                        s.insert(prefix.length() - 1, " ");
                    } else if (isDeleted && s.length() == 4 && s.toString().endsWith(" ")) {
                        s.delete(prefix.length() - 1, prefix.length());
                    }

                    // A failed check leaves the current error visibility as it is; only a pass
                    // hides the error.
                    isContentValid = validate(s.toString());
                    if (isContentValid)
                        isErrorMessageShow.set(false);
                }
                // Runs for empty text as well, so content and the callback always get the latest
                // value with all spaces removed.
                content.set(s.toString().replaceAll(" ", ""));
                callBack.onAction();
            }
        };
    }
}
