package ir.bratera.app.common.utils.showcase;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.getkeepsafe.taptargetview.TapTargetView;

import ir.bratera.app.R;
import ir.bratera.app.main.navigation.bottomnavigation.BottomNavigation;
import ir.bratera.app.main.presentation.MainActivity;

/**
 * مدیریت نمایش شولکیس در فرم های مختلف
 */
public class ShowCaseView {

    /**
     * Builds and shows tap-target tours. Each get* method marks its own flag in
     * ShowCasePrefManager once the user responds. getInstance returns a new object on every call,
     * so the cached sequences below live only as long as one instance.
     */
    private Activity activity;
    private String text;
    private View view;
    private View SearchToolbarView;
    private View SearchView;
    private View UpateButtonView;

    /**
     * Built lazily by getSearch, getToolbarSearch and getUpdateButton, then reused. A second call
     * returns the first sequence, along with the listener and callback it was built with.
     */
    private TapTargetSequence sequenceSearch;
    private TapTargetSequence sequenceSearchToolbar;
    private TapTargetSequence sequenceUpdateButton;

    private ShowCaseView(Activity activity) {
        this.activity = activity;
    }

    //region get and set data
    public static Activity getActivity(ShowCaseView showCaseView) {
        return showCaseView.activity;
    }

    @SuppressLint("NewApi")
    private TapTargetView getDefult(String description, int targetRadius, TapTargetView.Listener listener) {
        return TapTargetView.showFor(activity, TapTarget.forView(getView(), "", description)
                        .outerCircleColor(R.color.tour_guid_circlecolor).outerCircleAlpha(0.8f) // Specify a color and alpha for the outer circle
                        .targetCircleColor(R.color.tour_guid_targetcirclecolor) // Specify a color for the target circle
                        .titleTextSize(20) // Specify the size (in sp) of the title text
                        .descriptionTextSize(16) // Specify the size (in sp) of the description text
                        .descriptionTextColor(R.color.tour_guid_textcolor) // Specify the color of the description text
                        .textTypeface(getTypeFace()) // Specify a typeface for the text
                        .dimColor(R.color.pure_white) // Specify a color to dim behind the view
                        .drawShadow(true) // Whether to draw a drop shadow or not
                        .cancelable(true) // Whether tapping outside the outer circle dismisses the view
                        .tintTarget(false) // Whether to tint the target view's color
                        .transparentTarget(true) // Specify whether the target is transparent (displays the content underneath)
                        .targetRadius(targetRadius) // Specify the target radius (in dp)

                , listener);
    }

    public static ShowCaseView getInstance(Activity activity) {
        return new ShowCaseView(activity);
    }

    /**
     * دریافت فونت خاص جهت نمایش تکست شولکیس
     *
     * @return typeface
     */
    private Typeface getTypeFace() {
        // The font comes from the chat module's resources, not from this app's R.
        return ResourcesCompat.getFont(activity, com.bratera.chat.R.font.dana_fanum_bold);
    }
    //endregion

    //region فرم چت
    @SuppressLint("NewApi")
    public TapTargetView getChat(setOnClickListener setOnClickListener) {
        TapTargetView.Listener listener = new TapTargetView.Listener() {
            @Override
            public void onTargetCancel(TapTargetView view) {
                super.onTargetCancel(view);
                // On cancel the callback still runs, but with a null view, so implementations must
                // accept null.
                setOnClickListener.onClick(null);
                ShowCasePrefManager.getInstance(ShowCaseView.getActivity(ShowCaseView.this))
                        .setFirstTimeChat(false);
            }

            @Override
            public void onTargetClick(TapTargetView view) {
                setOnClickListener.onClick(view);
                ShowCasePrefManager.getInstance(ShowCaseView.getActivity(ShowCaseView.this))
                        .setFirstTimeChat(false);
            }
        };
        return getDefult(
                activity.getResources().getString(R.string.tour_guid_chat)
                , 40, listener);
    }
    //endregion

    //region فرم شناور صفحه مکالمات
    public TapTargetView getConversationFloatBox(setOnClickListener setOnClickListener) {
        TapTargetView.Listener listener = new TapTargetView.Listener() {
            @Override
            public void onTargetCancel(TapTargetView view) {
                super.onTargetCancel(view);
                ShowCasePrefManager.getInstance(ShowCaseView.getActivity(ShowCaseView.this))
                        .setFirstTimeConversation(false);
            }

            @Override
            public void onTargetClick(TapTargetView view) {
                setOnClickListener.onClick(view);
                ShowCasePrefManager.getInstance(ShowCaseView.getActivity(ShowCaseView.this))
                        .setFirstTimeConversation(false);
            }
        };
        return getDefult(
                activity.getResources().getString(R.string.tour_guid_conversationfloatbox)
                , pxToDp(getView().getWidth() / 2), listener);
    }
    //endregion

