/*
 * Fragment whose only view is the empty_fragment layout, inflated without attaching it to the
 * container so the fragment manager can add it.
 */
package org.bravetra;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class EmptyFragment extends Fragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.empty_fragment, container, false);
	}
}
