/*
 * Binds a boarding pass options screen: a description text and four included option rows, each
 * given a localized label and a drawable, with the visibility of three rows driven by a
 * SegmentBoardingPassViewModel. In mDirtyFlags, bit 0x1 marks a new view model and bit 0x2 marks a
 * full refresh. Setters and invalidateAll set bits and request a rebind, and executeBindings later
 * takes the bits and updates only what they cover. Lifecycle owner, invalidation and pending
 * checks are forwarded to the four row bindings.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.viewModel.SegmentBoardingPassViewModel;

public class BoardingPassOptionsBinding extends ActivityBoardingPassOptionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in all, indices 0 to 8; slot 2, the LinearLayout, holds four includes
        // of the same row layout in slots 5 to 8, so each row gets its own ItemDetailBinding2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"layout_view_booking_boarding_pass_item", "layout_view_booking_boarding_pass_item", "layout_view_booking_boarding_pass_item", "layout_view_booking_boarding_pass_item"},
            new int[] {5, 6, 7, 8},
            new int[] {R.layout.layout_view_booking_boarding_pass_item,
                R.layout.layout_view_booking_boarding_pass_item,
                R.layout.layout_view_booking_boarding_pass_item,
                R.layout.layout_view_booking_boarding_pass_item});
        // The divider has an id but no expressions; it lands in slot 4 and is passed to the
        // superclass constructor, not kept here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bodyDivider, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.ixtafen.cxmobile.databinding.ItemDetailBinding2 mboundView5;
    @Nullable
    private final com.ixtafen.cxmobile.databinding.ItemDetailBinding2 mboundView6;
    @Nullable
    private final com.ixtafen.cxmobile.databinding.ItemDetailBinding2 mboundView7;
    @Nullable
    private final com.ixtafen.cxmobile.databinding.ItemDetailBinding2 mboundView8;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView3;

    /**
     * mapBindings walks the inflated view tree once and fills the nine-slot array that the private
     * constructor reads.
     */
    public BoardingPassOptionsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot and clears the binding tags on the views it owns, then ends with
     * invalidateAll so the first pass writes every label and visibility. The 0 passed up means no
     * observable fields are tracked, which is why onFieldChange can return false.
     */
    private BoardingPassOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.ixtafen.cxmobile.databinding.ItemDetailBinding2) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (com.ixtafen.cxmobile.databinding.ItemDetailBinding2) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (com.ixtafen.cxmobile.databinding.ItemDetailBinding2) bindings[7];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (com.ixtafen.cxmobile.databinding.ItemDetailBinding2) bindings[8];
        setContainedBinding(this.mboundView8);
        this.mboundView3 = (com.jallenex.mobile.ui.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; every block that reads 0x1
                // also fires on 0x2 through the 0x3 mask, so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        // Child rows are invalidated as well, so their next pass rewrites everything the rows bind
        // themselves.
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true at the first pending source, checking this binding's flags before the four
        // rows in order; false only when all five are clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted, as the activity view model; a value of another type
        // there throws ClassCastException, and any other id returns false without changing state.
        if (3 == variableId) {
            setActivityViewModel((SegmentBoardingPassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityViewModel(@Nullable SegmentBoardingPassViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            // Bit 0x1 limits the next pass to reading the view model and resetting the visibility
            // of rows 5 to 7; labels and drawables are not fetched again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter running meanwhile sets bits for
        // a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean activityViewModelIsMobileBoardingPass = false;
        boolean activityViewModelIsCheckInDeskEvisaAvailable = false;
        boolean activityViewModelIsSelfPrint = false;
        com.jallenex.mobile.viewModel.SegmentBoardingPassViewModel activityViewModel = mActivityViewModel;

        // Mask 0x3 fires on a new view model or a full refresh; with a null view model the three
        // booleans stay false and those rows are hidden.
        if ((dirtyFlags & 0x3L) != 0) {



                if (activityViewModel != null) {
                    // read activityViewModel.isMobileBoardingPass()
                    activityViewModelIsMobileBoardingPass = activityViewModel.isMobileBoardingPassEligible();
                    // read activityViewModel.isSelfPrintBoardingPassEligiblePort()
                    activityViewModelIsCheckInDeskEvisaAvailable = activityViewModel.isSelfPrintBoardingPassEligiblePort();
                    // read activityViewModel.isSelfPrint()
                    activityViewModelIsSelfPrint = activityViewModel.isSelfPrintBoardingPassEligible();
                }
        }
        // Bit 0x2 is set only by invalidateAll, so labels and drawables load on the first pass and
        // after explicit invalidation, not on view model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView5.setDescription(LocalizationLookup.getLocalizedLabel("mmb.frmBoardingPassOptions.mobileBoardingPassOption"));
            this.mboundView5.setDrawable(androidx.databinding.ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.boarding_pass_option_mobile));
            this.mboundView6.setDescription(LocalizationLookup.getLocalizedLabel("mmb.frmBoardingPassOptions.selfPrintBoardingPassOption"));
            this.mboundView6.setDrawable(androidx.databinding.ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.boarding_pass_option_self_print));
            this.mboundView7.setDescription(LocalizationLookup.getLocalizedLabel("mmb.frmBoardingPassOptions.selfPrintKioskOption"));
            this.mboundView7.setDrawable(androidx.databinding.ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.boarding_pass_option_self_print_kiosk));
            this.mboundView8.setDescription(LocalizationLookup.getLocalizedLabel("mmb.frmBoardingPassOptions.checkInDeskOption"));
            this.mboundView8.setDrawable(androidx.databinding.ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.boarding_pass_option_check_in_desk));
            // The check-in desk row is shown whatever the view model holds.
            this.mboundView8.setIsVisible(true);
            TextViewBindingAdapter.setText(this.mboundView3, LocalizationLookup.getLocalizedLabel("mmb.frmBoardingPassOptions.formDescription"));
        }
        // Example: after setActivityViewModel alone the flags are 0x1, so 0x1 & 0x2 is zero and
        // the block above is skipped while this one runs; after construction the flags are 0x2 and
        // both run.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView5.setIsVisible(activityViewModelIsMobileBoardingPass);
            this.mboundView6.setIsVisible(activityViewModelIsSelfPrint);
            this.mboundView7.setIsVisible(activityViewModelIsCheckInDeskEvisaAvailable);
        }
        // Rows run after their description, drawable and visibility are set, so they show the new
        // values in this same pass.
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
