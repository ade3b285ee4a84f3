package com.jallenex.mobile.eventbus;

/**
 * Posted when the rating dialog on a confirmation screen should play its dismiss animation.
 */
public class DismissRatingDialogEvent {
}
