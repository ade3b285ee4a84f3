/*
 * Lets the user pick which AppConfig environment the app uses. onCreateView reads the environment
 * names once and hands them to EnvAdapter, which lists them under a header row showing the current
 * environment. Tapping a row passes that row's name back through OnEnvClickListener, which stores
 * it as the AppConfig env and pops the fragment off the back stack. The Cancel button pops the
 * back stack without changing anything.
 */
package com.jallenex.mobile.appconfig.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.appconfig.CxAppConfig
import com.jallenex.mobile.appconfig.R

class ChooseEnvFragment : Fragment() {

    private lateinit var envsRecyclerView: RecyclerView
    private lateinit var btnCancle: Button
    /**
     * This is null when the config could not supply a list, and the adapter then shows only the
     * current-env row.
     */
    private var envs: List<String>? = null

    @SuppressLint("FragmentLiveDataObserve")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView: View = inflater.inflate(R.layout.layout_choose_env_fragment, container, false)
        try {
            envs = CxAppConfig.allEnvs.getAllEnvs()
        } catch (e: Exception) {
            // envs stay null when the config cannot list them
        }
        val context = requireContext()
        val myDataSet: List<String>? = envs
        val itemClickListener = createItemClickListener()
        // The list is captured once here, so changes to the config's environments after this point
        // are not shown.
        val viewAdapter = EnvAdapter(context, myDataSet, itemClickListener)
        envsRecyclerView = rootView.findViewById<RecyclerView>(R.id.rv)!!
        btnCancle = rootView.findViewById<Button>(R.id.btnCancel)!!
        envsRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@ChooseEnvFragment.context, LinearLayoutManager.VERTICAL, false)
            // A fresh LinearLayoutManager defaults to vertical, so the dividers match the vertical
            // list set just above.
            addItemDecoration( DividerItemDecoration(this@ChooseEnvFragment.context, LinearLayoutManager(activity).orientation) )
            adapter = viewAdapter
        }
        btnCancle.setOnClickListener(::onCloseButtonClick)
        return rootView
    }

    /**
     * This leaves the env untouched and does nothing once the fragment is detached from its
     * activity.
     */
    private fun onCloseButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        activity?.let { activity ->
            activity.supportFragmentManager.apply {
                popBackStack()
            }
        }
    }

    private fun createItemClickListener(): OnEnvClickListener {
        return object : OnEnvClickListener {
            override fun onItemClick(env: String) {
                // The stored name keeps its .json suffix, because only the row text has it
                // stripped.
                CxAppConfig.allEnvs.switchEnv(env)
                activity?.also {
                    it.supportFragmentManager?.popBackStack()
                }
            }
        }
    }

    /**
     * This will create a new instance of the [ChooseEnvFragment].
     */
    companion object {
        /**
         * Create a new instance of the [ChooseEnvFragment].
         *
         * @return A new Instance of this [ChooseEnvFragment], with the default setup.
         */
        fun newInstance() = ChooseEnvFragment()
    }

    /**
     * Lets EnvAdapter report the tapped environment name without knowing what the fragment does
     * with it.
     */
    interface OnEnvClickListener {
        fun onItemClick(env: String)
    }

    /**
     * Rows are offset by one from the dataset, so row n shows myDataset[n-1]. For example, with
     * dev.json and uat.json the adapter has 3 rows: the current env, dev and uat.
     */
    class EnvAdapter(private val context: Context, private val myDataset: List<String>?, private val itemClickListener: OnEnvClickListener) :
        RecyclerView.Adapter<EnvAdapter.EnvViewHolder>() {

        // Provide a reference to the views for each data item
        // Each data item is just a string in this case that is shown in a TextView.
        class EnvViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

        // Create new views (invoked by the layout manager)
        override fun onCreateViewHolder(parent: ViewGroup,
                                        viewType: Int): EnvViewHolder {
            // create a new view
            val textView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_env, parent, false) as TextView
            return EnvViewHolder(textView)
        }

        // Replace the contents of a view (invoked by the layout manager)
        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: EnvViewHolder, position: Int) {
            // Row 0 shows the current env; the dataset starts at row 1
            if (position == 0) {
                // The current env is read on every bind, so the header row matches the config
                // whenever it is rebound.
                val env = CxAppConfig.allEnvs.env.replace(".json", "");
                holder.textView.text = "Current env is $env";
                holder.textView.setTextColor(ContextCompat.getColor(context, android.R.color.darker_gray))
            } else {
                // getOrNull turns an out-of-range index, or a null dataset, into an empty label
                // rather than an exception.
                val env: String = myDataset?.getOrNull(position - 1)?.replace(".json", "") ?: ""
                holder.textView.text = env
                holder.textView.setTextColor(ContextCompat.getColor(context, android.R.color.holo_blue_light))
            }
            // The position is captured when the row is bound. With the example list, tapping row 2
            // reports uat.json.
            holder.itemView.setOnClickListener { itemClickListener.onItemClick(myDataset?.getOrNull(position - 1) ?: "") }
        }

        // Dataset size plus the row showing the current env
        override fun getItemCount() = (myDataset?.size?:0) + 1
    }
}
