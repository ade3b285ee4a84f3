/*
 * Binds one passenger row of an ancillary order review to its view model: a swipe-delete menu at
 * the root, a card that deletes on click, and an included baggage sub-view that receives the same
 * view model. Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. The menu state is observed through LiveData slot 0, so a change to its value
 * re-runs only the menu-state step. The included binding is invalidated, given the lifecycle owner
 * and executed along with this one.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixtafen.cxmobile.R;

public class AncillaryOrderReviewPaxBinding extends com.ixtafen.cxmobile.databinding.SwipeDeleteOrderReviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots in total: 0 is the swipe menu at the root, 1 the card, and 2 the
        // binding of the layout that index 0 includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_mmb_ancillary_order_review_pax_sub_view_baggage"},
            new int[] {2},
            new int[] {R.layout.layout_mmb_ancillary_order_review_pax_sub_view_baggage});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.ixtafen.cxmobile.databinding.AncillaryBaggageSubViewBinding mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    // variables
    private com.ixtafen.cxmobile.databinding.AncillaryOrderReviewPaxBinding.OnDeleteClickListener mViewModelOnItemDeleteAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 means the menu-state LiveData changed, 0x2 means the view model was replaced, and
     * 0x4 means a full invalidation. Starting at -1 keeps every bit set until the first pass.
     */
    private long mDirtyFlags = -1L;

    public AncillaryOrderReviewPaxBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AncillaryOrderReviewPaxBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, which is the menu-state LiveData registered as
        // slot 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.jallenex.mobile.uicomponent.CXSwipeDeleteMenu) bindings[0]
            );
        this.cxSwipeDeleteMenu.setTag(null);
        this.mboundView0 = (com.ixtafen.cxmobile.databinding.AncillaryBaggageSubViewBinding) bindings[2];
        // Registers the included baggage binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x4 lies inside both masks tested
                // in executeBindings, so every step runs again.
                mDirtyFlags = 0x4L;
        }
        // The included baggage binding is invalidated too, so it does not keep old values after a
        // full refresh.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onLiveDataChanged(androidx.lifecycle.MutableLiveData<Integer> LiveData, int fieldId) {
        // Only fieldId 0 marks the menu state dirty. Any other id is ignored and reports no
        // change.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding observe its LiveData under the same
        // lifecycle.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id returns false to tell the caller it was not
        // handled.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryOrderReviewPaxOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryOrderReviewPaxOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls in both the 0x7 and 0x6 masks, so a new view model re-runs the menu step
            // and the listener step.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelMenuState = 0;
        com.jallenex.mobile.uicomponent.CXSwipeDeleteMenu.SwipeActionListener viewModelSwipeActionListener = null;
        com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryOrderReviewPaxOrderViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<Integer> viewModelMenuState1 = null;
        OnDeleteClickListener viewModelOnItemDeleteAndroidViewViewOnClickListener = null;

        synchronized(this) {
            // Copying and clearing the flags in one locked step keeps any change that arrives
            // during the pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if (((dirtyFlags & 0x7L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.menuState
                    viewModelMenuState1 = viewModel.getMenuState();
                }
                // Re-registering on every pass moves the observer to whatever LiveData the current
                // view model returns. safeUnbox then turns a missing LiveData or a null value into
                // menu state 0.
                updateLiveDataRegistration(0, viewModelMenuState1);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.menuState.getValue())
                viewModelMenuState = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMenuState1 != null ? viewModelMenuState1.getValue() : null);
            // Example: a LiveData value change alone leaves dirtyFlags at 0x1, so this block is
            // skipped and the listeners are not read again. Setting a view model gives 0x2, which
            // runs both blocks.
            if ((dirtyFlags & 0x6L) != 0) {
                // The click-listener object is created once and reused. setValue only swaps the
                // view model it forwards to.
                if(viewModel != null) {
                    // read (viewModel::onItemDelete)
                    viewModelOnItemDeleteAndroidViewViewOnClickListener = (((mViewModelOnItemDeleteAndroidViewViewOnClickListener == null) ? (mViewModelOnItemDeleteAndroidViewViewOnClickListener = new OnDeleteClickListener()) : mViewModelOnItemDeleteAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.swipeActionListener
                    viewModelSwipeActionListener = viewModel.getSwipeActionListener();
                }
            }
        }
        // This runs for any bit, including a pure LiveData change, and pushes the latest state to
        // the menu.
        if ((dirtyFlags & 0x7L) != 0) {

            this.cxSwipeDeleteMenu.setMenuState(viewModelMenuState);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.jallenex.mobile.uicomponent.CXSwipeDeleteMenu.CXSwipeDeleteMenuBinder.swipeActionListener(this.cxSwipeDeleteMenu, viewModelSwipeActionListener);
            this.mboundView0.setViewModel(viewModel);
            // With a null view model the listener stays null, which removes the card's click
            // handler.
            this.mboundView1.setOnClickListener(viewModelOnItemDeleteAndroidViewViewOnClickListener);
        }
        // Runs the included binding's pending updates now, inside the same pass.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public static class OnDeleteClickListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryOrderReviewPaxOrderViewModel value;
        public OnDeleteClickListener setValue(com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryOrderReviewPaxOrderViewModel value) {
            this.value = value;
            // Returning null for a null view model means the card gets no listener, rather than
            // one that holds null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onItemDelete(arg0);
        }
    }
}
