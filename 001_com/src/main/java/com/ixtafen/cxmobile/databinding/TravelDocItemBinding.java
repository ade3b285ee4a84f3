/*
 * Binds one travel document list row to a TravelDocRecyclerDocumentItem: a title, a value text
 * with hint, a dropdown arrow, a country-of-issue row, a divider, and two included error bars fed
 * with the item's error and notify bar models. Nine observables on the item are registered under
 * local ids 0 to 8 and mark dirty bits 0x1 to 0x100, while setItem marks 0x200 and invalidateAll
 * marks 0x400. executeBindings snapshots those bits and re-reads each observable whose own bit, or
 * the item or invalidate bit, is set. It then adds branch bits for the lock decision, applies the
 * values to the views and finally runs the two included bindings. A row counts as locked when
 * isLock is true, or when isLock is false and isForceLock is true.
 */
package com.ixtafen.cxmobile.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerDocumentItem;
import com.jallenex.mobile.ifecatalog.presentation.R;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.ErrorBarViewModel;

public class TravelDocItemBinding extends TravelDocItemSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten views are tracked; the root layout at index 0 includes the same error bar layout
        // twice, bound at array indexes 8 and 9 as mboundView01 and mboundView02.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] { "common_error_bar_for_input_invalid", "common_error_bar_for_input_invalid" }, new int[] { 8, 9 }, new int[] { R.layout.common_error_bar_for_input_invalid, R.layout.common_error_bar_for_input_invalid });
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final ErrorBarBinding3 mboundView01;
    @Nullable
    private final ErrorBarBinding3 mboundView02;
    @NonNull
    private final CustomTextView mboundView2;
    @NonNull
    private final CustomTextView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final CustomTextView mboundView6;
    @NonNull
    private final View mboundView7;

    public TravelDocItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TravelDocItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable registrations, matching local ids 0 to 8 in onFieldChange;
        // bindings[1] becomes the superclass's llTravelDocItemSelector.
        super(bindingComponent, root, 9
            , (LinearLayout) bindings[1]
            );
        this.llTravelDocItemSelector.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ErrorBarBinding3) bindings[8];
        // Links each included error bar binding to this one as its container.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (ErrorBarBinding3) bindings[9];
        setContainedBinding(this.mboundView02);
        this.mboundView2 = (CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Called last so the first executeBindings sees bit 0x400, which matches every mask below
        // and reads all fields.
        invalidateAll();
    }

    /**
     * Sets only the invalidate bit 0x400 and also invalidates both included error bars, so a full
     * rebind refreshes them together with this row.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this row has dirty bits or if either included binding still has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 41 is accepted and routed to setItem; any other id is ignored and reported
     * with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            setItem((TravelDocRecyclerDocumentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x200, part of the 0x600 group that every block in executeBindings tests, so a new
     * item makes every field be re-read. With a null item each observable reads as absent: flags
     * become false, the title, country row and divider become GONE, texts and error models become
     * null, and the row is shown unlocked and clickable.
     */
    @Override
    public void setItem(@Nullable TravelDocRecyclerDocumentItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * Passes the same owner to both included bindings.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps each local id to its dirty bit in the order of the cases: 0 gives 0x1, 1 gives 0x2, and
     * so on up to 8 giving 0x100. Each handler acts only for fieldId 0, then returns true to ask
     * for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIsErrorShowChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onIsLockChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onDisplayEmptyErrorBarChanged((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onIsCountryOfIssueChanged((ObservableBoolean) object, fieldId);
            case 4 :
                return onIsTitleShowChanged((ObservableBoolean) object, fieldId);
            case 5 :
                return onDividerShowChanged((ObservableBoolean) object, fieldId);
            case 6 :
                return onForceLockChanged((ObservableBoolean) object, fieldId);
            case 7 :
                return onUiValueChanged((ObservableField<String>) object, fieldId);
            case 8 :
                return onCountryOfIssueChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 falls in the 0x601 mask, which re-reads the error bar model's isErrorShow.
     */
    private boolean onIsErrorShowChanged(ObservableBoolean IsErrorShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls in the 0x642 lock mask, so the whole lock state is recomputed.
     */
    private boolean onIsLockChanged(ObservableBoolean IsLock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDisplayEmptyErrorBarChanged(ObservableField<Boolean> DisplayEmptyErrorBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsCountryOfIssueChanged(ObservableBoolean IsCountryOfIssue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsTitleShowChanged(ObservableBoolean IsTitleShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onDividerShowChanged(ObservableBoolean DividerShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is also in the 0x642 mask, so a force-lock change re-reads isLock first;
     * isForceLock itself is read only if isLock is false.
     */
    private boolean onForceLockChanged(ObservableBoolean ForceLock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onUiValueChanged(ObservableField<String> UiValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountryOfIssueChanged(ObservableField<String> CountryOfIssue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Take and clear the bits under the lock; anything that changes during this pass sets new
        // bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TravelDocRecyclerDocumentItem item = mItem;
        String itemHint = null;
        boolean itemIsLockGet = false;
        boolean itemDisplayEmptyErrorBarGet = false;
        int itemIsTitleShowInt0Int8Int0 = 0;
        ErrorBarViewModel itemErrorBarModel = null;
        boolean itemIsErrorShowGet = false;
        String itemUiValueGet = null;
        ErrorBarViewModel itemGetNotifyBarModel = null;
        String itemTitle = null;
        int itemDividerShowInt0Int8Int0 = 0;
        String itemCountryOfIssueGet = null;
        int itemIsCountryOfIssueInt0Int8Int0 = 0;

        // 0x7ff covers the nine observable bits plus the item and invalidate bits. Each block
        // below tests its own bit together with 0x600, so a new item or an invalidate always
        // re-reads everything.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Plain getters, not observables, so title, hint and notify bar model refresh only
            // when the item is set or everything is invalidated; a null item leaves them null.
            if ((dirtyFlags & 0x600L) != 0 && item != null) {
                itemHint = item.getHint();
                // read item.notifyBarModel
                itemGetNotifyBarModel = item.getNotifyBarModel();
                itemTitle = item.getTitle();
            }
            // Mask 0x642 combines isLock (0x2), isForceLock (0x40), item and invalidate. A false
            // isLock adds 0x200000, the only condition under which isForceLock is read further
            // down.
            if ((dirtyFlags & 0x642L) != 0) {
                    ObservableBoolean itemIsLock = null;
                    if (item != null) {
                        // read item.isLock
                        itemIsLock = item.isLock;
                    }
                    updateRegistration(1, itemIsLock);
                    if (itemIsLock != null) {
                        itemIsLockGet = itemIsLock.get();
                    }
                    if(itemIsLockGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
            }
            if((dirtyFlags & 0x604L) != 0) {
                    ObservableField<Boolean> itemDisplayEmptyErrorBar = null;
                    if (item != null) {
                        // read item.displayEmtpyErrorBar
                        itemDisplayEmptyErrorBar = item.displayEmtpyErrorBar;
                    }
                    updateRegistration(2, itemDisplayEmptyErrorBar);
                    // safeUnbox turns a missing observable or a null Boolean into false, so the
                    // second error bar then receives false for setIsDisplay.
                    itemDisplayEmptyErrorBarGet = ViewDataBinding.safeUnbox(itemDisplayEmptyErrorBar != null ? itemDisplayEmptyErrorBar.get() : null);
            }
            if((dirtyFlags & 0x608L) != 0) {
                    ObservableBoolean itemIsCountryOfIssue = null;
                    if (item != null) {
                        // read item.isCountryOfIssue
                        itemIsCountryOfIssue = item.isCountryOfIssue;
                    }
                    updateRegistration(3, itemIsCountryOfIssue);
                    boolean itemIsCountryOfIssueGet = false;
                    if (itemIsCountryOfIssue != null) {
                        itemIsCountryOfIssueGet = itemIsCountryOfIssue.get();
                    }
                    if(itemIsCountryOfIssueGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                    // read !(item.isCountryOfIssue.get())
                    itemIsCountryOfIssueInt0Int8Int0 = itemIsCountryOfIssueGet ? View.VISIBLE : View.GONE;
            }
            if((dirtyFlags & 0x610L) != 0) {
                    ObservableBoolean itemIsTitleShow = null;
                    if (item != null) {
                        // read item.isTitleShow
                        itemIsTitleShow = item.isTitleShow;
                    }
                    updateRegistration(4, itemIsTitleShow);
                    boolean itemIsTitleShowGet = false;
                    if (itemIsTitleShow != null) {
                        itemIsTitleShowGet = itemIsTitleShow.get();
                    }
                    if(itemIsTitleShowGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                    // VISIBLE when the flag is true and GONE otherwise; the divider and the
                    // country-of-issue row follow the same rule.
                    itemIsTitleShowInt0Int8Int0 = itemIsTitleShowGet ? View.VISIBLE : View.GONE;
            }
            if((dirtyFlags & 0x620L) != 0) {
                    ObservableBoolean itemDividerShow = null;
                    if (item != null) {
                        // read item.isDividerShow
                        itemDividerShow = item.isDividerShow;
                    }
                    updateRegistration(5, itemDividerShow);
                    boolean itemDividerShowGet = false;
                    if (itemDividerShow != null) {
                        itemDividerShowGet = itemDividerShow.get();
                    }
                    if(itemDividerShowGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                    itemDividerShowInt0Int8Int0 = itemDividerShowGet ? View.VISIBLE : View.GONE;
            }
            // itemErrorBarModel is read only here. Mask 0x601 contains every bit of 0x600, so
            // whenever the 0x600 apply step runs below, this block has already filled it.
            if((dirtyFlags & 0x601L) != 0) {
                    if (item != null) {
                        // read item.errorBarModel
                        itemErrorBarModel = item.getErrorBarModel();
                    }
                    // read item.errorBarModel.isErrorShow
                    ObservableBoolean itemIsErrorShow = itemErrorBarModel != null ? itemErrorBarModel.isErrorShow : null;
                    // Registered under id 0 even though it lives on the error bar model rather
                    // than the item, so a later change to it marks bit 0x1.
                    updateRegistration(0, itemIsErrorShow);
                    // read item.errorBarModel.isErrorShow.get()
                    itemIsErrorShowGet = itemIsErrorShow != null ? itemIsErrorShow.get() : false;
            }
            if((dirtyFlags & 0x680L) != 0) {
                    ObservableField<String> itemUiValue = null;
                    if (item != null) {
                        // read item.uiValue
                        itemUiValue = item.uiValue;
                    }
                    updateRegistration(7, itemUiValue);
                    // read item.uiValue.get()
                    itemUiValueGet = itemUiValue != null ? itemUiValue.get() : null;
            }
            if((dirtyFlags & 0x700L) != 0) {
                    ObservableField<String> itemCountryOfIssue = null;
                    if (item != null) {
                        // read item.countryOfIssue
                        itemCountryOfIssue = item.countryOfIssue;
                    }
                    updateRegistration(8, itemCountryOfIssue);
                    // read item.countryOfIssue.get()
                    itemCountryOfIssueGet = itemCountryOfIssue != null ? itemCountryOfIssue.get() : null;
            }
        }

        // holds isForceLock at first, then whether the item is locked by isLock or isForceLock
        boolean itemIsLocked = false;
        // Reached only when isLock read false in this pass. Example: isLock false and isForceLock
        // true give itemIsLocked true, so the row is shown locked. With isLock true this block is
        // skipped and the next block forces itemIsLocked to true.
        if ((dirtyFlags & 0x200000L) != 0) {
                ObservableBoolean itemIsForceLock = null;
                if (item != null) {
                    // read item.isForceLock
                    itemIsForceLock = item.isForceLock;
                }
                updateRegistration(6, itemIsForceLock);
                if (itemIsForceLock != null) {
                    itemIsLocked = itemIsForceLock.get();
                }
        }

        boolean itemNotLocked = false;
        int colorMboundView5 = 0;
        int colorMboundView3 = 0;
        Drawable drawableMboundView4 = null;
        int colorSelector = 0;
        // Computed under the same mask as the lock read, so colours, arrow drawable and
        // clickability always follow the latest combined state. A locked row uses
        // cx_locked_field_bg for both backgrounds, cx_locked_field_text for the value text and the
        // disabled arrow. An unlocked row uses golden_ribbon_text, cx_grey_dark and the normal
        // arrow.
        if ((dirtyFlags & 0x642L) != 0) {
            if (itemIsLockGet) {
                itemIsLocked = true;
            }
            if(itemIsLocked) {
                    dirtyFlags |= 0x1000L | 0x10000L | 0x40000L | 0x100000L | 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800L | 0x8000L | 0x20000L | 0x80000L | 0x800000L;
            }
            itemNotLocked = !itemIsLocked;
            colorMboundView5 = itemIsLocked ? ViewDataBinding.getColorFromResource(mboundView5, R.color.cx_locked_field_bg)
                    : ViewDataBinding.getColorFromResource(mboundView5, R.color.golden_ribbon_text);
            colorSelector = itemIsLocked ? ViewDataBinding.getColorFromResource(llTravelDocItemSelector, R.color.cx_locked_field_bg)
                    : ViewDataBinding.getColorFromResource(llTravelDocItemSelector, R.color.golden_ribbon_text);
            drawableMboundView4 = itemIsLocked ? ViewDataBinding.getDrawableFromResource(mboundView4, R.drawable.general_arrow_down_disabled)
                    : ViewDataBinding.getDrawableFromResource(mboundView4, R.drawable.general_arrow_down);
            colorMboundView3 = ViewDataBinding.getColorFromResource(this.mboundView3, itemIsLocked ? R.color.cx_locked_field_text : R.color.cx_grey_dark);
        }

        if ((dirtyFlags & 0x642L) != 0) {
            // Colours are wrapped as drawables through Converters.convertColorToDrawable before
            // being set as backgrounds; the selector takes clicks only while unlocked.
            ViewBindingAdapter.setBackground(this.llTravelDocItemSelector, Converters.convertColorToDrawable(colorSelector));
            this.llTravelDocItemSelector.setClickable(itemNotLocked);
            this.mboundView3.setTextColor(colorMboundView3);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, drawableMboundView4);
            ViewBindingAdapter.setBackground(this.mboundView5, Converters.convertColorToDrawable(colorMboundView5));
        }
        // Models, title and hint come from plain getters, so they are pushed only when the item
        // was set or everything was invalidated.
        if ((dirtyFlags & 0x600L) != 0) {
            this.mboundView01.setErrorModel(itemErrorBarModel);
            this.mboundView02.setErrorModel(itemGetNotifyBarModel);
            TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            this.mboundView3.setHint(itemHint);
        }
        // The first included bar receives isErrorShow as its display flag; the second receives
        // displayEmtpyErrorBar in the next step.
        if ((dirtyFlags & 0x601L) != 0) {
            this.mboundView01.setIsDisplay(itemIsErrorShowGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.mboundView02.setIsDisplay(itemDisplayEmptyErrorBarGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.mboundView2.setVisibility(itemIsTitleShowInt0Int8Int0);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, itemUiValueGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // Visibility of the country-of-issue row follows isCountryOfIssue; its text comes from
            // countryOfIssue a few steps below.
            this.mboundView5.setVisibility(itemIsCountryOfIssueInt0Int8Int0);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, itemCountryOfIssueGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.mboundView7.setVisibility(itemDividerShowInt0Int8Int0);
        }
            // Included bindings run last so that they apply, in this same pass, the models and
            // display flags just set on them.
            ViewDataBinding.executeBindingsOn(mboundView01);
            ViewDataBinding.executeBindingsOn(mboundView02);
    }
}
