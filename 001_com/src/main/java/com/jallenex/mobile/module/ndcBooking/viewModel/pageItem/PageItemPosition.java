/*
 * Declares one contract: implementers report their integer position through getPosition.
 */
package com.jallenex.mobile.module.ndcBooking.viewModel.pageItem;

public interface PageItemPosition {
    int getPosition();
}
