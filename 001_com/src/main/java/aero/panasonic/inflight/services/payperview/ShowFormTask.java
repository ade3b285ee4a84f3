/*
 * Shows the payment form on the thread it is posted to: marks the fragment visible, creates the
 * web view with the parent activity if there is none, attaches it and loads the URL from formData.
 */
package aero.panasonic.inflight.services.payperview;

/**
 * A task that displays the form when runs.
 */
final class ShowFormTask implements Runnable
{
    private PaymentFormFragment fragment;

    ShowFormTask(final PaymentFormFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void run()
    {
        this.fragment.visibility = PaymentFormFragment.FormVisibility.VISIBLE;
        if (this.fragment.webView == null)
        {
            this.fragment.webView = new PaymentWebView(PaymentFormFragment.getParentActivity());
            this.fragment.webView.setPaymentFormFragment(this.fragment);
        }

        this.fragment.attachFormToParent();
        this.fragment.webView.loadUrl(this.fragment.formData.getUrl());
    }
}
