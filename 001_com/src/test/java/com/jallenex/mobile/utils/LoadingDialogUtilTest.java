package com.jallenex.mobile.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.TextView;

import com.jallenex.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The message dialog a screen shows while it waits: its text, its width, and cancelling it. */
@RunWith(RobolectricTestRunner.class)
public class LoadingDialogUtilTest {

  @Test
  public void messageDialogShowsTheMessageFullWidthAndReportsCancel() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    boolean[] cancelled = {false};

    Dialog dialog = LoadingDialogUtil.createMessageDialog(activity, "Retrieving your booking", d -> cancelled[0] = true);
    dialog.show();

    assertEquals("Retrieving your booking", ((TextView) dialog.findViewById(R.id.loadingTv)).getText().toString());
    // a message other than the default loading label takes the full width
    assertEquals(WindowManager.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().width);
    dialog.cancel();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(cancelled[0]);
  }
}
