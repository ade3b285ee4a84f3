/* The signed-in member's profile as the screens of one activity share it; null once the member signs out. */
package com.jallenex.cxmobile.lrp_profile_aos.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jallenex.cxmobile.cxServiceProfile.dataModel.lrpMemberAccountDetail.LrpMemberAccountDetailResponseDataModel

class ProfileViewModel : ViewModel() {
    private val profile = MutableLiveData<LrpMemberAccountDetailResponseDataModel?>()

    fun getProfile(): LiveData<LrpMemberAccountDetailResponseDataModel?> = profile

    fun updateProfile(detail: LrpMemberAccountDetailResponseDataModel?) {
        profile.value = detail
    }
}
