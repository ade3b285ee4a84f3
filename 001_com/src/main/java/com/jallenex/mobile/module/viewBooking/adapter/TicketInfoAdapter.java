/*
 * Lists ticket information messages, one string per data-bound row. Any link in a row is opened
 * through CxUtils.openWebView. The list is empty until setTicketInfoList supplies one, which
 * replaces it and redraws all rows.
 */
package com.jallenex.mobile.module.viewBooking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.booking.viewholder.DataBindingViewHolder;
import com.jallenex.mobile.utils.CxUtils;
import com.ixtafen.cxmobile.databinding.MessageIconBinding;

import java.util.ArrayList;
import java.util.List;
import com.ixtafen.cxmobile.R;

public class TicketInfoAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {

    private List<String> ticketInfoList = new ArrayList<>();
    private Context context;

    public TicketInfoAdapter(Context context){
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates TicketInfoViewHolder.
        TicketInfoAdapter.TicketInfoViewHolder ticketInfoViewHolder = (TicketInfoAdapter.TicketInfoViewHolder) holder;
        // HtmlHyperlinkHandler renders the message into the text view. Its callback passes each
        // url it reports to CxUtils.openWebView with this adapter's context.
        new HtmlHyperlinkHandler(ticketInfoViewHolder.binding.ctvMessage, ticketInfoList.get(position)).processWithCallback(false,
                (url, label, strContext) -> CxUtils.openWebView(url, strContext, context));
    }

    @Override
    public int getItemCount() {
        return ticketInfoList.size();
    }

    @NonNull
    @Override
    public DataBindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A null context from the constructor is replaced with the parent's context on first row
        // creation. That context is then kept, including for the link callbacks.
        if (context == null){
            context = parent.getContext();
        }
        MessageIconBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.layout_ticket_info_item,
                parent, false);
        return new TicketInfoAdapter.TicketInfoViewHolder(binding);
    }

    public void setTicketInfoList(List<String> ticketInfoList){
        // The caller's list is kept by reference, so the caller's later changes appear on the next
        // rebind.
        this. ticketInfoList = ticketInfoList;
        notifyDataSetChanged();
    }

    public class TicketInfoViewHolder extends DataBindingViewHolder {

        MessageIconBinding binding;

        public TicketInfoViewHolder(MessageIconBinding binding) {
            super(binding);
            this.binding = binding;
        }
    }
}