    //region   فرم فید
    /**
     * فید
     *
     * @return object
     */
    @SuppressLint("NewApi")
    public TapTargetView getFeed(setOnClickListener setOnClickListener) {
        TapTargetView.Listener listener = new TapTargetView.Listener() {
            @Override
            public void onTargetCancel(TapTargetView view) {
                super.onTargetCancel(view);
                ShowCasePrefManager.getInstance(ShowCaseView.getActivity(ShowCaseView.this))
                        .setFirstTimeFeed(false);
            }

            @Override
            public void onTargetClick(TapTargetView view) {
                setOnClickListener.onClick(view);
                ShowCasePrefManager.getInstance(ShowCaseView.getActivity(ShowCaseView.this))
                        .setFirstTimeFeed(false);
            }
        };
        return getDefult(
                activity.getResources().getString(R.string.tour_guid_feed)
                , 40, listener);
    }
    //endregion

    //region فرم دنبال کردن
    /**
     * دنبال کردن
     *
     * @return object
     */
    public TapTargetView getFollow(setOnClickListener setOnClickListener) {
        TapTargetView.Listener listener = new TapTargetView.Listener() {
            @Override
            public void onTargetCancel(TapTargetView view) {
                super.onTargetCancel(view);
                ShowCasePrefManager.getInstance(ShowCaseView.getActivity(ShowCaseView.this))
                        .setFirstTimeFollow(false);

                // The update-button tour is chained only if it has not been shown before.
                if (ShowCasePrefManager.getInstance(ShowCaseView.getActivity(ShowCaseView.this))
                        .isFirstTimeUpdateButton()) {

                    // Any exception while building or starting the chained tour is swallowed. The
                    // flag below is still cleared, so that tour is offered from here at most once.
                    try {
                        getUpdateButton(v -> {
                        }).start();
                    } catch (Exception e) {
                    }

                    ShowCasePrefManager.getInstance(ShowCaseView.getActivity(ShowCaseView.this))
                            .setFirstTimeUpdateButton(false);
                }
            }

            @Override
            public void onTargetClick(TapTargetView view) {
                // A click marks both the follow and the update-button tours as shown without
                // displaying the second one.
                ShowCasePrefManager.getInstance(ShowCaseView.getActivity(ShowCaseView.this))
                        .setFirstTimeFollow(false);
                ShowCasePrefManager.getInstance(ShowCaseView.getActivity(ShowCaseView.this))
                        .setFirstTimeUpdateButton(false);
                // The callback receives the target view from setView, not the TapTargetView.
                setOnClickListener.onClick(getView());
            }
        };
        return getDefult(
                activity.getResources().getString(R.string.tour_guid_follow)
                , 60, listener);
    }
    //endregion

