/*
 * Binds a promotion banner layout to a PaymentHubViewModel2; the layout has a RelativeLayout root,
 * a SimpleDraweeView and a text view. One local field is observed: the view model itself, under id
 * 0. Bit 0x1 marks a change of that model and bit 0x2 a full invalidation. executeBindings writes
 * nothing to the views and only clears the flags.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.PaymentHubViewModel2;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixtafen.cxmobile.R;

public class PromotionBannerBinding extends PaymentHubPromotionBannerBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	private long mDirtyFlags = -1L;

	public PromotionBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings fills 3 slots: the root at 0, plus the two views listed in sViewsWithIds at
		// 1 and 2.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private PromotionBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1, (CustomTextView) bindings[2], (RelativeLayout) bindings[0],
				(SimpleDraweeView) bindings[1]);
		this.rlItemPromotionBanner.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Only bit 0x2 is set, replacing any earlier bits.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (2 == variableId) {
			setViewModel((PaymentHubViewModel2) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable PaymentHubViewModel2 ViewModel) {
		// Only stores the model; no dirty bit, notification or rebind follows.
		this.mViewModel = ViewModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onViewModelFieldChange((PaymentHubViewModel2) object, fieldId);
		}
		return false;
	}

	private boolean onViewModelFieldChange(PaymentHubViewModel2 viewModelField, int fieldId) {
		// fieldId 0 is a whole-object change of the view model and sets bit 0x1. Any other id
		// returns false.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.sdvItemPayHubPromotionBanner, 1);
		sViewsWithIds.put(R.id.ctvItemPaymentHubPromotionBanner, 2);
	}
}
