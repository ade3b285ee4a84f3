/* Hears the end of a piece of work that gives no answer: done, or the exception that stopped it. */
package api;

public interface ApiActionCallback {
    void onComplete();

    void onError(Exception error);
}
