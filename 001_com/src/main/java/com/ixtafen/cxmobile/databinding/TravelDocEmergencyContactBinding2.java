/*
 * Binds an emergency-contact section of a travel-document form to a
 * TravelDocRecyclerEmergencyModel. The section has a check box, a contact-name field, a
 * country-code and phone-number row, titles, an included copy-info view and four included error
 * bars. The model arrives through setModel or setVariable, and its observable fields are
 * registered under local ids 0 to 11 (id 9 names the included copy-info binding instead). A change
 * to any of them sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits, reads only the dirty model values, derives visibility, lock colours and focus
 * rules, writes them to the views and finally runs the included bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each pass the same call on to the five included
 * bindings.
 */
package com.ixtafen.cxmobile.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerCopyInfoModel;
import com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerEmergencyModel;
import com.jallenex.mobile.ifecatalog.presentation.R;
import com.jallenex.mobile.viewModel.ErrorBarViewModel;

/**
 * Concrete binding for the layout; the parent receives the check box, the two edit texts, the
 * copy-info binding and the horizon line, and holds mModel, while this class keeps the remaining
 * views as private fields.
 */
public class TravelDocEmergencyContactBinding2 extends TravelDocEmergencyContactBinding {

	/**
	 * Tells mapBindings which layouts are included: the root at index 0 hosts the copy-info layout
	 * in slot 15, and the contact section at index 4 hosts four error-bar layouts in slots 16 to
	 * 19, alternating the two error-bar layouts.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Views that have an id but no bound expression; only horizon_line, placed in slot 20, from
	 * where it reaches the parent constructor.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// 21 is the total slot count, slots 0 to 20, and must match the count passed to
		// mapBindings in the public constructor.
		sIncludes = new ViewDataBinding.IncludedLayouts(21);
		sIncludes.setIncludes(0, new String[] { "item_travel_doc_copy_info" }, new int[] { 15 }, new int[] { R.layout.item_travel_doc_copy_info });
		sIncludes.setIncludes(4, new String[] { "common_error_bar", "common_error_bar_for_input_invalid", "common_error_bar", "common_error_bar_for_input_invalid" }, new int[] { 16, 17, 18, 19 }, new int[] { R.layout.common_error_bar, R.layout.common_error_bar_for_input_invalid, R.layout.common_error_bar, R.layout.common_error_bar_for_input_invalid });
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.horizon_line, 20);
	}
	/**
	 * Pending-change bits, guarded by synchronized(this): 0x1 to 0x800 are one bit per local field
	 * id (1 << id), 0x1000 marks a new model and 0x2000 a full invalidate; higher bits appear only
	 * in the local copy inside executeBindings. It starts with every bit set until the
	 * constructor's invalidateAll replaces it with 0x2000.
	 */
	private long mDirtyFlags = -1L;
	// views
	@NonNull
	private final android.widget.LinearLayout rootLayout;
	@NonNull
	private final com.jallenex.mobile.ui.CustomTextView sectionTitleView;
	@NonNull
	private final com.jallenex.mobile.ui.CustomTextView countryCodeTitleView;
	@NonNull
	private final com.jallenex.mobile.ui.CustomTextView countryCodeView;
	@NonNull
	private final android.widget.ImageView phoneIconView;
	@NonNull
	private final com.jallenex.mobile.ui.CustomTextView phoneNumberTitleView;
	@NonNull
	private final android.view.View phoneSectionView;
	@NonNull
	private final LinearLayout contactSectionLayout;
	/**
	 * The four included error bars are tied to this binding through setContainedBinding, and every
	 * method below calls them without a null check, so the layout has to provide all four.
	 */
	@Nullable
	private final ErrorBarBinding contactErrorBar;
	@Nullable
	private final ErrorBarBinding3 contactNameErrorBar;
	@Nullable
	private final ErrorBarBinding phoneErrorBar;
	@Nullable
	private final ErrorBarBinding3 phoneNumberErrorBar;
	@NonNull
	private final LinearLayout contactBox;
	@NonNull
	private final com.jallenex.mobile.ui.CustomTextView contactTitleView;
	@NonNull
	private final android.view.View contactDivider;
	@NonNull
	private final LinearLayout phoneBox;




