// Stand-in for citypickerview (com.lljjcoder) OnCityItemClickListener: what JDCityPicker reports;
// callers override the methods they need.
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public abstract class OnCityItemClickListener {
    /** The chosen places; without a district level (ShowType.PRO_CITY) district is empty, not null. */
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
    }

    public void onCancel() {
    }
}
