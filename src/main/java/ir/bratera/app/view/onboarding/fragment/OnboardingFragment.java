/*
 * Shows one onboarding page: a background image, text, and next, previous and finish controls, all
 * drawn from an OnboardingItem. newInstance stores the item as Gson JSON in the arguments and
 * onCreate reads it back, so the item is kept through fragment re-creation. The hosting context
 * must implement OnboardingListener, and button taps are routed by view id to it along with the
 * item's position. Controls start invisible and stay so until updateControls runs. The inflated
 * root view is cached and reused across onCreateView calls.
 */
package ir.bratera.app.view.onboarding.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import ir.bratera.app.view.onboarding.model.OnboardingItem;
import ir.bratera.app.R;

public class OnboardingFragment extends Fragment {

    @BindView(R.id.text)
    public TextView text;
    @BindView(R.id.next_button)
    public View nextBtn;
    @BindView(R.id.image_next)
    public ImageView nextImage;
    @BindView(R.id.image_previous)
    public ImageView previousImage;
    @BindView(R.id.background)
    public ImageView background;

    /**
     * Set in onCreate from the arguments; setupViews reads it directly, so the fragment needs to
     * be made through newInstance.
     */
    public OnboardingItem item;
    public OnboardingFragment.OnboardingListener listener;
    /**
     * Holds the cached inflated layout; onCreateView returns it as is on later calls instead of
     * inflating and binding again.
     */
    public View rootView;

    public static OnboardingFragment newInstance(OnboardingItem item) {
        OnboardingFragment fragment = new OnboardingFragment();
        Bundle args = new Bundle();
        args.putString("onboardingItem", new Gson().toJson(item));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does nothing without a listener. Next and previous pass this page's position, so the host
     * can select the position plus or minus one, while next_button ends onboarding.
     */
    public void onButtonClick(View view) {
        if (this.listener != null) {
            switch (view.getId()) {
                case R.id.image_next:
                    this.listener.onNextPage(this.item.getPosition());
                    return;
                case R.id.image_previous:
                    this.listener.onPreviousPage(this.item.getPosition());
                    return;
                case R.id.next_button:
                    this.listener.onFinish();
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a context that does not implement OnboardingListener throws at once, rather
        // than failing at the first button tap.
        if (context instanceof OnboardingListener) {
            this.listener = (OnboardingListener) context;
            return;
        }
        throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Rebuilds the item from the JSON string written by newInstance.
            this.item = new Gson().fromJson(getArguments().getString("onboardingItem"), OnboardingItem.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_onboard, container, false);
            // Binding only on first inflation keeps the fields pointing at the children of the
            // cached rootView.
            ButterKnife.bind(this, rootView);
            setupViews();
        }
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // With no listener, taps after detaching fall through onButtonClick's null check.
        this.listener = null;
    }

    public void hideControls() {
        // Each view is checked for null, so this can run before onCreateView has bound them; the
        // background is left as it is.
        if (text != null)
            this.text.setVisibility(View.INVISIBLE);
        if (nextBtn != null)
            this.nextBtn.setVisibility(View.INVISIBLE);
        if (nextImage != null)
            this.nextImage.setVisibility(View.INVISIBLE);
        if (previousImage != null)
            this.previousImage.setVisibility(View.INVISIBLE);
    }

    public final void setupViews() {
        this.background.setImageResource(this.item.getImageRes());
        // Controls start hidden, and updateControls later reveals the right ones for this page.
        hideControls();
        this.text.setText(this.item.getText());
        // Each listener passes its own view, so onButtonClick can branch on its id.
        this.nextBtn.setOnClickListener(view -> onButtonClick(nextBtn));
        this.nextImage.setOnClickListener(view -> onButtonClick(nextImage));
        this.previousImage.setOnClickListener(view -> onButtonClick(previousImage));
    }

    public void updateControls() {
        if (this.item != null) {
            // The last page swaps the next arrow for the finish button, the first page hides the
            // back arrow, and middle pages show both arrows. isLast is checked first, so an item
            // that is both first and last gets the last-page layout.
            if (this.item.isLast()) {
                this.nextImage.setVisibility(View.INVISIBLE);
                this.nextBtn.setVisibility(View.VISIBLE);
                this.previousImage.setVisibility(View.VISIBLE);
            } else if (this.item.isFirst()) {
                this.nextImage.setVisibility(View.VISIBLE);
                this.nextBtn.setVisibility(View.INVISIBLE);
                this.previousImage.setVisibility(View.INVISIBLE);
            } else {
                this.nextImage.setVisibility(View.VISIBLE);
                this.nextBtn.setVisibility(View.INVISIBLE);
                this.previousImage.setVisibility(View.VISIBLE);
            }
            this.text.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the listener that onAttach set from the context.
     */
    public void setListener(OnboardingListener onboardingListener) {
        listener = onboardingListener;
    }

    public interface OnboardingListener {
        void onFinish();
        void onNextPage(int i);
        void onPreviousPage(int i);
    }
}
