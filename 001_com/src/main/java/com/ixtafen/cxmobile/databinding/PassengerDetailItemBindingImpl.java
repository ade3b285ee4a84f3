/*
 * Binds one passenger-detail row to a PassengerDetailInfoItemModel and to an included error bar.
 * The item supplies plain values (edit-text mode, hint, title, icon and its visibility, error-bar
 * model) that are read only when a new item is set or everything is invalidated. It also supplies
 * four observables (masking flag, label, divider visibility, title visibility) that get listeners
 * and can refresh their own views alone. Setters and change callbacks set bits in mDirtyFlags;
 * executeBindings takes those bits, reads what they cover, writes the views, then runs the
 * included ErrorBarBinding's own bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * also forward to that child, so the two act as one binding.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ixtafen.cxmobile.R;

public class PassengerDetailItemBindingImpl extends PassengerDetailItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots; the root at slot 0 contains one included common_error_bar layout
        // whose binding is placed in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_error_bar"},
            new int[] {6},
            new int[] {R.layout.common_error_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The item divider has no expression but gets a fixed slot, 7, so it can be handed to the
        // superclass.
        sViewsWithIds.put(R.id.view_item_passenger_detail_divider, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Child binding for the included error bar; it keeps its own dirty flags and is driven through
     * this binding's methods.
     */
    @Nullable
    private final ErrorBarBinding mboundView6;

    public PassengerDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PassengerDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can listen to, local ids 0 to 3.
        super(bindingComponent, root, 4
            , (com.jallenex.mobile.ui.CustomEditText) bindings[2]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[3]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[5]
            );
        this.cetItemPassengerDetailEditText.setTag(null);
        this.ctvItemPassengerDetailSelectorValue.setTag(null);
        this.ctvItemPassengerDetailTitle.setTag(null);
        this.ivItemPassengerDetailIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (ErrorBarBinding) bindings[6];
        // Links the child to this binding, so the child's rebinds are routed through this parent.
        setContainedBinding(this.mboundView6);
        this.vPassengerDetailItemDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask executeBindings tests (outer 0x3f, and 0x30, 0x31,
                // 0x32, 0x34, 0x38), so every view is rewritten; the child is invalidated as well
                // because its flags are separate.
                mDirtyFlags = 0x20L;
        }
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the error bar counts as pending here, since it runs only through
        // executeBindingsOn at the end of this binding's pass.
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 41, the item, is accepted; other ids return false and change nothing.
        if (41 == variableId) {
            setItem((com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailInfoItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailInfoItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x10 is also in every mask, so a new or null item re-reads all values and moves
            // all four listeners to the new item's observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its bindings follow the same lifecycle as this one.
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateRegistration: 0 masking flag, 1 label, 2
        // divider visibility, 3 title visibility; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onMaskingChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onDividerShowChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onTitleShowChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onMaskingChanged(androidx.databinding.ObservableField<java.lang.Boolean> ItemIsMaskingPassengerSelectorValue, int fieldId) {
        // Only a whole-value change, fieldId 0, sets bit 0x1, which falls only in mask 0x31, so
        // only the maskControl call reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLabelChanged(androidx.databinding.ObservableField<java.lang.String> ItemLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDividerShowChanged(androidx.databinding.ObservableBoolean ItemIsDividerShow, int fieldId) {
        // The divider bit 0x4 falls only in mask 0x34, so toggling it touches only the divider
        // view's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleShowChanged(androidx.databinding.ObservableBoolean ItemIsTitleShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a change made during this pass queues
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemIcon = 0;
        java.lang.Boolean itemIsMaskingPassengerSelectorValueGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsMaskingPassengerSelectorValueGet = false;
        java.lang.String itemLabelGet = null;
        boolean itemIsDividerShowGet = false;
        int itemIsDividerShowGetInt0Int8 = 0;
        boolean itemIsIconShow = false;
        int androidxDatabindingViewDataBindingSafeUnboxItemIsEditTextInt0Int8 = 0;
        java.lang.String itemHint = null;
        // The item is read once per pass; a setItem made later sets 0x10 again and is applied in
        // the next pass.
        com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailInfoItemModel item = mItem;
        int itemIsEditTextInt0Int8 = 0;
        boolean itemIsTitleShowGet = false;
        int itemIsTitleShowGetInt0Int8 = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> itemIsMaskingPassengerSelectorValue = null;
        com.jallenex.mobile.viewModel.ErrorBarViewModel itemErrorBarModel = null;
        java.lang.String itemTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemIsIconShowInt0Int8 = 0;
        androidx.databinding.ObservableField<java.lang.String> itemLabel = null;
        androidx.databinding.ObservableBoolean itemIsDividerShow = null;
        boolean itemIsEditText = false;
        androidx.databinding.ObservableBoolean itemIsTitleShow = null;

        // 0x3f covers bits 0 to 5, that is the four observables, a new item and invalidateAll;
        // with none of them set, nothing is read or written except running the child's bindings.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {

                    // These getters give plain values with no listener, so changing them on an
                    // existing item shows only after setItem or invalidateAll; with a null item
                    // they stay false, 0 or null, which hides the edit text and icon and shows the
                    // selector value.
                    if (item != null) {
                        // read item.isEditText
                        itemIsEditText = item.isEditText();
                        // read item.errorBarModel
                        itemErrorBarModel = item.getErrorBarModel();
                        // read item.hint
                        itemHint = item.getHint();
                        // read item.title
                        itemTitle = item.getTitle();
                        // read item.isIconShow
                        itemIsIconShow = item.isIconShow();
                        // read item.icon
                        itemIcon = item.getIcon();
                    }
                if((dirtyFlags & 0x30L) != 0) {
                    if(itemIsEditText) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(itemIsIconShow) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.isEditText)
                    androidxDatabindingViewDataBindingSafeUnboxItemIsEditTextInt0Int8 = androidx.databinding.ViewDataBinding.safeUnbox(itemIsEditText)? android.view.View.VISIBLE : android.view.View.GONE;
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(item.isEditText)
                    itemIsEditTextInt0Int8 = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(itemIsEditText))? android.view.View.VISIBLE : android.view.View.GONE;
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.isIconShow)
                androidxDatabindingViewDataBindingSafeUnboxItemIsIconShowInt0Int8 = androidx.databinding.ViewDataBinding.safeUnbox(itemIsIconShow)? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // safeUnbox turns a null field or a null Boolean into false, so masking is off unless
            // the stored value is true.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (item != null) {
                        // read item.isMaskingPassengerSelectorValue
                        itemIsMaskingPassengerSelectorValue = item.isMaskingPassengerSelectorValue;
                    }
                    // Called even with null, which drops the listener on the previous item's
                    // field.
                    updateRegistration(0, itemIsMaskingPassengerSelectorValue);


                    if (itemIsMaskingPassengerSelectorValue != null) {
                        // read item.isMaskingPassengerSelectorValue.get()
                        itemIsMaskingPassengerSelectorValueGet = itemIsMaskingPassengerSelectorValue.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.isMaskingPassengerSelectorValue.get())
                    androidxDatabindingViewDataBindingSafeUnboxItemIsMaskingPassengerSelectorValueGet = androidx.databinding.ViewDataBinding.safeUnbox(itemIsMaskingPassengerSelectorValueGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (item != null) {
                        // read item.label
                        itemLabel = item.label;
                    }
                    // The label is observed, so a set on item.label refreshes the selector text
                    // without a new item.
                    updateRegistration(1, itemLabel);


                    if (itemLabel != null) {
                        // read item.label.get()
                        itemLabelGet = itemLabel.get();
                    }
            }
            // The divider shows when isDividerShow holds true, and is GONE when it is false or
            // when the item or field is null.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (item != null) {
                        // read item.isDividerShow
                        itemIsDividerShow = item.isDividerShow;
                    }
                    updateRegistration(2, itemIsDividerShow);


                    if (itemIsDividerShow != null) {
                        // read item.isDividerShow.get()
                        itemIsDividerShowGet = itemIsDividerShow.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(itemIsDividerShowGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.isDividerShow.get())
                    itemIsDividerShowGetInt0Int8 = androidx.databinding.ViewDataBinding.safeUnbox(itemIsDividerShowGet)? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Title visibility is observed here, while the title text itself is a plain value
            // written in the 0x30 block.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (item != null) {
                        // read item.isTitleShow
                        itemIsTitleShow = item.isTitleShow;
                    }
                    updateRegistration(3, itemIsTitleShow);


                    if (itemIsTitleShow != null) {
                        // read item.isTitleShow.get()
                        itemIsTitleShowGet = itemIsTitleShow.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(itemIsTitleShowGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.isTitleShow.get())
                    itemIsTitleShowGetInt0Int8 = androidx.databinding.ViewDataBinding.safeUnbox(itemIsTitleShowGet)? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // isEditText picks one of the two input views: true makes the edit text VISIBLE and
            // the selector value GONE, false does the reverse; both get the same hint so the one
            // that shows has it.
            this.cetItemPassengerDetailEditText.setHint(itemHint);
            this.cetItemPassengerDetailEditText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemIsEditTextInt0Int8);
            this.ctvItemPassengerDetailSelectorValue.setHint(itemHint);
            this.ctvItemPassengerDetailSelectorValue.setVisibility(itemIsEditTextInt0Int8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvItemPassengerDetailTitle, itemTitle);
            // The icon goes through a static helper on SeatMapLegendModel with the resource id
            // from item.getIcon(), which stays 0 when the item is null.
            com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapLegendModel.setImageResource(this.ivItemPassengerDetailIcon, itemIcon);
            this.ivItemPassengerDetailIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemIsIconShowInt0Int8);
            // The child receives the model here; its views are written when executeBindingsOn runs
            // at the end of this method.
            this.mboundView6.setErrorModel(itemErrorBarModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The label goes into the same selector view that got the hint above; when both bits
            // are dirty, the text is written here before maskControl runs on that view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvItemPassengerDetailSelectorValue, itemLabelGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.jallenex.mobile.uicomponent.binder.ViewBinder.maskControl(this.ctvItemPassengerDetailSelectorValue, androidxDatabindingViewDataBindingSafeUnboxItemIsMaskingPassengerSelectorValueGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.ctvItemPassengerDetailTitle.setVisibility(itemIsTitleShowGetInt0Int8);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.vPassengerDetailItemDivider.setVisibility(itemIsDividerShowGetInt0Int8);
        }
        // Runs the error bar's pending bindings within this pass, after setErrorModel above, so
        // its views reflect the model passed in.
        executeBindingsOn(mboundView6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.isMaskingPassengerSelectorValue
        flag 1 (0x2L): item.label
        flag 2 (0x4L): item.isDividerShow
        flag 3 (0x8L): item.isTitleShow
        flag 4 (0x10L): item
        flag 5 (0x20L): null
        flag 6 (0x40L): !androidx.databinding.ViewDataBinding.safeUnbox(item.isEditText)? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(item.isEditText)? View.VISIBLE : View.GONE
        flag 8 (0x100L): item.isDividerShow.get()? View.VISIBLE : View.GONE
        flag 9 (0x200L): item.isDividerShow.get()? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(item.isIconShow)? View.VISIBLE : View.GONE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(item.isIconShow)? View.VISIBLE : View.GONE
        flag 12 (0x1000L): item.isTitleShow.get()? View.VISIBLE : View.GONE
        flag 13 (0x2000L): item.isTitleShow.get()? View.VISIBLE : View.GONE
        flag 14 (0x4000L): !androidx.databinding.ViewDataBinding.safeUnbox(item.isEditText)? View.VISIBLE : View.GONE
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(item.isEditText)? View.VISIBLE : View.GONE
    flag mapping end*/
}
