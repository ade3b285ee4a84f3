package com.jallenex.cxmobile.lrp_profile_aos.model

/** The signed-in member's number and access token, which the profile page is loaded for. */
data class LoginCredentials(val memberNumber: String, val accessToken: String)
