/*
 * Search screen that shows either the user's search history (empty query) or server suggestions
 * for the typed text, and opens SearchTabFragment for a chosen query. Each text change updates the
 * cancel, title and icon state, stores the text in query and schedules a list reset 500 ms later.
 * A new keystroke cancels any pending reset, so loadPage runs only once typing pauses. loadPage
 * picks its data source from the query length. Submitting from the keyboard, tapping the search
 * icon or tapping a suggestion opens the results screen on a matching tab and logs an event
 * through AnalyticsViewModel.
 */
package ir.bratera.app.view.search.fragment;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;

import ir.bratera.app.EmojiEditText;
import ir.bratera.app.R;
import ir.bratera.app.base.InfiniteListView;
import ir.bratera.app.data.model.search.SearchSuggestion;
import ir.bratera.app.view.search.viewholder.SuggestionItemView;

import java.util.ArrayList;
import java.util.List;

import lib.app.core.data.remote.model.ApiResource;
import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import ir.bratera.app.common.baseold.infinitlist.InfiniteListListener;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.utils.other.UIUtils;
import ir.bratera.app.view.search.listener.SuggestionListener;
import lib.app.core.viewmodel.AnalyticsViewModel;
import lib.app.core.viewmodel.SearchSuggestionViewModel;
import ir.bratera.app.user.UserViewModel;

