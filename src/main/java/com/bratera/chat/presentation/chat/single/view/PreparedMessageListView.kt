/*
 * RecyclerView that shows each string as one tappable text row, with its own layout for the first
 * row. Assigning messages installs a vertical linear layout manager, a divider and a fresh
 * adapter; an empty list hides the view. setMessageClickListener must run before rows are bound,
 * because every bind reads the lateinit listener.
 */
package com.bratera.chat.presentation.chat.single.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratera.chat.R

class PreparedMessageListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    var messages: List<String>? = null
        set(value) {
            field = value
            // Null is ignored and keeps the current rows.
            value?.let {
                setTexts(it)
            }
        }

    private fun setTexts(list: List<String>) {

        if (list.isEmpty()) {
            visibility = View.GONE
        } else {
            val dii = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(dii)
            adapter = getAdapter(list)
        }


    }


    class SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The row layout's root must be a TextView, or this cast throws.
         */
        private val textView =  itemView as TextView

        fun bindData(title: String, listener: (String) -> Unit) {
            textView.text = title

            textView.setOnClickListener {
                listener(title)
            }
        }
    }

    /**
     * The adapter keeps the list it was built with and reads the listener field at bind time, so a
     * later setMessageClickListener reaches rows bound after it.
     */
    private fun getAdapter(list:List<String>) = object : RecyclerView.Adapter<SimpleViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
            // The view type is the layout resource to inflate
            val rootView =
                LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            return SimpleViewHolder(rootView)
        }

        override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
            val item = list[position]
            holder.bindData(item,clickListener)
        }


        override fun getItemCount() = list.size

        override fun getItemViewType(position: Int): Int {
            // Position 0 gets the first-item layout and every other position the regular one;
            // three messages give one first-item row and two regular rows.
            return if (position == 0){
                R.layout.layout_prepared_message_first_item_view
            }else{
                R.layout.layout_prepared_message_item_view
            }

        }

    }

    fun setMessageClickListener(listener: (String) -> Unit) {
        clickListener = listener
    }


    private lateinit var clickListener: (String) -> Unit
}
