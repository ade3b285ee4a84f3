/*
 * getUUIDPrefix returns the enum constant's name, "CXMobile", because enum toString yields names.
 */
package com.jallenex.mobile.core.config

class AppConfig(private val UUIDprefix : String){
    enum class  Prefix(val UUIDprefix : String) {
        CXMobile("ICEMOB")
    }
    companion object {
        fun getUUIDPrefix() = Prefix.CXMobile.toString()
    }
}
