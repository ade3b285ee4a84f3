/*
 * Shows or hides four payment-method icons according to four ObservableBoolean fields of a
 * PaymentSecurityTipsViewModel. The view model and each of its four flags occupy one of five
 * observable slots, and each slot maps to its own dirty bit, so a change to one flag re-runs only
 * that icon's branch. Setters and callbacks only set bits and request a rebind. executeBindings
 * takes and clears the bits under the lock, then re-registers and reads each affected flag and
 * applies VISIBLE or GONE.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.viewModel.payment.PaymentSecurityTipsViewModel;

public class PaymentOptionsBinding extends ViewModelDetailBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds = null;
	/**
	 * These view fields are private, so only this class changes the icons' visibility.
	 */
	@NonNull
	private final android.widget.RelativeLayout rlRoot;
	@NonNull
	private final android.widget.ImageView ivAlipay;
	@NonNull
	private final android.widget.ImageView ivVisa;
	@NonNull
	private final android.widget.ImageView ivMc;
	@NonNull
	private final android.widget.ImageView ivAe;

	/**
	 * Bit 0x1 marks isMCShown, 0x2 isAlipayShown, 0x4 isAEShown, 0x8 isVisaShown, 0x10 the view
	 * model and 0x20 a full refresh.
	 */
	private long dirtyFlags = -1L;
	public PaymentOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Maps five views: index 0 is the root layout, followed by ivAlipay, ivVisa, ivMc and ivAe
		// at indexes 1 to 4.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private PaymentOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Declares five observable slots: slots 0 to 3 hold the four flags and slot 4 holds the
		// view model itself.
		super(bindingComponent, root, 5
		);
		this.rlRoot = (android.widget.RelativeLayout) bindings[0];
		this.rlRoot.setTag(null);
		this.ivAlipay = (android.widget.ImageView) bindings[1];
		this.ivAlipay.setTag(null);
		this.ivVisa = (android.widget.ImageView) bindings[2];
		this.ivVisa.setTag(null);
		this.ivMc = (android.widget.ImageView) bindings[3];
		this.ivMc.setTag(null);
		this.ivAe = (android.widget.ImageView) bindings[4];
		this.ivAe.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x20 is inside every mask used later (0x31, 0x32, 0x34 and 0x38), so one full
				// refresh rebinds all four icons.
				dirtyFlags = 0x20L;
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
		if (2 == variableId) {
			setViewModel((PaymentSecurityTipsViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot numbers match the updateRegistration calls: 0 is isMCShown, 1 isAlipayShown, 2
		// isAEShown, 3 isVisaShown and 4 the view model.
		switch (localFieldId) {
			case 0 :
				return onMCShownChange((ObservableBoolean) object, fieldId);
			case 1 :
				return onAlipayShownChange((ObservableBoolean) object, fieldId);
			case 2 :
				return onAEShownChange((ObservableBoolean) object, fieldId);
			case 3 :
				return onVisaShownChange((ObservableBoolean) object, fieldId);
			case 4 :
				return onViewModelChange((PaymentSecurityTipsViewModel) object, fieldId);
		}
		return false;
	}
	private boolean onMCShownChange(ObservableBoolean MCShown, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onAlipayShownChange(ObservableBoolean AlipayShown, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onAEShownChange(ObservableBoolean AEShown, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onVisaShownChange(ObservableBoolean VisaShown, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onViewModelChange(PaymentSecurityTipsViewModel ViewModel, int fieldId) {
		// A fieldId 0 notification from the view model sets 0x10, which all four masks contain.
		// Every flag is then re-read and re-registered, picking up any flag object the view model
		// now holds.
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setViewModel(@Nullable PaymentSecurityTipsViewModel ViewModel) {
		// Registering in slot 4 before storing the view model moves listening from the previous
		// view model to this one. A null argument only drops the old registration.
		updateRegistration(4, ViewModel);
		this.mViewModel = ViewModel;
		synchronized(this) {
			dirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		// Snapshot-and-clear under the lock keeps any bits raised during this pass for the next
		// one.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		PaymentSecurityTipsViewModel viewModel = mViewModel;
		boolean viewModelIsMCShowGet = false;
		ObservableBoolean viewModelIsMCShow = null;
		int viewModelIsAEShowViewVisib = 0;
		boolean viewModelIsAEShowGet = false;
		int viewModelIsVisaShowViewVisib = 0;
		ObservableBoolean viewModelIsAlipayShow = null;
		ObservableBoolean viewModelIsAEShow = null;
		int viewModelIsAlipayShowViewVisib = 0;
		ObservableBoolean viewModelIsVisaShow = null;
		boolean viewModelIsAlipayShowGet = false;
		boolean viewModelIsVisaShowGet = false;
		int viewModelIsMCShowViewVisib = 0;

		if ((dirtyFlags & 0x3fL) != 0) {

				// Mask 0x31 is bit 0x1 plus the view-model and refresh bits. For example, if only
				// isMCShown flips, the flags are 0x1, which passes 0x31 but fails 0x32, 0x34 and
				// 0x38, so only ivMc is updated.
				if ((dirtyFlags & 0x31L) != 0) {
					if (viewModel != null) {
						// read viewModel.isMCShown
						viewModelIsMCShow = viewModel.isMCShown;
					}
					// Re-registering before reading keeps slot 0 pointed at whatever observable
					// the view model holds now. A null view model or null field unregisters the
					// slot and leaves the value false, which gives GONE.
					updateRegistration(0, viewModelIsMCShow);


					if (viewModelIsMCShow != null) {
						// read viewModel.isMCShown.get()
						viewModelIsMCShowGet = viewModelIsMCShow.get();
					}
				if((dirtyFlags & 0x31L) != 0) {
					if(viewModelIsMCShowGet) {
							dirtyFlags |= 0x200L;
					}
					else {
							dirtyFlags |= 0x100L;
					}
				}
					// read viewModel.isMCShown.get() ? View.VISIBLE : View.GONE
					viewModelIsMCShowViewVisib = ((viewModelIsMCShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
				}
				if ((dirtyFlags & 0x32L) != 0) {
					if (viewModel != null) {
						// read viewModel.isAlipayShown
						viewModelIsAlipayShow = viewModel.isAlipayShown;
					}
					// Same pattern as slot 0, keyed to bit 0x2: a change to isAlipayShown passes
					// only the 0x32 mask.
					updateRegistration(1, viewModelIsAlipayShow);


					if (viewModelIsAlipayShow != null) {
						// read viewModel.isAlipayShown.get()
						viewModelIsAlipayShowGet = viewModelIsAlipayShow.get();
					}
				if((dirtyFlags & 0x32L) != 0) {
					if(viewModelIsAlipayShowGet) {
							dirtyFlags |= 0x800L;
					}
					else {
							dirtyFlags |= 0x400L;
					}
				}
					// read viewModel.isAlipayShown.get() ? View.VISIBLE : View.GONE
					viewModelIsAlipayShowViewVisib = ((viewModelIsAlipayShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
				}
				if ((dirtyFlags & 0x34L) != 0) {
					if (viewModel != null) {
						// read viewModel.isAEShown
						viewModelIsAEShow = viewModel.isAEShown;
					}
					// Same pattern keyed to bit 0x4, so only an isAEShown change, the view model
					// or a refresh reaches here.
					updateRegistration(2, viewModelIsAEShow);


					if (viewModelIsAEShow != null) {
						// read viewModel.isAEShown.get()
						viewModelIsAEShowGet = viewModelIsAEShow.get();
					}
				if((dirtyFlags & 0x34L) != 0) {
					if(viewModelIsAEShowGet) {
							dirtyFlags |= 0x2000L;
					}
					else {
							dirtyFlags |= 0x1000L;
					}
				}
					// read viewModel.isAEShown.get() ? View.VISIBLE : View.GONE
					viewModelIsAEShowViewVisib = ((viewModelIsAEShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
				}
				if ((dirtyFlags & 0x38L) != 0) {
					if (viewModel != null) {
						// read viewModel.isVisaShown
						viewModelIsVisaShow = viewModel.isVisaShown;
					}
					// Same pattern keyed to bit 0x8 for isVisaShown, checked against mask 0x38.
					updateRegistration(3, viewModelIsVisaShow);


					if (viewModelIsVisaShow != null) {
						// read viewModel.isVisaShown.get()
						viewModelIsVisaShowGet = viewModelIsVisaShow.get();
					}
				if((dirtyFlags & 0x38L) != 0) {
					if(viewModelIsVisaShowGet) {
							dirtyFlags |= 0x80L;
					}
					else {
							dirtyFlags |= 0x40L;
					}
				}
					// read viewModel.isVisaShown.get() ? View.VISIBLE : View.GONE
					viewModelIsVisaShowViewVisib = ((viewModelIsVisaShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
				}
		}
		// Each write is guarded by the same mask as its read, so an icon's visibility is set only
		// when its value was just computed. With a null view model every icon becomes GONE.
		if ((dirtyFlags & 0x32L) != 0) {

			this.ivAlipay.setVisibility(viewModelIsAlipayShowViewVisib);
		}
		if ((dirtyFlags & 0x38L) != 0) {

			this.ivVisa.setVisibility(viewModelIsVisaShowViewVisib);
		}
		if ((dirtyFlags & 0x31L) != 0) {

			this.ivMc.setVisibility(viewModelIsMCShowViewVisib);
		}
		if ((dirtyFlags & 0x34L) != 0) {

			this.ivAe.setVisibility(viewModelIsAEShowViewVisib);
		}
	}
}
