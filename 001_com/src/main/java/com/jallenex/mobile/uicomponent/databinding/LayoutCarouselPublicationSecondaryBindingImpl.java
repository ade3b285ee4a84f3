/*
 * Connects the secondary carousel section layout to its CarouselPublicationSecondaryViewModel, in
 * the same steps as the primary binding but with the small cards. The constructor maps three
 * tagged views, passes the header and the RecyclerView up and marks everything dirty.
 * setViewModel, or setVariable with BR.viewModel, stores the model, sets the one dirty bit and
 * requests a rebind; executeBindings clears the bit and copies the model to the views. mDirtyFlags
 * is shared by these calls and guarded by the binding's lock.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.mobile.uicomponent.BR;
import com.jallenex.mobile.uicomponent.ifepub.viewmodel.CarouselPublicationSecondaryViewModel;

/** Binds a carousel section: the header shows the title in its colour over the section background, the cards list its publications. */
public class LayoutCarouselPublicationSecondaryBindingImpl extends LayoutCarouselPublicationSecondaryBinding {
    private long mDirtyFlags = -1L;

    public LayoutCarouselPublicationSecondaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three tagged views; index 1 must be the header and
        // index 2 the list, as the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private LayoutCarouselPublicationSecondaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[2],
            (com.jallenex.mobile.uicomponent.CustomTextView) bindings[1]);
        this.rvPublications.setTag(null);
        this.tvCarouselPubHeader.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id is refused with false and the stored model is left unchanged.
        if (BR.viewModel != variableId) return false;
        setViewModel((CarouselPublicationSecondaryViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable CarouselPublicationSecondaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        CarouselPublicationSecondaryViewModel viewModel = mViewModel;
        // Without a model nothing is reset; the views keep the last values set.
        if (viewModel == null) return;
        this.tvCarouselPubHeader.setText(viewModel.getTitle().get());
        // false selects the small card layout; the title is passed as the category that each card
        // tap posts.
        this.rvPublications.setAdapter(new com.jallenex.mobile.uicomponent.ifepub.view.CardPublicationAdapter(viewModel.getTitle().get(), viewModel.getPublications(), false));
        Integer titleColor = viewModel.getCustomTitleColor().get();
        if (titleColor != null) this.tvCarouselPubHeader.setTextColor(getColorFromResource(this.tvCarouselPubHeader, titleColor));
        Integer background = viewModel.getCustomLayoutBackgroundColor().get();
        // A resource id applied with setBackgroundResource; null keeps the current background.
        // Example: a title colour with a null background gives a recoloured header over the old
        // background.
        if (background != null) getRoot().setBackgroundResource(background);
    }
}
