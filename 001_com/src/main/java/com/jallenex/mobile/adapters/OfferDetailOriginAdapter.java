/*
 * Lists the origin ports of a promotion offer as single-selection rows. A row whose view model
 * reports a disabled origin port is tinted light grey. Tapping a disabled row opens a dialog
 * instead of selecting it, with a localized title template filled with the city name and a message
 * looked up from the view model's own key. Tapping an enabled row clears every isSelected flag,
 * marks that row, and stores it in selectedOfferDetailOriginViewModel, which getSelectedViewModel
 * returns.
 */
package com.jallenex.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.uicomponent.R;
import com.jallenex.mobile.viewModel.OfferDetailOriginViewModel;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;
import com.ixtafen.cxmobile.databinding.OfferDetailOriginBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OfferDetailOriginAdapter extends RecyclerView.Adapter<OfferDetailOriginAdapter.OriginViewHolder> {

    public static final String TAG = "com.jallenex.mobile.adapters.l1";

    /**
     * Null until a preselected row is bound or the user taps an enabled row.
     */
    private OfferDetailOriginViewModel selectedOfferDetailOriginViewModel = null;
    private ArrayList<OfferDetailOriginViewModel> originViewModels;


    public OfferDetailOriginAdapter(ArrayList<OfferDetailOriginViewModel> originViewModels) {
        super();
        this.originViewModels = originViewModels;
    }

    @Override
    public int getItemCount() {
        return originViewModels.size();
    }


    public static class OriginViewHolder extends RecyclerView.ViewHolder {
        OfferDetailOriginBinding binding = null;

        public OriginViewHolder(final OfferDetailOriginBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(OfferDetailOriginViewModel viewModel) {
            binding.setOriginViewModel(viewModel);
            binding.executePendingBindings();
            Context context = binding.getRoot().getContext();
            // The background is set in both branches because holders are recycled. If only the
            // grey case were set, a reused row would stay grey after it shows an enabled port.
            if (viewModel.isDisableOriginPort()) {
                binding.lyItem.setBackgroundColor(context.getResources().getColor(R.color.cx_grey_light_2));
            } else {
                binding.lyItem.setBackgroundColor(context.getResources().getColor(R.color.cx_white));
            }
        }
    }

    @Override
    public OriginViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        OfferDetailOriginBinding binding = OfferDetailOriginBinding.inflate(inflater, parent, false);
        return new OriginViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(OriginViewHolder holder, int position) {
        final OfferDetailOriginViewModel mSelectedOfferDetailOriginViewModel = originViewModels.get(position);

        // Adopts a preselected item as the current choice when its row is bound, so
        // getSelectedViewModel reports it without a tap. If several are flagged, the last one
        // bound wins.
        if (mSelectedOfferDetailOriginViewModel.isSelected.get()) {
            selectedOfferDetailOriginViewModel = mSelectedOfferDetailOriginViewModel;
        }

        holder.bind(mSelectedOfferDetailOriginViewModel);

        // The listener is rebuilt on each bind so it captures this position's view model, not the
        // one the recycled holder showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelectedOfferDetailOriginViewModel.isDisableOriginPort()) {
                    // A label containing {{city}} gets the origin name in its place.
                    // defaultValue("") makes any other variable in the label render as an empty
                    // string instead of failing.
                    Template template = Mustache.compiler().defaultValue("")
                            .compile(LocalizationLookup.getLocalizedLabel("ibe.frmIbeODSelection.disabledOriginTitle"));
                    Map<String, String> ctx = new HashMap<>();
                    ctx.put("city", mSelectedOfferDetailOriginViewModel.getOriginName());

                    // The message is itself a localization key taken from the view model, so each
                    // disabled port can carry its own explanation. The current selection is left
                    // unchanged.
                    new CustomDialog(holder.binding.getRoot().getContext())
                            .newBuilder()
                            .setTitle(template.execute(ctx))
                            .setMessage(LocalizationLookup.getLocalizedLabel(mSelectedOfferDetailOriginViewModel.getDisablePortMsgKey()))
                            .setPositiveButton(LocalizationLookup.getLocalizedLabel("common.ok"))
                            .show();
                } else {
                    // Clearing the previous row and every other row, bound or not, before marking
                    // this one keeps at most one origin selected.
                    if (selectedOfferDetailOriginViewModel != null) {
                        selectedOfferDetailOriginViewModel.isSelected.set(false);
                    }
                    for (OfferDetailOriginViewModel originViewModel : originViewModels) {
                        originViewModel.isSelected.set(false);
                    }
                    mSelectedOfferDetailOriginViewModel.isSelected.set(true);
                    selectedOfferDetailOriginViewModel = mSelectedOfferDetailOriginViewModel;
                }
            }
        });
    }

    /**
     * Returns null when no origin has been chosen, or when a preselected one has not yet been
     * bound.
     */
    public OfferDetailOriginViewModel getSelectedViewModel() {
        return selectedOfferDetailOriginViewModel;
    }
}
