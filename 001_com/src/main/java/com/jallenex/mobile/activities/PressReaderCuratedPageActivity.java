/*
 * Handles clicks that reach it as EventBus events in a publication activity. A button click first
 * records an activation event with the in-flow rating handler, then posts a StaticHolder, and only
 * after that hands the click model to IfePubHandler. Publication card clicks skip the tracking and
 * go straight to IfePubHandler.
 */
package com.jallenex.mobile.activities;

import android.os.Bundle;

import com.jallenex.mobile.holders.StaticHolder;
import com.jallenex.mobile.handlers.IfePubHandler;
import com.jallenex.mobile.handlers.InFlowRatingHandler;
import com.jallenex.mobile.ifepub.presentation.IFEPubActivity;
import com.jallenex.mobile.ifepub.presentation.service.IFEPubButtonClickEvent;
import com.jallenex.mobile.uicomponent.utility.PublicationEvent;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PressReaderCuratedPageActivity extends IFEPubActivity {

    /**
     * Called on every button click event, before the click is handled, so each activation is
     * tracked.
     */
    private void trackPressReaderActivation() {

        InFlowRatingHandler.INSTANCE.getRatingDialogViewModel().trackEvent("Press Reader Activation");

        // Posts a fresh StaticHolder on the default bus so that any subscriber to that type is
        // told an activation happened.
        EventBus.getDefault().post(new StaticHolder());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Subscribe
    public void onIFEPubButtonClickEvent(IFEPubButtonClickEvent event) {
        trackPressReaderActivation();
        IfePubHandler.handleIfePubClick(this, event.model);
    }

    @Subscribe
    public void onPublicationCardsClickEvent(PublicationEvent event) {
        Logger.d("onPublicationCardsClickEvent", "onPublicationCardsClickEvent");
        IfePubHandler.handlePublicationEvent(this, event);
    }
}
