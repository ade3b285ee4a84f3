/*
 * Binds a cancel-booking layout to a CancelBookingViewModel and an ActionButtonViewModel. It fills
 * refund text views, a reference, localized labels and the visibility of a checked-in note.
 * Setters and observable-field callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later snapshots those bits and refreshes just the views whose mask overlaps
 * them. Three observable fields of the view model are registered under local ids, so their changes
 * feed back into the same bit set, and an included cta_general child binding receives the
 * action-button model and is invalidated, polled and executed along with this one.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jallenex.mobile.bindingadapters.TextBindingAdapters;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.module.viewBooking.viewModel.CancelBookingViewModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.ixtafen.cxmobile.R;

public class CancelBookingBinding3 extends RefundTermsBinding {

    /**
     * 包括布局
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * sViews与Id
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots match the count given to mapBindings; the root in slot 0 includes
        // cta_general, whose binding lands in slot 8.
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(0,
                new String[] { "cta_general" },
                new int[] { 8 },
                new int[] { R.layout.cta_general });
        // Views found by resource id, each mapped to its slot in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 7);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 9);
        sViewsWithIds.put(R.id.include_refund_status, 10);
        sViewsWithIds.put(R.id.progressbar, 11);
        sViewsWithIds.put(R.id.cb_agree_select, 12);
    }

    /**
     * Bits are 0x1 isCheckedIn, 0x2 refundTitle, 0x4 refundDesc, 0x8 ctaModel, 0x10
     * activityViewModel and 0x20 full invalidate. The constructor's invalidateAll replaces this
     * all-ones start with 0x20, which every mask in executeBindings also includes.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Child binding of the included cta_general layout; it gets the CTA model and its pending work
     * is checked and run with this binding's.
     */
    @Nullable
    private final CtaMoreBinding mboundView01;

    @NonNull
    private final CustomTextView mboundView1;
    @NonNull
    private final CustomTextView mboundView2;
    @NonNull
    private final CustomTextView mboundView3;
    @NonNull
    private final CustomTextView mboundView4;
    @NonNull
    private final CustomTextView mboundView6;

    @Override
    public void setCtaModel(@Nullable ActionButtonViewModel pCtaModel) {
        this.mCtaModel = pCtaModel;
        synchronized(this) {
            // Bit 0x8 matches only the 0x28 mask, so a new CTA model updates the child without
            // re-reading any view-model field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    // Local field ids
    private static final int CHECKED_IN = 0;
    private static final int REFUND_TITLE = 1;
    private static final int REFUND_DESC = 2;

    /**
     * localFieldId is the id given to updateRegistration in executeBindings; unknown ids
     * are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case CHECKED_IN:
                // Each case casts to the type registered under that id in executeBindings; a true
                // result makes the caller request a rebind.
                return onCheckedInChanged((ObservableBoolean) object, fieldId);
            case REFUND_TITLE:
                return onRefundTitleChanged((ObservableField<String>) object, fieldId);
            case REFUND_DESC:
                return onRefundDescChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets the bit; any other fieldId returns false so no rebind is requested. The two
     * handlers below follow the same rule.
     */
    private boolean onCheckedInChanged(ObservableBoolean mCheckedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 reaches only the 0x31 steps, so a checked-in toggle re-reads the flag
                // and resets mboundView6 visibility without touching the text views.
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onRefundTitleChanged(ObservableField<String> mRefundTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 reaches only the 0x32 steps: re-read refundTitle and set mboundView4.
                mDirtyFlags |= 0x2L;
            }

            return true;
        }
        return false;
    }

    private boolean onRefundDescChanged(ObservableField<String> mRefundDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 reaches only the 0x34 steps: re-read refundDesc and set mboundView1.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so earlier bits are replaced; since 0x20 is in every mask,
            // the next pass redoes all views, including the localized labels that only this bit
            // refreshes.
            mDirtyFlags = 0x20L;
        }
        // The child keeps its own flags, so it is invalidated separately.
        mboundView01.invalidateAll();
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit here is set or the included child still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 119 and 3 are the only variables accepted; any other id changes nothing and returns
        // false.
        if (119 == variableId) {
            setCtaModel((ActionButtonViewModel) variable);
        }
        else if (3 == variableId) {
            setActivityViewModel((CancelBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     *
     *  修改并设置CancelBookingViewModel
     *
     */
    @Override
    public void setActivityViewModel(@Nullable CancelBookingViewModel pActivityViewModel) {
        this.mActivityViewModel = pActivityViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31, 0x32, 0x30 and 0x34, so a new view model re-reads every
            // field and re-registers all three observables, replacing listeners on the previous
            // model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    public CancelBookingBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills the 13-slot array from tags, the id
        // map and the include; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private CancelBookingBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of local observable ids (CHECKED_IN, REFUND_TITLE,
        // REFUND_DESC).
        super(bindingComponent, root, 3
                , (android.view.View) bindings[7]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
                , (android.widget.LinearLayout) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[5]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[11]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once mapBindings has used them to locate the views.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.ixtafen.cxmobile.databinding.CtaMoreBinding) bindings[8];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (com.jallenex.mobile.ui.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.jallenex.mobile.ui.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.jallenex.mobile.ui.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.jallenex.mobile.ui.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.jallenex.mobile.ui.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvRefundDetails.setTag(null);
        setRootTag(root);
        // Forces the first full pass; views hold no bound values until executeBindings runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving while views are being set
        // ORs in a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean checkedIn = null;
        int checkedInViewVISIBILITY = 0;
        java.lang.String activityViewModelRefundTitle = null;
        java.lang.String activityViewModelRefundDetails = null;
        boolean isCheckedInBoolean = false;
        java.lang.String activityViewModelRefundDesc = null;
        java.lang.String activityViewModelReference = null;
        ObservableField<String> activityViewModelRefundTitle1 = null;
        ObservableField<String> activityViewModelRefundDesc1 = null;
        ActionButtonViewModel ctaModel = mCtaModel;
        CancelBookingViewModel activityViewModel1 = mActivityViewModel;

        // 0x37 covers every bit that needs a view-model read, so a change to only ctaModel (0x8)
        // skips this block. For example, isCheckedIn alone sets 0x1: only the 0x31 branch runs,
        // and below only mboundView6 visibility is updated.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (activityViewModel1 != null) {
                    checkedIn = activityViewModel1.isCheckedIn;
                }
                // Registration runs even when checkedIn is null, which drops any listener left on
                // an earlier observable.
                updateRegistration(CHECKED_IN, checkedIn);
                if (checkedIn != null) {
                    isCheckedInBoolean = checkedIn.get();
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if (isCheckedInBoolean) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // A null view model or null observable leaves isCheckedInBoolean false, so the
                // note is GONE.
                checkedInViewVISIBILITY = (isCheckedInBoolean) ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            if ((dirtyFlags & 0x32L) != 0) {
                if (activityViewModel1 != null) {
                    activityViewModelRefundTitle1 = activityViewModel1.refundTitle;
                }
                updateRegistration(REFUND_TITLE, activityViewModelRefundTitle1);
                if (activityViewModelRefundTitle1 != null) {
                    activityViewModelRefundTitle = activityViewModelRefundTitle1.get();
                }
            }

            // refundDetails and reference are plain fields with no listener, so they refresh only
            // on a new view model or a full invalidate.
            if ((dirtyFlags & 0x30L) != 0) {
                if (activityViewModel1 != null) {
                    activityViewModelRefundDetails = activityViewModel1.refundDetails;
                    activityViewModelReference = activityViewModel1.reference;
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {
                if (activityViewModel1 != null) {
                    activityViewModelRefundDesc1 = activityViewModel1.refundDesc;
                }
                updateRegistration(REFUND_DESC, activityViewModelRefundDesc1);
                if (activityViewModelRefundDesc1 != null) {
                    activityViewModelRefundDesc = activityViewModelRefundDesc1.get();
                }
            }
        }

        if ((dirtyFlags & 0x28L) != 0) {
            // Mask 0x28 means a new ctaModel or a full invalidate.
            mboundView01.setViewModel(ctaModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, activityViewModelRefundDesc);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, activityViewModelReference);
            // Refund details go through setHtmlText, while the reference uses plain setText.
            TextBindingAdapters.setHtmlText(this.tvRefundDetails, activityViewModelRefundDetails);
        }
        // Localized labels are looked up only on a full invalidate, never on a model change.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, LocalizationLookup.getLocalizedLabel("mmb.frmMmbCancelBooking.passengers"));
            TextViewBindingAdapter.setText(this.mboundView6, LocalizationLookup.getLocalizedLabel("mmb.frmMmbCancelBooking.refundNotesDetailsForCheckedInPax"));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, activityViewModelRefundTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView6.setVisibility(checkedInViewVISIBILITY);
        }
        // Runs the included binding's pending work now, so the CTA child updates in the same pass.
        executeBindingsOn(this.mboundView01);
    }
}
