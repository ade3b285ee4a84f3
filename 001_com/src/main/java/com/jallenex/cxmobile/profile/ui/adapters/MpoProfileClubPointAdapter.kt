/*
 * Adapts a fixed list of ClubTierGoal items to a RecyclerView, one data-bound row per goal. When a
 * row is bound, the adapter gives it a fresh MilestoneTierViewModel built from the adapter's
 * context and that position's goal. The list is taken as given and is never copied or changed
 * here.
 */
package com.jallenex.cxmobile.profile.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.cxmobile.profile.ui.R
import com.jallenex.cxmobile.profile.ui.binding.ClubPointGoalLayoutBinding
import com.jallenex.cxmobile.profile.ui.model.ClubTierGoal
import com.jallenex.cxmobile.profile.ui.viewModel.MilestoneTierViewModel

/** The club point goals of the profile, one row each, bound to a MilestoneTierViewModel. */
class MpoProfileClubPointAdapter(
    private val mContext: Context,
    private val mDataList: List<ClubTierGoal>
) : RecyclerView.Adapter<MpoProfileClubPointAdapter.GoalViewHolder>() {

    class GoalViewHolder(val binding: ClubPointGoalLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoalViewHolder =
        GoalViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.fragment_profile_club_point_item, parent, false
            )
        )

    override fun onBindViewHolder(holder: GoalViewHolder, position: Int) {
        /**
         * A new view model is made on every bind, so a recycled row shows this position's goal
         * rather than the one it held before.
         */
        holder.binding.setViewModel(MilestoneTierViewModel(mContext, mDataList[position]))
        /**
         * Applies the binding immediately rather than on the next frame, so the row has its data
         * when it is measured.
         */
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = mDataList.size
}
