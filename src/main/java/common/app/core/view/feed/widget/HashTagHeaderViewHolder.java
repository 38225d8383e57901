package common.app.core.view.feed.widget;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import common.app.core.data.model.hashtag.HashTagHeaderItem;
import common.app.core.data.model.suggestion.response.UserItem;
import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import ir.bratera.app.common.utils.glide.ImageLoader;
import ir.bratera.app.profile.presentation.ui.fragment.ProfileFragment;

/**
 * The header row of a hashtag's feed: how often the tag was mentioned, and the avatars of the
 * users who use it; tapping one opens that user's profile.
 */
public class HashTagHeaderViewHolder extends BaseViewHolder<HashTagHeaderItem> {
    private final BaseFragment fragment;
    private final TextView mentionCount;
    private final LinearLayout users;

    public HashTagHeaderViewHolder(Context context, BaseFragment fragment) {
        super(context);
        this.fragment = fragment;
        inflate(context, R.layout.listitem_hashtag_header, this);
        mentionCount = findViewById(R.id.hashtag_mention_count);
        users = findViewById(R.id.hashtag_users);
    }

    @Override
    public void bind(HashTagHeaderItem data, int position) {
        super.bind(data, position);
        mentionCount.setText(getResources().getString(R.string.hashtag_mention_count, data.getMentionCount()));
        users.removeAllViews();
        if (data.getUsers() == null) return;
        int size = getResources().getDimensionPixelSize(R.dimen.hashtag_user_avatar);
        for (UserItem user : data.getUsers()) {
            ImageView avatar = new ImageView(getContext());
            avatar.setLayoutParams(new LinearLayout.LayoutParams(size, size));
            if (user.getAvatar() != null) {
                ImageLoader.load(user.getAvatar().getUrl(), avatar, 100);
            } else {
                avatar.setImageResource(R.drawable.ic_no_avatar);
            }
            avatar.setOnClickListener(v -> fragment.navigator.push(ProfileFragment.newInstance(user.getHashId())));
            users.addView(avatar);
        }
    }
}
