/*
 * Lists the destinations of a promotion offer as single-selection rows and lets each row open that
 * destination's fare rules. Selection is kept in two places: each view model's isSelected flag,
 * and the public observable selectedOfferDetailDestinationViewModel. Binding seeds that observable
 * from a preselected item, and row clicks update it. Tapping a row's fare-rules area requests fare
 * rules for the promo code and that row's fare id, with a loading indicator shown on the host
 * activity meanwhile. It then opens OfferDetailsFareRulesActivity with the first fare rule detail
 * returned.
 */
package com.jallenex.mobile.adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.activities.BaseActivity;
import com.jallenex.mobile.activities.OfferDetailsFareRulesActivity;
import com.jallenex.mobile.base.BaseRetrofitCallback;
import com.jallenex.mobile.api.PromotionOffersApi;
import com.jallenex.mobile.dataModel.common.BFFPromotionOfferFareDetailItemModel;
import com.jallenex.mobile.dataModel.common.BFFPromotionOfferFareDetailItemsModel;
import com.jallenex.mobile.dataModel.offerDetail.PromotionOffersFareRequest;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.mobile.viewModel.OfferDetailDestinationViewModel;
import com.orhanobut.logger.Logger;
import com.ixtafen.cxmobile.databinding.PromotionDestinationBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class OfferDetailDestinationAdapter extends RecyclerView.Adapter<OfferDetailDestinationAdapter.DestinationViewHolder> {
    /**
     * Used both as the host for the loading indicator and as the Context that starts the
     * fare-rules screen.
     */
    private BaseActivity mActivity;
    private String mPromotionCode;

    /**
     * Observable, so bound layouts or observers can react when the choice changes. It stays null
     * until a preselected row is bound or the user taps a row.
     */
    public ObservableField<OfferDetailDestinationViewModel> selectedOfferDetailDestinationViewModel = new ObservableField<>();
    private ArrayList<OfferDetailDestinationViewModel> destinationViewModels = new ArrayList<>();

    public OfferDetailDestinationAdapter(ArrayList<OfferDetailDestinationViewModel> destinationViewModels, String promoCode, BaseActivity activity) {
        super();
        this.destinationViewModels = destinationViewModels;
        mActivity = activity;
        mPromotionCode = promoCode;
    }

    @Override
    public int getItemCount() {
        return destinationViewModels.size();
    }

    public class DestinationViewHolder extends RecyclerView.ViewHolder {
        PromotionDestinationBinding binding = null;

        public DestinationViewHolder(PromotionDestinationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(OfferDetailDestinationViewModel viewModel) {
            // Forces the destination name to show on every bind, overriding whatever the view
            // model held, before the binding reads it.
            viewModel.hideDestinationName.set(false);
            binding.setDestinationViewModel(viewModel);
            binding.executePendingBindings();
        }
    }

    @Override
    public DestinationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        PromotionDestinationBinding binding = PromotionDestinationBinding.inflate(inflater, parent, false);
        return new DestinationViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(DestinationViewHolder holder, int position) {
        final OfferDetailDestinationViewModel mSelectedOfferDetailDestinationViewModel = destinationViewModels.get(position);

        // Adopts a preselected item as the current choice when its row is bound. If several items
        // arrive flagged, the last one bound wins.
        if (mSelectedOfferDetailDestinationViewModel.isSelected.get()) {
            selectedOfferDetailDestinationViewModel.set(mSelectedOfferDetailDestinationViewModel);
        }

        holder.bind(mSelectedOfferDetailDestinationViewModel);

        // Listeners are recreated on each bind so they capture this position's view model, which
        // means a recycled holder never keeps the previous row's callback.
        holder.binding.rlFareRules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFareRules(mPromotionCode, mSelectedOfferDetailDestinationViewModel.fareId);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unflags the previous choice first so only one row shows as selected. On the
                // first tap there is no previous choice, hence the null check.
                if (selectedOfferDetailDestinationViewModel.get() != null) {
                    selectedOfferDetailDestinationViewModel.get().isSelected.set(false);
                }

                mSelectedOfferDetailDestinationViewModel.isSelected.set(true);
                selectedOfferDetailDestinationViewModel.set(mSelectedOfferDetailDestinationViewModel);
            }
        });
    }

    public OfferDetailDestinationViewModel getSelectedViewModel() {
        return selectedOfferDetailDestinationViewModel.get();
    }

    /**
     * Fetches fare rules for a single fare id. Loading is shown before the call and hidden from
     * the callback's onResponseResult and onFailure hooks. The rules screen only opens when the
     * response carries a non-empty fareRuleDetail list; otherwise nothing further happens.
     */
    private void showFareRules(String promotionCode, String fareId) {
        BaseActivity baseActivity = mActivity;
        baseActivity.showLoading();
        PromotionOffersApi promotionOffersApi = RetrofitFactory.getPromotionApi().create(PromotionOffersApi.class);
        PromotionOffersFareRequest promotionOffersFareRequest = new PromotionOffersFareRequest();
        // The request accepts a list, so the single fare id is wrapped in a one-element list.
        List<String> fareIdslist = new ArrayList<>();
        fareIdslist.add(fareId);
        promotionOffersFareRequest.setFareIds(fareIdslist);
        // enqueue is asynchronous, so this method returns at once and the result arrives in the
        // callback below.
        promotionOffersApi.getPromotionOfferFare("", "v1", CxUtils.getLocale(), promotionCode, promotionOffersFareRequest)
                .enqueue(new BaseRetrofitCallback<BFFPromotionOfferFareDetailItemsModel>(mActivity) {
            @Override
            public void onSuccess(Response<BFFPromotionOfferFareDetailItemsModel> response) {
                BFFPromotionOfferFareDetailItemsModel bffPromotionOfferFareDetailItemsModel = response.body();
                if (bffPromotionOfferFareDetailItemsModel != null
                        && bffPromotionOfferFareDetailItemsModel.getFareRuleDetail() != null
                        && !bffPromotionOfferFareDetailItemsModel.getFareRuleDetail().isEmpty()) {
                    // Only the first entry of fareRuleDetail is passed on. It goes under the extra
                    // key fareDetailItemModel, which the rules activity must read back with the
                    // same key.
                    BFFPromotionOfferFareDetailItemModel bffPromotionOfferFareDetailItemModel = bffPromotionOfferFareDetailItemsModel.getFareRuleDetail().get(0);
                    Intent intent = new Intent(mActivity, OfferDetailsFareRulesActivity.class);
                    intent.putExtra("fareDetailItemModel", bffPromotionOfferFareDetailItemModel);
                    mActivity.startActivity(intent);
                }
            }

            @Override
            public void onResponseResult(Response<BFFPromotionOfferFareDetailItemsModel> response) {
                // Hides the loading indicator that showFareRules displayed before sending the
                // request.
                mActivity.hideLoading();
            }


            @Override
            public void onFailure(Throwable t) {
                // On failure no rules screen is opened; the indicator is hidden and the error
                // message is logged.
                mActivity.hideLoading();
                Logger.e(t.getMessage());
            }
        });
    }
}
