package com.jallenex.mobile.module.viewBooking.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.booking.viewholder.DataBindingViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses return a layout resource id from getLayoutResId. That id doubles as the view type, so
 * onCreateViewHolder inflates it directly.
 */
abstract public class BaseBindingAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {

    protected List data = new ArrayList();

    /**
     * Inflates the view with appropriate layouts according to their respective viewType
     *
     * @param parent parent view group
     * @param viewType layout id
     * @return ViewHolder to display On Screen
     */
    @NonNull
    @Override
    public DataBindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewType, parent, false);
        return new DataBindingViewHolder(binding);
    }

    /**
     * Binds viewModel to binding
     *
     * @param holder binding View Holder
     * @param position position
     */
    @Override
    public void onBindViewHolder(@NonNull DataBindingViewHolder holder, int position) {
        holder.bind(getItemAt(position));
    }

    public List getData() {
        return data;
    }

    abstract int getLayoutResId(int viewType);

    @Override
    public int getItemViewType(int position) {
        // Passes the position, not a type, so subclasses receive a position under the name
        // viewType. Positions that share a layout id share recycled holders.
        return getLayoutResId(position);
    }

    abstract Object getItemAt(int position);

    public void setData(List data) {
        // The list is kept by reference. Later changes to it need their own notify call.
        this.data = data;
        this.notifyDataSetChanged();
    }
}
