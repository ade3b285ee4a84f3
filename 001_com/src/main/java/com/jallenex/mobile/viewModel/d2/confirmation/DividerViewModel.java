/*
 * Marks a plain separator row in the list with view type 2.
 */
package com.jallenex.mobile.viewModel.d2.confirmation;

public class DividerViewModel extends ItemViewModel {

    public DividerViewModel() {
        viewType.set(2);
    }
}
