/*
 * Keeps a booking confirmation header in step with its view model: the header message goes to a
 * text view and the image path to an image view. Setting the view model, or a change to either of
 * its observable string fields, sets a bit in a shared dirty mask and requests a rebind.
 * executeBindings later takes and clears that mask, re-reads only the fields whose bits are set,
 * and pushes them to the views. The mask is read and written under the binding's own lock, so
 * field callbacks and the rebind pass don't interleave their updates.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.adapters.BookingConfirmationAdapter;

public class BookingConfirmationHeaderBinding2 extends BookingConfirmationHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 image path field changed, 0x2 header message field changed, 0x4 view model
     * replaced, 0x8 full refresh. It starts as all ones, so a rebind is reported as pending even
     * before invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public BookingConfirmationHeaderBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three views are mapped: index 0 is the root layout, 1 the image view and 2 the text
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BookingConfirmationHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding can listen on: slot 0 for the image
        // path field and slot 1 for the header message field.
        super(bindingComponent, root, 2
            , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        // Clears the binding tag that mapBindings used to locate the view.
        this.ctvItemHeaderBookingConfirmation.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sdvItemHeaderBookingConfirmation.setTag(null);
        setRootTag(root);
        // Sets the full refresh bit so the first rebind fills both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Only id 2, the view model, is accepted; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.viewModel.d2.confirmation.HeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.viewModel.d2.confirmation.HeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding that variable 2 changed, then schedules the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onImagePathChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onHeaderMsgChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onImagePathChange(androidx.databinding.ObservableField<java.lang.String> ViewModelImagePath, int fieldId) {
        // fieldId 0 means the field's whole value changed; other property ids are ignored and
        // reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onHeaderMsgChange(androidx.databinding.ObservableField<java.lang.String> ViewModelHeaderMsg, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask in one locked step, so a change that arrives while the
            // views are being updated sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelImagePath = null;
        java.lang.String ViewModelHeaderMsg = null;
        com.jallenex.mobile.viewModel.d2.confirmation.HeaderViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> ViewModelImagePath1 = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelHeaderMsg1 = null;

        // 0xd is image path, view model and full refresh. Example: a header message change alone
        // gives 0x2, and 0x2 & 0xd is 0, so the image is not reloaded.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    ViewModelImagePath1 = viewModel.imagePath;
                }


                // Points listener slot 0 at the current view model's field, so later changes to it
                // come back through onFieldChange as localFieldId 0; with no view model, null is
                // passed.
                updateRegistration(0, ViewModelImagePath1);


                if (ViewModelImagePath1 != null) {
                    ViewModelImagePath= ViewModelImagePath1.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    ViewModelHeaderMsg1 = viewModel.headerMsg;
                }


                updateRegistration(1, ViewModelHeaderMsg1);


                if (ViewModelHeaderMsg1 != null) {
                    ViewModelHeaderMsg= ViewModelHeaderMsg1.get();
                }
        }
        // Uses the same mask that loaded the message, so the text is only rewritten when it could
        // have changed; with no view model or field it is set to null.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvItemHeaderBookingConfirmation, ViewModelHeaderMsg);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Image loading is handed to the adapter's setImageUri; a null path is passed on as
            // is.
            BookingConfirmationAdapter.setImageUri(this.sdvItemHeaderBookingConfirmation, ViewModelImagePath);
        }
    }
}
