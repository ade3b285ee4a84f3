/*
 * Inflates a banner layout holding one image view and can override its image and its
 * ConstraintLayout dimension ratio before returning the root. The image id is read only in
 * onCreateView, so withImageId must be chained before the view is created.
 */
package com.jallenex.cxmobile.lrp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.jallenex.cxmobile.lrp.R
import com.jallenex.cxmobile.lrp.databinding.FragmentBackgroundImageBannerItemBinding

class BackgroundImageBannerItemFragment(private val dimensionRatio: String? = null): BaseFragment() {
    lateinit var mBinding: FragmentBackgroundImageBannerItemBinding

    /**
     * Stays at DEFAULT_IMAGE_RES unless withImageId sets it, and in that case the layout's own
     * image is kept.
     */
    private var imageId = DEFAULT_IMAGE_RES

    fun withImageId(imageId: Int): BackgroundImageBannerItemFragment {
        this.imageId = imageId
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the value is already in place while the superclass's
        // onCreate runs.
        genericTaggingToggle = false
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_background_image_banner_item, container, false)
        if (imageId != DEFAULT_IMAGE_RES) {
            mBinding.itemImageView.setImageResource(imageId)
        }
        dimensionRatio?.also {
            mBinding.itemImageView.apply {
                // The cast requires the image view's parent to be a ConstraintLayout; assigning
                // layoutParams back makes the view apply the new ratio.
                val lp = layoutParams as ConstraintLayout.LayoutParams
                lp.dimensionRatio = it
                layoutParams = lp
            }
        }
        return mBinding.root
    }

    companion object {
        const val DEFAULT_IMAGE_RES = -1
    }
}
