/*
 * Draws a horizontal row of numbered step indicators, one weighted item per step, inside the
 * LinearLayout that is this FrameLayout's first inflated child, and can keep that row in step with
 * a ViewPager or ViewPager2. Every public setter only writes a MutableLiveData, and the observers
 * registered forever in init react at once. A size change rebuilds all items, style values are
 * pushed to each existing item, and a changed current item launches work on a main-dispatcher
 * coroutine scope. New items read the latest stored style values, so setters may come before or
 * after the size. Setters assign LiveData.value, so they must run on the main thread.
 */
package com.jallenex.mobile.uicomponent

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.jallenex.mobile.handlers.LocalizedStrings
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CxProgressSteps @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) :
    FrameLayout(context, attrs, defStyle) {

    /**
     * Parent job of uiScope; it must stay declared above uiScope, because the coroutineContext
     * getter reads it while uiScope is being initialized.
     */
    private val job: Job = Job()
    private val uiScope: CoroutineScope = CoroutineScope(coroutineContext)

    private val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Number of steps; every new value, even an equal one, clears and rebuilds the whole row.
     */
    private val progressSize: MutableLiveData<Int> = MutableLiveData()
    /**
     * Selected step, stored 0-based; setCurrentItem converts from the 1-based position callers
     * pass.
     */
    private val currentItem: MutableLiveData<Int> = MutableLiveData()

    /**
     * Pagers set by the attach methods; clicking an item moves them to the clicked page.
     */
    private var currentViewPager: ViewPager? = null
    private var currentViewPager2: ViewPager2? = null

    /**
     * Records the isInit flag of the latest setCurrentItem call; parseAttributes passes true.
     */
    internal var isInitial = false

    private val tabSelector: MutableLiveData<Int> = MutableLiveData()
    private val tabDefault: MutableLiveData<Int> = MutableLiveData()

    private val tabTextSelector: MutableLiveData<Int> = MutableLiveData()
    private val tabTextDefault: MutableLiveData<Int> = MutableLiveData()

    private val tabTextGravity: MutableLiveData<Int> = MutableLiveData()

    private val tabStepIndicatorHeight: MutableLiveData<Float> = MutableLiveData()
    private val tabStepIndicatorPadding: MutableLiveData<Float> = MutableLiveData()

    private val isItemClickedEnabled: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Labels applied item by item in the same order as progressItems.
     */
    private val progressBaseItems: MutableLiveData<ArrayList<BaseCxItemStep>> = MutableLiveData()
    /**
     * Last selected index that the currentItem observer compares against; starts at INIT_POSITION
     * (0).
     */
    internal var lastItemSelected: Int = INIT_POSITION

    private var selectionJob: Job? = null

    private var customFont: String =
        context.getString(R.string.font_cathay_sans_regular)

    private var horizontalSpace: Float = resources.getDimension(R.dimen.steps_view_padding)

    /**
     * Step views in id order, so a list index equals the item's id and its 0-based step.
     */
    internal val progressItems: ArrayList<BaseCxProgressItem> = arrayListOf()

    init {
        // The layout must be inflated first, because cleanUpViews and setUpBarSteps cast child 0
        // to LinearLayout. Observers are registered before attributes are parsed, so each setter
        // called from parseAttributes already reaches its observer.
        View.inflate(context, R.layout.cx_progress_steps, this)
        setUpObservers()
        parseAttributes(attrs)
    }

    @SuppressLint("KotlinListGet")
    private fun setUpObservers() {
        progressSize.observeForever { progressSize ->
            selectionJob?.cancel()
            lastItemSelected = INIT_POSITION
            cleanUpViews()

            // Builds steps 0 to size-1; the first one is marked as the initial, active step.
            for (i in INIT_INDEX until progressSize) {
                progressItems.add(setUpBarSteps(i))
                if (i == INIT_INDEX) progressItems.getOrNull(0)
                    ?.setInitState(true)
            }
        }

        currentItem.observeForever { currentItem ->
            selectionJob?.cancel()
            val itemSelectedHasChanged = (lastItemSelected != currentItem)
            // Equal values are ignored. For example, the XML default currentItem of 1 is stored as
            // 0, matches lastItemSelected 0, and launches nothing.
            if (itemSelectedHasChanged) {
                selectionJob = uiScope.launch {
                    setUpObserversCoroutine(
                        this@CxProgressSteps,
                        enteredPosition = currentItem
                    )
                }
            }
        }

        progressBaseItems.observeForever { items ->
            progressItems.forEachIndexed { index, baseCxProgressItem ->
                baseCxProgressItem.setProgressItem(items[index])
            }
        }

        isItemClickedEnabled.observeForever { enable ->
            progressItems.forEach { it.isEnabled = enable }
        }

        tabSelector.observeForever { color ->
            progressItems.forEachIndexed { index, baseCxProgressItem ->
                baseCxProgressItem.setTabSelectedColor(color)
                // A new selected color is reapplied and the first item is put back in its active
                // state, so it shows the new color.
                setSelectedFirstItem(index, baseCxProgressItem)
            }
        }

        tabDefault.observeForever { color ->
            progressItems.forEachIndexed { index, baseCxProgressItem ->
                baseCxProgressItem.setTabDefaultColor(color)
                // After a default color change, every item but the first is set back to its
                // inactive state.
                setDeselected(index, baseCxProgressItem)
            }
        }

        tabTextSelector.observeForever { color ->
            progressItems.forEachIndexed { index, baseCxProgressItem ->
                baseCxProgressItem.setTextColorSelected(color)
                setSelectedFirstItem(index, baseCxProgressItem)
            }
        }

        tabTextDefault.observeForever { color ->
            progressItems.forEachIndexed { index, baseCxProgressItem ->
                baseCxProgressItem.setTextColorDefault(color)
                setDeselected(index, baseCxProgressItem)
            }
        }

        tabTextGravity.observeForever { gravity ->
            progressItems.forEachIndexed { _, baseCxProgressItem ->
                baseCxProgressItem.setTabTextGravity(gravity)
            }
        }

        tabStepIndicatorHeight.observeForever { height ->
            progressItems.forEachIndexed { _, baseCxProgressItem ->
                baseCxProgressItem.setTabIndicatorHeight(height)
            }
        }

        // Stores the new spacing and then resends the same size, which rebuilds every item so the
        // spacers get the new width. Rebuilt items show the default "0n" labels again.
        tabStepIndicatorPadding.observeForever { padding ->
            horizontalSpace = padding
            progressSize.value = progressSize.value
        }

    }

    /**
     * Puts every item except index 0 into its inactive state.
     */
    private fun setDeselected(index: Int, baseCxProgressItem: BaseCxProgressItem) {
        if (index != INIT_INDEX)
            baseCxProgressItem.setInitState(false)
    }

    @SuppressLint("Recycle")
    private fun parseAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.CxProgressSteps
        ).apply {
            // Spacing is read before the size, so the spacers built by setProgressSize already use
            // the XML padding.
            horizontalSpace = getDimension(
                R.styleable.CxProgressSteps_tabIndicatorPadding,
                resources.getDimension(R.dimen.steps_view_padding)
            )

            setCustomFont(getString(R.styleable.CxProgressSteps_tabCustomFont) ?: customFont)
            // The colors, gravity and height below are set after the items exist, so their
            // observers restyle the items just built.
            setProgressSize(
                getInteger(
                    R.styleable.CxProgressSteps_progressSize,
                    DEFAULT_PROGRESS
                )
            )
            setCurrentItem(
                getInteger(
                    R.styleable.CxProgressSteps_currentItem,
                    DEFAULT_PROGRESS
                ), true
            )
            isItemClickable(getBoolean(R.styleable.CxProgressSteps_isItemClickable, true))

            setTabDefault(
                getColor(
                    R.styleable.CxProgressSteps_tabDefaultColor,
                    ContextCompat.getColor(context, R.color.progress_steps_inactive)
                )
            )
            setTabSelected(
                getColor(
                    R.styleable.CxProgressSteps_tabSelectedColor,
                    ContextCompat.getColor(context, R.color.progress_steps_active)
                )
            )
            setTextDefault(
                getColor(
                    R.styleable.CxProgressSteps_textColorInActive,
                    ContextCompat.getColor(context, R.color.progress_steps_inactive)
                )
            )
            setTextSelected(
                getColor(
                    R.styleable.CxProgressSteps_textColorActive,
                    ContextCompat.getColor(context, R.color.progress_steps_active)
                )
            )
            setTabTextGravity(
                getInteger(
                    R.styleable.CxProgressSteps_tabTextGravity,
                    Gravity.START
                )
            )
            setTabStepIndicatorHeight(
                getDimension(
                    R.styleable.CxProgressSteps_tabStepIndicatorHeight,
                    resources.getDimension(R.dimen.steps_view_height)
                )
            )
            recycle()
        }
    }

    /**
     * Only index 0 (INIT_INDEX) is put into its active state.
     */
    private fun setSelectedFirstItem(index: Int, baseCxProgressItem: BaseCxProgressItem) {
        if (index <= INIT_INDEX)
            baseCxProgressItem.setInitState(true)
    }

    private fun cleanUpViews() {
        progressItems.clear()
        (this[INIT_INDEX] as LinearLayout).apply {
            if (childCount > 0)
                removeAllViews()
        }
    }

    private fun setUpBarSteps(id: Int): BaseCxProgressItem {
        val barItem = BaseCxProgressItem(
            context
        ).apply {
            isEnabled = this@CxProgressSteps.isEnabled
            // The label is the 1-based step with a leading zero: id 2 gives "03".
            setProgressItem(BaseCxItemStep(stepText = "0${id + ADD_INDEX}"))
            // Fills the localized template's {{step}} and {{total}} placeholders. With id 1 and
            // size 4, step is 2 and total is 4.
            val accessibilityText = LocalizedStrings.get(I18N_KEY_ACCESSIBILITY_STEP_OUT_OF_TOTAL)
                .replace("{{step}}", "${id + ADD_INDEX}", false)
                .replace("{{total}}", progressSize.value.toString(), false)
            binding.tvProgressText.contentDescription = accessibilityText
            this.id = id
        }

        // Zero width with weight 1 gives every step an equal share of the row's width.
        val layoutParams = LinearLayout.LayoutParams(0, WRAP_CONTENT, WEIGHT)

        // The listener value is used as a 0-based page. It goes to the pagers as is, and ADD_INDEX
        // is added only for the 1-based setCurrentItem. When a ViewPager2 is attached, its own
        // setCurrentItem returns non-null, so run is skipped and the pager's callback reports the
        // page instead.
        barItem.setOnItemClickListener {
            currentViewPager?.setCurrentItem(it)
            currentViewPager2?.setCurrentItem(it) ?: run {
                setCurrentItem(it + ADD_INDEX)
            }
        }

        barItem.setTabCustomFont(customFont)

        // Each style falls back to its resource default when its LiveData was never set.
        barItem.setTabSelectedColor(
            tabSelector.value ?: ContextCompat.getColor(context, R.color.progress_steps_active)
        )
        barItem.setTabDefaultColor(
            tabDefault.value ?: ContextCompat.getColor(context, R.color.progress_steps_inactive)
        )
        barItem.setTextColorSelected(
            tabTextSelector.value ?: ContextCompat.getColor(context, R.color.progress_steps_active)
        )
        barItem.setTextColorDefault(
            tabTextDefault.value ?: ContextCompat.getColor(context, R.color.progress_steps_inactive)
        )
        barItem.setTabTextGravity(tabTextGravity.value ?: Gravity.START)
        barItem.setTabIndicatorHeight(
            tabStepIndicatorHeight.value ?: resources.getDimension(R.dimen.steps_view_height)
        )

        // Items are clickable unless isItemClickable(false) was called.
        barItem.isEnabled = isItemClickedEnabled.value ?: true

        (this[INIT_INDEX] as LinearLayout)
            .apply {

                addView(barItem, layoutParams)

                // No spacer after the last step
                val positionToCheck: Int = id + ADD_INDEX
                val totalItems: Int? = progressSize.value
                // The size is read after it was set, so it is the new total. With size 3, spacers
                // follow steps 1 and 2 but not step 3.
                if (totalItems == null || totalItems != positionToCheck) {
                    val spaceParams = FrameLayout.LayoutParams(
                        WRAP_CONTENT,
                        WRAP_CONTENT
                    ).apply {
                        // Spacer width is the spacing in pixels, truncated toward zero by toInt.
                        width = horizontalSpace.toInt()
                    }
                    addView(Space(context), spaceParams)
                }
            }
        return barItem
    }

    /**
     * It sets the selected item; the stored index starts at 0.
     *
     * @param position selected item position, starting at 1.
     *
     */
    /**
     * Moves the selection step by step from lastItemSelected to enteredPosition: steps passed
     * forwards are selected, steps passed backwards are deselected (their bar sweeps back), one
     * every DELAY_ANIMATION ms; the initial position is set at once.
     */
    private suspend fun setUpObserversCoroutine(steps: CxProgressSteps, enteredPosition: Int) {
        val from = steps.lastItemSelected
        val forward = enteredPosition > from
        val passed = if (forward) (from + ADD_INDEX)..enteredPosition else from downTo enteredPosition + ADD_INDEX
        for (index in passed) {
            steps.progressItems.getOrNull(index)?.apply {
                setReverse(!forward)
                isSelected = forward
            }
            steps.lastItemSelected = if (forward) index else index - ADD_INDEX
            if (!steps.isInitial) delay(DELAY_ANIMATION)
        }
    }

    fun setCurrentItem(position: Int, isInit: Boolean = false) {
        this.isInitial = isInit
        // A position of 1 is stored as 0, and 0 would be stored as -1.
        this.currentItem.value = position - ADD_INDEX
    }

    /**
     * Set the progress steps item -> Set the progress size and texts will be by default numbers.
     *
     * @param size will set how many items you need.
     *
    */
    fun setProgressSize(size: Int) {
        // Rebuilds all step views even if the size is unchanged.
        this.progressSize.value = size
    }

    /**
     * Update the progress steps item -> Event key to change steps number.
     *
     * @param items as a collection to set all items at the same time
     */
    fun setProgressItem(items: ArrayList<BaseCxItemStep>) {
        // Applies the labels to the current items only; a later rebuild brings back the default
        // numbered labels.
        this.progressBaseItems.value = items
    }

    /**
     * Allow itemClick to be working as it should be after initialization in case you need to disable it.
     *
     * @param clickable true to enable item click otherwise false.
     */
    fun isItemClickable(clickable: Boolean = true) {
        // Updates the enabled state of the current items and is read again for every item built
        // later.
        this.isItemClickedEnabled.value = clickable
    }

    /**
     * Set  color for the inactive tab indicator.
     *
     * @param colorDefault Requires a Java compatible int RGV like "#FF4D4D4D" or a color
     * compat resource.
     */
    fun setTabDefault(colorDefault: Int) {
        this.tabDefault.value = colorDefault
    }

    /**
     * Set the color for the active tab indicator.
     *
     * @param colorSelected Requires a Java compatible int RGV like "#FF4D4D4D" or a color
     * compat resource.
     */
    fun setTabSelected(colorSelected: Int) {
        this.tabSelector.value = colorSelected
    }

    /**
     * Apply the height for the step indicator.
     *
     * @param height in pixels
     */
    fun setTabStepIndicatorHeight(height: Float) {
        this.tabStepIndicatorHeight.value = height
    }

    /**
     * Apply the gravity for the text label.
     *
     * @param gravity from Gravity.
     */
    fun setTabTextGravity(gravity: Int) {
        this.tabTextGravity.value = gravity
    }

    /**
     * Set the color for the inactive text label.
     *
     * @param colorTextDefault Requires a Java compatible int RGV like "#FF4D4D4D" or a color
     * compat resource.
     */
    fun setTextDefault(colorTextDefault: Int) {
        this.tabTextDefault.value = colorTextDefault
    }

    /**
     * Set the color for the active text label.
     *
     * @param colorTextSelected Requires a Java compatible int RGV like "#FF4D4D4D" or a color
     * compat resource.
     */
    fun setTextSelected(colorTextSelected: Int) {
        this.tabTextSelector.value = colorTextSelected
    }

    /**
     * Set the padding between steps.
     *
     * @param padding value for this padding.
     */
    fun setTabStepIndicatorPadding(padding: Float) {
        /** Skip the update when the padding is unchanged. */
        if (horizontalSpace != padding)
            // Triggers the padding observer, which rebuilds the row.
            this.tabStepIndicatorPadding.value = padding
    }

    /**
     * Observe changes from a [ViewPager] by attaching its instance.
     * It automatically listens to any changes and it updates the step tab.
     *
     * @param viewPager view pager that will manage step.
     */
    fun attachCurrentViewPager(viewPager: ViewPager) {
        currentViewPager = viewPager
        currentViewPager?.apply {
            // The stored index is already 0-based like pager pages, so it is assigned directly; 0
            // is used before any current item is set.
            this.currentItem = this@CxProgressSteps.currentItem.value ?: 0
            addOnPageChangeListener(
                object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        /** Pager positions start at 0, step positions at 1 */
                        this@CxProgressSteps.setCurrentItem(position + ADD_INDEX)
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                }

            )
        }
    }

    /**
     * Observe changes from a [ViewPager2] by attaching its instance.
     * It automatically listens to any changes and it updates the step tab.
     *
     * @param viewPager2 view pager that will manage step.
     */
    fun attachCurrentViewPager2(viewPager2: ViewPager2) {
        currentViewPager2 = viewPager2
        currentViewPager2?.apply {
            // Same 0-based sync as the ViewPager path, done before the callback is registered.
            this.currentItem = this@CxProgressSteps.currentItem.value ?: 0
            registerOnPageChangeCallback(
                object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        /** Pager positions start at 0, step positions at 1 */
                        this@CxProgressSteps.setCurrentItem(position + ADD_INDEX)
                    }
                }
            )
        }
    }

    /**
     * Apply the new font to the component.
     *
     * @param fontPath new font applied to the component.
     */
    private fun setCustomFont(fontPath: String) {
        // Only stores the path; items built later receive it through setTabCustomFont.
        this.customFont = fontPath
    }

    override fun onDetachedFromWindow() {
        if (progressSize.hasActiveObservers())
            progressSize.removeObserver { }

        if (currentItem.hasActiveObservers())
            currentItem.removeObserver { }

        if (progressBaseItems.hasActiveObservers())
            progressBaseItems.removeObserver { }

        if (isItemClickedEnabled.hasActiveObservers())
            isItemClickedEnabled.removeObserver { }

        if (tabSelector.hasActiveObservers())
            tabSelector.removeObserver { }

        if (tabDefault.hasActiveObservers())
            tabDefault.removeObserver { }

        if (tabTextSelector.hasActiveObservers())
            tabTextSelector.removeObserver { }

        if (tabTextDefault.hasActiveObservers())
            tabTextDefault.removeObserver { }

        if (tabTextGravity.hasActiveObservers())
            tabTextGravity.removeObserver { }

        if (tabStepIndicatorHeight.hasActiveObservers())
            tabStepIndicatorHeight.removeObserver { }

        if (tabStepIndicatorPadding.hasActiveObservers())
            tabStepIndicatorPadding.removeObserver { }

        super.onDetachedFromWindow()
    }

    companion object {
        private const val WEIGHT = 1f

        /**
         * Serves both as the first step's index and as the child index of the inflated
         * LinearLayout.
         */
        private const val INIT_INDEX = 0

        /**
         * Default for both the XML progressSize and the XML currentItem.
         */
        private const val DEFAULT_PROGRESS = 1

        /**
         * Converts between 0-based indexes and 1-based step positions.
         */
        private const val ADD_INDEX = 1

        private const val DELAY_ANIMATION = 100L

        private const val INIT_POSITION = 0

        private const val SKIP_VALUE = 2

        /**
         * Localization key for the accessibility template whose {{step}} and {{total}}
         * placeholders setUpBarSteps fills.
         */
        private const val I18N_KEY_ACCESSIBILITY_STEP_OUT_OF_TOTAL =
            "cxmobileAccessibility.stepoutoftotal"
    }
}
