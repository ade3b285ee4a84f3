/*
 * Row of single-digit EditText boxes for entering a numeric verification code. The constructor
 * reads styled attributes, then initBoxes creates boxCount VerificationCodeEditText children, each
 * with a BoxTextWatcher that knows its index. Each text change moves focus: back to the previous
 * box on a deletion, forward to the first empty box on input. notifyCodeChanged then rebuilds the
 * code, reports it to the listener and, if configured, hides the keyboard once the code is
 * complete. onMeasure and onLayout place the boxes in one horizontal line separated by
 * childHPadding, and stretch the box width to fill an exact width.
 */
package com.jallenex.mobile.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.jallenex.mobile.ifecatalog.presentation.R;
import com.jallenex.mobile.utils.FontCache2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VerificationCodeInput extends ViewGroup {
    /**
     * These are the defaults used when an attribute is absent. The dp sizes are converted in field
     * initialisers, which run after super(), so getContext() already works.
     */
    private int boxCount = 6;
    private int boxWidth = dpToPx(getContext(), 38);
    private int boxHeight = dpToPx(getContext(), 60);
    private int childHPadding = 0;
    private int childVPadding = 0;
    /**
     * When true, initBoxes gives focus to the first box and toggles the soft keyboard.
     */
    private boolean isFirstChildEnable = true;
    /**
     * When true, the keyboard is hidden once every box holds a digit, but only while a listener is
     * set.
     */
    private boolean isAutoHideSoftInputWhenComplete = true;
    private Drawable boxBackground = null;
    private VerificationCodeInputListener verificationCodeInputListener;
    /**
     * Boxes in creation order; the same index is each box's child position and its id.
     */
    private List<EditText> boxEditTextList = new ArrayList<>();


    public VerificationCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by index from the vericationCodeInput styleable. Each read falls
        // back to the current field value, and dimensions are truncated to int.
        TypedArray typed = context.obtainStyledAttributes(attrs, com.ixtafen.cxmobile.R.styleable.vericationCodeInput);
        boxCount = typed.getInt(3, boxCount);
        childHPadding = (int) typed.getDimension(4, childHPadding);
        childVPadding = (int) typed.getDimension(6, childVPadding);
        boxBackground = typed.getDrawable(2);
        boxWidth = (int) typed.getDimension(7, boxWidth);
        boxHeight = (int) typed.getDimension(5, boxHeight);
        isFirstChildEnable = typed.getBoolean(0, isFirstChildEnable);
        isAutoHideSoftInputWhenComplete = typed.getBoolean(1, isAutoHideSoftInputWhenComplete);
        // Every attribute is read before initBoxes, so the sizes, paddings and background are
        // final when the boxes are built.
        typed.recycle();
        initBoxes();
    }

    private void initBoxes() {
        for (int i = 0; i < boxCount; i++) {

            BoxTextWatcher boxTextWatcher = new BoxTextWatcher(i);

            EditText box = new VerificationCodeEditText(getContext());

            // LinearLayout.LayoutParams carry the size, margins and gravity, matching
            // generateLayoutParams. Every box except the last gets childHPadding as its right
            // margin, although onLayout positions the children itself.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(boxWidth, boxHeight);
            layoutParams.topMargin = layoutParams.bottomMargin = childVPadding;
            if (i != boxCount - 1)
                layoutParams.rightMargin = childHPadding;
            layoutParams.gravity = Gravity.CENTER;

            // Sets a background only when one was supplied; otherwise the EditText keeps its
            // default.
            applyBoxBackground(box, false);
            box.setTextColor(Color.BLACK);

            box.setLayoutParams(layoutParams);
            box.setGravity(Gravity.CENTER);
            // The one-character LengthFilter and the number input type together allow exactly one
            // digit per box, typed from a numeric keyboard.
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            // The id equals the box index, which is also the index passed to addView and to the
            // box's BoxTextWatcher.
            box.setId(i);
            box.setEms(1);
            box.setTextColor(getResources().getColor(R.color.cx_grey_dark));
            box.setTextSize(23.0f);
            box.setTypeface(FontCache2.loadFont(getContext(), getResources().getString(com.jallenex.mobile.ifepub.presentation.R.string.font_regular)));

            box.addTextChangedListener(boxTextWatcher);

            boxEditTextList.add(box);

            // Focus and the keyboard toggle happen only for box 0, and only when
            // isFirstChildEnable is set.
            if (isFirstChildEnable && (i == 0)) {
                box.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }

            addView(box, i);
        }
    }


    /**
     * Pushes the recalculated boxWidth into every box's layout params before the boxes are
     * measured again.
     */
    private void updateBoxWidths() {
        Iterator iterator = boxEditTextList.iterator();
        while (iterator.hasNext()) {
            ((EditText) iterator.next()).getLayoutParams().width = boxWidth;
        }
    }

    /**
     * Children inflated from XML get LinearLayout.LayoutParams, the same class initBoxes uses.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LinearLayout.LayoutParams(getContext(), attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Lays the boxes out left to right from the left edge, each childVPadding below the top. Box i
     * starts at i times (width + childHPadding); for example, width 90 and padding 12 put the
     * third box at 204 to 294. Every child is also forced visible.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int count = getChildCount();

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);

            child.setVisibility(VISIBLE);

            final int childW = child.getMeasuredWidth();
            final int childH = child.getMeasuredHeight();


            int left = (childW + childHPadding) * i;
            int top = childVPadding;
            int right = left + childW;
            int bottom = top + childH;

            child.layout(left, top, right, bottom);
        }

    }

    /**
     * With an EXACTLY width, boxWidth is recomputed so the boxes and gaps fill it: 600 px, 6 boxes
     * and padding 12 give (600 - 5*12) / 6 = 90. Otherwise the width comes from the first box's
     * measured width. Height is the first box plus childVPadding above and below. Both paths read
     * child 0.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        // Number of gaps between boxes, clamped at 0 so it is never negative.
        final int gap = (boxCount - 1 >= 0) ? boxCount - 1 : 0;

        int width;
        int height;


        if (widthSpecMode == MeasureSpec.EXACTLY) {

            width = MeasureSpec.getSize(widthMeasureSpec);
            boxWidth = (width - (gap * childHPadding)) / boxCount;
            updateBoxWidths();
            measureBoxes(widthMeasureSpec, heightMeasureSpec);

            height = getChildAt(0).getMeasuredHeight() + childVPadding * 2;

        } else {
            measureBoxes(widthMeasureSpec, heightMeasureSpec);
            View childAt = getChildAt(0);
            height = childAt.getMeasuredHeight() + childVPadding * 2;
            width = childAt.getMeasuredWidth() * boxCount + gap * childHPadding;
        }

        // resolveSize lets the parent's AT_MOST or EXACTLY constraint cap or replace the computed
        // size.
        width = resolveSize(width, widthMeasureSpec);
        height = resolveSize(height, heightMeasureSpec);
        setMeasuredDimension(width, height);

    }

    /**
     * Forwards the enabled state to every box. super is not called, so this view's own enabled
     * flag is left unchanged.
     */
    @Override
    public void setEnabled(boolean enabled) {
        int childAmount = getChildCount();
        for (int i = 0; i < childAmount; i++) {
            getChildAt(i).setEnabled(enabled);
        }
    }

    /**
     * Receives the digits entered so far, in order up to the first empty box, and whether all
     * boxCount boxes are filled.
     */
    public interface VerificationCodeInputListener {

        public void onCodeChanged(String code, boolean isComplete);

    }

    public void setVerificationCodeInputListener(VerificationCodeInputListener verificationCodeInputListener) {
        this.verificationCodeInputListener = verificationCodeInputListener;
    }

    /**
     * One watcher per box, holding that box's index so it can reach the neighbouring box.
     */
    private class BoxTextWatcher implements TextWatcher {

        private int index;


        public BoxTextWatcher(int index) {
            this.index = index;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty text means the digit was deleted. Focus then moves to the previous box, or
            // stays on box 0, with the cursor after any digit that box holds. Otherwise focus
            // jumps to the first empty box, which may come before the next one. The listener is
            // notified in both cases.
            if (s.length() == 0) {
                EditText lastEditText;
                int lastEditTextIndex = index - 1;
                if (lastEditTextIndex >= 0) {
                    lastEditText = (EditText) getChildAt(lastEditTextIndex);
                } else {
                    lastEditText = (EditText) getChildAt(0);
                    lastEditText.setSelection(0);
                }
                lastEditText.requestFocus();
                if (lastEditText.getText().length() == 0) {
                    lastEditText.setSelection(0);
                } else {
                    lastEditText.setSelection(1);
                }

            } else {
                focusFirstEmptyBox();
            }
            notifyCodeChanged();
        }
    }

    /**
     * Box that moves the cursor to the end of its text on every selection change, so the cursor
     * cannot sit in front of an existing digit.
     */
    public class VerificationCodeEditText extends AppCompatEditText {

        public VerificationCodeEditText(Context context) {
            super(context);
        }

        @Override
        protected void onSelectionChanged(int selStart, int selEnd) {
            super.onSelectionChanged(selStart, selEnd);
            setSelection(getText().length());
        }
    }

    /**
     * forceNormalBackground skips the custom drawable; initBoxes always passes false.
     */
    private void applyBoxBackground(EditText box, boolean forceNormalBackground) {
        if (boxBackground != null && !forceNormalBackground) {
            box.setBackground(boxBackground);
        }
    }

    /**
     * Focuses the first box in order that has no text; if every box is filled, focus stays where
     * it is.
     */
    private void focusFirstEmptyBox() {
        int childAmount = getChildCount();
        for (int i = 0; i < childAmount; i++) {
            EditText box = (EditText) getChildAt(i);
            if (box.getText().length() < 1) {
                box.requestFocus();
                break;
            }
        }
    }

    /**
     * Box texts are joined in order, stopping at the first empty box, so only the leading filled
     * digits are reported. For example, boxes 1, 2, empty, 4 give "12" with isComplete false.
     */
    private void notifyCodeChanged() {
        StringBuilder code = new StringBuilder();
        boolean isCodeCompleted = true;
        for (int i = 0; i < boxCount; i++) {
            EditText box = (EditText) getChildAt(i);
            String boxCode = box.getText().toString();
            if (boxCode.length() == 0) {
                isCodeCompleted = false;
                break;
            }
            code.append(boxCode);
        }
        if (verificationCodeInputListener != null) {
            verificationCodeInputListener.onCodeChanged(code.toString(), isCodeCompleted);
            if ((isCodeCompleted) && (isAutoHideSoftInputWhenComplete)) {
                // Hide soft input when completed.
                for (int i = 0; i < boxCount; i++) {
                    EditText box = (EditText) getChildAt(i);
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(box.getWindowToken(), 0);
                }

            }
        }
    }

    /**
     * measureChild combines the parent specs with each box's layout params and this view's
     * padding.
     */
    private void measureBoxes(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Rounds to the nearest pixel: 38 dp at density 2.75 is 104.5, and adding 0.5 before
     * truncating gives 105.
     */
    private int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
