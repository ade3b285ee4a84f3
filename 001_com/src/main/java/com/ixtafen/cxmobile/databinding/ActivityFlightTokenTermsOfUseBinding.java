/*
 * Keeps the flight token terms page in step with its view model. The title and the terms each come
 * from a LiveData in its own local slot, 0 and 1, and a change in either sets its own dirty bit
 * through onFieldChange. executeBindings takes and clears the bits under the lock and redoes only
 * the branches whose mask they hit, so a change to one text leaves the other alone.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.module.flightToken.FlightTokenTermsOfUseViewModel;
import com.jallenex.mobile.uicomponent.CXCtaButton;

/**
 * The flight token's terms of use (activity_flight_token_terms_of_use): close icon, title, terms and the agree
 * button. Dirty bits: 0x1 the title's value, 0x2 the terms' value, 0x4 viewModel, 0x8 full invalidation.
 */
public class ActivityFlightTokenTermsOfUseBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the close icon is located by id, at index 4; the three bound views fill indices 1
        // to 3.
        sViewsWithIds.put(R.id.iv_close, 4);
    }
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvTermsTitle;
    @NonNull
    public final TextView tvTermsContent;
    @NonNull
    public final CXCtaButton ctaAgreeAndContinue;
    @Nullable
    protected FlightTokenTermsOfUseViewModel mViewModel;

    public ActivityFlightTokenTermsOfUseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityFlightTokenTermsOfUseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the title and terms LiveData.
        super(bindingComponent, root, 2);
        this.tvTermsTitle = (TextView) bindings[1];
        this.tvTermsContent = (TextView) bindings[2];
        this.ctaAgreeAndContinue = (CXCtaButton) bindings[3];
        this.ivClose = (ImageView) bindings[4];
        ((View) bindings[0]).setTag(null);
        this.tvTermsTitle.setTag(null);
        this.tvTermsContent.setTag(null);
        this.ctaAgreeAndContinue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits: 0x8 lies in all three masks of executeBindings, so
                // every branch runs.
                mDirtyFlags = 0x8L;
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
        // Only variable id 2 is taken; any other returns false.
        if (2 == variableId) {
            setViewModel((FlightTokenTermsOfUseViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable FlightTokenTermsOfUseViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public FlightTokenTermsOfUseViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == 0) {
            synchronized(this) {
                    // Example: the terms LiveData changes, slot 1 sets 0x2, and only the terms
                    // branch (mask 0xe) reruns, since the title's mask 0xd excludes it.
                    mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FlightTokenTermsOfUseViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0xdL) != 0) {
            MutableLiveData<String> title = viewModel != null ? viewModel.getTitle() : null;
            // Observes the current title LiveData in slot 0 and drops the previous one; with no
            // view model nothing is observed and the title is cleared.
            updateLiveDataRegistration(0, title);
            TextViewBindingAdapter.setText(this.tvTermsTitle, title != null ? title.getValue() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            MutableLiveData<String> terms = viewModel != null ? viewModel.getTermsContent() : null;
            // Slot 1 follows the terms LiveData the same way.
            updateLiveDataRegistration(1, terms);
            TextViewBindingAdapter.setText(this.tvTermsContent, terms != null ? terms.getValue() : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on full invalidation; the button gets nothing else here.
            CXCtaButton.setText(this.ctaAgreeAndContinue, LocalizationLookup.getLocalizedLabel("singleToken.termsOfUsePage.agreeAndContinue"));
        }
    }
    /**
     * Runs before the constructor body, whose invalidateAll then replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