	/**
	 * The inflated root is scanned by mapBindings into a 21-slot array using the include and id
	 * tables, then handed to the private constructor, which casts each slot to its view or
	 * binding.
	 */
	public TravelDocEmergencyContactBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
	}
	private TravelDocEmergencyContactBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 12 is the number of local field ids that onFieldChange handles; the parent gets the
		// check box (slot 2), the two edit texts (slots 7 and 14), the copy-info binding (15) and
		// the horizon line (20).
		super(bindingComponent, root, 12
			, (android.widget.CheckBox) bindings[2]
			, (com.jallenex.mobile.ui.CustomEditText) bindings[7]
			, (com.jallenex.mobile.ui.CustomEditText) bindings[14]
			, (TravelDocCopyInfoBinding) bindings[15]
			, (android.widget.LinearLayout) bindings[20]
			);
		this.cbTravelDocEmergencyContact.setTag(null);
		this.cetTravelDocEmergencyContact.setTag(null);
		this.cetTravelDocEmergencyPhoneNumber.setTag(null);
		// Slot numbers follow the bound views of the layout; a slot cast to the wrong type throws
		// ClassCastException here, so a layout change has to keep the slots and these casts in
		// step.
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.sectionTitleView = (com.jallenex.mobile.ui.CustomTextView) bindings[1];
		this.sectionTitleView.setTag(null);
		this.countryCodeTitleView = (com.jallenex.mobile.ui.CustomTextView) bindings[10];
		this.countryCodeTitleView.setTag(null);
		this.countryCodeView = (com.jallenex.mobile.ui.CustomTextView) bindings[11];
		this.countryCodeView.setTag(null);
		this.phoneIconView = (android.widget.ImageView) bindings[12];
		this.phoneIconView.setTag(null);
		this.phoneNumberTitleView = (com.jallenex.mobile.ui.CustomTextView) bindings[13];
		this.phoneNumberTitleView.setTag(null);
		this.phoneSectionView = (android.view.View) bindings[3];
		this.phoneSectionView.setTag(null);
		this.contactSectionLayout = (LinearLayout) bindings[4];
		this.contactSectionLayout.setTag(null);
		this.contactErrorBar = (ErrorBarBinding) bindings[16];
		setContainedBinding(this.contactErrorBar);
		this.contactNameErrorBar = (ErrorBarBinding3) bindings[17];
		setContainedBinding(this.contactNameErrorBar);
		this.phoneErrorBar = (ErrorBarBinding) bindings[18];
		setContainedBinding(this.phoneErrorBar);
		this.phoneNumberErrorBar = (ErrorBarBinding3) bindings[19];
		setContainedBinding(this.phoneNumberErrorBar);
		this.contactBox = (LinearLayout) bindings[5];
		this.contactBox.setTag(null);
		this.contactTitleView = (com.jallenex.mobile.ui.CustomTextView) bindings[6];
		this.contactTitleView.setTag(null);
		this.contactDivider = (android.view.View) bindings[8];
		this.contactDivider.setTag(null);
		this.phoneBox = (LinearLayout) bindings[9];
		this.phoneBox.setTag(null);
		// setRootTag links the root view back to this binding, and invalidateAll then schedules
		// the first full bind, so the views show model values only after that pass runs.
		setRootTag(root);
		invalidateAll();
	}

	/**
	 * Overwrites every pending bit with 0x2000, which every section mask in executeBindings
	 * contains (for example 0x3001 or 0x3050), so the next pass rebinds all views; the includes
	 * are invalidated as well before one rebind is requested.
	 */
	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2000L;
		}
		includeCopyView.invalidateAll();
		contactErrorBar.invalidateAll();
		contactNameErrorBar.invalidateAll();
		phoneErrorBar.invalidateAll();
		phoneNumberErrorBar.invalidateAll();
		requestRebind();
	}

	/**
	 * Returns true while this binding has any dirty bit or any of the five includes still has
	 * work, checked in that order and stopping at the first hit.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (includeCopyView.hasPendingBindings()) {
			return true;
		}
		if (contactErrorBar.hasPendingBindings()) {
			return true;
		}
		if (contactNameErrorBar.hasPendingBindings()) {
			return true;
		}
		if (phoneErrorBar.hasPendingBindings()) {
			return true;
		}
		if (phoneNumberErrorBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	/**
	 * Called when a registered observable fires; localFieldId is the id given to
	 * updateRegistration in executeBindings, and each handler sets bit 1 << localFieldId, so id 7
	 * (country code) sets 0x80. Returning true asks for a rebind, and an unknown id returns false
	 * and changes nothing.
	 */
	@Override
	@SuppressWarnings("unchecked")
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onUiValuePhoneNumberChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 1 :
				return onIsContactDividerShowChanged((androidx.databinding.ObservableBoolean) object, fieldId);
			case 2 :
				return onDisplayContactNameEmptyErrorChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
			case 3 :
				return onDisplayPhoneNumberEmptyErrorChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
			case 4 :
				return onIsPhoneNumberLockChanged((androidx.databinding.ObservableBoolean) object, fieldId);
			case 5 :
				return onIsContactTitleShowChanged((androidx.databinding.ObservableBoolean) object, fieldId);
			case 6 :
				return onIsForceLockChanged((androidx.databinding.ObservableBoolean) object, fieldId);
			case 7 :
				return onUiValueCountryCodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 8 :
				return onIsPhoneNumberTitleShowChanged((androidx.databinding.ObservableBoolean) object, fieldId);
			case 9 :
				return onCopyInfoBindingChanged((TravelDocCopyInfoBinding) object, fieldId);
			case 10 :
				return onUiValueContactChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 11 :
				return onIsCheckChanged((androidx.databinding.ObservableBoolean) object, fieldId);
		}
		return false;
	}
	/**
	 * Only field id 0 counts, the id that ObservableField and ObservableBoolean report for a new
	 * value, so any other id returns false; every handler below follows the same pattern with its
	 * own bit.
	 */
	private boolean onUiValuePhoneNumberChanged(androidx.databinding.ObservableField<java.lang.String> UiValuePhoneNumber, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onIsContactDividerShowChanged(androidx.databinding.ObservableBoolean IsContactDividerShow, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onDisplayContactNameEmptyErrorChanged(androidx.databinding.ObservableField<java.lang.Boolean> DisplayContactNameEmptyError, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onDisplayPhoneNumberEmptyErrorChanged(androidx.databinding.ObservableField<java.lang.Boolean> DisplayPhoneNumberEmptyError, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onIsPhoneNumberLockChanged(androidx.databinding.ObservableBoolean IsPhoneNumberLock, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	private boolean onIsContactTitleShowChanged(androidx.databinding.ObservableBoolean IsContactTitleShow, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	private boolean onIsForceLockChanged(androidx.databinding.ObservableBoolean IsForceLock, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	private boolean onUiValueCountryCodeChanged(androidx.databinding.ObservableField<java.lang.String> UiValueCountryCode, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}
	private boolean onIsPhoneNumberTitleShowChanged(androidx.databinding.ObservableBoolean IsPhoneNumberTitleShow, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Bit 0x200 is left out of the 0x3dff mask in executeBindings, so a change on the copy-info
	 * binding alone updates no view here; only the closing executeBindingsOn call reaches that
	 * include.
	 */
	private boolean onCopyInfoBindingChanged(TravelDocCopyInfoBinding CopyInfoBinding, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
	}
	private boolean onUiValueContactChanged(androidx.databinding.ObservableField<java.lang.String> UiValueContact, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x400L;
			}
			return true;
		}
		return false;
	}
	private boolean onIsCheckChanged(androidx.databinding.ObservableBoolean IsCheck, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x800L;
			}
			return true;
		}
		return false;
	}

	/**
	 * The owner is set on this binding first and then on each of the five includes, so all of them
	 * follow one lifecycle.
	 */
	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		includeCopyView.setLifecycleOwner(lifecycleOwner);
		contactErrorBar.setLifecycleOwner(lifecycleOwner);
		contactNameErrorBar.setLifecycleOwner(lifecycleOwner);
		phoneErrorBar.setLifecycleOwner(lifecycleOwner);
		phoneNumberErrorBar.setLifecycleOwner(lifecycleOwner);
	}

	/**
	 * Only variable id 36 is accepted and routed to setModel after a cast to
	 * TravelDocRecyclerEmergencyModel, so a value of another type throws ClassCastException; any
	 * other id returns false and changes nothing.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (36 == variableId) {
			setModel((com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerEmergencyModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Stores the model and marks 0x1000 under the lock so that every section of executeBindings
	 * rereads it, then notifies listeners of id 36 and requests a rebind. A null model is
	 * accepted: the next pass binds null text and the false defaults.
	 */
	@Override
	public void setModel(@Nullable com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerEmergencyModel Model) {
		this.mModel = Model;
		synchronized(this) {
			mDirtyFlags |= 0x1000L;
		}
		notifyPropertyChanged(36);
		super.requestRebind();
	}

	/**
	 * Runs in three stages: read the model values of every dirty section, derive the combined lock
	 * and section-visibility values, then write to the views under the same masks and bind the
	 * includes.
	 */
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Copying and zeroing the flags under the lock means a change that arrives during this
		// pass sets fresh bits for the next pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Each local below keeps its default (null, false or 0) when its section is not dirty or
		// the model is null; with a null model, for instance, the copy view gets GONE and the
		// check box VISIBLE.
		TravelDocRecyclerEmergencyModel model = mModel;
		String modelContactTitle = null;
		boolean modelIsMandatory = false;
		boolean modelIsPhoneNumberLockGet = false;
		int contactBoxBackgroundColor = 0;
		boolean modelDisplayPhoneNumberEmptyErrorGet = false;
		int contactDividerVisibility = 0;
		int copyViewVisibility = 0;
		int checkBoxVisibility = 0;
		TravelDocRecyclerCopyInfoModel modelCopyInfoModel = null;
		String modelUiValueCountryCodeGet = null;
		int phoneNumberTitleVisibility = 0;
		boolean modelDisplayContactNameEmptyErrorGet = false;
		int contactTitleVisibility = 0;
		String modelContactHint = null;
		String modelPhoneNumberHint = null;
		int contactTextColor = 0;
		String modelUiValuePhoneNumberGet = null;
		String modelCountryCodeTitle = null;
		ErrorBarViewModel modelPhoneNumberErrorModel = null;
		boolean modelIsForceLockGet = false;
		String modelSectionTitle = null;
		int contactBoxFocusability = 0;
		boolean modelIsCheckGet = false;
		String modelPhoneNumberTitle = null;
		String modelUiValueContactGet = null;
		ObservableBoolean modelIsForceLock = null;
		ErrorBarViewModel modelContactErrorModel = null;
		ErrorBarViewModel modelNotifyBarModel = null;

		// 0x3dff covers bits 0x1 to 0x100 and 0x400 to 0x2000, everything except the copy-info bit
		// 0x200, so a pass holding only 0x200 skips all model reads.
		if ((dirtyFlags & 0x3dffL) != 0) {
			// Plain, non-observable model values are read only when the model was set or
			// everything was invalidated, since nothing else signals that they changed.
			if ((dirtyFlags & 0x3000L) != 0) {
				boolean modelCopyItemShow = false;
				if (model != null) {
					modelPhoneNumberErrorModel = model.getPhoneNumberErrorModel();
					modelContactErrorModel = model.getContactErrorModel();
					modelCopyItemShow = model.isCopyItemShow();
					modelCopyInfoModel = model.getCopyInfoModel();
					modelNotifyBarModel = model.getNotifyBarModel();
					modelSectionTitle = model.getSectionTitle();
					modelContactHint = model.getContactHint();
					modelPhoneNumberHint = model.getPhoneNumberHint();
					modelContactTitle = model.getContactTitle();
					modelIsMandatory = model.isMandatory();
					modelCountryCodeTitle = model.getCountryCodeTitle();
					modelPhoneNumberTitle = model.getPhoneNumberTitle();
				}
				// The extra high bits set here and in later sections only record which branch a
				// condition took; of them, only 0x1000000 and 0x4000000000 are tested again
				// further down.
				if ((dirtyFlags & 0x3000L) != 0) {
					dirtyFlags |= modelCopyItemShow ? 0x800000L : 0x400000L;
				}
				if ((dirtyFlags & 0x3000L) != 0) {
					dirtyFlags |= modelIsMandatory ? 0x80000000000L : 0x40000000000L;
				}
				copyViewVisibility = ((modelCopyItemShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
				// A mandatory model hides the check box, while the contact section is then shown
				// anyway by the checked-or-mandatory rule further down.
				checkBoxVisibility = ((modelIsMandatory) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
			}
			if ((dirtyFlags & 0x3001L) != 0) {
				ObservableField<String> modelUiValuePhoneNumber = null;
				if (model != null) {
					modelUiValuePhoneNumber = model.uiValuePhoneNumber;
				}
				// updateRegistration moves the listener for local id 0 onto the current model's
				// field, or drops it when the field is null, so after a model swap only the new
				// field triggers onFieldChange.
				updateRegistration(0, modelUiValuePhoneNumber);
				if (modelUiValuePhoneNumber != null) {
					modelUiValuePhoneNumberGet = modelUiValuePhoneNumber.get();
				}
			}
			if ((dirtyFlags & 0x3002L) != 0) {
				ObservableBoolean modelIsContactDividerShow = null;
				if (model != null) {
					modelIsContactDividerShow = model.isContactDividerShow;
				}
				updateRegistration(1, modelIsContactDividerShow);
				boolean modelIsContactDividerShowGet = false;
				if (modelIsContactDividerShow != null) {
					modelIsContactDividerShowGet = modelIsContactDividerShow.get();
				}
				if ((dirtyFlags & 0x3002L) != 0) {
					dirtyFlags |= modelIsContactDividerShowGet ? 0x8000L : 0x4000L;
				}
				contactDividerVisibility = ((modelIsContactDividerShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
			}
			if ((dirtyFlags & 0x3004L) != 0) {
				ObservableField<Boolean> modelDisplayContactNameEmptyError = null;
				if (model != null) {
					modelDisplayContactNameEmptyError = model.displayContactNameEmptyError;
				}
				updateRegistration(2, modelDisplayContactNameEmptyError);
				// safeUnbox turns a missing field or a null Boolean into false, so this error bar
				// stays hidden until the model sets true.
				modelDisplayContactNameEmptyErrorGet = ViewDataBinding.safeUnbox(modelDisplayContactNameEmptyError != null
						? modelDisplayContactNameEmptyError.get() : null);
			}
			if ((dirtyFlags & 0x3008L) != 0) {
				ObservableField<Boolean> modelDisplayPhoneNumberEmptyError = null;
				if (model != null) {
					modelDisplayPhoneNumberEmptyError = model.displayPhoneNumberEmptyError;
				}
				updateRegistration(3, modelDisplayPhoneNumberEmptyError);
				modelDisplayPhoneNumberEmptyErrorGet = ViewDataBinding.safeUnbox(modelDisplayPhoneNumberEmptyError != null
						? modelDisplayPhoneNumberEmptyError.get() : null);
			}
			// Mask 0x3050 adds the force-lock bit 0x40 to the phone-lock bit 0x10, so the phone
			// lock is read even when only the force lock changed; the combined lock below needs
			// both current values.
			if ((dirtyFlags & 0x3050L) != 0) {
				ObservableBoolean modelIsPhoneNumberLock = null;
				if (model != null) {
					modelIsPhoneNumberLock = model.isPhoneNumberLock;
				}
				updateRegistration(4, modelIsPhoneNumberLock);
				if (modelIsPhoneNumberLock != null) {
					modelIsPhoneNumberLockGet = modelIsPhoneNumberLock.get();
				}
				// When the phone number is not locked this marks 0x1000000, which later makes sure
				// the force lock has been read before the combined lock is computed.
				if ((dirtyFlags & 0x3050L) != 0) {
					if (modelIsPhoneNumberLockGet) {
						dirtyFlags |= 0x2000000L;
					}
					else {
						dirtyFlags |= 0x1000000L;
					}
				}
			}
			if ((dirtyFlags & 0x3020L) != 0) {
				ObservableBoolean modelIsContactTitleShow = null;
				if (model != null) {
					modelIsContactTitleShow = model.isContactTitleShow;
				}
				updateRegistration(5, modelIsContactTitleShow);
				boolean modelIsContactTitleShowGet = false;
				if (modelIsContactTitleShow != null) {
					modelIsContactTitleShowGet = modelIsContactTitleShow.get();
				}
				if ((dirtyFlags & 0x3020L) != 0) {
					dirtyFlags |= modelIsContactTitleShowGet ? 0x8000000L : 0x4000000L;
				}
				contactTitleVisibility = ((modelIsContactTitleShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
			}
			// The force lock governs the contact box: locked gives FOCUS_BLOCK_DESCENDANTS, so the
			// contact edit text cannot take focus, with cx_locked_field_text and
			// cx_locked_field_bg; unlocked gives FOCUS_BEFORE_DESCENDANTS with cx_grey_dark and
			// golden_ribbon_text.
			if ((dirtyFlags & 0x3040L) != 0) {
				if (model != null) {
					modelIsForceLock = model.isForceLock;
				}
				updateRegistration(6, modelIsForceLock);
				if (modelIsForceLock != null) {
					modelIsForceLockGet = modelIsForceLock.get();
				}
				if ((dirtyFlags & 0x3040L) != 0) {
					if (modelIsForceLockGet) {
						dirtyFlags |= 0x800000000L | 0x2000000000L | 0x20000000000L;
					}
					else {
						dirtyFlags |= 0x400000000L | 0x1000000000L | 0x10000000000L;
					}
				}
				contactBoxFocusability = ((modelIsForceLockGet) ? (android.view.ViewGroup.FOCUS_BLOCK_DESCENDANTS) : (android.view.ViewGroup.FOCUS_BEFORE_DESCENDANTS));
				contactTextColor = getColorFromResource(cetTravelDocEmergencyContact, modelIsForceLockGet ? R.color.cx_locked_field_text : R.color.cx_grey_dark);
				contactBoxBackgroundColor = ((modelIsForceLockGet) ? (getColorFromResource(contactBox, R.color.cx_locked_field_bg)) : (getColorFromResource(contactBox, R.color.golden_ribbon_text)));
			}
			if ((dirtyFlags & 0x3080L) != 0) {
				ObservableField<String> modelUiValueCountryCode = null;
				if (model != null) {
					modelUiValueCountryCode = model.uiValueCountryCode;
				}
				updateRegistration(7, modelUiValueCountryCode);
				if (modelUiValueCountryCode != null) {
					modelUiValueCountryCodeGet = modelUiValueCountryCode.get();
				}
			}
			if ((dirtyFlags & 0x3100L) != 0) {
				ObservableBoolean modelIsPhoneNumberTitleShow = null;
				if (model != null) {
					modelIsPhoneNumberTitleShow = model.isPhoneNumberTitleShow;
				}
				updateRegistration(8, modelIsPhoneNumberTitleShow);
				boolean modelIsPhoneNumberTitleShowGet = false;
				if (modelIsPhoneNumberTitleShow != null) {
					modelIsPhoneNumberTitleShowGet = modelIsPhoneNumberTitleShow.get();
				}
				if ((dirtyFlags & 0x3100L) != 0) {
					dirtyFlags |= modelIsPhoneNumberTitleShowGet ? 0x200000L : 0x100000L;
				}
				phoneNumberTitleVisibility = ((modelIsPhoneNumberTitleShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
			}
			if ((dirtyFlags & 0x3400L) != 0) {
				ObservableField<String> modelUiValueContact = null;
				if (model != null) {
					modelUiValueContact = model.uiValueContact;
				}
				updateRegistration(10, modelUiValueContact);
				if (modelUiValueContact != null) {
					modelUiValueContactGet = modelUiValueContact.get();
				}
			}
			if ((dirtyFlags & 0x3800L) != 0) {
				ObservableBoolean modelIsCheck = null;
				if (model != null) {
					modelIsCheck = model.isCheck;
				}
				updateRegistration(11, modelIsCheck);
				if (modelIsCheck != null) {
					modelIsCheckGet = modelIsCheck.get();
				}
				if ((dirtyFlags & 0x3800L) != 0) {
					dirtyFlags |= modelIsCheckGet ? 0x8000000000L : 0x4000000000L;
				}
			}
		}
		// the force lock is only needed when the phone number itself is not locked
		if ((dirtyFlags & 0x1000000L) != 0) {
			// This matters when only 0x10 was dirty and the phone lock came out false: the
			// force-lock section above was skipped, so without this read modelIsForceLockGet would
			// stay false and the phone row could show as unlocked while the force lock is on.
			if (model != null) {
				modelIsForceLock = model.isForceLock;
			}
			updateRegistration(6, modelIsForceLock);
			if (modelIsForceLock != null) {
				modelIsForceLockGet = modelIsForceLock.get();
			}
			if ((dirtyFlags & 0x3040L) != 0) {
				if (modelIsForceLockGet) {
					dirtyFlags |= 0x800000000L | 0x2000000000L | 0x20000000000L;
				}
				else {
					dirtyFlags |= 0x400000000L | 0x1000000000L | 0x10000000000L;
				}
			}
		}
		// the mandatory flag is only needed when the check box is not checked
		if ((dirtyFlags & 0x4000000000L) != 0) {
			// Reached when isCheck is false; if only the isCheck bit 0x800 was dirty, the 0x3000
			// section did not read isMandatory, so it is read here. Example: unchecking the box on
			// a mandatory model still gives contactSectionShown true and keeps the contact section
			// visible.
			if (model != null) {
				modelIsMandatory = model.isMandatory();
			}
			if ((dirtyFlags & 0x3000L) != 0) {
				dirtyFlags |= modelIsMandatory ? 0x80000000000L : 0x40000000000L;
			}
		}
		Drawable phoneIconDrawable = null;
		int phoneNumberTextColor = 0;
		int phoneBoxFocusability = 0;
		int countryCodeTextColor = 0;
		int phoneBoxBackgroundColor = 0;
		if ((dirtyFlags & 0x3050L) != 0) {
			// the phone number is locked by its own lock or by the force lock
			boolean phoneNumberLocked = modelIsPhoneNumberLockGet || modelIsForceLockGet;
			if ((dirtyFlags & 0x3050L) != 0) {
				if (phoneNumberLocked) {
					dirtyFlags |= 0x20000L | 0x80000L | 0x20000000L | 0x80000000L | 0x800000000000L;
				}
				else {
					dirtyFlags |= 0x10000L | 0x40000L | 0x10000000L | 0x40000000L | 0x400000000000L;
				}
			}
			// Either lock gives the locked set: general_arrow_down_disabled, cx_locked_field_text
			// for both the phone number and country code, cx_locked_field_bg for the phone box and
			// FOCUS_BLOCK_DESCENDANTS. Example: phone lock false and force lock true still locks
			// the whole row.
			phoneIconDrawable = getDrawableFromResource(phoneIconView, phoneNumberLocked ? R.drawable.general_arrow_down_disabled : R.drawable.general_arrow_down);
			phoneNumberTextColor = getColorFromResource(cetTravelDocEmergencyPhoneNumber, phoneNumberLocked ? R.color.cx_locked_field_text : R.color.cx_grey_dark);
			phoneBoxFocusability = ((phoneNumberLocked) ? (android.view.ViewGroup.FOCUS_BLOCK_DESCENDANTS) : (android.view.ViewGroup.FOCUS_BEFORE_DESCENDANTS));
			countryCodeTextColor = getColorFromResource(countryCodeView, phoneNumberLocked ? R.color.cx_locked_field_text : R.color.cx_grey_dark);
			phoneBoxBackgroundColor = ((phoneNumberLocked) ? (getColorFromResource(phoneBox, R.color.cx_locked_field_bg)) : (getColorFromResource(phoneBox, R.color.golden_ribbon_text)));
		}
		int contactSectionVisibility = 0;
		int phoneSectionVisibility = 0;
		if ((dirtyFlags & 0x3800L) != 0) {
			// the contact section is shown when checked or mandatory
			boolean contactSectionShown = modelIsCheckGet || modelIsMandatory;
			// The two views switch as a pair: a shown contact section hides phoneSectionView and a
			// hidden one shows it, so exactly one of them is VISIBLE.
			if ((dirtyFlags & 0x3800L) != 0) {
				if (contactSectionShown) {
					dirtyFlags |= 0x200000000L | 0x200000000000L;
				}
				else {
					dirtyFlags |= 0x100000000L | 0x100000000000L;
				}
			}
			contactSectionVisibility = ((contactSectionShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
			phoneSectionVisibility = ((contactSectionShown) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
		}
		// Writes use the same masks as the reads, so a view whose section was not dirty keeps its
		// old value instead of receiving a default.
		if ((dirtyFlags & 0x3800L) != 0) {
			CompoundButtonBindingAdapter.setChecked(this.cbTravelDocEmergencyContact, modelIsCheckGet);
			this.phoneSectionView.setVisibility(phoneSectionVisibility);
			this.contactSectionLayout.setVisibility(contactSectionVisibility);
		}
		if ((dirtyFlags & 0x3000L) != 0) {
			this.cbTravelDocEmergencyContact.setVisibility(checkBoxVisibility);
			this.cetTravelDocEmergencyContact.setHint(modelContactHint);
			this.cetTravelDocEmergencyPhoneNumber.setHint(modelPhoneNumberHint);
			// The copy-info include gets both its root visibility and its model here; its own
			// views are bound when executeBindingsOn runs at the end.
			this.includeCopyView.getRoot().setVisibility(copyViewVisibility);
			this.includeCopyView.setModel(modelCopyInfoModel);
			TextViewBindingAdapter.setText(this.sectionTitleView, modelSectionTitle);
			TextViewBindingAdapter.setText(this.countryCodeTitleView, modelCountryCodeTitle);
			TextViewBindingAdapter.setText(this.phoneNumberTitleView, modelPhoneNumberTitle);
			// Both input-invalid error bars take the same notify-bar model; whether each one shows
			// is set separately below by setIsDisplay from the two empty-error flags.
			this.contactErrorBar.setErrorModel(modelContactErrorModel);
			this.contactNameErrorBar.setErrorModel(modelNotifyBarModel);
			this.phoneErrorBar.setErrorModel(modelPhoneNumberErrorModel);
			this.phoneNumberErrorBar.setErrorModel(modelNotifyBarModel);
			TextViewBindingAdapter.setText(this.contactTitleView, modelContactTitle);
		}
		if ((dirtyFlags & 0x3400L) != 0) {
			TextViewBindingAdapter.setText(this.cetTravelDocEmergencyContact, modelUiValueContactGet);
		}
		if ((dirtyFlags & 0x3040L) != 0) {
			this.cetTravelDocEmergencyContact.setTextColor(contactTextColor);
			// The colour int is wrapped into a drawable by Converters.convertColorToDrawable, and
			// focusability is set on the box rather than on the edit text, so every child of the
			// row follows the force lock.
			ViewBindingAdapter.setBackground(this.contactBox, Converters.convertColorToDrawable(contactBoxBackgroundColor));
			this.contactBox.setDescendantFocusability(contactBoxFocusability);
		}
		if ((dirtyFlags & 0x3001L) != 0) {
			TextViewBindingAdapter.setText(this.cetTravelDocEmergencyPhoneNumber, modelUiValuePhoneNumberGet);
		}
		if ((dirtyFlags & 0x3050L) != 0) {
			this.cetTravelDocEmergencyPhoneNumber.setTextColor(phoneNumberTextColor);
			this.countryCodeView.setTextColor(countryCodeTextColor);
			ImageViewBindingAdapter.setImageDrawable(this.phoneIconView, phoneIconDrawable);
			ViewBindingAdapter.setBackground(this.phoneBox, Converters.convertColorToDrawable(phoneBoxBackgroundColor));
			this.phoneBox.setDescendantFocusability(phoneBoxFocusability);
		}
		if ((dirtyFlags & 0x3080L) != 0) {
			TextViewBindingAdapter.setText(this.countryCodeView, modelUiValueCountryCodeGet);
		}
		if ((dirtyFlags & 0x3100L) != 0) {
			this.phoneNumberTitleView.setVisibility(phoneNumberTitleVisibility);
		}
		if ((dirtyFlags & 0x3004L) != 0) {
			this.contactNameErrorBar.setIsDisplay(modelDisplayContactNameEmptyErrorGet);
		}
		if ((dirtyFlags & 0x3008L) != 0) {
			this.phoneNumberErrorBar.setIsDisplay(modelDisplayPhoneNumberEmptyErrorGet);
		}
		if ((dirtyFlags & 0x3020L) != 0) {
			this.contactTitleView.setVisibility(contactTitleVisibility);
		}
		if ((dirtyFlags & 0x3002L) != 0) {
			this.contactDivider.setVisibility(contactDividerVisibility);
		}
		// Included bindings run last, after this pass has handed them their models and display
		// flags, so they bind with the values set above in the same pass.
		executeBindingsOn(includeCopyView);
		executeBindingsOn(contactErrorBar);
		executeBindingsOn(contactNameErrorBar);
		executeBindingsOn(phoneErrorBar);
		executeBindingsOn(phoneNumberErrorBar);
	}
}
