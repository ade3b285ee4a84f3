/*
 * Shows one row per flight segment with its origin and destination labels and a stored-panel
 * layout for that segment's travel documents. The constructor copies the given pairs into its own
 * list and reads the reminder label once. updateData replaces that list and refreshes every row.
 * Binding feeds the panel either a summary list, optionally opening a detail panel, or a details
 * list for pairs flagged as having no stored pair, then hides the panel and margin for
 * apply-to-all pairs. The holder looks up each child view on first use and caches it.
 */
package com.jallenex.mobile.olci.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.module.olci.dataModel.FlightSegmentTravelDocPair;
import com.jallenex.mobile.uicomponent.CustomTextView;
import com.jallenex.mobile.uicomponent.cxstoredpanel.CXStoredPanelLayout;
import com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDSummaryViewModel;
import com.ixtafen.cxmobile.R;

import java.util.ArrayList;
import java.util.List;

public class StoredTravelDocAdapter extends RecyclerView.Adapter<StoredTravelDocAdapter.StoredTravelDocViewHolder> {
    private LayoutInflater inflater;
    private List<FlightSegmentTravelDocPair> mFlightSegmentTravelDocPairs;
    private Context mContext;
    private String mReminderMsg;

    public StoredTravelDocAdapter(Context context, List<FlightSegmentTravelDocPair> flightSegmentTravelDocPair) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(mContext);
        // The pairs are copied, so later changes to the caller's list do not reach the rows until
        // updateData is called.
        mFlightSegmentTravelDocPairs = new ArrayList<>();
        mFlightSegmentTravelDocPairs.addAll(flightSegmentTravelDocPair);
        // Read once here and given unchanged to every row in onBindViewHolder.
        mReminderMsg = LocalizationLookup.getLocalizedLabel("commonUi.common.storedDocNotUpdatedReminder");
    }

    @Override
    public void onBindViewHolder(@NonNull StoredTravelDocViewHolder holder, final int position) {
        holder.getOriginLabel().setText(mFlightSegmentTravelDocPairs.get(position).getFlightSegment().getOriginPort());
        holder.getDestinationLabel().setText(mFlightSegmentTravelDocPairs.get(position).getFlightSegment().getDestPort());

        // Pairs not flagged as having no stored pair get the summary list on the panel.
        if (!mFlightSegmentTravelDocPairs.get(position).isNoStoredTDPair()) {
            holder.getStoredPanelLayout().setHasStoredDoc(mFlightSegmentTravelDocPairs.get(position).isHasStoreDoc());
            holder.getStoredPanelLayout().setSummaryDataList(mFlightSegmentTravelDocPairs.get(position).getTravelDocsSummary());

            // When the booking already has a travel document, the detail panel opens on the first
            // child of the first summary. Both lists must be non-null and non-empty, otherwise no
            // detail panel is opened.
            if (mFlightSegmentTravelDocPairs.get(position).isHasTDInBooking()) {
                if (mFlightSegmentTravelDocPairs.get(position).getTravelDocsSummary() != null
                        && mFlightSegmentTravelDocPairs.get(position).getTravelDocsSummary().size() > 0) {
                    List<StoredTDSummaryViewModel> childList = mFlightSegmentTravelDocPairs.get(position).getTravelDocsSummary().get(0).getChildList();

                    if (childList != null && childList.size() > 0) {
                        holder.getStoredPanelLayout().showSpecificTravelDocDetailPanel(childList.get(0));
                    }
                }
            }
        } else {
            // Pairs flagged as having no stored pair get their details list through
            // setNoStoredDocList instead of a summary.
            holder.getStoredPanelLayout().setHasStoredDoc(mFlightSegmentTravelDocPairs.get(position).isHasStoreDoc());
            holder.getStoredPanelLayout().setNoStoredDocList(mFlightSegmentTravelDocPairs.get(position).getTravelDocsDetails());
        }

        holder.getStoredPanelLayout().setReminderMessage(mReminderMsg);

        // Apply-to-all pairs hide both the panel and the spacer. Each branch sets visibility
        // explicitly because recycled holders keep the previous row's state.
        if (mFlightSegmentTravelDocPairs.get(position).isApplyToAll()) {
            holder.getStoredPanelLayout().setVisibility(View.GONE);
            holder.getDynamicMargin().setVisibility(View.GONE);
        } else {
            holder.getStoredPanelLayout().setVisibility(View.VISIBLE);
            holder.getDynamicMargin().setVisibility(View.VISIBLE);

            // The last row drops its spacer: with 3 pairs, position 2 hides it and positions 0 and
            // 1 keep it.
            if (position == mFlightSegmentTravelDocPairs.size() - 1) {
                holder.getDynamicMargin().setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns the list size in every case; an empty list gives 0 either way.
        return mFlightSegmentTravelDocPairs.size() > 0 ? mFlightSegmentTravelDocPairs.size() : 0;
    }

    public void updateData(List<FlightSegmentTravelDocPair> data) {
        // Null or empty input is ignored, so the rows already shown stay in place.
        if (data == null || data.size() == 0) return;
        mFlightSegmentTravelDocPairs.clear();
        mFlightSegmentTravelDocPairs.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public StoredTravelDocViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the inflater built from the constructor's context; attachToRoot is false because
        // RecyclerView attaches the view.
        return new StoredTravelDocViewHolder(inflater.inflate(R.layout.stored_travel_doc_item_view, parent, false));
    }

    class StoredTravelDocViewHolder extends RecyclerView.ViewHolder{
        private View mView;
        private CXStoredPanelLayout mCXStoredPanelLayout;
        private CustomTextView mDisplayDestinationLabel, mDisplayOriginLabel;
        private Space mDynamicMargin;

        public StoredTravelDocViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
        }

        /**
         * Each view is found once per holder and cached for later binds of the same holder.
         */
        public CXStoredPanelLayout getStoredPanelLayout() {
            if(mCXStoredPanelLayout == null) {
                mCXStoredPanelLayout = mView.findViewById(R.id.cx_stored_panel_layout);
            }

            return mCXStoredPanelLayout;
        }

        public CustomTextView getDestinationLabel() {
            if(mDisplayDestinationLabel == null) {
                mDisplayDestinationLabel = mView.findViewById(R.id.display_destination_label);
            }

            return mDisplayDestinationLabel;
        }

        public CustomTextView getOriginLabel() {
            if(mDisplayOriginLabel == null) {
                mDisplayOriginLabel = mView.findViewById(R.id.display_origin_label);
            }

            return mDisplayOriginLabel;
        }

        public Space getDynamicMargin() {
            if(mDynamicMargin == null) {
                mDynamicMargin = mView.findViewById(R.id.dynamic_margin_label);
            }

            return mDynamicMargin;
        }
    }
}
