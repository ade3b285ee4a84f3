package com.jallenex.mobile.uicomponent;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.jallenex.mobile.uicomponent.utility.ConvertSpecialIconUtils;
import com.jallenex.mobile.uicomponent.utility.FontCache;

public class CustomTextView extends AppCompatTextView
{
    /** The design's text styles: size in sp and the font each one is set in. */
    public enum CustomStyle {
        H3(22, R.string.font_bold), H4(18, R.string.font_bold), H5(16, R.string.font_bold),
        Body_12(12, R.string.font_regular), Body_12_bold(12, R.string.font_bold),
        Body_14(14, R.string.font_regular), Body_14_bold(14, R.string.font_bold);

        public final float textSizeSp;
        public final int fontName;

        CustomStyle(float textSizeSp, int fontName) {
            this.textSizeSp = textSizeSp;
            this.fontName = fontName;
        }
    }

    private CustomStyle customStyle;
    private boolean maxLinesForSpannable;

    public CustomTextView(Context context) {
        super(context);
    }

    private void setCustomTypeface(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
        String fontPath = typedArray.getString(R.styleable.CustomTextView_customFont);
        if(TextUtils.isEmpty(fontPath)) {
            fontPath = context.getString(R.string.font_light);
        }
        setTypeface(FontCache.getFont(context, fontPath));
        typedArray.recycle();
    }

    @Override
    public void setTextAppearance(int resid) {
        super.setTextAppearance(resid);
        TypedArray typedArray = getContext().obtainStyledAttributes(resid, R.styleable.CustomTextView);
        String fontPath = typedArray.getString(R.styleable.CustomTextView_customFont);
        if(TextUtils.isEmpty(fontPath)) {
            fontPath = getContext().getString(R.string.font_light);
        }
        setTypeface(FontCache.getFont(getContext(), fontPath));
        typedArray.recycle();
    }

    public void setTypeface(String fontPath) {
        setTypeface(FontCache.getFont(getContext(), fontPath));
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomTypeface(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        setCustomTypeface(context, attrs);
    }

    public CustomStyle getCustomStyle() {
        return customStyle;
    }

    public void setCustomStyle(CustomStyle customStyle) {
        this.customStyle = customStyle;
        setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, customStyle.textSizeSp);
        setTypeface(getContext().getString(customStyle.fontName));
    }

    /** Shows the text with its Asia Miles icon tags drawn as the icon; null shows nothing. */
    public void setTextAndConvertAmIcon(String text) {
        setText(ConvertSpecialIconUtils.INSTANCE.convertAmIcon(getContext(), text == null ? "" : text));
    }

    /**
     * Puts an icon into the view's text at index, with marginStart/marginEnd dp of room before and
     * after it; the drawable keeps the bounds the caller gave it.
     */
    public static void insertIcon(android.widget.TextView view, int index, float marginStart, float marginEnd, android.graphics.drawable.Drawable drawable) {
        float density = view.getResources().getDisplayMetrics().density;
        int start = Math.round(marginStart * density);
        int end = Math.round(marginEnd * density);
        android.graphics.drawable.InsetDrawable icon = new android.graphics.drawable.InsetDrawable(drawable, start, 0, end, 0);
        icon.setBounds(0, 0, drawable.getBounds().width() + start + end, drawable.getBounds().height());
        android.text.SpannableStringBuilder text = new android.text.SpannableStringBuilder(view.getText());
        text.insert(index, " ");
        text.setSpan(new android.text.style.ImageSpan(icon), index, index + 1, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(text);
    }

    /** Names the view for UI tests (its accessibility id), kept as a keyed tag so spoken text stays. */
    public void setAccessibilityIdPrefix(String accessibilityId) {
        setTag(R.id.cx_accessibility_id, accessibilityId);
    }

    /**
     * Lets maxLines with an end ellipsis also cut spannable text (HTML), which a TextView lays out
     * whole: the text is cut after the last line shown and ends in an ellipsis.
     */
    public void setMaxlinesSupportForSpannableStringBuilder(boolean support) {
        maxLinesForSpannable = support;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        android.text.Layout layout = getLayout();
        int max = getMaxLines();
        if (maxLinesForSpannable && getEllipsize() == TextUtils.TruncateAt.END && layout != null
                && max > 0 && layout.getLineCount() > max && getText() instanceof android.text.Spanned) {
            int end = Math.max(0, layout.getLineEnd(max - 1) - 1);
            android.text.SpannableStringBuilder text = new android.text.SpannableStringBuilder(getText(), 0, end);
            setText(text.append('\u2026'));
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
