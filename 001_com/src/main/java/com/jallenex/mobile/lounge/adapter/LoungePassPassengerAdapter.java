/*
 * Lists the passengers of one LoungePass so the user can pick one. Each passenger is wrapped once
 * in a LoungePassPassengerViewModel when the adapter is built. Tapping an enabled row ticks it,
 * marks that passenger as paired and stores it on the pass as the paired passenger. The whole pass
 * is then returned to the calling activity as the result, and that activity is finished. Taps on
 * disabled rows do nothing.
 */
package com.jallenex.mobile.lounge.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.dataModel.benefit.response.LoungePass;
import com.jallenex.mobile.dataModel.benefit.response.LoungePassPassenger;
import com.jallenex.mobile.module.memberDashBoard.activity.LoungePassClaimSelectPassengerActivity;
import com.jallenex.mobile.module.memberDashBoard.viewModel.LoungePassPassengerViewModel;
import com.ixtafen.cxmobile.databinding.PassengerNameItemBinding;

import java.util.ArrayList;
import com.ixtafen.cxmobile.R;

public class LoungePassPassengerAdapter extends RecyclerView.Adapter<LoungePassPassengerAdapter.PassengerViewHolder> {
    public static final String TAG = "com.jallenex.mobile.h.h.a.e";
    /**
     * Built only in the constructor, so later changes to the pass's passenger list are not
     * reflected here.
     */
    private ArrayList<LoungePassPassengerViewModel> lpcSelectLoungePassengers = new ArrayList<>();
    private LoungePassClaimSelectPassengerActivity loungePassClaimSelectPassengerActivity;
    private LoungePass loungePass;

    public LoungePassPassengerAdapter(LoungePassClaimSelectPassengerActivity activity, LoungePass loungePass) {

        this.loungePassClaimSelectPassengerActivity = activity;
        this.loungePass = loungePass;
        // One view model per passenger in list order, so adapter positions match positions in the
        // pass's passenger list.
        for (LoungePassPassenger passengerObj : loungePass.getPassengerList()) {
            lpcSelectLoungePassengers.add(new LoungePassPassengerViewModel(passengerObj));
        }

    }

    @Override
    public int getItemCount() {
        return lpcSelectLoungePassengers.size();
    }

    @Override
    public void onBindViewHolder(PassengerViewHolder holder, int position) {
        LoungePassPassengerViewModel passengerViewModel = lpcSelectLoungePassengers.get(position);


        holder.bind(passengerViewModel);
        // The listener is replaced on every bind so a recycled row always acts on the view model
        // now at its position.
        holder.binding.llLoungPassPassengerItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The enable flag is read at tap time, not at bind time, so a later change to it
                // still takes effect.
                if (passengerViewModel.enable.get()) {
                    passengerViewModel.iconResource.set(R.drawable.btn_select_checked);
                    Intent intent = new Intent();
                    LoungePassPassenger selectedPassengerObj = passengerViewModel.getPassenger();
                    // Pairing is recorded on the passenger and on the pass before putExtra, so the
                    // returned pass carries the paired passenger.
                    selectedPassengerObj.setPaired(true);
                    loungePass.setPairedPax(selectedPassengerObj);
                    // The whole pass is sent back under this extra key with the activity's own
                    // RESULT_OK (1). The receiving activity must read the same key and code.
                    intent.putExtra("selected_lounge_pass_for_lpc", loungePass);
                    loungePassClaimSelectPassengerActivity.setResult(LoungePassClaimSelectPassengerActivity.RESULT_OK, intent);
                    loungePassClaimSelectPassengerActivity.finish();
                }

            }
        });


    }

    @Override
    public PassengerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflated with the parent's context, unlike the other adapters, which keep their own.
        PassengerNameItemBinding itemBinding = PassengerNameItemBinding.inflate(
                layoutInflater, parent, false);
        return new PassengerViewHolder(itemBinding);
    }


    public static class PassengerViewHolder extends RecyclerView.ViewHolder {
        PassengerNameItemBinding binding = null;


        public PassengerViewHolder(PassengerNameItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(LoungePassPassengerViewModel viewModel) {
            // Generated data binding variable id for the passenger view model
            binding.setVariable(2, viewModel);
            // Forces the binding to apply now so a recycled row shows the new passenger before it
            // is drawn.
            binding.executePendingBindings();
        }
    }
}
