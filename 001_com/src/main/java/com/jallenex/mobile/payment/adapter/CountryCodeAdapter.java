/*
 * Keeps two lists: allItems as given, and items, the rows shown, which starts as a copy of every
 * entry. Filter rebuilds items from allItems and redraws the list, and each bind renders a row as
 * HTML and wires its tap to the listener.
 */
package com.jallenex.mobile.payment.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.payment.R;
import com.jallenex.mobile.payment.activity.PaymentActionListener;
import com.jallenex.mobile.uicomponent.CustomTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The country-code picker's rows (payment_item_single_text_selection): the entries of the full
 * list that contain the search text, ignoring case. A tapped row is reported to the listener with
 * trace id 1, its value and its position in the rows shown.
 */
public class CountryCodeAdapter extends RecyclerView.Adapter<CountryCodeAdapter.ViewHolder> {
  private final Context context;
  private final List<String> allItems;
  /**
   * The rows shown; only the constructor and filter change it.
   */
  private final List<String> items = new ArrayList<>();
  private final PaymentActionListener listener;

  public CountryCodeAdapter(Context context, List<String> allItems, PaymentActionListener listener) {
    this.context = context;
    this.allItems = allItems;
    this.listener = listener;
    items.addAll(allItems);
  }

  public void filter(String text) {
    // Both sides are lower-cased with Locale.ROOT, so the match ignores case the same way on every
    // device locale; an empty text matches every entry.
    String search = text.toLowerCase(Locale.ROOT);
    items.clear();
    for (String item : allItems) {
      if (item.toLowerCase(Locale.ROOT).contains(search)) {
        items.add(item);
      }
    }
    // The whole list is redrawn, since rows can drop out or come back anywhere in it.
    notifyDataSetChanged();
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.payment_item_single_text_selection, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    String value = items.get(position);
    // The entry is parsed as HTML only for display; the listener receives the raw string.
    holder.text.setText(Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY));
    // The position is read at tap time, so it is the row's place among the current filtered rows.
    holder.itemView.setOnClickListener(v -> listener.onItemSelected(1, this, value, holder.getBindingAdapterPosition(), true));
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  static class ViewHolder extends RecyclerView.ViewHolder {
    final CustomTextView text;

    ViewHolder(View itemView) {
      super(itemView);
      text = itemView.findViewById(R.id.ctvItemCountrCodeSelection);
    }
  }
}
