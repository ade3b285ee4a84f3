/*
 * Keeps two lists: mData holds the top-level items, and mRows is the flat list the RecyclerView
 * actually shows, with each open item followed directly by its children. Every position the
 * RecyclerView uses is an index into mRows, so any change to an isExpand flag must be followed by
 * rebuildRows before rows are looked up. Opening and closing go through toggle, which sets the
 * flag, rebuilds the rows and then tells the item, passing its view holder when one is on screen.
 * Items get this adapter as their listener while they are bound, which is how their own open and
 * close requests arrive here.
 */
package com.jallenex.mobile.uicomponent.cxstoredpanel.cxrecyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.uicomponent.cxstoredpanel.cxrecyclerview.observable.BaseExpandableObservable;
import com.jallenex.mobile.uicomponent.cxstoredpanel.cxrecyclerview.viewholder.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of data-bound rows in which an item that is open shows its child list right under it.
 * Subclasses give each item's view type, the layout of a view type and the binding variable an item
 * is bound to; an expandable item's own open and close requests reach this adapter.
 */
public abstract class BaseExpandableAdapter<T> extends RecyclerView.Adapter<BindingViewHolder>
        implements BaseExpandableObservable.ItemListExpandCollapseListener {
    private final LayoutInflater mInflater;
    /**
     * The top-level items only; children appear only in mRows.
     */
    private List<T> mData = new ArrayList<>();
    private final List<Object> mRows = new ArrayList<>();
    /**
     * Set once the adapter is attached; until then toggle passes a null holder to the item.
     */
    private RecyclerView mRecyclerView;

    public BaseExpandableAdapter(Context context, List<T> data) {
        mInflater = LayoutInflater.from(context);
        updateData(data);
    }

    public abstract int getItemLayout(int viewType);

    public abstract int getVariable(T data, int position);

    public int getItemViewType(T element) {
        return 0;
    }

    /** Shows these items; the ones that are open show their children again. */
    public void updateData(List<T> data) {
        // A null list becomes an empty one. A non-null list is kept as it is, not copied.
        mData = data == null ? new ArrayList<>() : data;
        rebuildRows();
        notifyDataSetChanged();
    }

    /** Opens the item at this position of the data: its children show under it. */
    public void expandItem(int position, T item, boolean animate) {
        // Nothing happens for an item that cannot expand or is already open, so a repeated request
        // never inserts the children twice.
        if (!(item instanceof BaseExpandableObservable) || Boolean.TRUE.equals(((BaseExpandableObservable) item).isExpand.get())) {
            return;
        }
        toggle((BaseExpandableObservable) item, true);
        // The row is looked up after toggle has rebuilt the rows. For example, an item on row 2
        // with 3 children inserts rows 3 to 5.
        int row = mRows.indexOf(item);
        if (animate) {
            notifyItemRangeInserted(row + 1, ((BaseExpandableObservable) item).getChildList().size());
        } else {
            notifyDataSetChanged();
        }
    }

    /** Closes every open item. */
    public void collapseAllParents() {
        // Each toggle rebuilds all rows, and one full refresh at the end covers every item that
        // was closed.
        for (int i = mData.size() - 1; i >= 0; i--) {
            T item = mData.get(i);
            if (item instanceof BaseExpandableObservable && Boolean.TRUE.equals(((BaseExpandableObservable) item).isExpand.get())) {
                toggle((BaseExpandableObservable) item, false);
            }
        }
        notifyDataSetChanged();
    }

    private void toggle(BaseExpandableObservable item, boolean open) {
        item.isExpand.set(open);
        rebuildRows();
        int row = mRows.indexOf(item);
        // The holder is null when the row is off screen or the adapter is not attached.
        RecyclerView.ViewHolder holder = mRecyclerView == null ? null : mRecyclerView.findViewHolderForAdapterPosition(row);
        item.onExpansionToggled(holder instanceof BindingViewHolder ? (BindingViewHolder) holder : null, row, open);
    }

    private void rebuildRows() {
        mRows.clear();
        for (T item : mData) {
            mRows.add(item);
            // Only one level is flattened: children are added as they are, and an open child does
            // not add its own children.
            if (item instanceof BaseExpandableObservable && Boolean.TRUE.equals(((BaseExpandableObservable) item).isExpand.get())) {
                mRows.addAll(((BaseExpandableObservable) item).getChildList());
            }
        }
    }

    @Override
    public void onItemListExpanded(BaseExpandableObservable item) {
        // The position is the item's index in mData, not in mRows.
        expandItem(mData.indexOf(item), (T) item, true);
    }

    @Override
    public void onItemListCollapsed(BaseExpandableObservable item) {
        // The row and child count are read before toggle, because the rebuild removes the
        // children. For example, row 4 with 2 children removes rows 5 and 6.
        int row = mRows.indexOf(item);
        int children = item.getChildList().size();
        toggle(item, false);
        notifyItemRangeRemoved(row + 1, children);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    @Override
    public int getItemViewType(int position) {
        // Children are passed in as T too, so the subclass's view types and variables must also
        // cover child objects.
        return getItemViewType((T) mRows.get(position));
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(mInflater, getItemLayout(viewType), parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        Object item = mRows.get(position);
        if (item instanceof BaseExpandableObservable) {
            ((BaseExpandableObservable) item).setItemListExpandCollapseListener(this);
        }
        // The variable id comes from the subclass and is the same for a parent or a child row.
        holder.getBinding().setVariable(getVariable((T) item, position), item);
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mRows.size();
    }
}
