/*
 * Runs the text field of the post editor: it reads its arguments, sets up the view model, adds
 * child fragments for hashtag suggestions and, when a product is present, for asking others, and
 * attaches a mention watcher. Every fifth typed word requests hashtag suggestions, and canSuggest
 * blocks new requests until the results arrive. Child screens report back through
 * onFragmentResult, which either mentions a user through the view model or appends a hashtag.
 * Content-state changes go to resultListener under the CONTENT category, so setResultListener
 * should be called before onCreateView.
 */
package ir.bratera.app.createpost.content.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import callback.FragmentResultCallback;

import ir.bratera.app.databinding.FragmentContentCreatePostBinding;

import hashtag.SuggestedHashtagsFragment;

import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.utils.other.model.Mention;
import ir.bratera.app.createpost.askfromothers.view.AskFromOthersFragment;
import ir.bratera.app.createpost.content.model.FragmentName;
import ir.bratera.app.createpost.createpost.fragment.CreatePostFragment;
import ir.bratera.app.user.data.UserPreferences;
import ir.bratera.app.user.data.UserViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import linkify.LinkifyHelper;

import listener.ContentResultListener;

import mention.MentionTextWatcher;

import viewmodel.ContentCreatePostViewModel;
import viewmodel.ContentCreatePostViewModelFactory;

public class ContentCreatePostFragment extends BaseFragment implements TextWatcher, FragmentResultCallback {

    public FragmentContentCreatePostBinding binding;
    public ContentCreatePostViewModel suggestionViewModel;
    /**
     * Child fragment that receives loaded hashtag suggestions; it is created in onCreateView.
     */
    public SuggestedHashtagsFragment listFragment;
    public List<Object> items = new ArrayList<>();
    public UserViewModel userViewModel;
    public boolean enabled = true;
    public UserPreferences userPreferences;
    public ArrayList<Mention> mentions = new ArrayList<>();
    /**
     * Set false while a suggestion request is pending and set true again in onSuggestionsLoaded.
     */
    public boolean canSuggest = true;
    public MentionTextWatcher mentionHelper;

    public ContentResultListener resultListener;

    /**
     * onCreateView reads these four keys back; intentText must not be null, because length() is
     * called on it.
     */
    public static ContentCreatePostFragment newInstance(String intentText, boolean haveProduct, boolean haveAskFromOther, int productId) {
        Bundle arguments = new Bundle();
        arguments.putString("INTENT_TEXT", intentText);
        arguments.putBoolean("HAVE_PRODUCT", haveProduct);
        arguments.putBoolean("HAVE_ASK_FROM_OTHER", haveAskFromOther);
        arguments.putInt("PRODUCT_ID", productId);

        ContentCreatePostFragment fragment = new ContentCreatePostFragment();
        fragment.setArguments(arguments);
        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        userPreferences = new UserPreferences();

        // Makes the window resize when the soft keyboard opens, so the field stays visible.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_content_create_post, container, false);
        userViewModel = new ViewModelProvider(this)
                .get(UserViewModel.class);
        // Non-empty shared text counts as content at once; if no listener is set yet, the
        // resulting exception is swallowed.
        String intentText = getArguments().getString("INTENT_TEXT");
        if (intentText.length() > 0) {
            try {
                resultListener.onCategoryStateChanged(CreatePostFragment.FragmentCategory.CONTENT, true);
            } catch (Exception ignored) {
            }
        }
        binding.contentEditText.setText(intentText);
        // Puts the cursor after the prefilled text.
        binding.contentEditText.setSelection(binding.contentEditText.getText().toString().length());
        suggestionViewModel = ViewModelProviders.of(this, new ContentCreatePostViewModelFactory(
                userViewModel.getString("userHashId")
                , userViewModel.getString("userID")
                , this.getActivity()
        )).get(ContentCreatePostViewModel.class);
        binding.setViewModel(suggestionViewModel);
        // The product hint replaces the default placeholder when HAVE_PRODUCT is set.
        String postPlaceholder = getActivity().getResources().getString(R.string.new_post_hint);
        if (getArguments().getBoolean("HAVE_PRODUCT"))
            postPlaceholder = getActivity().getResources().getString(R.string.new_product_post_hint);
        suggestionViewModel.hint.g(postPlaceholder);
        suggestionViewModel.getHasContent().i(getViewLifecycleOwner(), this::onCategoryChanged);
        suggestionViewModel.getSelectedMention().i(getViewLifecycleOwner(), this::onHashtagSelected);

        // Throws NumberFormatException if the stored id is not numeric; the value is only passed
        // to AskFromOthersFragment.
        int iUserID = Integer.parseInt(userPreferences.getString("userID"));

        listFragment = SuggestedHashtagsFragment.newInstance(
                userPreferences.getString("userID"),
                getArguments().getBoolean("HAVE_PRODUCT"));


        // Both child fragments are added in this one transaction; AskFromOthersFragment is added
        // only for product posts.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.t(binding.hashtagsContainer.getId(), listFragment);

        // Hashtag picks come back into onFragmentResult with FragmentName.HASHTAG.
        listFragment.setCallback(this);

        if (getArguments().getBoolean("HAVE_PRODUCT")) {
            AskFromOthersFragment fragmentLast = AskFromOthersFragment.Companion.newInstance(
                    getArguments().getInt("PRODUCT_ID"),
                    iUserID, getArguments().getBoolean("HAVE_ASK_FROM_OTHER"));
            fragmentTransaction.t(binding.askFromOthersContainer.getId(), fragmentLast);
            fragmentLast.setResultListener(this);
        }
        fragmentTransaction.j();
        binding.contentEditText.addTextChangedListener(this);
        suggestionViewModel.suggestionsVisible.g(true);

        binding.contentEditText.setOnFocusChangeListener((view, b) -> onFocusChanged(view, b));
        setupMentionHelper();
        // Must run after setupMentionHelper, because it is given mentionHelper.
        new LinkifyHelper(binding.contentEditText, mentionHelper, true, null);

        return binding.getRoot();
    }