    //region فرم لایک
    /**
     * لایک
     *
     * @return object
     */
    public TapTargetView getLike(setOnClickListener setOnClickListener) {
        TapTargetView.Listener listener = new TapTargetView.Listener() {
            @Override
            public void onTargetCancel(TapTargetView view) {
                super.onTargetCancel(view);
                ShowCasePrefManager.getInstance(ShowCaseView.getActivity(ShowCaseView.this))
                        .setFirstTimeLike(false);

                // After cancel, waits 10 s, then checks again before offering the search tour.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // The search tour is offered only if it has not been shown yet and
                        // BottomNavigation reports itself visible at that moment.
                        if (ShowCasePrefManager.getInstance(ShowCaseView.getActivity(ShowCaseView.this))
                                .isFirstTimeSearch() && BottomNavigation.visibility) {

                            try {
                                // Starts the search tour 500 ms later, about 10.5 s after cancel
                                // in total. Its callback casts the activity to MainActivity, so
                                // this path requires that activity type.
                                new Handler(Looper.getMainLooper()).postDelayed(() -> getSearch(
                                        v -> ((MainActivity) getActivity(ShowCaseView.this)).setOnClickSearchView()).start(), 500);
                            } catch (Exception e) {
                            }

                        }

                    }
                }, 10000);

            }

            @Override
            public void onTargetClick(TapTargetView view) {
                setOnClickListener.onClick(view);
                ShowCasePrefManager.getInstance(ShowCaseView.getActivity(ShowCaseView.this))
                        .setFirstTimeLike(false);
            }
        };
        return getDefult(
                activity.getResources().getString(R.string.tour_guild_like)
                , 40, listener);

    }
    //endregion

    //region فرم پروفایل
    /**
     * پروفایل
     *
     * @return object
     */
    @SuppressLint("NewApi")
    public TapTargetView getProfile(setOnClickListener setOnClickListener) {
        TapTargetView.Listener listener = new TapTargetView.Listener() {
            @Override
            public void onTargetCancel(TapTargetView view) {
                super.onTargetCancel(view);
                ShowCasePrefManager.getInstance(ShowCaseView.getActivity(ShowCaseView.this))
                        .setFirstTimeProfile(false);
            }

            @Override
            public void onTargetClick(TapTargetView view) {
                setOnClickListener.onClick(view);
                ShowCasePrefManager.getInstance(ShowCaseView.getActivity(ShowCaseView.this))
                        .setFirstTimeProfile(false);
            }
        };
        return getDefult(
                activity.getResources().getString(R.string.tour_guid_profile)
                , 40, listener);
    }
    //endregion

    //region فرم جستجو
    /**
     * سرچ
     *
     * @return object
     */
    public TapTargetSequence getSearch(setOnClickListener setOnClickListener) {
        if (sequenceSearch != null)
            return sequenceSearch;
        if (activity != null) {
            sequenceSearch = new TapTargetSequence(activity);
            TapTarget target = TapTarget.forView(getView(), "",
                    activity.getResources().getString(R.string.tour_guid_search))
                    .outerCircleColor(R.color.tour_guid_circlecolor) // Specify a color for the outer circle
                    .outerCircleAlpha(0.8f) // Specify the alpha of the outer circle
                    .targetCircleColor(R.color.tour_guid_targetcirclecolor) // Specify a color for the target circle
                    .titleTextSize(20) // Specify the size (in sp) of the title text
                    .descriptionTextSize(16) // Specify the size (in sp) of the description text
                    .descriptionTextColor(R.color.tour_guid_textcolor) // Specify the color of the description text
                    .textTypeface(getTypeFace()) // Specify a typeface for the text
                    .dimColor(R.color.pure_white) // Specify a color to dim behind the view
                    .drawShadow(true) // Whether to draw a drop shadow or not
                    .cancelable(true) // Whether tapping outside the outer circle dismisses the view
                    .tintTarget(false) // Whether to tint the target view's color
                    .transparentTarget(false) // Specify whether the target is transparent (displays the content underneath)
                    .targetRadius(40); // Specify the target radius (in dp)
            sequenceSearch
                    .target(target)
                    .listener(new TapTargetSequence.Listener() {
                        @Override
                        public void onSequenceCanceled(TapTarget lastTarget) {
                            ShowCasePrefManager.getInstance(ShowCaseView.getActivity(ShowCaseView.this))
                                    .setFirstTimeSearch(false);
                        }

                        @Override
                        public void onSequenceFinish() {
                            setOnClickListener.onClick(getView());
                        }

                        @Override
                        public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {
                            ShowCasePrefManager.getInstance(ShowCaseView.getActivity(ShowCaseView.this))
                                    .setFirstTimeSearch(false);
                        }
                    });
        }
        return sequenceSearch;
    }

    //endregion

    //region فرم سرچ در تایم لاین
    /**
     * سرچ در تایم لاین
     *
     * @return object
     */
    public TapTargetSequence getToolbarSearch(setOnClickListener setOnClickListener) {
        if (sequenceSearchToolbar != null)
            return sequenceSearchToolbar;
        sequenceSearchToolbar = new TapTargetSequence(activity);
        TapTarget target = TapTarget.forView(getView(), "",
                activity.getResources().getString(R.string.tour_guid_timelinesearch))
                .outerCircleColor(R.color.tour_guid_circlecolor) // Specify a color for the outer circle
                .outerCircleAlpha(0.8f) // Specify the alpha of the outer circle
                .targetCircleColor(R.color.tour_guid_targetcirclecolor) // Specify a color for the target circle
                .titleTextSize(20) // Specify the size (in sp) of the title text
                .descriptionTextSize(16) // Specify the size (in sp) of the description text
                .descriptionTextColor(R.color.tour_guid_textcolor) // Specify the color of the description text
                .textTypeface(getTypeFace()) // Specify a typeface for the text
                .dimColor(R.color.pure_white) // Specify a color to dim behind the view
                .drawShadow(true) // Whether to draw a drop shadow or not
                .cancelable(true) // Whether tapping outside the outer circle dismisses the view
                .tintTarget(false) // Whether to tint the target view's color
                .transparentTarget(false) // Specify whether the target is transparent (displays the content underneath)
                .targetRadius(40); // Specify the target radius (in dp)

        sequenceSearchToolbar
                .target(target)

                .listener(new TapTargetSequence.Listener() {
                    @Override
                    public void onSequenceCanceled(TapTarget lastTarget) {

                        ShowCasePrefManager.getInstance(ShowCaseView.getActivity(ShowCaseView.this))
                                .setFirstTimeSearchToolbar(false);
                    }

                    @Override
                    public void onSequenceFinish() {
                        setOnClickListener.onClick(getView());
                    }

                    @Override
                    public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {
                        ShowCasePrefManager.getInstance(ShowCaseView.getActivity(ShowCaseView.this))
                                .setFirstTimeSearchToolbar(false);
                    }
                });
        return sequenceSearchToolbar;
    }

    //endregion

    //region فرم آپدیت شدن تایم لاین
    /**
     * آپدیت شدن تایم لاین
     *
     * @return object
     */
    public TapTargetSequence getUpdateButton(setOnClickListener setOnClickListener) {
        if (sequenceUpdateButton != null)
            return sequenceUpdateButton;
        sequenceUpdateButton = new TapTargetSequence(activity);
        TapTarget target = TapTarget.forView(getTourUpdateButtonView(), "",
                activity.getResources().getString(R.string.tour_guid_swiprefresh))
                .outerCircleColor(R.color.tour_guid_circlecolor) // Specify a color for the outer circle
                .outerCircleAlpha(0.8f) // Specify the alpha of the outer circle
                .targetCircleColor(R.color.tour_guid_targetcirclecolor) // Specify a color for the target circle
                .titleTextSize(20) // Specify the size (in sp) of the title text
                .descriptionTextSize(16) // Specify the size (in sp) of the description text
                .descriptionTextColor(R.color.tour_guid_textcolor) // Specify the color of the description text
                .textTypeface(getTypeFace()) // Specify a typeface for the text
                .dimColor(R.color.pure_white) // Specify a color to dim behind the view
                .drawShadow(true) // Whether to draw a drop shadow or not
                .cancelable(true) // Whether tapping outside the outer circle dismisses the view
                .tintTarget(false) // Whether to tint the target view's color
                .transparentTarget(false) // Specify whether the target is transparent (displays the content underneath)
                .targetRadius(60); // Specify the target radius (in dp)

        sequenceUpdateButton
                .target(target)
                .listener(new TapTargetSequence.Listener() {
                    @Override
                    public void onSequenceCanceled(TapTarget lastTarget) {
                        ShowCasePrefManager.getInstance(ShowCaseView.getActivity(ShowCaseView.this))
                                .setFirstTimeUpdateButton(false);
                    }

                    @Override
                    public void onSequenceFinish() {
                        setOnClickListener.onClick(getView());
                    }

                    @Override
                    public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {
                        ShowCasePrefManager.getInstance(ShowCaseView.getActivity(ShowCaseView.this))
                                .setFirstTimeUpdateButton(false);
                    }
                });
        return sequenceUpdateButton;
    }
    //endregion

    //region others

    /**
     * تبدیل واحد اندازه گیری
     *
     * @param px اندازه px
     * @return اندازه DP
     */
    public int pxToDp(int px) {
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        return Math.round((float) px / displayMetrics.density);
    }

    public View getSearchToolbarView() {
        return SearchToolbarView;
    }

    public String getText() {
        return text;
    }

    public View getTourUpdateButtonView() {
        return UpateButtonView;
    }

    public View getView() {
        return view;
    }

    public ShowCaseView setSearchToolbarView(View view) {
        this.SearchToolbarView = view;
        return this;
    }

    public ShowCaseView setText(String text) {
        this.text = text;
        return this;
    }

    /**
     * Stores into SearchView, which no getter in this class reads.
     */
    public ShowCaseView setTourGuideSearchView(View view) {
        this.SearchView = view;
        return this;
    }

    public ShowCaseView setTourUpdateButtonView(View view) {
        this.UpateButtonView = view;
        return this;
    }

    public ShowCaseView setView(View view) {
        this.view = view;
        return this;
    }
    //endregion

    public interface setOnClickListener {
        void onClick(View view);
    }
}
