/*
 * Abstract binding that only exposes the NdcPaxListLayer widget of its layout. It declares no
 * variables, so nothing is bound to it through setters.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NdcPaxListBinding extends ViewDataBinding {

	@NonNull
	public final com.jallenex.mobile.module.ndcBooking.widget.NdcPaxListLayer rvNdcPaxListLayer;
	protected NdcPaxListBinding(Object _bindingComponent, View _root, int _localFieldCount
		, com.jallenex.mobile.module.ndcBooking.widget.NdcPaxListLayer rvNdcPaxListLayer
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rvNdcPaxListLayer = rvNdcPaxListLayer;
	}
}
