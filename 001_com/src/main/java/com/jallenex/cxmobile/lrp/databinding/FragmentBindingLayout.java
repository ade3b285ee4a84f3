/* View binding of the fragment_binding_layout layout: a journey page composed in rootComposeView, with its loading holder. */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.jallenex.cxmobile.lrp.R;

/**
 * A plain view binding, not data binding: it holds the three views and has no variables, observers
 * or rebinds.
 */
public final class FragmentBindingLayout implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView rootComposeView;

  @NonNull
  public final RelativeLayout rlLoadingHolder;

  private FragmentBindingLayout(@NonNull FrameLayout rootView, @NonNull ComposeView rootComposeView, @NonNull RelativeLayout rlLoadingHolder) {
    this.rootView = rootView;
    this.rootComposeView = rootComposeView;
    this.rlLoadingHolder = rlLoadingHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindingLayout inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that the layout's own root, not the parent, comes
    // back. It is added by hand afterwards, and a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_binding_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root must be a FrameLayout or the cast throws. Both children are looked up under it by
    // id.
    return new FragmentBindingLayout((FrameLayout) root, root.findViewById(R.id.rootComposeView), root.findViewById(R.id.rlLoadingHolder));
  }
}
