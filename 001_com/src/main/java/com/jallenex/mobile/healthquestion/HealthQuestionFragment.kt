/*
 * Shows a health questionnaire's question list and terms checkbox, and hands the caller's
 * questionnaire helper and success callback to a view model. onCreateView inflates the binding,
 * gets the view model and passes it the helper and callback. It also queues the enlarged checkbox
 * hit area. onActivityCreated runs after that, so the lateinit binding and view model are ready
 * when it sets the lifecycle owner and builds the recycler adapter. A fragment re-created through
 * the no-argument constructor closes its enclosing dialog in onCreate.
 */
package com.jallenex.mobile.healthquestion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenex.mobile.callback.SuccessCallback
import com.jallenex.mobile.module.healthQuestionnaire.adapter.HealthQuestionnaireRecyclerAdapter
import com.jallenex.mobile.module.healthQuestionnaire.helper.HealthQuestionnaireHelper
import com.jallenex.mobile.healthdeclaration.answer.HealthQuestionFragmentViewModel
import com.jallenex.mobile.utils.TouchDelegateHandler
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.HqTermsBinding

class HealthQuestionFragment(
    private var healthQuestionnaireHelper: HealthQuestionnaireHelper,
    private var healthDeclarationCallback: SuccessCallback) : Fragment() {

    private lateinit var binding: HqTermsBinding
    private lateinit var healthQuestionViewModel: HealthQuestionFragmentViewModel
    private lateinit var adapter: HealthQuestionnaireRecyclerAdapter
    /**
     * Only the no-argument constructor sets this; it stays false when a caller passes its own
     * helper and callback.
     */
    private var isRecreated = false

    /**
     * The platform re-creates a shown questionnaire with this after a screen turn or a process
     * restart; the caller's helper and callback are gone, so onCreate closes the sheet holding it.
     * (The fragment saves no state of its own, so onCreate gets no saved state to tell it by.)
     */
    constructor() : this(HealthQuestionnaireHelper(), SuccessCallback {}) {
        isRecreated = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the parent is not a DialogFragment, the as? cast gives null and nothing is dismissed.
        if (isRecreated) (parentFragment as? DialogFragment)?.dismiss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Lets LiveData used in the layout's binding expressions follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        initRecyclerView()
    }

    private fun initRecyclerView() {
        adapter = HealthQuestionnaireRecyclerAdapter()
        // If questionList returns null, setQuestions is skipped and the adapter starts with no
        // questions.
        healthQuestionViewModel.questionList.get()?.let { questionList ->
            adapter.setQuestions(questionList)
        }
        with(binding) {
            hqQuestionList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            hqQuestionList.adapter = adapter
            // The list does not run its own nested scroll, so it moves with a scrolling parent.
            hqQuestionList.isNestedScrollingEnabled = false
            // viewModel is the binding variable set in onCreateView, so this gives
            // healthQuestionViewModel the same adapter the list shows.
            viewModel?.adapter = adapter
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_health_questionnaire_question, container, false)

        healthQuestionViewModel =
            ViewModelProviders.of(this).get(HealthQuestionFragmentViewModel::class.java)
        binding.viewModel = healthQuestionViewModel
        healthQuestionViewModel.helper = healthQuestionnaireHelper
        healthQuestionViewModel.healthDeclarationCallback = healthDeclarationCallback

        val parent = binding.hqAcceptTnc.parent as View // parent of the checkbox whose hit area is enlarged
        // Posted so the checkbox is laid out before its rect is measured; context!! throws if the
        // fragment has detached when this runs.
        parent.post {
            val touchDelegateHandler = TouchDelegateHandler(binding.hqAcceptTnc)
            val rect = touchDelegateHandler.getRect(context!!, binding.hqAcceptTnc)
            touchDelegateHandler.addTouchDelegate(TouchDelegate(rect, binding.hqAcceptTnc))
            parent.touchDelegate = touchDelegateHandler
        }

        return binding.root
    }
}
