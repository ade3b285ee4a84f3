/*
 * Hosts a Compose tab toolbar inside a classic Android view hierarchy. XML attributes read in
 * init, and values passed to the setters, are kept in plain fields. Content reads those fields
 * when it composes and hands them to TabToolBar, along with the back and tab-click listeners.
 * Header visibility, tab visibility and the current tab are held in LiveData fields, which Content
 * mirrors into Compose state through observers registered in a DisposableEffect, so setting a
 * LiveData value redraws the toolbar. attachCurrentScroller drives the header LiveData from a
 * NestedScrollView's scroll position.
 */
package com.jallenex.mobile.uicomponent.jetpackCompose

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.jallenex.mobile.uicomponent.R
import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.JvmOverloads

class LrpTabBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    companion object {
        const val NO_DATA = ""
    }

    /**
     * These are written from outside composition and mirrored into the Compose state created in
     * Content. They hold no value until first set, so the Compose side starts from its own
     * defaults.
     */
    private val currentItem = MutableLiveData<Int>()
    private val headerState = MutableLiveData<Boolean>()
    private val tabState = MutableLiveData<Boolean>()
    /**
     * Overwritten in init by the XML attribute, which is null when the attribute is absent.
     */
    private var tabBarHeader: String? = NO_DATA
    private var isTabShown: Boolean = true
    private var isHeaderShown: Boolean = true
    private var headerColor: Color = Color.White
    private var bigHeaderTitleFontSize: TextUnit = 32.sp

    /**
     * These hold color resource IDs and are resolved with colorResource only inside Content, so
     * they must name color resources.
     */
    private var selectedTabColor: Int = R.color.text_field_text_color
    private var unselectedTabColor: Int = R.color.lrp_tab_bar_default_text_color

    /**
     * Passed to TabToolBar as is; it stays null until setTabItemList is called.
     */
    private var tabItems: List<Pair<String, Int>>? = null
    private var composableContent: (@Composable () -> Unit)? = null

    private var tabItemClick: LrpTabBarOnItemClickListener? = null
    private var onBack: LrpTabBarOnBackPressed? = null

    /**
     * The typed array is recycled once read. The boolean and color values fall back to the field
     * defaults when their attribute is missing.
     */
    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.LrpTabBarView, 0, 0)
        tabBarHeader = array.getString(R.styleable.LrpTabBarView_tabBarHeader)
        isTabShown = array.getBoolean(R.styleable.LrpTabBarView_isTabShown, true)
        isHeaderShown = array.getBoolean(R.styleable.LrpTabBarView_isHeaderShown, true)
        selectedTabColor = array.getResourceId(R.styleable.LrpTabBarView_tabBarSelectedTabColor, selectedTabColor)
        unselectedTabColor = array.getResourceId(R.styleable.LrpTabBarView_tabBarUnselectedTabColor, unselectedTabColor)
        array.recycle()
    }

    @Composable
    override fun Content() {
        val modifier = Modifier.background(Color.White)
        Column(modifier = modifier) {
            // These initial values apply until the matching LiveData emits; observeForever
            // delivers an already-set LiveData value immediately.
            val currentItem = remember { mutableIntStateOf(0) }
            val headerState = remember { mutableStateOf(isHeaderShown) }
            val tabState = remember { mutableStateOf(isTabShown) }
            // Keying the effect on the lifecycle owner means the observers are removed and
            // registered again whenever that owner changes.
            val lifecycleOwner = findViewTreeLifecycleOwner()
            // With observeForever, updates arrive whatever the lifecycle state. Removing these
            // exact observer instances in onDispose is what detaches the composition's state from
            // the LiveData once the composition leaves.
            DisposableEffect(lifecycleOwner) {
                // Keep the registered observers so they can be removed again on dispose
                val headerObserver = Observer<Boolean> { flag -> headerState.value = flag }
                val tabObserver = Observer<Boolean> { flag -> tabState.value = flag }
                val currentItemObserver = Observer<Int> { int -> currentItem.intValue = int }
                this@LrpTabBarView.headerState.observeForever(headerObserver)
                this@LrpTabBarView.tabState.observeForever(tabObserver)
                this@LrpTabBarView.currentItem.observeForever(currentItemObserver)
                onDispose {
                    this@LrpTabBarView.currentItem.removeObserver(currentItemObserver)
                    this@LrpTabBarView.headerState.removeObserver(headerObserver)
                    this@LrpTabBarView.tabState.removeObserver(tabObserver)
                }
            }
            // Title, colors, items, content and font size are read from plain fields at
            // composition time. Setter calls made after the view is shown therefore appear only
            // when Content recomposes.
            TabToolBar(
                headerTitle = tabBarHeader,
                backClick = { onBack?.onBack() },
                tabItemClick = { index -> tabItemClick?.onItemClick(index) },
                tabItems = tabItems,
                currentItem = currentItem,
                isHeaderShown = headerState,
                selectedTabColor = colorResource(selectedTabColor),
                unselectedTabColor = colorResource(unselectedTabColor),
                isTabShown = tabState.value,
                content = { composableContent?.invoke() },
                headerColor = headerColor,
                bigHeaderTitleFontSize = bigHeaderTitleFontSize,
            )
        }
    }

    /**
     * This replaces any scroll listener already set on the view. Positions above 100 hide the
     * header and positions below 100 show it; exactly 100 leaves it unchanged. For example,
     * scrolling to 150 hides it, then to 100 keeps it hidden, then to 40 shows it again.
     */
    fun attachCurrentScroller(nestedScrollView: NestedScrollView) {
        nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > 100) headerState.value = false
            else if (scrollY < 100) headerState.value = true
        })
    }

    override fun onDetachedFromWindow() {
        if (currentItem.hasObservers()) currentItem.removeObserver(Observer<Int> { })
        if (headerState.hasObservers()) headerState.removeObserver(Observer<Boolean> { })
        if (tabState.hasObservers()) tabState.removeObserver(Observer<Boolean> { })
        super.onDetachedFromWindow()
    }

    fun setOnBackPressed(onClick: LrpTabBarOnBackPressed) {
        this.onBack = onClick
    }

    fun setOnTabItemClickListener(onClick: LrpTabBarOnItemClickListener) {
        this.tabItemClick = onClick
    }

    fun setHeaderTitle(title: String) {
        this.tabBarHeader = title
    }

    fun setIsHeaderShown(header: Boolean) {
        this.isHeaderShown = header
        headerState.value = header
    }

    fun setIsTabShown(tab: Boolean) {
        this.isTabShown = tab
        tabState.value = tab
    }

    fun setSelectedTabColor(@ColorRes colorRes: Int) {
        selectedTabColor = colorRes
    }

    fun setUnselectedTabColor(@ColorRes colorRes: Int) {
        unselectedTabColor = colorRes
    }

    fun setTabItemList(items: List<Pair<String, Int>>) {
        this.tabItems = items
    }

    fun setHeaderColor(headerColor: Color) {
        this.headerColor = headerColor
    }

    /**
     * Passing null, the default, clears the content, so TabToolBar's slot renders nothing.
     */
    fun setComposableContent(content: (@Composable () -> Unit)? = null) {
        this.composableContent = content
    }

    fun setBigHeaderTitleFontSize(fontSize: TextUnit) {
        this.bigHeaderTitleFontSize = fontSize
    }

    /**
     * Invoked from the toolbar's back click; nothing happens if no listener is set.
     */
    interface LrpTabBarOnBackPressed {
        fun onBack()
    }

    /**
     * Receives the value TabToolBar reports for the clicked tab, passed through unchanged.
     */
    interface LrpTabBarOnItemClickListener {
        fun onItemClick(index: String)
    }
}
