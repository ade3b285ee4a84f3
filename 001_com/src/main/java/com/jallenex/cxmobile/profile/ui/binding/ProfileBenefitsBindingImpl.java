/*
 * Binds a scrolling layout of benefit cards to a MpoMidTierBenefitViewModel. Eighteen LiveData
 * values from the view model supply card titles, bodies, link texts and show or hide flags, and
 * two plain getters supply heading texts. Each observed LiveData gets a local field id from 0 to
 * 17, and its change handler sets the matching bit in mDirtyFlags; setViewModel sets bit 18 and
 * invalidateAll sets bit 19. executeBindings takes a copy of those bits and clears them, re-reads
 * only the values whose masks meet the copied bits, re-registers observers, and then pushes texts
 * and visibilities into the views. Clicks on four link views go through ClickForwarder instances
 * that call back into _internalCallbackOnClick, which forwards each click to whatever view model
 * is current.
 */
package com.jallenex.cxmobile.profile.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.profile.ui.BR;
import com.jallenex.cxmobile.profile.ui.R;

/**
 * Implements ClickCallback so that the four ClickForwarder listeners built in the constructor can
 * route clicks back here by source id. The bound view fields it writes (BookableUpgrade,
 * alertTitle, rlLoungePassContainer and so on) and mViewModel are inherited from
 * BenefitCardsBinding, while scrollRoot and benefitsContainer are held here.
 */
public class ProfileBenefitsBindingImpl extends BenefitCardsBinding implements com.jallenex.cxmobile.profile.ui.generated.callback.ClickForwarder.ClickCallback {

    /**
     * Null because mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, so mapBindings can still place them
     * in the bindings array at a fixed index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array that the constructors pass
        // to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id alertIcon lands at bindings[22], which the private constructor hands on
        // as the FrameLayout argument. The six id-only views take slots 22 to 27, after the tagged
        // views in slots 0 to 21, which is why the public constructor asks mapBindings for 28
        // slots.
        sViewsWithIds.put(R.id.alertIcon, 22);
        sViewsWithIds.put(R.id.mTitleContainer, 23);
        sViewsWithIds.put(R.id.benefit_lounge_pass_icon, 24);
        sViewsWithIds.put(R.id.benefit_bookable_upgrade_icon, 25);
        sViewsWithIds.put(R.id.benefit_travel_companion_icon, 26);
        sViewsWithIds.put(R.id.ivLRbenefit_lounge_pass_icon, 27);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollRoot;
    /**
     * Kept here rather than in the base class; executeBindings gives it the same visibility as the
     * alert text.
     */
    @NonNull
    private final android.widget.RelativeLayout benefitsContainer;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener bookableUpgradeCallback;
    /**
     * Each listener is built once in the constructor and attached only on a pass that has flag 19
     * set. It therefore survives view model swaps and reads mViewModel only when a click arrives.
     */
    @Nullable
    private final android.view.View.OnClickListener loungePassCallback;
    @Nullable
    private final android.view.View.OnClickListener rlLoungePassCallback;
    @Nullable
    private final android.view.View.OnClickListener companionCardCallback;

