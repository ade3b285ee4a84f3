/*
 * Binds a seat-change confirmation screen. The root layout holds three localized text views, an
 * included alert bar set to the successful state with a localized message, and an included
 * call-to-action layout fed by an ActionButtonViewModel. setCtaModel marks bit 0x1 and requests a
 * rebind; invalidateAll sets 0x4, which rewrites the fixed labels and also passes the cta model
 * on. Each pass updates this binding's own views first and then runs both included bindings, and
 * invalidation, pending checks and the lifecycle owner are all passed down to them.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.ui.CustomTextView;
import com.ixtafen.cxmobile.R;

public class ChangeSeatConfirmationBinding2 extends ChangeSeatConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, and the two included layouts go into slots 5 and 6 of the 9-slot
        // array; three views found by id fill slots 4, 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
                0, new String[]{"layout_notification_alert_bar", "cta_general"},
                new int[]{5, 6}, new int[]{R.layout.layout_notification_alert_bar, R.layout.cta_general});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_change_seat, 4);
        sViewsWithIds.put(R.id.rv_selected_seats, 7);
        sViewsWithIds.put(R.id.rv_unselected_seat, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final AlertBinding2 mboundView01;
    @Nullable
    private final CtaMoreBinding mboundView02;
    @NonNull
    private final CustomTextView mboundView1;
    @NonNull
    private final CustomTextView mboundView2;
    @NonNull
    private final CustomTextView mboundView3;
    private long mDirtyFlags = -1L;

    public ChangeSeatConfirmationBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ChangeSeatConfirmationBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A count of zero local fields means nothing is observed, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (AlertBinding2) bindings[5];
        // Each included layout's binding is registered as contained in this one.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (CtaMoreBinding) bindings[6];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (com.jallenex.mobile.ui.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.jallenex.mobile.ui.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.jallenex.mobile.ui.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallenex.mobile.viewModel.ActionButtonViewModel ctaModel = mCtaModel;
        // The labels and the success state come from localization lookups, not from any variable,
        // so they are written only on a full invalidate (0x4).
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView01.setIsSuccessful(true);
            this.mboundView01.setMessage(LocalizationLookup.getLocalizedLabel("olci.frmOlciChangeSeatConfirmation.seatChangeSuccess"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, LocalizationLookup.getLocalizedLabel("olci.frmOlciChangeSeatConfirmation.changeSeatSelection"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, LocalizationLookup.getLocalizedLabel("olci.frmOlciChangeSeatConfirmation.changeSeatSelectionNote"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, LocalizationLookup.getLocalizedLabel("olci.frmOlciChangeSeatConfirmation.passengers"));
        }
        // 0x5 is a cta change or a full refresh; a null model is passed on as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView02.setViewModel(ctaModel);
        }
        // The included bindings run after this one has set their variables, so they see the new
        // values within the same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, since both are run from this
        // binding's pass.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Both included bindings are fully invalidated together with this one, so every included
        // view is rewritten as well.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable ids: 119 is the cta model, 181 the summary view model
        if (119 == variableId) {
            setCtaModel((com.jallenex.mobile.viewModel.ActionButtonViewModel) variable);
        } else if (181 == variableId) {
            setSummaryViewModel((com.jallenex.mobile.viewModel.PassengerSeatViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCtaModel(@Nullable com.jallenex.mobile.viewModel.ActionButtonViewModel CtaModel) {
        this.mCtaModel = CtaModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    public void setSummaryViewModel(@Nullable com.jallenex.mobile.viewModel.PassengerSeatViewModel SummaryViewModel) {
        // Only the field is assigned; no dirty bit is set and no rebind is requested.
        this.mSummaryViewModel = SummaryViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is given to both included bindings as well as to this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }
}
