/*
 * Binds a single text line that shows an HTML message and can be masked according to an
 * ObservableBoolean. setMessage sets bit 0x2. setIsMaskingMessage sets 0x1 and registers the
 * boolean as local field 0, so later flips of that boolean also set 0x1 through onFieldChange.
 * executeBindings clears the mask under the lock, then applies the HTML text when 0x2 or the
 * full-refresh bit 0x4 is set, and applies the masking state when 0x1 or 0x4 is set.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.bindingadapters.TextBindingAdapters;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.binder.ViewBinder;
import com.ixtafen.cxmobile.R;

public class MaskedMessageBinding extends PaymentConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The icon is located by its view id and stored in slot 2 of the three-slot array; slot 0
        // is the container and slot 1 the text line.
        sViewsWithIds.put(R.id.fail_icon, 2);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout containerLayout;

    public MaskedMessageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private MaskedMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields, which is the masking flag at local id 0. Slots
        // 1 and 2 go to the superclass as the text line and the icon.
        super(bindingComponent, root, 1
            , (CustomTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
        );

        this.ctvItemBookingConfirmationPaymentConfirmLine1.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setIsMaskingMessage((androidx.databinding.ObservableBoolean) variable);
        }
        else if (185 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMaskingMessage(@Nullable androidx.databinding.ObservableBoolean IsMaskingMessage) {
        // Registration comes before the field is stored: it moves the observer from any previous
        // boolean to the new one, and passing null just drops it.
        updateRegistration(0, IsMaskingMessage);
        this.mIsMaskingMessage = IsMaskingMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        // The message has no observer, so a new text reaches the view only through another
        // setMessage call.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIsMaskingMessageChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onIsMaskingMessageChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        // Only fieldId 0 marks a change; any other id returns false, and no rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isMaskingMessage = mIsMaskingMessage;
        java.lang.String message = mMessage;
        boolean isMaskingMessageGet = false;

        // A null flag leaves isMaskingMessageGet false, so maskControl is then called with false.
        if ((dirtyFlags & 0x5L) != 0) {


                if (isMaskingMessage != null) {
                    // read isMaskingMessage.get()
                    isMaskingMessageGet = isMaskingMessage.get();
                }
        }
        // Mask 0x6 means a new message or a full refresh. When both masks match, the HTML text is
        // set before maskControl runs on the same view.
        if ((dirtyFlags & 0x6L) != 0) {

            TextBindingAdapters.setHtmlText(this.ctvItemBookingConfirmationPaymentConfirmLine1, message);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBinder.maskControl(this.ctvItemBookingConfirmationPaymentConfirmLine1, isMaskingMessageGet);
        }
    }

}
