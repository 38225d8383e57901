/*
 * Lets the user edit a profile (name, bio, email, birthday, city, gender and avatar), filled in
 * from the current user that SettingProfileViewModel returns. onCreateView does all setup once: it
 * sets the date limits, binds the views, wires the field listeners, then fills the fields. A
 * picked birthday comes back through onDateSet as a Jalali date and is kept as a Gregorian
 * calendar. A city comes from a bottom sheet into provinceId and cityTitle, and an avatar goes
 * through the image picker and then the cropper into userAvatar. Submit validates the form,
 * uploads any cropped avatar first, sends the profile, and on success stores values through
 * UserViewModel and pops the fragment.
 */
package ir.bratera.app.settingprofile;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mitavo.sundatepicker.DatePicker;
import com.mitavo.sundatepicker.components.DateItem;
import com.mitavo.sundatepicker.interfaces.DateSetListener;
import com.bratera.app.common.features.ViewError;
import com.bratera.app.common.features.mvvm.ViewDataWrapper;
import com.bratera.app.currentuser.entity.CurrentUser;
import com.bratera.app.navigation.screen.CitySelectionBottomSheet;
import com.bratera.app.navigation.screen.CitySelectionScreenInitialModel;
import com.bratera.app.navigation.screen.CitySelectionType;
import com.bratera.app.uikit.component.core.button.BSButton;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.features.ReturnMode;
import com.esafirm.imagepicker.model.Image;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import dagger.hilt.android.AndroidEntryPoint;

import ir.bratera.app.App;
import ir.bratera.app.R;
import ir.bratera.app.common.base.Status;
import ir.bratera.app.common.utils.glide.GlideHelper;
import ir.bratera.app.common.utils.other.DateUtils;
import ir.bratera.app.common.utils.other.UIUtils;
import ir.bratera.app.common.utils.other.model.Province;
import ir.bratera.app.common.utils.other.widget.SnackUtils;
import ir.bratera.app.main.FragmentNavigation;
import ir.bratera.app.main.presentation.MainActivity;
import ir.bratera.app.settingprofile.data.SettingProfileViewModel;
import com.bratera.app.api_registration.v1.model.request.UserProfileInput;
import ir.bratera.app.tracker.TrackerEvent;
import ir.bratera.app.tracker.model.ComesFromModel;
import ir.bratera.app.uikit.CustomInputLayout;
import ir.bratera.app.uikit.CustomMultiLineEditText;
import ir.bratera.app.uikit.LoadingCustomView;
import ir.bratera.app.user.data.UserViewModel;
import ir.huri.jcal.JalaliCalendar;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;

/**
 * Hilt injects this fragment through the base class it extends, and the fragment itself receives
 * date picker results as the DateSetListener.
 */
@AndroidEntryPoint
public class SettingsProfileFragment extends Hilt_SettingsProfileFragment implements DateSetListener {

    /**
     * The input filter in initUi enforces this limit and the character counter uses it; with 100
     * characters typed, the counter shows 40 left.
     */
    private static final int MAX_BIO_LENGTH = 140;
    /**
     * Gender ids sent to the server; setGenderData and submit map the two radio buttons to these
     * values.
     */
    public static final int MEN_ID = 3265;
    public static final int WOMEN_ID = 3266;
    @BindView(R.id.fragment_settings_avatar_circularimageview)
    ImageView avatar;
    @BindView(R.id.fragment_settings_name_edittext)
    CustomInputLayout name;
    @BindView(R.id.fragment_settings_about_me_edittext)
    CustomMultiLineEditText bio;
    @BindView(R.id.fragment_settings_email_editText)
    CustomInputLayout emailTextView;
    @BindView(R.id.fragment_settings_birthday)
    CustomInputLayout birthday;
    @BindView(R.id.fragment_settings_city_text_view)
    CustomInputLayout city;
    @BindView(R.id.toolbar_back_imageview)
    ImageView actionToolbar;

    @BindView(R.id.fragment_settings_gender_radio_group)
    RadioGroup genderRadioGroup;

