/*
 * Binds one city list row: a single CustomTextView shows the HTML-formatted string that the
 * CitySelectionModel builds from the current search message. Each setter stores its value, sets a
 * dirty bit and requests a rebind. executeBindings then recomputes the text whenever any bit is
 * set. Neither variable is observable, so field-change callbacks never mark anything.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jallenex.mobile.dataModel.common.CitySelectionModel;

public class CitySearchItemBinding extends CitySelectionBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds = null;

	/**
	 * Bit 0x1 marks a new search message, 0x2 a new model and 0x4 a full refresh.
	 */
	private long dirtyFlags = -1L;
	public CitySearchItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// One view is mapped: index 0 is the text view, which is also the row's root.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}
	private CitySearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Declares zero observable slots, which is why onFieldChange has nothing to handle.
		super(bindingComponent, root, 0
			, (com.jallenex.mobile.ui.CustomTextView) bindings[0]
		);
		this.tvContent.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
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
		// Id 58 selects the search message and id 40 the model. Any other id returns false.
		if (58 == variableId) {
			setSearchMsg((String) variable);
		}
		else if (40 == variableId) {
			setCitySelectionModel((CitySelectionModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}


	@Override
	public void setSearchMsg(@Nullable String SearchMsg) {
		this.mSearchMsg = SearchMsg;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(58);
		super.requestRebind();
	}
	@Override
	public void setCitySelectionModel(@Nullable CitySelectionModel CitySelectionModel) {
		this.mCitySelectionModel = CitySelectionModel;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(40);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable is ever registered, so no field change can affect this row.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		java.lang.String searchMsg = mSearchMsg;
		com.jallenex.mobile.dataModel.common.CitySelectionModel citySelectionModel = mCitySelectionModel;
		java.lang.String cityDisplayStr = null;
		java.lang.CharSequence citySelectionItemHtml = null;

		// Either input changing recomputes the text, because the model formats the item using the
		// search message. For example, flags 0x1 alone still pass the 0x7 mask.
		if ((dirtyFlags & 0x7L) != 0) {


				if (citySelectionModel != null) {
					// read citySelectionModel.getCitySelectionItemString(searchMsg)
					cityDisplayStr = citySelectionModel.getCitySelectionItemString(searchMsg);
				}

				// read Html.fromHtml(cityDisplayStr)
				if (cityDisplayStr != null) {
					// Parses the markup into styled text. With a null model or a null string the
					// text view is set to null, which clears it.
					citySelectionItemHtml = android.text.Html.fromHtml(cityDisplayStr);
				}
		}
		if ((dirtyFlags & 0x7L) != 0) {

			TextViewBindingAdapter.setText(this.tvContent, citySelectionItemHtml);
		}
	}
	/* flag mapping
		flag 0 (0x1L): searchMsg
		flag 1 (0x2L): citySelectionModel
		flag 2 (0x4L): null
	flag mapping end*/
}
