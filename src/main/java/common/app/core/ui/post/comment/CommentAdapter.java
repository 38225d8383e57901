package common.app.core.ui.post.comment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import common.app.core.ui.feed.listener.PostItemEvent;
import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.view.post.viewHolder.CommentViewHolder;
import shared.app.core.data.model.comment.CommentItem;
import shared.app.core.view.comment.listener.CommentActionListener;

/** The comments of the older post screen; a row's taps go to the screen's PostItemEvent. */
public class CommentAdapter extends RecyclerView.Adapter<CommentViewHolder> implements CommentActionListener {
    private List<CommentItem> items;
    private final PostItemEvent event;
    private final BaseFragment fragment;

    public CommentAdapter(List<CommentItem> items, PostItemEvent event, BaseFragment fragment) {
        this.items = items;
        this.event = event;
        this.fragment = fragment;
    }

    public void setItems(List<CommentItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post_comment, parent, false);
        return new CommentViewHolder(view, fragment);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        holder.bind(items.get(position), this);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onReplyClick(View itemView, int position, boolean isReply) {
        event.onReplyClick(itemView, position, isReply);
    }

    @Override
    public void onCommentLongClick(View itemView, int position) {
        event.onCommentClick(itemView, position);
    }

    @Override
    public void onCommentLongClick(View itemView, int commentPosition, CommentItem comment, int replyPosition, CommentItem reply) {
        event.onReplyToReplyClick(itemView, commentPosition, comment, replyPosition, reply);
    }

    @Override
    public void onLikesClick(int commentId) {
        event.openCommentLikers(commentId);
    }
}
