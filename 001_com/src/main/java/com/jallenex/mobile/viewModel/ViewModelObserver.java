package com.jallenex.mobile.viewModel;

/**
 * Marker interface without members.
 */
public interface ViewModelObserver {

}
