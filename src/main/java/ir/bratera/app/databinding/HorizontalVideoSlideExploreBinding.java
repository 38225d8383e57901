/*
 * Gives typed access to the horizontal_video_slide_explore layout, whose root holds one
 * RecyclerView. The inflate overloads build the layout and then call bind, which checks that the
 * list is present and returns a holder of both references.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class HorizontalVideoSlideExploreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not a separate child: bind fills it with the root view itself, so it and rootView are one
     * object.
     */
    @NonNull
    public final ConstraintLayout parentConstrainLayout;

    @NonNull
    public final RecyclerView recycler;

    private HorizontalVideoSlideExploreBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout parentConstrainLayout, @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.parentConstrainLayout = parentConstrainLayout;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HorizontalVideoSlideExploreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HorizontalVideoSlideExploreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; adding the view happens below, and only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.horizontal_video_slide_explore, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HorizontalVideoSlideExploreBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast comes first, so a root of any other type fails here with ClassCastException.
            ConstraintLayout parentConstrainLayout = (ConstraintLayout) rootView;

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            return new HorizontalVideoSlideExploreBinding((ConstraintLayout) rootView,
                    parentConstrainLayout, recycler);
        }
        // Reached only when the recycler lookup returned null; id still holds R.id.recycler, so
        // the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
