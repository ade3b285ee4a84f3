/*
 * Draws a circular points-progress ring: a white inner disc holding the current value and a hint
 * label, a dashed full-circle track, a solid arc up to the current value, milestone dots with
 * labels, an end dot, and an airplane bitmap at the current position. XML attributes or the
 * chained setters fill the state fields, and update() then either repaints once or runs a
 * ValueAnimator that steps currentMiles from 0 to its target, repainting each frame. All drawing
 * happens in dispatchDraw, which maps values to degrees clockwise from 12 o'clock through
 * milesToDegree. Each frame it also works out the angle range the airplane covers, and dots inside
 * that range are hidden. The ring is centred on the width and height stored by onSizeChanged.
 * setThemeColorByTier swaps paint colours and the airplane bitmap for four tier codes.
 */
package com.jallenex.cxmobile.profile.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.ColorInt;

import com.jallenex.cxmobile.profile.ui.R;
import com.jallenex.cxmobile.profile.ui.common.Utils2;

import java.util.ArrayList;
import java.util.List;

public class CircleProfileLayout extends ViewGroup {

    private static final String DEFAULT_SCORE_TEXT = "Club Points";
    private static final int DEFAULT_START_GAP_DEGREE = 20;
    public static final String FONT_MEDIUM = "fonts/AktivGrotesk-Medium.ttf";
    /**
     * Passed to setMileTextSize by applyTheme, so a themed view returns the centre value to this
     * size.
     */
    public static final float MILE_DEFAULT_TEXT_SIZE = 31.7f; // dp
    /**
     * Sentinel for maxHintTextWidth meaning no width limit; fitHintText compares against it with
     * exact float equality.
     */
    public static final float NONE_VALUE_HINT_TEXT_WIDTH = -1; // pixel
    public static final int HINT_DEFAULT_TEXT_SIZE = 14;
    public static final int ANIMATION_DURATION = 2000; // ms
    public static final int INNER_CIRCLE_RADIUS_SIZE = 120; // density pixel
    public static final int OUTER_CIRCLE_RADIUS_SIZE = 168; // density pixel
    public static final float MILE_TEXT_SIZE = 31.7f; // dp
    public static final float MILESTONE_TEXT_SIZE = 14f; // dp
    public static final float MILE_TEXT_BASELINE_OFFSET = 6.5f; // dp
    public static final int CIRCLE_RADIUS_DIVIDER = 2;

    public static final float HINT_TEXT_SIZE = 14f; // dp
    public static final float HINT_TEXT_BASELINE_OFFSET = 26.5f; // dp
    public static final int SOLID_LINE_STROKE_WIDTH = 2;
    public static final int DASH_STROKE_WIDTH = 1; // dp
    public static final int DASH_PATH_RADIUS_LENGTH = 2; // dp
    public static final int DASH_SPACE_RADIUS_LENGTH = 2; // dp
    public static final int CUSTOM_STYLE_AIRPLANE = 100;
    public static final int SOLID_LINE_START_POS_BASE_VAL = 90;
    public static final int DASH_CIRCLE_START_POS_BASE_VAL = 90;
    public static final int DASH_CIRCLE_SWEEP_ANGEL = 360;
    public static final int CIRCLE_SHADOW_BLUR_RADIUS = 16;
    public static final int CIRCLE_SHADOW_Y_AXIS_OFFSET = 6;
    public static final int DEGREE_FROM_MILES_MAX_DEGREE = 360;
    public static final int END_DOT_ROTATE_DEGREE = 360;
    public static final int END_DOT_RADIUS = 3;
    public static final int CIRCLE_RADIUS = 3;
    public static final int PROGRESS_MILESTONE_DISTANCE_0 = 0;
    public static final int PROGRESS_MILESTONE_DISTANCE_70 = 70;
    public static final int PROGRESS_MILESTONE_DISTANCE_290 = 290;
    public static final int PROGRESS_MILESTONE_DISTANCE_360 = 360;
    /**
     * Used as vertical offsets in dip between a milestone dot and its label, not as text sizes:
     * the larger gap is for labels away from the top of the ring.
     */
    public static final int PROGRESS_MILESTONE_LARGE_TEXT_SIZE = 36;
    public static final int PROGRESS_MILESTONE_REGULAR_TEXT_SIZE = 26;
    /**
     * Shared zero for the attribute defaults, the animation start value, the dash phase and the
     * text-bounds start index.
     */
    public static final int DEFAULT_VAL = 0;
    public static final int LAYOUT_MIN_HEIGHT_DEFAULT_VAL = 240;

