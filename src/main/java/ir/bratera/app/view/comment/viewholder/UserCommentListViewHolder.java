/*
 * Shows one of the current user's own comments together with the product it was written on. The
 * constructor takes a UserViewModel scoped to the given fragment. bind reads the product image and
 * name, the date, the text and the optional answer from the comment, but takes the avatar and user
 * name from that view model's stored user values. Tapping the product image card or the product
 * name navigates through the fragment's appNavigator to that product. A comment whose product is
 * null shows a placeholder image and a deleted-product label with no click action.
 */
package ir.bratera.app.view.comment.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikhaellopez.circularimageview.CircularImageView;

import androidx.lifecycle.ViewModelProvider;

import ir.bratera.app.R;
import ir.bratera.app.utils.widget.SquareCardView;
import ir.bratera.app.product.fragment.ProductFragment;

import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import shared.client.app.data.model.UserCommentModel;
import ir.bratera.app.common.base.BaseFragment;
import core.app.common.util.DateFormatter;
import ir.bratera.app.common.utils.glide.ImageLoader;
import ir.bratera.app.user.UserViewModel;

public class UserCommentListViewHolder extends BaseViewHolder<UserCommentModel> {
    @BindView(R.id.commentText)
    public TextView commentText;
    @BindView(R.id.date)
    public TextView date;
    @BindView(R.id.userAvatar)
    public CircularImageView userAvatar;
    @BindView(R.id.userName)
    public TextView userName;
    @BindView(R.id.productImage)
    public ImageView productImage;
    @BindView(R.id.productName)
    public TextView productName;
    @BindView(R.id.productImageCard)
    public SquareCardView productImageCard;
    @BindView(R.id.answerArrow)
    public ImageView answerArrow;
    @BindView(R.id.answer)
    public TextView answer;

    public UserViewModel viewModel;
    public BaseFragment fragment;

    public UserCommentListViewHolder(Context context, BaseFragment fragment) {
        super(context);
        // ViewModelProvider returns the same UserViewModel instance for the same fragment, so
        // every row built with that fragment shares one view model.
        viewModel = new ViewModelProvider(fragment).get(UserViewModel.class);
        this.fragment = fragment;
        ButterKnife.bind(this, inflate(getContext(), R.layout.item_user_comment_list, this));
    }

    @Override
    public void bind(UserCommentModel data, int position) {

        // The lambda reads data.getProduct() only when clicked, and it is attached only in the
        // branch where the product is non-null.
        View.OnClickListener productListener = view -> fragment.appNavigator.navigateTo(ProductFragment.newInstance(data.getProduct().getId()));
        if (data.getProduct() != null) {
            // Only a null image URL gets the placeholder; any other value, including an empty one,
            // goes to the loader at 200 by 200.
            if (data.getProduct().getImageUrl() != null)
                ImageLoader.loadResized(data.getProduct().getImageUrl(), productImage, 200, 200, true);
            else
                productImage.setImageResource(R.drawable.image_place_holder);
            productName.setText(data.getProduct().getName());
            productImageCard.setOnClickListener(productListener);
            productName.setOnClickListener(productListener);
        } else {
            productImage.setImageResource(R.drawable.image_place_holder);
            productName.setText(R.string.product_deleted);
            // Clearing the listeners keeps a row that earlier showed a product from still opening
            // that product.
            productImageCard.setOnClickListener(null);
            productName.setOnClickListener(null);
        }
        // Avatar and name come from the view model's user values, not from the comment, so every
        // row shows the same user.
        if (!TextUtils.isEmpty(viewModel.getUserValue("userVector")))
            ImageLoader.loadThumbnail(viewModel.getUserValue("userVector"), userAvatar, 100);
        else
            userAvatar.setImageResource(R.drawable.ic_default_avatar);

        userName.setText(viewModel.getUserValue("userName"));
        date.setText(DateFormatter.format(data.getDate()));
        commentText.setText(data.getText());
        // Both branches set visibility, so a row without an answer does not keep the answer and
        // arrow of a row bound before it.
        if (!TextUtils.isEmpty(data.getAnswer())) {
            answer.setText(data.getAnswer());
            answer.setVisibility(View.VISIBLE);
            answerArrow.setVisibility(View.VISIBLE);
        } else {
            answer.setVisibility(View.GONE);
            answerArrow.setVisibility(View.GONE);
        }

    }
}
