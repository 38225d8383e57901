/*
 * Drives MainActivity's toolbar. It binds the toolbar views from the activity, gets its view
 * models through ViewModelProvider, and wires the cart, event, back, search and drop-down menu
 * controls. The menu panel's first row shows the user's credit, fetched through UserViewModel at
 * most every five minutes unless forced. Category browsing runs through
 * CategoryListDialogFragment: this class keeps currentCategories as the level on screen and, as
 * the dialog's listener, opens either the next level or a search result. A repeating handler
 * callback shakes the event icon after new events are found.
 */
package ir.bratera.app.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import androidx.lifecycle.ViewModelProvider;

import g.j.a.c;
import g.l.e.e_2;

import ir.bratera.app.EmojiEditText;
import ir.bratera.app.R;
import ir.bratera.app.data.model.Category;
import ir.bratera.app.data.model.Province;
import ir.bratera.app.data.model.User;
import ir.bratera.app.data.model.searchFilter.Filter;
import ir.bratera.app.utils.PriceUtils;
import ir.bratera.app.view.carttlist.CartListFragment;
import ir.bratera.app.view.collection.fragment.CollectionListFragment;
import ir.bratera.app.view.credit.fragment.ShowCreditFragment;
import ir.bratera.app.view.event.fragment.EventFragment;
import ir.bratera.app.view.main.MainActivity;
import ir.bratera.app.view.searchResult.fragment.SearchResultFragment;

import java.util.ArrayList;
import java.util.Date;

import ir.bratera.app.common.base.BaseActivity;
import lib.app.core.data.model.NavItem;
import lib.app.core.ui.menu.adapter.MenuAdapter;
import lib.app.core.util.StringUtils;
import lib.app.core.util.UrlOpener;
import lib.app.core.util.guide.GuidePreferences;
import lib.app.core.util.guide.TourGuideBuilder;
import lib.app.core.viewmodel.AnalyticsViewModel;
import lib.app.core.viewmodel.CategoryViewModel;
import lib.app.core.viewmodel.EventViewModel;
import lib.app.core.viewmodel.SearchSuggestionViewModel;
import lib.app.core.viewmodel.SearchVendorViewModel;
import ir.bratera.app.user.UserViewModel;

public class ToolbarMenu implements CategoryListDialogFragment.CategoryListener {

