/*
 * Wraps the bottom-sheet header layout. inflate builds the view tree, and bind looks up the title
 * text, the title icon and the left and right item groups by id, then stores them with the root in
 * final fields. bind either returns a fully populated binding or throws, so callers never see a
 * null view field.
 */
package com.jallenex.mobile.uicomponent.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jallenex.mobile.uicomponent.CustomTextView;
import com.jallenex.mobile.uicomponent.R;

public final class LayoutBottomSheetHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CustomTextView ctvTitleText;

  public final ImageView ivTitleIcon;

  public final LinearLayout leftItemsGroup;

  public final LinearLayout rightItemsGroup;

  private LayoutBottomSheetHeaderBinding(LinearLayout rootView,
      CustomTextView ctvTitleText, ImageView ivTitleIcon,
      LinearLayout leftItemsGroup, LinearLayout rightItemsGroup) {
    this.rootView = rootView;
    this.ctvTitleText = ctvTitleText;
    this.ivTitleIcon = ivTitleIcon;
    this.leftItemsGroup = leftItemsGroup;
    this.rightItemsGroup = rightItemsGroup;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutBottomSheetHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutBottomSheetHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so the returned binding wraps the
    // inflated root rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutBottomSheetHeaderBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first view that was not found.
    missingId: {
      id = R.id.ctvTitleText;
      CustomTextView ctvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (ctvTitleText == null) {
        break missingId;
      }

      id = R.id.ivTitleIcon;
      ImageView ivTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleIcon == null) {
        break missingId;
      }

      id = R.id.leftItemsGroup;
      LinearLayout leftItemsGroup = ViewBindings.findChildViewById(rootView, id);
      if (leftItemsGroup == null) {
        break missingId;
      }

      id = R.id.rightItemsGroup;
      LinearLayout rightItemsGroup = ViewBindings.findChildViewById(rootView, id);
      if (rightItemsGroup == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so binding a view of any other type fails here
      // with a ClassCastException.
      return new LayoutBottomSheetHeaderBinding((LinearLayout) rootView, ctvTitleText, ivTitleIcon,
          leftItemsGroup, rightItemsGroup);
    }
    // Reached only through a break. The message names the missing view's resource, so the failure
    // points at the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
