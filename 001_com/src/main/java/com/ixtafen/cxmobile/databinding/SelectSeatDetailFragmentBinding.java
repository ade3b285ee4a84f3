/*
 * Drives the seat detail bottom sheet from a SelectSeatDetailViewModel. setViewModel stores the
 * model, marks the binding dirty and schedules a bind. Each bind re-registers observers on six
 * LiveData values from the model, copies their current values into the seat texts, CTA label and
 * error reminder, and attaches the click handlers. A later change of any of those values reaches
 * onFieldChange, which marks the binding dirty so the whole set is written again. Every view is
 * fetched by id through the sixteen-entry table.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtafen.cxmobile.BR;
import com.ixtafen.cxmobile.R;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import androidx.core.widget.NestedScrollView;
import com.jallenex.mobile.module.asr.viewModel.SelectSeatDetailViewModel;
import com.jallenex.mobile.uicomponent.CXCheckBox;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.uicomponent.CXRemarkPanel;
import com.jallenex.mobile.uicomponent.CustomTextView;

/**
 * The binding the app mapper builds for select_seat_detail_fragment, read through SelectSeatDetailBinding: its views by id, its variables kept for the screen.
 */
public class SelectSeatDetailFragmentBinding extends SelectSeatDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cbAcceptTC, 1);
        sViewsWithIds.put(R.id.ctaSeatSelection, 2);
        sViewsWithIds.put(R.id.ctvAcceptTCAlert, 3);
        sViewsWithIds.put(R.id.ctvErrorReminderContent, 4);
        sViewsWithIds.put(R.id.ctvSeatDescription, 5);
        sViewsWithIds.put(R.id.ctvSeatNo, 6);
        sViewsWithIds.put(R.id.ctvSeatPrice, 7);
        sViewsWithIds.put(R.id.ctvSeatTitle, 8);
        sViewsWithIds.put(R.id.ivClose, 9);
        sViewsWithIds.put(R.id.ivErrorReminderIcon, 10);
        sViewsWithIds.put(R.id.llSeatSelectionBottomSheet, 11);
        sViewsWithIds.put(R.id.rlErrorReminder, 12);
        sViewsWithIds.put(R.id.rpRemarkMessage, 13);
        sViewsWithIds.put(R.id.svErrorReminderContent, 14);
        sViewsWithIds.put(R.id.svSeatDetails, 15);
        sViewsWithIds.put(R.id.vCtaDivider, 16);
    }

    private long mDirtyFlags = -1L;

    public SelectSeatDetailFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private SelectSeatDetailFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable local fields, one for each LiveData registered in executeBindings under
        // indices 0 to 5.
        super(bindingComponent, root, 6
                , (CXCheckBox) bindings[1]
                , (CXCtaButton) bindings[2]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[8]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[11]
                , (RelativeLayout) bindings[12]
                , (CXRemarkPanel) bindings[13]
                , (ScrollView) bindings[14]
                , (NestedScrollView) bindings[15]
                , (View) bindings[16]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SelectSeatDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SelectSeatDetailViewModel viewModel) {
        // The model is stored before the dirty bit is set, so the scheduled bind sees it.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /** A change of any LiveData the views show (local fields 0-5) binds them again. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is not inspected: whichever value changed, all six are read again on
        // the next bind.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * The seat's number, title and price, the CTA's label and the error reminder from the view
     * model's LiveData; the CTA submits the seat, the terms box toggles and the reminder's close dismisses it.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are zeroed before the model is read, so a change arriving mid-bind sets them
            // again and schedules another pass.
            mDirtyFlags = 0;
        }
        SelectSeatDetailViewModel viewModel = mViewModel;
        // With no model, the views and listeners from any earlier bind are left as they were.
        if (viewModel == null) {
            return;
        }
        // LiveData is only observed once a lifecycle owner has been set on this binding. Without
        // one, the values are read only at bind time.
        updateLiveDataRegistration(0, viewModel.getSeatNo());
        updateLiveDataRegistration(1, viewModel.getSeatTitleLabel());
        updateLiveDataRegistration(2, viewModel.getPrice());
        updateLiveDataRegistration(3, viewModel.getCtaTitle());
        updateLiveDataRegistration(4, viewModel.getErrorReminderMessage());
        updateLiveDataRegistration(5, viewModel.isShowErrorReminder());
        ctvSeatNo.setText(viewModel.getSeatNo().getValue());
        ctvSeatTitle.setText(viewModel.getSeatTitleLabel().getValue());
        ctvSeatPrice.setText(viewModel.getPrice().getValue());
        // The CTA label goes through CXCtaButton's static setText rather than a TextView call.
        CXCtaButton.setText(ctaSeatSelection, viewModel.getCtaTitle().getValue());
        ctvErrorReminderContent.setText(viewModel.getErrorReminderMessage().getValue());
        // Boolean.TRUE.equals treats a null value as false, so the reminder stays GONE until the
        // LiveData holds true.
        rlErrorReminder.setVisibility(Boolean.TRUE.equals(viewModel.isShowErrorReminder().getValue()) ? View.VISIBLE : View.GONE);
        // Listeners are re-attached on every bind as method references on the current model, so
        // after a model swap, clicks reach the new model.
        ctaSeatSelection.setOnClickListener(viewModel::onCtaClick);
        cbAcceptTC.setOnClickListener(viewModel::onCheckboxAreaClick);
        ivClose.setOnClickListener(viewModel::onErrorReminderClose);
    }
}