    @BindView(R.id.fragment_settings_submit_button)
    BSButton submitButton;
    @BindView(R.id.fragment_settings_loadingLayout_LinearLayout)
    LinearLayout loadingLayout;

    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;

    @BindView(R.id.fragment_settings_loading_contentloadingprogressbar)
    LoadingCustomView loading;
    @BindView(R.id.toolbar_title_textView)
    TextView title;
    @BindView(R.id.fragment_settings_toolbar_include)
    View toolbar;
    @BindView(R.id.fragment_settings_scrollview_nestedscrollview)
    NestedScrollView scrollView;
    /**
     * Kept across onCreateView calls, so the setup runs only once per fragment instance and later
     * calls return the same view.
     */
    private View view;
    /**
     * Request code that onRequestPermissionsResult compares against.
     */
    private static final int PERMISSION_REQUEST = 777;

    private UserViewModel userViewModel;
    private SettingProfileViewModel settingProfileViewModel;
    private DatePicker.Builder datePicker;
    /**
     * Picker date item shared by initDate, getUserData and onDateSet, so initDate must create it
     * before getUserData uses it.
     */
    private Date mStartDate;
    /**
     * Stays null until a birthday is loaded or picked; submit refuses to send while it is null and
     * formats it as yyyy-MM-dd.
     */
    private GregorianCalendar gregorianBirthday;
    private Calendar minDate, maxDate;
    /**
     * Starts as MEN_ID, but submit overwrites it from the radio group, so any selection other than
     * the men button sends WOMEN_ID.
     */
    private int genderId = MEN_ID;
    private SnackUtils snackUtils;
    /**
     * Cropped avatar file; when it is non-null, submit uploads it before the profile.
     */
    private File userAvatar;
    /**
     * Both getUserData and showCitySelection store the city's own id here; zero means no city is
     * chosen and blocks submit.
     */
    private int provinceId;
    private String cityTitle;
    /**
     * Set through setListener and called only after a successful save.
     */
    private ChooseUserCityListener listener;

    /**
     * Shows an error only for fields whose name contains "email"; any other field is ignored.
     */
    private void checkError(String message, String field) {
        if (field.contains("email")) {
            setEditTextState(emailTextView, message, getString(R.string.example_email_label), true);
        }
    }

