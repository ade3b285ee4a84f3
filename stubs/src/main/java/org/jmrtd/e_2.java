/*
 * Stand-in for a shortened library helper that the lrp and lrp_profile_aos data binding mappers call
 * (org.jmrtd.e_2.a): a root view whose tag names another layout is refused, as the library's generated
 * mappers do.
 */
package org.jmrtd;

public final class e_2 {
  private e_2() {
  }

  public static void a(String message, Object tag) {
    throw new IllegalArgumentException(message + tag);
  }
}
