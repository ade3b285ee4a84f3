/*
 * Receives an expanded or collapsed flag and new left, top, right and bottom bounds.
 */
package com.jallenex.mobile.module.ndcBooking.uiComponent.ui.scroll;

public interface ScrollCallback {

    void setExpanded(boolean isExpanded);

    void updateBounds(int left, int top, int right, int bottom);
}
