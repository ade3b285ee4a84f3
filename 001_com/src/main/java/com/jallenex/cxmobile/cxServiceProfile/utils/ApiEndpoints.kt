/*
 * Builds base URLs for the benefit and member-profile mobile services by passing a prefix and a
 * suffix to UrlUtil.buildUrl, and builds request ids. The benefit getters other than
 * getBenefitMobileUrlNoPrefix all make the same call with BENEFIT_API_PREFIX. The no-prefix getter
 * and all three profile getters pass an empty prefix instead.
 */
package com.jallenex.cxmobile.cxServiceProfile.utils

import android.content.Context
import app.network.util.UrlUtil
import com.jallenex.mobile.core.utils.AppSettingUtils
import java.util.UUID

object ApiEndpoints {
    const val BENEFIT_API_PREFIX = "bff-benefit-"
    const val BENEFIT_API_SUFFIX = "benefit-mobile/"

    const val MEMBER_PROFILE_API_PREFIX = "bff-profile-"
    const val MEMBER_PROFILE_API_SUFFIX = "profile-mobile/"

    @JvmStatic
    fun getBenefitApiUrl(context: Context): String {
        return UrlUtil.buildUrl(context, BENEFIT_API_PREFIX, BENEFIT_API_SUFFIX)
    }

    @JvmStatic
    fun getMemberProfileApiUrl(context: Context): String {
        // Makes the same call as getMemberProfileApiUrlFallback and getProfileMobileUrlNoPrefix,
        // so changing one does not change the others.
        return UrlUtil.buildUrl(context, "", MEMBER_PROFILE_API_SUFFIX)
    }

    @JvmStatic
    fun getMemberProfileApiUrlFallback(context: Context): String {
        return UrlUtil.buildUrl(context, "", MEMBER_PROFILE_API_SUFFIX)
    }

    // Request id made of the app's UUID and a fresh random UUID, both without dashes
    @JvmStatic
    fun createIceMobRequestId(context: Context): String {
        val ndcSessionID = UUID.randomUUID().toString()
        val iceMob = AppSettingUtils.getUUID(context).replace("-".toRegex(), "")

        // A random UUID string has 36 characters, 4 of them dashes, so the trailing part is always
        // 32 hex characters, giving "ICEMOB-" + app id + "-" + 32 hex chars.
        return "ICEMOB-" + iceMob + "-" + ndcSessionID.replace("-".toRegex(), "")
    }

    @JvmStatic
    fun getBenefitMobile(context: Context): String {
        return UrlUtil.buildUrl(context, BENEFIT_API_PREFIX, BENEFIT_API_SUFFIX)
    }

    @JvmStatic
    fun getBenefitMobileUrl(context: Context): String {
        return UrlUtil.buildUrl(context, BENEFIT_API_PREFIX, BENEFIT_API_SUFFIX)
    }

    @JvmStatic
    fun getBenefitMobileUrlNoPrefix(context: Context): String {
        return UrlUtil.buildUrl(context, "", BENEFIT_API_SUFFIX)
    }

    @JvmStatic
    fun getBenefitMobileUrlWithPrefix(context: Context): String {
        return UrlUtil.buildUrl(context, BENEFIT_API_PREFIX, BENEFIT_API_SUFFIX)
    }

    @JvmStatic
    fun getProfileMobileUrlNoPrefix(context: Context): String {
        return UrlUtil.buildUrl(context, "", MEMBER_PROFILE_API_SUFFIX)
    }
}
