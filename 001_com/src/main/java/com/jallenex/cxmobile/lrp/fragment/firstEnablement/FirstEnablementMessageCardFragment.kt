/*
 * Shows the first-enablement message card. Before the view exists, onCreate fills the
 * activity-shared FirstEnablementViewModel with a header, a message and an icon chosen by the
 * card's section, and the inflated layout then binds to that same view model. onCreate reads the
 * section only once, so it must be set through newInstance or setSection before onCreate runs;
 * otherwise it stays at the notification default.
 */
package com.jallenex.cxmobile.lrp.fragment.firstEnablement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.jallenex.cxmobile.lrp.R
import com.jallenex.cxmobile.lrp.databinding.FragmentFirstEnablementMessageCardBinding as FirstEnablementMessageCardBinding
import com.jallenex.cxmobile.lrp.fragment.BaseFragment
import enablement.FirstEnablementViewModel
import com.jallenex.mobile.handlers.LocalizedStrings
import sections.SectionEvent.SectionType

class FirstEnablementMessageCardFragment : BaseFragment() {
    lateinit var mBinding: FirstEnablementMessageCardBinding
    private val mViewModel by activityViewModels<FirstEnablementViewModel>()
    private var mSection: SectionType = SectionType.SECTION_NOTIFICATION

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so that the base class's onCreate already runs with generic
        // tagging turned off.
        genericTaggingToggle = false
        super.onCreate(savedInstanceState)
        // Only the notification section fills in content here; any other section leaves the view
        // model's message content untouched.
        when (mSection) {
            SectionType.SECTION_NOTIFICATION -> {
                getViewModel().setMessageContent(
                    LocalizedStrings.getString("general.flightupdates.header"),
                    LocalizedStrings.getString("general.flightupdates.message"),
                    R.drawable.icon_enable_notification
                )
            }
        }
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = DataBindingUtil.inflate<FirstEnablementMessageCardBinding>(
            layoutInflater,
            R.layout.fragment_first_enablement_message_card,
            viewGroup,
            false
        )
        mBinding = binding
        // The binding gets the activity-scoped instance, so the layout shows the header, message
        // and icon set in onCreate, and so does any other fragment in the same activity.
        mBinding.viewModel = getViewModel()
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.llContainer.let { findTransitionViews(it) }

        return mBinding.root
    }

    fun setSection(section: SectionType) {
        mSection = section
    }

    fun getViewModel(): FirstEnablementViewModel {
        return mViewModel
    }

    /**
     * Overrides the base class's entryDelay with zero for this card.
     */
    override var entryDelay: Long? = 0L

    companion object {
        /**
         * Sets the section right after construction, which is before the fragment manager can call
         * onCreate.
         */
        fun newInstance(section: SectionType): FirstEnablementMessageCardFragment {
            val fragment = FirstEnablementMessageCardFragment()
            fragment.setSection(section)
            return fragment
        }
    }
}
