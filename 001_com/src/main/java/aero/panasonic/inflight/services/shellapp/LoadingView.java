/*
 * A full-screen overlay stacks splash, loading and error images and switches their visibility as
 * shell app portal events arrive by local broadcast. The receiver, registered on attach, sets the
 * splashHidden and inError flags. The three resource setters read those flags to pick which image
 * to show when an id arrives after an event. The constructors build the images and hide the view,
 * and clearViews unregisters the receiver and detaches and nulls the images.
 */
package aero.panasonic.inflight.services.shellapp;

import static aero.panasonic.inflight.services.InFlightIntentActions.ACTION_SHELLAPP_EVENT;
import static aero.panasonic.inflight.services.InFlightIntentExtras.EVENT_DATA;
import static aero.panasonic.inflight.services.InFlightIntentExtras.EVENT_DATA_SHELLAPP_PORTAL_NOTIFICATION_MESSAGE;
import static aero.panasonic.inflight.services.InFlightIntentExtras.EVENT_DATA_SHELLAPP_PORTAL_NOTIFICATION_VALUE;
import static aero.panasonic.inflight.services.InFlightIntentExtras.EVENT_DATA_SHELLAPP_PORTAL_URL;
import static aero.panasonic.inflight.services.InFlightIntentExtras.EVENT_NAME;

import aero.panasonic.inflight.services.utils.Log;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

class LoadingView extends RelativeLayout {

    private ImageView loadingImage, errorImage, splashImage;
    private String portalUrl;
    /**
     * Each id starts at 0, and every check treats 0 as "no resource set".
     */
    private int loadingResId, errorResId, splashResId = 0;
    private Context mContext;
    /**
     * splashHidden becomes true on a loading-started or loading-error event and false on
     * completion or a notification. inError records whether the latest of those was an error.
     */
    private boolean keepLoading, splashHidden = false, inError = false;
    /**
     * A notification whose message equals this key carries the portal version as its value.
     */
    private final String versionKey = "ifapi.portal.version";
    private String TAG = LoadingView.class.getSimpleName();
    /**
     * Broadcast receiver to pick up portal loading events for updating internal state
     */
    private BroadcastReceiver portalReceiver = new BroadcastReceiver () {
        @Override
        public final void onReceive ( Context context, Intent intent ) {

            String eventName = intent.getStringExtra( EVENT_NAME.getKeyName() );
            Log.i(TAG, "Portal recieved.." + eventName + " isSplashHidden " + splashHidden);
            // Completion stores the portal URL so later notifications can re-send it. With
            // keepLoading set, the images are left as they are.
            if ( eventName.equals( ShellAppV1Events.PORTAL_LOADING_COMPLETE.toString() ) ) {

                portalUrl = intent.getStringExtra( EVENT_DATA_SHELLAPP_PORTAL_URL.getKeyName() );

                if (!keepLoading) {
                    splashHidden = false;
                    loadingImage.setVisibility(View.GONE);
                    splashImage.setVisibility(View.GONE);
                    errorImage.setVisibility(View.GONE);
                }
            }
            else if ( eventName.equals( ShellAppV1Events.PORTAL_LOADING_STARTED.toString() ) ) {
            	// Starting a load clears any earlier error. The loading and splash images are
            	// shown only if their ids are nonzero and hidden otherwise.
            	inError = false;
            	splashHidden = true;

            	errorImage.setVisibility (View.GONE);
            	if (loadingResId != 0) {
                	loadingImage.setVisibility (View.VISIBLE);
            		loadingImage.setImageResource (loadingResId);
            	}
            	else
                	loadingImage.setVisibility (View.GONE);

            	if (splashResId != 0) {
                	splashImage.setImageResource (splashResId);
                	splashImage.setVisibility (View.VISIBLE);
            	}
            	else
                	splashImage.setVisibility (View.GONE);
            }
            else if ( eventName.equals( ShellAppV1Events.PORTAL_LOADING_ERROR.toString() ) ) {
            	// The error image appears only when an error id is set. Loading and splash are
            	// hidden either way.
            	inError = true;
            	splashHidden = true;
            	if (errorResId != 0) {
            		errorImage.setVisibility (View.VISIBLE);
            		errorImage.setImageResource (errorResId);
            	}
            	loadingImage.setVisibility (View.GONE);
            	splashImage.setVisibility (View.GONE);
            }else if ( eventName.equals( ShellAppV1Events.PORTAL_NOTIFICATION.toString() ) ) {
                Log.i(TAG,"Portal notification recieved..");
                // Message and value default to "n/a" when absent, so a missing message never
                // matches versionKey.
                Bundle b = intent.getBundleExtra ( EVENT_DATA.getKeyName () );
                String message = b.getString ( EVENT_DATA_SHELLAPP_PORTAL_NOTIFICATION_MESSAGE.getKeyName(), "n/a" );
                String value = b.getString ( EVENT_DATA_SHELLAPP_PORTAL_NOTIFICATION_VALUE.getKeyName(), "n/a" );
                if(message.equals(versionKey)){
                    Log.i(TAG,"Recieved : " + message + "value: " + value);
                    Log.setPortalVersion(value);
                }

                // Every notification, version or not, re-broadcasts loading-complete with the last
                // stored URL, which is null before any completion. It then hides all three images
                // without checking keepLoading.
                Bundle bundle = new Bundle ();
                bundle.putString ( EVENT_DATA_SHELLAPP_PORTAL_URL.getKeyName (), portalUrl );
                ShellAppEventBroadcaster.sendShellAppEvent ( ShellAppV1Events.PORTAL_LOADING_COMPLETE.name (), bundle , getContext() );
                splashHidden = false;
                inError= false;
                loadingImage.setVisibility(View.GONE);
                splashImage.setVisibility(View.GONE);
                errorImage.setVisibility(View.GONE);
            }
        }
    };

