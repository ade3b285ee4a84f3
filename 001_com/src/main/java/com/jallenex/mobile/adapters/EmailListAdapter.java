/*
 * Shows each EmailInputViewModel of the shared list in its own data-bound row, and the row count
 * follows the list's current size. onCreateViewHolder inflates a row and onBindViewHolder points
 * its binding at the view model for that position, so the field and the caller share one object.
 */
package com.jallenex.mobile.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.viewModel.EmailInputViewModel;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.AlertContentBinding;

import java.util.List;

/**
 * One e-mail field per row on the send-boarding-pass-by-e-mail page. The list is held by
 * reference: rows the view model adds show after a notify.
 */
public class EmailListAdapter extends RecyclerView.Adapter<EmailListAdapter.EmailViewHolder> {

    private final List<EmailInputViewModel> emailItems;

    public EmailListAdapter(List<EmailInputViewModel> emailItems) {
        this.emailItems = emailItems;
    }

    @Override
    public int getItemCount() {
        return emailItems.size();
    }

    @NonNull
    @Override
    public EmailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated unattached (false) because RecyclerView adds it to the parent
        // itself.
        AlertContentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_get_mbp_via_email_item, parent, false);
        return new EmailViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull EmailViewHolder holder, int position) {
        holder.binding.setViewModel(emailItems.get(position));
        // Applies the new view model at once instead of on the next frame, so a recycled row is
        // not laid out with the previous position's address.
        holder.binding.executePendingBindings();
    }

    static class EmailViewHolder extends RecyclerView.ViewHolder {
        final AlertContentBinding binding;

        EmailViewHolder(AlertContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
