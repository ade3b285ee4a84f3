/*
 * Notified when a view is attached or detached.
 */
package com.jallenex.mobile.base;

import android.view.View;

public interface ViewActionListener {

    void onViewDetached(View view);
    void onViewAttached(View view);
}
