/*
 * Lists the lounge passes of one booking for the select-lounge-pass screen. The constructor turns
 * each pass into a LoungePassViewModel that shares the booking's lounge info. Binding a row wires
 * two taps: a row tap goes to the view model's passenger selection with the activity passed in,
 * and a cancel tap unpairs the passenger. The row is then tinted by enabled state and entitlement
 * type. The cancel handler edits the shared Booking and LoungePass objects in place before asking
 * the activity to refresh its call-to-action state.
 */
package com.jallenex.mobile.lounge.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.Converters;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.dataModel.benefit.response.Booking;
import com.jallenex.mobile.dataModel.benefit.response.LoungePass;
import com.jallenex.mobile.dataModel.benefit.response.LoungePassPassenger;
import com.jallenex.mobile.module.memberDashBoard.activity.LoungePassClaimSelectLoungePassActivity;
import com.jallenex.mobile.module.memberDashBoard.viewModel.LoungePassViewModel;
import com.ixtafen.cxmobile.databinding.LoungePassItemBinding;

import java.util.ArrayList;
import com.ixtafen.cxmobile.R;

public class LoungePassAdapter extends RecyclerView.Adapter<LoungePassAdapter.LoungePassViewHolder> {
    public static final String TAG = "com.jallenex.mobile.h.h.a.d";

    private LoungePassClaimSelectLoungePassActivity lpcSelectLoungePassActivity;
    /**
     * One view model per pass, in the booking's order; the list is not changed after construction.
     */
    private ArrayList<LoungePassViewModel> lpcSelectLoungePasses = new ArrayList<>();
    /**
     * Kept so the cancel handler can reach every pass's passenger list, not only the tapped one.
     */
    private Booking booking;

    public LoungePassAdapter(LoungePassClaimSelectLoungePassActivity activity, Booking departingSegment) {
        this.lpcSelectLoungePassActivity = activity;
        this.booking = departingSegment;

        // getLoungePasses must return a non-null list; an empty one gives an empty adapter.
        for (LoungePass loungePass : departingSegment.getLoungePasses()) {

            LoungePassViewModel vm = new LoungePassViewModel(departingSegment.getLoungeInfo(), loungePass);
            lpcSelectLoungePasses.add(vm);
        }
    }

    @Override
    public int getItemCount() {
        return lpcSelectLoungePasses.size();
    }

    public static class LoungePassViewHolder extends RecyclerView.ViewHolder {
        LoungePassItemBinding binding = null;

        public LoungePassViewHolder(LoungePassItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindViewModel(LoungePassViewModel loungePassViewModel) {
            // Binds through the generated variable ID, then executes pending bindings so the
            // recycled row reflects this pass immediately.
            binding.setVariable(2, loungePassViewModel);

            binding.executePendingBindings();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull LoungePassViewHolder holder, int position) {
        final LoungePassViewModel passViewModel = lpcSelectLoungePasses.get(position);
        holder.bindViewModel(passViewModel);

        holder.binding.llLoungPassItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                passViewModel.launchPassengerSelection(lpcSelectLoungePassActivity);
            }
        });

        holder.binding.ivCancelPaxButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Assumes a passenger is currently paired to this pass; the value read is that
                // passenger's ID.
                String loungePassID = passViewModel.pairedPax.get().getPassengerID();

                // Every pass in the booking is scanned and each entry with the matching ID is
                // unpaired, so a passenger listed under two passes is freed in both.
                for (LoungePass loungePass : booking.getLoungePasses()) {
                    for (LoungePassPassenger e : loungePass.getPassengerList()) {
                        if (e.getPassengerID().equals(loungePassID)) {
                            e.setPaired(false);
                        }
                    }
                }
                // Clears the pairing on the data object and on the observable field the layout
                // watches, so the model and the row agree.
                passViewModel.getLoungePass().setPairedPax(null);
                passViewModel.pairedPax.set(null);

                // Lets the activity recompute its call-to-action after the unpairing.
                lpcSelectLoungePassActivity.updateCtaState();
            }
        });

        // Runs on every bind because recycled holders keep the previous item's colors until reset.
        updateTierColor(passViewModel, holder);
    }

    protected void updateTierColor(LoungePassViewModel loungePassViewModel, LoungePassViewHolder holder) {
        if (loungePassViewModel.enable.get()) {
            holder.binding.llLoungPassItemBody.setBackground(Converters.convertColorToDrawable(ContextCompat.getColor(lpcSelectLoungePassActivity, R.color.golden_ribbon_text)));
        } else {
            holder.binding.llLoungPassItemBody.setBackground(Converters.convertColorToDrawable(ContextCompat.getColor(lpcSelectLoungePassActivity, R.color.lounge_pass_tier_inactive)));
        }

        // mutate() gives this view its own drawable state, so recoloring the edge does not change
        // other views that use the same background resource.
        GradientDrawable drawable = (GradientDrawable) holder.binding.vLoungPassItemTierEdge.getBackground().mutate();
        String entitlementType = loungePassViewModel.getEntitlementType();

        // A switch on a String throws NullPointerException when entitlementType is null. Codes
        // other than the four below leave the edge color as it was, which on a recycled holder is
        // the previous item's color.
        switch (entitlementType) {
            case "GPS":
                drawable.setColor(ContextCompat.getColor(lpcSelectLoungePassActivity, R.color.lounge_pass_tier_silver));
                break;
            case "GPO":
                drawable.setColor(ContextCompat.getColor(lpcSelectLoungePassActivity, R.color.lounge_pass_tier_gold));
                break;
            case "GPD":
                drawable.setColor(ContextCompat.getColor(lpcSelectLoungePassActivity, R.color.lounge_pass_tier_diamond));
                break;
            case "GPR":
                drawable.setColor(ContextCompat.getColor(lpcSelectLoungePassActivity, R.color.lounge_pass_tier_regular));
                break;
        }
    }

    @NonNull
    @Override
    public LoungePassViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LoungePassItemBinding binding = LoungePassItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                                                                      parent, false);
        return new LoungePassViewHolder(binding);
    }

    /**
     * Returns the view model at an adapter position; an out-of-range position throws from
     * ArrayList.get.
     */
    public LoungePassViewModel getItem(int position) {
        return lpcSelectLoungePasses.get(position);
    }
}
