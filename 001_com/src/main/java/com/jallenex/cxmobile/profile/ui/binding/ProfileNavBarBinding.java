/*
 * Binds a navigation bar's title text and two images to four LiveData values from a
 * StatusBarViewModel2, using a bit mask to track what needs redrawing. Setting the view model, or
 * a change in one of its LiveData values, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the mask, reads only the affected values, re-registers the
 * LiveData it watches, and pushes the values to the views through binding adapters. Bits 1, 2, 4
 * and 8 stand for the tier background, masking, menu icon and title style values, bit 16 for a new
 * view model, and bit 32 for a full refresh.
 */
package com.jallenex.cxmobile.profile.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jallenex.cxmobile.profile.ui.BR2;
import com.jallenex.cxmobile.profile.ui.adapters.ViewBindingAdapters;
import com.jallenex.cxmobile.profile.ui.viewModel.StatusBarViewModel2;
import com.jallenex.mobile.uicomponent.CustomTextView;
import com.jallenex.mobile.uicomponent.binder.ViewBinder;

public class ProfileNavBarBinding extends NavBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Dirty bits waiting for executeBindings; the field starts at -1, but the constructor's
     * invalidateAll resets it to 32 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ProfileNavBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's bound views into a four-slot array, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProfileNavBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the title text, slot 2 the menu icon and slot 1 the tier background; slot 0 is
        // the root layout kept below.
        super(bindingComponent, root, 4, (CustomTextView) bindings[3], (ImageView) bindings[2], (ImageView) bindings[1]);
        this.ctvTitle.setTag((Object) null);
        this.ivMenu.setTag((Object) null);
        this.ivTierBackground.setTag((Object) null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.setRootTag(root);
        // Forces a first full bind, so every value is read once even before any variable is set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is part of all four masks tested in executeBindings, so this alone makes
            // every view update.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the navBarViewModel id is accepted; any other id leaves state untouched and returns
        // false to show the variable was not handled.
        if (BR2.navBarViewModel == variableId) {
            this.setNavBarViewModel((StatusBarViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNavBarViewModel(@Nullable StatusBarViewModel2 NavBarViewModel) {
        this.mNavBarViewModel = NavBarViewModel;
        synchronized (this) {
            // Bit 16 is also in every mask, so a new view model re-reads and re-registers all four
            // LiveData values, dropping those of the old one.
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(BR2.navBarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the registration slots used in executeBindings: 0 tier background, 1
        // masking, 2 menu icon, 3 title style.
        switch (localFieldId) {
            case 0:
                return this.onTierBackgroundChanged((MutableLiveData) object, fieldId);
            case 1:
                return this.onMaskChanged((MutableLiveData) object, fieldId);
            case 2:
                return this.onMenuIconChanged((MutableLiveData) object, fieldId);
            case 3:
                return this.onTitleColorChanged((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onMaskChanged(MutableLiveData<Boolean> NavBarViewModelIsMasking, int fieldId) {
        // Only a whole-value change (BR2._all) marks bit 2; any other field id is ignored and
        // reported as unhandled, and the three handlers below follow the same rule for their own
        // bits.
        if (fieldId == BR2._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onTierBackgroundChanged(MutableLiveData<Integer> NavBarViewModelTierBackground, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onMenuIconChanged(MutableLiveData<Integer> NavBarViewModelNavBarImage, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onTitleColorChanged(MutableLiveData<Integer> NavBarViewModelStatusbarNameStyle, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the mask under the lock, so a change that arrives while binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Defaults used when the view model or a LiveData is null: safeUnbox turns a null into 0
        // or false, and that default is still pushed to the view.
        int NavBarViewModelTierBackgroundGet = 0;
        int NavBarViewModelNavBarImageGet = 0;
        int NavBarViewModelStatusbarNameStyleGet = 0;
        boolean NavBarViewModelIsMaskingGet = false;
        StatusBarViewModel2 NavBarViewModel = this.mNavBarViewModel;

        LiveData NavBarViewModelTierBackground = null;
        LiveData NavBarViewModelIsMasking = null;
        LiveData NavBarViewModelNavBarImage = null;
        LiveData NavBarViewModelStatusbarNameStyle = null;

        // 63 covers all six bits; each inner test combines 16 and 32 with one value bit, e.g. 49 =
        // 32 + 16 + 1 for the tier background.
        if ((dirtyFlags & 63L) != 0L) {
            if ((dirtyFlags & 49L) != 0L) {
                if (NavBarViewModel != null) {
                    NavBarViewModelTierBackground = NavBarViewModel.getMTierBackground();
                }

                // Registering even a null LiveData moves slot 0 off whatever it watched before, so
                // a replaced or cleared view model stops driving this view.
                this.updateLiveDataRegistration(0, NavBarViewModelTierBackground);
                NavBarViewModelTierBackgroundGet = safeUnbox(NavBarViewModelTierBackground != null ? (Integer) NavBarViewModelTierBackground.getValue() : null);
            }

            if ((dirtyFlags & 50L) != 0L) {
                if (NavBarViewModel != null) {
                    NavBarViewModelIsMasking = NavBarViewModel.getIsMaskingName();
                }

                this.updateLiveDataRegistration(1, NavBarViewModelIsMasking);
                NavBarViewModelIsMaskingGet = safeUnbox(NavBarViewModelIsMasking != null ? (Boolean) NavBarViewModelIsMasking.getValue() : null);
            }

            if ((dirtyFlags & 52L) != 0L) {
                if (NavBarViewModel != null) {
                    NavBarViewModelNavBarImage = NavBarViewModel.getNavBarImage();
                }

                this.updateLiveDataRegistration(2, NavBarViewModelNavBarImage);
                NavBarViewModelNavBarImageGet = safeUnbox(NavBarViewModelNavBarImage != null ? (Integer) NavBarViewModelNavBarImage.getValue() : null);
            }

            if ((dirtyFlags & 56L) != 0L) {
                if (NavBarViewModel != null) {
                    NavBarViewModelStatusbarNameStyle = NavBarViewModel.getStatusbarNameStyle();
                }

                this.updateLiveDataRegistration(3, NavBarViewModelStatusbarNameStyle);
                NavBarViewModelStatusbarNameStyleGet = safeUnbox(NavBarViewModelStatusbarNameStyle != null ? (Integer) NavBarViewModelStatusbarNameStyle.getValue() : null);
            }
        }

        // Views are written only for bits that are set; e.g. a masking change alone gives
        // dirtyFlags 2, which passes only the 50 test, so only maskControl runs.
        if ((dirtyFlags & 56L) != 0L) {
            ViewBindingAdapters.setTextStyle(this.ctvTitle, NavBarViewModelStatusbarNameStyleGet);
        }

        if ((dirtyFlags & 50L) != 0L) {
            ViewBinder.maskControl(this.ctvTitle, NavBarViewModelIsMaskingGet);
        }

        if ((dirtyFlags & 52L) != 0L) {
            ViewBindingAdapters.setImageSrc(this.ivMenu, NavBarViewModelNavBarImageGet);
        }

        if ((dirtyFlags & 49L) != 0L) {
            ViewBindingAdapters.setImageSrc(this.ivTierBackground, NavBarViewModelTierBackgroundGet);
        }
    }
}
