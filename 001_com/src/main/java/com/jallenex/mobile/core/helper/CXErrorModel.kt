package com.jallenex.mobile.core.helper

/** The kinds of HTTP failure that HttpStatusMapper tells apart. */
enum class CXErrorModel {
    Undefined, NotModified, BadRequest, Unauthorized, Forbidden, NotFound, InternalServerError,
    ServiceUnavailable, GatewayTimeout, InformationalError, RedirectionError, OtherClientError, OtherServerError
}
