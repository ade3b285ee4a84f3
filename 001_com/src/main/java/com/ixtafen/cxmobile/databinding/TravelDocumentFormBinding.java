/*
 * Binds the travel document form so that a TravelDocPageOneViewModel drives the CTA button text,
 * the remark panel's visibility and message, and the view models of four included bindings: status
 * bar, travel document header, personal info and contact info. setTravelDocViewModel and the
 * observed LiveData changes set bits in mDirtyFlags. executeBindings takes and clears the mask
 * under the lock and re-reads and re-registers only the values whose bits are set. It then writes
 * the affected views and runs each include's bindings. Invalidation, pending-work checks and the
 * lifecycle owner are passed on to all four includes.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.jallenex.mobile.olci.viewmodel.PassengerContactViewModel;
import com.jallenex.mobile.olci.viewmodel.TravelDocPageOneViewModel;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.viewModel.StatusBarViewModel;
import com.jallenex.mobile.viewModel.TravelDocumentHeaderViewModel;
import com.jallenex.mobile.uicomponent.R;

public class TravelDocumentFormBinding extends BasicInputFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 slots: root 0, coordinatorContainer 1, contentContainer 2, remark panel 3, CTA button
        // 4, the included bindings at 5 to 8, nsvContainer 9 and shadowReminderBar 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The first argument of setIncludes is the slot of the parent view: the status bar sits
        // under the root, the header under the coordinator, and both form sections under the
        // content container.
        sIncludes.setIncludes(0, 
            new String[] {"binding_status_bar"},
            new int[] {5},
            new int[] {R.layout.binding_status_bar});
        sIncludes.setIncludes(1, 
            new String[] {"olci_travel_document_header"},
            new int[] {6},
            new int[] {R.layout.olci_travel_document_header});
        sIncludes.setIncludes(2, 
            new String[] {"layout_travel_document_personal_info","layout_travel_document_contact_information"},
            new int[] {7,8},
            new int[] {R.layout.layout_travel_document_personal_info,R.layout.layout_travel_document_contact_information});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsvContainer, 9);
        sViewsWithIds.put(R.id.shadowReminderBar, 10);
    }
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final CoordinatorLayout coordinatorContainer;
    @NonNull
    private final LinearLayout contentContainer;

    public TravelDocumentFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TravelDocumentFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, matching localFieldIds 0 to 6 in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (com.jallenex.mobile.uicomponent.CXCtaButton) bindings[4]
            , (com.ixtafen.cxmobile.databinding.StatusBarBinding3) bindings[5]
            , (com.ixtafen.cxmobile.databinding.PassengerInfoFormBinding) bindings[8]
            , (com.ixtafen.cxmobile.databinding.PersonalDetailsBinding) bindings[7]
            , (com.jallenex.mobile.uicomponent.CXRemarkPanel) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.ixtafen.cxmobile.databinding.TravelDocHeaderBinding) bindings[6]
            , (android.view.View) bindings[10]
            );
        this.ctaBasicInputFormNext.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.coordinatorContainer = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.coordinatorContainer.setTag(null);
        this.contentContainer = (android.widget.LinearLayout) bindings[2];
        this.contentContainer.setTag(null);
        this.remarkPanelMaskedInfoReminder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every update mask in executeBindings (0x1a5, 0x181, 0x180,
                // 0x184 and 0x1a0), so it refreshes everything the model drives.
                mDirtyFlags = 0x100L;
        }
        // Each include keeps its own flags and has to be invalidated on its own.
        header.invalidateAll();
        travelDocHeader.invalidateAll();
        layoutPersonalInfo.invalidateAll();
        layoutContactInfo.invalidateAll();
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
        if (travelDocHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutPersonalInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutContactInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51 is the only variable id accepted; any other id returns false and changes nothing.
        if (51 == variableId) {
            setTravelDocViewModel((com.jallenex.mobile.olci.viewmodel.TravelDocPageOneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTravelDocViewModel(@Nullable com.jallenex.mobile.olci.viewmodel.TravelDocPageOneViewModel TravelDocViewModel) {
        this.mTravelDocViewModel = TravelDocViewModel;
        synchronized(this) {
            // Bit 0x80 appears next to 0x100 in every mask, so a new view model re-reads all
            // values and moves the LiveData observers onto the new model's fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include observes its own LiveData and needs the same owner.
        header.setLifecycleOwner(lifecycleOwner);
        travelDocHeader.setLifecycleOwner(lifecycleOwner);
        layoutPersonalInfo.setLifecycleOwner(lifecycleOwner);
        layoutContactInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 2 and 5 are the LiveData values registered in executeBindings (overlayMessage,
        // mCtaText and overlayMessageShown); slots 1, 3, 4 and 6 are the four included bindings.
        switch (localFieldId) {
            case 0 :
                return onOverlayMessageChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onHeaderChanged((com.ixtafen.cxmobile.databinding.StatusBarBinding3) object, fieldId);
            case 2 :
                return onCtaTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onLayoutContactInfoChanged((com.ixtafen.cxmobile.databinding.PassengerInfoFormBinding) object, fieldId);
            case 4 :
                return onLayoutPersonalInfoChanged((com.ixtafen.cxmobile.databinding.PersonalDetailsBinding) object, fieldId);
            case 5 :
                return onOverlayMessageShownChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onTravelDocHeaderChanged((com.ixtafen.cxmobile.databinding.TravelDocHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onOverlayMessageChanged(androidx.lifecycle.MutableLiveData<java.lang.String> TravelDocViewModelOverlayMessage, int fieldId) {
        // Only field id 0 marks the overlay message dirty; any other id returns false, and no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onHeaderChanged(com.ixtafen.cxmobile.databinding.StatusBarBinding3 Header, int fieldId) {
        // Bit 0x2 appears in no mask of executeBindings, so a change here only leads to a pass in
        // which the include's own bindings run at the end; bits 0x8, 0x10 and 0x40 behave the same
        // way.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCtaTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> TravelDocViewModelMCtaText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutContactInfoChanged(com.ixtafen.cxmobile.databinding.PassengerInfoFormBinding LayoutContactInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutPersonalInfoChanged(com.ixtafen.cxmobile.databinding.PersonalDetailsBinding LayoutPersonalInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onOverlayMessageShownChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TravelDocViewModelOverlayMessageShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onTravelDocHeaderChanged(com.ixtafen.cxmobile.databinding.TravelDocHeaderBinding TravelDocHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives during the
            // bind sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TravelDocPageOneViewModel travelDocViewModel = mTravelDocViewModel;
        StatusBarViewModel travelDocViewModelMStatusBarViewModel = null;
        TravelDocumentHeaderViewModel travelDocViewModelMHeaderViewModel = null;
        java.lang.String travelDocViewModelMCtaTextGet = null;
        java.lang.Boolean travelDocViewModelOverlayMessageShownGet = null;
        MutableLiveData<java.lang.String> travelDocViewModelOverlayMessage = null;
        MutableLiveData<java.lang.String> travelDocViewModelMCtaText = null;
        boolean travelDocViewModelOverlayMessageShownGet1 = false;
        MutableLiveData<java.lang.Boolean> travelDocViewModelOverlayMessageShown = null;
        java.lang.String travelDocViewModelOverlayMessageGet = null;
        com.jallenex.mobile.olci.viewmodel.PassengerDetailsViewModel travelDocViewModelPersonalInfoViewModel = null;
        int boolean1VISIBLEViewGONE = 0;
        PassengerContactViewModel travelDocViewModelContactInfoViewModel = null;

        // 0x1a5 joins the invalidate and model bits with the three LiveData bits 0x1, 0x4 and
        // 0x20; bits set only by the includes skip this whole block.
        if ((dirtyFlags & 0x1a5L) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                if (travelDocViewModel != null) {
                    // read TravelDocViewModel.overlayMessage
                    travelDocViewModelOverlayMessage = travelDocViewModel.overlayMessage;
                }
                // Registering even a null LiveData releases slot 0 from any earlier model's
                // overlayMessage.
                updateLiveDataRegistration(0, travelDocViewModelOverlayMessage);

                if (travelDocViewModelOverlayMessage != null) {
                    // read TravelDocViewModel.overlayMessage.getValue()
                    travelDocViewModelOverlayMessageGet = travelDocViewModelOverlayMessage.getValue();
                }
            }
            // The four child view models are read only when the model is new or everything is
            // invalidated (0x180); nothing observes them, so replacing one of these objects on the
            // model is picked up only at one of those points.
            if ((dirtyFlags & 0x180L) != 0) {
                if (travelDocViewModel != null) {
                    // read TravelDocViewModel.personalInfoViewModel
                    travelDocViewModelPersonalInfoViewModel = travelDocViewModel.getPersonalInfoViewModel();
                }
            }
            if ((dirtyFlags & 0x180L) != 0) {
                if (travelDocViewModel != null) {
                    // read TravelDocViewModel.contactInfoViewModel
                    travelDocViewModelContactInfoViewModel = travelDocViewModel.getContactInfoViewModel();
                }
            }
            if ((dirtyFlags & 0x180L) != 0) {
                if (travelDocViewModel != null) {
                    // read TravelDocViewModel.mHeaderViewModel
                    travelDocViewModelMHeaderViewModel = travelDocViewModel.mHeaderViewModel;
                }
            }
            if ((dirtyFlags & 0x180L) != 0) {
                if (travelDocViewModel != null) {
                    // read TravelDocViewModel.mStatusBarViewModel
                    travelDocViewModelMStatusBarViewModel = travelDocViewModel.mStatusBarViewModel;
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (travelDocViewModel != null) {
                    // read TravelDocViewModel.mCtaText
                    travelDocViewModelMCtaText = travelDocViewModel.mCtaText;
                }
                // Slot 2 follows mCtaText; its changes set 0x4, which the 0x184 mask picks up to
                // refresh only the button text.
                updateLiveDataRegistration(2, travelDocViewModelMCtaText);

                if (travelDocViewModelMCtaText != null) {
                    // read TravelDocViewModel.mCtaText.getValue()
                    travelDocViewModelMCtaTextGet = travelDocViewModelMCtaText.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (travelDocViewModel != null) {
                    // read TravelDocViewModel.overlayMessageShown
                    travelDocViewModelOverlayMessageShown = travelDocViewModel.overlayMessageShown;
                }
                updateLiveDataRegistration(5, travelDocViewModelOverlayMessageShown);

                if (travelDocViewModelOverlayMessageShown != null) {
                    // read TravelDocViewModel.overlayMessageShown.getValue()
                    travelDocViewModelOverlayMessageShownGet = travelDocViewModelOverlayMessageShown.getValue();
                }

                // A null Boolean becomes false, so the remark panel stays GONE until
                // overlayMessageShown holds true.
                travelDocViewModelOverlayMessageShownGet1 = androidx.databinding.ViewDataBinding.safeUnbox(travelDocViewModelOverlayMessageShownGet);

                if((dirtyFlags & 0x1a0L) != 0) {
                    if(travelDocViewModelOverlayMessageShownGet1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read TravelDocViewModel.overlayMessageShown.getValue() ? View.VISIBLE : View.GONE
                boolean1VISIBLEViewGONE = travelDocViewModelOverlayMessageShownGet1 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // Refreshed only under 0x184, so overlay changes leave the button text alone.
            CXCtaButton.setText(this.ctaBasicInputFormNext, travelDocViewModelMCtaTextGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // These setters run only under 0x180, so a change reported by an include never
            // replaces its view model.
            this.header.setStatusBarViewModel(travelDocViewModelMStatusBarViewModel);
            this.layoutContactInfo.setViewModel(travelDocViewModelContactInfoViewModel);
            this.layoutPersonalInfo.setViewModel(travelDocViewModelPersonalInfoViewModel);
            this.travelDocHeader.setHeaderViewModel(travelDocViewModelMHeaderViewModel);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Visibility and content use separate masks; for example, a change to
            // overlayMessageShown alone (0x20) toggles visibility without rewriting the message,
            // and a change to overlayMessage alone (0x1) rewrites the content without touching
            // visibility.
            this.remarkPanelMaskedInfoReminder.setVisibility(boolean1VISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.remarkPanelMaskedInfoReminder.setRemarkPanelContent(travelDocViewModelOverlayMessageGet);
        }
        // The includes run after their view models are set above, so they bind the new values in
        // the same pass.
        executeBindingsOn(header);
        executeBindingsOn(travelDocHeader);
        executeBindingsOn(layoutPersonalInfo);
        executeBindingsOn(layoutContactInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
