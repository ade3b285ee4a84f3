/*
 * Inflates the navigation bar layout into itself, then applies the title_icon and title_text XML
 * attributes through the same setters that callers and data binding use. The title slot shows
 * either an icon or text. Each setter reveals its own view and hides the other, so the last
 * non-empty value applied wins. The left and right item groups are only ever filled by replacing
 * their whole contents.
 */
package com.jallenex.mobile.uicomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.jallenex.mobile.uicomponent.navigationbaritems.CXNavigationBarItem

class CXNavigationBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private var leftItemsGroup: LinearLayout? = null
    private var rightItemsGroup: LinearLayout? = null

    private var titleText: TextView? = null
    private var titleIcon: ImageView? = null

    /**
     * Holds the inflate result; because attachToRoot is true, that result is this bar itself.
     */
    private var mView: View? = null

    companion object {
        private const val DEFAULT_RESOURCE = -1
    }

    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mView = inflater.inflate(R.layout.cx_nav_bar, this, true)
        leftItemsGroup = mView?.findViewById(R.id.leftArea)
        rightItemsGroup = mView?.findViewById(R.id.rightArea)
        titleIcon = mView?.findViewById(R.id.title_icon)
        titleText = mView?.findViewById(R.id.title_text)

        context.obtainStyledAttributes(attrs, R.styleable.CXNavigationBar).apply {
            setTitleIcon(
                this@CXNavigationBar,
                this.getResourceId(R.styleable.CXNavigationBar_title_icon, DEFAULT_RESOURCE)
            )
            // This runs after the icon call, so when both attributes are set the text shows and
            // the icon ends up GONE.
            setTitleText(
                this@CXNavigationBar,
                this.getString(R.styleable.CXNavigationBar_title_text)
            )
        }
    }

    @BindingAdapter("app:title_icon")
    fun setTitleIcon(cxNavBar: CXNavigationBar, resource: Int) {
        // -1 means no icon was given, so the current title state is left as it is.
        if (resource != DEFAULT_RESOURCE) {
            titleIcon!!.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the text's space in the layout while the icon
            // shows.
            titleText!!.visibility = View.INVISIBLE
            titleIcon!!.setImageResource(resource)
        }
    }

    @BindingAdapter("app:title_text")
    fun setTitleText(cxNavBar: CXNavigationBar, title: String?) {
        // A null or "" title leaves the current title untouched rather than clearing it.
        if (title?.isNotEmpty() == true) {
            titleText!!.visibility = View.VISIBLE
            titleIcon!!.visibility = View.GONE
            titleText!!.text = title
        }
    }

    fun setLeftItemsGroup(leftItems: List<CXNavigationBarItem?>?) {
        // The group is cleared first, so a null or empty list leaves it with no items; otherwise
        // items are added in list order.
        leftItemsGroup!!.removeAllViews()
        if (leftItems != null && leftItems.isNotEmpty()) {
            for (i in 0 until leftItems.size) {
                leftItemsGroup!!.addView(leftItems[i])
            }
        }
    }

    /**
     * This follows the same replace-then-add-in-order rule as the left group.
     */
    fun setRightItemsGroup(rightItems: List<CXNavigationBarItem?>?) {
        rightItemsGroup!!.removeAllViews()
        if (rightItems != null && rightItems.isNotEmpty()) {
            for (i in 0 until rightItems.size) {
                rightItemsGroup!!.addView(rightItems[i])
            }
        }
    }
}
