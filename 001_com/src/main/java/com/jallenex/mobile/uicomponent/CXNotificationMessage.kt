/*
 * Inflates the notification layout into itself and binds its bar, title, content and icon views.
 * It then reads two attribute sets: styling (max height, colors, background tint), resolved
 * against the default style attribute given to the constructor, and data (title, content, icon).
 * Every attribute goes through the same public setters that callers use, so XML and code follow
 * the same rules. For the styling setters -1 means "leave as is", while empty text or RES_ID_NULL
 * hides the matching data view. Content is rendered through an HTMLLinkFormatter that is rebuilt
 * on each non-empty content call.
 */
package com.jallenex.mobile.uicomponent

import android.content.Context
import android.graphics.Typeface
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.jallenex.mobile.uicomponent.handler.HTMLLinkFormatter
import com.jallenex.mobile.uicomponent.utility.BasicHyperlinkCallback

class CXNotificationMessage : ConstraintLayout {

    private lateinit var mNotificationBar: ConstraintLayout
    private lateinit var mNotificationTitle: TextView
    private lateinit var mNotificationContent: TextView
    private lateinit var mNotificationIcon: ImageView
    private var mHtmlLinkFormatter: HTMLLinkFormatter? = null
    /**
     * This is the default style attribute used when resolving styled attributes; it is replaced by
     * whatever the three-argument constructor receives.
     */
    private var mDefStyleAttr: Int = R.attr.notificationComponentStyle

    companion object {
        val RES_ID_NULL: Int = -1
    }

    /**
     * The one- and two-argument constructors both end in the three-argument one, so init runs once
     * per instance, with notificationComponentStyle as the default style unless one is passed.
     */
    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(
        context,
        attrs,
        R.attr.notificationComponentStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mDefStyleAttr = defStyleAttr
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.cx_notification_message, this, true)

        //Get Background of the Notification Component
        mNotificationBar = findViewById<ConstraintLayout>(R.id.notificationBar)!!

        //Get NotificationTitle
        mNotificationTitle = findViewById<TextView>(R.id.notificationTitle)!!

        //Get NotificationContent
        mNotificationContent = findViewById<TextView>(R.id.notificationContent)!!
        // Makes the content text scroll inside its own view when it overflows.
        mNotificationContent.movementMethod = ScrollingMovementMethod.getInstance()

        //Get NotificationIcon
        mNotificationIcon = findViewById<ImageView>(R.id.notificationIcon)!!


        //From Attribute
        context.obtainStyledAttributes(
            attrs,
            R.styleable.CXNotificationMessage,
            mDefStyleAttr, 0
        ).apply {

            // Each attribute defaults to -1 when absent, which the setters treat as no change, so
            // the layout's own values remain.
            try {
                setNotificationLayoutMaxHeight(
                    getDimensionPixelSize(
                        R.styleable.CXNotificationMessage_notificationLayoutMaxHeight,
                        -1
                    )
                )

                setNotificationTitleColor(
                    getResourceId(
                        R.styleable.CXNotificationMessage_notificationTitleColor,
                        -1
                    )
                )

                setNotificationContentColor(
                    getResourceId(
                        R.styleable.CXNotificationMessage_notificationContentColor,
                        -1
                    )
                )

                setNotificationBackground(
                    getResourceId(
                        R.styleable.CXNotificationMessage_notificationBackground,
                        -1
                    )
                )

            } finally {
                // Recycling in finally releases the TypedArray even if a setter throws.
                recycle()
            }
        }

        context.obtainStyledAttributes(attrs, R.styleable.CXNotificationMessageData).apply {
            try {
                setNotificationTitle(
                    getString(R.styleable.CXNotificationMessageData_notificationTitle)
                )

                setNotificationContent(
                    getString(R.styleable.CXNotificationMessageData_notificationContent)
                )

                // A missing icon attribute yields RES_ID_NULL, which hides the icon.
                setNotificationIcon(
                    getResourceId(
                        R.styleable.CXNotificationMessageData_notificationIcon,
                        RES_ID_NULL
                    )
                )

            } finally {
                recycle()
            }
        }

    }

    /**
     * This only reaches the formatter built by the latest non-empty setNotificationContent. Before
     * any content is set it does nothing, and a later content call creates a new formatter without
     * this callback, so call it after setting content.
     */
    fun setHtmlLinkFormatterCallBack(callback: BasicHyperlinkCallback?) {
        mHtmlLinkFormatter?.setHyperlinkCallback(callback)
    }

    fun setNotificationBackground(res: Int) {
        // Applies a color state list as a tint over the bar's existing background rather than
        // replacing the drawable.
        if (res != -1) mNotificationBar.backgroundTintList =
            ContextCompat.getColorStateList(context, res)
    }

    fun setNotificationContent(content: String?) {
        if (!content.isNullOrEmpty()) {
            mNotificationContent.visibility = View.VISIBLE
            // For example, content "Hi" builds a formatter over the content view with bold
            // highlighting, and init renders it. Null or empty content instead hides the view and
            // clears its text.
            mHtmlLinkFormatter = HTMLLinkFormatter(
                context,
                content,
                mNotificationContent,
                true
            ).setHighlightTextStyle(Typeface.BOLD)
            mHtmlLinkFormatter!!.init()
        } else {
            mNotificationContent.visibility = View.GONE
            mNotificationContent.text = ""
        }

    }

    fun setNotificationContentColor(res: Int) {
        // res must be a color resource id; -1 skips the change.
        if (res != -1) mNotificationContent.setTextColor(ContextCompat.getColor(context, res))
    }

    fun setNotificationIcon(res: Int) {
        when {
            // Any value other than RES_ID_NULL is treated as a drawable resource and shown.
            res == RES_ID_NULL -> mNotificationIcon.visibility = View.GONE
            else -> {
                mNotificationIcon.visibility = View.VISIBLE
                mNotificationIcon.setImageResource(res)
            }
        }
    }

    fun setNotificationLayoutMaxHeight(value: Int) {
        // The value is in pixels, as read by getDimensionPixelSize.
        if (value != -1) mNotificationBar.maxHeight = value
    }

    fun setNotificationTitle(title: String?) {
        // A null or empty title hides the title view and clears its text, so a later empty title
        // removes an earlier one.
        if (!title.isNullOrEmpty()) {
            mNotificationTitle.visibility = View.VISIBLE
            mNotificationTitle.text = title
        } else {
            mNotificationTitle.visibility = View.GONE
            mNotificationTitle.text = ""
        }

    }

    fun setNotificationTitleColor(res: Int) {
        if (res != -1) mNotificationTitle.setTextColor(ContextCompat.getColor(context, res))
    }
}
