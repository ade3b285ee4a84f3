/*
 * Looks up the views of the cx_otp_code layout: the hidden EditText that takes the code, the eight
 * boxes (text and cursor each), the frames of boxes 5-8 and the spaces between boxes 4-8.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallenex.mobile.uicomponent.R;

/**
 * Finds every view of the code layout once, in its private constructor; inflate is the only way to
 * obtain an instance.
 */
public final class CxOtpCodeBinding implements ViewBinding {
  @NonNull private final View rootView;
  @NonNull public final EditText etMain;
  /**
   * Box n pairs tvOtpn with vCursorn; only boxes 5-8 have a frame in frmOtp5-8, and spOtp4-7 are
   * the only spaces.
   */
  @NonNull public final TextView tvOtp1, tvOtp2, tvOtp3, tvOtp4, tvOtp5, tvOtp6, tvOtp7, tvOtp8;
  @NonNull public final View vCursor1, vCursor2, vCursor3, vCursor4, vCursor5, vCursor6, vCursor7, vCursor8;
  @NonNull public final FrameLayout frmOtp5, frmOtp6, frmOtp7, frmOtp8;
  @NonNull public final Space spOtp4, spOtp5, spOtp6, spOtp7;

  private CxOtpCodeBinding(@NonNull View root) {
    rootView = root;
    // Plain findViewById without checks, so a missing id leaves that field null rather than
    // throwing; findViewById also matches the root itself.
    etMain = root.findViewById(R.id.etMain);
    tvOtp1 = root.findViewById(R.id.tvOtp1);
    tvOtp2 = root.findViewById(R.id.tvOtp2);
    tvOtp3 = root.findViewById(R.id.tvOtp3);
    tvOtp4 = root.findViewById(R.id.tvOtp4);
    tvOtp5 = root.findViewById(R.id.tvOtp5);
    tvOtp6 = root.findViewById(R.id.tvOtp6);
    tvOtp7 = root.findViewById(R.id.tvOtp7);
    tvOtp8 = root.findViewById(R.id.tvOtp8);
    vCursor1 = root.findViewById(R.id.vCursor1);
    vCursor2 = root.findViewById(R.id.vCursor2);
    vCursor3 = root.findViewById(R.id.vCursor3);
    vCursor4 = root.findViewById(R.id.vCursor4);
    vCursor5 = root.findViewById(R.id.vCursor5);
    vCursor6 = root.findViewById(R.id.vCursor6);
    vCursor7 = root.findViewById(R.id.vCursor7);
    vCursor8 = root.findViewById(R.id.vCursor8);
    frmOtp5 = root.findViewById(R.id.frmOtp5);
    frmOtp6 = root.findViewById(R.id.frmOtp6);
    frmOtp7 = root.findViewById(R.id.frmOtp7);
    frmOtp8 = root.findViewById(R.id.frmOtp8);
    spOtp4 = root.findViewById(R.id.spOtp4);
    spOtp5 = root.findViewById(R.id.spOtp5);
    spOtp6 = root.findViewById(R.id.spOtp6);
    spOtp7 = root.findViewById(R.id.spOtp7);
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the inflated root, never the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static CxOtpCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's own view and not the parent.
    View root = inflater.inflate(R.layout.cx_otp_code, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // There is no bind(View) here: the views are resolved in the constructor from the freshly
    // inflated root.
    return new CxOtpCodeBinding(root);
  }
}
