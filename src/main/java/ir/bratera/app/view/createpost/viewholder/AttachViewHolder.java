/*
 * Shows one attachment row as a title and routes taps on the row to the attachment listener. The
 * constructor binds the title view and builds a typeface helper; bind then fills the text, applies
 * the item's style and installs a click handler that reads the item's type at tap time. Type 0
 * becomes an add request and type 1 a remove request; any other type ignores taps.
 */
package ir.bratera.app.view.createpost.viewholder;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;

import app.core.shared.data.model.attachment.AttachmentItem;
import shared.app.core.util.TypefaceHelper;
import app.core.shared.ui.list.adapter.AttachmentAdapter;

public class AttachViewHolder extends RecyclerView.ViewHolder {
    public final AttachmentAdapter.AttachmentListener listener;
    @BindView(R.id.title)
    public TextView title;

    public final TypefaceHelper textStyler;

    /**
     * ButterKnife.bind must run before bind() is called, because it is what fills the title field.
     */
    public AttachViewHolder(View view, AttachmentAdapter.AttachmentListener listener) {
        super(view);
        this.listener = listener;
        ButterKnife.bind(this, view);

        textStyler = new TypefaceHelper(view.getContext());
    }

    public void bind(final AttachmentItem item) {

        // Type 0 gets a small coloured label after the title
        if (item.getType() == 0) {
            String text = item.getTitle() + " " + itemView.getResources().getString(R.string.free);
            SpannableStringBuilder str = new SpannableStringBuilder(text);
            // Both spans start one past the title to skip the joining space; for a 6-character
            // title and a 4-character label the text is 11 long and the spans cover indices 7 to
            // 11.
            str.setSpan(new ForegroundColorSpan(itemView.getResources().getColor(R.color.freeFontColor)), item.getTitle().length() + 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new AbsoluteSizeSpan(10, true), item.getTitle().length() + 1, text.length(), 0);

            title.setText(str);
        } else {
            title.setText(item.getTitle());
        }
        textStyler.applyTypeface(title, item.getStyle());

        // The handler is replaced on every bind, so a recycled row reacts to the type of the item
        // it shows now.
        itemView.setOnClickListener(view -> {
            switch (item.getType()) {
                case 0:
                    listener.onAddClicked();
                    break;
                case 1:
                    listener.onRemoveClicked();
                    break;
            }
        });
    }
}
