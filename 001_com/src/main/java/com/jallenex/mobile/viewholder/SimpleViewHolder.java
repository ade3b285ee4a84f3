/*
 * Wraps an item view that is filled elsewhere; the holder adds nothing to the view passed in.
 */
package com.jallenex.mobile.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SimpleViewHolder extends RecyclerView.ViewHolder {
    public SimpleViewHolder(View itemView){
        super(itemView);
    }
}
