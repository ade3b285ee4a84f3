package com.jallenex.mobile.eventbus;

/**
 * Posted when the rating thank-you dialog on a confirmation screen should play its dismiss animation.
 */
public class DismissRatingThankYouEvent {
}
