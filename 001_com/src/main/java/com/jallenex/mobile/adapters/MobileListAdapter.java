package com.jallenex.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.viewModel.PassengerMobileViewModel;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.PassengerMobileBinding;

import java.util.List;

/**
 * One mobile number field per row on the send-boarding-pass-by-SMS page. The list is held by
 * reference: rows the view model adds show after a notify.
 */
public class MobileListAdapter extends RecyclerView.Adapter<MobileListAdapter.MobileViewHolder> {

    private final List<PassengerMobileViewModel> mobileItems;

    public MobileListAdapter(Context context, List<PassengerMobileViewModel> mobileItems) {
        this.mobileItems = mobileItems;
    }

    @Override
    public int getItemCount() {
        return mobileItems.size();
    }

    @NonNull
    @Override
    public MobileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PassengerMobileBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_get_mbp_via_sms_item, parent, false);
        return new MobileViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MobileViewHolder holder, int position) {
        holder.binding.setViewModel(mobileItems.get(position));
        holder.binding.executePendingBindings();
    }

    static class MobileViewHolder extends RecyclerView.ViewHolder {
        final PassengerMobileBinding binding;

        MobileViewHolder(PassengerMobileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
