/*
 * Gives the lounge pass detail screen typed access to its views: a header, a paging card view with
 * a scrolling indicator, a pass guide list and a terms section. It also includes a remark bar
 * layout that keeps its own binding object. The view model sits in a bindable field and is set
 * only through the abstract setter, which a concrete subclass implements. The constructor keeps
 * each view it receives and registers the footer as a contained binding.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.module.lionRock.viewModel.LionRockLoungePassDetailViewModel;
import com.jallenex.mobile.ui.CustomViewPager;
import com.jallenex.mobile.uicomponent.CXNavigationBar;
import com.jallenex.mobile.uicomponent.CustomTextView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class ActivityLoungePassDetailBinding extends ViewDataBinding {
    /**
     * Included layout, exposed as its own binding object rather than as a plain view.
     */
    @NonNull
    public final RemarkBarBinding footer;
    @NonNull
    public final CXNavigationBar header;
    @NonNull
    public final CustomViewPager loungePassCardVp;
    @NonNull
    public final ScrollingPagerIndicator loungePassIndicator;
    @NonNull
    public final RecyclerView passGuideContentList;
    @NonNull
    public final CustomTextView passGuideHeader;
    @NonNull
    public final LinearLayout sessionPassGuide;
    @NonNull
    public final LinearLayout sessionTermAndCon;
    /**
     * This is the CustomTextView from the ui package, a different class from the uicomponent
     * CustomTextView imported for the other text views, so the two types are not interchangeable.
     */
    @NonNull
    public final com.jallenex.mobile.ui.CustomTextView termAndConContent;
    @NonNull
    public final CustomTextView termAndConHeader;
    @Bindable
    protected LionRockLoungePassDetailViewModel mViewModel;

    protected ActivityLoungePassDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RemarkBarBinding footer, CXNavigationBar header, CustomViewPager loungePassCardVp,
        ScrollingPagerIndicator loungePassIndicator, RecyclerView passGuideContentList, CustomTextView passGuideHeader,
        LinearLayout sessionPassGuide, LinearLayout sessionTermAndCon, com.jallenex.mobile.ui.CustomTextView termAndConContent,
        CustomTextView termAndConHeader) {
            super(_bindingComponent, _root, _localFieldCount);
            this.footer = footer;
            // Registers the included footer binding with this one so it is rebound together with
            // this binding rather than on its own.
            setContainedBinding(this.footer);
            this.header = header;
            this.loungePassCardVp = loungePassCardVp;
            this.loungePassIndicator = loungePassIndicator;
            this.passGuideContentList = passGuideContentList;
            this.passGuideHeader = passGuideHeader;
            this.sessionPassGuide = sessionPassGuide;
            this.sessionTermAndCon = sessionTermAndCon;
            this.termAndConContent = termAndConContent;
            this.termAndConHeader = termAndConHeader;
    }

    public abstract void setViewModel(@Nullable LionRockLoungePassDetailViewModel viewModel);

}
