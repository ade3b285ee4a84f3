/*
 * Binds a tab-bar item's three text views to four LiveData values of an
 * AncillaryCustomTabBarItemViewModel: the origin-destination city text and its colour style, the
 * flight number and the aircraft type. setViewModel or a LiveData change sets bits in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the object lock,
 * re-reads and re-registers only the LiveData whose bits are set, and pushes the values into the
 * views. Bit 0x20 stands for a full refresh and bit 0x10 for a new view model, and both select
 * every LiveData.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryCustomTabBarItemViewModel;
import com.jallenex.mobile.uicomponent.CustomTextView;

public class AncillaryTabBarItemBinding2 extends AncillaryTabBarItemBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;

	/* flag mapping
		flag 0 (0x1L): ViewModel.mODCityTextStyle
		flag 1 (0x2L): viewModel.mODCity
		flag 2 (0x4L): viewModel.mFlightNo
		flag 3 (0x8L): viewModel.mAircraftType
		flag 4 (0x10L): viewModel
		flag 5 (0x20L): null
	flag mapping end*/
	private long mDirtyFlags = -1L;
	/**
	 * The root RelativeLayout is held only so that its binding tag can be cleared; nothing is
	 * bound to it.
	 */
	@NonNull
	private final RelativeLayout mboundView0;

	public AncillaryTabBarItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private AncillaryTabBarItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The views at slots 3, 2 and 1 go to the base class. The 4 is the number of observer
		// slots, matching the four localFieldId cases in onFieldChange.
		super(bindingComponent, root, 4
			, (CustomTextView) bindings[3]
			, (CustomTextView) bindings[2]
			, (CustomTextView) bindings[1]
		);
		// Clearing the tags removes the markers that mapBindings used to locate these views.
		this.ctvAircraftType.setTag(null);
		this.ctvFlightNo.setTag(null);
		this.ctvODCity.setTag(null);
		this.mboundView0 = (RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// This makes the first executeBindings fill every view, even if no variable is ever set.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// This is an assignment, not an OR, so any pending narrower bits are dropped, because
			// 0x20 alone already selects all four LiveData reads in executeBindings.
			mDirtyFlags = 0x20L;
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
		// Only variable id 2 is accepted, and a value of another type fails the cast with
		// ClassCastException. Any other id returns false.
		if (2 == variableId) {
			setViewModel((AncillaryCustomTabBarItemViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable AncillaryCustomTabBarItemViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized(this) {
			// 0x10 is in every mask in executeBindings (0x31, 0x32, 0x34 and 0x38), so a new view
			// model re-reads and re-registers all four LiveData.
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
		// so case 2 is always the flight-number LiveData.
		switch (localFieldId) {
			case 0 :
				return onChangeODCityTextStyle((MutableLiveData<Integer>) object, fieldId);
			case 1 :
				return onChangeODCity((MutableLiveData<String>) object, fieldId);
			case 2 :
				return onChangeFlightNo((MutableLiveData<String>) object, fieldId);
			case 3 :
				return onChangeAircraftType((MutableLiveData<String>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeODCityTextStyle(MutableLiveData<Integer> ODCityTextStyle, int fieldId) {
		// Only fieldId 0 marks the value dirty. Returning true makes the base class schedule a
		// rebind, while false leaves the views as they are.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeODCity(MutableLiveData<String> ODCity, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeFlightNo(MutableLiveData<String> flightNo, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeAircraftType(MutableLiveData<String> aircraftType, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// The flags are snapshotted and cleared under the lock, so a change that arrives during
		// binding sets fresh bits and triggers another pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String aircraftType = null;
		int textViewAndroidTextColorViewModelMODCityTextStyleGetValueInt0 = 0;
		java.lang.String textViewAndroidTextColorViewModelMODCityGetValue = null;
		java.lang.String flightNo = null;
		AncillaryCustomTabBarItemViewModel viewModel = this.mViewModel;

		if ((dirtyFlags & 0x3fL) != 0) {
			if ((dirtyFlags & 0x31L) != 0) {
				androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelODCityTextStyle = null;
				if (viewModel != null) {
					viewModelODCityTextStyle = viewModel.getODCityTextStyle();
				}
				// This moves observer slot 0 to the current LiveData, or clears it when the view
				// model or its LiveData is null.
				updateLiveDataRegistration(0, viewModelODCityTextStyle);
				java.lang.Integer viewModelODCityTextStyleGetValue = null;
				if (viewModelODCityTextStyle != null) {
					viewModelODCityTextStyleGetValue = viewModelODCityTextStyle.getValue();
				}
				// safeUnbox maps a null Integer to 0, so a missing style still reaches
				// bindSelectedTabBarTextColor, as 0.
				textViewAndroidTextColorViewModelMODCityTextStyleGetValueInt0 = ViewDataBinding.safeUnbox(viewModelODCityTextStyleGetValue);
			}
			if ((dirtyFlags & 0x32L) != 0) {
				androidx.lifecycle.MutableLiveData<java.lang.String> viewModelODCity = null;
				if (viewModel != null) {
					viewModelODCity = viewModel.getODCity();
				}
				updateLiveDataRegistration(1, viewModelODCity);
				if (viewModelODCity != null) {
					textViewAndroidTextColorViewModelMODCityGetValue = viewModelODCity.getValue();
				}
			}
			// Example: if only the flight number changed, dirtyFlags is 0x4. Then 0x4 & 0x34 is
			// nonzero while the 0x31, 0x32 and 0x38 masks give zero, so only this block and the
			// ctvFlightNo update run.
			if ((dirtyFlags & 0x34L) != 0) {
				androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFlightNo = null;
				if (viewModel != null) {
					viewModelFlightNo = viewModel.getFlightNo();
				}
				updateLiveDataRegistration(2, viewModelFlightNo);
				if (viewModelFlightNo != null) {
					flightNo = viewModelFlightNo.getValue();
				}
			}
			if ((dirtyFlags & 0x38L) != 0) {
				androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAircraftType = null;
				if (viewModel != null) {
					viewModelAircraftType = viewModel.getAircraftType();
				}
				updateLiveDataRegistration(3, viewModelAircraftType);
				if (viewModelAircraftType != null) {
					aircraftType = viewModelAircraftType.getValue();
				}
			}
		}
		// Views are written only under the same masks used for the reads, so a local that was not
		// read is never pushed. A null view model leaves the locals null, which clears the text.
		if ((dirtyFlags & 0x38L) != 0) {
			TextViewBindingAdapter.setText(this.ctvAircraftType, aircraftType);
		}
		if ((dirtyFlags & 0x34L) != 0) {
			TextViewBindingAdapter.setText(this.ctvFlightNo, flightNo);
		}
		if ((dirtyFlags & 0x32L) != 0) {
			TextViewBindingAdapter.setText(this.ctvODCity, textViewAndroidTextColorViewModelMODCityGetValue);
		}
		if ((dirtyFlags & 0x31L) != 0) {
			// ctvODCity gets its text from flag 0x2 and its colour from flag 0x1 separately, so a
			// style change recolours it without resetting the text.
			com.jallenex.mobile.module.viewBooking.adapter.BindingAdapters.bindSelectedTabBarTextColor(this.ctvODCity, textViewAndroidTextColorViewModelMODCityTextStyleGetValueInt0);
		}
	}
}
