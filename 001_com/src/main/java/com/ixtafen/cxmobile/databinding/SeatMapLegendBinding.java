/*
 * Binds a legend entry's single ImageView to a SupportedPaymentCardViewModel. It shows the
 * enabledImage resource when isEnable is true and the disabledImage resource otherwise. Setting
 * the view model, or a change in any of its three observables, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock,
 * re-reads isEnable, reads only the image that the flag selects, and hands it to
 * SeatMapLegendModel.setImageResource. Each observable it reads is registered with
 * updateRegistration under local ids 0 to 2, and onFieldChange uses those ids to turn change
 * events back into dirty bits.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapLegendModel;
import com.jallenex.mobile.viewModel.payment.SupportedPaymentCardViewModel;

public class SeatMapLegendBinding extends ItemViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // 0x1 isEnable, 0x2 disabledImage, 0x4 enabledImage, 0x8 viewModel, 0x10 invalidate all,
    // 0x20 isEnable is false, 0x40 isEnable is true
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    public SeatMapLegendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SeatMapLegendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the base class how many observables it registers, matching local ids 0 to 2
        // in onFieldChange. invalidateAll comes last so that the first executeBindings reads every
        // field, even while no view model is set.
        super(bindingComponent, root, 3);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * True while any dirty bit is set; the bits are cleared only at the start of executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces every bit with 0x10, which lies inside the 0x1f mask in executeBindings, so the
     * next pass recomputes the image from scratch.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * Only variable id 2 is accepted; any other id is ignored and reported with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((SupportedPaymentCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x8 and notifies property 2 before the rebind request. A null model is allowed:
     * isEnable then reads false, the disabled branch is taken and image value 0 is passed on.
     */
    @Override
    public void setViewModel(@Nullable SupportedPaymentCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Each handler reacts only to fieldId 0, ORing in its own bit (0x1, 0x2 or 0x4) and returning
     * true so the base class schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onIsEnableChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onDisabledImageChanged((ObservableInt) object, fieldId);
            case 2:
                return onEnabledImageChanged((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onIsEnableChanged(ObservableBoolean IsEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onDisabledImageChanged(ObservableInt DisabledImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onEnabledImageChanged(ObservableInt EnabledImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDisabledImageGet = 0;
        boolean viewModelIsEnableGet = false;
        SupportedPaymentCardViewModel viewModel = mViewModel;
        int enabledImage = 0;

        // Any of the five low bits forces isEnable to be re-read, then one branch bit is added:
        // 0x40 for enabled, 0x20 for disabled. Example: a change in enabledImage sets 0x4, which
        // passes this test; with isEnable true, 0x40 is added, so only enabledImage is read and
        // applied.
        if ((dirtyFlags & 0x1fL) != 0) {
                ObservableBoolean viewModelIsEnable = null;
                if (viewModel != null) {
                    // read viewModel.isEnable
                    viewModelIsEnable = viewModel.isEnable;
                }
                updateRegistration(0, viewModelIsEnable);
                if (viewModelIsEnable != null) {
                    viewModelIsEnableGet = viewModelIsEnable.get();
                }
                if(viewModelIsEnableGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                ObservableInt viewModelDisabledImage = null;
                if (viewModel != null) {
                    // read viewModel.disabledImage
                    viewModelDisabledImage = viewModel.disabledImage;
                }
                updateRegistration(1, viewModelDisabledImage);
                if (viewModelDisabledImage != null) {
                    viewModelDisabledImageGet = viewModelDisabledImage.get();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            ObservableInt viewModelEnabledImage = null;
            if (viewModel != null) {
                // read viewModel.enabledImage
                viewModelEnabledImage = viewModel.enabledImage;
            }
            updateRegistration(2, viewModelEnabledImage);
            if (viewModelEnabledImage != null) {
                enabledImage = viewModelEnabledImage.get();
            }
        }

        int viewModelIsEnableInt0 = 0;
        if ((dirtyFlags & 0x1fL) != 0) {
            if(viewModelIsEnableGet) {
                    viewModelIsEnableInt0 = enabledImage;
            }
            else {
                    viewModelIsEnableInt0 = viewModelDisabledImageGet;
            }
        }
        // Applied under the same mask as the choice above, so the image only changes on a pass
        // that re-read isEnable.
        if ((dirtyFlags & 0x1fL) != 0) {
            SeatMapLegendModel.setImageResource(this.mboundView1, viewModelIsEnableInt0);
        }
    }
}
