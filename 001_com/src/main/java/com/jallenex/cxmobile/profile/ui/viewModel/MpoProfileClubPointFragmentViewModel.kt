/*
 * Turns an account detail model into the club-point screen's state. `init` must run first: it
 * loads localized labels, sorts the milestone benefits by ascending point value, builds one goal
 * row per milestone, and picks a next-goal message. That message comes from a state set either
 * while walking the milestones (earn points, upgrade in progress) or by the invited-user
 * anniversary check. The message and the formatted redeemable miles are published through
 * LiveData. `getMaxMileFromMilestone` reads `milestoneBenefits`, so calling it before `init`
 * throws.
 */
package com.jallenex.cxmobile.profile.ui.viewModel

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail.AccountDetailModel
import com.jallenex.cxmobile.cxServiceProfile.dataModel.common.LabelModel
import com.jallenex.cxmobile.profile.ui.adapters.MpoProfileClubPointAdapter
import com.jallenex.cxmobile.profile.ui.common.Utils2
import com.jallenex.cxmobile.profile.ui.model.ClubTierGoal
import com.jallenex.mobile.core.localization.LocalizationLookup
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Comparator
import org.joda.time.DateTime
import org.joda.time.Days

class MpoProfileClubPointFragmentViewModel(application: Application): AndroidViewModel(application) {

    private val mContext: Context = application

    /**
     * Goal rows handed to the adapter; `init` fills them through `processMilestoneBenefits` in
     * ascending point order.
     */
    private val mDataList = ArrayList<ClubTierGoal>()

    private lateinit var serverDate: String
    lateinit var currentTierCode: String
    private lateinit var currentTierEndDate: String

    /**
     * Assigned only on the `EARN_POINTS` path of `calcNextClubPoints`, and read only by the
     * `EARN_POINTS` branch of `displayNextGoalMessage`.
     */
    private lateinit var nextMilestone: String
    private lateinit var nextGoalMessageEarnPointsLabel: String
    private lateinit var nextGoalMessageUpgradeInProgressLabel: String
    private lateinit var nextGoalMessageAnniversaryLabel: String

    private var currentClubPoints = 0
    private var nextClubPoints = 0
    var isNextGoalMessageVisible = false

    /**
     * Stays `NONE` unless `calcNextClubPoints` or the anniversary check changes it; `NONE` yields
     * an empty message, which hides it.
     */
    private var nextGoalMessageState = NextGoalMessageState.NONE

    lateinit var milestoneBenefits: List<LabelModel>
    var asiaMilesAvailableForRedemption =  MutableLiveData<String>()
    var asiaMiles =  MutableLiveData<String>()
    var nextGoalMessage =  MutableLiveData<String>()
    var hasClubPointDialAnimated = false

    enum class NextGoalMessageState{ NONE, EARN_POINTS, UPGRADE_IN_PROGRESS, ANNIVERSARY}

    /**
     * These three codes are the only ones `getNextTierCode` maps, so only they may reach
     * `UPGRADE_IN_PROGRESS`.
     */
    private fun getTierUpgrade(curTier: String) = when (curTier) {
        "GO", "GR", "SL" -> true
        else -> false
    }

    /**
     * `DM`, `DM+` and `IN` all tag rows with `DM`, and any unlisted code falls back to `GR`.
     */
    private fun initDataList(memberTier: String) {
        when (memberTier) {
            "GO" -> processMilestoneBenefits("GO")
            "GR" -> processMilestoneBenefits("GR")
            "SL" -> processMilestoneBenefits("SL")
            "DM", "DM+", "IN" -> processMilestoneBenefits("DM")
            else -> processMilestoneBenefits("GR")
        }
    }

    private fun processMilestoneBenefits(tierCode: String) {
        for (milestone : LabelModel in milestoneBenefits) {
            // Each milestone value must be a non-null numeric string, or this line throws.
            val milestoneNumber = milestone.value!!.toInt()
            mDataList.add(ClubTierGoal(milestoneNumber, milestone.label,
                tierCode,isThisClubPointGoalCompleted(milestoneNumber)))
        }
    }

    /**
     * Returns true for an empty list, since no row can fail the check.
     */
    private fun haveAllMilestonesAchieved(): Boolean {
        for (milestone : ClubTierGoal in mDataList) {
            if (!milestone.isCompleted) {
                return false
            }
        }
        return true
    }

    private fun initAESContent() {
        nextGoalMessageEarnPointsLabel = LocalizationLookup.getLocalizedLabel("mpo.frmMpoProfile.msgNextMilestone")
        nextGoalMessageUpgradeInProgressLabel = LocalizationLookup.getLocalizedLabel("mpo.frmMpoProfile.msgUpgradeInProgress")
        nextGoalMessageAnniversaryLabel = LocalizationLookup.getLocalizedLabel("mpo.frmMpoProfile.msgInvitationAnniversary")
    }

