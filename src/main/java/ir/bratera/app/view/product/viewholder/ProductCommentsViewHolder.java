/*
 * Fills a question-and-answer row. The question text starts with the asker's name in a distinct
 * style and then the question, and the answer text is set through KeyboardUtils.
 */
package ir.bratera.app.view.product.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import shared.app.core.model.ProductQa;
import shared.app.core.util.KeyboardUtils;
import ir.bratera.app.common.utils.other.StringUtils;

public class ProductCommentsViewHolder extends RecyclerView.ViewHolder {
    @BindView(2131364001)
    public TextView txtQuestion;
    @BindView(2131363975)
    public TextView txtAnswer;

    public ProductCommentsViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindQaItem(ProductQa.QaItem qaItem) {
        // Cleared first because the rest of the method appends, so a recycled holder would
        // otherwise keep the previous question.
        txtQuestion.setText("");

        // With no asker or an empty name the row shows only the question; otherwise it reads name,
        // space, question.
        if (qaItem.getAsker() != null) {
            String name = qaItem.getAsker().getName();
            if (StringUtils.isNotNullOrEmpty(name)) {
                txtQuestion.append(StringUtils.styleRange(name, 0, name.length()));
                txtQuestion.append(" ");
            }
        }

        txtQuestion.append(qaItem.getQuestion());

        KeyboardUtils.setText(txtAnswer, qaItem.getAnswer());
    }
}
