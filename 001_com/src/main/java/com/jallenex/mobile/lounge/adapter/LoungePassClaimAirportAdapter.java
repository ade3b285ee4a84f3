/*
 * Lists departing segments for a lounge pass claim, each wrapped in a DepartingSegmentViewModel.
 * Tapping an enabled row opens LoungePassClaimSelectLoungePassActivity with that segment's booking
 * and the LoungePassClaim given to the constructor; disabled rows ignore taps. Every row launches
 * with the same claim object.
 */
package com.jallenex.mobile.lounge.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.dataModel.benefit.LoungePassClaim;
import com.jallenex.mobile.dataModel.benefit.response.Booking;
import com.jallenex.mobile.module.memberDashBoard.activity.LoungePassClaimSelectLoungePassActivity;
import com.jallenex.mobile.module.memberDashBoard.viewModel.DepartingSegmentViewModel;
import com.ixtafen.cxmobile.databinding.AirportItemBinding;

import java.util.ArrayList;

public class LoungePassClaimAirportAdapter extends RecyclerView.Adapter<LoungePassClaimAirportAdapter.AirportViewHolder> {
    public static final String TAG = "com.jallenex.mobile.h.h.a.c";
    /**
     * Used both to build the intent and to start the activity on a row tap.
     */
    private Context context;
    /**
     * One view model per departing segment, in input order.
     */
    private ArrayList<DepartingSegmentViewModel> lpcSelectAirports = new ArrayList<>();
    private LoungePassClaim loungePassClaim;

    public LoungePassClaimAirportAdapter(Context context, LoungePassClaim loungePassClaim, ArrayList<Booking> departingSegments) {
        this.context = context;
        this.loungePassClaim = loungePassClaim;

        for (Booking departingSegment : departingSegments) {
            DepartingSegmentViewModel airportItemViewModel = new DepartingSegmentViewModel(departingSegment);
            lpcSelectAirports.add(airportItemViewModel);
        }
    }

    @Override
    public int getItemCount() {
        return lpcSelectAirports.size();
    }

    public static class AirportViewHolder extends  RecyclerView.ViewHolder {
        AirportItemBinding binding = null;

        public AirportViewHolder(AirportItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindViewModel(DepartingSegmentViewModel departmentSegmentViewModel) {
            // Binds through the generated variable ID and executes pending bindings at once, so a
            // recycled row shows the new segment immediately.
            binding.setVariable(2, departmentSegmentViewModel);

            binding.executePendingBindings();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull AirportViewHolder holder, int position) {
        final DepartingSegmentViewModel lpcSelectAirportItemViewModel = lpcSelectAirports.get(position);
        holder.bindViewModel(lpcSelectAirportItemViewModel);

        holder.binding.rlAirportItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // enable is read when the row is tapped, not when it is bound, so a later change
                // to it takes effect without rebinding.
                if (lpcSelectAirportItemViewModel.enable.get()) {
                    Intent i = new Intent(context, LoungePassClaimSelectLoungePassActivity.class);

                    // Carries the chosen segment's booking together with the claim shared by all
                    // rows.
                    i.putExtra("selected_booking_for_lpc", lpcSelectAirportItemViewModel.getBooking());
                    i.putExtra("lounge_pass_claim", loungePassClaim);

                    context.startActivity(i);
                }
            }
        });
    }

    @NonNull
    @Override
    public AirportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, since RecyclerView attaches the row itself.
        AirportItemBinding binding = AirportItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new AirportViewHolder(binding);
    }

}
