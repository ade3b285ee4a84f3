/*
 * Binds a PaymentCardViewModel to one stored-card row: the card number and its masking, two icons,
 * the expired and section labels, the radio button, colours, the last divider and two click
 * listeners. The view model and five ObservableBoolean fields are each registered under a local
 * id, 0 to 5. onFieldChange turns a change into one dirty bit, 0x1 to 0x20, and 0x40 marks a full
 * invalidation. isSelected is registered twice, under ids 1 and 4. executeBindings snapshots and
 * clears the bits under the lock and recomputes only the values whose masks meet those bits. It
 * then writes each group of views under the same mask. Both listener objects are created once and
 * pointed at the current view model on each rebind.
 */
package com.ixtafen.cxmobile.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jallenex.mobile.bindingadapters.ViewBindingAdapters;
import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapLegendModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.binder.ViewBinder;
import com.jallenex.mobile.viewModel.PaymentCardViewModel;
import com.ixtafen.cxmobile.R;

public class PaymentHubStoreCardBinding3 extends StoreCardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // This view has no binding expression. mapBindings places it in slot 10, and the
        // constructor passes it to the superclass as a Space.
        sViewsWithIds.put(R.id.vMiddleDivider, 10);
    }

    /**
     * These are created lazily in executeBindings and then reused. A later rebind only changes the
     * view model they forward to.
     */
    private PaymentHubStoreCardBinding3.DeleteClickListener mDeleteClickListener;
    private PaymentHubStoreCardBinding3.SelectClickListener mSelectClickListener;
    /**
     * Bits 0x1 to 0x20 track the observed fields and the view model, and 0x40 marks a full rebind.
     * The starting value of -1 is replaced with 0x40 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public PaymentHubStoreCardBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eleven slots, indices 0 to 10, matching the casts in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PaymentHubStoreCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable ids, 0 through 5, that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 6
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[8]
                , (CustomTextView) bindings[7]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (RadioButton) bindings[2]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[0]
                , (Space) bindings[10]
                , (View) bindings[9]
        );
        this.ctvItemPaymentHubStoreCardContent.setTag(null);
        this.ctvStoreCardExpiredText.setTag(null);
        this.ctvStoreCardUnusableText.setTag(null);
        this.ivStoreCardDelete.setTag(null);
        this.ivStoreCardIcon.setTag(null);
        this.ivStoreCardIconDebit.setTag(null);
        this.rbPaymentHubStoreCard.setTag(null);
        this.rlItemPaymentHubStoreCard.setTag(null);
        this.rlItemStoreCardRoot.setTag(null);
        this.vLastDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 lies inside every mask that executeBindings tests (0x60, 0x61, 0x62, 0x64, 0x68
            // and 0x70), so a full invalidation recomputes and rewrites every bound view.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the view-model id is handled. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setViewModel((PaymentCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PaymentCardViewModel ViewModel) {
        // Registering under local id 5 routes the view model's own change notifications to
        // onViewModelChanged.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is part of every recompute mask below, so a new view model refreshes all bound
            // views and all observable registrations.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is isLast, 1 is isSelected, 2 is
        // isExpired, 3 is isShowSection, 4 is isSelected again for the highlight styling, and 5 is
        // the view model.
        switch (localFieldId) {
            case 0:
                return onLastChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onSelectedChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onExpiredChanged((ObservableBoolean) object, fieldId);
            case 3:
                return onShowSectionChanged((ObservableBoolean) object, fieldId);
            case 4:
                return onCardChanged((ObservableBoolean) object, fieldId);
            case 5:
                return onViewModelChanged((PaymentCardViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onLastChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        // ObservableBoolean.set reports a change with fieldId 0. Only that id marks the field
        // dirty, and any other id returns false without a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSelectedChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onExpiredChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onShowSectionChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onCardChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only whole-object notifications (fieldId 0) mark the view model dirty. A notification for a
     * specific property id returns false and triggers no rebind.
     */
    private boolean onViewModelChanged(PaymentCardViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock means a change that arrives during
        // this pass sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentCardViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model is null: null texts and
        // listeners, icon 0 and false flags.
        String viewModelCardExpiredText = null;
        SelectClickListener viewModelOnSelectClick = null;
        String viewModelMaskedCardNo = null;
        int viewModelIcon1 = 0;
        String viewModelSectionText = null;
        DeleteClickListener viewModelOnDeleteClick = null;
        int viewModelIcon2 = 0;
        boolean viewModelIsMaskingMaskedCardNo = false;
        int storeCardBackgroundColor = 0;
        int contentTextColor = 0;
        int expiredTextBackgroundColor = 0;
        int lastDividerVisibility = 0;
        boolean viewModelIsSelectedGet = false;
        int sectionVisibility = 0;
        Drawable radioButtonDrawable = null;
        int unusableTextBackgroundColor = 0;
        int expiredTextVisibility = 0;

        // 0x7f covers all field bits and the invalidate bit. The higher bits OR'd in below only
        // record which side of each condition was chosen and sit outside every mask tested later.
        if ((dirtyFlags & 0x7fL) != 0) {
            // The plain fields read here are not registered. A later change to them shows only
            // after setViewModel, a view-model notification with id 0, or invalidateAll.
            if ((dirtyFlags & 0x60L) != 0) {
                Boolean isMaskingMaskedCardNo = null;
                if (viewModel != null) {
                    viewModelCardExpiredText = viewModel.cardExpiredText;
                    if (mSelectClickListener == null) {
                        mSelectClickListener = new SelectClickListener();
                    }
                    viewModelOnSelectClick = mSelectClickListener.setValue(viewModel);
                    viewModelIcon2 = viewModel.icon2;
                    viewModelMaskedCardNo = viewModel.maskedCardNo;
                    viewModelIcon1 = viewModel.icon1;
                    isMaskingMaskedCardNo = viewModel.isMaskingMaskedCardNo;
                    viewModelSectionText = viewModel.sectionText;
                    if (mDeleteClickListener == null) {
                        mDeleteClickListener = new DeleteClickListener();
                    }
                    viewModelOnDeleteClick = mDeleteClickListener.setValue(viewModel);
                }
                // safeUnbox turns a null Boolean into false, including the case where the view
                // model is null, so masking is off then.
                viewModelIsMaskingMaskedCardNo = ViewDataBinding.safeUnbox(isMaskingMaskedCardNo);
            }
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableBoolean viewModelIsLast = null;
                if (viewModel != null) {
                    viewModelIsLast = viewModel.isLast;
                }
                // Registering again on every pass moves the listener to the current view model's
                // isLast. If the view model is null, null is passed here.
                updateRegistration(0, viewModelIsLast);
                boolean viewModelIsLastGet = false;
                if (viewModelIsLast != null) {
                    viewModelIsLastGet = viewModelIsLast.get();
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    // For example, isLast true adds 0x1000 and false adds 0x800. Neither bit
                    // affects the later masks.
                    dirtyFlags |= viewModelIsLastGet ? 0x1000L : 0x800L;
                }
                // The divider shows only on the row whose isLast is true.
                lastDividerVisibility = viewModelIsLastGet ? View.VISIBLE : View.GONE;
            }
            // Only the checked state comes from this registration. The colours and drawable that
            // also follow selection come from the second registration under id 4.
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableBoolean viewModelIsSelected = null;
                if (viewModel != null) {
                    viewModelIsSelected = viewModel.isSelected;
                }
                updateRegistration(1, viewModelIsSelected);
                if (viewModelIsSelected != null) {
                    viewModelIsSelectedGet = viewModelIsSelected.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableBoolean viewModelIsExpired = null;
                if (viewModel != null) {
                    viewModelIsExpired = viewModel.isExpired;
                }
                // If isExpired or the view model is null, the flag stays false and the expired
                // label is hidden.
                updateRegistration(2, viewModelIsExpired);
                boolean viewModelIsExpiredGet = false;
                if (viewModelIsExpired != null) {
                    viewModelIsExpiredGet = viewModelIsExpired.get();
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    dirtyFlags |= viewModelIsExpiredGet ? 0x400000L : 0x200000L;
                }
                expiredTextVisibility = viewModelIsExpiredGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableBoolean viewModelIsShowSection = null;
                if (viewModel != null) {
                    viewModelIsShowSection = viewModel.isShowSection;
                }
                updateRegistration(3, viewModelIsShowSection);
                boolean viewModelIsShowSectionGet = false;
                if (viewModelIsShowSection != null) {
                    viewModelIsShowSectionGet = viewModelIsShowSection.get();
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    dirtyFlags |= viewModelIsShowSectionGet ? 0x4000L : 0x2000L;
                }
                // The section label, ctvStoreCardUnusableText, is shown only when isShowSection is
                // true. A null field or view model hides it.
                sectionVisibility = viewModelIsShowSectionGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                // isSelected is read again and registered under id 4. One change to isSelected
                // reaches both listeners, sets bits 0x2 and 0x10, and updates the checked state
                // and the highlight styling in the same pass.
                ObservableBoolean viewModelCardHighlighted = viewModel != null ? viewModel.isSelected : null;
                updateRegistration(4, viewModelCardHighlighted);
                boolean viewModelCardHighlightedGet = false;
                if (viewModelCardHighlighted != null) {
                    viewModelCardHighlightedGet = viewModelCardHighlighted.get();
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModelCardHighlightedGet) {
                        dirtyFlags |= 0x100L | 0x400L | 0x10000L | 0x40000L | 0x100000L;
                    } else {
                        dirtyFlags |= 0x80L | 0x200L | 0x8000L | 0x20000L | 0x80000L;
                    }
                }
                // When highlighted, the expired label, the unusable label and the row background
                // all use golden_ribbon_text. When not highlighted they all use
                // store_card_expired_text.
                expiredTextBackgroundColor = viewModelCardHighlightedGet
                        ? ViewDataBinding.getColorFromResource(this.ctvStoreCardExpiredText, R.color.golden_ribbon_text)
                        : ViewDataBinding.getColorFromResource(this.ctvStoreCardExpiredText, R.color.store_card_expired_text);
                // The button drawable switches between selected_radio_button and btn_radio_off.
                // This is separate from the checked state written under mask 0x62.
                radioButtonDrawable = viewModelCardHighlightedGet
                        ? ViewDataBinding.getDrawableFromResource(this.rbPaymentHubStoreCard, R.drawable.selected_radio_button)
                        : ViewDataBinding.getDrawableFromResource(this.rbPaymentHubStoreCard, R.drawable.btn_radio_off);
                storeCardBackgroundColor = ViewDataBinding.getColorFromResource(this.rlItemPaymentHubStoreCard,
                        viewModelCardHighlightedGet ? R.color.golden_ribbon_text : R.color.store_card_expired_text);
                // The content text colour is store_card_highlighted_text when highlighted and
                // store_card_text otherwise.
                contentTextColor = ViewDataBinding.getColorFromResource(this.ctvItemPaymentHubStoreCardContent,
                        viewModelCardHighlightedGet ? R.color.store_card_highlighted_text : R.color.store_card_text);
                unusableTextBackgroundColor = ViewDataBinding.getColorFromResource(this.ctvStoreCardUnusableText,
                        viewModelCardHighlightedGet ? R.color.golden_ribbon_text : R.color.store_card_expired_text);
            }
        }

        // Each group of views is written only when its own mask matches. For example, a change to
        // isExpired alone (0x4) meets only 0x64 and updates just the expired label's visibility.
        if ((dirtyFlags & 0x70L) != 0) {
            this.ctvItemPaymentHubStoreCardContent.setTextColor(contentTextColor);
            ViewBindingAdapter.setBackground(this.ctvStoreCardExpiredText, Converters.convertColorToDrawable(expiredTextBackgroundColor));
            ViewBindingAdapter.setBackground(this.ctvStoreCardUnusableText, Converters.convertColorToDrawable(unusableTextBackgroundColor));
            ViewBindingAdapters.setButtonDrawable(this.rbPaymentHubStoreCard, radioButtonDrawable);
            ViewBindingAdapter.setBackground(this.rlItemPaymentHubStoreCard, Converters.convertColorToDrawable(storeCardBackgroundColor));
        }
        // With a null view model both listeners are null, so setOnClickListener removes any
        // earlier handler from the delete icon and the row.
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.ctvItemPaymentHubStoreCardContent, viewModelMaskedCardNo);
            ViewBinder.maskControl(this.ctvItemPaymentHubStoreCardContent, viewModelIsMaskingMaskedCardNo);
            TextViewBindingAdapter.setText(this.ctvStoreCardExpiredText, viewModelCardExpiredText);
            TextViewBindingAdapter.setText(this.ctvStoreCardUnusableText, viewModelSectionText);
            this.ivStoreCardDelete.setOnClickListener(viewModelOnDeleteClick);
            // The icon resource ints go through SeatMapLegendModel.setImageResource, and 0 is
            // passed when the view model is null.
            SeatMapLegendModel.setImageResource(this.ivStoreCardIcon, viewModelIcon1);
            SeatMapLegendModel.setImageResource(this.ivStoreCardIconDebit, viewModelIcon2);
            this.rlItemPaymentHubStoreCard.setOnClickListener(viewModelOnSelectClick);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.ctvStoreCardExpiredText.setVisibility(expiredTextVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.ctvStoreCardUnusableText.setVisibility(sectionVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The checked state follows isSelected through bit 0x2.
            CompoundButtonBindingAdapter.setChecked(this.rbPaymentHubStoreCard, viewModelIsSelectedGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The last divider is visible only on the row whose isLast is true, and is GONE
            // otherwise.
            this.vLastDivider.setVisibility(lastDividerVisibility);
        }
    }

    // Listener Stub Implementations
    public static class SelectClickListener implements android.view.View.OnClickListener {
        /**
         * This is reassigned on every rebind through setValue. A row tap is forwarded to this
         * model's onStoredCardClicked.
         */
        private com.jallenex.mobile.viewModel.PaymentCardViewModel value;

        public SelectClickListener setValue(com.jallenex.mobile.viewModel.PaymentCardViewModel value) {
            this.value = value;
            // Returning null for a null model makes executeBindings set no listener, rather than
            // one with no model to forward to.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStoredCardClicked(arg0);
        }
    }

    public static class DeleteClickListener implements android.view.View.OnClickListener {
        /**
         * Same pattern as SelectClickListener, but it is attached to the delete icon and forwards
         * to onPaymentCardClicked.
         */
        private com.jallenex.mobile.viewModel.PaymentCardViewModel value;

        public DeleteClickListener setValue(com.jallenex.mobile.viewModel.PaymentCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPaymentCardClicked(arg0);
        }
    }
}
