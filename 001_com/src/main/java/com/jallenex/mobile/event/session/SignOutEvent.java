package com.jallenex.mobile.event.session;

/**
 * Posted on the event bus when the member signs out, so open screens can drop member data.
 */
public class SignOutEvent {
}
