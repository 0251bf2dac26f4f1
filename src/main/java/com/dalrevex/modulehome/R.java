package com.dalrevex.modulehome;

public final class R {
    private R() {}

    public static final class color {
        public static final int home_selector_bottom_colors = 2131099983;
        public static final int home_selector_bottom_colors_xrn = 2131099985;
        public static final int home_selector_bottom_colors_xr = 2131099984;
        public static final int home_selector_bottom_colors_ydn = 2131099987;
        public static final int home_selector_bottom_colors_yd = 2131099986;

        private color() {}
    }

    public static final class drawable {
        public static final int home_recommend_title_bg = 2131231427;
        public static final int home_recommend_title_bg_ydn = 2131231430;
        public static final int home_recommend_title_bg_xrn = 2131231429;
        public static final int home_selector_bottom_forum_yd = 2131231437;
        public static final int home_selector_bottom_forum_ydn = 2131231438;
        public static final int home_shape_gradient_primary_bg_night = 2131231455;
        public static final int home_selector_bottom_forum_xr = 2131231435;
        public static final int home_selector_bottom_forum_xrn = 2131231436;
        public static final int home_shape_red_circle = 2131231457;
        public static final int home_selector_bottom_shelf_ydn = 2131231453;
        public static final int home_recommend_title_bg_night = 2131231428;
        public static final int home_selector_bottom_recommend_yd = 2131231447;
        public static final int home_selector_bottom_recommend_xr = 2131231445;
        public static final int home_selector_bottom_recommend_ydn = 2131231448;
        public static final int home_selector_bottom_shelf_xr = 2131231450;
        public static final int home_selector_bottom_shelf_xrn = 2131231451;
        public static final int home_selector_bottom_recommend_xrn = 2131231446;
        public static final int home_shape_gradient_primary_bg = 2131231454;
        public static final int home_selector_bottom_colors_ydn = 2131231433;
        public static final int home_selector_bottom_colors_xrn = 2131231432;
        public static final int home_selector_bottom_colors_night = 2131231431;
        public static final int home_shape_gray_bg = 2131231456;
        public static final int home_selector_bottom_shelf = 2131231449;
        public static final int home_selector_bottom_shelf_yd = 2131231452;
        public static final int home_selector_bottom_recommend = 2131231444;
        public static final int home_selector_bottom_forum = 2131231434;
        public static final int home_selector_bottom_mine_ydn = 2131231443;
        public static final int home_selector_bottom_mine = 2131231439;
        public static final int home_selector_bottom_mine_xr = 2131231440;
        public static final int home_selector_bottom_mine_xrn = 2131231441;
        public static final int home_layerlist_splash_night = 2131231426;
        public static final int home_selector_bottom_mine_yd = 2131231442;

        private drawable() {}
    }

    public static final class id {
        public static final int ad_ll = 2131361877;
        public static final int community_viewpager2 = 2131362253;
        public static final int reload_ibtn = 2131363470;
        public static final int shelf_viewpager2 = 2131363637;
        public static final int navigation_forum_home = 2131363077;
        public static final int content_tv = 2131362276;
        public static final int viewPager2 = 2131364192;
        public static final int skip_details_tv = 2131363675;
        public static final int screen_iv = 2131363567;
        public static final int navigation_recommend_home = 2131363080;
        public static final int splash_cl = 2131363711;
        public static final int tv_privacy = 2131364057;
        public static final int hot_tv = 2131362691;
        public static final int tv_disagree = 2131364006;
        public static final int add_shell_tv = 2131361893;
        public static final int cancle_tv = 2131362156;
        public static final int search_ibtn = 2131363587;
        public static final int skip_tv = 2131363676;
        public static final int community_tab = 2131362252;
        public static final int search_tab = 2131363594;
        public static final int iv_close = 2131362783;
        public static final int delete_ibtn = 2131362349;
        public static final int slogan_iv = 2131363681;
        public static final int message_count_tv = 2131363009;
        public static final int logo_iv = 2131362959;
        public static final int recommend_ll = 2131363450;
        public static final int hot_qfl = 2131362687;
        public static final int recommend_tab = 2131363453;
        public static final int shelf_option_ibtn = 2131363634;
        public static final int ad_iv = 2131361876;
        public static final int hot_title_tv = 2131362690;
        public static final int search_tab_cl = 2131363595;
        public static final int delete_content_ibtn = 2131362347;
        public static final int history_qfl = 2131362671;
        public static final int tv_agree = 2131363956;
        public static final int title_tv = 2131363908;
        public static final int message_ibtn = 2131363010;
        public static final int navigation_shelf_home = 2131363081;
        public static final int container = 2131362264;
        public static final int search_edit = 2131363582;
        public static final int navigation_mine_home = 2131363079;
        public static final int search_index_sv = 2131363588;
        public static final int search_viewpager2 = 2131363597;
        public static final int hostory_title_tv = 2131362685;
        public static final int cover_ifv = 2131362316;
        public static final int bg_view = 2131362054;
        public static final int bottomNav = 2131362080;
        public static final int recommend_title_tv = 2131363455;

