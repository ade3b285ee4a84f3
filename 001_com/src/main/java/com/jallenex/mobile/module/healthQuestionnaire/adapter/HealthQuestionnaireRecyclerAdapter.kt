/*
 * Keeps one answer view model per question, in question order, and binds the one at each row's
 * position into that row's layout. The same list backs the item count, the validation and the
 * all-yes check, so all three see whatever setQuestions last set.
 */
package com.jallenex.mobile.module.healthQuestionnaire.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.healthdeclaration.answer.HealthDeclarationAnswerViewModel
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.HqQuestionBinding

/**
 * One yes/no row per health declaration question; each row keeps its answer in a
 * HealthDeclarationAnswerViewModel.
 */
class HealthQuestionnaireRecyclerAdapter : RecyclerView.Adapter<HealthQuestionnaireRecyclerAdapter.QuestionViewHolder>() {

    private val answers = ArrayList<HealthDeclarationAnswerViewModel>()

    fun setQuestions(questions: List<String>) {
        // The answers given to the previous question list are dropped, not carried over to the new
        // one.
        answers.clear()
        questions.forEach { answers.add(HealthDeclarationAnswerViewModel(it)) }
        // The whole list is replaced, so every row is redrawn rather than notified one by one.
        notifyDataSetChanged()
    }

    /** Validates every row, so each unanswered one shows its error. */
    fun allQuestionsAnswered(): Boolean = answers.map { it.validate() }.all { it }

    /**
     * A row whose isYes is null or false fails, because it must be exactly true; with no questions
     * this gives true.
     */
    fun allAnswersYes(): Boolean = answers.all { it.isYes.get() == true }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder =
        QuestionViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_health_questionnaire_question, parent, false))

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        // executePendingBindings applies the new view model at once, so a recycled row does not
        // briefly show the answer of the row it held before.
        holder.binding.setViewModel(answers[position])
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = answers.size

    class QuestionViewHolder(val binding: HqQuestionBinding) : RecyclerView.ViewHolder(binding.root)
}
