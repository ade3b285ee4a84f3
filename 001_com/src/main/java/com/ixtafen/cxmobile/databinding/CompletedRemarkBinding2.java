/*
 * Binds a layout whose only view is a CustomTextView and which has no variables or observed
 * values. The constructor hands that view to the base class with zero observer slots, and
 * executeBindings only clears the dirty flag. invalidateAll and hasPendingBindings still track
 * that one flag, so a rebind request is reported as pending until executeBindings runs.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

public class CompletedRemarkBinding2 extends CompletedRemarkBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;

	private long mDirtyFlags = -1L;

	public CompletedRemarkBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings is asked for a single slot, which holds the text view.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}
	private CompletedRemarkBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (CustomTextView) bindings[0]
		);
		this.tvCompletedRemark.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// With no observer slots registered, no field change can need a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		// nothing is bound; only the pending flags are cleared
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
