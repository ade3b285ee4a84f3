/* View binding of the sign_in_consent layout: the view that composes the consent page. */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.jallenex.cxmobile.lrp.R;

/**
 * Plain view binding, without data binding: no variables, no observers, and no rebind cycle.
 */
public final class SignInConsentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView rootComposeView;

  /**
   * Private; instances come only from inflate.
   */
  private SignInConsentBinding(@NonNull FrameLayout rootView, @NonNull ComposeView rootComposeView) {
    this.rootView = rootView;
    this.rootComposeView = rootComposeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root can be added by hand, which needs parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sign_in_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast requires the layout's root to be a FrameLayout; findViewById gives null if
    // rootComposeView is missing.
    return new SignInConsentBinding((FrameLayout) root, root.findViewById(R.id.rootComposeView));
  }
}
