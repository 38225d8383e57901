/*
 * Assigns the back button, the SwipeProgressErrorView and the RecyclerView of an EventFragment
 * from the source tree. It keeps the fragment so that unbind can null those three fields again.
 */
package ir.bratera.app.view.event.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.view.base.SwipeProgressErrorView;

public class EventFragment_ViewBinding implements Unbinder {
	/**
	 * Non-null only between construction and the first unbind.
	 */
	private EventFragment target;

	public EventFragment_ViewBinding(EventFragment target, View source) {
		this.target = target;
		target.backBtn = Utils.findRequiredViewAsType(source, 2131362341, "field 'backBtn'", ImageView.class);
		target.mainView = Utils.findRequiredViewAsType(source, 2131362346, "field 'mainView'", SwipeProgressErrorView.class);
		target.recycler = Utils.findRequiredViewAsType(source, 2131362136, "field 'recycler'", RecyclerView.class);
	}

    @Override
    public void unbind() {
        EventFragment target = this.target;
        // A second unbind throws because the target has already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.backBtn = null;
        target.mainView = null;
        target.recycler = null;
    }
}
