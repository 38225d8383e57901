/*
 * Binds one Suggestion into a recycled suggestion row and wires its taps to a
 * SuggestionItemListener. A row with no type becomes an empty separator. SEARCH_LOG rows highlight
 * the words that match the typed query. CATEGORIES rows parse the value into a CategorySearchValue
 * and show the category name. Because views are reused, every branch sets visibility again instead
 * of relying on the previous item's state.
 */
package ir.bratera.app.search2.suggestion.peresentation.ui.holder

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import ir.bratera.app.R
import ir.bratera.app.common.extension.getColorByResId
import ir.bratera.app.common.extension.getFontByResId
import com.bratera.app.uikit.extension.gone
import com.bratera.chat.presentation.util.extension.toJSONObject
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.other.StringUtils
import ir.bratera.app.databinding.SuggestionItemBinding
import ir.bratera.app.search2.suggestion.domain.model.CategorySearchValue
import ir.bratera.app.search2.suggestion.domain.model.Suggestion
import ir.bratera.app.search2.suggestion.domain.model.SuggestionType
import ir.bratera.app.search2.suggestion.peresentation.ui.callback.SuggestionItemListener

class SearchSuggestionViewHolder(
    private val view: SuggestionItemBinding,
    private val listener: SuggestionItemListener?
) : RecyclerView.ViewHolder(view.root) {

    fun bind(item: Suggestion, position: Int) {
        // Rows without a type act as dividers: the content is hidden and the line is shown
        // everywhere except at adapter position 0.
        if (item.type == null) {
            view.suggestionText.gone()
            view.typeText.gone()
            view.typeIcon.gone()
            view.arrowImageview.gone()
            if (bindingAdapterPosition > 0) view.line.visible() else view.line.gone()
            view.content.gone()
        } else {
            view.content.visible()
            view.suggestionText.visible()
            view.typeText.visible()
            view.typeIcon.visible()
            // The arrow and line are reset here because a recycled view may still show them from
            // an earlier item.
            view.arrowImageview.gone()
            view.line.gone()
            when (item.type!!) {

                SuggestionType.SEARCH_LOG -> {
                    view.typeIcon.setImageResource(R.drawable.ic_search)
                    view.typeText.gone()

                    val boldTypeFace = Typeface.create(itemView.context.getFontByResId(R.font.anjoman_bold), Typeface.BOLD)
                    val regularTypeFace = Typeface.create(itemView.context.getFontByResId(R.font.anjoman_regular), Typeface.NORMAL)

                    val suggestionTitle = item.value.toString()
                    // Only leading spaces are trimmed, so a query typed with a space in front
                    // still matches.
                    val query = item.querySearch.trimStart()

                    val spanText = SpannableStringBuilder(suggestionTitle)
                    // Words matching the query get regular weight and gray; the rest are bold. For
                    // example, title "red shoes" with query "red": "red" contains the query and is
                    // regular, while "shoes" and "red" share no containment and become bold. With
                    // an empty query, every non-empty word is bold.
                    suggestionTitle.split(" ").forEach { word ->

                        val isSuggestionSameWithQuery = ((query.isNotEmpty() && word.contains(query, true)) || query.contains(word, true))
                        // Only each typeface's style flag reaches StyleSpan, so the span changes
                        // weight but not the font family.
                        val style = if (isSuggestionSameWithQuery) regularTypeFace.style else boldTypeFace.style

                        // indexOf finds the first occurrence, so a word repeated in the title has
                        // its spans placed on its first position each time.
                        spanText.setSpan(
                            StyleSpan(style),
                            suggestionTitle.indexOf(word),
                            suggestionTitle.indexOf(word) + word.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )

                        if (isSuggestionSameWithQuery) {
                            val color = ForegroundColorSpan(itemView.context.getColorByResId(R.color.black_gray_white700))
                            spanText.setSpan(
                                color,
                                suggestionTitle.indexOf(word),
                                suggestionTitle.indexOf(word) + word.length,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                            )
                        }

                    }
                    // An empty builder, which comes from an empty title, falls back to the plain
                    // value string.
                    view.suggestionText.text = if(spanText.isNotEmpty()) spanText else item.value.toString()

                    itemView.setOnClickListener {
                        // The position captured here is the one passed to bind, not one read at
                        // click time.
                        listener?.onSearchLogSuggestionClick(
                            item.value.toString(),
                            item.type!!.name,
                            position,
                            item
                        )
                    }

                    view.arrowImageview.setOnClickListener {
                        listener?.onArrowClickListener(item.value.toString())
                    }
                }

                SuggestionType.CATEGORIES -> {
                    view.arrowImageview.gone()

                    // The value is serialized to a JSON string and parsed back by Gson into a
                    // typed CategorySearchValue.
                    val categorySearchValue: CategorySearchValue =
                        Gson().fromJson(
                            item.value?.toJSONObject().toString(),
                            CategorySearchValue::class.java
                        )

                    view.typeIcon.setImageResource(R.drawable.ic_category)
                    view.typeText.visible()
                    // The type label is a fixed prefix followed by the parsed category name.
                    view.typeText.text = "در دسته ${categorySearchValue.category}"
                    view.suggestionText.text=StringUtils.getBrief(item.query)

                    itemView.setOnClickListener {
                        // The click passes the parsed category together with the raw query, so the
                        // listener does not need to parse it again.
                        listener?.onCategorySuggestionClick(
                            categorySearchValue,
                            item.query,
                            item.type!!.name,
                            position,
                            item
                        )
                    }
                }

            }
        }
    }
}
