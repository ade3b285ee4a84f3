/*
 * Binds the boarding-pass passenger screen. It shows or hides two passenger sections depending on
 * whether the ActivityViewModel's two observable lists are non-empty, routes clicks on
 * rlTermsAndCondition to the model's onClickInfo, fills six labels from LocalizationLookup, and
 * hands an ActionButtonViewModel to an included cta_general binding. Setters and list observers
 * only set bits in mDirtyFlags under the object lock and request a rebind. executeBindings later
 * takes and clears those bits in one step and updates only the views whose bits are set.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.ActivityViewModel;
import com.jallenex.mobile.viewModel.BoardingPassPassengerItemViewModel;

public class PlayerParams extends PlayerEntry {

    /**
     * One include at the root (slot 0): the cta_general layout, whose binding lands in slot 11 of
     * the 16-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to slots for views located by id; slots 10 and 12 to 15 are filled this way
     * and handed to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final CustomTextView tvCollectBoardingPass;

    @NonNull
    private final RelativeLayout rlMbpPassengerList;

    @NonNull
    private final RelativeLayout rlNoMbpPassengerList;

    @NonNull
    private final CustomTextView tvMobileBoardingPassesLink;

    @NonNull
    private final CustomTextView tvMobileBoardingPassMsg;

    /**
     * Binding of the included cta_general layout, taken from slot 11; this class invalidates it,
     * gives it the lifecycle owner and executes it together with its own bindings.
     */
    @Nullable
    private final CtaMoreBinding ctaGeneralBinding;
    /**
     * Created on the first bind that has a non-null ActivityViewModel, then reused with each new
     * model.
     */
    private ActivityClickListener mActivityClickListener;
    /**
     * Bits: 0x1 noMbpPassengerList changed, 0x2 mbpPassengerList changed, 0x4 CTA model set, 0x8
     * activity model set, 0x10 full invalidation. Every mask tested in executeBindings contains
     * 0x10, so a full invalidation refreshes everything.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"cta_general"},
            new int[] {11},
            new int[] {R.layout.cta_general});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 10);
        sViewsWithIds.put(R.id.scrollview, 12);
        sViewsWithIds.put(2131364095, 13);
        sViewsWithIds.put(R.id.rvCheckedInPaxList, 14);
        sViewsWithIds.put(R.id.rvCheckedInPaxNoMBPList, 15);
    }

    public PlayerParams(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private PlayerParams(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: local field 0 is noMbpPassengerList and 1 is
        // mbpPassengerList, matching the ids used with updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (View) bindings[10]
            , (RelativeLayout) bindings[7]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[15]
            , (RecyclerView) bindings[13]
            , (ScrollView) bindings[12]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ctaGeneralBinding = (CtaMoreBinding) bindings[11];
        // Routes the included binding's rebind requests through this binding.
        setContainedBinding(this.ctaGeneralBinding);
        this.tvCollectBoardingPass = (CustomTextView) bindings[1];
        this.tvCollectBoardingPass.setTag(null);
        this.rlMbpPassengerList = (RelativeLayout) bindings[2];
        this.rlMbpPassengerList.setTag(null);
        this.rlNoMbpPassengerList = (RelativeLayout) bindings[4];
        this.rlNoMbpPassengerList.setTag(null);
        this.tvMobileBoardingPassesLink = (CustomTextView) bindings[8];
        this.tvMobileBoardingPassesLink.setTag(null);
        this.tvMobileBoardingPassMsg = (CustomTextView) bindings[9];
        this.tvMobileBoardingPassMsg.setTag(null);
        this.rlTermsAndCondition.setTag(null);
        this.tvCheckedInPaxListLabel.setTag(null);
        this.tvCheckedInPaxNoMBPListDescription.setTag(null);
        this.tvCheckedInPaxNoMBPListLabel.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x10 is part of every mask.
                mDirtyFlags = 0x10L;
        }
        ctaGeneralBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ctaGeneralBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 119 goes to setCtaModel and id 3 to setActivityViewModel, the same ids the setters
        // notify. Any other id returns false so the caller knows this layout ignores it, and a
        // value of the wrong type throws ClassCastException.
        if (119 == variableId) {
            setCtaModel((ActionButtonViewModel) variable);
        }
        else if (3 == variableId) {
            setActivityViewModel((ActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtaModel(@Nullable ActionButtonViewModel CtaModel) {
        // The field is written before the bit, so the pass the bit triggers reads the new model.
        this.mCtaModel = CtaModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void setActivityViewModel(@Nullable ActivityViewModel ActivityViewModel) {
        // Bit 0x8 is in the list, listener and visibility masks, so a new model re-reads and
        // re-registers both lists and rebuilds the click listener. It leaves the CTA and the
        // labels alone.
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ctaGeneralBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration; true tells ViewDataBinding the
        // change matters and a rebind is due.
        switch (localFieldId) {
            case 0 :
                return onChangeNoMbpPassengerList((ObservableArrayList<BoardingPassPassengerItemViewModel>) object, fieldId);
            case 1 :
                return onChangeMbpPassengerList((ObservableArrayList<BoardingPassPassengerItemViewModel>) object, fieldId);
        }
        return false;
    }

    // field id 0 means the whole list changed
    private boolean onChangeNoMbpPassengerList(ObservableArrayList<BoardingPassPassengerItemViewModel> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as for noMbpPassengerList, but it sets bit 0x2, so only the rlMbpPassengerList
     * visibility is recomputed.
     */
    private boolean onChangeMbpPassengerList(ObservableArrayList<BoardingPassPassengerItemViewModel> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under one lock means a change that arrives during the view updates
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallenex.mobile.viewModel.ActionButtonViewModel ctaModel = mCtaModel;
        int activityViewModelMbpPassengerListViewVISIBLEViewGONE = 0;
        ActivityViewModel activityViewModel = mActivityViewModel;
        int activityViewModelNoMbpPassengerListViewVISIBLEViewGONE = 0;
        ActivityClickListener activityClickListener = null;

        // 0x1b covers every change except a CTA-only one; the inner blocks narrow it further.
        if ((dirtyFlags & 0x1bL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {
                        ObservableArrayList<BoardingPassPassengerItemViewModel> activityViewModelNoMbpPassengerList = null;
                        if(activityViewModel != null) {
                            activityViewModelNoMbpPassengerList = activityViewModel.noMbpPassengerList;
                        }
                        // Registering the current list, or null when there is no model, sends its
                        // later changes to onFieldChange with local id 0 and stops observing any
                        // earlier list.
                        updateRegistration(0, activityViewModelNoMbpPassengerList);
                        // A missing model or list counts as size 0 and gives GONE; a list of three
                        // passengers gives VISIBLE.
                        boolean hasNoMbpPassengers = (activityViewModelNoMbpPassengerList != null ? activityViewModelNoMbpPassengerList.size() : 0) > 0;

                        if ((dirtyFlags & 0x19L) != 0) {
                            if(hasNoMbpPassengers) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }

                        // read activityViewModel.noMbpPassengerList.size() > 0 ? View.VISIBLE : View.GONE
                        activityViewModelNoMbpPassengerListViewVISIBLEViewGONE = hasNoMbpPassengers ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                if ((dirtyFlags & 0x18L) != 0) {

                        if(activityViewModel != null) {
                                // With no model this block is skipped and the local stays null,
                                // which clears the click handler further down.
                                activityClickListener = mActivityClickListener;
                                if (mActivityClickListener == null) {
                                    activityClickListener = new ActivityClickListener();
                                    mActivityClickListener = activityClickListener;
                                }
                                activityClickListener = activityClickListener.setValue(activityViewModel);
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        ObservableArrayList<BoardingPassPassengerItemViewModel> activityViewModelMbpPassengerList = null;
                        if(activityViewModel != null) {
                            activityViewModelMbpPassengerList = activityViewModel.mbpPassengerList;
                        }
                        updateRegistration(1, activityViewModelMbpPassengerList);
                        boolean hasMbpPassengers = (activityViewModelMbpPassengerList != null ? activityViewModelMbpPassengerList.size() : 0) > 0;

                        if ((dirtyFlags & 0x1aL) != 0) {
                            if(hasMbpPassengers) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }

                        // read activityViewModel.mbpPassengerList.size() > 0 ? View.VISIBLE : View.GONE
                        activityViewModelMbpPassengerListViewVISIBLEViewGONE = hasMbpPassengers ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }

        if ((dirtyFlags & 0x14L) != 0) {
                    this.ctaGeneralBinding.setViewModel(ctaModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The labels depend on no variable, so they are looked up only on full invalidation.
            TextViewBindingAdapter.setText(this.tvCollectBoardingPass, LocalizationLookup.getLocalizedLabel("olci.frmOlciSelectPassengers.collectBoardingPassFor"));
            TextViewBindingAdapter.setText(this.tvMobileBoardingPassesLink, LocalizationLookup.getLocalizedLabel("olci.frmOlciSelectPassengers.mobileBoardingPassesLink"));
            TextViewBindingAdapter.setText(this.tvMobileBoardingPassMsg, LocalizationLookup.getLocalizedLabel("olci.frmOlciSelectPassengers.mobileBoardingPassLinkMsgAndroid"));
            TextViewBindingAdapter.setText(this.tvCheckedInPaxListLabel, LocalizationLookup.getLocalizedLabel("olci.frmOlciSelectPassengers.mbpEligibleListTitle"));
            TextViewBindingAdapter.setText(this.tvCheckedInPaxNoMBPListDescription, LocalizationLookup.getLocalizedLabel("olci.frmOlciSelectPassengers.listDescription"));
            TextViewBindingAdapter.setText(this.tvCheckedInPaxNoMBPListLabel, LocalizationLookup.getLocalizedLabel("olci.frmOlciSelectPassengers.listTitle"));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.rlMbpPassengerList.setVisibility(activityViewModelMbpPassengerListViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.rlNoMbpPassengerList.setVisibility(activityViewModelNoMbpPassengerListViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null listener removes any handler from rlTermsAndCondition.
            this.rlTermsAndCondition.setOnClickListener(activityClickListener);
        }
        // Runs the included binding's pending work after this binding's own work, on every pass.
        executeBindingsOn(ctaGeneralBinding);
    }

    // Listener Stub Implementations
    public static class ActivityClickListener implements android.view.View.OnClickListener{
        private ActivityViewModel value;
        public ActivityClickListener setValue(ActivityViewModel value) {
            this.value = value;
            // Returning null for a null model lets the result go straight into setOnClickListener
            // and clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickInfo(arg0); 
        }
    }
}
