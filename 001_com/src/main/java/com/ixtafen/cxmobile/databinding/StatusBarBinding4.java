/*
 * Binds a status bar layout of ten views to a status bar view model: back, menu and logo images, a
 * title, a sign-in text, a divider, and a notification area with a ring image and a message
 * counter. Plain view model properties are read only when the view model is set or everything is
 * invalidated. Five observable fields each have their own dirty bit and observer slot, so a change
 * to one of them rewrites only its own views. Four small listener classes forward clicks to the
 * view model; one instance of each is cached in a field and re-pointed on every pass. Bits 0x1 to
 * 0x10 track the observables in slot order, 0x20 the view model and 0x40 a full refresh.
 */
package com.ixtafen.cxmobile.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jallenex.mobile.bindingadapters.ImageBindingAdapters;
import com.jallenex.mobile.bindingadapters.TextBindingAdapters;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.R;

public class StatusBarBinding4 extends com.ixtafen.cxmobile.databinding.StatusBarBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds all ten views by their tags, and there are no included
        // layouts.
        sViewsWithIds = null;
    }
    /**
     * Created on the first pass that has a non-null view model, then reused; setValue re-targets
     * it at the current view model on each pass.
     */
    private BackClickListener mStatusBarViewModelOnBackAndroidViewViewOnClickListener;
    private SignInClickListener mStatusBarViewModelOnSignInAndroidViewViewOnClickListener;
    private TravelAlertClickListener mStatusBarViewModelOnTravelAlertClickedAndroidViewViewOnClickListener;
    private TrayNavClickListener mStatusBarViewModelOnTrayNavAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set until the constructor's invalidateAll reduces it to 0x40; every
     * access is guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public StatusBarBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills a 10-slot array, one entry per tagged view in the layout, in the order
        // the super call below unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private StatusBarBinding4(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 5 is the number of observer slots, local field ids 0 to 4, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (LottieAnimationView) bindings[7]
            , (ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[3]
            , (android.view.View) bindings[9]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.ivBack.setTag(null);
        this.ivMenu.setTag(null);
        this.ivRing.setTag(null);
        this.ivTitle.setTag(null);
        this.rlHeaderComponent.setTag(null);
        this.rlNotification.setTag(null);
        this.tvMessageCounter.setTag(null);
        this.tvSignIn.setTag(null);
        this.tvTitle.setTag(null);
        this.vHeaderDivider.setTag(null);
        setRootTag(root);
        // The first pass runs even without a view model. The null booleans unbox to false, so
        // back, menu, logo, notification, divider and sign-in all become GONE, and the non-light
        // drawables are chosen.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 alone; every mask tested in executeBindings contains 0x40, so this
                // one bit makes every block run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change recorded since the last executeBindings is still waiting to be
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 99 is the binding variable id for the status bar view model; any other id returns false
        // so the caller knows it was not handled.
        if (99 == variableId) {
            setStatusBarViewModel((com.jallenex.mobile.viewModel.StatusBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatusBarViewModel(@Nullable com.jallenex.mobile.viewModel.StatusBarViewModel StatusBarViewModel) {
        this.mStatusBarViewModel = StatusBarViewModel;
        synchronized(this) {
            // 0x20 is also part of every per-observable mask (0x61 to 0x70), so a new view model
            // re-reads and re-registers all five observables as well as its plain properties.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 unreadMessageStr, 1
        // newMessageForAnimCount, 2 the result of getSignInEnabled, 3 getSignInText, 4
        // getMessageState. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onUnreadMessageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onNewMessageCountChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onSignInVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onSignInTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onCounterChanged((androidx.databinding.ObservableLong) object, fieldId);
        }
        return false;
    }
    private boolean onUnreadMessageChanged(androidx.databinding.ObservableField<java.lang.String> UnreadMessage, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, which asks for a rebind; any other fieldId
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNewMessageCountChanged(androidx.databinding.ObservableField<java.lang.Integer> NewMessageCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSignInVisibleChanged(androidx.databinding.ObservableBoolean SignInVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSignInTextChanged(androidx.databinding.ObservableField<java.lang.String> SignInText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 drives both the ring image state and the counter visibility, since both sit under mask
     * 0x70 in executeBindings.
     */
    private boolean onCounterChanged(androidx.databinding.ObservableLong Counter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing inside one lock means a change during this pass sets fresh bits
            // and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Read once, so every block in this pass works on the same view model even if
        // setStatusBarViewModel runs meanwhile.
        com.jallenex.mobile.viewModel.StatusBarViewModel statusBarViewModel = mStatusBarViewModel;
        boolean statusBarViewModelShowMenu = false;
        java.lang.Boolean statusBarViewModelShowDivider = null;
        boolean statusBarViewModelShowNotification = false;
        boolean statusBarViewModelShowBack = false;
        boolean statusBarViewModelShowLogo = false;
        java.lang.Boolean statusBarViewModelLightHeader = null;
        boolean safeUnboxStatusBarViewModelShowDivider = false;
        boolean safeUnboxStatusBarViewModelLightHeader = false;
        TravelAlertClickListener statusBarViewModelOnTravelAlertClickedListener = null;
        SignInClickListener statusBarViewModelOnSignInListener = null;
        BackClickListener statusBarViewModelOnBackListener = null;
        TrayNavClickListener statusBarViewModelOnTrayNavListener = null;
        java.lang.String statusBarViewModelTitle = null;
        int statusBarViewModelShowMenuVisibility = 0;
        int statusBarViewModelShowNotificationVisibility = 0;
        int statusBarViewModelShowBackVisibility = 0;
        int statusBarViewModelShowLogoVisibility = 0;
        int statusBarViewModelShowDividerVisibility = 0;
        Drawable statusBarViewModelLightHeaderMenuDrawable = null;
        Drawable statusBarViewModelLightHeaderBackDrawable = null;
        Drawable statusBarViewModelLightHeaderLogoDrawable = null;
        ObservableField<String> statusBarViewModelUnreadMessageStr = null;
        java.lang.String statusBarViewModelUnreadMessageStringGet = null;
        ObservableField<Integer> statusBarViewModelNewMessageForAnimCount = null;
        int androidxDatabindingViewDataBindingSafeUnboxStatusBarViewModelNewMessageCountGetValue = 0;
        ObservableBoolean statusBarViewModelSignInVisible = null;
        boolean statusBarViewModelSignInVisibleGet = false;
        int statusBarViewModelSignInVisibleGetViewVISIBLEViewGONE = 0;
        ObservableField<String> statusBarViewModelSignInText = null;
        java.lang.String statusBarViewModelSignInTextStringGet = null;
        ObservableLong statusBarViewModelCounter = null;
        long statusBarViewModelCounterGetValue = 0;

        // 0x7f is the union of all seven tracked bits; with none of them set, no views are
        // touched.
        if ((dirtyFlags & 0x7f) != 0) {

            // The title, the flags and the listeners have no dirty bit of their own, so they are
            // re-read only on a new view model or a full refresh.
            if ((dirtyFlags & 0x60) != 0) {

                // With a null view model every listener stays null, so the setOnClickListener
                // calls below remove the click handlers.
                if (statusBarViewModel != null) {
                    // read statusBarViewModel.showMenu
                    statusBarViewModelShowMenu = statusBarViewModel.isTrayNavEnabled();
                    // read statusBarViewModel::onTravelAlertClicked
                    statusBarViewModelOnTravelAlertClickedListener = (((mStatusBarViewModelOnTravelAlertClickedAndroidViewViewOnClickListener == null) ? (mStatusBarViewModelOnTravelAlertClickedAndroidViewViewOnClickListener = new TravelAlertClickListener()) : mStatusBarViewModelOnTravelAlertClickedAndroidViewViewOnClickListener).setValue(statusBarViewModel));
                    // read statusBarViewModel::onSignIn
                    statusBarViewModelOnSignInListener = (((mStatusBarViewModelOnSignInAndroidViewViewOnClickListener == null) ? (mStatusBarViewModelOnSignInAndroidViewViewOnClickListener = new SignInClickListener()) : mStatusBarViewModelOnSignInAndroidViewViewOnClickListener).setValue(statusBarViewModel));
                    // read statusBarViewModel.showDivider
                    statusBarViewModelShowDivider = statusBarViewModel.getShowDivider();
                    // read statusBarViewModel.showNotification
                    statusBarViewModelShowNotification = statusBarViewModel.isMessageCenterEnabled();
                    // read statusBarViewModel::onBack
                    statusBarViewModelOnBackListener = (((mStatusBarViewModelOnBackAndroidViewViewOnClickListener == null) ? (mStatusBarViewModelOnBackAndroidViewViewOnClickListener = new BackClickListener()) : mStatusBarViewModelOnBackAndroidViewViewOnClickListener).setValue(statusBarViewModel));
                    // read statusBarViewModel.showBack
                    statusBarViewModelShowBack = statusBarViewModel.isBackEnabled();
                    // read statusBarViewModel::onTrayNav
                    statusBarViewModelOnTrayNavListener = (((mStatusBarViewModelOnTrayNavAndroidViewViewOnClickListener == null) ? (mStatusBarViewModelOnTrayNavAndroidViewViewOnClickListener = new TrayNavClickListener()) : mStatusBarViewModelOnTrayNavAndroidViewViewOnClickListener).setValue(statusBarViewModel));
                    // read statusBarViewModel.title
                    statusBarViewModelTitle = statusBarViewModel.getTitle();
                    // read statusBarViewModel.showLogo
                    statusBarViewModelShowLogo = statusBarViewModel.isUseIcon();
                    // read statusBarViewModel.lightHeader
                    statusBarViewModelLightHeader = statusBarViewModel.getLightStatusBar();
                }
                // The bits ORed here and in the similar checks below go only into the local copy
                // and record which side of each condition was taken; they never reach mDirtyFlags,
                // so they do not outlive this pass.
                if ((dirtyFlags & 0x60) != 0) {
                    if(statusBarViewModelShowMenu) {
                            dirtyFlags |= 0x4000L;
                    } else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x60) != 0) {
                    if(statusBarViewModelShowNotification) {
                            dirtyFlags |= 0x1000L;
                    } else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x60) != 0) {
                    if(statusBarViewModelShowBack) {
                            dirtyFlags |= 0x400L;
                    } else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x60) != 0) {
                    if(statusBarViewModelShowLogo) {
                            dirtyFlags |= 0x10000L;
                    } else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read statusBarViewModel.showMenu ? View.VISIBLE : View.GONE
                statusBarViewModelShowMenuVisibility = ((statusBarViewModelShowMenu) ? (View.VISIBLE) : (View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(statusBarViewModel.showDivider)
                safeUnboxStatusBarViewModelShowDivider = ViewDataBinding.safeUnbox(statusBarViewModelShowDivider);
                // read statusBarViewModel.showNotification ? View.VISIBLE : View.GONE
                statusBarViewModelShowNotificationVisibility = ((statusBarViewModelShowNotification) ? (View.VISIBLE) : (View.GONE));
                // read statusBarViewModel.showBack ? View.VISIBLE : View.GONE
                statusBarViewModelShowBackVisibility = ((statusBarViewModelShowBack) ? (View.VISIBLE) : (View.GONE));
                // read statusBarViewModel.showLogo ? View.VISIBLE : View.GONE
                statusBarViewModelShowLogoVisibility = ((statusBarViewModelShowLogo) ? (View.VISIBLE) : (View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(statusBarViewModel.lightHeader)
                safeUnboxStatusBarViewModelLightHeader = ViewDataBinding.safeUnbox(statusBarViewModelLightHeader);
                // safeUnbox has already turned a null Boolean from getShowDivider into false, so a
                // missing value hides the divider instead of throwing.
                if ((dirtyFlags & 0x60) != 0) {
                    if(safeUnboxStatusBarViewModelShowDivider) {
                            dirtyFlags |= 0x40000L;
                    } else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // A null from getLightStatusBar unboxes to false here, so the header falls back to
                // the non-light drawables and text style.
                if ((dirtyFlags & 0x60) != 0) {
                    if(safeUnboxStatusBarViewModelLightHeader) {
                            dirtyFlags |= 0x100L | 0x100000L | 0x1000000L;
                    } else {
                            dirtyFlags |= 0x80L | 0x80000L | 0x800000L;
                    }
                }

                // read statusBarViewModel.showDivider ? View.VISIBLE : View.GONE
                statusBarViewModelShowDividerVisibility = ((safeUnboxStatusBarViewModelShowDivider) ? (View.VISIBLE) : (View.GONE));
                // menu, back and logo drawables switch with the light header
                statusBarViewModelLightHeaderMenuDrawable = ((safeUnboxStatusBarViewModelLightHeader) ? (ViewDataBinding.getDrawableFromResource(this.ivMenu, R.drawable.ic_menu_dark)) : (ViewDataBinding.getDrawableFromResource(this.ivMenu, R.drawable.general_menu_white)));
                // Picks the resource id first and loads it once, unlike its two neighbours. Light
                // header true gives nav_back_icon_dark; false or null gives arrow_back_white.
                statusBarViewModelLightHeaderBackDrawable = ViewDataBinding.getDrawableFromResource(this.ivBack, ((safeUnboxStatusBarViewModelLightHeader) ? (R.drawable.nav_back_icon_dark) : (R.drawable.arrow_back_white)));
                statusBarViewModelLightHeaderLogoDrawable = ((safeUnboxStatusBarViewModelLightHeader) ? (ViewDataBinding.getDrawableFromResource(this.ivTitle, R.drawable.cathay_pacific_logo_green)) : (ViewDataBinding.getDrawableFromResource(this.ivTitle, R.drawable.cathay_pacific_logo)));
            }
            // 0x61 is the unreadMessageStr bit, the view model or a full refresh. For example, an
            // unreadMessageStr change sets only 0x1, so only this block and the final
            // setBotNumberText call run.
            if ((dirtyFlags & 0x61) != 0) {

                if (statusBarViewModel != null) {
                    // read statusBarViewModel.unreadMessageStr
                    statusBarViewModelUnreadMessageStr = statusBarViewModel.unreadMessageStr;
                }
                // Re-points slot 0 at the current observable, or unregisters it when null, so a
                // replaced view model's field no longer triggers rebinds here.
                updateRegistration(0, statusBarViewModelUnreadMessageStr);

                if (statusBarViewModelUnreadMessageStr != null) {
                    // read statusBarViewModel.unreadMessageStr.get()
                    statusBarViewModelUnreadMessageStringGet = statusBarViewModelUnreadMessageStr.get();
                }
            }
            if ((dirtyFlags & 0x62) != 0) {

                if (statusBarViewModel != null) {
                    // read statusBarViewModel.newMessageForAnimCount
                    statusBarViewModelNewMessageForAnimCount = statusBarViewModel.newMessageForAnimCount;
                }
                // A null observable, or a null Integer inside it, becomes 0 through safeUnbox
                // before it reaches the ring adapter.
                updateRegistration(1, statusBarViewModelNewMessageForAnimCount);

                // read statusBarViewModel.newMessageForAnimCount.get()
                androidxDatabindingViewDataBindingSafeUnboxStatusBarViewModelNewMessageCountGetValue = ViewDataBinding.safeUnbox((statusBarViewModelNewMessageForAnimCount != null) ? (statusBarViewModelNewMessageForAnimCount.get()) : (null));
            }
            if ((dirtyFlags & 0x64) != 0) {

                if (statusBarViewModel != null) {
                    // read statusBarViewModel.signInVisible
                    statusBarViewModelSignInVisible = statusBarViewModel.getSignInEnabled();
                }
                // Slot 2 follows whatever ObservableBoolean getSignInEnabled returns on this pass.
                updateRegistration(2, statusBarViewModelSignInVisible);

                if (statusBarViewModelSignInVisible != null) {
                    // read statusBarViewModel.signInVisible.get()
                    statusBarViewModelSignInVisibleGet = statusBarViewModelSignInVisible.get();
                }
                // Repeats the enclosing 0x64 test, which is already true here; it only records the
                // chosen branch in the local flags.
                if ((dirtyFlags & 0x64) != 0) {
                    if(statusBarViewModelSignInVisibleGet) {
                            dirtyFlags |= 0x400000L;
                    } else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                // read statusBarViewModel.signInVisible.get() ? View.VISIBLE : View.GONE
                statusBarViewModelSignInVisibleGetViewVISIBLEViewGONE = ((statusBarViewModelSignInVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x68) != 0) {

                if (statusBarViewModel != null) {
                    // read statusBarViewModel.signInText
                    statusBarViewModelSignInText = statusBarViewModel.getSignInText();
                }
                updateRegistration(3, statusBarViewModelSignInText);

                if (statusBarViewModelSignInText != null) {
                    // read statusBarViewModel.signInText.get()
                    statusBarViewModelSignInTextStringGet = statusBarViewModelSignInText.get();
                }
            }
            if ((dirtyFlags & 0x70) != 0) {

                // counter comes from getMessageState. A null observable leaves the value at 0, and
                // that 0 is passed to both adapters below.
                if (statusBarViewModel != null) {
                    // read statusBarViewModel.counter
                    statusBarViewModelCounter = statusBarViewModel.getMessageState();
                }
                updateRegistration(4, statusBarViewModelCounter);

                if (statusBarViewModelCounter != null) {
                    // read statusBarViewModel.counter.get()
                    statusBarViewModelCounterGetValue = statusBarViewModelCounter.get();
                }
            }
        }

        // The properties that change only with the view model are applied together. tvSignIn's
        // text and visibility are set later under their own bits, so a signInText or signInVisible
        // change leaves its listener and style alone.
        if ((dirtyFlags & 0x60) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBack, statusBarViewModelLightHeaderBackDrawable);
            // A null listener, which setValue returns for a null view model, removes any click
            // handler from the view.
            this.ivBack.setOnClickListener(statusBarViewModelOnBackListener);
            this.ivBack.setVisibility(statusBarViewModelShowBackVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMenu, statusBarViewModelLightHeaderMenuDrawable);
            this.ivMenu.setOnClickListener(statusBarViewModelOnTrayNavListener);
            this.ivMenu.setVisibility(statusBarViewModelShowMenuVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivTitle, statusBarViewModelLightHeaderLogoDrawable);
            this.ivTitle.setVisibility(statusBarViewModelShowLogoVisibility);
            this.rlNotification.setOnClickListener(statusBarViewModelOnTravelAlertClickedListener);
            this.rlNotification.setVisibility(statusBarViewModelShowNotificationVisibility);
            this.tvSignIn.setOnClickListener(statusBarViewModelOnSignInListener);
            // setTextStyleInLightHeader is a static method on the view model class used here as an
            // adapter; it is called for both tvSignIn and tvTitle with the same unboxed
            // light-header flag.
            com.jallenex.mobile.viewModel.StatusBarViewModel.setTextStyleInLightHeader(this.tvSignIn, safeUnboxStatusBarViewModelLightHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, statusBarViewModelTitle);
            com.jallenex.mobile.viewModel.StatusBarViewModel.setTextStyleInLightHeader(this.tvTitle, safeUnboxStatusBarViewModelLightHeader);
            this.vHeaderDivider.setVisibility(statusBarViewModelShowDividerVisibility);
        }
        // ivRing and tvMessageCounter each take input from two sources: the counter (0x70) plus
        // newMessageForAnimCount (0x62) or unreadMessageStr (0x61). A change to one observable
        // reruns only its own adapter calls.
        if ((dirtyFlags & 0x70) != 0) {

            ImageBindingAdapters.setMessageState(this.ivRing, statusBarViewModelCounterGetValue);
            TextBindingAdapters.setMessageStateVisibility(this.tvMessageCounter, statusBarViewModelCounterGetValue);
        }
        if ((dirtyFlags & 0x62) != 0) {

            // On a full pass this runs after setMessageState, so both values reach ivRing in that
            // order.
            ImageBindingAdapters.setNewMessageCount(this.ivRing, androidxDatabindingViewDataBindingSafeUnboxStatusBarViewModelNewMessageCountGetValue);
        }
        if ((dirtyFlags & 0x61) != 0) {

            TextBindingAdapters.setBotNumberText(this.tvMessageCounter, statusBarViewModelUnreadMessageStringGet);
        }
        if ((dirtyFlags & 0x68) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignIn, statusBarViewModelSignInTextStringGet);
        }
        if ((dirtyFlags & 0x64) != 0) {

            this.tvSignIn.setVisibility(statusBarViewModelSignInVisibleGetViewVISIBLEViewGONE);
        }
    }
    /**
     * Holds the current view model. setValue returns null for a null view model, so the view gets
     * no listener; otherwise it returns itself, so the same instance is reused across passes. It
     * is attached to rlNotification and forwards clicks to onMessageCenterClick with the clicked
     * view.
     */
    public static class TravelAlertClickListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.viewModel.StatusBarViewModel value;
        public TravelAlertClickListener setValue(com.jallenex.mobile.viewModel.StatusBarViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is not checked, so this relies on the listener being attached only when
            // setValue returned this for a non-null view model.
            this.value.onMessageCenterClick(arg0);
        }
    }
    /**
     * Same pattern as the other listeners; it is attached to tvSignIn and forwards clicks to
     * onSignInClick.
     */
    public static class SignInClickListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.viewModel.StatusBarViewModel value;
        public SignInClickListener setValue(com.jallenex.mobile.viewModel.StatusBarViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSignInClick(arg0);
        }
    }
    /**
     * Same pattern; it is attached to ivBack and forwards clicks to onBackClick.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.viewModel.StatusBarViewModel value;
        public BackClickListener setValue(com.jallenex.mobile.viewModel.StatusBarViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0);
        }
    }
    /**
     * Same pattern; it is attached to ivMenu and forwards clicks to onTrayNav.
     */
    public static class TrayNavClickListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.viewModel.StatusBarViewModel value;
        public TrayNavClickListener setValue(com.jallenex.mobile.viewModel.StatusBarViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTrayNav(arg0);
        }
    }
}
