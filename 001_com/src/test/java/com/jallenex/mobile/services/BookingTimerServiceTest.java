/*
 * Runs BookingTimerService under Robolectric and records every BookingTimerEvent posted on the
 * default EventBus. start sets the localization labels on AppCore, registers the test as a
 * subscriber, and only then creates and starts the service with the isOfferBooking extra. That
 * order lets the service see the labels and ensures no event is missed. Time passes only by idling
 * the main looper in whole minutes, and that is when the service's timers fire.
 */
package com.jallenex.mobile.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.jallenex.mobile.core.AppCore;
import com.jallenex.mobile.core.data.LocalizationModel;
import com.jallenex.mobile.dataModel.broadcastEvent.BookingTimerEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BookingTimerServiceTest {
    private final List<Integer> posted = new ArrayList<>();
    private ServiceController<BookingTimerService> service;
    private boolean destroyed;

    @Subscribe
    public void onTimer(BookingTimerEvent event) {
        posted.add(event.timeoutType);
    }

    private void start(Map<String, String> labels, boolean offer) throws Exception {
        AppCore.Companion.getInstance().setLocalizationModel(new LocalizationModel(labels, null));
        EventBus.getDefault().register(this);
        service = Robolectric.buildService(BookingTimerService.class, new Intent().putExtra("isOfferBooking", offer))
                .create().startCommand(0, 1);
    }

    private void waitMinutes(long minutes) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes));
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        // Skips a second destroy when the test has already destroyed the service.
        if (!destroyed) {
            service.destroy();
        }
    }

    @Test
    public void offerSessionRemindsAndTimesOutAtTheMinutesTheLabelsGive() throws Exception {
        Map<String, String> labels = new HashMap<>();
        // With these labels the reminder comes two minutes after start and the timeout one minute
        // later, at three.
        labels.put("ndc.ndcSession5minReminderTime", "2");
        labels.put("ndc.ndcSessionTimeoutTime", "3");
        start(labels, true);

        waitMinutes(1);
        assertEquals(new ArrayList<Integer>(), posted);
        waitMinutes(1);
        assertEquals(List.of(BookingTimerService.TYPE_OFFER_FIRST_TIMEOUT), posted);
        waitMinutes(1);
        assertEquals(List.of(BookingTimerService.TYPE_OFFER_FIRST_TIMEOUT, BookingTimerService.TYPE_OFFER_LAST_TIMEOUT), posted);
    }

    @Test
    public void bookingWithoutLabelsRemindsAfterNineMinutesAndTimesOutAfterFourteen() throws Exception {
        start(new HashMap<>(), false);

        waitMinutes(8);
        assertEquals(new ArrayList<Integer>(), posted);
        waitMinutes(1);
        assertEquals(List.of(BookingTimerService.TYPE_FIRST_TIMEOUT), posted);
        waitMinutes(5);
        assertEquals(List.of(BookingTimerService.TYPE_FIRST_TIMEOUT, BookingTimerService.TYPE_LAST_TIMEOUT), posted);
    }

    @Test
    public void destroyedServiceStopsTheSessionTimer() throws Exception {
        start(new HashMap<>(), false);
        service.destroy();
        destroyed = true;
        // Fifteen minutes pass the fourteen-minute timeout, so any timer still running would have
        // posted by now.
        waitMinutes(15);
        assertEquals(new ArrayList<Integer>(), posted);
    }
}
