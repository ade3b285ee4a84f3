/*
 * The page items of the payment summary, one row each, shown by their page item holders (the view
 * type is each item's layout). Picks on the payment rows go to the screen's payment action listener.
 */
package ndcadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.module.ndcBooking.viewHolder.pageItem.NdcBasePageItemViewHolder
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.INdcBasePageItemViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcPaymentMethodViewModel
import com.jallenex.mobile.ndcbooking.viewholder.ViewHolderFactory
import com.jallenex.mobile.payment.activity.PaymentActionListener

class NdcPaymentSummaryAdapter(
    context: Context,
    private val pageItems: List<INdcBasePageItemViewModel>,
    private val viewPool: RecyclerView.RecycledViewPool,
    val layoutManager: LinearLayoutManager,
    val paymentActionListener: PaymentActionListener,
) : RecyclerView.Adapter<NdcBasePageItemViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    private val typeFactory = ViewHolderFactory()

    override fun getItemCount(): Int = pageItems.size

    override fun getItemViewType(position: Int): Int = pageItems[position].getLayoutID()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NdcBasePageItemViewHolder =
        typeFactory.createDetailViewHolder(viewType, inflater.inflate(viewType, parent, false))!!

    override fun onBindViewHolder(holder: NdcBasePageItemViewHolder, position: Int) {
        holder.bind(pageItems[position], viewPool)
    }

    /** Refreshes one row of the payment method list (its position within that list). */
    fun notifyPaymentItemChanged(position: Int) {
        if (position < 0) return
        pageItems.filterIsInstance<NdcPaymentMethodViewModel>().firstOrNull()
            ?.recyclerViewModel?.paymentMethodAdapter?.notifyItemChanged(position)
    }
}
