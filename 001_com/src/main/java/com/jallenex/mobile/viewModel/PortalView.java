package com.jallenex.mobile.viewModel;

/**
 * Marks the view models that a member portal page (the member dashboard's benefit views) shows.
 */
public interface PortalView {
}
