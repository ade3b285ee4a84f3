/*
 * A ViewGroup that sizes itself from its FlexParams, places each child at the frame stored in that
 * child's FlexParams, draws children grouped by z-index, and can be wrapped in a ScrollWrapper for
 * scrolling. onMeasure works out this container's size through UnitConverter against a reference
 * size taken from the parent, records it in flexParams.frame and runs the widget layout. It then
 * rebuilds the z-index groups when children changed and runs a LayoutPass for the current
 * direction, and when wrapped it sizes itself to its content. onLayout then places children at
 * their frames. The useScrollWrapper flag decides whether visibility, background, margins and
 * weight go to the lazily created scroller or to this view. Scroll requests record a pending type
 * and target before they check for a scroller.
 */
package flexlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.konylabs.android.KonyMain;
import com.konylabs.api.ui.ContainerWidget;
import com.konylabs.api.ui.MarginHelper;
import com.konylabs.api.ui.SkinnableWidget;
import com.konylabs.api.ui.StateListener;

public final class FlexContainer extends ViewGroup implements ContainerWidget,
		SkinnableWidget, LayoutNode, ScrollNode {

	// Raw bits of Double.NaN; marks a width/height value that was not set.
	private com.konylabs.api.ui.Skin normalSkin = null;
	private com.konylabs.api.ui.Skin focusSkin = null;

	/**
	 * Drawable from normalSkin, or null; used by updateBackground and released by release().
	 */
	private Drawable normalBackground;

	private Drawable focusBackground;

	protected FlexParams flexParams;

	/**
	 * zIndex mapped to a SparseIntArray of child indices; built in onMeasure and read by
	 * getChildDrawingOrder.
	 */
	private SparseArray orderGroups;

	/**
	 * Group key mapped to a SparseArray of GestureDetector; each one is fed every event seen by
	 * onInterceptTouchEvent.
	 */
	SparseArray gestureDetectors;

	SparseArray scaleDetectors;

	/**
	 * Set by setPaddingRect and used only as SkinDrawable insets in updateBackground; null leaves
	 * insets untouched.
	 */
	private Rect padding;

	/**
	 * Selects the LayoutPass and how measureContent combines child extents; starts at 1.
	 */
	private int direction;

	protected boolean stretchWidth;

	protected boolean stretchHeight;

	/**
	 * When true, refreshBackground skips updateBackground until invalidateBackground clears it.
	 */
	private boolean backgroundApplied;

	/**
	 * When true, this view is the content of the scroller, and many settings are routed to the
	 * scroller instead of to this view.
	 */
	boolean useScrollWrapper;

	private boolean scrollingEnabled;

	/**
	 * Set by every add or remove through addChildView/removeChildView; onMeasure then discards
	 * orderGroups and rebuilds them.
	 */
	public boolean childrenChanged;

	/**
	 * Unit handed to every UnitConverter.toPixels call here.
	 */
	long defaultUnit;

	private boolean clipEnabled;

	private LayoutListener layoutListener;

	/**
	 * Null until ensureScrollWrapper creates it; most scroll calls return early while it is null.
	 */
	ScrollWrapper scroller;

	/**
	 * Passed to scroller.setScrollDirection and branched on in measureContent, restoreScrollOffset
	 * and computeEdgeScroll.
	 */
	private int flowMode;

	/**
	 * Holds flowMode while scrolling is disabled, so setScrollingEnabled(true) can restore it.
	 */
	private int savedFlowMode;

	private boolean horizontalScrollBar;

	private boolean verticalScrollBar;

	private boolean bounceEnabled;

	/**
	 * Kind of the last scroll request: 1 from scrollToAxis, 2 from scrollToEdge, 3 from
	 * scrollToChild, 4 from scrollToPosition, 0 once some paths finish.
	 */
	int pendingScrollType;

	/**
	 * Target argument of the last scrollToAxis or scrollToEdge call.
	 */
	int pendingScrollTarget;

	/**
	 * Child requested by scrollToChild; cleared by release().
	 */
	View scrollTarget;

	private boolean fadingEdgeEnabled;

	private int fadingEdgeLength;

	/**
	 * ensureScrollWrapper applies fadingEdgeLength only after setFadingLength has set this.
	 */
	private boolean fadingEdgeLengthSet;

	/**
	 * When true, scroll requests are posted to the scroller's message queue instead of running at
	 * once, and they mostly animate.
	 */
	boolean deferScroll;

	/**
	 * Layout params given to the scroller; setWeight and applyMargins write here while wrapped.
	 */
	android.widget.LinearLayout.LayoutParams scrollLayoutParams;

	private StateListDrawable stateBackground;

	/**
	 * Last array from applyMargins, kept so applyMinHeight can adjust the target height.
	 */
	private int[] margins;

	/**
	 * Visibility to give the scroller when it is created later.
	 */
	private int requestedVisibility;

	boolean pendingLayout;

	boolean pendingRelayout;

	boolean centerScroll;

	EventHandler eventHandler;

	long pendingX;

	long pendingY;

	StateListener stateListener;

	TouchInterceptor touchInterceptor;

	/**
	 * Reference height for height conversion in onMeasure; -1 means unset, and then the measure
	 * spec height is used.
	 */
	int fixedHeight;

	public final void setClipEnabled(boolean enabled)
	{
		clipEnabled = enabled;
		applyClipping(clipEnabled);
	}

	public final boolean isClipEnabled()
	{
		return clipEnabled;
	}

	public final void setLayoutListener(LayoutListener listener)
	{
		layoutListener = listener;
	}

	/**
	 * Defaults: direction and flow mode 1, clipping and scrolling on, both scroll bars on, and a
	 * 12 dp fading edge.
	 */
	public FlexContainer(Context context)
	{
		super(context);
		normalSkin = null;
		focusSkin = null;
		orderGroups = new SparseArray();
		gestureDetectors = new SparseArray();
		scaleDetectors = new SparseArray();
		padding = null;
		direction = 1;
		backgroundApplied = false;
		useScrollWrapper = false;
		scrollingEnabled = true;
		defaultUnit = UnitConverter.defaultUnit;
		clipEnabled = true;
		scroller = null;
		flowMode = 1;
		savedFlowMode = 1;
		horizontalScrollBar = true;
		verticalScrollBar = true;
		bounceEnabled = false;
		fadingEdgeEnabled = true;
		fadingEdgeLength = com.konylabs.api.ui.Skin.dpToPx(12);
		fadingEdgeLengthSet = false;
		deferScroll = false;
		requestedVisibility = View.VISIBLE;
		fixedHeight = -1;
		registerPreDrawListener();
		// Without this, the framework would not call getChildDrawingOrder, and z-index ordering
		// would have no effect.
		setChildrenDrawingOrderEnabled(true);
		scrollLayoutParams = new android.widget.LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.WRAP_CONTENT,
				android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);
	}

	/**
	 * Called again from applyVisibility; each call adds one more FlexPreDrawListener.
	 */
	private void registerPreDrawListener() {
		getViewTreeObserver().addOnPreDrawListener(
				new FlexPreDrawListener(this));
	}

	/**
	 * Turning clipping off also turns off the parent's child clipping so this container can draw
	 * past its own bounds. Turning it back on restores the parent's clipping only when no sibling
	 * FlexContainer still has clipping off.
	 */
	final void applyClipping(boolean enabled) {
		setClipChildren(enabled);
		ViewParent viewparent = getParent();
		if (viewparent instanceof ViewGroup) {
			ViewGroup viewgroup = (ViewGroup) viewparent;
			if (!enabled) {
				viewgroup.setClipChildren(enabled);
			} else {
				boolean restoreParentClipping = false;
				if (viewgroup instanceof FlexContainer) {
					FlexContainer parentContainer = (FlexContainer) viewgroup;
					if (!parentContainer.clipEnabled) {
						restoreParentClipping = true;
					}
				} else if (KonyMain.apiLevel > 17 && viewgroup.getClipChildren()) {
					restoreParentClipping = true;
				}
				if (restoreParentClipping) {
					// the parent keeps its clipping while any sibling container has clipping off
					boolean hasUnclippedChild = false;
					int i = 0;
					do {
						if (i >= viewgroup.getChildCount()) {
							break;
						}
						View view = viewgroup.getChildAt(i);
						if (view instanceof FlexContainer) {
							FlexContainer child = (FlexContainer) view;
							if (!child.clipEnabled) {
								hasUnclippedChild = true;
								break;
							}
						}
						i++;
					} while (true);
					if (!hasUnclippedChild) {
						viewgroup.setClipChildren(enabled);
					}
				}
			}
		}
		// Padding clipping follows the same flag as child clipping.
		setClipToPadding(enabled);
	}

	/**
	 * Mutates the given params by giving them a fresh Measurement frame, which onMeasure and
	 * measureContent then fill and read.
	 */
	public final void setFlexParams(FlexParams flexparams) {
		flexParams = flexparams;
		flexParams.frame = new Measurement();
	}

	/**
	 * A null skin clears the drawable; call updateBackground or refreshBackground afterwards for
	 * the change to show.
	 */
	public final void setNormalSkin(com.konylabs.api.ui.Skin skin) {
		normalSkin = skin;
		if (normalSkin != null) {
			normalBackground = normalSkin.getBackgroundDrawable();
			if (normalBackground instanceof SkinDrawable) {
				SkinDrawable skindrawable = (SkinDrawable) normalBackground;
				skindrawable.setContainerBackground(true);
			}
		} else {
			normalBackground = null;
		}
	}

	/**
	 * A non-null focus skin makes the view focusable; passing null later does not reset
	 * focusability.
	 */
	public final void setFocusSkin(com.konylabs.api.ui.Skin skin) {
		focusSkin = skin;
		if (focusSkin != null) {
			focusBackground = focusSkin.getBackgroundDrawable();
			if (focusBackground instanceof SkinDrawable) {
				SkinDrawable skindrawable = (SkinDrawable) focusBackground;
				skindrawable.setContainerBackground(true);
			}
			setFocusable(true);
		} else {
			focusBackground = null;
		}
	}

	/**
	 * Applies padding as insets, then installs either a state list or the normal drawable. When
	 * wrapped and the scroller exists, the background goes on the scroller, and this view's
	 * background is cleared so it is painted only once.
	 */
	public final void updateBackground() {
		if (padding != null && (focusBackground instanceof SkinDrawable)) {
			SkinDrawable skindrawable = (SkinDrawable) focusBackground;
			skindrawable.setInsets(padding);
		}
		if (padding != null && (normalBackground instanceof SkinDrawable)) {
			SkinDrawable skindrawable1 = (SkinDrawable) normalBackground;
			skindrawable1.setInsets(padding);
		}
		// StateListDrawable uses the first matching state, so focused and pressed entries must
		// come before the plain enabled entry.
		if (focusBackground != null) {
			stateBackground = new StateListDrawable();
			stateBackground.addState(FOCUSED_STATE_SET, focusBackground);
			stateBackground
					.addState(PRESSED_ENABLED_STATE_SET, focusBackground);
			stateBackground.addState(ENABLED_STATE_SET, normalBackground);
			if (useScrollWrapper && scroller != null) {
				scroller.setBackgroundDrawable(stateBackground);
				setBackgroundDrawable(null);
			} else {
				setBackgroundDrawable(stateBackground);
			}
		} else {
			if (useScrollWrapper && scroller != null) {
				scroller.setBackgroundDrawable(normalBackground);
				setBackgroundDrawable(null);
			} else {
				setBackgroundDrawable(normalBackground);
			}
		}
	}

	@Override
	public final void removeChildView(View view) {
		super.removeView(view);
		childrenChanged = true;
	}

	@Override
	public final void addChildView(View view) {
		super.addView(view);
		childrenChanged = true;
	}

	@Override
	public final void addChildView(View view, int index) {
		// An index past the end is clamped to append; for example, with 3 children an index of 7
		// becomes 3, so addView gets a valid position.
		if (index > getChildCount()) {
			index = getChildCount();
		}
		super.addView(view, index);
		childrenChanged = true;
	}

	@Override
	public final void addChildView(View view, int index, ViewGroup.LayoutParams layoutparams) {
		if (index > getChildCount()) {
			index = getChildCount();
		}
		super.addView(view, index, layoutparams);
		childrenChanged = true;
	}

	@Override
	public final void addChildView(View view, ViewGroup.LayoutParams layoutparams) {
		super.addView(view, layoutparams);
		childrenChanged = true;
		getChildCount();
	}

	/**
	 * When wrapped, only the scroller's visibility changes; if the scroller does not exist yet,
	 * the value waits in requestedVisibility for ensureScrollWrapper.
	 */
	public final void applyVisibility(int visibility) {
		requestedVisibility = visibility;
		if (useScrollWrapper) {
			if (scroller != null) {
				scroller.setVisibility(visibility);
				registerPreDrawListener();
			}
		} else {
			super.setVisibility(visibility);
		}
	}

	/**
	 * Has an effect only when this view is laid out by a LinearLayout; other params are left
	 * alone.
	 */
	public final void setChildGravity(int gravity) {
		ViewGroup.LayoutParams layoutparams = getLayoutParams();
		if (layoutparams instanceof android.widget.LinearLayout.LayoutParams) {
			android.widget.LinearLayout.LayoutParams layoutparams1 = (android.widget.LinearLayout.LayoutParams) layoutparams;
			layoutparams1.gravity = gravity;
			setLayoutParams(layoutparams);
		}
	}

	/**
	 * Maps a drawing position to a child index using the z-index groups built in onMeasure.
	 * SparseArray iterates keys in ascending order, so lower z-index groups draw first and later
	 * groups draw on top. Inside a group, children keep insertion order, because onMeasure appends
	 * with keys 0..n-1 and the key equals the position. Example: children with zIndex 3, 1, 2, 0
	 * form groups {1: [1, 3], 2: [2], 3: [0]}, so the draw order is 1, 3, 2, 0. A position past
	 * the last grouped child returns 0.
	 */
	@Override
	protected final int getChildDrawingOrder(int childCount, int drawingPosition) {
		if (orderGroups != null && orderGroups.size() > 0) {
			int position = 0;
			int groupIndex = 0;
			do {
				if (groupIndex >= orderGroups.size()) {
					break;
				}
				int zIndex = orderGroups.keyAt(groupIndex);
				SparseIntArray sparseintarray = (SparseIntArray) orderGroups
						.get(zIndex);
				if (sparseintarray != null) {
					for (int j1 = 0; j1 < sparseintarray.size(); j1++) {
						if (drawingPosition == position) {
							return sparseintarray.get(j1);
						}
						position++;
					}

				}
				groupIndex++;
			} while (true);
			return 0;
		}
		return super.getChildDrawingOrder(childCount, drawingPosition);
	}

	/**
	 * Uses the frame width and height unchanged as the measure specs. A GONE child is not measured
	 * but still reports its last measured size, which is copied into flexparams and returned as
	 * {width, height}.
	 */
	public static int[] measureChild(View view, FlexParams flexparams) {
		if (view.getVisibility() != View.GONE) {
			view.measure(flexparams.frame.width, flexparams.frame.height);
		}
		flexparams.width = view.getMeasuredWidth();
		flexparams.height = view.getMeasuredHeight();
		int[] ai = new int[2];
		ai[0] = view.getMeasuredWidth();
		ai[1] = view.getMeasuredHeight();
		return ai;
	}

	/**
	 * A null view means this container's own widget. Other views must carry FlexParams, or the
	 * cast throws.
	 */
	public final void runLayout(View view) {
		if (view != null) {
			FlexParams flexparams = (FlexParams) view.getLayoutParams();
			if (flexparams.widget != null) {
				flexparams.widget.doLayout();
			}
		} else if (flexParams.widget != null) {
			flexParams.widget.doLayout();
		}
	}

	public final void setFlowMode(int mode) {
		flowMode = mode;
		if (scroller != null) {
			scroller.setScrollDirection(flowMode);
		}
	}

	@Override
	protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// When wrapped, this block is skipped, and the size comes from measureContent at the end.
		if (!useScrollWrapper) {
			ViewGroup viewgroup = (ViewGroup) getParent();
			if (viewgroup != null) {
				viewgroup.getParent();
			}
			int widthSize = MeasureSpec.getSize(widthMeasureSpec);
			int heightSize = MeasureSpec.getSize(heightMeasureSpec);
			int widthMode = MeasureSpec.getMode(widthMeasureSpec);
			int heightMode = MeasureSpec.getMode(heightMeasureSpec);
			int measuredWidth;
			int measuredHeight;
			// Inside another FlexContainer, an EXACTLY spec wins; otherwise the value is converted
			// against the spec size. Frame and widget layout are not updated in this branch.
			if (viewgroup instanceof FlexContainer) {
				if (widthMode != MeasureSpec.EXACTLY) {
					measuredWidth = (int) UnitConverter.toPixels(
							flexParams.widthValue, defaultUnit, widthSize);
				} else {
					measuredWidth = widthSize;
				}
				if (heightMode != MeasureSpec.EXACTLY) {
					measuredHeight = (int) UnitConverter.toPixels(
							flexParams.heightValue, defaultUnit, heightSize);
				} else {
					measuredHeight = heightSize;
				}
			} else {
				// An unset value falls back to the FlexContainer default from FlexDefaults.
				if (flexParams.widthValue == UnitConverter.NOT_SET) {
					measuredWidth = (int) UnitConverter.toPixels(getDefaultWidth(),
							defaultUnit, widthSize);
				} else {
					measuredWidth = (int) UnitConverter.toPixels(
							flexParams.widthValue, defaultUnit, widthSize);
				}
				if (flexParams.heightValue == UnitConverter.NOT_SET) {
					measuredHeight = (int) UnitConverter.toPixels(getDefaultHeight(),
							defaultUnit, heightSize);
				} else if (fixedHeight != -1) {
					measuredHeight = (int) UnitConverter.toPixels(
							flexParams.heightValue, defaultUnit, fixedHeight);
				} else {
					measuredHeight = (int) UnitConverter.toPixels(
							flexParams.heightValue, defaultUnit, heightSize);
				}
				// Inside a LinearContainer, the reference size comes from the parent rather than
				// from the spec, and it overrides the values above.
				if (viewgroup instanceof com.konylabs.api.ui.LinearContainer) {
					if (((com.konylabs.api.ui.LinearContainer) viewgroup).isWeighted()) {
						// Example: widthSize 600 with weight 2 gives 300, which is then the
						// reference for both width and height. A weight of 0 gives float infinity,
						// and the int cast turns it into Integer.MAX_VALUE.
						int weightedWidth = (int) ((float) widthSize / ((android.widget.LinearLayout.LayoutParams) getLayoutParams()).weight);
						if (flexParams.widthValue != UnitConverter.NOT_SET) {
							measuredWidth = (int) UnitConverter.toPixels(
									flexParams.widthValue, defaultUnit, weightedWidth);
						}
						if (flexParams.heightValue != UnitConverter.NOT_SET) {
							measuredHeight = (int) UnitConverter.toPixels(
									flexParams.heightValue, defaultUnit, weightedWidth);
						}
					} else {
						// When unweighted, the parent's measured width is the reference for both
						// width and height.
						int parentWidth = viewgroup.getMeasuredWidth();
						if (flexParams.widthValue == UnitConverter.NOT_SET) {
							measuredWidth = (int) UnitConverter.toPixels(getDefaultWidth(),
									defaultUnit, parentWidth);
						} else {
							measuredWidth = (int) UnitConverter.toPixels(
									flexParams.widthValue, defaultUnit, parentWidth);
						}
						if (flexParams.heightValue == UnitConverter.NOT_SET) {
							measuredHeight = (int) UnitConverter.toPixels(getDefaultHeight(),
									defaultUnit, parentWidth);
						} else {
							measuredHeight = (int) UnitConverter.toPixels(
									flexParams.heightValue, defaultUnit, parentWidth);
						}
					}
					// In a VERTICAL container this one takes the full offered width. Height is
					// stretched only when the parent measured it EXACTLY.
					if (stretchWidth || ((com.konylabs.api.ui.LinearContainer) viewgroup).getOrientation() == android.widget.LinearLayout.VERTICAL) {
						measuredWidth = widthSize;
					}
					if (stretchHeight && heightMode == MeasureSpec.EXACTLY) {
						measuredHeight = heightSize;
					}
				} else if (fixedHeight == -1 && heightMode == MeasureSpec.EXACTLY) {
					measuredHeight = heightSize;
				}
				// The transform is applied only on API level 11 or higher, and again for children
				// in onLayout.
				if (KonyMain.apiLevel >= 11) {
					SdkCompat.applyTransform(this, flexParams.transform, flexParams.anchorPoint);
				}
				// The frame is filled before runLayout so the widget layout sees this measure's
				// size and position.
				flexParams.frame.left = getLeft();
				flexParams.frame.top = getTop();
				flexParams.frame.height = measuredHeight;
				flexParams.frame.width = measuredWidth;
				runLayout(null);
			}
			setMeasuredDimension(measuredWidth, measuredHeight);
		}
		// children are drawn grouped by their z-index
		if (orderGroups != null) {
			// Clearing only when children changed keeps groups stable across repeated measures;
			// without it, indices would go stale after an add or remove.
			if (childrenChanged) {
				orderGroups.clear();
				childrenChanged = false;
			}
			if (orderGroups.size() == 0) {
				for (int i1 = 0; i1 < getChildCount(); i1++) {
					FlexParams flexparams = (FlexParams) getChildAt(i1)
							.getLayoutParams();
					// A zIndex of 1 or less, including 0 and negatives, shares group 1.
					if (flexparams.zIndex > 1) {
						SparseIntArray sparseintarray = (SparseIntArray) orderGroups
								.get(flexparams.zIndex);
						if (sparseintarray == null) {
							sparseintarray = new SparseIntArray();
						}
						// Appending under key size() keeps each group's keys 0..n-1 in child
						// order.
						sparseintarray.append(sparseintarray.size(), i1);
						orderGroups.put(flexparams.zIndex,
								sparseintarray);
					} else {
						SparseIntArray sparseintarray1 = (SparseIntArray) orderGroups
								.get(1);
						if (sparseintarray1 == null) {
							sparseintarray1 = new SparseIntArray();
						}
						sparseintarray1.append(sparseintarray1.size(), i1);
						orderGroups.put(1, sparseintarray1);
					}
				}

			}
		}
		// Runs on every measure, including when wrapped, so child frames are fresh before
		// measureContent reads them.
		LayoutPass layoutpass = LayoutPass.forDirection(direction);
		layoutpass.layout(this);
		if (useScrollWrapper) {
			measureContent();
		}
	}

	private void measureContent() {
		// If either content size is unset, both are derived from child frames; otherwise both are
		// converted against the parent's measured size. The parent is the scroller when wrapped,
		// because ensureScrollWrapper adds this view to it.
		if (flexParams.contentWidth == UnitConverter.NOT_SET || flexParams.contentHeight == UnitConverter.NOT_SET) {
			int width = 0;
			int height = 0;
			for (int k = 0; k < getChildCount(); k++) {
				View view = getChildAt(k);
				FlexParams flexparams1;
				if ((flexparams1 = (FlexParams) view
						.getLayoutParams()) == null
						|| flexparams1.frame == null
						|| view.getVisibility() == View.GONE) {
					// Children with no FlexParams, no frame, or GONE visibility add nothing; other
					// params types fail at the cast.
					continue;
				}
				int right = flexparams1.frame.left
						+ flexparams1.frame.width;
				int bottom = flexparams1.frame.top
						+ flexparams1.frame.height;
				// Each flowMode and direction pair either keeps the largest right/bottom edge or
				// sums margin boxes along one axis. Example: flowMode 1, direction 2, two children
				// with margin+width+margin of 10+100+10 and 0+50+0 give width 170, and height is
				// the largest bottom. Unhandled modes leave both sizes at 0.
				switch (flowMode) {
				default:
					break;

				case 1: // '\001'
					switch (direction) {
					default:
						break;

					case 1: // '\001'
					case 3: // '\003'
						if (right > width) {
							width = right;
						}
						break;

					case 2: // '\002'
						int boxWidth;
						// A box whose margins make its total 0 or less is not added.
						if ((boxWidth = flexparams1.frame.marginLeft
								+ flexparams1.frame.width + flexparams1.frame.marginRight) > 0) {
							width += boxWidth;
						}
						break;
					}
					if (bottom > height) {
						height = bottom;
					}
					break;

				case 2: // '\002'
					switch (direction) {
					default:
						break;

					case 1: // '\001'
					case 2: // '\002'
						if (bottom > height) {
							height = bottom;
						}
						break;

					case 3: // '\003'
						int boxHeight;
						if ((boxHeight = flexparams1.frame.marginTop
								+ flexparams1.frame.height + flexparams1.frame.marginBottom) > 0) {
							height += boxHeight;
						}
						break;
					}
					if (right > width) {
						width = right;
					}
					break;

				case 3: // '\003'
				case 4: // '\004'
					switch (direction) {
					default:
						break;

					case 1: // '\001'
						if (right > width) {
							width = right;
						}
						if (bottom > height) {
							height = bottom;
						}
						break;

					case 2: // '\002'
						int boxWidth;
						if ((boxWidth = flexparams1.frame.marginLeft
								+ flexparams1.frame.width + flexparams1.frame.marginRight) > 0) {
							width += boxWidth;
						}
						if (bottom > height) {
							height = bottom;
						}
						break;

					case 3: // '\003'
						if (right > width) {
							width = right;
						}
						int boxHeight;
						if ((boxHeight = flexparams1.frame.marginTop
								+ flexparams1.frame.height + flexparams1.frame.marginBottom) > 0) {
							height += boxHeight;
						}
						break;
					}
					break;
				}
			}

			// The content is never smaller than the parent, so a short content still fills the
			// viewport.
			View parent = (View) getParent();
			if (width < parent.getMeasuredWidth()) {
				width = parent.getMeasuredWidth();
			}
			if (height < parent.getMeasuredHeight()) {
				height = parent.getMeasuredHeight();
			}
			setMeasuredDimension(width, height);
			if (stateListener != null) {
				stateListener.updateState(StateKeys.contentWidth, width);
				stateListener.updateState(StateKeys.contentHeight, height);
			}
			return;
		} else {
			// Explicit content sizes are used as they are, even if smaller than the parent.
			ViewGroup viewgroup = (ViewGroup) getParent();
			int width = (int) UnitConverter.toPixels(
					flexParams.contentWidth, defaultUnit,
					viewgroup.getMeasuredWidth());
			int height = (int) UnitConverter.toPixels(
					flexParams.contentHeight, defaultUnit,
					viewgroup.getMeasuredHeight());
			setMeasuredDimension(width, height);
			if (stateListener != null) {
				stateListener.updateState(StateKeys.contentWidth, width);
				stateListener.updateState(StateKeys.contentHeight, height);
			}
			return;
		}
	}

	@Override
	protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
		// The passed bounds are ignored; each child goes at its frame origin with its measured
		// size.
		for (int i1 = 0; i1 < getChildCount(); i1++) {
			View view = getChildAt(i1);
			if (view.getVisibility() == View.GONE) {
				continue;
			}
			FlexParams flexparams = (FlexParams) view
					.getLayoutParams();
			view.layout(flexparams.frame.left, flexparams.frame.top,
					((flexparams.frame.left + view
							.getMeasuredWidth())), (flexparams.frame.top + view
					.getMeasuredHeight()));
			if (KonyMain.apiLevel >= 11) {
				SdkCompat.applyTransform(view, flexparams.transform, flexparams.anchorPoint);
			}
		}

		// Runs once after all children are placed.
		if (layoutListener != null) {
			layoutListener.onChildrenLaidOut();
		}
	}

	@Override
	protected final void dispatchDraw(Canvas canvas) {
		// Clips to the skin's clip path, for example a shaped border, and falls back to the frame
		// rectangle when there is no SkinDrawable or clipPath throws. The frame size is used, not
		// getWidth/getHeight.
		if (clipEnabled && !useScrollWrapper) {
			Drawable drawable = getBackground();
			if (drawable != null && (drawable instanceof SkinDrawable)) {
				SkinDrawable skindrawable = (SkinDrawable) drawable;
				Path path = skindrawable.getClipPath();
				try {
					canvas.clipPath(path);
				} catch (Exception exception) {
					canvas.clipRect(new Rect(0, 0, flexParams.frame.width,
							flexParams.frame.height));
				}
			} else {
				canvas.clipRect(new Rect(0, 0, flexParams.frame.width,
						flexParams.frame.height));
			}
		}
		super.dispatchDraw(canvas);
	}

	@Override
	public final boolean onInterceptTouchEvent(MotionEvent motionevent) {
		// Never intercepts beyond what super returns; detectors only observe events on their way
		// to the children.
		boolean intercepted = super.onInterceptTouchEvent(motionevent);
		int gestureGroupCount = gestureDetectors.size();
		int scaleGroupCount = scaleDetectors.size();
		if (!useScrollWrapper && touchInterceptor != null) {
			touchInterceptor.onInterceptTouch(motionevent);
		}
		// Every detector in every group sees each event, in key order.
		if (!useScrollWrapper && (gestureGroupCount > 0 || scaleGroupCount > 0)) {
			for (int k = 0; k < gestureGroupCount; k++) {
				SparseArray sparsearray = (SparseArray) gestureDetectors
						.valueAt(k);
				int i1 = 0;
				while (i1 < sparsearray.size()) {
					GestureDetector gesturedetector = (GestureDetector) sparsearray
							.valueAt(i1);
					gesturedetector.onTouchEvent(motionevent);
					i1++;
				}
			}

			for (int l = 0; l < scaleGroupCount; l++) {
				SparseArray sparsearray1 = (SparseArray) scaleDetectors
						.valueAt(l);
				int j1 = 0;
				while (j1 < sparsearray1.size()) {
					ScaleGestureDetector scalegesturedetector = (ScaleGestureDetector) sparsearray1
							.valueAt(j1);
					scalegesturedetector.onTouchEvent(motionevent);
					j1++;
				}
			}

		}
		return intercepted;
	}

	public final void enableStretchWidth(boolean flag)
	{
		stretchWidth = true;
	}

	public final void enableStretchHeight(boolean flag) {
		stretchHeight = true;
	}

	/**
	 * Width 0 with a weight lets LinearLayout share out leftover space. When wrapped, only
	 * scrollLayoutParams changes, which the scroller gets when ensureScrollWrapper or applyMargins
	 * assigns them.
	 */
	public final void setWeight(float weight) {
		ViewGroup.LayoutParams layoutparams = getLayoutParams();
		if (layoutparams instanceof android.widget.LinearLayout.LayoutParams) {
			if (useScrollWrapper) {
				scrollLayoutParams.width = 0;
				scrollLayoutParams.weight = weight;
				return;
			}
			layoutparams.width = 0;
			((android.widget.LinearLayout.LayoutParams) layoutparams).weight = weight;
			setLayoutParams(layoutparams);
		}
	}

	@Override
	public final void invalidateBackground() {
		// Forces the next refreshBackground to rebuild the background.
		backgroundApplied = false;
		refreshBackground();
	}

	@Override
	public final void refreshBackground() {
		if (backgroundApplied) {
			return;
		} else {
			updateBackground();
			backgroundApplied = true;
			return;
		}
	}

	@Override
	public final void applyMargins(int[] ai) {
		// Array order is left, top, right, bottom, and at least four entries are read. Margins go
		// on the scroller when wrapped, since the scroller is what the parent lays out.
		margins = ai;
		int left = ai[0];
		int top = ai[1];
		int right = ai[2];
		int bottom = ai[3];
		if (useScrollWrapper) {
			scrollLayoutParams.setMargins(left, top, right, bottom);
			if (scroller != null) {
				scroller.setLayoutParams(scrollLayoutParams);
			}
		} else {
			ViewGroup.LayoutParams layoutparams = getLayoutParams();
			if (layoutparams instanceof ViewGroup.MarginLayoutParams) {
				((ViewGroup.MarginLayoutParams) layoutparams).setMargins(left, top,
						right, bottom);
				setLayoutParams(layoutparams);
			}
		}
	}

	public final void setPaddingRect(int[] ai)
	{
		// Only stored; it reaches the drawables as insets at the next updateBackground and does
		// not change the view's own padding.
		padding = new Rect();
		padding.left = ai[0];
		padding.top = ai[1];
		padding.right = ai[2];
		padding.bottom = ai[3];
	}

	/**
	 * Detaches drawables and children and drops the scroller; only the normal drawable is handed
	 * to Skin.releaseDrawable. Removing the scroller's views also detaches this view from it.
	 */
	public final void release() {
		if (normalBackground != null) {
			normalBackground.setCallback(null);
			com.konylabs.api.ui.Skin.releaseDrawable(normalBackground);
		}
		if (focusBackground != null) {
			focusBackground.setCallback(null);
		}
		setBackgroundDrawable(null);
		normalBackground = null;
		focusBackground = null;
		if (scroller != null) {
			scroller.removeAllViews();
		}
		scrollTarget = null;
		scroller = null;
		removeAllViews();
	}

	/**
	 * Returns the view a parent should hold: the scroller, created if needed, when wrapped, or
	 * else this view.
	 */
	@Override
	public final View getScrollRoot() {
		ViewGroup viewgroup = this;
		if (useScrollWrapper) {
			viewgroup = ensureScrollWrapper();
		}
		return viewgroup;
	}

	/**
	 * Re-reads drawables from the stored skins, so changes inside the skin objects show, then
	 * rebuilds the background.
	 */
	@Override
	public final void reapplyStyle() {
		setNormalSkin(normalSkin);
		setFocusSkin(focusSkin);
		updateBackground();
	}

	/**
	 * A disabled container consumes touch events without passing them to its children.
	 */
	@Override
	public final boolean dispatchTouchEvent(MotionEvent motionevent) {
		if (isEnabled()) {
			return super.dispatchTouchEvent(motionevent);
		}
		return true;
	}

	/**
	 * Key events are swallowed the same way while disabled.
	 */
	@Override
	public final boolean dispatchKeyEvent(KeyEvent keyevent) {
		if (isEnabled()) {
			return super.dispatchKeyEvent(keyevent);
		} else {
			return true;
		}
	}

	public final void setDirection(int direction) {
		this.direction = direction;
	}

	public final int getDirection() {
		return direction;
	}

	public final void setHorizontalScrollBar(boolean enabled) {
		horizontalScrollBar = enabled;
		if (scroller != null) {
			scroller.setHorizontalScrollBarEnabled(horizontalScrollBar);
		}
	}

	public final void setVerticalScrollBar(boolean enabled) {
		verticalScrollBar = enabled;
		if (scroller != null) {
			scroller.setVerticalScrollBarEnabled(verticalScrollBar);
		}
	}

	public final void setBounce(boolean enabled) {
		bounceEnabled = enabled;
		if (scroller != null) {
			scroller.setBounces(bounceEnabled);
		}
	}

	/**
	 * Scrolls so the child's left/top, which are relative to this content view, sit at the
	 * viewport origin. Without a view, container or scroller it does nothing and leaves the
	 * pending state.
	 */
	void scrollToView(com.konylabs.api.ui.ScrollContainer v, View view) {
		if (view == null) {
			return;
		}
		int left = view.getLeft();
		int top = view.getTop();
		if (v == null || scroller == null) {
			return;
		} else {
			if (deferScroll && centerScroll) {
				v.animateScrollTo(left, top);
			} else if (centerScroll) {
				v.animateScrollTo(left, top);
			} else {
				v.scrollTo(left, top);
			}
			// Clearing the pending type marks the child request as done.
			pendingScrollType = 0;
			return;
		}
	}

	/**
	 * The request is stored first, so when no scroller exists yet it stays in pendingScrollType 3,
	 * scrollTarget and centerScroll.
	 */
	public final void scrollToChild(View view, boolean centerScroll)
	{
		pendingScrollType = 3;
		scrollTarget = view;
		this.centerScroll = centerScroll;
		if (scroller == null) {
			return;
		}
		com.konylabs.api.ui.ScrollContainer v = scroller;
		if (!deferScroll) {
			scrollToView(v, view);
			return;
		} else {
			// Posting runs the scroll after the scroller's current pass, for example once layout
			// has given the child its position.
			v.post(new ScrollPostRunnable(this, v, view));
			return;
		}
	}

	/**
	 * Scrolls to the start. In flowMode 3, target 1 keeps the vertical offset and target 2 keeps
	 * the horizontal one; for example, target 2 with scrollX 40 scrolls to (40, 0). Other modes go
	 * to (0, 0). The pending type is cleared only on the deferred path.
	 */
	void restoreScrollOffset(com.konylabs.api.ui.ScrollContainer v, int target) {
		int x = 0;
		int y = 0;
		if (v == null) {
			return;
		}
		if (scroller == null) {
			return;
		}
		if (flowMode == 3) {
			if (target == 1) {
				y = v.getScrollY();
			} else if (target == 2) {
				x = v.getScrollX();
			}
		}
		if (deferScroll) {
			v.animateScrollTo(x, y);
			pendingScrollType = 0;
		} else {
			v.scrollTo(x, y);
		}
	}

	/**
	 * Stores the request, then runs restoreScrollOffset now or posts it when deferred.
	 */
	public final void scrollToAxis(int target)
	{
		pendingScrollType = 1;
		pendingScrollTarget = target;
		if (scroller == null) {
			return;
		}
		com.konylabs.api.ui.ScrollContainer v = scroller;
		if (!deferScroll) {
			restoreScrollOffset(v, target);
			return;
		} else {
			v.post(new EdgeScrollRunnable(this, v, target));
			return;
		}
	}

	/**
	 * Scrolls to the far edge of the content, the scroller's first child, as chosen by flowMode
	 * and target. Example: flowMode 2 with content height 1200, viewport 400 and scrollY 300 gives
	 * visible bottom 700, so y becomes 1200.
	 */
	void computeEdgeScroll(com.konylabs.api.ui.ScrollContainer v, int target) {
		int x = 0;
		int y = 0;
		if (v == null) {
			return;
		}
		if (v.getChildCount() == 0) {
			return;
		}
		if (scroller == null) {
			return;
		}
		int contentWidth = v.getChildAt(0).getMeasuredWidth();
		int contentHeight = v.getChildAt(0).getMeasuredHeight();
		int visibleRight = v.getScrollX() + v.getMeasuredWidth();
		int visibleBottom = v.getScrollY() + v.getMeasuredHeight();
		// Returning when the visible edge already equals the content edge leaves the pending type
		// unchanged.
		if (flowMode == 1 || flowMode == 4) {
			if (visibleRight == contentWidth) {
				return;
			}
			x = contentWidth;
		} else if (flowMode == 2) {
			if (visibleBottom == contentHeight) {
				return;
			}
			y = contentHeight;
		} else if (flowMode == 3) {
			if (target == 1) {
				if (visibleRight == contentWidth) {
					return;
				}
				x = contentWidth;
				y = v.getScrollY();
			} else if (target == 2) {
				if (visibleBottom == contentHeight) {
					return;
				}
				x = v.getScrollX();
				y = contentHeight;
			} else if (target == 3) {
				// Target 3 does nothing only when both edges are already reached.
				if (visibleRight == contentWidth && visibleBottom == contentHeight) {
					return;
				}
				x = contentWidth;
				y = contentHeight;
			}
		}
		if (deferScroll) {
			v.animateScrollTo(x, y);
			pendingScrollType = 0;
		} else {
			v.scrollTo(x, y);
		}
	}

	/**
	 * Stores the request, then runs computeEdgeScroll now or posts it when deferred.
	 */
	public final void scrollToEdge(int target)
	{
		pendingScrollType = 2;
		pendingScrollTarget = target;
		if (scroller == null) {
			return;
		}
		com.konylabs.api.ui.ScrollContainer v = scroller;
		if (!deferScroll) {
			computeEdgeScroll(v, target);
			return;
		} else {
			v.post(new AxisScrollRunnable(this, v, target));
			return;
		}
	}

	public final void setFadingEdge(boolean enabled)
	{
		fadingEdgeEnabled = enabled;
		if (scroller != null) {
			scroller.setHorizontalFadingEdgeEnabled(fadingEdgeEnabled);
			scroller.setVerticalFadingEdgeEnabled(fadingEdgeEnabled);
		}
	}

	/**
	 * The length is given in dp and stored in pixels; the set flag lets a scroller created later
	 * pick it up.
	 */
	public final void setFadingLength(int length) {
		fadingEdgeLength = com.konylabs.api.ui.Skin.dpToPx(length);
		fadingEdgeLengthSet = true;
		if (scroller != null) {
			scroller.setFadingEdgeLength(fadingEdgeLength);
		}
	}

	/**
	 * x and y are in defaultUnit, converted against the scroller's measured size. With no
	 * scroller, only the pending values are kept.
	 */
	public final void scrollToPosition(long x, long y, boolean animate)
	{
		pendingScrollType = 4;
		pendingX = x;
		pendingY = y;
		if (scroller != null) {
			int xPixels = (int) UnitConverter.toPixels(x, defaultUnit,
					scroller.getMeasuredWidth());
			int yPixels = (int) UnitConverter.toPixels(y, defaultUnit,
					scroller.getMeasuredHeight());
			if (animate) {
				scroller.animateScrollTo(xPixels, yPixels);
			} else {
				scroller.scrollTo(xPixels, yPixels);
			}
		}
	}

	/**
	 * A repeated call returns early so savedFlowMode is not overwritten with 4. Example: flowMode
	 * 2, disable gives saved 2 and flow 4, a second disable is ignored, and enable restores 2. A
	 * setFlowMode made while disabled is replaced on re-enable.
	 */
	public final void setScrollingEnabled(boolean enabled) {
		if (scrollingEnabled == enabled) {
			return;
		}
		scrollingEnabled = enabled;
		if (!scrollingEnabled) {
			savedFlowMode = flowMode;
			flowMode = 4;
			if (scroller != null) {
				scroller.setScrollDirection(flowMode);
			}
		} else {
			flowMode = savedFlowMode;
			if (scroller != null) {
				scroller.setScrollDirection(flowMode);
			}
		}
	}

	@Override
	public final int getChildCount() {
		return super.getChildCount();
	}

	@Override
	public final View getChildAt(int index) {
		return super.getChildAt(index);
	}

	/**
	 * When wrapped, this is the scroller's measured height, the viewport, rather than this view's
	 * content height.
	 */
	public final int getContentHeight() {
		if (useScrollWrapper && scroller != null) {
			return scroller.getMeasuredHeight();
		} else {
			return getMeasuredHeight();
		}
	}

	public final int getContentWidth() {
		if (useScrollWrapper && scroller != null) {
			return scroller.getMeasuredWidth();
		} else {
			return getMeasuredWidth();
		}
	}

	/**
	 * Acts only when height stretching is on, raises the height only when it is below the
	 * margin-adjusted target, and writes the height into LinearLayout params when present.
	 */
	public final void applyMinHeight(int height) {
		if (!stretchHeight) {
			return;
		} else {
			int targetHeight = height;
			if(margins != null){
				 targetHeight = MarginHelper.adjustHeight(height,margins);
			}
			if (getMeasuredHeight() >= targetHeight) {
				return;
			} else {
				setMinimumHeight(targetHeight);
				if (getLayoutParams() instanceof android.widget.LinearLayout.LayoutParams) {
					android.widget.LinearLayout.LayoutParams layoutparams = (android.widget.LinearLayout.LayoutParams) getLayoutParams();
					layoutparams.height = targetHeight;
					setLayoutParams(layoutparams);
				}
				return;
			}
		}
	}

	public final void setEventHandler(EventHandler eventhandler) {
		eventHandler = eventhandler;
	}

	/**
	 * Orientation is ignored; placement comes from direction and the child frames.
	 */
	@Override
	public final void setOrientation(int orientation) {
	}

	@Override
	public final ViewGroup getSelf() {
		return this;
	}

	/**
	 * Creates the scroller once and copies settings stored earlier into it, so setters called
	 * before wrapping still apply. Later calls return the same scroller.
	 */
	public final ViewGroup ensureScrollWrapper() {
		if (scroller != null) {
			return scroller;
		}
		scroller = new ScrollWrapper(this, KonyMain.getActivityContext());
		scroller.setId(333);
		scroller.setScrollContainer(true);
		scroller.setVisibility(requestedVisibility);
		if (KonyMain.apiLevel >= 16
				&& getImportantForAccessibility() == View.IMPORTANT_FOR_ACCESSIBILITY_NO) {
			scroller.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
		}
		if (horizontalScrollBar) {
			scroller.setHorizontalScrollBarEnabled(true);
		}
		// Turning the vertical bar off here also turns off the horizontal bar, whatever
		// horizontalScrollBar holds.
		if (verticalScrollBar) {
			scroller.setVerticalScrollBarEnabled(true);
		} else {
			scroller.setHorizontalScrollBarEnabled(false);
			scroller.setVerticalScrollBarEnabled(false);
		}
		if (fadingEdgeEnabled) {
			scroller.setVerticalFadingEdgeEnabled(true);
			scroller.setHorizontalFadingEdgeEnabled(true);
		} else {
			scroller.setVerticalFadingEdgeEnabled(false);
			scroller.setHorizontalFadingEdgeEnabled(false);
		}
		if (fadingEdgeLengthSet) {
			scroller.setFadingEdgeLength(fadingEdgeLength);
		}
		// Runs after the scroller is assigned so the background moves onto the scroller.
		updateBackground();
		scroller.setBounces(bounceEnabled);
		scroller.setScrollDirection(flowMode);
		scroller.setLayoutParams(scrollLayoutParams);
		// addView throws if this view still has another parent, so this must happen before the
		// container is attached elsewhere.
		scroller.addView(this);
		return scroller;
	}

	/**
	 * Same as scrollToEdge with target 2.
	 */
	public final void scrollToEnd()
	{
		scrollToEdge(2);
	}

	/**
	 * Same as scrollToAxis with target 2; in flowMode 3 it keeps the horizontal offset and
	 * otherwise goes to (0, 0).
	 */
	public final void scrollToStart() {
		scrollToAxis(2);
	}

	public final void scrollToOffset(int x, int y)
	{
		if (scroller != null) {
			scroller.scrollTo(x, y);
		}
	}

	public final void setStateListener(StateListener listener) {
		stateListener = listener;
	}

	public final void setDefaultUnit(long unit) {
		defaultUnit = unit;
	}

	public final long getDefaultUnit() {
		return defaultUnit;
	}

	/**
	 * Detectors are grouped by key. Inside a group, each is stored under the group's size at the
	 * time it was added.
	 */
	public final void addGestureDetector(GestureDetector gesturedetector, int key) {
		SparseArray sparsearray;
		// A missing key gets a new group; put stores new groups and re-stores existing ones.
		if (gestureDetectors.indexOfKey(key) < 0) {
			sparsearray = new SparseArray();
		} else {
			sparsearray = (SparseArray) gestureDetectors
					.get(key);
		}
		sparsearray.put(sparsearray.size(), gesturedetector);
		gestureDetectors.put(key, sparsearray);
	}

	/**
	 * Empty groups are dropped so the group count in onInterceptTouchEvent covers only groups that
	 * still hold detectors.
	 */
	public final void removeGestureDetector(GestureDetector gesturedetector,
			int key) {
		SparseArray sparsearray = (SparseArray) gestureDetectors
				.get(key);
		if (sparsearray != null) {
			sparsearray.remove(sparsearray
					.keyAt(sparsearray.indexOfValue(gesturedetector)));
			if (sparsearray.size() == 0) {
				gestureDetectors.remove(key);
			}
		}
	}

	public final void setScrollWrapped(boolean wrapped) {
		useScrollWrapper = wrapped;
	}

	/**
	 * Same grouping as addGestureDetector, applied to scale detectors.
	 */
	public final void addScaleDetector(ScaleGestureDetector scalegesturedetector,
			int key) {
		SparseArray sparsearray;
		if (scaleDetectors.indexOfKey(key) < 0) {
			sparsearray = new SparseArray();
		} else {
			sparsearray = (SparseArray) scaleDetectors
					.get(key);
		}
		sparsearray.put(sparsearray.size(), scalegesturedetector);
		scaleDetectors.put(key, sparsearray);
	}

	/**
	 * Mirrors removeGestureDetector for scale detectors.
	 */
	public final void removeScaleDetector(
			ScaleGestureDetector scalegesturedetector, int key)
	{
		SparseArray sparsearray = (SparseArray) scaleDetectors
				.get(key);
		if (sparsearray != null) {
			sparsearray.remove(sparsearray
					.keyAt(sparsearray.indexOfValue(scalegesturedetector)));
			if (sparsearray.size() == 0) {
				scaleDetectors.remove(key);
			}
		}
	}

	/**
	 * The defaults are looked up by the fixed name FlexContainer and used when no width or height
	 * value is set.
	 */
	public final long getDefaultWidth() {
		return FlexDefaults.lookup("FlexContainer", "width");
	}

	public final long getDefaultHeight() {
		return FlexDefaults.lookup("FlexContainer", "height");
	}

	public final void setTouchInterceptor(TouchInterceptor interceptor)
	{
		touchInterceptor = interceptor;
	}

	/**
	 * Passing -1 restores the spec-based reference; the new value takes effect at the next
	 * measure.
	 */
	public final void setFixedHeight(int height)
	{
		fixedHeight = height;
	}

}
