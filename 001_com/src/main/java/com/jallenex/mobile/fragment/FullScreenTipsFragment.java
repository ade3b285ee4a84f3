/*
 * Shows one new-feature tip full screen from a NewFeatureTipsModel that newInstance stores in the
 * arguments. onCreateView reads the model back, inflates the layout and binds a view model built
 * from it. It then loads the tip image with Fresco and hides the call-to-action row when there is
 * no CTA text. If the model is null, the inflated layout is returned with no view model bound.
 */
package com.jallenex.mobile.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.dataModel.newFeatureTips.NewFeatureTipsModel;
import com.jallenex.mobile.viewModel.ActivityHelperImpl;
import com.jallenex.mobile.viewModel.FullScreenTipsFragmentViewModel;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.FullScreenTipsBinding;

public class FullScreenTipsFragment extends BaseFragment {

    private FullScreenTipsBinding mBinding;
    private FullScreenTipsFragmentViewModel mViewModel;

    public static FullScreenTipsFragment newInstance(NewFeatureTipsModel data) {

        Bundle args = new Bundle();
        FullScreenTipsFragment fragment = new FullScreenTipsFragment();
        // The key "data" must match the one onCreateView reads back; the model travels as a
        // Serializable so it survives fragment re-creation.
        args.putSerializable("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // getArguments() is dereferenced without a check, so the fragment must be created through
        // newInstance.
        NewFeatureTipsModel newFeatureTipsModel = (NewFeatureTipsModel)getArguments().getSerializable("data");
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_full_screen_tips, container, false);
        ActivityHelperImpl activityHelper = new ActivityHelperImpl(getActivity());
        if(newFeatureTipsModel!=null) {
            mViewModel = new FullScreenTipsFragmentViewModel(activityHelper, newFeatureTipsModel);
            mBinding.setViewModel(mViewModel);

            // An empty or null image URL skips the Fresco controller, leaving the image view
            // without an image source from this code.
            if(!TextUtils.isEmpty(newFeatureTipsModel.getImage())) {
                DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setCallerContext(getActivity())
                    .setUri(Uri.parse(newFeatureTipsModel.getImage()))
                    .build();
                mBinding.ivFullScreenTipsImage.setController(controller);
            }
            // Empty or null CTA text removes the whole CTA row with GONE, so it takes no layout
            // space.
            if(TextUtils.isEmpty(newFeatureTipsModel.getCTAtext())){
                mBinding.rlFullScreenTipsCTA.setVisibility(View.GONE);
            }
        }
        return mBinding.getRoot();
    }

}
