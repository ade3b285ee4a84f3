/*
 * Holds only UnitResponse's ReqId and ResultCode and declares nothing more.
 */
package com.obvonia.ssbd.common.model;

public class VerifyPassportResponse extends UnitResponse {
}
