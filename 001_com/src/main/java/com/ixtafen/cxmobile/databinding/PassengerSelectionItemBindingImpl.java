/*
 * Binds a passenger selection item: a linear layout root with a title text and a content text,
 * filled from a PassengerSelectionItemDataModel. Setting the model, or a change in its observable
 * isShowTileContent flag, sets bits in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits under the lock and updates only the views those bits cover. The
 * title and content are rendered as HTML, and the content view is shown or hidden from the flag.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.olci.checkInResponse.PassengerSelectionItemDataModel;
import com.jallenex.mobile.ui.CustomTextView;

public class PassengerSelectionItemBindingImpl extends PassengerSelectionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CustomTextView mboundView1;
    @NonNull
    private final CustomTextView mboundView2;

    public PassengerSelectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three bound views into an array indexed 0 to 2, which the
        // private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PassengerSelectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, index 0, used for
        // isShowTileContent.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone is enough: both masks in
                // executeBindings, 0x7 and 0x6, include it.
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
        // 2 is the same id this class passes to notifyPropertyChanged in setViewModel; any other
        // id is ignored and reported as not set.
        if (2 == variableId) {
            setViewModel((PassengerSelectionItemDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onShowTileContentChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onShowTileContentChanged(ObservableBoolean ViewModelShowTileContent, int fieldId) {
        // Field id 0 means the observable as a whole changed, which is how ObservableBoolean
        // reports set(); only then is the bit set and true returned so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PassengerSelectionItemDataModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        // The rebind is only requested here, so several setter calls before the next frame end up
        // in one executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so changes that arrive during
            // binding set fresh bits and get their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelIsShowTileContent = null;
        boolean viewModelIsShowTileContentGet = false;
        int contentVisibility = 0;
        PassengerSelectionItemDataModel viewModel = mViewModel;
        java.lang.String viewModelGetContent = null;
        java.lang.String viewModelGetTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // With a null model the flag stays null, its value false, and the content view
                // ends up GONE.
                if (viewModel != null) {
                    // read viewModel.isShowTileContent
                    viewModelIsShowTileContent = viewModel.isShowTileContent;
                }
                // Registering again on every pass moves the listener to the current model's flag,
                // or drops it when the model or flag is null.
                updateRegistration(0, viewModelIsShowTileContent);

                if (viewModelIsShowTileContent != null) {
                    viewModelIsShowTileContentGet = viewModelIsShowTileContent.get();
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModelIsShowTileContentGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // the content row is hidden (View.GONE) while the tile is collapsed
                if (!viewModelIsShowTileContentGet) {
                    contentVisibility = View.GONE;
                }
            // Text is read again only for a new model or invalidateAll (mask 0x6). A flag change
            // alone sets just 0x1, so dirty 0x1 updates visibility and leaves title and content
            // untouched.
            if((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getContent()
                        viewModelGetContent = viewModel.getContent();
                        // read viewModel.getTitle()
                        viewModelGetTitle = viewModel.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.jallenex.mobile.bindingadapters.TextBindingAdapters.setHtmlText(this.mboundView1, viewModelGetTitle);
            com.jallenex.mobile.bindingadapters.TextBindingAdapters.setHtmlText(this.mboundView2, viewModelGetContent);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // contentVisibility stays 0, which is View.VISIBLE, unless the flag read false above.
            this.mboundView2.setVisibility(contentVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowTileContent
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isShowTileContent.get() is false
        flag 4 (0x10L): viewModel.isShowTileContent.get() is true
    flag mapping end*/
}
