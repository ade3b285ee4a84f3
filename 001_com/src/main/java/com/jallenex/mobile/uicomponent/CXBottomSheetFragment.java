/*
 * The design system's modal bottom sheet that CXBottomSheet.CXBottomSheetFragmentBuilder builds:
 * a header (left items, title or title icon, right items) over the content that the caller hands
 * in, either a child fragment (setFragment) or a view (setView).
 */
package com.jallenex.mobile.uicomponent;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jallenex.mobile.uicomponent.bottomSheetHeaderItems.CXBottomSheetHeaderItem;

import java.util.List;

/**
 * Holds the content and header settings until the view is built; onCreateView stacks header, error
 * view, content frame and footer top to bottom in one vertical LinearLayout, onViewCreated puts a
 * child fragment into the frame, and onStart sizes the dialog.
 */
public class CXBottomSheetFragment extends BottomSheetDialogFragment {
    private static final int NOT_SET = -1;

    /**
     * Starts as a default builder so a sheet made with the plain constructor still has settings;
     * newInstance swaps in the caller's.
     */
    public CXBottomSheet.CXBottomSheetFragmentBuilder cxBottomSheetFragmentBuilder = new CXBottomSheet.CXBottomSheetFragmentBuilder();
    private Fragment fragment;
    private View contentView;
    private LinearLayout root;
    private View footerView;
    private View errorHandlingView;

    public static CXBottomSheetFragment newInstance(CXBottomSheet.CXBottomSheetFragmentBuilder builder) {
        CXBottomSheetFragment sheet = new CXBottomSheetFragment();
        sheet.cxBottomSheetFragmentBuilder = builder;
        return sheet;
    }

    public Fragment getFragment() {
        return fragment;
    }

