// Small working replacement of the city picker's OnCityItemClickListener (com.lljjcoder), written from this project's
// callers: hears the confirmed province, city and district, or the cancel.
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public abstract class OnCityItemClickListener {
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {}

    public void onCancel() {}
}
