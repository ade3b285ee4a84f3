package com.jallenex.mobile.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.activities.SingleTextSelectionActivity;
import com.jallenex.mobile.core.localization.LocalizationLookup;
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
    private final Context context;
    /** The row whose country code picker is open; the picker's result goes to it. */
    private int countryCodePosition = -1;

    public MobileListAdapter(Context context, List<PassengerMobileViewModel> mobileItems) {
        this.context = context;
        this.mobileItems = mobileItems;
    }

    /** Sets the country code chosen in the picker on the row that opened it. */
    public void updateCountryCode(String countryCode) {
        if (countryCodePosition >= 0 && countryCodePosition < mobileItems.size()) {
            mobileItems.get(countryCodePosition).countryCode.set(countryCode);
            notifyItemChanged(countryCodePosition);
        }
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
        // The screen takes the picker's result (request 101) and hands it to updateCountryCode.
        holder.binding.llPassengerDetailCountryCode.setOnClickListener(v -> {
            countryCodePosition = holder.getAdapterPosition();
            Intent intent = new Intent(context, SingleTextSelectionActivity.class);
            intent.putExtra("title", LocalizationLookup.getLocalizedLabel("ibe.frmIbePassengerDetails.countryCodeDefault"));
            intent.putExtra("data_list", LocalizationLookup.getSelectorLabels("ibe.frmIbePassengerDetails.countryCode"));
            intent.putExtra("hint", LocalizationLookup.getLocalizedLabel("ibe.frmIbePassengerDetails.searchCountryCode"));
            ((Activity) context).startActivityForResult(intent, 101);
        });
    }

    static class MobileViewHolder extends RecyclerView.ViewHolder {
        final PassengerMobileBinding binding;

        MobileViewHolder(PassengerMobileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
