/*
 * Fragment that shows an account's mid-tier benefits: newInstance stores an MpoDataCarrier in the
 * arguments, onCreate reads the account detail from it and takes the cobrand card model from the
 * shared CobrandCardData holder, and onCreateView binds the layout to a fragment-scoped view model
 * and hands it both models. onCreate must run before onCreateView, since the lateinit models are
 * first set there.
 */
package com.jallenex.cxmobile.profile.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail.AccountDetailModel
import com.jallenex.cxmobile.cxServiceProfile.dataModel.cobrandCard.CobrandCardData
import com.jallenex.cxmobile.cxServiceProfile.dataModel.cobrandCard.CobrandCardResponseDataModel
import com.jallenex.cxmobile.profile.ui.R
import com.jallenex.cxmobile.profile.ui.binding.BenefitCardsBinding
import com.jallenex.cxmobile.profile.ui.dataModel.MpoDataCarrier
import com.jallenex.cxmobile.profile.ui.viewModel.MpoMidTierBenefitViewModel

class MpoMidTierBenefitFragment : Fragment() {

    lateinit var mAccountDetailModel: AccountDetailModel
    lateinit var mCoBrandCardModel: CobrandCardResponseDataModel
    lateinit var mFragmentBinding: BenefitCardsBinding
    lateinit var mFragmentViewModel: MpoMidTierBenefitViewModel

    enum class OnClickLinkEvent {
        LOUNGE_PASS, BOOKABLE_UPGRADES, COMPANION_CARD, RL_PASS
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments or the "midTierBenefit" entry are missing, the cast of null to the
        // non-null type throws, and the !! throws when the carrier has no account detail.
        mAccountDetailModel =
            (this.arguments?.getSerializable("midTierBenefit") as MpoDataCarrier).accountDetailModel!!

        val cobrandCardData = CobrandCardData.cobrandCardResponseDataModel.value
        // When no cobrand response has been posted yet, an empty default model is used instead, so
        // the view model never gets null.
        mCoBrandCardModel = cobrandCardData ?: CobrandCardResponseDataModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mFragmentBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_mid_tier_benefit, container, false)
        mFragmentViewModel = ViewModelProviders.of(this).get(MpoMidTierBenefitViewModel::class.java)
        mFragmentBinding.setViewModel(mFragmentViewModel)
        // Setting the lifecycle owner lets the layout's LiveData bindings update while the view is
        // active.
        mFragmentBinding.lifecycleOwner = this

        mFragmentViewModel.updateAccountBenefits(mAccountDetailModel, mCoBrandCardModel)

        return mFragmentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(data: MpoDataCarrier): MpoMidTierBenefitFragment {
            val bundle = Bundle()
            val fragment = MpoMidTierBenefitFragment()
            // This key must match the one read in onCreate.
            bundle.putSerializable("midTierBenefit", data)
            fragment.arguments = bundle
            return fragment
        }
    }
}
