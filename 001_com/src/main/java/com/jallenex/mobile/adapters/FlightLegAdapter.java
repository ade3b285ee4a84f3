/*
 * Shows one data-bound card per leg of a single flight. The first onCreateViewHolder call stores
 * the parent's context. The bind helpers use that context to resolve colors, which works because
 * RecyclerView always creates a holder before binding it. onBindViewHolder passes the leg, the
 * flight, the position and an origin-destination route model to the binding. It then sets several
 * views directly: status background, colors and text, an operated-by line for code-share flights,
 * scheduled labels, placeholders for missing terminals, and a localized advice heading. Last, it
 * forces the pending bindings to run.
 */
package com.jallenex.mobile.adapters;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.core.data.MetadataAirlineDetailModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.FlightModel;
import com.jallenex.mobile.dataModel.common.LegModel;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.handlers.PassengerNameHelper;
import com.jallenex.mobile.utils.MetadataHelper;
import com.jallenex.mobile.viewModel.route.FlightRouteViewModel;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;
import com.ixtafen.cxmobile.databinding.FlightInfoBinding3;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.ixtafen.cxmobile.R;

public class FlightLegAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "o0";
    private FlightModel mFlightModel;
    /**
     * Taken from the flight once in the constructor. Its size is the card count.
     */
    private List<LegModel> legModels;
    private Context mContext;
    private Date mSelectDate;

    private boolean isDeparting;

    /**
     * The flight's leg list is captured here. selectDate and isDeparting are stored but not used
     * by the binding in this class.
     */
    public FlightLegAdapter(@NonNull FlightModel FlightModel, @NonNull Date selectDate, @NonNull boolean isDeparting) {
        this.mFlightModel = FlightModel;
        this.legModels = FlightModel.getLegs();
        this.mSelectDate = selectDate;
        this.isDeparting = isDeparting;
    }

    private class LegViewHolder extends RecyclerView.ViewHolder {

        FlightInfoBinding3 binding;

        public LegViewHolder(FlightInfoBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    @Override
    public int getItemCount() {
        return legModels.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LegModel legModel = legModels.get(position);

        LegViewHolder legViewHolder = (LegViewHolder) holder;
        legViewHolder.binding.setLeg(legModel);
        legViewHolder.binding.setFlight(mFlightModel);
        legViewHolder.binding.setPosition(position);

        // Builds the route model from the leg's departure and arrival airports and gives it to the
        // layout.
        FlightRouteViewModel odModel = new FlightRouteViewModel(legModel.getDeparture().getAirport(), legModel.getArrival().getAirport());
        legViewHolder.binding.setOdModel(odModel);
        bindFlightStatus(legViewHolder.binding, legModel);
        bindOperatedBy(legViewHolder);

        bindScheduledLabels(legViewHolder.binding);
        bindTerminals(legViewHolder.binding, legModel);
        bindAdviceText(legViewHolder.binding);
        // Applies the variables set above right away instead of on the next frame, so the card's
        // bound fields show this leg as soon as bind returns.
        legViewHolder.binding.executePendingBindings();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Stored only once from the first parent. Later holders reuse the same context for
        // inflation and color lookups.
        if (mContext == null) {
            mContext = parent.getContext();
        }

        FlightInfoBinding3 view = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_flight_status_detail_card, parent, false);
        return new LegViewHolder(view);
    }


    /**
     * Writes the text only when the flight has at least one code-share flight. The operating
     * airline code is looked up in the airline metadata map, and the airline's name fills the
     * airlineName placeholder of a localized Mustache label. With no code-share flights,
     * tvOperated is not written here.
     */
    private void bindOperatedBy(LegViewHolder holder) {
        if (mFlightModel.getCodeShareFlights() != null && mFlightModel.getCodeShareFlights().size() != 0) {
            MetadataAirlineDetailModel metadataAirlineDetailModel ;


            metadataAirlineDetailModel = MetadataHelper.getAirlineInfoMap().get(mFlightModel.getOperatingAirline());


            String operateByMsg = LocalizationLookup.getLocalizedLabel("flightstatus.frmFlightStatusResultDetail.operatedBy");

            Template tmpl = Mustache.compiler().defaultValue("")
                    .compile(operateByMsg);
            Map<String, String> props = new HashMap<>();
            props.put("airlineName", metadataAirlineDetailModel.getName());
            String message = tmpl.execute(props);


            holder.binding.tvOperated.setText(message);

        }
    }


    /**
     * The localized advice label is parsed as HTML, so any markup in it shows as styled text.
     */
    private void bindAdviceText(FlightInfoBinding3 binding) {
        String advice = LocalizationLookup.getLocalizedLabel("flightstatus.frmFlightStatusSearchResult.adviceToPassengers");
        binding.tvAdviceTitle.setText(Html.fromHtml(advice));
    }

    /**
     * Only a null or empty terminal is given the localized "terminal does not exist" text. A
     * terminal that has a value is not set by this method.
     */
    private void bindTerminals(FlightInfoBinding3 binding, LegModel legModel) {
        String depart = legModel.getDeparture().getTerminal();
        String arrival = legModel.getArrival().getTerminal();

        if (TextUtils.isEmpty(depart)) {
            binding.tvDepartureTerminal.setText(LocalizationLookup.getLocalizedLabel("flightstatus.frmFlightStatusResultDetail.terminalNotExist"));
        }

        if (TextUtils.isEmpty(arrival)) {
            binding.tvArrivalTerminal.setText(LocalizationLookup.getLocalizedLabel("flightstatus.frmFlightStatusResultDetail.terminalNotExist"));
        }
    }

    private void bindScheduledLabels(FlightInfoBinding3 binding) {
        binding.tvDepartureStdLabel.setText(LocalizationLookup.getLocalizedLabel("flightstatus.frmFlightStatusResultDetail.scheduled"));
        binding.tvArrivalStdLabel.setText(LocalizationLookup.getLocalizedLabel("flightstatus.frmFlightStatusResultDetail.scheduled"));
    }

    /**
     * getFlightStatusColorRes(false) gives the summary background resource, and
     * getFlightStatusColorRes(true) gives the text color resolved through the stored context.
     */
    private void bindFlightStatus(FlightInfoBinding3 binding, LegModel legModel) {

        binding.lyFlightStatusSummary.setBackgroundResource(legModel.getFlightStatusColorRes(false));
        binding.tvFlightShortStatus.setTextColor(mContext.getResources().getColor(legModel.getFlightStatusColorRes(true)));
        binding.tvFlightStatus.setTextColor(mContext.getResources().getColor(legModel.getFlightStatusColorRes(true)));

        // A leg with status 0 on a partner code-share flight gets a message built from the
        // operating airline's name and URL, rendered through HtmlHyperlinkHandler. Every other leg
        // shows its summary string parsed as HTML.
        if (legModel.getLegStatus() == 0 && mFlightModel.isPartnerCodeShare()) {
            MetadataAirlineDetailModel metadataAirlineDetailModel = MetadataHelper.getAirlineInfoMap().get(mFlightModel.getOperatingAirline());
            new HtmlHyperlinkHandler(binding.tvFlightStatus, PassengerNameHelper.formatLegMessage(legModel, "", metadataAirlineDetailModel.getName(), metadataAirlineDetailModel.getUrl())).render();
        } else {
            binding.tvFlightStatus.setText(Html.fromHtml(legModel.getLegFlightSummaryString()));
        }


        binding.tvFlightShortStatus.setText(legModel.getStatus());

    }

}
