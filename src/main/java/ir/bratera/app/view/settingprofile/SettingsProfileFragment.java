/*
 * Lets the user edit their profile: name, bio, gender, city, birth date and avatar. onCreateView
 * builds the screen once, starts loading the province list for the city field and loads the
 * current user into the fields. applyChanges checks the input and builds a UserProfileInput. If a
 * new avatar was cropped, it first uploads it and updates the avatar URL, and only then calls
 * saveProfile. saveProfile stores the returned values through userViewModel, navigates back and
 * asks the profile tab to refetch. selectedProvince, birthDate and avatarFile are shared between
 * the field callbacks and applyChanges, which refuses to save while the first two are null.
 */
package ir.bratera.app.view.settingprofile;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.theartofdev.edmodo.cropper.CropImageView;

import androidx.lifecycle.ViewModelProvider;

import g.c.a.a;

import ir.bratera.app.EmojiEditText;
import ir.bratera.app.R;
import ir.bratera.app.data.model.Province;
import ir.bratera.app.data.model.User;
import ir.bratera.app.graphql.type.Sex;
import ir.bratera.app.view.main.MainActivity;
import ir.bratera.app.view.profile.fragment.ProfileFragment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Objects;

import k.a.a.j.g.ErrorHandler;
import k.a.a.n.UpdateProfileMutation;
import k.a.a.n.o3.UserProfileInput;
import ir.bratera.app.common.base.BaseFragment;
import k.a.a.r.DateFormatter;
import ir.bratera.app.common.utils.other.UIUtils;
import k.a.a.r.t.DialogHelper;
import ir.bratera.app.common.utils.glide.ImageLoader;
import k.a.a.s.a0.FragmentNavigator;
import k.a.a.s.v0.l0.ProvinceAdapter;
import ir.bratera.app.search.data.ProvinceViewModel;
import ir.bratera.app.user.UserViewModel;

