/*
 * Shows one row per vendor in the given list, with the vendor owner's avatar, name, a follow
 * button and a conversation button. Tapping the name or avatar opens the owner's profile through
 * the fragment's navigation controller. The follow and conversation buttons pass the owner's
 * identifiers to the OnConversationClick listener, which the host must set through
 * setConversationClick before any such tap. The adapter keeps the follow state itself, as a set of
 * row positions, so the button text is toggled locally whatever the listener then does.
 */
package ir.bratera.app.purchase.paymentconfirmation.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bratera.app.navigation.route.ProfileRoute;
import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.utils.glide.GlideHelper;
import ir.bratera.app.purchase.order.data.PaymentConfirmationDetailModel;
import ir.bratera.app.user.data.UserViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class PaymentVendorFollowAdapter extends RecyclerView.Adapter<PaymentVendorFollowAdapter.ViewHolder> {
    /**
     * Positions whose follow button was last left in the followed state; it starts empty and is
     * changed only by follow-button taps, never by binding.
     */
    private final Set<Integer> followedPositions = new HashSet<>();

    private final BaseFragment baseFragment;
    private final ArrayList<PaymentConfirmationDetailModel.Vendor> vendorArrayList;
    private PaymentVendorFollowAdapter.OnConversationClick conversationClick;
    private UserViewModel userViewModel;

    /**
     * The list is kept as passed, not copied, so the item count and every binding read its current
     * contents.
     */
    public PaymentVendorFollowAdapter(BaseFragment baseFragment, ArrayList<PaymentConfirmationDetailModel.Vendor> vendorArrayList) {
        this.baseFragment = baseFragment;
        this.vendorArrayList = vendorArrayList;
    }

    @Override
    public int getItemCount() {
        return vendorArrayList.size();
    }

    public void setConversationClick(OnConversationClick conversationClick) {
        this.conversationClick = conversationClick;
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentVendorFollowAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The whole binding runs inside a try whose catch does nothing, so an exception part way
        // through leaves the row with only the text and listeners set before it; the click lambdas
        // run later, outside this try.
        try {
            userViewModel = new ViewModelProvider(baseFragment).get(UserViewModel.class);

            // With no fragment or a detached fragment (no context), the row is left unbound, since
            // the follow labels below are read through that context.
            if (baseFragment != null && baseFragment.getContext() != null) {

                // The avatar loads only when every link from vendor to medium-size avatar URL is
                // non-null; otherwise the image view keeps whatever it already showed.
                if (vendorArrayList.get(position) != null &&
                        vendorArrayList.get(position).getOwner() != null &&
                        vendorArrayList.get(position).getOwner().getAvatar() != null &&
                        vendorArrayList.get(position).getOwner().getAvatar().getResized() != null &&
                        vendorArrayList.get(position).getOwner().getAvatar().getResized().getMd() != null) {
                    GlideHelper.avatarWithSize(
                            vendorArrayList.get(position).getOwner().getAvatar().getResized().getMd(),
                            holder.avatar,
                            100
                    );
                }

                holder.uservendor_name.setText(vendorArrayList.get(position).getOwner().getName());

                // The lambda captures the bound position and looks up the vendor when tapped, so
                // it sees the list as it is at tap time.
                View.OnClickListener goToProfile = view -> {
                    vendorArrayList.get(position).getOwner().getHashId();
                    NavHostFragment.findNavController(baseFragment)
                            .navigate(new ProfileRoute(new ProfileRoute.Params(
                                    vendorArrayList.get(position).getOwner().getHashId(),
                                    null
                            )));
                };

                holder.uservendor_name.setOnClickListener(goToProfile);
                holder.avatar.setOnClickListener(goToProfile);

                // A row followed by an earlier tap is unfollowed; any other row is followed, so
                // the first tap on a row sends a follow (not an unfollow).
                holder.followBtn.setOnClickListener(v -> {
                    // Second tap on row 2 as a trace: 2 is in the set, so isUnfollow is true, the
                    // label goes back to follow_this, 2 is removed and the listener gets
                    // follow(hashId, true).
                    boolean isUnfollow = followedPositions.contains(position);
                    if (isUnfollow) {
                        holder.followBtn.setText(baseFragment.getContext().getResources().getString(R.string.follow_this));
                        followedPositions.remove(position);
                    } else {
                        holder.followBtn.setText(baseFragment.getContext().getResources().getString(R.string.followed_string));
                        followedPositions.add(position);
                    }

                    // The label and set are toggled even when the hash id is null; only the
                    // listener call is skipped.
                    if (vendorArrayList.get(position).getOwner().getHashId() != null) {
                        conversationClick.follow(vendorArrayList.get(position).getOwner().getHashId(), isUnfollow);
                    }
                });

                // Passes both the numeric owner id and the hash id, with no null check on the
                // owner.
                holder.conversationBtn.setOnClickListener(v -> {
                    conversationClick.onClick(vendorArrayList.get(position).getOwner().getId(), vendorArrayList.get(position).getOwner().getHashId());
                });
            }
        } catch (Exception e) {
        }
    }

    @NonNull
    @Override
    public PaymentVendorFollowAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_paymentvendorfollow, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Finds the four row views once per inflated row, so each later binding reuses these
     * references.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        CircularImageView avatar;
        AppCompatButton followBtn;
        AppCompatButton conversationBtn;
        TextView uservendor_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            avatar = itemView.findViewById(R.id.user_avatar);
            followBtn = itemView.findViewById(R.id.follow);
            conversationBtn = itemView.findViewById(R.id.conversation);
            uservendor_name = itemView.findViewById(R.id.uservendor_name);
        }
    }

    /**
     * Host callbacks for the two buttons: onClick carries the owner id and hash id from the
     * conversation button, and follow carries the hash id and the direction of a follow-button
     * tap.
     */
    public interface OnConversationClick {
        void onClick(long ownerId, String ownerHashId);

        /**
         * isunfollow is true when the tap unfollows, so the first tap on a row sends false.
         */
        void follow(String ownerHashId, boolean isunfollow);
    }
}
