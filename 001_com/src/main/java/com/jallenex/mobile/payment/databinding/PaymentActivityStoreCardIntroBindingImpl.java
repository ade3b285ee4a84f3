/*
 * Connects a SecurityCodeTipsViewModel to the store card intro layout: the view model's store card
 * title LiveData fills a text view, and clicks on the image view call the view model's
 * onCloseClick. Pending work is kept as bits in mDirtyFlags (0x1 title LiveData changed, 0x2 view
 * model replaced, 0x4 full refresh). executeBindings applies only the view updates those bits
 * select. The constructor runs invalidateAll so the first pass sets everything; setViewModel and
 * LiveData callbacks then add bits and request another pass.
 */
package com.jallenex.mobile.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.jallenex.mobile.payment.BR;
import com.jallenex.mobile.payment.R;
import com.jallenex.mobile.payment.viewModel.SecurityCodeTipsViewModel;

public class PaymentActivityStoreCardIntroBindingImpl extends PaymentActivityStoreCardIntroBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions are placed by id into slots 3 and 4 of the
        // bindings array; slots 0 to 2 hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llStoreCardIntroOverlay, 3);
        sViewsWithIds.put(R.id.ctvStoreCardContent, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.jallenex.mobile.uicomponent.CustomTextView mboundView2;
    // listeners
    private OnClickListenerImpl mViewModelOnCloseClickAndroidViewViewOnClickListener;

    public PaymentActivityStoreCardIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PaymentActivityStoreCardIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and executeBindings registers the title LiveData in
        // it.
        super(bindingComponent, root, 1
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.jallenex.mobile.uicomponent.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with only the full refresh bit, then
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone hits both the listener mask 0x6 and
                // the text mask 0x7.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.jallenex.mobile.payment.viewModel.SecurityCodeTipsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.payment.viewModel.SecurityCodeTipsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass rebuild the click listener and register the title
            // LiveData of the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTextLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> TextLiveData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are swapped to zero under the lock, so a change that arrives during this
            // pass sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String textVmStoreCardTitleGet = null;
        SecurityCodeTipsViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnCloseClickListener = null;
        MutableLiveData<String> viewModelStoreCardTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Example: after a title change alone the flags are 0x1, and 0x1 & 0x6 is zero, so
                // the listener is left as it is while the text is re-read.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel::onCloseClick
                    if (mViewModelOnCloseClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnCloseClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelOnCloseClickListener = mViewModelOnCloseClickAndroidViewViewOnClickListener.setValue(viewModel);
                }
                if (viewModel != null) {
                    // read viewModel.storeCardTitle
                    viewModelStoreCardTitle = viewModel.getStoreCardTitle();
                }
                // Passing null when there is no view model drops the observer from any LiveData
                // registered earlier in slot 0.
                updateLiveDataRegistration(0, viewModelStoreCardTitle);

                if (viewModelStoreCardTitle != null) {
                    // read viewModel.storeCardTitle.getValue()
                    textVmStoreCardTitleGet = viewModelStoreCardTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With no view model the listener stays null, so any earlier click listener is
            // removed.
            this.mboundView1.setOnClickListener(viewModelOnCloseClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, textVmStoreCardTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jallenex.mobile.payment.viewModel.SecurityCodeTipsViewModel value;
        public OnClickListenerImpl setValue(com.jallenex.mobile.payment.viewModel.SecurityCodeTipsViewModel value) {
            this.value = value;
            // Returning null for a null view model leaves the view with no listener rather than
            // one without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseClick(arg0); 
        }
    }
}
