/*
 * Binds a LinearLayout section that holds one included layout and a RecyclerView, and pushes a
 * single ActionButtonViewModel down into the included binding. setCtaModel (or setVariable) stores
 * the model, sets a dirty bit and requests a rebind. executeBindings later reads and clears the
 * bits under the object lock, then hands the model to the included binding. invalidateAll,
 * setLifecycleOwner and hasPendingBindings each pass through to the included binding as well, so
 * the two stay in step.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.viewModel.ActionButtonViewModel;

public class CtaSectionBinding extends ContentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three bound views: index 0 is the container, 1 is the included layout placed inside view
        // 0, and 2 is the view found by the items id, which becomes the RecyclerView passed to the
        // parent class.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"cta_general"},
            new int[] {1},
            new int[] {com.ixtafen.cxmobile.R.layout.cta_general});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.items, 2);
    }
    @Nullable
    private final CtaMoreBinding mboundView0;
    @NonNull
    private final LinearLayout ctaContainer;

    // True if any field or the included binding still has a dirty flag.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Instantiates and binds all views, i.e "this" is the root one from your layout
    public CtaSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CtaSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing is registered for change callbacks, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2]);
        this.mboundView0 = (CtaMoreBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.ctaContainer = (LinearLayout) bindings[0];
        this.ctaContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. Assigning it rather than OR-ing replaces the
                // all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 119 is accepted; any other id returns false without touching state.
        if (119 == variableId) {
            setCtaModel((com.jallenex.mobile.viewModel.ActionButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtaModel(@Nullable ActionButtonViewModel CtaModel) {
        this.mCtaModel = CtaModel;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected void executeBindings()  {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setter running during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallenex.mobile.viewModel.ActionButtonViewModel ctaModel = mCtaModel;

        // Mask 0x3 is the model bit plus the full-refresh bit; for example, flags 0x1 after
        // setCtaModel pass the test and the model is handed down.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setViewModel(ctaModel);
        }
        // The included binding runs its own pending work on every pass, whether or not the model
        // changed.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
