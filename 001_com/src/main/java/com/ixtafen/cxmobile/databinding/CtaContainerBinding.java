/*
 * Binds an alert-style layout: its root LinearLayout holds a header, icon, content text, list and
 * an included call-to-action layout, and one ActionButtonViewModel is passed down to that included
 * binding. setCtaModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and hands the model to the included
 * CtaMoreBinding when it is marked. Invalidation, pending-work checks and the lifecycle owner all
 * pass on to the included binding, so the pair behaves as one unit.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.R;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;

public class CtaContainerBinding extends AlertBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include at root index 0 puts the cta_general binding into slot 2 of the six-slot
        // bindings array, and the id table below fills slots 1, 3, 4 and 5.
        sIncludes.setIncludes(0, 
            new String[] {"cta_general"},
            new int[] {2},
            new int[] {R.layout.cta_general});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.ivIcon, 3);
        sViewsWithIds.put(R.id.tvAlertContent, 4);
        sViewsWithIds.put(R.id.rvContentList, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final CtaMoreBinding mboundView2;

    /**
     * Bit 0x1 means the CTA model changed and 0x2 means everything must be rebound; the initial -1
     * is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;


    public CtaContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CtaContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[5]
            , (CustomTextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (CtaMoreBinding) bindings[2];
        // Registers the included binding as contained by this one, so its rebinding is handled as
        // part of this binding's rebinding.
        setContainedBinding(this.mboundView2);
;
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because the full-rebind bit alone
                // already passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 119 is accepted; any other id returns false, and a non-null value of another
            // type fails the cast.
            if (119 == variableId) {
                setCtaModel((ActionButtonViewModel) variable);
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of being lost. For example, after only setCtaModel
        // the copy is 0x1, which passes the 0x3 test.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionButtonViewModel ctaModel = mCtaModel;

        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setViewModel(ctaModel);
        }
        // The included binding is run on every pass and applies only the changes its own flags
        // mark.
        executeBindingsOn(mboundView2);
    }
}
