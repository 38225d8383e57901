package ir.bratera.app.view.description;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import f.b.c;

public class DescriptionFragment_ViewBinding implements Unbinder {
	/**
	 * Sets descText, which onCreateView writes right after binding.
	 */
	public DescriptionFragment_ViewBinding(DescriptionFragment target, View source) {
		target.descText = c.c(source, 2131362195, "field 'descText'", TextView.class);
	}
}
