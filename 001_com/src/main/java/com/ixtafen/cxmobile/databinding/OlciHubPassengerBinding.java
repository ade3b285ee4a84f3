/*
 * Binds a passenger layout to an OlciHubViewModel: passenger name and number, the number's
 * highlight background, red and yellow alert icons, the infant name and its alerts, and two
 * included info-item layouts for the passenger's and the infant's travel documents. Each
 * observable field of the view model gets a local id from 0 to 12 and the matching bit in
 * mDirtyFlags. Bit 13 marks a new view model and bit 14 a full invalidation. Field callbacks and
 * setters only set bits and request a rebind. executeBindings then reads and clears the bits,
 * re-reads and re-registers the dirty fields, writes the matching views, and finally runs the two
 * included bindings.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.dataModel.olci.OlciHubColumnItemModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.viewModel.OlciHubViewModel;
import com.ixtafen.cxmobile.R;

public class OlciHubPassengerBinding extends PassengerSeatsBinding {

	/**
	 * Built in the static block; tells mapBindings which slots of the 14-slot bindings array hold
	 * the two included info-item layouts.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Maps R.id.rv_olci_hub to slot 13 of the bindings array.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final LinearLayout rootLayout;
	@NonNull
	private final CustomTextView tvAccompanyInfantTitle;
	@NonNull
	private final ImageView ivPassengerRedAlert;
	@NonNull
	private final ImageView ivPassengerYellowAlert;
	@NonNull
	private final RelativeLayout rlInfantName;
	@NonNull
	private final ImageView ivInfantRedAlert;
	@NonNull
	private final ImageView ivInfantYellowAlert;
	@NonNull
	private final LinearLayout llInfantContainer;
	/**
	 * Bits 0–12 match the local field ids handled in onFieldChange, bit 13 (8192) means a new view
	 * model and bit 14 (16384) a full invalidation. Every read and write happens under
	 * synchronized(this). The initial all-ones value is replaced with bit 14 alone by the
	 * constructor's invalidateAll.
	 */
	private long mDirtyFlags = -1L;

	public OlciHubPassengerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks the inflated tree and fills a 14-element array using sIncludes and
		// sViewsWithIds; the private constructor picks views out of it by slot number.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
	}

	private OlciHubPassengerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 13 is the number of observed local fields (ids 0–12). Slots 11 and 12 are the included
		// info-item bindings, slot 13 is the RecyclerView, and slots 1, 2 and 6 are the text views
		// handed to the superclass.
		super(bindingComponent, root, 13, (InfoItemBinding) bindings[12], (InfoItemBinding) bindings[11],
				(RecyclerView) bindings[13], (CustomTextView) bindings[6], (CustomTextView) bindings[2], (CustomTextView) bindings[1]);
		this.rootLayout = (LinearLayout) bindings[0];
		// Clears the view's tag once mapping is done; the same is repeated for every bound view
		// below, including the superclass text views.
		this.rootLayout.setTag(null);
		this.tvAccompanyInfantTitle = (CustomTextView) bindings[10];
		this.tvAccompanyInfantTitle.setTag(null);
		this.ivPassengerRedAlert = (ImageView) bindings[3];
		this.ivPassengerRedAlert.setTag(null);
		this.ivPassengerYellowAlert = (ImageView) bindings[4];
		this.ivPassengerYellowAlert.setTag(null);
		this.rlInfantName = (RelativeLayout) bindings[5];
		this.rlInfantName.setTag(null);
		this.ivInfantRedAlert = (ImageView) bindings[7];
		this.ivInfantRedAlert.setTag(null);
		this.ivInfantYellowAlert = (ImageView) bindings[8];
		this.ivInfantYellowAlert.setTag(null);
		this.llInfantContainer = (LinearLayout) bindings[9];
		this.llInfantContainer.setTag(null);
		this.tvInfant.setTag(null);
		this.tvPassengerName.setTag(null);
		this.tvPassengerNumber.setTag(null);
		// setRootTag ties this binding to the root view, and invalidateAll marks everything dirty
		// so the first executeBindings fills every view.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigning rather than OR-ing is enough here: every mask tested in executeBindings
			// contains bit 14 (0x4000), so this one bit makes every block run, including the
			// 0x4000-only block for static content.
			mDirtyFlags = 16384L;
		}
		// The included bindings keep their own flags, so each is invalidated separately.
		llTravelDocument.invalidateAll();
		llInfant.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		// Pending work in either included layout counts as well, because executeBindings runs them
		// too.
		if (llTravelDocument.hasPendingBindings()) {
			return true;
		}
		if (llInfant.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// 2 is the only variable id this binding accepts. Any other id returns false so the caller
		// knows nothing was set. A non-null object of another type throws ClassCastException at
		// the cast.
		if (2 == variableId) {
			setViewModel((OlciHubViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable OlciHubViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized (this) {
			// Only bit 13 is set. The next executeBindings re-reads every field of the new model
			// and moves the listeners onto them through updateRegistration, so the old model's
			// fields stay registered until that pass.
			mDirtyFlags |= 8192L;
		}
		// Tells listeners of this binding that variable 2 changed, then schedules a rebind.
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		// Passed on to both included bindings so they observe with the same owner as this one.
		super.setLifecycleOwner(lifecycleOwner);
		llTravelDocument.setLifecycleOwner(lifecycleOwner);
		llInfant.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the id given to updateRegistration in executeBindings. Each case casts
		// to the type registered under that id and sets that id's bit. Ids 7 and 11 are the
		// included InfoItemBindings.
		switch (localFieldId) {
			case 0:
				return onInfantTravelDocumentChange((ObservableField<OlciHubColumnItemModel>) object, fieldId);
			case 1:
				return onTravelDocumentChange((ObservableField<OlciHubColumnItemModel>) object, fieldId);
			case 2:
				return onInfantNameChange((ObservableField<String>) object, fieldId);
			case 3:
				return onPassengerMaskingChange((ObservableField<Boolean>) object, fieldId);
			case 4:
				return onPassengerIndexChange((ObservableField<String>) object, fieldId);
			case 5:
				return onInfantRedAlertChange((ObservableBoolean) object, fieldId);
			case 6:
				return onPassengerNameChange((ObservableField<String>) object, fieldId);
			case 7:
				return onTravelDocumentItemChange((InfoItemBinding) object, fieldId);
			case 8:
				return onInfantMaskingChange((ObservableField<Boolean>) object, fieldId);
			case 9:
				return onYellowAlertChange((ObservableBoolean) object, fieldId);
			case 10:
				return onInfantYellowAlertChange((ObservableBoolean) object, fieldId);
			case 11:
				return onInfantItemChange((InfoItemBinding) object, fieldId);
			case 12:
				return onRedAlertChange((ObservableBoolean) object, fieldId);
		}
		return false;
	}

	private boolean onInfantTravelDocumentChange(ObservableField<OlciHubColumnItemModel> infantTravelDocument, int fieldId) {
		// fieldId 0 is the whole-object change that ObservableField and ObservableBoolean send
		// from set(). Any other property id returns false and leaves the flags untouched. Every
		// handler below follows the same pattern, each with its own bit.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	private boolean onTravelDocumentChange(ObservableField<OlciHubColumnItemModel> travelDocument, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	private boolean onInfantNameChange(ObservableField<String> infantName, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 4L;
			}
			return true;
		}
		return false;
	}

	private boolean onPassengerMaskingChange(ObservableField<Boolean> passengerMasking, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 8L;
			}
			return true;
		}
		return false;
	}

	private boolean onPassengerIndexChange(ObservableField<String> passengerIndex, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 16L;
			}
			return true;
		}
		return false;
	}

	private boolean onInfantRedAlertChange(ObservableBoolean infantRedAlert, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 32L;
			}
			return true;
		}
		return false;
	}

	private boolean onPassengerNameChange(ObservableField<String> passengerName, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 64L;
			}
			return true;
		}
		return false;
	}

	private boolean onTravelDocumentItemChange(InfoItemBinding travelDocumentItem, int fieldId) {
		// Bit 128 is outside the 0x777f mask and every other mask in executeBindings, so a change
		// reported by this included binding re-reads no view-model field. It only makes
		// hasPendingBindings true until the next pass.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 128L;
			}
			return true;
		}
		return false;
	}

	private boolean onInfantMaskingChange(ObservableField<Boolean> infantMasking, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 256L;
			}
			return true;
		}
		return false;
	}

	private boolean onYellowAlertChange(ObservableBoolean yellowAlert, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 512L;
			}
			return true;
		}
		return false;
	}

	private boolean onInfantYellowAlertChange(ObservableBoolean infantYellowAlert, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1024L;
			}
			return true;
		}
		return false;
	}

	private boolean onInfantItemChange(InfoItemBinding infantItem, int fieldId) {
		// Like bit 128, bit 2048 is tested by no mask in executeBindings.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 2048L;
			}
			return true;
		}
		return false;
	}

	private boolean onRedAlertChange(ObservableBoolean redAlert, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 4096L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// The flags are copied and cleared under the lock. A change that arrives while the views
		// are being written sets fresh bits, and the next pass picks it up instead of losing it.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		// Every local starts at null, false or 0. When the view model or one of its fields is
		// null, the matching reads are skipped and these defaults are what reach the views.
		OlciHubColumnItemModel travelDocumentItemModel = null;
		String travelDocumentItemModelEmptyMessage = null;
		String travelDocumentItemModelTitle = null;
		// Read once, so the whole pass uses one view model even if setViewModel runs in the
		// meantime.
		com.jallenex.mobile.viewModel.OlciHubViewModel viewModel = mViewModel;
		java.lang.Boolean isMaskingInfantNameGet = null;
		boolean isMaskingInfantNameGetBoolean = false;
		boolean viewModelShowYellowAlertGet = false;
		java.lang.String travelDocumentItemModelValue = null;
		int infantItemVisibility = 0;
		androidx.databinding.ObservableField<java.lang.String> infantName = null;
		boolean viewModelIsPassengerNumberHighlighted = false;
		com.jallenex.mobile.dataModel.olci.OlciHubColumnItemModel infantItemModel = null;
		boolean viewModelShowInfantRedAlertGet = false;
		java.lang.Boolean isMaskingPassengerNameGet = null;
		androidx.databinding.ObservableBoolean showInfantYellowAlert = null;
		java.lang.String infantItemModelValue = null;
		boolean infantItemModelIsEmpty = false;
		androidx.databinding.ObservableField<java.lang.String> passengerIndex = null;
		androidx.databinding.ObservableBoolean showYellowAlert = null;
		androidx.databinding.ObservableField<java.lang.String> passengerName = null;
		androidx.databinding.ObservableBoolean showRedAlert = null;
		java.lang.String passengerIndexGet = null;
		boolean travelDocumentItemModelIsEmpty = false;
		boolean infantNameIsEmpty = false;
		java.lang.String infantNameGet = null;
		java.lang.String infantItemModelTitle = null;
		int infantNameVisibility = 0;
		java.lang.String infantItemModelEmptyMessage = null;
		int showYellowAlertViewVISIBLEViewGONE = 0;
		boolean viewModelShowRedAlertGet = false;
		java.lang.String passengerNameGet = null;
		int passengerNumberBackgroundColor = 0;
		androidx.databinding.ObservableBoolean showInfantRedAlert = null;
		boolean viewModelShowInfantYellowAlertGet = false;
		int showRedAlertViewVISIBLEViewGONE = 0;
		boolean isMaskingPassengerNameGetBoolean = false;
		androidx.databinding.ObservableField<com.jallenex.mobile.dataModel.olci.OlciHubColumnItemModel> infantItem = null;
		androidx.databinding.ObservableField<com.jallenex.mobile.dataModel.olci.OlciHubColumnItemModel> travelDocumentItem = null;
		androidx.databinding.ObservableField<java.lang.Boolean> isMaskingInfantName = null;
		int infantYellowAlertViewVISIBLEViewGONE = 0;
		androidx.databinding.ObservableField<java.lang.Boolean> isMaskingPassengerName = null;
		int showInfantRedAlertViewVISIBLEViewGONE = 0;

		// 0x777f is the union of the masks below: bits 0–6, 8–10 and 12–14. Each block re-reads
		// its field only when its own bit, bit 13 or bit 14 is set. For example, 0x6001 = 0x4000 |
		// 0x2000 | 0x1 covers infantTravelDocument.
		if ((dirtyFlags & 0x777fL) != 0) {
			if ((dirtyFlags & 0x6001L) != 0) {
					if (viewModel != null) {
						// read viewModel.infantTravelDocument
						infantItem = viewModel.infantTravelDocument;
					}
				// updateRegistration moves the listener for id 0 onto the current field object, or
				// drops it when the field is null. Later set() calls on that field then reach
				// onInfantTravelDocumentChange.
				updateRegistration(0, infantItem);


				// If the field is null or holds null, the model stays null. Title, value and empty
				// message then stay null, and llInfantContainer becomes GONE.
				if (infantItem != null) {
					// read viewModel.infantTravelDocument.get()
					infantItemModel = infantItem.get();
				}
					if (infantItemModel != null) {
						// read viewModel.infantTravelDocument.get().emptyMessage
						infantItemModelEmptyMessage = infantItemModel.getEmptyMessage();
						// read viewModel.infantTravelDocument.get().value
						infantItemModelValue = infantItemModel.getValue();
						// read viewModel.infantTravelDocument.get().title
						infantItemModelTitle = infantItemModel.getTitle();
					}

					// read viewModel.infantTravelDocument.get() == null
					infantItemModelIsEmpty = (infantItemModel) == (null);
				if((dirtyFlags & 0x6001L) != 0) {
					if(infantItemModelIsEmpty) {
							dirtyFlags |= 0x4000000L;
					}
					else {
							dirtyFlags |= 0x2000000L;
					}
				}


					// read viewModel.infantTravelDocument.get() == null ? View.GONE : View.VISIBLE
					infantItemVisibility = ((infantItemModelIsEmpty) ? (View.GONE) : (View.VISIBLE));
			}

			if ((dirtyFlags & 0x6002L) != 0) {
					if (viewModel != null) {
						// read viewModel.travelDocument
						travelDocumentItem = viewModel.travelDocument;
					}
				// Same pattern for the passenger's travel document, registered under id 1.
				updateRegistration(1, travelDocumentItem);


				if (travelDocumentItem != null) {
					// read viewModel.travelDocument.get()
					travelDocumentItemModel = travelDocumentItem.get();
				}
					// travelDocumentItemModelIsEmpty is the negation of CxUtils.isEmpty, so it is
					// true when the value has content. It feeds setIsTitleVisible, which means the
					// title shows only together with a value.
					if (travelDocumentItemModel != null) {
						// read viewModel.travelDocument.get().title
						travelDocumentItemModelTitle = travelDocumentItemModel.getTitle();
						// read viewModel.travelDocument.get().value
						travelDocumentItemModelValue = travelDocumentItemModel.getValue();
						// read viewModel.travelDocument.get().emptyMessage
						travelDocumentItemModelEmptyMessage = travelDocumentItemModel.getEmptyMessage();
					}


					// read !CxUtils.isEmpty(viewModel.travelDocument.get().value)
					travelDocumentItemModelIsEmpty = !CxUtils.isEmpty(travelDocumentItemModelValue);
			}

			// The infant name row is hidden when CxUtils.isEmpty reports the name empty. The name
			// string is written to tvInfant in either case.
			if ((dirtyFlags & 0x6004L) != 0) {
					if (viewModel != null) {
						// read viewModel.infantName
						infantName = viewModel.infantName;
					}
				updateRegistration(2, infantName);


				if (infantName != null) {
					// read viewModel.infantName.get()
					infantNameGet = infantName.get();
				}


					// read CxUtils.isEmpty(viewModel.infantName.get())
					infantNameIsEmpty = CxUtils.isEmpty(infantNameGet);
				if((dirtyFlags & 0x6004L) != 0) {
					if(infantNameIsEmpty) {
							dirtyFlags |= 0x10000L;
					}
					else {
							dirtyFlags |= 0x8000L;
					}
				}


					// read CxUtils.isEmpty(viewModel.infantName.get()) ? View.GONE : View.VISIBLE
					infantNameVisibility = ((infantNameIsEmpty) ? (View.GONE) : (View.VISIBLE));
			}

			if ((dirtyFlags & 0x6008L) != 0) {

					if (viewModel != null) {
						// read viewModel.isMaskingPassengerName
						isMaskingPassengerName = viewModel.isMaskingPassengerName;
					}
				updateRegistration(3, isMaskingPassengerName);


				// safeUnbox below turns a null Boolean, from a missing field or an unset value,
				// into false, so masking is off by default.
				if (isMaskingPassengerName != null) {
					// read viewModel.isMaskingPassengerName.get()
					isMaskingPassengerNameGet = isMaskingPassengerName.get();
				}


				// read viewModel.isMaskingPassengerName.get()
				isMaskingPassengerNameGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isMaskingPassengerNameGet);
			}

			if ((dirtyFlags & 0x6010L) != 0) {

					if (viewModel != null) {
						// read viewModel.passengerIndex
						passengerIndex = viewModel.passengerIndex;
					}
				// The passenger number needs no derived value; only its string is read.
				updateRegistration(4, passengerIndex);


				if (passengerIndex != null) {
					// read viewModel.passengerIndex.get()
					passengerIndexGet = passengerIndex.get();
				}
			}

			if ((dirtyFlags & 0x6020L) != 0) {

					if (viewModel != null) {
						// read viewModel.showInfantRedAlert
						showInfantRedAlert = viewModel.showInfantRedAlert;
					}
				updateRegistration(5, showInfantRedAlert);


				// The alert icons map true to VISIBLE, and false or a null field to GONE. This is
				// the reverse of the null test used for the infant container.
				if (showInfantRedAlert != null) {
					// read viewModel.showInfantRedAlert.get()
					viewModelShowInfantRedAlertGet = showInfantRedAlert.get();
				}
				if((dirtyFlags & 0x6020L) != 0) {
					if(viewModelShowInfantRedAlertGet) {
							dirtyFlags |= 0x1000000L;
					}
					else {
							dirtyFlags |= 0x800000L;
					}
				}


					// read viewModel.showInfantRedAlert.get() ? View.VISIBLE : View.GONE
					showInfantRedAlertViewVISIBLEViewGONE = ((viewModelShowInfantRedAlertGet) ? (View.VISIBLE) : (View.GONE));
			}

			if ((dirtyFlags & 0x6040L) != 0) {

					if (viewModel != null) {
						// read viewModel.passengerName
						passengerName = viewModel.passengerName;
					}
				updateRegistration(6, passengerName);


				if (passengerName != null) {
					// read viewModel.passengerName.get()
					passengerNameGet = passengerName.get();
				}
			}

			if ((dirtyFlags & 0x6100L) != 0) {

					if (viewModel != null) {
						// read viewModel.isMaskingInfantName
						isMaskingInfantName = viewModel.isMaskingInfantName;
					}
				// Id 8 is used here because id 7 belongs to the included travel-document binding
				// in onFieldChange.
				updateRegistration(8, isMaskingInfantName);


				if (isMaskingInfantName != null) {
					// read viewModel.isMaskingInfantName.get()
					isMaskingInfantNameGet = isMaskingInfantName.get();
				}


				// read viewModel.isMaskingInfantName.get()
				isMaskingInfantNameGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isMaskingInfantNameGet);
			}

			if ((dirtyFlags & 0x6200L) != 0) {

					if (viewModel != null) {
						// read viewModel.showYellowAlert
						showYellowAlert = viewModel.showYellowAlert;
					}
				updateRegistration(9, showYellowAlert);


				if (showYellowAlert != null) {
					// read viewModel.showYellowAlert.get()
					viewModelShowYellowAlertGet = showYellowAlert.get();
				}
				if((dirtyFlags & 0x6200L) != 0) {
					if(viewModelShowYellowAlertGet) {
							dirtyFlags |= 0x40000L;
					}
					else {
							dirtyFlags |= 0x20000L;
					}
				}


					// read viewModel.showYellowAlert.get() ? View.VISIBLE : View.GONE
					showYellowAlertViewVISIBLEViewGONE = ((viewModelShowYellowAlertGet) ? (View.VISIBLE) : (View.GONE));
			}

			// isPassengerNumberHighlighted() is a plain method, not an observable, so nothing
			// registers for it. The background is recomputed only on invalidateAll or a new view
			// model (mask 0x6000). With a null view model the flag stays false and the normal
			// colour is used.
			if ((dirtyFlags & 0x6000L) != 0) {

					if (viewModel != null) {
						// read viewModel.isPassengerNumberHighlighted()
						viewModelIsPassengerNumberHighlighted = viewModel.isPassengerNumberHighlighted();
					}
				if((dirtyFlags & 0x6000L) != 0) {
					if(viewModelIsPassengerNumberHighlighted) {
							dirtyFlags |= 0x10000000L;
					}
					else {
							dirtyFlags |= 0x8000000L;
					}
				}


					// background colour of the passenger number depends on the highlight state
					passengerNumberBackgroundColor = getColorFromResource(this.tvPassengerNumber,
							((viewModelIsPassengerNumberHighlighted) ? (R.color.olci_pax_number_highlighted) : (R.color.olci_pax_number_normal)));
			}

			if ((dirtyFlags & 0x6400L) != 0) {

					if (viewModel != null) {
						// read viewModel.showInfantYellowAlert
						showInfantYellowAlert = viewModel.showInfantYellowAlert;
					}
				// Id 10, because id 9 is the passenger's yellow alert.
				updateRegistration(10, showInfantYellowAlert);


				if (showInfantYellowAlert != null) {
					// read viewModel.showInfantYellowAlert.get()
					viewModelShowInfantYellowAlertGet = showInfantYellowAlert.get();
				}
				if((dirtyFlags & 0x6400L) != 0) {
					if(viewModelShowInfantYellowAlertGet) {
							dirtyFlags |= 0x100000L;
					}
					else {
							dirtyFlags |= 0x80000L;
					}
				}


					// read viewModel.showInfantYellowAlert.get() ? View.VISIBLE : View.GONE
					infantYellowAlertViewVISIBLEViewGONE = ((viewModelShowInfantYellowAlertGet) ? (View.VISIBLE) : (View.GONE));
			}

			// 0x7000 is bit 12 plus bits 13 and 14. Id 11 is skipped because it is the included
			// infant binding.
			if ((dirtyFlags & 0x7000L) != 0) {

					if (viewModel != null) {
						// read viewModel.showRedAlert
						showRedAlert = viewModel.showRedAlert;
					}
				updateRegistration(12, showRedAlert);


				if (showRedAlert != null) {
					// read viewModel.showRedAlert.get()
					viewModelShowRedAlertGet = showRedAlert.get();
				}
				if((dirtyFlags & 0x7000L) != 0) {
					if(viewModelShowRedAlertGet) {
							dirtyFlags |= 0x400000L;
					}
					else {
							dirtyFlags |= 0x200000L;
					}
				}


					// read viewModel.showRedAlert.get() ? View.VISIBLE : View.GONE
					showRedAlertViewVISIBLEViewGONE = ((viewModelShowRedAlertGet) ? (View.VISIBLE) : (View.GONE));
			}
		}

		// This second phase writes views only for the groups whose bits were set. Each group uses
		// the same mask as its computing block, so no value is written without first being
		// computed in this pass.
		if ((dirtyFlags & 0x6001L) != 0) {

			this.llInfant.setTitle(infantItemModelTitle);
			this.llInfant.setContent(infantItemModelValue);
			this.llInfant.setEmptyMessage(infantItemModelEmptyMessage);
			this.llInfantContainer.setVisibility(infantItemVisibility);
		}
		// Runs only on invalidateAll and not on a new view model, because the divider style and
		// the localized accompany-infant title do not depend on the view model.
		if ((dirtyFlags & 0x4000L) != 0) {

			this.llInfant.setIsDividerLightColor(true);
			this.llTravelDocument.setIsDividerLightColor(true);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccompanyInfantTitle, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("olci.frmOlciRequireInfo.accompanyInfantTitle"));
		}
		if ((dirtyFlags & 0x6002L) != 0) {

			this.llTravelDocument.setTitle(travelDocumentItemModelTitle);
			this.llTravelDocument.setContent(travelDocumentItemModelValue);
			this.llTravelDocument.setEmptyMessage(travelDocumentItemModelEmptyMessage);
			// The title is visible only when the travel document has a non-empty value.
			this.llTravelDocument.setIsTitleVisible(travelDocumentItemModelIsEmpty);
		}
		if ((dirtyFlags & 0x7000L) != 0) {

			this.ivPassengerRedAlert.setVisibility(showRedAlertViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 0x6200L) != 0) {

			this.ivPassengerYellowAlert.setVisibility(showYellowAlertViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 0x6004L) != 0) {

			this.rlInfantName.setVisibility(infantNameVisibility);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfant, infantNameGet);
		}
		if ((dirtyFlags & 0x6020L) != 0) {

			this.ivInfantRedAlert.setVisibility(showInfantRedAlertViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 0x6400L) != 0) {

			this.ivInfantYellowAlert.setVisibility(infantYellowAlertViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 0x6100L) != 0) {

			// Infant masking uses its own flag, separate from the passenger flag.
			com.jallenex.mobile.uicomponent.binder.ViewBinder.maskControl(this.tvInfant, isMaskingInfantNameGetBoolean);
		}
		if ((dirtyFlags & 0x6040L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassengerName, passengerNameGet);
		}
		if ((dirtyFlags & 0x6008L) != 0) {

			// The passenger masking flag covers both the name and the number views.
			com.jallenex.mobile.uicomponent.binder.ViewBinder.maskControl(this.tvPassengerName, isMaskingPassengerNameGetBoolean);
			com.jallenex.mobile.uicomponent.binder.ViewBinder.maskControl(this.tvPassengerNumber, isMaskingPassengerNameGetBoolean);
		}
		if ((dirtyFlags & 0x6010L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassengerNumber, passengerIndexGet);
		}
		if ((dirtyFlags & 0x6000L) != 0) {

			// The resolved colour int is wrapped in a drawable because setBackground takes a
			// Drawable.
			androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvPassengerNumber, androidx.databinding.adapters.Converters.convertColorToDrawable(passengerNumberBackgroundColor));
		}
		// The included bindings run last, after this pass has set their title, content, empty
		// message and divider values, and they apply those changes to their own views.
		executeBindingsOn(llTravelDocument);
		executeBindingsOn(llInfant);
	}

	static {
		// The 14 slots match the view count given to mapBindings. Slot 0, the root, includes one
		// info-item layout at slot 11. Slot 9, llInfantContainer, includes another at slot 12.
		sIncludes = new ViewDataBinding.IncludedLayouts(14);
		sIncludes.setIncludes(0, 
			new String[] {"layout_olci_hub_passenger_info_item"},
			new int[] {11},
			new int[] {R.layout.layout_olci_hub_passenger_info_item});
		sIncludes.setIncludes(9, 
			new String[] {"layout_olci_hub_passenger_info_item"},
			new int[] {12},
			new int[] {R.layout.layout_olci_hub_passenger_info_item});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.rv_olci_hub, 13);
	}
}
