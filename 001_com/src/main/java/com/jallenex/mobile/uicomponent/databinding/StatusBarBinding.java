package com.jallenex.mobile.uicomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of R.layout.status_bar as an included header; StatusBar looks up its views itself.
 */
public final class StatusBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private StatusBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusBarBinding bind(@NonNull View rootView) {
    return new StatusBarBinding(rootView);
  }
}
