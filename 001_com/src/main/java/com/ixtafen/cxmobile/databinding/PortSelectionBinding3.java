/*
 * Shows one port-selection row: a single text view whose HTML content comes from
 * PortSelectionModel.getPortSelectionItemString(searchMsg). The two setters each set their own
 * dirty bit (0x1, 0x2) and request a rebind, while invalidateAll sets 0x4. executeBindings
 * recomputes the text when any of the three is set. Nothing is observed, so edits inside the model
 * show up only after a setter call or a full refresh.
 */
package com.ixtafen.cxmobile.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.common.PortSelectionModel;

public class PortSelectionBinding3 extends PortSelectionBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public PortSelectionBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The only bound view is the root CustomTextView in slot 0, and super gets 0 observable
        // slots, so onFieldChange has nothing to react to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PortSelectionBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jallenex.mobile.ui.CustomTextView) bindings[0]
            );
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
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
        if (58 == variableId) {
            setSearchMsg((String) variable);
        }
        else if (96 == variableId) {
            setPortSelectionModel((PortSelectionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchMsg(@Nullable String SearchMsg) {
        this.mSearchMsg = SearchMsg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setPortSelectionModel(@Nullable PortSelectionModel PortSelectionModel) {
        this.mPortSelectionModel = PortSelectionModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchMsg = mSearchMsg;
        com.jallenex.mobile.dataModel.common.PortSelectionModel portSelectionModel = mPortSelectionModel;
        java.lang.String portSelectionItemStringPortSelectionModel = null;

        // Both inputs feed the same call, so any of the three bits recomputes it; a null model
        // yields null text even when searchMsg is set.
        if ((dirtyFlags & 0x7L) != 0) {



                if (portSelectionModel != null) {
                    // read portSelectionModel.getPortSelectionItemString(searchMsg)
                    portSelectionItemStringPortSelectionModel = portSelectionModel.getPortSelectionItemString(searchMsg);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The string is parsed as HTML before display so its markup renders as styling, and a
            // null result clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, portSelectionItemStringPortSelectionModel == null ? null : Html.fromHtml(portSelectionItemStringPortSelectionModel));
        }
    }
    /* flag mapping
        flag 0 (0x1L): searchMsg
        flag 1 (0x2L): portSelectionModel
        flag 2 (0x4L): null
    flag mapping end*/
}
