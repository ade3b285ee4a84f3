/*
 * Keeps one travel-document row in step with a TravelDocRecyclerDocumentItem, covering a title, an
 * editable text field, an info icon, a divider and two nested error-bar bindings. Setting the
 * item, or a change in any of eight observables it exposes, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings drains the bits, re-reads only what changed, writes the views and
 * finally runs the two nested bindings. isLock and isForceLock are folded into one locked state
 * that sets the field's text colour, the row background and whether the row's children can take
 * focus. The nested bindings are invalidated, polled for pending work and given the lifecycle
 * owner along with this one.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ifecatalog.presentation.R;

public class TravelDocItemBindingImpl extends TravelDocItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots are mapped. The entry for slot 0, the root, puts the two included error-bar
        // layouts in slots 6 and 7, both built from the same common_error_bar_for_input_invalid
        // layout, so mapBindings stores their bindings there rather than plain views.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_error_bar_for_input_invalid", "common_error_bar_for_input_invalid"},
            new int[] {6, 7},
            new int[] {com.jallenex.mobile.ifecatalog.presentation.R.layout.common_error_bar_for_input_invalid,
                com.jallenex.mobile.ifecatalog.presentation.R.layout.common_error_bar_for_input_invalid});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Nested binding in slot 6, fed item.errorBarModel and shown by its isErrorShow value.
     * mboundView02 in slot 7 is fed item.notifyBarModel and shown by displayEmtpyErrorBar.
     */
    @Nullable
    private final com.ixtafen.cxmobile.databinding.ErrorBarBinding3 mboundView01;
    @Nullable
    private final com.ixtafen.cxmobile.databinding.ErrorBarBinding3 mboundView02;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView2;
    @NonNull
    private final android.view.View mboundView5;

    public TravelDocItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 inner layout, 2 title, 3 edit text, 4 info icon, 5 divider view, 6 and
        // 7 the nested bindings. Slots 3 and 4 go to the parent as cetTravelDocItemEditText and
        // ivInfo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TravelDocItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable ids, matching the eight cases in onFieldChange.
        super(bindingComponent, root, 8
            , (com.jallenex.mobile.ui.ActionDoneEditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.cetTravelDocItemEditText.setTag(null);
        this.ivInfo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.ixtafen.cxmobile.databinding.ErrorBarBinding3) bindings[6];
        // Marks the nested binding as contained in this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.ixtafen.cxmobile.databinding.ErrorBarBinding3) bindings[7];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.jallenex.mobile.ui.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is flag 9, the catch-all. Every mask tested in executeBindings except the
                // 0x100000 test includes it, so this bit forces every read and write; the
                // isForceLock read follows from the lock branch instead. The nested bindings are
                // invalidated too so they redraw fully.
                mDirtyFlags = 0x200L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work here or in either nested binding counts, since this binding runs theirs at
        // the end of its own pass.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 41 is the item. Other ids return false as not handled.
        if (41 == variableId) {
            setItem((com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerDocumentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerDocumentItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x100 is in every mask from 0x300 up, so a new item re-reads all values and
            // moves every registration onto the new item's observables.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The nested bindings hold their own lifecycle owner, so each must be given the same one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 errorBarModel.isErrorShow, 1
        // isDividerShow, 2 isForceLock, 3 isShowInfoBtn, 4 isLock, 5 displayEmtpyErrorBar, 6
        // uiValue, 7 isTitleShow. Returning true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsErrorShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemIsDividerShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemIsForceLock((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemIsShowInfoBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeItemIsLock((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeItemDisplayEmptyErrorBar((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeItemUiValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemIsTitleShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsErrorShow(androidx.databinding.ObservableBoolean ItemIsErrorShow, int fieldId) {
        // Only fieldId 0, the whole-value change these observables report on set, marks bit 0x1.
        // Others return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsDividerShow(androidx.databinding.ObservableBoolean ItemIsDividerShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsForceLock(androidx.databinding.ObservableBoolean ItemIsForceLock, int fieldId) {
        // Bit 0x4 sits inside the lock mask 0x314, so a force-lock change re-reads isLock and,
        // when that is false, isForceLock itself.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsShowInfoBtn(androidx.databinding.ObservableBoolean ItemIsShowInfoBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsLock(androidx.databinding.ObservableBoolean ItemIsLock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDisplayEmptyErrorBar(androidx.databinding.ObservableField<java.lang.Boolean> ItemDisplayEmptyErrorBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUiValue(androidx.databinding.ObservableField<java.lang.String> ItemUiValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsTitleShow(androidx.databinding.ObservableBoolean ItemIsTitleShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits in one locked step lets changes that arrive mid-pass set
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemUiValue = null;
        int ItemIsShowInfoBtnViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean ItemIsShowInfoBtn = null;
        boolean ItemIsShowInfoBtnGet = false;
        java.lang.String ItemTitle = null;
        androidx.databinding.ObservableField<java.lang.String> ItemUiValue1 = null;
        androidx.databinding.ObservableBoolean ItemIsLock = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ItemDisplayEmptyErrorBarBoolean = null;
        androidx.databinding.ObservableBoolean ItemIsForceLock = null;
        boolean ItemIsForceLockGet = false;
        androidx.databinding.ObservableBoolean ItemIsErrorShow = null;
        boolean ItemIsErrorShowGet = false;
        // Read once so the whole pass uses one item even if setItem runs on another thread.
        com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerDocumentItem item = mItem;
        androidx.databinding.ObservableBoolean ItemIsDividerShow = null;
        boolean ItemIsDividerShowGet = false;
        androidx.databinding.ObservableBoolean ItemIsTitleShow = null;
        boolean ItemIsTitleShowGet = false;
        int ItemIsTitleShowViewVISIBLEViewGONE = 0;
        int ItemIsDividerShowViewVISIBLEViewGONE = 0;
        boolean ItemIsLockOrForceLock = false;
        int itemIsLockOrForceLockTextColor = 0;
        int itemIsLockOrForceLockDescendantFocusability = 0;
        int itemIsLockOrForceLockBackgroundColor = 0;
        boolean ItemIsLockGet = false;
        boolean ItemDisplayEmptyErrorBarBooleanSafeUnboxItemDisplayEmptyErrorBar = false;
        java.lang.String ItemHint1 = null;
        com.jallenex.mobile.viewModel.ErrorBarViewModel ItemErrorBarModel1 = null;
        com.jallenex.mobile.viewModel.ErrorBarViewModel ItemNotifyBarModel = null;

        // 0x3ff covers flags 0 to 9, every input bit.
        if ((dirtyFlags & 0x3ffL) != 0) {



            // Hint, title and notifyBarModel come from plain getters, not observables, so they are
            // re-read only when the item changes or everything is invalidated. A null item leaves
            // all three null, which clears the hint and title and passes a null model to the
            // nested bindings.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (item != null) {
                        // read item.hint
                        ItemHint1 = item.getHint();
                        // read item.title
                        ItemTitle = item.getTitle();
                        // read item.notifyBarModel
                        ItemNotifyBarModel = item.getNotifyBarModel();
                    }
            }
            // errorBarModel itself is not observed, only its isErrorShow, so a different model
            // object inside the same item is picked up only when the item is set again or
            // everything is invalidated. A null item or model reads isErrorShow as false.
            if ((dirtyFlags & 0x301L) != 0) {
                        // read item.errorBarModel
                        ItemErrorBarModel1 = item != null ? item.getErrorBarModel() : null;
                    // read item.errorBarModel.isErrorShow
                        ItemIsErrorShow = ItemErrorBarModel1 != null ? ItemErrorBarModel1.isErrorShow : null;
                    updateRegistration(0, ItemIsErrorShow);


                        // read item.errorBarModel.isErrorShow.get()
                        ItemIsErrorShowGet = ItemIsErrorShow != null ? ItemIsErrorShow.get() : false;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                        // read item != null ? item.isDividerShow : null
                        ItemIsDividerShow = item != null ? item.isDividerShow : null;
                    // Re-subscribes local id 1 to the current divider observable. A null item
                    // drops the subscription.
                    updateRegistration(1, ItemIsDividerShow);


                        // read item.isDividerShow.get()
                        ItemIsDividerShowGet = ItemIsDividerShow != null ? ItemIsDividerShow.get() : false;

                    if((dirtyFlags & 0x302L) != 0) {
                        if(ItemIsDividerShowGet) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read item.isDividerShow.get() ? View.VISIBLE : View.GONE
                        ItemIsDividerShowViewVISIBLEViewGONE = ItemIsDividerShowGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                        // read item != null ? item.isShowInfoBtn : null
                        ItemIsShowInfoBtn = item != null ? item.isShowInfoBtn : null;
                    updateRegistration(3, ItemIsShowInfoBtn);


                        // read item.isShowInfoBtn.get()
                        ItemIsShowInfoBtnGet = ItemIsShowInfoBtn != null ? ItemIsShowInfoBtn.get() : false;

                    if((dirtyFlags & 0x308L) != 0) {
                        if(ItemIsShowInfoBtnGet) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                        // read item.isShowInfoBtn.get() ? View.VISIBLE : View.GONE
                        ItemIsShowInfoBtnViewVISIBLEViewGONE = ItemIsShowInfoBtnGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x314 is isLock (0x10), isForceLock (0x4), item and catch-all. The outcome is
            // recorded in dirtyFlags as 0x200000 when isLock is true and 0x100000 when false, and
            // only the false case leads on to reading isForceLock.
            if ((dirtyFlags & 0x314L) != 0) {
                        // read item != null ? item.isLock : null
                        ItemIsLock = item != null ? item.isLock : null;
                    updateRegistration(4, ItemIsLock);


                        // read item.isLock.get()
                        ItemIsLockGet = ItemIsLock != null ? ItemIsLock.get() : false;

                    if((dirtyFlags & 0x314L) != 0) {
                        if(ItemIsLockGet) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
            }
            // safeUnbox turns a null Boolean, from an unset field or a missing item, into false,
            // so the second error bar is hidden rather than failing on unboxing.
            if ((dirtyFlags & 0x320L) != 0) {
                        // read item != null ? item.displayEmtpyErrorBar : null
                        ItemDisplayEmptyErrorBarBoolean = item != null ? item.displayEmtpyErrorBar : null;
                    updateRegistration(5, ItemDisplayEmptyErrorBarBoolean);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.displayEmtpyErrorBar.get())
                    ItemDisplayEmptyErrorBarBooleanSafeUnboxItemDisplayEmptyErrorBar = androidx.databinding.ViewDataBinding.safeUnbox(ItemDisplayEmptyErrorBarBoolean != null ? ItemDisplayEmptyErrorBarBoolean.get() : null);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                        // read item != null ? item.uiValue : null
                        ItemUiValue1 = item != null ? item.uiValue : null;
                    updateRegistration(6, ItemUiValue1);


                    // A missing item or field leaves the text null.
                    if (ItemUiValue1 != null) {
                        // read item.uiValue.get()
                        ItemUiValue = ItemUiValue1.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                        // read item != null ? item.isTitleShow : null
                        ItemIsTitleShow = item != null ? item.isTitleShow : null;
                    updateRegistration(7, ItemIsTitleShow);


                        // read item.isTitleShow.get()
                        ItemIsTitleShowGet = ItemIsTitleShow != null ? ItemIsTitleShow.get() : false;

                    if((dirtyFlags & 0x380L) != 0) {
                        if(ItemIsTitleShowGet) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }


                        // read item.isTitleShow.get() ? View.VISIBLE : View.GONE
                        ItemIsTitleShowViewVISIBLEViewGONE = ItemIsTitleShowGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // isForceLock is only read when isLock is false
        if ((dirtyFlags & 0x100000L) != 0) {
                    // read item != null ? item.isForceLock : null
                    ItemIsForceLock = item != null ? item.isForceLock : null;
                // Reached only when isLock read false. When isLock is true this read is skipped
                // and ItemIsForceLockGet stays false, which does not matter since the combined
                // value is already true.
                updateRegistration(2, ItemIsForceLock);


                    // read item.isForceLock.get()
                    ItemIsForceLockGet = ItemIsForceLock != null ? ItemIsForceLock.get() : false;
        }
        // Combines the two as isLock OR isForceLock. Example: with isLock false and isForceLock
        // true, 0x100000 is set and force-lock reads true, so the row gets the cx_locked_field_bg
        // background, the cx_locked_field_text text colour and FOCUS_BLOCK_DESCENDANTS. With both
        // false it gets golden_ribbon_text, cx_grey_dark and FOCUS_BEFORE_DESCENDANTS.
        if ((dirtyFlags & 0x314L) != 0) {
                    // read item.isLock.get() ? true : item.isForceLock.get()
                    ItemIsLockOrForceLock = ItemIsLockGet ? true : ItemIsForceLockGet;

                if((dirtyFlags & 0x314L) != 0) {
                    if(ItemIsLockOrForceLock) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // Colours are resolved through each target view's own resources.
                    itemIsLockOrForceLockBackgroundColor = ItemIsLockOrForceLock ? getColorFromResource(mboundView1, R.color.cx_locked_field_bg) : getColorFromResource(mboundView1, R.color.golden_ribbon_text);
                    // FOCUS_BLOCK_DESCENDANTS stops the root layout's children, the edit text
                    // among them, from taking focus while the row is locked.
                    itemIsLockOrForceLockDescendantFocusability = ItemIsLockOrForceLock ? android.view.ViewGroup.FOCUS_BLOCK_DESCENDANTS : android.view.ViewGroup.FOCUS_BEFORE_DESCENDANTS;
                    itemIsLockOrForceLockTextColor = ItemIsLockOrForceLock ? getColorFromResource(this.cetTravelDocItemEditText, R.color.cx_locked_field_text) : getColorFromResource(this.cetTravelDocItemEditText, R.color.cx_grey_dark);
        }
        // All three lock outputs are written together whenever any lock input, the item or the
        // catch-all bit is set.
        if ((dirtyFlags & 0x314L) != 0) {

            this.cetTravelDocItemEditText.setTextColor(itemIsLockOrForceLockTextColor);
            this.mboundView0.setDescendantFocusability(itemIsLockOrForceLockDescendantFocusability);
            // The background colour is wrapped in a ColorDrawable before being applied.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(itemIsLockOrForceLockBackgroundColor));
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // rebinding an equal uiValue does not reset the text already in the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cetTravelDocItemEditText, ItemUiValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.cetTravelDocItemEditText.setHint(ItemHint1);
            // Models go to the nested bindings here. Their pending work is run by
            // executeBindingsOn at the end of this pass.
            this.mboundView01.setErrorModel(ItemErrorBarModel1);
            this.mboundView02.setErrorModel(ItemNotifyBarModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ItemTitle);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The first bar shows by isErrorShow, which is false when the item, its errorBarModel
            // or the observable is missing.
            this.mboundView01.setIsDisplay(ItemIsErrorShowGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.mboundView02.setIsDisplay(ItemDisplayEmptyErrorBarBooleanSafeUnboxItemDisplayEmptyErrorBar);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.mboundView2.setVisibility(ItemIsTitleShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.mboundView5.setVisibility(ItemIsDividerShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.ivInfo.setVisibility(ItemIsShowInfoBtnViewVISIBLEViewGONE);
        }
        // The nested bindings run last, after they have received this pass's models and display
        // flags. executeBindingsOn runs their pending bindings at once.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.errorBarModel.isErrorShow
        flag 1 (0x2L): item.isDividerShow
        flag 2 (0x4L): item.isForceLock
        flag 3 (0x8L): item.isShowInfoBtn
        flag 4 (0x10L): item.isLock
        flag 5 (0x20L): item.displayEmtpyErrorBar
        flag 6 (0x40L): item.uiValue
        flag 7 (0x80L): item.isTitleShow
        flag 8 (0x100L): item
        flag 9 (0x200L): null
        flag 10 (0x400L): item.isLock.get() ? true : item.isForceLock.get()
        flag 11 (0x800L): item.isLock.get() ? true : item.isForceLock.get()
        flag 12 (0x1000L): item.isLock.get() ? true : item.isForceLock.get()
        flag 13 (0x2000L): item.isLock.get() ? true : item.isForceLock.get()
        flag 14 (0x4000L): item.isDividerShow.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): item.isDividerShow.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): item.isLock.get() ? true : item.isForceLock.get()
        flag 17 (0x20000L): item.isLock.get() ? true : item.isForceLock.get()
        flag 18 (0x40000L): item.isShowInfoBtn.get() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): item.isShowInfoBtn.get() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): item.isLock.get()
        flag 21 (0x200000L): item.isLock.get()
        flag 22 (0x400000L): item.isTitleShow.get() ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): item.isTitleShow.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