public class SettingsProfileFragment extends BaseFragment
        implements g.c.a.e.b {

    @BindView(R.id.toolbar)
    public View toolbar;
    @BindView(R.id.gender)
    public Spinner gender;
    @BindView(R.id.birthday)
    public Button birthday;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.actionToolbar)
    public ImageView actionToolbar;
    @BindView(R.id.avatar)
    public CircularImageView avatar;
    @BindView(R.id.name)
    public EmojiEditText name;
    @BindView(R.id.city)
    public AutoCompleteTextView city;
    @BindView(R.id.bio)
    public EmojiEditText bio;
    @BindView(R.id.loading)
    public ContentLoadingProgressBar loading;
    @BindView(R.id.loadingLayout)
    public LinearLayout loadingLayout;
    @BindView(R.id.scrollView)
    public ScrollView scrollView;
    @BindView(R.id.linearLayout)
    public LinearLayout linearLayout;
    /**
     * Picker bounds set in initBirthDatePicker: max is today minus 7 years and min is today minus
     * 80 years, so for current year Y the allowed range is Y-80 to Y-7.
     */
    public Calendar maxBirthCalendar;
    public Calendar minBirthCalendar;

    /**
     * Cached view; when it is non-null, onCreateView returns it unchanged, so setup and network
     * loads run once per fragment instance and edited field values survive view recreation.
     */
    public View rootView;
    /**
     * Set only by a successful crop result; when non-null, applyChanges uploads it before saving
     * the profile.
     */
    public File avatarFile;
    /**
     * Stays null until the picker callback or the loaded profile fills it; applyChanges stops with
     * an error message while it is null.
     */
    public GregorianCalendar birthDate;
    public UserViewModel userViewModel;
    public ProvinceViewModel provinceViewModel;
    public ProvinceSelectListener provinceListener;
    public ArrayList<Province> provinces;
    /**
     * Order matters: index 0 is the woman label and index 1 is the man label, matching how
     * applyChanges maps the spinner position to Sex.
     */
    public ArrayList<String> genderOptions = new ArrayList<>();
    public ArrayAdapter<String> genderAdapter;
    public DialogHelper messageHelper;
    public a.a birthDatePickerDialog;
    public SettingsProfileFragment.BirthDateHolder birthDateHolder;

    /**
     * Non-null only after a dropdown pick or a loaded profile province; every text change in the
     * city field resets it to null, so typed text alone never counts as a city.
     */
    public Province selectedProvince;

    public void setProvinceListener(ProvinceSelectListener provinceListener) {
        this.provinceListener = provinceListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The ViewModels and the picker must exist before loadUserProfile runs, because its
        // callback writes into birthDateHolder and birthDatePickerDialog. inflateViews must run
        // before any bound view such as actionToolbar or gender is touched.
        if (rootView == null) {
            messageHelper = new DialogHelper();
            userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
            provinceViewModel = new ViewModelProvider(this).get(ProvinceViewModel.class);
            initBirthDatePicker();
            inflateViews(inflater, container);

            actionToolbar.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_check_black));
            genderOptions.add(getActivity().getResources().getString(R.string.setting_profile_chose_woman));
            genderOptions.add(getActivity().getResources().getString(R.string.update_man_information));

            genderAdapter =
                    new ArrayAdapter<String>(context,
                            R.layout.bratera_countries_dialog_spinner_item,
                            genderOptions);
            gender.setAdapter(genderAdapter);
            // The city text watcher is installed before the profile loads, so setting the loaded
            // city text goes through the watcher as well.
            setupCityField();
            loadUserProfile();
        }
        return rootView;
    }

    @OnClick(R.id.actionToolbar)
    public void applyChanges() {
        UIUtils.hideKeyboard(bio);
        // Name and bio are trimmed, so a name made only of spaces counts as empty. Checks run in
        // the order name, city, birth date, and only the first failure is reported.
        String userName = name.getText().toString().trim();
        String userBio = bio.getText().toString().trim();
        int userSexIndex = gender.getSelectedItemPosition();
        if (TextUtils.isEmpty(userName)) {
            messageHelper.showMessage(Objects.requireNonNull(getContext()), linearLayout, getString(R.string.error_empty_name));
            return;
        }
        if (selectedProvince == null){
            city.setError(getActivity().getResources()
                    .getString(R.string.profile_error_empty_address));
            return;
        }
        if (birthDate == null) {
            messageHelper.showMessage(Objects.requireNonNull(getContext()), linearLayout, getString(R.string.error_empty_date));
            return;
        }
        // Only the selected position counts, not the label: position 0 becomes Sex.WOMEN, any other
        // position becomes Sex.MEN.
        Sex sex = (userSexIndex == 0) ? Sex.WOMEN : Sex.MEN;
        // The progress dialog is dismissed in each error callback below and after a successful
        // save in saveProfile.
        progressDialog.show();
        UserProfileInput.Builder data = UserProfileInput.builder();
        data.name(userName);
        data.bio(userBio);
        data.sex(sex);
        data.cityId(selectedProvince.getId().toString());
        // The mobile number is not taken from the form; it is read back from the value stored
        // under "userMobileNumber".
        data.mobile(userViewModel.getString("userMobileNumber"));
        if (birthDate != null) {
            // Locale.US keeps the digits ASCII; for example, a GregorianCalendar on 5 March 1990
            // formats as "1990-03-05".
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            String date = sdf.format(birthDate.getTime());
            data.birthday(date);
        }
        // Avatar chain: upload the file, then pass the upload result to updateAvatar, then save. A
        // failure at either step shows the error and ends without saving the profile.
        if (avatarFile != null) {
            userViewModel.uploadAvatar(avatarFile)
                    .a(this, result -> {
                        if (result.hasError() || result.getData() == null) {
                            messageHelper.showMessage(Objects.requireNonNull(getContext()), linearLayout,
                                    ErrorHandler.getMessage(this, result.getError()));
                            progressDialog.dismiss();
                        } else {
                            userViewModel.updateAvatar(result.getData()).a(this, urlResult -> {
                                if (urlResult.hasError()) {
                                    ErrorHandler.showError(this, urlResult.getError());
                                    progressDialog.dismiss();
                                } else {
                                    saveProfile(data.build());
                                }
                            });
                        }
                    });
        } else {
            saveProfile(data.build());
        }
    }

    @OnClick(R.id.birthday)
    public void getBirthday() {
        // Passes this fragment to the picker, so the chosen date comes back through the a(index,
        // calendar, year, month, day) override below.
        birthDatePickerDialog.a(SettingsProfileFragment.this).show(getActivity().getSupportFragmentManager(), "");
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    /**
     * Builds the birth date picker once. The holder supplies the initial selection, whose third
     * value is reduced by 7 before being passed to the dialog. loadUserProfile later replaces that
     * selection with the stored date.
     */
    public final void initBirthDatePicker() {
        birthDateHolder = new SettingsProfileFragment.BirthDateHolder();
        minBirthCalendar = Calendar.getInstance();
        maxBirthCalendar = Calendar.getInstance();
        minBirthCalendar.set(Calendar.YEAR, minBirthCalendar.get(Calendar.YEAR) - 80);
        maxBirthCalendar.set(Calendar.YEAR, maxBirthCalendar.get(Calendar.YEAR) - 7);
        birthDatePickerDialog = new a.a();
        birthDatePickerDialog.a(1);
        birthDatePickerDialog.b(minBirthCalendar);
        birthDatePickerDialog.a(maxBirthCalendar);
        birthDatePickerDialog.b(false);
        birthDatePickerDialog.a(false);
        birthDatePickerDialog.a(birthDateHolder.c()
                , birthDateHolder.g(), birthDateHolder.h() - 7);
    }

    @Override
    public void a(int index, Calendar calendar, int year, int month, int day) {
        // Keeps the chosen values in birthDateHolder so the picker can reopen on them. The button
        // label is built from three parts of startDate, and birthDate takes the calendar that
        // startDate.f() returns, which applyChanges formats for the request.
        birthDateHolder.a(year, month, day);
        k.b.a.a startDate = new k.b.a.a();
        startDate.e(year);
        startDate.f(month);
        startDate.g(day);
        birthday.setText(startDate.a() + " " + startDate.d() + " " + startDate.e());
        birthDate = startDate.f();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 203 is handled. On RESULT_OK the cropped image is shown at once, and
        // its path is kept so that the next applyChanges uploads it.
        if (requestCode == 203) {
            CropImageView.b result = g.s.a.a.d.a(data);
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = result.g();
                avatar.setImageURI(resultUri);
                avatarFile = new File(resultUri.getPath());
            } else if (resultCode == 204) {
                result.c();
            }
        }
    }

    @Override
    public boolean hideBottomNavigation() {
        return true;
    }

    public final void inflateViews(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        rootView = inflater.inflate(R.layout.bratera_settings_profile, container, false);
        ButterKnife.bind(this, rootView);
        city.setEnabled(false);
        title.setText(getActivity().getResources().getString(R.string.bratera_profile_title));
        // Raw input type TYPE_CLASS_TEXT without the multiline flag keeps the Done action on the
        // keyboard, even though the field can show several lines.
        bio.setImeOptions(EditorInfo.IME_ACTION_DONE);
        bio.setRawInputType(InputType.TYPE_CLASS_TEXT);
        uiHelper.setCompoundDrawable(birthday, R.drawable.ic_arrow_dropdown_grey600_24dp);
    }

    @OnClick(R.id.avatar)
    public void selectImage() {
        // Starts the crop screen with guidelines on and an oval crop shape, with title and done
        // labels from string resources. The result comes back through onActivityResult.
        g.s.a.a.d.b builder = g.s.a.a.d.a();
        builder.a(CropImageView.Guidelines.ON);
        builder.a(getString(R.string.select_avatar));
        builder.a(1, 1);
        builder.a(CropImageView.CropShape.OVAL);
        builder.c(400, 400);
        builder.b(getString(R.string.item_done));
        builder.a(context, this);
    }

    public final void loadUserProfile() {
        // On error the message is shown and no further request is made; the loading layout stays up.
        userViewModel.getUser().a(this, result -> {
            // Each field is filled only when its source value is non-null, so missing data leaves
            // the field at its layout default.
            if (!result.hasError()) {
                User user = result.getData();
                if (user.getMobile() != null)
                    name.setText(user.getMobile());
                if (user.getLastName() != null)
                    bio.setText(user.getLastName());
                if (user.getVendorId() != null &&
                        user.getVendorId() != null &&
                        user.getVendorId() != 3265)
                    gender.setSelection(1);
                if (user.getFirstName() != null) {
                    birthday.setText(DateFormatter.toDisplayText(user.getFirstName()));
                    k.b.a.a startDate = DateFormatter.toPersianDate(user.getFirstName());
                    birthDateHolder.a(startDate.a(), startDate.c(), startDate.e());
                    // Moves the picker's initial selection to the stored date instead of the
                    // default set in initBirthDatePicker.
                    birthDatePickerDialog.a(birthDateHolder.c(), birthDateHolder.g(), birthDateHolder.h());
                    birthDate = startDate.f();
                }
                if (user.getAvatar() != null)
                    ImageLoader.load(user.getAvatar(), avatar, 150);
                if (user.getProvince() != null) {
                            city.setText(user.getProvince().getSlug() +
                                    getActivity().getResources().getString(R.string.profile_rtl_char) +
                                    user.getProvince().getName());
                    if (context != null) {
                        city.setTextColor(e.i.b.b.a(context, R.color.black));
                    }
                    // Assigned after setText because the text watcher clears selectedProvince on
                    // every change; the reverse order would leave it null.
                    selectedProvince = user.getProvince();
                }
                // The loading layout is hidden and the toolbar shown only on success; after an
                // error the screen stays in its loading state.
                loading.a();
                loadingLayout.setVisibility(View.GONE);
                toolbar.setVisibility(View.VISIBLE);
            } else {
                ErrorHandler.showError(this, result.getError());
            }
        });
    }

    /**
     * On success, writes the returned id, bio, name and optional vector URL to stored strings,
     * then the city keys, then dismisses the dialog, leaves the screen and refreshes the profile
     * tab. On error it shows the message and dismisses the dialog.
     */
    public final void saveProfile(UserProfileInput body) {
        userViewModel.saveProfile(body)
                .a(this, userSaveProfileResult -> {
                    if (!userSaveProfileResult.hasError()) {
                        if (userSaveProfileResult.getData() != null) {
                            UpdateProfileMutation.Profile user = userSaveProfileResult.getData().profile();
                            userViewModel.putString("userID", user.id());
                            userViewModel.putString("userBio", user.bio());
                            if (user.vector() != null && user.vector().url() != null) {
                                userViewModel.putString("userVector", user.vector().url());
                            }
                            userViewModel.putString("userName", user.name());
                            if (body.cityId() != null) {
                                userViewModel.putString("userCityId",
                                        String.valueOf(selectedProvince.getId()));
                                userViewModel.putString("userCityTitle",
                                        String.valueOf(selectedProvince.getName()));
                                // For example, slug "A" and name "B" give "A، B", while the city
                                // field itself shows slug, the profile_rtl_char string and name.
                                userViewModel.putString("userLocation",
                                        selectedProvince.getSlug() + "، " + selectedProvince
                                                .getName());
                            }
                            progressDialog.dismiss();
                            if (context instanceof FragmentNavigator) {
                                ((FragmentNavigator) context).setNavigationVisible(false);
                            }
                            navigator.goBack();
                            // The profile-tab refresh is best effort: it expects MainActivity with
                            // a ProfileFragment at root index 3. Any exception here is swallowed
                            // after navigation back has already run.
                            try {
                                if (((MainActivity) getActivity()).getNavController().getRootFragments().get(3) != null) {
                                    ((ProfileFragment)((MainActivity) getActivity())
                                            .getNavController().getRootFragments().get(3)).fetchCurrentUser();
                                    // The listener is told only that the profile changed, with a
                                    // null province rather than the saved one.
                                    if (provinceListener != null)
                                        provinceListener.onProvinceSelected(null);
                                }
                            }catch (Exception e){
                            }

                        }
                    } else {
                        messageHelper.showMessage(Objects.requireNonNull(getContext()), linearLayout, ErrorHandler.getMessage(this, userSaveProfileResult.getError()));
                        progressDialog.dismiss();
                    }
                });
    }

    /**
     * Province data arrives grouped, so the cities of every group are flattened into one list.
     * That list is rebuilt from scratch on each successful load, and the city field is enabled
     * only then.
     */
    public final void setupCityField() {
        provinceViewModel.getProvinces()
                .a(this, result -> {
                    if (!result.hasError()) {
                        provinces = new ArrayList<>();
                        for (int i = 0; i < result.getData().size(); i++) {
                            ArrayList<Province> data = result.getData().get(i).getCities();
                            for (int j = 0; j < data.size(); j++) {
                                provinces.add(data.get(j));
                            }
                        }
                        city.setEnabled(true);
                    }
                });
        city.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Any edit, including setText from the profile load or a dropdown pick, drops the
                // current selection and greys the text. The text turns black again only when a
                // province is applied.
                selectedProvince = null;
                if (context != null) {
                    city.setTextColor(e.i.b.b.a(context, R.color.text_color_600));
                }
                if (TextUtils.isEmpty(city.getText().toString()))
                    city.setError(getActivity().getResources().getString(R.string.profile_error_empty_city));
                else
                    city.setError(null);
                // A fresh adapter over the full provinces list is created on every keystroke.
                ProvinceAdapter provinceAdapter =
                        new ProvinceAdapter(context,
                                R.layout.bratera_countries_dialog_item,
                                provinces,
                                province -> {
                                    city.setText(province.getSlug() +
                                            getResources().getString(R.string.profile_rtl_char) +
                                            province.getName()
                                    );
                                    if (context != null) {
                                        city.setTextColor(e.i.b.b.a(context, R.color.black));
                                    }
                                    city.clearFocus();
                                    birthday.requestFocusFromTouch();
                                    UIUtils.hideKeyboard(city);
                                    // Set last because the setText above fires onTextChanged,
                                    // which resets selectedProvince to null.
                                    selectedProvince = province;
                                });
                city.setAdapter(provinceAdapter);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // any IME action moves focus on to the birthday button
        city.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the action. A key event that reports IME_NULL is left for
            // default handling.
            if ((actionId & EditorInfo.IME_MASK_ACTION) !=
                    EditorInfo.IME_NULL) {
                birthday.requestFocusFromTouch();
                UIUtils.hideKeyboard(city);
                return true;
            }

            return false;
        });
    }

    /**
     * Called after a successful save, currently always with null.
     */
    public interface ProvinceSelectListener {
        void onProvinceSelected(Province province);
    }

    /**
     * Adds nothing to its superclass; it holds the picker's current selection for this fragment.
     */
    public class BirthDateHolder extends g.c.a.c.a {

    }

}
