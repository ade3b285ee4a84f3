/*
 * Binds a rating dialog layout to its view model. Values from the model go into two panels: the
 * rating panel (title, five star images, comment box, submit button) and a thank-you panel (title,
 * redirect button and subtitle). Text typed into the comment box is written back to the model's
 * comment field. setVm, invalidateAll and the per-field callbacks routed through onFieldChange
 * only set bits in mDirtyFlags under the object's lock; setVm and invalidateAll also schedule a
 * rebind. executeBindings then takes and clears the bits in one locked step, re-reads only the
 * flagged model values, moves their observer registrations to the current fields and applies the
 * results to the views.
 */
package com.ixtafen.cxmobile.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapLegendModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.RatingDialogViewModel;
import com.ixtafen.cxmobile.R;

import java.util.ArrayList;

/**
 * Holds only the dirty-bit bookkeeping and the two views with no superclass field; the superclass
 * holds the other view fields and the model reference, which this class fills from the inflated
 * layout.
 */
public class RatingDialogBinding3 extends RatingDialogBinding2 {

    /**
     * The layout has no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding tag to slots in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // rating_star_container goes in slot 17, the last of the 18 slots, which the private
        // constructor casts to a LinearLayout for the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rating_star_container, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The slot 6 text view is held here because the superclass has no field for it; it only
     * receives a fixed localized label during full rebinds.
     */
    @NonNull
    private final CustomTextView mboundView6;
    // listeners
    private ThankYouRedirectClickListener mVmThankYouRedirectBtnClickedAndroidViewViewOnClickListener;
    private DismissClickListener mVmDismissDialogAndroidViewViewOnClickListener;
    private SubmitClickListener mVmSubmitBtnClickedAndroidViewViewOnClickListener;
    private StarClickListener mVmStarClickedAndroidViewViewOnClickListener;
    private DismissThankYouClickListener mVmDismissThankYouDialogAndroidViewViewOnClickListener;
    /**
     * Runs when the comment box text changes and copies the box's current text into vm.comment. It
     * does nothing when no model is set or the model has no comment field.
     */
    private InverseBindingListener dialogCommentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.comment.get()
            //         is vm.comment.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(dialogComment);
            // vm.comment
            androidx.databinding.ObservableField<java.lang.String> vmComment = null;
            // vm
            com.jallenex.mobile.viewModel.RatingDialogViewModel vm = mVm;

