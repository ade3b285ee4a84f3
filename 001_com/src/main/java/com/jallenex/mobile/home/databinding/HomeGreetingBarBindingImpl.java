/*
 * Keeps the home greeting bar in step with a HomeGreetingViewModel: three LiveData values drive
 * the greeting text, its masking and the sign-in link's visibility, and two reusable click
 * listeners forward taps to the model. Setting the model or a LiveData change ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the bits, and
 * re-reads and reapplies only the values whose masks match. Each LiveData is registered under a
 * slot (0 masking, 1 text, 2 visibility) that onFieldChange maps back to its bit.
 */
package com.jallenex.mobile.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.home.BR;
import com.jallenex.mobile.home.R;
import com.jallenex.mobile.uicomponent.binder.ViewBinder;

public class HomeGreetingBarBindingImpl extends HomeGreetingBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the guideline is looked up by id, at slot 3. Slots 0 to 2 (the header layout and
        // the two text views) are found through the binding tags that the constructor later
        // clears.
        sViewsWithIds.put(R.id.glHalfScreen, 3);
    }
    // listeners
    private com.jallenex.mobile.home.databinding.HomeGreetingBarBindingImpl.GreetingMsgClickListener mViewModelOnGreetingMsgClickAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created on the first bind that has a model and are reused
     * afterwards; later binds only swap the model they forward to.
     */
    private com.jallenex.mobile.home.databinding.HomeGreetingBarBindingImpl.SignInClickListener mViewModelOnSignInClickAndroidViewViewOnClickListener;

    public HomeGreetingBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeGreetingBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves the three observation slots used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[1]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views; the root is tagged
        // separately by setRootTag.
        this.rlHeaderComponent.setTag(null);
        this.tvGreetingMsg.setTag(null);
        this.tvSignIn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, but every mask tested in executeBindings (0x18, 0x19,
                // 0x1a, 0x1c and 0x10) includes it. A full invalidation therefore refreshes every
                // view, including the sign-in label, which no other bit reaches.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (BR.viewModel == variableId) {
            setViewModel((com.jallenex.mobile.home.viewModel.HomeGreetingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.home.viewModel.HomeGreetingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls in masks 0x18, 0x19, 0x1a and 0x1c but not 0x10. A new model therefore
            // rewires the listeners and re-reads all three LiveData values, but leaves the
            // localized sign-in label as it is.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding's viewModel property are told first, and then a pass is
        // scheduled instead of binding at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings. Returning
        // true tells the framework a rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onMaskStateChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onGreetingTextChanged((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onSignInVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onMaskStateChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMaskingGreetingMsg, int fieldId) {
        // LiveData changes arrive with the id BR._all. Any other field id leaves the flags
        // untouched and reports no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onGreetingTextChanged(androidx.lifecycle.MutableLiveData<android.text.SpannableString> ViewModelGreetingMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // For example, a new greeting text sets 0x2, which only mask 0x1a matches. The
                    // next pass then re-reads and sets the text without touching masking,
                    // visibility or the listeners.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSignInVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSignInTextVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is matched only by mask 0x1c, so only the sign-in visibility is
                    // recomputed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a change arriving while views are
            // being updated sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<android.text.SpannableString> viewModelGreetingMsg = null;
        java.lang.Boolean viewModelIsSignInTextVisibleGetValue = null;
        boolean viewModelIsSignInTextVisibleViewDataBindingSafeUnboxViewModelIsSignInTextVisibleGetValue = false;
        int viewModelIsSignInTextVisibleViewModelIsSignInTextVisibleViewDataBindingSafeUnboxViewModelIsSignInTextVisibleGetValue = 0;
        java.lang.Boolean viewModelIsMaskingGreetingMsgGetValue = null;
        com.jallenex.mobile.home.databinding.HomeGreetingBarBindingImpl.SignInClickListener viewModelOnSignInClickAndroidViewViewOnClickListener = null;
        com.jallenex.mobile.home.viewModel.HomeGreetingViewModel viewModel = mViewModel;
        boolean viewModelIsMaskingGreetingMsgViewDataBindingSafeUnboxViewModelIsMaskingGreetingMsgGetValue = false;
        android.text.SpannableString viewModelGreetingMsgGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSignInTextVisibleGet = null;
        com.jallenex.mobile.home.databinding.HomeGreetingBarBindingImpl.GreetingMsgClickListener viewModelOnGreetingMsgClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMaskingGreetingMsg = null;

        // Listeners are rebuilt only on a full invalidation or a new model. With a null model both
        // locals stay null, and the text views are given null listeners.
        if ((dirtyFlags & 0x18L) != 0) {


                if (viewModel != null) {
                    // read ViewModel::onSignInClick
                    viewModelOnSignInClickAndroidViewViewOnClickListener = (((mViewModelOnSignInClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSignInClickAndroidViewViewOnClickListener = new SignInClickListener()) : mViewModelOnSignInClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read ViewModel::onGreetingMsgClick
                    viewModelOnGreetingMsgClickAndroidViewViewOnClickListener = (((mViewModelOnGreetingMsgClickAndroidViewViewOnClickListener == null) ? (mViewModelOnGreetingMsgClickAndroidViewViewOnClickListener = new GreetingMsgClickListener()) : mViewModelOnGreetingMsgClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.isMaskingGreetingMsg
                    viewModelIsMaskingGreetingMsg = viewModel.isMaskingGreetingMsg();
                }
                // Registering under slot 0 replaces whatever LiveData that slot observed before,
                // and passing null only drops the observation. A missing LiveData or value then
                // unboxes to false.
                updateLiveDataRegistration(0, viewModelIsMaskingGreetingMsg);


                if (viewModelIsMaskingGreetingMsg != null) {
                    // read ViewModel.isMaskingGreetingMsg.getValue()
                    viewModelIsMaskingGreetingMsgGetValue = viewModelIsMaskingGreetingMsg.getValue();
                }


                // read safeUnbox(ViewModel.isMaskingGreetingMsg.getValue())
                viewModelIsMaskingGreetingMsgViewDataBindingSafeUnboxViewModelIsMaskingGreetingMsgGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMaskingGreetingMsgGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read ViewModel.greetingMsg
                    viewModelGreetingMsg = viewModel.getGreetingMsg();
                }
                // With no model, no LiveData or no value, the greeting text is set to null.
                updateLiveDataRegistration(1, viewModelGreetingMsg);


                if (viewModelGreetingMsg != null) {
                    // read ViewModel.greetingMsg.getValue()
                    viewModelGreetingMsgGetValue = viewModelGreetingMsg.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read ViewModel.isSignInTextVisible
                    viewModelIsSignInTextVisibleGet = viewModel.isSignInTextVisible();
                }
                updateLiveDataRegistration(2, viewModelIsSignInTextVisibleGet);


                // A null LiveData or a null value unboxes to false, which maps to View.GONE rather
                // than View.VISIBLE.
                if (viewModelIsSignInTextVisibleGet != null) {
                    // read ViewModel.isSignInTextVisible.getValue()
                    viewModelIsSignInTextVisibleGetValue = viewModelIsSignInTextVisibleGet.getValue();
                }


                // read safeUnbox(ViewModel.isSignInTextVisible.getValue())
                viewModelIsSignInTextVisibleViewDataBindingSafeUnboxViewModelIsSignInTextVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSignInTextVisibleGetValue);

            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelIsSignInTextVisibleViewDataBindingSafeUnboxViewModelIsSignInTextVisibleGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(ViewModel.isSignInTextVisible.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsSignInTextVisibleViewModelIsSignInTextVisibleViewDataBindingSafeUnboxViewModelIsSignInTextVisibleGetValue = ((viewModelIsSignInTextVisibleViewDataBindingSafeUnboxViewModelIsSignInTextVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Views are written only after all reads above, and each write is guarded by the same
            // mask that computed its value.
            this.tvGreetingMsg.setOnClickListener(viewModelOnGreetingMsgClickAndroidViewViewOnClickListener);
            this.tvSignIn.setOnClickListener(viewModelOnSignInClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGreetingMsg, viewModelGreetingMsgGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // maskControl receives false when the masking value is missing.
            ViewBinder.maskControl(this.tvGreetingMsg, viewModelIsMaskingGreetingMsgViewDataBindingSafeUnboxViewModelIsMaskingGreetingMsgGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The label is looked up only under bit 0x10, so it is fetched again only when
            // invalidateAll runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignIn, LocalizationLookup.getLocalizedLabel("general.frmHome.signInRegister"));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.tvSignIn.setVisibility(viewModelIsSignInTextVisibleViewModelIsSignInTextVisibleViewDataBindingSafeUnboxViewModelIsSignInTextVisibleGetValue);
        }
    }
    // Listener Stub Implementations
    public static class GreetingMsgClickListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.home.viewModel.HomeGreetingViewModel value;
        /**
         * Returning null for a null model means the view gets no click listener at all when there
         * is no model.
         */
        public GreetingMsgClickListener setValue(com.jallenex.mobile.home.viewModel.HomeGreetingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The tapped view is forwarded to whichever model the last bind stored.
            value.onGreetingMsgClick(arg0);
        }
    }
    public static class SignInClickListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.home.viewModel.HomeGreetingViewModel value;
        /**
         * Behaves like the greeting listener's setter: a null model yields a null listener, so the
         * sign-in view loses its click handler.
         */
        public SignInClickListener setValue(com.jallenex.mobile.home.viewModel.HomeGreetingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onSignInClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isMaskingGreetingMsg
        flag 1 (0x2L): viewModel.greetingMsg
        flag 2 (0x4L): viewModel.isSignInTextVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isSignInTextVisible.getValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isSignInTextVisible.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
