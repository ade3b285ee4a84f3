/*
 * Binds to the in-process AOD service as soon as it is constructed and keeps the service reference
 * from onServiceConnected until onServiceDisconnected. Each token, status and bundle method
 * forwards to that service only while the reference is set; while it is null the getters return ""
 * or an empty PurchasableBundle and the setters do nothing, and most of them swallow exceptions
 * from the service. A listener set with setConnectionListener is told once the binding completes,
 * so it has to be set before that callback arrives to be notified.
 */
package aero.panasonic.inflight.services.payperview;

import aero.panasonic.inflight.services.ifeaodservice.IfeAodService;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

final class IfePayPerViewServiceConnection implements ServiceConnection
{
    private static final String TAG = IfePayPerViewServiceConnection.class.getSimpleName();

    private Context            mContext;
    private IfeAodService      aodService = null;
    private IAodConnectionListener connectionListener;

    protected IfePayPerViewServiceConnection(final Context context)
    {
        this.mContext = context;
        Log.v(TAG, "Binding to IfeAodService");
        ServiceUtil serviceUtil = new ServiceUtil(context);
        // BIND_AUTO_CREATE starts the service if it is not running; BIND_ABOVE_CLIENT and
        // BIND_IMPORTANT rank the service as more important than this client.
        serviceUtil.bindToIfeAodService(IfeAodService.AOD_SERVICE_ACTION, this, Context.BIND_AUTO_CREATE | Context.BIND_ABOVE_CLIENT | Context.BIND_IMPORTANT);
    }

    final void setConnectionListener(final IAodConnectionListener connectionListener)
    {
        this.connectionListener = connectionListener;
    }

    final void setPaymentToken(final String paymentToken)
    {
        try
        {
            final boolean aodServiceOK = this.aodService != null;

            if (aodServiceOK)
            {
                this.aodService.updatePaymentToken(paymentToken);
            }
        }
        catch (final Exception e)
        {
            //ignored
        }
    }

    final boolean isConnected()
    {
        return this.aodService != null;
    }

    protected final void unbind()
    {
        try
        {
            Log.v(TAG, "Unbinding the service connection");
            // unbindService is called whether or not a service reference is held, so the binding
            // is released even before onServiceConnected or after onServiceDisconnected.
            if (this.mContext != null)
            {
                this.mContext.unbindService(this);
            }
            // Clearing the listener stops any later connect callback from reaching it.
            this.connectionListener = null;
        }
        catch (final Exception e)
        {
            Log.e(TAG, "Error in OnDestroy(): " + e.getMessage());
        }
    }

    /**
     * @return the purchasable bundle
     */
    final PurchasableBundle getPurchasableBundle()
    {
        try
        {
            if (this.aodService != null)
            {
                // The service hands back JSON text, which is rebuilt into a PurchasableBundle; if
                // that call or the parsing throws, the empty bundle below is returned.
                return PurchasableBundle.fromJson(this.aodService.getPurchasableBundle());
            }
        }
        catch (final Exception e)
        {
            //ignored
        }
        return new PurchasableBundle();
    }

    @Override
    public final void onServiceConnected(final ComponentName name, final IBinder service)
    {
        Log.v(TAG, "onServiceConnected(" + name + ", " + service.toString() + ")");
        // The cast only works for a binder from the same process; any other binder throws
        // ClassCastException here.
        final IfeAodService.LocalBinder localBinder = (IfeAodService.LocalBinder) service;
        this.aodService = localBinder.getService();

        if (connectionListener != null)
        {
            // Only connection is reported to the listener; disconnection just clears the
            // reference.
            connectionListener.onAodServiceConnected();
        }
    }

    @Override
    public final void onServiceDisconnected(final ComponentName name)
    {
        Log.v(TAG, "onServiceDisconnected(" + name + ")");
        // From here on the getters fall back to "" or an empty bundle until the service connects
        // again.
        this.aodService = null;
    }

    /**
     * @return current payment token
     */
    final String getPaymentToken()
    {
        try
        {
            if (this.aodService != null)
            {
                return this.aodService.getPaymentToken();
            }
        }
        catch (final Exception e)
        {
            //ignored
        }
        return "";
    }

    /**
     * @return Pay Per View Token
     */
    protected final String getPpvToken()
    {
        try
        {
            if (this.aodService != null)
            {
                return this.aodService.getPpvToken();
            }
        }
        catch (final Exception e)
        {
            //ignored
        }
        return "";
    }

    /**
     * Send pay per view token to IFE Aod Service
     */
    final void applyPpvToken(final String ppvToken)
    {
        try
        {
            final boolean aodServiceOK = this.aodService != null;
            if (aodServiceOK)
            {
                // The status is set to PAYMENT_COMPLETED only if the token update succeeds; an
                // exception from the first call skips the second.
                this.aodService.updatePpvToken(ppvToken);
                //Set payment Status to Complete
                this.aodService.updatePaymentStatus(PayPerViewV1.PaymentStatus.PAYMENT_COMPLETED.ordinal());
            }
        }
        catch (final Exception e)
        {
            //ignored
        }
    }

    /**
     * Unlike the other setters this one has no try block, so an exception from the service reaches
     * the caller.
     */
    final void setPaymentStatus(final PayPerViewV1.PaymentStatus state)
    {

        final boolean aodServiceOK = this.aodService != null;

        if (aodServiceOK)
        {
            // The status travels as its ordinal, so the enum order is what the service receives:
            // PAYMENT_CANCELED, third in the list, is sent as 2.
            this.aodService.updatePaymentStatus(state.ordinal());
        }
    }

    final void setPurchasableBundle(final PurchasableBundle bundle)
    {
        try
        {
            if (this.aodService != null)
            {
                // A null bundle throws on toJson and is swallowed, so nothing is sent.
                this.aodService.setPurchasableBundle(bundle.toJson());
            }
        }
        catch (final Exception e)
        {
            //ignored
        }

    }

    // ------------------------------------------------------------
    // Inner Classes
    // ------------------------------------------------------------

    //listener notified when the AOD service is connected
    interface IAodConnectionListener
    {
        void onAodServiceConnected();
    }

}
