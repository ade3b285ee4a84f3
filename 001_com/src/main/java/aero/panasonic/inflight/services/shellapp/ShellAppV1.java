package aero.panasonic.inflight.services.shellapp;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.utils.Log;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Main ShellApp class that a developer can use to provide targeted content within
 * the shell app window.
 */
public class ShellAppV1 extends Fragment {
    public static final String SDK_VERSION = "03.97.00.1";
    private static final String TAG = ShellAppV1.class.getSimpleName();
    /**
     * Set in onCreate and cleared in onDestroy, so the static accessors below return null outside
     * that span.
     */
    private static ShellAppV1 instance;
    protected String SERVICE_INSTANCE_ID = "shell_app_container";
    private View parentView;
    private boolean waitForPortalAck;
    private String portalUrl;
    private PortalView portalView;
    private RelativeLayout portalContainer;
    /**
     * -1 means no container id is known yet; load() takes the id from the first widgetContainer
     * and keeps it for every later call.
     */
    private int parentContainerId = -1;
    private VideoFullScreenOrientationMode videoFullScreenMode;
    private boolean webViewShouldHandleBack;
    private boolean webViewShouldHandleForward;
    private boolean pendingResume;
    private int loadingScreenResId;
    private int splashSpinnerResId;
    private int errorScreenId;
    private LoadingView splashView;

    /**
     * This method will return the application context of the parent activity
     *
     * @return Application context of the parent activity of ShellAppV1.
     */
    protected static Context getApplicationContext() {
        if (instance != null) {
            return instance.getActivity().getApplicationContext();
        }
        return null;
    }

    /**
     * This method will return the parent activity
     *
     * @return parent activity of ShellAppV1.
     */
    protected static Activity getParentActivity() {

        if (instance != null) {
            return instance.getActivity();
        }
        return null;
    }

