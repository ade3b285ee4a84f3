/*
 * Drives the booking-retrieval page under Robolectric against a local backend. submit builds the
 * page with tab index 2, fills the family name, given name and reference, taps the call-to-action,
 * and waits until the page finishes or a dialog appears. The test then reads every TextView in the
 * showing dialogs through shownTexts, which walks each dialog's view tree with texts. It expects
 * the not-found title, button and message, with the page left open. setUp starts the backend
 * before any page is built, and tearDown clears sticky EventBus events and closes the backend so
 * that no state reaches the next test.
 */
package com.jallenex.mobile.olss.mmb.retrieveBooking.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.StartFlow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.AppBackend;
import stubs.backend.BackendServer;

/** The retrieve page as the home's My Trips tab opens it for a signed-out member: a wrong name is refused by the back-end stand-in (the retrieved booking: MyTripsTest). */
@RunWith(RobolectricTestRunner.class)
public class RetrievePageActivityTest {
  private BackendServer backend;
  private Context context;

  @Before
  public void setUp() throws Exception {
    context = RuntimeEnvironment.getApplication();
    backend = AppBackend.start(context);
  }

  @After
  public void tearDown() {
    // Sticky events stay in the default EventBus after the activity is gone, so they are cleared
    // here to keep one test's posted state from reaching the next page.
    EventBus.getDefault().removeAllStickyEvents();
    backend.close();
  }

  private static List<String> texts(View view) {
    List<String> texts = new ArrayList<>();
    if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
    // Recurses depth-first in child-index order, so texts come out in view-tree order; a view that
    // is neither a TextView nor a ViewGroup adds nothing.
    if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
    return texts;
  }

  private static List<String> shownTexts() {
    List<String> shown = new ArrayList<>();
    // Dialogs that were shown and later dismissed stay in ShadowDialog's list, so isShowing
    // filters them out and only the texts of open dialogs are counted.
    for (Dialog dialog : ShadowDialog.getShownDialogs()) if (dialog.isShowing()) shown.addAll(texts(dialog.getWindow().getDecorView()));
    return shown;
  }

  private RetrievePageActivity submit(String reference, String familyName, String givenName) throws InterruptedException {
    RetrievePageActivity page = Robolectric.buildActivity(RetrievePageActivity.class,
        new Intent(context, RetrievePageActivity.class).putExtra("newHomescreenTabIndex", 2)).setup().get();
    ((EditText) page.findViewById(R.id.cetFamilyName)).setText(familyName);
    ((EditText) page.findViewById(R.id.cetGivenName)).setText(givenName);
    ((EditText) page.findViewById(R.id.cetBooking)).setText(reference);
    // Checked before the tap so that a disabled button fails on this assertion rather than at the
    // wait below.
    assertTrue(page.findViewById(R.id.ctaButton).isClickable());
    StartFlow.tap(page.findViewById(R.id.ctaButton));
    // Either outcome ends the wait, the page finishing or any dialog being shown, and the caller
    // checks which one happened.
    AppBackend.await(() -> page.isFinishing() || ShadowDialog.getLatestDialog() != null);
    return page;
  }

  @Test
  public void aWrongNameShowsTheBookingNotFoundDialogWithItsTextsAndThePageStays() throws Exception {
    // Runs before submit builds the page, so whatever texts it loads are in place when the dialog
    // is built.
    AppBackend.loadTexts();
    RetrievePageActivity page = submit("NM3B8L", "Wright", "Kenji");
    // The latest dialog may still be the loading one at this point, so this only shows that some
    // dialog is up; the text wait below tells the two apart.
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    AppBackend.await(() -> shownTexts().contains("Booking not found")); // the loading dialog shows first
    List<String> shown = shownTexts();
    assertTrue(shown.toString(), shown.containsAll(List.of("Booking not found", "OK",
        "We could not find a booking with these details. Check the booking reference and the passenger's names, then try again.")));
    // A refused lookup leaves the page open, unlike the finishing case that submit also waits for.
    assertFalse(page.isFinishing());
  }
}
