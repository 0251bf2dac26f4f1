package com.dalrevex.modulemall;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int mall_bg_order_line = 2131231570;
        public static final int mall_bg_order_line_disable = 2131231571;
        public static final int mall_bg_order_line_enable = 2131231572;
        public static final int mall_bg_progress_dout = 2131231573;
        public static final int mall_bg_progress_dout_disable = 2131231574;
        public static final int mall_bg_progress_dout_enable = 2131231575;
        public static final int mall_bg_progress_stroke = 2131231576;
        public static final int mall_shape_radius10_bottom = 2131231577;
        public static final int mall_text_999_style_red_selector = 2131231578;

        private drawable() {
        }
    }

    public static final class id {
        public static final int ad_banner = 2131361875;
        public static final int add_address_btn = 2131361883;
        public static final int add_cart_btn = 2131361885;
        public static final int address_srv = 2131361923;
        public static final int address_tv = 2131361924;
        public static final int back_ibtn = 2131362017;
        public static final int barView = 2131362032;
        public static final int bottom_rl = 2131362093;
        public static final int breakage_tv = 2131362110;
        public static final int buy_now_btn = 2131362132;
        public static final int cart_srv = 2131362163;
        public static final int count_ll = 2131362302;
        public static final int count_tv = 2131362303;
        public static final int editors_rv = 2131362448;
        public static final int editors_tv = 2131362449;
        public static final int ensure_btn = 2131362465;
        public static final int et_address = 2131362475;
        public static final int et_desc = 2131362476;
        public static final int et_extra = 2131362477;
        public static final int et_name = 2131362479;
        public static final int et_phone = 2131362481;
        public static final int et_ship = 2131362483;
        public static final int finish_btn = 2131362572;
        public static final int header_banner = 2131362657;
        public static final int history_xfl = 2131362672;
        public static final int hot_rv = 2131362689;
        public static final int hot_tv = 2131362691;
        public static final int iv_ali = 2131362778;
        public static final int iv_close = 2131362783;
        public static final int iv_deduct = 2131362787;
        public static final int iv_poster = 2131362803;
        public static final int iv_select = 2131362806;
        public static final int iv_status = 2131362809;
        public static final int iv_wechat = 2131362815;
        public static final int line_0 = 2131362857;
        public static final int line_1 = 2131362858;
        public static final int line_2 = 2131362859;
        public static final int line_3 = 2131362860;
        public static final int line_4 = 2131362861;
        public static final int line_5 = 2131362862;
        public static final int line_6 = 2131362863;
        public static final int line_7 = 2131362864;
        public static final int ll_coin = 2131362920;
        public static final int ll_count = 2131362924;
        public static final int ll_desc = 2131362926;
        public static final int ll_item = 2131362930;
        public static final int ll_option = 2131362931;
        public static final int ll_order = 2131362932;
        public static final int ll_product = 2131362934;
        public static final int ll_ship = 2131362936;
        public static final int ll_ship_info = 2131362937;
        public static final int mall_srl = 2131362969;
        public static final int new_rv = 2131363093;
        public static final int new_tv = 2131363094;
        public static final int no_reason_tv = 2131363100;
        public static final int option_ibtn = 2131363168;
        public static final int order_rv = 2131363169;
        public static final int outofstock_tv = 2131363180;
        public static final int price_ll = 2131363283;
        public static final int product_srv = 2131363295;
        public static final int progress_0 = 2131363302;
        public static final int progress_1 = 2131363303;
        public static final int progress_2 = 2131363304;
        public static final int progress_3 = 2131363305;
        public static final int progress_4 = 2131363306;
        public static final int recommend_rv = 2131363452;
        public static final int refundGoodsView = 2131363464;
        public static final int refundView = 2131363465;
        public static final int refund_btn = 2131363466;
        public static final int rl_ali = 2131363514;
        public static final int rl_bottom = 2131363516;
        public static final int rl_deduct = 2131363521;
        public static final int rl_price = 2131363525;
        public static final int rl_refund_type = 2131363526;
        public static final int rl_ship = 2131363527;
        public static final int rl_top = 2131363530;
        public static final int rl_wechat = 2131363535;
        public static final int save_btn = 2131363558;
        public static final int search_btn = 2131363579;
        public static final int search_et = 2131363584;
        public static final int search_history_stv = 2131363586;
        public static final int search_srv = 2131363593;
        public static final int search_tv = 2131363596;
        public static final int set_default_tv = 2131363628;
        public static final int tv_account = 2131363952;
        public static final int tv_add = 2131363953;
        public static final int tv_address = 2131363954;
        public static final int tv_address_copy = 2131363955;
        public static final int tv_amount = 2131363957;
        public static final int tv_apply = 2131363958;
        public static final int tv_attr = 2131363959;
        public static final int tv_attrs = 2131363960;
        public static final int tv_buy = 2131363975;
        public static final int tv_cancel = 2131363976;
        public static final int tv_cart = 2131363978;
        public static final int tv_charge = 2131363983;
        public static final int tv_check = 2131363985;
        public static final int tv_coin = 2131363988;
        public static final int tv_collect = 2131363989;
        public static final int tv_confirm = 2131363993;
        public static final int tv_count = 2131363996;
        public static final int tv_deduct = 2131364001;
        public static final int tv_deduct_tip = 2131364002;
        public static final int tv_default = 2131364003;
        public static final int tv_desc = 2131364005;
        public static final int tv_final = 2131364011;
        public static final int tv_fund_money = 2131364015;
        public static final int tv_left = 2131364023;
        public static final int tv_location = 2131364027;
        public static final int tv_money = 2131364031;
        public static final int tv_name = 2131364035;
        public static final int tv_order = 2131364042;
        public static final int tv_order_desc = 2131364043;
        public static final int tv_past = 2131364047;
        public static final int tv_pay = 2131364048;
        public static final int tv_pay_type = 2131364050;
        public static final int tv_payment = 2131364051;
        public static final int tv_phone = 2131364052;
        public static final int tv_price = 2131364055;
        public static final int tv_price_now = 2131364056;
        public static final int tv_privacy = 2131364057;
        public static final int tv_progress_0 = 2131364059;
        public static final int tv_progress_1 = 2131364060;
        public static final int tv_progress_2 = 2131364061;
        public static final int tv_progress_3 = 2131364062;
        public static final int tv_progress_4 = 2131364063;
        public static final int tv_reason = 2131364070;
        public static final int tv_repo = 2131364077;
        public static final int tv_right = 2131364081;
        public static final int tv_select = 2131364083;
        public static final int tv_service = 2131364085;
        public static final int tv_ship = 2131364087;
        public static final int tv_ship_desc = 2131364088;
        public static final int tv_ship_status = 2131364089;
        public static final int tv_ship_time = 2131364090;
        public static final int tv_status = 2131364095;
        public static final int tv_sum = 2131364100;
        public static final int tv_time = 2131364102;
        public static final int tv_title = 2131364104;
        public static final int type_pt = 2131364125;
        public static final int type_qfl = 2131364126;
        public static final int type_tv = 2131364133;
        public static final int user_ibtn = 2131364167;

        private id() {
        }
    }

    public static final class layout {
        public static final int mall_activity_add_address = 2131558609;
        public static final int mall_activity_address_list = 2131558610;
        public static final int mall_activity_buy_order = 2131558611;
        public static final int mall_activity_cart_list = 2131558612;
        public static final int mall_activity_express = 2131558613;
        public static final int mall_activity_main_layout = 2131558614;
        public static final int mall_activity_order_details = 2131558615;
        public static final int mall_activity_payment = 2131558616;
        public static final int mall_activity_product_details = 2131558617;
        public static final int mall_activity_refund_layout = 2131558618;
        public static final int mall_activity_refund_status = 2131558619;
        public static final int mall_activity_shop_search = 2131558620;
        public static final int mall_dialog_buy_product_layout = 2131558621;
        public static final int mall_dialog_refund_reason = 2131558622;
        public static final int mall_fragment_item_order = 2131558623;
        public static final int mall_header_product_layout = 2131558624;
        public static final int mall_header_ship = 2131558625;
        public static final int mall_item_cart_list = 2131558626;
        public static final int mall_item_home_product = 2131558627;
        public static final int mall_item_mall_address = 2131558628;
        public static final int mall_item_product_image = 2131558629;
        public static final int mall_item_product_list = 2131558630;
        public static final int mall_item_product_type_view = 2131558631;
        public static final int mall_item_recommend_title_main = 2131558632;
        public static final int mall_item_refund_list = 2131558633;
        public static final int mall_item_trace = 2131558634;
        public static final int mall_item_view_sku = 2131558635;
        public static final int mall_view_refund = 2131558636;
        public static final int mall_view_refund_goods = 2131558637;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int icon_address_copy = 2131689790;
        public static final int icon_line_pre_order = 2131689824;
        public static final int icon_location_add = 2131689832;
        public static final int icon_mall_mine = 2131689844;
        public static final int icon_order_coin = 2131689854;
        public static final int icon_payment_ali = 2131689862;
        public static final int icon_payment_wechat = 2131689863;
        public static final int icon_product_back = 2131689865;
        public static final int icon_product_home = 2131689867;
        public static final int icon_product_service = 2131689868;
        public static final int icon_refund_money = 2131689870;
        public static final int icon_ship = 2131689889;
        public static final int icon_mall_cart = 2131689843;
        public static final int icon_mall_option_account = 2131689845;
        public static final int icon_mall_option_address = 2131689846;
        public static final int icon_mall_option_collect = 2131689847;
        public static final int icon_mall_option_home = 2131689848;
        public static final int icon_mall_option_order = 2131689849;
        public static final int icon_mall_option_service = 2131689850;
        public static final int icon_order_cancel = 2131689853;
        public static final int icon_order_done = 2131689855;
        public static final int icon_order_pay = 2131689856;
        public static final int icon_order_ship = 2131689857;
        public static final int icon_order_way = 2131689858;

        private mipmap() {
        }
    }
}