    /**
     * Null values are ignored, and nothing is sent if no listener has been set.
     */
    private void onCategoryChanged(Boolean isText) {
        if (resultListener != null && isText != null)
            resultListener.onCategoryStateChanged(CreatePostFragment.FragmentCategory.CONTENT, isText);
    }

    /**
     * The map must hold String values under "text" and "hashID"; focus comes first so the mention
     * is added to the field, and then the cursor moves to the end.
     */
    private void onHashtagSelected(HashMap hashtag) {
        binding.contentEditText.requestFocus();
        mentionHelper.addMention((String) hashtag.get("text"), (String) hashtag.get("hashID"));
        binding.contentEditText.setSelection(binding.contentEditText.getText().length());
    }

    /**
     * Gaining focus shows suggestions, but losing focus does not hide them here; the focus flag
     * reaches the view model in both cases.
     */
    private void onFocusChanged(View view, boolean b) {
        if (b)
            suggestionViewModel.suggestionsVisible.g(true);
        suggestionViewModel.setFocused(b);
    }

    /**
     * An empty result keeps the current hashtags, but canSuggest is re-armed either way so later
     * words can ask again.
     */
    private void onSuggestionsLoaded(List c) {
        if (c.size() > 0) {
            listFragment.setHashtags(c);
        }
        canSuggest = true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String st = s.toString();
        // Blank text still gives one element, because "".split returns [""], so the count is 1.
        // "one two three four five" gives 5, which sends a request; once the results arrive,
        // further edits that leave the count at 5 send another.
        int wordsCount = st.trim().split("\\s+").length;
        // Ask for hashtag suggestions after every fifth word
        if (wordsCount != 0 && wordsCount % 5 == 0 && canSuggest) {
            canSuggest = false;
            suggestionViewModel.getHashtagSuggestions(s.toString()).i(getViewLifecycleOwner(), c -> onSuggestionsLoaded(c));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onFragmentResult(FragmentName fragmentName, Object item) {
        switch (fragmentName) {
            case ASK_FROM_OTHERS:
                // The ask-others child must send a Bundle holding "name" and "hashId".
                Bundle productUserBundle = (Bundle) item;
                suggestionViewModel.mentionUser(productUserBundle.getString("name"),
                        productUserBundle.getString("hashId"));
                break;
            case HASHTAG:
                // A hashtag item must be a String; the spaces keep it apart from the words around
                // it.
                binding.contentEditText.append(" " + (String) item + " ");
                // The mention watcher is detached while it is reset and then attached to the field
                // again.
                binding.contentEditText.removeTextChangedListener(mentionHelper);
                mentionHelper.reset();
                binding.contentEditText.addTextChangedListener(mentionHelper);
                // Moves the cursor after the appended hashtag.
                binding.contentEditText.setSelection(binding.contentEditText.getText().length());
                break;
        }
    }

    /**
     * Valid only after setupMentionHelper has run, which happens in onCreateView.
     */
    public String getMentionQuery() {
        return mentionHelper.getProcessedText();
    }

    @FunctionalInterface
    public interface CompletionListener {
        void onComplete();
    }

    /**
     * Removing the old watcher first keeps repeated calls from leaving two watchers on the field.
     * It needs binding and userViewModel set, and it parses the user id, so a non-numeric id
     * throws. Suggestions are fetched 10 at a time starting at offset 0.
     */
    public final void setupMentionHelper() {
        if (mentionHelper != null)
            binding.contentEditText.removeTextChangedListener(mentionHelper);
        mentionHelper = MentionTextWatcher.with(requireActivity())
                .setEditText(binding.contentEditText)
                .setUserId(Integer.parseInt(userViewModel.getString("userID")))
                .setLimit(10)
                .setOffset(0)
                .setEnabled(true)
                .setFragment(this)
                .setOnShowDropDownListener(this::showSuggestionDropdown);

        binding.contentEditText.addTextChangedListener(mentionHelper);
    }

    /**
     * Called by the mention watcher when it has suggestions to show under the field.
     */
    private void showSuggestionDropdown() {
        binding.contentEditText.showDropDown();
    }

    public void setResultListener(ContentResultListener listener) {
        this.resultListener = listener;
    }
}
