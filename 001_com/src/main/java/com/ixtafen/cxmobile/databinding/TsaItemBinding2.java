/*
 * Binds a PassengerDetailTsaItemModel to a LinearLayout row that holds one CustomTextView,
 * tvTsaBt. executeBindings writes the title and a top padding read from the model's getters, and
 * it sets the row's visibility from the model's observable isTsaShow. The bits in mDirtyFlags are
 * 0x1 for isTsaShow, 0x2 for a new model and 0x4 for invalidateAll. The title and padding follow
 * 0x6 only, so toggling isTsaShow reruns just the visibility. isTsaShow is re-registered under
 * local id 0 on every pass, which routes its changes back through onFieldChange.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixtafen.cxmobile.R;

public class TsaItemBinding2 extends TsaItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public TsaItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: the root LinearLayout at 0 and tvTsaBt at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TsaItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local ids, and isTsaShow is the only one.
        super(bindingComponent, root, 1
                , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTsaBt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both the 0x6 and 0x7 masks, so the next pass rewrites title, padding and
            // visibility.
            mDirtyFlags = 0x4L;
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
        // Only id 182 is accepted, and it is the same id passed to notifyPropertyChanged; other
        // ids return false.
        if (182 == variableId) {
            setTsaModel((com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailTsaItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTsaModel(@Nullable com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailTsaItemModel TsaModel) {
        // 0x2 sits in both masks, so a new model rewrites everything the row shows.
        this.mTsaModel = TsaModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTsaShowChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onTsaShowChanged(androidx.databinding.ObservableBoolean TsaShow, int fieldId) {
        // Only whole-object changes (fieldId 0) set 0x1; notices about single properties are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float tsaModelIsNeedTopPaddingTsaModelBtPadding = 0;
        androidx.databinding.ObservableBoolean tsaModelTsaShow = null;
        boolean tsaModelTsaShowGet = false;
        java.lang.String tsaModelTitle = null;
        com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailTsaItemModel tsaModel = mTsaModel;
        int tsaModelTsaShowViewGONEViewVISIBLE = 0;
        boolean tsaModelIsNeedTopPadding = false;

        // Example: isTsaShow flips to false and the flags become 0x1. 0x1 & 0x7 is non-zero, but
        // 0x1 & 0x6 is 0, so only the visibility changes, to GONE, while the title and padding
        // keep their values.
        if ((dirtyFlags & 0x7L) != 0) {


            // Title and padding come from plain getters, so later changes inside the model are not
            // picked up until a new model is set or invalidateAll runs.
            if ((dirtyFlags & 0x6L) != 0) {

                // With a null model the title stays null and the flag stays false, which selects
                // the zero top-padding dimension.
                if (tsaModel != null) {
                    // read tsaModel.title
                    tsaModelTitle = tsaModel.getTitle();
                    // read tsaModel.isNeedTopPadding()
                    tsaModelIsNeedTopPadding = tsaModel.isNeedTopPadding();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (tsaModelIsNeedTopPadding) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // top padding dimension chosen by tsaModel.isNeedTopPadding()
                tsaModelIsNeedTopPaddingTsaModelBtPadding = mboundView0.getResources().getDimension(tsaModelIsNeedTopPadding ? R.dimen.passenger_detail_tsa_top_padding : R.dimen.passenger_detail_tsa_top_padding_zero);
            }
            // This runs on every pass. With a null model, id 0 is registered with null and the
            // default false makes the row GONE.
            if (tsaModel != null) {
                // read tsaModel.isTsaShow
                tsaModelTsaShow = tsaModel.isTsaShow;
            }
            updateRegistration(0, tsaModelTsaShow);


            if (tsaModelTsaShow != null) {
                // read tsaModel.isTsaShow.get()
                tsaModelTsaShowGet = tsaModelTsaShow.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (tsaModelTsaShowGet) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read tsaModel.isTsaShow.get() ? View.VISIBLE : View.GONE
            tsaModelTsaShowViewGONEViewVISIBLE = ((tsaModelTsaShowGet) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // getDimension returns a pixel value for the device's density. setPaddingTop applies
            // it only to the top and keeps the other three paddings.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, tsaModelIsNeedTopPaddingTsaModelBtPadding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTsaBt, tsaModelTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The visibility is rewritten on any dirty bit, since 0x7 covers all three.
            this.mboundView0.setVisibility(tsaModelTsaShowViewGONEViewVISIBLE);
        }
    }
}
