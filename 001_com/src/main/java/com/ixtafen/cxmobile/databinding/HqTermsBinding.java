/*
 * Abstract binding for the health question terms screen, holding fifteen view references and a
 * HealthQuestionFragmentViewModel. The views cover a question list, title, terms, reminder and
 * error texts, an accept checkbox, two scrolling areas (the body and a cannot-proceed page), two
 * call-to-action buttons, containers and a separator. A subclass implements setViewModel to bind
 * the model, and getViewModel returns the same field.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.healthdeclaration.answer.HealthQuestionFragmentViewModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.CXCheckBox;
import com.jallenex.mobile.uicomponent.CXCtaButton;

public abstract class HqTermsBinding extends ViewDataBinding {

    @NonNull
    public final CXCtaButton blockCtaButton;
    @NonNull
    public final NestedScrollView bodyContainer;
    @NonNull
    public final NestedScrollView cannotProceedPage;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final CXCheckBox hqAcceptTnc;
    @NonNull
    public final RecyclerView hqQuestionList;
    @NonNull
    public final CustomTextView hqReminder;
    @NonNull
    public final CustomTextView hqTerms;
    @NonNull
    public final CustomTextView hqTitle;
    @NonNull
    public final CustomTextView hqTncErrorMsg;
    @NonNull
    public final CustomTextView negativeReminder;
    @NonNull
    public final CustomTextView negativeTitle;
    @NonNull
    public final LinearLayout pageContainer;
    @NonNull
    public final CXCtaButton proceedCtaButton;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View separatorLine;

    /**
     * Read by getViewModel; nothing in this class assigns it.
     */
    @Bindable
    protected HealthQuestionFragmentViewModel mViewModel;

    /**
     * Views are assigned by position, and several parameters share a type (two NestedScrollViews,
     * two LinearLayouts, six CustomTextViews, two CXCtaButtons). Swapping two of the same type
     * still compiles but binds the wrong views, so the argument order must match the field order
     * below.
     */
    protected HqTermsBinding(Object _bindingComponent, View root, int _localFieldCount, CXCtaButton cXCtaButton, NestedScrollView nestedScrollView, NestedScrollView nestedScrollView2, LinearLayout linearLayout, CXCheckBox cXCheckBox, RecyclerView recyclerView, CustomTextView customTextView, CustomTextView customTextView2, CustomTextView customTextView3, CustomTextView customTextView4, CustomTextView customTextView5, CustomTextView customTextView6, LinearLayout linearLayout2, CXCtaButton cXCtaButton2, View view) {
        super(_bindingComponent, root, _localFieldCount);
        this.blockCtaButton = cXCtaButton;
        this.bodyContainer = nestedScrollView;
        this.cannotProceedPage = nestedScrollView2;
        this.container = linearLayout;
        this.hqAcceptTnc = cXCheckBox;
        this.hqQuestionList = recyclerView;
        this.hqReminder = customTextView;
        this.hqTerms = customTextView2;
        this.hqTitle = customTextView3;
        this.hqTncErrorMsg = customTextView4;
        this.negativeReminder = customTextView5;
        this.negativeTitle = customTextView6;
        this.pageContainer = linearLayout2;
        this.proceedCtaButton = cXCtaButton2;
        this.separatorLine = view;
    }

    public abstract void setViewModel(@Nullable HealthQuestionFragmentViewModel healthQuestionFragmentViewModel);

    /**
     * Returns mViewModel directly, which is null until something assigns it.
     */
    @Nullable
    public HealthQuestionFragmentViewModel getViewModel() {
        return this.mViewModel;
    }
}
