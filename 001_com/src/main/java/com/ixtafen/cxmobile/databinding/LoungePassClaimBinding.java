/*
 * Binds a lounge pass claim confirmation screen to its view model. It maps the inflated view tree
 * into fields, watches two ObservableBoolean flags on the view model and two included layouts, and
 * pushes status visibility, success or failure colors, icon, message and localized labels onto the
 * views. Changes arrive through setViewModel or onFieldChange, each of which sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose bits are set. The included airport card and call-to-action bindings get
 * their view models here and are bound after this layout's views.
 */
package com.ixtafen.cxmobile.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.module.memberDashBoard.viewModel.DepartingSegmentViewModel;
import com.jallenex.mobile.module.memberDashBoard.viewModel.LoungePassClaimConfirmationViewModel;
import com.jallenex.mobile.uicomponent.R;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;

/**
 * Bits 0 to 5 of mDirtyFlags are listed in the flag mapping at the end, and executeBindings tests
 * them through the masks 0x30 to 0x33. Each of those masks includes bit 5, so a full invalidate
 * refreshes every view.
 */
public class LoungePassClaimBinding extends ActivityLoungePassClaimConfirmationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots, one per entry of the bindings array the constructor casts. The include
        // entries put the cta_general binding at slot 10 under the root (slot 0) and the airport
        // item binding at slot 9 inside slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"cta_general"},
            new int[] {10},
            new int[] {com.jallenex.mobile.uicomponent.R.layout.cta_general});
        sIncludes.setIncludes(5, 
            new String[] {"item_lounge_pass_claim_airport"},
            new int[] {9},
            new int[] {com.jallenex.mobile.uicomponent.R.layout.item_lounge_pass_claim_airport});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are located by resource id, and each id maps to the slot the constructor
        // reads: for example, bgn_fll goes to slot 8 and rvProgramInfo to slot 14.
        sViewsWithIds.put(com.jallenex.mobile.uicomponent.R.id.bgn_fll, 8);
        sViewsWithIds.put(com.jallenex.mobile.uicomponent.R.id.rv_program_info, 11);
        sViewsWithIds.put(com.jallenex.mobile.uicomponent.R.id.llAirport, 12);
        sViewsWithIds.put(com.jallenex.mobile.uicomponent.R.id.llExpdDate, 13);
        sViewsWithIds.put(com.jallenex.mobile.uicomponent.R.id.rvProgramInfo, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout statusContainer;
    @NonNull
    private final android.widget.LinearLayout airportContainer;

    public LoungePassClaimBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 15-entry array from the tagged views,
        // the includes and the id table above. The private constructor then only casts entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LoungePassClaimBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching localFieldId 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.ixtafen.cxmobile.databinding.AirportItemBinding) bindings[9]
            , (com.ixtafen.cxmobile.databinding.CtaMoreBinding) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[6]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[14]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[7]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[4]
            );
        // The tags that mapBindings used to find these views are cleared once the views are held
        // in fields.
        this.ivIcon.setTag(null);
        this.statusContainer = (android.widget.LinearLayout) bindings[2];
        this.statusContainer.setTag(null);
        this.airportContainer = (android.widget.LinearLayout) bindings[5];
        this.airportContainer.setTag(null);
        this.notificationBar.setTag(null);
        this.rlLoungePassClaimSummary.setTag(null);
        this.tvInstruction.setTag(null);
        this.tvInstructionTitle.setTag(null);
        this.tvStatusMsg.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full bind through bit 5.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned rather than OR-ed because bit 5 alone is enough for a full bind.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated too, so their own views refresh on the same pass.
        airportCard.invalidateAll();
        cta.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts, because executeBindings also drives their
        // bindings.
        if (airportCard.hasPendingBindings()) {
            return true;
        }
        if (cta.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.memberDashBoard.viewModel.LoungePassClaimConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.module.memberDashBoard.viewModel.LoungePassClaimConfirmationViewModel viewModel) {
        // The field is written before bit 4 is set, so a rebind that sees the bit reads the new
        // view model. Bit 4 makes executeBindings re-read both flags and both child view models.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Property id 2 is the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included bindings observe with the same lifecycle as this
        // layout.
        super.setLifecycleOwner(lifecycleOwner);
        airportCard.setLifecycleOwner(lifecycleOwner);
        cta.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each registration slot to its bit: 0 is showStatus, 1 is requestSuccess, 2 is cta
        // and 3 is airportCard. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelRequestSuccess((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCta((com.ixtafen.cxmobile.databinding.CtaMoreBinding) object, fieldId);
            case 3 :
                return onChangeAirportCard((com.ixtafen.cxmobile.databinding.AirportItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowStatus(androidx.databinding.ObservableBoolean ViewModelShowStatus, int fieldId) {
        // Only fieldId 0, the notification covering the whole observable, marks the slot dirty.
        // Other field ids return false and trigger no rebind; the three handlers below follow the
        // same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestSuccess(androidx.databinding.ObservableBoolean ViewModelRequestSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCta(com.ixtafen.cxmobile.databinding.CtaMoreBinding Cta, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAirportCard(com.ixtafen.cxmobile.databinding.AirportItemBinding AirportCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets a fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoungePassClaimConfirmationViewModel viewModel = mViewModel;
        int viewModelShowStatusViewVISIBLEViewGONE = 0;
        Drawable ivIconBackground = null;
        int tvStatusMsgColor = 0;
        int notificationBarColor = 0;
        int statusContainerColor = 0;
        boolean viewModelRequestSuccessGet = false;
        DepartingSegmentViewModel airportCardViewModel = null;
        ActionButtonViewModel ctaViewModel = null;
        String viewModelNotiBarStatusFailedMsg = null;
        String viewModelNotiBarStatusSuccessMsg = null;
        String statusMsg = null;

        // 0x33 covers showStatus, requestSuccess, a new view model and a full invalidate. A change
        // in cta or airportCard alone (0x4 or 0x8) skips every read below.
        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableBoolean viewModelShowStatus = null;
                if (viewModel != null) {
                    // read viewModel.showStatus
                    viewModelShowStatus = viewModel.showStatus;
                }
                // Registering slot 0 on the current ObservableBoolean lets its later changes reach
                // onFieldChange. When the view model changes, the registration follows the new
                // object.
                updateRegistration(0, viewModelShowStatus);
                // A null view model or a null field counts as false, which hides the notification
                // bar.
                boolean viewModelShowStatusGet = viewModelShowStatus != null ? viewModelShowStatus.get() : false;
                if ((dirtyFlags & 0x31L) != 0) {
                    dirtyFlags |= viewModelShowStatusGet ? 0x20000L : 0x10000L;
                }
                // read viewModel.showStatus ? View.VISIBLE : View.GONE
                viewModelShowStatusViewVISIBLEViewGONE = viewModelShowStatusGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableBoolean viewModelRequestSuccess = null;
                if (viewModel != null) {
                    // read viewModel.requestSuccess
                    viewModelRequestSuccess = viewModel.requestSuccess;
                }
                updateRegistration(1, viewModelRequestSuccess);
                viewModelRequestSuccessGet = viewModelRequestSuccess != null ? viewModelRequestSuccess.get() : false;
                if ((dirtyFlags & 0x32L) != 0) {
                    // Example: requestSuccess flips to true, so onFieldChange sets 0x2. Here 0x2 &
                    // 0x32 is nonzero, the success branch bits including 0x200 are set, and the
                    // success message is read below instead of the failure one.
                    if (viewModelRequestSuccessGet) {
                        dirtyFlags |= 0x80L | 0x200L | 0x800L | 0x2000L | 0x8000L;
                    } else {
                        dirtyFlags |= 0x40L | 0x100L | 0x400L | 0x1000L | 0x4000L;
                    }
                }
                // Every status color and drawable is picked from a success or an error resource by
                // the same boolean, so all status visuals switch together.
                statusContainerColor = getColorFromResource(statusContainer, viewModelRequestSuccessGet ? R.color.claim_status_container_success : R.color.claim_status_container_error);
                ivIconBackground = getDrawableFromResource(ivIcon, viewModelRequestSuccessGet ? R.drawable.ic_success : R.drawable.error_icon);
                tvStatusMsgColor = getColorFromResource(tvStatusMsg, viewModelRequestSuccessGet ? R.color.golden_ribbon_text : com.jallenex.mobile.ifecatalog.presentation.R.color.cx_grey_dark);
                notificationBarColor = viewModelRequestSuccessGet ? getColorFromResource(notificationBar, R.color.claim_notification_bar_success) : getColorFromResource(notificationBar, R.color.claim_notification_bar_error);
            }
            // With a null view model both child view models stay null, and the children receive
            // null.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read viewModel.airportViewModel
                airportCardViewModel = viewModel.airportViewModel;
                // read viewModel.ctaButtonViewModel
                ctaViewModel = viewModel.ctaButtonViewModel;
            }
        }
        // Bit 0x100 is set only on the failure branch above and 0x200 only on the success branch,
        // so only the message that will be shown is read.
        if ((dirtyFlags & 0x100L) != 0 && viewModel != null) {
            // read viewModel.notiBarStatusFailedMsg
            viewModelNotiBarStatusFailedMsg = viewModel.notiBarStatusFailedMsg;
        }
        if ((dirtyFlags & 0x200L) != 0 && viewModel != null) {
            // read viewModel.notiBarStatusSuccessMsg
            viewModelNotiBarStatusSuccessMsg = viewModel.notiBarStatusSuccessMsg;
        }
        // statusMsg stays null when the view model is null, because the failure bit is set but
        // nothing is read.
        if ((dirtyFlags & 0x32L) != 0) {
            statusMsg = viewModelRequestSuccessGet ? viewModelNotiBarStatusSuccessMsg : viewModelNotiBarStatusFailedMsg;
        }
        // Child view models are handed over only on a new view model or a full invalidate.
        if ((dirtyFlags & 0x30L) != 0) {
                this.airportCard.setViewModel(airportCardViewModel);
                this.cta.setViewModel(ctaViewModel);
        }
        // Only this mask applies the status visuals, so a showStatus-only change (0x1) updates
        // visibility without touching colors or text.
        if ((dirtyFlags & 0x32L) != 0) {
            ViewBindingAdapter.setBackground(this.ivIcon, ivIconBackground);
            ViewBindingAdapter.setBackground(this.statusContainer, Converters.convertColorToDrawable(statusContainerColor));
            ViewBindingAdapter.setBackground(this.notificationBar, Converters.convertColorToDrawable(notificationBarColor));
            TextViewBindingAdapter.setText(this.tvStatusMsg, statusMsg);
            this.tvStatusMsg.setTextColor(tvStatusMsgColor);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.notificationBar.setVisibility(viewModelShowStatusViewVISIBLEViewGONE);
        }
        // These labels come from fixed localization keys and are set only on a full invalidate,
        // not when the view model changes.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setText(this.tvInstruction, LocalizationLookup.getLocalizedLabel("mpo.frmLoungeClaimCfm.formDescription"));
            TextViewBindingAdapter.setText(this.tvInstructionTitle, LocalizationLookup.getLocalizedLabel("mpo.frmLoungeClaimCfm.instructionTitle"));
        }
        // The children are bound last, after they received their view models above, so they
        // reflect them in this same pass.
        executeBindingsOn(airportCard);
        executeBindingsOn(cta);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showStatus
        flag 1 (0x2L): viewModel.requestSuccess
        flag 2 (0x4L): cta
        flag 3 (0x8L): airportCard
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
