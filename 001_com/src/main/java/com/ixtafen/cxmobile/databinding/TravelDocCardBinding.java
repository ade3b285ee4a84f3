/*
 * Binds a travel document card: the name text and its colour, an indicator strip colour, an arrow
 * icon, the visibility of an expanded section and whether the root can be clicked. Five
 * observables of the card model are registered in slots 0 to 4, and a change in one sets its own
 * bit through onFieldChange. setCardModel sets 0x20 and invalidateAll sets 0x40. executeBindings
 * takes and clears those bits under the lock and reads only the fields whose masks are hit. It
 * adds local bits for the branches it takes, then updates only the views whose masks match.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jallenex.mobile.ifecatalog.presentation.R;
import com.jallenex.mobile.ui.CustomTextView;

public class TravelDocCardBinding extends TravelDocumentCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final View mboundView1;

    @NonNull
    private final CustomTextView mboundView2;

    @NonNull
    private final ImageView mboundView3;

    @NonNull
    private final View mboundView4;
    /**
     * Bits 0x1, 0x2, 0x4, 0x8 and 0x10 stand for isLock, cardName, indicatorColor, isForceLock and
     * isExpand, 0x20 for a new card model and 0x40 for a full invalidation. Higher bits are set
     * only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public TravelDocCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TravelDocCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the slot count; each slot number must match both the updateRegistration calls
        // in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 5);
        this.mboundView0 =  ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 =  ((View) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 =  ((CustomTextView) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 =  ((ImageView) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView4 =  ((View) bindings[4]);
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Each handler reacts only to field id 0, a change of the whole observable. Any other id
     * returns false, so no rebind is scheduled.
     */
    private boolean onCardNameChanged(ObservableField<String> CardName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onIndicatorColorChanged(ObservableInt IndicatorColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onIsExpandChanged(ObservableBoolean IsExpand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onIsForceLockChanged(ObservableBoolean IsForceLock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onIsLockChanged(ObservableBoolean IsLock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n; for example, slot 4 (isExpand) sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onIsLockChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onCardNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onIndicatorColorChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onIsForceLockChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onIsExpandChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside every mask tested in the first pass (0x69, 0x62, 0x64, 0x79,
                // 0x70), so one invalidation re-reads and rewrites everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 111 is handled. The value must be a TravelDocRecyclerDocumentCardModel or null,
        // otherwise the cast throws ClassCastException.
        if (111 == variableId) {
            setCardModel((com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerDocumentCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardModel(@Nullable com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerDocumentCardModel CardModel) {
        this.mCardModel = CardModel;
        synchronized(this) {
            // 0x20 is in all five masks, so a new model re-reads every field and moves each slot's
            // registration to the new model's observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> cardModelCardName = null;
        int isExpandGone = 0;
        Drawable cardIconDrawable = null;
        androidx.databinding.ObservableInt cardModelIndicatorColor = null;
        java.lang.String cardCardName = null;
        androidx.databinding.ObservableBoolean isExpand = null;
        com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerDocumentCardModel cardModel = mCardModel;
        boolean isExpandGetBoolean = false;
        int cardModelIndicatorColorGet = 0;
        int cardNameTextColor = 0;
        boolean isLockOrIsForceLock = false;
        boolean isNotLocked = false;
        Drawable lockStateDrawable = null;
        boolean cardModelIsLockGetBoolean = false;
        boolean isForceLock = false;
        androidx.databinding.ObservableBoolean cardModelIsLock = null;
        ObservableBoolean cardModelIsForceLock = null;

        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x69 groups invalidation, new model, isForceLock and isLock, the inputs of the click
            // state and name colour, so isLock is read here.
            if ((dirtyFlags & 0x69L) != 0) {

                if (cardModel != null) {
                    // read cardModel.isLock
                    cardModelIsLock = cardModel.isLock;
                }
                updateRegistration(0, cardModelIsLock);


                if (cardModelIsLock != null) {
                    // read cardModel.isLock.get()
                    cardModelIsLockGetBoolean = cardModelIsLock.get();
                }
                // Records isLock as 0x100 when true or 0x80 when false. 0x80 later triggers the
                // isForceLock read, which is skipped when isLock is true because that already
                // makes the lock result true.
                if((dirtyFlags & 0x8069L) != 0) {
                    if(cardModelIsLockGetBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // The name text depends only on invalidation, the model and cardName.
            if ((dirtyFlags & 0x62L) != 0) {


                    if (cardModel != null) {
                        // read cardModel.cardName
                        cardModelCardName = cardModel.cardName;
                    }
                    updateRegistration(1, cardModelCardName);


                    if (cardModelCardName != null) {
                        // read cardModel.cardName.get()
                        cardCardName = cardModelCardName.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (cardModel != null) {
                        // read cardModel.indicatorColor
                        cardModelIndicatorColor = cardModel.indicatorColor;
                    }
                    updateRegistration(2, cardModelIndicatorColor);


                    if (cardModelIndicatorColor != null) {
                        // read cardModel.indicatorColor.get()
                        cardModelIndicatorColorGet = cardModelIndicatorColor.get();
                    }
            }
            // 0x79 also includes the isLock and isForceLock bits, because the icon depends on the
            // lock state as well as on expansion.
            if ((dirtyFlags & 0x79L) != 0) {


                    if (cardModel != null) {
                        // read cardModel.isExpand
                        isExpand = cardModel.isExpand;
                    }
                    updateRegistration(4, isExpand);


                    if (isExpand != null) {
                        // read cardModel.isExpand.get()
                        isExpandGetBoolean = isExpand.get();
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(isExpandGetBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // 0x8000 marks a collapsed card, which needs the lock-state arrow; 0x10000 marks
                // an expanded one, which shows the up arrow whatever the lock state.
                if((dirtyFlags & 0x79L) != 0) {
                    if(isExpandGetBoolean) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read isExpand ? VISIBLE : GONE
                    isExpandGone = (isExpandGetBoolean) ? View.VISIBLE : View.GONE;
            }
        }
        // the collapsed card shows the lock state icon, so the lock state is needed here as well
        if ((dirtyFlags & 0x8000L) != 0) {

                // read cardModel.isLock
                cardModelIsLock = ((cardModel != null) ? cardModel.isLock : null);
                // Covers the case where only isExpand changed. With dirtyFlags 0x10 the 0x69 block
                // above was skipped, so without this read isLock would still hold its default
                // false.
                updateRegistration(0, cardModelIsLock);




                // read cardModel.isLock.get()
                cardModelIsLockGetBoolean = ((cardModelIsLock != null) ? cardModelIsLock.get() : false);
            if((dirtyFlags & 0x8069L) != 0) {
                if(cardModelIsLockGetBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // Reached only when isLock is false (bit 0x80); otherwise isForceLock keeps its default
        // false, which cannot change the true result.
        if ((dirtyFlags & 0x80L) != 0) {


                if (cardModel != null) {
                    // read cardModel.isForceLock
                    cardModelIsForceLock = cardModel.isForceLock;
                }
                updateRegistration(3, cardModelIsForceLock);


                if (cardModelIsForceLock != null) {
                    // read cardModel.isForceLock.get()
                    isForceLock = cardModelIsForceLock.get();
                }
        }
        // 0x8069 covers every case that needs the lock result: the click state and name colour
        // (0x69) or the collapsed icon (0x8000).
        if ((dirtyFlags & 0x8069L) != 0) {

                // read isLock || isForceLock
                isLockOrIsForceLock = cardModelIsLockGetBoolean || isForceLock;
            if((dirtyFlags & 0x69L) != 0) {
                if(isLockOrIsForceLock) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x69L) != 0) {
                if(isLockOrIsForceLock) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x8000L) != 0) {
                if(isLockOrIsForceLock) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // For example, isLock false and isForceLock true give a locked result: the root is not
            // clickable and the name uses cx_locked_field_text. When both are false, the root is
            // clickable and the name uses cx_grey_dark.
            if ((dirtyFlags & 0x69L) != 0) {
                // read !(isLock || isForceLock)
                isNotLocked = !isLockOrIsForceLock;
                cardNameTextColor = ((isLockOrIsForceLock) ? (getColorFromResource(mboundView2, R.color.cx_locked_field_text)) : (getColorFromResource(mboundView2, R.color.cx_grey_dark)));
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                lockStateDrawable = (isLockOrIsForceLock) ? (getDrawableFromResource(mboundView3, R.drawable.general_arrow_down_disabled)) : (getDrawableFromResource(mboundView3, R.drawable.general_arrow_down));
            }
        }

        // Trace: when only isExpand changes to false, dirtyFlags is 0x10. The 0x79 block reads
        // false and sets 0x8000, and isLock is read again (say false, which sets 0x80).
        // isForceLock is then read (say true), so the disabled down arrow becomes the icon, while
        // the 0x69 click and colour updates are skipped. When the card is expanded,
        // lockStateDrawable stays null but is never chosen.
        if ((dirtyFlags & 0x79L) != 0) {

                // read isExpand ? expanded icon : lock state icon
                cardIconDrawable = ((isExpandGetBoolean) ? (getDrawableFromResource(mboundView3, R.drawable.general_arrow_up)) : (lockStateDrawable));
        }
        if ((dirtyFlags & 0x69L) != 0) {

            // Locked or force-locked cards cannot be clicked.
            this.mboundView0.setClickable(isNotLocked);
            this.mboundView2.setTextColor(cardNameTextColor);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.view.View view = this.mboundView1;
            // The int is wrapped in a ColorDrawable; a null model leaves the colour at 0, which is
            // fully transparent.
            ViewBindingAdapter.setBackground(view, Converters.convertColorToDrawable(cardModelIndicatorColorGet));
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A null model or a null name sets null text.
            TextViewBindingAdapter.setText(this.mboundView2, cardCardName);
        }
        if ((dirtyFlags & 0x79L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, cardIconDrawable);
        }
        // Visibility depends only on invalidation, the model and isExpand, and GONE removes the
        // section from the layout when the card is collapsed.
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView4.setVisibility(isExpandGone);
        }
    }
}
