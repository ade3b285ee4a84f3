/*
 * Shows an icon, title, description and button, inflated from a layout into this vertical
 * container. The constructor inflates and caches the four child views, then, only when XML
 * attributes are present, applies them through the same public setters that callers use later. The
 * icon and color setters treat -1 as "not set" and leave the layout's own value in place. setTheme
 * chooses which children are visible, and click listeners are routed to the button rather than to
 * the container.
 */
package com.jallenex.mobile.uicomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

class CxLoadingFailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : LinearLayout(
    context, attrs, defStyleAttr
) {


    private lateinit var titleTv: CustomTextView
    private lateinit var descriptionTv: CustomTextView
    private lateinit var iconIv: ImageView
    private lateinit var btn: CXCtaButton

    /**
     * LOADING_FAIL and EMPTY are values for setTheme. The *_BTN ints are values for setBtnTheme,
     * which maps each one to a string theme passed to CXCtaButton.setTheme.
     */
    companion object {
        const val LOADING_FAIL = 0
        const val EMPTY = 1
        const val STANDARD = "STANDARD"
        const val WHITE = "WHITE"
        const val WHITE_FRAME = "WHITE_FRAME"

        const val WHITE_BTN = 11
        const val STANDARD_BTN = 10
        const val WHITE_FRAME_BTN = 12
    }


    init {
        init(context, attrs)
    }


    private fun init(context: Context, attrs: AttributeSet?) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.cx_loading_fail_layout, this, true)
        // The !! makes a layout missing one of these ids fail during construction instead of at a
        // later setter call.
        titleTv = view.findViewById(R.id.loading_title_tv)!!
        descriptionTv = view.findViewById(R.id.loading_description_tv)!!
        iconIv = view.findViewById(R.id.loading_icon_iv)!!
        btn = view.findViewById(R.id.loading_btn)!!
        // A view built in code has no attrs, so its children keep the layout defaults until the
        // setters are called.
        if (attrs != null) {
            initAttr(context, attrs)
        }
    }


    private fun initAttr(context: Context, attrs: AttributeSet) {
        val typeArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CxLoadingFailView
        )

        setIcon(
            typeArray.getResourceId(
                R.styleable.CxLoadingFailView_loadingFailIconSrc, -1
            )
        )

        setTitleColor(typeArray.getColor(R.styleable.CxLoadingFailView_loadingFailTitleTextColor, -1))

        setTitle(typeArray.getString(R.styleable.CxLoadingFailView_loadingFailTitleText))

        setDescription(typeArray.getString(R.styleable.CxLoadingFailView_loadingFailDescriptionText))

        setDescriptionTextColor(typeArray.getColor(R.styleable.CxLoadingFailView_loadingFailDescriptionTextColor, -1))

        setBtnText(typeArray.getString(R.styleable.CxLoadingFailView_loadingFailBtnText))

        setBtnTextColor(typeArray.getColor(R.styleable.CxLoadingFailView_loadingFailBtnTextColor, -1))

        // When the attribute is absent, the theme defaults to LOADING_FAIL, which shows all four
        // children. The button theme defaults to WHITE_FRAME_BTN (12), which maps to
        // "WHITE_FRAME".
        setTheme(typeArray.getInteger(R.styleable.CxLoadingFailView_loadingFailTheme, LOADING_FAIL))

        setBtnTheme(typeArray.getInteger(R.styleable.CxLoadingFailView_loadingFailBtnTheme, WHITE_FRAME_BTN))

        // All reads must finish before this line, because the typed array is returned for reuse
        // here.
        typeArray.recycle()
    }


    fun setBtnText(btnText: String?) {
        CXCtaButton.setText(btn, btnText)
    }

    fun setBtnTextColor(colorInt: Int) {
        if (colorInt != -1) {
            btn.setTextColor(colorInt)
        }
    }


    /**
     * Values other than 10, 11 and 12 are ignored, so the button keeps its current theme.
     */
    fun setBtnTheme(themeInt: Int) {
        when (themeInt) {
            STANDARD_BTN -> CXCtaButton.setTheme(btn, STANDARD)
            WHITE_BTN -> CXCtaButton.setTheme(btn, WHITE)
            WHITE_FRAME_BTN -> CXCtaButton.setTheme(btn, WHITE_FRAME)
        }
    }

    fun setDescription(description: String?) {
        descriptionTv.text = description
    }

    fun setDescriptionTextColor(colorInt: Int) {
        if (colorInt != -1) {
            descriptionTv.setTextColor(colorInt)
        }
    }

    fun setIcon(iconRid: Int) {
        if (iconRid != -1) {
            iconIv.setImageResource(iconRid)
        }
    }

    /**
     * The listener is handed to the button instead of this view, so taps elsewhere in the
     * container do not reach it.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        btn.setOnclickListener(l)
    }


    /**
     * EMPTY hides the description and button but keeps their text. Any other value changes
     * nothing.
     */
    fun setTheme(theme: Int) {
        when (theme) {
            LOADING_FAIL -> {
                iconIv.visibility = View.VISIBLE
                titleTv.visibility = View.VISIBLE
                descriptionTv.visibility = View.VISIBLE
                btn.visibility = View.VISIBLE
            }
            EMPTY -> {
                iconIv.visibility = View.VISIBLE
                titleTv.visibility = View.VISIBLE
                descriptionTv.visibility = View.GONE
                btn.visibility = View.GONE
            }
        }
    }

    fun setTitle(title: String?) {
        titleTv.text = title
    }

    fun setTitleColor(colorInt: Int) {
        if (colorInt != -1) {
            titleTv.setTextColor(colorInt)
        }
    }

}
