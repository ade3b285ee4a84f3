package com.jallenex.mobile.eventbus;

/**
 * Posted sticky when the in-app rating dialog should be shown on the main screen.
 */
public class RatingNotifyEvent {
}
