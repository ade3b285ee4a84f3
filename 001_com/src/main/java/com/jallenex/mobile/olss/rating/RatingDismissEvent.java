/* Posted when the rating dialog is to close (the screen showing it hides its dialog). */
package com.jallenex.mobile.olss.rating;

public class RatingDismissEvent {
}
