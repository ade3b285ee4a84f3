/*
 * Binds a travel-document check panel with a close image, a scroll container and a RecyclerView,
 * plus a title and a disclaimer whose text comes from localized labels. The only data input, a
 * PassengerDetailTsaItemModel (variable 182), is just stored; neither the setter nor
 * executeBindings marks it dirty or reads it. The text is written only when invalidateAll has set
 * bit 0x2. That happens once in the constructor and again on any later full invalidate.
 */
package com.ixtafen.cxmobile.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailTsaItemModel;
import com.jallenex.mobile.ifepub.presentation.R;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.core.localization.LocalizationLookup;

public class PassengerTsaBindingImpl extends TravelDocumentCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 5 hold the views that have ids only. Slots 1 and 2 hold the two bound text
        // views found by tag, and the root is at 0, six slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.nlScrollContainer, 4);
        sViewsWithIds.put(R.id.rvTravelDocumentCheck, 5);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // bit flags marking which bindings need to be re-evaluated
    private long mDirtyFlags = -1L;

    public PassengerTsaBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    private PassengerTsaBindingImpl(DataBindingComponent bindingComponent,
                                    View root, Object[] bindings) {
        // There are 0 observed fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[1]
                , (ImageView) bindings[3]
                , (NestedScrollView) bindings[4]
                , (RecyclerView) bindings[5]
        );
        this.ctvDocumentCheckDisclaimer.setTag(null);
        this.ctvDocumentCheckTitle.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 182 is the only variable id this layout accepts. Any other id returns false.
        if (182 == variableId) {
            setTsaModel((PassengerDetailTsaItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model without setting a dirty bit or requesting a rebind.
     */
    public void setTsaModel(@Nullable PassengerDetailTsaItemModel tsaModel) {
        this.mTsaModel = tsaModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with 0x2, the only bit that executeBindings checks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a concurrent invalidate is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

            // The disclaimer label is parsed as HTML before display, so markup in it appears as
            // styled text. The title label is set as plain text.
            TextViewBindingAdapter.setText(this.ctvDocumentCheckDisclaimer, Html.fromHtml(LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc.adcDoccheckDisclaimer")));
            TextViewBindingAdapter.setText(this.ctvDocumentCheckTitle, LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc.adcDoccheckDescription"));
        }
    }
}
