/*
 * Adapts the untyped InMobileCallback completion to an overload taking a string-keyed map.
 */
package com.belnevio;

import java.util.Map;

public interface InMobileStringObjectMapCallback extends InMobileCallback {
    // Forwards the untyped result to the typed map overload.
    @Override
	default void onComplete(Object processedObjectAsMap, InMobileException exception) {
    // The cast is unchecked, so a non-map result throws ClassCastException, while null passes
    // through.
    Map<String, Object> processedObject = (Map<String, Object>) processedObjectAsMap;
    onComplete(processedObject, exception);
}

    void onComplete(Map<String, Object> processedObject, InMobileException exception);

}
