/*
 * Binds six text views to the view model's LiveData labels and the close icon to the view model's
 * close listener. setViewModel and LiveData changes set dirty bits and request a rebind.
 * executeBindings then takes and clears the bits and updates only the views those bits cover.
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
import com.jallenex.mobile.uicomponent.CustomTextView;

/**
 * Binding of payment_activity_security_code_intro, written from its base class and the view model's
 * labels: local fields 0 to 5 are the title, the safety text, the card back's title and text and the
 * card front's title and text; dirty bit 0x40 is a replaced view model, 0x80 full invalidation.
 */
public class PaymentActivitySecurityCodeIntroBindingImpl extends PaymentActivitySecurityCodeIntroBinding {
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are the root and the close icon (no ids); the views with ids follow.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number indexes the bindings array that mapBindings fills; the constructor
        // casts each slot to its view.
        sViewsWithIds.put(R.id.llSecurityCodeOverlay, 2);
        sViewsWithIds.put(R.id.ctvSecurityCodeTitle, 3);
        sViewsWithIds.put(R.id.ctvSecurityCodeContentFirst, 4);
        sViewsWithIds.put(R.id.llCardBack, 5);
        sViewsWithIds.put(R.id.ctvSecurityCodeCardBackTitle, 6);
        sViewsWithIds.put(R.id.ctvSecurityCodeContentSecond, 7);
        sViewsWithIds.put(R.id.llCardFront, 8);
        sViewsWithIds.put(R.id.ctvSecurityCodeCardFontTitle, 9);
        sViewsWithIds.put(R.id.ctvSecurityCodeContentThird, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Built once and reused on later binds; each bind only hands it the current view model.
     */
    private PaymentActivityStoreCardIntroBindingImpl.OnClickListenerImpl mViewModelOnCloseClickListener;

    public PaymentActivitySecurityCodeIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, the close icon and the nine views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private PaymentActivitySecurityCodeIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one per observed label; the views reach the base class in its
        // parameter order, not in slot order.
        super(bindingComponent, root, 6
            , (CustomTextView) bindings[6], (CustomTextView) bindings[9], (CustomTextView) bindings[4]
            , (CustomTextView) bindings[7], (CustomTextView) bindings[10], (CustomTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5], (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views fill once bindings
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit is set; executeBindings treats it as covering
                // every view.
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel == variableId) {
            setViewModel((SecurityCodeTipsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SecurityCodeTipsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model re-reads all six labels and rewires the close icon.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData changes arrive with BR._all; any other field id is ignored.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Local field n sets bit 1<<n, the bit the binding loop checks for view n; a new title
            // value sets 0x1 and reruns only view 0.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a change during binding sets
            // fresh bits for a later pass.
            mDirtyFlags = 0;
        }
        SecurityCodeTipsViewModel viewModel = mViewModel;
        CustomTextView[] views = {ctvSecurityCodeTitle, ctvSecurityCodeContentFirst, ctvSecurityCodeCardBackTitle,
            ctvSecurityCodeContentSecond, ctvSecurityCodeCardFontTitle, ctvSecurityCodeContentThird};
        for (int i = 0; i < views.length; i++) {
            // A view is skipped unless its own bit, the view model bit or the full bit is set;
            // flags 0x8 update only the card back text, while 0x40 updates all six.
            if ((dirtyFlags & ((1L << i) | 0xc0L)) == 0) {
                continue;
            }
            MutableLiveData<String> text = null;
            if (viewModel != null) {
                switch (i) {
                    case 0: text = viewModel.getTitle(); break;
                    case 1: text = viewModel.getDescription(); break;
                    case 2: text = viewModel.getCardBackTitle(); break;
                    case 3: text = viewModel.getCardBackDescription(); break;
                    case 4: text = viewModel.getCardFrontTitle(); break;
                    // Index 5, the card front text.
                    default: text = viewModel.getCardFrontDescription(); break;
                }
            }
            // Points local field i at the current LiveData, so its later changes trigger a rebind;
            // with no view model the LiveData is null.
            updateLiveDataRegistration(i, text);
            // With no view model or no value, the text is set to null.
            TextViewBindingAdapter.setText(views[i], text == null ? null : text.getValue());
        }
        // The close listener depends only on the view model, so LiveData updates leave it alone.
        if ((dirtyFlags & 0xc0L) != 0) {
            if (mViewModelOnCloseClickListener == null) {
                mViewModelOnCloseClickListener = new PaymentActivityStoreCardIntroBindingImpl.OnClickListenerImpl();
            }
            this.mboundView1.setOnClickListener(mViewModelOnCloseClickListener.setValue(viewModel));
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then leaves 0x80, which still
     * covers every view.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
