/*
 * Keeps a member card screen in step with a MembershipCardViewModel by copying its LiveData values
 * into a scroll view of image and text views. The values are drawables, strings, a text color,
 * mask flags and visibilities. A LiveData change or a new view model sets a bit in mDirtyFlags
 * under a lock and asks for a rebind. executeBindings later takes and clears those bits, re-reads
 * and re-registers only the LiveData whose bit, the view-model bit or the all bit is set, then
 * writes them to the views. The constructor maps the views and calls invalidateAll, so the first
 * pass writes every view, including four localized label texts.
 */
package com.jallenex.cxmobile.profile.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jallenex.cxmobile.profile.ui.BR2;
import com.jallenex.cxmobile.profile.ui.R;
import com.jallenex.mobile.uicomponent.CustomTextView;

/**
 * Binds 18 mapped views (array slots 0 to 17) using 20 dirty bits: bits 0 to 17 belong to the
 * LiveData registered under the same slot number, bit 18 to the view model itself and bit 19 to a
 * full refresh.
 */
public class MemberCardBindingImpl extends MemberCardBinding  {

    /**
     * No layouts are included, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed here are found by resource id rather than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with this id fills slot 17 and reaches the superclass as the ImageButton
        // argument. No expression targets it, so executeBindings never writes to it.
        sViewsWithIds.put(R.id.imageButton5, 17);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * The root scroll view and these three views are kept here, not in the superclass: slot 2 gets
     * the top icon, slot 3 the card title and slot 4 the card background.
     */
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final CustomTextView mboundView3;
    @NonNull
    private final ConstraintLayout mboundView4;