public class SearchFragment extends BaseFragment implements InfiniteListListener, SuggestionListener {

    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.cancel)
    public ImageView cancel;
    @BindView(R.id.search_txt)
    public EmojiEditText searchText;
    @BindView(R.id.searchList)
    public InfiniteListView searchList;
    @BindView(R.id.search_icon)
    public ImageView searchIcon;
    @BindView(R.id.title)
    public TextView title;
    /**
     * Starts empty so the first load shows history. readArguments may replace it, and the text
     * watcher overwrites it on every edit.
     */
    public String query = "";

    public SearchSuggestionViewModel suggestionViewModel;
    public UserViewModel userViewModel;
    /**
     * Used only to log search and suggestion-click events.
     */
    public AnalyticsViewModel searchViewModel;

    /**
     * Stores the initial query under key "q", which readArguments reads back.
     */
    public static SearchFragment newInstance(String query) {
        SearchFragment fragment = new SearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("q", query);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        suggestionViewModel = new ViewModelProvider(this).get(SearchSuggestionViewModel.class);
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        searchViewModel = new ViewModelProvider(this).get(AnalyticsViewModel.class);
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        ButterKnife.bind(this, view);
        // readArguments must run before setupViews, because setupViews writes query into the box
        // and puts the cursor at its end.
        readArguments(getArguments());
        setupViews();
        back.setOnClickListener(view1 -> {
            UIUtils.hideKeyboard(getContext());
            navigator.goBack();
        });
        searchList.setLazy(false);
        searchList.setInfiniteListListener(this);
        searchList.setRefreshingEnabled(false);
        searchList.setOrientation(InfiniteListView.Orientation.VERTICAL);
        searchList.disableOverScroll();
        searchList.setScrollBarsEnabled(false);
        // Reset comes last, after the listener, the list settings and the query are all in place.
        searchList.reset();
        return view;
    }

    @Override
    public void loadPage(int page) {
        searchList.startLoading();

        // An empty query shows history. The stored user id string goes through Integer.parseInt,
        // which throws NumberFormatException if it is null or not a decimal integer.
        if (query.length() == 0) {
            suggestionViewModel.getSearchHistory(Integer.parseInt(userViewModel.getStoredValue("userID")))
                    .observe(getViewLifecycleOwner(), new Observer<ApiResource<List<String>>>() {
                        @Override
                        public void onChanged(ApiResource<List<String>> listApiResource) {
                            if (listApiResource.hasError()) {
                                searchList.showError();
                            } else {
                                List<String> temp = listApiResource.getData();
                                // Wraps each history string as a SEARCH_HISTORY suggestion, so one
                                // row type renders both sources and onSuggestionClick can tell
                                // them apart.
                                final List<SearchSuggestion> items = new ArrayList<>();
                                for (int i = 0; i < temp.size(); i++) {
                                    items.add(new SearchSuggestion(SearchSuggestion.SuggestionType.SEARCH_HISTORY, temp.get(i)));
                                }
                                searchList.addItems(new ArrayList<>(items));
                                searchList.finishLoading();
                            }
                        }
                    });
        } else {
            // Observing with the view lifecycle owner stops updates once this fragment's view is
            // destroyed.
            suggestionViewModel.getSuggestions(query).observe(getViewLifecycleOwner(), new Observer<ApiResource<List<SearchSuggestion>>>() {
                @Override
                public void onChanged(ApiResource<List<SearchSuggestion>> listApiResource) {
                    if (listApiResource.hasError()) {
                        searchList.showError();
                    } else {
                        List<SearchSuggestion> items = listApiResource.getData();
                        // The separator is inserted before the copy is made, so the list view
                        // receives the null entry at the first SEARCH_LOG position.
                        addSearchLogPlaceholder(items);
                        searchList.addItems(new ArrayList<>(items));
                        searchList.finishLoading();
                    }
                }
            });
        }
    }

    public final void setupViews() {
        // Cancel starts hidden; the watcher shows it once the text is non-empty.
        cancel.setVisibility(View.GONE);
        searchText.requestFocus();
        // setText runs before the TextWatcher is added, so the initial query neither schedules a
        // reload nor changes the cancel, title or icon state.
        searchText.setText(query);
        searchText.setSelection(query.length());
        UIUtils.showKeyboard(getContext());
        // Debounces typing: the list reloads only after input has paused.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Only message code 1 is handled. The query carried in obj is not read here,
                // because loadPage reads the query field.
                if (msg.what == 1) {
                    searchList.reset();
                }
            }
        };

        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Non-empty text shows cancel, hides the title and tints the icon teaberry. Empty
                // text reverses all three and tints the icon niceBlue.
                if (charSequence.length() > 0) {
                    cancel.setVisibility(View.VISIBLE);
                    title.setVisibility(View.GONE);
                    ImageViewCompat.setImageTintList(searchIcon, ColorStateList.valueOf(ContextCompat.getColor(context, com.bratera.messaging.R.color.teaberry)));
                } else {
                    cancel.setVisibility(View.GONE);
                    title.setVisibility(View.VISIBLE);
                    ImageViewCompat.setImageTintList(searchIcon, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.niceBlue)));
                }
                query = searchText.getText().toString();
                // Removing any pending code-1 message before posting a new one keeps pushing the
                // reset back. Keys pressed at 0, 200 and 400 ms give a single reset at 900 ms.
                handler.removeMessages(1);
                Message msg = Message.obtain(handler, 1, query);
                handler.sendMessageDelayed(msg, 500);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        searchText.setOnEditorActionListener((view, i, keyEvent) -> {
            // Blank or whitespace-only queries are consumed (return true) without navigating or
            // logging.
            if (query.trim().length() == 0) {
                return true;
            }
            // Accepts both a hardware Enter key (on key-down; the key-up is consumed) and the IME
            // Done action. Any other action returns false so the default handling still runs.
            if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                return true;
            }
            if ((keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) || i == EditorInfo.IME_ACTION_DONE) {
                UIUtils.hideKeyboard(getContext());
                // Opens results on the ALL tab with the untrimmed query, then logs the search.
                navigator.open(SearchTabFragment.newInstance(query, SearchTabFragment.SearchTab.ALL));
                searchViewModel.logSearch(query);
                return true;
            }
            return false;
        });
        searchIcon.setOnClickListener(view -> {
            // Same blank check and actions as the keyboard submit path, with no return value
            // needed for a click.
            if (query.trim().length() == 0) {
                return;
            }
            UIUtils.hideKeyboard(getContext());
            navigator.open(SearchTabFragment.newInstance(query, SearchTabFragment.SearchTab.ALL));
            searchViewModel.logSearch(query);
        });

        cancel.setOnClickListener(view -> {
            // Clearing fires the watcher with empty text, which hides cancel and schedules a
            // reload that shows history.
            searchText.getText().clear();
        });
    }

    public final void readArguments(Bundle arguments) {
        if (arguments != null) {
            // Without arguments, query keeps its empty default. With arguments that lack "q", it
            // becomes null.
            query = arguments.containsKey("q") ? arguments.getString("q") : null;
        }
    }

    // Inserts a null entry (rendered as a separator) before the first search-log suggestion.
    public final void addSearchLogPlaceholder(List<SearchSuggestion> items) {
        // Only the first SEARCH_LOG position matters. Types [PRODUCT, SEARCH_LOG, SEARCH_LOG] give
        // index 1 and the list becomes [PRODUCT, null, SEARCH_LOG, SEARCH_LOG]. With no SEARCH_LOG
        // the list is left as is. The list is changed in place, so it must be mutable.
        int index = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getSuggestionType() == SearchSuggestion.SuggestionType.SEARCH_LOG) {
                index = i;
                break;
            }
        }

        if (index != -1) {
            items.add(index, null);
        }
    }

    @Override
    public void refresh() {
        searchList.reset();
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type covers every row, including the null separator.
        return 0;
    }

    @Override
    public BaseViewHolder createViewHolder(int viewType) {
        SuggestionItemView itemView = new SuggestionItemView(getContext());
        itemView.setListener(this);
        return itemView;
    }

    @Override
    public void onSuggestionClick(SearchSuggestion.SuggestionType type, String currentQuery) {
        UIUtils.hideKeyboard(getContext());
        if (type == SearchSuggestion.SuggestionType.PRODUCT) {
            navigator.open(SearchTabFragment.newInstance(currentQuery, SearchTabFragment.SearchTab.PRODUCT));
            searchViewModel.logProductSuggestionClick(currentQuery);
        }
        if (type == SearchSuggestion.SuggestionType.STALL) {
            navigator.open(SearchTabFragment.newInstance(currentQuery, SearchTabFragment.SearchTab.VENDOR));
            searchViewModel.logVendorSuggestionClick(currentQuery);
        }
        if (type == SearchSuggestion.SuggestionType.USER) {
            navigator.open(SearchTabFragment.newInstance(currentQuery, SearchTabFragment.SearchTab.USER));
            searchViewModel.logUserSuggestionClick(currentQuery);
        }
        if (type == SearchSuggestion.SuggestionType.HASHTAG) {
            navigator.open(SearchTabFragment.newInstance(currentQuery, SearchTabFragment.SearchTab.POST));
            searchViewModel.logHashtagSuggestionClick(currentQuery);
        }
        if (type == SearchSuggestion.SuggestionType.SEARCH_LOG) {
            navigator.open(SearchTabFragment.newInstance(currentQuery, SearchTabFragment.SearchTab.ALL));
            searchViewModel.logSearchLogClick(currentQuery);
        }
        if (type == SearchSuggestion.SuggestionType.SEARCH_HISTORY) {
            navigator.open(SearchTabFragment.newInstance(currentQuery, SearchTabFragment.SearchTab.ALL));
            searchViewModel.logSearchHistoryClick(currentQuery);
        }
        // Both runnables are queued on the view in order, so the text is set before the cursor
        // moves to its end. Setting the text fires the watcher, which updates query and schedules
        // a reload. Any exception from posting is sent to Crashlytics instead of being thrown.
        try {
            searchText.post(new Runnable() {
                @Override
                public void run() {
                    searchText.setText(currentQuery);
                }
            });
            searchText.post(new Runnable() {
                @Override
                public void run() {
                    searchText.setSelection(searchText.getText().length());
                }
            });
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }


}
