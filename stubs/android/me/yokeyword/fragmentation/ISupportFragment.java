// Stand-in for Fragmentation (me.yokeyword:fragmentationx) ISupportFragment: the fragment type
// that SupportActivity loads and switches. The app calls none of its members.
package me.yokeyword.fragmentation;

public interface ISupportFragment {
}
