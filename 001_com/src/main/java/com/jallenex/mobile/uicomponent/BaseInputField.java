/*
 * A base LinearLayout for input widgets that supplies shared helpers rather than its own layout:
 * constants for IME actions, layout states and field types; copy, paste and selection-handle
 * control for an EditText; bold or regular font depending on whether text is present;
 * soft-keyboard show, hide and toggle; and regex-plus-length validation. Copy and paste are
 * controlled by three pieces together: a long-click listener, a touch listener that rewrites
 * private Editor flags on each press, and an action-mode callback. Validation passes whenever
 * input masking is on, the regex is empty or the data is empty, and then also checks a minimum
 * length.
 */
package com.jallenex.mobile.uicomponent;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jallenex.mobile.uicomponent.utility.FontCache;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.regex.Pattern;

public class BaseInputField extends LinearLayout {

    public BaseInputField(Context context) {
        super(context, null);
    }

    public BaseInputField(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, -1);
    }

    public BaseInputField(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Same values as the EditorInfo IME action codes, exposed on this class.
     */
    public static final int IME_ACTION_UNSPECIFIED = EditorInfo.IME_ACTION_UNSPECIFIED;
    public static final int IME_ACTION_NONE = EditorInfo.IME_ACTION_NONE;
    public static final int IME_ACTION_GO = EditorInfo.IME_ACTION_GO;
    public static final int IME_ACTION_SEARCH = EditorInfo.IME_ACTION_SEARCH;
    public static final int IME_ACTION_SEND = EditorInfo.IME_ACTION_SEND;
    public static final int IME_ACTION_NEXT = EditorInfo.IME_ACTION_NEXT;
    public static final int IME_ACTION_DONE = EditorInfo.IME_ACTION_DONE;

    // When true, isMatchPattern skips the pattern check
    protected boolean isInputMasked = false;

    /**
     * Integer codes 0 through 7 for field appearance states; nothing in this class reads them.
     */
    public static final int LAYOUT_STATE_NORMAL = 0;
    public static final int LAYOUT_STATE_ALERT = 1;
    public static final int LAYOUT_STATE_ERROR = 2;
    public static final int LAYOUT_STATE_LOCKED = 3;
    public static final int LAYOUT_STATE_MASK = 4;
    public static final int LAYOUT_STATE_DROP_DOWN = 5;
    public static final int LAYOUT_STATE_TRANSPARENT = 6;
    public static final int LAYOUT_STATE_NORMAL_WHITE = 7;

    /**
     * Field type names as strings; KeyboardType below covers an overlapping set as ints, and
     * DROPDOWN and NOSUGGESTION have no string here.
     */
    public static final String FIELD_TYPE_SETTING_NORMAL = "normal";
    public static final String FIELD_TYPE_SETTING_NUMERIC = "numeric";
    public static final String FIELD_TYPE_SETTING_PHONE = "phone";
    public static final String FIELD_TYPE_SETTING_PASSWORD = "password";
    public static final String FIELD_TYPE_SETTING_EMAIL = "email";

    /**
     * Each constant's int equals its ordinal, from NORMAL 0 to NOSUGGESTION 6, and getType returns
     * it.
     */
    public enum KeyboardType {
        NORMAL(0), NUMERIC(1), PHONE(2), PASSWORD(3), EMAIL(4), DROPDOWN(5), NOSUGGESTION(6);
        private int type;

        KeyboardType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * A null EditText returns with no effect. With enable false, long-click is consumed and turned
     * off, each touch-down clears the Editor's insertion and selection controllers, and the
     * action-mode callback returns false so no copy or paste menu is created. With enable true
     * each of these lets the default behaviour run.
     */
    protected void setCopyAndPasteEnable(final EditText editText, final boolean enable) {

        if (editText == null) return;


        try {
            //For long click, disable the highlight pop up menu
            editText.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return !enable;
                }
            });

            editText.setLongClickable(enable);

            editText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    // Reapplied on every press; returning false lets the EditText handle the touch
                    // normally, with the flags already set.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        setInsertionDisabled(editText, enable);
                    }
                    return false;
                }
            });

            //For long click, disable normal copy paste menu
            editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {

                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    return enable;
                }

                public void onDestroyActionMode(ActionMode mode) {
                }

                // Returning false here cancels the action mode, which is what keeps the selection
                // menu from opening when enable is false.
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    return enable;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    return enable;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads TextView's private mEditor by reflection and writes enable into the Editor's
     * mInsertionControllerEnabled and mSelectionControllerEnabled fields, which drive the cursor
     * and selection handles. If a field is not found on the running platform, the exception is
     * printed and the method stops, possibly after changing only the insertion flag.
     */
    protected void setInsertionDisabled(EditText editText, boolean enable) {
        try {
            Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            Object editorObject = editorField.get(editText);

            // if this view supports insertion handles
            Class editorClass = Class.forName("android.widget.Editor");
            Field mInsertionControllerEnabledField = editorClass.getDeclaredField("mInsertionControllerEnabled");
            mInsertionControllerEnabledField.setAccessible(true);
            mInsertionControllerEnabledField.set(editorObject, enable);

            // if this view supports selection handles
            Field mSelectionControllerEnabledField = editorClass.getDeclaredField("mSelectionControllerEnabled");
            mSelectionControllerEnabledField.setAccessible(true);
            mSelectionControllerEnabledField.set(editorObject, enable);

        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Uses the bold font when the EditText holds at least one character and the regular font when
     * it is empty; a null view or null text leaves the typeface unchanged. Both fonts are fetched
     * through FontCache on every call, by names held in string resources.
     */
    protected void changeTextFontByInputStatus(CustomEditText mEditText) {

        Typeface regularFontTextView = FontCache.getFont(this.getContext(), this.getContext().getString(R.string.font_regular));
        Typeface boldFontTextView = FontCache.getFont(this.getContext(), this.getContext().getString(R.string.font_bold));

        if (mEditText != null && mEditText.getText() != null) {
            if (mEditText.getText().toString().length() > 0) {
                mEditText.setTypeface(boldFontTextView);
            } else {
                mEditText.setTypeface(regularFontTextView);
            }
        }
    }

    /**
     * Same rule for a TextView, but TextUtils.isEmpty treats null text as empty, so null text gets
     * the regular font.
     */
    protected void changeTextFontByInputStatus(CustomTextView mTextView) {

        Typeface regularFontTextView = FontCache.getFont(this.getContext(), this.getContext().getString(R.string.font_regular));
        Typeface boldFontTextView = FontCache.getFont(this.getContext(), this.getContext().getString(R.string.font_bold));

        if (mTextView != null) {
            if (!TextUtils.isEmpty(mTextView.getText())) {
                mTextView.setTypeface(boldFontTextView);
            } else {
                mTextView.setTypeface(regularFontTextView);
            }
        }
    }

    protected void toggleInput() {
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown;
        // HIDE_NOT_ALWAYS limits hiding to a keyboard that was not forced open.
        manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    protected void hideKeyBoard() {
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // Uses this view's window token, so the call only has an effect while the view is
            // attached to a window.
            manager.hideSoftInputFromWindow(this.getWindowToken(), 0);
        }
    }

    protected void showKeyBoard(CustomEditText editText) {
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // SHOW_IMPLICIT is a soft request that the system may ignore, and the editText
            // normally needs focus for the keyboard to appear.
            manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Calls setShowSoftInputOnFocus by reflection; with false, focusing the field no longer brings
     * up the keyboard. Any failure, such as the method being absent, is printed and otherwise
     * ignored.
     */
    protected void isEnableShowInput(EditText editText, boolean value) {
        Method method = null;
        try {
            method = EditText.class.getMethod("setShowSoftInputOnFocus"
                    , boolean.class);
            method.setAccessible(true);
            method.invoke(editText, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true without running the regex when the regex or data is empty or input is masked.
     * Otherwise find() passes if the pattern matches anywhere, not only across the whole string:
     * regex "[0-9]" with data "ab1" passes. The pattern is compiled again on each call.
     */
    protected boolean isMatchPattern(String data, String regex) {
        return TextUtils.isEmpty(regex) || TextUtils.isEmpty(data) || isInputMasked || Pattern.compile(regex).matcher(data).find();
    }

    /**
     * Both checks must hold: empty data passes the pattern step but fails any minLength above 0,
     * so "" with minLength 1 returns false.
     */
    protected boolean isTextInputValid(String data, String regex, int minLength) {
        boolean result = isMatchPattern(data,regex);
        result = result && data.length() >= minLength;
        return  result;
    }
}
