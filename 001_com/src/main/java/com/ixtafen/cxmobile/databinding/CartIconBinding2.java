/*
 * Binds a cart icon layout to a CartIconViewModel. The image view shows one of two drawables,
 * chosen by the view model's observable cart-enabled value, and its click listener forwards clicks
 * to the view model. Setters and the observable callback only OR bits into dirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * parts whose bits are set. The constructor ends with invalidateAll so that the first pass binds
 * everything.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.module.viewBooking.viewModel.CartIconViewModel;

public class CartIconBinding2 extends ShoppingCartIconBinding2  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds = null;
	/**
	 * Created on the first bind that has a non-null view model and then reused, so later rebinds
	 * only swap the view model inside it.
	 */
	private CartClickListener cartClickListener;

	/**
	 * Bit 0x1 marks a cart-enabled change, 0x2 a new view model and 0x4 a full refresh. The
	 * starting value with every bit set is replaced by invalidateAll in the constructor.
	 */
	private long dirtyFlags = -1L;
	@NonNull
	private final android.widget.RelativeLayout rlRoot;
	public CartIconBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Maps the layout's two views into an array: index 0 is the root RelativeLayout and index
		// 1 the cart ImageView.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	private CartIconBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Declares one observable slot, slot 0, which executeBindings fills with the view model's
		// cart-enabled field.
		super(bindingComponent, root, 1
			, (android.widget.ImageView) bindings[1]
		);
		this.ivShoppingCartIcon.setTag(null);
		this.rlRoot = (android.widget.RelativeLayout) bindings[0];
		this.rlRoot.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Setting only 0x4 is enough, because both masks tested in executeBindings (0x7
				// and 0x6) contain it.
				dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Variable id 2 is the view model. Any other id returns false so the caller knows the
		// value was not taken.
		if (2 == variableId) {
			setViewModel((CartIconViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onCartEnabledChange((ObservableField<Boolean>) object, fieldId);
		}
		return false;
	}
	private boolean onCartEnabledChange(ObservableField<Boolean> CartEnabled, int fieldId) {
		// Only fieldId 0 marks the cart-enabled bit. Any other field id is ignored and reports no
		// change.
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setViewModel(@Nullable CartIconViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			// Bit 0x2 makes the next pass rebuild both the drawable and the click listener, not
			// just the icon.
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		// Copying and clearing inside the lock means a change made while this pass runs sets fresh
		// bits for another pass instead of being lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		CartIconViewModel viewModel = mViewModel;
		android.graphics.drawable.Drawable androidJavaLangObjectRefResTrueCartBlackIc = null;
		int viewModelCartEnabledGetBoolR1R0 = 0;
		com.ixtafen.cxmobile.databinding.CartIconBinding2.CartClickListener viewModelCartEnabledGetBoolR1 = null;
		androidx.databinding.ObservableField<java.lang.Boolean> viewModelCartEnabled = null;
		boolean viewModelCartEnabledGetBoolean = false;
		java.lang.Boolean viewModelCartEnabledGet = null;

		if ((dirtyFlags & 0x7L) != 0) {

				// Example: a cart-enabled change alone leaves flags at 0x1. Since 0x1 & 0x6 is 0,
				// the listener is kept and only the icon is redrawn.
				if ((dirtyFlags & 0x6L) != 0) {
						if (viewModel != null) {
							// read viewModel::onCartClick
							viewModelCartEnabledGetBoolR1 = (((cartClickListener == null) ? (cartClickListener = new CartClickListener()) : cartClickListener).withViewModel(viewModel));
						}
				}
				if (viewModel != null) {
					// read viewModel.CartEnabled
					viewModelCartEnabled = viewModel.getCartEnabled();
				}
				// Registers the current observable in slot 0, or drops the old one when it is
				// null, before reading it. Later changes then arrive through onFieldChange.
				updateRegistration(0, viewModelCartEnabled);


				if (viewModelCartEnabled != null) {
					// read viewModel.CartEnabled.get()
					viewModelCartEnabledGet = viewModelCartEnabled.get();
				}


				// read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.CartEnabled.get())
				viewModelCartEnabledGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCartEnabledGet);
			if((dirtyFlags & 0x7L) != 0) {
				if(viewModelCartEnabledGetBoolean) {
						dirtyFlags |= 0x10L;
				}
				else {
						dirtyFlags |= 0x8L;
				}
			}
				// pick the cart icon resource by whether the cart is enabled
				viewModelCartEnabledGetBoolR1R0 = ((viewModelCartEnabledGetBoolean) ? (R.drawable.icon_mmb_cart) : (R.drawable.icon_mmb_cart_anim));

				// The drawable is resolved through the image view's resources. A null view model
				// or null field unboxes to false, so that case shows icon_mmb_cart_anim.
				androidJavaLangObjectRefResTrueCartBlackIc = androidx.databinding.ViewDataBinding.getDrawableFromResource(this.ivShoppingCartIcon, viewModelCartEnabledGetBoolR1R0);
		}
		if ((dirtyFlags & 0x7L) != 0) {

			ImageViewBindingAdapter.setImageDrawable(this.ivShoppingCartIcon, androidJavaLangObjectRefResTrueCartBlackIc);
		}
		if ((dirtyFlags & 0x6L) != 0) {

			// With a null view model the listener stays null here, which removes any earlier click
			// handler from the icon.
			this.ivShoppingCartIcon.setOnClickListener(viewModelCartEnabledGetBoolR1);
		}
	}
	/**
	 * Holds the current view model and forwards each click on the icon to its onCartClick.
	 */
	public static class CartClickListener implements android.view.View.OnClickListener{
		private CartIconViewModel value;
		@Override
		public void onClick(android.view.View arg0) { 
			this.value.onCartClick(arg0); 
		}
		public CartClickListener withViewModel(CartIconViewModel value) {
			this.value = value;
			// Returns null for a null view model so the caller installs no listener. Otherwise it
			// returns this same reused instance.
			return value == null ? null : this;
		}
	}
	/* flag mapping
		flag 0 (0x1L): cartEnabled
		flag 1 (0x2L): viewModel
		flag 2 (0x4L): null
	flag mapping end*/
}
