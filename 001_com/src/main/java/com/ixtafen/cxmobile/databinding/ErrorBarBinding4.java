/*
 * Binds an error bar layout to an error view model and a plain display flag. The model exposes
 * five observables: icon, message background color, message text color, message text and icon
 * background color. Each is registered under its own local field ID from 0 to 4, and a change to
 * one sets only its own dirty bit, so the next executeBindings re-reads and re-applies just that
 * value. The display flag is set through setIsDisplay and only controls the visibility of the
 * root. Setters and callbacks only set bits and request a rebind; all reads and view updates
 * happen in executeBindings.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ErrorBarBinding4 extends ErrorBarBinding3 {

    /**
     * There are no included layouts and no ID-only views, so every bound view is found through its
     * tag.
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

    public ErrorBarBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are the root (0), a background container (1), the icon image (2) and the
        // message text (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ErrorBarBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, which are IDs 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (com.jallenex.mobile.ui.CustomTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.ctvErrorMessage.setTag(null);
        this.llErrorBarBg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit. It is part of every mask in executeBindings,
                // including 0xc0 for visibility.
                mDirtyFlags = 0x80L;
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
        boolean variableSet = true;
        if (100 == variableId) {
            setErrorModel((com.jallenex.mobile.viewModel.ErrorBarViewModel) variable);
        }
        else if (49 == variableId) {
            // This is an unboxing cast, so a null value for this ID throws instead of being
            // treated as false.
            setIsDisplay((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setErrorModel(@Nullable com.jallenex.mobile.viewModel.ErrorBarViewModel ErrorModel) {
        this.mErrorModel = ErrorModel;
        synchronized(this) {
            // 0x20 marks a new model. It is in the mask of each observable (0xa1, 0xa2, 0xa4,
            // 0xa8, 0xb0), so all five are re-read and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setIsDisplay(boolean IsDisplay) {
        this.mIsDisplay = IsDisplay;
        synchronized(this) {
            // 0x40 is used only in the visibility mask 0xc0.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field ID matches the updateRegistration index that executeBindings uses for
        // that observable.
        switch (localFieldId) {
            case 0 :
                return onErrorIconChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onMsgBgColorChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onMsgTextColorChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onErrorMsgChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onIconBgColorChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onErrorIconChanged(androidx.databinding.ObservableInt errorIcon, int fieldId) {
        switch (fieldId) {
            // Field ID 0 means the observable's value changed. Only its own bit is set, so only
            // the icon is re-applied.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onMsgBgColorChanged(androidx.databinding.ObservableInt msgBgColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onMsgTextColorChanged(androidx.databinding.ObservableInt msgTextColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onErrorMsgChanged(androidx.databinding.ObservableField<java.lang.String> errorMsg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onIconBgColorChanged(androidx.databinding.ObservableInt iconBgColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so changes made during binding are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.databinding.ObservableInt errorModelErrorIcon = null;
        androidx.databinding.ObservableField<java.lang.String> errorModelErrorMsg = null;
        androidx.databinding.ObservableInt errorModelMsgBgColor = null;
        int errorModelErrorIconInt0 = 0;
        int errorModelMsgBgColorGet = 0;
        int errorModelMsgTextColorGet = 0;
        java.lang.String errorModelErrorMsgGet = null;
        int errorModelIconBgColorGet = 0;
        androidx.databinding.ObservableInt errorModelMsgTextColor = null;
        boolean isDisplay = mIsDisplay;
        com.jallenex.mobile.viewModel.ErrorBarViewModel errorModel = mErrorModel;
        androidx.databinding.ObservableInt errorModelIconBgColor = null;
        int viewVISIBLEViewGONE = 0;

        // 0xbf is every bit except 0x40. A change to the display flag alone skips this block and
        // reads none of the model's observables.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa1 = invalidate 0x80 | model 0x20 | icon 0x1. Example: a change to the message
            // text alone sets 0x8, so this block is skipped and the icon keeps its last value.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (errorModel != null) {
                        // read ErrorModel.errorIcon
                        errorModelErrorIcon = errorModel.errorIcon;
                    }
                    // Registration happens before the read, so later changes to this observable
                    // reach onFieldChange. Passing null drops any earlier registration.
                    updateRegistration(0, errorModelErrorIcon);


                    // If the model or the observable is null, the int stays 0 and is still applied
                    // below.
                    if (errorModelErrorIcon != null) {
                        // read ErrorModel.errorIcon.get()
                        errorModelErrorIconInt0 = errorModelErrorIcon.get();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (errorModel != null) {
                        // read ErrorModel.MsgBgColor
                        errorModelMsgBgColor = errorModel.msgBgColor;
                    }
                    updateRegistration(1, errorModelMsgBgColor);


                    if (errorModelMsgBgColor != null) {
                        // read ErrorModel.MsgBgColor.get()
                        errorModelMsgBgColorGet = errorModelMsgBgColor.get();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (errorModel != null) {
                        // read ErrorModel.msgTextColor
                        errorModelMsgTextColor = errorModel.msgTextColor;
                    }
                    updateRegistration(2, errorModelMsgTextColor);


                    if (errorModelMsgTextColor != null) {
                        // read ErrorModel.msgTextColor.get()
                        errorModelMsgTextColorGet = errorModelMsgTextColor.get();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (errorModel != null) {
                        // read ErrorModel.errorMsg
                        errorModelErrorMsg = errorModel.errorMsg;
                    }
                    updateRegistration(3, errorModelErrorMsg);


                    // A null message field leaves the text null, and setText then shows no text.
                    if (errorModelErrorMsg != null) {
                        // read ErrorModel.errorMsg.get()
                        errorModelErrorMsgGet = errorModelErrorMsg.get();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (errorModel != null) {
                        // read ErrorModel.iconBgColor
                        errorModelIconBgColor = errorModel.iconBgColor;
                    }
                    updateRegistration(4, errorModelIconBgColor);


                    if (errorModelIconBgColor != null) {
                        // read ErrorModel.iconBgColor.get()
                        errorModelIconBgColorGet = errorModelIconBgColor.get();
                    }
            }
        }
        // Example: setIsDisplay(false) sets only 0x40, so only the root is set to GONE and the
        // model's values stay as they were.
        if ((dirtyFlags & 0xc0L) != 0) {

                // read isDisplay ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((isDisplay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvErrorMessage, errorModelErrorMsgGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            this.ctvErrorMessage.setTextColor(errorModelMsgTextColorGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // The color int is turned into a drawable. The icon background color goes on the
            // container in slot 1, while the message background color below goes on the root.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llErrorBarBg, androidx.databinding.adapters.Converters.convertColorToDrawable(errorModelIconBgColorGet));
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(errorModelMsgBgColorGet));
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView0.setVisibility(viewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Passes the icon value and the image view in slot 2 to a static method on the seat
            // map legend model.
            com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapLegendModel.setImageResource(this.mboundView2, errorModelErrorIconInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): ErrorModel.errorIcon
        flag 1 (0x2L): ErrorModel.MsgBgColor
        flag 2 (0x4L): ErrorModel.msgTextColor
        flag 3 (0x8L): ErrorModel.errorMsg
        flag 4 (0x10L): ErrorModel.iconBgColor
        flag 5 (0x20L): ErrorModel
        flag 6 (0x40L): isDisplay
        flag 7 (0x80L): null
    flag mapping end*/
}