    public final MenuAdapter adapter;
    public final Context ctx;
    public final UserViewModel userViewModel;
    public final EventViewModel eventViewModel;
    public final CategoryViewModel categoryViewModel;
    public final AnalyticsViewModel analyticsViewModel;
    public ArrayList<Category> rootCategories;
    public int selectedPosition;
    public User user;
    /**
     * currentCategories must match the list the open category dialog shows, since
     * onCategorySelected indexes it with the dialog's row position; rootCategories is set only by
     * a successful loadRootCategories.
     */
    public ArrayList<Category> currentCategories;
    /**
     * Change this only together with updateMenuState, as setMenuExpanded does, so the panel and
     * arrow stay in step with it.
     */
    public boolean menuExpanded;
    public Handler handler2;
    public Runnable runnable2;
    public final ir.bratera.app.view.main.MainActivity activity;
    @BindView(R.id.options)
    public RecyclerView options;
    @BindView(R.id.view)
    public View view;
    @BindView(R.id.list_layout)
    public ConstraintLayout listLayout;
    @BindView(R.id.menu)
    public LinearLayout menu;
    @BindView(R.id.menu_arrow)
    public ImageView menuArrow;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.cart)
    public ImageView cart;
    @BindView(R.id.event)
    public FrameLayout event;
    @BindView(R.id.ic_categories_textView)
    public TextView icCategoriesTextView;
    @BindView(R.id.search_container)
    public ConstraintLayout searchContainer;
    @BindView(R.id.ic_search)
    public ImageView icSearch;
    @BindView(R.id.event_alarm)
    public ImageView eventAlarm;
    @BindView(R.id.cart_count)
    public TextView cartCount;
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.search_et)
    public EmojiEditText searchET;
    @BindView(R.id.main)
    public ConstraintLayout main;
    @BindView(R.id.btn_vendor_page)
    public TextView btnVendorPage;
    public Handler handler;
    /**
     * Delay in milliseconds between two shakes of the event icon.
     */
    public int alarmIntervalMs = 5000;
    /**
     * Non-null while the shake loop is scheduled; refreshEventAlarm starts the loop only when it
     * is null.
     */
    public Runnable alarmRunnable;
    public RotateAnimation arrowAnimation;
    public Filter filter;
    public View.OnClickListener eventClickListener;
    /**
     * Time in ms of the last successful credit fetch; it starts at 0, so the first refreshCredit
     * call always fetches.
     */
    public long lastCreditUpdate;
    /**
     * Last credit shown, compared with fetched and stored values to decide whether the credit row
     * must be rebuilt.
     */
    public int creditAmount;
    /**
     * Last requested toolbar state, so setToolbarVisible can ignore repeated requests.
     */
    public boolean visible = true;
	public c tourGuide;

    /**
     * activity must be a MainActivity or the cast throws ClassCastException. Views are bound
     * before setupViews uses them, and the adapter is attached to options before later calls such
     * as updateCredit read it.
     */
    public ToolbarMenu(final BaseActivity activity) {
        ctx = activity;
        this.activity = (MainActivity) activity;
        // Binds through the activity's window decor view, so every @BindView id must exist in the
        // activity's current layout.
        ButterKnife.bind(this, activity);
        handler = new Handler(Looper.getMainLooper());
        analyticsViewModel = new ViewModelProvider(activity).get(AnalyticsViewModel.class);
        userViewModel = new ViewModelProvider(activity).get(UserViewModel.class);
        eventViewModel = new ViewModelProvider(activity).get(EventViewModel.class);
        SearchSuggestionViewModel searchSuggestionViewModel = new ViewModelProvider(activity).get(SearchSuggestionViewModel.class);
        SearchVendorViewModel searchVendorViewModel = new ViewModelProvider(activity).get(SearchVendorViewModel.class);
        categoryViewModel = new ViewModelProvider(activity).get(CategoryViewModel.class);
        setupViews();
        adapter = new MenuAdapter();
        new ArrayList<>();
        options.setAdapter(adapter);
        loadUserCity();
        loadRootCategories();
        arrowAnimation = createArrowAnimation();

        // Search tour guide, played five seconds after creation while it is enabled
        if (GuidePreferences.getInstance(ctx).isSearchGuideEnabled()) {
            TourGuideBuilder tourGuidConfig = TourGuideBuilder.from(activity);
            tourGuidConfig.setTarget(icSearch);
            tourGuidConfig.setDescription(ctx.getResources().getString(R.string.tour_guid_time_line_search_description));
            tourGuide = tourGuidConfig.build(view -> {
                if (tourGuide != null) {
                    tourGuide.a();
	                analyticsViewModel.logGuideEvent(String.valueOf(userViewModel.getValue("userID")), "TimeLineSearchTourGuidClicked");
                }
                searchET.callOnClick();
                // Clearing the flag keeps the guide from being set up again on later
                // constructions.
                GuidePreferences.getInstance(ctx).setSearchGuideEnabled(false);
            });
            // Runs on the main thread after 5000 ms; tourGuide has been assigned above by then.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
	                Log.d("ALOOOL", "1212");
	                tourGuide.c();
                }
            }, 5000);
        }

        // Tapping the icon acts as a tap on the search field, so it follows whatever listener
        // setSearchClickListener installed.
        icSearch.setOnClickListener(view -> {
            searchET.callOnClick();
        });
    }

	/**
	 * Rocks the view from +5 to -5 degrees about a pivot at its horizontal centre and top edge.
	 * Each pass lasts 100 ms and reverses direction; five repeats make six passes, so one shake
	 * takes 600 ms.
	 */
	public final RotateAnimation createArrowAnimation() {
		RotateAnimation rotateAnimation = new RotateAnimation(
				5, -5, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0f);
		rotateAnimation.setDuration(100);
		rotateAnimation.setRepeatMode(Animation.REVERSE);
		rotateAnimation.setInterpolator(new LinearInterpolator());
		rotateAnimation.setRepeatCount(5);
		return rotateAnimation;
	}

	public ImageView getSearchIcon() {
        return icSearch;
    }

    public EmojiEditText getSearchEditText() {
        return searchET;
    }

    /**
     * A missing city id becomes 0, while a non-numeric one makes parseInt throw; the city is kept
     * only on the local User object.
     */
    public final void loadUserCity() {
        UserViewModel userViewModel = new ViewModelProvider(activity).get(UserViewModel.class);
        String city = userViewModel.getValue("userCityTitle");
        int cityId = userViewModel.getValue("userCityId") != null ? Integer.parseInt(userViewModel.getValue("userCityId")) : 0;
        user = new User();
        user.setProvince(new Province(cityId, city));
    }

    /**
     * Opening also refreshes the credit row, subject to the five-minute limit in refreshCredit,
     * and scrolls the list back to its first row.
     */
    public final void updateMenuState() {
        if (menuExpanded) {
            refreshCredit(false);
            menuArrow.animate().rotation(180).start();
            listLayout.setVisibility(View.VISIBLE);
            options.scrollToPosition(0);
        } else {
            menuArrow.animate().rotation(0).start();
            listLayout.setVisibility(View.GONE);
        }
    }

    public final void setupViews() {
        title.setSelected(true);
        title.setVisibility(View.GONE);
        cartCount.setVisibility(View.GONE);
        back.setVisibility(View.GONE);
        listLayout.setVisibility(View.GONE);
        back.setOnClickListener(v -> activity.onBackPressed());
        cart.setOnClickListener(v -> activity.openFragment(new CartListFragment()));

        // Logged-in users get EventFragment; anyone else is sent to showLogin.
        eventClickListener = v -> {
            if (userViewModel.isLoggedIn())
                activity.openFragment(new EventFragment());
            else {
                activity.showLogin();
            }

        };

        event.setOnClickListener(eventClickListener);

        menu.setOnClickListener(v -> {
            menuExpanded = !menuExpanded;
            updateMenuState();
        });

        // Tapping listLayout collapses an open menu; while collapsed the tap does nothing.
        listLayout.setOnClickListener(v -> {
            if (menuExpanded) {
                menuExpanded = false;
                updateMenuState();
            }
        });
        // The click is logged only for logged-in users, but the page opens in either case.
        btnVendorPage.setOnClickListener(view -> {
            if (userViewModel.isLoggedIn())
                analyticsViewModel.logCreateVendorClick(userViewModel.getValue("userID"));
            UrlOpener.open(activity, "https://shop.example/landing/create-vendor");
        });
        hideVendorButton(false);
    }

    /**
     * An error or a response without new events hides the alarm and stops the shake. New events
     * show it and start the shake unless a loop is already scheduled. When no user is logged in,
     * only the alarm is hidden.
     */
    public void refreshEventAlarm() {
        if (userViewModel.isLoggedIn()) {
            // userID must be numeric while a user is logged in, or parseInt throws.
            eventViewModel.hasNewEvents(Integer.parseInt(userViewModel.getValue("userID"))).a(activity, response -> {
                if (!response.hasError()) {
                    if (response.getData()) {
                        eventAlarm.setVisibility(View.VISIBLE);
                        if (alarmRunnable == null) {
                            startEventAnimation();
                        }
                    } else {
                        eventAlarm.setVisibility(View.GONE);
                        stopEventAnimation();
                    }
                } else {
                    eventAlarm.setVisibility(View.GONE);
                    stopEventAnimation();
                }
            });
        } else {
            eventAlarm.setVisibility(View.GONE);
        }
    }

    /**
     * Removes pending callbacks but leaves alarmRunnable set, so a later refreshEventAlarm that
     * finds new events does not start the loop again; stopEventAnimation is the call that clears
     * the reference.
     */
    public void cancelCallbacks() {
        if (handler != null && alarmRunnable != null) {
            handler.removeCallbacks(alarmRunnable);
        }
        if (handler2 != null && runnable2 != null) {
            handler2.removeCallbacks(runnable2);
        }
    }

    /**
     * Reverses setSearchClickListener: the field becomes focusable again and loses its click
     * listener.
     */
    public void clearSearch() {
        searchContainer.setVisibility(View.GONE);
        searchET.setText("");
        searchET.setFocusable(true);
        searchET.setOnClickListener(null);
    }

    /**
     * The running shake and any earlier loop are cancelled first, so two loops are not scheduled
     * on handler at once.
     */
    public final void startEventAnimation() {
        if (arrowAnimation != null) {
            arrowAnimation.cancel();
        }
        event.clearAnimation();
        try {
            if (alarmRunnable != null) {
                handler.removeCallbacks(alarmRunnable);
            }
            // Shakes the event icon and schedules itself again
            alarmRunnable = () -> {
                // The loop keeps rescheduling while the icon is hidden and shakes only when it is
                // visible.
                if (event.getVisibility() == View.VISIBLE) {
                    if (arrowAnimation != null) {
                        Log.d("startEventAnimation", "1");
                        event.startAnimation(arrowAnimation);
                    } else {
                        Log.d("startEventAnimation", "2");
                        arrowAnimation = createArrowAnimation();
                        event.startAnimation(createArrowAnimation());
                    }
                }
                // The first run is posted at once, then one follows every 5000 ms until
                // stopEventAnimation removes it.
                handler.postDelayed(alarmRunnable, alarmIntervalMs);
            };
            handler.post(alarmRunnable);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * Removes the loop and nulls the reference so refreshEventAlarm can start it again; a 600 ms
     * shake already playing is left to finish.
     */
    public final void stopEventAnimation() {
        try {
            if (alarmRunnable != null) {
                handler.removeCallbacks(alarmRunnable);
                alarmRunnable = null;
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * Zero or negative counts hide the badge, though its text is still updated.
     */
    public void setCartCount(int numOfProduct) {
        cartCount.setText(String.valueOf(numOfProduct));
        if (numOfProduct > 0)
            cartCount.setVisibility(View.VISIBLE);
        else
            cartCount.setVisibility(View.GONE);
    }

    /**
     * A call that repeats the current state returns at once, so no animation replays. Showing
     * makes the view visible as the 300 ms slide starts. Hiding sets it GONE only when the slide
     * ends, and also collapses the menu.
     */
    public void setToolbarVisible(boolean visible) {
        if (visible == this.visible) return;

        if (visible) {
            YoYo.with(Techniques.SlideInDown)
                    .duration(300)
                    .onStart(animator -> view.setVisibility(View.VISIBLE))
                    .playOn(view);
        } else {
            YoYo.with(Techniques.SlideOutUp)
                    .duration(300)
                    .onEnd(animator -> view.setVisibility(View.GONE))
                    .playOn(view);
            menuExpanded = false;
            updateMenuState();
        }
        this.visible = visible;
    }

    /**
     * appUsing forces a fetch; otherwise one happens only when more than 300000 ms (5 minutes)
     * have passed since the last success. For example, four minutes after a fetch,
     * updateCredit(false) reuses the stored value. A failed or empty response leaves
     * lastCreditUpdate unchanged, so the next call tries again.
     */
    public void refreshCredit(boolean appUsing) {
        // The credit is fetched again at most every five minutes unless forced
        if (appUsing || new Date().getTime() - lastCreditUpdate > 1000 * 60 * 5) {
            userViewModel.getCredit().a(activity, moneyResponse -> {
                if (!moneyResponse.hasError() && moneyResponse.getData() != null) {
                    lastCreditUpdate = new Date().getTime();
                    // The row is rebuilt only when the fetched amount differs from the amount
                    // already shown.
                    if (creditAmount != moneyResponse.getData()) {
                        creditAmount = moneyResponse.getData();
                        updateCredit(true);
                    }
                }
            });
        } else {
            updateCredit(false);
        }
    }

    public boolean isMenuExpanded() {
        return menuExpanded;
    }

    public void setMenuExpanded(boolean expanded) {
        menuExpanded = expanded;
        updateMenuState();
    }

    /**
     * With updateMenuItems false, the value saved under userCredit is adopted, and the row is
     * rebuilt only if that value differs from creditAmount. A missing or non-numeric value forces
     * a rebuild with the current amount.
     */
    public final void updateCredit(boolean updateMenuItems) {
        if (!updateMenuItems) {
            try {
                int userCredit = Integer.parseInt(userViewModel.getValue("userCredit"));
                updateMenuItems = userCredit != creditAmount;
                creditAmount = userCredit;
            } catch (Exception e) {
                updateMenuItems = true;
            }
        }
        // Nothing is written while the menu has no items, because the credit row replaces item 0.
        if (adapter.getItemCount() > 0 && updateMenuItems) {
            userViewModel.setValue("userCredit", String.valueOf(creditAmount));
            String strPrice = PriceUtils.formatWithCurrency(creditAmount, PriceUtils.defaultCurrency);
            String fullText = activity.getResources().getString(R.string.player_credit) + " " + strPrice;

            // Highlights the trailing price: with a 6-character label, a space and a 5-character
            // price, the text is 12 characters long and the range runs from 7 to 12.
            SpannableStringBuilder creditSpan = StringUtils.highlightRange(fullText, fullText.length() - strPrice.length(), fullText.length());
            NavItem.Builder creditItem = NavItem.builder();
            creditItem.setType(2);
            creditItem.setIcon(R.drawable.ic_credit);
            creditItem.setTitle(creditSpan);
            creditItem.setActionText(activity.getString(R.string.increase_credit));
            // The action text and the row both open the credit screen in the same steps: collapse
            // the menu, hide both bars, then open the fragment.
            creditItem.setActionClickListener(view -> {
                setMenuExpanded(false);
                activity.setBottomNavigationVisible(false);
                activity.setToolbarVisible(false);
                activity.openFragment(new ShowCreditFragment());
            });
            creditItem.setClickListener(view -> {
                setMenuExpanded(false);
                activity.setBottomNavigationVisible(false);
                activity.setToolbarVisible(false);
                activity.openFragment(new ShowCreditFragment());
            });
            adapter.setItem(0, creditItem.build());
        }

    }

    /**
     * The button is set GONE whatever the argument.
     */
    public void hideVendorButton(boolean visible) {
        btnVendorPage.setVisibility(View.GONE);
    }

    public final void openSearchResult(Filter filter) {
        activity.openFragment(SearchResultFragment.newInstance(filter));
    }

    public void setTitle(String titleStr) {
        title.setText(titleStr);
        if (TextUtils.isEmpty(titleStr)) {
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
        }
    }

    public void setBackVisible(boolean visible) {
        if (visible) {
            back.setVisibility(View.VISIBLE);
        } else {
            back.setVisibility(View.GONE);
        }
        // Asks main to measure again after the back button is shown or removed.
        main.requestLayout();
    }

    /**
     * The category entry point is wired only after a successful load. The list must hold at least
     * one category, since its first entry is marked selected.
     */
    public final void loadRootCategories() {
        categoryViewModel.getCategories().a(activity, categoriesListResponse -> {
            if (!categoriesListResponse.hasError()) {
                rootCategories = new ArrayList<>(categoriesListResponse.getData());
                rootCategories.get(0).setSelected(true);
                currentCategories = new ArrayList<>(rootCategories);
                icCategoriesTextView.setOnClickListener(textView -> {
                    // Each open starts from a fresh copy of the root level, whatever level was
                    // left earlier.
                    currentCategories = new ArrayList<>(rootCategories);
                    setMenuExpanded(false);
                    showCategoryDialog(ctx.getString(R.string.category_title), rootCategories);
                });
            }
        });
    }

    public void setSearchState(boolean visible, String searchKey) {
        searchContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        searchET.setText(searchKey);
    }

    @Override
    public void onCollectionsRequested() {
        analyticsViewModel.logCollectionsClick(userViewModel.getValue("userID"));
        activity.openFragment(new CollectionListFragment());
    }

    public void setSearchClickListener(View.OnClickListener listener) {
        // A non-focusable field takes no focus for typing, so taps reach the listener; clearSearch
        // undoes this.
        searchET.setFocusable(false);
        searchET.setOnClickListener(listener);
    }

    public void setNavItems(ArrayList<NavItem> items) {
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * The list is turned into a string by the e_2 instance and passed to newInstance, whose dialog
     * parses it as JSON, with this toolbar as the listener. getTag is still null before show, so
     * the dialog is added without a tag.
     */
    public final void showCategoryDialog(String categoryTitle, ArrayList<Category> categories) {
        e_2 gson = new e_2();
        String json = gson.a(categories);
        CategoryListDialogFragment categoryListDialogFragment = CategoryListDialogFragment.newInstance(categoryTitle, json, this);
        categoryListDialogFragment.show(activity.getSupportFragmentManager(), categoryListDialogFragment.getTag());
    }

    @Override
    public void onCategorySelected(int position) {
        boolean leaf = true;
        String categoryTitle = ctx.getString(R.string.category_title);
        // category is captured before currentCategories may be replaced, so the open event logs
        // the parent's id.
        Category category = currentCategories.get(position);
        // A category with children opens its sub level, a leaf opens the search result
        if (currentCategories.get(position).getChildren() != null && currentCategories.get(position).getChildren().size() > 0) {
            leaf = false;
            categoryTitle = currentCategories.get(position).getTitle();
            // Example: with root [A with children B and C, D], tapping row 0 makes
            // currentCategories [B, C] and reopens the dialog titled A. Tapping row 1 there finds
            // C has no children, so search results open filtered by C's id.
            currentCategories = new ArrayList<>(currentCategories.get(position).getChildren());
        }
        if (!leaf) {
            // A new level resets selectedPosition to 0; for a leaf it records the tapped row.
            selectedPosition = 0;
            showCategoryDialog(categoryTitle, currentCategories);
            analyticsViewModel.logCategoryOpen(userViewModel.getValue("userID"), String.valueOf(category.getId()));
        } else {
            selectedPosition = position;

            filter = new Filter();
            filter.setCategoryId(currentCategories.get(selectedPosition).getId());
            openSearchResult(filter);


            analyticsViewModel.logCategorySelect(userViewModel.getValue("userID"), String.valueOf(currentCategories.get(selectedPosition).getId()));
        }
    }

    @Override
    public void onRootRequested() {
        // Back from any sub level returns to the top level, not to the previous one.
        currentCategories = new ArrayList<>(rootCategories);
        showCategoryDialog(ctx.getString(R.string.category_title), rootCategories);
    }
}
