package com.ixtafen.cxmobile.databinding;

import android.view.View;

import com.jallenex.mobile.ui.CustomTextView;

/**
 * A segment's title row: the view booking adapter's SegmentTitleBinding, which it reads its
 * title view and segment model from.
 */
public abstract class SegmentTitleBaseBinding extends SegmentTitleBinding {

  protected SegmentTitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount, tvTitle);
  }
}
