// Part of the small working replacement of the city picker (com.lljjcoder): the regions it offers, a few provinces
// with some of their cities and districts, by their public administrative division codes. Each line:
// "province code name|city code name:district code name,...;city ...". The last three are Hong Kong, Macao, Taiwan.
package com.lljjcoder.style.citypickerview;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RegionData {
    private static final String[] LINES = {
            "110000 北京市|110100 北京市:110101 东城区,110102 西城区,110105 朝阳区,110108 海淀区",
            "310000 上海市|310100 上海市:310101 黄浦区,310104 徐汇区,310115 浦东新区",
            "330000 浙江省|330100 杭州市:330102 上城区,330106 西湖区;330200 宁波市:330203 海曙区,330212 鄞州区",
            "440000 广东省|440100 广州市:440104 越秀区,440106 天河区;440300 深圳市:440304 福田区,440305 南山区",
            "510000 四川省|510100 成都市:510104 锦江区,510107 武侯区",
            "810000 香港特别行政区|810100 香港岛:810101 中西区,810102 湾仔区",
            "820000 澳门特别行政区|820100 澳门半岛:820101 花地玛堂区,820102 圣安多尼堂区",
            "710000 台湾省|710100 台北市:710101 中正区,710102 大同区",
    };
    private static final int GAT = 3;

    final List<ProvinceBean> provinces = new ArrayList<>();
    final Map<ProvinceBean, List<CityBean>> cities = new LinkedHashMap<>();
    final Map<CityBean, List<DistrictBean>> districts = new LinkedHashMap<>();

    RegionData(boolean showGAT) {
        int count = showGAT ? LINES.length : LINES.length - GAT;
        for (int i = 0; i < count; i++) {
            String[] parts = LINES[i].split("\\|");
            String[] p = parts[0].split(" ");
            ProvinceBean province = new ProvinceBean(p[0], p[1]);
            List<CityBean> cityList = new ArrayList<>();
            for (String cityPart : parts[1].split(";")) {
                String[] c = cityPart.split(":");
                String[] cn = c[0].split(" ");
                CityBean city = new CityBean(cn[0], cn[1]);
                List<DistrictBean> districtList = new ArrayList<>();
                for (String d : c[1].split(",")) {
                    String[] dn = d.split(" ");
                    districtList.add(new DistrictBean(dn[0], dn[1]));
                }
                cityList.add(city);
                districts.put(city, districtList);
            }
            provinces.add(province);
            cities.put(province, cityList);
        }
    }
}
