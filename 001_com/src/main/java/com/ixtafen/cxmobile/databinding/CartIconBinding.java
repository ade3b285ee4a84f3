/*
 * Binds a cart icon layout to an AncillaryPaymentBaseViewModel by following a chain of values: the
 * view model's shoppingCartStatus LiveData, the status value's hideCartAnimView and cartImage
 * observables, and the cart image's noAnimFlag. From these it decides which of a static image and
 * a Lottie view is visible, which drawable the static image shows, and which click handler the
 * root has. setViewModel and onFieldChange only OR a bit into mDirtyFlags. executeBindings later
 * takes and clears those bits and recomputes only the outputs whose mask they hit.
 * CartIconClickListener carries the current status value so that a tap reaches its
 * onCartIconClick.
 */
package com.ixtafen.cxmobile.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.module.viewBooking.dataModel.MmbShoppingCartIconAnimate;
import com.jallenex.mobile.module.viewBooking.viewModel.CartIconViewModel;
import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryPaymentBaseViewModel;

public class CartIconBinding extends ShoppingCartIconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * It is created the first time it is needed in executeBindings and then reused, and each pass
     * rebinds it to the latest status value.
     */
    private CartIconBinding.CartIconClickListener mCartIconClickListener;

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public CartIconBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no includes and no id table, mapBindings returns the three views of the layout in
        // an array that the private constructor casts by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CartIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observables can be watched under local field ids 0 to 3, matching the cases in
        // onFieldChange; index 2 is passed as the ImageView and index 1 as the Lottie view.
        super(bindingComponent, root, 4
                , (ImageView) bindings[2]
                , (LottieAnimationView) bindings[1]
        );
        // Tags are cleared and the root tag is set before invalidateAll schedules the first full
        // pass.
        this.ivShoppingCartIconNoAnim.setTag(null);
        this.lavMmbCartIcon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is part of every mask tested in executeBindings, so the next pass
            // recomputes every output; it replaces the flags rather than ORing, because it already
            // covers all work.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false, so the caller learns that it
        // did not apply here.
        if (2 == variableId) {
            setViewModel((AncillaryPaymentBaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AncillaryPaymentBaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is in every mask, so a new view model redoes the whole chain of reads and
            // registrations before listeners are notified and a rebind is requested.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match those passed to updateRegistration and updateLiveDataRegistration
        // in executeBindings: 0 is noAnimFlag, 1 is hideCartAnimView, 2 is cartImage and 3 is the
        // status LiveData; unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onNoAnimFlagChanged((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onHideCartAnimViewChanged((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onCartImageChanged((ObservableField<CartIconViewModel>) object, fieldId);
            case 3:
                return onShoppingCartStatusChanged((MutableLiveData<MmbShoppingCartIconAnimate>) object, fieldId);
        }
        return false;
    }

    private boolean onNoAnimFlagChanged(ObservableField<java.lang.Boolean> NoAnimFlag, int fieldId) {
        // Only fieldId 0 marks the value dirty, and any other property id returns false and
        // triggers nothing; the other three handlers follow the same rule with bits 0x2, 0x4 and
        // 0x8.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onHideCartAnimViewChanged(ObservableField<java.lang.Boolean> HideCartAnimView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onCartImageChanged(ObservableField<CartIconViewModel> CartImage, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onShoppingCartStatusChanged(MutableLiveData<MmbShoppingCartIconAnimate> ShoppingCartStatus, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change reported while this pass
            // runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable ivShoppingCartIconNoAnim1 = null;
        int ivShoppingCartIconNoAnimVISIBLELavMmbCartIconINVISIBLELavMmbCartIconVISIBLEIvShoppingCartIconNoAnimVISIBLE = 0;
        CartIconViewModel AncillaryPaymentViewModelShoppingCartStatusCartImage = null;
        ObservableField<java.lang.Boolean> CartImageNoAnimFlag = null;
        int lavMmbCartIconINVISIBLELavMmbCartIconVISIBLEHideCartAnimViewSafeUnboxHideCartAnimViewLavMmbCartIconVISIBLELavMmbCartIconINVISIBLE = 0;
        boolean CartImageNoAnimFlagSafeUnbox = false;
        ObservableField<CartIconViewModel> CartImage = null;
        boolean HideCartAnimViewSafeUnboxHideCartAnimView = false;
        ObservableField<java.lang.Boolean> HideCartAnimView = null;
        CartIconBinding.CartIconClickListener AncillaryPaymentViewModelShoppingCartStatusCartImageAncillaryPaymentViewModelShoppingCartStatusCartImageClickProxyMAndroidViewViewOnClickListenerNull = null;
        MmbShoppingCartIconAnimate ShoppingCartStatus = null;
        // The view model is read once into a local so the whole pass works on one instance.
        AncillaryPaymentBaseViewModel ViewModel = mViewModel;
        LiveData<MmbShoppingCartIconAnimate> AncillaryPaymentViewModelShoppingCartStatus = null;

        // 0x3f is all six change bits, so any change enters here; the status LiveData is read
        // whichever bit is set, because every later branch depends on its value.
        if ((dirtyFlags & 0x3fL) != 0) {


                if (ViewModel != null) {
                    // read viewModel.shoppingCartStatus
                    AncillaryPaymentViewModelShoppingCartStatus = ViewModel.getShoppingCartStatus();
                }
            // Registering under id 3, even with null, replaces the previous observation, so a new
            // view model stops updates from the old one's LiveData.
            updateLiveDataRegistration(3, AncillaryPaymentViewModelShoppingCartStatus);


                if (AncillaryPaymentViewModelShoppingCartStatus != null) {
                    // read ancillaryPaymentViewModel.shoppingCartStatus.getValue()
                    ShoppingCartStatus = AncillaryPaymentViewModelShoppingCartStatus.getValue();
                }

            // Mask 0x3a covers hideCartAnimView (0x2), the status LiveData (0x8), the view model
            // (0x10) and invalidateAll (0x20); for example, if only noAnimFlag changed, the flags
            // are 0x1, 0x1 & 0x3a is 0, and visibility stays as it was.
            if ((dirtyFlags & 0x3aL) != 0) {

                if (ShoppingCartStatus != null) {
                    // read ancillaryPaymentViewModel.shoppingCartStatus.getValue().hideCartAnimView
                    HideCartAnimView = ShoppingCartStatus.isHideCartAnimView();
                }
                // Re-registering under id 1 on every pass tracks the current status value's flag,
                // and safeUnbox then turns a missing flag or a null status into false.
                updateRegistration(1, HideCartAnimView);

                // read ancillaryPaymentViewModel.shoppingCartStatus.getValue().hideCartAnimView.get()
                HideCartAnimViewSafeUnboxHideCartAnimView = ViewDataBinding.safeUnbox(HideCartAnimView != null ? HideCartAnimView.get() : null);

                if ((dirtyFlags & 0x3aL) != 0) {
                    // The extra bits set here go only into the local copy and record which branch
                    // was taken; they are not written back to mDirtyFlags.
                    if (HideCartAnimViewSafeUnboxHideCartAnimView) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }
                // the static icon is shown while the animated one is hidden, and the other way round
                lavMmbCartIconINVISIBLELavMmbCartIconVISIBLEHideCartAnimViewSafeUnboxHideCartAnimViewLavMmbCartIconVISIBLELavMmbCartIconINVISIBLE = ((HideCartAnimViewSafeUnboxHideCartAnimView) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // With a null status the flag unboxes to false, so the Lottie view ends up VISIBLE
                // and the static image GONE.
                ivShoppingCartIconNoAnimVISIBLELavMmbCartIconINVISIBLELavMmbCartIconVISIBLEIvShoppingCartIconNoAnimVISIBLE = ((HideCartAnimViewSafeUnboxHideCartAnimView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x3d covers noAnimFlag (0x1), cartImage (0x4), the status, the view model and
            // invalidateAll; a change to hideCartAnimView alone (0x2) skips the drawable.
            if ((dirtyFlags & 0x3dL) != 0) {

                if (ShoppingCartStatus != null) {
                    // read ancillaryPaymentViewModel.shoppingCartStatus.getValue().cartImage
                    CartImage = ShoppingCartStatus.getCartImage();
                }
                updateRegistration(2, CartImage);

                if (CartImage != null) {
                    AncillaryPaymentViewModelShoppingCartStatusCartImage = CartImage.get();
                }

                if (AncillaryPaymentViewModelShoppingCartStatusCartImage != null) {
                    // read ancillaryPaymentViewModel.shoppingCartStatus.getValue().cartImage.noAnimFlag
                    CartImageNoAnimFlag = AncillaryPaymentViewModelShoppingCartStatusCartImage.getNoAnimFlag();
                }
                // noAnimFlag is registered under id 0 on whatever cart image is current; if any
                // link of the chain is null, null is registered and the flag unboxes to false.
                updateRegistration(0, CartImageNoAnimFlag);

                // read ancillaryPaymentViewModel.shoppingCartStatus.getValue().cartImage.noAnimFlag.get()
                CartImageNoAnimFlagSafeUnbox = ViewDataBinding.safeUnbox(CartImageNoAnimFlag != null ? CartImageNoAnimFlag.get() : null);

                if ((dirtyFlags & 0x3dL) != 0) {
                    if (CartImageNoAnimFlagSafeUnbox) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // True picks icon_mmb_cart, and false, which includes every null case above, picks
                // icon_mmb_cart_anim.
                if (CartImageNoAnimFlagSafeUnbox) {
                    ivShoppingCartIconNoAnim1 = getDrawableFromResource(ivShoppingCartIconNoAnim, R.drawable.icon_mmb_cart);
                } else {
                    ivShoppingCartIconNoAnim1 = getDrawableFromResource(ivShoppingCartIconNoAnim, R.drawable.icon_mmb_cart_anim);
                }
            }
        }
        // Mask 0x38 covers only the status LiveData, the view model and invalidateAll, so a change
        // to an inner flag keeps the current listener; a null status yields a null listener,
        // otherwise the one cached listener is rebound to the new value.
        if ((dirtyFlags & 0x38L) != 0) {

                // read (ancillaryPaymentViewModel.shoppingCartStatus.getValue() != null ? ancillaryPaymentViewModel.shoppingCartStatus.getValue().onCartIconClick(View) : null)
                AncillaryPaymentViewModelShoppingCartStatusCartImageAncillaryPaymentViewModelShoppingCartStatusCartImageClickProxyMAndroidViewViewOnClickListenerNull = (((ShoppingCartStatus) != (null)) ? ((mCartIconClickListener == null) ? (mCartIconClickListener = new CartIconClickListener()).bindValue((ShoppingCartStatus)) : mCartIconClickListener.bindValue((ShoppingCartStatus))) : (null));
        }
        // Each output is applied under the same mask that computed it, so a view is touched only
        // when one of its inputs changed.
        if ((dirtyFlags & 0x3dL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivShoppingCartIconNoAnim, ivShoppingCartIconNoAnim1);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            this.ivShoppingCartIconNoAnim.setVisibility(ivShoppingCartIconNoAnimVISIBLELavMmbCartIconINVISIBLELavMmbCartIconVISIBLEIvShoppingCartIconNoAnimVISIBLE);
            this.lavMmbCartIcon.setVisibility(lavMmbCartIconINVISIBLELavMmbCartIconVISIBLEHideCartAnimViewSafeUnboxHideCartAnimViewLavMmbCartIconVISIBLELavMmbCartIconINVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // A null here clears the root's click listener.
            this.mboundView0.setOnClickListener(AncillaryPaymentViewModelShoppingCartStatusCartImageAncillaryPaymentViewModelShoppingCartStatusCartImageClickProxyMAndroidViewViewOnClickListenerNull);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Routes a click on the root view to the status value the listener was last bound with.
     */
    public static class CartIconClickListener implements View.OnClickListener {
        private MmbShoppingCartIconAnimate value;

        public CartIconClickListener bindValue(MmbShoppingCartIconAnimate value) {
            this.value = value;
            // Returning null for a null value lets the caller install no listener rather than one
            // that holds null.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {


            // value is whatever bindValue last stored; executeBindings calls bindValue only with a
            // non-null status.
            this.value.onCartIconClick(arg0);
        }
    }
}