    /**
     * mapBindings walks the root and fills an 18-slot array indexed by slot number, which the
     * private constructor then unpacks.
     */
    public MemberCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MemberCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass constructor's parameter order; a mismatched
        // index would hand over the wrong view or fail the cast with a ClassCastException.
        super(bindingComponent, root, 18
            , (android.widget.ImageView) bindings[7]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[5]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[16]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[10]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[8]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[15]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[9]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[12]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[13]
            );
        // Each mapped view's tag is cleared once the view has been found through it.
        this.asiaMilesLogo.setTag(null);
        this.ctvMemberName.setTag(null);
        this.ivQR.setTag(null);
        this.linearLayout.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.jallenex.mobile.uicomponent.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.memberSinceContentTextView.setTag(null);
        this.memberSinceTextView.setTag(null);
        this.memberTierContentTextView.setTag(null);
        this.memberTierTextView.setTag(null);
        this.membershipNumberContentTextView.setTag(null);
        this.membershipNumberTextView.setTag(null);
        this.oneWorldLogo.setTag(null);
        this.validUntilContentTextView.setTag(null);
        this.validUntilTextView.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Starts the first full pass; this replaces the all-ones starting value of mDirtyFlags
        // with bit 19 alone.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so pending single bits are dropped. This is harmless because every
     * check in executeBindings includes 0x80000, so every block still runs, and only this bit
     * refreshes the four localized labels.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // The views are not touched here; executeBindings runs later, when the rebind is carried
        // out.
        requestRebind();
    }

    /**
     * True between any change and the next executeBindings, which clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR2.viewModel is accepted; any other id returns false, so the caller knows this layout
     * has no such variable. The value is cast without a check, so an object of another type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR2.viewModel == variableId) {
            setViewModel((com.jallenex.cxmobile.profile.ui.viewModel.MembershipCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 18 (0x40000). Every LiveData block in executeBindings includes that bit, so all 18
     * slots are re-read and re-registered against the new model, but the label block, which needs
     * bit 19, does not run.
     */
    @Override
    public void setViewModel(@Nullable com.jallenex.cxmobile.profile.ui.viewModel.MembershipCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Lets anything observing this binding's viewModel property react to the swap.
        notifyPropertyChanged(BR2.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings, and
     * each case calls the handler that sets the bit with the same number. For example, slot 12
     * sets 0x1000, which is 1 << 12. A true return tells the superclass to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCardBackgroundChanged((MutableLiveData<Drawable>) object, fieldId);
            case 1 :
                return onAlphaChanged((MutableLiveData<Float>) object, fieldId);
            case 2 :
                return onTopIconChanged((MutableLiveData<Drawable>) object, fieldId);
            case 3 :
                return onValidUntilChanged((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onMemberNameChanged((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onMembershipNumberMaskChanged((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onValidUntilVisibilityChanged((MutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onQrMaskChanged((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onOneWorldLogoChanged((MutableLiveData<Drawable>) object, fieldId);
            case 9 :
                return onMembershipNumberChanged((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onOneWorldLogoVisibilityChanged((MutableLiveData<Integer>) object, fieldId);
            case 11 :
                return onTextColorChanged((MutableLiveData<Integer>) object, fieldId);
            case 12 :
                return onLinearLayoutBackgroundChanged((MutableLiveData<Drawable>) object, fieldId);
            case 13 :
                return onMemberSinceChanged((MutableLiveData<String>) object, fieldId);
            case 14 :
                return onAsiaMilesLogoChanged((MutableLiveData<Drawable>) object, fieldId);
            case 15 :
                return onCardTitleChanged((MutableLiveData<String>) object, fieldId);
            case 16 :
                return onMemberTierChanged((MutableLiveData<String>) object, fieldId);
            case 17 :
                return onMemberNameMaskChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        // An unknown slot marks nothing and requests no rebind.
        return false;
    }
    /**
     * Every handler below reacts only to BR2._all, the id reported when a LiveData value changes.
     * Any other fieldId is ignored and returns false.
     */
    private boolean onCardBackgroundChanged(MutableLiveData<Drawable> ViewModelCardBackground, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the Float read from getMemberSinceYearMarginLeft, so bit 0x2 reruns the margin
     * write on the member-since content view.
     */
    private boolean onAlphaChanged(MutableLiveData<Float> ViewModelAlpha, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sits out of switch order but still sets bit 14 (0x4000), matching case 14.
     */
    private boolean onAsiaMilesLogoChanged(MutableLiveData<Drawable> ViewModelAsiaMilesLogo, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onTopIconChanged(MutableLiveData<Drawable> ViewModelTopIcon, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) reruns both the read of the valid-until text and its write.
     */
    private boolean onValidUntilChanged(MutableLiveData<String> ViewModelValidUntil, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onMemberNameChanged(MutableLiveData<String> ViewModelMemberName, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) reruns the masking of the membership-number content view.
     */
    private boolean onMembershipNumberMaskChanged(MutableLiveData<Boolean> ViewModelMembershipNumberMask, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onValidUntilVisibilityChanged(MutableLiveData<Integer> ViewModelValidUntilVisibility, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) reruns only the QR mask; the QR bitmap itself has no bit of its own.
     */
    private boolean onQrMaskChanged(MutableLiveData<Boolean> ViewModelQrMask, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onOneWorldLogoChanged(MutableLiveData<Drawable> ViewModelOneWorldLogo, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onMembershipNumberChanged(MutableLiveData<String> ViewModelMembershipNumber, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onOneWorldLogoVisibilityChanged(MutableLiveData<Integer> ViewModelOneWorldLogoVisibility, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) recolors all ten text views that share the one color value.
     */
    private boolean onTextColorChanged(MutableLiveData<Integer> ViewModelTextColor, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onLinearLayoutBackgroundChanged(MutableLiveData<Drawable> ViewModelLinearLayoutBackground, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onMemberSinceChanged(MutableLiveData<String> ViewModelMemberSince, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onCardTitleChanged(MutableLiveData<String> ViewModelCardTitle, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onMemberTierChanged(MutableLiveData<String> ViewModelMemberTier, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000) reruns the member-name mask; its mask in executeBindings reads 0xe0000.
     */
    private boolean onMemberNameMaskChanged(MutableLiveData<Boolean> ViewModelMemberNameMask, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads every value the dirty bits call for, then it writes them
     * to the views. The read phase also re-points each LiveData observer, so later changes come
     * back through onFieldChange.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock before any work is done. A change that
        // arrives during the pass sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are written only if their block runs. Each write below uses the same mask
        // as its read, so a skipped default never reaches a view.
        android.graphics.drawable.Drawable viewModelCardBackgroundGet = null;
        java.lang.String viewModelValidUntilGet = null;
        android.graphics.drawable.Drawable oneWorldLogoVisibilityViewModelOneWorldLogoGet = null;
        int viewModelOneWorldLogoVisibilityGet = 0;
        boolean viewModelQrMaskGet = false;
        float viewModelAlphaGet = 0;
        java.lang.String ctvMemberNameViewModelMemberNameGet = null;
        boolean viewModelMemberNameMaskGet = false;
        android.graphics.drawable.Drawable viewModelTopIconGet = null;
        android.graphics.drawable.Drawable viewModelAsiaMilesLogoGet = null;
        java.lang.String mboundView3ViewModelCardTitleGet = null;
        android.graphics.drawable.Drawable viewModelLinearLayoutBackgroundGet = null;
        // mViewModel is read once, so the whole pass uses one model even if setViewModel runs at
        // the same time.
        com.jallenex.cxmobile.profile.ui.viewModel.MembershipCardViewModel viewModel = mViewModel;
        java.lang.String membershipNumberViewModelMembershipNumberGet = null;
        java.lang.String memberTierViewModelMemberTierGet = null;
        int validUntilContentTextViewAndroidColorViewModelTextColorGet = 0;
        java.lang.String viewModelMemberSinceGet = null;
        android.graphics.Bitmap viewModelQRContentGet = null;
        int validUntilTextViewViewModelValidUntilVisibilityGet = 0;
        boolean viewModelMembershipNumberMaskGet = false;

        // 0xc0001 is bit 0 plus bits 18 and 19. The block runs when the slot-0 LiveData changed,
        // the model was replaced or a full refresh was asked for. Every block below follows this
        // pattern.
        if ((dirtyFlags & 0xc0001L) != 0) {
                LiveData<Drawable> viewModelCardBackground = null;

                // With no view model the LiveData stays null.
                if (viewModel != null) {
                    // read ViewModel.cardBackground
                    viewModelCardBackground = viewModel.getCardBackground();
                }
                // Re-points slot 0 at the current LiveData, so the LiveData of a replaced model no
                // longer marks this binding dirty; null leaves the slot with no source.
                updateLiveDataRegistration(0, viewModelCardBackground);

                // A null LiveData or a null value leaves the drawable null, and that null is
                // passed on to setBackground.
                if (viewModelCardBackground != null) {
                    viewModelCardBackgroundGet = viewModelCardBackground.getValue();
                }
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
                LiveData<Float> viewModelAlpha = null;

                if (viewModel != null) {
                    // read ViewModel.alpha
                    viewModelAlpha = viewModel.getMemberSinceYearMarginLeft();
                }
                // After registering, safeUnbox turns a missing LiveData or a null value into 0f,
                // so the margin write receives 0.
                updateLiveDataRegistration(1, viewModelAlpha);


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.alpha)
                viewModelAlphaGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAlpha != null ? viewModelAlpha.getValue() : null);
        }
        // Slot 2 is read from getCxLogo and written to the slot-2 image view.
        if ((dirtyFlags & 0xc0004L) != 0) {
                LiveData<Drawable> viewModelTopIcon = null;

                if (viewModel != null) {
                    // read ViewModel.topIcon
                    viewModelTopIcon = viewModel.getCxLogo();
                }
                updateLiveDataRegistration(2, viewModelTopIcon);

                if (viewModelTopIcon != null) {
                    viewModelTopIconGet = viewModelTopIcon.getValue();
                }
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
                LiveData<String> viewModelValidUntil = null;

                if (viewModel != null) {
                    // read ViewModel.validUntil
                    viewModelValidUntil = viewModel.getValidUntilDate();
                }
                updateLiveDataRegistration(3, viewModelValidUntil);

                if (viewModelValidUntil != null) {
                    viewModelValidUntilGet = viewModelValidUntil.getValue();
                }
        }
        // Slot 4 supplies the member name text.
        if ((dirtyFlags & 0xc0010L) != 0) {
                LiveData<String> viewModelMemberName = null;

                if (viewModel != null) {
                    // read ViewModel.memberName
                    viewModelMemberName = viewModel.getMemberName();
                }
                updateLiveDataRegistration(4, viewModelMemberName);

                if (viewModelMemberName != null) {
                    ctvMemberNameViewModelMemberNameGet = viewModelMemberName.getValue();
                }
        }
        // safeUnbox turns a null mask value into false, and maskControl then receives false for
        // the membership number.
        if ((dirtyFlags & 0xc0020L) != 0) {
                LiveData<Boolean> viewModelMembershipNumberMask = null;

                if (viewModel != null) {
                    // read ViewModel.membershipNumberMask
                    viewModelMembershipNumberMask = viewModel.getMIsMaskingMembershipNumber();
                }
                updateLiveDataRegistration(5, viewModelMembershipNumberMask);


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.membershipNumberMask)
                viewModelMembershipNumberMaskGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMembershipNumberMask != null ? viewModelMembershipNumberMask.getValue() : null);
        }
        // 0xc0000 holds only bits 18 and 19. getMemberQRImage returns a plain Bitmap, not
        // LiveData, so nothing is registered and a new bitmap appears only after setViewModel or
        // invalidateAll.
        if ((dirtyFlags & 0xc0000L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.QRContent
                    viewModelQRContentGet = viewModel.getMemberQRImage();
                }
        }
        // A missing visibility unboxes to 0, which equals View.VISIBLE, so the valid-until views
        // show by default.
        if ((dirtyFlags & 0xc0040L) != 0) {
                LiveData<Integer> viewModelValidUntilVisibility = null;

                if (viewModel != null) {
                    // read ViewModel.validUntilVisibility
                    viewModelValidUntilVisibility = viewModel.getValidUntilDateVisibility();
                }
                updateLiveDataRegistration(6, viewModelValidUntilVisibility);


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.validUntilVisibility)
                validUntilTextViewViewModelValidUntilVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelValidUntilVisibility != null ? viewModelValidUntilVisibility.getValue() : null);
        }
        // Slot 7 supplies the QR mask flag; a missing value becomes false.
        if ((dirtyFlags & 0xc0080L) != 0) {
                LiveData<Boolean> viewModelQrMask = null;

                if (viewModel != null) {
                    // read ViewModel.qrMask
                    viewModelQrMask = viewModel.getMIsMaskingMemberQRImage();
                }
                updateLiveDataRegistration(7, viewModelQrMask);


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.qrMask)
                viewModelQrMaskGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelQrMask != null ? viewModelQrMask.getValue() : null);
        }
        // Slot 8 supplies a logo drawable; a null value is passed on as null.
        if ((dirtyFlags & 0xc0100L) != 0) {
                LiveData<Drawable> viewModelOneWorldLogo = null;

                if (viewModel != null) {
                    // read ViewModel.oneWorldLogo
                    viewModelOneWorldLogo = viewModel.getOneWorldLogo();
                }
                updateLiveDataRegistration(8, viewModelOneWorldLogo);

                if (viewModelOneWorldLogo != null) {
                    oneWorldLogoVisibilityViewModelOneWorldLogoGet = viewModelOneWorldLogo.getValue();
                }
        }
        // Slot 9 supplies the membership number text.
        if ((dirtyFlags & 0xc0200L) != 0) {
                LiveData<String> viewModelMembershipNumber = null;

                if (viewModel != null) {
                    // read ViewModel.membershipNumber
                    viewModelMembershipNumber = viewModel.getMembershipNumber();
                }
                updateLiveDataRegistration(9, viewModelMembershipNumber);

                if (viewModelMembershipNumber != null) {
                    membershipNumberViewModelMembershipNumberGet = viewModelMembershipNumber.getValue();
                }
        }
        // A missing value unboxes to 0, View.VISIBLE, so this logo shows unless the model says
        // otherwise.
        if ((dirtyFlags & 0xc0400L) != 0) {
                LiveData<Integer> viewModelOneWorldLogoVisibility = null;

                if (viewModel != null) {
                    // read ViewModel.oneWorldLogoVisibility
                    viewModelOneWorldLogoVisibility = viewModel.getOneWorldLogoVisibility();
                }
                updateLiveDataRegistration(10, viewModelOneWorldLogoVisibility);


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.oneWorldLogoVisibility)
                viewModelOneWorldLogoVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOneWorldLogoVisibility != null ? viewModelOneWorldLogoVisibility.getValue() : null);
        }
        // A missing color unboxes to 0, the ARGB value 0x00000000, which is fully transparent, so
        // the text would not be visible.
        if ((dirtyFlags & 0xc0800L) != 0) {
                LiveData<Integer> viewModelTextColor = null;

                if (viewModel != null) {
                    // read ViewModel.textColor
                    viewModelTextColor = viewModel.getTextColor();
                }
                updateLiveDataRegistration(11, viewModelTextColor);


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.textColor)
                validUntilContentTextViewAndroidColorViewModelTextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextColor != null ? viewModelTextColor.getValue() : null);
        }
        // Slot 12 is read from getCardBanner and becomes the background of the linear layout.
        if ((dirtyFlags & 0xc1000L) != 0) {
                LiveData<Drawable> viewModelLinearLayoutBackground = null;

                if (viewModel != null) {
                    // read ViewModel.linearLayoutBackground
                    viewModelLinearLayoutBackground = viewModel.getCardBanner();
                }
                updateLiveDataRegistration(12, viewModelLinearLayoutBackground);

                if (viewModelLinearLayoutBackground != null) {
                    viewModelLinearLayoutBackgroundGet = viewModelLinearLayoutBackground.getValue();
                }
        }
        // Slot 13 is read from getMemberSinceYear.
        if ((dirtyFlags & 0xc2000L) != 0) {
                LiveData<String> viewModelMemberSince = null;

                if (viewModel != null) {
                    // read ViewModel.memberSince
                    viewModelMemberSince = viewModel.getMemberSinceYear();
                }
                updateLiveDataRegistration(13, viewModelMemberSince);

                if (viewModelMemberSince != null) {
                    viewModelMemberSinceGet = viewModelMemberSince.getValue();
                }
        }
        // Slot 14 supplies the image of the first logo view.
        if ((dirtyFlags & 0xc4000L) != 0) {
                LiveData<Drawable> viewModelAsiaMilesLogo = null;

                if (viewModel != null) {
                    // read ViewModel.asiaMilesLogo
                    viewModelAsiaMilesLogo = viewModel.getAsiaMilesLogo();
                }
                updateLiveDataRegistration(14, viewModelAsiaMilesLogo);

                if (viewModelAsiaMilesLogo != null) {
                    viewModelAsiaMilesLogoGet = viewModelAsiaMilesLogo.getValue();
                }
        }
        // Slot 15 is read from getMpoTitle and written as the card title text in slot 3.
        if ((dirtyFlags & 0xc8000L) != 0) {
                LiveData<String> viewModelCardTitle = null;

                if (viewModel != null) {
                    // read ViewModel.cardTitle
                    viewModelCardTitle = viewModel.getMpoTitle();
                }
                updateLiveDataRegistration(15, viewModelCardTitle);

                if (viewModelCardTitle != null) {
                    mboundView3ViewModelCardTitleGet = viewModelCardTitle.getValue();
                }
        }
        // 0xd0000 is 0x10000 plus 0xc0000, that is bit 16 plus bits 18 and 19. The leading digit
        // changes only because bit 16 falls in the same hex digit.
        if ((dirtyFlags & 0xd0000L) != 0) {
                LiveData<String> viewModelMemberTier = null;

                if (viewModel != null) {
                    // read ViewModel.memberTier
                    viewModelMemberTier = viewModel.getMemberTier();
                }
                updateLiveDataRegistration(16, viewModelMemberTier);

                if (viewModelMemberTier != null) {
                    memberTierViewModelMemberTierGet = viewModelMemberTier.getValue();
                }
        }
        // 0xe0000 is 0x20000 plus 0xc0000, that is bit 17 plus bits 18 and 19.
        if ((dirtyFlags & 0xe0000L) != 0) {
                LiveData<Boolean> viewModelMemberNameMask = null;

                if (viewModel != null) {
                    // read ViewModel.memberNameMask
                    viewModelMemberNameMask = viewModel.getMIsMaskingMemberName();
                }
                updateLiveDataRegistration(17, viewModelMemberNameMask);


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.memberNameMask)
                viewModelMemberNameMaskGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMemberNameMask != null ? viewModelMemberNameMask.getValue() : null);
        }
        // The write phase starts here. Each write uses the exact mask of its read block, so it
        // always uses the value just read.
        if ((dirtyFlags & 0xc4000L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.asiaMilesLogo, viewModelAsiaMilesLogoGet);
        }
        // Sets the member name text; the mask for this view is applied further down in the same
        // pass.
        if ((dirtyFlags & 0xc0010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvMemberName, ctvMemberNameViewModelMemberNameGet);
        }
        // One color from slot 11 is applied to all ten text views, labels and values alike.
        if ((dirtyFlags & 0xc0800L) != 0) {

            this.ctvMemberName.setTextColor(validUntilContentTextViewAndroidColorViewModelTextColorGet);
            this.mboundView3.setTextColor(validUntilContentTextViewAndroidColorViewModelTextColorGet);
            this.memberSinceContentTextView.setTextColor(validUntilContentTextViewAndroidColorViewModelTextColorGet);
            this.memberSinceTextView.setTextColor(validUntilContentTextViewAndroidColorViewModelTextColorGet);
            this.memberTierContentTextView.setTextColor(validUntilContentTextViewAndroidColorViewModelTextColorGet);
            this.memberTierTextView.setTextColor(validUntilContentTextViewAndroidColorViewModelTextColorGet);
            this.membershipNumberContentTextView.setTextColor(validUntilContentTextViewAndroidColorViewModelTextColorGet);
            this.membershipNumberTextView.setTextColor(validUntilContentTextViewAndroidColorViewModelTextColorGet);
            this.validUntilContentTextView.setTextColor(validUntilContentTextViewAndroidColorViewModelTextColorGet);
            this.validUntilTextView.setTextColor(validUntilContentTextViewAndroidColorViewModelTextColorGet);
        }
        // Masking of the name view follows its text write whenever both run in the same pass.
        if ((dirtyFlags & 0xe0000L) != 0) {

            com.jallenex.mobile.uicomponent.binder.ViewBinder.maskControl(this.ctvMemberName, viewModelMemberNameMaskGet);
        }
        // When the QR mask and the bitmap both run, the mask is applied before the bitmap is set.
        if ((dirtyFlags & 0xc0080L) != 0) {

            com.jallenex.mobile.uicomponent.binder.ViewBinder.maskControl(this.ivQR, viewModelQrMaskGet);
        }
        // Runs only on a model swap or a full refresh, since the bitmap has no LiveData bit.
        if ((dirtyFlags & 0xc0000L) != 0) {

            com.jallenex.cxmobile.profile.ui.viewModel.BindingAdapters.bindImageBitmap(this.ivQR, viewModelQRContentGet);
        }
        // A null drawable from slot 12 is passed straight to setBackground.
        if ((dirtyFlags & 0xc1000L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.linearLayout, viewModelLinearLayoutBackgroundGet);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelTopIconGet);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3ViewModelCardTitleGet);
        }
        // The card background goes to the constraint layout held in slot 4.
        if ((dirtyFlags & 0xc0001L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, viewModelCardBackgroundGet);
        }
        // The slot-1 Float becomes the start margin of the member-since content view.
        if ((dirtyFlags & 0xc0002L) != 0) {

            com.jallenex.cxmobile.profile.ui.viewModel.BindingAdapters.bindMarginStart(this.memberSinceContentTextView, viewModelAlphaGet);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberSinceContentTextView, viewModelMemberSinceGet);
        }
        // Needs bit 19, so the four labels are written only by invalidateAll, including the call
        // in the constructor. A new view model does not refresh them, and updated localized text
        // needs another invalidateAll to appear.
        if ((dirtyFlags & 0x80000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberSinceTextView, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("mpo.frmDigitalMemberCard.memberSince"));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberTierTextView, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("mpo.frmDigitalMemberCard.tier"));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.membershipNumberTextView, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("mpo.frmDigitalMemberCard.membershipNumber"));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validUntilTextView, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("mpo.frmDigitalMemberCard.validUntil"));
        }
        // The member tier text from slot 16.
        if ((dirtyFlags & 0xd0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberTierContentTextView, memberTierViewModelMemberTierGet);
        }
        // The membership number text is written before its mask whenever both run.
        if ((dirtyFlags & 0xc0200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.membershipNumberContentTextView, membershipNumberViewModelMembershipNumberGet);
        }
        // The mask flag defaults to false when slot 5 has no value.
        if ((dirtyFlags & 0xc0020L) != 0) {

            com.jallenex.mobile.uicomponent.binder.ViewBinder.maskControl(this.membershipNumberContentTextView, viewModelMembershipNumberMaskGet);
        }
        // The logo drawable and its visibility come from separate slots (8 and 10) and can change
        // on their own.
        if ((dirtyFlags & 0xc0100L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.oneWorldLogo, oneWorldLogoVisibilityViewModelOneWorldLogoGet);
        }
        // Visibility comes from slot 10, where 0 means visible.
        if ((dirtyFlags & 0xc0400L) != 0) {

            this.oneWorldLogo.setVisibility(viewModelOneWorldLogoVisibilityGet);
        }
        // The valid-until content text from slot 3.
        if ((dirtyFlags & 0xc0008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validUntilContentTextView, viewModelValidUntilGet);
        }
        // One visibility value drives both the valid-until label and its content, so they show and
        // hide together.
        if ((dirtyFlags & 0xc0040L) != 0) {

            this.validUntilContentTextView.setVisibility(validUntilTextViewViewModelValidUntilVisibilityGet);
            this.validUntilTextView.setVisibility(validUntilTextViewViewModelValidUntilVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cardBackground
        flag 1 (0x2L): viewModel.alpha
        flag 2 (0x4L): viewModel.topIcon
        flag 3 (0x8L): viewModel.validUntil
        flag 4 (0x10L): viewModel.memberName
        flag 5 (0x20L): viewModel.membershipNumberMask
        flag 6 (0x40L): viewModel.validUntilVisibility
        flag 7 (0x80L): viewModel.qrMask
        flag 8 (0x100L): viewModel.oneWorldLogo
        flag 9 (0x200L): viewModel.membershipNumber
        flag 10 (0x400L): viewModel.oneWorldLogoVisibility
        flag 11 (0x800L): viewModel.textColor
        flag 12 (0x1000L): viewModel.linearLayoutBackground
        flag 13 (0x2000L): viewModel.memberSince
        flag 14 (0x4000L): viewModel.asiaMilesLogo
        flag 15 (0x8000L): viewModel.cardTitle
        flag 16 (0x10000L): viewModel.memberTier
        flag 17 (0x20000L): viewModel.memberNameMask
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): null
    flag mapping end*/
}
