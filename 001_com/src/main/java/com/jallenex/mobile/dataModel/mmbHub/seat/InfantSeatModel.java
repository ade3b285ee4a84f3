package com.jallenex.mobile.dataModel.mmbHub.seat;

import java.io.Serializable;

/**
 * An infant travelling on a passenger's lap in the seat list (it takes no seat of its own); the
 * app reads none of its parts.
 */
public class InfantSeatModel implements Serializable {
}
