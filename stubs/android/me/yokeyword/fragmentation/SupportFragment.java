// Stand-in for Fragmentation (me.yokeyword:fragmentationx) SupportFragment: a plain androidx
// Fragment that SupportActivity can load and show or hide.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;

public class SupportFragment extends Fragment implements ISupportFragment {
}
