/*
 * Shows a full-screen new-feature tip built from the NewFeatureTipsModel passed in as "data". The
 * model and a navigator for the host activity feed a view model bound to the layout. The image is
 * loaded with Fresco only when a URL is present, and the call-to-action is hidden when its text is
 * empty. The close button's top margin is set to clear the status bar.
 */
package com.jallenex.mobile.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.dataModel.newFeatureTips.NewFeatureTipsModel;
import com.jallenex.mobile.tl.uicomponent.ui.fragments.TLBaseFragment;
import com.jallenex.mobile.ui.ActivityUtils;
import com.jallenex.mobile.uicomponent.utility.CommonUtils;
import com.jallenex.mobile.viewModel.NewFeatureNavigator;
import com.jallenex.mobile.viewModel.NewFeatureTipsViewModel;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.FragmentNewFeatureTipsBinding;

public class NewFeatureAppTipsFragment extends TLBaseFragment {

    private NewFeatureTipsViewModel mViewModel;
    private FragmentNewFeatureTipsBinding mBinding;

    /**
     * Stored under "data", the key onCreateView reads.
     */
    public static NewFeatureAppTipsFragment newInstance(NewFeatureTipsModel newFeatureTipsModel) {
        Bundle bundle = new Bundle();
        NewFeatureAppTipsFragment fragment = new NewFeatureAppTipsFragment();
        bundle.putSerializable("data", newFeatureTipsModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already in place while the base class's
        // onCreate runs.
        genericTaggingToggle = false;
        super.onCreate(savedInstanceState);
    }

    public NewFeatureAppTipsFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requires arguments to be set. If the model is null, no view model is bound and only the
        // close button's margin is adjusted.
        NewFeatureTipsModel noFLightStatus = (NewFeatureTipsModel) getArguments().getSerializable("data");
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_feature_tips, container, false);
        NewFeatureNavigator navigator = new NewFeatureNavigator(getActivity());
        if (null != noFLightStatus) {
            mViewModel = new NewFeatureTipsViewModel(navigator, noFLightStatus);
            mBinding.setViewModel(mViewModel);
            // An empty or null image string skips loading entirely; otherwise the built controller
            // is attached to the image view.
            if (!TextUtils.isEmpty(noFLightStatus.getImage())) {
                AbstractDraweeController mSimpleDraweeController = Fresco.e().z(getActivity()).b(Uri.parse(noFLightStatus.getImage())).build();
                mBinding.ivFullScreenTipsImage.setController(mSimpleDraweeController);
            }
            // The view is created fresh on each call, so the CTA is visible unless the text is
            // empty.
            if (TextUtils.isEmpty(noFLightStatus.getCTAtext())) {
                mBinding.rlFullScreenTipsCTA.setVisibility(View.GONE);
            }
        }


        // The close button sits below the status bar height of the root view,
        // with a minimum top margin of 46dp in case the status bar is hidden.
        ConstraintLayout.LayoutParams minusButtonLP = (ConstraintLayout.LayoutParams) mBinding.ivTipsClose.getLayoutParams();
        minusButtonLP.topMargin = Math.max(ActivityUtils.getStatusBarHeight(rootView),
                CommonUtils.dp2px(requireContext(), 46F));
        mBinding.ivTipsClose.setLayoutParams(minusButtonLP);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not kept after the view is gone.
        mBinding = null;
    }
}
