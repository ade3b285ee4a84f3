/*
 * Holds an ActionDoneEditText and an ImageView of a travel document list item, bound to a
 * TravelDocRecyclerDocumentItem that is set through the abstract setItem or its setData alias.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerDocumentItem;
import com.jallenex.mobile.ui.ActionDoneEditText;

public abstract class TravelDocItemBinding2 extends ViewDataBinding {

    @NonNull
    public final ActionDoneEditText cetTravelDocItemEditText;
    @NonNull
    public final ImageView ivInfo;

    @Bindable
    protected TravelDocRecyclerDocumentItem mItem;

    protected TravelDocItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ActionDoneEditText cetTravelDocItemEditText, ImageView ivInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cetTravelDocItemEditText = cetTravelDocItemEditText;
        this.ivInfo = ivInfo;
    }

    /**
     * Implemented by the subclass. setData below only forwards here, so both names share whatever
     * this does with a null item.
     */
    public abstract void setItem(@Nullable TravelDocRecyclerDocumentItem item);

    /** The same variable, under the name the adapters set it by. */
    public void setData(@Nullable TravelDocRecyclerDocumentItem value) {
        setItem(value);
    }
}