    /**
     * Target value while idle, but overwritten with intermediate values on every animation frame,
     * so during an animation it holds what is on screen.
     */
    private int currentMiles;
    private int maxMiles;
    private boolean animated;
    private int duration;
    /**
     * Set only in onSizeChanged; dispatchDraw centres everything on width/2 and height/2, so both
     * stay 0 until the first size change.
     */
    private int height;
    private int width;
    private float outerCircleRadius;
    private float innerCircleRadius;
    private int shadowLayerColorCode;
    private int screenWidthPixels;
    private int screenHeightPixels;
    private ArrayList<Integer> milestoneLists = new ArrayList<>();
    private Bitmap airPlaneBitmap;
    /**
     * Holds [low, high] in ring degrees around the airplane, rewritten each dispatchDraw before
     * any dot is tested against it.
     */
    private float[] forbidDrawPointDegreesArray = new float[2];
    private Paint circlePaint, mileTextPaint, dashPaint, solidLinePaint, firstDotInnerPaint, bitmapPaint,
        hintTextPaint, selectedDotPaint, milestoneTextPaint, unSelectedDotPaint;
    private String hintText = DEFAULT_SCORE_TEXT;
    private AnimationListener animationListener;
    private float selectedDotCircleRadius;
    private float unselectedDotCircleRadius;
    private int startGapDegree;
    /**
     * Left at NONE_VALUE_HINT_TEXT_WIDTH unless the maxHintTextWidth attribute or setter supplies
     * a width in pixels.
     */
    private float maxHintTextWidth = NONE_VALUE_HINT_TEXT_WIDTH;
    /**
     * Non-null only while an animation is running; the end listener and a restart both clear it.
     */
    private ValueAnimator valueAnimator;

    interface AnimationListener {
        void onAnimationFinished();
    }

    public CircleProfileLayout(Context context) {
        this(context, null);
    }

