/*
 * Binds a baggage notice layout that shows a title, a localized confirm action and a
 * dangerous-goods section made of two rows of three included icon-and-description bindings. Each
 * setter stores its value in a superclass field, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later snapshots and clears those bits and updates only the views whose
 * bits are set. Bit 0x1 stands for the confirm action, 0x2 for the dangerous-goods flag, 0x4 for
 * the title and 0x8 for a full invalidation, which is also the only bit that fills the six icon
 * rows. The six included bindings are invalidated, given the lifecycle owner and executed together
 * with this binding.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixtafen.cxmobile.R;

public class BaggageNoticeDangerousGoodsBinding extends BaggageNoticeBinding {

    /**
     * Sized 14 to match the view count passed to mapBindings, so binding slots run from 0 to 13.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // View 4 includes the item layout three times at slots 7, 8 and 9, and the next call does
        // the same for view 5 at slots 10, 11 and 12; these slot numbers must match the
        // DescriptionIconBinding casts in the constructor.
        sIncludes.setIncludes(4, new String[]{"item_baggage_notice_dangerous_item", "item_baggage_notice_dangerous_item", "item_baggage_notice_dangerous_item"}, new int[]{7, 8, 9}, new int[]{R.layout.item_baggage_notice_dangerous_item, R.layout.item_baggage_notice_dangerous_item, R.layout.item_baggage_notice_dangerous_item});
        sIncludes.setIncludes(5, new String[]{"item_baggage_notice_dangerous_item", "item_baggage_notice_dangerous_item", "item_baggage_notice_dangerous_item"}, new int[]{10, 11, 12}, new int[]{R.layout.item_baggage_notice_dangerous_item, R.layout.item_baggage_notice_dangerous_item, R.layout.item_baggage_notice_dangerous_item});
        // Maps ids of views that carry no expressions to slots: the header lands at 6 and the list
        // at 13, and both are passed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.baggageNoticeHeader, 6);
        sViewsWithIds.put(R.id.rvItemList, 13);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView1;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @Nullable
    private final com.ixtafen.cxmobile.databinding.DescriptionIconBinding mboundView41;
    @Nullable
    private final com.ixtafen.cxmobile.databinding.DescriptionIconBinding mboundView42;
    @Nullable
    private final com.ixtafen.cxmobile.databinding.DescriptionIconBinding mboundView43;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @Nullable
    private final com.ixtafen.cxmobile.databinding.DescriptionIconBinding mboundView51;
    @Nullable
    private final com.ixtafen.cxmobile.databinding.DescriptionIconBinding mboundView52;
    @Nullable
    private final com.ixtafen.cxmobile.databinding.DescriptionIconBinding mboundView53;
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to the
     * full-invalidation bit 0x8.
     */
    private long mDirtyFlags = -1L;

    public BaggageNoticeDangerousGoodsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and collects every tagged view, include
        // and id-mapped view into the 14-slot array that the private constructor casts from.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private BaggageNoticeDangerousGoodsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares that this layout observes no fields, which is why onFieldChange never has
        // work to do; slots 6 and 13 become the header and list views.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker from this view so it is not read as a
        // binding target again; each bound view below does the same.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jallenex.mobile.ui.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.jallenex.mobile.ui.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.ixtafen.cxmobile.databinding.DescriptionIconBinding) bindings[7];
        // Registers the included binding as contained by this one, so rebind requests from it are
        // routed through this binding; the other five includes are registered the same way.
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (com.ixtafen.cxmobile.databinding.DescriptionIconBinding) bindings[8];
        setContainedBinding(this.mboundView42);
        this.mboundView43 = (com.ixtafen.cxmobile.databinding.DescriptionIconBinding) bindings[9];
        setContainedBinding(this.mboundView43);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.ixtafen.cxmobile.databinding.DescriptionIconBinding) bindings[10];
        setContainedBinding(this.mboundView51);
        this.mboundView52 = (com.ixtafen.cxmobile.databinding.DescriptionIconBinding) bindings[11];
        setContainedBinding(this.mboundView52);
        this.mboundView53 = (com.ixtafen.cxmobile.databinding.DescriptionIconBinding) bindings[12];
        setContainedBinding(this.mboundView53);
        // Tags the root with this binding and then marks everything dirty, so the first pass fills
        // all views, including the icon rows that only bit 0x8 sets.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR replaces any partial bits, because 0x8 alone is matched by
            // every mask in executeBindings (0x9, 0xa, 0xc and 0x8).
            mDirtyFlags = 0x8L;
        }
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        mboundView43.invalidateAll();
        mboundView51.invalidateAll();
        mboundView52.invalidateAll();
        mboundView53.invalidateAll();
        // Requests a rebind rather than binding inline, so several invalidations before the next
        // pass collapse into one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked first under the lock; only when they are clear
            // are the six included bindings asked in turn, and the first that reports pending work
            // ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        if (mboundView43.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView52.hasPendingBindings()) {
            return true;
        }
        if (mboundView53.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a variable id to its typed setter; an unknown id returns false, and a value of
        // the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (54 == variableId) {
            setConfirmAction((java.lang.String) variable);
        } else if (177 == variableId) {
            setIsShowingDangerousGoods((java.lang.Boolean) variable);
        } else if (157 == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConfirmAction(@Nullable java.lang.String ConfirmAction) {
        // The field is written outside the lock and only the dirty bit is set inside it;
        // executeBindings reads the field after taking its snapshot of the bits.
        this.mConfirmAction = ConfirmAction;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under the same id that setVariable accepts, then asks for a rebind so
        // the 0x1 bit is acted on.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setIsShowingDangerousGoods(@Nullable java.lang.Boolean IsShowingDangerousGoods) {
        // Sets bit 0x2, which only the visibility block reacts to; a null value is later unboxed
        // to false and hides view 3.
        this.mIsShowingDangerousGoods = IsShowingDangerousGoods;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Sets bit 0x4, so the next pass looks up the localized title again and updates only the
        // title text view.
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each of the six included bindings after setting it here.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
        mboundView43.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView52.setLifecycleOwner(lifecycleOwner);
        mboundView53.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the constructor declared zero observed fields, so no field change
        // ever needs to mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the bits in one locked step; a setter called while views are being
            // updated sets fresh bits that the next pass handles instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String BaggageNoticeBindingConfirmAction = mConfirmAction;
        java.lang.Boolean BaggageNoticeBindingIsShowingDangerousGoods = mIsShowingDangerousGoods;
        int androidxDatabindingViewDataBindingSafeUnboxBaggageNoticeBindingIsShowingDangerousGoodsToInt = 0;
        android.text.Spanned BaggageNoticeBindingConfirmActionLocalizedLabel = null;
        java.lang.String baggageNoticeBindingTitleLocalizedLabel = null;
        java.lang.String BaggageNoticeBindingTitle = mTitle;

        boolean androidxDatabindingViewDataBindingSafeUnboxBaggageNoticeBindingIsShowingDangerousGoods = false;

        // Mask 0x9 is the confirm action bit or a full invalidation; the action string is first
        // used as a localization key, and the resulting label is parsed into a Spanned.
        if ((dirtyFlags & 0x9L) != 0) {
            // the localized confirm action text is rendered as HTML
            BaggageNoticeBindingConfirmActionLocalizedLabel = android.text.Html.fromHtml(com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel(BaggageNoticeBindingConfirmAction));
        }
        // Mask 0xc covers the title bit and full invalidation. Example: calling setTitle after the
        // first pass leaves only 0x4, so this block and the title setter below run while the 0x9,
        // 0xa and 0x8 blocks are skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            baggageNoticeBindingTitleLocalizedLabel = com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel(BaggageNoticeBindingTitle);
        }
        // Mask 0xa covers the dangerous-goods flag and full invalidation; safeUnbox turns a null
        // Boolean into false, so both null and false give View.GONE and only true gives
        // View.VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {

                // read safeUnbox(isShowingDangerousGoods)
            androidxDatabindingViewDataBindingSafeUnboxBaggageNoticeBindingIsShowingDangerousGoods = androidx.databinding.ViewDataBinding.safeUnbox(BaggageNoticeBindingIsShowingDangerousGoods);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxBaggageNoticeBindingIsShowingDangerousGoods) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read isShowingDangerousGoods ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxBaggageNoticeBindingIsShowingDangerousGoodsToInt = (androidxDatabindingViewDataBindingSafeUnboxBaggageNoticeBindingIsShowingDangerousGoods) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, baggageNoticeBindingTitleLocalizedLabel);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, BaggageNoticeBindingConfirmActionLocalizedLabel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxBaggageNoticeBindingIsShowingDangerousGoodsToInt);
        }
        // Runs only on full invalidation because these icons and texts depend on no variable: the
        // six rows get their drawables and the entries at indices 0 to 5 of the same localized
        // selector list, in that order.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView41.setIcon(androidx.databinding.ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ciao_ic_restricted_1));
            this.mboundView41.setDescription(com.jallenex.mobile.core.localization.LocalizationLookup.getSelectorLabelAt("olci.frmOlciBaggageNotice1.restrictedList", 0));
            this.mboundView42.setIcon(androidx.databinding.ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ciao_ic_restricted_2));
            this.mboundView42.setDescription(com.jallenex.mobile.core.localization.LocalizationLookup.getSelectorLabelAt("olci.frmOlciBaggageNotice1.restrictedList", 1));
            this.mboundView43.setIcon(androidx.databinding.ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ciao_ic_restricted_3));
            this.mboundView43.setDescription(com.jallenex.mobile.core.localization.LocalizationLookup.getSelectorLabelAt("olci.frmOlciBaggageNotice1.restrictedList", 2));
            this.mboundView51.setIcon(androidx.databinding.ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ciao_ic_restricted_4));
            this.mboundView51.setDescription(com.jallenex.mobile.core.localization.LocalizationLookup.getSelectorLabelAt("olci.frmOlciBaggageNotice1.restrictedList", 3));
            this.mboundView52.setIcon(androidx.databinding.ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ciao_ic_restricted_5));
            this.mboundView52.setDescription(com.jallenex.mobile.core.localization.LocalizationLookup.getSelectorLabelAt("olci.frmOlciBaggageNotice1.restrictedList", 4));
            this.mboundView53.setIcon(androidx.databinding.ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ciao_ic_restricted_6));
            this.mboundView53.setDescription(com.jallenex.mobile.core.localization.LocalizationLookup.getSelectorLabelAt("olci.frmOlciBaggageNotice1.restrictedList", 5));
        }
        // Each included binding runs its own pending work after this binding has pushed icon and
        // description values into it, on every pass whatever the bits were.
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
        executeBindingsOn(mboundView43);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView52);
        executeBindingsOn(mboundView53);
    }
}
