/*
 * Shows a member's club points on an animated dial above a list of club point goals. newInstance
 * stores an MpoDataCarrier under the "clubPoint" key, and onCreate reads the account details and
 * server date back from it. onCreateView builds the binding and view model, hands the view model
 * that data, then sets up the dial and the goals list. onResume then plays the dial animation. The
 * view model's hasClubPointDialAnimated flag decides both where the dial starts and whether the
 * animation runs.
 */
package com.jallenex.cxmobile.profile.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail.AccountDetailModel
import com.jallenex.cxmobile.profile.ui.R
import com.jallenex.cxmobile.profile.ui.adapters.MpoProfileClubPointAdapter
import com.jallenex.cxmobile.profile.ui.binding.MpoProfileClubPointFragmentBinding
import com.jallenex.cxmobile.profile.ui.common.Utils2
import com.jallenex.cxmobile.profile.ui.dataModel.MpoDataCarrier
import com.jallenex.cxmobile.profile.ui.viewModel.MpoProfileClubPointFragmentViewModel

class MpoProfileClubPointFragment : Fragment() {
    private val defaultStartGapDegree = 10
    private val flightIconStartingPos = 14
    /**
     * The point value the dial is drawn at before its first animation.
     */
    private var defaultCurrentMiles: Int = 0
    private lateinit var mBinding: MpoProfileClubPointFragmentBinding
    private lateinit var mViewModel: MpoProfileClubPointFragmentViewModel
    private lateinit var mAdapter: MpoProfileClubPointAdapter
    private lateinit var accountDetailModel: AccountDetailModel
    private lateinit var serverDate: String

    private fun initClubPointDialView(memberTier: String) {
        mBinding.clubPointDial.setAnimated(true)
        mBinding.clubPointDial.setThemeColorByTier(Utils2.getThemeColorTierCodeByTier(memberTier))
        val miles = mutableListOf<Int>()
        for (model in mViewModel.milestoneBenefits) {
            // Every milestone and its value must be non-null, or the !! throws while the view is
            // built.
            miles.add(model?.value?.toInt()!!)
        }
        // Until the dial has animated it is first drawn at zero miles, so the later call in onResume
        // animates it up to the current club points; afterwards it is drawn at the current club points.
        mBinding.clubPointDial.setStartGapDegree(defaultStartGapDegree)
                .setMaxMiles(mViewModel.getMaxMileFromMilestone())
                .setMilestones(miles)
                .setCurrentMiles(if (mViewModel.hasClubPointDialAnimated) mViewModel.getCurrentClubPoints() else defaultCurrentMiles)
                .setStartGapDegree(flightIconStartingPos)
                .update()
    }

    // The dial animates to the current club points only once per view model
    private fun playClubPointDialAnimation() {
        // The flag lives in the view model, which outlives the fragment's view, so a rebuilt view
        // is drawn straight at the current points and does not replay the animation.
        if (!mViewModel.hasClubPointDialAnimated) {
            mBinding.clubPointDial.setCurrentMiles(mViewModel.getCurrentClubPoints())?.update()
            mViewModel.hasClubPointDialAnimated = true
        }
    }

    companion object {
        fun newInstance(data: MpoDataCarrier): MpoProfileClubPointFragment {
            val arguments = Bundle()
            val fragment = MpoProfileClubPointFragment()
            // The key must match the one read in onCreate.
            arguments.putSerializable("clubPoint", data)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val argument = arguments
        // The fragment must be created through newInstance; without the "clubPoint" argument the
        // cast throws, and a carrier with no account details fails on the next line.
        val dataCarrier = arguments?.getSerializable("clubPoint") as MpoDataCarrier
        accountDetailModel = dataCarrier.accountDetailModel!!
        serverDate = dataCarrier.serverDate.toString()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_club_point, container, false)
        mViewModel = ViewModelProviders.of(this).get(MpoProfileClubPointFragmentViewModel::class.java)
        mBinding.setViewModel(mViewModel)
        mBinding.lifecycleOwner = this
        // The view model is given the account data here, before the dial and the adapter are set
        // up from its tier, milestones and goals.
        mViewModel.init(accountDetailModel, serverDate)
        initClubPointDialView(mViewModel.currentTierCode)
        mAdapter = mViewModel.initAdapter()
        mBinding.rvClubPointGoals.setHasFixedSize(true)
        mBinding.rvClubPointGoals.layoutManager = LinearLayoutManager(context)
        mBinding.rvClubPointGoals.adapter = mAdapter
        mAdapter.notifyDataSetChanged()
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs after onCreateView, so the dial already exists; on later resumes the flag
        // makes this call do nothing.
        playClubPointDialAnimation()
    }
}
