/*
 * A unit reply with nothing beyond UnitResponse, typed for bag tags.
 */
package com.obvonia.ssbd.common.model;

public class BagTagResponse extends UnitResponse {
}
