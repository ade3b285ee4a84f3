package com.jallenex.mobile.home.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.cxmobile.router.MainAppRouterManager
import com.jallenex.cxmobile.router.Navigator
import com.jallenex.mobile.dataModel.common.BFFPromotionBannerItemModel
import com.jallenex.mobile.home.R
import com.jallenex.mobile.home.databinding.HomeNewsItemBindingImpl
import com.jallenex.mobile.home.util.TealiumUtils

/**
 * The news banners. A click is tagged with every banner's url, the clicked one marked by its
 * index, and then opens the banner's link in the app's web view (the router's openHelpWithArgs hands its bundle to
 * CxWebViewActivity, which loads cx_web_view_url; openLink is the boarding-pass selection of a check-in summary).
 */
class HomeNewsListAdapter : RecyclerView.Adapter<HomeNewsListAdapter.ViewHolder>() {

    private val newsList = ArrayList<BFFPromotionBannerItemModel>()

    fun setNewsList(list: List<BFFPromotionBannerItemModel>) {
        newsList.clear()
        newsList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.home_news_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val news = newsList[position]
        holder.binding.setItem(news)
        holder.binding.root.setOnClickListener { view -> onNewsClick(view, position, news) }
        holder.binding.executePendingBindings()
    }

    private fun onNewsClick(view: View, position: Int, news: BFFPromotionBannerItemModel) {
        TealiumUtils.trackOfferOrNewsClick(TealiumUtils.OfferAndNewsEventTaggingType.NEWS, position,
            newsList.map { it.url ?: "" }, "NEWS_CLICK")
        MainAppRouterManager.getRouter(Navigator::class.java)
            .openHelpWithArgs(view.context, Bundle().apply { putString("cx_web_view_url", news.url) })
    }

    override fun getItemCount(): Int = newsList.size

    class ViewHolder(val binding: HomeNewsItemBindingImpl) : RecyclerView.ViewHolder(binding.root)
}
