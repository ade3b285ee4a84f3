/*
 * Wraps the home header layout, whose only bound view is a CXNavigationBar root, in the data
 * binding base class without binding any values to it. setViewModel only stores the view model: it
 * sets no dirty bit and requests no rebind. executeBindings just clears the flags, so the only
 * state kept is whether a bind is still pending.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.home.viewModel.HomeHeaderBarViewModel;
import com.jallenex.mobile.uicomponent.CXNavigationBar;

public class HomeHeaderBarBinding2 extends HomeHeaderBarBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	private long mDirtyFlags = -1L;
	
	public HomeHeaderBarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// One binding slot, holding the root navigation bar; there are no included layouts and no
		// id-mapped views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	private HomeHeaderBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero observable slots, since nothing is observed.
		super(bindingComponent, root, 0, (CXNavigationBar)bindings[0]);
		this.layoutHomeNavBar.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this)
		{
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}

		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 1 is the only bit ever set here, and only hasPendingBindings reads it.
			this.mDirtyFlags = 2L;
		}
		this.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
		// No LiveData or observable field is ever registered, so there is never a change to
		// handle.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (2 == variableId) {
			this.setViewModel((HomeHeaderBarViewModel)variable);
		} else {
			variableSet = false;
		}

		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable HomeHeaderBarViewModel viewModel) {
		this.mViewModel = viewModel;
	}

	@Override
	protected void executeBindings() {
		synchronized(this)
		{
			this.mDirtyFlags = 0L;
		}
	}

}
