package com.jallenex.mobile.dataModel.olci.passenger;

import java.io.Serializable;

/** One entry of an ADC message's key list; the app reads none of its fields. */
public class AdcMessageKey implements Serializable {
}
