/* What a finished api call brought back (an answer, or the error of a failed call). */
package results;

public interface ApiResult {
    Object getData();
}
