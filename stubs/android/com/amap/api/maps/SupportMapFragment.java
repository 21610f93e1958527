// Stand-in for AMap's SDK (a map renderer, location device and route servers that can't run here):
// a plain version with only the members this app calls.
package com.amap.api.maps;

import androidx.fragment.app.Fragment;

/** Declared by the app as a field type only. */
public class SupportMapFragment extends Fragment {
}
