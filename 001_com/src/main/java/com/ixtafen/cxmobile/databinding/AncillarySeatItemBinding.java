/*
 * Binds one seat row of an ancillary order review to an AncillaryOrderReviewPaxOrderViewModel. The
 * constructor pulls thirteen tagged views out of the inflated layout. executeBindings then copies
 * the model's LiveData values into texts, visibilities, a drawable and a click listener. The
 * shared state is one long, mDirtyFlags: bits 0x1 to 0x1000 stand for the thirteen LiveData slots,
 * 0x2000 for a new view model and 0x4000 for a full invalidation. setViewModel, invalidateAll and
 * the onFieldChange handlers only set bits and ask for a rebind; executeBindings later takes the
 * bits, clears them, and refreshes only the views whose bits were set.
 */
package com.ixtafen.cxmobile.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.jallenex.mobile.bindingadapters.TextBindingAdapters;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.module.viewBooking.adapter.BindingAdapters;
import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryOrderReviewPaxOrderViewModel;

/**
 * Four of the row's text views are fields of AncillarySeatBinding and are filled through
 * ctvCurrency, ctvSeatNumber, ctvSeatTitle and ctvSeatTotalPrice; the other nine views are held
 * here.
 */
public class AncillarySeatItemBinding extends AncillarySeatBinding {

    /**
     * Both lookup tables are null, so mapBindings finds every view by its binding tag alone, with
     * no included layouts and no views found only by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    /**
     * Its background comes from issueIconResId through BindingAdapters.bindLayoutBackground,
     * refreshed when slot 11 changes.
     */
    @NonNull
    private final android.widget.LinearLayout layoutBackground;
    /**
     * Visible only while the issue type is PRICE_CHANGE; its look is also passed the issue level.
     */
    @NonNull
    private final android.widget.ImageView priceChangeIcon;
    /**
     * Shows displayPaxName, with the card drawable from mpoCardRes set on its right side.
     */
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView ctvPaxName;
    /**
     * Its visibility follows hasInfant and its text, displayInfantName, is set as HTML.
     */
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView ctvInfantName;
    /**
     * Visible for every issue type except NONE, and that includes a null type; its content is
     * issueMsg.
     */
    @NonNull
    private final com.jallenex.mobile.uicomponent.CXRemarkPanel remarkPanel;
    /**
     * Shown only while seatLayoutDisplay holds true; a null value hides it.
     */
    @NonNull
    private final android.widget.RelativeLayout seatLayout;
    /**
     * Visible only while the issue type is SOLD_OUT.
     */
    @NonNull
    private final android.widget.ImageView soldOutIcon;
    /**
     * The label is set once on full invalidation; the click listener is replaced whenever the view
     * model changes.
     */
    @NonNull
    private final com.jallenex.mobile.uicomponent.CustomTextView changeSeatButton;
    // variables
    private SeatClickListener mSeatClickListener;

    /**
     * One instance is created lazily in executeBindings and reused across rebinds; only the view
     * model it forwards to is swapped.
     */
    public static class SeatClickListener implements android.view.View.OnClickListener{
        private AncillaryOrderReviewPaxOrderViewModel value;
        /**
         * Returning null for a null model makes the binding clear the button's listener instead of
         * installing one whose onClick would hit a null model.
         */
        public SeatClickListener setValue(AncillaryOrderReviewPaxOrderViewModel viewModel) {
            this.value = viewModel;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null here, because the binding installs this listener only when
            // setValue returned this.
            this.value.onChangeSeatClicked(view);
        }
    }


    // ========== constructor ==========

