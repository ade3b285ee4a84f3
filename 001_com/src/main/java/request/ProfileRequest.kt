package request

/** What the member's profile is requested with: the device and the member's access token. */
data class ProfileRequest(val deviceId: String, val accessToken: String)
