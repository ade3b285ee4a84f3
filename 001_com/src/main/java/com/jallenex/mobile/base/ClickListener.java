/*
 * Single-method callback that receives the view that was clicked.
 */
package com.jallenex.mobile.base;

import android.view.View;

public interface ClickListener {
    void onClick(View v);
}
