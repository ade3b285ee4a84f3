/*
 * Binds a swipe-to-delete row to an AncillaryOrderReviewPaxOrderViewModel; the row's root is a
 * CXSwipeDeleteMenu holding a CardView and an included seat sub-layout. setViewModel and the
 * LiveData callback only set bits in mDirtyFlags and request a rebind. executeBindings later reads
 * and clears those bits and pushes only the affected values into the views. The included seat
 * binding is invalidated, given the lifecycle owner and executed along with this one.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryOrderReviewPaxOrderViewModel;
import com.jallenex.mobile.uicomponent.CXSwipeDeleteMenu;
import com.ixtafen.cxmobile.R;

public class AncillaryOrderReviewPaxBinding3 extends AncillaryOrderReviewPaxBinding2 {

	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	private OnItemDeleteClickListener mOnItemDeleteClickListener;
	// Bit 0: menu state LiveData, bit 1: the view model, bit 2: full invalidation
	private long mDirtyFlags = -1L;
	@Nullable
	private final AncillarySeatBinding mSeatBinding;
	@NonNull
	private final CardView mBinding;

	public AncillaryOrderReviewPaxBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings fills a three-slot array: slot 0 is the root swipe menu, slot 1 the CardView
		// and slot 2 the included seat binding described by sIncludes.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private AncillaryOrderReviewPaxBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 reserves a single observable slot, used by the menu-state LiveData registered as
		// local field 0.
		super(bindingComponent, root, 1, (CXSwipeDeleteMenu)bindings[0]);
		this.cxSwipeDeleteMenu.setTag(null);
		this.mSeatBinding = (AncillarySeatBinding)bindings[2];
		this.setContainedBinding(this.mSeatBinding);
		this.mBinding = (CardView)bindings[1];
		this.mBinding.setTag(null);
		this.setRootTag(root);
		// Sets only the full-invalidation bit, so the first executeBindings sets every view.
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

		// Pending work in the included seat layout also counts, so both levels must be bound
		// before this reports false.
		if (this.mSeatBinding.hasPendingBindings()) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, because bit 4 alone already makes executeBindings recompute
			// everything.
			this.mDirtyFlags = 4L;
		}
		this.mSeatBinding.invalidateAll();
		this.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
		// Local field 0 is the only one ever registered, so any other id is ignored.
		return mLocalFieldId != 0 ? false : this.onItemCountChanged((MutableLiveData<Integer>)object, fieldId);
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.mSeatBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (2 == variableId) {
			this.setViewModel((AncillaryOrderReviewPaxOrderViewModel)variable);
		} else {
			variableSet = false;
		}

		return variableSet;
	}

	public void setViewModel(@Nullable AncillaryOrderReviewPaxOrderViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized(this)
		{
			this.mDirtyFlags |= 2L;
		}

		this.notifyPropertyChanged(2);
		super.requestRebind();
	}

	private boolean onItemCountChanged(MutableLiveData<Integer> originalAncillaryOrderReviewPaxListItemsCountProp, int fieldId) {
		// Field id 0 is the whole-value change a LiveData reports, and only that sets bit 0;
		// returning true makes the base class schedule a rebind.
		if (fieldId != 0) {
			return false;
		} else {
			synchronized(this)
			{
				this.mDirtyFlags |= 1L;
			}

			return true;
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			// The flags are read and cleared under the lock, so a change that arrives during the
			// bind sets fresh bits for the next pass.
			this.mDirtyFlags = 0L;
		}

		AncillaryOrderReviewPaxOrderViewModel viewModel = this.mViewModel;

		long flag = dirtyFlags & 7L;
		CXSwipeDeleteMenu.SwipeActionListener swipeActionListener = null;
		OnItemDeleteClickListener viewModelOnItemDeleteClickriLer = null;
		int viewModelMenuStateVal = 0;

		if (flag != 0L) {
			LiveData<Integer> menuState;
			if (viewModel != null) {
				menuState = viewModel.getMenuState();
			} else {
				menuState = null;
			}

			// Re-registering on each pass moves the observer to the current view model's LiveData,
			// or drops it when there is no view model.
			this.updateLiveDataRegistration(0, menuState);
			Integer tempMenuState = menuState != null ? menuState.getValue() : null;
			// A null LiveData or a null value unboxes to 0.
			viewModelMenuStateVal = ViewDataBinding.safeUnbox(tempMenuState);
			// Mask 6 means a new view model (bit 1) or a full invalidation (bit 2); a change to
			// the menu state alone (bit 0) leaves the listeners as they are.
			if ((dirtyFlags & 6L) != 0L && viewModel != null) {
				OnItemDeleteClickListener viewModelClickListenere = this.mOnItemDeleteClickListener;
				// One listener instance is cached and rebound to each new view model instead of
				// being created on every pass.
				if (viewModelClickListenere == null) {
					viewModelClickListenere = new OnItemDeleteClickListener();
					this.mOnItemDeleteClickListener = viewModelClickListenere;
				}
				viewModelOnItemDeleteClickriLer = viewModelClickListenere.bind(viewModel);
				swipeActionListener = viewModel.getSwipeActionListener();
			}
		}

		if (flag != 0L) {
			this.cxSwipeDeleteMenu.setMenuState(viewModelMenuStateVal);
		}

		// With a null view model, both listeners stay null here, so the swipe listener and the
		// card click are cleared.
		if ((dirtyFlags & 6L) != 0L) {
			CXSwipeDeleteMenu.CXSwipeDeleteMenuBinder.swipeActionListener(this.cxSwipeDeleteMenu, swipeActionListener);
			this.mSeatBinding.setViewModel(viewModel);
			this.mBinding.setOnClickListener(viewModelOnItemDeleteClickriLer);
		}

		// Runs the seat layout's pending bindings in the same pass, after its view model has been
		// set above.
		executeBindingsOn(this.mSeatBinding);
	}

	public static class OnItemDeleteClickListener implements View.OnClickListener {
		private AncillaryOrderReviewPaxOrderViewModel viewModel;

		public OnItemDeleteClickListener bind(AncillaryOrderReviewPaxOrderViewModel viewModel) {
			this.viewModel = viewModel;
			// Returning null for a null view model leaves the card with no click listener rather
			// than one whose onClick would dereference null.
			return viewModel == null ? null : this;
		}

		@Override
		public void onClick(View arg0) {
			this.viewModel.onItemDelete(arg0);
		}

	}

	static {
		// Three binding slots, where the root at index 0 includes the seat layout into slot 2.
		sIncludes = new IncludedLayouts(3);
		sViewsWithIds = null;
		sIncludes.setIncludes(0, new String[]{"layout_mmb_ancillary_order_review_pax_sub_view_seat"}, new int[]{2}, new int[]{R.layout.layout_mmb_ancillary_order_review_pax_sub_view_seat});
	}

}