    /**
     * Method for initializing the service instance
     *
     * @param activity   Activity to which the instance to be attached.
     * @param fragmentID Fragment ID to be attached to the activity.
     * @param listener   callback to be called after service init successfully
     * @param inFlight   ifeSdk Instance
     */
    public static void initService(Activity activity, String fragmentID, IInFlightCallback listener, InFlight inFlight) {
        // A null inFlight is replaced with a default instance before the compatibility check.
        final String serviceName = InFlightServices.SHELL_APP_V1_SERVICE.getServiceName();
        if (inFlight == null) {
            inFlight = new InFlight();
        }
        if (!inFlight.checkCompatibility(activity, serviceName, SDK_VERSION, listener))
            return;
        final FragmentManager fragmentManager = activity.getFragmentManager();

        if (fragmentID == null) {
            Log.v(TAG, "Pass fragment ID to attach to ShellAppV1");
            if (listener != null) {
                listener.onInitServiceFailed(serviceName, InFlight.Error.ERROR_SERVICE_INTERNAL);
            }
            return;
        } else {
            Log.d(TAG, "Creating ShellAppV1 instance " + fragmentID);
            // An existing fragment under the same tag is reused, so repeated init calls do not add
            // a second instance, and the listener is then called synchronously.
            ShellAppV1 shellAppV1 = (ShellAppV1) fragmentManager
                    .findFragmentByTag(fragmentID);
            if (shellAppV1 == null) {
                Log.d(TAG, "Creating ShellAppV1 instance " + fragmentID);
                shellAppV1 = new ShellAppV1();
                final Bundle arguments = new Bundle();
                arguments.putString("fragmentID", fragmentID);
                shellAppV1.setArguments(arguments);

                // When the activity is finishing, nothing is added and the listener is never
                // called.
                if (!activity.isFinishing()) {
                    fragmentManager.beginTransaction().add(shellAppV1, fragmentID)
                            .commitAllowingStateLoss();
                    final ShellAppV1 finalShellAppV = shellAppV1;
                    // Posted to the main looper so the add transaction is executed and the
                    // fragment attached before the listener receives it.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {

                            if (activity != null && !activity.isFinishing()) {
                                fragmentManager.executePendingTransactions();
                            }

                            if (null != listener) {
                                listener.onInitServiceComplete(finalShellAppV, serviceName);
                            }
                        }
                    });
                }
            } else {
                if (null != listener) {
                    listener.onInitServiceComplete(shellAppV1, InFlightServices.SHELL_APP_V1_SERVICE.getServiceName());
                }
            }
        }
    }

    /**
     * Clears the portal web view.
     */
    public void clear() {
        if (portalView != null) {
            portalView.clearWebView();
        }
    }

    /**
     * This method will return the portal URL of the portal view
     *
     * @return the portal Url url string
     */
    protected String getPortalUrl() {
        if (portalView != null) {
            return portalView.getUrl();
        }
        return null;
    }


    /**
     * This hides the portal view by setting its visibility to GONE.
     */
    public void hide() {
        if (portalView != null) {
            portalView.setVisibility(View.GONE);
        }
    }

    /**
     * Load a page in the web view. If a page is already loaded in the webview,
     * then the new page overrides it.
     *
     * @param portalUrl       URL of the dynamic content portal
     * @param widgetContainer A view where the webview will be added
     */
    public void load(final String portalUrl, final View widgetContainer) {
        // Any exception, for example from a detached fragment, is only logged; callers get no
        // failure signal.
        try {

            final boolean urlChanged = portalUrl != null && !portalUrl.equals(this.portalUrl);
            this.portalUrl = portalUrl;
            this.parentView = widgetContainer;
            // Only the first container id is kept, so a later call with a different
            // widgetContainer still attaches to the first container.
            if (this.parentContainerId < 0) {
                Log.v(TAG, "Getting parent container " + parentContainerId);
                this.parentContainerId = this.parentView.getId();
            }
            Log.v(TAG, "Getting parent container " + parentContainerId);
            // The container is looked up by id in the activity; if it is not found, the fields
            // above are updated but nothing is attached.
            View view = getActivity().findViewById(this.parentContainerId);
            if (view != null) {
                // A new wrapper layout is built on every load, and the existing portal and splash
                // views are moved into it.
                RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                portalContainer = new RelativeLayout(getParentActivity());
                portalContainer.setLayoutParams(relativeParams);

                if (this.portalView == null) {
                    Log.v(TAG, "PORTAL VIEW: Creating a portal View");
                    this.portalView = new PortalView(getParentActivity());
                    this.portalView.setId(99994);
                    if (this.videoFullScreenMode != null) {
                        this.portalView.setVideoPlaybackOrientationMode(this.videoFullScreenMode);
                    }
                }
                if (this.portalView != null) {
                    Log.v(TAG, "attaching PortalView");
                    // A View can have only one parent, so it is detached from the previous wrapper
                    // before being added again.
                    if (this.portalView.getParent() != null) {
                        ((ViewGroup) this.portalView.getParent()).removeView(this.portalView);
                    }
                    // The portal view is added before the splash view, so the splash view is drawn
                    // on top of it.
                    portalContainer.addView(this.portalView);
                }

                if (this.splashView == null) {
                    Log.v(TAG, "SPLASH VIEW: Creating a splash View");
                    this.splashView = new LoadingView(getParentActivity().getApplicationContext());
                    this.splashView.setId(99993);
                    Log.v(TAG, "SPLASH VIEW: Id: 99993");
                    Log.v(TAG, "SPLASH VIEW: splashView: " + splashView);
                } else {
                    // A reused splash view is reset instead of recreated.
                    this.splashView.clearViews();
                    this.splashView.initViews();
                }

                // Setters called before the splash view existed only stored these ids, so they are
                // applied here.
                splashView.setLoadingResId(loadingScreenResId);
                splashView.setErrorResId(errorScreenId);
                splashView.setSplashResId(splashSpinnerResId);
                if (this.splashView != null) {
                    if (this.splashView.getParent() != null) {
                        Log.v(TAG, "SPLASH VIEW: Removing view: ");
                        ((ViewGroup) this.splashView.getParent()).removeView(this.splashView);
                    }
                    Log.v(TAG, "SPLASH VIEW: Adding view: ");
                    portalContainer.addView(this.splashView);
                    this.splashView.setKeepLoading(this.waitForPortalAck);
                }

                if (this.portalView != null) {
                    // The URL passed to load reaches a portal view that has no URL yet or when it
                    // differs from the previous one; reload() pushes it first through setPortalUrl.
                    if (this.portalView.getUrl() == null || urlChanged) {
                        portalView.setUrl(this.portalUrl);
                    }
                    this.portalView.setBackEnabled(this.webViewShouldHandleBack);
                    this.portalView.setForwardEnabled(this.webViewShouldHandleForward);
                    Log.i(TAG, "Portal ACK.." + this.waitForPortalAck);
                    this.portalView.setActive(this.waitForPortalAck);

                }
                Log.v(TAG, "Adding PortalView to Parent View");

                // The wrapper is detached from any old parent before being added, since addView
                // throws for a child that already has a parent.
                if (portalContainer.getParent() != null) {
                    ((ViewGroup) portalContainer.getParent()).removeView(portalContainer);
                }
                ((ViewGroup) view).addView(portalContainer);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error while loading portal. " + e.getMessage());
        }

    }

    /**
     * onBackPressed method for ShellAppV1 fragment
     *
     * @return If portal view can handle the back press
     */
    public boolean onBackPressed() {
        Log.v(TAG, "onBackPressed ShellAppV1");
        if (portalView != null) {
            return portalView.handleBackPress();
        }
        return false;
    }

    /**
     * Android method to call the super class of onCreate
     *
     * @param savedInstance saved instance
     */
    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        Log.i(TAG, "OnCreate in ShellAppV1");
        // A retained fragment survives configuration changes instead of being recreated.
        instance = this;
        instance.setRetainInstance(true);
    }

    /**
     * onCreateView android method
     *
     * @return the created view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // After the view is recreated, the portal is reattached to the stored container. Null is
        // returned because the fragment has no view of its own; the portal lives in the container
        // given to load().
        if (this.parentView != null) {
            Log.i(TAG, "OnCreateView in ShellAppV1");
            if (this.portalUrl != null) {
                this.load(this.portalUrl, this.parentView);
            }
        }
        return null;
    }

    /**
     * Android method that releases the portal and splash views and then calls the super class onDestroy
     */
    @Override
    public void onDestroy() {
        try {
            if (getParentActivity() != null) {
                if (portalView != null) {
                    // The web view is cleared unless the back press was handled and the activity
                    // is only changing configuration.
                    if (!portalView.handleBackPress()) {
                        Log.v(TAG, "Removing ShellAppV1 fragment.");
                        portalView.clearWebView();
                    } else {
                        if (!getParentActivity().isChangingConfigurations()) {
                            Log.v(TAG, "Removing ShellAppV1 fragment.");
                            portalView.clearWebView();
                        }
                    }
                    portalView = null;
                }
                splashView = null;
            }
            // Cleared even without a parent activity, so the static accessors return null
            // afterwards.
            instance = null;
        } catch (Exception e) {
            Log.e(TAG, "Error in OnDestroy(): " + e.getMessage());
        } finally {
            // Called in finally so the fragment lifecycle completes even when cleanup throws.
            super.onDestroy();
        }
    }

    /**
     * Method will be called on forward button press
     *
     * @return true if portal view can handle the forward button press
     */
    public boolean onForwardPressed() {
        Log.v(TAG, "onForwardPressed");
        if (portalView != null) {
            return portalView.goForward();
        }
        return false;
    }

    /**
     * Android default method to call the super class onPause method
     */
    @Override
    public void onPause() {
        if (getParentActivity() != null) {
            // True only for a plain pause, not a configuration change or finish. onResume then
            // wakes the portal; a configuration change pauses it instead.
            pendingResume = !getParentActivity().isChangingConfigurations() && !getParentActivity().isFinishing();
            if (portalView != null && getParentActivity().isChangingConfigurations()) {
                Log.i(TAG, "onPause in ShellAppV1. Call orientation change.");
                portalView.pause();
            }
        }
        super.onPause();
    }

    /**
     * Android default method to call the super class onResume method
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "OnResume in ShellAppV1" + pendingResume);
        if (portalView != null) {
            Log.i(TAG, "OnResume in ShellAppV1..." + "1" + pendingResume);
            if (getParentActivity() != null) {
                if (pendingResume) {
                    portalView.wakeUp();
                    // Reset so that a resume without a preceding plain pause does not wake the
                    // portal again.
                    pendingResume = false;
                }
            }
        }
    }

    /**
     * Resumes the portal view, sets the portal URL again and loads it into the
     * previously given container.
     */
    public void reload() {
        if (portalView != null) {
            portalView.resume();
        }
        // Must come before load(), because load only sets the URL on a portal view that has none.
        this.setPortalUrl(this.portalUrl);
        this.load(this.portalUrl, this.parentView);
    }

    /**
     * Reload the page currently loaded in the webview.
     */
    public void reloadPage() {
        if (portalView != null) {
            portalView.reload();
        }
    }

    /**
     * Resumes the portal view.
     */
    protected void reset() {
        if (portalView != null) {
            portalView.resume();
        }
    }

    /**
     * Sets the layout for error screen
     *
     * @param resId Screen id for error screen
     */
    public void setErrorScreen(int resId) {
        // The value is also stored so that load() applies it to a splash view created later.
        if (splashView != null) {
            splashView.setErrorResId(resId);
        }
        this.errorScreenId = resId;
    }


    /**
     * Sets the layout for loading screen
     *
     * @param resId Screen id for loading screen
     */
    public void setLoadingScreen(int resId) {
        this.loadingScreenResId = resId;
        if (splashView != null) {
            splashView.setLoadingResId(resId);
        }
    }

    /**
     * Sets the URL of the dynamic content hosting portal.
     * This needs to be called before the load method.
     *
     * @param portalUrl URL of the dynamic content hosting portal.
     */
    protected void setPortalUrl(String portalUrl) {
        this.portalUrl = portalUrl;
        if (this.portalView != null) {
            this.portalView.setUrl(portalUrl);
        }
    }

    /**
     * Sets the resource id of the splash spinner
     *
     * @param resId resource id of the splash spinner
     */
    public void setSplashSpinnerResId(int resId) {
        if (splashView != null) {
            splashView.setSplashResId(resId);
        }
        this.splashSpinnerResId = resId;
    }

    /**
     * This changes the orientation of the video when the user plays the video in full screen
     * within the webview, for example:
     * shellAppV1.setVideoFullScreenMode(VideoFullScreenOrientationMode.FULL_SCREEN_PORTRAIT); //
     * shellAppV1 is an instance variable of type ShellAppV1 initialized before.
     *
     * @param videoFullScreenMode VideoFullScreenOrientationMode
     */
    public void setVideoFullScreenMode(VideoFullScreenOrientationMode videoFullScreenMode) {
        // load() applies this mode to a portal view created after this call.
        this.videoFullScreenMode = videoFullScreenMode;
        if (portalView != null) {
            this.portalView.setVideoPlaybackOrientationMode(this.videoFullScreenMode);
        }
    }

    /**
     * Sets whether the portal should wait for an acknowledgement from the portal.
     *
     * @param readyState true to wait for the portal acknowledgement
     */
    public void setWaitForPortalACK(boolean readyState) {
        // load() also passes this flag to the splash view's keep-loading state, but only on the
        // next load.
        this.waitForPortalAck = readyState;
        if (portalView != null) {
            portalView.setActive(this.waitForPortalAck);
        }
    }

    /**
     * Sets whether the webview should handle the back key.
     *
     * @param val boolean value
     */
    public void setWebViewShouldHandleBack(boolean val) {
        this.webViewShouldHandleBack = val;
        if (portalView != null) {
            this.portalView.setBackEnabled(this.webViewShouldHandleBack);
        }
    }

    /**
     * Sets whether the webview should handle the forward key.
     *
     * @param val boolean value
     */
    public void setWebViewShouldHandleForward(boolean val) {
        this.webViewShouldHandleForward = val;
        if (portalView != null) {
            this.portalView.setForwardEnabled(this.webViewShouldHandleForward);
        }
    }

    /**
     * This shows the portal view by setting its visibility to VISIBLE.
     */
    public void show() {
        if (portalView != null) {
            portalView.setVisibility(View.VISIBLE);
        }
    }
}
