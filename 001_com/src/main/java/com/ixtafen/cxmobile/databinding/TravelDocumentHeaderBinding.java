/*
 * Binds a travel-document header layout to a header view model: four LiveData fields plus an icon
 * value feed three text views and an image. Setters and LiveData callbacks set bits in mDirtyFlags
 * and request a rebind. executeBindings later snapshots and clears those bits, re-registers
 * observers on the current LiveData objects, and writes only the views whose bits are set. The
 * second view model is stored but drives no view.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapLegendModel;
import com.jallenex.mobile.olci.viewmodel.TravelDocPageOneViewModel;
import com.jallenex.mobile.uicomponent.CustomTextView;
import com.jallenex.mobile.uicomponent.binder.ViewBinder;
import com.jallenex.mobile.viewModel.TravelDocumentHeaderViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixtafen.cxmobile.R;

public class TravelDocumentHeaderBinding extends TravelDocHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 5);
        sViewsWithIds.put(R.id.toolbarConstraintLayout, 6);
        sViewsWithIds.put(R.id.constraintLayout, 7);
        sViewsWithIds.put(R.id.clUpperSegment, 8);
    }
    /**
     * One bit per pending change: 0x1 icon, 0x2 name, 0x4 masking flag, 0x8 step info, 0x10 step
     * indicator, 0x40 header view model, 0x80 full refresh. It starts at -1, so every bit reads
     * dirty until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public TravelDocumentHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the total number of views the layout maps into the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TravelDocumentHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots this binding can observe, matching localFieldId 0 to 4
        // in onFieldChange.
        super(bindingComponent, root, 5
                , (AppBarLayout) bindings[0]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[7]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[1]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[6]
                , (CollapsingToolbarLayout) bindings[5]
        );
        // The layout tags that mapBindings used to find these views are cleared now that the views
        // are held.
        this.appBar.setTag(null);
        this.ctvPaxInfo.setTag(null);
        this.ctvPaxName.setTag(null);
        this.ctvStepIndicator.setTag(null);
        this.ivPaxIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone is enough, because every mask in executeBindings includes it.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one from a LiveData change, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 51 or 5, telling the caller this binding has no such
        // variable.
        boolean variableSet = true;
        if (51 == variableId) {
            setTravelDocViewModel((TravelDocPageOneViewModel) variable);
        } else if (5 == variableId) {
            setHeaderViewModel((TravelDocumentHeaderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTravelDocViewModel(@Nullable TravelDocPageOneViewModel TravelDocViewModel) {
        // Only stores the model: it sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads it, so setting it changes no view.
        this.mTravelDocViewModel = TravelDocViewModel;
    }

    @Override
    public void setHeaderViewModel(@Nullable TravelDocumentHeaderViewModel HeaderViewModel) {
        this.mHeaderViewModel = HeaderViewModel;
        synchronized (this) {
            // 0x40 is part of every field mask, so a new view model refreshes all five views.
            mDirtyFlags |= 0x40L;
        }
        // Uses the same id 5 that setVariable routes to this setter.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // slot 0 is the icon and slot 4 is the step indicator. Unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onPaxIconChanged((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onPassengerNameChanged((MutableLiveData<String>) object, fieldId);
            case 2:
                return onIsMaskingPassengerNameChanged((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onStepInfoChanged((MutableLiveData<String>) object, fieldId);
            case 4:
                return onStepIndicatorChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onPaxIconChanged(MutableLiveData<Integer> PaxIcon, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; any other id is ignored and returns
        // false, so no rebind follows. The four handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onPassengerNameChanged(MutableLiveData<String> PassengerName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onIsMaskingPassengerNameChanged(MutableLiveData<Boolean> IsMaskingPassengerName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onStepInfoChanged(MutableLiveData<String> StepInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onStepIndicatorChanged(MutableLiveData<String> StepIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen under the same lock the setters use, so a change that
            // arrives during this pass sets a fresh bit and schedules another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer headerViewModelPaxIconGetValue = null;
        LiveData<String> headerViewModelPassengerName = null;
        String stringValueOfHeaderViewModelStepIndicatorGetValue = null;
        LiveData<String> headerViewModelStepInfo = null;
        LiveData<Integer> headerViewModelPaxIcon = null;
        int androidxDatabindingViewDataBindingSafeUnboxHeaderViewModelPaxIconGetValue = 0;
        LiveData<String> headerViewModelStepIndicator = null;
        TravelDocumentHeaderViewModel headerViewModel = mHeaderViewModel;
        String stringValueOfHeaderViewModelStepInfoGetValue = null;
        String headerViewModelPassengerNameGetValue = null;
        LiveData<Boolean> headerViewModelIsMaskingPassengerName = null;
        Boolean headerViewModelIsMaskingPassengerNameGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxHeaderViewModelIsMaskingPassengerNameGetValue = false;

        // 0xdf covers every bit this class sets, so any pending change enters the reading block.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Each field mask joins its own bit with 0x40 and 0x80. For example, 0xc1 is 0x80 |
            // 0x40 | 0x1, so the icon is reread on a full refresh, a new view model or an icon
            // change.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (headerViewModel != null) {
                    // read headerViewModel.mPaxIcon
                    headerViewModelPaxIcon = headerViewModel.mPaxIcon;
                }
                // Points slot 0 at the current LiveData and drops the observer on a replaced one.
                // With a null view model the slot gets null and the icon value stays null.
                updateLiveDataRegistration(0, headerViewModelPaxIcon);


                if (headerViewModelPaxIcon != null) {
                    // read headerViewModel.mPaxIcon.getValue()
                    headerViewModelPaxIconGetValue = headerViewModelPaxIcon.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(headerViewModel.mPaxIcon.getValue())
                androidxDatabindingViewDataBindingSafeUnboxHeaderViewModelPaxIconGetValue = ViewDataBinding.safeUnbox(headerViewModelPaxIconGetValue);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (headerViewModel != null) {
                    // read headerViewModel.mPassengerName
                    headerViewModelPassengerName = headerViewModel.mPassengerName;
                }
                updateLiveDataRegistration(1, headerViewModelPassengerName);


                if (headerViewModelPassengerName != null) {
                    // read headerViewModel.mPassengerName.getValue()
                    headerViewModelPassengerNameGetValue = headerViewModelPassengerName.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (headerViewModel != null) {
                    // read headerViewModel.mIsMaskingPassengerName
                    headerViewModelIsMaskingPassengerName = headerViewModel.mIsMaskingPassengerName;
                }
                updateLiveDataRegistration(2, headerViewModelIsMaskingPassengerName);


                if (headerViewModelIsMaskingPassengerName != null) {
                    // read headerViewModel.mIsMaskingPassengerName.getValue()
                    headerViewModelIsMaskingPassengerNameGetValue = headerViewModelIsMaskingPassengerName.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(headerViewModel.mIsMaskingPassengerName.getValue())
                androidxDatabindingViewDataBindingSafeUnboxHeaderViewModelIsMaskingPassengerNameGetValue = ViewDataBinding.safeUnbox(headerViewModelIsMaskingPassengerNameGetValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (headerViewModel != null) {
                    // read headerViewModel.mStepInfo
                    headerViewModelStepInfo = headerViewModel.mStepInfo;
                }
                updateLiveDataRegistration(3, headerViewModelStepInfo);


                if (headerViewModelStepInfo != null) {
                    // read headerViewModel.mStepInfo.getValue()
                    stringValueOfHeaderViewModelStepInfoGetValue = headerViewModelStepInfo.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (headerViewModel != null) {
                    // read headerViewModel.mStepIndicator
                    headerViewModelStepIndicator = headerViewModel.mStepIndicator;
                }
                updateLiveDataRegistration(4, headerViewModelStepIndicator);


                if (headerViewModelStepIndicator != null) {
                    // read headerViewModel.mStepIndicator.getValue()
                    stringValueOfHeaderViewModelStepIndicatorGetValue = headerViewModelStepIndicator.getValue();
                }
            }
        }
        // Writes run only after all reads and only for dirty fields. With a null view model every
        // text value stays null, so the views are given null text.
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.ctvPaxInfo, stringValueOfHeaderViewModelStepInfoGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.ctvPaxName, headerViewModelPassengerNameGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Applied to the same view as the name text, whenever the masking bit is dirty.
            ViewBinder.maskControl(this.ctvPaxName, androidxDatabindingViewDataBindingSafeUnboxHeaderViewModelIsMaskingPassengerNameGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.ctvStepIndicator, stringValueOfHeaderViewModelStepIndicatorGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            SeatMapLegendModel.setImageResource(this.ivPaxIcon, androidxDatabindingViewDataBindingSafeUnboxHeaderViewModelPaxIconGetValue);
        }
    }

}
