/*
 * Only hands the context to UnitViewModelFactory; it overrides nothing, so all behaviour comes
 * from that base.
 */
package com.obvonia.ssbd.ui.PostSelfBagDropProcessFlow;

import android.content.Context;

import com.obvonia.ssbd.ui.UnitViewModelFactory;

public class ClaimTagViewModelFactory extends UnitViewModelFactory {
    public ClaimTagViewModelFactory(Context context) {
        super(context);
    }
}
