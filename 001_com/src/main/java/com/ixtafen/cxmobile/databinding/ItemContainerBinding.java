/*
 * Abstract binding that exposes a single LinearLayout container and holds an LvoViewModel. A
 * subclass implements setViewModel to store the view model and bind it to that container.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.viewModel.LvoViewModel;

public abstract class ItemContainerBinding extends ViewDataBinding {

	/**
	 * Null until a subclass's setViewModel assigns it.
	 */
	@Nullable
    @Bindable
	protected LvoViewModel mViewModel;
	@NonNull
	public final android.widget.LinearLayout lllvo;
	protected ItemContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.LinearLayout lllvo
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.lllvo = lllvo;
	}
	public abstract void setViewModel(@Nullable LvoViewModel ViewModel);
}
