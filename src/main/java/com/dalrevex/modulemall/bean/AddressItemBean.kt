package com.dalrevex.modulemall.bean

import com.google.gson.annotations.SerializedName

/** A delivery address of the user (ShopApi address list); the region ids are the picker's codes. */
class AddressItemBean(
    @SerializedName("address_id") var id: Int = 0,
    @SerializedName("receiver_realname") var name: String = "",
    @SerializedName("receiver_mobile") var phone: String = "",
    var province: String? = null,
    var city: String? = null,
    @SerializedName("county") var district: String? = null,
    @SerializedName("province_code") var provinceId: String? = null,
    @SerializedName("city_code") var cityId: String? = null,
    @SerializedName("county_code") var districtId: String? = null,
    var address: String? = null,
    @SerializedName("is_default") var isDefault: Int = 0
) : java.io.Serializable
