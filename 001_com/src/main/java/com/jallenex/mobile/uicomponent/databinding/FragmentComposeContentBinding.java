/*
 * Inflates fragment_compose_content and keeps the view that inflate returned together with the
 * ComposeView whose id is rootComposeView, so a caller can return getRoot() as its view and set
 * Compose content on rootComposeView.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.jallenex.mobile.uicomponent.R;

/**
 * View binding of R.layout.fragment_compose_content: a fragment's root that holds the ComposeView
 * its content is drawn in.
 */
public final class FragmentComposeContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ComposeView rootComposeView;

  private FragmentComposeContentBinding(@NonNull View rootView, @NonNull ComposeView rootComposeView) {
    this.rootView = rootView;
    this.rootComposeView = rootComposeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComposeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true LayoutInflater returns parent itself, so rootView is then the
    // parent and the lookup below searches parent's whole tree.
    View root = inflater.inflate(R.layout.fragment_compose_content, parent, attachToParent);
    return new FragmentComposeContentBinding(root, root.findViewById(R.id.rootComposeView));
  }
}
