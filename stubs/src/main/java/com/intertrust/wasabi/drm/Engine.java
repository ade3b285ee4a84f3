/*
 * Stand-in for Intertrust's Wasabi (Marlin DRM) engine, a device service not served here: the device
 * counts as personalized once it was given a personalization token.
 */
package com.intertrust.wasabi.drm;

import com.intertrust.wasabi.ErrorCodeException;

public class Engine {
    private static boolean personalized;

    public Engine() throws ErrorCodeException {
    }

    public boolean isPersonalized() {
        return personalized;
    }

    public void personalize(String token) throws ErrorCodeException {
        if (token == null || !token.contains("PersonalizationToken")) throw new ErrorCodeException("not a personalization token");
        personalized = true;
    }

    public void destroy() {
    }
}
