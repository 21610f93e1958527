// Stand-in for Fragmentation (me.yokeyword:fragmentationx) SupportActivity: an AppCompatActivity
// that loads several root fragments into one container and switches between them with
// FragmentManager show/hide transactions; the back key goes through onBackPressedSupport().
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class SupportActivity extends AppCompatActivity {

    /** The fragments loaded by loadMultipleRootFragment (their add may still be pending). */
    private final List<Fragment> rootFragments = new ArrayList<>();

    /**
     * Adds every non-null fragment to the container; only the one at showPosition stays visible.
     * Fragments left in the container from an earlier instance of this activity are removed first.
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment old : fm.getFragments()) {
            if (old.getId() == containerId) {
                ft.remove(old);
            }
        }
        for (int i = 0; i < toFragments.length; i++) {
            Fragment fragment = (Fragment) toFragments[i];
            if (fragment == null) {
                continue;
            }
            ft.add(containerId, fragment, fragment.getClass().getName() + i);
            rootFragments.add(fragment);
            if (i != showPosition) {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Shows the given fragment and hides the other fragments of its container.
     */
    public void showHideFragment(ISupportFragment showFragment) {
        if (showFragment == null) {
            return;
        }
        Fragment show = (Fragment) showFragment;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (Fragment f : rootFragments) {
            if (f != show && f.getId() == show.getId()) {
                ft.hide(f);
            }
        }
        ft.show(show);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /**
     * What the back key does; subclasses override it. By default: pop the fragment back stack if
     * it has entries, otherwise the activity's usual back handling (finish).
     */
    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }
}