            if (vm != null) {
                vmComment = vm.getComment();

                if (vmComment != null) {
                    // This notifies the field's observers, including this binding through
                    // registration 3. That marks bit 0x8 and leads to a rebind that writes the
                    // text back into the box.
                    vmComment.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Pending-update bits. Bits 0x1 to 0x8000 belong to observable registrations 0 to 15 (bit = 1
     * << id), 0x10000 means the model was replaced and 0x20000 means a full rebind. The field
     * starts at -1 (all bits set), but the constructor's invalidateAll replaces that with 0x20000.
     */
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the root view and fills an 18-slot array (slots 0 to 17) from binding tags
     * and the id map above; the private constructor then unpacks it.
     */
    public RatingDialogBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private RatingDialogBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable fields this binding can register (ids 0 to 15, matching
        // the cases in onFieldChange). The slot indexes in the casts fix which view is which, so
        // the layout and these indexes must change together.
        super(bindingComponent, root, 16
                , (android.widget.ImageView) bindings[9]
                , (com.jallenex.mobile.uicomponent.CustomEditText) bindings[15]
                , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[8]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[7]
                , (com.jallenex.mobile.ui.CustomButton) bindings[16]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[4]
                , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[2]
        );
        // Clears the tags used to locate views during mapBindings.
        this.closeBtn.setTag(null);
        this.dialogComment.setTag(null);
        this.dialogTitle.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.ratingDialog.setTag(null);
        this.ratingDialogConfirmBtn.setTag(null);
        // Each star gets its own tag, "0" to "4", from first to fifth. executeBindings fills star
        // N's image from starImages index N-1, so each tag matches that star's list index; all
        // five stars share one click listener.
        this.ratingDialogStar1.setTag("0");
        this.ratingDialogStar2.setTag("1");
        this.ratingDialogStar3.setTag("2");
        this.ratingDialogStar4.setTag("3");
        this.ratingDialogStar5.setTag("4");
        this.thankYouCloseBtn.setTag(null);
        this.thankYouDialog.setTag(null);
        this.thankYouRedirectStoreBtn.setTag(null);
        this.thankYouRedirectStoreSubtitle.setTag(null);
        this.thankYouTitle.setTag(null);
        // Links the root view to this binding instance.
        setRootTag(root);
        // Requests the first full bind; the views are only updated when the scheduled rebind runs
        // executeBindings.
        invalidateAll();
    }

    /**
     * Overwrites the pending bits instead of adding to them, because every update block in
     * executeBindings also responds to 0x20000 and the lower bits add nothing on a full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20000 also turns on the work done only once per full bind: installing the text
            // watcher and setting the two fixed labels.
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit still waits for executeBindings. The read is locked because
     * observer callbacks set bits while executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than the model's, telling the caller this layout has no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 134 is the id of the "vm" variable
        if (134 == variableId) {
            // A non-null value of another type throws ClassCastException here.
            setVm((com.jallenex.mobile.viewModel.RatingDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, sets bit 0x10000 (tested by every model-dependent block in
     * executeBindings), notifies property 134 and schedules a rebind. Null is allowed: the next
     * pass then uses null text, 0 for ints and false for the focus flag, and the click listeners
     * are cleared.
     */
    @Override
    public void setVm(@Nullable com.jallenex.mobile.viewModel.RatingDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    /**
     * Routes a change on registration id localFieldId to its handler, each of which sets bit 1 <<
     * localFieldId. The casts match the field types registered in executeBindings; a true result
     * tells the caller a rebind is needed, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onBooleanFieldChangedFlag1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onFieldChangedFlag2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onFieldChangedFlag4((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3:
                return onFieldChangedFlag8((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onFieldChangedFlag10((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onFieldChangedFlag20((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6:
                return onFieldChangedFlag40((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7:
                return onFieldChangedFlag80((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8:
                return onFieldChangedFlag100((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onFieldChangedFlag200((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10:
                return onFieldChangedFlag400((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11:
                return onFieldChangedFlag800((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12:
                return onFieldChangedFlag1000((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13:
                return onFieldChangedFlag2000((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14:
                return onFieldChangedFlag4000((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 15:
                return onFieldChangedFlag8000((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Registration 0, vm.commentFocusFlag, bit 0x1. Only fieldId 0, the whole-value change an
     * ObservableField reports when set, marks the bit; any other property id is ignored. The other
     * handlers below follow the same rule.
     */
    private boolean onBooleanFieldChangedFlag1(androidx.databinding.ObservableField<java.lang.Boolean> BooleanField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Registration 10, vm.ratingDialogVisibility, bit 0x400; controls whether the rating panel is
     * shown.
     */
    private boolean onFieldChangedFlag400(androidx.databinding.ObservableField<java.lang.Integer> IntegerField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Registration 3, vm.comment, bit 0x8; refreshes the comment box text.
     */
    private boolean onFieldChangedFlag8(androidx.databinding.ObservableField<java.lang.String> StringField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Registration 12, vm.commentVisibility, bit 0x1000; controls whether the comment box is
     * shown.
     */
    private boolean onFieldChangedFlag1000(androidx.databinding.ObservableField<java.lang.Integer> IntegerField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Registration 15, vm.commentHint, bit 0x8000; refreshes the comment box hint.
     */
    private boolean onFieldChangedFlag8000(androidx.databinding.ObservableField<java.lang.String> StringField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Registration 11, starImages index 0, bit 0x800; refreshes the first star.
     */
    private boolean onFieldChangedFlag800(androidx.databinding.ObservableField<java.lang.Integer> IntegerField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Registration 7, starImages index 1, bit 0x80; refreshes the second star.
     */
    private boolean onFieldChangedFlag80(androidx.databinding.ObservableField<java.lang.Integer> IntegerField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Registration 5, starImages index 2, bit 0x20; refreshes the third star.
     */
    private boolean onFieldChangedFlag20(androidx.databinding.ObservableField<java.lang.Integer> IntegerField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Registration 14, starImages index 3, bit 0x4000; refreshes the fourth star.
     */
    private boolean onFieldChangedFlag4000(androidx.databinding.ObservableField<java.lang.Integer> IntegerField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Registration 9, starImages index 4, bit 0x200; refreshes the fifth star.
     */
    private boolean onFieldChangedFlag200(androidx.databinding.ObservableField<java.lang.Integer> IntegerField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Registration 4, vm.submitText, bit 0x10; refreshes the submit button label.
     */
    private boolean onFieldChangedFlag10(androidx.databinding.ObservableField<java.lang.String> StringField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Registration 2, vm.submitVisibility, bit 0x4; controls whether the submit button is shown.
     */
    private boolean onFieldChangedFlag4(androidx.databinding.ObservableField<java.lang.Integer> IntegerField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Registration 6, vm.redirectVisibility, bit 0x40; controls both the redirect button and its
     * subtitle.
     */
    private boolean onFieldChangedFlag40(androidx.databinding.ObservableField<java.lang.Integer> IntegerField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Registration 13, vm.thankYouVisibility, bit 0x2000; controls whether the thank-you panel is
     * shown.
     */
    private boolean onFieldChangedFlag2000(androidx.databinding.ObservableField<java.lang.Integer> IntegerField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Registration 1, vm.thankYouTitle, bit 0x2; refreshes the thank-you title.
     */
    private boolean onFieldChangedFlag2(androidx.databinding.ObservableField<java.lang.String> StringField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Registration 8, vm.dialogTitle, bit 0x100; refreshes the rating dialog title.
     */
    private boolean onFieldChangedFlag100(androidx.databinding.ObservableField<java.lang.String> StringField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the flagged model values first, then applies them to the views. Example: after only
     * vm.dialogTitle changes, dirtyFlags is 0x100, so only the 0x30100 blocks match and only the
     * title is read and set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works against a single model even if setVm runs in the
        // meantime.
        RatingDialogViewModel vm = mVm;
        // These defaults remain when the model or a field is missing: null for text, listeners and
        // the drawable, 0 for ints. A visibility of 0 equals View.VISIBLE.
        Drawable dialogCommentBackground = null;
        ThankYouRedirectClickListener vmThankYouRedirectClickListener = null;
        DismissClickListener vmDismissClickListener = null;
        SubmitClickListener vmSubmitClickListener = null;
        StarClickListener vmStarClickListener = null;
        DismissThankYouClickListener vmDismissThankYouClickListener = null;
        String vmThankYouTitleGet = null;
        String vmCommentGet = null;
        String vmSubmitTextGet = null;
        String vmDialogTitleGet = null;
        String vmCommentHintGet = null;
        int vmSubmitVisibilityGet = 0;
        int vmRedirectVisibilityGet = 0;
        int vmRatingDialogVisibilityGet = 0;
        int vmCommentVisibilityGet = 0;
        int vmThankYouVisibilityGet = 0;
        int vmStarImage0Get = 0;
        int vmStarImage1Get = 0;
        int vmStarImage2Get = 0;
        int vmStarImage3Get = 0;
        int vmStarImage4Get = 0;

        // 0x3ffff covers all 18 tracked bits; if none is set there is nothing to read.
        if ((dirtyFlags & 0x3ffffL) != 0) {

            // 0x30001 matches a focus-flag change, a model replacement or a full rebind.
            if ((dirtyFlags & 0x30001L) != 0) {
                ObservableField<Boolean> vmCommentFocusFlag = null;
                if (vm != null) {
                    // read vm.commentFocusFlag
                    vmCommentFocusFlag = vm.getCommentFocusFlag();
                }
                // Moves registration 0 to the current field, dropping the previous one, so focus
                // changes on a replacement model still reach onFieldChange. Passing null leaves
                // nothing observed.
                updateRegistration(0, vmCommentFocusFlag);

                // read vm.commentFocusFlag.get()
                boolean vmCommentFocused = ViewDataBinding.safeUnbox(vmCommentFocusFlag != null ? vmCommentFocusFlag.get() : null);
                if ((dirtyFlags & 0x30001L) != 0) {
                    if (vmCommentFocused) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }

                // the comment box background depends on whether it has focus
                dialogCommentBackground = ViewDataBinding.getDrawableFromResource(dialogComment,
                        vmCommentFocused ? R.drawable.bg_focus_yellow_border : R.drawable.bg_default_grey_border);
            }
            // With no model this block is skipped and all five listener locals stay null, so the
            // views lose their click listeners.
            if (((dirtyFlags & 0x30000L) != 0) && (vm != null)) {
                // listeners are created once and rebound to the current view model
                vmThankYouRedirectClickListener = ((mVmThankYouRedirectBtnClickedAndroidViewViewOnClickListener == null)
                        ? (mVmThankYouRedirectBtnClickedAndroidViewViewOnClickListener = new ThankYouRedirectClickListener())
                        : mVmThankYouRedirectBtnClickedAndroidViewViewOnClickListener).bind(vm);
                vmDismissClickListener = ((mVmDismissDialogAndroidViewViewOnClickListener == null)
                        ? (mVmDismissDialogAndroidViewViewOnClickListener = new DismissClickListener())
                        : mVmDismissDialogAndroidViewViewOnClickListener).bind(vm);
                vmSubmitClickListener = ((mVmSubmitBtnClickedAndroidViewViewOnClickListener == null)
                        ? (mVmSubmitBtnClickedAndroidViewViewOnClickListener = new SubmitClickListener())
                        : mVmSubmitBtnClickedAndroidViewViewOnClickListener).bind(vm);
                vmStarClickListener = ((mVmStarClickedAndroidViewViewOnClickListener == null)
                        ? (mVmStarClickedAndroidViewViewOnClickListener = new StarClickListener())
                        : mVmStarClickedAndroidViewViewOnClickListener).bind(vm);
                vmDismissThankYouClickListener = ((mVmDismissThankYouDialogAndroidViewViewOnClickListener == null)
                        ? (mVmDismissThankYouDialogAndroidViewViewOnClickListener = new DismissThankYouClickListener())
                        : mVmDismissThankYouDialogAndroidViewViewOnClickListener).bind(vm);
            }
            // Every block below follows one pattern: fetch the field from the model, move its
            // registration id to that field, then read its value if present.
            if ((dirtyFlags & 0x30002L) != 0) {
                ObservableField<String> vmThankYouTitle = null;
                if (vm != null) {
                    // read vm.thankYouTitle
                    vmThankYouTitle = vm.getThankYouTitle();
                }
                updateRegistration(1, vmThankYouTitle);

                if (vmThankYouTitle != null) {
                    // read vm.thankYouTitle.get()
                    vmThankYouTitleGet = vmThankYouTitle.get();
                }
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                ObservableField<Integer> vmSubmitVisibility = null;
                if (vm != null) {
                    // read vm.submitVisibility
                    vmSubmitVisibility = vm.getSubmitVisibility();
                }
                updateRegistration(2, vmSubmitVisibility);

                // read vm.submitVisibility.get()
                vmSubmitVisibilityGet = ViewDataBinding.safeUnbox(vmSubmitVisibility != null ? vmSubmitVisibility.get() : null);
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                ObservableField<String> vmComment = null;
                if (vm != null) {
                    // read vm.comment
                    vmComment = vm.getComment();
                }
                // Registration 3 carries model-side changes to the comment into the box; the
                // inverse listener handles the other direction.
                updateRegistration(3, vmComment);

                if (vmComment != null) {
                    // read vm.comment.get()
                    vmCommentGet = vmComment.get();
                }
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                ObservableField<String> vmSubmitText = null;
                if (vm != null) {
                    // read vm.submitText
                    vmSubmitText = vm.getSubmitText();
                }
                updateRegistration(4, vmSubmitText);

                if (vmSubmitText != null) {
                    // read vm.submitText.get()
                    vmSubmitTextGet = vmSubmitText.get();
                }
            }
            // The value read here later sets the visibility of both the redirect button and its
            // subtitle.
            if ((dirtyFlags & 0x30040L) != 0) {
                ObservableField<Integer> vmRedirectVisibility = null;
                if (vm != null) {
                    // read vm.redirectVisibility
                    vmRedirectVisibility = vm.getRedirectVisibility();
                }
                updateRegistration(6, vmRedirectVisibility);

                // read vm.redirectVisibility.get()
                vmRedirectVisibilityGet = ViewDataBinding.safeUnbox(vmRedirectVisibility != null ? vmRedirectVisibility.get() : null);
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                ObservableField<String> vmDialogTitle = null;
                if (vm != null) {
                    // read vm.dialogTitle
                    vmDialogTitle = vm.getDialogTitle();
                }
                updateRegistration(8, vmDialogTitle);

                if (vmDialogTitle != null) {
                    // read vm.dialogTitle.get()
                    vmDialogTitleGet = vmDialogTitle.get();
                }
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                ObservableField<Integer> vmRatingDialogVisibility = null;
                if (vm != null) {
                    // read vm.ratingDialogVisibility
                    vmRatingDialogVisibility = vm.getRatingDialogVisibility();
                }
                updateRegistration(10, vmRatingDialogVisibility);

                // read vm.ratingDialogVisibility.get()
                vmRatingDialogVisibilityGet = ViewDataBinding.safeUnbox(vmRatingDialogVisibility != null ? vmRatingDialogVisibility.get() : null);
            }
            // 0x34aa0 is the five star bits (0x20 + 0x80 + 0x200 + 0x800 + 0x4000 = 0x4aa0) plus
            // the model and full-rebind bits. The list is fetched once, and each star is refreshed
            // only if its own bit is set.
            if ((dirtyFlags & 0x34aa0L) != 0) {
                ArrayList<ObservableField<Integer>> vmStarImages = null;
                if (vm != null) {
                    // read vm.starImages
                    vmStarImages = vm.getStarImages();
                }

                // Pairings are irregular: index 2 uses id 5, index 1 id 7, index 4 id 9, index 0
                // id 11 and index 3 id 14. The handler bits and the apply blocks below must keep
                // these same pairs.
                if ((dirtyFlags & 0x30020L) != 0) {
                    ObservableField<Integer> vmStarImage2 = null;
                    // getFromList returns null for an index past the end of the list. A list with
                    // fewer than five entries therefore leaves the missing stars at 0.
                    if (vmStarImages != null) {
                        // read vm.starImages.get(2)
                        vmStarImage2 = ViewDataBinding.getFromList(vmStarImages, 2);
                    }
                    updateRegistration(5, vmStarImage2);

                    vmStarImage2Get = ViewDataBinding.safeUnbox(vmStarImage2 != null ? vmStarImage2.get() : null);
                }
                if ((dirtyFlags & 0x30080L) != 0) {
                    ObservableField<Integer> vmStarImage1 = null;
                    if (vmStarImages != null) {
                        // read vm.starImages.get(1)
                        vmStarImage1 = ViewDataBinding.getFromList(vmStarImages, 1);
                    }
                    updateRegistration(7, vmStarImage1);

                    vmStarImage1Get = ViewDataBinding.safeUnbox(vmStarImage1 != null ? vmStarImage1.get() : null);
                }
                if ((dirtyFlags & 0x30200L) != 0) {
                    ObservableField<Integer> vmStarImage4 = null;
                    if (vmStarImages != null) {
                        // read vm.starImages.get(4)
                        vmStarImage4 = ViewDataBinding.getFromList(vmStarImages, 4);
                    }
                    updateRegistration(9, vmStarImage4);

                    vmStarImage4Get = ViewDataBinding.safeUnbox(vmStarImage4 != null ? vmStarImage4.get() : null);
                }
                if ((dirtyFlags & 0x30800L) != 0) {
                    ObservableField<Integer> vmStarImage0 = null;
                    if (vmStarImages != null) {
                        // read vm.starImages.get(0)
                        vmStarImage0 = ViewDataBinding.getFromList(vmStarImages, 0);
                    }
                    updateRegistration(11, vmStarImage0);

                    vmStarImage0Get = ViewDataBinding.safeUnbox(vmStarImage0 != null ? vmStarImage0.get() : null);
                }
                if ((dirtyFlags & 0x34000L) != 0) {
                    ObservableField<Integer> vmStarImage3 = null;
                    if (vmStarImages != null) {
                        // read vm.starImages.get(3)
                        vmStarImage3 = ViewDataBinding.getFromList(vmStarImages, 3);
                    }
                    updateRegistration(14, vmStarImage3);

                    vmStarImage3Get = ViewDataBinding.safeUnbox(vmStarImage3 != null ? vmStarImage3.get() : null);
                }
            }
            // Registration 12 drives the comment box visibility.
            if ((dirtyFlags & 0x31000L) != 0) {
                ObservableField<Integer> vmCommentVisibility = null;
                if (vm != null) {
                    // read vm.commentVisibility
                    vmCommentVisibility = vm.getCommentVisibility();
                }
                updateRegistration(12, vmCommentVisibility);

                // read vm.commentVisibility.get()
                vmCommentVisibilityGet = ViewDataBinding.safeUnbox(vmCommentVisibility != null ? vmCommentVisibility.get() : null);
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                ObservableField<Integer> vmThankYouVisibility = null;
                if (vm != null) {
                    // read vm.thankYouVisibility
                    vmThankYouVisibility = vm.getThankYouVisibility();
                }
                updateRegistration(13, vmThankYouVisibility);

                // read vm.thankYouVisibility.get()
                vmThankYouVisibilityGet = ViewDataBinding.safeUnbox(vmThankYouVisibility != null ? vmThankYouVisibility.get() : null);
            }
            // Registration 15 supplies the comment box hint.
            if ((dirtyFlags & 0x38000L) != 0) {
                ObservableField<String> vmCommentHint = null;
                if (vm != null) {
                    // read vm.commentHint
                    vmCommentHint = vm.getCommentHint();
                }
                updateRegistration(15, vmCommentHint);

                if (vmCommentHint != null) {
                    // read vm.commentHint.get()
                    vmCommentHintGet = vmCommentHint.get();
                }
            }
        }
        // Listeners are only reassigned on a model replacement or a full rebind. With a null model
        // each view gets null, which removes its listener; the five stars share one star listener.
        if ((dirtyFlags & 0x30000L) != 0) {
            this.closeBtn.setOnClickListener(vmDismissClickListener);
            this.ratingDialogConfirmBtn.setOnClickListener(vmSubmitClickListener);
            this.ratingDialogStar1.setOnClickListener(vmStarClickListener);
            this.ratingDialogStar2.setOnClickListener(vmStarClickListener);
            this.ratingDialogStar3.setOnClickListener(vmStarClickListener);
            this.ratingDialogStar4.setOnClickListener(vmStarClickListener);
            this.ratingDialogStar5.setOnClickListener(vmStarClickListener);
            this.thankYouCloseBtn.setOnClickListener(vmDismissThankYouClickListener);
            this.thankYouRedirectStoreBtn.setOnClickListener(vmThankYouRedirectClickListener);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            this.dialogComment.setHint(vmCommentHintGet);
        }
        // Uses the same focus mask as the read block, so the background only changes when the
        // drawable was recomputed.
        if ((dirtyFlags & 0x30001L) != 0) {
            ViewBindingAdapter.setBackground(this.dialogComment, dialogCommentBackground);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            this.dialogComment.setVisibility(vmCommentVisibilityGet);
        }
        // TextViewBindingAdapter.setText leaves the view untouched when its text already matches.
        // This ends the round trip started by the inverse listener.
        if ((dirtyFlags & 0x30008L) != 0) {
            TextViewBindingAdapter.setText(this.dialogComment, vmCommentGet);
        }
        // Runs only on full rebinds, including the first bind. It installs the comment box's text
        // watcher once and looks up the two fixed labels by key; a model change alone does not
        // redo this.
        if ((dirtyFlags & 0x20000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.dialogComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dialogCommentandroidTextAttrChanged);
            TextViewBindingAdapter.setText(this.mboundView6, LocalizationLookup.getLocalizedLabel("rating.yesRateIt"));
            TextViewBindingAdapter.setText(this.thankYouRedirectStoreSubtitle, LocalizationLookup.getLocalizedLabel("rating.GooglePlaySubtitle"));
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            TextViewBindingAdapter.setText(this.dialogTitle, vmDialogTitleGet);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            this.ratingDialog.setVisibility(vmRatingDialogVisibilityGet);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            TextViewBindingAdapter.setText(this.ratingDialogConfirmBtn, vmSubmitTextGet);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            this.ratingDialogConfirmBtn.setVisibility(vmSubmitVisibilityGet);
        }
        // Stars one to five take their images from list indexes 0 to 4 in order, each gated by the
        // bit of that index's registration.
        if ((dirtyFlags & 0x30800L) != 0) {
            SeatMapLegendModel.setImageResource(this.ratingDialogStar1, vmStarImage0Get);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            SeatMapLegendModel.setImageResource(this.ratingDialogStar2, vmStarImage1Get);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            SeatMapLegendModel.setImageResource(this.ratingDialogStar3, vmStarImage2Get);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            SeatMapLegendModel.setImageResource(this.ratingDialogStar4, vmStarImage3Get);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            SeatMapLegendModel.setImageResource(this.ratingDialogStar5, vmStarImage4Get);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            this.thankYouDialog.setVisibility(vmThankYouVisibilityGet);
        }
        // One visibility value shows or hides the redirect button and its subtitle together.
        if ((dirtyFlags & 0x30040L) != 0) {
            this.thankYouRedirectStoreBtn.setVisibility(vmRedirectVisibilityGet);
            this.thankYouRedirectStoreSubtitle.setVisibility(vmRedirectVisibilityGet);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            TextViewBindingAdapter.setText(this.thankYouTitle, vmThankYouTitleGet);
        }
    }

    /**
     * Forwards a tap on the thank-you close button to the bound model. bind stores the model and
     * returns this instance, or null for a null model, so a view given the result ends up with no
     * listener.
     */
    public static class DismissThankYouClickListener implements android.view.View.OnClickListener {
        private com.jallenex.mobile.viewModel.RatingDialogViewModel value;

        public DismissThankYouClickListener bind(com.jallenex.mobile.viewModel.RatingDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDismissThankYouClicked(arg0);
        }
    }

    /**
     * One instance serves all five stars. The tapped view is passed through to the model, and each
     * star view carries its own tag.
     */
    public static class StarClickListener implements android.view.View.OnClickListener {
        private com.jallenex.mobile.viewModel.RatingDialogViewModel value;

        public StarClickListener bind(com.jallenex.mobile.viewModel.RatingDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStarClicked(arg0);
        }
    }

    /**
     * Forwards a tap on the submit button to the bound model; bind works as in the other
     * listeners.
     */
    public static class SubmitClickListener implements android.view.View.OnClickListener {
        private com.jallenex.mobile.viewModel.RatingDialogViewModel value;

        public SubmitClickListener bind(com.jallenex.mobile.viewModel.RatingDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitClicked(arg0);
        }
    }

    /**
     * Forwards a tap on the rating panel's close button to the bound model.
     */
    public static class DismissClickListener implements android.view.View.OnClickListener {
        private com.jallenex.mobile.viewModel.RatingDialogViewModel value;

        public DismissClickListener bind(com.jallenex.mobile.viewModel.RatingDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDismissClicked(arg0);
        }
    }

    /**
     * Forwards a tap on the thank-you redirect button to the bound model.
     */
    public static class ThankYouRedirectClickListener implements android.view.View.OnClickListener {
        private com.jallenex.mobile.viewModel.RatingDialogViewModel value;

        public ThankYouRedirectClickListener bind(com.jallenex.mobile.viewModel.RatingDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onThankYouRedirectClicked(arg0);
        }
    }
}
