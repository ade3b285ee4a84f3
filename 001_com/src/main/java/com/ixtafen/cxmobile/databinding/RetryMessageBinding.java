/*
 * Concrete binding that shows a CtaPanelViewModel's three ObservableField<String> values,
 * buttonContent, title and remarkContent, in a button and two text views. It also routes the
 * button's clicks back to the model. Each observable has a local field slot (0, 1, 2) and a dirty
 * bit (0x1, 0x2, 0x4); setting the model adds 0x8, and invalidateAll sets 0x10. onFieldChange and
 * setViewModel only set bits. executeBindings later takes and clears the bits under the lock,
 * re-registers the observables it reads, and writes only the views whose bits are set.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jallenex.mobile.ui.CustomButton;
import com.jallenex.mobile.ui.CustomTextView;

public class RetryMessageBinding extends RetryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map is needed because all four views are found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout llRetryMessage;
    @NonNull
    private final CustomTextView tvTitle;
    @NonNull
    private final CustomTextView tvRemark;
    /**
     * Created on the first bind that has a model and reused afterwards; only its target model is
     * swapped.
     */
    private RetryClickListener mRetryClickListener;
    // 0x1 buttonContent, 0x2 title, 0x4 remarkContent, 0x8 viewModel, 0x10 full rebind
    private long mDirtyFlags = -1;

    /**
     * The four-slot array holds the root LinearLayout at 0, tvTitle at 1, tvRemark at 2 and the
     * button at 3.
     */
    public RetryMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RetryMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can listen to, matching slots 0 to 2
        // in onFieldChange.
        super(bindingComponent, root, 3
                , (CustomButton) bindings[3]
        );
        this.cbRetry.setTag(null);
        this.llRetryMessage = (LinearLayout) bindings[0];
        this.llRetryMessage.setTag(null);
        this.tvTitle = (CustomTextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvRemark = (CustomTextView) bindings[2];
        this.tvRemark.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough: every mask in executeBindings includes it, so a full pass
            // refreshes all three texts and the click listener.
            mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // 2 is the variable id this binding maps to the model; any other id is refused by
        // returning false.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.viewBooking.viewModel.CtaPanelViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0
        // buttonContent, 1 title, 2 remarkContent. Each cast holds because each slot is only ever
        // registered with that one field.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelButtonContent((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelRemarkContent((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelButtonContent(ObservableField<String> ViewModelButtonContent, int fieldId) {
        // fieldId 0 signals a change of the whole observable value; any other property id is
        // ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRemarkContent(ObservableField<String> ViewModelRemarkContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x8, which every mask in executeBindings includes, so a new model, or null,
     * refreshes all texts and the listener. notifyPropertyChanged then tells listeners about
     * property 2, and requestRebind schedules the pass.
     */
    public void setViewModel(@Nullable com.jallenex.mobile.module.viewBooking.viewModel.CtaPanelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change arriving during the pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModeltvRemarkgetContent = null;
        com.jallenex.mobile.module.viewBooking.viewModel.CtaPanelViewModel viewModel = mViewModel;
        java.lang.String viewModelTitlegetContent = null;
        RetryClickListener viewModelRetryClickListener = null;
        java.lang.String viewModelButtonContentgetContent = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: if only title changed, dirtyFlags is 0x2, so only the 0x1a block runs and
            // only tvTitle is set. After setViewModel the value is 0x8, and every block runs.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> viewModelButtonContent = null;
                if (viewModel != null) {
                    viewModelButtonContent = viewModel.buttonContent;
                }
                // updateRegistration moves slot 0's listener to the current observable, or drops
                // it when null, so later changes come back through onFieldChange.
                updateRegistration(0, viewModelButtonContent);
                if (viewModelButtonContent != null) {
                    viewModelButtonContentgetContent = viewModelButtonContent.get();
                }
            }
            // No listener is built for a null model, so viewModelRetryClickListener stays null and
            // the button's click listener is cleared below.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                if (mRetryClickListener == null) {
                    mRetryClickListener = new RetryClickListener();
                }
                viewModelRetryClickListener = mRetryClickListener.setViewModel(viewModel);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitlegetContent = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> viewModelRemarkContent = null;
                if (viewModel != null) {
                    viewModelRemarkContent = viewModel.remarkContent;
                }
                updateRegistration(2, viewModelRemarkContent);
                if (viewModelRemarkContent != null) {
                    viewModeltvRemarkgetContent = viewModelRemarkContent.get();
                }
            }
        }
        // Views are written outside the lock; a null text, from a null model or field, blanks the
        // view.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.cbRetry, viewModelButtonContentgetContent);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.cbRetry.setOnClickListener(viewModelRetryClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitlegetContent);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.tvRemark, viewModeltvRemarkgetContent);
        }
    }
    /**
     * Keeps the model in a field so one instance can be reused across rebinds; setViewModel
     * returns null for a null model, which lets the caller clear the button's listener.
     */
    public static class RetryClickListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.module.viewBooking.viewModel.CtaPanelViewModel value;
        public RetryClickListener setViewModel(com.jallenex.mobile.module.viewBooking.viewModel.CtaPanelViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onButtonClicked(arg0);
        }
    }
}
