/*
 * Binds a TravelCompanionItemViewModel to a selectable row: a check icon, an HTML-formatted
 * document summary, and two views whose visibility depends on whether the item is last. Only the
 * model's isSelected observable is registered (local field 0, bit 0x1). Replacing the model sets
 * 0x2 and invalidateAll sets 0x4. executeBindings picks the checked or unchecked drawable under
 * mask 0x7, and reads the summary and last-item flag under mask 0x6, so toggling isSelected
 * redraws only the icon.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.TravelCompanionItemViewModel;

public class SelectableItemBinding extends SimpleViewModelBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final CustomTextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;

    public SelectableItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots: the root, the icon, the summary text and the two visibility-switched
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsSelectedGet = false;
        int viewModelIsLastItemViewGONEViewVISIBLE = 0;
        int viewModelIsLastItemViewVISIBLEViewGONE = 0;
        java.lang.CharSequence viewModelIsLastItemDocumentSummaryViewModelDocumentSummary = null;
        android.graphics.drawable.Drawable viewModelIsSelected2D = null;
        TravelCompanionItemViewModel viewModel = mViewModel;
        boolean viewModelIsLastItem = false;
        java.lang.String viewModelDocumentSummary = null;
        androidx.databinding.ObservableBoolean viewModelIsSelected = null;

        // 0x7 means the selection changed, the model was replaced, or a full refresh was
        // requested.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected;
                }
                // Points local field 0 at the current model's isSelected, so its changes arrive
                // through onChangeViewModelIsSelected.
                updateRegistration(0, viewModelIsSelected);


                // A null model or observable counts as unselected, which gives the
                // btn_select_unchecked drawable.
                if (viewModelIsSelected != null) {
                    // read viewModel.isSelected.get()
                    viewModelIsSelectedGet = viewModelIsSelected.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsSelectedGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.isSelected ? selected drawable : unselected drawable
                viewModelIsSelected2D = ((viewModelIsSelectedGet ? ViewDataBinding.getDrawableFromResource(mboundView1, R.drawable.btn_select_checked) : ViewDataBinding.getDrawableFromResource(mboundView1, R.drawable.btn_select_unchecked)));
        }
        // 0x6 leaves out bit 0x1, so a selection toggle skips the summary parse and the visibility
        // updates. documentSummary and isLastItem are plain getters and are reread only when the
        // model is set again or everything is invalidated.
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null model the summary is null and isLastItem is false.
                if (viewModel != null) {
                    // read viewModel.documentSummary
                    viewModelDocumentSummary = viewModel.getDocumentSummary();
                    // read viewModel.isLastItem
                    viewModelIsLastItem = viewModel.isLastItem();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelIsLastItem) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.isLastItem ? View.GONE : View.VISIBLE
                viewModelIsLastItemViewGONEViewVISIBLE = ((viewModelIsLastItem) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.isLastItem ? View.VISIBLE : View.GONE
                viewModelIsLastItemViewVISIBLEViewGONE = ((viewModelIsLastItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Html.fromHtml(viewModel.documentSummary)
                viewModelIsLastItemDocumentSummaryViewModelDocumentSummary = viewModelDocumentSummary == null ? null : android.text.Html.fromHtml(viewModelDocumentSummary);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelIsSelected2D);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The text is the result of Html.fromHtml, so markup in documentSummary is rendered,
            // not shown as raw tags. A null summary stays null and fromHtml is not called.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelIsLastItemDocumentSummaryViewModelDocumentSummary);
            // For the last item mboundView3 is GONE and mboundView4 VISIBLE; for any other item,
            // including a null model, it is the reverse.
            this.mboundView3.setVisibility(viewModelIsLastItemViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(viewModelIsLastItemViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSelected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isLastItem
        flag 4 (0x10L): viewModel.isLastItem
        flag 5 (0x20L): viewModel.isSelected ? selected drawable : unselected drawable
        flag 6 (0x40L): viewModel.isSelected ? selected drawable : unselected drawable
        flag 7 (0x80L): viewModel.isLastItem
        flag 8 (0x100L): viewModel.isLastItem
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, so the next pass redoes the icon, the text and both
                // visibilities.
                mDirtyFlags = 0x4L;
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
        // Only variable id 2 is accepted, the id setViewModel announces. Other ids return false.
        if (2 == variableId) {
            setViewModel((TravelCompanionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TravelCompanionItemViewModel ViewModel) {
        // The model itself is not registered, unlike its isSelected observable, so only
        // setViewModel or invalidateAll refreshes its plain getters.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.databinding.ObservableBoolean ViewModelIsSelected, int fieldId) {
        // fieldId 0 is the whole-object notification ObservableBoolean sends when its value is
        // set. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private SelectableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable local field, the isSelected observable.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.jallenex.mobile.ui.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x4 and shows the unselected icon until a selected model is
        // bound.
        invalidateAll();
    }

}
