/*
 * Binds a MessageItem to a message row: an icon, subject, display content, formatted timestamp and
 * an image whose visibility follows hasMoreContent(). MessageItem is read through plain getters,
 * not observables, so onFieldChange watches nothing and the row refreshes only when setViewModel
 * sets bit 0x1 or invalidateAll sets bit 0x2. executeBindings then reads all six values at once
 * and rewrites every bound view together. With a null item the texts are null, the icon resource
 * is 0, and the subject and image are GONE.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapLegendModel;
import com.jallenex.mobile.module.messagecenter.viewmodel.MessageItem;
import com.jallenex.mobile.ui.CustomTextView;

@SuppressWarnings("unchecked")
public class MessageCenterItemBinding extends NotificationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id; all six are located by their tags, at indices 0 to 5.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CustomTextView mboundView2;
    @NonNull
    private final CustomTextView mboundView3;
    @NonNull
    private final CustomTextView mboundView4;
    @NonNull
    private final ImageView mboundView5;

    public MessageCenterItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MessageCenterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields; the image at index 1 goes to NotificationItemBinding and is
        // reached here as itemNotificationIcon.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.itemNotificationIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x2, which lies in mask 0x3, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports true until the first executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 matches the one setViewModel notifies with; the cast throws ClassCastException for
        // an object that is not a MessageItem, while null is accepted.
        if (2 == variableId) {
            setViewModel((MessageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessageItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the reference is tracked: edits to the same MessageItem afterwards appear only
            // after another setViewModel or invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock keeps a change made during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        MessageItem viewModel = mViewModel;
        int viewModelHasMoreContentViewVISIBLEViewGONE = 0;
        int viewModelHasSubjectViewVISIBLEViewGONE = 0;
        int viewModelIconRes = 0;
        java.lang.String viewModelFormatTimestamp = null;
        java.lang.String viewModelDisplayContent = null;
        boolean viewModelHasMoreContent = false;
        java.lang.String viewModelSubject = null;
        boolean viewModelHasSubject = false;

        // Either bit in 0x3 makes the pass read all six values from the item; a null item keeps
        // the defaults above.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.displayContent
                    viewModelDisplayContent = viewModel.getDisplayContent();
                    // read viewModel.hasMoreContent()
                    viewModelHasMoreContent = viewModel.hasMoreContent();
                    // read viewModel.subject
                    viewModelSubject = viewModel.getSubject();
                    // read viewModel.hasSubject()
                    viewModelHasSubject = viewModel.hasSubject();
                    // read viewModel.iconRes
                    viewModelIconRes = viewModel.getIconRes();
                    // read viewModel.formatTimestamp()
                    viewModelFormatTimestamp = viewModel.formatTimestamp();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelHasMoreContent) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelHasSubject) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read viewModel.hasMoreContent() ? View.VISIBLE : View.GONE
                viewModelHasMoreContentViewVISIBLEViewGONE = ((viewModelHasMoreContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.hasSubject() ? View.VISIBLE : View.GONE
                viewModelHasSubjectViewVISIBLEViewGONE = ((viewModelHasSubject) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All writes share mask 0x3, so any change rewrites the whole row; the icon id from
            // getIconRes(), or 0 with a null item, goes to SeatMapLegendModel.setImageResource.
            SeatMapLegendModel.setImageResource(this.itemNotificationIcon, viewModelIconRes);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelSubject);
            // Example: hasSubject() false makes mboundView2 GONE, although its text is still set
            // from getSubject() on the line above.
            this.mboundView2.setVisibility(viewModelHasSubjectViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelDisplayContent);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelFormatTimestamp);
            // The extra image is VISIBLE only when hasMoreContent() returns true.
            this.mboundView5.setVisibility(viewModelHasMoreContentViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.hasSubject() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.hasSubject() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.hasMoreContent() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.hasMoreContent() ? View.VISIBLE : View.GONE
    flag mapping end
    */
}
