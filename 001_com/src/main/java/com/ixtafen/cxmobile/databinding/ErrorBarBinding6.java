/*
 * Binds an error bar layout (a root LinearLayout, an inner LinearLayout, an ImageView and a
 * CustomTextView) to one ErrorBarViewModel. That model's five observable fields drive the text
 * color, two background colors, visibility and icon. Setting the model, or a change in any
 * observed field, sets a bit in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later takes and clears those bits, re-reads only the dirty fields, re-registers
 * listeners on them and pushes the values to the views.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapLegendModel;
import com.jallenex.mobile.ui.CustomTextView;

public class ErrorBarBinding6 extends ErrorBarBinding5  {
    /**
     * There are no included layouts and no id-mapped views, so mapBindings only collects the views
     * marked with binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;

    /**
     * mapBindings scans root for 4 bound views and returns them indexed by tag number, and the
     * private constructor unpacks that array.
     */
    public ErrorBarBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ErrorBarBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots (local field ids 0 to 4) used by updateRegistration
        // and onFieldChange. bindings[3] and bindings[1] become the parent's message text and
        // background views.
        super(bindingComponent, root, 5
            , (CustomTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clearing the tags removes the binding markers from the views; setRootTag then links root
        // back to this binding.
        this.ctvErrorMessage.setTag(null);
        this.llErrorBarBg.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with just the invalidateAll bit, so the first pass
        // binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x40 is part of every mask in executeBindings (for
                // example 0x61 = 0x40 | 0x20 | 0x1), so this bit alone makes all five reads and
                // view updates run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a field change that is not yet
            // bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 100 (the error model) is handled; any other id returns false so the caller can
        // tell it was ignored. A value of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (100 == variableId) {
            setErrorModel((com.jallenex.mobile.viewModel.ErrorBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorModel(@Nullable com.jallenex.mobile.viewModel.ErrorBarViewModel ErrorModel) {
        // Sets bit 0x20, which is in every mask in executeBindings. A new model, or null,
        // therefore re-reads every observable and moves the listeners off the old model's fields.
        this.mErrorModel = ErrorModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeMsgBgColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeMsgTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeIconBgColor((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeIsErrorShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorIcon(androidx.databinding.ObservableInt object, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableInt reports when its value is set;
        // other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMsgBgColor(androidx.databinding.ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMsgTextColor(androidx.databinding.ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconBgColor(androidx.databinding.ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsErrorShow(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed under the lock. A change that arrives during the view
        // updates below sets a fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallenex.mobile.viewModel.ErrorBarViewModel errorModel = mErrorModel;
        ObservableInt errorModelErrorIcon = null;
        ObservableInt errorModelMsgBgColor = null;
        ObservableInt errorModelMsgTextColor = null;
        ObservableInt errorModelIconBgColor = null;
        ObservableBoolean errorModelIsErrorShow = null;
        int errorModelErrorIconInt = 0;
        int errorModelMsgBgColorInt = 0;
        int errorModelMsgTextColorInt = 0;
        int errorModelIconBgColorInt = 0;
        boolean errorModelIsErrorShowGet = false;
        int errorModelIsErrorShowInt = 0;

        // 0x7f covers flags 0 to 6; if none of them is set, no model value is read.
        if ((dirtyFlags & 0x7fL) != 0) {

                if ((dirtyFlags & 0x61L) != 0) {

                    // read errorModel.errorIcon
                    errorModelErrorIcon = errorModel != null ? errorModel.errorIcon : null;
                    // Re-registering moves the slot-0 listener to the current model's field, or
                    // drops it when that field is null, so later changes come back through case 0.
                    updateRegistration(0, errorModelErrorIcon);

                    // A null model or null field gives 0, and that 0 is still passed to the icon
                    // setter below.
                    errorModelErrorIconInt = (errorModelErrorIcon != null) ? (errorModelErrorIcon.get()) : (0);
                }
                if ((dirtyFlags & 0x62L) != 0) {

                    // read errorModel.msgBgColor
                    errorModelMsgBgColor = errorModel != null ? errorModel.msgBgColor : null;
                    updateRegistration(1, errorModelMsgBgColor);

                    errorModelMsgBgColorInt = (errorModelMsgBgColor != null) ? (errorModelMsgBgColor.get()) : (0);
                }
                if ((dirtyFlags & 0x64L) != 0) {

                    // read errorModel.msgTextColor
                    errorModelMsgTextColor = errorModel != null ? errorModel.msgTextColor : null;
                    updateRegistration(2, errorModelMsgTextColor);

                    errorModelMsgTextColorInt = (errorModelMsgTextColor != null) ? (errorModelMsgTextColor.get()) : (0);
                }
                if ((dirtyFlags & 0x68L) != 0) {

                    // read errorModel.iconBgColor
                    errorModelIconBgColor = errorModel != null ? errorModel.iconBgColor : null;
                    updateRegistration(3, errorModelIconBgColor);

                    errorModelIconBgColorInt = (errorModelIconBgColor != null) ? (errorModelIconBgColor.get()) : (0);
                }
                if ((dirtyFlags & 0x70L) != 0) {

                    // read errorModel.isErrorShow
                    errorModelIsErrorShow = errorModel != null ? errorModel.isErrorShow : null;
                    updateRegistration(4, errorModelIsErrorShow);

                    // A null model or null field reads as false, so the bar is set to GONE and
                    // takes no layout space.
                    errorModelIsErrorShowGet = (errorModelIsErrorShow != null) ? (errorModelIsErrorShow.get()) : (false);
                if((dirtyFlags & 0x70L) != 0) {
                    if(errorModelIsErrorShowGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read errorModel.isErrorShow ? VISIBLE : GONE
                    errorModelIsErrorShowInt = ((errorModelIsErrorShowGet)) ? (View.VISIBLE) : (View.GONE);
                }
        }
        // Each view update uses the same mask as its read, so a view changes only when its value
        // was re-read. A change to msgTextColor alone (0x4) updates just the text color.
        if ((dirtyFlags & 0x64L) != 0) {

                    this.ctvErrorMessage.setTextColor(errorModelMsgTextColorInt);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                    // The int color is wrapped as a drawable for the background adapter; a color
                    // of 0 gives a fully transparent background.
                    ViewBindingAdapter.setBackground(this.llErrorBarBg, Converters.convertColorToDrawable(errorModelIconBgColorInt));
        }
        if ((dirtyFlags & 0x62L) != 0) {

                    ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(errorModelMsgBgColorInt));
        }
        if ((dirtyFlags & 0x70L) != 0) {

                    // Visibility is applied to the root LinearLayout, so the whole bar shows or
                    // hides together.
                    this.mboundView0.setVisibility(errorModelIsErrorShowInt);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                    SeatMapLegendModel.setImageResource(this.mboundView2, errorModelErrorIconInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorModel.errorIcon
        flag 1 (0x2L): errorModel.msgBgColor
        flag 2 (0x4L): errorModel.msgTextColor
        flag 3 (0x8L): errorModel.iconBgColor
        flag 4 (0x10L): errorModel.isErrorShow
        flag 5 (0x20L): errorModel
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): errorModel.isErrorShow is false
        flag 8 (0x100L): errorModel.isErrorShow is true
    flag mapping end*/
}
