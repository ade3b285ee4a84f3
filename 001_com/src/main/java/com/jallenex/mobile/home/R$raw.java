/*
 * Holds two consecutive raw resource identifiers and no behavior.
 */
package com.jallenex.mobile.home;

public final class R$raw {
    public static final int checkbox_deselected = 2131820545;
    public static final int checkbox_selected = 2131820546;

    private R$raw() {
    }
}