        private id() {}
    }

    public static final class mipmap {
        public static final int shelf_icon_selected_yd = 2131690173;
        public static final int message_icon_gray = 2131690003;
        public static final int recommend_icon_selected_yd = 2131690151;
        public static final int logo_white_icon_ydn = 2131689987;
        public static final int mine_icon_selected_xr = 2131690015;
        public static final int recommend_icon_selected_xr = 2131690150;
        public static final int shelf_icon_selected = 2131690171;
        public static final int logo_white_icon_xrn = 2131689985;
        public static final int recommend_icon_normal_ydn = 2131690148;
        public static final int recommend_icon_normal_xrn = 2131690146;
        public static final int shelf_icon_normal = 2131690166;
        public static final int mine_icon_normal_ydn = 2131690013;
        public static final int recommend_icon_normal_xr = 2131690145;
        public static final int shelf_icon_normal_yd = 2131690169;
        public static final int recommend_icon_normal_yd = 2131690147;
        public static final int search_icon_gray = 2131690160;
        public static final int mine_icon_normal_yd = 2131690012;
        public static final int mine_icon_normal = 2131690009;
        public static final int forum_icon_normal_xrn = 2131689771;
        public static final int mine_icon_normal_xrn = 2131690011;
        public static final int search_small_icon = 2131690162;
        public static final int forum_icon_selected_xr = 2131689775;
        public static final int logo_white_icon_yd = 2131689986;
        public static final int shelf_icon_selected_xr = 2131690172;
        public static final int logo_white_icon = 2131689983;
        public static final int forum_icon_normal_yd = 2131689772;
        public static final int splash_title_bg = 2131690190;
        public static final int icon_search_all_delete = 2131689872;
        public static final int recommend_icon_normal = 2131690144;
        public static final int shelf_icon_normal_ydn = 2131690170;
        public static final int logo_white_icon_xr = 2131689984;
        public static final int forum_icon_normal_ydn = 2131689773;
        public static final int search_reload_icon = 2131690161;
        public static final int mine_icon_normal_xr = 2131690010;
        public static final int mine_icon_selected = 2131690014;
        public static final int forum_icon_selected = 2131689774;
        public static final int forum_icon_selected_yd = 2131689776;
        public static final int shelf_icon_normal_xrn = 2131690168;
        public static final int forum_icon_normal = 2131689769;
        public static final int shelf_icon_normal_xr = 2131690167;
        public static final int recommend_icon_selected = 2131690149;
        public static final int forum_icon_normal_xr = 2131689770;
        public static final int mine_icon_selected_yd = 2131690016;

        private mipmap() {}
    }

    public static final class style {
        public static final int Home_ZhiShuTheme = 2131951948;

        private style() {}
    }

    public static final class menu {
        public static final int home_bottom_nav_menu_xr = 2131623937;
        public static final int home_bottom_nav_menu_yd = 2131623938;
        public static final int home_bottom_nav_menu = 2131623936;

        private menu() {}
    }

    public static final class layout {
        public static final int home_item_search_recommend = 2131558598;
        public static final int home_activity_splash = 2131558593;
        public static final int home_activity_manin = 2131558591;
        public static final int home_fragment_community_index = 2131558596;
        public static final int home_dialog_welcome = 2131558595;
        public static final int home_activity_search_index = 2131558592;
        public static final int home_fragment_recommend_index = 2131558597;

        private layout() {}
    }
}
