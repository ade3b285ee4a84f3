/*
 * Binds an expandable terms item to a row with a title, an arrow image, a detail layout and two
 * plain views of which exactly one is visible. executeBindings reads three observable fields of
 * the item (title, content-showing flag and last-item flag), registers to watch each in slots 0 to
 * 2, and maps them onto the text, the arrow drawable and the visibility of the detail layout and
 * the two views. onFieldChange turns change notices from those fields into dirty bits, so toggling
 * one flag rebinds only the views it drives. Replacing the item with setItem re-reads and
 * re-registers all three fields.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.payment.ExpandableItemViewModel;
import com.ixtafen.cxmobile.R;

public class TermsItemBinding extends TermsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view at this id is located by id in slot 6 of the seven-slot array; the other slots
        // hold views found by their tags, whose tags the constructor clears.
        sViewsWithIds.put(R.id.tv_ct_cypay_title, 6);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final View mboundView4;
    @NonNull
    private final View mboundView5;

    private long mDirtyFlags = -1L;

    public TermsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TermsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed-field slots: 0 for the item title, 1 for the content-showing
        // flag, 2 for the last-item flag.
        super(bindingComponent, root, 3
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[1]
                , (LinearLayout) bindings[3]
        );
        this.ctSelectorTermsTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.termsDetailLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-refresh bit and lies in every mask executeBindings tests.
            mDirtyFlags = 16;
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
        if (41 == variableId) {
            setItem((ExpandableItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ExpandableItemViewModel Item) {
        this.mItem = Item;
        synchronized (this) {
            // 0x8 marks a new item; it is part of 0x19, 0x1a and 0x1c, so all three fields are
            // re-read and their observers moved to the new item.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        androidx.databinding.ObservableBoolean itemIsLastItem = null;
        java.lang.String itemItemTitleStr = null;
        boolean itemIsContentShowingGet = false;
        int itemIsContentShowingViewVISIBLEViewGONE = 0;
        boolean itemIsLastItemGet = false;
        int itemIsLastItemLineView8LineViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> itemItemTitle = null;
        android.graphics.drawable.Drawable itemIsContentShowingContentDown = null;
        int itemIsLastItemLineView8LineView = 0;
        androidx.databinding.ObservableBoolean itemIsContentShowing = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExpandableItemViewModel item = mItem;
        // Bits: 0x1 title, 0x2 content-showing, 0x4 last-item, 0x8 item replaced, 0x10 full
        // refresh; 0x1f is any of them.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (item != null) {
                    // read item.itemTitle
                    itemItemTitle = item.itemTitle;
                }
                // Registering in slot 0 moves observation to this item's title; a null item
                // registers null, which stops watching the old one.
                updateRegistration(0, itemItemTitle);


                if (itemItemTitle != null) {
                    // read item.itemTitle.get()
                    itemItemTitleStr = itemItemTitle.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (item != null) {
                    // read item.isContentShowing
                    itemIsContentShowing = item.isContentShowing;
                }
                updateRegistration(1, itemIsContentShowing);


                if (itemIsContentShowing != null) {
                    // read item.isContentShowing.get()
                    itemIsContentShowingGet = itemIsContentShowing.get();
                }
                // Bits from 0x20 upward are set only on the local snapshot, recording which branch
                // each flag took.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (itemIsContentShowingGet) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (itemIsContentShowingGet) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // arrow icon follows the expanded state
                itemIsContentShowingContentDown = itemIsContentShowingGet ? ViewDataBinding.getDrawableFromResource(mboundView2, R.drawable.general_arrow_up) : ViewDataBinding.getDrawableFromResource(mboundView2, R.drawable.general_arrow_down);
                // read item.isContentShowing ? View.VISIBLE : View.GONE
                itemIsContentShowingViewVISIBLEViewGONE = itemIsContentShowingGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (item != null) {
                    // read item.isLastItem
                    itemIsLastItem = item.isLastItem;
                }
                // Slot 2 watches the last-item flag, so marking a different item as last rebinds
                // just the two views under mask 0x1c.
                updateRegistration(2, itemIsLastItem);


                if (itemIsLastItem != null) {
                    // read item.isLastItem.get()
                    itemIsLastItemGet = itemIsLastItem.get();
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (itemIsLastItemGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (itemIsLastItemGet) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // read item.isLastItem ? View.GONE : View.VISIBLE
                itemIsLastItemLineView8LineViewVISIBLE = itemIsLastItemGet ? View.GONE : View.VISIBLE;
                // read item.isLastItem ? View.VISIBLE : View.GONE
                itemIsLastItemLineView8LineView = itemIsLastItemGet ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // With no item every get is skipped and the defaults apply: null title, down arrow,
            // detail GONE, mboundView4 VISIBLE and mboundView5 GONE.
            TextViewBindingAdapter.setText(this.ctSelectorTermsTitle, itemItemTitleStr);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The expanded state drives both views together; e.g. isContentShowing true gives the
            // up arrow and a VISIBLE detail layout, while false gives the down arrow and GONE,
            // which takes the detail out of the layout.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, itemIsContentShowingContentDown);
            this.termsDetailLayout.setVisibility(itemIsContentShowingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The two views always get opposite values, so exactly one shows: a last item shows
            // mboundView5 and hides mboundView4 with GONE, and any other item does the reverse.
            this.mboundView4.setVisibility(itemIsLastItemLineView8LineViewVISIBLE);
            this.mboundView5.setVisibility(itemIsLastItemLineView8LineView);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot numbers match those passed to updateRegistration in executeBindings.
                return onChangeItemItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeItemIsContentShowing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeItemIsLastItem((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemItemTitle(androidx.databinding.ObservableField<java.lang.String> ItemItemTitle, int fieldId) {
        // Field id 0 is the whole-value notice raised when the field is set; other ids are ignored
        // and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemIsContentShowing(androidx.databinding.ObservableBoolean ItemIsContentShowing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 reruns only the arrow and detail-visibility part of executeBindings.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemIsLastItem(androidx.databinding.ObservableBoolean ItemIsLastItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 reruns only the visibility of mboundView4 and mboundView5.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
