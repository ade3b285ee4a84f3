/*
 * Concrete binding for the club point fragment layout. The constructor resolves a 10-slot view
 * array, clears the binding tags and marks everything for binding. Dirty bits record which
 * LiveData emitted, whether the view model was replaced, and whether the constant label still
 * needs setting. executeBindings reads the next goal message (as HTML), the redeemable miles
 * string and the notice visibility, then writes only the views whose inputs changed. LiveData
 * callbacks, setViewModel and invalidateAll all update mDirtyFlags under the object lock.
 */
package com.jallenex.cxmobile.profile.ui.binding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.jallenex.cxmobile.profile.ui.BR2;
import com.jallenex.cxmobile.profile.ui.R;
import com.jallenex.cxmobile.profile.ui.viewModel.MpoProfileClubPointFragmentViewModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;

public class MpoProfileClubPointFragmentBindingImpl extends MpoProfileClubPointFragmentBinding  {

    /**
     * There are no included layouts, so no nested bindings need invalidating, executing or a
     * lifecycle owner.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 9 are found by id. Slot 0 is the NestedScrollView root, and slots 1 to 3 are
        // the three text views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bodySegment, 4);
        sViewsWithIds.put(R.id.imageView5, 5);
        sViewsWithIds.put(R.id.dividerView, 6);
        sViewsWithIds.put(R.id.guideline2, 7);
        sViewsWithIds.put(R.id.rvClubPointGoals, 8);
        sViewsWithIds.put(R.id.clubPointDial, 9);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public MpoProfileClubPointFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MpoProfileClubPointFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are id 0 for nextGoalMessage and id 1 for
        // asiaMilesAvailableForRedemption, matching onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.jallenex.cxmobile.profile.ui.view.CircleProfileLayout) bindings[9]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[1]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[2]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAsiaMiles.setTag(null);
        this.tvAsiaMilesPoint.setTag(null);
        this.tvClubPointsNotice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in every mask (0xd, 0xe and 0xc), so the first pass computes
                // every bound view as well as the constant label.
                mDirtyFlags = 0x8L;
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
        // Returns false for ids other than viewModel, so the caller knows the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (BR2.viewModel == variableId) {
            setViewModel((MpoProfileClubPointFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MpoProfileClubPointFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also in all three masks, so a new model refreshes the text, the miles figure
            // and the visibility, and moves both LiveData registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR2.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the registration slot used in executeBindings. Returning true
        // schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNextGoalMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAsiaMilesAvailableForRedemption((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNextGoalMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNextGoalMessage, int fieldId) {
        // Only a change reported as BR2._all sets bit 0x1, which lies in the 0xd mask for the
        // notice text.
        if (fieldId == BR2._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAsiaMilesAvailableForRedemption(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAsiaMilesAvailableForRedemption, int fieldId) {
        // Bit 0x2 lies in the 0xe mask, so only the miles figure is recomputed.
        if (fieldId == BR2._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes during the pass set fresh bits and trigger
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNextGoalMessageValue = null;
        int viewModelNextGoalMessageVisibleViewVisibleGone = 0;
        LiveData<java.lang.String> viewModelNextGoalMessage = null;
        Spanned viewModelNextGoalMessageValueFromHtml = null;
        com.jallenex.cxmobile.profile.ui.viewModel.MpoProfileClubPointFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelAsiaMilesAvailableForRedemptionValue = null;
        LiveData<java.lang.String> viewModelAsiaMilesAvailableForRedemption = null;
        boolean viewModelNextGoalMessageVisible = false;

        // 0xd = 0x1 | 0x4 | 0x8: the message LiveData emitted, the model was replaced, or a full
        // invalidate ran.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.NextGoalMessage
                    viewModelNextGoalMessage = viewModel.getNextGoalMessage();
                }
                // Called even with null, so a removed model drops the observer on the old message
                // LiveData.
                updateLiveDataRegistration(0, viewModelNextGoalMessage);


                // A null model, LiveData or value all give null text. Otherwise the string is
                // parsed as HTML; for example, "<b>500</b> to go" shows 500 in bold.
                if (viewModelNextGoalMessage != null) {
                    // read viewModel.NextGoalMessage.getValue()
                    viewModelNextGoalMessageValue = viewModelNextGoalMessage.getValue();
                }
                // read Html.fromHtml(viewModel.NextGoalMessage.getValue())
                viewModelNextGoalMessageValueFromHtml = viewModelNextGoalMessageValue == null ? null : Html.fromHtml(viewModelNextGoalMessageValue);
        }
        // 0xe = 0x2 | 0x4 | 0x8, the miles LiveData counterpart of the mask above.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.AsiaMilesAvailableForRedemption
                    viewModelAsiaMilesAvailableForRedemption = viewModel.getAsiaMilesAvailableForRedemption();
                }
                updateLiveDataRegistration(1, viewModelAsiaMilesAvailableForRedemption);


                if (viewModelAsiaMilesAvailableForRedemption != null) {
                    // read viewModel.AsiaMilesAvailableForRedemption.getValue()
                    viewModelAsiaMilesAvailableForRedemptionValue = viewModelAsiaMilesAvailableForRedemption.getValue();
                }
        }
        // 0xc means only a new model or a full invalidate. isNextGoalMessageVisible is a plain
        // call rather than LiveData, so a change in its result reaches the view only on those two
        // events.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null model the flag stays false and the notice becomes GONE, taking no
                // space in the layout.
                if (viewModel != null) {
                    // read viewModel.isNextGoalMessageVisible()
                    viewModelNextGoalMessageVisible = viewModel.isNextGoalMessageVisible();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelNextGoalMessageVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.isNextGoalMessageVisible() ? View.VISIBLE : View.GONE
                viewModelNextGoalMessageVisibleViewVisibleGone = ((viewModelNextGoalMessageVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The localized label is set only when 0x8 is present, that is on the first pass and after
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setText(this.tvAsiaMiles, LocalizationLookup.getLocalizedLabel("common.member.asiaMiles"));
        }
        // A null value clears the miles text.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.tvAsiaMilesPoint, viewModelAsiaMilesAvailableForRedemptionValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tvClubPointsNotice, viewModelNextGoalMessageValueFromHtml);
        }
        // Visibility is gated separately from the text, so a message emission updates the text
        // without re-reading visibility.
        if ((dirtyFlags & 0xcL) != 0) {

            this.tvClubPointsNotice.setVisibility(viewModelNextGoalMessageVisibleViewVisibleGone);
        }
    }
    /**
     * Starts as all ones so the binding counts as pending before the constructor's invalidateAll
     * narrows the bits to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nextGoalMessage
        flag 1 (0x2L): viewModel.asiaMilesAvailableForRedemption
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isNextGoalMessageVisible() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isNextGoalMessageVisible() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
