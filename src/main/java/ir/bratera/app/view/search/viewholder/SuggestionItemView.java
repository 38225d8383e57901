/*
 * Renders one search suggestion row, or a plain separator when bound with null. For a suggestion,
 * bind shows its normalized text and an icon and label chosen by suggestion type. It also wires a
 * click that reports the type and raw text to the SuggestionListener passed to setListener.
 */
package ir.bratera.app.view.search.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;
import ir.bratera.app.data.model.search.SearchSuggestion;

import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import ir.bratera.app.common.utils.other.StringUtils;
import ir.bratera.app.view.search.listener.SuggestionListener;

public class SuggestionItemView extends BaseViewHolder<SearchSuggestion> {
    @BindView(R.id.type_icon)
    public ImageView typeIcon;
    @BindView(R.id.body)
    public TextView body;
    @BindView(R.id.type_text)
    public TextView typeText;
    @BindView(R.id.line)
    public ImageView line;
    public final View rootView;
    /**
     * The listener is read when the row is clicked, not at bind time. setListener may therefore
     * come before or after bind, but it must come before the first click.
     */
    public SuggestionListener listener;

    public SuggestionItemView(Context context) {
        super(context);
        // View.inflate with this as the root adds the layout to this view and returns the view
        // itself, so rootView is the holder.
        rootView = inflate(getContext(), 2131558867, this);
        ButterKnife.bind(this, rootView);
    }

    public void setListener(SuggestionListener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(SearchSuggestion object, int position) {
        super.bind(object, position);

        // A null item draws only the separator line, with the text and icon hidden.
        if (object == null) {
            body.setVisibility(GONE);
            typeText.setVisibility(GONE);
            typeIcon.setVisibility(GONE);
            line.setVisibility(VISIBLE);

        } else {
            body.setVisibility(VISIBLE);
            typeText.setVisibility(VISIBLE);
            // The icon is reset to VISIBLE because a recycled row last bound to a log or history
            // suggestion left it INVISIBLE.
            typeIcon.setVisibility(VISIBLE);
            line.setVisibility(GONE);

            // The listener receives the raw text, while the row displays the normalized form built
            // below.
            rootView.setOnClickListener(v -> listener.onSuggestionClick(object.getSuggestionType(), object.getText()));

            body.setText(StringUtils.normalize(object.getText()));

            switch (object.getSuggestionType()) {
                case USER:
                    typeIcon.setImageResource(2131231199);
                    typeText.setText("در میان کاربران");
                    break;
                // Hashtags show their icon with an empty label, which also clears any label left
                // by an earlier bind.
                case HASHTAG:
                    typeIcon.setImageResource(2131231055);
                    typeText.setText("");
                    break;
                case STALL:
                    typeIcon.setImageResource(2131231182);
                    typeText.setText("در میان غرفه\u200cها");
                    break;
                // Log and history entries hide the icon with INVISIBLE rather than GONE, so the
                // icon keeps its space in the layout. Their label is emptied.
                case SEARCH_LOG:
                case SEARCH_HISTORY:
                    typeIcon.setVisibility(INVISIBLE);
                    typeText.setText("");
                    break;
                case PRODUCT:
                    typeIcon.setImageResource(2131231133);
                    typeText.setText("در میان محصولات");
                default:
                    break;
            }

        }


    }
}
