/*
 * Hosts the payment form: a PaymentWebView placed in a RelativeLayout container that is added to
 * an outside parent view, while the fragment itself returns no view. The fragment keeps its
 * instance across configuration changes and publishes it in a static field so other payment
 * classes can reach the current activity. showPaymentForm stores the request and, for a bundle
 * that still needs payment, posts a ShowFormTask on the main-thread handler, which creates the web
 * view and attaches it; when the view is rebuilt, a form already marked visible is attached again.
 * setParentView and onCreateView, which creates the handler, must come before showPaymentForm.
 */
package aero.panasonic.inflight.services.payperview;

import aero.panasonic.inflight.services.utils.Log;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 *  Fragment to show payment form.
 */
public class PaymentFormFragment extends Fragment
{
    private static final String TAG = PaymentFormFragment.class.getSimpleName();

    // ------------------------------------------------------------
    // Enumerations
    // ------------------------------------------------------------
    enum FormVisibility
    {
        /**
         * DEFAULT is the starting state and the one onDestroy resets to; ShowFormTask sets VISIBLE
         * and hideForm sets GONE.
         */
        VISIBLE, GONE, DEFAULT
    }

    // ------------------------------------------------------------
    // Attributes
    // ------------------------------------------------------------
    private static PaymentFormFragment instance;

    PaymentWebView                                  webView;
    StartPaymentRequest                             formData;
    FormVisibility                                  visibility = FormVisibility.DEFAULT;
    private RelativeLayout                          container;
    private PurchasableBundle                       purchasableBundle;
    private PayPerViewController                    controller;
    private Handler                                 mHandler;
    private View                                    parentView;

    // ------------------------------------------------------------
    // Class Methods
    // ------------------------------------------------------------
    /* Get the Parent Activity */
    protected static Activity getParentActivity()
    {
        if (instance != null)
        {
            // Null before any fragment is created or after onDestroy clears the static field.
            return instance.getActivity();
        }
        return null;
    }

    protected static Context getApplicationContext()
    {
        if (instance != null)
        {
            return instance.getActivity().getApplicationContext();
        }
        return null;
    }
    // ------------------------------------------------------------
    // Overridden methods
    // ------------------------------------------------------------
    @Override
    public void onActivityCreated(final Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // After recreation with a form showing, the new host activity, if it implements
        // StartPaymentTransactionListener, becomes the form's listener so results reach it rather
        // than the old activity.
        if(this.visibility == FormVisibility.VISIBLE && this.formData != null)
        {
            if(this.getParentActivity() instanceof PayPerViewV1.StartPaymentTransactionListener)
            {
                this.formData.setListener((PayPerViewV1.StartPaymentTransactionListener) this.getParentActivity());
            }
        }
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        Log.v(TAG, "onCreate(): ");

        super.onCreate(savedInstanceState);

        // The retained fragment keeps webView, formData and visibility across rotation, so the
        // open form survives it.
        this.setRetainInstance(true);

        PaymentFormFragment.instance = this;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState)
    {
        Log.v(TAG, "onCreateView(): " + this.visibility);
        // Created here, so showPaymentForm, which posts to it, only works after this method has
        // run.
        this.mHandler = new Handler(Looper.getMainLooper());
        PaymentFormFragment.instance = this;

        // Example: after a rotation with the form open, the kept web view is moved into a new
        // container; if the form is marked visible but has no web view yet, a ShowFormTask is
        // posted to build one.
        if (this.visibility == FormVisibility.VISIBLE && this.webView != null)
        {
            this.attachFormToParent();
        }

        else if (this.visibility == FormVisibility.VISIBLE && this.webView == null)
        {
            this.mHandler.post(new ShowFormTask(this));
        }

        // Null means the fragment has no view of its own; the form lives in parentView.
        return null;
    }

    @Override
    public void onDestroy()
    {
        try
        {
            // During a configuration change the form state is kept for the recreated activity;
            // only a real teardown removes the container, detaches the web view and resets the
            // fields.
            if(this.getParentActivity() != null && !this.getParentActivity().isChangingConfigurations())
            {
                if(this.container != null && this.container.getParent() != null)
                {
                    final ViewGroup group = (ViewGroup) this.container.getParent();
                    group.removeView(this.container);
                }

                if(this.webView != null)
                {
                    this.webView.detach();
                }
                this.webView = null;
                this.visibility = FormVisibility.DEFAULT;
                this.container = null;
                this.parentView = null;
            }

            // Cleared in both cases, so the static getters return null until the next onCreate or
            // onCreateView.
            PaymentFormFragment.instance = null;
        }
        catch (final Exception e)
        {
            Log.e(TAG, "Error in OnDestroy(): " + e.getMessage());
        }
        finally
        {
            super.onDestroy();
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        Log.d(TAG, "Destroying the View");

        // Only the container leaves the screen; the web view stays inside it until
        // attachFormToParent moves it again.
        if(this.container != null && this.container.getParent() != null)
        {
            final ViewGroup group = (ViewGroup) this.container.getParent();
            group.removeView(this.container);
        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }

    // ------------------------------------------------------------
    // Methods
    // ------------------------------------------------------------

    protected void setPayPerViewController(final PayPerViewController controller)
    {
        this.controller = controller;
    }

    protected void showPaymentForm(final StartPaymentRequest data)
    {
        this.formData = data;
        this.purchasableBundle = this.formData.getBundle();

        // Any status other than PAYMENT_REQUIRED, or a form already visible, only stores the data
        // without showing anything.
        PayPerViewV1.PaymentStatus status = this.purchasableBundle.getPaymentStatus();
        if(status == PayPerViewV1.PaymentStatus.PAYMENT_REQUIRED &&
           this.visibility != FormVisibility.VISIBLE)
        {
            this.mHandler.post(new ShowFormTask(this));
        }
    }

    /**
     * Needs webView set and parentView set to a ViewGroup; a new container is built on each call.
     */
    final void attachFormToParent()
    {
        final RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                ViewGroup.LayoutParams.MATCH_PARENT);
        this.container = new RelativeLayout(this.getParentActivity());
        this.container.setLayoutParams(layoutParams);
        //Ensure the web view is removed from any prior parenting:
        if (this.webView.getParent() != null)
        {
            final ViewGroup parentGroup = (ViewGroup) this.webView.getParent();
            parentGroup.removeView(this.webView);
        }
        this.webView.setLayoutParams(layoutParams);

        //Inform the webview of the group to be used for popups.
        this.webView.setPopupViewGroup(this.container);
        this.container.addView(webView);
        if (this.container.getParent() != null)
        {
            final ViewGroup existingContainer = (ViewGroup) this.container.getParent();
            existingContainer.removeView(this.container);
        }
        ((ViewGroup) this.parentView).addView(this.container);
    }

    final void hideForm()
    {
        // Only the flag changes here; the views stay attached and the controller is told the form
        // was hidden.
        this.visibility = FormVisibility.GONE;
        if (this.controller != null)
        {
            this.controller.onPaymentFormHidden(this.formData);
        }

    }

    final boolean isFormVisible()
    {
        return this.visibility == FormVisibility.VISIBLE;
    }

    final void setParentView(View v)
    {
        parentView = v;
    }
}
