/*
 * The data binding mappers' shortened helper for a layout root without a tag, which the library
 * refuses.
 */
package common;

public final class SortOptionsDialog {
  private SortOptionsDialog() {
  }

  public static void fail(String message) {
    throw new RuntimeException(message);
  }
}
