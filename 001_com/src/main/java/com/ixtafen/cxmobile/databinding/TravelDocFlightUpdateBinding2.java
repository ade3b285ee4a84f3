/*
 * Binds a TravelDocRecyclerFlightUpdateModel to a form with a section title, a phone-number row
 * (country code, number field, arrow icon, divider), an email row, an included copy-info view and
 * four included error bars. Construction maps the views into slots and requests a full rebind.
 * After that, setModel and the model's observable fields mark bits in mDirtyFlags; the observables
 * reach it through onFieldChange once executeBindings has registered them. executeBindings takes
 * and clears those bits, rereads only the parts of the model whose bits are set, pushes the values
 * into the views, and then flushes the included bindings. Each row counts as locked when its own
 * lock or the shared force lock is on, and the lock drives its text colour, background and
 * focusability, plus the arrow icon on the phone row.
 */
package com.ixtafen.cxmobile.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerCopyInfoModel;
import com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerFlightUpdateModel;
import com.jallenex.mobile.ifecatalog.presentation.R;
import com.jallenex.mobile.ui.CustomEditText;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.ErrorBarViewModel;

/**
 * The superclass constructor receives the two edit texts, the copy-info include and the content
 * layout. This subclass keeps every other bound view and all of the binding logic.
 */
public class TravelDocFlightUpdateBinding2 extends TravelDocFlightUpdateBinding {

