/*
 * Binds one passenger row of an ancillary order review to an
 * AncillaryOrderReviewPaxOrderViewModel. The view model's LiveData fields drive the row layout's
 * background, two name texts, a remark panel and a baggage purchase selector. Each LiveData change
 * arrives in onFieldChange, which sets one bit in the shared mDirtyFlags word and asks for a
 * rebind. executeBindings then takes and clears that word under the lock, re-reads only the fields
 * whose bits are set, and writes the values into the views. Setting a new view model or
 * invalidating everything sets a bit that forces every field to be re-read. The selector also
 * writes back: its index-changed listener stores the chosen index in the view model's
 * currentSelectedBaggageIndex.
 */
package com.ixtafen.cxmobile.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryOrderReviewPaxOrderViewModel;
import com.jallenex.mobile.uicomponent.CxPurchaseSelector;

import java.util.List;

/**
 * Holds the six bound views and the dirty-bit state; the view model is kept in mViewModel, which
 * is declared in the superclass and read here.
 */
public class AncillaryOrderReviewBindingImpl extends AncillaryBaggageSubViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings fills only the tagged views
        // numbered 0 to 5.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Row layout whose background follows issueIconResId through bindLayoutBackground.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Passenger name text, which can also show a right-hand drawable taken from mpoCardRes.
     */
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView2;
    /**
     * Infant name text, set as HTML and hidden unless hasInfant is true.
     */
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView3;
    /**
     * Remark panel: its visibility comes from issueType, its content from issueMsg and its styling
     * from issueLevel.
     */
    @NonNull
    private final com.jallenex.mobile.uicomponent.CXRemarkPanel mboundView4;
    /**
     * Baggage purchase selector; it is the only view here that also reports user changes back to
     * the view model.
     */
    @NonNull
    private final com.jallenex.mobile.uicomponent.CxPurchaseSelector mboundView5;

    /**
     * Fired by the selector when the user picks another entry; it copies
     * CxPurchaseSelector.getIndex into currentSelectedBaggageIndex. Because that LiveData is
     * observed in slot 6, the write sets bit 0x40, and the next pass pushes the same index back
     * through setIndex.
     */
    private InverseBindingListener mboundView5OnIndexChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.currentSelectedBaggageIndex.getValue()
            //         is viewModel.currentSelectedBaggageIndex.setValue(selectedIndex)
            int selectedIndex = CxPurchaseSelector.getIndex(mboundView5);
            // localize variables for thread safety
            // viewModel
            AncillaryOrderReviewPaxOrderViewModel viewModel = mViewModel;
            // viewModel.currentSelectedBaggageIndex
            MutableLiveData<Integer> viewModelCurrentSelectedBaggageIndex = null;
            // viewModel.currentSelectedBaggageIndex != null
            boolean viewModelCurrentSelectedBaggageIndexJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or with no index LiveData on it, the user's choice is dropped
            // and nothing is stored.
            if (viewModelJavaLangObjectNull) {


                viewModelCurrentSelectedBaggageIndex = viewModel.getCurrentSelectedBaggageIndex();

                viewModelCurrentSelectedBaggageIndexJavaLangObjectNull = (viewModelCurrentSelectedBaggageIndex) != (null);
                if (viewModelCurrentSelectedBaggageIndexJavaLangObjectNull) {




                    viewModelCurrentSelectedBaggageIndex.setValue(selectedIndex);
                }
            }
        }
    };

    // umbrella variable to indicate a change
    private long mDirtyFlags = -1L;

    public AncillaryOrderReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of tagged views, indices 0 to 5, that fill the bindings array the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AncillaryOrderReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observed LiveData slots, ids 0 to 12, shared by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 13
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.jallenex.mobile.ui.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.jallenex.mobile.ui.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.jallenex.mobile.uicomponent.CXRemarkPanel) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.jallenex.mobile.uicomponent.CxPurchaseSelector) bindings[5];
        this.mboundView5.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Queues a first full pass so every view gets its starting values before it is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed, because 0x4000 alone is enough: every test in
                // executeBindings includes 0x4000, so every field is re-read on the next pass.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-refresh bit; the flags go back to
            // 0 only at the start of executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this layout accepts; any other id returns false so the caller
        // knows it was not applied. An object of the wrong type passed under id 2 fails the cast.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2000 marks a new view model. Like 0x4000 it is part of every field mask, so all
            // LiveData are re-read from the new object and their observers move to it. With a null
            // view model every field reads as null, so booleans become false, numbers 0 and
            // strings null.
            mDirtyFlags |= 0x2000L;
        }
        // Reports property 2, the same id that setVariable accepts, before scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Each handler maps slot n
        // to bit 1 << n, e.g. slot 5 to 0x20 and slot 12 to 0x1000. Unknown slots return false and
        // mark nothing.
        switch (localFieldId) {
            case 0 :
                return onIssueTypeChanged((MutableLiveData<AncillaryOrderReviewPaxOrderViewModel.IssueType>) object, fieldId);
            case 1 :
                return onSecondaryVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onRemarkPanelStyleChanged((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onSelectorVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onRemarkTextChanged((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onCountChanged((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onSelectedIndexChanged((MutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onIssueTypeIndexChanged((MutableLiveData<Integer>) object, fieldId);
            case 8 :
                return onPrimaryTextChanged((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onSecondaryTextChanged((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onCurrencyChanged((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onPurchaseCallbackChanged((MutableLiveData<CxPurchaseSelector.CxPurchaseCallback>) object, fieldId);
            case 12 :
                return onDisplayModeChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, issueType. Each handler reacts only when fieldId is 0, which is the id a LiveData
     * value change is reported with, and returns true so a rebind is requested.
     */
    private boolean onIssueTypeChanged(MutableLiveData<AncillaryOrderReviewPaxOrderViewModel.IssueType> ViewModelIssueType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, hasInfant; bit 0x2 drives the infant name's visibility.
     */
    private boolean onSecondaryVisibleChanged(MutableLiveData<Boolean> ViewModelHasInfant, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, issueLevel; bit 0x4 restyles the remark panel.
     */
    private boolean onRemarkPanelStyleChanged(MutableLiveData<Integer> ViewModelIssueLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, seatLayoutDisplay; bit 0x8 drives the selector's visibility.
     */
    private boolean onSelectorVisibleChanged(MutableLiveData<Boolean> ViewModelSeatLayoutDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onRemarkTextChanged(MutableLiveData<String> ViewModelIssueMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, mpoCardRes; bit 0x20 refreshes the passenger name's right-hand drawable.
     */
    private boolean onCountChanged(MutableLiveData<Integer> ViewModelMpoCardRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, currentSelectedBaggageIndex; this is the slot the selector's own listener writes
     * into.
     */
    private boolean onSelectedIndexChanged(MutableLiveData<Integer> ViewModelCurrentSelectedBaggageIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onIssueTypeIndexChanged(MutableLiveData<Integer> ViewModelIssueLevelForBaggage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * This is slot 9 and sets 0x200, even though it sits before the slot 8 handler; order in the
     * file does not matter because onFieldChange dispatches by slot.
     */
    private boolean onSecondaryTextChanged(MutableLiveData<String> ViewModelDisplayInfantName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onPrimaryTextChanged(MutableLiveData<String> ViewModelDisplayPaxName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onCurrencyChanged(MutableLiveData<String> ViewModelBaggageCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onPurchaseCallbackChanged(MutableLiveData<CxPurchaseSelector.CxPurchaseCallback> ViewModelPurchaseCallback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, issueIconResId; bit 0x1000 redraws the row background.
     */
    private boolean onDisplayModeChanged(MutableLiveData<Integer> ViewModelIssueIconResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. The read phase gathers values for the dirty fields and re-registers
     * their LiveData. The write phase then applies each value to its view under the same bit
     * masks, so a field whose bit is clear is neither read nor written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AncillaryOrderReviewPaxOrderViewModel viewModel = mViewModel;
        // These defaults of 0, false and null are what the views get for any field whose LiveData
        // or view model is missing.
        int viewModelIssueTypeVisibility = 0;
        int viewModelHasInfantVisibility = 0;
        int viewModelIssueLevelGet = 0;
        int viewModelSeatLayoutDisplayVisibility = 0;
        String viewModelIssueMsgGet = null;
        List<String> viewModelBaggageCountStrList = null;
        String viewModelBaggageDefCount = null;
        List<String> viewModelBaggagePriceStrList = null;
        int viewModelMpoCardResGet = 0;
        boolean viewModelMpoCardResPositive = false;
        int viewModelCurrentSelectedBaggageIndexGet = 0;
        int viewModelIssueLevelForBaggageGet = 0;
        String viewModelDisplayPaxNameGet = null;
        String viewModelDisplayInfantNameGet = null;
        String viewModelBaggageCurrencyGet = null;
        CxPurchaseSelector.CxPurchaseCallback viewModelPurchaseCallbackGet = null;
        int viewModelIssueIconResIdGet = 0;
        Drawable viewModelMpoCardResDrawable = null;

        // 0x7fff covers bits 0x1 through 0x4000, all the bits that can be set from outside; higher
        // bits are added only inside this method.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // Each block tests its own bit plus 0x2000 and 0x4000, so it runs when its LiveData
            // changes, when the view model is replaced, or when everything is invalidated.
            if ((dirtyFlags & 0x6001L) != 0) {
                MutableLiveData<AncillaryOrderReviewPaxOrderViewModel.IssueType> viewModelIssueType = null;
                if (viewModel != null) {
                    // read viewModel.issueType
                    viewModelIssueType = viewModel.getIssueType();
                }
                // Registering slot 0 on the current LiveData moves the observer to it, or drops
                // the observer when it is null, so a previous view model's LiveData no longer
                // reaches this binding.
                updateLiveDataRegistration(0, viewModelIssueType);

                // read viewModel.issueType.value != IssueType.NONE
                boolean viewModelIssueTypeNotNone = ((viewModelIssueType != null) ? viewModelIssueType.getValue() : null) != AncillaryOrderReviewPaxOrderViewModel.IssueType.NONE;
                if (viewModelIssueTypeNotNone) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
                // A null value also counts as not NONE: an unset issueType gives null != NONE,
                // which is true, so the panel is VISIBLE.
                viewModelIssueTypeVisibility = viewModelIssueTypeNotNone ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x6002L) != 0) {
                MutableLiveData<Boolean> viewModelHasInfant = null;
                if (viewModel != null) {
                    // read viewModel.hasInfant
                    viewModelHasInfant = viewModel.getHasInfant();
                }
                updateLiveDataRegistration(1, viewModelHasInfant);

                // safeUnbox turns a null Boolean into false, so a missing or unset hasInfant hides
                // the infant name.
                boolean viewModelHasInfantGet = ViewDataBinding.safeUnbox((viewModelHasInfant != null) ? viewModelHasInfant.getValue() : null);
                if (viewModelHasInfantGet) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
                viewModelHasInfantVisibility = viewModelHasInfantGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x6004L) != 0) {
                MutableLiveData<Integer> viewModelIssueLevel = null;
                if (viewModel != null) {
                    // read viewModel.issueLevel
                    viewModelIssueLevel = viewModel.getIssueLevel();
                }
                updateLiveDataRegistration(2, viewModelIssueLevel);

                // A null issueLevel is unboxed to 0 before bindAncillaryIssueLevelPanel receives
                // it.
                viewModelIssueLevelGet = ViewDataBinding.safeUnbox((viewModelIssueLevel != null) ? viewModelIssueLevel.getValue() : null);
            }

            if ((dirtyFlags & 0x6008L) != 0) {
                MutableLiveData<Boolean> viewModelSeatLayoutDisplay = null;
                if (viewModel != null) {
                    // read viewModel.seatLayoutDisplay
                    viewModelSeatLayoutDisplay = viewModel.isSeatLayoutDisplay();
                }
                updateLiveDataRegistration(3, viewModelSeatLayoutDisplay);

                // A null or unset value unboxes to false, which leaves the selector visible.
                boolean viewModelSeatLayoutDisplayGet = ViewDataBinding.safeUnbox((viewModelSeatLayoutDisplay != null) ? viewModelSeatLayoutDisplay.getValue() : null);
                if (viewModelSeatLayoutDisplayGet) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
                // the selector is hidden while the seat layout is displayed
                viewModelSeatLayoutDisplayVisibility = viewModelSeatLayoutDisplayGet ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x6010L) != 0) {
                MutableLiveData<String> viewModelIssueMsg = null;
                if (viewModel != null) {
                    // read viewModel.issueMsg
                    viewModelIssueMsg = viewModel.getIssueMsg();
                }
                updateLiveDataRegistration(4, viewModelIssueMsg);

                viewModelIssueMsgGet = (viewModelIssueMsg != null) ? viewModelIssueMsg.getValue() : null;
            }

            // These three are plain getters, not LiveData, so they are not observed. They are
            // re-read only on a new view model or a full refresh, so a change to them alone does
            // not reach the selector. With a null view model they stay null.
            if ((dirtyFlags & 0x6000L) != 0 && viewModel != null) {
                viewModelBaggageCountStrList = viewModel.getBaggageCountStrList();
                viewModelBaggageDefCount = viewModel.getBaggageDefCount();
                viewModelBaggagePriceStrList = viewModel.getBaggagePriceStrList();
            }

            if ((dirtyFlags & 0x6020L) != 0) {
                MutableLiveData<Integer> viewModelMpoCardRes = null;
                if (viewModel != null) {
                    // read viewModel.mpoCardRes
                    viewModelMpoCardRes = viewModel.getMpoCardRes();
                }
                updateLiveDataRegistration(5, viewModelMpoCardRes);

                viewModelMpoCardResGet = ViewDataBinding.safeUnbox((viewModelMpoCardRes != null) ? viewModelMpoCardRes.getValue() : null);
                // Only a value above 0 gets a drawable lookup. For example, null unboxes to 0, 0 >
                // 0 is false, and bit 0x20000 is set instead of 0x40000.
                viewModelMpoCardResPositive = viewModelMpoCardResGet > 0;
                if (viewModelMpoCardResPositive) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }

            if ((dirtyFlags & 0x6040L) != 0) {
                MutableLiveData<Integer> viewModelCurrentSelectedBaggageIndex = null;
                if (viewModel != null) {
                    // read viewModel.currentSelectedBaggageIndex
                    viewModelCurrentSelectedBaggageIndex = viewModel.getCurrentSelectedBaggageIndex();
                }
                updateLiveDataRegistration(6, viewModelCurrentSelectedBaggageIndex);

                // A null index unboxes to 0, so the selector is moved to index 0.
                viewModelCurrentSelectedBaggageIndexGet = ViewDataBinding.safeUnbox((viewModelCurrentSelectedBaggageIndex != null) ? viewModelCurrentSelectedBaggageIndex.getValue() : null);
            }

            if ((dirtyFlags & 0x6080L) != 0) {
                MutableLiveData<Integer> viewModelIssueLevelForBaggage = null;
                if (viewModel != null) {
                    // read viewModel.issueLevelForBaggage
                    viewModelIssueLevelForBaggage = viewModel.getIssueLevelForBaggage();
                }
                updateLiveDataRegistration(7, viewModelIssueLevelForBaggage);

                // issueLevelForBaggage is unboxed, null giving 0, and later passed to the
                // selector's setIssueType.
                viewModelIssueLevelForBaggageGet = ViewDataBinding.safeUnbox((viewModelIssueLevelForBaggage != null) ? viewModelIssueLevelForBaggage.getValue() : null);
            }

            if ((dirtyFlags & 0x6100L) != 0) {
                MutableLiveData<String> viewModelDisplayPaxName = null;
                if (viewModel != null) {
                    // read viewModel.displayPaxName
                    viewModelDisplayPaxName = viewModel.getDisplayPaxName();
                }
                updateLiveDataRegistration(8, viewModelDisplayPaxName);

                // The name string is passed through as is and may be null.
                viewModelDisplayPaxNameGet = (viewModelDisplayPaxName != null) ? viewModelDisplayPaxName.getValue() : null;
            }

            if ((dirtyFlags & 0x6200L) != 0) {
                MutableLiveData<String> viewModelDisplayInfantName = null;
                if (viewModel != null) {
                    // read viewModel.displayInfantName
                    viewModelDisplayInfantName = viewModel.getDisplayInfantName();
                }
                updateLiveDataRegistration(9, viewModelDisplayInfantName);

                // Kept raw, because the infant name is rendered as HTML below.
                viewModelDisplayInfantNameGet = (viewModelDisplayInfantName != null) ? viewModelDisplayInfantName.getValue() : null;
            }

            if ((dirtyFlags & 0x6400L) != 0) {
                MutableLiveData<String> viewModelBaggageCurrency = null;
                if (viewModel != null) {
                    // read viewModel.baggageCurrency
                    viewModelBaggageCurrency = viewModel.getBaggageCurrency();
                }
                updateLiveDataRegistration(10, viewModelBaggageCurrency);

                viewModelBaggageCurrencyGet = (viewModelBaggageCurrency != null) ? viewModelBaggageCurrency.getValue() : null;
            }

            if ((dirtyFlags & 0x6800L) != 0) {
                MutableLiveData<CxPurchaseSelector.CxPurchaseCallback> viewModelPurchaseCallback = null;
                if (viewModel != null) {
                    // read viewModel.purchaseCallback
                    viewModelPurchaseCallback = viewModel.getPurchaseCallback();
                }
                updateLiveDataRegistration(11, viewModelPurchaseCallback);

                // A null callback is passed on to the selector as null.
                viewModelPurchaseCallbackGet = (viewModelPurchaseCallback != null) ? viewModelPurchaseCallback.getValue() : null;
            }

            // The mask is bit 0x1000 plus the two refresh bits; the resulting id is used for the
            // row layout's background.
            if ((dirtyFlags & 0x7000L) != 0) {
                MutableLiveData<Integer> viewModelIssueIconResId = null;
                if (viewModel != null) {
                    // read viewModel.issueIconResId
                    viewModelIssueIconResId = viewModel.getIssueIconResId();
                }
                updateLiveDataRegistration(12, viewModelIssueIconResId);

                viewModelIssueIconResIdGet = ViewDataBinding.safeUnbox((viewModelIssueIconResId != null) ? viewModelIssueIconResId.getValue() : null);
            }
        }

        // 0x40000 is set above when viewModel.mpoCardRes is positive
        if ((dirtyFlags & 0x40000L) != 0) {
            // The lookup happens only when 0x40000 was set in this pass, which needs the
            // mpoCardRes block to have run with a value above 0.
            viewModelMpoCardResDrawable = ContextCompat.getDrawable(getRoot().getContext(), viewModelMpoCardResGet);
        }
        // Makes the drawable null whenever mpoCardRes was not re-read or was not positive, so the
        // name loses its right-hand icon when the value drops to 0 or below.
        if ((dirtyFlags & 0x6020L) == 0 || !viewModelMpoCardResPositive) {
            viewModelMpoCardResDrawable = null;
        }

        if ((dirtyFlags & 0x7000L) != 0) {
            com.jallenex.mobile.module.viewBooking.adapter.BindingAdapters.bindLayoutBackground(this.mboundView1, viewModelIssueIconResIdGet);
        }
        // The drawable and the text of the same name view are updated under separate bits, so
        // either can change without touching the other.
        if ((dirtyFlags & 0x6020L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.mboundView2, viewModelMpoCardResDrawable);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelDisplayPaxNameGet);
        }
        // Visibility and content of the infant name are also independent; the HTML text is still
        // set while the view is GONE.
        if ((dirtyFlags & 0x6002L) != 0) {
            this.mboundView3.setVisibility(viewModelHasInfantVisibility);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            com.jallenex.mobile.bindingadapters.TextBindingAdapters.setHtmlText(this.mboundView3, viewModelDisplayInfantNameGet);
        }
        // Visibility, content and styling of the remark panel each follow their own LiveData.
        if ((dirtyFlags & 0x6001L) != 0) {
            this.mboundView4.setVisibility(viewModelIssueTypeVisibility);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            this.mboundView4.setRemarkPanelContent(viewModelIssueMsgGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            com.jallenex.mobile.module.viewBooking.adapter.BindingAdapters.bindAncillaryIssueLevelPanel(this.mboundView4, viewModelIssueLevelGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            this.mboundView5.setVisibility(viewModelSeatLayoutDisplayVisibility);
        }
        // The lists and default count are pushed together, only on a new view model or a full
        // refresh; with a null view model all three are null.
        if ((dirtyFlags & 0x6000L) != 0) {
            this.mboundView5.setCountStrList(viewModelBaggageCountStrList);
            this.mboundView5.setDefCount(viewModelBaggageDefCount);
            this.mboundView5.setPriceStrList(viewModelBaggagePriceStrList);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            this.mboundView5.setCurrency(viewModelBaggageCurrencyGet);
        }
        // This is the view-model-to-view direction of the index; the listener attached below
        // handles the other direction.
        if ((dirtyFlags & 0x6040L) != 0) {
            CxPurchaseSelector.setIndex(this.mboundView5, viewModelCurrentSelectedBaggageIndexGet);
        }
        // The listener is attached only on a full refresh (0x4000), not on setViewModel alone.
        // Because it reads mViewModel when it fires, a later view model swap is picked up without
        // attaching it again.
        if ((dirtyFlags & 0x4000L) != 0) {
            CxPurchaseSelector.setOnIndexChanged(this.mboundView5, mboundView5OnIndexChanged);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // The selector receives the issueLevelForBaggage number, not the issueType value used
            // by the remark panel.
            this.mboundView5.setIssueType(viewModelIssueLevelForBaggageGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            // Updated only when slot 11 changes or on a refresh, so the selector keeps its
            // previous callback otherwise.
            this.mboundView5.setPurchaseCallback(viewModelPurchaseCallbackGet);
        }
    }
}
