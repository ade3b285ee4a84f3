/*
 * Holds the two localized strings shown on a full-screen no-connection error, a description and a
 * retry hint, looked up once when each instance is created.
 */
package com.jallenex.mobile.viewModel;

import com.jallenex.mobile.core.localization.LocalizationLookup;

@SuppressWarnings({"WeakerAccess", "SpellCheckingInspection"})
public class ConnectionErrorViewModel {
    public String description = LocalizationLookup.getLocalizedLabel("general.frmFullScreenError.noConnectionErrorMsg");
    public String solution = LocalizationLookup.getLocalizedLabel("general.frmFullScreenError.noConnectionRetryMsg");
}
