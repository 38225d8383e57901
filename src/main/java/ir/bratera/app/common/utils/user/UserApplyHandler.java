/*
 * Asks, through a dialog, whether to switch from the currently shown account to a newly received
 * one. The dialog shows the old account's avatar and name, plus a description with the new name in
 * bold; declining only dismisses it. Accepting stores the new tokens and user id through
 * UserViewModel, closes offer dialogs on MainActivity, and restarts MainActivity in a fresh task
 * carrying the destination extra.
 */
package ir.bratera.app.common.utils.user;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseActivity;
import ir.bratera.app.common.utils.glide.GlideHelper;
import ir.bratera.app.common.utils.other.StringUtils;
import ir.bratera.app.common.utils.other.model.User;
import ir.bratera.app.utils.widget.SquareTextView;
import ir.bratera.app.main.presentation.MainActivity;
import ir.bratera.app.user.data.UserViewModel;

public class UserApplyHandler {
    /**
     * Hosts the dialog, the view model and the restart; the accept path casts it to MainActivity.
     */
    private final BaseActivity baseActivity;

    public UserApplyHandler(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    public void showMismatchDialog(User oldUser, User user, String accessToken, String refreshToken, String vDestination) {
        Dialog dialog = new Dialog(baseActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_change_account);
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        CircularImageView circularImageView = dialog.findViewById(R.id.dialog_change_account_Avatar_circularimageview);
        TextView userName_tv = dialog.findViewById(R.id.dialog_change_account_UserNickName_textview);
        TextView description = dialog.findViewById(R.id.dialog_change_account_Description_textview);
        TextView yes_tv = (SquareTextView) dialog.findViewById(R.id.dialog_change_account_Yes_textview);
        TextView no_tv = (SquareTextView) dialog.findViewById(R.id.dialog_change_account_No_textview);

        String name = user.getName();
        String txt = baseActivity.getResources().getString(R.string.switch_account_description, name);
        // Bolds the first occurrence of the name in the formatted text; for example, with text
        // "Switch to demo?" and name "demo", inx is 10 and the bold span covers 10 to 14.
        int inx = txt.indexOf(name);
        description.setText(StringUtils.boldBuilder(txt, inx, name.length() + inx));

        // The avatar is loaded at size 100 only when a URL exists.
        if (oldUser.getAvatarUrl() != null)
            GlideHelper.avatarWithSize(oldUser.getAvatarUrl(), circularImageView, 100);
        userName_tv.setText(oldUser.getName());

        no_tv.setOnClickListener(v -> {
            dialog.dismiss();
        });
        yes_tv.setOnClickListener(v -> {
            // ViewModelProvider on the activity returns the activity-scoped UserViewModel, the
            // same instance the activity itself would get.
            UserViewModel userViewModel = (new ViewModelProvider(baseActivity)).get(UserViewModel.class);
            userViewModel.saveData("accessToken", accessToken);
            userViewModel.saveData("refreshToken", refreshToken);
            userViewModel.saveData("userID", user.getId().toString());

            Intent intent = new Intent(baseActivity, MainActivity.class).putExtra("vDestination", vDestination);
            dialog.dismiss();
            ((MainActivity) baseActivity).finishAllOfferDialogs();
            // setFlags replaces any existing flags and addFlags then adds to them, giving
            // CLEAR_TOP, NEW_TASK and CLEAR_TASK together; NEW_TASK with CLEAR_TASK empties the
            // task before MainActivity starts.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            baseActivity.startActivity(intent);
            baseActivity.finish();
        });
        dialog.show();
        // The size is applied after show(), once the window exists, so the dialog spans the full
        // screen width with height fitting its content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
