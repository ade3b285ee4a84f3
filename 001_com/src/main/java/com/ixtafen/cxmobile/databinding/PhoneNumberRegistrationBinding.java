/*
 * Binds a PhoneNumberViewModel's ObservableFields to a form of text views, an entry field and a
 * country-code row, and passes a cta view model and the view model's error-bar model on to two
 * included layouts. The view model is observed as a whole in slot 7, and its eight fields are
 * observed in slots 0–6 and 8. Every change only sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings reads just the fields whose bits are set, re-registers their observers, updates
 * the matching views and then runs both included bindings. Clicks on llCountryCode reach the view
 * model's openCountryCodeSelection through mCallback15.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.ErrorBarViewModel;
import com.jallenex.mobile.viewModel.notification.PhoneNumberViewModel;
import com.ixtafen.cxmobile.listeners.ClickCallbackListener;
import com.ixtafen.cxmobile.R;

public class PhoneNumberRegistrationBinding extends CountryCodePhoneBinding implements ClickCallbackListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final @NonNull RelativeLayout mboundView0;
    private final @Nullable CtaMoreBinding mboundView01;
    private final @NonNull LinearLayout mboundView1;
    private final @Nullable ErrorBarBinding mboundView11;
    private final @NonNull CustomTextView mboundView2;
    private final @NonNull CustomTextView mboundView3;
    private final @NonNull CustomTextView mboundView5;
    private final @NonNull CustomTextView mboundView7;
    /**
     * Created once in the constructor with source id 1; it reports clicks to
     * _internalCallbackOnClick, which reads mViewModel at click time, so swapping the view model
     * needs no new listener.
     */
    private final @Nullable View.OnClickListener mCallback15;
    /**
     * Bits 0x1–0x40 and 0x100 mark single ObservableFields as set by the on…Changed handlers
     * below, 0x80 the view model, 0x200 the cta model and 0x400 a full refresh.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Slot 0 (the root RelativeLayout) includes cta_general, whose binding lands at index 10;
        // slot 1 (the inner LinearLayout) includes common_error_bar at index 9. Size 11 covers
        // indices 0–10 read by the constructor.
        sIncludes.setIncludes(0, new String[] {"cta_general"}, new int[] {10}, new int[] {R.layout.cta_general});
        sIncludes.setIncludes(1, new String[] {"common_error_bar"}, new int[] {9}, new int[] {R.layout.common_error_bar});

        sViewsWithIds = null;
    }

    public PhoneNumberRegistrationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PhoneNumberRegistrationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the observer slot count (cases 0–8 in onFieldChange); indices 8, 6 and 4 become the
        // superclass's cetPhoneNumber, ctvCountryCode and llCountryCode.
        super(bindingComponent, root, 9
            , (com.jallenex.mobile.ui.CustomEditText) bindings[8]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.cetPhoneNumber.setTag(null);
        this.ctvCountryCode.setTag(null);
        this.llCountryCode.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.ixtafen.cxmobile.databinding.CtaMoreBinding) bindings[10];
        // Registering the included binding as contained ties it to this binding, which later
        // drives it through executeBindingsOn.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.ixtafen.cxmobile.databinding.ErrorBarBinding) bindings[9];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (com.jallenex.mobile.ui.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.jallenex.mobile.ui.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.jallenex.mobile.ui.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.jallenex.mobile.ui.CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new ClickCallbackListener(this, 1);
        // Runs last so that the first pass, which sets bit 0x400 and attaches mCallback15, finds
        // every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 lies inside every mask in executeBindings, so it forces a full re-read;
                // the included bindings keep their own flags and are invalidated separately.
                mDirtyFlags = 1024L;
        }
        mboundView11.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts too, because it only runs from this
        // binding's executeBindings.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same lifecycle owner as this one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only ids 97 and 2 are accepted, and any other id returns false with nothing changed;
            // an object of the wrong type makes the cast throw ClassCastException.
            if (97 == variableId) {
                setCtaViewModel((com.jallenex.mobile.viewModel.ActionButtonViewModel) variable);
            }
            else if (2 == variableId) {
                setViewModel((com.jallenex.mobile.viewModel.notification.PhoneNumberViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.viewModel.notification.PhoneNumberViewModel ViewModel) {
        // Registering the view model itself in slot 7 makes its change notifications set 0x80,
        // which is inside every per-field mask, so all eight fields and the error-bar model are
        // fetched again.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCtaViewModel(@Nullable com.jallenex.mobile.viewModel.ActionButtonViewModel CtaViewModel) {
        // The cta model is not observed here; bit 0x200 only reaches the mboundView01.setViewModel
        // step, and the included binding tracks its own updates.
        this.mCtaViewModel = CtaViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so each case number must stay
        // equal to the slot used for that field in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onTextPhoneNumberChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTextCountryCodeContentChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onTextYourPhoneNumberChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onTextVerifyNumDescriptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onTextPhoneNumberContentChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onTextCountryCodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onTextEnterPhoneNumHintChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onViewModelChanged((com.jallenex.mobile.viewModel.notification.PhoneNumberViewModel) object, fieldId);
            case 8 :
                return onIsTextPhoneNumberShowChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onTextPhoneNumberChanged(androidx.databinding.ObservableField<java.lang.String> textPhoneNumber, int fieldId) {
        // A fieldId other than 0 returns false and marks nothing dirty; every handler below
        // follows the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextCountryCodeContentChanged(androidx.databinding.ObservableField<java.lang.String> textCountryCodeContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextYourPhoneNumberChanged(androidx.databinding.ObservableField<java.lang.String> textYourPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextVerifyNumDescriptionChanged(androidx.databinding.ObservableField<java.lang.String> textVerifyNumDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextPhoneNumberContentChanged(androidx.databinding.ObservableField<java.lang.String> textPhoneNumberContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextCountryCodeChanged(androidx.databinding.ObservableField<java.lang.String> textCountryCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextEnterPhoneNumHintChanged(androidx.databinding.ObservableField<java.lang.String> textEnterPhoneNumHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.jallenex.mobile.viewModel.notification.PhoneNumberViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsTextPhoneNumberShowChanged(androidx.databinding.ObservableField<java.lang.Boolean> isTextPhoneNumberShow, int fieldId) {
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
            // Snapshot-and-clear under the lock keeps bits set during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isTextPhoneNumberShowViewVISIBLEViewGONE = 0;
        ActionButtonViewModel CtaViewModel = mCtaViewModel;
        String textEnterPhoneNumHintGet = null;
        String textYourPhoneNumberGet = null;
        String textCountryCodeContentGet = null;
        String textVerifyNumDescriptionGet = null;
        PhoneNumberViewModel ViewModel = mViewModel;
        ErrorBarViewModel viewModelGetErrorBarModel = null;
        String textPhoneNumberContentGet = null;
        String textCountryCodeGet = null;
        boolean isTextPhoneNumberShowGet = false;
        String textPhoneNumberGet = null;

        // 0x5ff covers every bit tied to the view model but not 0x200, so a cta-only change
        // (dirtyFlags = 0x200) skips all reads here and only reaches the mboundView01 step. Each
        // inner mask is one field's bit plus 0x80 and 0x400; for example, 0x490 = 0x10 | 0x80 |
        // 0x400 for textPhoneNumberContent.
        if ((dirtyFlags & 0x5ffL) != 0) {
            if ((dirtyFlags & 0x481L) != 0) {
                ObservableField<String> textPhoneNumber = null;
                if (ViewModel != null) {
                    // read viewModel.textPhoneNumber
                    textPhoneNumber = ViewModel.textPhoneNumber;
                }
                // Re-registration moves slot 0's observer onto the current view model's field;
                // with no view model, null is registered and the text is set to null.
                updateRegistration(0, textPhoneNumber);
                if (textPhoneNumber != null) {
                    textPhoneNumberGet = textPhoneNumber.get();
                }
            }
            // The error-bar model comes from a plain getter and is not observed, so it is
            // refreshed only on a view-model change or a full refresh.
            if ((dirtyFlags & 0x480L) != 0 && ViewModel != null) {
                // read viewModel.getErrorBarModel()
                viewModelGetErrorBarModel = ViewModel.getErrorBarModel();
            }
            if ((dirtyFlags & 0x482L) != 0) {
                ObservableField<String> textCountryCodeContent = null;
                if (ViewModel != null) {
                    // read viewModel.textCountryCodeContent
                    textCountryCodeContent = ViewModel.textCountryCodeContent;
                }
                updateRegistration(1, textCountryCodeContent);
                if (textCountryCodeContent != null) {
                    textCountryCodeContentGet = textCountryCodeContent.get();
                }
            }
            if ((dirtyFlags & 0x484L) != 0) {
                ObservableField<String> textYourPhoneNumber = null;
                if (ViewModel != null) {
                    // read viewModel.textYourPhoneNumber
                    textYourPhoneNumber = ViewModel.textYourPhoneNumber;
                }
                updateRegistration(2, textYourPhoneNumber);
                if (textYourPhoneNumber != null) {
                    textYourPhoneNumberGet = textYourPhoneNumber.get();
                }
            }
            if ((dirtyFlags & 0x488L) != 0) {
                ObservableField<String> textVerifyNumDescription = null;
                if (ViewModel != null) {
                    // read viewModel.textVerifyNumDescription
                    textVerifyNumDescription = ViewModel.textVerifyNumDescription;
                }
                updateRegistration(3, textVerifyNumDescription);
                if (textVerifyNumDescription != null) {
                    textVerifyNumDescriptionGet = textVerifyNumDescription.get();
                }
            }
            if ((dirtyFlags & 0x490L) != 0) {
                ObservableField<String> textPhoneNumberContent = null;
                if (ViewModel != null) {
                    // read viewModel.textPhoneNumberContent
                    textPhoneNumberContent = ViewModel.textPhoneNumberContent;
                }
                updateRegistration(4, textPhoneNumberContent);
                if (textPhoneNumberContent != null) {
                    textPhoneNumberContentGet = textPhoneNumberContent.get();
                }
            }
            if ((dirtyFlags & 0x4a0L) != 0) {
                ObservableField<String> textCountryCode = null;
                if (ViewModel != null) {
                    // read viewModel.textCountryCode
                    textCountryCode = ViewModel.textCountryCode;
                }
                updateRegistration(5, textCountryCode);
                if (textCountryCode != null) {
                    textCountryCodeGet = textCountryCode.get();
                }
            }
            if ((dirtyFlags & 0x4c0L) != 0) {
                ObservableField<String> textEnterPhoneNumHint = null;
                if (ViewModel != null) {
                    // read viewModel.textEnterPhoneNumHint
                    textEnterPhoneNumHint = ViewModel.textEnterPhoneNumHint;
                }
                updateRegistration(6, textEnterPhoneNumHint);
                if (textEnterPhoneNumHint != null) {
                    textEnterPhoneNumHintGet = textEnterPhoneNumHint.get();
                }
            }
            if ((dirtyFlags & 0x580L) != 0) {
                ObservableField<Boolean> isTextPhoneNumberShow = null;
                if (ViewModel != null) {
                    // read viewModel.isTextPhoneNumberShow
                    isTextPhoneNumberShow = ViewModel.isTextPhoneNumberShow;
                }
                updateRegistration(8, isTextPhoneNumberShow);
                // safeUnbox maps a null Boolean to false, so a missing view model or an unset
                // field hides mboundView7.
                isTextPhoneNumberShowGet = ViewDataBinding.safeUnbox(isTextPhoneNumberShow != null
                        ? isTextPhoneNumberShow.get() : null);
                    if((dirtyFlags & 0x580L) != 0) {
                        if(isTextPhoneNumberShowGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                        // read isTextPhoneNumberShow ? View.VISIBLE : View.GONE
                        isTextPhoneNumberShowViewVISIBLEViewGONE = ((isTextPhoneNumberShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x4c0L) != 0) {
                // The entry field's hint and its text come from different fields under different
                // masks, so either can update alone.
                this.cetPhoneNumber.setHint(textEnterPhoneNumHintGet);
        }
        if ((dirtyFlags & 0x490L) != 0) {
                TextViewBindingAdapter.setText(this.cetPhoneNumber, textPhoneNumberContentGet);
        }
        if ((dirtyFlags & 0x482L) != 0) {
                TextViewBindingAdapter.setText(this.ctvCountryCode, textCountryCodeContentGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {
                // The listener depends on no data, so it is attached only on a full refresh.
                this.llCountryCode.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x600L) != 0) {
                // 0x600 = cta bit | full refresh; the view-model bit is absent because the cta
                // model is held separately from mViewModel.
                this.mboundView01.setViewModel(CtaViewModel);
        }
        if ((dirtyFlags & 0x480L) != 0) {
                this.mboundView11.setErrorModel(viewModelGetErrorBarModel);
        }
        if ((dirtyFlags & 0x484L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView2, textYourPhoneNumberGet);
        }
        if ((dirtyFlags & 0x488L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView3, textVerifyNumDescriptionGet);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView5, textCountryCodeGet);
        }
        if ((dirtyFlags & 0x481L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView7, textPhoneNumberGet);
        }
        if ((dirtyFlags & 0x580L) != 0) {
                // Visibility follows isTextPhoneNumberShow independently of the text set just
                // above, which comes from textPhoneNumber.
                this.mboundView7.setVisibility(isTextPhoneNumberShowViewVISIBLEViewGONE);
        }
        // Included bindings run after their variables were set above, so new models reach their
        // views in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jallenex.mobile.viewModel.notification.PhoneNumberViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked, and the only listener created here uses id 1; with no view
        // model set, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // The clicked view is handed to the view model unchanged.
            viewModel.openCountryCodeSelection(callbackArg_0);
        }
    }
}