    public LoadingView ( Context context ) {
        super( context );
        mContext = context;
        initViews();

    }

    public LoadingView ( Context context, AttributeSet attrs ) {
        super( context, attrs );
        mContext = context;
        initViews();
    }

    @Override
    protected void onAttachedToWindow () {
        super.onAttachedToWindow();
        // Unregistered before each registration and in clearViews, not in onDetachedFromWindow.
        if ( portalReceiver != null ) {
            // Unregistering first means a repeated attach cannot add the receiver twice.
            // LocalBroadcastManager ignores a receiver that is not registered.
            LocalBroadcastManager.getInstance( getContext() ).unregisterReceiver( portalReceiver );
            LocalBroadcastManager.getInstance( getContext() ).registerReceiver( portalReceiver, new IntentFilter( ACTION_SHELLAPP_EVENT.getIntentAction() ) );
        }
    }

    @Override
    protected void onDetachedFromWindow () {
        super.onDetachedFromWindow();
    }

    public LoadingView ( Context context, AttributeSet attrs, int defStyle ) {
        super( context, attrs, defStyle );
        mContext = context;
        initViews();
    }

    /**
     * A zero id is ignored, while a nonzero id is stored and makes the whole view visible. During
     * a load, an active error shows the error image, and otherwise loading and splash are shown
     * whatever their ids. The id is drawn onto the image only by the receiver's error branch.
     */
    protected final void setErrorResId(int resId) {
    	Log.i("setErrorResId: ", String.valueOf(resId));
    	if (resId != 0) {
    		setVisibility (View.VISIBLE);
    		errorResId = resId;
			errorImage.setVisibility (View.GONE);
			if (splashHidden) {
				errorImage.setScaleType(ScaleType.FIT_XY);
				if (inError) {
					errorImage.setVisibility (View.VISIBLE);
					loadingImage.setVisibility (View.GONE);
					splashImage.setVisibility (View.GONE);
				} else {
					errorImage.setVisibility (View.GONE);
					loadingImage.setVisibility (View.VISIBLE);
					splashImage.setVisibility (View.VISIBLE);
				}
			}
			else
				errorImage.setVisibility (View.GONE); 
    	}
    } 
        
