package com.jallenex.mobile.uicomponent.cxstoredpanel.cxrecyclerview.observable;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.uicomponent.cxstoredpanel.cxrecyclerview.viewholder.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

/** An observable item of an expandable list; the list tells it when its row opens or closes. */
public abstract class BaseExpandableObservable extends BaseObservable {
    public interface ItemListExpandCollapseListener {
        void onItemListExpanded(BaseExpandableObservable item);

        void onItemListCollapsed(BaseExpandableObservable item);
    }

    public ObservableField<Boolean> isExpand = new ObservableField<>(false);
    protected ItemListExpandCollapseListener mItemListExpandCollapseListener;
    /** The rows shown under this item while it is open (the callers fill it with their own types). */
    private final List childList = new ArrayList<>();

    public List getChildList() {
        return childList;
    }

    public void setItemListExpandCollapseListener(ItemListExpandCollapseListener listener) {
        mItemListExpandCollapseListener = listener;
    }

    public abstract void onExpansionToggled(BindingViewHolder holder, int position, boolean expanded);
}