    public CircleProfileLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CircleProfileLayout(Context context, AttributeSet attrs,
        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Paints are built first so that later setters and the update() inside loadAttributes
        // always find them in place.
        initPaints();
        loadAttributes(attrs);
        // Runs after loadAttributes, so the default shadow colour it sets is in place before the
        // first draw.
        initScreenMetrics();
        airPlaneBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.airplane_green);
        String debugInfo = "airPlaneBitmap: " + airPlaneBitmap.getWidth() + ", " + airPlaneBitmap.getHeight();
    }

    private void initPaints() {
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(Color.WHITE);
        circlePaint.setStrokeWidth(SOLID_LINE_STROKE_WIDTH);
        circlePaint.setStyle(Paint.Style.FILL);

        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint.setColor(getResources().getColor(R.color.mpo_light_gold));
        dashPaint.setStrokeWidth(Utils2.Companion.dip2px(getContext(),DASH_STROKE_WIDTH));
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeCap(Paint.Cap.ROUND);

        DashPathEffect dashPath = new DashPathEffect(new float[]{
            Utils2.Companion.dip2px(getContext(),DASH_PATH_RADIUS_LENGTH),
            Utils2.Companion.dip2px(getContext(), DASH_SPACE_RADIUS_LENGTH)}, (float) DEFAULT_VAL);
        dashPaint.setPathEffect(dashPath);

        solidLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        solidLinePaint.setColor(getResources().getColor(R.color.mpo_gold));
        solidLinePaint.setStrokeWidth(Utils2.Companion.dip2px(getContext(),SOLID_LINE_STROKE_WIDTH));
        solidLinePaint.setStrokeCap(Paint.Cap.ROUND);
        solidLinePaint.setStyle(Paint.Style.STROKE);

        mileTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mileTextPaint.setColor(getResources().getColor(R.color.mpo_gold));
        mileTextPaint.setTextSize(Utils2.Companion.dip2px(getContext(),MILE_TEXT_SIZE));
        mileTextPaint.setStyle(Paint.Style.FILL);
        mileTextPaint.setFakeBoldText(true);
        mileTextPaint.setTextAlign(Paint.Align.CENTER);

        hintTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        hintTextPaint.setColor(getResources().getColor(R.color.mpo_greyish_brown));
        hintTextPaint.setTextSize(Utils2.Companion.dip2px(getContext(),HINT_TEXT_SIZE));
        hintTextPaint.setStyle(Paint.Style.FILL);
        hintTextPaint.setTextAlign(Paint.Align.CENTER);

        // The copy constructor snapshots the hint paint, so later size changes from fitHintText do
        // not reach milestone labels.
        milestoneTextPaint = new Paint(hintTextPaint);

        unSelectedDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unSelectedDotPaint.setColor(getResources().getColor(R.color.mpo_light_gold));
        unSelectedDotPaint.setStyle(Paint.Style.FILL);
        unSelectedDotPaint.setStrokeCap(Paint.Cap.ROUND);

        selectedDotPaint = new Paint(unSelectedDotPaint);
        selectedDotPaint.setColor(getResources().getColor(R.color.mpo_gold));

        firstDotInnerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        firstDotInnerPaint.setStyle(Paint.Style.FILL);
        firstDotInnerPaint.setColor(getResources().getColor(R.color.cx_grey_light_2));

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint.setFilterBitmap(true);
        bitmapPaint.setDither(true);
    }

    private void initScreenMetrics() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidthPixels = displayMetrics.widthPixels;
        screenHeightPixels = displayMetrics.heightPixels;

        selectedDotCircleRadius = Utils2.Companion.dip2px(getContext(),CIRCLE_RADIUS);
        // Both dot kinds use the same CIRCLE_RADIUS, so selected and unselected dots differ only
        // in colour.
        unselectedDotCircleRadius = Utils2.Companion.dip2px(getContext(),CIRCLE_RADIUS);
        shadowLayerColorCode = getResources().getColor(R.color.white);
    }

    private void loadAttributes(AttributeSet attrs) {
        if (attrs == null) {
            // Without attributes nothing is set: maxMiles, duration and both radii stay 0,
            // startGapDegree stays 0 rather than DEFAULT_START_GAP_DEGREE, and no update() is run.
            return;
        }
        TypedArray ta = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.CircleProfileLayout, DEFAULT_VAL, DEFAULT_VAL);
        try {
            int startGapDegreeAttr = ta.getInteger(R.styleable.CircleProfileLayout_startCapDegree, DEFAULT_START_GAP_DEGREE);
            int maxMilesAttr = ta.getInteger(R.styleable.CircleProfileLayout_maxScore, DEFAULT_VAL);
            boolean animatedAttr = ta.getBoolean(R.styleable.CircleProfileLayout_animated, false);
            int currentMilesAttr = ta.getInteger(R.styleable.CircleProfileLayout_currentScore, DEFAULT_VAL);
            int milestonesAttr = ta.getResourceId(R.styleable.CircleProfileLayout_scoreDots, 0);
            int durationAttr = ta.getInteger(R.styleable.CircleProfileLayout_animationDuration, ANIMATION_DURATION);
            String hintText = ta.getString(R.styleable.CircleProfileLayout_hintText);
            // The radius defaults divide the diameter-like constants by 2 with integer division:
            // 120/2 = 60 dip and 168/2 = 84 dip.
            float innerCircleRadius = ta.getDimension(R.styleable.CircleProfileLayout_innerCircleRadius, Utils2.Companion.dip2px(getContext(),INNER_CIRCLE_RADIUS_SIZE / CIRCLE_RADIUS_DIVIDER));
            float outerCircleRadius = ta.getDimension(R.styleable.CircleProfileLayout_outerCircleRadius, Utils2.Companion.dip2px(getContext(),OUTER_CIRCLE_RADIUS_SIZE / CIRCLE_RADIUS_DIVIDER));
            float maxHintTextWidth = ta.getDimension(R.styleable.CircleProfileLayout_maxHintTextWidth, NONE_VALUE_HINT_TEXT_WIDTH);

            if (milestonesAttr != 0) {
                // The scoreDots attribute must name an integer-array resource; its values are
                // copied in order, duplicates included.
                int[] numbers = getResources().getIntArray(milestonesAttr);
                List<Integer> milestones = new ArrayList<>();
                for (int number : numbers) {
                    milestones.add(number);
                }
                setMilestones(milestones);
            }

            setStartGapDegree(startGapDegreeAttr);
            setMaxMiles(maxMilesAttr);
            setAnimated(animatedAttr);
            setHintText(hintText);
            setDuration(durationAttr);
            // Max miles is stored before the current value, and update() below starts the
            // animation if the animated attribute was true.
            setCurrentMiles(currentMilesAttr);

            setInnerCircleRadius(innerCircleRadius);
            setOuterCircleRadius(outerCircleRadius);
            setMaxHintTextWidth(maxHintTextWidth);

            update();
        } finally {
            // The finally block returns the TypedArray to the framework even if a lookup or setter
            // throws.
            ta.recycle();
        }
    }

    private boolean isOutsideForbiddenRange(float angle) {
        // The bounds are excluded, so an angle exactly on an edge of the airplane's range counts
        // as covered.
        return angle < forbidDrawPointDegreesArray[0] || angle > forbidDrawPointDegreesArray[1];
    }

    private int milesToDegree(int miles) {
        // With no maximum the whole scale collapses to the gap angle, which also avoids dividing
        // by zero.
        if (maxMiles == 0) {
            return startGapDegree;
        }
        if (miles > maxMiles) {
            return DASH_CIRCLE_SWEEP_ANGEL;
        }
        // Spreads 0..maxMiles linearly over the part of the circle after the gap, truncating to
        // whole degrees. Example: gap 20, max 1000, miles 500 gives 340/1000*500 + 20 = 190.
        // Values above max jump straight to 360 instead; negative values fall below the gap.
        return (int) (((DEGREE_FROM_MILES_MAX_DEGREE - startGapDegree) / (double) maxMiles * miles) + startGapDegree);
    }

    private String formatMiles(int miles) {
        return Utils2.Companion.convertNumber(miles);
    }

    private void setInnerCircleRadius(float innerCircleRadius) {
        this.innerCircleRadius = innerCircleRadius;
    }

    private void setOuterCircleRadius(float outerCircleRadius) {
        this.outerCircleRadius = outerCircleRadius;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The software layer is what makes the paint shadow layer render on the inner circle.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        canvas.drawColor(getResources().getColor(R.color.cx_grey_light_2));
        // The shadow uses shadowLayerColorCode, white by default and the theme's background colour
        // after setThemeColorByTier.
        circlePaint.setShadowLayer(Utils2.Companion.dip2px(getContext(),CIRCLE_SHADOW_BLUR_RADIUS), 0,
            Utils2.Companion.dip2px(getContext(),CIRCLE_SHADOW_Y_AXIS_OFFSET), shadowLayerColorCode);
        canvas.drawCircle(width / (float) CIRCLE_RADIUS_DIVIDER, height / (float) CIRCLE_RADIUS_DIVIDER, innerCircleRadius, circlePaint);
        canvas.drawText(formatMiles(currentMiles), width / (float) CIRCLE_RADIUS_DIVIDER,
            height / (float) CIRCLE_RADIUS_DIVIDER + Utils2.Companion.dip2px(getContext(),MILE_TEXT_BASELINE_OFFSET), mileTextPaint);

        // Must run before the hint is drawn, because it may shrink hintTextPaint's size in place;
        // the smaller size then stays for later frames.
        fitHintText(hintTextPaint, hintText);

        canvas.drawText(hintText, width / (float) CIRCLE_RADIUS_DIVIDER,
            height / (float) CIRCLE_RADIUS_DIVIDER + Utils2.Companion.dip2px(getContext(),HINT_TEXT_BASELINE_OFFSET), hintTextPaint);

        RectF oval = new RectF(width / (float) CIRCLE_RADIUS_DIVIDER - outerCircleRadius,
            height / (float) CIRCLE_RADIUS_DIVIDER - outerCircleRadius, width / (float) CIRCLE_RADIUS_DIVIDER + outerCircleRadius,
            height / (float) CIRCLE_RADIUS_DIVIDER + outerCircleRadius);

        // drawArc measures from 3 o'clock clockwise, so -(90 - gap) starts the arc gap degrees
        // clockwise from 12 o'clock. Example: gap 20 gives start -70 and sweep 340, ending back at
        // 12 o'clock, which matches the rotate-based angles used for dots below.
        canvas.drawArc(oval, -(SOLID_LINE_START_POS_BASE_VAL - startGapDegree), DASH_CIRCLE_SWEEP_ANGEL - startGapDegree,
            false, dashPaint);

        // The progress sweep is the value's angle minus the gap; for zero miles it is 0 and only
        // the dashed track shows.
        canvas.drawArc(oval, -(SOLID_LINE_START_POS_BASE_VAL - startGapDegree),
            milesToDegree(currentMiles) - startGapDegree, false, solidLinePaint);

        // From here the origin is the ring centre, so each marker is placed by rotating the canvas
        // and then moving outerCircleRadius up.
        canvas.translate(width / (float) CIRCLE_RADIUS_DIVIDER, height / (float) CIRCLE_RADIUS_DIVIDER);

        // These locals hide the view's width and height fields, so from here on the names refer to
        // the bitmap's size.
        final int width = airPlaneBitmap.getWidth();
        final int height = airPlaneBitmap.getHeight();

        // 360 to calculate the degree, if change DASH_CIRCLE_SWEEP_ANGEL this need to change as well
        float maxHeadingDegree = (width * 360) / (float)(outerCircleRadius * 2 * Math.PI);
        // The airplane's angular width is its pixel width over the ring circumference times 360.
        // Example: a 48 px bitmap on a 252 px radius covers about 48*360/1583 ≈ 10.9 degrees, so
        // dots within about 5.5 degrees either side of the current angle are skipped.
        forbidDrawPointDegreesArray[0] = milesToDegree(currentMiles) - (maxHeadingDegree / 2);
        forbidDrawPointDegreesArray[1] = milesToDegree(currentMiles) + (maxHeadingDegree / 2);
        // draw the first miles circle
        if (currentMiles != 0 &&
            isOutsideForbiddenRange(startGapDegree)) {
            // The start dot is drawn only once some progress exists and the airplane is not
            // sitting on it; the smaller inner circle over it leaves a ring-shaped marker.
            canvas.save();
            canvas.rotate(startGapDegree);
            canvas.translate(0, -outerCircleRadius);
            canvas.drawCircle(0, 0, selectedDotCircleRadius, selectedDotPaint);
            canvas.drawCircle(0, 0, selectedDotCircleRadius - Utils2.Companion.dip2px(getContext(),SOLID_LINE_STROKE_WIDTH), firstDotInnerPaint);
            canvas.restore();
        }

        for (int mile : milestoneLists) {

            // Milestones beyond the maximum are skipped entirely, both dot and label.
            if (mile > maxMiles) {
                continue;
            }

            int degree = milesToDegree(mile);
            // Computed inside the loop although it depends only on currentMiles, which does not
            // change within one draw.
            int currentDegree = milesToDegree(currentMiles);

            canvas.save();
            //progress bar has DEGREE_FROM_MILES_MAX_DEGREE degree total, so it can use degree directly.
            canvas.rotate(degree);
            canvas.translate(0, -outerCircleRadius);
            // draw corresponding dot
            if (mile != currentMiles && isOutsideForbiddenRange(degree)) {
                // No dot is drawn for a milestone equal to the current value, where the airplane
                // sits. A milestone ahead of the current angle gets the unselected paint; one at
                // or behind it gets the selected paint.
                if (currentDegree < degree) {
                    // unselected
                    // draw unselected dot(small dot)
                    canvas.drawCircle(0, 0, unselectedDotCircleRadius, unSelectedDotPaint);
                } else {
                    // selected
                    //draw selected dot
                    canvas.drawCircle(0, 0, selectedDotCircleRadius, selectedDotPaint);
                }
            }
            //draw milestone text
            if ((degree > PROGRESS_MILESTONE_DISTANCE_0 && degree < PROGRESS_MILESTONE_DISTANCE_70) ||
                (degree > PROGRESS_MILESTONE_DISTANCE_290 && degree <= PROGRESS_MILESTONE_DISTANCE_360)) {
                // Labels within 70 degrees of 12 o'clock on either side take the shorter offset;
                // others take the larger one. Degree 0 is excluded from the first range, yet 360
                // is included in the second.
                canvas.translate(0, -Utils2.Companion.dip2px(getContext(),PROGRESS_MILESTONE_REGULAR_TEXT_SIZE));
            } else {
                canvas.translate(0, -Utils2.Companion.dip2px(getContext(),PROGRESS_MILESTONE_LARGE_TEXT_SIZE));
            }

            // Undoing the rotation after the outward move keeps the label upright while leaving it
            // at the milestone's position; the label is drawn even when its dot is hidden.
            canvas.rotate(-degree);
            canvas.drawText(formatMiles(mile), 0, 0, milestoneTextPaint);
            canvas.restore();
        }

        // draw the end of dash circle
        // draw unselected dot(small dot), skipped once currentMiles has reached maxMiles
        if (currentMiles != maxMiles && isOutsideForbiddenRange(DASH_CIRCLE_SWEEP_ANGEL)) {
            canvas.save();
            canvas.rotate(END_DOT_ROTATE_DEGREE);
            canvas.translate(0, -outerCircleRadius);
            canvas.drawCircle(0, 0, Utils2.Companion.dip2px(getContext(),END_DOT_RADIUS), unSelectedDotPaint);
            canvas.restore();
        }
        // draw the airplane on the ring
        canvas.save();
        //progress bar has DEGREE_FROM_MILES_MAX_DEGREE degree total, so it can use degree directly.
        canvas.rotate(milesToDegree(currentMiles), 0, 0);

        // The airplane is drawn last so it sits on top of the arcs and dots, with the bitmap
        // centred on the ring point.
        canvas.translate(0, -outerCircleRadius);
        //draw airplane
        canvas.drawBitmap(airPlaneBitmap, -width / 2.0F, -height / 2.0F, bitmapPaint);
        canvas.restore();
    }

    public int getCurrentMiles() {
        return currentMiles;
    }

    public int getMaxMiles() {
        return maxMiles;
    }

    /**
     * Set the max miles, ex: 100
     * @param maxMiles
     * @return
     */
    public CircleProfileLayout setMaxMiles(int maxMiles) {
        this.maxMiles = maxMiles;
        return this;
    }

    /**
     * Set the miletone text size
     * @param textSize
     * @return
     */

    public CircleProfileLayout setMilestoneTextSize(float textSize) {
        milestoneTextPaint.setTextSize(Utils2.Companion.dip2px(getContext(),textSize));
        return this;
    }

    /**
     * Set the start gap degree
     * @param startGapDegree range is 0 - 360
     * @return
     */
    public CircleProfileLayout setStartGapDegree(int startGapDegree) {
        // Accepts 0 to 359; anything else, including exactly 360, falls back to
        // DEFAULT_START_GAP_DEGREE of 20.
        if (startGapDegree < DEGREE_FROM_MILES_MAX_DEGREE && startGapDegree >= 0) {
            this.startGapDegree = startGapDegree;
        } else {
            this.startGapDegree = DEFAULT_START_GAP_DEGREE;
        }
        return this;
    }

    /** Adjust the font size of the hint text view based on the maximum text width*/
    private void fitHintText(Paint textPaint, String text) {
        Rect textBounds = new Rect();
        textPaint.getTextBounds(text, DEFAULT_VAL, text.length(), textBounds);
        // An empty or narrow enough string, or no width limit, leaves the paint unchanged.
        if (maxHintTextWidth == NONE_VALUE_HINT_TEXT_WIDTH || textBounds.width() <= maxHintTextWidth) {
            return;
        }

        float origRatio = textPaint.getTextSize();
        // Scales the size by the overflow ratio. Example: size 42 px, measured width 250 px, limit
        // 200 px gives 200*42/250 = 33.6 px. Because the paint keeps the new size, later calls
        // start from it.
        float textSize = maxHintTextWidth * origRatio / textBounds.width();
        textPaint.setTextSize(textSize);
    }

    /**
     * Set animate program with current miles
     * @param animated
     * @return
     */
    public CircleProfileLayout setAnimated(boolean animated) {
        this.animated = animated;
        return this;
    }

    /**
     * Set animation duration
     * @param duration
     * @return
     */
    public CircleProfileLayout setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    /**
     * Set the hint text below the current miles
     * @param hintText
     * @return
     */
    public CircleProfileLayout setHintText(String hintText) {
        // A null hint falls back to the default label, so dispatchDraw and fitHintText never get
        // null text.
        this.hintText = hintText == null ? DEFAULT_SCORE_TEXT : hintText;
        return this;
    }

    /**
     * Set Miles hint text maximum width
     * @param maxHintTextWidth
     * @return
     */
    public CircleProfileLayout setMaxHintTextWidth(float maxHintTextWidth) {
        this.maxHintTextWidth = maxHintTextWidth;
        return this;
    }

    /**
     * Set list of extra milestone miles
     * @param milestoneLists
     * @return
     */
    public CircleProfileLayout setMilestones(List<Integer> milestoneLists) {
        this.milestoneLists.clear();
        // The list is copied into the view's own list, so later changes to the caller's list do
        // not show.
        this.milestoneLists.addAll(milestoneLists);
        return this;
    }

    /**
     * Set the current miles
     * @param currentMiles
     * @return
     */
    public CircleProfileLayout setCurrentMiles(int currentMiles) {
        // Only stores the value; update() must be called to repaint or animate.
        this.currentMiles = currentMiles;
        return this;
    }

    /**
     * Helper to set the theme colors
     * @param foregroundColor foreground
     * @param backgroundColor background
     * @param airPlaneBitmap head icon
     * @param baseProgressColor progress line color
     */
    private void applyTheme(final @ColorInt int foregroundColor,
                           final @ColorInt int backgroundColor,
                           final Bitmap airPlaneBitmap,
                           final @ColorInt int baseProgressColor) {
        setAirPlaneBitmap(airPlaneBitmap);
        // The background colour also becomes the inner circle's shadow colour.
        shadowLayerColorCode = backgroundColor;
        milestoneTextPaint.setColor(getResources().getColor(R.color.greyishBrown));
        mileTextPaint.setColor(foregroundColor);
        hintTextPaint.setColor(getResources().getColor(R.color.mpo_milestone_hint_text));
        dashPaint.setColor(backgroundColor);
        solidLinePaint.setColor(baseProgressColor);
        selectedDotPaint.setColor(foregroundColor);
        unSelectedDotPaint.setColor(backgroundColor);

        // Both dot arguments are the progress colour, so selected dots end up in that colour, not
        // in foregroundColor.
        setDotColors(baseProgressColor, baseProgressColor);
        setMileTextSize(MILE_DEFAULT_TEXT_SIZE);
        setMilestoneTextSize(MILESTONE_TEXT_SIZE);
    }


    /**
     * Set the colors for first and last dot
     * @param firstDotColor first dot color
     * @param lastDotColor last dot color
     * @return current view object
     */
    public CircleProfileLayout setDotColors(final @ColorInt int firstDotColor, final @ColorInt int lastDotColor) {
        // A value of -1 leaves the paint unchanged.
        if (firstDotColor != -1) {
            selectedDotPaint.setColor(firstDotColor);
        }
        if (lastDotColor != -1) {
            selectedDotPaint.setColor(lastDotColor);
        }
        return this;
    }

    /**
     * Set an airplane bitmap object to be drawn on your progress bar
     * @param airPlaneBitmap bitmap icon
     * @return current view object
     */
    public CircleProfileLayout setAirPlaneBitmap(Bitmap airPlaneBitmap) {
        // Takes effect on the next draw; the ring's covered range is derived from this bitmap's
        // width.
        this.airPlaneBitmap = airPlaneBitmap;
        return this;
    }

    /**
     * Set the current miles text size
     * @param textSize text size
     * @return the current view object
     */
    public CircleProfileLayout setMileTextSize(float textSize) {
        mileTextPaint.setTextSize(Utils2.Companion.dip2px(getContext(),textSize));
        return this;
    }

    /**
     * Call after the setters; with animation on, the value is replayed from 0 instead of drawn at
     * once.
     */
    public void update() {
        if (animated) {
            animateToCurrentMiles();
        } else {
            // postInvalidate allows this call from a thread other than the UI thread.
            postInvalidate();
        }
    }

    private void animateToCurrentMiles() {
        if (valueAnimator != null) {
            // Cancelling a ValueAnimator also runs its end listener, so animationListener is told
            // the earlier run finished.
            valueAnimator.cancel();
            valueAnimator = null;
        }
        // Animates the target from 0; each update listener call writes the frame value back into
        // currentMiles, which ends equal to the target.
        valueAnimator = ValueAnimator.ofInt(DEFAULT_VAL, currentMiles);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setEvaluator(new IntEvaluator());
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(animation -> {
            currentMiles = (int) animation.getAnimatedValue();
            invalidate();
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (animationListener != null) {
                    animationListener.onAnimationFinished();
                }
                // Clearing the reference here marks that no animation is running.
                valueAnimator = null;
            }
        });
        valueAnimator.start();
    }

    /**
     * Children are never positioned; the view draws its content itself in dispatchDraw.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int defaultWidth = screenWidthPixels;
        int defaultHeight = Utils2.Companion.dip2px(getContext(),LAYOUT_MIN_HEIGHT_DEFAULT_VAL);

        // Only UNSPECIFIED falls back to the screen width and 240 dip; AT_MOST and EXACTLY both
        // take the given size as is.
        int measuredWidth = widthMode == MeasureSpec.UNSPECIFIED ? defaultWidth : widthSize;
        int measuredHeight = heightMode == MeasureSpec.UNSPECIFIED ? defaultHeight : heightSize;
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // These fields give dispatchDraw its centre point.
        this.width = w;
        this.height = h;
    }

    public void setThemeColorByTier(String tierCode) {
        // The code must not be null, because a switch on a null String throws
        // NullPointerException; codes other than the four cases leave the theme unchanged.
        switch (tierCode) {
            case "GR":
                applyTheme(getResources().getColor(R.color.mpo_profile_tier_green_color),
                    getResources().getColor(R.color.mpo_light_green),
                    BitmapFactory.decodeResource(getResources(), R.drawable.airplane_green),
                    getResources().getColor(R.color.mpo_solid_line_green));
                break;
            case "SL":
                applyTheme(getResources().getColor(R.color.mpo_profile_tier_silver_color),
                    getResources().getColor(R.color.mpo_light_silver),
                    BitmapFactory.decodeResource(getResources(), R.drawable.airplane_silver),
                    getResources().getColor(R.color.mpo_solid_line_silver));
                break;
            case "GO":
                applyTheme(getResources().getColor(R.color.mpo_profile_tier_gold_color),
                    getResources().getColor(R.color.mpo_light_gold),
                    BitmapFactory.decodeResource(getResources(), R.drawable.airplane_gold),
                    getResources().getColor(R.color.mpo_solid_line_gold));
                break;
            case "DM":
                applyTheme(getResources().getColor(R.color.mpo_profile_tier_diamond_color),
                    getResources().getColor(R.color.mpo_light_diamond),
                    BitmapFactory.decodeResource(getResources(), R.drawable.airplane_diamond),
                    getResources().getColor(R.color.mpo_solid_line_diamond));
                break;
        }
    }
}
