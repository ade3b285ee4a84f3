/*
 * Draws a circular points gauge. A CircleProgressView shows the current value, and extra views are
 * added to this RelativeLayout at positions computed on the circle: checkpoint icons or tick
 * lines, their value labels, a zero tick and min/max labels. computeSizes takes its sizes from the
 * inflated progress view, and applyAttributes then pushes the XML attributes through the public
 * setters. setMaxPoint must run with a positive value before anything is placed, because every
 * angle is a share of maxPoint. showPoint should come before placeCheckpoints, because
 * currentPoint decides between icon and tick, and each placed view is tracked in a list or field
 * so it can be removed before it is recreated.
 */
package com.jallenex.mobile.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import at.grabner.circleprogress.AnimationStateChangedListener;
import at.grabner.circleprogress.CircleProgressView;
import at.grabner.circleprogress.TextMode;

import com.jallenex.mobile.ifecatalog.presentation.R;
import com.jallenex.mobile.utils.FontCache2;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class MpoClubPointsChart extends RelativeLayout {
    /**
     * Builds the chart's child views with shared fonts and colour choices. Every view gets
     * RelativeLayout.LayoutParams (the inherited LayoutParams name here), which positionView casts
     * to and relies on.
     */
    protected class ViewFactory {
        private Context context;
        private Typeface mediumFont;
        private Typeface regularFont;

        public ViewFactory(Context context) {
            this.context = context;
            // Fonts are loaded once here and reused by each label this factory creates.
            mediumFont = FontCache2.loadFont(context, context.getString(com.jallenex.mobile.uicomponent.R.string.font_medium));
            regularFont = FontCache2.loadFont(context, context.getString(com.jallenex.mobile.ifepub.presentation.R.string.font_regular));
        }

        public Typeface getRegularFont() {
            return regularFont;
        }

        /**
         * Returns a fixed-size image for a reached checkpoint. colored picks one of two images,
         * and the max width/height with FIT_CENTER keep the image inside the width by height box.
         */
        public View createIcon(boolean colored, int width, int height) {
            ImageView iv = new ImageView(this.context);
            iv.setImageResource(colored ? 2131231658 : 2131231659);
            iv.setBackgroundResource(2131231657);
            iv.setAdjustViewBounds(true);
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            iv.setMaxWidth(width);
            iv.setMaxHeight(height);
            iv.setLayoutParams(new LayoutParams(width, height));
            return iv;
        }

        /**
         * Makes a wrap-content 14sp label showing the grouped number, so positionView uses its
         * measured size. colored picks one of two text colours.
         */
        public CustomTextView createLabel(int points, boolean colored) {
            CustomTextView tv = new CustomTextView(this.context);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            tv.setTypeface(this.regularFont);
            tv.setTextColor(colored ? ContextCompat.getColor(this.context, 2131100228) : ContextCompat.getColor(this.context, 2131100229));
            tv.setText(formatNumber(points));
            tv.setId(View.NO_ID);
            tv.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            return tv;
        }

        /**
         * Formats with the default locale, grouping on and no fraction digits, so 1500 becomes
         * "1,500" in an English locale.
         */
        public String formatNumber(int points) {
            NumberFormat formatter = NumberFormat.getNumberInstance();
            formatter.setGroupingUsed(true);
            formatter.setMaximumFractionDigits(0);
            return formatter.format((long) points);
        }

        /**
         * Plain coloured rectangle, used both for upcoming checkpoint ticks and for the zero tick;
         * colored picks one of two colours.
         */
        public View createMarker(boolean colored, int width, int height) {
            View v = new View(this.context);
            v.setBackgroundColor(colored ? ContextCompat.getColor(this.context, 2131100221) : ContextCompat.getColor(this.context, 2131100222));
            v.setLayoutParams(new LayoutParams(width, height));
            return v;
        }
    }

    /**
     * Upper bound of the scale used in angle maths; larger maximums are clamped to it and then get
     * no max label.
     */
    private static final int CHART_MAX = 2100;
    /**
     * Duration in milliseconds of the animated fill in showPoint; marker rotations use a separate
     * 1000 ms.
     */
    protected static final long ANIMATION_DURATION = 1500;
    /**
     * Reference view: placed views are set RIGHT_OF and ABOVE it, so their left and bottom margins
     * are offsets from its top-right corner.
     */
    private ImageView anchor;
    private int[] checkpoints;
    /**
     * Last value given to showPoint; checkpoints at or below it are drawn as icons.
     */
    private int currentPoint;
    private boolean enabled;
    private boolean loading;
    /**
     * Scale used for all angles, kept within 1..CHART_MAX once a positive maximum has been set; it
     * stays 0 until then.
     */
    private int maxPoint;
    /**
     * Maximum exactly as given to setMaxPoint, unclamped and possibly non-positive; only used to
     * decide on and fill the max label.
     */
    private int maxPointForDisplay;
    /**
     * Checkpoint labels and markers currently added to this layout, removed together by
     * clearMarkers.
     */
    private List<CustomTextView> markerLabels;
    private List<View> markers;
    /**
     * Distance from the anchor at which label placement starts before the label is pushed outward
     * to clear the circle.
     */
    private int minimumMarkerLabelRadius;
    private String unitName;
    private ViewFactory viewFactory;
    private CircleProgressView progressView;
    /**
     * Radius through the middle of the progress bar, where checkpoint markers sit.
     */
    private int markerRadius;
    private int height;
    private int checkpointIconSize;
    private int markerLineSize;
    private CustomTextView maxValueText;
    private CustomTextView minValueText;
    private CustomTextView unitText;
    /**
     * Zero tick; together with minValueText and maxValueText it is rebuilt by resetMarkers, not by
     * clearMarkers.
     */
    private View initialMarker;

    public MpoClubPointsChart(Context context) {
        this(context, (AttributeSet) null);
    }

    public MpoClubPointsChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The inflated layout supplies the progress view, unit text and anchor looked up next.
        // computeSizes reads the progress view's layout height, so it must run after inflation and
        // before anything is placed.
        LayoutInflater.from(context).inflate(2131558971, this, true);
        progressView = this.findViewById(R.id.maxPointView);
        unitText = this.findViewById(R.id.unitText);
        anchor = this.findViewById(R.id.anchor);
        markers = new ArrayList<>();
        markerLabels = new ArrayList<>();
        viewFactory = new ViewFactory(context);
        computeSizes();
        applyAttributes(context, attrs);
    }

    /**
     * All sizes are in pixels and come from the progress view's layout height and bar width.
     * Example: height 400, bar width 40, outer contour 2 and density 2 give markerRadius 200-20-2
     * = 178, minimumMarkerLabelRadius 200+64 = 264 and checkpointIconSize 54.
     */
    private void computeSizes() {
        float density = getResources().getDisplayMetrics().density;
        this.height = progressView.getLayoutParams().height;
        markerRadius = (int) ((float) (height/2) - progressView.getBarWidth()/2 - progressView.getOuterContourSize());
        markerLineSize = progressView.getBarWidth();
        minimumMarkerLabelRadius = height/2 + (int) (markerLineSize+density*12);
        checkpointIconSize = (int) (progressView.getBarWidth() * 1.35);
    }

    /**
     * Reads the six styleable attributes by index and falls back to a 0..100 scale with no
     * checkpoints when attrs is null. When attrs exist but lack the maximum, maxPoint is 0.
     */
    private void applyAttributes(Context context, AttributeSet attrs) {
        boolean loading = false;
        boolean enabled = true;
        int currPoint = 0;
        int maxPoint = 100;
        String unitName = "";
        int[] checkpoints = new int[0];

        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(
                    attrs,
                    com.ixtafen.cxmobile.R.styleable.MpoClubPointsChart,
                    0, 0);
            try {
                currPoint = a.getInteger(1, 0);
                maxPoint = a.getInteger(4, 0);
                unitName = a.getString(5);
                enabled = a.getBoolean(2, true);
                loading = a.getBoolean(3, false);
                int checkpointsArrayId = a.getResourceId(0, 0);
                if (checkpointsArrayId != 0) {
                    // Checkpoints come from an integer array resource named by the attribute; an
                    // id of 0 leaves the empty array.
                    checkpoints = context.getResources().getIntArray(checkpointsArrayId);
                }
            } finally {
                // The TypedArray is recycled even if reading throws, hence the finally.
                a.recycle();
            }
        }

        progressView.setAutoTextSize(false);
        progressView.setUnitTextTypeface(viewFactory.getRegularFont());
        progressView.setTextTypeface(viewFactory.getRegularFont());

        progressView.setTextMode(TextMode.VALUE);
        // Order matters. enabled selects the colours of views created by the following setters,
        // setMaxPoint sets the scale before showPoint and placeCheckpoints position anything, and
        // showPoint runs before placeCheckpoints so reached checkpoints render as icons.
        setEnabled(enabled);
        setLoading(loading);
        setMaxPoint(maxPoint);
        setUnitName(unitName);
        showPoint(currPoint, false, null);
        placeCheckpoints(checkpoints, false, null);
    }

    /**
     * Places a view with no sideways offset.
     */
    private void placeView(View view, int point, int radius, boolean checkpoint, boolean checkIfOverlap, Animation.AnimationListener animationListener) {
        positionView(view, point, radius, checkpoint, checkIfOverlap, 0, animationListener);
    }

    /**
     * Computes a spot on a circle of the given radius around the anchor corner and adds the view
     * there. It then either rotates the view in place or animates it from point 0 to point: with a
     * listener the layout uses point 0 (firstPoint) and the animation carries the view to its
     * angle. Each call adds the view, so the view must be new and have no parent.
     */
    private void positionView(View view, int point, int radius, boolean checkpoint, boolean checkIfOverlap, int offset, Animation.AnimationListener animationListener) {
        int firstPoint = 0;
        if (animationListener == null) {
            firstPoint = point;
        }

        float density = getResources().getDisplayMetrics().density;
        int angle = progressView.getStartAngle();
        int spacer = 90;
        // Zero on the scale sits 90 degrees past the progress view's start angle, converted to
        // radians.
        double currentAngle = (angle + spacer) * Math.PI / 180.0d;
        // UNSPECIFIED measuring gives wrap-content views their natural size, used for the width
        // and height below.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int x;
        int y;
        int layoutWidth;
        if (view.getLayoutParams().width == LayoutParams.WRAP_CONTENT) {
            layoutWidth = view.getMeasuredWidth();
        }
        else {
            layoutWidth = view.getLayoutParams().width;
        }
        int layoutHeight;
        if (view.getLayoutParams().height == LayoutParams.WRAP_CONTENT) {
            layoutHeight = view.getMeasuredHeight();
        }
        else {
            layoutHeight = view.getLayoutParams().height;
        }

        // Extra distance in pixels. It grows by countBy on each pass when overlap checking is on,
        // so the first try is exactly at radius.
        int loopCounter = 0;
        int countBy = 10;

        int overlapExpand = 5;

        // move the view outward step by step until it no longer overlaps the circle
        do {
            // Fraction of the full circle in radians: with maxPoint 100, point 25 gives π/2.
            double angleOfPoint = ((firstPoint * 2) * Math.PI) / maxPoint;
            double positionX = Math.sin(angleOfPoint + currentAngle);
            double positionY = Math.cos(angleOfPoint + currentAngle);
            double distance = radius + loopCounter;

            // Sine drives x and cosine drives y; y becomes a bottom margin, so positive y is
            // upward.
            x = (int) (distance * positionX);
            y = (int) (distance * positionY);

            // center the view on the point, then shift x by the offset side
            x -= layoutWidth / 2;
            y -= layoutHeight / 2;

            if (offset < 0) {
                // Offset -1 moves the view a further half width plus 5dp left and offset 1 the
                // same amount right, so the min and max labels sit on either side of the zero
                // tick.
                x -= layoutWidth / 2 + overlapExpand * density;
            }
            else if (offset > 0) {
                x += layoutWidth / 2 + overlapExpand * density;
            }

            loopCounter = loopCounter + countBy;

        } while(checkIfOverlap && collides(x, y, view.getMeasuredWidth(), view.getMeasuredHeight(), radius));

        // The cast needs RelativeLayout.LayoutParams, which every ViewFactory view has. The rules
        // are added after setLayoutParams but to the same object, so they still apply when addView
        // lays the view out.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.leftMargin = x;
        params.bottomMargin = y;
        view.setLayoutParams(params);
        params.addRule(RelativeLayout.RIGHT_OF, anchor.getId());
        params.addRule(RelativeLayout.ABOVE, anchor.getId());

        this.addView(view);

        if (animationListener == null) {
            // Integer degrees, for example 700 * 360 / 2100 = 120. Skipped while maxPoint is not positive.
            if (checkpoint && maxPoint > 0) {
                // line markers are rotated to follow the circle
                view.setRotation(point * 360 / maxPoint);
            }
        }
        else {
            // need animation
            AnimationSet animationSet = new AnimationSet(false);

            // Rotates by whole degrees around a pivot that lies radius pixels above the view's
            // centre, so the view travels along an arc while its layout stays at point 0.
            // Fill-after keeps the final frame drawn.
            RotateAnimation rotateAnim =
                    new RotateAnimation(0, (point * 360 / maxPoint), Animation.ABSOLUTE, layoutWidth/2, Animation.ABSOLUTE, -(radius - layoutHeight/2));
            rotateAnim.setDuration(1000);
            rotateAnim.setInterpolator(new LinearInterpolator());

            // Only non-tick views, such as reached-checkpoint icons, get the counter-rotation;
            // ticks keep the full turn, matching setRotation in the unanimated path.
            if (!checkpoint) {
                // counter-rotate so the view keeps its orientation
                RotateAnimation rotateAnimBack =
                        new RotateAnimation(0, -(point * 360 / maxPoint), Animation.ABSOLUTE, layoutWidth/2, Animation.ABSOLUTE, layoutHeight/2);
                rotateAnimBack.setDuration(1000);
                rotateAnimBack.setInterpolator(new LinearInterpolator());

                animationSet.addAnimation(rotateAnimBack);
                animationSet .addAnimation(rotateAnim);
            }
            else {
                animationSet.addAnimation(rotateAnim);
            }

            // The listener receives the events of the whole set; AnimationSet(false) lets each
            // rotation keep its own linear interpolator.
            animationSet.setAnimationListener(animationListener);
            animationSet.setFillAfter(true);

            view.startAnimation(animationSet);
        }
    }

    /**
     * True when the rectangle from (x, y) to (x+width, y+height) comes within radius of the
     * origin; clamping 0 into each span gives the rectangle's nearest point. Example: x -30, width
     * 60, y 150, height 40 give nearest (0, 150); with radius 160, 22500 < 25600, so it collides
     * and the caller moves out 10 px.
     */
    private boolean collides(int x, int y, int width, int height, int radius) {
        int closestX = 0 - Math.max(x, Math.min( 0, x + width));
        int closestY = 0 - Math.max(y, Math.min( 0, y + height));
        return closestX*closestX+closestY*closestY < radius*radius;
    }

    /**
     * Returns the stored array itself.
     */
    public int[] getCheckpoints() {
        return checkpoints;
    }

    public int getCurrentPoint() {
        return currentPoint;
    }

    public int getMaxPoint() {
        return maxPoint;
    }

    public String getUnitName() {
        return unitName;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * Replaces all checkpoint markers and labels, and the boolean chooses animated placement.
     * Checkpoints at or above maxPoint get a marker but no label.
     */
    public void placeCheckpoints(int[] checkpoints, boolean checkpointToRemoveMarkersOrHigher, final Animation.AnimationListener outerAnimationListener) {
        this.checkpoints = checkpoints;
        clearMarkers();

        if (!checkpointToRemoveMarkersOrHigher) {
            for (int i = 0; i < checkpoints.length; i++) {
                addCheckpointMarker(checkpoints[i], null);
                if (checkpoints[i] < maxPoint) {
                    addCheckpointLabel(checkpoints[i]);
                }
            }
        }
        else {
            // animate markers first one by one, then label
            for (int i = 0; i < checkpoints.length; i++) {
                // Each marker's animation is started inside this loop, and its label is added only
                // when that animation ends, so each label appears after its marker arrives.
                final int checkpoint = checkpoints[i];
                // Only the last checkpoint forwards events to the outer listener; with an empty
                // array that listener is never called.
                final boolean last = (i == (checkpoints.length - 1));

                addCheckpointMarker(checkpoint, new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        if (last && outerAnimationListener != null) {
                            outerAnimationListener.onAnimationStart(animation);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (checkpoint < maxPoint) {
                            addCheckpointLabel(checkpoint);
                        }

                        if (last && outerAnimationListener != null) {
                            outerAnimationListener.onAnimationEnd(animation);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        if (last && outerAnimationListener != null) {
                            outerAnimationListener.onAnimationRepeat(animation);
                        }
                    }
                });
            }
        }
    }

    private void addCheckpointLabel(int checkpoint) {
        // Label colour follows the enabled state at creation time, and the label is pushed outward
        // from minimumMarkerLabelRadius until it clears that circle.
        CustomTextView tv = viewFactory.createLabel(checkpoint, enabled);
        placeView(tv, checkpoint, minimumMarkerLabelRadius, false, true, null);
        markerLabels.add(tv);
    }

    /**
     * Reached checkpoints (value ≤ currentPoint) become square icons; later ones become ticks
     * 1.5dp wide and as tall as the bar, flagged for rotation. Either way the view is placed on
     * markerRadius without overlap checks.
     */
    private void addCheckpointMarker(int checkpoint, Animation.AnimationListener animated) {
        View v;
        boolean checkpointToRemoveMarker;

        float density = getResources().getDisplayMetrics().density;
        if (checkpoint <= currentPoint) {
            v = viewFactory.createIcon(enabled, checkpointIconSize, checkpointIconSize);
            checkpointToRemoveMarker = false;
        }
        else {
            v = viewFactory.createMarker(enabled, (int) (1.5 * density), markerLineSize);
            checkpointToRemoveMarker = true;
        }
        positionView(v, checkpoint, markerRadius, checkpointToRemoveMarker, false, 0, animated);
        markers.add(v);
    }

    /**
     * Rebuilds the zero tick and the min/max labels, detaching the old ones first because
     * positionView adds each view again. The tick is 30dp longer than the bar and sits 15dp
     * farther out.
     */
    private void resetMarkers() {
        removeFromParent(initialMarker);
        removeFromParent(minValueText);
        removeFromParent(maxValueText);
        initialMarker = null;
        minValueText = null;
        maxValueText = null;

        float density = getResources().getDisplayMetrics().density;
        initialMarker = viewFactory.createMarker(this.enabled, (int) (density*1.5),
                                                               (int) (markerLineSize + density*30));

        placeView(initialMarker, 0, (int) (markerRadius + density*15), false, false, null);

        minValueText = viewFactory.createLabel(0, this.enabled);
        // Points 4 and -4 put the labels just past and just before zero, 14.4 degrees either way
        // with maxPoint 100; offset then shifts them sideways.
        positionView(minValueText, 4, minimumMarkerLabelRadius, false, true, -1, null);

        // The max label appears only for a positive maximum below CHART_MAX, so a maximum of 2100
        // or more shows none.
        if (maxPointForDisplay > 0 && maxPointForDisplay < CHART_MAX) {
            maxValueText = viewFactory.createLabel(maxPointForDisplay, this.enabled);
            positionView(maxValueText, -4, minimumMarkerLabelRadius, false, true, 1, null);
        }
    }

    /**
     * Removes only the checkpoint markers and labels; the zero tick and min/max labels stay.
     */
    private void clearMarkers() {
        for (View marker : markers) {
            removeFromParent(marker);
        }
        for (CustomTextView label : markerLabels) {
            removeFromParent(label);
        }
        markers.clear();
        markerLabels.clear();
    }

    private void removeFromParent(View v) {
        // Null views are skipped; a non-null view must have a ViewGroup parent, since the cast
        // result is used directly.
        if (v != null) {
            ((ViewGroup) v.getParent()).removeView(v);
        }
    }

    public void setCheckpoints(int[] checkpoints) {
        placeCheckpoints(checkpoints, false, null);
    }

    public void setCurrentPoint(int currentPoint) {
        showPoint(currentPoint, false, null);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the progress view is recoloured now. Existing markers and labels keep their colours
        // until placeCheckpoints or setMaxPoint recreates them.
        this.enabled = enabled;
        applyColors();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;


        // While loading, the bar spins with a 60-degree arc and hides its text; stopping restores
        // the text.
        if (this.loading) {
            progressView.setShowTextWhileSpinning(false);
            progressView.setSpinSpeed(6.0f);
            progressView.spin();
            progressView.setSpinningBarLength(60f);
        }
        else {
            progressView.stopSpinning();
            progressView.setShowTextWhileSpinning(true);
        }
    }

    public void setMaxPoint(int maxPoint) {
        // maxPointForDisplay takes any value, while maxPoint changes only for a positive one.
        this.maxPointForDisplay = maxPoint;
        if (maxPoint > 0) {
            this.maxPointForDisplay = maxPoint;
            // Clamp: setMaxPoint(5000) keeps 5000 for display but uses 2100 for angles, and then
            // no max label is drawn.
            if (maxPoint > CHART_MAX) {
                maxPoint = CHART_MAX;
            }

            this.maxPoint = maxPoint;
            progressView.setMaxValue(maxPoint);

            // The min/max labels and zero tick depend on the scale, so they are rebuilt;
            // checkpoint markers are not repositioned here.
            resetMarkers();
        }
        else {
            // A non-positive maximum leaves maxPoint unchanged and gives the progress view the
            // previous scale, or 100 if none was set.
            progressView.setMaxValue(this.maxPoint > 0 ? this.maxPoint : 100);
        }
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;

        unitText.setText(unitName);
    }

    public void showPoint(int point, boolean animated, AnimationStateChangedListener listener) {
        // currentPoint only affects markers created later; existing icons and ticks are not
        // redrawn.
        currentPoint = point;

        if (animated) {
            // Animated fills always start from 0, not from the previous value; a null listener
            // leaves any earlier listener installed.
            progressView.setValueAnimated(0.0f, point, ANIMATION_DURATION);
            if (listener != null) {
                progressView.setOnAnimationStateChangedListener(listener);
            }
        }
        else {
            progressView.setValue(point);
        }

        NumberFormat formatter = NumberFormat.getNumberInstance();
        formatter.setGroupingUsed(true);
        formatter.setMaximumFractionDigits(0);

        // In TEXT mode the progress view shows this formatted string, e.g. 12345 as "12,345" in an
        // English locale, instead of its own value, so the final number appears at once while the
        // bar animates.
        progressView.setText(formatter.format((long) point));
        progressView.setTextMode(TextMode.TEXT);
    }

    /**
     * Picks colour resource ids for the disabled or enabled look, resolves each one through
     * ContextCompat and applies them to the progress view. The enabled bar gets a list of eight
     * colours, the disabled one two.
     */
    private void applyColors() {
        int outerContourColor = R.color.cx_grey_dark;
        int innerContourColor = 2131099725;
        int[] barColors = new int[] {2131099877, 2131099914};
        int rimColor = com.jallenex.mobile.uicomponent.R.color.cx_grey_light;
        int unitColor = 2131099914;
        int textColor = 2131099926;

        if (enabled) {
            outerContourColor = 2131100223;
            innerContourColor = 2131100219;
            barColors = new int[] {2131100214,
                                   2131100212,
                                   2131100212,
                                   2131100210,
                                   2131100210,
                                   2131100210,
                                   2131100210,
                                   2131100210};
            rimColor = 2131100225;
            unitColor = 2131100233;
            textColor = 2131100228;
        }
        progressView.setOuterContourColor(ContextCompat.getColor(this.getContext(), outerContourColor));
        progressView.setInnerContourColor(ContextCompat.getColor(this.getContext(), innerContourColor));
        int[] colors = new int[barColors.length];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = ContextCompat.getColor(this.getContext(), barColors[i]);
        }
        progressView.setBarColor(colors);
        progressView.setRimColor(ContextCompat.getColor(this.getContext(), rimColor));
        progressView.setUnitColor(ContextCompat.getColor(this.getContext(), unitColor));
        progressView.setTextColor(ContextCompat.getColor(this.getContext(), textColor));
    }
}
