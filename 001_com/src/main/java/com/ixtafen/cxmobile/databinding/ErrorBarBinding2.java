/*
 * Binds an error bar layout to an ErrorBarViewModel: the message text and its color, the bar and
 * icon background colors, an icon resource, and whether the whole bar is shown. Setting the model,
 * or a change in any of its six observables, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then swaps the bits out under the lock, re-registers and reads each affected
 * observable and pushes the values into the views. The local field ids 0 to 5 passed to
 * updateRegistration must match the cases in onFieldChange.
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

/**
 * Extends ErrorBarBinding, whose constructor receives the message text view and the icon
 * background layout; mErrorModel is inherited as well.
 */
public class ErrorBarBinding2 extends ErrorBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;

    public ErrorBarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 4 slots: 0 is the root layout, 1 the icon background layout, 2
        // the icon image and 3 the message text, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ErrorBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable slots, one for each case in onFieldChange.
        super(bindingComponent, root, 6
            , (com.jallenex.mobile.ui.CustomTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.ctvErrorMessage.setTag(null);
        this.llErrorBarBg.setTag(null);
        // The root layout takes the message background color and the show-or-hide visibility;
        // mboundView2 takes the icon.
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
                // 0x80 is part of every view mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0 and 0xe0), so the
                // next pass refreshes all six view properties. Assignment also replaces the
                // all-ones start value of mDirtyFlags.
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
        // Only the errorModel variable id is accepted; any other id returns false. A value that is
        // not an ErrorBarViewModel fails the cast with ClassCastException.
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
        this.mErrorModel = ErrorModel;
        synchronized(this) {
            // 0x40, like 0x80, is in every mask, so replacing or clearing the model re-reads all
            // six observables from it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the slot given to updateRegistration back to its handler: 0 icon, 1 message
        // background, 2 text color, 3 message, 4 icon background, 5 shown. The handler methods are
        // declared in a different order, so they are matched by slot number only.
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
            case 5 :
                return onIsErrorShowChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onErrorIconChanged(androidx.databinding.ObservableInt ErrorModelErrorIcon, int fieldId) {
        // As in every handler here, only fieldId 0, a change of the whole observable value, sets
        // the bit. Slot n owns bit 1 << n; for example, slot 4 for the icon background sets 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onMsgBgColorChanged(androidx.databinding.ObservableInt ErrorModelMsgBgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIconBgColorChanged(androidx.databinding.ObservableInt ErrorModelIconBgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorMsgChanged(androidx.databinding.ObservableField<java.lang.String> ErrorModelErrorMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onMsgTextColorChanged(androidx.databinding.ObservableInt ErrorModelMsgTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsErrorShowChanged(androidx.databinding.ObservableBoolean ErrorModelIsErrorShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a change that arrives during the view
            // updates for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int errorModelErrorIconGet = 0;
        int errorModelMsgBgColorGet = 0;
        int errorModelMsgTextColorGet = 0;
        androidx.databinding.ObservableInt errorModelErrorIcon = null;
        android.graphics.drawable.ColorDrawable androidxDatabindingConvertersColorConvertColorToDrawableErrorModelMsgBgColor = null;
        java.lang.String errorModelErrorMsgGet = null;
        int errorModelIconBgColorGet = 0;
        androidx.databinding.ObservableInt errorModelMsgBgColor = null;
        androidx.databinding.ObservableInt errorModelMsgTextColor = null;
        androidx.databinding.ObservableInt errorModelIconBgColor = null;
        boolean errorModelIsErrorShowGet = false;
        androidx.databinding.ObservableBoolean errorModelIsErrorShow = null;
        int errorModelIsErrorShowViewVISIBLEViewGONE = 0;
        android.graphics.drawable.ColorDrawable androidxDatabindingConvertersColorConvertColorToDrawableErrorModelIconBgColor = null;
        com.jallenex.mobile.viewModel.ErrorBarViewModel errorModel = mErrorModel;
        androidx.databinding.ObservableField<java.lang.String> errorModelErrorMsg = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // Each block runs when its own bit, the model bit 0x40 or the full-refresh bit 0x80 is
            // set; for example, 0xc1 is 0x80 | 0x40 | 0x1 for the icon.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (errorModel != null) {
                        // read errorModel.errorIcon
                        errorModelErrorIcon = errorModel.errorIcon;
                    }
                    // Registration also runs with null when there is no model, which removes the
                    // listener from the previous model's observable.
                    updateRegistration(0, errorModelErrorIcon);


                    // With no model or no observable, the icon id stays 0.
                    if (errorModelErrorIcon != null) {
                        // read errorModel.errorIcon.get()
                        errorModelErrorIconGet = errorModelErrorIcon.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (errorModel != null) {
                        // read errorModel.msgBgColor
                        errorModelMsgBgColor = errorModel.msgBgColor;
                    }
                    updateRegistration(1, errorModelMsgBgColor);


                    // If the observable is null, the int stays 0 and the conversion below still
                    // runs. That gives a ColorDrawable of color 0, which is fully transparent.
                    if (errorModelMsgBgColor != null) {
                        // read errorModel.msgBgColor.get()
                        errorModelMsgBgColorGet = errorModelMsgBgColor.get();
                    }

                // read androidx.databinding.adapters.Converters.convertColorToDrawable(errorModel.msgBgColor.get())
                androidxDatabindingConvertersColorConvertColorToDrawableErrorModelMsgBgColor = androidx.databinding.adapters.Converters.convertColorToDrawable(errorModelMsgBgColorGet);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (errorModel != null) {
                        // read errorModel.msgTextColor
                        errorModelMsgTextColor = errorModel.msgTextColor;
                    }
                    updateRegistration(2, errorModelMsgTextColor);


                    if (errorModelMsgTextColor != null) {
                        // read errorModel.msgTextColor.get()
                        errorModelMsgTextColorGet = errorModelMsgTextColor.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (errorModel != null) {
                        // read errorModel.errorMsg
                        errorModelErrorMsg = errorModel.errorMsg;
                    }
                    updateRegistration(3, errorModelErrorMsg);


                    if (errorModelErrorMsg != null) {
                        // read errorModel.errorMsg.get()
                        errorModelErrorMsgGet = errorModelErrorMsg.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (errorModel != null) {
                        // read errorModel.iconBgColor
                        errorModelIconBgColor = errorModel.iconBgColor;
                    }
                    updateRegistration(4, errorModelIconBgColor);


                    // As with the message background, a null observable yields a transparent
                    // ColorDrawable for the icon background layout.
                    if (errorModelIconBgColor != null) {
                        // read errorModel.iconBgColor.get()
                        errorModelIconBgColorGet = errorModelIconBgColor.get();
                    }

                // read androidx.databinding.adapters.Converters.convertColorToDrawable(errorModel.iconBgColor.get())
                androidxDatabindingConvertersColorConvertColorToDrawableErrorModelIconBgColor = androidx.databinding.adapters.Converters.convertColorToDrawable(errorModelIconBgColorGet);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (errorModel != null) {
                        // read errorModel.isErrorShow
                        errorModelIsErrorShow = errorModel.isErrorShow;
                    }
                    updateRegistration(5, errorModelIsErrorShow);


                    // A null isErrorShow leaves false, so the root is set to GONE rather than
                    // VISIBLE.
                    if (errorModelIsErrorShow != null) {
                        // read errorModel.isErrorShow.get()
                        errorModelIsErrorShowGet = errorModelIsErrorShow.get();
                    }


                    if ((dirtyFlags & 0xe0L) != 0) {
                        if(errorModelIsErrorShowGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read errorModel.isErrorShow.get() ? View.VISIBLE : View.GONE
                    errorModelIsErrorShowViewVISIBLEViewGONE = errorModelIsErrorShowGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc8L) != 0) {

            // Each view setter runs under the same mask that read its value, so no view receives a
            // local that was not filled in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvErrorMessage, errorModelErrorMsgGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.ctvErrorMessage.setTextColor(errorModelMsgTextColorGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The icon background color goes to llErrorBarBg, while the message background color
            // below goes to the root layout.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llErrorBarBg, androidxDatabindingConvertersColorConvertColorToDrawableErrorModelIconBgColor);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidxDatabindingConvertersColorConvertColorToDrawableErrorModelMsgBgColor);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView0.setVisibility(errorModelIsErrorShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The icon id is passed to SeatMapLegendModel.setImageResource together with the image
            // view; when no icon is set, 0 is passed unchanged.
            com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapLegendModel.setImageResource(this.mboundView2, errorModelErrorIconGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorModel.errorIcon
        flag 1 (0x2L): errorModel.msgBgColor
        flag 2 (0x4L): errorModel.msgTextColor
        flag 3 (0x8L): errorModel.errorMsg
        flag 4 (0x10L): errorModel.iconBgColor
        flag 5 (0x20L): errorModel.isErrorShow
        flag 6 (0x40L): errorModel
        flag 7 (0x80L): null
        flag 8 (0x100L): !errorModel.isErrorShow.get()
        flag 9 (0x200L): errorModel.isErrorShow.get()
    flag mapping end*/
}
