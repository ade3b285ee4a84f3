/*
 * Web view that shows a payment form. Each constructor stores the context as an Activity and runs
 * initialise, which installs a PaymentWebViewClient and registers an IfApiBridge with the
 * inherited bridge interface. close hides the form through the fragment given by
 * setPaymentFormFragment. detach drops the activity and the fragment and destroys the bridge.
 * After detach, setPopupViewGroup finds no bridge and does nothing.
 */
package aero.panasonic.inflight.services.payperview;

import aero.panasonic.inflight.services.jsbridgeinterface.IfApiBridge;
import aero.panasonic.inflight.services.jsbridgeinterface.PacWebView;
import aero.panasonic.inflight.services.utils.Log;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

class PaymentWebView extends PacWebView {

    /**
     * This method is used to detach the resources
     */
    public final void detach() {
        this.activity = null;
        this.paymentFormFragment = null;
        clearBridge();
    }

    /**
     * set Payment form fragment
     */
    protected final void setPaymentFormFragment(PaymentFormFragment fragment) {
        paymentFormFragment = fragment;
    }

    /**
     * clear Bridge
     */
    @Override
    protected void clearBridge() {
        if (bridge != null) {
            bridge.destroy();
            bridge = null;
        }
        // The bridge is destroyed and nulled before the base cleanup runs, so a second call skips
        // the destroy.
        super.clearBridge();
    }

    /**
     * close Payment form Fragment
     */
    @Override
    protected void close() {
        // Without a fragment set, close has no effect.
        if (paymentFormFragment != null) {
            paymentFormFragment.hideForm();
        }
    }

    /**
     * override Initialise();
     */
    @Override
    protected void initialise() {
        super.initialise();
        Log.v(TAG, "initialise(): ");
        mWebViewClient = new PaymentWebViewClient(activity);
        setWebViewClient(mWebViewClient);

        bridge = IfApiBridge.getInstance(activity);

        mBridgeInterface.addBridgeImplementor(bridge);
    }

    /**
     * Set Pop up view group
     */
    protected final void setPopupViewGroup(ViewGroup popupViewGroup) {
        if (bridge != null) {
            bridge.setPopupViewGroup(popupViewGroup);
        }
    }

    /**
     * Constructor
     */
    public PaymentWebView(Context context) {
        super(context);

        // The cast throws ClassCastException for a context that is not an Activity. It has to come
        // before initialise, which passes activity to both the client and the bridge.
        this.activity = (Activity) context;
        initialise();
    }

    public PaymentWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.activity = (Activity) context;
        initialise();
    }

    public PaymentWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.activity = (Activity) context;
        initialise();
    }

    private static final String TAG = PaymentWebView.class.getSimpleName();
    private IfApiBridge bridge;
    private PaymentFormFragment paymentFormFragment;
    private Activity activity;

}
