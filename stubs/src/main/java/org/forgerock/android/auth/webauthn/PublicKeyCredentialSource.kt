/*
 * Stand-in for the ForgeRock sign-in SDK's PublicKeyCredentialSource (the SDK is not served): one of
 * the member's passkeys that the SDK offers the passkey picker. The picker passes it through a
 * Bundle as a Parcelable and lists it by its name.
 */
package org.forgerock.android.auth.webauthn

import android.os.Parcel
import android.os.Parcelable

data class PublicKeyCredentialSource(val name: String) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    companion object CREATOR : Parcelable.Creator<PublicKeyCredentialSource> {
        override fun createFromParcel(parcel: Parcel) = PublicKeyCredentialSource(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<PublicKeyCredentialSource>(size)
    }
}
