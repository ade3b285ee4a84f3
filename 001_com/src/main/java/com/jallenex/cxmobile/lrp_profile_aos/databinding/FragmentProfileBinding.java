/*
 * View binding of fragment_profile (the views ProfileFragment reads: the layout it reveals once the
 * profile is loaded, and the Compose view of the profile screens).
 */
package com.jallenex.cxmobile.lrp_profile_aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.jallenex.cxmobile.lrp_profile_aos.R;

/**
 * A plain view binding: the child views are looked up once in bind, with no tags or binding
 * passes.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The inflated root; the layout's top view must be a FrameLayout for the cast in bind to
   * succeed.
   */
  @NonNull private final FrameLayout rootView;
  @NonNull public final FrameLayout rootLayout;
  @NonNull public final ComposeView rootComposeView;

  private FragmentProfileBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootLayout, @NonNull ComposeView rootComposeView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.rootComposeView = rootComposeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the layout's own root comes back instead of the
    // parent; attaching happens on the next line.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Looks up both children under the root on each call; the root and the two ids must be present
    // in the inflated layout.
    return new FragmentProfileBinding((FrameLayout) rootView, rootView.findViewById(R.id.root_layout), rootView.findViewById(R.id.root_compose_view));
  }
}
