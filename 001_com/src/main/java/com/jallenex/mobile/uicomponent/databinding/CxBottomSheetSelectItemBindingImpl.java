/*
 * Binds a select-list row to its view model: it registers the model's four observables and copies
 * their values into the title and label on each rebind. setViewModel or any observed change sets
 * the single dirty bit and schedules executeBindings, which clears the bit first.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.mobile.uicomponent.BR;
import com.jallenex.mobile.uicomponent.cxListBottomSheet.viewModel.SelectListItemViewModel;

/**
 * Shows the row's title (when topTitleDisplay), its label (content, with the search match in
 * bold) in selectItemColor; a tap on
 * the row calls onItemClick. Fields 0-3 are the four observable values; any change rebinds.
 */
public class CxBottomSheetSelectItemBindingImpl extends CxBottomSheetSelectItemBinding {
    /**
     * -1 marks everything dirty until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public CxBottomSheetSelectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, of which 1 and 2 hold topTitle and content for the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private CxBottomSheetSelectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        for (Object view : bindings) ((View) view).setTag(null);
        setRootTag(root);
        // Reads mViewModel at tap time, so a later setViewModel takes effect without a new
        // listener; with no model the tap does nothing.
        root.setOnClickListener(v -> {
            SelectListItemViewModel viewModel = mViewModel;
            if (viewModel != null) viewModel.onItemClick();
        });
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel != variableId) return false;
        setViewModel((SelectListItemViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable SelectListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // A change in any of the four fields marks the whole row dirty, and returning true
            // makes the base class schedule a rebind.
            mDirtyFlags = 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the model is read, so a change that arrives during binding sets the
            // bit again and gets its own rebind.
            mDirtyFlags = 0;
        }
        SelectListItemViewModel viewModel = mViewModel;
        // Slots 0-3 follow the four observables in order; a null model unregisters whatever was
        // watched before.
        updateRegistration(0, viewModel == null ? null : viewModel.getTopTitle());
        updateRegistration(1, viewModel == null ? null : viewModel.getTopTitleDisplay());
        updateRegistration(2, viewModel == null ? null : viewModel.getContent());
        updateRegistration(3, viewModel == null ? null : viewModel.getSelectItemColor());
        if (viewModel == null) return;
        topTitle.setText(viewModel.getTopTitle().get());
        // Only Boolean.TRUE shows the title; false or null hides it with GONE.
        topTitle.setVisibility(Boolean.TRUE.equals(viewModel.getTopTitleDisplay().get()) ? View.VISIBLE : View.GONE);
        String label = viewModel.getContent().get();
        // Parsed as legacy-mode HTML so that tags such as <b> render; a null label clears the
        // text.
        content.setText(label == null ? null : androidx.core.text.HtmlCompat.fromHtml(label, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY));
        Integer color = viewModel.getSelectItemColor().get();
        if (color != null) content.setTextColor(color);
    }
}
