/*
 * Shows FAQ entries as a list of expandable rows with data binding. Each row shows a question, an
 * HTML answer and an arrow. A click on a row goes to updateState, which closes the row clicked
 * before it, flips this row's open flag and redraws both rows. The adapter changes the list it was
 * given in place, so the caller's list holds the current open states.
 */
package org.solvoto.app.clean.presentation.feature.faq

import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.FaqItemBinding

class FAQAdapter(private val questions: MutableList<FAQFragment.QuestionAnswer>):RecyclerView.Adapter<FAQAdapter.ItemViewHolder>(){

    /**
     * Index of the row clicked last, or -1 before any click, so there is nothing to close on the
     * first click.
     */
    private var lastModifiedPosition=-1

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(questions[position])
        holder.itemView.setOnClickListener {
            updateState(position)

        }
    }


    private fun updateState(position: Int){
        // For example, row 2 is open and row 5 is clicked: row 2 is copied with open=false and
        // redrawn, then row 5 flips. Clicking row 5 again skips this branch and only flips row 5
        // closed.
        if(lastModifiedPosition>-1 && lastModifiedPosition!=position) {
            questions[lastModifiedPosition]=questions[lastModifiedPosition].copy(open = false)
            notifyItemChanged(lastModifiedPosition)
        }
        lastModifiedPosition=position
        // The fields of QuestionAnswer are val, so a copy replaces the element; notifyItemChanged
        // then rebinds the row, and bind reads the new flag.
        questions[position]=questions[position].copy(open = !questions[position].open)
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemView=DataBindingUtil.inflate<FaqItemBinding>(LayoutInflater.from(parent.context), R.layout.faq_item,parent,false)
        return ItemViewHolder(itemView)
    }

    override fun getItemCount(): Int=questions.size



    class ItemViewHolder(private val binding:FaqItemBinding):RecyclerView.ViewHolder(binding.root){

        fun bind(questionAnswer: FAQFragment.QuestionAnswer){
            binding.question.text=questionAnswer.question
            binding.answer.apply {
                // The answer is parsed as HTML, and LinkMovementMethod makes its links tappable.
                text= Html.fromHtml(questionAnswer.answer, Html.FROM_HTML_MODE_COMPACT)
                movementMethod=LinkMovementMethod.getInstance()
                visible(questionAnswer.open)
            }
            // The arrow turns 180 degrees while the answer is shown.
            binding.arrow.rotation=if(questionAnswer.open) 180f else 0f

        }
    }
}
