/*
 * Merges three sources into one position space: header views first, then the wrapped adapter's
 * rows, then footer views. Every position method maps an outer position back to one of these
 * sources. Header and footer positions get view types from reserved ranges at the bottom of int,
 * and creating those types returns the stored View itself in a holder that is never bound. The
 * observer registered in the constructor re-sends the inner adapter's changes shifted by the
 * header count.
 */
package com.jallenex.mobile.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a list adapter and shows header views above its rows and footer views below them. The
 * inner adapter keeps its own view types; changes it reports are passed on shifted by the headers.
 */
public class GenericListAdapter<T extends RecyclerView.Adapter> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header types run upward from Integer.MIN_VALUE and footer types upward from MIN_VALUE / 2,
     * one type per view, so inner view types must stay outside these ranges. Example: with two
     * headers, five inner rows and one footer, positions 0 and 1 get MIN_VALUE and MIN_VALUE + 1,
     * positions 2 to 6 keep the inner types, and position 7 gets MIN_VALUE / 2.
     */
    private static final int TYPE_HEADER_BASE = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER_BASE = Integer.MIN_VALUE / 2;

    private final T mAdapter;
    private final List<View> mHeaders = new ArrayList<>();
    private final List<View> mFooters = new ArrayList<>();

    public GenericListAdapter(T adapter) {
        mAdapter = adapter;
        // Each inner change is moved down by the current header count; with two headers, an insert
        // at inner position 0 is reported at position 2.
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + getHeaderCount(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + getHeaderCount(), itemCount);
            }

            // A move is reported as a full data change instead of as shifted positions.
            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public T getAdapter() {
        return mAdapter;
    }

    public int getHeaderCount() {
        return mHeaders.size();
    }

    public int getFooterCount() {
        return mFooters.size();
    }

    public void addHeaderView(View view) {
        mHeaders.add(view);
        // The new header is the last header, so its position is the header count minus one.
        notifyItemInserted(mHeaders.size() - 1);
    }

    public void addFooterView(View view) {
        mFooters.add(view);
        // Once added, the footer is the last position in the whole list.
        notifyItemInserted(getItemCount() - 1);
    }

    public void removeFooterView(View view) {
        int index = mFooters.indexOf(view);
        if (index >= 0) {
            mFooters.remove(index);
            // Footer position is headers plus inner rows plus footer index; with 2 headers, 5 rows
            // and index 0 that is 7. A view that is not a footer is ignored.
            notifyItemRemoved(getHeaderCount() + mAdapter.getItemCount() + index);
        }
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + mAdapter.getItemCount() + getFooterCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderCount()) {
            return TYPE_HEADER_BASE + position;
        }
        int inner = position - getHeaderCount();
        if (inner < mAdapter.getItemCount()) {
            return mAdapter.getItemViewType(inner);
        }
        return TYPE_FOOTER_BASE + inner - mAdapter.getItemCount();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Subtracting the base turns a header type back into its list index. The stored View
        // becomes the row, so each header or footer has exactly one view.
        if (viewType >= TYPE_HEADER_BASE && viewType < TYPE_HEADER_BASE + getHeaderCount()) {
            return new FixedViewHolder(detach(mHeaders.get(viewType - TYPE_HEADER_BASE)));
        }
        if (viewType >= TYPE_FOOTER_BASE && viewType < TYPE_FOOTER_BASE + getFooterCount()) {
            return new FixedViewHolder(detach(mFooters.get(viewType - TYPE_FOOTER_BASE)));
        }
        return mAdapter.onCreateViewHolder(parent, viewType);
    }

    /**
     * The cast is unchecked because the wrapped adapter is held by its raw type.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int inner = position - getHeaderCount();
        // Header and footer holders are left untouched; only positions inside the inner range go
        // to the wrapped adapter, with the header offset removed.
        if (!(holder instanceof FixedViewHolder) && inner >= 0 && inner < mAdapter.getItemCount()) {
            mAdapter.onBindViewHolder(holder, inner);
        }
    }

    private static View detach(View view) {
        // A View can have only one parent, so a header or footer still attached elsewhere is
        // removed first; otherwise RecyclerView throws when it adds the view.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    private static class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
        }
    }
}
