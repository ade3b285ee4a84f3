package com.jallenex.mobile.viewModel;

/**
 * The call-to-action variable of the no-internet page; the page hands it to its button layout, which reads no member of it.
 */
public class CtaViewModel {
}