    /**
     * For the root at index 0, five included layouts fill binding slots 12 to 16, in the order
     * copy info, error bar, invalid-input error bar, error bar, invalid-input error bar. The
     * constructor casts those same slots to the matching binding types, so both orders must change
     * together.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the content layout is located by its id, into slot 17. Every other slot is filled from
     * the bound views and includes of the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The count 18 must match the one passed to mapBindings in the public constructor: slots 0
        // to 11 are views, 12 to 16 are includes and 17 is the view with an id.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"item_travel_doc_copy_info", "common_error_bar", "common_error_bar_for_input_invalid", "common_error_bar", "common_error_bar_for_input_invalid"}, new int[]{12, 13, 14, 15, 16}, new int[]{R.layout.item_travel_doc_copy_info, R.layout.common_error_bar, R.layout.common_error_bar_for_input_invalid, R.layout.common_error_bar, R.layout.common_error_bar_for_input_invalid});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlt_travel_doc_flight_update_content, 17);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CustomTextView mboundView1;
    /**
     * mboundView01 and mboundView03 take the phone and email error models, while mboundView02 and
     * mboundView04 are the invalid-input bars that the phone and email empty-error flags show or
     * hide.
     */
    @Nullable
    private final ErrorBarBinding mboundView01;
    @Nullable
    private final ErrorBarBinding3 mboundView02;
    @Nullable
    private final ErrorBarBinding mboundView03;
    @Nullable
    private final ErrorBarBinding3 mboundView04;
    @NonNull
    private final CustomTextView mboundView10;
    /**
     * Container of the phone row. executeBindings sets its background colour and descendant
     * focusability from the phone lock state.
     */
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final CustomTextView mboundView3;
    @NonNull
    private final CustomTextView mboundView4;
    /**
     * Arrow image on the phone row; its drawable switches between a normal and a disabled arrow
     * with the phone lock state.
     */
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final CustomTextView mboundView6;
    /**
     * Divider whose visibility follows isPhoneNumberDividerShow: VISIBLE when true, GONE
     * otherwise.
     */
    @NonNull
    private final View mboundView8;
    /**
     * Container of the email row; its background and descendant focusability follow the email lock
     * state.
     */
    @NonNull
    private final LinearLayout mboundView9;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills an 18-slot array of views and include bindings,
     * which the private constructor then unpacks by index.
     */
    public TravelDocFlightUpdateBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private TravelDocFlightUpdateBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed up is the number of local observable slots, 0 to 11, that
        // updateRegistration uses and onFieldChange switches over.
        super(bindingComponent, root, 12
                , (com.jallenex.mobile.ui.CustomEditText) bindings[11]
                , (com.jallenex.mobile.ui.CustomEditText) bindings[7]
                , (com.ixtafen.cxmobile.databinding.TravelDocCopyInfoBinding) bindings[12]
                , (android.widget.LinearLayout) bindings[17]
        );
        // Tags are cleared on every view kept here once it has been located through mapBindings.
        this.cetTravelDocFlightUpdateMsgEmail.setTag(null);
        this.cetTravelDocFlightUpdateMsgPhoneNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.ixtafen.cxmobile.databinding.ErrorBarBinding) bindings[13];
        // Each include is recorded as contained in this binding, which is why the methods below
        // forward invalidation, pending checks, the lifecycle owner and execution to all five of
        // them.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.ixtafen.cxmobile.databinding.ErrorBarBinding3) bindings[14];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.ixtafen.cxmobile.databinding.ErrorBarBinding) bindings[15];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (com.ixtafen.cxmobile.databinding.ErrorBarBinding3) bindings[16];
        setContainedBinding(this.mboundView04);
        this.mboundView1 = (com.jallenex.mobile.ui.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.jallenex.mobile.ui.CustomTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.jallenex.mobile.ui.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.jallenex.mobile.ui.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.jallenex.mobile.ui.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, after every field is assigned, because the rebind it requests reads those
        // fields.
        invalidateAll();
    }

    /**
     * Bit layout: 0x1 to 0x800 are local slots 0 to 11 (bit 1 << slot), 0x1000 is a model swap and
     * 0x2000 means rebind everything. Assigning 0x2000 instead of OR-ing it is enough, because
     * every apply mask in executeBindings contains 0x2000. The includes keep their own flags, so
     * each is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2000L;
        }
        includeCopyView.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit set or any of the five includes
     * still has unapplied bindings. The includes are checked one by one and the first hit returns.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeCopyView.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner to each include so that they observe under the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeCopyView.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable id 36 is accepted, and it is routed to setModel. Any other id returns false,
     * so the caller can tell the variable does not belong to this layout.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (36 == variableId) {
            setModel((com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerFlightUpdateModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1000 appears in every section mask of executeBindings, so a new model causes every
     * value to be reread and every observable slot to be re-registered. With a null model the
     * slots are registered with null, and the views get null texts and hints, GONE visibilities
     * and unlocked styling.
     */
    @Override
    public void setModel(@Nullable com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerFlightUpdateModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings. The cast in
     * each case matches the type registered in that slot. A true result tells the base class that
     * a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onEmailTitleShowChange((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onPhoneNumberChange((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return onPhoneNumberEmptyErrorChange((ObservableField<Boolean>) object, fieldId);
            }
            case 3: {
                return onPhoneNumberLockChange((ObservableBoolean) object, fieldId);
            }
            case 4: {
                return onEmailChange((ObservableField<String>) object, fieldId);
            }
            case 5: {
                return onEmailLockChange((ObservableBoolean) object, fieldId);
            }
            case 6: {
                return onForceLockChange((ObservableBoolean) object, fieldId);
            }
            case 7: {
                return onCountryCodeChange((ObservableField<String>) object, fieldId);
            }
            case 8: {
                return onPhoneNumberDividerShowChange((ObservableBoolean) object, fieldId);
            }
            case 9: {
                return onPhoneNumberTitleShowChange((ObservableBoolean) object, fieldId);
            }
            case 10: {
                return onEmailEmptyErrorChange((ObservableField<Boolean>) object, fieldId);
            }
            case 11: {
                return onCopyViewModelChange((com.ixtafen.cxmobile.databinding.TravelDocCopyInfoBinding) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Each handler marks its slot bit only for fieldId 0, the whole-value change that
     * ObservableBoolean and ObservableField report on set(). Any other id returns false and
     * triggers no rebind. Example: the email title flag in slot 0 sets 0x1, which the 0x3001 mask
     * below picks up.
     */
    private boolean onEmailTitleShowChange(ObservableBoolean isEmailTitleShow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onPhoneNumberChange(ObservableField<String> uiValuePhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onPhoneNumberEmptyErrorChange(ObservableField<Boolean> displayPhoneNumberEmptyError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onPhoneNumberLockChange(ObservableBoolean isPhoneNumberLock, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onEmailChange(ObservableField<String> uiValueEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onEmailLockChange(ObservableBoolean isEmailLock, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 is part of both lock masks, 0x3048 and 0x3060, so a single force-lock change
     * restyles the phone row and the email row together.
     */
    private boolean onForceLockChange(ObservableBoolean isForceLock, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onCountryCodeChange(ObservableField<String> uiValueCountryCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onPhoneNumberDividerShowChange(ObservableBoolean isPhoneNumberDividerShow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onPhoneNumberTitleShowChange(ObservableBoolean isPhoneNumberTitleShow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onEmailEmptyErrorChange(ObservableField<Boolean> displayEmailEmptyError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onCopyViewModelChange(com.ixtafen.cxmobile.databinding.TravelDocCopyInfoBinding CopyViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock. Any change that arrives while the views are
     * being updated sets fresh bits, and a later pass handles them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mModel is read once so that every section below works against the same model reference.
        com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerFlightUpdateModel Model = mModel;
        // These defaults (0, null, false) are what the views receive when a section runs with a
        // null model. A section that does not run leaves its views untouched.
        int modelIsCopyItemShowVisibility = 0;
        String modelEmailHint = null;
        ErrorBarViewModel modelPhoneNumberErrorModel = null;
        String modelEmailTitle = null;
        ErrorBarViewModel modelEmailErrorModel = null;
        TravelDocRecyclerCopyInfoModel modelCopyInfoModel = null;
        ErrorBarViewModel modelNotifyBarModel = null;
        String modelSectionTitle = null;
        String modelPhoneNumberHint = null;
        String modelCountryCodeTitle = null;
        String modelPhoneNumberTitle = null;
        int isEmailTitleShowVisibility = 0;
        String uiValuePhoneNumber = null;
        boolean displayPhoneNumberEmptyError = false;
        boolean isPhoneNumberLockGet = false;
        String uiValueEmail = null;
        boolean isEmailLockGet = false;
        String uiValueCountryCode = null;
        int isPhoneNumberDividerShowVisibility = 0;
        int isPhoneNumberTitleShowVisibility = 0;
        boolean displayEmailEmptyError = false;

        // 0x37ff covers the rebind-all and model bits plus slot bits 0x1 to 0x7ff. Without any of
        // them, only the force-lock read and the lock blocks further down can still run.
        if ((dirtyFlags & 0x37ffL) != 0) {

            // Plain getters are not observable, so these values refresh only on a model swap or
            // invalidateAll (0x3000), never on an observable field change.
            if ((dirtyFlags & 0x3000L) != 0) {
                boolean modelIsCopyItemShow = false;

                if (Model != null) {
                    // read model.emailHint
                    modelEmailHint = Model.getEmailHint();
                    // read model.phoneNumberErrorModel
                    modelPhoneNumberErrorModel = Model.getPhoneNumberErrorModel();
                    // read model.emailTitle
                    modelEmailTitle = Model.getEmailTitle();
                    // read model.emailErrorModel
                    modelEmailErrorModel = Model.getEmailErrorModel();
                    // read model.copyItemShow
                    modelIsCopyItemShow = Model.isCopyItemShow();
                    // read model.copyInfoModel
                    modelCopyInfoModel = Model.getCopyInfoModel();
                    // read model.notifyBarModel
                    modelNotifyBarModel = Model.getNotifyBarModel();
                    // read model.sectionTitle
                    modelSectionTitle = Model.getSectionTitle();
                    // read model.phoneNumberHint
                    modelPhoneNumberHint = Model.getPhoneNumberHint();
                    // read model.countryCodeTitle
                    modelCountryCodeTitle = Model.getCountryCodeTitle();
                    // read model.phoneNumberTitle
                    modelPhoneNumberTitle = Model.getPhoneNumberTitle();
                }
                if ((dirtyFlags & 0x3000L) != 0) {
                    if (modelIsCopyItemShow) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }

                // read model.copyItemShow ? View.VISIBLE : View.GONE
                modelIsCopyItemShowVisibility = ((modelIsCopyItemShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x3001 is the model and all bits plus slot 0. updateRegistration moves the slot
            // 0 listener to the current model's field, so a later set() on it reaches
            // onEmailTitleShowChange.
            if ((dirtyFlags & 0x3001L) != 0) {
                ObservableBoolean isEmailTitleShow = null;

                if (Model != null) {
                    // read model.isEmailTitleShow
                    isEmailTitleShow = Model.isEmailTitleShow;
                }
                updateRegistration(0, isEmailTitleShow);
                boolean isEmailTitleShowGet = false;
                if (isEmailTitleShow != null) {
                    // read model.isEmailTitleShow.get()
                    isEmailTitleShowGet = isEmailTitleShow.get();
                }
                if ((dirtyFlags & 0x3001L) != 0) {
                    if (isEmailTitleShowGet) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }

                // read isEmailTitleShow ? View.VISIBLE : View.GONE
                isEmailTitleShowVisibility = ((isEmailTitleShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                ObservableField<String> modelUiValuePhoneNumber = null;

                if (Model != null) {
                    // read model.uiValuePhoneNumber
                    modelUiValuePhoneNumber = Model.uiValuePhoneNumber;
                }
                updateRegistration(1, modelUiValuePhoneNumber);
                if (modelUiValuePhoneNumber != null) {
                    uiValuePhoneNumber = modelUiValuePhoneNumber.get();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                ObservableField<Boolean> modelDisplayPhoneNumberEmptyError = null;

                if (Model != null) {
                    // read model.displayPhoneNumberEmptyError
                    modelDisplayPhoneNumberEmptyError = Model.displayPhoneNumberEmptyError;
                }
                updateRegistration(2, modelDisplayPhoneNumberEmptyError);
                // safeUnbox turns a null Boolean into false, so a missing field or a null value
                // keeps the phone invalid-input bar hidden.
                displayPhoneNumberEmptyError = safeUnbox(modelDisplayPhoneNumberEmptyError != null ? modelDisplayPhoneNumberEmptyError.get() : null);
            }
            // The mask also includes 0x40, the force-lock bit, because the phone row's styling
            // depends on both its own lock and the force lock.
            if ((dirtyFlags & 0x3048L) != 0) {
                ObservableBoolean isPhoneNumberLock = null;

                if (Model != null) {
                    // read model.isPhoneNumberLock
                    isPhoneNumberLock = Model.isPhoneNumberLock;
                }
                updateRegistration(3, isPhoneNumberLock);
                if (isPhoneNumberLock != null) {
                    isPhoneNumberLockGet = isPhoneNumberLock.get();
                }
                // When the phone lock is off, this adds 0x10000000, one of the two bits that
                // decide below whether the force lock is read at all.
                if ((dirtyFlags & 0x3048L) != 0) {
                    if (isPhoneNumberLockGet) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                ObservableField<String> modelUiValueEmail = null;

                if (Model != null) {
                    // read model.uiValueEmail
                    modelUiValueEmail = Model.uiValueEmail;
                }
                updateRegistration(4, modelUiValueEmail);
                if (modelUiValueEmail != null) {
                    uiValueEmail = modelUiValueEmail.get();
                }
            }
            // As with the phone lock, this mask also includes the force-lock bit 0x40.
            if ((dirtyFlags & 0x3060L) != 0) {
                ObservableBoolean isEmailLock = null;

                if (Model != null) {
                    // read model.isEmailLock
                    isEmailLock = Model.isEmailLock;
                }
                updateRegistration(5, isEmailLock);
                if (isEmailLock != null) {
                    // read model.isEmailLock.get()
                    isEmailLockGet = isEmailLock.get();
                }
                // When the email lock is off, this adds 0x1000000000, the other bit that gates the
                // force-lock read below.
                if ((dirtyFlags & 0x3060L) != 0) {
                    if (isEmailLockGet) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                ObservableField<String> modelUiValueCountryCode = null;

                if (Model != null) {
                    // read model.uiValueCountryCode
                    modelUiValueCountryCode = Model.uiValueCountryCode;
                }
                updateRegistration(7, modelUiValueCountryCode);
                if (modelUiValueCountryCode != null) {
                    uiValueCountryCode = modelUiValueCountryCode.get();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                ObservableBoolean isPhoneNumberDividerShow = null;

                if (Model != null) {
                    // read model.isPhoneNumberDividerShow
                    isPhoneNumberDividerShow = Model.isPhoneNumberDividerShow;
                }
                updateRegistration(8, isPhoneNumberDividerShow);
                boolean isPhoneNumberDividerShowGet = false;
                if (isPhoneNumberDividerShow != null) {
                    isPhoneNumberDividerShowGet = isPhoneNumberDividerShow.get();
                }
                if ((dirtyFlags & 0x3100L) != 0) {
                    if (isPhoneNumberDividerShowGet) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }

                // read isPhoneNumberDividerShow ? View.VISIBLE : View.GONE
                isPhoneNumberDividerShowVisibility = ((isPhoneNumberDividerShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                ObservableBoolean isPhoneNumberTitleShow = null;

                if (Model != null) {
                    // read model.isPhoneNumberTitleShow
                    isPhoneNumberTitleShow = Model.isPhoneNumberTitleShow;
                }
                updateRegistration(9, isPhoneNumberTitleShow);
                boolean isPhoneNumberTitleShowGet = false;
                if (isPhoneNumberTitleShow != null) {
                    isPhoneNumberTitleShowGet = isPhoneNumberTitleShow.get();
                }
                if ((dirtyFlags & 0x3200L) != 0) {
                    if (isPhoneNumberTitleShowGet) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }

                // read isPhoneNumberTitleShow ? View.VISIBLE : View.GONE
                isPhoneNumberTitleShowVisibility = ((isPhoneNumberTitleShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                ObservableField<Boolean> modelDisplayEmailEmptyError = null;

                if (Model != null) {
                    // read model.displayEmailEmptyError
                    modelDisplayEmailEmptyError = Model.displayEmailEmptyError;
                }
                updateRegistration(10, modelDisplayEmailEmptyError);
                displayEmailEmptyError = safeUnbox(modelDisplayEmailEmptyError != null ? modelDisplayEmailEmptyError.get() : null);
            }
        }
        // batch finished

        // isForceLock is only read when one of the individual locks is off
        boolean isForceLockGet = false;
        // Example: a pass with dirty bits 0x8 after isPhoneNumberLock became false adds
        // 0x10000000, so this block reads the force lock. If the force lock is true, the phone row
        // still ends up locked. When both row locks are on, isForceLockGet stays false, which has
        // no effect because each row is already locked by its own flag.
        if ((dirtyFlags & 0x1010000000L) != 0) {
            ObservableBoolean isForceLock = null;

            if (Model != null) {
                // read model.isForceLock
                isForceLock = Model.isForceLock;
            }
            updateRegistration(6, isForceLock);
            if (isForceLock != null) {
                isForceLockGet = isForceLock.get();
            }
        }

        Drawable phoneNumberLockIcon = null;
        int phoneNumberDescendantFocusability = 0;
        int phoneNumberTextColor = 0;
        int phoneNumberBackgroundColor = 0;
        int countryCodeTextColor = 0;
        // Example with phoneNumberLocked true: the country code and number text use
        // cx_locked_field_text, the row background uses cx_locked_field_bg, the arrow becomes
        // general_arrow_down_disabled and the row blocks focus. With false, they use cx_grey_dark,
        // golden_ribbon_text, general_arrow_down and FOCUS_BEFORE_DESCENDANTS.
        if ((dirtyFlags & 0x3048L) != 0) {
            // read isPhoneNumberLock ? true : isForceLock
            boolean phoneNumberLocked = isPhoneNumberLockGet ? true : isForceLockGet;
            if ((dirtyFlags & 0x3048L) != 0) {
                if (phoneNumberLocked) {
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags |= 0x80000000L;
                    dirtyFlags |= 0x200000000L;
                    dirtyFlags |= 0x800000000L;
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x40000000L;
                    dirtyFlags |= 0x100000000L;
                    dirtyFlags |= 0x400000000L;
                    dirtyFlags |= 0x4000000000L;
                }
            }

            countryCodeTextColor = ((phoneNumberLocked) ? (getColorFromResource(mboundView4, R.color.cx_locked_field_text)) : (getColorFromResource(mboundView4, R.color.cx_grey_dark)));
            // A locked row blocks its descendants, so its edit text cannot take focus.
            phoneNumberDescendantFocusability = ((phoneNumberLocked) ? (ViewGroup.FOCUS_BLOCK_DESCENDANTS) : (ViewGroup.FOCUS_BEFORE_DESCENDANTS));
            phoneNumberLockIcon = getDrawableFromResource(mboundView5, phoneNumberLocked ? R.drawable.general_arrow_down_disabled : R.drawable.general_arrow_down);
            phoneNumberBackgroundColor = getColorFromResource(mboundView2, phoneNumberLocked ? R.color.cx_locked_field_bg : R.color.golden_ribbon_text);
            phoneNumberTextColor = getColorFromResource(cetTravelDocFlightUpdateMsgPhoneNumber, phoneNumberLocked ? R.color.cx_locked_field_text : R.color.cx_grey_dark);
        }

        int emailDescendantFocusability = 0;
        int emailTextColor = 0;
        int emailBackgroundColor = 0;
        // The email row follows the same rule as the phone row, its own lock or the force lock,
        // but it has no icon and no country code to restyle.
        if ((dirtyFlags & 0x3060L) != 0) {
            // read isEmailLock ? true : isForceLock
            boolean emailLocked = isEmailLockGet ? true : isForceLockGet;
            if ((dirtyFlags & 0x3060L) != 0) {
                if (emailLocked) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                }
            }

            emailDescendantFocusability = ((emailLocked) ? (ViewGroup.FOCUS_BLOCK_DESCENDANTS) : (ViewGroup.FOCUS_BEFORE_DESCENDANTS));
            emailTextColor = getColorFromResource(cetTravelDocFlightUpdateMsgEmail, emailLocked ? R.color.cx_locked_field_text : R.color.cx_grey_dark);
            emailBackgroundColor = ((emailLocked) ? (getColorFromResource(mboundView9, R.color.cx_locked_field_bg)) : (getColorFromResource(mboundView9, R.color.golden_ribbon_text)));
        }
        // batch finished
        if ((dirtyFlags & 0x3000L) != 0) {
            // api target 1

            this.cetTravelDocFlightUpdateMsgEmail.setHint(modelEmailHint);
            this.cetTravelDocFlightUpdateMsgPhoneNumber.setHint(modelPhoneNumberHint);
            // The whole copy-info include is shown only when copyItemShow is true; otherwise it is
            // GONE, and with a null model it is also GONE. Its model is handed over here and
            // applied when the include executes at the end of this pass.
            this.includeCopyView.getRoot().setVisibility(modelIsCopyItemShowVisibility);
            this.includeCopyView.setModel(modelCopyInfoModel);
            // The error bars get their models only on a model swap or a full rebind. A later
            // change inside an ErrorBarViewModel is not tracked by this binding.
            this.mboundView01.setErrorModel(modelPhoneNumberErrorModel);
            this.mboundView02.setErrorModel(modelNotifyBarModel);
            this.mboundView03.setErrorModel(modelEmailErrorModel);
            // mboundView02 and mboundView04 both take the notify bar model. Which of them is
            // visible is decided separately, by the two empty-error flags further down.
            this.mboundView04.setErrorModel(modelNotifyBarModel);
            // TextViewBindingAdapter.setText leaves a view alone when its current text already
            // equals the new value, so repeated passes do not disturb unchanged titles.
            TextViewBindingAdapter.setText(this.mboundView1, modelSectionTitle);
            TextViewBindingAdapter.setText(this.mboundView10, modelEmailTitle);
            TextViewBindingAdapter.setText(this.mboundView3, modelCountryCodeTitle);
            TextViewBindingAdapter.setText(this.mboundView6, modelPhoneNumberTitle);
        }
        // The email edit text is rewritten only when uiValueEmail or the model changes. Other
        // changes, such as a lock toggle, leave the text the user typed in place.
        if ((dirtyFlags & 0x3010L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.cetTravelDocFlightUpdateMsgEmail, uiValueEmail);
        }
        if ((dirtyFlags & 0x3060L) != 0) {
            // api target 1

            this.cetTravelDocFlightUpdateMsgEmail.setTextColor(emailTextColor);
            // Converters.convertColorToDrawable wraps the resolved colour int in a drawable,
            // because a background takes a drawable rather than a colour.
            ViewBindingAdapter.setBackground(this.mboundView9, Converters.convertColorToDrawable(emailBackgroundColor));
            this.mboundView9.setDescendantFocusability(emailDescendantFocusability);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.cetTravelDocFlightUpdateMsgPhoneNumber, uiValuePhoneNumber);
        }
        // Everything derived from the phone lock is applied in one block, so the colours, icon and
        // focus blocking of the row always change together.
        if ((dirtyFlags & 0x3048L) != 0) {
            // api target 1

            this.cetTravelDocFlightUpdateMsgPhoneNumber.setTextColor(phoneNumberTextColor);
            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(phoneNumberBackgroundColor));
            this.mboundView2.setDescendantFocusability(phoneNumberDescendantFocusability);
            this.mboundView4.setTextColor(countryCodeTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, phoneNumberLockIcon);
        }
        // Shows or hides the phone invalid-input bar from the empty-error flag computed in slot 2.
        if ((dirtyFlags & 0x3004L) != 0) {
            // api target 1

            this.mboundView02.setIsDisplay(displayPhoneNumberEmptyError);
        }
        // Shows or hides the email invalid-input bar from the empty-error flag in slot 10,
        // independently of the phone bar.
        if ((dirtyFlags & 0x3400L) != 0) {
            // api target 1

            this.mboundView04.setIsDisplay(displayEmailEmptyError);
        }
        // Hides the email title with GONE instead of INVISIBLE, so the email row takes up its
        // space.
        if ((dirtyFlags & 0x3001L) != 0) {
            // api target 1

            this.mboundView10.setVisibility(isEmailTitleShowVisibility);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView4, uiValueCountryCode);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            // api target 1

            this.mboundView6.setVisibility(isPhoneNumberTitleShowVisibility);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // api target 1

            this.mboundView8.setVisibility(isPhoneNumberDividerShowVisibility);
        }
        // The includes are executed after their models and flags have been set above, so they show
        // the new values within this same pass. Each include applies only what its own dirty flags
        // mark.
        executeBindingsOn(this.includeCopyView);
        executeBindingsOn(this.mboundView01);
        executeBindingsOn(this.mboundView02);
        executeBindingsOn(this.mboundView03);
        executeBindingsOn(this.mboundView04);
    }
}
