/*
 * A unit reply with nothing beyond UnitResponse, typed for bag moves.
 */
package com.obvonia.ssbd.common.model;

public class BagMoveResponse extends UnitResponse {
}
