package com.jallenex.mobile.core.helper

/**
 * The kind of an HTTP failure, as HttpStatusMapper maps a status code.
 */
enum class CXErrorModel {
    Undefined,
    NotModified,
    BadRequest,
    Unauthorized,
    Forbidden,
    NotFound,
    InternalServerError,
    ServiceUnavailable,
    GatewayTimeout,
    InformationalError,
    RedirectionError,
    OtherClientError,
    OtherServerError
}
