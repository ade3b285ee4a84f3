/*
 * Shows the string held in a view model's observable content field as the text of one text view
 * inside a linear layout. Setting the view model, a change to the content field and invalidateAll
 * each set a bit in mDirtyFlags and request a rebind. executeBindings then takes a snapshot of
 * those bits, reads viewModel.content, registers it under local field id 0 so its changes come
 * back through onFieldChange, and writes the text. Every access to the flags goes through
 * synchronized(this).
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.payment.UpdateCardRemarkViewModel;

public class ContentTextBinding extends ViewModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 means the content field changed, 0x2 means the view model was replaced and 0x4 means
     * a full invalidation. Starting at -1 marks everything pending until the constructor's
     * invalidateAll resets the value to 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CustomTextView mboundView1;

    public ContentTextBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's view tree into a two-slot array, with the linear layout at index 0 and
        // the text view at index 1.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        2,
                        sIncludes,
                        sViewsWithIds));
    }
    @Override
    public void setViewModel(@Nullable UpdateCardRemarkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the replacement bit is set, but executeBindings tests the 0x7 mask, so it
            // treats all three bits alike.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being written sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UpdateCardRemarkViewModel viewModel = mViewModel;
        java.lang.String viewModelContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                }
                // This registration runs even when viewModelContent is null, which drops the
                // listener held for local id 0 on a previous model's field.
                updateRegistration(0, viewModelContent);


                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = viewModelContent.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or a null field leaves viewModelContentGet null, and that null is
            // passed to the text view as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelContentGet);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onContentChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onContentChange(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        // Only property id 0 from the observed field counts as a change; any other id returns
        // false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this binding accepts; any other id returns false without
        // changing state.
        if (2 == variableId) {
            setViewModel((UpdateCardRemarkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private ContentTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that one observable slot is used, matching local field id 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jallenex.mobile.ui.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