    /** The content: a fragment added as this sheet's child below the header. */
    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
        // a sheet already showing takes the new content in place of the old (the seat map hands its open sheet the next seat)
        if (getView() != null) getChildFragmentManager().beginTransaction().replace(R.id.cx_bottom_sheet_content, fragment).commitNow();
    }

    public CXBottomSheet.CXBottomSheetFragmentBuilder getCxBottomSheetFragmentBuilder() {
        return cxBottomSheetFragmentBuilder;
    }

    /** A view below the content (the primary button), shown or hidden by the builder's showPrimaryCtaButton. */
    public void setFooterView(View view) {
        footerView = view;
        if (root != null) root.addView(view);
        // The observer is tied to this fragment's lifecycle; only FALSE hides the footer, so true
        // or a null value shows it.
        cxBottomSheetFragmentBuilder.getShowPrimaryCtaButton().observe(this, show -> view.setVisibility(Boolean.FALSE.equals(show) ? View.GONE : View.VISIBLE));
    }

    /** A view above the content that tells of a failure. */
    public void setErrorHandlingView(View view) {
        errorHandlingView = view;
        // Inserted at the content frame's index, which pushes the frame down so the error view
        // sits just above it.
        if (root != null) root.addView(view, root.indexOfChild(root.findViewById(R.id.cx_bottom_sheet_content)));
    }

    /** The content: a view shown below the header (used when no fragment is set). */
    public void setView(View view) {
        this.contentView = view;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        CXBottomSheet.CXBottomSheetFragmentBuilder b = cxBottomSheetFragmentBuilder;
        root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        if (!b.isHeaderDisable()) {
            root.addView(header(b));
        }
        FrameLayout content = new FrameLayout(requireContext());
        content.setId(R.id.cx_bottom_sheet_content);
        // A fragment wins over a view: with both set, only the fragment is shown, added later in
        // onViewCreated.
        if (fragment == null && contentView != null) {
            // A view can have one parent only, so it is taken out of an earlier root (for example
            // after the sheet's view is rebuilt) before being added.
            if (contentView.getParent() != null) ((ViewGroup) contentView.getParent()).removeView(contentView);
            content.addView(contentView);
        }
        // Skipped when setErrorHandlingView already added the view to this root, since adding a
        // view that has a parent throws.
        if (errorHandlingView != null && errorHandlingView.getParent() == null) root.addView(errorHandlingView);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The same check for the footer, which setFooterView may have added already.
        if (footerView != null && footerView.getParent() == null) root.addView(footerView);
        return root;
    }

    private View header(CXBottomSheet.CXBottomSheetFragmentBuilder b) {
        LinearLayout header = new LinearLayout(requireContext());
        header.setGravity(Gravity.CENTER_VERTICAL);
        // 16 dp in pixels, e.g. 16 × 2.0 density = 32 px on every side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        header.setPadding(padding, padding, padding, padding);
        // NOT_SET (-1) marks an unset colour; set values are colour resource ids resolved through
        // ContextCompat.
        if (b.getHeaderBackGroundColor() != NOT_SET) {
            header.setBackgroundColor(ContextCompat.getColor(requireContext(), b.getHeaderBackGroundColor()));
        }
        header.addView(items(b.getLeftHeaderItemList(), b.getLeftButtonTextColor()));
        View title;
        // The icon replaces the text only when no title is given and an icon is set; otherwise a
        // text view shows the title, empty when it is null.
        if (b.getTitle() == null && b.getTitleIconImage() != NOT_SET) {
            ImageView icon = new ImageView(requireContext());
            icon.setImageResource(b.getTitleIconImage());
            title = icon;
        } else {
            CustomTextView text = new CustomTextView(requireContext());
            text.setGravity(Gravity.CENTER);
            text.setText(b.getTitle());
            if (b.getTitleTextColor() != NOT_SET) {
                text.setTextColor(ContextCompat.getColor(requireContext(), b.getTitleTextColor()));
            }
            title = text;
        }
        // Zero width with weight 1 lets the title take all the space left between the left and
        // right item groups.
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(items(b.getRightHeaderItemList(), b.getRightButtonTextColor()));
        return header;
    }

    private LinearLayout items(@Nullable List<CXBottomSheetHeaderItem> list, int textColor) {
        LinearLayout group = new LinearLayout(requireContext());
        if (list != null) {
            for (CXBottomSheetHeaderItem item : list) {
                if (item == null) continue;
                // Header items are views built by the caller; one still held by an older header is
                // detached so it can be added here.
                if (item.getParent() != null) ((ViewGroup) item.getParent()).removeView(item);
                // The text colour goes to the item as given, with no resource lookup.
                if (textColor != NOT_SET) item.setTextColor(textColor);
                group.addView(item);
            }
        }
        return group;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On re-creation the child fragment manager restores the child on its own, so the replace
        // runs only on a fresh start; commitNow runs the transaction at once.
        if (fragment != null && savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.cx_bottom_sheet_content, fragment).commitNow();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        CXBottomSheet.CXBottomSheetFragmentBuilder b = cxBottomSheetFragmentBuilder;
        if (getDialog() instanceof BottomSheetDialog) {
            BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
            dialog.setCanceledOnTouchOutside(b.getCancelableOnTouchOutside());
            BottomSheetBehavior<FrameLayout> behavior = dialog.getBehavior();
            // Opened fully expanded on every start, skipping the collapsed peek state.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            // A positive maxHeight in pixels wins; otherwise the max-height style caps the sheet
            // at the screen height, and with neither the behaviour's own limit stays.
            if (b.getMaxHeight() > 0) {
                behavior.setMaxHeight(b.getMaxHeight());
            } else if (b.getUseMaxHeightStyle()) {
                behavior.setMaxHeight(getResources().getDisplayMetrics().heightPixels);
            }
        }
    }

    /** Closing the sheet by a swipe, back or a tap outside tells the builder's close listener. */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // Not reached by a dismiss() call; the listener receives the sheet's root view, or null if
        // none exists.
        if (cxBottomSheetFragmentBuilder.getOnCloseClickListener() != null) {
            cxBottomSheetFragmentBuilder.getOnCloseClickListener().onClick(getView());
        }
    }
}
