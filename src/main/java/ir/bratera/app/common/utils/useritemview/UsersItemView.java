/*
 * A list row that shows one UsersVertical: avatar, name, status icons and one action button whose
 * label, look and click effect depend on the item's State. bind fills every view from the item and
 * decides button visibility from a stored preference. A click on the button changes the item's
 * State, reports to the UserActionListener set through setCallBack, then redraws the button with
 * setButtonState. btnActionAClicked acts on the item and position fields inherited from
 * BaseViewHolder, so the row must be bound and given a listener before the button is clicked.
 */
package ir.bratera.app.common.utils.useritemview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import ir.bratera.app.common.baseold.utils.DateUtils;
import ir.bratera.app.common.utils.other.StringUtils;
import ir.bratera.app.main.FragmentNavigation;

import ir.bratera.app.user.UserViewModel;

import ir.bratera.app.common.utils.glide.ImageLoader;

public class UsersItemView extends BaseViewHolder<UsersVertical> {

    /**
     * Callbacks for row events; at every call site in this class the int passed is the position
     * given to bind.
     */
    public interface UserActionListener {
        void onItemClick(int userId);

        void onUnfollowClick(int userId);

        void onFollowClick(int userId);

        void onConversationClick(int userId);

        void onSendClick(int userId);
    }

    @BindView(R.id.users_avatar)
    public ImageView imgAvatar;
    @BindView(R.id.users_status)
    public ImageView imgStatus;
    @BindView(R.id.users_vendor_status)
    public ImageView imgVendorstatus;
    @BindView(R.id.users_name)
    public TextView txtName;
    @BindView(R.id.users_stall)
    public TextView txtStallName;
    @BindView(R.id.users_follow_conversation)
    public AppCompatButton btnAction;

    /**
     * Read only by updateFollowVisibility, for the stored "userHashId" preference.
     */
    public UserViewModel viewModel;
    public UserActionListener listener;
    /**
     * Left null when the context does not implement FragmentNavigation.
     */
    public FragmentNavigation activity;


    public UsersItemView(Context context, UserViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
        // With this view as root, the row layout is attached as its children and this view is
        // returned, so v is the row itself.
        View v = inflate(getContext(), R.layout.users_item_vertical, this);
        if (getContext() instanceof FragmentNavigation) {
            this.activity = (FragmentNavigation) getContext();
        }
        // Must follow the inflate, since the bound ids are looked up inside v; before it every
        // @BindView field is null.
        ButterKnife.bind(this, v);
    }

    private void onItemClicked(int userId, View view) {
        if (listener != null) {
            listener.onItemClick(userId);
        }
    }

    /**
     * Example: state UNFOLLOW becomes RECENTLY_FOLLOWED, onFollowClick(position) fires, and the
     * button is redrawn with the followed style; a second click turns it back to UNFOLLOW and
     * fires onUnfollowClick.
     */
    @OnClick(R.id.users_follow_conversation)
    public void btnActionAClicked() {
        // SENDED has no case, so a click in that state changes nothing and only redraws; a null
        // state throws NullPointerException from the switch.
        switch (item.getState()) {

            case UNFOLLOW:
                item.setState(UsersVertical.State.RECENTLY_FOLLOWED);
                listener.onFollowClick(position);
                break;
            case RECENTLY_FOLLOWED:
                item.setState(UsersVertical.State.UNFOLLOW);
                listener.onUnfollowClick(position);
                break;
            case FOLLOW:
                listener.onConversationClick(position);
                break;
            case MESSAGE:
                item.setState(UsersVertical.State.SENDED);
                listener.onSendClick(position);
                break;
        }
        // Redraws from the new state so the button changes at once, without waiting for the
        // adapter to rebind the row.
        setButtonState(item.getState());
    }


    @Override
    public void bind(UsersVertical item, int position) {
        super.bind(item, position);
        setButtonState(item.getState());
        txtName.setText(StringUtils.orEmpty(item.getName()));
        txtStallName.setVisibility(View.GONE);
        // Status icons appear only when DateUtils.hoursSince reports 6 or fewer hours and a vendor
        // is present; for example 7 hours, or no vendor, hides both icons.
        if (DateUtils.hoursSince(item.getLastActivity()) <= 6 && item.getVendor() != null) {
            txtStallName.setText(StringUtils.orEmpty(item.getVendor().getStallName()));
            // Exactly one of the two icons is shown: the vendor icon for badge id 2987, the plain
            // status icon for any other id.
            if (isSupportUser(item.getVendor().getBadge().getId())){
                imgVendorstatus.setVisibility(View.VISIBLE);
                imgStatus.setVisibility(View.GONE);
            }else{
                imgVendorstatus.setVisibility(View.GONE);
                imgStatus.setVisibility(View.VISIBLE);
            }
        } else {
            imgVendorstatus.setVisibility(View.GONE);
            imgStatus.setVisibility(View.GONE);
        }
        // Uses the item's hash id; the row for the stored "userHashId" gets no action button.
        updateFollowVisibility(item.getHashId());
        // A null URL falls back to the bundled no_avatar drawable instead of calling the loader.
        if (item.getAvatarUrl() != null) {
            ImageLoader.load(item.getAvatarUrl(), imgAvatar, 100);
        } else {
            imgAvatar.setImageResource(R.drawable.no_avatar);
        }
        // Replaced on every bind so a recycled row reports its current position, not the one it
        // was first bound with.
        this.setOnClickListener(view -> {
            onItemClicked(position, view);
        });
    }

    /**
     * True only for badge id 2987.
     */
    public final boolean isSupportUser(long badgeId){
        return badgeId == 2987;
    }

    /**
     * Maps each of the five states to a background, text color and label; RECENTLY_FOLLOWED,
     * FOLLOW and SENDED share one style, UNFOLLOW and MESSAGE share the other.
     */
    public final void setButtonState(UsersVertical.State state) {

        switch (state) {
            case RECENTLY_FOLLOWED:
                btnAction.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_50dp_white_stroke_green_ripple));
                btnAction.setTextColor(getResources().getColor(R.color.dark_secondary));
                btnAction.setText(R.string.followed_string);
                break;
            case UNFOLLOW:
                btnAction.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_50dp_green_ripple));
                btnAction.setTextColor(getResources().getColor(R.color.pure_white));
                btnAction.setText(R.string.follow_this);
                break;
            case MESSAGE:
                btnAction.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_50dp_green_ripple));
                btnAction.setTextColor(getResources().getColor(R.color.pure_white));
                btnAction.setText(R.string.send);

                break;
            case FOLLOW:
                btnAction.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_50dp_white_stroke_green_ripple));
                btnAction.setTextColor(getResources().getColor(R.color.dark_secondary));
                btnAction.setText(R.string.conversation);
                break;
            case SENDED:
                btnAction.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_50dp_white_stroke_green_ripple));
                btnAction.setTextColor(getResources().getColor(R.color.dark_secondary));
                // SENDED takes its label from a literal string, not a string resource.
                btnAction.setText("ارسال شد");
                break;
        }
    }

    /**
     * equals is called on the preference value, so a null item hash id never matches and leaves
     * the button visible.
     */
    public final void updateFollowVisibility(String userHashId) {
        if (viewModel.getPreference("userHashId").equals(userHashId)) {
            btnAction.setVisibility(View.GONE);
        } else {
            btnAction.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Required before the action button is clicked, because btnActionAClicked calls the listener
     * without a null check.
     */
    public void setCallBack(UserActionListener listener) {
        this.listener = listener;
    }
}
