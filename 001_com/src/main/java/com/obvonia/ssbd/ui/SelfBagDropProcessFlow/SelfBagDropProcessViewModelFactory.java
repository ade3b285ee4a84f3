/*
 * Only hands the context to UnitViewModelFactory; it overrides nothing, so all behaviour comes
 * from that base.
 */
package com.obvonia.ssbd.ui.SelfBagDropProcessFlow;

import android.content.Context;

import com.obvonia.ssbd.ui.UnitViewModelFactory;

public class SelfBagDropProcessViewModelFactory extends UnitViewModelFactory {
    public SelfBagDropProcessViewModelFactory(Context context) {
        super(context);
    }
}
