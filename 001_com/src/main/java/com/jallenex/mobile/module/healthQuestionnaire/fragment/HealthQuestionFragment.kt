/*
 * Shows the health questionnaire questions in a RecyclerView through data binding and links the
 * bound view model to the helper, callback and adapter. onCreateView inflates the layout, binds
 * healthQuestionViewModel, hands it the helper and declaration callback, and enlarges the terms
 * checkbox's touch area. onActivityCreated runs later, once the binding exists. It sets the
 * lifecycle owner and builds the adapter from the current questions. onDestroyView releases the
 * binding.
 */
package com.jallenex.mobile.module.healthQuestionnaire.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenex.mobile.module.healthQuestionnaire.helper.HealthQuestionnaireHelper
import com.jallenex.mobile.utils.TouchDelegateHandler
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.FragmentHealthQuestionBinding
import viewmodel.HealthQuestionViewModel
import callback.HealthDeclarationCallback
import adapter.HealthQuestionAdapter

class HealthQuestionFragment(
    private var healthQuestionnaireHelper: HealthQuestionnaireHelper,
    private var healthDeclarationCallback: HealthDeclarationCallback
) : Fragment() {

    /**
     * This view model must be assigned from outside before onCreateView. If it is null, the layout
     * gets no view model, the helper and callback are never passed on, and the adapter gets no
     * view model reference.
     */
    var healthQuestionViewModel: HealthQuestionViewModel? = null
    private var binding: FragmentHealthQuestionBinding? = null
    private lateinit var adapter: HealthQuestionAdapter

    private fun setupRecyclerView() {
        adapter = HealthQuestionAdapter()
        // Copies only the questions present at this moment. If questions or its value is null, the
        // adapter starts empty.
        healthQuestionViewModel?.questions?.get()?.let { adapter.setItems(it) }

        binding?.hqQuestionList?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding?.hqQuestionList?.adapter = adapter
        binding?.hqQuestionList?.isNestedScrollingEnabled = false

        // Gives the adapter to the view model that was bound in onCreateView. The call is skipped
        // when the binding or its view model is null.
        binding?.viewModel?.setAdapter(adapter)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Setting this after onCreateView guarantees the binding exists, so LiveData used in the
        // layout updates with this fragment's lifecycle.
        binding?.lifecycleOwner = this
        setupRecyclerView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_health_question, container, false)
        binding?.viewModel = healthQuestionViewModel
        healthQuestionViewModel?.apply {
            setHealthQuestionnaireHelper(healthQuestionnaireHelper)
            setHealthDeclarationCallback(healthDeclarationCallback)
        }
        binding?.hqAcceptTnc?.let { checkbox ->
            val parent = checkbox.parent as View
            parent.post {
                // Enlarge the checkbox's touch area once the parent has been laid out
                val expanderComponent = TouchDelegateHandler(checkbox)
                val expandedTouchArea = expanderComponent.getRect(requireContext(), checkbox)
                val expanderDelegate = TouchDelegate(expandedTouchArea, checkbox)

                expanderComponent.addTouchDelegate(expanderDelegate)
                // The expander is itself the parent's touch delegate and wraps the TouchDelegate
                // set on it. A view holds only one touch delegate, so this replaces any earlier
                // one.
                parent.touchDelegate = expanderComponent
            }
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view. Later binding?.
        // calls then do nothing.
        binding = null
    }
}
