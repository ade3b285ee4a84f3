/*
 * Only hands the context to UnitViewModelFactory; it overrides nothing, so all behaviour comes
 * from that base.
 */
package com.obvonia.ssbd.ui.BagManipulationFlow;

import android.content.Context;

import com.obvonia.ssbd.ui.UnitViewModelFactory;

public class BagAddSecondViewModelFactory extends UnitViewModelFactory {
    public BagAddSecondViewModelFactory(Context context) {
        super(context);
    }
}
