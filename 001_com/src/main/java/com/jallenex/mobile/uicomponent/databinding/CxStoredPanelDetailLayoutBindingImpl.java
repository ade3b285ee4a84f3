/*
 * Binds the detail panel layout and drives its two included bindings, title and content, from a
 * single view-model. Setting detailvm registers it in observable slot 1, sets a dirty bit and
 * requests a rebind. executeBindings then hands the view-model to both children and runs their
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to both
 * children, so the three bindings act as one unit.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.mobile.uicomponent.BR;
import com.jallenex.mobile.uicomponent.R;
import com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDDetailViewModel;

/**
 * CxStoredPanelDetailLayoutBinding Binder
 *
 *
 */
public class CxStoredPanelDetailLayoutBindingImpl extends CxStoredPanelDetailLayoutBinding {

    /**
     * Root view 0 includes the title layout at binding index 1 and the content layout at index 2.
     * mapBindings uses this table to build the child bindings in those slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"cx_stored_panel_detail_title", "cx_stored_panel_detail_content"},
            new int[] {1, 2},
            new int[] {R.layout.cx_stored_panel_detail_title,
                R.layout.cx_stored_panel_detail_content});
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 content, 0x2 detailvm, 0x4 title and 0x8 full invalidation. The initial -1L leaves
     * every bit set until the first pass.
     */
    private long mDirtyFlags = -1L;

    public CxStoredPanelDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root container, and 1 and 2 hold the title and content bindings
        // built from sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CxStoredPanelDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the slot ids handled in onFieldChange: 0 content, 1
        // detailvm, 2 title.
        super(bindingComponent, root, 3
            , (com.jallenex.mobile.uicomponent.databinding.CxStoredPanelDetailContentBinding) bindings[2]
            , (com.jallenex.mobile.uicomponent.databinding.CxStoredPanelDetailTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.llContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, so a full invalidation also rewrites every view inside the
        // included layouts.
        detailTitle.invalidateAll();
        detailContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, because the children run inside
        // this binding's pass.
        if (detailTitle.hasPendingBindings()) {
            return true;
        }
        if (detailContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only detailvm is accepted, and any other id returns false.
        if (BR.detailvm == variableId) {
            setDetailvm((com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailvm(@Nullable com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDDetailViewModel Detailvm) {
        // Slot 1 listens to the view-model, and a BR._all change from it sets bit 0x2 through
        // onChangeDetailvm.
        updateRegistration(1, Detailvm);
        this.mDetailvm = Detailvm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.detailvm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so the included bindings observe lifecycle-aware data under the same
        // owner as the parent.
        detailTitle.setLifecycleOwner(lifecycleOwner);
        detailContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailContent((com.jallenex.mobile.uicomponent.databinding.CxStoredPanelDetailContentBinding) object, fieldId);
            case 1 :
                return onChangeDetailvm((com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDDetailViewModel) object, fieldId);
            case 2 :
                return onChangeDetailTitle((com.jallenex.mobile.uicomponent.databinding.CxStoredPanelDetailTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailContent(CxStoredPanelDetailContentBinding DetailContent, int fieldId) {
        // Each slot handler reacts only to BR._all and ignores property-specific ids.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailvm(StoredTDDetailViewModel Detailvm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailTitle(CxStoredPanelDetailTitleBinding DetailTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDDetailViewModel detailvm = mDetailvm;

        // 0xa covers a detailvm change (0x2) or a full invalidation (0x8). Only then is the
        // view-model passed down, which makes each child mark itself dirty.
        if ((dirtyFlags & 0xaL) != 0) {
            this.detailContent.setDetailcontentvm(detailvm);
            this.detailTitle.setDetailtitlevm(detailvm);
        }
        // These calls run outside the guard, so pending child bindings, title first and then
        // content, are executed on every pass of this parent.
        executeBindingsOn(detailTitle);
        executeBindingsOn(detailContent);
    }
}
