/*
 * Lists type labels in a BaseAdapter, flagging each label as enabled or disabled once at
 * construction. The two view types keep separate recycled views, so a disabled row view, made not
 * enabled and not clickable, is reused only for disabled rows. isEnabled and areAllItemsEnabled
 * tell the list which rows accept selection, and getItem returns the label text.
 */
package com.jallenex.mobile.olci.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TypeSelectAdapter extends BaseAdapter {

	private List<TypeItem> mData = new ArrayList<>();
	private LayoutInflater mInflater;

	public static final int TYPE_ENABLE = 0;
	public static final int TYPE_DISABLE = 1;
	/**
	 * getViewTypeCount must exceed the largest type value: types 0 and 1 give a count of 2.
	 */
	public static final int TYPE_COUNT = TYPE_DISABLE + 1;

	private class TypeItem {
		private boolean isDisable;
		private String typeLabel;

		public TypeItem(boolean isDisable, String typeLabel) {
			this.isDisable = isDisable;
			this.typeLabel = typeLabel;
		}

		public String getTypeLabel() {
			return typeLabel;
		}

		public boolean isDisable() {
			return isDisable;
		}
	}

	public TypeSelectAdapter(Context context, List<String> typeLabels, List<String> disableLabels) {
		mInflater = LayoutInflater.from(context);

		// Each label is flagged against disableLabels, which the caller fills with the supported
		// types: a label in it is enabled, any other is disabled. The flag chooses the view type.
		for (int index = 0; index < typeLabels.size(); index++) {
			if (disableLabels.contains(typeLabels.get(index))) {
				mData.add(new TypeItem(false, typeLabels.get(index)));
			} else {
				mData.add(new TypeItem(true, typeLabels.get(index)));
			}
		}

	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public String getItem(int position) {
		return mData.get(position).getTypeLabel();
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, so it changes if the labels are reordered.
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		if (mData.get(position).isDisable()) {
			return TYPE_DISABLE;
		}
		else {
			return TYPE_ENABLE;
		}
	}

	@Override
	public int getViewTypeCount() {
		return TYPE_COUNT;
	}

	@Override
	public boolean areAllItemsEnabled() {
		// Returning false makes the list ask isEnabled for each row.
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		return !mData.get(position).isDisable();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int type = getItemViewType(position);
		TypeItemViewHolder typeItemViewHolder;
		if (convertView == null) {
			switch (type) {
			case TYPE_ENABLE:
				// Both types use the platform simple_list_item_1 layout, whose text view has the
				// id android.R.id.text1.
				convertView = mInflater.inflate(android.R.layout.simple_list_item_1, null);
				break;
			case TYPE_DISABLE:
				convertView = mInflater.inflate(android.R.layout.simple_list_item_1, null);
				// Set only when the view is created, which holds because the list reuses a view
				// only for a row of the same type.
				convertView.setEnabled(false);
				convertView.setClickable(false);
				break;
			}

			typeItemViewHolder = new TypeItemViewHolder(convertView);

			convertView.setTag(typeItemViewHolder);
		} else {
			// The holder was stored in the tag when this view was first inflated.
			typeItemViewHolder = (TypeItemViewHolder)convertView.getTag();
		}
		typeItemViewHolder.getTextView().setText(mData.get(position).getTypeLabel());
		return convertView;
	}

	private class TypeItemViewHolder {
		private View mView;
		private TextView mTextView;

		public TypeItemViewHolder(View view) {
			this.mView = view;
		}

		/**
		 * The text view is looked up on first use and cached on the holder.
		 */
		public TextView getTextView() {
			if (mTextView == null) {
				mTextView = (TextView)mView.findViewById(android.R.id.text1);
			}
			return mTextView;
		}
	}

}
