package com.jallenex.mobile.viewModel;

/**
 * The no-internet page's texts: what went wrong and what to do.
 */
public class NoInternetViewModel {
    public String description;
    public String solution;
}
