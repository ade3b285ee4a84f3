package com.jallenex.mobile.viewModel;

/**
 * The view booking screen's layout variable; the screen binds it and its layout reads no member of it.
 */
public class ViewBookingActivityViewModel {
}
