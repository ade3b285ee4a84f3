/*
 * Binds a navigation-menu layout to a ModuleNavPanelViewModel that is held in the single
 * "navigation" variable, using the androidx data binding runtime. The constructor collects the
 * layout's views into a slot array through mapBindings, passes most of them to the NavTrayBinding
 * superclass and keeps four itself. setNavigation and the onXxxChanged handlers only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes a snapshot of those bits, clears
 * them, reads the view model's observables, registers listeners on them again and updates the
 * visibility and text of only the views whose bits are set. Every read and write of mDirtyFlags in
 * these methods happens under the binding's own lock, so a change that arrives during a pass is
 * kept for the next pass.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.uicomponent.binder.ViewBinder;
import com.jallenex.mobile.viewModel.ModuleNavPanelViewModel;

/**
 * The superclass declares the public view fields, such as llMemberInfo and tvUsername, and the
 * mNavigation variable. This class fills those fields and decides when and how each one changes.
 */
public class NavMenuBinding extends com.ixtafen.cxmobile.databinding.NavTrayBinding  {

    /**
     * This is null because the layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the bindings array that mapBindings fills. Slots 30 to 54
     * are found by id here, and the lower slots 0 to 29 are the views that take part in
     * expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number is also the index that the private constructor reads back. If you
        // renumber one here, you must change the matching bindings[...] cast, or a view of the
        // wrong type will be cast.
        sViewsWithIds.put(R.id.ivMenuViewProfile, 30);
        sViewsWithIds.put(R.id.ivMenuCoBrandCardWithLounge, 31);
        sViewsWithIds.put(R.id.ivMenuSignIn, 32);
        sViewsWithIds.put(R.id.ll_menu_home, 33);
        sViewsWithIds.put(R.id.ivMenuHome, 34);
        sViewsWithIds.put(R.id.ll_menu_book_a_trip, 35);
        sViewsWithIds.put(R.id.ivMenuBookATrip, 36);
        sViewsWithIds.put(R.id.llMenuMoreOffer, 37);
        sViewsWithIds.put(R.id.ivMenuMoreOffer, 38);
        sViewsWithIds.put(R.id.ll_menu_retrieve_booking_content, 39);
        sViewsWithIds.put(R.id.ivMenuRetrieveBooking, 40);
        sViewsWithIds.put(R.id.ll_menu_MMB, 41);
        sViewsWithIds.put(R.id.ivMenuMMB, 42);
        sViewsWithIds.put(R.id.ll_menu_boarding_passes, 43);
        sViewsWithIds.put(R.id.ivMenuBoardingPasses, 44);
        sViewsWithIds.put(R.id.ll_menu_flight_status, 45);
        sViewsWithIds.put(R.id.ivMenuFlightStatus, 46);
        sViewsWithIds.put(R.id.ll_menu_time_table, 47);
        sViewsWithIds.put(R.id.ivMenuTimeTable, 48);
        sViewsWithIds.put(R.id.ivMenuIFECatalog, 49);
        sViewsWithIds.put(R.id.ivMenuVera, 50);
        sViewsWithIds.put(R.id.ll_menu_settings, 51);
        sViewsWithIds.put(R.id.ivMenuSettings, 52);
        sViewsWithIds.put(R.id.ivMenuSignOut, 53);
        sViewsWithIds.put(R.id.llLinkContent, 54);
    }
    // views
    @NonNull
    private final android.view.View mboundView1;
    /**
     * These views are not handed to the superclass constructor, so they are kept here.
     * mboundView14 follows the sign-in visibility, mboundView16 follows the member-info
     * visibility, and mboundView18 shows whether there are unhandled disrupted flights.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView18;

    /**
     * mapBindings walks the inflated view tree under root and returns an array of 55 slots, which
     * is one more than the highest slot index 54 used in sViewsWithIds.
     */
    public NavMenuBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * The 11 passed to super matches the local field ids 0 to 10 that executeBindings registers
     * with updateRegistration and that onFieldChange dispatches on. If you add an observed
     * property, this count and the switch must both grow.
     */
    private NavMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[29]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[19]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[12]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[8]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[20]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[11]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[23]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[17]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[13]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[15]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[26]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[10]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[28]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[21]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[25]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[6]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[3]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[4]
            );
        // mapBindings has already found these expression-bound views by their tags, so each tag is
        // cleared here. After this, the views carry no leftover binding tag.
        this.llMemberInfo.setTag(null);
        this.llMenuCoBrandCardWithLounge.setTag(null);
        this.llMenuIFECatalog.setTag(null);
        this.llMenuSignIn.setTag(null);
        this.llMenuSignOut.setTag(null);
        this.llMenuVera.setTag(null);
        this.llMenuViewProfile.setTag(null);
        // Slot 1 holds a plain View whose only binding is its visibility, which is driven by
        // extraPaddingForStatusBar.
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.svNavTray.setTag(null);
        this.tvLegalTitle.setTag(null);
        this.tvMenuBoardingPasses.setTag(null);
        this.tvMenuBookATrip.setTag(null);
        this.tvMenuCoBrandCardWithLounge.setTag(null);
        this.tvMenuFlightStatus.setTag(null);
        this.tvMenuHome.setTag(null);
        this.tvMenuIFECatalog.setTag(null);
        this.tvMenuMMB.setTag(null);
        this.tvMenuMoreOffer.setTag(null);
        this.tvMenuRetrieveBooking.setTag(null);
        this.tvMenuSettings.setTag(null);
        this.tvMenuSignIn.setTag(null);
        this.tvMenuSignOut.setTag(null);
        this.tvMenuTimeTable.setTag(null);
        this.tvMenuVera.setTag(null);
        this.tvMenuViewProfile.setTag(null);
        this.tvUsername.setTag(null);
        this.tvUsernameTier.setTag(null);
        // Marks root as belonging to this binding, so the binding can later be found again from
        // the root view.
        setRootTag(root);
        // Sets the full-rebind bit so that the first executeBindings pass reads every property and
        // sets every text, even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns the bit instead of OR-ing it in, which drops any pending bits. That loses
        // nothing, because 0x1000 is part of every mask that executeBindings tests, so all
        // properties are read again anyway.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left in mDirtyFlags means a pass is still owed. executeBindings resets the flags
        // to 0 at its start, so this returns false right after a pass that had no new changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 33 ("navigation") is accepted. For any other id the method returns
        // false and changes nothing, so callers can tell that the layout has no such variable.
        boolean variableSet = true;
        // 33 is the binding id of the "navigation" variable
        if (33 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // for id 33. A null is accepted and later binds as "logged out, everything hidden".
            setNavigation((com.jallenex.mobile.viewModel.ModuleNavPanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigation(@Nullable com.jallenex.mobile.viewModel.ModuleNavPanelViewModel Navigation) {
        // Only the reference is stored at this point. Listeners on the old view model's
        // observables are swapped during the next executeBindings, when updateRegistration is
        // called with the new model's fields.
        this.mNavigation = Navigation;
        synchronized(this) {
            // Bit 0x800 is in every property mask, so a new view model makes the next pass read
            // all observables again. It does not set the static localized texts, which depend only
            // on 0x1000.
            mDirtyFlags |= 0x800L;
        }
        // Notifies anything observing this binding's "navigation" property that it changed, before
        // the views are rebound.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, for example 0
        // for isLoggedIn and 10 for userName. Returning true tells the runtime to schedule a
        // rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onIsLoggedInChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onObserveIsMPOMemberChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onIsMaskingUserNameChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onIfeCatalogTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onEnableIFECatalogChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onMemberTierChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onExtraPaddingForStatusBarChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onIsMemberTierShowChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onHasUnhandledDisruptedFlightsInBookingsChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onObserveIsAMMemberChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onUserNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableBoolean and ObservableField report a set() with field id 0, and only that id marks
     * the property dirty. Here bit 0x1 reaches the sign-in, member-info, sign-out, view-profile
     * and co-brand card visibilities.
     */
    private boolean onIsLoggedInChanged(androidx.databinding.ObservableBoolean IsLoggedIn, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 is tested only by the 0x1a03 and 0x1803 masks. It therefore re-reads isLoggedIn and
     * recomputes only the View Profile row, and the member flag itself is read again only while
     * logged in.
     */
    private boolean onObserveIsMPOMemberChanged(androidx.databinding.ObservableBoolean observeIsMPOMemberChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 causes only the maskControl call on tvUsername. It does not set the user name text
     * again.
     */
    private boolean onIsMaskingUserNameChanged(androidx.databinding.ObservableBoolean isMaskingUserNameChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 sets tvMenuIFECatalog's text again from the current title, without touching the
     * row's visibility.
     */
    private boolean onIfeCatalogTitleChanged(androidx.databinding.ObservableField<java.lang.String> IfeCatalogTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 recomputes only llMenuIFECatalog's visibility.
     */
    private boolean onEnableIFECatalogChanged(androidx.databinding.ObservableBoolean EnableIFECatalog, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 toggles only mboundView1, the status-bar padding view.
     */
    private boolean onExtraPaddingForStatusBarChanged(androidx.databinding.ObservableBoolean ExtraPaddingForStatusBarChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80 toggles only tvUsernameTier's visibility. The tier text itself depends on bit 0x20.
     */
    private boolean onIsMemberTierShowChanged(androidx.databinding.ObservableBoolean IsMemberTierShowChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x400 is tested only by mask 0x1c00, which sets tvUsername's text again.
     */
    private boolean onUserNameChanged(androidx.databinding.ObservableField<java.lang.String> UserName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x100 toggles only mboundView18.
     */
    private boolean onHasUnhandledDisruptedFlightsInBookingsChanged(androidx.databinding.ObservableBoolean HasUnhandledDisruptedFlightsInBookingsChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 sets tvUsernameTier's text again from memberTier.
     */
    private boolean onMemberTierChanged(androidx.databinding.ObservableField<java.lang.String> MemberTier, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x200 is tested by masks 0x1a03 and 0x1a01. It re-reads isLoggedIn and recomputes only
     * the co-brand card row, and observeIsAMMember is read again only while logged in.
     */
    private boolean onObserveIsAMMemberChanged(androidx.databinding.ObservableBoolean ObserveIsAMMemberChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, and the views are updated outside it. An
        // observable that changes during the pass sets a fresh bit in mDirtyFlags, which triggers
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every property in this pass comes from the same
        // instance, even if setNavigation runs at the same time.
        ModuleNavPanelViewModel navigation = mNavigation;
        ObservableBoolean navigationIsLoggedIn = null;
        boolean isLoggedInGet = false;
        int llMenuSignInViewVISIBLEViewGONE = 0;
        int llMemberInfoViewVISIBLEViewGONE = 0;
        boolean navigationIsVeraEnabled = false;
        int llMenuVeraViewVISIBLEViewGONE = 0;
        ObservableBoolean navigationIsMaskingUserName = null;
        boolean isMaskingUsernameGet = false;
        ObservableField<String> ifeCatalogTitle = null;
        String stringValueOfIfeCatalogTitle = null;
        ObservableBoolean navigationEnableIFECatalog = null;
        boolean enableIFECatalogGet = false;
        int llMenuIFECatalogViewVISIBLEViewGONE = 0;
        ObservableField<String> memberTier = null;
        String memberTierGetValue = null;
        ObservableBoolean navigationExtraPaddingForStatusBar = null;
        boolean extraPaddingForStatusBarGet = false;
        int mboundView1ViewVISIBLEViewGONE = 0;
        ObservableBoolean navigationIsMemberTierShow = null;
        boolean isMemberTierShowGet = false;
        int tvUsernameTierViewVISIBLEViewGONE = 0;
        ObservableBoolean navigationHasUnhandledDisruptedFlightsInBookings = null;
        boolean hasUnhandledDisruptedFlightsInBookingsGet = false;
        int mboundView18ViewVISIBLEViewGONE = 0;
        ObservableField<String> userName = null;
        String userNameGetValue = null;
        ObservableBoolean navigationObserveIsMPOMember = null;
        boolean observeIsMPOGet = false;
        ObservableBoolean navigationObserveIsAMMember = null;
        boolean observeIsAMGet = false;
        boolean isMpoMember = false;
        int llMenuViewProfileViewVISIBLEViewGONE = 0;
        boolean isAmMember = false;
        int llMenuCoBrandCardWithLoungeViewVISIBLEViewGONE = 0;

        // 0x1fff covers bits 0 to 12, which are all the direct property bits. The derived bits
        // tested further down are added only inside this block.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // 0x1a03 is isLoggedIn, observeIsMPOMember, observeIsAMMember, navigation and full
            // rebind. Both membership rows depend on the logged-in state, so isLoggedIn is read
            // whenever any of these changes.
            if ((dirtyFlags & 0x1a03L) != 0) {
                    if (navigation != null) {
                        // read navigation.isLoggedIn
                        navigationIsLoggedIn = navigation.isLoggedIn;
                    }
                    // This points listener slot 0 at the current model's isLoggedIn and moves it
                    // off any earlier one. Passing null when there is no model removes the
                    // listener.
                    updateRegistration(0, navigationIsLoggedIn);

                    if (navigationIsLoggedIn != null) {
                        // read navigation.isLoggedIn.get()
                        isLoggedInGet = navigationIsLoggedIn.get();
                    }
                // Sets local bits that record which branch was taken. In the shown code, only
                // 0x40000 and 0x100000000 are tested again later.
                if((dirtyFlags & 0x1801L) != 0) {
                    if(isLoggedInGet) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                // When logged in, 0x40000 is set. This is what later makes observeIsMPOMember get
                // read and registered. While logged out it is never read.
                if((dirtyFlags & 0x1803L) != 0) {
                    if(isLoggedInGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // Likewise, 0x100000000 when logged in opens the read of observeIsAMMember. For
                // example, with dirtyFlags = 0x800 and a logged-in model, the flags become 0x800 |
                // 0x10000 | 0x100000 | 0x40000 | 0x100000000, so both membership observables are
                // read.
                if((dirtyFlags & 0x1a01L) != 0) {
                    if(isLoggedInGet) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }

                    // read isLoggedIn.get() ? View.GONE : View.VISIBLE
                    // read isLoggedIn.get() ? View.VISIBLE : View.GONE
                if ((dirtyFlags & 0x1801L) != 0) {
                    // Signing in hides the sign-in row and shows the member info. With no view
                    // model, isLoggedInGet stays false, so sign-in is VISIBLE and member info is
                    // GONE.
                    llMenuSignInViewVISIBLEViewGONE = isLoggedInGet ? View.GONE : View.VISIBLE;
                    llMemberInfoViewVISIBLEViewGONE = isLoggedInGet ? View.VISIBLE : View.GONE;
                }
            }
            // The mask 0x1800 means navigation or full rebind only. isBaggageVeraEnabled is a
            // plain method and not an observable, so a change to its result shows only after
            // setNavigation or invalidateAll.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (navigation != null) {
                        navigationIsVeraEnabled = navigation.isBaggageVeraEnabled();
                    }
                if ((dirtyFlags & 0x1800L) != 0) {
                    if (navigationIsVeraEnabled) {
                            dirtyFlags |= 0x400000000L;
                    } else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                // This is GONE when navigation is null, because navigationIsVeraEnabled keeps its
                // default of false.
                llMenuVeraViewVISIBLEViewGONE = navigationIsVeraEnabled ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (navigation != null) {
                        // read navigation.isMaskingUserName
                        navigationIsMaskingUserName = navigation.isMaskingUserName;
                    }
                    // The registration happens even when the value is null, which removes the
                    // listener from a previous model's isMaskingUserName.
                    updateRegistration(2, navigationIsMaskingUserName);

                    if (navigationIsMaskingUserName != null) {
                        // read navigation.isMaskingUserName.get()
                        isMaskingUsernameGet = navigationIsMaskingUserName.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (navigation != null) {
                        // read navigation.ifeCatalogTitle
                        ifeCatalogTitle = navigation.ifeCatalogTitle;
                    }
                    // Slot 3 now listens to the current title field, so a later set() on it
                    // reaches onIfeCatalogTitleChanged with bit 0x8.
                    updateRegistration(3, ifeCatalogTitle);

                    if (ifeCatalogTitle != null) {
                        // read navigation.ifeCatalogTitle.get()
                        stringValueOfIfeCatalogTitle = ifeCatalogTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (navigation != null) {
                        // read navigation.enableIFECatalog
                        navigationEnableIFECatalog = navigation.enableIFECatalog;
                    }
                    updateRegistration(4, navigationEnableIFECatalog);

                    if (navigationEnableIFECatalog != null) {
                        // A null observable leaves enableIFECatalogGet false, so the row is
                        // hidden.
                        enableIFECatalogGet = navigationEnableIFECatalog.get();
                    }
                if ((dirtyFlags & 0x1810L) != 0) {
                    if (enableIFECatalogGet) {
                            dirtyFlags |= 0x40000000L;
                    } else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // The result is VISIBLE only when enableIFECatalog exists and holds true.
                llMenuIFECatalogViewVISIBLEViewGONE = enableIFECatalogGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (navigation != null) {
                        // read navigation.memberTier
                        memberTier = navigation.memberTier;
                    }
                    // With no model or no memberTier field, memberTierGetValue stays null, and
                    // that null is what is written to tvUsernameTier.
                    updateRegistration(5, memberTier);

                    if (memberTier != null) {
                        // read navigation.memberTier.get()
                        memberTierGetValue = memberTier.get();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (navigation != null) {
                        // read navigation.extraPaddingForStatusBar
                        navigationExtraPaddingForStatusBar = navigation.extraPaddingForStatusBar;
                    }
                    updateRegistration(6, navigationExtraPaddingForStatusBar);

                    if (navigationExtraPaddingForStatusBar != null) {
                        extraPaddingForStatusBarGet = navigationExtraPaddingForStatusBar.get();
                    }
                if ((dirtyFlags & 0x1840L) != 0) {
                    if (extraPaddingForStatusBarGet) {
                            dirtyFlags |= 0x4000000L;
                    } else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // The padding view shows only when extraPaddingForStatusBar is set to true.
                // Otherwise it is GONE and takes no space.
                mboundView1ViewVISIBLEViewGONE = extraPaddingForStatusBarGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (navigation != null) {
                        // read navigation.isMemberTierShow
                        navigationIsMemberTierShow = navigation.isMemberTierShow;
                    }
                    updateRegistration(7, navigationIsMemberTierShow);

                    if (navigationIsMemberTierShow != null) {
                        isMemberTierShowGet = navigationIsMemberTierShow.get();
                    }
                if ((dirtyFlags & 0x1880L) != 0) {
                    if (isMemberTierShowGet) {
                            dirtyFlags |= 0x1000000L;
                    } else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // The tier label's visibility is independent of its text, so an empty tier can
                // still be shown while isMemberTierShow is true.
                tvUsernameTierViewVISIBLEViewGONE = isMemberTierShowGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (navigation != null) {
                        // read navigation.hasUnhandledDisruptedFlightsInBookings
                        navigationHasUnhandledDisruptedFlightsInBookings = navigation.hasUnhandledDisruptedFlightsInBookings;
                    }
                    updateRegistration(8, navigationHasUnhandledDisruptedFlightsInBookings);

                    if (navigationHasUnhandledDisruptedFlightsInBookings != null) {
                        hasUnhandledDisruptedFlightsInBookingsGet = navigationHasUnhandledDisruptedFlightsInBookings.get();
                    }
                if ((dirtyFlags & 0x1900L) != 0) {
                    if (hasUnhandledDisruptedFlightsInBookingsGet) {
                            dirtyFlags |= 0x4000L;
                    } else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // mboundView18 is VISIBLE only while hasUnhandledDisruptedFlightsInBookings holds
                // true.
                mboundView18ViewVISIBLEViewGONE = hasUnhandledDisruptedFlightsInBookingsGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (navigation != null) {
                        // read navigation.userName
                        userName = navigation.userName;
                    }
                    // Slot 10 follows the current userName field, and a null model clears the
                    // listener and leaves the text null.
                    updateRegistration(10, userName);

                    if (userName != null) {
                        // read navigation.userName.get()
                        userNameGetValue = userName.get();
                    }
            }
        }
        // This is reached only when the isLoggedIn branch above set 0x40000. While logged out, the
        // MPO flag is neither read nor registered again, and observeIsMPOGet stays false.
        if ((dirtyFlags & 0x40000L) != 0) {

                if (navigation != null) {
                    // read navigation.observeIsMPOMember
                    navigationObserveIsMPOMember = navigation.observeIsMPOMember;
                }
                updateRegistration(1, navigationObserveIsMPOMember);

                if (navigationObserveIsMPOMember != null) {
                    // read navigation.observeIsMPOMember.get()
                    observeIsMPOGet = navigationObserveIsMPOMember.get();
                }
        }
        // This is the same gate for the AM flag through bit 0x100000000, which is set only when
        // logged in and a bit in 0x1a01 is dirty.
        if ((dirtyFlags & 0x100000000L) != 0) {

                if (navigation != null) {
                    // read navigation.observeIsAMMember
                    navigationObserveIsAMMember = navigation.observeIsAMMember;
                }
                updateRegistration(9, navigationObserveIsAMMember);

                if (navigationObserveIsAMMember != null) {
                    // read navigation.observeIsAMMember.get()
                    observeIsAMGet = navigationObserveIsAMMember.get();
                }
        }

        // read isLoggedIn.get() ? observeIsMPOMember.get() : false ? View.VISIBLE : View.GONE
        if ((dirtyFlags & 0x1803L) != 0) {
            // Membership counts only when logged in. For example, logged in with
            // observeIsMPOMember = true gives VISIBLE, and logged out gives GONE whatever the flag
            // holds.
            isMpoMember = isLoggedInGet ? observeIsMPOGet : false;
            if (isMpoMember) {
                if ((dirtyFlags & 0x1803L) != 0) {
                    dirtyFlags |= 0x400000L;
                }
                llMenuViewProfileViewVISIBLEViewGONE = View.VISIBLE;
            } else {
                if ((dirtyFlags & 0x1803L) != 0) {
                    dirtyFlags |= 0x200000L;
                }
                llMenuViewProfileViewVISIBLEViewGONE = View.GONE;
            }
        }
        // read isLoggedIn.get() ? observeIsAMMember.get() : false ? View.VISIBLE : View.GONE
        if ((dirtyFlags & 0x1a01L) != 0) {
            // Logged in with observeIsAMMember = false gives GONE, logged in with true gives
            // VISIBLE, and logged out always gives GONE.
            isAmMember = isLoggedInGet ? observeIsAMGet : false;
            if (isAmMember) {
                if ((dirtyFlags & 0x1a01L) != 0) {
                    dirtyFlags |= 0x10000000L;
                }
                llMenuCoBrandCardWithLoungeViewVISIBLEViewGONE = View.VISIBLE;
            } else {
                if ((dirtyFlags & 0x1a01L) != 0) {
                    dirtyFlags |= 0x8000000L;
                }
                llMenuCoBrandCardWithLoungeViewVISIBLEViewGONE = View.GONE;
            }
        }

        // These views are written only when their inputs changed, so a pass caused by only a text
        // change leaves their visibility as it is.
        if ((dirtyFlags & 0x1801L) != 0) {
            this.llMemberInfo.setVisibility(llMemberInfoViewVISIBLEViewGONE);
            this.llMenuSignIn.setVisibility(llMenuSignInViewVISIBLEViewGONE);
            // Sign-out and mboundView16 share the member-info value (shown when logged in), while
            // mboundView14 shares the sign-in value (shown when logged out).
            this.llMenuSignOut.setVisibility(llMemberInfoViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(llMenuSignInViewVISIBLEViewGONE);
            this.mboundView16.setVisibility(llMemberInfoViewVISIBLEViewGONE);
        }
        // The mask 0x1a01 does not include 0x2, so an MPO-only change never touches this row.
        // Likewise, 0x1803 at the View Profile row ignores AM changes.
        if ((dirtyFlags & 0x1a01L) != 0) {
            this.llMenuCoBrandCardWithLounge.setVisibility(llMenuCoBrandCardWithLoungeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            this.llMenuIFECatalog.setVisibility(llMenuIFECatalogViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            this.llMenuVera.setVisibility(llMenuVeraViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1803L) != 0) {
            this.llMenuViewProfile.setVisibility(llMenuViewProfileViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            this.mboundView1.setVisibility(mboundView1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            this.mboundView18.setVisibility(mboundView18ViewVISIBLEViewGONE);
        }
        // These keys are looked up only on a full rebind. A new view model or a language switch
        // does not refresh them unless invalidateAll is called.
        if ((dirtyFlags & 0x1000L) != 0) {
            // static texts from the localization table
            TextViewBindingAdapter.setText(this.tvLegalTitle, LocalizationLookup.getString("general.moduleNavPanel.legalNote"));
            TextViewBindingAdapter.setText(this.tvMenuBoardingPasses, LocalizationLookup.getString("general.moduleNavPanel.mobileBoardingPasses"));
            TextViewBindingAdapter.setText(this.tvMenuBookATrip, LocalizationLookup.getString("general.moduleNavPanel.bookATrip"));
            TextViewBindingAdapter.setText(this.tvMenuCoBrandCardWithLounge, LocalizationLookup.getString("general.moduleNavPanel.amLoungeRewardsEntry"));
            TextViewBindingAdapter.setText(this.tvMenuFlightStatus, LocalizationLookup.getString("general.moduleNavPanel.checkFlightStatus"));
            TextViewBindingAdapter.setText(this.tvMenuHome, LocalizationLookup.getString("general.moduleNavPanel.home"));
            TextViewBindingAdapter.setText(this.tvMenuMMB, LocalizationLookup.getString("general.moduleNavPanel.manageMyBooking"));
            TextViewBindingAdapter.setText(this.tvMenuMoreOffer, LocalizationLookup.getString("general.moduleNavPanel.moreOffers"));
            TextViewBindingAdapter.setText(this.tvMenuRetrieveBooking, LocalizationLookup.getString("general.moduleNavPanel.addYourBookings"));
            TextViewBindingAdapter.setText(this.tvMenuSettings, LocalizationLookup.getString("general.moduleNavPanel.settings"));
            TextViewBindingAdapter.setText(this.tvMenuSignIn, LocalizationLookup.getString("general.moduleNavPanel.signIn"));
            TextViewBindingAdapter.setText(this.tvMenuSignOut, LocalizationLookup.getString("general.moduleNavPanel.signOut"));
            TextViewBindingAdapter.setText(this.tvMenuTimeTable, LocalizationLookup.getString("general.moduleNavPanel.timeTable"));
            TextViewBindingAdapter.setText(this.tvMenuVera, LocalizationLookup.getString("general.moduleNavPanel.askVera"));
            TextViewBindingAdapter.setText(this.tvMenuViewProfile, LocalizationLookup.getString("general.moduleNavPanel.viewProfile"));
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // The text is written even when the title is null, in which case the view receives
            // null.
            TextViewBindingAdapter.setText(this.tvMenuIFECatalog, stringValueOfIfeCatalogTitle);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            TextViewBindingAdapter.setText(this.tvUsername, userNameGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // This runs after tvUsername's text is set in the same pass, and again on its own
            // whenever only the masking flag changes.
            ViewBinder.maskControl(this.tvUsername, isMaskingUsernameGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // This uses the value read under mask 0x1820, so it is null when navigation or
            // memberTier is null.
            TextViewBindingAdapter.setText(this.tvUsernameTier, memberTierGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // Only visibility is set here. The tier text was already updated above when bit 0x20
            // was dirty.
            this.tvUsernameTier.setVisibility(tvUsernameTierViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoggedIn
        flag 1 (0x2L): observeIsMPOMember
        flag 2 (0x4L): isMaskingUserName
        flag 3 (0x8L): ifeCatalogTitle
        flag 4 (0x10L): enableIFECatalog
        flag 5 (0x20L): memberTier
        flag 6 (0x40L): extraPaddingForStatusBar
        flag 7 (0x80L): isMemberTierShow
        flag 8 (0x100L): hasUnhandledDisruptedFlightsInBookings
        flag 9 (0x200L): observeIsAMMember
        flag 10 (0x400L): userName
        flag 11 (0x800L): navigation
        flag 12 (0x1000L): full rebind
    flag mapping end*/
}
