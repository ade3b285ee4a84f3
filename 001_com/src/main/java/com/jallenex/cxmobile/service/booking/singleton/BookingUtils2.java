/*
 * Offers two static helpers: a salted MD5 hex digest of a string, and the density bucket name for
 * the device screen.
 */
package com.jallenex.cxmobile.service.booking.singleton;

import android.content.Context;
import android.util.DisplayMetrics;

import java.security.MessageDigest;

public class BookingUtils2 {

  private static final String salt = "SALT_PLACEHOLDER";

  public static String hashWithSalt(String input) {
    try {
      input += salt;
      MessageDigest mDigest = MessageDigest.getInstance("MD5");
      mDigest.update(input.getBytes("UTF8"));
      byte[] s = mDigest.digest();
      String hexString = "";
      // Example: byte 0x0A becomes 0xFFFFFF0A, hex ffffff0a, and substring(6) gives 0a, so 16
      // digest bytes make 32 lowercase characters.
      for (int i = 0; i < s.length; i++) {
        // two zero-padded hex digits per byte
        hexString += Integer.toHexString(0xFF & s[i] | 0xFFFFFF00).substring(6);
      }
      return hexString;
    } catch (Exception e) {
      // Any failure, such as a missing algorithm or encoding, is printed and the method returns an
      // empty string.
      e.printStackTrace();
      return "";
    }
  }

  public static String densityBucket(Context context) {
    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
    double density = displayMetrics.density;
    // Thresholds are checked from the highest down, so density 2.625 gives xhdpi and 0.75 gives
    // ldpi.
    if (density >= 4.0) {
      return "xxxhdpi";
    } else if (density >= 3.0) {
      return "xxhdpi";
    } else if (density >= 2.0) {
      return "xhdpi";
    } else if (density >= 1.5) {
      return "hdpi";
    } else if (density >= 1.0) {
      return "mdpi";
    } else {
      return "ldpi";
    }
  }
}
