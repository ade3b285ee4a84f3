/*
 * How routed content opens (CommonRoutingUtils.resolveRedirection): its native content page first,
 * straight to its destination, or its url in a web page when it names no destination type.
 */
package com.jallenex.mobile.module.commonRouting

enum class RedirectionType {
    NEW_REDIRECTION_NCP,
    NEW_REDIRECTION_NO_NCP,
    DEFAULT_REDIRECTION
}
