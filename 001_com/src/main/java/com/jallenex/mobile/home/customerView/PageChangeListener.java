/*
 * Callback contract for page selection and page scroll-state change events.
 */
package com.jallenex.mobile.home.customerView;

public interface PageChangeListener {
    void onPageSelected(int position);
    void onPageScrollStateChanged(int state);
}
