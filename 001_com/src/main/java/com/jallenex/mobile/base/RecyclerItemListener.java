/*
 * Receives click and long-click events with the view and its list position.
 */
package com.jallenex.mobile.base;

import android.view.View;

public interface RecyclerItemListener {
    void onItemClick(View view, int position);
    void onItemLongClick(View view, int position);
}
