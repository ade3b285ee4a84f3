/*
 * Binds the membership header layout to a MembershipCardViewModel2. It shows the name, member id,
 * renewal date and tier texts with their styles, and the logo, hotline, card and tier-background
 * images. It masks the member info layout and sets the card image's click listener. The
 * constructor looks up the views and schedules a full bind. A LiveData change, a new view model
 * from setHeaderViewModel, or invalidateAll each set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, rereads and re-registers only the dirty
 * LiveData, and writes only the views that depend on them.
 */
package com.jallenex.cxmobile.profile.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jallenex.cxmobile.profile.ui.BR;
import com.jallenex.cxmobile.profile.ui.R;
import com.jallenex.cxmobile.profile.ui.adapters.ViewBindingAdapters;
import com.jallenex.cxmobile.profile.ui.viewModel.MembershipCardViewModel2;
import com.jallenex.cxmobile.profile.ui.viewModel.TextStyleBindingAdapter;
import com.jallenex.mobile.uicomponent.CustomTextView;
import com.jallenex.mobile.uicomponent.binder.ViewBinder;

/**
 * 个人信息帐户卡片绑定
 */
public class ProfileHeaderBindingImpl extends MembershipHeaderLayoutBinding  {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that are found by their resource id rather than by a binding tag, mapped to their slot
     * in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTier, 11);
        sViewsWithIds.put(R.id.llQuickLink, 12);
        sViewsWithIds.put(R.id.viewBottom, 13);
    }

    /**
     * Bits 0 to 11 each mark one changed LiveData, bit 12 a new view model and bit 13 a full
     * rebind. It starts as -1 (all bits set), so hasPendingBindings reports true even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Created on the first bind that has a non-null view model and reused after that, so swapping
     * the view model only retargets the same listener object.
     */
    private MembershipCardClickListener mMembershipCardClickListener;

    public ProfileHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, slots 0 to 13, which covers the highest id-mapped
        // slot (13) and every index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of LiveData observer slots, local ids 0 to 11, shared by
        // updateLiveDataRegistration and onFieldChange. Each bindings[i] cast must match the view
        // type at that slot and the parameter order of the parent constructor. Slots 11 to 13 are
        // the id-mapped views.
        super(bindingComponent, root, 12
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[8]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[6]
                , (ImageView) bindings[4]
                , (ImageView) bindings[10]
                , (ImageView) bindings[9]
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[2]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[11]
                , (View) bindings[13]
        );
        // Clears the tags on the views that were located by tag, leaving the three id-mapped views
        // alone.
        this.ctvMemberId.setTag(null);
        this.ctvName.setTag(null);
        this.ctvRenewalDate.setTag(null);
        this.ctvTier.setTag(null);
        this.ctvTierDot.setTag(null);
        this.ivCXLogo.setTag(null);
        this.ivHotline.setTag(null);
        this.ivMembershipCard.setTag(null);
        this.ivTierBackground.setTag(null);
        this.layoutHeader.setTag(null);
        this.layoutMemberInfo.setTag(null);
        // Links this binding to the root view so that ViewDataBinding can return it from that view
        // later.
        setRootTag(root);
        // Schedules the first complete bind; no view shows model data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing. Bit 13 alone is enough, because every check in
                // executeBindings includes 0x2000, so any bits that were already pending are
                // covered anyway.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whether it came from a LiveData change, a new view model or a
            // full invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the header view model variable is handled here. Any other id leaves variableSet
        // false, so the caller can tell this binding did not take it.
        if (BR.headerViewModel == variableId) {
            setHeaderViewModel((MembershipCardViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderViewModel(@Nullable MembershipCardViewModel2 HeaderViewModel) {
        // The view model is stored before the bit is set, so the pass that bit 12 triggers reads
        // the new model.
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            // Bit 12 is part of every mask in executeBindings, so every LiveData is reread from
            // the new model and each observer registration moves to it. A null model unregisters
            // all twelve.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.headerViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id is the index that executeBindings passes to updateLiveDataRegistration for
        // one LiveData, so the two must stay in step. For example, id 0 is the name style and id
        // 11 is the masking flag, whatever the handler names say.
        switch (localFieldId) {
            case 0 :
                return onNameColorChanged((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onLogoChanged((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onNameChanged((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onRenewalDateChanged((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onHotlineChanged((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onTierBackgroundChanged((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onMemberIdChanged((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onTierColorChanged((MutableLiveData<Integer>) object, fieldId);
            case 8 :
                return onTierChanged((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onMembershipCardChanged((MutableLiveData<Integer>) object, fieldId);
            case 10 :
                return onRenewalDateColorChanged((MutableLiveData<Integer>) object, fieldId);
            case 11 :
                return onMemberInfoVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onNameColorChanged(MutableLiveData<Integer> NameColor, int fieldId) {
        // LiveData changes arrive with BR._all. The handler marks bit 0 and returns true so a
        // rebind is requested, and it ignores any other field id. The eleven handlers below follow
        // the same pattern, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 is checked as 0x3002 and drives the logo image.
     */
    private boolean onLogoChanged(MutableLiveData<Integer> Logo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(MutableLiveData<String> Name, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onRenewalDateChanged(MutableLiveData<String> RenewalDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onHotlineChanged(MutableLiveData<Integer> Hotline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 is checked as 0x3020 and drives only the tier-background image.
     */
    private boolean onTierBackgroundChanged(MutableLiveData<Integer> TierBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onMemberIdChanged(MutableLiveData<String> MemberId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 is checked as 0x3080. It restyles three views at once: member id, tier and tier dot.
     */
    private boolean onTierColorChanged(MutableLiveData<Integer> TierColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onTierChanged(MutableLiveData<String> Tier, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onMembershipCardChanged(MutableLiveData<Integer> MembershipCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onRenewalDateColorChanged(MutableLiveData<Integer> RenewalDateColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 is checked as 0x3800 and feeds the masking flag for the member info layout.
     */
    private boolean onMemberInfoVisibleChanged(MutableLiveData<Boolean> MemberInfoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that lands while the views are
        // being updated then sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one view model, even if the setter runs at
        // the same time.
        MembershipCardViewModel2 headerViewModel = mHeaderViewModel;
        // These defaults remain when a block is skipped or the model is null: 0 for ints, null for
        // text, false for the masking flag.
        int headerViewModelNameStyleGetValue = 0;
        int headerViewModelLogoGetValue = 0;
        String headerViewModelNameGetValue = null;
        String headerViewModelRenewDateGetValue = null;
        int headerViewModelHotlineImageValueGetValue = 0;
        int headerViewModelTierBackgroundGetValue = 0;
        String headerViewModelMemberIdGetValue = null;
        int headerViewModelTierStyleGetValue = 0;
        String headerViewModelTierGetValue = null;
        int headerViewModelMembershipCardGetValue = 0;
        MembershipCardClickListener headerViewModelMembershipCardClickListener = null;
        int headerViewModelRenewDateStyleGetValue = 0;
        boolean headerViewModelIsMaskingMemberInfoValue = false;

        // 0x3fff covers bits 0 to 13. If none are set, nothing is read, and because every write
        // check below needs one of these bits, nothing is written either.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // Example: a name-style change sets only 0x1, so only this block and the ctvName style
            // write run. 0x3001 also matches bits 12 and 13, so a new model or a full rebind
            // rereads it as well.
            if ((dirtyFlags & 0x3001L) != 0) {
                LiveData<Integer> headerViewModelNameStyle = null;
                if (headerViewModel != null) {
                    // read headerViewModel.nameStyle
                    headerViewModelNameStyle = headerViewModel.getMNameStyle();
                }
                // Registers under local id 0 and replaces whatever LiveData was observed there
                // before. Passing null drops the old observer.
                updateLiveDataRegistration(0, headerViewModelNameStyle);
                // safeUnbox turns a missing LiveData or a null value into 0.
                headerViewModelNameStyleGetValue = safeUnbox(headerViewModelNameStyle != null ? headerViewModelNameStyle.getValue() : null);
            }

            if ((dirtyFlags & 0x3002L) != 0) {
                LiveData<Integer> headerViewModelLogo = null;
                if (headerViewModel != null) {
                    // read headerViewModel.cxLogoImage
                    headerViewModelLogo = headerViewModel.getMCXLogoImage();
                }
                updateLiveDataRegistration(1, headerViewModelLogo);
                headerViewModelLogoGetValue = safeUnbox(headerViewModelLogo != null ? headerViewModelLogo.getValue() : null);
            }

            if ((dirtyFlags & 0x3004L) != 0) {
                LiveData<String> headerViewModelName = null;
                if (headerViewModel != null) {
                    // read headerViewModel.name
                    headerViewModelName = headerViewModel.getMName();
                }
                updateLiveDataRegistration(2, headerViewModelName);
                // The text stays null when the model, the LiveData or its value is missing.
                if (headerViewModelName != null) {
                    headerViewModelNameGetValue = headerViewModelName.getValue();
                }
            }

            if ((dirtyFlags & 0x3008L) != 0) {
                LiveData<String> headerViewModelRenewDate = null;
                if (headerViewModel != null) {
                    // read headerViewModel.renewDate
                    headerViewModelRenewDate = headerViewModel.getMRenewDate();
                }
                updateLiveDataRegistration(3, headerViewModelRenewDate);
                if (headerViewModelRenewDate != null) {
                    headerViewModelRenewDateGetValue = headerViewModelRenewDate.getValue();
                }
            }

            if ((dirtyFlags & 0x3010L) != 0) {
                LiveData<Integer> headerViewModelHotline = null;
                if (headerViewModel != null) {
                    // read headerViewModel.hotlineImage
                    headerViewModelHotline = headerViewModel.getMHotlineImage();
                }
                updateLiveDataRegistration(4, headerViewModelHotline);
                headerViewModelHotlineImageValueGetValue = safeUnbox(headerViewModelHotline != null ? headerViewModelHotline.getValue() : null);
            }

            if ((dirtyFlags & 0x3020L) != 0) {
                LiveData<Integer> headerViewModelMTierBackground = null;
                if (headerViewModel != null) {
                    // read headerViewModel.mTierBackground
                    headerViewModelMTierBackground = headerViewModel.getMTierBackground();
                }
                updateLiveDataRegistration(5, headerViewModelMTierBackground);
                headerViewModelTierBackgroundGetValue = safeUnbox(headerViewModelMTierBackground != null ? headerViewModelMTierBackground.getValue() : null);
            }

            if ((dirtyFlags & 0x3040L) != 0) {
                LiveData<String> headerViewModelMemberId = null;
                if (headerViewModel != null) {
                    // read headerViewModel.memberId
                    headerViewModelMemberId = headerViewModel.getMMemberId();
                }
                updateLiveDataRegistration(6, headerViewModelMemberId);
                if (headerViewModelMemberId != null) {
                    headerViewModelMemberIdGetValue = headerViewModelMemberId.getValue();
                }
            }

            if ((dirtyFlags & 0x3080L) != 0) {
                LiveData<Integer> headerViewModelTierStyle = null;
                if (headerViewModel != null) {
                    // read headerViewModel.tierStyle
                    headerViewModelTierStyle = headerViewModel.getMTierStyle();
                }
                updateLiveDataRegistration(7, headerViewModelTierStyle);
                headerViewModelTierStyleGetValue = safeUnbox(headerViewModelTierStyle != null ? headerViewModelTierStyle.getValue() : null);
            }

            if ((dirtyFlags & 0x3100L) != 0) {
                LiveData<String> headerViewModelTier = null;
                if (headerViewModel != null) {
                    // read headerViewModel.tier
                    headerViewModelTier = headerViewModel.getMTier();
                }
                updateLiveDataRegistration(8, headerViewModelTier);
                if (headerViewModelTier != null) {
                    headerViewModelTierGetValue = headerViewModelTier.getValue();
                }
            }

            if ((dirtyFlags & 0x3200L) != 0) {
                LiveData<Integer> headerViewModelMembershipCard = null;
                if (headerViewModel != null) {
                    // read headerViewModel.membershipCardImage
                    headerViewModelMembershipCard = headerViewModel.getMMembershipCardImage();
                }
                updateLiveDataRegistration(9, headerViewModelMembershipCard);
                headerViewModelMembershipCardGetValue = safeUnbox(headerViewModelMembershipCard != null ? headerViewModelMembershipCard.getValue() : null);
            }

            // Depends only on bits 12 and 13, because the listener tracks the view model, not any
            // LiveData. With a null model the local listener stays null, and the click listener is
            // cleared further down.
            if ((dirtyFlags & 0x3000L) != 0 && headerViewModel != null) {
                // reuse the cached click listener for the membership card
                MembershipCardClickListener membershipCardClickListener = mMembershipCardClickListener;
                if (membershipCardClickListener == null) {
                    membershipCardClickListener = new MembershipCardClickListener();
                    mMembershipCardClickListener = membershipCardClickListener;
                }
                // setValue returns the listener itself here because the model is known to be
                // non-null.
                headerViewModelMembershipCardClickListener = membershipCardClickListener.setValue(headerViewModel);
            }

            if ((dirtyFlags & 0x3400L) != 0) {
                LiveData<Integer> headerViewModelRenewDateStyle = null;
                if (headerViewModel != null) {
                    // read headerViewModel.renewDateStyle
                    headerViewModelRenewDateStyle = headerViewModel.getMRenewDateStyle();
                }
                updateLiveDataRegistration(10, headerViewModelRenewDateStyle);
                headerViewModelRenewDateStyleGetValue = safeUnbox(headerViewModelRenewDateStyle != null ? headerViewModelRenewDateStyle.getValue() : null);
            }

            if ((dirtyFlags & 0x3800L) != 0) {
                LiveData<Boolean> headerViewModelIsMaskingMemberInfo = null;
                if (headerViewModel != null) {
                    // read headerViewModel.isMaskingMemberInfo
                    headerViewModelIsMaskingMemberInfo = headerViewModel.getMIsMaskingMemberInfo();
                }
                updateLiveDataRegistration(11, headerViewModelIsMaskingMemberInfo);
                headerViewModelIsMaskingMemberInfoValue = safeUnbox(headerViewModelIsMaskingMemberInfo != null ? headerViewModelIsMaskingMemberInfo.getValue() : null);
            }
        }
        // In the apply phase, each view is written only when one of its source bits is dirty,
        // using the value computed above, or the default if that value was not read.
        if ((dirtyFlags & 0x3040L) != 0) {
            TextViewBindingAdapter.setText(this.ctvMemberId, headerViewModelMemberIdGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // A single tier-style value styles three views, so a tier-style change restyles all of
            // them together.
            TextStyleBindingAdapter.setTextStyle(this.ctvMemberId, headerViewModelTierStyleGetValue);
            TextStyleBindingAdapter.setTextStyle(this.ctvTier, headerViewModelTierStyleGetValue);
            TextStyleBindingAdapter.setTextStyle(this.ctvTierDot, headerViewModelTierStyleGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            TextViewBindingAdapter.setText(this.ctvName, headerViewModelNameGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            TextStyleBindingAdapter.setTextStyle(this.ctvName, headerViewModelNameStyleGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            TextViewBindingAdapter.setText(this.ctvRenewalDate, headerViewModelRenewDateGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            TextStyleBindingAdapter.setTextStyle(this.ctvRenewalDate, headerViewModelRenewDateStyleGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            TextViewBindingAdapter.setText(this.ctvTier, headerViewModelTierGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            ViewBindingAdapters.setImageSrc(this.ivCXLogo, headerViewModelLogoGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            ViewBindingAdapters.setImageSrc(this.ivHotline, headerViewModelHotlineImageValueGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            ViewBindingAdapters.setImageSrc(this.ivMembershipCard, headerViewModelMembershipCardGetValue);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // With a null view model this passes null and removes any earlier click listener from
            // the card image.
            this.ivMembershipCard.setOnClickListener(headerViewModelMembershipCardClickListener);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            ViewBindingAdapters.setImageSrc(this.ivTierBackground, headerViewModelTierBackgroundGetValue);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            // Receives the masking flag, which is false when there is no model or no value.
            ViewBinder.maskControl(this.layoutMemberInfo, headerViewModelIsMaskingMemberInfoValue);
        }
    }
    // Listener Stub Implementations
    public static class MembershipCardClickListener implements View.OnClickListener{
        /**
         * Set by executeBindings before the listener is attached to the card image.
         */
        private MembershipCardViewModel2 value;
        public MembershipCardClickListener setValue(MembershipCardViewModel2 value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls the model from the latest setValue, passing the view that was clicked.
            this.value.openDigitalCard(arg0);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): headerViewModel.nameStyle
//   flag 1 (0x2L): headerViewModel.cxLogoImage
//   flag 2 (0x4L): headerViewModel.name
//   flag 3 (0x8L): headerViewModel.renewDate
//   flag 4 (0x10L): headerViewModel.hotlineImage
//   flag 5 (0x20L): headerViewModel.mTierBackground
//   flag 6 (0x40L): headerViewModel.memberId
//   flag 7 (0x80L): headerViewModel.tierStyle
//   flag 8 (0x100L): headerViewModel.tier
//   flag 9 (0x200L): headerViewModel.membershipCardImage
//   flag 10 (0x400L): headerViewModel.renewDateStyle
//   flag 11 (0x800L): headerViewModel.isMaskingMemberInfo
//   flag 12 (0x1000L): headerViewModel
//   flag 13 (0x2000L): null
// flag mapping end
