/*
 * Exposes the airport search screen's views as public final fields and declares two string
 * variables, an input hint and a search title, whose setters a subclass implements. The static
 * inflate methods inflate the port_selection layout and return the binding made for it, typed as
 * this class.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ixtafen.cxmobile.R;

/**
 * The airport search screen of the booking panel: its header, the search field with its title and
 * clear button, the title above the results and the airport list.
 */
public abstract class PortSelectionBinding extends ViewDataBinding {
  @NonNull
  public final View bookingPanelPortSelectionHeader;

  @NonNull
  public final EditText etAirports;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final RecyclerView rvAirports;

  @NonNull
  public final TextView tvInputTitle;

  @NonNull
  public final TextView tvSearchTitle;

  @Bindable
  protected String mInputHint;

  @Bindable
  protected String mSearchTitle;

  protected PortSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, View bookingPanelPortSelectionHeader, EditText etAirports, ImageView ivClearText, RecyclerView rvAirports, TextView tvInputTitle, TextView tvSearchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingPanelPortSelectionHeader = bookingPanelPortSelectionHeader;
    this.etAirports = etAirports;
    this.ivClearText = ivClearText;
    this.rvAirports = rvAirports;
    this.tvInputTitle = tvInputTitle;
    this.tvSearchTitle = tvSearchTitle;
  }

  public abstract void setInputHint(@Nullable String inputHint);

  public abstract void setSearchTitle(@Nullable String searchTitle);

  @NonNull
  public static PortSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PortSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.port_selection under root, attaching it only when attachToRoot is true,
    // and returns the binding made for its root view.
    return ViewDataBinding.<PortSelectionBinding>inflateInternal(inflater, R.layout.port_selection, root, attachToRoot, component);
  }
}
