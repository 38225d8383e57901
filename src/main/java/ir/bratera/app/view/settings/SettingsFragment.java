/*
 * Shows and edits the user's profile: name, about text, gender, a Jalali birthday and an avatar.
 * The first onCreateView sets the birthday picker's limits and the gender list, then loadProfile
 * fills the form from the server and reveals it. Picking a date calls back into a(...), which
 * stores selectedBirthday, and a successful crop sets avatarFile. applyChanges requires a name and
 * a birthday. It then either uploads the avatar, sets it and updates the profile, or goes straight
 * to updateProfile, which saves the returned token and fields and navigates back.
 */
package ir.bratera.app.view.settings;

import android.annotation.SuppressLint;
import android.app.Activity;
import androidx.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.net.Uri;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.apollographql.apollo.api.Input;
import com.bumptech.glide.Glide;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import ir.bratera.app.R;
import ir.bratera.app.base.BaseFragment;
import ir.bratera.app.query.UpdateProfileModels.UpdateProfileResponse;
import ir.bratera.app.api.UserResponse;
import ir.bratera.app.data.request.Gender;
import ir.bratera.app.query.input.ProfileUpdateRequest;
import ir.bratera.app.common.baseold.utils.DateUtils;
import ir.bratera.app.viewmodel.UserViewModel;
import ir.huri.jcal.JalaliCalendar;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The picker's listener interface is implemented through a(int, int, int), so this fragment
 * receives each chosen date.
 */
public class SettingsFragment extends BaseFragment implements com.mitavo.sundatepicker.c.b_2 {

    private UserViewModel viewModel;
    /**
     * Shared by onCreateView, the date callback and loadProfile; its fields are what get passed to
     * dateBuilder.
     */
    private DateHolder dateHolder;

    @BindView(R.id.fragment_settings_toolbar_include)
    View toolbar;
    @BindView(R.id.toolbar_title_textview)
    TextView title;
    @BindView(R.id.fragment_settings_avatar_circularimageview)
    CircularImageView avatar;
    @BindView(R.id.fragment_settings_name_edittext)
    EditText name;
    @BindView(R.id.fragment_settings_about_me_edittext)
    EditText bio;
    @BindView(R.id.fragment_settings_gender_spinner)
    Spinner gender;
    @BindView(R.id.fragment_settings_birthday_button)
    Button birthday;
    @BindView(R.id.fragment_settings_loading_contentloadingprogressbar)
    ContentLoadingProgressBar loading;
    @BindView(R.id.fragment_settings_scrollview_nestedscrollview)
    NestedScrollView nestedScrollView;

