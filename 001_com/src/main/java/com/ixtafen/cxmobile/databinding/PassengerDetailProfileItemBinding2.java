/*
 * Binds a PassengerDetailInfoItemModel to a profile row: a title, a selector value with hint,
 * label and masking, an optional icon and a divider. Four of the model's fields are observables.
 * executeBindings registers each in its own slot (0 masking, 1 label, 2 divider, 3 title
 * visibility), and when one fires, onFieldChange sets that slot's dirty bit so only the views that
 * depend on it are rebound. Replacing the item (bit 0x10) or invalidateAll (0x20) rebinds
 * everything, including the plain getters that are read only then. All dirty bits live in
 * mDirtyFlags under synchronized(this) and are taken and cleared at the start of executeBindings.
 */
package com.ixtafen.cxmobile.databinding;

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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapLegendModel;
import com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailInfoItemModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.binder.ViewBinder;

/**
 * Concrete binding for the passenger profile row; the two CustomTextView fields and mItem come
 * from the parent class.
 */
public class PassengerDetailProfileItemBinding2 extends PassengerDetailProfileItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is found through its layout tag and none by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView3;
    /**
     * A plain View whose visibility follows item.isDividerShow.
     */
    @NonNull
    private final View mboundView4;

    /**
     * Bit 0x1 marks a change to the masking observable, 0x2 to the label, 0x4 to the divider and
     * 0x8 to the title visibility; 0x10 marks a new item and 0x20 a full invalidate. Each mask in
     * executeBindings is one of the low bits plus 0x30, so replacing the item or invalidating
     * always reruns it.
     */
    private long mDirtyFlags = -1L;

    public PassengerDetailProfileItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 is the root, 1 the title text, 2 the selector value, 3 the icon
        // and 4 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PassengerDetailProfileItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching the ids 0 to 3 used by
        // updateRegistration and onFieldChange; the two text views follow the parent's parameter
        // order, value before title.
        super(bindingComponent, root, 4, (CustomTextView) bindings[2], (CustomTextView) bindings[1]);
        this.ctvItemPassengerDetailProfileSelectorValue.setTag(null);
        this.ctvItemPassengerDetailProfileTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone sets off every block, since each mask in executeBindings includes it.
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
        // Only variable id 41 is accepted, the same id notified in setItem; anything else returns
        // false.
        if (41 == variableId) {
            setItem((PassengerDetailInfoItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable PassengerDetailInfoItemModel Item) {
        this.mItem = Item;
        synchronized (this) {
            // Because 0x10 is in every mask, a new item rereads all fields and moves each
            // registration to the new item's observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so each cast matches the type
        // registered there. Returning true makes the library schedule a rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeItemIsMaskingPassengerSelectorValue((ObservableField<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeItemLabel((ObservableField<java.lang.String>) object, fieldId);
            }
            case 2: {
                return onChangeItemIsDividerShow((ObservableBoolean) object, fieldId);
            }
            case 3: {
                return onChangeItemIsTitleShow((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeItemIsMaskingPassengerSelectorValue(ObservableField<Boolean> ItemIsMaskingPassengerSelectorValue, int fieldId) {
        // fieldId 0 is what an observable reports when its whole value is set; any other id is
        // ignored here and in the three handlers below, and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemLabel(ObservableField<java.lang.String> ItemLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemIsDividerShow(ObservableBoolean ItemIsDividerShow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemIsTitleShow(ObservableBoolean ItemIsTitleShow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads only what the pending bits require and writes only the affected views. For example,
     * setting the label fires onChangeItemLabel and leaves 0x2. The 0x3f and 0x32 tests pass,
     * while 0x31, 0x34, 0x38 and 0x30 all miss, so only item.label is read and only the selector
     * value text is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during this pass set bits for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemHint = null;
        java.lang.String itemLabel = null;
        int itemIsDividerShowViewVISIBLEViewGONE = 0;
        int itemIconShowViewGONE = 0;
        int itemIcon = 0;
        boolean itemIsMaskingPassengerSelectorValueGet = false;
        ObservableField<Boolean> itemIsMaskingPassengerSelectorValue = null;
        int itemIsTitleShowViewVISIBLEViewGONE = 0;
        boolean itemIsEditText1 = false;
        java.lang.String itemTitle = null;
        ObservableField<java.lang.String> itemLabel1 = null;
        com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailInfoItemModel item = mItem;
        ObservableBoolean itemIsDividerShow = null;
        boolean itemIsDividerShowGet = false;
        int itemIsEditTextViewGONEViewVISIBLE = 0;
        ObservableBoolean itemIsTitleShow = null;
        boolean itemIsTitleShowGet = false;
        boolean itemIconShow = false;

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (item != null) {
                    // read item.isMaskingPassengerSelectorValue
                    itemIsMaskingPassengerSelectorValue = item.isMaskingPassengerSelectorValue;
                }
                // Moves the listener in slot 0 to the current observable, or drops it when the
                // item or field is null, so the next set() arrives as onFieldChange case 0.
                updateRegistration(0, itemIsMaskingPassengerSelectorValue);


                // safeUnbox turns a null Boolean into false, so an unset masking value means no
                // masking.
                if (itemIsMaskingPassengerSelectorValue != null) {
                    // read item.isMaskingPassengerSelectorValue.get()
                    itemIsMaskingPassengerSelectorValueGet = ViewDataBinding.safeUnbox(itemIsMaskingPassengerSelectorValue.get());
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (item != null) {
                    // read item.label
                    itemLabel1 = item.label;
                }
                updateRegistration(1, itemLabel1);


                // A null observable or value leaves itemLabel null, which clears the text.
                if (itemLabel1 != null) {
                    // read item.label.get()
                    itemLabel = itemLabel1.get();
                }
            }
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
                if ((dirtyFlags & 0x34L) != 0) {
                    if (itemIsDividerShowGet) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // read item.isDividerShow.get() ? View.VISIBLE : View.GONE
                itemIsDividerShowViewVISIBLEViewGONE = ((itemIsDividerShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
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
                if ((dirtyFlags & 0x38L) != 0) {
                    if (itemIsTitleShowGet) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }


                // read item.isTitleShow.get() ? View.VISIBLE : View.GONE
                itemIsTitleShowViewVISIBLEViewGONE = ((itemIsTitleShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // These getters are not observable, so they are reread only when the item is replaced
            // or everything is invalidated; later changes to them stay hidden until then.
            if ((dirtyFlags & 0x30L) != 0) {

                if (item != null) {
                    // read item.isEditText
                    itemIsEditText1 = item.isEditText();
                    // read item.hint
                    itemHint = item.getHint();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.isIconShow
                    itemIconShow = item.isIconShow();
                    // read item.icon
                    itemIcon = item.getIcon();
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    if (itemIsEditText1) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    if (itemIconShow) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // read item.isEditText ? View.GONE : View.VISIBLE
                itemIsEditTextViewGONEViewVISIBLE = ((itemIsEditText1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read item.isIconShow ? View.VISIBLE : View.GONE
                itemIconShowViewGONE = ((itemIconShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.ctvItemPassengerDetailProfileSelectorValue.setHint(itemHint);
            // Visibility is inverted from isEditText: an edit-text item hides this selector value,
            // and any other item shows it, as does a null item.
            this.ctvItemPassengerDetailProfileSelectorValue.setVisibility(itemIsEditTextViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.ctvItemPassengerDetailProfileTitle, itemTitle);
            // With no item the icon id is 0 and isIconShow defaults to false, so the icon is GONE.
            SeatMapLegendModel.setImageResource(this.mboundView3, itemIcon);
            this.mboundView3.setVisibility(itemIconShowViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Written under its own mask, so a label change leaves the hint, visibility and title
            // untouched.
            TextViewBindingAdapter.setText(this.ctvItemPassengerDetailProfileSelectorValue, itemLabel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // ViewBinder.maskControl receives the unboxed flag whenever the masking observable
            // fires or the item is replaced.
            ViewBinder.maskControl(this.ctvItemPassengerDetailProfileSelectorValue, itemIsMaskingPassengerSelectorValueGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Title and divider visibility default to GONE when the item or its observable is
            // null.
            this.ctvItemPassengerDetailProfileTitle.setVisibility(itemIsTitleShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView4.setVisibility(itemIsDividerShowViewVISIBLEViewGONE);
        }
    }
}
