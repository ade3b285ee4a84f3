/*
 * Binds a sign-in screen to a LaunchViewModel. Four click targets forward to the model's continue,
 * login and sign-up actions, fixed labels come from localization lookups, and two
 * ObservableBoolean flags decide whether the back icon and skip text are visible. Setting the
 * model, or a flag change, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * re-registers the flags under local ids 0 and 1 before applying visibility. Click listeners are
 * created once in the constructor and attached only on a full rebind, and each click is dispatched
 * through _internalCallbackOnClick by a numeric source id.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.viewModel.LaunchViewModel;
import com.ixtafen.cxmobile.listeners.ClickCallbackListener;
import com.ixtafen.cxmobile.R;

public class SignInBinding2 extends SignInBinding implements ClickCallbackListener.ClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivSignInBg, 7);
        sViewsWithIds.put(R.id.gradientBackground, 8);
        sViewsWithIds.put(R.id.gradientBackground2, 9);
        sViewsWithIds.put(R.id.viewSignInRUBg, 10);
        // The id table fills slots 7 to 11; slots 0 to 6 hold the root and the bound views, cast
        // by index in the private constructor.
        sViewsWithIds.put(R.id.llcxb, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Each listener field carries the source id given in the constructor: mCallback4 is 1,
     * mCallback5 is 2, mCallback6 is 3 and mCallback7 is 4.
     */
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback4;

    /**
     * Bits: 0x1 force-logout flag changed, 0x2 first-install flag changed, 0x4 view model
     * replaced, 0x8 full rebind; executeBindings adds branch bits 0x10 to 0x200 to its local copy
     * only.
     */
    private long mDirtyFlags = -1L;


    public SignInBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SignInBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (CXCtaButton) bindings[5]
            , (CXCtaButton) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[11]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[2]
            , (View) bindings[10]
            );
        this.cxbSignIn.setTag(null);
        this.cxbSignUp.setTag(null);
        this.ivSignInBack.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSignInRUContent.setTag(null);
        this.tvSignInRUTitle.setTag(null);
        this.tvSignInSkip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickCallbackListener(this, 2);
        mCallback6 = new ClickCallbackListener(this, 3);
        mCallback7 = new ClickCallbackListener(this, 4);
        mCallback4 = new ClickCallbackListener(this, 1);
        // This runs after the listeners are assigned, so the full rebind it requests finds them
        // set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // A full rebind can replace all other bits, because 0x8 alone satisfies every 0xf
                // test in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (2 == variableId) {
                setViewModel((LaunchViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LaunchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is isForceLogOut and 1 is isFirstInstall, matching the slots passed to
        // updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsForceLogOut((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsFirstInstall((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsForceLogOut(ObservableBoolean ViewModelIsForceLogOut, int fieldId) {
        // Only field id 0 marks the flag dirty; other ids leave the flags untouched and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFirstInstall(ObservableBoolean ViewModelIsFirstInstall, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        LaunchViewModel viewModel = mViewModel;
        boolean viewModelIsForceLogOutGet = false;
        ObservableBoolean viewModelIsForceLogOut = null;
        ObservableBoolean viewModelIsFirstInstall = null;
        boolean isForceLogOut = false;
        boolean viewModelIsFirstInstallGet = false;
        int viewModelIsForceLogOutViewVISIBLEViewGONE = 0;
        int viewModelIsForceLogOutViewGONEViewVISIBLE = 0;

        // Any of the four stored bits causes isFirstInstall to be re-read, since both visibilities
        // depend on it.
        if ((dirtyFlags & 0xfL) != 0) {


            if (viewModel != null) {
                // read viewModel.isFirstInstall
                viewModelIsFirstInstall = viewModel.isFirstInstall;
            }
            // For a null model or flag this passes null, which removes the observer held in slot
            // 1.
            updateRegistration(1, viewModelIsFirstInstall);
            if (viewModelIsFirstInstall != null) {
                // read viewModel.isFirstInstall.get()
                viewModelIsFirstInstallGet = viewModelIsFirstInstall.get();
            }
            if ((dirtyFlags & 0xfL) != 0) {
                // 0x80 records a true first-install value and 0x40 a false one; the next block
                // tests 0x40.
                if(viewModelIsFirstInstallGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // isForceLogOut is only read while isFirstInstall is false
        if ((dirtyFlags & 0x40L) != 0) {

            if (viewModel != null) {
                // read viewModel.isForceLogOut
                viewModelIsForceLogOut = viewModel.isForceLogOut;
            }
            // When isFirstInstall is true this block is skipped, so the slot 0 registration keeps
            // whatever flag object it last held.
            updateRegistration(0, viewModelIsForceLogOut);
            if (viewModelIsForceLogOut != null) {
                // read viewModel.isForceLogOut.get()
                viewModelIsForceLogOutGet = viewModelIsForceLogOut.get();
            }
        }

        if ((dirtyFlags & 0xfL) != 0) {

            // The result is isFirstInstall OR isForceLogOut. Example: first install false and
            // force logout true gives true, which hides the back icon and shows skip; both false
            // shows the back icon and hides skip.
            if(viewModelIsFirstInstallGet) {
                isForceLogOut = viewModelIsFirstInstallGet;
            }
            else {
                isForceLogOut = viewModelIsForceLogOutGet;
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if(isForceLogOut) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            viewModelIsForceLogOutViewGONEViewVISIBLE = isForceLogOut ? View.GONE : View.VISIBLE;
            viewModelIsForceLogOutViewVISIBLEViewGONE = isForceLogOut ? View.VISIBLE : View.GONE;
        }
        // Listeners and localized labels are set only on a full rebind, so model or flag changes
        // do not reapply them.
        if ((dirtyFlags & 0x8L) != 0) {

            // Wiring: the sign-in button gets source id 3, sign-up id 4, the back icon id 1 and
            // the skip text id 2.
            this.cxbSignIn.setOnClickListener(mCallback6);
            {
                CXCtaButton.setText(this.cxbSignIn, LocalizationLookup.getLocalizedLabel("mmb.frmMmbBookingLogin.signIn"));
            }
            this.cxbSignUp.setOnClickListener(mCallback7);
            {
                CXCtaButton.setText(this.cxbSignUp, LocalizationLookup.getLocalizedLabel("mmb.frmMmbBookingLogin.signUp"));
            }
            this.ivSignInBack.setOnClickListener(mCallback4);
            {
                TextViewBindingAdapter.setText(this.tvSignInRUContent, LocalizationLookup.getLocalizedLabel("mmb.frmMmbBookingLogin.signInContent"));
            }
            {
                TextViewBindingAdapter.setText(this.tvSignInRUTitle, LocalizationLookup.getLocalizedLabel("mmb.frmMmbBookingLogin.signInTitle"));
            }
            this.tvSignInSkip.setOnClickListener(mCallback5);
            {
                TextViewBindingAdapter.setText(this.tvSignInSkip, LocalizationLookup.getLocalizedLabel("common.skip"));
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The two views always get opposite visibilities, so exactly one of back and skip is
            // shown.
            this.ivSignInBack.setVisibility(viewModelIsForceLogOutViewGONEViewVISIBLE);
            this.tvSignInSkip.setVisibility(viewModelIsForceLogOutViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids 1 and 2 both lead to onContinueClick, 3 to onLoginClick and 4 to
        // onSignUpClick, and any other id does nothing. Each case reads mViewModel once and skips
        // the call while it is null.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel.onContinueClick()
                LaunchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onContinueClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel.onLoginClick()
                LaunchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLoginClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel.onSignUpClick()
                LaunchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSignUpClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel.onContinueClick()
                LaunchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onContinueClick();
                }
                break;
            }
        }
    }
}
