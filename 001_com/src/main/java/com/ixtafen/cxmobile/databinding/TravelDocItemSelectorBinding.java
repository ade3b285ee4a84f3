/*
 * Abstract binding base with one LinearLayout field and a bindable TravelDocRecyclerDocumentItem
 * held as mItem. The abstract setItem is where a subclass takes the item. setData is a concrete
 * wrapper over it, so both entry points end in the same subclass code.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerDocumentItem;

public abstract class TravelDocItemSelectorBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llTravelDocItemSelector;
    @Bindable
    protected TravelDocRecyclerDocumentItem mItem;

    protected TravelDocItemSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llTravelDocItemSelector
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTravelDocItemSelector = llTravelDocItemSelector;
    }

    public abstract void setItem(@Nullable TravelDocRecyclerDocumentItem Item);

    /** The same variable, under the name the adapters set it by. */
    public void setData(@Nullable TravelDocRecyclerDocumentItem value) {
        // Delegates without touching mItem itself, so storing the item and any dirty marking stay
        // in the subclass's setItem.
        setItem(value);
    }
}
