/*
 * Only hands the context to UnitViewModelFactory; it overrides nothing, so all behaviour comes
 * from that base.
 */
package com.obvonia.ssbd.ui.PairingFlow;

import android.content.Context;

import com.obvonia.ssbd.ui.UnitViewModelFactory;

public class PairingViewModelFactory2 extends UnitViewModelFactory {
    public PairingViewModelFactory2(Context context) {
        super(context);
    }
}
