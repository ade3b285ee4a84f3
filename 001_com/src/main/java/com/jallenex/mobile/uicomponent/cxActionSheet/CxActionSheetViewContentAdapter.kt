/*
 * Supplies the rows of an action sheet list. Each bind attaches the item view model and lifecycle
 * owner to the row's data binding, renders the item's content as underlined, bold-highlighted link
 * text, and routes taps to listeners. Rows with autoDismissSheet notify the sheet-level dismiss
 * listener first and the item's own listener second, both from a main-thread coroutine scope.
 * Other rows call the item listener straight away.
 */
package com.jallenex.mobile.uicomponent.cxActionSheet

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.databinding.ItemCxActionSheetContentBinding
import com.jallenex.mobile.uicomponent.handler.HTMLLinkFormatter
import com.jallenex.mobile.uicomponent.utility.CommonUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CxActionSheetViewContentAdapter(
    private val owner: LifecycleOwner,
    private val items: List<CxActionSheetDataItemViewModel>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var mItemDismissListener: CxActionSheet.ActionSheetDataOnClickListener? = null
    /**
     * A SupervisorJob keeps one failed tap coroutine from cancelling the scope for later taps.
     */
    private val job = SupervisorJob()
    private val coroutineContext: CoroutineContext get() = Dispatchers.Main + job
    /**
     * The coroutineContext getter is read once here, so every launch runs on Dispatchers.Main
     * under the same job.
     */
    private val uiScope = CoroutineScope(coroutineContext)

    companion object {
        const val DELAY_ACTION_FOR_TAPPING: Long = 50
    }

    @SuppressLint("KotlinListGet")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = items[position]
        // This is rewritten on every bind, so the model holds the position its row was last bound
        // at.
        model.itemPosition = position

        if (holder is ContentViewHolder) {
            holder.binding?.lifecycleOwner = owner

            // The listener captures this bind's position and model, and a rebind of the holder
            // replaces it.
            holder.binding?.rvItemContainer?.setOnClickListener {

                // Auto-dismiss: notify the dismiss listener, then the item's own listener, each after a short delay
                if (model.autoDismissSheet) {
                    uiScope.launch {
                        // A tap at 0 ms reaches the dismiss listener at about 50 ms and the item
                        // listener at about 100 ms. When mItemDismissListener is null, only the
                        // item call happens.
                        delay(DELAY_ACTION_FOR_TAPPING)
                        mItemDismissListener?.onActionSheetContentClickClick(position)

                        delay(DELAY_ACTION_FOR_TAPPING)
                        model.mActionSheetDataOnClickListener?.onActionSheetContentClickClick(
                            position
                        )
                    }
                } else {
                    model.mActionSheetDataOnClickListener?.onActionSheetContentClickClick(position)
                }


            }
            holder.applyData(model)
            // The formatter runs only when a binding exists, and it writes the formatted content
            // into ctvItemViewContainer.
            holder.binding?.root?.context?.let { context ->
                HTMLLinkFormatter(
                    context,
                    model.content,
                    holder.binding?.ctvItemViewContainer,
                    false
                )
                    .isDisplayUnderline(true)
                    .setUnderlineThickness(CommonUtils.dp2px(context, 1f))
                    .setChangeBoldTextFace(true)
                    .setHighlightTextTypeface(context.getString(R.string.font_bold))
                    .init()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_cx_action_sheet_content,
            parent,
            false
        )
        return ContentViewHolder(
            view
        )
    }

    override fun getItemCount(): Int {
        // An empty list returns 0, which is the same result as size.
        return if (items.isEmpty()) 0 else items.size
    }

    class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This is nullable because DataBindingUtil.bind can return null, so every use of binding
         * is null-safe.
         */
        var binding: ItemCxActionSheetContentBinding? = DataBindingUtil.bind(itemView)

        fun applyData(viewModel: CxActionSheetDataItemViewModel) {
            binding?.viewModel = viewModel
        }
    }


}
