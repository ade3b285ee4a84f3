/*
 * Only hands the context to UnitViewModelFactory; it overrides nothing, so all behaviour comes
 * from that base.
 */
package com.obvonia.ssbd.ui.PairingFlow;

import android.content.Context;

import com.obvonia.ssbd.ui.UnitViewModelFactory;

public class BagAttachedViewModelFactory extends UnitViewModelFactory {
    public BagAttachedViewModelFactory(Context context) {
        super(context);
    }
}
