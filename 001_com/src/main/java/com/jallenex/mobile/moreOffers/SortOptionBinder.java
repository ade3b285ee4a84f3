/*
 * Fills a sort-option row's icon from an OfferSortTypeModel. The "destination-names" key shows the
 * text icon and hides the image, while "least-expensive" and "latest-offers" show the selected or
 * default image, chosen by the selected flag, and hide the text. Any other key leaves both views
 * untouched. bindFirstSortOption binds element 0 of a list as unselected, so the list must be
 * non-empty.
 */
package com.jallenex.mobile.moreOffers;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.dataModel.common.OfferSortTypeModel;
import com.jallenex.mobile.utils.CxUtils;

import java.util.List;

public class SortOptionBinder {

    private static final String TAG = "b";

    public static void bindSortOption(View optionItem, OfferSortTypeModel sort, boolean selected) {
        TextView textName = optionItem.findViewById(R.id.sortOptionName);

        TextView textIconText = optionItem.findViewById(R.id.sortOptionIconText);
        ImageView imageView = optionItem.findViewById(R.id.sortOptionIconImage);
        String sortKey = sort.getKey();

        if (sortKey.equals("destination-names")) {
            textIconText.setText(sort.getIconText());
            textIconText.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);

        } else if (sortKey.equals("least-expensive") || sortKey.equals("latest-offers")) {
            String imageName = selected ? sort.getSelectedIconImage() : sort.getDefaultIconImage();
            // The drawable is resolved from the image's resource name through CxUtils.
            Drawable drawable = CxUtils.getDrawableByName(optionItem.getContext(), imageName);
            imageView.setImageDrawable(drawable);

            imageView.setVisibility(View.VISIBLE);
            textIconText.setVisibility(View.GONE);
        }
    }

    public static void bindFirstSortOption(View optionItem, List<OfferSortTypeModel> listSort) {
        OfferSortTypeModel firstSortType = listSort.get(0);
        bindSortOption(optionItem, firstSortType, false);
    }
}
