/*
 * Binds a flight overlay. Its CTA button text and cover view visibility follow two LiveData values
 * on an OlciFlightViewModel, and two header texts are filled from localized labels. Setting the
 * view model, or a LiveData change, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings reads the current values, re-registers the LiveData observers under local ids 0
 * and 1, and updates only the views whose bits are set. onFieldChange receives those observer
 * callbacks and maps each local id to its dirty bit.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.ifepub.presentation.R;
import com.jallenex.mobile.olci.viewmodel.OlciFlightViewModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.CXCtaButton;

public class FlightOverlayBinding extends PaxInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no includes, so this id table and the fixed slots 0 to 4 (root, two texts, CTA
     * button, cover view) fill the twelve-slot bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.olciHubHeader, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.flightDetailsLayout, 7);
        sViewsWithIds.put(R.id.flightDetailsBtn, 8);
        sViewsWithIds.put(R.id.ivArror, 9);
        sViewsWithIds.put(R.id.dividerView, 10);
        sViewsWithIds.put(R.id.rvPaxInfoList, 11);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final CustomTextView mboundView1;
    @NonNull
    private final CustomTextView mboundView2;
    @NonNull
    private final View mboundView4;

    /**
     * Bits: 0x1 title LiveData changed, 0x2 cover LiveData changed, 0x4 view model replaced, 0x8
     * full rebind; executeBindings may add 0x10 or 0x20 to its local copy.
     */
    private long mDirtyFlags = -1L;


    public FlightOverlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FlightOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observable slots this binding tracks, matching local
        // ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (CXCtaButton) bindings[3]
            , (View) bindings[10]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[5]
            , (RecyclerView) bindings[11]
            );
        this.ctaButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 2 sets the view model; other ids return false.
            if (2 == variableId) {
                setViewModel((OlciFlightViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OlciFlightViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the title LiveData and 1 the cover flag, matching the ids passed to
            // updateLiveDataRegistration in executeBindings.
            case 0 :
                return onChangeCTATitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeCoverViewUnderFlightListShown((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCTATitle(MutableLiveData<String> CTATitle, int fieldId) {
        // Only a change reported with field id 0 marks the title dirty; any other field id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoverViewUnderFlightListShown(MutableLiveData<Boolean> CoverViewUnderFlightListShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        OlciFlightViewModel viewModel = mViewModel;
        Boolean viewModelCoverViewUnderFlightListShownGetValue = null;
        int viewModelIsCoverViewUnderFlightListShownViewVISIBLEViewGONE = 0;
        LiveData<String> viewModelCTATitle = null;
        LiveData<Boolean> viewModelCoverViewUnderFlightListShown = null;
        boolean viewModelCoverViewUnderFlightListShownGetValueBoolean0 = false;
        String viewModelCTATitleGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd combines the title, view-model and full-rebind bits. The title is re-read
            // when its LiveData fires or the model changes, but not when only the cover flag
            // changes.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCTATitle
                        viewModelCTATitle = viewModel.mCTATitle;
                    }
                    // Registration runs even when the value is null, so replacing the model with
                    // null drops the observer previously held in slot 0.
                    updateLiveDataRegistration(0, viewModelCTATitle);


                    if (viewModelCTATitle != null) {
                        // read viewModel.mCTATitle.getValue()
                        viewModelCTATitleGetValue = viewModelCTATitle.getValue();
                    }
            }
            // Mask 0xe is the cover bit together with the view-model and full-rebind bits.
            if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isCoverViewUnderFlightListShown
                    viewModelCoverViewUnderFlightListShown = viewModel.isCoverViewUnderFlightListShown;
                }
                updateLiveDataRegistration(1, viewModelCoverViewUnderFlightListShown);


                if (viewModelCoverViewUnderFlightListShown != null) {
                    // read viewModel.isCoverViewUnderFlightListShown.getValue()
                    viewModelCoverViewUnderFlightListShownGetValue = viewModelCoverViewUnderFlightListShown.getValue();
                }


                // a missing value counts as false
                viewModelCoverViewUnderFlightListShownGetValueBoolean0 = ViewDataBinding.safeUnbox(viewModelCoverViewUnderFlightListShownGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelCoverViewUnderFlightListShownGetValueBoolean0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.isCoverViewUnderFlightListShown.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsCoverViewUnderFlightListShownViewVISIBLEViewGONE = ((viewModelCoverViewUnderFlightListShownGetValueBoolean0) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null view model or LiveData the title stays null, and that null is still
            // passed to the button.
            CXCtaButton.setText(this.ctaButton, viewModelCTATitleGetValue);
        }
        // The localized header labels are applied only on a full rebind, so model or LiveData
        // changes do not refresh them.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, LocalizationLookup.getLocalizedLabel("olci.frmOlciRequireInfo.formHeader"));
            TextViewBindingAdapter.setText(this.mboundView2, LocalizationLookup.getLocalizedLabel("commonUi.common.flightDetailOverlayButton"));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: a LiveData value of true shows the cover with VISIBLE, while false or no
            // value hides it with GONE, which also removes it from the layout.
            this.mboundView4.setVisibility(viewModelIsCoverViewUnderFlightListShownViewVISIBLEViewGONE);
        }
    }
}
