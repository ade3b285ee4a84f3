/*
 * Renders a mixed list in one RecyclerView, with each element's runtime type choosing its row. A
 * String becomes a title header, an ExpandableItemViewModel becomes a fare-rules content item, and
 * a FlightInfoViewModel becomes a fare-rules origin–destination item. getItemViewType maps each
 * element to a view-type constant, and onCreateViewHolder inflates the matching data-bound layout
 * for it. onBindViewHolder then dispatches on the holder's class to cast the element and push it
 * into that binding.
 */
package com.jallenex.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.viewModel.ExpandableItemViewModel;
import com.jallenex.mobile.viewModel.payment.FlightInfoViewModel;
import com.jallenex.mobile.uicomponent.R;
import com.ixtafen.cxmobile.databinding.ItemContentBinding;
import com.ixtafen.cxmobile.databinding.ReviewViewModelBinding;
import com.ixtafen.cxmobile.databinding.TitleHeaderBinding;

import java.util.List;

/**
 * <p>
 * supports String, ExpandableItemViewModel and FlightInfoViewModel
 *
 */
public class MultiTypeContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * List order is row order. Every element must be one of the three supported types, because
     * getItemViewType throws on anything else.
     */
    private List<Object> viewModels;

    /**
     * The three constants only need to differ from one another, since RecyclerView compares view
     * types for equality when it reuses holders.
     */
    private static final int TYPE_HEADER = 9998;
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_OD = 2;

    public MultiTypeContentAdapter(Context context, List<Object> viewModels) {
        this.mContext = context;
        this.viewModels = viewModels;
    }

    @Override
    public int getItemCount() {
        return viewModels.size();
    }

    @Override
    public final int getItemViewType(int position) {
        Object item = viewModels.get(position);
        if (item instanceof String) {
            return TYPE_HEADER;
        } else if (item instanceof ExpandableItemViewModel) {
            return TYPE_CONTENT;
        } else if (item instanceof FlightInfoViewModel) {
            return TYPE_OD;
        } else {
            // A null element also ends up here, because instanceof is false for null.
            throw new IllegalArgumentException("Item type not defined");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = viewModels.get(position);
        // Dispatches on the holder class rather than the view type. The casts below hold because
        // getItemViewType and onCreateViewHolder pair each element type with exactly one holder
        // class.
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            headerHolder.bind((String) item);
        } else if (holder instanceof ContentViewHolder) {
            ContentViewHolder contentHolder = (ContentViewHolder) holder;
            contentHolder.bind((ExpandableItemViewModel) item);
        } else if (holder instanceof OdViewHolder) {
            OdViewHolder odHolder = (OdViewHolder) holder;
            odHolder.bind((FlightInfoViewModel) item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any view type other than content or OD falls through to the header layout, which is how
        // TYPE_HEADER is handled.
        if (viewType == TYPE_CONTENT) {
            ItemContentBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_fare_rules_item, parent, false);
            return new ContentViewHolder(binding);
        } else if (viewType == TYPE_OD) {
            ReviewViewModelBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_fare_rules_od_item, parent, false);
            return new OdViewHolder(binding);
        } else {
            TitleHeaderBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_header, parent, false);
            return new HeaderViewHolder(binding);
        }
    }

    // region ViewHolders

    protected class HeaderViewHolder extends RecyclerView.ViewHolder {
        TitleHeaderBinding binding;

        HeaderViewHolder(TitleHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(String title) {
            binding.setTitle(title);
            // Applies the title right away, so a recycled holder is measured with its new content
            // instead of briefly showing stale data until the next frame.
            binding.executePendingBindings();
        }
    }

    protected class ContentViewHolder extends RecyclerView.ViewHolder {
        ItemContentBinding binding;

        ContentViewHolder(ItemContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ExpandableItemViewModel data) {
            binding.setViewModel(data);
            // Same immediate rebinding as the header, so the content row never draws the previous
            // item's view model.
            binding.executePendingBindings();
        }


    }

    protected class OdViewHolder extends RecyclerView.ViewHolder {
        ReviewViewModelBinding binding;

        OdViewHolder(ReviewViewModelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(FlightInfoViewModel data) {
            binding.setViewModel(data);
            binding.executePendingBindings();
        }
    }

    // endregion
}
