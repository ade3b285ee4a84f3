package com.jallenex.mobile.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public class ActionDoneEditText extends CustomEditText {

    public ActionDoneEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionDoneEditText(final Context context, final AttributeSet attrs,
                              final int defStyle) {
        super(context, attrs, defStyle);
    }

    public ActionDoneEditText(final Context context) {
        super(context);
    }

    @Override
    public InputConnection onCreateInputConnection(final EditorInfo editorInfo) {
        final InputConnection conn = super.onCreateInputConnection(editorInfo);
        // Keeps the low 8 bits, the action part of imeOptions.
        int imeActions = editorInfo.imeOptions & EditorInfo.IME_MASK_ACTION;
        // replace any set action with the Done action
        if ((imeActions & EditorInfo.IME_ACTION_DONE) != 0) {
            // XOR with bits already set in imeOptions clears exactly those bits. For example,
            // IME_ACTION_NEXT becomes 0 here, then IME_ACTION_DONE after the OR below.
            editorInfo.imeOptions ^= imeActions;
            editorInfo.imeOptions |= EditorInfo.IME_ACTION_DONE;
        }
        // clear IME_FLAG_NO_ENTER_ACTION so the enter key shows the action
        if ((editorInfo.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            editorInfo.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        }
        return conn;
    }

}
