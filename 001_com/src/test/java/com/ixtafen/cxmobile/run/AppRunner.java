package com.ixtafen.cxmobile.run;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** main(): start the app's launcher activity under Robolectric and print its screen (mvn -Prun test);
 *  -Dapp.run=NewUserStart runs a new user's start instead. */
public final class AppRunner {
    public static void main(String[] args) {
        String run = System.getProperty("app.run", "");
        Class<?> cls;
        try {
            cls = run.isEmpty() ? LaunchScreen.class : Class.forName("com.ixtafen.cxmobile.run." + run);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("no runner " + run, e);
        }
        Result r = new JUnitCore().run(cls);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getMessage());
            System.err.println(f.getTrace());
        }
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
