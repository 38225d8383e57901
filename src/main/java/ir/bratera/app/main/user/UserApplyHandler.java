/*
 * Shows a dialog that asks the user to switch from the account they are signed in to (oldUser) to
 * a new one (user). Declining only closes the dialog. Accepting stores the new tokens and user id
 * through the activity's UserViewModel, then restarts MainActivity in a new task and passes
 * destination along.
 */
package ir.bratera.app.main.user;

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
import ir.bratera.app.main.presentation.MainActivity;
import ir.bratera.app.user.data.UserViewModel;

public class UserApplyHandler {
    private final BaseActivity baseActivity;

    public UserApplyHandler(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    /**
     * The dialog shows oldUser's avatar and name, and names the new user in bold in its
     * description; the tokens and destination are used only if the user taps Yes.
     */
    public void showMismatchDialog(User oldUser, User user, String accessToken, String refreshToken, String destination){
        Dialog dialog = new Dialog(baseActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_change_account);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        CircularImageView dialogAvatarAvatar = dialog.findViewById(R.id.dialog_change_account_Avatar_circularimageview);
        TextView dialogChangeAccountNickName = dialog.findViewById(R.id.dialog_change_account_UserNickName_textview);
        TextView dialogDescription = dialog.findViewById(R.id.dialog_change_account_Description_textview);
        SquareTextView dialogYes = dialog.findViewById(R.id.dialog_change_account_Yes_textview);
        SquareTextView dialogNo = dialog.findViewById(R.id.dialog_change_account_No_textview);

        String userNickname = user.getName();
        String preDescription = baseActivity.getResources().getString(R.string.switch_account_description, userNickname);
        // Only the first place the nickname appears is bolded; for example, if the text formats to
        // "Switch to nick?", start is 10 and end is 14.
        int start = preDescription.indexOf(userNickname);
        int end = start + userNickname.length();
        dialogDescription.setText(StringUtils.boldBuilder(preDescription, start, end));
        // The avatar is loaded at size 100 only when a URL exists; otherwise the image view keeps
        // what the layout gave it.
        if (oldUser.getAvatarUrl() != (null))
            GlideHelper.avatarWithSize(oldUser.getAvatarUrl(), dialogAvatarAvatar, 100);
        dialogChangeAccountNickName.setText(oldUser.getName());

        dialogNo.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialogYes.setOnClickListener(view -> {
            // The provider is tied to this activity, so this is the same UserViewModel the
            // activity's other code gets.
            UserViewModel userViewModel = new ViewModelProvider(baseActivity).get(UserViewModel.class);
            userViewModel.saveDataToSharedPreferencesConnector("accessToken", accessToken);
            userViewModel.saveDataToSharedPreferencesConnector("refreshToken", refreshToken);
            // The user id is stored as a string, so it goes through toString first.
            userViewModel.saveUserData("userID", user.getId().toString());
            Intent intent = new Intent(baseActivity, MainActivity.class).putExtra("vDestination", destination);

            dialog.dismiss();
            // setFlags replaces any flags already set and addFlags then adds to them; together
            // with NEW_TASK, CLEAR_TASK removes the activities already in the task, so
            // MainActivity becomes the root and Back cannot return to the old account's screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            baseActivity.startActivity(intent);
            // The current activity is closed as well, so it does not stay behind the restarted
            // MainActivity.
            baseActivity.finish();
        });

        dialog.show();
        // The full-width size is set after show(), on the window that is now showing.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
