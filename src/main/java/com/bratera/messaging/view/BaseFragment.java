/*
 * Empty abstract base that fragments can extend; adds nothing to Fragment.
 */
package com.bratera.messaging.view;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
}
