/*
 * Binds a FlightDetailViewModel to a flight summary row. Four MutableLiveData fields read directly
 * from the view model (departure city, flight info, flight number and arrival city) feed four
 * CustomTextViews, while a LinearLayout and an ImageView are only located by id.
 * setPaxTabTravelDocDetailVM sets bit 0x10, and each LiveData change sets its own bit through
 * onFieldChange. executeBindings takes and clears the bits, re-reads and re-registers only the
 * LiveData whose bits are set, and writes their text. Bit 0x20 is the full refresh from
 * invalidateAll.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.ui.CustomTextView;

public class TravelDocDetailBinding extends TravelDocFlightInfoBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	// views that have an id but no bound expression
	static {
		// Slots 5 and 6 come after the tagged views 0 to 4, giving the seven slots that
		// mapBindings is asked for.
		sViewsWithIds = new SparseIntArray();

		sViewsWithIds.put(R.id.linearLayout2, 5);
		sViewsWithIds.put(R.id.ivSTFlight, 6);
	}

	/* flag mapping
		flag 0 (0x1L): paxTabTravelDocDetailVM.departureCity
		flag 1 (0x2L): paxTabTravelDocDetailVM.flightInfo
		flag 2 (0x4L): paxTabTravelDocDetailVM.flightNumber
		flag 3 (0x8L): paxTabTravelDocDetailVM.arrivalCity
		flag 4 (0x10L): paxTabTravelDocDetailVM
		flag 5 (0x20L): null
	flag mapping end*/
	private long mDirtyFlags = -1L;
	/**
	 * The root ConstraintLayout is kept only so that its tag can be cleared.
	 */
	@NonNull
	private final ConstraintLayout mboundView0;

	public TravelDocDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	private TravelDocDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Six views go to the base class, and the 4 is the number of observer slots, one for each
		// LiveData case in onFieldChange. Slots 5 and 6 are found by id, so they have no tag to
		// clear below.
		super(bindingComponent, root, 4
			, (CustomTextView) bindings[2]
			, (CustomTextView) bindings[1]
			, (CustomTextView) bindings[3]
			, (CustomTextView) bindings[4]
			, (ImageView) bindings[6]
			, (LinearLayout) bindings[5]
		);
		// This clears the tags that mapBindings used to find the four bound text views.
		this.ctvSTArriveCity.setTag(null);
		this.ctvSTDepartureCity.setTag(null);
		this.ctvSTFlightNumber.setTag(null);
		this.customTextView4.setTag(null);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// The full-refresh flag makes the first pass write all four texts, even before a view
		// model is set; with no view model, they are written as null.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// This replaces any pending bits, since 0x20 alone already passes every mask in
			// executeBindings.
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
		// Only variable id 126 is accepted. Other ids return false, and a value of the wrong type
		// fails the cast.
		if (126 == variableId) {
			setPaxTabTravelDocDetailVM((com.jallenex.mobile.olci.viewmodel.FlightDetailViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setPaxTabTravelDocDetailVM(@Nullable com.jallenex.mobile.olci.viewmodel.FlightDetailViewModel PaxTabTravelDocDetailVM) {
		this.mPaxTabTravelDocDetailVM = PaxTabTravelDocDetailVM;
		synchronized(this) {
			// 0x10 appears in each of the masks 0x31, 0x32, 0x34 and 0x38, so a new view model
			// re-reads all four LiveData.
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(126);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Each case number equals the slot given to updateLiveDataRegistration for that LiveData,
		// which fixes the bit its handler sets: slot 0 is departure city (0x1), 1 is flight info
		// (0x2), 2 is flight number (0x4) and 3 is arrival city (0x8).
		switch (localFieldId) {
			case 0 :
				return onChangeDepartureCity((MutableLiveData<String>) object, fieldId);
			case 1 :
				return onChangeFlightInfo((MutableLiveData<String>) object, fieldId);
			case 2 :
				return onChangeFlightNumber((MutableLiveData<String>) object, fieldId);
			case 3 :
				return onChangeArrivalCity((MutableLiveData<String>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeDepartureCity(MutableLiveData<String> departureCity, int fieldId) {
		// Only fieldId 0 sets the bit, and returning true makes the base class schedule a rebind.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeFlightInfo(MutableLiveData<String> flightInfo, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeFlightNumber(MutableLiveData<String> flightNumber, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeArrivalCity(MutableLiveData<String> arrivalCity, int fieldId) {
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
		synchronized(this) {
			// The flags are snapshotted and cleared under the lock, so a change during this pass
			// sets new bits and gets its own rebind.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.jallenex.mobile.olci.viewmodel.FlightDetailViewModel paxTabTravelDocDetailVM = this.mPaxTabTravelDocDetailVM;
		java.lang.String paxTabTravelDocDetailVMArrivalCityMArrivalCityGetValue = null;
		java.lang.String paxTabTravelDocDetailVMDepartureCityMDepartureCityGetValue = null;
		java.lang.String paxTabTravelDocDetailVMFlightInfoMFlightInfoGetValue = null;
		java.lang.String paxTabTravelDocDetailVMFlightNumberMFlightNumberGetValue = null;

		if ((dirtyFlags & 0x3fL) != 0) {
			if ((dirtyFlags & 0x31L) != 0) {
				androidx.lifecycle.MutableLiveData<java.lang.String> paxTabTravelDocDetailVMDepartureCity = null;
				if (paxTabTravelDocDetailVM != null) {
					// read paxTabTravelDocDetailVM.mDepartureCity
					paxTabTravelDocDetailVMDepartureCity = paxTabTravelDocDetailVM.mDepartureCity;
				}
				// This moves observer slot 0 onto the current departure-city LiveData, or drops it
				// when the view model is null.
				updateLiveDataRegistration(0, paxTabTravelDocDetailVMDepartureCity);
				if (paxTabTravelDocDetailVMDepartureCity != null) {
					paxTabTravelDocDetailVMDepartureCityMDepartureCityGetValue = paxTabTravelDocDetailVMDepartureCity.getValue();
				}
			}
			if ((dirtyFlags & 0x32L) != 0) {
				androidx.lifecycle.MutableLiveData<java.lang.String> paxTabTravelDocDetailVMFlightInfo = null;
				if (paxTabTravelDocDetailVM != null) {
					// read paxTabTravelDocDetailVM.mFlightInfo
					paxTabTravelDocDetailVMFlightInfo = paxTabTravelDocDetailVM.mFlightInfo;
				}
				updateLiveDataRegistration(1, paxTabTravelDocDetailVMFlightInfo);
				if (paxTabTravelDocDetailVMFlightInfo != null) {
					paxTabTravelDocDetailVMFlightInfoMFlightInfoGetValue = paxTabTravelDocDetailVMFlightInfo.getValue();
				}
			}
			// Example: if the flight number alone changed, dirtyFlags is 0x4. Only 0x4 & 0x34 is
			// nonzero, so only this block reads and only ctvSTFlightNumber is rewritten.
			if ((dirtyFlags & 0x34L) != 0) {
				androidx.lifecycle.MutableLiveData<java.lang.String> paxTabTravelDocDetailVMFlightNumber = null;
				if (paxTabTravelDocDetailVM != null) {
					// read paxTabTravelDocDetailVM.mFlightNumber
					paxTabTravelDocDetailVMFlightNumber = paxTabTravelDocDetailVM.mFlightNumber;
				}
				updateLiveDataRegistration(2, paxTabTravelDocDetailVMFlightNumber);
				if (paxTabTravelDocDetailVMFlightNumber != null) {
					paxTabTravelDocDetailVMFlightNumberMFlightNumberGetValue = paxTabTravelDocDetailVMFlightNumber.getValue();
				}
			}
			if ((dirtyFlags & 0x38L) != 0) {
				androidx.lifecycle.MutableLiveData<java.lang.String> paxTabTravelDocDetailVMArrivalCity = null;
				if (paxTabTravelDocDetailVM != null) {
					// read paxTabTravelDocDetailVM.mArrivalCity
					paxTabTravelDocDetailVMArrivalCity = paxTabTravelDocDetailVM.mArrivalCity;
				}
				updateLiveDataRegistration(3, paxTabTravelDocDetailVMArrivalCity);
				if (paxTabTravelDocDetailVMArrivalCity != null) {
					paxTabTravelDocDetailVMArrivalCityMArrivalCityGetValue = paxTabTravelDocDetailVMArrivalCity.getValue();
				}
			}
		}
		// Writes use the same masks as the reads, so each view is set only from a value read in
		// this pass. A null view model or LiveData yields null text.
		if ((dirtyFlags & 0x38L) != 0) {
			TextViewBindingAdapter.setText(this.ctvSTArriveCity, paxTabTravelDocDetailVMArrivalCityMArrivalCityGetValue);
		}
		if ((dirtyFlags & 0x31L) != 0) {
			TextViewBindingAdapter.setText(this.ctvSTDepartureCity, paxTabTravelDocDetailVMDepartureCityMDepartureCityGetValue);
		}
		if ((dirtyFlags & 0x34L) != 0) {
			TextViewBindingAdapter.setText(this.ctvSTFlightNumber, paxTabTravelDocDetailVMFlightNumberMFlightNumberGetValue);
		}
		// Flight info, under bit 0x2, is shown in customTextView4.
		if ((dirtyFlags & 0x32L) != 0) {
			TextViewBindingAdapter.setText(this.customTextView4, paxTabTravelDocDetailVMFlightInfoMFlightInfoGetValue);
		}
	}
}
