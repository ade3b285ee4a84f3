/*
 * Carries a social sign-in's unlinked-account answer between components as a Parcelable. It writes
 * its five strings as one array, followed by the linkage flag as an int.
 */
package com.jallenex.cxauthsdk.dataModel

import android.os.Parcel
import android.os.Parcelable

/** What a social sign-in hands back when the social account is linked to no member. */
class SocialAuthResponseV2() : Parcelable {
    var dataFromSocial: String? = null
    var mobileRequest: String? = null
    var socialAccountName: String? = null
    var state: String? = null
    var socialLoggedButNoCLSLinkageIndicator: Boolean = false
    var type: String? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The array order (dataFromSocial, mobileRequest, socialAccountName, state, type) is the
        // order createFromParcel reads at indices 0 to 4, so the two must change together. Null
        // fields travel as null entries.
        dest.writeStringArray(arrayOf(dataFromSocial, mobileRequest, socialAccountName, state, type))
        dest.writeInt(if (socialLoggedButNoCLSLinkageIndicator) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SocialAuthResponseV2> {
        override fun createFromParcel(source: Parcel) = SocialAuthResponseV2().apply {
            val values = source.createStringArray()!!
            dataFromSocial = values[0]; mobileRequest = values[1]; socialAccountName = values[2]
            state = values[3]; type = values[4]
            socialLoggedButNoCLSLinkageIndicator = source.readInt() == 1
        }

        override fun newArray(size: Int) = arrayOfNulls<SocialAuthResponseV2>(size)
    }
}
