/*
 * Wraps one ClubTierGoal for a data-bound milestone row. At construction it copies the tier level,
 * the required points as text, the goal label and the completion flag. Three getters map the
 * stored tier code to a color, a milestone icon and a border drawable. Those getters share the
 * same grouping: "DM", "DM+" and "IN" map together, and any other code maps to green. populate
 * runs only from init, so the values do not change after construction.
 */
package com.jallenex.cxmobile.profile.ui.viewModel

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import com.jallenex.cxmobile.profile.ui.R
import com.jallenex.cxmobile.profile.ui.model.ClubTierGoal

class MilestoneTierViewModel(
    private val mContext: Context,
    record: ClubTierGoal
) : BaseObservable() {
    /**
     * Set from record.tierLevel. A null or unlisted code reaches the else branch in each getter.
     */
    private var mTierCode: String? = ""
    val targetPoints = MutableLiveData<String>()
    val description = MutableLiveData<String>()
    val isCompleted = MutableLiveData<Boolean>()

    init {
        populate(record)
    }

    private fun populate(record: ClubTierGoal) {
        mTierCode = record.tierLevel
        // The number becomes plain text with no grouping, so 5000 shows as "5000".
        targetPoints.value = record.requiredClubPoint.toString()
        description.value = record.clubPointGoalLabel
        isCompleted.value = record.isCompleted

    }


    /**
     * The color is resolved from the stored context at call time. "DM", "DM+" and "IN" all share
     * greyishBrown.
     */
    fun getTierColor(): Int {

        return when (mTierCode) {
            "GO" -> {
                ContextCompat.getColor(mContext, R.color.mpo_profile_tier_gold_color)
            }

            "GR" -> {
                ContextCompat.getColor(mContext, R.color.mpo_profile_tier_green_color)
            }

            "SL" -> {
                ContextCompat.getColor(mContext, R.color.mpo_profile_tier_silver_color)
            }

            "DM", "DM+", "IN" -> {
                ContextCompat.getColor(mContext, R.color.greyishBrown)

            }

            else -> ContextCompat.getColor(mContext, R.color.mpo_profile_tier_green_color)
        }

    }

    /**
     * The icon is chosen with the same code groups as getTierColor and may be null if the resource
     * cannot be loaded.
     */
    fun getTierDrawable(): Drawable? {
        return when (mTierCode) {
            "GO" -> {
                ContextCompat.getDrawable(mContext, R.drawable.milestone_gold)
            }

            "GR" -> {
                ContextCompat.getDrawable(mContext, R.drawable.milestone_green)

            }

            "SL" -> {
                ContextCompat.getDrawable(mContext, R.drawable.milestone_silver)

            }

            "DM", "DM+", "IN" -> {
                ContextCompat.getDrawable(mContext, R.drawable.milestone_diamond)
            }

            else -> ContextCompat.getDrawable(mContext, R.drawable.milestone_green)
        }
    }

    /**
     * The border drawable uses the same code groups and green fallback as getTierDrawable.
     */
    fun getTierBorderDrawable(): Drawable? {
        return when (mTierCode) {
            "GO" -> {
                ContextCompat.getDrawable(mContext, R.drawable.milestone_boarder_gold)
            }

            "GR" -> {
                ContextCompat.getDrawable(mContext, R.drawable.milestone_boarder_green)

            }

            "SL" -> {
                ContextCompat.getDrawable(mContext, R.drawable.milestone_boarder_silver)

            }

            "DM", "DM+", "IN" -> {
                ContextCompat.getDrawable(mContext, R.drawable.milestone_boarder_diamond)
            }

            else -> ContextCompat.getDrawable(mContext, R.drawable.milestone_boarder_green)
        }
    }

}
