/* Posted when the rating's thank-you dialog is to close (the screen showing it hides that dialog). */
package com.jallenex.mobile.olss.rating;

public class RatingThankYouDismissEvent {
}
