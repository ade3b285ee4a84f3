/*
 * Shows a section title, plus the separator line when showLine is true; the separator is set on
 * both paths, so a recycled row never keeps its old state.
 */
package com.jallenex.mobile.viewholder2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtafen.cxmobile.databinding.TitleSeparatorBinding;

public class TitleViewHolder extends RecyclerView.ViewHolder {
    TitleSeparatorBinding binding;
    public TitleViewHolder(TitleSeparatorBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(String title, boolean showLine) {
        binding.ctTitle.setText(title);
        if (showLine){
            binding.viewSeparator.setVisibility(View.VISIBLE);
        }else {
            binding.viewSeparator.setVisibility(View.GONE);
        }
    }
}
