/*
 * Binds one Suggestion to a suggestion row and wires its taps to a SuggestionItemListener. A row
 * with no type becomes an empty spacer. A search-history row styles each word by whether it
 * matches the typed query. A category row shows a category read from the item's value as JSON.
 * Visibility and click listeners are set again on each bind, because holders are reused for
 * different items.
 */
package com.bratera.app.feature.search.suggestion.peresentation.ui.holder

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.recyclerview.widget.RecyclerView

import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.feature.search.R
import ir.bratera.app.common.extension.getColorByResId
import ir.bratera.app.common.extension.getFontByResId
import com.bratera.chat.presentation.util.extension.toJSONObject
import com.bratera.app.feature.search.databinding.SearchSuggestionItemBinding
import com.bratera.app.feature.search.suggestion.domain.model.Suggestion
import com.bratera.app.feature.search.suggestion.domain.model.SuggestionType
import com.bratera.app.feature.search.suggestion.peresentation.ui.callback.SuggestionItemListener
import com.bratera.app.feature.search.suggestion.domain.model.CategorySearchValue
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import com.google.gson.Gson

class SearchSuggestionViewHolder(
    private val view: SearchSuggestionItemBinding,
    private val listener: SuggestionItemListener?,
) : RecyclerView.ViewHolder(view.root) {

    fun bind(item: Suggestion, position: Int) {
        when (item.type) {
            // A row without a type is blanked out. All content is hidden, and the divider shows
            // only when the row is not first in the adapter: position 0 hides it, position 3 shows
            // it.
            null -> {
                view.suggestionText.gone()
                view.typeText.gone()
                view.typeIcon.gone()
                view.arrowImageview.gone()
                if (bindingAdapterPosition > 0) {
                    view.line.visible()
                } else {
                    view.line.gone()
                }
                view.content.gone()
                // Clears any click listener left from an earlier item bound to this reused holder.
                itemView.setOnClickListener(null)
            }

            else -> {
                // Resets every view to the typed default, since a reused holder may still show a
                // spacer's or another type's state.
                view.content.visible()
                view.suggestionText.visible()
                view.typeText.visible()
                view.typeIcon.visible()
                view.arrowImageview.gone()
                view.line.gone()

                // type is non-null here because the null case went to the outer branch.
                when (item.type!!) {
                    SuggestionType.SEARCH_LOG -> {
                        view.typeIcon.setImageResource(R.drawable.ic_search)
                        view.typeText.gone()
                        // Only the style flags of these typefaces are used below, through
                        // StyleSpan; their font families are not applied to the text.
                        val defaultTypeFace = Typeface.create(
                            itemView.context.getFontByResId(com.bratera.app.uikit.R.font.dana_fanum_bold),
                            Typeface.BOLD
                        )
                        val regularTypeFace = Typeface.create(
                            itemView.context.getFontByResId(com.bratera.app.uikit.R.font.dana_fanum_regular),
                            Typeface.NORMAL
                        )
                        val value = item.value.toString()
                        // Only leading spaces are dropped and a trailing space stays. So the query
                        // "sho " no longer matches the word "shoes", and "sho " does not contain
                        // it either.
                        val query = item.querySearch.trimStart().toString()
                        // value is split on single spaces, and each word's span starts at the
                        // first index of that word in value.
                        val policyRoleList = value.split(" ")
                        val spannable = SpannableStringBuilder(value)
                        // Words matching the typed query get the regular style and a highlight color
                        policyRoleList.forEach {
                            // A word matches when it contains the query, or when the query
                            // contains it, both ignoring case. With an empty query, non-empty
                            // words never match. For value "red shoes" and query "sho", "shoes"
                            // matches and gets the regular style, while "red" gets the bold one.
                            val styleSpan = if ((query.isNotEmpty() && it.contains(
                                    query,
                                    true
                                ) || query.contains(
                                    it,
                                    true
                                ))
                            ) {
                                StyleSpan(regularTypeFace.style)
                            } else {
                                StyleSpan(defaultTypeFace.style)
                            }

                            spannable.setSpan(
                                styleSpan,
                                value.indexOf(it),
                                value.indexOf(it) + it.length,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            // Words that do not match get no color span, so they keep the
                            // TextView's own text color.
                            if ((query.isNotEmpty() && it.contains(query, true)) || query.contains(
                                    it,
                                    true
                                )
                            ) {
                                spannable.setSpan(
                                    ForegroundColorSpan(
                                        itemView.context.getColorByResId(
                                            com.bratera.app.common.features.R.color.black_gray_white700
                                        )
                                    ),
                                    value.indexOf(it),
                                    value.indexOf(it) + it.length,
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                )
                            }
                        }
                        // An empty value yields an empty builder, and the plain string is shown
                        // instead.
                        view.suggestionText.text =
                            if (spannable.isEmpty()) item.value.toString() else spannable

                        // A tap on the whole row reports the suggestion text, the type's enum name
                        // as the tab name and the position given to bind.
                        itemView.setOnClickListener {
                            listener?.onSearchLogSuggestionClick(
                                item.value.toString(),
                                item.type!!.name,
                                position,
                                item
                            )
                        }
                        view.arrowImageview.setOnClickListener {
                            listener?.onArrowClickListener(
                                item.value.toString(),
                            )
                        }
                    }

                    SuggestionType.CATEGORIES -> {
                        view.arrowImageview.gone()
                        // item.value is turned into a JSON object and read by Gson into
                        // CategorySearchValue once per bind. The click handler below reuses that
                        // parsed value.
                        val valueCategory: CategorySearchValue = Gson().fromJson(
                            item.value?.toJSONObject().toString(), CategorySearchValue::class.java
                        )
                        view.typeIcon.setImageResource(R.drawable.ic_category)
                        view.typeText.visible()
                        // A fixed prefix is followed by the parsed category name.
                        view.typeText.text =
                            "\u062f\u0631 \u062f\u0633\u062a\u0647 " + valueCategory.category
                        // The row text comes from item.query rather than item.value. A null query
                        // becomes an empty string before StringUtils.getBrief.
                        view.suggestionText.text = StringUtils.getBrief(item.query ?: "")
                        itemView.setOnClickListener {
                            listener?.onCategorySuggestionClick(
                                valueCategory,
                                item.query,
                                item.type!!.name,
                                position,
                                item
                            )
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}