    /**
     * Called when a LiveData registered through updateLiveDataRegistration reports a change.
     * localFieldId is the id given at registration, so case n here must stay in step with
     * updateLiveDataRegistration(n, ...) in executeBindings. A true result tells the base class to
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the object to MutableLiveData, so a registration id reused for another
        // kind of observable would throw a ClassCastException here.
        switch (localFieldId) {
            case 0 :
                return onAlertVisibilityChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onCompanionCardTitleChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onLoungePassLinkChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onRLLoungePassLinkChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onAlertTitleChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onLoungePassBodyChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onRLTitleVisibilityChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onCompanionCardVisibilityChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return onBookableUpgradesVisibilityChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9 :
                return onRLLoungePassBodyChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 10 :
                return onRLLoungePassTitleChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 11 :
                return onBookableUpgradeLinkChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 12 :
                return onBookableUpgradeChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 13 :
                return onBookableUpgradeBodyChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 14 :
                return onLoungePassVisibilityChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 15 :
                return onLoungePassTitleChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 16 :
                return onCompanionCardLinkChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 17 :
                return onCompanionCardBodyChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        // An id outside 0 to 17 reports no change, so no rebind is scheduled.
        return false;
    }
    /**
     * Sets flag 0 only when the whole value changed (BR._all). Any other fieldId leaves the flags
     * alone and returns false. The seventeen handlers below follow the same pattern, each with its
     * own bit from 0x2 up to 0x20000.
     */
    private boolean onAlertVisibilityChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Done under the same lock that executeBindings uses to copy and clear
                    // mDirtyFlags. Without the lock, a bit set from another thread between that
                    // copy and the clear could be lost.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 4 (0x10) covers the alert text, separate from flag 0 for its visibility. Changing only
     * the message therefore re-reads the text but does not recompute visibility.
     */
    private boolean onAlertTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onCompanionCardTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoungePassLinkChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onRLLoungePassLinkChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoungePassBodyChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 6 drives two views at once, RLTitleContainer and rlRLLoungePassContainer.
     */
    private boolean onRLTitleVisibilityChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onCompanionCardVisibilityChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 8 (0x100) reaches only the rlBookableUpgradesContainer visibility in executeBindings.
     */
    private boolean onBookableUpgradesVisibilityChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onRLLoungePassBodyChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onRLLoungePassTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onBookableUpgradeLinkChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 12 (0x1000) stands for bookableUpgradesTitle, whose value is written into the
     * BookableUpgrade view.
     */
    private boolean onBookableUpgradeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onBookableUpgradeBodyChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoungePassVisibilityChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoungePassTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onCompanionCardLinkChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 17 (0x20000) is the highest bit owned by an observed field; bits 18 and 19 are left for
     * setViewModel and invalidateAll.
     */
    private boolean onCompanionCardBodyChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * mapBindings walks the view tree under root and fills a 28-slot array. Tagged bound views go
     * in at their tag index, and id-only views go in at the indices from sViewsWithIds.
     */
    public ProfileBenefitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and hands the typed views to the base class before wiring
     * listeners and scheduling the first bind.
     */
    private ProfileBenefitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 18 is the count of observable local fields and matches cases 0 to 17 of
        // onFieldChange. Each cast must match the view type in the layout at that slot, or a
        // ClassCastException is thrown while the binding is built.
        super(bindingComponent, root, 18
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[9]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[10]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[11]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[14]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[15]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[13]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[6]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[7]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[22]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[2]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[20]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[21]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[19]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[17]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[3]
            );
        // Clears the tag that mapBindings used to find each bound view, freeing the view's tag for
        // other use.
        this.BookableUpgrade.setTag(null);
        this.BookableUpgradeBody.setTag(null);
        this.BookableUpgradeLink.setTag(null);
        this.CompanionCardBody.setTag(null);
        this.CompanionCardLink.setTag(null);
        this.CompanionCardTitle.setTag(null);
        this.LoungePassBody.setTag(null);
        this.LoungePassLink.setTag(null);
        this.LoungePassTitle.setTag(null);
        this.RLTitleContainer.setTag(null);
        this.alertTitle.setTag(null);
        // Slot 0 holds the root scroll view and slot 1 the container that executeBindings hides
        // together with the alert.
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.benefitsContainer = (android.widget.RelativeLayout) bindings[1];
        this.benefitsContainer.setTag(null);
        this.rlBookableUpgradesContainer.setTag(null);
        this.rlCompanionCardContainer.setTag(null);
        this.rlLoungePassContainer.setTag(null);
        this.rlRLLoungePassContainer.setTag(null);
        this.tvRLLoungePassBody.setTag(null);
        this.tvRLLoungePassLink.setTag(null);
        this.tvRLLoungePassTitle.setTag(null);
        this.tvRLTitle.setTag(null);
        this.tvmTitle.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        bookableUpgradeCallback = new com.jallenex.cxmobile.profile.ui.generated.callback.ClickForwarder(this, 2);
        // The source ids 1 to 4 must match the cases in _internalCallbackOnClick. For example, a
        // click on LoungePassLink arrives as sourceId 1 and ends in onLoungePassClicked.
        loungePassCallback = new com.jallenex.cxmobile.profile.ui.generated.callback.ClickForwarder(this, 1);
        rlLoungePassCallback = new com.jallenex.cxmobile.profile.ui.generated.callback.ClickForwarder(this, 4);
        companionCardCallback = new com.jallenex.cxmobile.profile.ui.generated.callback.ClickForwarder(this, 3);
        // Replaces the all-ones field initializer with flag 19 alone, so the first executeBindings
        // reads every value and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Forces a full rebind: every value is read again and the click listeners are attached again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because flag 19 is part of every mask
                // executeBindings tests. For example, 0xc0001 = 0x80000 | 0x40000 | 0x1, so this
                // one bit already covers any bits that were pending.
                mDirtyFlags = 0x80000L;
        }
        // Only schedules executeBindings; the views are not updated before this returns.
        requestRebind();
    }

    /**
     * Reports true while any bit awaits executeBindings, which clears them all in one step.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Only BR.viewModel is accepted. Any other id returns false and changes nothing, which tells
     * the caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jallenex.cxmobile.profile.ui.viewModel.MpoMidTierBenefitViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.cxmobile.profile.ui.viewModel.MpoMidTierBenefitViewModel ViewModel) {
        // Only the flag update below is done under the lock; the field itself is assigned before
        // it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 18 is part of every mask in executeBindings except the listener block. A new
            // view model therefore causes every value to be re-read and observers to be moved to
            // its LiveData, while the click listeners already attached stay in place.
            mDirtyFlags |= 0x40000L;
        }
        // Tells observers of this binding that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Runs on the scheduled rebind pass in two phases: first it reads values for each dirty group,
     * then it writes views for the same groups. Worked case: if only flag 14 is set, dirtyFlags is
     * 0x4000. The test against 0xc4000 passes, so isShowLoungePass is re-read, and a value of
     * Boolean.TRUE yields View.VISIBLE for rlLoungePassContainer. Every other group fails its
     * test, for example 0x4000 & 0xc0001 is 0, and is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under one lock. A change arriving after this point sets a
        // new bit in mDirtyFlags and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String companionCardTitleViewModelValue = null;
        java.lang.String loungePassClaimLinkViewModelValue = null;
        java.lang.String rLloungePassClaimLinkViewModelValue = null;
        java.lang.String alertMessageViewModelValue = null;
        java.lang.String loungePassClaimBodyViewModelValue = null;
        java.lang.String rLloungePassClaimBodyViewModelValue = null;
        java.lang.String rLloungePassClaimTitleViewModelValue = null;
        java.lang.String bookableUpgradesLinkViewModelValue = null;
        java.lang.String bookableUpgradesTitleViewModelValue = null;
        java.lang.String bookableUpgradesBodyViewModelValue = null;
        // Takes a local copy so the whole pass works against one view model even if setViewModel
        // runs during the pass.
        com.jallenex.cxmobile.profile.ui.viewModel.MpoMidTierBenefitViewModel viewModel = mViewModel;
        java.lang.Boolean isShowLoungePassViewModelValue = null;
        java.lang.String loungePassClaimTitleViewModelValue = null;
        java.lang.String companionCardLinkViewModelValue = null;
        java.lang.String companionCardBodyViewModelValue = null;
        androidx.lifecycle.LiveData<java.lang.String> companionCardTitle = null;
        java.lang.Boolean isShowAlertMessageGetValue = null;
        // The visibility ints start at 0, which is View.VISIBLE. They reach a view only when their
        // own mask is dirty, and in that case the reading block has already assigned them.
        int viewModelIsShowAlertMessageViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> loungePassClaimLink = null;
        java.lang.String rLmTitleMessageViewModelTitleMessageViewModelValue = null;
        androidx.lifecycle.LiveData<java.lang.String> rLloungePassClaimLink = null;
        androidx.lifecycle.LiveData<java.lang.String> alertMessage = null;
        androidx.lifecycle.LiveData<java.lang.String> loungePassClaimBody = null;
        java.lang.Boolean isShowRLLoungeGetValue = null;
        int viewModelIsShowRLLoungeViewVISIBLEViewGONE = 0;
        java.lang.Boolean isShowCompanionCardGetValue = null;
        int viewModelIsShowCompanionCardViewVISIBLEViewGONE = 0;
        java.lang.Boolean isShowBookableUpgradesGetValue = null;
        int viewModelIsShowBookableUpgradesViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> rLloungePassClaimBody = null;
        androidx.lifecycle.LiveData<java.lang.String> rLloungePassClaimTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> bookableUpgradesLink = null;
        androidx.lifecycle.LiveData<java.lang.String> bookableUpgradesTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> bookableUpgradesBody = null;
        java.lang.String titleMessageViewModelValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> isShowAlertMessage = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> isShowRLLounge = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> isShowCompanionCard = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> isShowBookableUpgrades = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> isShowLoungePass = null;
        androidx.lifecycle.LiveData<java.lang.String> loungePassClaimTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> companionCardLink = null;
        androidx.lifecycle.LiveData<java.lang.String> companionCardBody = null;
        int viewModelIsShowLoungePassViewVISIBLEViewGONE = 0;

        // 0xfffff covers flags 0 to 19, so the reading phase is skipped only when no input changed
        // at all.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // 0xc0001 is flag 0 together with flags 18 and 19. The alert visibility is re-read
            // when it changes, when a new view model is set, or after invalidateAll.
            if ((dirtyFlags & 0xc0001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowAlertMessage
                        isShowAlertMessage = viewModel.isShowAlertMessage();
                    }
                    // Observes this LiveData under field id 0 so that its changes reach
                    // onAlertVisibilityChanged. When the view model is null, null is passed, which
                    // removes the observer from the old source.
                    updateLiveDataRegistration(0, isShowAlertMessage);


                    if (isShowAlertMessage != null) {
                        // read viewModel.isShowAlertMessage.get()
                        isShowAlertMessageGetValue = isShowAlertMessage.getValue();
                    }
                // safeUnbox turns null into false, so a missing view model, a null LiveData or a
                // null value all hide the alert: null becomes false, which becomes View.GONE.
                boolean isShowAlertMessageViewModelValueJavaLangObjectNull = false;
                // read safeUnbox(viewModel.isShowAlertMessage.get())
                isShowAlertMessageViewModelValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(isShowAlertMessageGetValue);

                // Records which branch was taken in the local copy only (0x2000000 for true,
                // 0x1000000 for false); mDirtyFlags is not touched.
                if((dirtyFlags & 0xc0001L) != 0) {
                    if(isShowAlertMessageViewModelValueJavaLangObjectNull) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read safeUnbox(viewModel.isShowAlertMessage.get()) ? View.VISIBLE : View.GONE
                    viewModelIsShowAlertMessageViewVISIBLEViewGONE = ((isShowAlertMessageViewModelValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Flag 1 together with flags 18 and 19; the companion card title is observed under
            // field id 1.
            if ((dirtyFlags & 0xc0002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.companionCardTitle
                        companionCardTitle = viewModel.getCompanionCardTitle();
                    }
                    updateLiveDataRegistration(1, companionCardTitle);


                    if (companionCardTitle != null) {
                        // read viewModel.companionCardTitle.get()
                        companionCardTitleViewModelValue = companionCardTitle.getValue();
                    }
            }
            // The two headings come from plain getters, not LiveData, so no observer is registered
            // for them. They refresh only after setViewModel or invalidateAll, which is why this
            // mask is just 0xc0000.
            if ((dirtyFlags & 0xc0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.RLm_Title_message()
                        rLmTitleMessageViewModelTitleMessageViewModelValue = viewModel.getRLmTitleMessage();
                        // read viewModel.Title_message()
                        titleMessageViewModelValue = viewModel.getTitleMessage();
                    }
            }
            // Flag 2; the lounge pass link text is observed under field id 2.
            if ((dirtyFlags & 0xc0004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loungePassClaimLink
                        loungePassClaimLink = viewModel.getLoungePassClaimLink();
                    }
                    updateLiveDataRegistration(2, loungePassClaimLink);


                    if (loungePassClaimLink != null) {
                        // read viewModel.loungePassClaimLink.get()
                        loungePassClaimLinkViewModelValue = loungePassClaimLink.getValue();
                    }
            }
            // Flag 3; the RL lounge pass link text is observed under field id 3.
            if ((dirtyFlags & 0xc0008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rLloungePassClaimLink
                        rLloungePassClaimLink = viewModel.getRLloungePassClaimLink();
                    }
                    updateLiveDataRegistration(3, rLloungePassClaimLink);


                    if (rLloungePassClaimLink != null) {
                        // read viewModel.rLloungePassClaimLink.get()
                        rLloungePassClaimLinkViewModelValue = rLloungePassClaimLink.getValue();
                    }
            }
            // Flag 4; the alert text is observed under field id 4 and is later passed to
            // setHtmlText.
            if ((dirtyFlags & 0xc0010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.alertMessage
                        alertMessage = viewModel.getAlertMessage();
                    }
                    updateLiveDataRegistration(4, alertMessage);


                    if (alertMessage != null) {
                        // read viewModel.alertMessage.get()
                        alertMessageViewModelValue = alertMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loungePassClaimBody
                        loungePassClaimBody = viewModel.getLoungePassClaimBody();
                    }
                    updateLiveDataRegistration(5, loungePassClaimBody);


                    if (loungePassClaimBody != null) {
                        // read viewModel.loungePassClaimBody.get()
                        loungePassClaimBodyViewModelValue = loungePassClaimBody.getValue();
                    }
            }
            // Flag 6; the RL lounge visibility is observed under field id 6.
            if ((dirtyFlags & 0xc0040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowRLLounge
                        isShowRLLounge = viewModel.isShowRLLounge();
                    }
                    updateLiveDataRegistration(6, isShowRLLounge);


                    if (isShowRLLounge != null) {
                        // read viewModel.isShowRLLounge.get()
                        isShowRLLoungeGetValue = isShowRLLounge.getValue();
                    }
                // Unboxed the same way as the alert flag: a null value gives false, which hides
                // both RL lounge views.
                boolean isShowRLLoungeViewModelValueJavaLangObjectNull = false;
                // read safeUnbox(viewModel.isShowRLLounge.get())
                isShowRLLoungeViewModelValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(isShowRLLoungeGetValue);

                if((dirtyFlags & 0xc0040L) != 0) {
                    if(isShowRLLoungeViewModelValueJavaLangObjectNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read safeUnbox(viewModel.isShowRLLounge.get()) ? View.VISIBLE : View.GONE
                    viewModelIsShowRLLoungeViewVISIBLEViewGONE = ((isShowRLLoungeViewModelValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Flag 7; a null or false value hides rlCompanionCardContainer.
            if ((dirtyFlags & 0xc0080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowCompanionCard
                        isShowCompanionCard = viewModel.isShowCompanionCard();
                    }
                    updateLiveDataRegistration(7, isShowCompanionCard);


                    if (isShowCompanionCard != null) {
                        // read viewModel.isShowCompanionCard.get()
                        isShowCompanionCardGetValue = isShowCompanionCard.getValue();
                    }
                boolean isShowCompanionCardViewModelValueJavaLangObjectNull = false;
                // read safeUnbox(viewModel.isShowCompanionCard.get())
                isShowCompanionCardViewModelValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(isShowCompanionCardGetValue);

                if((dirtyFlags & 0xc0080L) != 0) {
                    if(isShowCompanionCardViewModelValueJavaLangObjectNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read safeUnbox(viewModel.isShowCompanionCard.get()) ? View.VISIBLE : View.GONE
                    viewModelIsShowCompanionCardViewVISIBLEViewGONE = ((isShowCompanionCardViewModelValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Flag 8; a null or false value hides rlBookableUpgradesContainer.
            if ((dirtyFlags & 0xc0100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowBookableUpgrades
                        isShowBookableUpgrades = viewModel.isShowBookableUpgrades();
                    }
                    updateLiveDataRegistration(8, isShowBookableUpgrades);


                    if (isShowBookableUpgrades != null) {
                        // read viewModel.isShowBookableUpgrades.get()
                        isShowBookableUpgradesGetValue = isShowBookableUpgrades.getValue();
                    }
                boolean isShowBookableUpgradesViewModelValueJavaLangObjectNull = false;
                // read safeUnbox(viewModel.isShowBookableUpgrades.get())
                isShowBookableUpgradesViewModelValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(isShowBookableUpgradesGetValue);

                if((dirtyFlags & 0xc0100L) != 0) {
                    if(isShowBookableUpgradesViewModelValueJavaLangObjectNull) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read safeUnbox(viewModel.isShowBookableUpgrades.get()) ? View.VISIBLE : View.GONE
                    viewModelIsShowBookableUpgradesViewVISIBLEViewGONE = ((isShowBookableUpgradesViewModelValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Flag 9; the RL lounge pass body is observed under field id 9.
            if ((dirtyFlags & 0xc0200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rLloungePassClaimBody
                        rLloungePassClaimBody = viewModel.getRLloungePassClaimBody();
                    }
                    updateLiveDataRegistration(9, rLloungePassClaimBody);


                    if (rLloungePassClaimBody != null) {
                        // read viewModel.rLloungePassClaimBody.get()
                        rLloungePassClaimBodyViewModelValue = rLloungePassClaimBody.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rLloungePassClaimTitle
                        rLloungePassClaimTitle = viewModel.getRLloungePassClaimTitle();
                    }
                    updateLiveDataRegistration(10, rLloungePassClaimTitle);


                    if (rLloungePassClaimTitle != null) {
                        // read viewModel.rLloungePassClaimTitle.get()
                        rLloungePassClaimTitleViewModelValue = rLloungePassClaimTitle.getValue();
                    }
            }
            // Flag 11; the bookable upgrade link text is observed under field id 11.
            if ((dirtyFlags & 0xc0800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.bookableUpgradesLink
                        bookableUpgradesLink = viewModel.getBookableUpgradesLink();
                    }
                    updateLiveDataRegistration(11, bookableUpgradesLink);


                    if (bookableUpgradesLink != null) {
                        // read viewModel.bookableUpgradesLink.get()
                        bookableUpgradesLinkViewModelValue = bookableUpgradesLink.getValue();
                    }
            }
            // 0xc1000 is flag 12 together with flags 18 and 19.
            if ((dirtyFlags & 0xc1000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.bookableUpgradesTitle
                        bookableUpgradesTitle = viewModel.getBookableUpgradesTitle();
                    }
                    updateLiveDataRegistration(12, bookableUpgradesTitle);


                    if (bookableUpgradesTitle != null) {
                        // read viewModel.bookableUpgradesTitle.get()
                        bookableUpgradesTitleViewModelValue = bookableUpgradesTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.bookableUpgradesBody
                        bookableUpgradesBody = viewModel.getBookableUpgradesBody();
                    }
                    updateLiveDataRegistration(13, bookableUpgradesBody);


                    if (bookableUpgradesBody != null) {
                        // read viewModel.bookableUpgradesBody.get()
                        bookableUpgradesBodyViewModelValue = bookableUpgradesBody.getValue();
                    }
            }
            // Flag 14; the lounge pass visibility is observed under field id 14.
            if ((dirtyFlags & 0xc4000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowLoungePass
                        isShowLoungePass = viewModel.isShowLoungePass();
                    }
                    updateLiveDataRegistration(14, isShowLoungePass);


                    if (isShowLoungePass != null) {
                        // read viewModel.isShowLoungePass.get()
                        isShowLoungePassViewModelValue = isShowLoungePass.getValue();
                    }
                // A null value gives false, which yields View.GONE for rlLoungePassContainer.
                boolean isShowLoungePassViewModelValueJavaLangObjectNull = false;
                // read safeUnbox(viewModel.isShowLoungePass.get())
                isShowLoungePassViewModelValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(isShowLoungePassViewModelValue);

                if((dirtyFlags & 0xc4000L) != 0) {
                    if(isShowLoungePassViewModelValueJavaLangObjectNull) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read safeUnbox(viewModel.isShowLoungePass.get()) ? View.VISIBLE : View.GONE
                    viewModelIsShowLoungePassViewVISIBLEViewGONE = ((isShowLoungePassViewModelValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc8000 is flag 15 together with flags 18 and 19; the lounge pass title is observed
            // under field id 15.
            if ((dirtyFlags & 0xc8000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loungePassClaimTitle
                        loungePassClaimTitle = viewModel.getLoungePassClaimTitle();
                    }
                    updateLiveDataRegistration(15, loungePassClaimTitle);


                    if (loungePassClaimTitle != null) {
                        // read viewModel.loungePassClaimTitle.get()
                        loungePassClaimTitleViewModelValue = loungePassClaimTitle.getValue();
                    }
            }
            // 0xd0000 equals 0xc0000 | 0x10000, that is flag 16 together with flags 18 and 19.
            if ((dirtyFlags & 0xd0000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.companionCardLink
                        companionCardLink = viewModel.getCompanionCardLink();
                    }
                    updateLiveDataRegistration(16, companionCardLink);


                    if (companionCardLink != null) {
                        // read viewModel.companionCardLink.get()
                        companionCardLinkViewModelValue = companionCardLink.getValue();
                    }
            }
            // 0xe0000 equals 0xc0000 | 0x20000, that is flag 17 together with flags 18 and 19.
            if ((dirtyFlags & 0xe0000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.companionCardBody
                        companionCardBody = viewModel.getCompanionCardBody();
                    }
                    updateLiveDataRegistration(17, companionCardBody);


                    if (companionCardBody != null) {
                        // read viewModel.companionCardBody.get()
                        companionCardBodyViewModelValue = companionCardBody.getValue();
                    }
            }
        }
        // In the writing phase, each view is guarded by the same mask as the value it shows, so a
        // value is written only in the pass that read it.
        if ((dirtyFlags & 0xc1000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.BookableUpgrade, bookableUpgradesTitleViewModelValue);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.BookableUpgradeBody, bookableUpgradesBodyViewModelValue);
        }
        // Only flag 19 attaches the listeners. For example, setViewModel sets 0x40000, and 0x40000
        // & 0x80000 is 0, so the listeners stay as they were attached in the first bind.
        if ((dirtyFlags & 0x80000L) != 0) {
            this.BookableUpgradeLink.setOnClickListener(bookableUpgradeCallback);
            this.CompanionCardLink.setOnClickListener(companionCardCallback);
            this.LoungePassLink.setOnClickListener(loungePassCallback);
            this.tvRLLoungePassLink.setOnClickListener(rlLoungePassCallback);
        }
        // The link views go through setFakeHtmlText, whereas the alert and heading texts use
        // setHtmlText and the titles and bodies use the plain TextView adapter.
        if ((dirtyFlags & 0xc0800L) != 0) {
            com.jallenex.cxmobile.profile.ui.html.HtmlBindingAdapters.setFakeHtmlText(this.BookableUpgradeLink, bookableUpgradesLinkViewModelValue);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.CompanionCardBody, companionCardBodyViewModelValue);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {
            com.jallenex.cxmobile.profile.ui.html.HtmlBindingAdapters.setFakeHtmlText(this.CompanionCardLink, companionCardLinkViewModelValue);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.CompanionCardTitle, companionCardTitleViewModelValue);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.LoungePassBody, loungePassClaimBodyViewModelValue);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            com.jallenex.cxmobile.profile.ui.html.HtmlBindingAdapters.setFakeHtmlText(this.LoungePassLink, loungePassClaimLinkViewModelValue);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.LoungePassTitle, loungePassClaimTitleViewModelValue);
        }
        // One flag controls two views, so the RL title and the RL lounge pass card always share
        // the same visibility.
        if ((dirtyFlags & 0xc0040L) != 0) {
            this.RLTitleContainer.setVisibility(viewModelIsShowRLLoungeViewVISIBLEViewGONE);
            this.rlRLLoungePassContainer.setVisibility(viewModelIsShowRLLoungeViewVISIBLEViewGONE);
        }
        // The alert text is set as HTML, separately from its visibility.
        if ((dirtyFlags & 0xc0010L) != 0) {
            com.jallenex.cxmobile.profile.ui.html.HtmlBindingAdapters.setHtmlText(this.alertTitle, alertMessageViewModelValue);
        }
        // The alert flag hides both alertTitle and the whole benefitsContainer, so a false or null
        // value makes both GONE.
        if ((dirtyFlags & 0xc0001L) != 0) {
            this.alertTitle.setVisibility(viewModelIsShowAlertMessageViewVISIBLEViewGONE);
            this.benefitsContainer.setVisibility(viewModelIsShowAlertMessageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
            this.rlBookableUpgradesContainer.setVisibility(viewModelIsShowBookableUpgradesViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            this.rlCompanionCardContainer.setVisibility(viewModelIsShowCompanionCardViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
            this.rlLoungePassContainer.setVisibility(viewModelIsShowLoungePassViewVISIBLEViewGONE);
        }
        // Flag 9 group: the RL lounge pass body.
        if ((dirtyFlags & 0xc0200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRLLoungePassBody, rLloungePassClaimBodyViewModelValue);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
            com.jallenex.cxmobile.profile.ui.html.HtmlBindingAdapters.setFakeHtmlText(this.tvRLLoungePassLink, rLloungePassClaimLinkViewModelValue);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRLLoungePassTitle, rLloungePassClaimTitleViewModelValue);
        }
        // Both headings are written together because they are read together under the same mask.
        if ((dirtyFlags & 0xc0000L) != 0) {
            com.jallenex.cxmobile.profile.ui.html.HtmlBindingAdapters.setHtmlText(this.tvRLTitle, rLmTitleMessageViewModelTitleMessageViewModelValue);
            com.jallenex.cxmobile.profile.ui.html.HtmlBindingAdapters.setHtmlText(this.tvmTitle, titleMessageViewModelValue);
        }
    }

    // click callbacks, keyed by the source id given to each ClickForwarder
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // A source id outside 1 to 4 does nothing.
        switch(sourceId) {
            case 2: {
                com.jallenex.cxmobile.profile.ui.viewModel.MpoMidTierBenefitViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                // Clicks that arrive before a view model is set, or after it is cleared, are
                // ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBookableUpgradesClicked();
                }
                break;
            }
            // Source id 1 comes from loungePassCallback, attached to LoungePassLink.
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                com.jallenex.cxmobile.profile.ui.viewModel.MpoMidTierBenefitViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onLoungePassClicked();
                }
                break;
            }
            // Source id 4 comes from rlLoungePassCallback, attached to tvRLLoungePassLink.
            case 4: {
                boolean viewModelJavaLangObjectNull = false;
                com.jallenex.cxmobile.profile.ui.viewModel.MpoMidTierBenefitViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onRlPassClicked();
                }
                break;
            }
            // Source id 3 comes from companionCardCallback, attached to CompanionCardLink.
            case 3: {
                boolean viewModelJavaLangObjectNull = false;
                com.jallenex.cxmobile.profile.ui.viewModel.MpoMidTierBenefitViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCompanionCardClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): viewModel.isShowAlertMessage
        flag 1 (0x2L): viewModel.companionCardTitle
        flag 2 (0x4L): viewModel.loungePassClaimLink
        flag 3 (0x8L): viewModel.rLloungePassClaimLink
        flag 4 (0x10L): viewModel.alertMessage
        flag 5 (0x20L): viewModel.loungePassClaimBody
        flag 6 (0x40L): viewModel.isShowRLLounge
        flag 7 (0x80L): viewModel.isShowCompanionCard
        flag 8 (0x100L): viewModel.isShowBookableUpgrades
        flag 9 (0x200L): viewModel.rLloungePassClaimBody
        flag 10 (0x400L): viewModel.rLloungePassClaimTitle
        flag 11 (0x800L): viewModel.bookableUpgradesLink
        flag 12 (0x1000L): viewModel.bookableUpgradesTitle
        flag 13 (0x2000L): viewModel.bookableUpgradesBody
        flag 14 (0x4000L): viewModel.isShowLoungePass
        flag 15 (0x8000L): viewModel.loungePassClaimTitle
        flag 16 (0x10000L): viewModel.companionCardLink
        flag 17 (0x20000L): viewModel.companionCardBody
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): null
        flag 20 (0x100000L): viewModel.isShowCompanionCard.get() false
        flag 21 (0x200000L): viewModel.isShowCompanionCard.get() true
        flag 22 (0x400000L): viewModel.isShowRLLounge.get() false
        flag 23 (0x800000L): viewModel.isShowRLLounge.get() true
        flag 24 (0x1000000L): viewModel.isShowAlertMessage.get() false
        flag 25 (0x2000000L): viewModel.isShowAlertMessage.get() true
        flag 26 (0x4000000L): viewModel.isShowBookableUpgrades.get() false
        flag 27 (0x8000000L): viewModel.isShowBookableUpgrades.get() true
        flag 28 (0x10000000L): viewModel.isShowLoungePass.get() false
        flag 29 (0x20000000L): viewModel.isShowLoungePass.get() true
    flag mapping end*/
    ;
}
