/*
 * Factory contract that builds a BaseItemViewHolder for a view type and view.
 */
package com.jallenex.mobile.pageitem.factory;

import android.view.View;

import com.jallenex.mobile.pageitem.viewholder.BaseItemViewHolder;

public interface PriceViewFactory {
    BaseItemViewHolder createPriceView(int viewType, View view);
}
