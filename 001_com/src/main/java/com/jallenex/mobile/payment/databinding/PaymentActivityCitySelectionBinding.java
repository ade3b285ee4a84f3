/*
 * Holds typed references to the views of the payment_activity_city_selection layout and builds
 * them from an inflated root. inflate never lets the inflater attach the view. It adds the root to
 * the parent itself when asked, then passes the root to bind. bind looks up each required child by
 * id in a fixed order. The first one not found stops construction with a NullPointerException that
 * names that id. The root itself doubles as activityMain, so it must be a LinearLayout.
 */
package com.jallenex.mobile.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallenex.mobile.payment.R;
import com.jallenex.mobile.uicomponent.CustomEditText;
import com.jallenex.mobile.uicomponent.CustomTextView;

public final class PaymentActivityCitySelectionBinding implements ViewBinding {
  /**
   * rootView and activityMain always refer to the same root LinearLayout passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final CustomEditText etAirports;

  @NonNull
  public final ImageView ivCancelSearch;

  @NonNull
  public final RecyclerView rvAirports;

  @NonNull
  public final CustomTextView tvCancel;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View vHeaderDivider;

  private PaymentActivityCitySelectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull CustomEditText etAirports,
      @NonNull ImageView ivCancelSearch, @NonNull RecyclerView rvAirports,
      @NonNull CustomTextView tvCancel, @NonNull CustomTextView tvTitle, @NonNull View vHeaderDivider) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.etAirports = etAirports;
    this.ivCancelSearch = ivCancelSearch;
    this.rvAirports = rvAirports;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.vHeaderDivider = vHeaderDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentActivityCitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the layout parameters that the XML gives the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentActivityCitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps root as the returned view;
    // inflating with attach on would return the parent instead. When attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.payment_activity_city_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentActivityCitySelectionBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so the code after the labelled block can report
    // which view was missing.
    int id;
    missingId: {
      // If the root is not a LinearLayout, this cast throws ClassCastException before any child
      // lookup.
      LinearLayout activityMain = (LinearLayout) rootView;

      id = R.id.etAirports;
      // findChildViewById searches the root's descendants; a null result breaks out to the error
      // path.
      CustomEditText etAirports = ViewBindings.findChildViewById(rootView, id);
      if (etAirports == null) {
        break missingId;
      }

      id = R.id.ivCancelSearch;
      ImageView ivCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelSearch == null) {
        break missingId;
      }

      id = R.id.rvAirports;
      RecyclerView rvAirports = ViewBindings.findChildViewById(rootView, id);
      if (rvAirports == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      CustomTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vHeaderDivider;
      View vHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderDivider == null) {
        break missingId;
      }

      // This is reached only when all six lookups found their views.
      return new PaymentActivityCitySelectionBinding((LinearLayout) rootView, activityMain,
          etAirports, ivCancelSearch, rvAirports, tvCancel, tvTitle, vHeaderDivider);
    }
    // For example, if tvCancel is absent, the first three lookups pass and id holds R.id.tvCancel.
    // The message then ends with the full resource name that getResourceName returns for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
