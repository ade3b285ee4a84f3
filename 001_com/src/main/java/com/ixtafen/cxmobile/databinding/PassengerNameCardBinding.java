/*
 * Binds a passenger name card model to one card: the name text and whether it is masked, a
 * background color that shows whether all fields are complete, a warning icon for a name that is
 * too long, and an expand arrow with a divider. Setting the model, or a change in any of its five
 * observable fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes a
 * snapshot of those bits, clears them, and reruns only the sections whose bits are set. Each
 * section re-registers its observable every time it runs, so listeners always follow the current
 * model.
 */
package com.ixtafen.cxmobile.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailInfoItemNameCardModel;
import com.jallenex.mobile.ui.CustomTextView;

public class PassengerNameCardBinding extends NameCardBinding  {

    /**
     * Both null: the layout has no included layouts and no views looked up by id, so mapBindings
     * has no extra ids to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View backgroundView;
    @NonNull
    private final android.widget.ImageView tooLongIcon;
    @NonNull
    private final android.widget.ImageView expandIcon;
    @NonNull
    private final android.view.View expandDivider;
    // runtime flag mapping
    private static final int DIRTY_IS_ALL_FIELD_COMPLETE = 1 << 0;
    private static final int DIRTY_IS_MASKING_PAX_NAME = 1 << 1;
    private static final int DIRTY_IS_PAX_NAME_TOO_LONG = 1 << 2;
    private static final int DIRTY_IS_EXPAND = 1 << 3;
    private static final int DIRTY_NAME = 1 << 4;
    /**
     * Bits 0x01 to 0x10 match local field ids 0 to 4 in onFieldChange and updateRegistration, 0x20
     * marks a newly set model, and invalidateAll uses 0x40, which sits above them all.
     */
    private static final int DIRTY_NAME_CARD = 1 << 5;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with the single
     * full-refresh bit 0x40; every read and write shown happens under this object's lock.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PassengerNameCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, as the private constructor casts them: 0 root layout, 1 background, 2 name
        // text, 3 too-long icon, 4 expand icon, 5 divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PassengerNameCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields this binding can listen to, matching local field
        // ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
                , (CustomTextView) bindings[2]
                );
        // Each view's tag is cleared once the view has been taken from the bindings array.
        this.ctxPaxName.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backgroundView = (android.view.View) bindings[1];
        this.backgroundView.setTag(null);
        this.tooLongIcon = (android.widget.ImageView) bindings[3];
        this.tooLongIcon.setTag(null);
        this.expandIcon = (android.widget.ImageView) bindings[4];
        this.expandIcon.setTag(null);
        this.expandDivider = (android.view.View) bindings[5];
        this.expandDivider.setTag(null);
        setRootTag(root);
        // Forces a first full pass even before a model is set; with a null model the name is null,
        // masking is off, the background takes cx_alert_background, the arrow points down, and the
        // icon and divider are GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone is enough: every section mask in
                // executeBindings contains it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 106 is the same id that setNameCard reports through notifyPropertyChanged; any other id
        // leaves state alone and returns false.
        if (106 == variableId) {
            setNameCard((PassengerDetailInfoItemNameCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNameCard(@Nullable PassengerDetailInfoItemNameCardModel NameCard) {
        // Only the dirty bit is set under the lock. Setting a model, even the same one again, sets
        // 0x20, which every section mask contains, so all five fields are re-read and
        // re-registered on the next pass.
        this.mNameCard = NameCard;
        synchronized(this) {
            mDirtyFlags |= DIRTY_NAME_CARD;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 isAllFieldComplete, 1 isMaskingPaxName,
        // 2 isPaxNameTooLong, 3 isExpand, 4 name. A true result tells the base class that a rebind
        // is needed.
        switch (localFieldId) {
            case 0: {
                return onChangeIsAllFieldComplete((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeIsMaskingPaxName((ObservableField<Boolean>) object, fieldId);
            }
            case 2: {
                return onChangeIsPaxNameTooLong((ObservableBoolean) object, fieldId);
            }
            case 3: {
                return onChangeIsExpand((ObservableBoolean) object, fieldId);
            }
            case 4: {
                return onChangeName((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change an observable reports when it is set, is accepted;
     * other ids return false and leave the flags untouched. The four handlers below follow the
     * same pattern, each with its own bit.
     */
    private boolean onChangeIsAllFieldComplete(ObservableBoolean NameCardIsAllFieldComplete, int fieldId) {
                if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= DIRTY_IS_ALL_FIELD_COMPLETE;
                }
                return true;
            }
                return false;
    }
    private boolean onChangeIsMaskingPaxName(ObservableField<Boolean> NameCardIsMaskingPaxName, int fieldId) {
                if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= DIRTY_IS_MASKING_PAX_NAME;
                }
                return true;
            }
                return false;
    }
    private boolean onChangeIsPaxNameTooLong(ObservableBoolean NameCardIsPaxNameTooLong, int fieldId) {
                if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= DIRTY_IS_PAX_NAME_TOO_LONG;
                }
                return true;
            }
                return false;
    }
    private boolean onChangeIsExpand(ObservableBoolean NameCardIsExpand, int fieldId) {
                if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= DIRTY_IS_EXPAND;
                }
                return true;
            }
                return false;
    }
    private boolean onChangeName(ObservableField<String> NameCardName, int fieldId) {
                if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= DIRTY_NAME;
                }
                return true;
            }
                return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock, so a bit set by a setter or
        // field change during this pass stays in mDirtyFlags for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every section uses the same model, even if setNameCard runs
        // during this pass.
        PassengerDetailInfoItemNameCardModel nameCard = mNameCard;
        String nameCardNameGet = null;
        int nameCardIsAllFieldCompleteColor = 0;
        boolean nameCardIsMaskingPaxNameGet = false;
        int nameCardIsPaxNameTooLongViewVISIBLEViewGONE = 0;
        Drawable nameCardIsExpandDrawable = null;
        int nameCardIsExpandViewVISIBLEViewGONE = 0;

        // 0x7f covers the five field bits, the model bit and the full-refresh bit; if none is set,
        // nothing is read or re-registered.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Each section mask is its own field bit plus 0x20 for a new model and 0x40 for a full
            // refresh, e.g. 0x61 = 0x40 | 0x20 | 0x01.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableBoolean nameCardIsAllFieldComplete = null;
                if (nameCard != null) {
                    // read nameCard.isAllFieldComplete
                    nameCardIsAllFieldComplete = nameCard.isAllFieldComplete;
                }
                // Points slot 0 at the current observable, or at null when there is no model, so
                // changes on an old model's field no longer reach onFieldChange.
                updateRegistration(0, nameCardIsAllFieldComplete);
                boolean nameCardIsAllFieldCompleteGet = false;
                if (nameCardIsAllFieldComplete != null) {
                    // read nameCard.isAllFieldComplete.get()
                    nameCardIsAllFieldCompleteGet = nameCardIsAllFieldComplete.get();
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (nameCardIsAllFieldCompleteGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // The color is resolved with backgroundView's context: true selects
                // cx_name_card_complete; false, including a missing model or field, selects
                // cx_alert_background.
                nameCardIsAllFieldCompleteColor = ViewDataBinding.getColorFromResource(backgroundView, nameCardIsAllFieldCompleteGet ? R.color.cx_name_card_complete : R.color.cx_alert_background);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<Boolean> nameCardIsMaskingPaxName = null;
                if (nameCard != null) {
                    // read nameCard.isMaskingPaxName
                    nameCardIsMaskingPaxName = nameCard.isMaskingPaxName;
                }
                updateRegistration(1, nameCardIsMaskingPaxName);
                // read nameCard.isMaskingPaxName.get()
                nameCardIsMaskingPaxNameGet = ViewDataBinding.safeUnbox(nameCardIsMaskingPaxName != null ? nameCardIsMaskingPaxName.get() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableBoolean nameCardIsPaxNameTooLong = null;
                if (nameCard != null) {
                    // read nameCard.isPaxNameTooLong
                    nameCardIsPaxNameTooLong = nameCard.isPaxNameTooLong;
                }
                updateRegistration(2, nameCardIsPaxNameTooLong);
                boolean nameCardIsPaxNameTooLongGet = false;
                if (nameCardIsPaxNameTooLong != null) {
                    // read nameCard.isPaxNameTooLong.get()
                    nameCardIsPaxNameTooLongGet = nameCardIsPaxNameTooLong.get();
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (nameCardIsPaxNameTooLongGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read nameCard.isPaxNameTooLong.get()?View.VISIBLE:View.GONE
                nameCardIsPaxNameTooLongViewVISIBLEViewGONE = ((nameCardIsPaxNameTooLongGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableBoolean nameCardIsExpand = null;
                if (nameCard != null) {
                    // read nameCard.isExpand
                    nameCardIsExpand = nameCard.isExpand;
                }
                updateRegistration(3, nameCardIsExpand);
                boolean nameCardIsExpandGet = false;
                if (nameCardIsExpand != null) {
                    // read nameCard.isExpand.get()
                    nameCardIsExpandGet = nameCardIsExpand.get();
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (nameCardIsExpandGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                // A true isExpand gives the up arrow and, below, a visible divider; false or
                // missing gives the down arrow and a hidden divider.
                nameCardIsExpandDrawable = ViewDataBinding.getDrawableFromResource(expandIcon, nameCardIsExpandGet ? R.drawable.general_arrow_up : R.drawable.general_arrow_down);
                // read nameCard.isExpand.get()?View.VISIBLE:View.GONE
                nameCardIsExpandViewVISIBLEViewGONE = ((nameCardIsExpandGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<String> nameCardName = null;
                if (nameCard != null) {
                    // read nameCard.name
                    nameCardName = nameCard.name;
                }
                // A missing model or field leaves the name null, and that null is what setText
                // receives.
                updateRegistration(4, nameCardName);
                if (nameCardName != null) {
                    // read nameCard.name.get()
                    nameCardNameGet = nameCardName.get();
                }
            }
        }

        // Views are written only after every value is computed, and each write uses the same mask
        // as its computation, so views whose inputs did not change are left untouched.
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctxPaxName, nameCardNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // When name and masking are both dirty, setText runs first and maskControl second; a
            // change to the masking flag alone calls maskControl on the text already shown.
            com.jallenex.mobile.uicomponent.binder.ViewBinder.maskControl(this.ctxPaxName, nameCardIsMaskingPaxNameGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The resolved color int is wrapped in a ColorDrawable by convertColorToDrawable
            // before it becomes the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundView, androidx.databinding.adapters.Converters.convertColorToDrawable(nameCardIsAllFieldCompleteColor));
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.tooLongIcon.setVisibility(nameCardIsPaxNameTooLongViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.expandIcon, nameCardIsExpandDrawable);
            this.expandDivider.setVisibility(nameCardIsExpandViewVISIBLEViewGONE);
        }
    }
}
