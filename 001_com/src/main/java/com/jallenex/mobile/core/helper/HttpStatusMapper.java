/*
 * Turns an HTTP status code, which may be null, into a CXErrorModel constant. Exact codes are
 * tested before the ranges of a hundred, so a code with its own constant never lands in its
 * range's generic group.
 */
package com.jallenex.mobile.core.helper;

public class HttpStatusMapper {

    /**
     * Each of these codes gets its own error model and is compared exactly before any range test
     * runs.
     */
    private final int NotModified = 304;
    private final int BadRequest = 400;
    private final int Unauthorized = 401;
    private final int Forbidden = 403;
    private final int NotFound = 404;
    private final int InternalServerError = 500;
    private final int ServiceUnavailable = 503;
    private final int GatewayTimeout = 504;

    /**
     * Returns Undefined for null and for any code that no branch matches, such as 200 or 700. For
     * example, 304 gives NotModified rather than RedirectionError because the exact tests run
     * first, 302 gives RedirectionError, and 418 gives OtherClientError.
     */
    public final CXErrorModel toErrorModel(Integer statusCode) {
        CXErrorModel cxErrorModel = CXErrorModel.Undefined;
        if (statusCode != null && statusCode.intValue() == NotModified) {
            cxErrorModel = CXErrorModel.NotModified;
        } else if (statusCode != null && statusCode.intValue() == BadRequest) {
            cxErrorModel = CXErrorModel.BadRequest;
        } else if (statusCode != null && statusCode.intValue() == Unauthorized) {
            cxErrorModel = CXErrorModel.Unauthorized;
        } else if (statusCode != null && statusCode.intValue() == Forbidden) {
            cxErrorModel = CXErrorModel.Forbidden;
        } else if (statusCode != null && statusCode.intValue() == NotFound) {
            cxErrorModel = CXErrorModel.NotFound;
        } else if (statusCode != null && statusCode.intValue() == InternalServerError) {
            cxErrorModel = CXErrorModel.InternalServerError;
        } else if (statusCode != null && statusCode.intValue() == ServiceUnavailable) {
            cxErrorModel = CXErrorModel.ServiceUnavailable;
        } else if (statusCode != null && statusCode.intValue() == GatewayTimeout) {
            cxErrorModel = CXErrorModel.GatewayTimeout;
        } else if (statusCode != null && (new kotlin.ranges.IntRange(100, 199)).contains(statusCode.intValue())) {
            cxErrorModel = CXErrorModel.InformationalError;
        } else if (statusCode != null && (new kotlin.ranges.IntRange(300, 399)).contains(statusCode.intValue())) {
            cxErrorModel = CXErrorModel.RedirectionError;
        } else if (statusCode != null && (new kotlin.ranges.IntRange(400, 499)).contains(statusCode.intValue())) {
            cxErrorModel = CXErrorModel.OtherClientError;
        } else if (statusCode != null && (new kotlin.ranges.IntRange(500, 600)).contains(statusCode.intValue())) {
            cxErrorModel = CXErrorModel.OtherServerError;
        }

        return cxErrorModel;
    }
}
