/*
 * The constructor flattens the model's flights into two parallel lists with one entry per ADC
 * message, so a flight with two messages appears twice in messageFlights. Position 0 is the name
 * row, and a later position p reads entry p - 1 of both lists. getItemViewType picks the layout,
 * onCreateViewHolder inflates it, and onBindViewHolder casts the holder's binding to that layout's
 * class.
 */
package com.jallenex.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.DocumentCheckAdcBinding;
import com.ixtafen.cxmobile.databinding.MaskedNameBinding;
import com.jallenex.mobile.dataModel.olci.passenger.AdcMessage;
import com.jallenex.mobile.dataModel.olci.passenger.Flight;
import com.jallenex.mobile.booking.viewholder.DataBindingViewHolder;
import com.jallenex.mobile.dataModel.olci.passenger.TravelDocumentCheckModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The travel document check's rows: the passenger's name first (masked while the model says so),
 * then one row for each ADC message of each flight, titled with the flight's carrier code and
 * showing the message text.
 */
public class TravelDocumentAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {

    private static final int VIEW_TYPE_NAME = 0;
    private static final int VIEW_TYPE_ADC_MESSAGE = 1;

    private final Context context;
    private final TravelDocumentCheckModel model;
    /**
     * Same length and order as messages: index i holds the flight that message i came from.
     */
    private final List<Flight> messageFlights = new ArrayList<>();
    private final List<AdcMessage> messages = new ArrayList<>();

    public TravelDocumentAdapter(Context context, TravelDocumentCheckModel model) {
        this.context = context;
        this.model = model;
        // A null flight list, or a flight with null messages, adds nothing. With no messages at
        // all, the adapter shows only the name row.
        if (model.getFlights() != null) {
            for (Flight flight : model.getFlights()) {
                if (flight.getAdcMessages() == null) {
                    continue;
                }
                for (AdcMessage message : flight.getAdcMessages()) {
                    messageFlights.add(flight);
                    messages.add(message);
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? VIEW_TYPE_NAME : VIEW_TYPE_ADC_MESSAGE;
    }

    @Override
    public DataBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The casts in onBindViewHolder rely on this pairing: the name layout for viewType 0 and
        // the message layout for every other viewType.
        int layout = viewType == VIEW_TYPE_NAME ? R.layout.item_travel_document_check_extra_info
                : R.layout.item_travel_document_check_adcmessage;
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layout, parent, false);
        return new DataBindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_NAME) {
            MaskedNameBinding binding = (MaskedNameBinding) holder.getBinding();
            binding.setName(model.getName());
            binding.setIsMaskingName(model.getIsMaskingName());
        } else {
            DocumentCheckAdcBinding binding = (DocumentCheckAdcBinding) holder.getBinding();
            // Offset by one for the name row: position 3 reads entry 2, which is the third
            // message, together with the flight it came from.
            binding.setTitle(messageFlights.get(position - 1).getCarrierCode());
            // The message text is set on the view directly, while the title goes through a binding
            // variable.
            binding.tvDocumentCheckAdcWarning.setText(messages.get(position - 1).getAdcCprMessage());
        }
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // One name row plus one row per message, so three messages across two flights give 4 rows.
        return 1 + messages.size();
    }
}
