/*
 * Reports a selected page position, a scroll distance in pixels and a reset to a listener.
 */
package com.jallenex.mobile.module.ndcBooking.uiComponent.ui.pager;

public interface PagerCallback {

    void onPageSelected(int position);

    void onPageScrolled(int pixels);

    void onReset();
}