    /**
     * Fills the form from the current user and does nothing if the app instance or the user is
     * null, in which case the loading layout stays visible. It needs initDate to have run first,
     * because it moves mStartDate and the picker to the stored birthday.
     */
    private void getUserData() {
        if (App.getMInstance() != null) {
            CurrentUser currentUser = settingProfileViewModel.getCurrentUser();

            if (currentUser != null) {
                name.setText(currentUser.getName());
                name.setNormalState();
                bio.setText(currentUser.getBio());
                if (currentUser.getGender() != null && currentUser.getGender().getId() != null) {
                    setGenderData(currentUser.getGender().getId().intValue());
                }
                emailTextView.setText(currentUser.getEmail());
                emailTextView.setNormalState();
                // An empty birthday skips parsing, so gregorianBirthday stays null and submit will
                // ask for a birthday.
                if (!currentUser.getBirthday().isEmpty()) {
                    birthday.setText(DateUtils.getJalaliDateString(currentUser.getBirthday()));
                    JalaliCalendar jalaliCalendar = DateUtils.getJalaliDate(currentUser.getBirthday());
                    // Opens the picker on the stored birthday instead of the default date from
                    // initDate.
                    mStartDate.setDate(jalaliCalendar.getDay(), jalaliCalendar.getMonth(), jalaliCalendar.getYear());
                    datePicker.date(mStartDate.getDay(), mStartDate.getMonth(), mStartDate.getYear());
                    gregorianBirthday = jalaliCalendar.toGregorian();
                }
                if (currentUser.getAvatar() != null) {
                    GlideHelper.imageAvatarSquareRounded(currentUser.getAvatar().getSmall(), avatar, 16);
                }
                // A city is shown only when it has an id and a parent, as "parent title - city
                // title".
                if (currentUser.getCity() != null && currentUser.getCity().getId() != null && currentUser.getCity().getParent() != null) {
                    provinceId = currentUser.getCity().getId().intValue();
                    cityTitle = currentUser.getCity().getTitle();
                    city.setText(String.format("%s - %s", currentUser.getCity().getParent().getTitle(), currentUser.getCity().getTitle()));
                }

                // Once the fields are filled, the loading overlay is hidden and the toolbar is
                // shown.
                loading.start();
                loadingLayout.setVisibility(View.GONE);
                toolbar.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The picker allows dates from 80 years to 1 year before now; if the current year is Y, the
     * range runs from Y-80 to Y-1 with the same month and day. The initially selected date is
     * seven years before the new date item's year.
     */
    private void initDate() {
        mStartDate = new Date();

        minDate = Calendar.getInstance();
        maxDate = Calendar.getInstance();
        minDate.set(Calendar.YEAR, minDate.get(Calendar.YEAR) - 80);
        maxDate.set(Calendar.YEAR, maxDate.get(Calendar.YEAR) - 1);
        datePicker = new DatePicker.Builder()
                .id(1)
                .minDate(minDate)
                .maxDate(maxDate)
                .showYearFirst(false)
                .setRetainInstance(false)
                .date(mStartDate.getDay(), mStartDate.getMonth(), mStartDate.getYear() - 7);
    }

    /**
     * Reads datePicker, so initDate must run first, and reads bound views, so initView must run
     * first.
     */
    private void initUi() {

        bio.getEdittext().setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_BIO_LENGTH)});

        // The birthday cannot be typed; tapping the field, its icon or its hint opens the picker.
        birthday.getEdittext().setFocusable(false);
        birthday.getEdittext().setOnClickListener(view -> getBirthday());

        birthday.setOnEdittextIconClick(view -> datePicker
                .build(this)
                .show(getActivity().getSupportFragmentManager(), ""));

        birthday.getHint().setOnClickListener(view -> datePicker.build(this).show(getActivity().getSupportFragmentManager(), ""));

        // Sets the counter before any typing, so an empty bio shows 140 left.
        setBioMessage(bio.getEdittext().length());

        bio.getEdittext().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Recomputes the counter from the full text length on every change.
                setBioMessage(charSequence.toString().length());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        submitButton.setOnButtonClickListener(() -> {
            submitButtonClick();
            // The button's Kotlin callback has to return Unit.
            return Unit.INSTANCE;
        });


    }

