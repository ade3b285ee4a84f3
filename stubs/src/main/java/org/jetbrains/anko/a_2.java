/*
 * Stands in for the Anko (org.jetbrains.anko, not served) property helper the payment terms item
 * calls under its shortened name: a(view, flag) sets a text view to a single line or lifts that.
 */
package org.jetbrains.anko;

import android.widget.TextView;

public final class a_2 {
  private a_2() {}

  public static void a(TextView view, boolean singleLine) {
    view.setSingleLine(singleLine);
  }
}
