/*
 * Binds a notification block: a sub-content text view whose text and visibility come from two
 * LiveData values on a flight notification view model, plus an included status-bar header.
 * setViewModel stores the model, sets bit 0x8 and requests a rebind. When either LiveData emits,
 * onFieldChange sets that value's own bit, so executeBindings refreshes only the text or only the
 * visibility. The header's invalidation, pending state and lifecycle owner follow this binding,
 * and the header's own pass runs at the end of each pass here.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jallenex.mobile.ifepub.presentation.R;

public class RemarkNotificationBinding extends NotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: the root at slot 0 includes meal_pre_select_status_bar at slot 2,
        // slot 3 is found by id, and slot 1 is the sub-content text view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"meal_pre_select_status_bar"},
            new int[] {2},
            new int[] {R.layout.meal_pre_select_status_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mealPreselectRemarkPanel, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RemarkNotificationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RemarkNotificationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, which matches cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
            , (com.jallenex.mobile.uicomponent.CXRemarkPanel) bindings[3]
            , (StatusBarBinding) bindings[2]
            );
        this.ctvNotificationSubContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 stands for a full refresh and lies in every mask in executeBindings, so
                // assigning rather than ORing loses no update.
                mDirtyFlags = 0x10L;
        }
        // The header is invalidated too, so a full refresh reaches the included layout.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only one recognized; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.viewModel.UoFlightNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.viewModel.UoFlightNotificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in both masks 0x19 and 0x1c, so a new view model re-reads both LiveData
            // values and re-registers both observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The data-binding library observes LiveData only while a lifecycle owner is set, so the
        // two LiveData observers depend on this call.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 2 are the LiveData observers registered in executeBindings, and slot 1 is
        // the header.
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHeader((StatusBarBinding) object, fieldId);
            case 2 :
                return onChangeNotificationVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotificationTitle(androidx.lifecycle.MutableLiveData<java.lang.String> notificationTitle, int fieldId) {
        // Only fieldId 0 sets the bit; a change with any other field id returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(StatusBarBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 appears in no mask in executeBindings, so a header change only keeps
                    // hasPendingBindings true until the next pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> notificationVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 lies only in mask 0x1c, so a new visibility value leaves the text
                    // untouched.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a LiveData emission during binding
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<java.lang.Boolean> notificationVisible = null;
        java.lang.String notificationTitleGetValue = null;
        com.jallenex.mobile.viewModel.UoFlightNotificationViewModel viewModel = mViewModel;
        int notificationVisibleValueInt0VISIBLEGONE = 0;
        java.lang.Boolean notificationVisibleValue = null;
        LiveData<java.lang.String> notificationTitle = null;

        // 0x1d is the union of the text mask 0x19 and the visibility mask 0x1c.
        if ((dirtyFlags & 0x1dL) != 0) {


                // For example, a new title value gives dirtyFlags 0x1, which matches 0x19 but not
                // 0x1c, so only the text is set.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getNotificationSubData()
                            notificationTitle = viewModel.getNotificationSubData();
                        }
                        // Re-binds slot 0 to the view model's current LiveData so that its later
                        // emissions set bit 0x1.
                        updateLiveDataRegistration(0, notificationTitle);

                        // A null view model or LiveData leaves the text null.
                        if (notificationTitle != null) {
                            // read viewModel.getNotificationSubData().getValue()
                            notificationTitleGetValue = notificationTitle.getValue();
                        }
                }
                // The visibility path re-runs for a new view model, a visibility emission or a
                // full refresh, and re-binds slot 2 to the current LiveData.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isUoBookingYBRbd()
                            notificationVisible = viewModel.isUoBookingYBRbd();
                        }
                        updateLiveDataRegistration(2, notificationVisible);


                    // read viewModel.isUoBookingYBRbd().getValue()
                    notificationVisibleValue = null;
                    if (notificationVisible != null) {
                        notificationVisibleValue = notificationVisible.getValue();
                    }


                    // read safeUnbox(viewModel.isUoBookingYBRbd().getValue())
                    boolean notificationVisibleValueUnboxed = false;
                    // safeUnbox turns a null Boolean into false, so a LiveData with no value yet
                    // hides the view. For example, true gives View.VISIBLE, while false or null
                    // gives View.GONE.
                    notificationVisibleValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(notificationVisibleValue);
                if((dirtyFlags & 0x1c) != 0) {
                    if(notificationVisibleValueUnboxed) {
                            dirtyFlags |= 0x40;
                    }
                    else {
                            dirtyFlags |= 0x20;
                    }
                }


                    // read safeUnbox(viewModel.isUoBookingYBRbd().getValue()) ? View.VISIBLE : View.GONE
                    notificationVisibleValueInt0VISIBLEGONE = ((notificationVisibleValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Guarded by the same mask as the read above, so a title that was not read this pass
            // is never written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvNotificationSubContent, notificationTitleGetValue);
        }
        // The visibility is written only when the 0x1c path computed it; otherwise the view keeps
        // its current visibility.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.ctvNotificationSubContent.setVisibility(notificationVisibleValueInt0VISIBLEGONE);
        }
        // The header runs its own pending bindings after this pass, whatever this binding's bits
        // were.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationTitle
        flag 1 (0x2L): header
        flag 2 (0x4L): notificationVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(notificationVisible.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): safeUnbox(notificationVisible.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
