/*
 * Drives four remark panels in one container from a PassengerSeatViewModel. Each panel gets
 * message text and a VISIBLE or GONE state, and all four share one event listener. The model's
 * nine observable fields sit in registration slots 0 to 8. A change in slot n sets dirty bit 1 <<
 * n, setViewModel sets 0x200 and invalidateAll sets 0x400. executeBindings takes the flags under
 * the lock, re-reads and re-registers only the fields whose masks match, then writes only the
 * affected panel properties.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.olci.viewmodel.PassengerSeatViewModel;
import com.jallenex.mobile.uicomponent.CXRemarkPanel;

public class RemarkPanelsBinding2 extends RemarkPanelsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * All bits set at first; the constructor's invalidateAll resets it to 0x400.
     */
    private long mDirtyFlags = -1L;

    public RemarkPanelsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the container at index 0 and the four panels at indexes 1 to 4, each cast to
        // the parent's matching parameter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RemarkPanelsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable-field slots: one per case in onFieldChange and one per
        // updateRegistration index in executeBindings. Adding a watched field needs this count, a
        // new case and a new dirty bit to grow together.
        super(bindingComponent, root, 9
                , (android.widget.LinearLayout) bindings[0]
                , (CXRemarkPanel) bindings[2]
                , (CXRemarkPanel) bindings[3]
                , (CXRemarkPanel) bindings[1]
                , (CXRemarkPanel) bindings[4]
        );
        this.llContainer.setTag(null);
        this.rpAdcError.setTag(null);
        this.rpAdcWarning.setTag(null);
        this.rpAqqError.setTag(null);
        this.rpMismatchWarning.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x400 is part of every mask used in executeBindings, so a full invalidation
            // refreshes every panel property.
            mDirtyFlags = 0x400L;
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
        // Only variable id 2 is handled; any other id returns false.
        if (2 == variableId) {
            setViewModel((PassengerSeatViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PassengerSeatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask also contains 0x200, so a new view model makes all nine fields be read
            // again. Their registrations then move from the old model's observables to the new
            // one's.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot passed to updateRegistration for that field, so the casts
        // hold only while the two stay in step. An unknown slot returns false and marks nothing
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onRemarkPanelListenerChange((ObservableField<CXRemarkPanel.RemarkPanelEventListener>) object, fieldId);
            case 1 :
                return onShowAdcAlertChange((ObservableBoolean) object, fieldId);
            case 2 :
                return onAdcErrorMessageChange((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onMismatchMessageChange((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onAqqErrorMessageChange((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onAdcAlertMessageChange((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onShowAqqErrorChange((ObservableBoolean) object, fieldId);
            case 7 :
                return onShowMismatchAlertChange((ObservableBoolean) object, fieldId);
            case 8 :
                return onShowAdcErrorChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onRemarkPanelListenerChange(ObservableField<CXRemarkPanel.RemarkPanelEventListener> remarkPanelEventListenerObservableField, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField and ObservableBoolean report
        // when their value is set, and only that marks the field dirty. Returning true makes the
        // framework request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Every handler below follows the same pattern with its own bit: showAdcAlert 0x2,
     * adcErrorMessage 0x4, mismatchMessage 0x8, aqqErrorMessage 0x10, adcAlertMessage 0x20,
     * showAqqError 0x40, showMismatchAlert 0x80, showAdcError 0x100.
     */
    private boolean onShowAdcAlertChange(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onAdcErrorMessageChange(ObservableField<java.lang.String> adcErrorMessageObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onMismatchMessageChange(ObservableField<java.lang.String> string, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onAqqErrorMessageChange(ObservableField<java.lang.String> stringObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onAdcAlertMessageChange(ObservableField<java.lang.String> stringObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowAqqErrorChange(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowMismatchAlertChange(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowAdcErrorChange(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step lets a field change that lands
            // during the update set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAdcErrorMessageGet = null;
        int viewModelShowMismatchAlertViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String>
            viewModelAqqErrorMessage = null;
        int viewModelShowAdcAlertViewVISIBLEViewGONE = 0;
        java.lang.String viewModelAdcAlertMessageGet = null;
        int viewModelShowAdcErrorViewVISIBLEViewGONE = 0;
        int viewModelShowAqqErrorViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean
            viewModelShowAqqError = null;
        // The view model is read once into a local, so the whole pass works from one instance.
        PassengerSeatViewModel viewModel = mViewModel;
        java.lang.String viewModelMismatchMessageGet = null;
        java.lang.String viewModelAqqErrorMessageGet = null;
        CXRemarkPanel.RemarkPanelEventListener viewModelRemarkPanelListenerGet = null;
        boolean viewModelShowAdcAlertGet = false;
        boolean viewModelShowAqqErrorGet = false;
        boolean viewModelShowMismatchAlertGet = false;
        boolean viewModelShowAdcErrorGet = false;
        androidx.databinding.ObservableField<java.lang.String>
            viewModelAdcErrorMessage = null;
        androidx.databinding.ObservableBoolean
            viewModelShowMismatchAlert = null;
        androidx.databinding.ObservableBoolean
            viewModelShowAdcError = null;
        androidx.databinding.ObservableField<java.lang.String>
            viewModelAdcAlertMessage = null;
        androidx.databinding.ObservableField<java.lang.String>
            viewModelMismatchMessage = null;
        androidx.databinding.ObservableBoolean
            viewModelShowAdcAlert = null;
        androidx.databinding.ObservableField<CXRemarkPanel.RemarkPanelEventListener>
            viewModelRemarkPanelListener = null;

        // 0x7ff is the union of all nine field bits, 0x200 and 0x400, so this outer check skips
        // the reads only when nothing is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Each mask is one field bit plus 0x600. For example, 0x601 is the listener bit 0x1
            // with the view-model and invalidate bits. The listener is therefore re-read when it
            // changes, when the view model is replaced, or on full invalidation.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.remarkPanelListener
                        viewModelRemarkPanelListener = viewModel.remarkPanelListener;
                    }
                    // Registering even when the value is null drops the watch on any observable
                    // bound earlier in slot 0. An old view model's field then can no longer mark
                    // this binding dirty.
                    updateRegistration(0, viewModelRemarkPanelListener);

                    // With a null view model or field the listener stays null, and null is handed
                    // to all four panels.
                    if (viewModelRemarkPanelListener != null) {
                        // read viewModel.remarkPanelListener.get()
                        viewModelRemarkPanelListenerGet = viewModelRemarkPanelListener.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showAdcAlert
                        viewModelShowAdcAlert = viewModel.showAdcAlert;
                    }
                    updateRegistration(1, viewModelShowAdcAlert);

                    if (viewModelShowAdcAlert != null) {
                        // read viewModel.showAdcAlert.get()
                        viewModelShowAdcAlertGet = viewModelShowAdcAlert.get();
                    }
                if((dirtyFlags & 0x602L) != 0) {
                    if(viewModelShowAdcAlertGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // A null view model or field leaves the flag false, so the ADC warning panel is
                // hidden rather than left in its last state.
                viewModelShowAdcAlertViewVISIBLEViewGONE = ((viewModelShowAdcAlertGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.adcErrorMessage
                        viewModelAdcErrorMessage = viewModel.adcErrorMessage;
                    }
                    updateRegistration(2, viewModelAdcErrorMessage);

                    // A missing field or value yields null content for the ADC error panel.
                    if (viewModelAdcErrorMessage != null) {
                        // read viewModel.adcErrorMessage.get()
                        viewModelAdcErrorMessageGet = viewModelAdcErrorMessage.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mismatchMessage
                        viewModelMismatchMessage = viewModel.mismatchMessage;
                    }
                    updateRegistration(3, viewModelMismatchMessage);

                    if (viewModelMismatchMessage != null) {
                        // read viewModel.mismatchMessage.get()
                        viewModelMismatchMessageGet = viewModelMismatchMessage.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.aqqErrorMessage
                        viewModelAqqErrorMessage = viewModel.aqqErrorMessage;
                    }
                    updateRegistration(4, viewModelAqqErrorMessage);

                    if (viewModelAqqErrorMessage != null) {
                        // read viewModel.aqqErrorMessage.get()
                        viewModelAqqErrorMessageGet = viewModelAqqErrorMessage.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.adcAlertMessage
                        viewModelAdcAlertMessage = viewModel.adcAlertMessage;
                    }
                    updateRegistration(5, viewModelAdcAlertMessage);

                    if (viewModelAdcAlertMessage != null) {
                        // read viewModel.adcAlertMessage.get()
                        viewModelAdcAlertMessageGet = viewModelAdcAlertMessage.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showAqqError
                        viewModelShowAqqError = viewModel.showAqqError;
                    }
                    updateRegistration(6, viewModelShowAqqError);

                    if (viewModelShowAqqError != null) {
                        // read viewModel.showAqqError.get()
                        viewModelShowAqqErrorGet = viewModelShowAqqError.get();
                    }
                if((dirtyFlags & 0x640L) != 0) {
                    if(viewModelShowAqqErrorGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // As with the ADC warning, a missing view model or field hides the AQQ error
                // panel.
                viewModelShowAqqErrorViewVISIBLEViewGONE = ((viewModelShowAqqErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showMismatchAlert
                        viewModelShowMismatchAlert = viewModel.showMismatchAlert;
                    }
                    updateRegistration(7, viewModelShowMismatchAlert);

                    if (viewModelShowMismatchAlert != null) {
                        // read viewModel.showMismatchAlert.get()
                        viewModelShowMismatchAlertGet = viewModelShowMismatchAlert.get();
                    }
                if((dirtyFlags & 0x680L) != 0) {
                    if(viewModelShowMismatchAlertGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                viewModelShowMismatchAlertViewVISIBLEViewGONE = ((viewModelShowMismatchAlertGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x700L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showAdcError
                        viewModelShowAdcError = viewModel.showAdcError;
                    }
                    updateRegistration(8, viewModelShowAdcError);

                    if (viewModelShowAdcError != null) {
                        // read viewModel.showAdcError.get()
                        viewModelShowAdcErrorGet = viewModelShowAdcError.get();
                    }
                if((dirtyFlags & 0x700L) != 0) {
                    if(viewModelShowAdcErrorGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                viewModelShowAdcErrorViewVISIBLEViewGONE = ((viewModelShowAdcErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Only properties whose mask is set are written. Example: after only showAdcError changes,
        // the flags are 0x100. 0x100 & 0x700 is nonzero, so rpAdcError's visibility is updated.
        // 0x100 & 0x604 and every other mask give 0, so no text, listener or other panel is
        // touched.
        if ((dirtyFlags & 0x604L) != 0) {
            this.rpAdcError.setRemarkPanelContent(viewModelAdcErrorMessageGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.rpMismatchWarning.setRemarkPanelContent(viewModelMismatchMessageGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.rpAqqError.setRemarkPanelContent(viewModelAqqErrorMessageGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.rpAdcWarning.setRemarkPanelContent(viewModelAdcAlertMessageGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // The same listener object goes to all four panels, so each of them reports to the
            // single listener the view model holds.
            this.rpAdcError.setRemarkPanelEventListener(viewModelRemarkPanelListenerGet);
            this.rpAdcWarning.setRemarkPanelEventListener(viewModelRemarkPanelListenerGet);
            this.rpAqqError.setRemarkPanelEventListener(viewModelRemarkPanelListenerGet);
            this.rpMismatchWarning.setRemarkPanelEventListener(viewModelRemarkPanelListenerGet);
        }
        // The visibility masks are 0x700 for the ADC error, 0x640 for the AQQ error, 0x602 for the
        // ADC warning and 0x680 for the mismatch warning. Each matches the show flag read above.
        if ((dirtyFlags & 0x700L) != 0) {
            this.rpAdcError.setVisibility(viewModelShowAdcErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.rpAqqError.setVisibility(viewModelShowAqqErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.rpAdcWarning.setVisibility(viewModelShowAdcAlertViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.rpMismatchWarning.setVisibility(viewModelShowMismatchAlertViewVISIBLEViewGONE);
        }
    }
}