    /**
     * Each step depends on the previous one succeeding, because any exception is logged and
     * swallowed, leaving the remaining removals undone.
     */
    protected final void clearViews() {
    	
    	try {
            if ( portalReceiver != null )
                LocalBroadcastManager.getInstance( getContext() ).unregisterReceiver( portalReceiver );

            if (loadingImage != null && loadingImage.getParent() != null)
            	((ViewGroup) loadingImage.getParent()).removeView (loadingImage);

            if (errorImage != null && errorImage.getParent() != null)
            	((ViewGroup) errorImage.getParent()).removeView (errorImage);

            if (splashImage != null && splashImage.getParent() != null)
            	((ViewGroup) splashImage.getParent()).removeView (splashImage);
            
            loadingImage = null;
            errorImage = null;
            splashImage = null;
    	}
    	catch(Exception ex) {
    		Log.e(TAG, "Error while clearing LoadingView. " + ex.getMessage());
    	}
    }
    
    /**
     * This runs from each constructor while all ids are still 0, so the image-setting branches are
     * skipped and the images start empty. One shared LayoutParams makes each image fill the view.
     * The add order draws error above loading above splash.
     */
    protected final void initViews() {
    	try {
    		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
							                		RelativeLayout.LayoutParams.MATCH_PARENT,
							                		RelativeLayout.LayoutParams.MATCH_PARENT);
    		
    		
    		loadingImage = new ImageView(mContext);
    		loadingImage.setScaleType(ScaleType.FIT_XY);
    		if (loadingResId != 0) {
                loadingImage.setImageResource(loadingResId);
    			loadingImage.setVisibility (View.VISIBLE);
    		}
    		loadingImage.setLayoutParams(params);
        
        	splashImage = new ImageView(mContext);
        	splashImage.setScaleType(ScaleType.FIT_XY);
    		if (splashResId != 0) {
    			splashImage.setVisibility (View.VISIBLE);
    			splashImage.setImageResource(splashResId);
    		}
    		splashImage.setLayoutParams(params);
        
        	errorImage = new ImageView(mContext);
        	errorImage.setScaleType(ScaleType.FIT_XY);
        	errorImage.setVisibility (View.GONE);
        	errorImage.setLayoutParams(params);

            addView(splashImage);
        	addView(loadingImage);
        	addView(errorImage);

            setVisibility (View.GONE);
    	}
    	catch(Exception ex) {
    		Log.e(TAG, "Error while initializing LoadingView. " + ex.getMessage());
    	}
    }
    
    /**
     * During a load, the new id is applied to the loading image, which is shown unless an error is
     * active; in that case the error image is shown. Outside a load, the loading image is hidden.
     */
    protected final void setLoadingResId(int resId) {
    	Log.i("setLoadingResId: ", String.valueOf(resId));
    	if (resId != 0) {
    		setVisibility (View.VISIBLE);
    		loadingResId = resId;
			errorImage.setVisibility (View.GONE);
			if (splashHidden) {
				loadingImage.setImageResource(loadingResId);
				loadingImage.setScaleType(ScaleType.FIT_XY);
				if (!inError) {
					loadingImage.setVisibility (View.VISIBLE);
					errorImage.setVisibility (View.GONE);
				} else {
					loadingImage.setVisibility (View.GONE);
					errorImage.setVisibility (View.VISIBLE);
				}
			}
			else
				loadingImage.setVisibility (View.GONE);
    	}
    } 
    
    /**
     * During a load with no error, the splash image takes the id and is shown. With an error
     * active, the error image is shown and the new id is not applied.
     */
    protected final void setSplashResId(int resId) {
    	if (resId != 0) {
    		setVisibility (View.VISIBLE);
    		splashResId = resId;
    		errorImage.setVisibility (View.GONE);
    		if (splashHidden) {
    			splashImage.setScaleType(ScaleType.FIT_XY);
    			if (!inError) {
    				errorImage.setVisibility (View.GONE);
    				splashImage.setImageResource(splashResId);
    				splashImage.setVisibility (View.VISIBLE);
    			} else {
    				errorImage.setVisibility (View.VISIBLE);
    				splashImage.setVisibility (View.GONE);
    			}
    		}
			else
				splashImage.setVisibility (View.GONE);
    	}
    }

    /**
     * When true, a loading-complete event leaves the images visible. Notifications still hide
     * them.
     */
    protected final void setKeepLoading(boolean keepLoading)
    {
        this.keepLoading = keepLoading;
    }

}
