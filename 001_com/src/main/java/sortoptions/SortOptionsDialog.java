/*
 * The lrp_profile_aos data binding mapper's shortened helper for a layout root without a tag,
 * which the library refuses.
 */
package sortoptions;

public final class SortOptionsDialog {
  private SortOptionsDialog() {
  }

  public static void reportError(String message) {
    throw new RuntimeException(message);
  }
}
