// Stand-in for citypicker (com.zaaach.citypicker) LocatedCity: the city the app located, shown
// first in the picker; its pinyin is the label "定位城市", by which the app's callers recognise it.
package com.zaaach.citypicker.model;

public class LocatedCity extends City {
    public LocatedCity(String name, String province, String code) {
        super(name, province, "定位城市", code);
    }
}
