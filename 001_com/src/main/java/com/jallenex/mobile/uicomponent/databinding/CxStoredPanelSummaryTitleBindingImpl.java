/*
 * Binds a StoredTDSummaryViewModel to a summary-title row made of a title text, an expand/collapse
 * arrow, an error icon, an error message and a container whose background and click handling
 * follow the model. Setting the model, or a change in any of its four observed fields
 * (storedSummaryTitle, isTitleExpanded, errorMessage, shouldDisplayErrorNotice), sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose inputs changed. Clicks on the container go through mCallback2 to
 * _internalCallbackOnClick, which forwards them to whatever model is set when the click happens.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.mobile.uicomponent.BR;
import com.jallenex.mobile.uicomponent.R;

/**
 * Implements OnClickListener.Listener so that the single click callback created in the constructor
 * can call back into this binding.
 */
public class CxStoredPanelSummaryTitleBindingImpl extends CxStoredPanelSummaryTitleBinding implements com.jallenex.mobile.uicomponent.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both lookup tables are null, so mapBindings gets no included layouts and no views that
        // are located by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The only click listener, set on rlSummaryTitleContainer, and attached only during a full
     * rebind (flag 0x20).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public CxStoredPanelSummaryTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's six views into an array, with index 0 as the root LinearLayout,
        // and hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CxStoredPanelSummaryTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots (local field ids 0 to 4) that onFieldChange
        // dispatches on. Array indices 5, 4, 3, 1 and 2 fill the message, error icon, arrow,
        // container and title fields of the base class.
        super(bindingComponent, root, 5
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each view; setRootTag then ties the root
        // to this binding.
        this.ctvCxTextInputFieldNotifyMessage.setTag(null);
        this.ivErrorIcon.setTag(null);
        this.ivShowMore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlSummaryTitleContainer.setTag(null);
        this.tvSelectTravelDoc.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.jallenex.mobile.uicomponent.generated.callback.OnClickListener(this, 1);
        // Must come last, so that the first executeBindings sees flag 0x20 and sets every view,
        // including the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask in executeBindings contains 0x20, so
                // 0x20 alone already refreshes everything and any other pending bits are
                // redundant.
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
        // Only BR.summaryvm is accepted; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (BR.summaryvm == variableId) {
            setSummaryvm((com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSummaryvm(@Nullable com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDSummaryViewModel Summaryvm) {
        // Moves observable slot 2 from the previous model to this one, so notifications from the
        // old model stop triggering rebinds here; passing null just unregisters the slot.
        updateRegistration(2, Summaryvm);
        this.mSummaryvm = Summaryvm;
        synchronized(this) {
            // 0x4 is part of all four value masks in executeBindings (0x25, 0x34, 0x2c, 0x26) but
            // is not 0x20, so a new model refreshes every displayed value without re-attaching the
            // click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.summaryvm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 title, 1 expanded flag, 2 model,
        // 3 error message, 4 error-notice flag. Returning true makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSummaryvmStoredSummaryTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSummaryvmIsTitleExpanded((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSummaryvm((com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDSummaryViewModel) object, fieldId);
            case 3 :
                return onChangeSummaryvmErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSummaryvmShouldDisplayErrorNotice((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSummaryvmStoredSummaryTitle(androidx.databinding.ObservableField<java.lang.String> Summaryvm, int fieldId) {
        // Only BR._all, the id that ObservableField.set reports, marks the title dirty;
        // notifications for a specific property id return false. The handlers below follow the
        // same rule, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryvmIsTitleExpanded(androidx.databinding.ObservableField<java.lang.Boolean> Summaryvm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryvm(com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDSummaryViewModel Summaryvm, int fieldId) {
        // A model-wide notification sets 0x4, the same bit that setSummaryvm sets, so every field
        // is re-read and re-registered.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryvmErrorMessage(androidx.databinding.ObservableField<java.lang.String> Summaryvm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryvmShouldDisplayErrorNotice(androidx.databinding.ObservableField<java.lang.Boolean> Summaryvm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them under the lock, so a change that arrives
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String summaryvmStoredSummaryTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> summaryvmStoredSummaryTitle = null;
        com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDSummaryViewModel summaryvm = mSummaryvm;
        java.lang.String summaryvmErrorMessageGet = null;
        android.graphics.drawable.Drawable summaryvmIsTitleExpandedGetBoolean1DrawableIvShowMoreAndroidDrawableIconGeneralShowLessUpSummaryvmIsTitleExpandedGetBoolean0DrawableIvShowMoreAndroidDrawableIconShowMoreDown = null;
        androidx.databinding.ObservableField<java.lang.String> summaryvmErrorMessage = null;
        androidx.databinding.ObservableField<java.lang.Boolean> summaryvmIsTitleExpanded = null;
        androidx.databinding.ObservableField<java.lang.Boolean> summaryvmShouldDisplayErrorNotice = null;
        java.lang.Boolean summaryvmShouldDisplayErrorNoticeGet = null;
        boolean summaryvmIsTitleExpandedGet = false;
        android.graphics.drawable.Drawable rlSummaryTitleContainerAndroidDrawableBgGeneralRectRedBorderRlSummaryTitleContainerAndroidDrawableBgGeneralRectWhiteSolid = null;
        java.lang.Boolean summaryvmIsTitleExpandedGet1 = null;
        int summaryvmShouldDisplayErrorNoticeGetViewVISIBLEViewGONE = 0;
        boolean summaryvmShouldDisplayErrorNoticeGet2 = false;

        // 0x3f covers all six flag bits. Each block below checks its own mask, built from its
        // field bit, the model bit 0x4 and the full-rebind bit 0x20; for example, 0x25 is 0x20,
        // 0x4 and 0x1.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {
                    if (summaryvm != null) {
                        // read summaryvm.storedSummaryTitle
                        summaryvmStoredSummaryTitle = summaryvm.storedSummaryTitle;
                    }
                    // Re-registers slot 0 on the current title field, or unregisters it when the
                    // model or the field is null, so title changes keep reaching onFieldChange
                    // after the model is replaced.
                    updateRegistration(0, summaryvmStoredSummaryTitle);


                    if (summaryvmStoredSummaryTitle != null) {
                        // read summaryvm.storedSummaryTitle.get()
                        summaryvmStoredSummaryTitleGet = summaryvmStoredSummaryTitle.get();
                    }
            }
            // Mask 0x34 is the error-notice field, the model or a full rebind.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (summaryvm != null) {
                        // read summaryvm.shouldDisplayErrorNotice
                        summaryvmShouldDisplayErrorNotice = summaryvm.shouldDisplayErrorNotice;
                    }
                    updateRegistration(4, summaryvmShouldDisplayErrorNotice);


                    // A null model, null field or null value leaves this Boolean null, and
                    // safeUnbox turns null into false, so by default the notice is hidden.
                    if (summaryvmShouldDisplayErrorNotice != null) {
                        // read summaryvm.shouldDisplayErrorNotice.get()
                        summaryvmShouldDisplayErrorNoticeGet = summaryvmShouldDisplayErrorNotice.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(summaryvm.shouldDisplayErrorNotice.get())
                    summaryvmShouldDisplayErrorNoticeGet2 = androidx.databinding.ViewDataBinding.safeUnbox(summaryvmShouldDisplayErrorNoticeGet);
                if((dirtyFlags & 0x34L) != 0) {
                    if(summaryvmShouldDisplayErrorNoticeGet2) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(summaryvm.shouldDisplayErrorNotice.get()) ? View.VISIBLE : View.GONE
                    summaryvmShouldDisplayErrorNoticeGetViewVISIBLEViewGONE = ((summaryvmShouldDisplayErrorNoticeGet2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: when shouldDisplayErrorNotice holds true, the message and the error icon
            // become VISIBLE and the container gets the red-border background. When it holds false
            // or null, both views are GONE and the background is white solid.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(summaryvm.shouldDisplayErrorNotice.get()) ? R.drawable.bg_general_rect_red_border : R.drawable.bg_general_rect_white_solid
                    rlSummaryTitleContainerAndroidDrawableBgGeneralRectRedBorderRlSummaryTitleContainerAndroidDrawableBgGeneralRectWhiteSolid = getDrawableFromResource(rlSummaryTitleContainer, summaryvmShouldDisplayErrorNoticeGet2 ? R.drawable.bg_general_rect_red_border : R.drawable.bg_general_rect_white_solid);
            }
            // Mask 0x2c is the error-message field, the model or a full rebind. Only the text is
            // refreshed here; visibility stays with the 0x34 group.
            if ((dirtyFlags & 0x2cL) != 0) {


                    if (summaryvm != null) {
                        // read summaryvm.errorMessage
                        summaryvmErrorMessage = summaryvm.errorMessage;
                    }
                    updateRegistration(3, summaryvmErrorMessage);


                    if (summaryvmErrorMessage != null) {
                        // read summaryvm.errorMessage.get()
                        summaryvmErrorMessageGet = summaryvmErrorMessage.get();
                    }
            }
            // Mask 0x26 is the expanded flag, the model or a full rebind. A value of true picks
            // icon_general_show_less_up; false or null picks icon_show_more_down.
            if ((dirtyFlags & 0x26L) != 0) {


                    if (summaryvm != null) {
                        // read summaryvm.isTitleExpanded
                        summaryvmIsTitleExpanded = summaryvm.isTitleExpanded;
                    }
                    updateRegistration(1, summaryvmIsTitleExpanded);


                    if (summaryvmIsTitleExpanded != null) {
                        // read summaryvm.isTitleExpanded.get()
                        summaryvmIsTitleExpandedGet1 = summaryvmIsTitleExpanded.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(summaryvm.isTitleExpanded.get())
                    summaryvmIsTitleExpandedGet = androidx.databinding.ViewDataBinding.safeUnbox(summaryvmIsTitleExpandedGet1);
                if((dirtyFlags & 0x26L) != 0) {
                    if(summaryvmIsTitleExpandedGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(summaryvm.isTitleExpanded.get()) ? R.drawable.icon_general_show_less_up : R.drawable.icon_show_more_down
                    summaryvmIsTitleExpandedGetBoolean1DrawableIvShowMoreAndroidDrawableIconGeneralShowLessUpSummaryvmIsTitleExpandedGetBoolean0DrawableIvShowMoreAndroidDrawableIconShowMoreDown = ((summaryvmIsTitleExpandedGet) ? (getDrawableFromResource(ivShowMore, R.drawable.icon_general_show_less_up)) : (getDrawableFromResource(ivShowMore, R.drawable.icon_show_more_down)));
            }
        }
        // Views are written only after every value has been computed. Each write is gated by the
        // same mask that computed its value, so a local left at its default is never written to a
        // view.
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectTravelDoc, summaryvmStoredSummaryTitleGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvCxTextInputFieldNotifyMessage, summaryvmErrorMessageGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivShowMore, summaryvmIsTitleExpandedGetBoolean1DrawableIvShowMoreAndroidDrawableIconGeneralShowLessUpSummaryvmIsTitleExpandedGetBoolean0DrawableIvShowMoreAndroidDrawableIconShowMoreDown);
        }
        // The listener is set only on a full rebind. It stays attached afterwards because clicks
        // read mSummaryvm at the moment of the click.
        if ((dirtyFlags & 0x20L) != 0) {

            this.rlSummaryTitleContainer.setOnClickListener(mCallback2);
        }
        // The message and the error icon share one visibility value, so they show and hide
        // together with the background change.
        if ((dirtyFlags & 0x34L) != 0) {

            this.ctvCxTextInputFieldNotifyMessage.setVisibility(summaryvmShouldDisplayErrorNoticeGetViewVISIBLEViewGONE);
            this.ivErrorIcon.setVisibility(summaryvmShouldDisplayErrorNoticeGetViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlSummaryTitleContainer, rlSummaryTitleContainerAndroidDrawableBgGeneralRectRedBorderRlSummaryTitleContainerAndroidDrawableBgGeneralRectWhiteSolid);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the model at click time; if no model is set, the click is dropped.
        com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDSummaryViewModel summaryvm = mSummaryvm;
        // summaryvm != null
        boolean summaryvmJavaLangObjectNull = false;


        summaryvmJavaLangObjectNull = (summaryvm) != (null);
        if (summaryvmJavaLangObjectNull) {


            summaryvm.onSummaryTitleClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: summaryvm.storedSummaryTitle
        0x2L: summaryvm.isTitleExpanded
        0x4L: summaryvm
        0x8L: summaryvm.errorMessage
        0x10L: summaryvm.shouldDisplayErrorNotice
        0x20L: full rebind
    */
}
