/*
 * Binds a PaymentConfirmViewModel to the payment-confirmation item. Five observable fields drive
 * the FFP error title text, the line-4 text, the visibility of the supplier-message views and of
 * the FFP view, and the expanded state that picks the arrow image and shows or hides expandLayout.
 * Setters and field-change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, recomputes only the values whose bits are set and writes
 * them to the views. One reusable click listener on rlItemBookingConfirmationPaymentConfirm
 * forwards clicks to the view model's onExpandClick.
 */
package com.ixtafen.cxmobile.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.d2.confirmation.PaymentConfirmViewModel;

public class BookingConfirmationPaymentConfirmBinding extends ItemBookingConfirmationPaymentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * One bit per input: 1 showFPP, 2 line4Str, 4 showSupplierMessage, 8 paymentConfirmExpand, 16
     * ffpErrorTitle, 32 the view model itself, 64 a full invalidation. It starts with every bit
     * set, and invalidateAll in the constructor resets it to 64.
     */
    private long mDirtyFlags = -1L;
    /**
     * Null until the first rebind that has a non-null view model; afterwards it holds the model
     * that clicks are forwarded to.
     */
    private BookingConfirmationPaymentConfirmBinding.ViewModelClickListener paymentConfirmExpandClickListener;
    /**
     * Slot 0 of the bindings array; kept here because the base constructor does not receive it.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Slot 4 of the bindings array, shown or hidden by the expanded state; the base constructor
     * does not receive it either.
     */
    @NonNull
    private final LinearLayout expandLayout;

    static {
        sViewsWithIds.put(R.id.rvHighlightItems, 9);
        sViewsWithIds.put(R.id.ivItemBookingConfirmationPaymentConfirmTick4, 10);
        sViewsWithIds.put(R.id.llItemBookingConfirmationPaymentConfirmMore, 11);
        sViewsWithIds.put(R.id.ctvItemBookingConfirmationFFPErrorMessage, 12);
    }

    public BookingConfirmationPaymentConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 13 slots: tagged views fill slots 0 to 8, and the id-mapped views
        // fill slots 9 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private BookingConfirmationPaymentConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding registers, matching local field
        // ids 0 to 4 in updateRegistration and onFieldChange. Each view is cast from a fixed slot,
        // so the slot order must match the base constructor's parameter order.
        super(bindingComponent, root, 5, (CustomTextView) bindings[12], (CustomTextView) bindings[8], (CustomTextView) bindings[6], (CustomTextView) bindings[3], (View) bindings[5], (LinearLayout) bindings[7], (ImageView) bindings[2], (ImageView) bindings[10], (LinearLayout) bindings[11], (RelativeLayout) bindings[1], (RecyclerView) bindings[9]);
        // mapBindings has already placed each tagged view in its slot, so their layout tags are
        // cleared here.
        this.ctvItemBookingConfirmationPaymentConfirmFFPTitle.setTag((Object)null);
        this.ctvItemBookingConfirmationPaymentConfirmGift.setTag((Object)null);
        this.ctvItemBookingConfirmationPaymentConfirmLine4.setTag((Object)null);
        this.divider.setTag((Object)null);
        this.ffpItemBookingConfirmationPaymentConfirm.setTag((Object)null);
        this.ivItemBookingConfirmationPaymentConfirmArrowup.setTag((Object)null);
        this.rootView = (RelativeLayout)bindings[0];
        this.rootView.setTag((Object)null);
        this.expandLayout = (LinearLayout)bindings[4];
        this.expandLayout.setTag((Object)null);
        this.rlItemBookingConfirmationPaymentConfirm.setTag((Object)null);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // Marks everything dirty and schedules the first bind, so every view receives its initial
        // value.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-invalidation bit is set, but every mask in executeBindings includes
            // 64, so all views are recomputed.
            this.mDirtyFlags = 64L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings to clear it.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the view model's variable id; any other id returns false and changes nothing.
        if (2 == variableId) {
            this.setViewModel((PaymentConfirmViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings gives to updateRegistration: 0 showFPP, 1
        // line4Str, 2 showSupplierMessage, 3 paymentConfirmExpand, 4 ffpErrorTitle. A true result
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return this.onShowFPPChanged((ObservableField)object, fieldId);
            case 1:
                return this.onLine4StrChanged((ObservableField)object, fieldId);
            case 2:
                return this.onShowSupplierMessageChanged((ObservableField)object, fieldId);
            case 3:
                return this.onPaymentConfirmExpandChanged((ObservableField)object, fieldId);
            case 4:
                return this.onFfpErrorTitleChanged((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onShowFPPChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        // fieldId 0 is what ObservableField.set reports for a whole-value change, and only that
        // marks the field dirty. The four handlers below follow the same pattern, each with its
        // own bit.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onLine4StrChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onShowSupplierMessageChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onPaymentConfirmExpandChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onFfpErrorTitleChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void setViewModel(@Nullable PaymentConfirmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 32L;
        }

        // Tells observers of this binding that variable 2 changed before the rebind is scheduled.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // The flags are copied and cleared under the same lock the setters use. A change that
        // lands while the views are being written therefore sets fresh bits for another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PaymentConfirmViewModel viewModel = this.mViewModel;
        int viewModelShowFPPViewMode = 0;
        String viewModelGetLine4Str = null;
        int viewModelGetDisplayViewMode = 0;
        Drawable arrowDrawable = null;
        int viewModelGetViewModeGone = 0;
        BookingConfirmationPaymentConfirmBinding.ViewModelClickListener viewModelGetExpandClick = null;
        String viewModelGetFfpErrorTitle = null;
        // Example: if only paymentConfirmExpand changed, dirtyFlags is 8. 8 & 104 is nonzero,
        // while 97, 98, 100, 96 and 112 each give 0, so only the arrow image and expandLayout are
        // recomputed and written.
        if ((127L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 97L) != 0L) {
                // A null view model gives a null field. safeUnbox turns that into false, so the
                // view ends up GONE rather than failing.
                ObservableField<Boolean> viewModelShowFPP = viewModel != null ? viewModel.showFPP : null;
                // Moves the field-0 listener to the current model's field, so a previous model's
                // field no longer marks this binding dirty. A null field just drops the
                // registration.
                this.updateRegistration(0, viewModelShowFPP);
                boolean viewModelShowFPPShowFPPGet = ViewDataBinding.safeUnbox(viewModelShowFPP != null ? viewModelShowFPP.get() : null);
                if ((dirtyFlags & 97L) != 0L) {
                    if (viewModelShowFPPShowFPPGet) {
                        dirtyFlags |= 4096L;
                    } else {
                        dirtyFlags |= 2048L;
                    }
                }

                if (viewModelShowFPPShowFPPGet) {
                    viewModelShowFPPViewMode = View.VISIBLE;
                } else {
                    viewModelShowFPPViewMode = View.GONE;
                }
            }

            if ((dirtyFlags & 98L) != 0L) {
                ObservableField<String> viewModelLine4Str = viewModel != null ? viewModel.line4Str : null;
                this.updateRegistration(1, viewModelLine4Str);
                // A null model or null field leaves the line-4 text null.
                if (viewModelLine4Str != null) {
                    viewModelGetLine4Str = viewModelLine4Str.get();
                }
            }

            if ((dirtyFlags & 100L) != 0L) {
                ObservableField<Boolean> viewModelShowSupplierMessage = viewModel != null ? viewModel.showSupplierMessage : null;
                this.updateRegistration(2, viewModelShowSupplierMessage);
                boolean viewModelShowSupplierMessageShowSupplierMessageGet = ViewDataBinding.safeUnbox(viewModelShowSupplierMessage != null ? viewModelShowSupplierMessage.get() : null);
                if ((dirtyFlags & 100L) != 0L) {
                    if (viewModelShowSupplierMessageShowSupplierMessageGet) {
                        dirtyFlags |= 16384L;
                    } else {
                        dirtyFlags |= 8192L;
                    }
                }

                if (viewModelShowSupplierMessageShowSupplierMessageGet) {
                    viewModelGetDisplayViewMode = View.VISIBLE;
                } else {
                    viewModelGetDisplayViewMode = View.GONE;
                }
            }

            if ((dirtyFlags & 104L) != 0L) {
                ObservableField<Boolean> viewModelPaymentConfirmExpand = viewModel != null ? viewModel.paymentConfirmExpand : null;
                this.updateRegistration(3, viewModelPaymentConfirmExpand);
                boolean viewModelPaymentConfirmExpandPaymentConfirmExpandGet = ViewDataBinding.safeUnbox(viewModelPaymentConfirmExpand != null ? viewModelPaymentConfirmExpand.get() : null);
                if ((dirtyFlags & 104L) != 0L) {
                    if (viewModelPaymentConfirmExpandPaymentConfirmExpandGet) {
                        dirtyFlags |= 256L;
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 128L;
                        dirtyFlags |= 512L;
                    }
                }

                // Expanded shows the up arrow and makes expandLayout VISIBLE. Collapsed, a null
                // field or a null model shows the down arrow and hides the layout with GONE.
                arrowDrawable = ViewDataBinding.getDrawableFromResource(this.ivItemBookingConfirmationPaymentConfirmArrowup, viewModelPaymentConfirmExpandPaymentConfirmExpandGet ? R.drawable.general_arrow_up : R.drawable.general_arrow_down);
                if (viewModelPaymentConfirmExpandPaymentConfirmExpandGet) {
                    viewModelGetViewModeGone = View.VISIBLE;
                } else {
                    viewModelGetViewModeGone = View.GONE;
                }
            }

            // Runs only for a new model or a full invalidation. With a null model,
            // viewModelGetExpandClick stays null, and the write further down then clears the click
            // listener.
            if ((dirtyFlags & 96L) != 0L && viewModel != null) {
                // The click listener is created once and reused across rebinds
                if (this.paymentConfirmExpandClickListener == null) {
                    this.paymentConfirmExpandClickListener = new BookingConfirmationPaymentConfirmBinding.ViewModelClickListener();
                }
                viewModelGetExpandClick = this.paymentConfirmExpandClickListener.setValue(viewModel);
            }

            if ((dirtyFlags & 112L) != 0L) {
                ObservableField<String> viewModelFfpErrorTitle = viewModel != null ? viewModel.ffpErrorTitle : null;
                this.updateRegistration(4, viewModelFfpErrorTitle);
                // A null model or null field leaves the title text null.
                if (viewModelFfpErrorTitle != null) {
                    viewModelGetFfpErrorTitle = viewModelFfpErrorTitle.get();
                }
            }
        }

        // Views are written only after every value is computed. Each write is guarded by the same
        // mask that computed its value, so views whose inputs did not change are left alone.
        if ((dirtyFlags & 112L) != 0L) {
            TextViewBindingAdapter.setText(this.ctvItemBookingConfirmationPaymentConfirmFFPTitle, viewModelGetFfpErrorTitle);
        }

        if ((dirtyFlags & 100L) != 0L) {
            // showSupplierMessage drives three views together, including
            // rlItemBookingConfirmationPaymentConfirm, which is also the click target.
            this.ctvItemBookingConfirmationPaymentConfirmGift.setVisibility(viewModelGetDisplayViewMode);
            this.divider.setVisibility(viewModelGetDisplayViewMode);
            this.rlItemBookingConfirmationPaymentConfirm.setVisibility(viewModelGetDisplayViewMode);
        }

        if ((dirtyFlags & 98L) != 0L) {
            TextViewBindingAdapter.setText(this.ctvItemBookingConfirmationPaymentConfirmLine4, viewModelGetLine4Str);
        }

        if ((dirtyFlags & 97L) != 0L) {
            this.ffpItemBookingConfirmationPaymentConfirm.setVisibility(viewModelShowFPPViewMode);
        }

        if ((dirtyFlags & 104L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.ivItemBookingConfirmationPaymentConfirmArrowup, arrowDrawable);
            this.expandLayout.setVisibility(viewModelGetViewModeGone);
        }

        if ((dirtyFlags & 96L) != 0L) {
            this.rlItemBookingConfirmationPaymentConfirm.setOnClickListener(viewModelGetExpandClick);
        }

    }

    /**
     * Forwards a click to the view model most recently passed to setValue.
     */
    public static class ViewModelClickListener implements View.OnClickListener {
        private PaymentConfirmViewModel value;

        public ViewModelClickListener setValue(PaymentConfirmViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear a view's listener in the same
            // expression.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onExpandClick(arg0);
        }
    }
}