    public AncillarySeatItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 13-slot array indexed by each view's binding tag
        // number; the private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AncillarySeatItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 11, 6, 8 and 10 go to the superclass, which keeps them as the four text view
        // fields used below.
        super(bindingComponent, root, 13
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[11]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[6]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[8]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[10]
            );
        // Once the views have been found, each view's binding tag string is cleared.
        this.ctvCurrency.setTag(null);
        this.ctvSeatNumber.setTag(null);
        this.ctvSeatTitle.setTag(null);
        this.ctvSeatTotalPrice.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.layoutBackground = (android.widget.LinearLayout) bindings[1];
        this.layoutBackground.setTag(null);
        this.priceChangeIcon = (android.widget.ImageView) bindings[12];
        this.priceChangeIcon.setTag(null);
        this.ctvPaxName = (com.jallenex.mobile.ui.CustomTextView) bindings[2];
        this.ctvPaxName.setTag(null);
        this.ctvInfantName = (com.jallenex.mobile.ui.CustomTextView) bindings[3];
        this.ctvInfantName.setTag(null);
        this.remarkPanel = (com.jallenex.mobile.uicomponent.CXRemarkPanel) bindings[4];
        this.remarkPanel.setTag(null);
        this.seatLayout = (android.widget.RelativeLayout) bindings[5];
        this.seatLayout.setTag(null);
        this.soldOutIcon = (android.widget.ImageView) bindings[7];
        this.soldOutIcon.setTag(null);
        this.changeSeatButton = (com.jallenex.mobile.uicomponent.CustomTextView) bindings[9];
        this.changeSeatButton.setTag(null);
        // Links the root view to this binding, then invalidateAll schedules the first full bind.
        setRootTag(root);
        // This replaces the all-ones starting value of mDirtyFlags with 0x4000, so the first
        // executeBindings fills every view once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x4000 alone is enough, because every refresh mask below includes 0x4000; the
        // change-seat label is the only step gated by this bit and no other.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A set bit of any kind, including a LiveData slot bit, means executeBindings still has
        // work to do; the bits are read under the same lock the writers use.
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
        // Only variable id 2 is accepted, and it is routed to setViewModel. Any other id returns
        // false, so the caller learns this layout has no such variable.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryOrderReviewPaxOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryOrderReviewPaxOrderViewModel ViewModel) {
        // The field is written before the bit, so the next executeBindings, which reads mViewModel
        // after taking the flags, sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2000 is in every block mask except the label's. A new model therefore re-reads
            // all thirteen LiveData sources and re-registers each slot against the new model's
            // LiveData.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // and slot n marks bit 1 shl n. For example, slot 7 (mpoCardRes) marks 0x80. An unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onIssueTypeChanged((androidx.lifecycle.MutableLiveData<com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryOrderReviewPaxOrderViewModel.IssueType>) object, fieldId);
            case 1 :
                return onPriceVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onSeatIconChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onSeatRemarkVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onSeatTotalPriceChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onSeatTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onRemarkChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onDrawableIdChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onPriceTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onCurrencyChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onPriceLabelChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onSeatIconIdChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onSeatNumberChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the LiveData value itself, is taken. The handler sets bit 0x1
     * under the lock and returns true so the base class schedules a rebind; any other fieldId
     * returns false and changes nothing.
     */
    private boolean onIssueTypeChanged(androidx.lifecycle.MutableLiveData<com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryOrderReviewPaxOrderViewModel.IssueType> ViewModelIssueType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is registered with getHasInfant(), so bit 0x2 makes executeBindings re-read hasInfant
     * and reset the infant name's visibility.
     */
    private boolean onPriceVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPriceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is registered with getIssueLevel(); bit 0x4 reapplies the issue-level adapters to
     * both icons and the remark panel.
     */
    private boolean onSeatIconChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSeatIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is registered with isSeatLayoutDisplay(); bit 0x8 resets the seat layout's
     * visibility.
     */
    private boolean onSeatRemarkVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSeatRemarkVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is registered with getDisplayTotalPrice(); bit 0x10 rewrites ctvSeatTotalPrice.
     */
    private boolean onSeatTotalPriceChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSeatTotalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is registered with getDisplaySeatDescription(); bit 0x20 rewrites ctvSeatTitle.
     */
    private boolean onSeatTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSeatTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is registered with getIssueMsg(); bit 0x40 resets the remark panel's content.
     */
    private boolean onRemarkChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is registered with getMpoCardRes(); bit 0x80 reloads or clears the pax name's right
     * drawable.
     */
    private boolean onDrawableIdChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDrawableId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is registered with getDisplayPaxName(); bit 0x100 rewrites the pax name.
     */
    private boolean onPriceTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is registered with getDisplayPriceCurrency(); bit 0x200 rewrites ctvCurrency.
     */
    private boolean onCurrencyChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is registered with getDisplayInfantName(); bit 0x400 rewrites the infant name as
     * HTML.
     */
    private boolean onPriceLabelChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPriceLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 is registered with getIssueIconResId(); bit 0x800 reapplies the row background.
     */
    private boolean onSeatIconIdChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSeatIconId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 is registered with getDisplaySeatNum(); bit 0x1000 rewrites ctvSeatNumber.
     */
    private boolean onSeatNumberChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSeatNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written sets fresh bits and triggers another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so a concurrent setViewModel cannot switch models halfway
        // through this pass.
        AncillaryOrderReviewPaxOrderViewModel viewModel = mViewModel;
        int remarkPanelVisibility;
        int soldOutIconVisibility;
        int priceChangeIconVisibility;
        int priceVisibility;
        int viewModelIssueLevel;
        java.lang.String viewModelTotalPrice;
        java.lang.String viewModelSeatDescription;
        boolean hasMpoCard;
        SeatClickListener viewModelOnChangeSeatClicked;
        int seatLayoutVisibility;
        int viewModelIssueIconResId;
        java.lang.String viewModelIssueMsg;
        java.lang.String viewModelCurrencyText;
        java.lang.String viewModelInfantName;
        java.lang.String viewModelSeatNumber;
        int viewModelMpoCardRes;
        int infantNameVisibility;
        java.lang.String viewModelPaxName;

        // 0x7fff covers the fifteen input bits. If none is set, the else branch only assigns
        // defaults, and nothing is written, since every write below is gated by a mask inside
        // these bits.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // Each block mask is 0x6000 plus one slot bit, so the block runs when its own LiveData
            // changed, when the model was replaced, or on full invalidation.
            if ((dirtyFlags & 0x6001L) != 0) {
                LiveData<AncillaryOrderReviewPaxOrderViewModel.IssueType> viewModelIssueTypeData = null;
                if (viewModel != null) {
                    // read viewModel.issueType
                    viewModelIssueTypeData = viewModel.getIssueType();
                }
                // Binds slot 0 to this LiveData, so later changes to it come back through
                // onFieldChange as slot 0.
                updateLiveDataRegistration(0, viewModelIssueTypeData);

                AncillaryOrderReviewPaxOrderViewModel.IssueType viewModelIssueType = null;
                if (viewModelIssueTypeData != null) {
                    // read viewModel.issueType.getValue()
                    viewModelIssueType = viewModelIssueTypeData.getValue();
                }

                // A null type (no model or no value) counts as an issue that is neither sold out
                // nor a price change. SOLD_OUT shows the panel and sold-out icon and hides
                // currency and total price. PRICE_CHANGE shows the panel, price-change icon and
                // price. NONE hides the panel and both icons but keeps the price.
                boolean hasIssue = viewModelIssueType != AncillaryOrderReviewPaxOrderViewModel.IssueType.NONE;
                boolean isSoldOut = viewModelIssueType == AncillaryOrderReviewPaxOrderViewModel.IssueType.SOLD_OUT;
                boolean isPriceChange = viewModelIssueType == AncillaryOrderReviewPaxOrderViewModel.IssueType.PRICE_CHANGE;
                boolean isNotSoldOut = viewModelIssueType != AncillaryOrderReviewPaxOrderViewModel.IssueType.SOLD_OUT;
                // These bits above 0x7fff are set only in the local copy, record which side of
                // each test was taken, and are never written back to mDirtyFlags.
                if((dirtyFlags & 0x6001L) != 0) {
                    if(hasIssue) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x6001L) != 0) {
                    if(isSoldOut) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x6001L) != 0) {
                    if(isPriceChange) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x6001L) != 0) {
                    if(isNotSoldOut) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                remarkPanelVisibility = hasIssue ? android.view.View.VISIBLE : android.view.View.GONE;
                soldOutIconVisibility = isSoldOut ? android.view.View.VISIBLE : android.view.View.GONE;
                priceChangeIconVisibility = isPriceChange ? android.view.View.VISIBLE : android.view.View.GONE;
                priceVisibility = isNotSoldOut ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                // Placeholders: they are applied only under the same 0x6001 mask, which is false
                // on this path.
                remarkPanelVisibility = 0;
                soldOutIconVisibility = 0;
                priceChangeIconVisibility = 0;
                priceVisibility = 0;
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                LiveData<java.lang.Boolean> viewModelHasInfant = null;
                if (viewModel != null) {
                    // read viewModel.hasInfant
                    viewModelHasInfant = viewModel.getHasInfant();
                }
                updateLiveDataRegistration(1, viewModelHasInfant);

                // safeUnbox turns a missing or null Boolean into false, so the infant name stays
                // GONE until hasInfant holds true.
                boolean viewModelHasInfantGetValue = ViewDataBinding.safeUnbox(viewModelHasInfant != null ? viewModelHasInfant.getValue() : null);
                if((dirtyFlags & 0x6002L) != 0) {
                    if(viewModelHasInfantGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                infantNameVisibility = viewModelHasInfantGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                infantNameVisibility = 0;
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                LiveData<java.lang.Integer> viewModelIssueLevelData = null;
                if (viewModel != null) {
                    // read viewModel.issueLevel
                    viewModelIssueLevelData = viewModel.getIssueLevel();
                }
                updateLiveDataRegistration(2, viewModelIssueLevelData);

                // A missing level unboxes to 0, and that 0 is still passed to the issue-level
                // adapters.
                viewModelIssueLevel = ViewDataBinding.safeUnbox(viewModelIssueLevelData != null ? viewModelIssueLevelData.getValue() : null);
            } else {
                viewModelIssueLevel = 0;
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                LiveData<java.lang.Boolean> viewModelSeatLayoutDisplay = null;
                if (viewModel != null) {
                    // read viewModel.seatLayoutDisplay
                    viewModelSeatLayoutDisplay = viewModel.isSeatLayoutDisplay();
                }
                updateLiveDataRegistration(3, viewModelSeatLayoutDisplay);

                // A null value unboxes to false, which hides the seat layout.
                boolean viewModelSeatLayoutDisplayGetValue = ViewDataBinding.safeUnbox(viewModelSeatLayoutDisplay != null ? viewModelSeatLayoutDisplay.getValue() : null);
                if((dirtyFlags & 0x6008L) != 0) {
                    if(viewModelSeatLayoutDisplayGetValue) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                seatLayoutVisibility = viewModelSeatLayoutDisplayGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                seatLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                LiveData<java.lang.String> viewModelTotalPriceData = null;
                if (viewModel != null) {
                    // read viewModel.displayTotalPrice
                    viewModelTotalPriceData = viewModel.getDisplayTotalPrice();
                }
                updateLiveDataRegistration(4, viewModelTotalPriceData);

                // Text values go to their views unchanged, null included.
                viewModelTotalPrice = viewModelTotalPriceData != null ? viewModelTotalPriceData.getValue() : null;
            } else {
                viewModelTotalPrice = null;
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                LiveData<java.lang.String> viewModelSeatDescriptionData = null;
                if (viewModel != null) {
                    // read viewModel.displaySeatDescription
                    viewModelSeatDescriptionData = viewModel.getDisplaySeatDescription();
                }
                updateLiveDataRegistration(5, viewModelSeatDescriptionData);

                viewModelSeatDescription = viewModelSeatDescriptionData != null ? viewModelSeatDescriptionData.getValue() : null;
            } else {
                viewModelSeatDescription = null;
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                LiveData<java.lang.String> viewModelIssueMsgData = null;
                if (viewModel != null) {
                    // read viewModel.issueMsg
                    viewModelIssueMsgData = viewModel.getIssueMsg();
                }
                updateLiveDataRegistration(6, viewModelIssueMsgData);

                viewModelIssueMsg = viewModelIssueMsgData != null ? viewModelIssueMsgData.getValue() : null;
            } else {
                viewModelIssueMsg = null;
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                LiveData<java.lang.Integer> viewModelMpoCardResData = null;
                if (viewModel != null) {
                    // read viewModel.getMpoCardRes()
                    viewModelMpoCardResData = viewModel.getMpoCardRes();
                }
                updateLiveDataRegistration(7, viewModelMpoCardResData);

                // A missing id unboxes to 0, and only a positive id counts as a card. For example,
                // 0 leaves hasMpoCard false, so no drawable is loaded and the pax name's right
                // drawable is cleared.
                viewModelMpoCardRes = ViewDataBinding.safeUnbox(viewModelMpoCardResData != null ? viewModelMpoCardResData.getValue() : null);
                // read viewModel.getMpoCardRes().getValue() > 0
                hasMpoCard = viewModelMpoCardRes > 0;
                if((dirtyFlags & 0x6080L) != 0) {
                    if(hasMpoCard) {
                            // 0x100000 is the one derived bit read later in this pass; it alone
                            // allows the getDrawable call.
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                viewModelMpoCardRes = 0;
                hasMpoCard = false;
            }

            // The listener depends only on the model object, not on any LiveData, so it is rebuilt
            // only on a model change or full invalidation. With no model it stays null, and the
            // button's listener is cleared.
            if ((dirtyFlags & 0x6000L) != 0 && viewModel != null) {
                // read viewModel::onChangeSeatClicked
                viewModelOnChangeSeatClicked = (((mSeatClickListener == null) ? (mSeatClickListener = new SeatClickListener()) : mSeatClickListener).setValue(viewModel));
            } else {
                viewModelOnChangeSeatClicked = null;
            }
            // Slot 8 is read and re-registered here, after the listener, because its slot number
            // comes later in the sequence.
            if ((dirtyFlags & 0x6100L) != 0) {
                LiveData<java.lang.String> viewModelPaxNameData = null;
                if (viewModel != null) {
                    // read viewModel.displayPaxName
                    viewModelPaxNameData = viewModel.getDisplayPaxName();
                }
                updateLiveDataRegistration(8, viewModelPaxNameData);

                viewModelPaxName = viewModelPaxNameData != null ? viewModelPaxNameData.getValue() : null;
            } else {
                viewModelPaxName = null;
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                LiveData<java.lang.String> viewModelCurrency = null;
                if (viewModel != null) {
                    // read viewModel.displayPriceCurrency
                    viewModelCurrency = viewModel.getDisplayPriceCurrency();
                }
                updateLiveDataRegistration(9, viewModelCurrency);

                viewModelCurrencyText = viewModelCurrency != null ? viewModelCurrency.getValue() : null;
            } else {
                viewModelCurrencyText = null;
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                LiveData<java.lang.String> viewModelInfantNameData = null;
                if (viewModel != null) {
                    // read viewModel.displayInfantName
                    viewModelInfantNameData = viewModel.getDisplayInfantName();
                }
                updateLiveDataRegistration(10, viewModelInfantNameData);

                viewModelInfantName = viewModelInfantNameData != null ? viewModelInfantNameData.getValue() : null;
            } else {
                viewModelInfantName = null;
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                LiveData<java.lang.Integer> viewModelIssueIconResIdData = null;
                if (viewModel != null) {
                    // read viewModel.issueIconResId
                    viewModelIssueIconResIdData = viewModel.getIssueIconResId();
                }
                updateLiveDataRegistration(11, viewModelIssueIconResIdData);

                viewModelIssueIconResId = ViewDataBinding.safeUnbox(viewModelIssueIconResIdData != null ? viewModelIssueIconResIdData.getValue() : null);
            } else {
                viewModelIssueIconResId = 0;
            }
            if ((dirtyFlags & 0x7000L) != 0) {
                LiveData<java.lang.String> viewModelSeatNumberData = null;
                if (viewModel != null) {
                    // read viewModel.displaySeatNum
                    viewModelSeatNumberData = viewModel.getDisplaySeatNum();
                }
                updateLiveDataRegistration(12, viewModelSeatNumberData);

                viewModelSeatNumber = viewModelSeatNumberData != null ? viewModelSeatNumberData.getValue() : null;
            } else {
                viewModelSeatNumber = null;
            }
        } else {
            viewModelMpoCardRes = 0;
            viewModelCurrencyText = null;
            viewModelSeatNumber = null;
            remarkPanelVisibility = 0;
            soldOutIconVisibility = 0;
            viewModelIssueIconResId = 0;
            priceChangeIconVisibility = 0;
            viewModelIssueLevel = 0;
            priceVisibility = 0;
            viewModelPaxName = null;
            viewModelTotalPrice = null;
            viewModelSeatDescription = null;
            infantNameVisibility = 0;
            hasMpoCard = false;
            viewModelInfantName = null;
            viewModelIssueMsg = null;
            seatLayoutVisibility = 0;
            viewModelOnChangeSeatClicked = null;
        }
        Drawable mpoCardDrawable;
        // Loads the card drawable through the root view's context using the positive resource id;
        // without bit 0x100000 no resource lookup happens.
        if ((dirtyFlags & 0x100000L) != 0) {
            mpoCardDrawable = ContextCompat.getDrawable(getRoot().getContext(), viewModelMpoCardRes);
        } else {
            mpoCardDrawable = null;
        }
        // the drawable is only shown while the card resource is positive
        if ((dirtyFlags & 0x6080L) == 0 || !hasMpoCard) {
            mpoCardDrawable = null;
        }

        if ((dirtyFlags & 0x6200L) != 0) {
            TextViewBindingAdapter.setText(ctvCurrency, viewModelCurrencyText);
        }
        // Currency and total price share one visibility, so both hide together when the seat is
        // sold out.
        if ((dirtyFlags & 0x6001L) != 0) {
            ctvCurrency.setVisibility(priceVisibility);
            ctvSeatTotalPrice.setVisibility(priceVisibility);
            this.priceChangeIcon.setVisibility(priceChangeIconVisibility);
            this.remarkPanel.setVisibility(remarkPanelVisibility);
            this.soldOutIcon.setVisibility(soldOutIconVisibility);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            TextViewBindingAdapter.setText(ctvSeatNumber, viewModelSeatNumber);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            TextViewBindingAdapter.setText(ctvSeatTitle, viewModelSeatDescription);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            TextViewBindingAdapter.setText(ctvSeatTotalPrice, viewModelTotalPrice);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            // The resource id is handed unchanged to BindingAdapters; what the background looks
            // like is decided there.
            BindingAdapters.bindLayoutBackground(this.layoutBackground, viewModelIssueIconResId);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // The same level drives both icons and the panel. It refreshes on slot 2, apart from
            // the issue-type visibilities above.
            BindingAdapters.bindAncillaryIssueLevelIcon(this.priceChangeIcon, viewModelIssueLevel);
            BindingAdapters.bindAncillaryIssueLevelPanel(this.remarkPanel, viewModelIssueLevel);
            BindingAdapters.bindAncillaryIssueLevelIcon(this.soldOutIcon, viewModelIssueLevel);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // A null drawable removes any right-hand drawable, for example after the card id drops
            // to 0.
            TextViewBindingAdapter.setDrawableRight(this.ctvPaxName, mpoCardDrawable);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            TextViewBindingAdapter.setText(this.ctvPaxName, viewModelPaxName);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            this.ctvInfantName.setVisibility(infantNameVisibility);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // Unlike the other texts, which use TextViewBindingAdapter.setText, the infant name
            // goes through setHtmlText; its visibility is set separately from hasInfant.
            TextBindingAdapters.setHtmlText(this.ctvInfantName, viewModelInfantName);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // The content comes from issueMsg and the visibility from the issue type, so a message
            // can be set while the panel is GONE.
            this.remarkPanel.setRemarkPanelContent(viewModelIssueMsg);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            this.seatLayout.setVisibility(seatLayoutVisibility);
        }
        // The label comes from LocalizationLookup rather than the model, so a new model does not
        // reload it; only a full invalidation does.
        if ((dirtyFlags & 0x4000L) != 0) {
            TextViewBindingAdapter.setText(this.changeSeatButton,
                    LocalizationLookup.getLocalizedLabel("mmb.frmShopCart.changeSeat"));
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            // Installs the reused listener, or clears the handler when the value is null.
            this.changeSeatButton.setOnClickListener(viewModelOnChangeSeatClicked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
