/*
 * Feeds a RecyclerView in the offers filter/sort dialog from one mixed list of
 * OfferFilterOptionModel and OfferSortTypeModel items. getItemViewType inspects each item to pick
 * a view type. onCreateViewHolder inflates the matching layout into a FilterViewHolder or
 * SortViewHolder, and onBindViewHolder fills it, highlighting the row that matches filterBy or
 * sortType. Row taps are reported to the OfferSelectionListener, and filter and sort taps then
 * dismiss the owning MoreOffersFilterSortDialog, so setUpdatableFragment must be called before any
 * row is tapped.
 */
package com.jallenex.mobile.moreOffers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.dataModel.common.OfferFilterOptionModel;
import com.jallenex.mobile.dataModel.common.OfferSortTypeModel;
import com.jallenex.mobile.ifecatalog.presentation.R;
import com.jallenex.mobile.utils.CxUtils;

import java.util.List;

public class OffersFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; the three
     * sort codes are also stored in SortViewHolder to choose how a sort row is bound.
     */
    public static final int TYPE_SORT_TEXT = 0;
    public static final int TYPE_SORT_IMAGE = 1;
    public static final int TYPE_SORT_CHECKBOX = 2;
    public static final int TYPE_FILTER = 4;
    public static final int TYPE_FILTER_EVERYWHERE = 5;
    /**
     * Shared by every adapter instance; it is flipped on each checkbox change in a checkbox sort
     * row and is not read anywhere in this class.
     */
    public static boolean firstEnter = true;
    private final String TAG = OffersFilterAdapter.class.getSimpleName();
    /**
     * Raw list mixing filter and sort models; each element's class decides its row's view type,
     * and click handlers read it again at click time.
     */
    private List mDataset;
    private MoreOffersFilterSortDialog filterSortFragment;
    private OfferSelectionListener updatableFragment;
    /**
     * Name of the currently applied filter; empty means no filter, which makes the "everywhere"
     * row the highlighted one.
     */
    private String filterBy = "";
    /**
     * Index in mDataset of the selected sort row, compared with the adapter position when binding;
     * -1 matches no row, so nothing is highlighted.
     */
    private int sortType = -1;

    public OffersFilterAdapter(List myDataset, MoreOffersFilterSortDialog filterSortFragment) {
        mDataset = myDataset;
        this.filterSortFragment = filterSortFragment;
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Filter rows are split only on type: the "everywhere" option gets its own layout, and
        // every other filter option shares one.
        if (mDataset.get(position) instanceof OfferFilterOptionModel) {
            if (((OfferFilterOptionModel) mDataset.get(position)).getType().equals(OfferFilterOptionModel.TYPE_EVERYWHERE))
                return TYPE_FILTER_EVERYWHERE;
            else
                return TYPE_FILTER;
        } else if (mDataset.get(position) instanceof OfferSortTypeModel) {
            OfferSortTypeModel checkingModel = (OfferSortTypeModel) mDataset.get(position);
            // Sort rows are classified by the first non-null field in this order: icon text, then
            // default icon image, then title. A model with both icon text and an image therefore
            // shows as a text row.
            if (checkingModel.getIconText() != null)
                return TYPE_SORT_TEXT;
            else if (checkingModel.getDefaultIconImage() != null)
                return TYPE_SORT_IMAGE;
            else if (checkingModel.getTitle() != null)
                return TYPE_SORT_CHECKBOX;
        }

        // Reached for sort models whose three fields are all null and for items of any other
        // class; such rows get the text sort layout.
        return TYPE_SORT_TEXT;   //default
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof FilterViewHolder) {
            // Unchecked raw-to-generic assignment; it holds only because a FilterViewHolder is
            // created just for positions whose item is an OfferFilterOptionModel.
            List<OfferFilterOptionModel> items = mDataset;
            ((FilterViewHolder) holder).tvCity.setText(items.get(position).getName());
            ((FilterViewHolder) holder).tvCount.setTextColor(ContextCompat.getColor(((FilterViewHolder) holder).mView.getContext(), R.color.mbp_passenger_text_collapsed));

            // The row is drawn in the collapsed colour unless it is the active one, meaning its
            // name equals filterBy, or filterBy is empty and it is the "everywhere" row. With
            // filterBy "" the "everywhere" row turns dark grey and the named rows stay collapsed;
            // with filterBy "Spain" only the row named "Spain" is dark.
            if (!items.get(position).getName().equals(filterBy) && !(CxUtils.isEmpty(filterBy) && items.get(position).getType().equals(OfferFilterOptionModel.TYPE_EVERYWHERE))) {
                ((FilterViewHolder) holder).tvCity.setTextColor(ContextCompat.getColor(((FilterViewHolder) holder).mView.getContext(), R.color.mbp_passenger_text_collapsed));
                ((FilterViewHolder) holder).tvCount.setText(items.get(position).getCount());
                ((FilterViewHolder) holder).tvCount.setTextColor(ContextCompat.getColor(((FilterViewHolder) holder).mView.getContext(), R.color.mbp_passenger_text_collapsed));
            } else {
                ((FilterViewHolder) holder).tvCity.setTextColor(ContextCompat.getColor(((FilterViewHolder) holder).mView.getContext(), R.color.cx_grey_dark));
                ((FilterViewHolder) holder).tvCount.setText(items.get(position).getCount());
                ((FilterViewHolder) holder).tvCount.setTextColor(ContextCompat.getColor(((FilterViewHolder) holder).mView.getContext(), R.color.cx_grey_dark));
            }

            ((FilterViewHolder) holder).mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the item at the position captured when the row was bound, not the
                    // holder's current adapter position.
                    String type = ((OfferFilterOptionModel) (mDataset.get(position))).getType();
                    String filterName = ((OfferFilterOptionModel) (mDataset.get(position))).getName();
                    // The "everywhere" row reports an empty filter name, matching the
                    // empty-means-no-filter rule used for filterBy here and in OffersUtil.
                    if (type.equals(OfferFilterOptionModel.TYPE_EVERYWHERE))
                        filterName = "";
                    updatableFragment.onFilterSelected(filterName);
                    // A filter choice closes the dialog right after the listener has been
                    // notified.
                    filterSortFragment.getDialog().dismiss();
                }
            });
        } else if (holder instanceof SortViewHolder) {
            OfferSortTypeModel model = (OfferSortTypeModel) mDataset.get(position);
            // The holder's stored view type, not the model, decides which widget set is filled,
            // since each sort layout holds only its own widgets.
            if (((SortViewHolder) holder).getType2() == TYPE_SORT_TEXT) {

                ((SortViewHolder) holder).tvIconText.setText(model.getIconText());
                ((SortViewHolder) holder).tvName.setText(model.getName());

                // Selection is by row index, so sortType must hold this item's position in
                // mDataset, not a sort key.
                if (sortType == position) {
                    ((SortViewHolder) holder).tvIconText.setTextColor(ContextCompat.getColor(((SortViewHolder) holder).mView.getContext(), R.color.cx_grey_dark));
                    ((SortViewHolder) holder).tvName.setTextColor(ContextCompat.getColor(((SortViewHolder) holder).mView.getContext(), R.color.cx_grey_dark));
                } else {
                    ((SortViewHolder) holder).tvIconText.setTextColor(ContextCompat.getColor(((SortViewHolder) holder).mView.getContext(), R.color.mbp_passenger_text_collapsed));
                    ((SortViewHolder) holder).tvName.setTextColor(ContextCompat.getColor(((SortViewHolder) holder).mView.getContext(), R.color.mbp_passenger_text_collapsed));
                }

                ((SortViewHolder) holder).mView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends both the row index, the form setSortType compares against, and the
                        // model's key, the form OffersUtil.sort uses to pick the ordering.
                        updatableFragment.onSortSelected(position, ((OfferSortTypeModel) (mDataset.get(position))).getKey());
                        filterSortFragment.getDialog().dismiss();
                    }
                });

            } else if (((SortViewHolder) holder).getType2() == TYPE_SORT_IMAGE) {

                String defaultImage = model.getDefaultIconImage();
                String selectedImage = model.getSelectedIconImage();

                Context context = ((SortViewHolder) holder).mView.getContext();
                String packageName = context.getPackageName();

                int resId;
                int txtColorResId;

                if (sortType == position) {
                    // Icon drawables are looked up by resource name in the app package;
                    // getIdentifier returns 0 when no drawable of that name exists.
                    resId = context.getResources().getIdentifier(selectedImage, "drawable", packageName);
                    txtColorResId = R.color.cx_grey_dark;
                } else {
                    resId = context.getResources().getIdentifier(defaultImage, "drawable", packageName);
                    txtColorResId = R.color.mbp_passenger_text_collapsed;
                }

                ((SortViewHolder) holder).ivIconImage.setImageResource(resId);
                ((SortViewHolder) holder).tvName.setTextColor(ContextCompat.getColor(((SortViewHolder) holder).mView.getContext(), txtColorResId));
                ((SortViewHolder) holder).tvName.setText(model.getName());

                ((SortViewHolder) holder).mView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updatableFragment.onSortSelected(position, ((OfferSortTypeModel) (mDataset.get(position))).getKey());
                        filterSortFragment.getDialog().dismiss();
                    }
                });
            } else if (((SortViewHolder) holder).getType2() == TYPE_SORT_CHECKBOX) {
                ((SortViewHolder) holder).tvTitle.setText(model.getTitle());
                ((SortViewHolder) holder).cbIsChecked.setOnCheckedChangeListener(null);
                ((SortViewHolder) holder).cbIsChecked.setChecked(model.isChecked());

                ((SortViewHolder) holder).cbIsChecked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Only the shared static is toggled here; the checked state is not written
                        // back to the model, so a later rebind shows model.isChecked() unless the
                        // listener updates it.
                        firstEnter = !firstEnter;
                        updatableFragment.onAppExclusiveChanged(isChecked, position);
                    }
                });
            }
        }
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int type) {
        RecyclerView.ViewHolder vh;
        View v;
        // Each view type maps to its own layout; filter types get a FilterViewHolder, and sort
        // types get a SortViewHolder that carries the type for binding.
        if (type == TYPE_FILTER) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.more_offers_list_item_filter, parent, false);
            vh = new FilterViewHolder(v);
        } else if (type == TYPE_FILTER_EVERYWHERE) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.more_offers_list_item_filter_everywhere, parent, false);
            vh = new FilterViewHolder(v);
        } else if (type == TYPE_SORT_TEXT) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.more_offers_list_item_sort_text, parent, false);
            vh = new SortViewHolder(v, type);
        } else if (type == TYPE_SORT_IMAGE) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.more_offers_list_item_sort_image, parent, false);
            vh = new SortViewHolder(v, type);
        } else if (type == TYPE_SORT_CHECKBOX) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.more_offers_list_item_sort_checkbox, parent, false);
            vh = new SortViewHolder(v, type);
        } else {
            // Any other type code falls back to the plain filter layout.
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.more_offers_list_item_filter, parent, false);
            vh = new FilterViewHolder(v);
        }
        return vh;
    }

    /**
     * Only stores the value; rows show it once they are rebound, for example after
     * notifyDataSetChanged.
     */
    public void setFilterBy(String filterBy) {
        this.filterBy = filterBy;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setUpdatableFragment(OfferSelectionListener updatableFragment) {
        this.updatableFragment = updatableFragment;
    }

    /**
     * Callbacks fired from row interactions; filter and sort taps also dismiss the dialog
     * afterwards, but checkbox changes do not.
     */
    public interface OfferSelectionListener {
        void onAppExclusiveChanged(boolean isChecked, int position);

        void onFilterSelected(String appliedFilterBy);

        void onSortSelected(int position, String key);
    }

    class FilterViewHolder extends RecyclerView.ViewHolder {

        public View mView;
        public TextView tvCity;
        public TextView tvCount;

        public FilterViewHolder(View v) {
            super(v);
            // Clicks are attached to the vContainer child found here rather than to itemView.
            mView = v.findViewById(R.id.vContainer);
            tvCity = (TextView) v.findViewById(R.id.tvCity);
            tvCount = (TextView) v.findViewById(R.id.tvCount);
        }
    }

    class SortViewHolder extends RecyclerView.ViewHolder {
        public View mView;
        public TextView tvIconText;
        public TextView tvName;
        public ImageView ivIconImage;
        public TextView tvTitle;
        public CheckBox cbIsChecked;
        /**
         * View type passed in from onCreateViewHolder; onBindViewHolder branches on it through
         * getType2.
         */
        private int type = 0;

        public SortViewHolder(View v, int type) {
            super(v);
            this.type = type;
            mView = v.findViewById(R.id.vContainer);
            // Every widget is looked up whatever the layout. Ones absent from the inflated sort
            // layout come back null from findViewById and are not touched by the bind branch for
            // that type.
            tvIconText = (TextView) v.findViewById(R.id.tvIconText);
            tvName = (TextView) v.findViewById(R.id.tvName);
            ivIconImage = (ImageView) v.findViewById(R.id.ivIconImage);
            // tvTitle's id comes from a different package's R class than the other widgets.
            tvTitle = (TextView) v.findViewById(com.jallenex.mobile.ifepub.presentation.R.id.tvTitle);
            cbIsChecked = (CheckBox) v.findViewById(R.id.cbIsChecked);
        }

        public int getType2() {
            return type;
        }
    }
}
