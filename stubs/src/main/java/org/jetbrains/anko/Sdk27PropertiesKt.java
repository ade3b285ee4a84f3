/*
 * Stands in for the Anko (org.jetbrains.anko, not served) property helper the payment terms item
 * calls under a shortened name (a_2.a): its singleLine setter sets a text view to a single line or lifts that.
 */
package org.jetbrains.anko;

import android.widget.TextView;

public final class Sdk27PropertiesKt {
  private Sdk27PropertiesKt() {}

  public static void setSingleLine(TextView view, boolean singleLine) {
    view.setSingleLine(singleLine);
  }
}
