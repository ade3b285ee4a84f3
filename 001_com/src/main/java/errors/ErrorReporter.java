/*
 * The olss data binding mapper's shortened helper for a layout root without a tag, which the library
 * refuses.
 */
package errors;

public final class ErrorReporter {
  private ErrorReporter() {
  }

  public static void report(String message) {
    throw new RuntimeException(message);
  }
}
