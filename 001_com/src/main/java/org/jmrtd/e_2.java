/*
 * The data binding mappers' shortened error helper: a root view whose tag names another layout
 * is refused, as the library's generated mappers do.
 */
package org.jmrtd;

public final class e_2 {
  private e_2() {
  }

  public static void a(String message, Object tag) {
    throw new IllegalArgumentException(message + tag);
  }
}