    /**
     * Inflates the layout and binds the views with ButterKnife, which must happen before any bound
     * field is used. It then routes every tap on the city field to the city sheet and adds
     * watchers that update the name and email states.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_profilesettings, container, false);
        ButterKnife.bind(this, view);
        city.getHint().setOnClickListener(view -> showCitySelection());
        city.setOnEdittextIconClick(view -> showCitySelection());
        city.setOnClickListener(view -> showCitySelection());
        city.getEdittext().setOnClickListener(view -> showCitySelection());
        title.setText(getActivity().getResources().getString(R.string.settings_profile));

        // The city text can only be set by the bottom sheet result, never typed.
        city.getEdittext().setFocusable(false);

        emailTextView.getEdittext().toString().trim();
        name.getEdittext().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty name puts the field in the error state with the prompt; any other text
                // puts it in the focus state with the example hint.
                setEditTextState(name, getString(R.string.please_insert_name_family), getString(R.string.example_name_label), editable.toString().isEmpty());
            }
        });
        emailTextView.getEdittext().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This only checks whether the email is empty; submit checks its format.
                setEditTextState(emailTextView, getString(R.string.inter_your_email), getString(R.string.example_email_label), editable.toString().isEmpty());
            }
        });

        // let the bio field scroll inside the scroll view until the finger is lifted
        bio.getEdittext().setOnTouchListener((v, event) -> {
            // Relies on the edit text's grandparent being the view whose interception must stop.
            v.getParent().getParent().requestDisallowInterceptTouchEvent(true);
            if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                v.getParent().getParent().requestDisallowInterceptTouchEvent(false);
            }
            // Returning false still lets the edit text handle the touch itself.
            return false;
        });

    }

    /**
     * True only when read storage, write storage and camera permissions are all granted.
     */
    private boolean needPermissionsIsGranted() {
        return ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * ButterKnife binds this click to the view with this resource id; it opens the birthday picker
     * with this fragment as the listener.
     */
    @OnClick(2131362861)
    public void getBirthday() {
        datePicker.build(this).show(getActivity().getSupportFragmentManager(), "");
    }

    /**
     * update number of remind about me bio edittext characters
     */
    private void setBioMessage(int size) {
        // Shows how many characters are left, for example 115 after 25 characters.
        bio.setLeftMessage(getString(R.string.x_character, MAX_BIO_LENGTH - size));
    }

    /**
     * Handles both steps of the avatar flow: a picker result starts cropping, and a crop result
     * sets the preview and userAvatar. Any other request code is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            Image image = ImagePicker.getFirstImageOrNull(data);
            if (image != null) {
                requestCropImage(image.getUri());
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = result.getUri();
                // A File can only be built from a path, so a result with no URI or no path shows a
                // retry toast.
                if (resultUri != null && resultUri.getPath() != null) {
                    avatar.setImageURI(resultUri);
                    userAvatar = new File(resultUri.getPath());
                } else {
                    Toast.makeText(context, getString(R.string.errorTryAgain), Toast.LENGTH_SHORT).show();
                }


            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(context, getString(R.string.errorTryAgain), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order matters: initDate creates the picker that initUi and getUserData use, and
        // initView binds the views that initUi and getUserData use.
        if (view == null) {
            snackUtils = new SnackUtils();
            userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
            settingProfileViewModel = new ViewModelProvider(this).get(SettingProfileViewModel.class);
            initDate();
            initView(inflater, container);
            initUi();
            getUserData();
        }
        return view;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onDateSet(int viewId, @Nullable Calendar calendar, int day, int month, int year) {
        mStartDate.setDate(day, month, year);
        JalaliCalendar jalaliCalendar = new JalaliCalendar();
        jalaliCalendar.setDay(day);
        jalaliCalendar.setMonth(month);
        jalaliCalendar.setYear(year);
        // Displays the day, the month name and the year, separated by spaces.
        birthday.setText(jalaliCalendar.getDay() + " " + jalaliCalendar.getMonthString() + " " + jalaliCalendar.getYear());
        gregorianBirthday = jalaliCalendar.toGregorian();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The else belongs to the inner if, so the toast shows only when the request code matches
        // and the permissions are still missing.
        if (requestCode == PERMISSION_REQUEST) if (needPermissionsIsGranted())
            requestChooseImage();
        else
            Toast.makeText(context, R.string.for_attach_image_should_granted_permission, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.fragment_settings_avatar_circularimageview)
    public void selectImage() {
        if (needPermissionsIsGranted()) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, PERMISSION_REQUEST);
        } else {
            requestChooseImage();
        }
    }


    /**
     * start activity or intent for select image from gallery
     */
    private void requestChooseImage() {
        // Opens a picker for a single image, browsed by folder and without a camera option; its
        // result comes back to onActivityResult.
        ImagePicker.create(this)
                .single()
                .folderMode(true)
                .toolbarDoneButtonText("تایید")
                .showCamera(false)
                .toolbarFolderTitle(getString(R.string.select_picture))
                .toolbarImageTitle(getString(R.string.select_picture))
                .returnMode(ReturnMode.ALL)
                .start();
    }

    /**
     * start activity or intent for select crop image selected from gallery
     *
     * @param imageUri uri of selected image
     */
    private void requestCropImage(Uri imageUri) {
        // Crops to a rectangle at 50 percent compression quality; because it starts with this
        // fragment, the result comes back to onActivityResult with CropImage's request code.
        CropImage.activity(imageUri)
                .setOutputCompressQuality(50)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setActivityTitle(getString(R.string.crop))
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setCropMenuCropButtonTitle(getString(R.string.apply))
                .start(getActivity(), this);
    }


    /**
     * change state of edittext
     *
     * @param editText     input
     * @param errorMessage to error type
     * @param successHint  to success type
     * @param hasError     hasError
     */
    public void setEditTextState(CustomInputLayout editText, String errorMessage, String successHint, boolean hasError) {
        if (hasError) {
            editText.setErrorState();
            editText.setMessage(errorMessage);
        } else {
            // The non-error branch uses the focus state, not the normal state that getUserData
            // sets.
            editText.setFocusState();
            editText.setMessage(successHint);
        }
    }


    /**
     * set Gender data for radio group
     *
     * @param genderId gender id
     */
    private void setGenderData(int genderId) {
        // Any id other than these two leaves both the radio group and genderId unchanged.
        if (genderId == MEN_ID) {
            genderRadioGroup.check(R.id.fragment_settings_gender_radio_button_men);
            this.genderId = MEN_ID;
        } else if (genderId == WOMEN_ID) {
            genderRadioGroup.check(R.id.fragment_settings_gender_radio_button_women);
            this.genderId = WOMEN_ID;
        }
    }

    /**
     * Both return false, so the shared bottom navigation and toolbar are hidden and the screen
     * uses its own toolbar.
     */
    @Override
    public boolean showBottomNavigation() {
        return false;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    private void showCitySelection() {
        // Single selection: only the first province and the first city of the result are read.
        CitySelectionBottomSheet citySelectionBottomSheet = new CitySelectionBottomSheet(new CitySelectionScreenInitialModel(CitySelectionType.SINGLE_SELECTION), (provinces, cities) -> {
            provinceId = cities.get(0).getId();
            cityTitle = cities.get(0).getTitle();
            city.setText(String.format("%s - %s", provinces.get(0).getTitle(), cities.get(0).getTitle()));
        });
        // Opens the sheet through the navigator provided by the base class.
        navigator.pushTo(citySelectionBottomSheet);
    }

    public void submitButtonClick() {
        submit();
    }

    /**
     * trigger to send user data to server
     */
    private void submit() {
        UIUtils.hideKeyboard(bio);
        String name = this.name.getEdittext().getText().toString().trim();
        String bio = this.bio.getEdittext().getText().toString().trim();
        String email = emailTextView.getEdittext().getText().toString().trim() != null ? emailTextView.getEdittext().getText().toString().trim() : null;

        if (TextUtils.isEmpty(name)) {
            Toast.makeText(context, "نام و نام خانوادگی خود را وارد کنید", Toast.LENGTH_SHORT).show();
            return;
        } else if (provinceId == 0) {
            setEditTextState(city, getString(R.string.insert_your_city_name), getString(R.string.example_name_label), true);
            return;
        } else if (!email.isEmpty() && !email.matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+")) {
            setEditTextState(emailTextView, getString(R.string.validation_your_email), getString(R.string.example_email_label), true);
            return;
        } else if (gregorianBirthday == null) {
            setEditTextState(birthday, getString(R.string.insert_birthday), getString(R.string.insert_your_birthdate), true);
            return;
        }
        // The gender is read from the radio group at submit time, not taken from the stored
        // genderId.
        if (genderRadioGroup.getCheckedRadioButtonId() == R.id.fragment_settings_gender_radio_button_men) {
            genderId = MEN_ID;
        } else {
            genderId = WOMEN_ID;
        }

        // The loading state stays on until the upload or save finishes.
        submitButton.showLoading(true);
        Log.e("province", provinceId + "");
        // Values this form does not edit are passed as null.
        UserProfileInput userProfileInput = new UserProfileInput(settingProfileViewModel.getCurrentUserId(), email, null, bio, name, null, genderId, provinceId, null, null, null, null);
        if (gregorianBirthday != null) {
            // Locale.US keeps the digits ASCII, giving a string such as 1990-03-21.
            SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            userProfileInput.setBirthday(s.format(gregorianBirthday.getTime()));
        }
        TrackerEvent.getInstance().emailSubmit(Objects.requireNonNull(userProfileInput.getEmail()), new ComesFromModel("profile", "", ""));

        // The avatar is uploaded first. A success with an id adds the avatar to the input and
        // continues to uploadUserData, returning early so that uploadUserData clears the loading
        // state. A general error shows a snackbar. Every other response, including a success with
        // null data, turns the loading off.
        if (userAvatar != null) {
            settingProfileViewModel.uploadAvatarLiveData(userAvatar)
                    .observe(this, response -> {
                        if (response instanceof ViewDataWrapper.Success) {

                            ViewDataWrapper.Success<Integer> s = (ViewDataWrapper.Success) response;
                            Integer image = s.getData();
                            if (image != null) {
                                userProfileInput.setAvatar(image);
                                uploadUserData(userProfileInput);
                                return;
                            }
                        } else if (response instanceof ViewDataWrapper.Failure) {
                            ViewError error = ((ViewDataWrapper.Failure) response).getError();
                            if (error instanceof ViewError.General) {
                                snackUtils.snackE(requireContext(), linearLayout, ((ViewError.General) error).getMessage());
                            }
                        }
                        submitButton.showLoading(false);

                    });
        } else {
            uploadUserData(userProfileInput);
        }

    }

    /**
     * On SUCCESS it stores the saved values locally, refreshes the current user and pops the
     * screen; on ERROR it shows the message. Any other status is ignored.
     */
    private void uploadUserData(UserProfileInput userProfileInput) {
        settingProfileViewModel.updateUserLiveData(userProfileInput).observe(this, resource -> {
            if (resource.getStatus() == Status.SUCCESS) {
                // Expects the input to carry a non-null id, which submit takes from the view
                // model.
                userViewModel.saveUserData("userID", userProfileInput.getId().toString());
                if (userProfileInput.getAvatar() != null && userProfileInput.getAvatar() != null) {
                    userViewModel.saveUserData("userVector", userProfileInput.getAvatar().toString());
                }
                userViewModel.saveUserData("userName", userProfileInput.getName());
                if (userProfileInput.getCity() != null) {
                    // Stores the city from this fragment's provinceId and cityTitle fields, not
                    // from the input object.
                    userViewModel.saveUserData("userCityId", String.valueOf(provinceId));
                    userViewModel.saveUserData("userCityTitle", cityTitle);
                }
                submitButton.showLoading(false);
                if (context instanceof FragmentNavigation) {
                    ((FragmentNavigation) context).changeLoginStatus();
                }
                // The current user is synced before the fragment is popped.
                settingProfileViewModel.syncCurrentUser();
                fragmentNavigation.popFragment();
                try {
                    // The listener fires only when the root fragment list has a fourth entry; a
                    // shorter list makes get(3) throw, the exception is swallowed and the listener
                    // is not called.
                    List<Fragment> fragments = ((MainActivity) requireActivity()).getFragNavController().getRootFragments();
                    if (fragments.get(3) != null) {
                        if (listener != null) {
                            listener.onCityApply(null);
                        }
                    }
                } catch (Exception e) {

                }

            } else if (resource.getStatus() == Status.ERROR) {
                Toast.makeText(context, resource.getMessage(), Toast.LENGTH_LONG).show();
                submitButton.showLoading(false);
            }

        });
    }

    /**
     * Leaves the screen without saving, after the host updates its login status.
     */
    @OnClick(R.id.main_toolbar_skip_textview)
    public void applyChanges() {
        if (context instanceof FragmentNavigation) {
            ((FragmentNavigation) context).changeLoginStatus();
        }
        fragmentNavigation.popFragment();

    }

    /**
     * getDate returns the item's year/month/day followed by the calendar's Gregorian
     * year/month/day in parentheses, adding 1 because Calendar.MONTH is zero-based.
     */
    public class Date extends DateItem {
        public String getDate() {
            Calendar calendar = getCalendar();
            return String.format(Locale.US, "%d/%d/%d (%d/%d/%d)",
                    getYear(), getMonth(), getDay(),
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH));
        }
    }

    public void setListener(ChooseUserCityListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for a change of city; this fragment only ever passes null.
     */
    public interface ChooseUserCityListener {
        void onCityApply(Province province);
    }

}
