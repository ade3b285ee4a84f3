/*
 * Empty class with no fields or methods.
 */
package com.jallenex.mobile.meal;

public class UnusedEvent {
}
