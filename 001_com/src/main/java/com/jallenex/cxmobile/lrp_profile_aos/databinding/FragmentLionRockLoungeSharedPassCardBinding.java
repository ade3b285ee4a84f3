/*
 * Binding of fragment_lion_rock_lounge_shared_pass_card_lrp_profile (views and variables read by LionRockLoungePassCardFragment.kt); the layout binds no expression.
 */
package com.jallenex.cxmobile.lrp_profile_aos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp_profile_aos.R;
import com.jallenex.cxmobile.lrp.databinding.StaticLayoutBinding;

/**
 * The same four ids and slots as the own-pass card binding, so both cards can be read through the
 * same field names.
 */
public class FragmentLionRockLoungeSharedPassCardBinding extends StaticLayoutBinding {
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cancelButton, 1);
    sViewsWithIds.put(R.id.ivLRQRCode, 2);
    sViewsWithIds.put(R.id.llQR, 3);
    sViewsWithIds.put(R.id.passName, 4);
  }

  @NonNull
  public final View cancelButton;

  @NonNull
  public final ImageView ivLRQRCode;

  @NonNull
  public final LinearLayout llQR;

  @NonNull
  public final View passName;

  public FragmentLionRockLoungeSharedPassCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 5: slot 0 for the root and 1 to 4 for the ids in the map above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentLionRockLoungeSharedPassCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.cancelButton = (View) bindings[1];
    // The layout must hold an ImageView under ivLRQRCode and a LinearLayout under llQR;
    // cancelButton and passName may be any view.
    this.ivLRQRCode = (ImageView) bindings[2];
    this.llQR = (LinearLayout) bindings[3];
    this.passName = (View) bindings[4];
    ((View) bindings[0]).setTag(null);
    // Puts the binding in the root's tag before the pass is scheduled below.
    setRootTag(root);
    invalidateAll();
  }
}
