/*
 * Binds one search-suggestion row, choosing its layout by the suggestion's type: a null type gives
 * a bare divider row, SEARCH_LOG gives a past query with the typed text highlighted, and
 * CATEGORIES gives a category hit parsed from JSON. Clicks go to the nullable
 * SuggestionItemListener along with the item, its type name and the position passed to bind. Every
 * branch first sets the visibility of all views, because recycled holders keep whatever state the
 * last bind left.
 */
package ir.bratera.app.search.fragment.suggestion.holder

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
import ir.bratera.app.search.fragment.suggestion.callback.SuggestionItemListener
import ir.bratera.app.search.fragment.suggestion.model.CategorySearchValue
import ir.bratera.app.search.fragment.suggestion.model.Suggestion
import ir.bratera.app.search.fragment.suggestion.model.SuggestionType

class SearchSuggestionViewHolder(
    private val view: SuggestionItemBinding,
    private val listener: SuggestionItemListener?
) :
    RecyclerView.ViewHolder(view.root) {

    /**
     * position is whatever the adapter passes in and is only forwarded to the listener, while the
     * divider decision uses bindingAdapterPosition.
     */
    fun bind(item: Suggestion, position: Int) {
        // A suggestion without a type only draws the divider line, and only when it is not the
        // first row of the adapter.
        if (item.type == null) {
            view.suggestionText.gone()
            view.typeText.gone()
            view.typeIcon.gone()
            view.arrowImageview.gone()
            if (bindingAdapterPosition > 0) {
                view.line.visible()
            } else
                view.line.gone()
            view.content.gone()
            return
        } else {
            view.content.visible()
            view.suggestionText.visible()
            view.typeText.visible()
            view.typeIcon.visible()
            view.arrowImageview.gone()
            view.line.gone()
        }
        // Types other than SEARCH_LOG and CATEGORIES keep the default visibilities set above and
        // get no text or click handler.
        when (item.type) {
            SuggestionType.SEARCH_LOG -> {

                view.typeIcon.setImageResource(R.drawable.ic_search)
                view.typeText.gone()
                val boldStyle =
                    Typeface.create(itemView.context.getFontByResId(R.font.anjoman_bold), Typeface.BOLD)
                val regularStyle =
                    Typeface.create(itemView.context.getFontByResId(R.font.anjoman_regular), Typeface.NORMAL)
                // The string template turns a null value into the text "null" rather than
                // throwing.
                val value = "${item.value}"
                val query = item.querySearch.trimStart()

                var spannableString = SpannableStringBuilder(value)
                val highlightColor = itemView.context.getColorByResId(R.color.black_gray_white700)

                // Each space-separated word is matched in both directions: for value "red shoes"
                // and query "sho", "shoes" contains "sho" and gets the regular style plus the
                // highlight color, while "red" matches neither way and gets bold.
                value.split(" ").forEach { word ->
                    val style = if ((query.isNotEmpty() && word.contains(
                            query,
                            ignoreCase = true
                        )) || query.contains(word, ignoreCase = true)
                    )
                        // StyleSpan receives only each Typeface's style flag, not its font family.
                        StyleSpan(regularStyle.style)
                    else
                        StyleSpan(boldStyle.style)
                    spannableString.setSpan(
                        style,
                        value.indexOf(word),
                        value.indexOf(word) + word.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )

                    // Apply highlight color
                    if ((query.isNotEmpty() && word.contains(
                            query,
                            ignoreCase = true
                        )) || query.contains(word, ignoreCase = true)
                    ) {
                        // The color span covers the same range as the regular-style span, so
                        // matched words differ from the rest in weight and color.
                        val highlightSpan = ForegroundColorSpan(highlightColor)
                        spannableString.setSpan(
                            highlightSpan,
                            value.indexOf(word),
                            value.indexOf(word) + word.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                }

                // The span builder is shown when it has text, so an empty value falls back to the
                // plain template string.
                view.suggestionText.text = if (spannableString.isNotEmpty()) spannableString else "${item.value}"

                // type is known to be non-null here, since the null case returned earlier.
                itemView.setOnClickListener {
                    listener?.onSearchLogSuggestionClick(
                        "${item.value}",
                        item.type!!.name, position, item
                    )
                }

                // The arrow sends only the suggestion's value, for example to put it back into the
                // search box.
                view.arrowImageview.setOnClickListener {
                    listener?.onArrowClickListener("${item.value}")
                }
            }

            SuggestionType.CATEGORIES -> {
                view.arrowImageview.gone()
                // item.value holds JSON, which is normalized through a JSONObject and then mapped
                // by Gson onto CategorySearchValue.
                val json = item.value?.toJSONObject()
                val value = Gson().fromJson(
                    "$json",
                    CategorySearchValue::class.java
                )
                view.typeIcon.setImageResource(R.drawable.ic_category)
                view.typeText.visible()
                // The category name follows a fixed Persian label.
                view.typeText.text = "در دسته " + value.category
                // The main text comes from item.query through StringUtils.getBrief, not from the
                // JSON value.
                view.suggestionText.text = StringUtils.getBrief(item.query)

                itemView.setOnClickListener {
                    listener?.onCategorySuggestionClick(
                        value,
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
