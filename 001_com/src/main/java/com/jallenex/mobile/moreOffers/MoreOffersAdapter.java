/*
 * Shows a list of offers in a RecyclerView, followed by a single footer row that holds the message
 * passed to the constructor. getItemCount reports one more row than the dataset has, and
 * getItemViewType marks every position past the dataset as the footer. onCreateViewHolder inflates
 * a layout for each type, and onBindViewHolder fills the offer rows. Tapping an offer row hands
 * that offer's origin code and details link to the hosting MoreOfferActivity.
 */
package com.jallenex.mobile.moreOffers;

import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.dataModel.common.OfferModel;
import com.jallenex.mobile.uicomponent.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class MoreOffersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final String TAG = MoreOffersAdapter.class.getSimpleName();

    /**
     * View-type ids that getItemViewType returns and onCreateViewHolder switches on; BOTTOM_COUNT
     * is the number of rows added after the offers.
     */
    private static final int TYPE_OFFER = 0;
    private static final int TYPE_FOOTER = 1;
    private static final int BOTTOM_COUNT = 1;

    private List<OfferModel> mDataset;
    private String filterBy;
    private String offerTaxesSurchargesExclusive;

    /**
     * The list is kept as the given reference, so later changes the caller makes to it show
     * through on the next bind.
     */
    public MoreOffersAdapter(List<OfferModel> mDataset, String offerTaxesSurchargesExclusive) {
        this.mDataset = mDataset;
        this.offerTaxesSurchargesExclusive = offerTaxesSurchargesExclusive;
    }

    /**
     * Only swaps the reference and never calls a notify method, so the caller has to ask the
     * adapter to redraw.
     */
    public void setDataset(List<OfferModel> dataset) {
        this.mDataset = dataset;

    }

    @Override
    public int getItemCount() {
        // With 3 offers this returns 4: positions 0 to 2 are offers and position 3 is the footer.
        // With an empty list it returns 1, so only the footer shows.
        return mDataset.size() + BOTTOM_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        super.getItemViewType(position);
        // Every position at or past the dataset size is the footer, which keeps mDataset.get from
        // being called with an index out of range.
        if (position >= mDataset.size()) {
            return TYPE_FOOTER;
        }
        return TYPE_OFFER;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows are dispatched by holder class rather than by view type, so each holder only
        // touches its own fields.
        if (holder instanceof OfferViewHolder) {
            final OfferModel offer = mDataset.get(position);
            // Logs the whole dataset on every offer bind.
            Logger.t(TAG).d(mDataset.toString());

            // A hidden indicator uses INVISIBLE, which keeps its space in the row, while the
            // promotion label below uses GONE, which collapses it.
            if (offer.isAppExclusive()) {
                ((OfferViewHolder) holder).appExclusiveIndicator.setTag(offer.isAppExclusive());
                ((OfferViewHolder) holder).tvAppExclusive.setText(offer.getAppExclusiveIndicator());
                ((OfferViewHolder) holder).appExclusiveIndicator.setVisibility(View.VISIBLE);
            } else {
                ((OfferViewHolder) holder).appExclusiveIndicator.setVisibility(View.INVISIBLE);
            }

            if (offer.isPromotion()) {
                ((OfferViewHolder) holder).tvSpecialFareType.setText(offer.getPromotionType());
                ((OfferViewHolder) holder).tvSpecialFareType.setVisibility(View.VISIBLE);
            } else {
                ((OfferViewHolder) holder).tvSpecialFareType.setVisibility(View.GONE);
            }

            // The parsed URI is loaded by the SimpleDraweeView that the holder found for this
            // field.
            Uri uri = Uri.parse(offer.getImageURL());
            ((OfferViewHolder) holder).ivDestinationImage.setImageURI(uri);
            ((OfferViewHolder) holder).tvDestinationCity.setText(offer.getCity());
            ((OfferViewHolder) holder).tvPrice.setText(offer.getPrice());

            // This replaces the plain price set just above with an HTML-rendered one. API 24 and
            // later use the mode-taking fromHtml, and older versions use the single-argument
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ((OfferViewHolder) holder).tvPrice.setText(Html.fromHtml(offer.getPrice(), Html.FROM_HTML_MODE_LEGACY));
                ((OfferViewHolder) holder).tvDescription.setText(Html.fromHtml(offer.getDescription(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                ((OfferViewHolder) holder).tvPrice.setText(Html.fromHtml(offer.getPrice()));
                ((OfferViewHolder) holder).tvDescription.setText(Html.fromHtml(offer.getDescription()));
            }

            ((OfferViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The receiver reads this list by position: index 0 is the origin code and
                    // index 1 is the offer-details link.
                    ArrayList<String> cityInfo = new ArrayList<>();
                    cityInfo.add(offer.getOriginCode());
                    cityInfo.add(offer.getLinkOfferDetails());

                    ((MoreOfferActivity) v.getContext()).setSelectedCities(cityInfo);
                }
            });

        }
        // The footer always shows the same text, the exclusivity message given to the constructor.
        if (holder instanceof ExclusiveMessageViewHolder) {
            ((ExclusiveMessageViewHolder) holder).tvExclusiveMsg.setText(offerTaxesSurchargesExclusive);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // TYPE_FOOTER gets the message layout, and every other type gets the offer-row layout.
        if (viewType == TYPE_FOOTER) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_exclusivemsg, parent, false);
            ExclusiveMessageViewHolder holder = new ExclusiveMessageViewHolder(v);
            return holder;
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.offers_list_item, parent, false);
            OfferViewHolder holder = new OfferViewHolder(v);
            return holder;

        }
    }

    /**
     * Holds the views of one offer row. setIsRecyclable(false) keeps these holders from being
     * returned to the RecyclerView pool for reuse.
     */
    class OfferViewHolder extends RecyclerView.ViewHolder {

        public TextView tvDestinationCity;
        public ImageView ivDestinationImage;
        public TextView tvDescription;
        public TextView tvPrice;
        public TextView tvAppExclusive;
        public TextView tvSpecialFareType;
        public LinearLayout appExclusiveIndicator;

        public OfferViewHolder(View v) {
            super(v);
            setIsRecyclable(false);
            // Cast to SimpleDraweeView, so the offer layout must hold that view type under this
            // id.
            ivDestinationImage = (SimpleDraweeView) v.findViewById(R.id.destination_image);
            tvDestinationCity = (TextView) v.findViewById(R.id.destination_city_name);
            tvPrice = (TextView) v.findViewById(R.id.title);
            tvDescription = (TextView) v.findViewById(R.id.description);
            tvAppExclusive = (TextView) v.findViewById(R.id.offers_app_exclusive);
            tvSpecialFareType = (TextView) v.findViewById(R.id.special_fare_type);
            appExclusiveIndicator = (LinearLayout) v.findViewById(R.id.app_exclusive_indicator);
        }
    }

    /**
     * Holds the single text view of the footer row.
     */
    class ExclusiveMessageViewHolder extends RecyclerView.ViewHolder {
        public TextView tvExclusiveMsg;

        public ExclusiveMessageViewHolder(View v) {
            super(v);
            tvExclusiveMsg = (TextView) v.findViewById(R.id.offer_taxes_surcharges_exclusive);
        }
    }
}