    private View rootView;
    /**
     * Built once in onCreateView and reused by every getBirthday call, so the values loadProfile
     * gives it carry over to later pickers.
     */
    private com.mitavo.sundatepicker.a_2.a_3 dateBuilder;
    private Calendar minCalendar, maxCalendar;
    /**
     * Order matters: applyChanges maps position 0 to MEN and any other position to WOMEN, and
     * loadProfile selects position 1 for gender codes that do not match.
     */
    ArrayList<String> genderItems = new ArrayList<>();
    private ArrayAdapter<String> genderAdapter;
    /**
     * Null until the user picks a date or loadProfile parses one; applyChanges refuses to send
     * without it.
     */
    private GregorianCalendar selectedBirthday;
    /**
     * Set only after a successful crop; when non-null, applyChanges uploads it before updating the
     * profile.
     */
    private File avatarFile;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The view and everything built with it are created once and reused, so coming back to
        // this fragment neither reloads the profile nor adds the gender items twice.
        if (rootView == null) {
            viewModel = ViewModelProviders.of(this).get(UserViewModel.class);
            dateHolder = new DateHolder();
            minCalendar = Calendar.getInstance();
            maxCalendar = Calendar.getInstance();
            // Each calendar starts at the current moment and only its year moves, so both limits
            // keep today's month and day.
            minCalendar.set(Calendar.YEAR, minCalendar.get(Calendar.YEAR) - 80);
            maxCalendar.set(Calendar.YEAR, maxCalendar.get(Calendar.YEAR) - 7);
            // Birthday picker limited to between 80 and 7 years ago
            com.mitavo.sundatepicker.a_2.a_3 pickerBuilder = new com.mitavo.sundatepicker.a_2.a_3();
            pickerBuilder.b = 1;
            pickerBuilder.c.e = new com.mitavo.sundatepicker.components.b_2(minCalendar);
            pickerBuilder.c.d = new com.mitavo.sundatepicker.components.b_2(maxCalendar);
            pickerBuilder.c.g = false;
            pickerBuilder.d = false;
            dateBuilder = pickerBuilder.a(dateHolder.a, dateHolder.c, dateHolder.b - 7);
            rootView = inflater.inflate(R.layout.fragment_settings, container, false);
            ButterKnife.bind(this, rootView);
            title.setText(getContext().getString(R.string.settings_profile));
            viewHelper.setIcon(birthday, R.drawable.ic_cake);
            // Men goes first and women second, matching the positions that applyChanges and
            // loadProfile rely on.
            genderItems.add(getContext().getString((R.string.men)));
            genderItems.add(getContext().getString((R.string.women)));
            genderAdapter = new ArrayAdapter<>(context, R.layout.spinner_item, genderItems);
            gender.setAdapter(genderAdapter);
            // Runs after binding because its callback writes into the bound views.
            loadProfile();
        }
        return rootView;
    }

    @OnClick(R.id.toolbar_back_imageview)
    void backPress() {
        navigator.goBack();
    }

    @OnClick(R.id.fragment_settings_birthday_button)
    void getBirthday() {
        // Creates the picker with this fragment as its date listener
        com.mitavo.sundatepicker.a_2.a_3 pickerBuilder = dateBuilder;
        // Each click builds a new picker, but it passes the same dateBuilder and its c field, so a
        // birthday loaded from the server is carried into it.
        com.mitavo.sundatepicker.a_2 datePicker = new com.mitavo.sundatepicker.a_2();
        com.mitavo.sundatepicker.a_2.a(datePicker, this);
        com.mitavo.sundatepicker.a_2.a(datePicker, pickerBuilder.c);
        com.mitavo.sundatepicker.a_2.a(datePicker, pickerBuilder);
        datePicker.show(getActivity().getSupportFragmentManager(), "");
    }

    @OnClick(R.id.fragment_settings_apply_changes_button)
    @SuppressLint("SimpleDateFormat")
    void applyChanges() {
        // Both texts are trimmed, so a name made only of spaces counts as empty.
        String nameText = name.getText().toString().trim();
        String aboutMe = bio.getText().toString().trim();
        int index = gender.getSelectedItemPosition();
        if (TextUtils.isEmpty(nameText)) {
            showMessage(getString(R.string.please_insert_name_family));
            return;
        }
        if (selectedBirthday == null) {
            showMessage(getString(R.string.insert_birthday));
            return;
        }
        // Position 0 is the first item added in onCreateView; any other position, including -1
        // when nothing is selected, becomes WOMEN.
        Gender genderEnum = index == 0 ? Gender.MEN : Gender.WOMEN;
        // The dialog stays up across the asynchronous calls below, and each failure branch
        // dismisses it after showing a message.
        progressDialog.show();
        ProfileUpdateRequest.Builder builder = new ProfileUpdateRequest.Builder();
        builder.about = Input.fromNullable(aboutMe);
        builder.name = nameText;
        builder.gender = Input.fromNullable(genderEnum);
        builder.userId = viewModel.repository.getUserId();
        // The birthday is always sent as a Gregorian year-month-day with zero-padded month and
        // day, whichever calendar the user picked it in.
        if (selectedBirthday != null)
            builder.birthday = new SimpleDateFormat("yyyy-MM-dd")
                    .format(selectedBirthday.getTime());
        if (avatarFile != null) {
            // The cropped file is sent as one multipart part named file[], carrying its own file
            // name.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), avatarFile);
            MultipartBody.Part fileBody = MultipartBody.Part.createFormData("file[]", avatarFile.getName(), requestFile);
            // The steps run in order: upload the file, pass the upload's returned data to
            // updateAvatar, and only then update the profile; a failure at any step ends the chain
            // with a message.
            viewModel.uploadResult = viewModel.repository.upload(viewModel.repository.getToken(), fileBody);
            viewModel.uploadResult.observe(this, response -> {
                if (!response.hasError()) {
                    if (response.getData() != null) {
                        viewModel.avatarResult = viewModel.repository.updateAvatar(viewModel.repository.getToken(), response.getData());
                        viewModel.avatarResult.observe(this, r -> {
                            if (!r.hasError())
                                updateProfile(builder.build());
                            else {
                                showMessage(getContext().getString(R.string.error_get_data_from_sever));
                                progressDialog.dismiss();
                            }
                        });
                    } else {
                        showMessage(getContext().getString(R.string.error_get_data_from_sever));
                        progressDialog.dismiss();
                    }
                } else {
                    showMessage(getContext().getString(R.string.error_get_data_from_sever));
                    progressDialog.dismiss();
                }
            });

        } else {
            updateProfile(builder.build());
        }
    }

    private void updateProfile(ProfileUpdateRequest profileUpdateRequest) {
        // On success the returned token replaces the stored one, and the avatar URL is saved only
        // when the server returns one; about is saved as returned.
        viewModel.updateProfile(profileUpdateRequest)
                .observe(this, response -> {
                    if (response.hasError()) {
                        showMessage(getContext().getString(R.string.error_get_data_from_sever));
                        progressDialog.dismiss();
                        return;
                    }
                    if (response.getData() != null) {
                        UpdateProfileResponse.UpdatedUser user = response.getData().user;
                        viewModel.saveToken(user.token);
                        if (user.avatar != null && user.avatar.url != null) {
                            viewModel.saveAvatar(user.avatar.url);
                        }
                        viewModel.saveAbout(user.about);
                        progressDialog.dismiss();
                        navigator.goBack();
                    }
                });
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void a(int years, int months, int days) {
        dateHolder.a(years, months, days);
        JalaliCalendar persianDate = new JalaliCalendar();
        persianDate.setYear(years);
        persianDate.setMonth(months);
        persianDate.setDay(days);
        // The button shows the year, the month name and the day in that order, separated by
        // spaces.
        birthday.setText(persianDate.getYear() + " " + persianDate.getMonthString() + " " + persianDate.getDay());
        // Converting to Gregorian here gives applyChanges a date it can format directly.
        selectedBirthday = persianDate.toGregorian();
    }

    /**
     * The loading indicator stays and the content and toolbar stay hidden until a load succeeds.
     * On error, or when no data arrives, a message is shown.
     */
    private void loadProfile() {
        viewModel.loadUser(viewModel.repository.getToken())
                .observe(this, response -> {
                    if (response.hasError() || response.getData() == null) {
                        showMessage(getContext().getString(R.string.error_get_data_from_sever));
                    } else {
                        UserResponse.UserInfo user = response.getData().user;
                        if (user.name != null)
                            name.setText(user.name);
                        if (user.about != null)
                            bio.setText(user.about);
                        if (user.genderInfo != null && user.genderInfo.code != null) {
                            // Only that exact code string keeps the first item; any other non-null
                            // code selects the second, and a missing code leaves the spinner at
                            // its default.
                            if (!user.genderInfo.code.equals("3265"))
                                gender.setSelection(1);
                        }
                        if (user.birthday != null) {
                            birthday.setText(DateUtils.formatPersianDateLong(user.birthday));
                            // Only the text before the first whitespace is used, split on hyphens
                            // into year, month and day; a value shaped like Y-M-D hh:mm:ss yields
                            // three parts.
                            String[] birthdayArray = user
                                    .birthday
                                    .split("\\s+")[0]
                                    .split("-");
                            // GregorianCalendar months start at 0, so the parsed month is reduced
                            // by one before converting to Jalali.
                            JalaliCalendar persianDate = new JalaliCalendar(new GregorianCalendar(
                                    Integer.parseInt(birthdayArray[0]),
                                    Integer.parseInt(birthdayArray[1]) - 1,
                                    Integer.parseInt(birthdayArray[2])));
                            // The stored birthday is then handed to dateBuilder through
                            // dateHolder, this time without the -7 applied in onCreateView.
                            dateHolder.a(persianDate.getYear(), persianDate.getMonth(), persianDate.getDay());
                            dateBuilder.a(dateHolder.a, dateHolder.c, dateHolder.b);
                            // Setting selectedBirthday here lets a profile that already has a
                            // birthday be saved without opening the picker.
                            selectedBirthday = persianDate.toGregorian();
                        }
                        if (user.avatar != null) {
                            Glide.with(context).load(user.avatar.url).into(avatar);
                        }
                        // Reached only on success, which is why the form stays hidden after an
                        // error.
                        loading.hide();
                        nestedScrollView.setVisibility(View.VISIBLE);
                        toolbar.setVisibility(View.VISIBLE);
                    }
                });
    }

    @OnClick(R.id.fragment_settings_avatar_circularimageview)
    void selectImage() {
        // The crop screen is fixed to a square ratio with guidelines shown and asks for a 400 by
        // 400 result; its title and crop button text come from string resources.
        Intent intent = CropImage
                .activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setActivityTitle(getString(R.string.crop))
                .setAspectRatio(1, 1)
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setRequestedSize(400, 400)
                .setCropMenuCropButtonTitle(getString(R.string.apply))
                .getIntent(context, CropImageActivity.class);
        // The same request code is matched in onActivityResult.
        startActivityForResult(intent, 203);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 203) {
            CropImage.ActivityResult result = null;
            // The crop result travels as a parcelable extra, so missing data leaves result null.
            if (data != null) result = data.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_RESULT);
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = result.getUri();
                // The preview updates at once, but the file is uploaded only when the user applies
                // changes.
                avatar.setImageURI(resultUri);
                avatarFile = new File(resultUri.getPath());
            }
        }
    }

    /**
     * Adds no members to its parent; the fragment keeps one instance from onCreateView onward.
     */
    final class DateHolder extends com.mitavo.sundatepicker.components.a_2 {
    }
}
