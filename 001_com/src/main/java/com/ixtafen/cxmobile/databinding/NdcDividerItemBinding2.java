/*
 * Abstract binding for a divider item that exposes a single dotted-line view. It holds an
 * NdcDividerItemViewModel, which a subclass stores through setViewModel and applies to that view.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.ndcBooking.viewModel.common.NdcDividerItemViewModel;

public abstract class NdcDividerItemBinding2 extends ViewDataBinding {

	@Nullable
    @Bindable
	protected NdcDividerItemViewModel mViewModel;
	@NonNull
	public final android.view.View vDotLine;
	protected NdcDividerItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
		, android.view.View vDotLine
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.vDotLine = vDotLine;
	}
	public abstract void setViewModel(@Nullable NdcDividerItemViewModel ViewModel);
}
