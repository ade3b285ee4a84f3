/*
 * Abstract binding for an email input row. It holds the edit text, an error icon and their
 * enclosing layout, plus the ContactInputViewModel that a subclass stores through setViewModel and
 * applies to these views.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.ActionDoneEditText;
import com.jallenex.mobile.module.viewBooking.viewModel.ContactInputViewModel;

public abstract class EmailInputBinding2 extends ViewDataBinding {

	@Nullable
    @Bindable
	protected ContactInputViewModel mViewModel;
	@NonNull
	public final ActionDoneEditText cetEmail;
	@NonNull
	public final android.widget.ImageView ivErrorIcon;
	@NonNull
	public final android.widget.LinearLayout llEmail;
	protected EmailInputBinding2(Object _bindingComponent, View _root, int _localFieldCount
		, ActionDoneEditText cetEmail
		, android.widget.ImageView ivErrorIcon
		, android.widget.LinearLayout llEmail
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cetEmail = cetEmail;
		this.ivErrorIcon = ivErrorIcon;
		this.llEmail = llEmail;
	}
	public abstract void setViewModel(@Nullable ContactInputViewModel ViewModel);
}
