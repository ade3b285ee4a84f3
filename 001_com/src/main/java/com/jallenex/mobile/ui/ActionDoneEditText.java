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
        int imeActions = editorInfo.imeOptions & 255;
        // replace any set action with the Done action
        if ((imeActions & 6) != 0) {
            // XOR with bits already set in imeOptions clears exactly those bits. For example,
            // action 5 becomes 0 here, then 6 after the OR below.
            editorInfo.imeOptions ^= imeActions;
            editorInfo.imeOptions |= 6;
        }
        // clear IME_FLAG_NO_ENTER_ACTION so the enter key shows the action
        if ((editorInfo.imeOptions & 1073741824) != 0) {
            // This value is the bitwise complement of 1073741824, so only that one flag is
            // cleared.
            editorInfo.imeOptions &= -1073741825;
        }
        return conn;
    }

}
