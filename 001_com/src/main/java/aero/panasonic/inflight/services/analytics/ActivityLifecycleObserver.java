package aero.panasonic.inflight.services.analytics;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Observe the activity lifecycle, dispatch event to listeners.
 * <br><br> An manager class that outsiders should not use it.
 */
@TargetApi(14)
public class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks {

    /**
     * Listeners to which paused and resumed events are dispatched.
     */
    private static List<OnActivityStatusChangeListener> listeners = new ArrayList<>();

    /**
     * Constructor.
     */
    public ActivityLifecycleObserver() {
        // empty
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Not implemented
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Not implemented
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The listener list is static, so every observer instance dispatches to listeners
        // registered through any instance. Dispatch iterates over a copy, so a listener may
        // register or unregister from inside a callback.
        for (OnActivityStatusChangeListener item : new ArrayList<OnActivityStatusChangeListener>(listeners)) {
            item.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (OnActivityStatusChangeListener item : new ArrayList<OnActivityStatusChangeListener>(listeners)) {
            item.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Not implemented
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // Not implemented
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Not implemented
    }

    /**
     * Add a listener.
     * @param listener which is going to be added.
     */
    public void registerOnActivityStatusChangeListener (OnActivityStatusChangeListener listener) {
        // Duplicates are allowed. A listener added twice is called twice per event and needs two
        // removals.
        listeners.add(listener);
    }

    /**
     * Remove a listener.
     * @param listener which is going to be removed.
     */
    public void unregisterOnActivityStatusChangeListener (OnActivityStatusChangeListener listener) {
        // Removes one occurrence. An unknown listener is ignored.
        listeners.remove(listener);
    }

    /**
     * A activity status change listener definition.
     */
    public interface OnActivityStatusChangeListener {

        /**
         * Called when an activity has been paused.
         * @param activity that just paused.
         */
        void onActivityPaused(Activity activity);

        /**
         * Called when an activity has been resumed.
         * @param activity that just resume.
         */
        void onActivityResumed(Activity activity);

    }
}
