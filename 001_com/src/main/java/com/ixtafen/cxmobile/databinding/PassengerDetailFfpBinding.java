/*
 * Binds a PassengerDetailFFPItemModel to a layout with a member-number edit text, an add text
 * view, a collapsible section, title and label texts, and an included error bar. Four observables
 * on the model (isMembershipTitleShow, isExpand, membershipNumber, label) are registered as local
 * fields 0 to 3, and their change callbacks set bits 0x1 to 0x8. Replacing the model sets 0x10 and
 * invalidateAll sets 0x20. executeBindings reads only the values whose bit group is dirty, writes
 * them to the views, then runs the included error-bar binding.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailFFPItemModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.ixtafen.cxmobile.R;

public class PassengerDetailFfpBinding extends PassengerFfpItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 is the total number of view slots: 0 to 8 come from tagged views and the include, and
        // 9 and 10 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The view at slot 2 contains the common_error_bar layout, and that layout's binding is
        // stored at slot 8.
        sIncludes.setIncludes(2,
            new String[] {"common_error_bar"},
            new int[] {8},
            new int[] {R.layout.common_error_bar});
        sViewsWithIds = new SparseIntArray();
        // These two views have ids but no expressions. They are kept at slots 9 and 10 and handed
        // to the superclass constructor.
        sViewsWithIds.put(R.id.iv_item_ffp_program_slide, 9);
        sViewsWithIds.put(R.id.ll_item_ffp_program_slide, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Binding of the included error bar. Its lifecycle owner, pending state, invalidation and
     * execution are all forwarded from this binding.
     */
    @Nullable
    private final ErrorBarBinding mboundView21;
    @NonNull
    private final CustomTextView mboundView3;
    @NonNull
    private final CustomTextView mboundView4;
    @NonNull
    private final CustomTextView mboundView5;
    @NonNull
    private final CustomTextView mboundView6;

    public PassengerDetailFfpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ffpModelIsVisible = 0;
        java.lang.String ffpModelMembershipNumber = null;
        boolean ffpModelIsExpand = false;
        java.lang.String ffpModelFfpTitle = null;
        com.jallenex.mobile.viewModel.ErrorBarViewModel ffpModelErrorBarModel = null;
        boolean ffpModelIsMembershipTitleShow = false;
        java.lang.String ffpModelLabel = null;
        // This and ffpModelIsVisibleViewGONEViewVISIBLE always hold opposite visibilities derived
        // from the same isExpand value.
        int ffpModelIsVisibleViewVISIBLEViewGONE = 0;
        PassengerDetailFFPItemModel ffpModel = mFfpModel;
        int ffpModelIsVisibleViewGONEViewVISIBLE = 0;
        java.lang.String ffpModelMembershipTitle = null;
        java.lang.String ffpModelAddFfpTitle = null;
        java.lang.String ffpModelMembershipHint = null;
        ObservableBoolean ffpModelIsMembershipTitleShowObservable = null;
        ObservableBoolean ffpModelIsExpandObservable = null;
        ObservableField<String> ffpModelMembershipNumberField = null;
        ObservableField<String> ffpModelLabelField = null;

        // 0x3f is the union of the six low bits, so this block runs when any tracked source or the
        // full-refresh bit is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means the model was replaced (0x10), a full refresh was requested (0x20), or
            // isMembershipTitleShow changed (0x1).
            if (((dirtyFlags & 0x31L) != 0)) {

                    if (ffpModel != null) {
                        // read ffpModel.isMembershipTitleShow
                        ffpModelIsMembershipTitleShowObservable = ffpModel.isMembershipTitleShow;
                    }
                    // Points local field 0 at the current model's observable, so its changes
                    // arrive through onFieldChange case 0.
                    updateRegistration(0, ffpModelIsMembershipTitleShowObservable);

                    if (ffpModelIsMembershipTitleShowObservable != null) {
                        // read ffpModel.isMembershipTitleShow.get()
                        ffpModelIsMembershipTitleShow = ffpModelIsMembershipTitleShowObservable.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    // A null model or a null observable leaves the flag false, which makes the
                    // membership title view GONE.
                    if(ffpModelIsMembershipTitleShow) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read ffpModelIsMembershipTitleShow ? View.VISIBLE : View.GONE
                    ffpModelIsVisible = ((ffpModelIsMembershipTitleShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x32 adds the isExpand bit 0x2. If expanded, mboundView2 becomes VISIBLE and the add
            // text GONE; if not expanded, the reverse.
            if (((dirtyFlags & 0x32L) != 0)) {

                    if (ffpModel != null) {
                        // read ffpModel.isExpand
                        ffpModelIsExpandObservable = ffpModel.isExpand;
                    }
                    updateRegistration(1, ffpModelIsExpandObservable);

                    if (ffpModelIsExpandObservable != null) {
                        // read ffpModel.isExpand.get()
                        ffpModelIsExpand = ffpModelIsExpandObservable.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(ffpModelIsExpand) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read ffpModelIsExpand ? View.VISIBLE : View.GONE
                    ffpModelIsVisibleViewVISIBLEViewGONE = ((ffpModelIsExpand) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ffpModelIsExpand ? View.GONE : View.VISIBLE
                    ffpModelIsVisibleViewGONEViewVISIBLE = ((ffpModelIsExpand) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x34 adds the membershipNumber bit 0x4. A null model or field gives a null number.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (ffpModel != null) {
                        // read ffpModel.membershipNumber
                        ffpModelMembershipNumberField = ffpModel.membershipNumber;
                    }
                    updateRegistration(2, ffpModelMembershipNumberField);

                    if (ffpModelMembershipNumberField != null) {
                        // read ffpModel.membershipNumber.get()
                        ffpModelMembershipNumber = ffpModelMembershipNumberField.get();
                    }
            }
            // 0x38 adds the label bit 0x8, so only a label change or a model-wide change rereads
            // it.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (ffpModel != null) {
                        // read ffpModel.label
                        ffpModelLabelField = ffpModel.label;
                    }
                    updateRegistration(3, ffpModelLabelField);

                    if (ffpModelLabelField != null) {
                        // read ffpModel.label.get()
                        ffpModelLabel = ffpModelLabelField.get();
                    }
            }
            // 0x30 covers only model replacement or full refresh. These five getters are not
            // observed, so a later change to them shows only after setFfpModel or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (ffpModel != null) {
                        // read ffpModel.ffpTitle
                        ffpModelFfpTitle = ffpModel.getFfpTitle();
                        // read ffpModel.errorBarModel
                        ffpModelErrorBarModel = ffpModel.getErrorBarModel();
                        // read ffpModel.membershipTitle
                        ffpModelMembershipTitle = ffpModel.getMembershipTitle();
                        // read ffpModel.addFfpTitle
                        ffpModelAddFfpTitle = ffpModel.getAddFfpTitle();
                        // read ffpModel.membershipHint
                        ffpModelMembershipHint = ffpModel.getMembershipHint();
                    }
            }
        }
        // Writes run after all reads. Each is guarded by the same mask that produced its value, so
        // no view gets a default value unless its own source was dirty.
        if ((dirtyFlags & 0x30L) != 0) {

            this.cetItemPassengerDetailMemberNumber.setHint(ffpModelMembershipHint);
            TextViewBindingAdapter.setText(this.ctvItemPassengerDetailAddFfp, ffpModelAddFfpTitle);
            this.mboundView21.setErrorModel(ffpModelErrorBarModel);
            TextViewBindingAdapter.setText(this.mboundView3, ffpModelFfpTitle);
            // The FFP title is written to both mboundView3 and mboundView4.
            TextViewBindingAdapter.setText(this.mboundView4, ffpModelFfpTitle);
            TextViewBindingAdapter.setText(this.mboundView6, ffpModelMembershipTitle);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The edit text's content is replaced by the observable's value each time
            // membershipNumber or the model changes.
            TextViewBindingAdapter.setText(this.cetItemPassengerDetailMemberNumber, ffpModelMembershipNumber);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Opposite visibilities: expanding shows the section at slot 2 and hides the add text.
            this.ctvItemPassengerDetailAddFfp.setVisibility(ffpModelIsVisibleViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(ffpModelIsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, ffpModelLabel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView6.setVisibility(ffpModelIsVisible);
        }
        // Runs the included error bar's pending bindings after its error model was set above. This
        // call comes on every pass, even when only one bit here was dirty.
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ffpModel.isMembershipTitleShow
        flag 1 (0x2L): ffpModel.isExpand
        flag 2 (0x4L): ffpModel.membershipNumber
        flag 3 (0x8L): ffpModel.label
        flag 4 (0x10L): ffpModel
        flag 5 (0x20L): null
        flag 6 (0x40L): ffpModelIsExpand ? View.VISIBLE : View.GONE
        flag 7 (0x80L): ffpModelIsExpand ? View.VISIBLE : View.GONE
        flag 8 (0x100L): ffpModelIsExpand ? View.GONE : View.VISIBLE
        flag 9 (0x200L): ffpModelIsExpand ? View.GONE : View.VISIBLE
        flag 10 (0x400L): ffpModelIsMembershipTitleShow ? View.VISIBLE : View.GONE
        flag 11 (0x800L): ffpModelIsMembershipTitleShow ? View.VISIBLE : View.GONE
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone triggers every block, because each mask includes it. For example,
                // 0x20 & 0x31 = 0x20.
                mDirtyFlags = 0x20L;
        }
        // Also invalidates the included error bar so it rebinds fully in the same pass.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending work for this one.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 71 is accepted, the id setFfpModel announces. Other ids return false.
        if (71 == variableId) {
            setFfpModel((PassengerDetailFFPItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFfpModel(@Nullable PassengerDetailFFPItemModel FfpModel) {
        this.mFfpModel = FfpModel;
        synchronized(this) {
            // 0x10 is in every mask, so a new model rereads all values and re-registers all four
            // observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration: 0 isMembershipTitleShow, 1
        // isExpand, 2 membershipNumber, 3 label.
        switch (localFieldId) {
            case 0 :
                return onChangeFfpModelIsMembershipTitleShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFfpModelIsExpand((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeFfpModelMembershipNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFfpModelLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFfpModelIsMembershipTitleShow(androidx.databinding.ObservableBoolean FfpModelIsMembershipTitleShow, int fieldId) {
        // fieldId 0 is the whole-object notification that ObservableBoolean and ObservableField
        // send when their value is set. Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 reruns only the 0x31 read and the mboundView6 visibility write.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFfpModelIsExpand(androidx.databinding.ObservableBoolean FfpModelIsExpand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reruns the isExpand read and both visibility writes under mask 0x32.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFfpModelMembershipNumber(androidx.databinding.ObservableField<java.lang.String> FfpModelMembershipNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reruns only the member-number read and its edit-text write.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFfpModelLabel(androidx.databinding.ObservableField<java.lang.String> FfpModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 reruns only the label read and the mboundView5 write.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private PassengerDetailFfpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields. The next four arguments are the edit text at
        // slot 7, the add text view at slot 1, and the id-only views at slots 9 and 10.
        super(bindingComponent, root, 4
            , (com.jallenex.mobile.ui.CustomEditText) bindings[7]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.cetItemPassengerDetailMemberNumber.setTag(null);
        this.ctvItemPassengerDetailAddFfp.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (ErrorBarBinding) bindings[8];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (com.jallenex.mobile.ui.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.jallenex.mobile.ui.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.jallenex.mobile.ui.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.jallenex.mobile.ui.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x20. With no model yet, texts are null, mboundView6 and
        // mboundView2 are GONE, and the add text is VISIBLE.
        invalidateAll();
    }

}