    fun init(model: AccountDetailModel, date: String) {
        initAESContent()
        serverDate = date
        currentTierCode = model.currentTierCode!!
        currentTierEndDate = model.currentTierEndDate!!
        milestoneBenefits = model.milestoneBenefits!!.sortedWith(MilestoneAscendingComparator())
        // Must be set before `initDataList`, because each row's completed flag compares against
        // `currentClubPoints`.
        currentClubPoints = model.currentClubPoints
        asiaMilesAvailableForRedemption.value = Utils2.convertNumber(model.asiaMilesAvailableForRedemption)

        val isInvitedUser = currentTierCode == "IN"

        initDataList(currentTierCode)

        if (isInvitedUser) {
            // The anniversary message applies only to `IN` members whose every row is completed
            // and whose tier ends in under 30 days; `nextClubPoints` then stays 0.
            val isDateClose = Pair(haveAllMilestonesAchieved(),
                isInvitedDateLessThanAMonthToExp(serverDate, currentTierEndDate))
            if (isDateClose.first && isDateClose.second) {
                nextGoalMessageState = NextGoalMessageState.ANNIVERSARY
            } else{
                nextClubPoints = calcNextClubPoints(currentClubPoints,currentTierCode)
            }
        }else{
            nextClubPoints = calcNextClubPoints(currentClubPoints,currentTierCode)
        }
        nextGoalMessage.value = displayNextGoalMessage(nextClubPoints,nextGoalMessageState,currentTierCode)
        // False when the state stayed `NONE`, because `displayNextGoalMessage` returns an empty
        // string for it.
        isNextGoalMessageVisible = !TextUtils.isEmpty(nextGoalMessage.value)

    }

    fun initAdapter() = MpoProfileClubPointAdapter(mContext,mDataList)

    fun getCurrentClubPoints(): Int { return currentClubPoints }

    private fun getTierCodeLabel(tierCode: String): String {
        val tierKey = "general.frmProfile.memberTier"
        return LocalizationLookup.getSelectorLabelByValue(tierKey, tierCode)
    }

    private fun isThisClubPointGoalCompleted(pointRequired: Int): Boolean {
        return currentClubPoints >= pointRequired
    }

    private fun displayNextGoalMessage(remainingClubPoints: Int,nextGoalMsgState:NextGoalMessageState, memberTier: String): String {
        return when (nextGoalMsgState) {
            NextGoalMessageState.EARN_POINTS ->{
                // For example, with 150 points remaining, `{{point}}` gets
                // `Utils2.convertNumber(150)` and `{{milestone}}` gets the label of the milestone
                // being chased.
                val earnPoints = nextGoalMessageEarnPointsLabel.replace("{{point}}",Utils2.convertNumber(remainingClubPoints))
                earnPoints.replace("{{milestone}}",nextMilestone)
            }
            NextGoalMessageState.UPGRADE_IN_PROGRESS ->{
                val tierToUpgrade = getTierCodeLabel(getNextTierCode(memberTier))
                 nextGoalMessageUpgradeInProgressLabel.replace("{{tier}}",tierToUpgrade)
            }
            NextGoalMessageState.ANNIVERSARY -> nextGoalMessageAnniversaryLabel
            else -> ""
        }
    }

    /**
     * Walks milestones in ascending order and stops at the first one above the current points,
     * returning the gap. With milestones 300, 600 and 1200 and 450 points, 300 is passed and 600
     * gives 150 and `EARN_POINTS`. With 1500 points at tier SL, no milestone is above, so the last
     * one sets `UPGRADE_IN_PROGRESS` and the method returns 0.
     */
    private fun calcNextClubPoints(curClubPoint: Int,curTier: String): Int {
        var remainPoints: Int = 0
        val milestoneSize = milestoneBenefits.size - 1
        var i = 0
        for(milestoneBenefit in  milestoneBenefits) {
            val nextPoint = milestoneBenefit.value!!.toInt()
            if (curClubPoint < nextPoint) {
                remainPoints = nextPoint - curClubPoint
                nextGoalMessageState = NextGoalMessageState.EARN_POINTS
                nextMilestone = milestoneBenefit.label!!
                break
            }else if (curClubPoint == nextPoint && i < milestoneSize) {
                // a reached milestone that is not the last one does not advance the index
                continue
            }else if(curClubPoint >= nextPoint && i == milestoneSize && getTierUpgrade(curTier)){
                // Reached only at the final milestone for an upgradable tier, so `remainPoints`
                // stays 0 and no `nextMilestone` is set.
                nextGoalMessageState = NextGoalMessageState.UPGRADE_IN_PROGRESS
            }
            i++
        }
        return remainPoints
    }

    /**
     * Both strings must be `yyyy-MM-dd`, or `parse` throws. An end date 29 days after the server
     * date gives 29, which is true. An end date already past gives a negative count, which is also
     * true.
     */
    private fun isInvitedDateLessThanAMonthToExp(curDate: String, tierExpDate: String): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val sDate = sdf.parse(curDate)
        val eDate = sdf.parse(tierExpDate)
        val start =  DateTime(sDate)
        val end = DateTime(eDate)
        val daysDifference = Days.daysBetween(start, end)
        return daysDifference.days < 30
    }

    /**
     * `displayNextGoalMessage` only calls this in the `UPGRADE_IN_PROGRESS` state, which is set
     * only for GO, GR or SL, so the throwing branch is not reached from there.
     */
    private fun getNextTierCode(curTierCode: String): String {
        return when (curTierCode) {
            "GO" -> "DM"
            "GR" -> "SL"
            "SL" -> "GO"
            else -> throw UninitializedPropertyAccessException("lateinit property nextTier has not been initialized")
        }
    }

    class MilestoneDescendingComparator : Comparator<LabelModel> {
        override fun compare(a: LabelModel, b: LabelModel): Int =
            b.value!!.toInt().compareTo(a.value!!.toInt())
    }
    class MilestoneAscendingComparator : Comparator<LabelModel> {
        override fun compare(a: LabelModel, b: LabelModel): Int =
            a.value!!.toInt().compareTo(b.value!!.toInt())
    }

    /**
     * Sorts a copy in descending order and takes the first element, i.e. the largest point value;
     * it throws if there are no milestones.
     */
    fun getMaxMileFromMilestone():Int = milestoneBenefits.sortedWith(MilestoneDescendingComparator())[0].value!!.toInt()


}
