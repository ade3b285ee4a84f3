/*
 * Binds one PassengerDetailInfoItemModel to a phone row. The row has a title, a label, an optional
 * second title, an editable number field, a divider and an included error bar. Setting the item,
 * or any of the five observable fields read from it, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose masks
 * match. The number field is two-way: edits flow back through the inverse listener into
 * item.secondLabel, and that field's change notification then schedules a rebind of the field. The
 * included error bar is invalidated, checked for pending work and executed together with this
 * binding.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailInfoItemModel;
import com.jallenex.mobile.ui.CustomEditText;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.ErrorBarViewModel;

public class PassengerDetailPhoneBinding extends PassengerPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Runs when the number field's text changes, once the watcher attached in executeBindings is
     * in place, and copies the current text into item.secondLabel. With no item or a null
     * secondLabel field the edit is dropped and the model stays as it was.
     */
    private InverseBindingListener cetItemPassengerDetailPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.secondLabel.get()
            //         is item.secondLabel.set((String) callbackArg)
            String callbackArg = TextViewBindingAdapter.getTextString(cetItemPassengerDetailPhoneNumber);
            // item.secondLabel != null
            boolean itemSecondLabelJavaLangObjectNull = false;
            // item.secondLabel
            ObservableField<String> itemSecondLabel = null;
            // item
            PassengerDetailInfoItemModel item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                itemSecondLabel = item.secondLabel;
                itemSecondLabelJavaLangObjectNull = (itemSecondLabel) != (null);
                if (itemSecondLabelJavaLangObjectNull) {
                    // Setting the field fires its change callback, registered in slot 3, so bit
                    // 0x8 is set and the text is bound back to the view;
                    // TextViewBindingAdapter.setText skips equal text, so this round trip does not
                    // loop.
                    itemSecondLabel.set(callbackArg);
                }
            }
        }
    };
    /**
     * Dirty bits: 0x1 label, 0x2 isDividerShow, 0x4 isSecondTitleShow, 0x8 secondLabel, 0x10
     * isTitleShow, 0x20 the item variable, 0x40 full invalidation. Starting at -1 marks everything
     * dirty until the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Binding of the included common_error_bar layout; its model comes from
     * item.getErrorBarModel(), and its pending work is run at the end of executeBindings.
     */
    @Nullable
    private final ErrorBarBinding mboundView01;
    @NonNull
    private final CustomTextView mboundView1;
    @NonNull
    private final CustomTextView mboundView2;
    @NonNull
    private final CustomTextView mboundView3;

    static {
        // Eight binding slots: slot 0 is the root, which includes common_error_bar, whose binding
        // is stored in slot 6; slot 7 is the country code layout, located by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"common_error_bar"}, new int[]{6}, new int[]{R.layout.common_error_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llPassengerDetailCountryCode, 7);
    }

    /**
     * Collects the eight views into an array indexed as set up in the static block and hands it to
     * the private constructor.
     */
    public PassengerDetailPhoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PassengerDetailPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observable field slots, 0 to 4, that executeBindings registers; the
        // edit text (slot 4), country code layout (slot 7) and divider (slot 5) are stored by the
        // parent.
        super(bindingComponent, root, 5
            , (CustomEditText) bindings[4]
            , (LinearLayout) bindings[7]
            , (View) bindings[5]
            );
        // Each view's tag was only needed by mapBindings to place it in its slot, so it is cleared
        // once the view is stored.
        this.cetItemPassengerDetailPhoneNumber.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ErrorBarBinding) bindings[6];
        // Registers the included error bar binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.vPassengerDetailPhoneNumDivider.setTag(null);
        setRootTag(root);
        // Until setItem is called the first pass runs with a null item, so the texts are cleared
        // and the title, second title and divider are GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x40 alone is enough because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        // The included error bar keeps its own flags, so it has to be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included error bar also counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the id that setItem also notifies (41) is accepted; any other id returns false, so
        // the caller knows the variable does not belong to this layout.
        if (41 == variableId) {
            setItem((PassengerDetailInfoItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PassengerDetailInfoItemModel item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x20 is in every mask that reads from item (0x60, 0x61, 0x62, 0x64, 0x68, 0x70),
            // so a new item refreshes every view and moves each field registration to the new
            // item's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included error bar observes with the same owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 label, 1
        // isDividerShow, 2 isSecondTitleShow, 3 secondLabel, 4 isTitleShow. A true result tells
        // the parent to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onLabelChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onDividerShowChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onSecondTitleShowChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onSecondLabelChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onTitleShowChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onLabelChanged(ObservableField<String> ObservableField, int fieldId) {
        // Only fieldId 0, the whole-value change an observable reports when set, marks the field
        // dirty; any other id returns false and nothing is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDividerShowChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondTitleShowChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondLabelChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleShowChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being set marks new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentItem
        PassengerDetailInfoItemModel item = mItem;
        // variables
        String itemSecondHint = null;
        int itemSecondTitleShowVisibility = 0;
        String itemSecondTitle = null;
        int itemDividerShowVisibility = 0;
        String itemSecondLabelGet = null;
        String itemLabelGet = null;
        int itemIsTitleShowVisibility = 0;
        boolean itemSecondTitleShowGet = false;
        boolean itemDividerShowGet = false;
        boolean itemIsTitleShowGet = false;
        ErrorBarViewModel itemErrorBarModel = null;
        String itemTitle = null;
        ObservableField<String> itemLabel = null;
        ObservableField<String> itemSecondLabel = null;
        boolean itemIsTitleShowContainer = false;
        ObservableBoolean itemSecondTitleShow = null;
        ObservableBoolean itemDividerShow = null;
        ObservableBoolean itemIsTitleShow = null;

        // 0x7f covers every bit a change can set; when none is set, only the final
        // executeBindingsOn call does any work.
        if ((dirtyFlags & 0x7fL) != 0) {


            // These plain getters have no listener here, so a change inside the item reaches the
            // views only after setItem or invalidateAll. A null item leaves the hint, error model,
            // title and second title null, which clears them.
            if ((dirtyFlags & 0x60L) != 0) {

                // read item != null
                itemIsTitleShowContainer = (item) != (null);
                if (itemIsTitleShowContainer) {



                    // read item.secondHint
                    itemSecondHint = item.getSecondHint();
                    // read item.errorBarModel
                    itemErrorBarModel = item.getErrorBarModel();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.secondTitle
                    itemSecondTitle = item.getSecondTitle();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (item != null) {
                        // read item.label
                        itemLabel = item.label;
                    }
                    // Called even when itemLabel is null, which drops the listener left on a
                    // previous item's label, so a stale object can no longer mark slot 0 dirty.
                    updateRegistration(0, itemLabel);


                    if (itemLabel != null) {
                        // read item.label.get()
                        itemLabelGet = itemLabel.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (item != null) {
                        // read item.isDividerShow
                        itemDividerShow = item.isDividerShow;
                    }
                    updateRegistration(1, itemDividerShow);


                    if (itemDividerShow != null) {
                        // read item.isDividerShow.get()
                        itemDividerShowGet = itemDividerShow.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(itemDividerShowGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read item.isDividerShow.get() ? View.VISIBLE : View.GONE
                    itemDividerShowVisibility = ((itemDividerShowGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (item != null) {
                        // read item.isSecondTitleShow
                        itemSecondTitleShow = item.isSecondTitleShow;
                    }
                    updateRegistration(2, itemSecondTitleShow);


                    if (itemSecondTitleShow != null) {
                        // read item.isSecondTitleShow.get()
                        itemSecondTitleShowGet = itemSecondTitleShow.get();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(itemSecondTitleShowGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read item.isSecondTitleShow.get() ? View.VISIBLE : View.GONE
                    itemSecondTitleShowVisibility = ((itemSecondTitleShowGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Worked case: typing sets secondLabel, so onSecondLabelChanged sets 0x8. Here 0x8 &
            // 0x68 is nonzero, while 0x8 masked with 0x60, 0x61, 0x62, 0x64 and 0x70 is zero, so
            // only the number text is rebound.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (item != null) {
                        // read item.secondLabel
                        itemSecondLabel = item.secondLabel;
                    }
                    updateRegistration(3, itemSecondLabel);


                    if (itemSecondLabel != null) {
                        // read item.secondLabel.get()
                        itemSecondLabelGet = itemSecondLabel.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (item != null) {
                        // read item.isTitleShow
                        itemIsTitleShow = item.isTitleShow;
                    }
                    updateRegistration(4, itemIsTitleShow);


                    if (itemIsTitleShow != null) {
                        // read item.isTitleShow.get()
                        itemIsTitleShowGet = itemIsTitleShow.get();
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(itemIsTitleShowGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read item.isTitleShow.get() ? View.VISIBLE : View.GONE
                    itemIsTitleShowVisibility = ((itemIsTitleShowGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The hint is refreshed only with the item, through getSecondHint, while the field
            // text tracks the observable secondLabel.
            this.cetItemPassengerDetailPhoneNumber.setHint(itemSecondHint);
            this.mboundView01.setErrorModel(itemErrorBarModel);
            TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            TextViewBindingAdapter.setText(this.mboundView3, itemSecondTitle);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.cetItemPassengerDetailPhoneNumber, itemSecondLabelGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The watcher that feeds the inverse listener is attached only on full invalidation
            // (0x40), which the constructor performs, and not on item or field changes.
            TextViewBindingAdapter.setTextWatcher(this.cetItemPassengerDetailPhoneNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, cetItemPassengerDetailPhoneNumberandroidTextAttrChanged);
        }
        // Title visibility follows isTitleShow, second title visibility follows isSecondTitleShow,
        // and the divider follows isDividerShow; each step uses its own field bit plus 0x60.
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView1.setVisibility(itemIsTitleShowVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, itemLabelGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView3.setVisibility(itemSecondTitleShowVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.vPassengerDetailPhoneNumDivider.setVisibility(itemDividerShowVisibility);
        }
        // Runs the included error bar's pending bindings after its model was set above, so the new
        // model shows in the same pass.
        executeBindingsOn(mboundView01);
    }
}
