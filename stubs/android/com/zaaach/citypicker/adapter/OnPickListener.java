// Stand-in for citypicker (com.zaaach.citypicker) OnPickListener: the callbacks of CityPicker.
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface OnPickListener {
    void onPick(int position, City data);

    void onLocate();

    void onCancel();
}
