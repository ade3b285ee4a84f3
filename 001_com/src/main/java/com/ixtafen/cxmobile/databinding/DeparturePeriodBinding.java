/*
 * Shows a DeparturePeriodViewModel's departurePeriod ObservableField, parsed as HTML, in the root
 * CustomTextView. setDeparturePeriodItem sets bit 0x2, and a change of the field sets bit 0x1
 * through onFieldChange; both lead to a rebind request. executeBindings takes and clears the bits,
 * re-registers the observer on the current field and writes the styled text. Bit 0x4 is the full
 * refresh set by invalidateAll.
 */
package com.ixtafen.cxmobile.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jallenex.mobile.ui.CustomTextView;

public class DeparturePeriodBinding extends DeparturePeriodItemBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;

	/* flag mapping
		flag 0 (0x1L): departurePeriodItem.departurePeriod
		flag 1 (0x2L): departurePeriodItem
		flag 2 (0x4L): null
	flag mapping end*/
	private long mDirtyFlags = -1L;
	/**
	 * The root view is itself the bound text view, at slot 0.
	 */
	@NonNull
	private final CustomTextView mboundView0;

	public DeparturePeriodBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}
	private DeparturePeriodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// There is one observer slot, used by updateRegistration(0, ...) for departurePeriod.
		super(bindingComponent, root, 1);
		this.mboundView0 = (CustomTextView) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x4L;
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
		// Variable id 72 is the only one accepted, and any other id returns false.
		if (72 == variableId) {
			setDeparturePeriodItem((com.jallenex.mobile.viewModel.DeparturePeriodViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setDeparturePeriodItem(@Nullable com.jallenex.mobile.viewModel.DeparturePeriodViewModel departurePeriodItem) {
		this.mDeparturePeriodItem = departurePeriodItem;
		synchronized(this) {
			// 0x2 falls inside the 0x7 mask, so a new item always re-reads its departurePeriod.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(72);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeDeparturePeriod((ObservableField<java.lang.String>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeDeparturePeriod(ObservableField<java.lang.String> departurePeriod, int fieldId) {
		// fieldId 0 is the only change that marks the text dirty, and the true result makes the
		// base class schedule a rebind.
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
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.jallenex.mobile.viewModel.DeparturePeriodViewModel departurePeriodItem = this.mDeparturePeriodItem;
		java.lang.String departurePeriodItemGetDeparturePeriodGet = null;
		java.lang.CharSequence departurePeriodText = null;

		// 0x7 covers all three flags, so every trigger takes the same path, since there is only
		// one value to refresh.
		if ((dirtyFlags & 0x7L) != 0) {
			ObservableField<java.lang.String> departurePeriodItemDeparturePeriod = null;
			if (departurePeriodItem != null) {
				// read departurePeriodItem.departurePeriod
				departurePeriodItemDeparturePeriod = departurePeriodItem.departurePeriod;
			}
			// This re-points observer slot 0 to this item's field, or clears it when the item or
			// the field is null, so changes to a previously bound item's field no longer mark this
			// binding dirty.
			updateRegistration(0, departurePeriodItemDeparturePeriod);

			if (departurePeriodItemDeparturePeriod != null) {
				departurePeriodItemGetDeparturePeriodGet = departurePeriodItemDeparturePeriod.get();
			}
			// Html.fromHtml turns markup into styled text; for example, "<b>Morning</b>" shows
			// Morning in bold. A null value stays null and clears the view.
			departurePeriodText = departurePeriodItemGetDeparturePeriodGet != null ? Html.fromHtml(departurePeriodItemGetDeparturePeriodGet) : null;
		}
		if ((dirtyFlags & 0x7L) != 0) {
			TextViewBindingAdapter.setText(this.mboundView0, departurePeriodText);
		}
	}
}
