package shared.app.core.view.post.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.view.post.viewHolder.ReplyViewHolder;
import shared.app.core.data.model.comment.CommentItem;
import shared.app.core.view.comment.listener.CommentActionListener;

/** The replies under one comment row of the older post screen. */
public class CommentRepliesAdapter extends RecyclerView.Adapter<ReplyViewHolder> {
    private List<CommentItem> replies;
    private final CommentItem rootComment;
    private final int rootPosition;
    private final View rootView;
    private final CommentActionListener listener;
    private final BaseFragment fragment;

    public CommentRepliesAdapter(List<CommentItem> replies, CommentItem rootComment, int rootPosition, View rootView,
                                 CommentActionListener listener, BaseFragment fragment) {
        this.replies = replies;
        this.rootComment = rootComment;
        this.rootPosition = rootPosition;
        this.rootView = rootView;
        this.listener = listener;
        this.fragment = fragment;
    }

    public void setReplies(List<CommentItem> replies) {
        this.replies = replies;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ReplyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_reply, parent, false);
        return new ReplyViewHolder(view, fragment);
    }

    @Override
    public void onBindViewHolder(@NonNull ReplyViewHolder holder, int position) {
        // The reply's own reply and long-press callbacks name the row of its parent comment.
        holder.bind(replies.get(position), rootComment, rootPosition, rootView, listener);
    }

    @Override
    public int getItemCount() {
        return replies == null ? 0 : replies.size();
    }
}
