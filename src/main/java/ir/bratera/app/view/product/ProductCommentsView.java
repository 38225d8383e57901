/*
 * Shows a preview of a product's comments. bind adds one row per comment in the product data and
 * shows the other-comments button only when the product's total comment count is above 2. A tap on
 * that button pushes ProductCommentsFragment with the product id and title. bind stores host and
 * data for the click handler, so it must run before any tap.
 */
package ir.bratera.app.view.product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratera.messaging.R;

import ir.bratera.app.view.product.fragment.ProductCommentsFragment;

import java.util.List;

import shop.app.core.remote.ProductDetails;
import ir.bratera.app.common.base.BaseFragment;
import shop.app.core.util.KeyboardUtils;
import ir.bratera.app.common.utils.other.StringUtils;
import shop.app.core.util.TypefaceHelper;

public class ProductCommentsView extends FrameLayout {
    @BindView(R.id.commentsContainer)
    public LinearLayout commentsContainer;
    @BindView(R.id.txtOtherComments)
    public TextView txtOtherComments;
    public ProductDetails.Product2 data;
    public BaseFragment host;

    public ProductCommentsView(Context context) {
        super(context);
        init();
    }

    public ProductCommentsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProductCommentsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public final void init() {
        View root = inflate(getContext(), R.layout.view_comments, this);
        ButterKnife.bind(this, root);
    }


    /**
     * A null or empty list makes the whole view GONE. A second call appends rows rather than
     * replacing them. Example: with two comments shown, getCommentCount 5 shows the button and 2
     * hides it.
     */
    public void bind(BaseFragment parent, ProductDetails.Product2 data) {
        this.data = data;
        List<ProductDetails.ProductComment> comments = data.getComments();

        this.host = parent;
        if (comments == null || comments.size() == 0) {
            setVisibility(GONE);
        } else {
            for (ProductDetails.ProductComment comment : comments) {
                addCommentView(comment);
            }

            txtOtherComments.setVisibility(data.getCommentCount() > 2 ? VISIBLE : GONE);

        }

    }

    /**
     * Each row inflates item_comment, with the comment in questionText and the reply in
     * answerText. A non-empty author name is highlighted and followed by a space before the text.
     * The reply view is hidden when the reply is empty and gets reply_item at its start.
     */
    public final void addCommentView(ProductDetails.ProductComment comment) {
        View itemRoot = View.inflate(getContext(), R.layout.item_comment, null);
        TextView txtComment = itemRoot.findViewById(R.id.questionText);
        TextView txtAnswer = itemRoot.findViewById(R.id.answerText);

        txtComment.setText("");

        ProductDetails.CommentAuthor author = comment.getAuthor();
        if (author != null) {
            String authorName = comment.getAuthor().getName();
            if (StringUtils.isNotEmpty(authorName)) {
                txtComment.append(StringUtils.highlight(authorName, 0, authorName.length()));
                txtComment.append(" ");
            }
        }

        txtComment.append(comment.getText());
        txtAnswer.setVisibility(!StringUtils.isNotEmpty(comment.getReply()) ? GONE : VISIBLE);
        KeyboardUtils.setText(txtAnswer, comment.getReply());
        new TypefaceHelper(getContext()).setDrawableStart(txtAnswer, R.drawable.reply_item);
        commentsContainer.addView(itemRoot);
    }

    @OnClick(R.id.txtOtherComments)
    public void onOtherCommentsClick() {
        // Integer.valueOf converts the product id for the fragment's factory.
        host.navigation.pushFragment(ProductCommentsFragment.newInstance(Integer.valueOf(data.getId()), data.getTitle()));
    }
}
