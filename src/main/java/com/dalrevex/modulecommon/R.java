package com.dalrevex.modulecommon;

public final class R {
    private R() {}

    public static final class attr {
        /**
         * 箭头
         */
        public static final int common_arrow_black = 2130968994;

        public static final int common_barBg = 2130968995;

        /**
         * 背景色
         */
        public static final int common_bg_color = 2130968996;

        /**
         * 灰色背景色
         */
        public static final int common_bg_color_gray = 2130968997;

        /**
         * 主色儿
         */
        public static final int common_colorPrimary = 2130968998;

        /**
         * 中心色儿
         */
        public static final int common_colorPrimary_center = 2130968999;

        /**
         * 主色儿的浅色
         */
        public static final int common_colorPrimary_light = 2130969000;

        public static final int common_color_gray = 2130969001;

        /**
         * 粉丝等级
         */
        public static final int common_fans_level_1 = 2130969002;

        /**
         * 粉丝等级
         */
        public static final int common_fans_level_10 = 2130969003;

        /**
         * 粉丝等级
         */
        public static final int common_fans_level_2 = 2130969004;

        /**
         * 粉丝等级
         */
        public static final int common_fans_level_3 = 2130969005;

        /**
         * 粉丝等级
         */
        public static final int common_fans_level_4 = 2130969006;

        /**
         * 粉丝等级
         */
        public static final int common_fans_level_5 = 2130969007;

        /**
         * 粉丝等级
         */
        public static final int common_fans_level_6 = 2130969008;

        /**
         * 粉丝等级
         */
        public static final int common_fans_level_7 = 2130969009;

        /**
         * 粉丝等级
         */
        public static final int common_fans_level_8 = 2130969010;

        /**
         * 粉丝等级
         */
        public static final int common_fans_level_9 = 2130969011;

        /**
         * 筛选灰色背景色
         */
        public static final int common_filter_gray_bg = 2130969012;

        public static final int common_formatType = 2130969013;

        public static final int common_gray_color_e9 = 2130969014;

        public static final int common_green_color = 2130969015;

        public static final int common_hasCount = 2130969016;

        public static final int common_hint = 2130969017;

        public static final int common_hint_color = 2130969018;

        /**
         * 改变模式
         */
        public static final int common_icon_mode_change = 2130969019;

        /**
         * 图片高度
         */
        public static final int common_imageHeight = 2130969020;

        /**
         * 图片宽度
         */
        public static final int common_imageWidth = 2130969021;

        /**
         * 指示器  竖着的view
         */
        public static final int common_indicator_vertical_line = 2130969022;

        public static final int common_isTranslucent = 2130969023;

        /**
         * 左侧图片显示
         */
        public static final int common_leftSrc = 2130969024;

        /**
         * 左侧文字显示
         */
        public static final int common_leftText = 2130969025;

        /**
         * 左侧文字颜色
         */
        public static final int common_leftTextColor = 2130969026;

        public static final int common_leftTextSub = 2130969027;

        /**
         * 左侧显示隐藏
         */
        public static final int common_leftVisible = 2130969028;

        /**
         * 线条颜色
         */
        public static final int common_lineColor = 2130969029;

        /**
         * 线条的显示隐藏
         */
        public static final int common_lineVisible = 2130969030;

        public static final int common_maxLength = 2130969031;

        /**
         * 最大数量
         */
        public static final int common_max_count = 2130969032;

        public static final int common_moreTextCanClick = 2130969033;

        /**
         * 红色
         */
        public static final int common_red = 2130969034;

        /**
         * 右侧图片显示
         */
        public static final int common_rightSrc = 2130969035;

        /**
         * 右侧第二张图标
         */
        public static final int common_rightSrcSec = 2130969036;

        /**
         * 右侧文字显示
         */
        public static final int common_rightText = 2130969037;

        /**
         * 右侧文字颜色
         */
        public static final int common_rightTextColor = 2130969038;

        /**
         * 右侧显示隐藏
         */
        public static final int common_rightVisible = 2130969039;

        /**
         * 行条数
         */
        public static final int common_row_count = 2130969040;

        /**
         * 右侧文字背景
         */
        public static final int common_sRightTextBackground = 2130969041;

        /**
         * 是否显示删除按钮
         */
        public static final int common_showDeleteIcon = 2130969042;

        /**
         * 小标题
         */
        public static final int common_smalltitle = 2130969043;

        /**
         * 空隙
         */
        public static final int common_spacing = 2130969044;

        /**
         * 副标题
         */
        public static final int common_subtitle = 2130969045;

        public static final int common_tip_orange = 2130969046;

        /**
         * 标题
         */
        public static final int common_title = 2130969047;

        /**
         * 标题颜色
         */
        public static final int common_titleColor = 2130969048;

        /**
         * 标题颜色
         */
        public static final int common_title_color = 2130969049;

        /**
         * 标题灰色字体
         */
        public static final int common_title_gray_color = 2130969050;

        /**
         * 标题灰色字体2
         */
        public static final int common_title_gray_color2 = 2130969051;

        /**
         * 半 透明背景色
         */
        public static final int common_translucent = 2130969052;

        /**
         * 透明背景色
         */
        public static final int common_transparent = 2130969053;

        public static final int common_white = 2130969054;

        public static final int common_whiteBar = 2130969055;

        public static final int common_yellow_color = 2130969056;

        public static final int common_yellow_light_color = 2130969057;

        private attr() {}
    }

    public static final class color {
        /**
         * 背景色
         */
        public static final int common_bg_color = 2131099790;

        /**
         * 灰色背景色
         */
        public static final int common_bg_color_gray = 2131099791;

        /**
         * 灰色背景色
         */
        public static final int common_bg_color_gray2 = 2131099792;

        /**
         * 灰色背景色
         */
        public static final int common_bg_color_gray_night = 2131099793;

        /**
         * 灰色背景色
         */
        public static final int common_bg_color_gray_xrn = 2131099794;

        /**
         * 灰色背景色
         */
        public static final int common_bg_color_gray_ydn = 2131099795;

        /**
         * 背景色
         */
        public static final int common_bg_color_night = 2131099796;

        /**
         * 背景色
         */
        public static final int common_bg_color_xrn = 2131099797;

        /**
         * 背景色
         */
        public static final int common_bg_color_ydn = 2131099798;

        public static final int common_checked_primary_gray_color = 2131099799;

        public static final int common_checked_primary_gray_color_night = 2131099800;

        public static final int common_checked_primary_gray_color_xr = 2131099801;

        public static final int common_checked_primary_gray_color_xrn = 2131099802;

        public static final int common_checked_primary_gray_color_yd = 2131099803;

        public static final int common_checked_primary_gray_color_ydn = 2131099804;

        /**
         * 主色儿
         */
        public static final int common_colorPrimary = 2131099805;

        /**
         * 中心色儿
         */
        public static final int common_colorPrimary_center = 2131099806;

        /**
         * 中心色儿
         */
        public static final int common_colorPrimary_center_night = 2131099807;

        /**
         * 中心色儿
         */
        public static final int common_colorPrimary_center_xr = 2131099808;

        /**
         * 中心色儿
         */
        public static final int common_colorPrimary_center_xrn = 2131099809;

        /**
         * 中心色儿
         */
        public static final int common_colorPrimary_center_yd = 2131099810;

        /**
         * 中心色儿
         */
        public static final int common_colorPrimary_center_ydn = 2131099811;

        /**
         * 主色儿的浅色
         */
        public static final int common_colorPrimary_light = 2131099812;

        /**
         * 主色儿的浅色
         */
        public static final int common_colorPrimary_light_night = 2131099813;

        /**
         * 主色儿的浅色
         */
        public static final int common_colorPrimary_light_xr = 2131099814;

        /**
         * 主色儿的浅色
         */
        public static final int common_colorPrimary_light_xrn = 2131099815;

        /**
         * 主色儿的浅色
         */
        public static final int common_colorPrimary_light_yd = 2131099816;

        /**
         * 主色儿的浅色
         */
        public static final int common_colorPrimary_light_ydn = 2131099817;

        /**
         * 主色儿
         */
        public static final int common_colorPrimary_night = 2131099818;

        /**
         * 主色儿
         */
        public static final int common_colorPrimary_xr = 2131099819;

        /**
         * 主色儿
         */
        public static final int common_colorPrimary_xrn = 2131099820;

        /**
         * 主色儿
         */
        public static final int common_colorPrimary_yd = 2131099821;

        /**
         * 主色儿
         */
        public static final int common_colorPrimary_ydn = 2131099822;

        public static final int common_color_gray = 2131099823;

        public static final int common_color_gray_night = 2131099824;

        public static final int common_color_gray_xrn = 2131099825;

        public static final int common_color_gray_ydn = 2131099826;

        /**
         * 粉丝等级
         */
        public static final int common_fans_level_1 = 2131099827;

        /**
         * 粉丝等级
         */
        public static final int common_fans_level_10 = 2131099828;

        /**
         * 粉丝等级
         */
        public static final int common_fans_level_2 = 2131099829;

        /**
         * 粉丝等级
         */
        public static final int common_fans_level_3 = 2131099830;

        /**
         * 粉丝等级
         */
        public static final int common_fans_level_4 = 2131099831;

        /**
         * 粉丝等级
         */
        public static final int common_fans_level_5 = 2131099832;

        /**
         * 粉丝等级
         */
        public static final int common_fans_level_6 = 2131099833;

        /**
         * 粉丝等级
         */
        public static final int common_fans_level_7 = 2131099834;

        /**
         * 粉丝等级
         */
        public static final int common_fans_level_8 = 2131099835;

        /**
         * 粉丝等级
         */
        public static final int common_fans_level_9 = 2131099836;

        /**
         * 筛选灰色背景色
         */
        public static final int common_filter_gray_bg = 2131099837;

        /**
         * 筛选灰色背景色
         */
        public static final int common_filter_gray_bg_night = 2131099838;

        /**
         * 筛选灰色背景色
         */
        public static final int common_filter_gray_bg_xrn = 2131099839;

        /**
         * 筛选灰色背景色
         */
        public static final int common_filter_gray_bg_ydn = 2131099840;

        public static final int common_gray_color_e9 = 2131099842;

        public static final int common_gray_color_e9_night = 2131099843;

        public static final int common_gray_color_e9_xrn = 2131099844;

        public static final int common_gray_color_e9_ydn = 2131099845;

        public static final int common_green_color = 2131099846;

        public static final int common_hint_color = 2131099847;

        public static final int common_hint_color_night = 2131099848;

        public static final int common_hint_color_xrn = 2131099849;

        public static final int common_hint_color_ydn = 2131099850;

        /**
         * 红色
         */
        public static final int common_red = 2131099852;

        public static final int common_selector_gray_white_color = 2131099853;

        public static final int common_selector_primary_gray_color = 2131099854;

        public static final int common_selector_primary_gray_color_night = 2131099855;

        public static final int common_selector_primary_gray_color_xr = 2131099856;

        public static final int common_selector_primary_gray_color_xrn = 2131099857;

        public static final int common_selector_primary_gray_color_yd = 2131099858;

        public static final int common_selector_primary_gray_color_ydn = 2131099859;

        public static final int common_selector_primary_title_color = 2131099860;

        public static final int common_selector_primary_title_color_xr = 2131099861;

        public static final int common_selector_primary_title_color_xrn = 2131099862;

        public static final int common_selector_primary_title_color_yd = 2131099863;

        public static final int common_selector_primary_title_color_ydn = 2131099864;

        public static final int common_tip_orange = 2131099865;

        /**
         * 标题颜色
         */
        public static final int common_title_color = 2131099866;

        /**
         * 标题颜色
         */
        public static final int common_title_color_night = 2131099867;

        /**
         * 标题颜色
         */
        public static final int common_title_color_xrn = 2131099868;

        /**
         * 标题颜色
         */
        public static final int common_title_color_ydn = 2131099869;

        /**
         * 标题灰色字体
         */
        public static final int common_title_gray_color = 2131099870;

        /**
         * 标题灰色字体2
         */
        public static final int common_title_gray_color2 = 2131099871;

        /**
         * 标题灰色字体2
         */
        public static final int common_title_gray_color2_night = 2131099872;

        /**
         * 标题灰色字体2
         */
        public static final int common_title_gray_color2_xrn = 2131099873;

        /**
         * 标题灰色字体2
         */
        public static final int common_title_gray_color2_ydn = 2131099874;

        /**
         * 标题灰色字体
         */
        public static final int common_title_gray_color_night = 2131099875;

        /**
         * 标题灰色字体
         */
        public static final int common_title_gray_color_xrn = 2131099876;

        /**
         * 标题灰色字体
         */
        public static final int common_title_gray_color_ydn = 2131099877;

        /**
         * 半 透明背景色
         */
        public static final int common_translucent = 2131099878;

        /**
         * 半 透明背景色
         */
        public static final int common_translucent_black = 2131099879;

        /**
         * 透明背景色
         */
        public static final int common_transparent = 2131099880;

        public static final int common_white = 2131099881;

        public static final int common_white_night = 2131099882;

        public static final int common_white_xrn = 2131099883;

        public static final int common_white_ydn = 2131099884;

        public static final int common_yellow_color = 2131099885;

        public static final int common_yellow_light_color = 2131099886;

        public static final int common_yellow_light_color_night = 2131099887;

        public static final int common_yellow_light_color_xrn = 2131099888;

        public static final int common_yellow_light_color_ydn = 2131099889;

        private color() {}
    }

    public static final class dimen {
        /**
         * 标题栏高度
         */
        public static final int common_bar_height = 2131165283;

        private dimen() {}
    }

    public static final class drawable {
        public static final int common_bg_fan_level_11 = 2131230963;

        public static final int common_bg_fan_level_12 = 2131230964;

        public static final int common_bg_fan_level_13 = 2131230965;

        /**
         * 背景
         */
        public static final int common_checked_raidus360_light_transparent_bg = 2131230966;

        /**
         * 背景
         */
        public static final int common_checked_raidus360_light_transparent_bg_night = 2131230967;

        /**
         * 背景
         */
        public static final int common_checked_raidus360_light_transparent_bg_xr = 2131230968;

        /**
         * 背景
         */
        public static final int common_checked_raidus360_light_transparent_bg_xrn = 2131230969;

        /**
         * 背景
         */
        public static final int common_checked_raidus360_light_transparent_bg_yd = 2131230970;

        /**
         * 背景
         */
        public static final int common_checked_raidus360_light_transparent_bg_ydn = 2131230971;

        /**
         * 白色 圆角背景
         */
        public static final int common_checked_raidus5_withe_bg = 2131230972;

        /**
         * 白色 圆角背景
         */
        public static final int common_checked_raidus5_withe_bg_night = 2131230973;

        /**
         * 白色 圆角背景
         */
        public static final int common_checked_raidus5_withe_bg_xrn = 2131230974;

        /**
         * 白色 圆角背景
         */
        public static final int common_checked_raidus5_withe_bg_ydn = 2131230975;

        /**
         * 指示器  竖着的view
         */
        public static final int common_my_indicator_vertical_line = 2131230976;

        /**
         * 指示器  竖着的view
         */
        public static final int common_my_indicator_vertical_line_night = 2131230977;

        /**
         * 指示器  竖着的view
         */
        public static final int common_my_indicator_vertical_line_xr = 2131230978;

        /**
         * 指示器  竖着的view
         */
        public static final int common_my_indicator_vertical_line_xrn = 2131230979;

        /**
         * 指示器  竖着的view
         */
        public static final int common_my_indicator_vertical_line_yd = 2131230980;

        /**
         * 指示器  竖着的view
         */
        public static final int common_my_indicator_vertical_line_ydn = 2131230981;

        /**
         * CheckBox
         */
        public static final int common_selector_checkbox = 2131230982;

        public static final int common_selector_checkbox_hook = 2131230983;

        public static final int common_selector_checkbox_hook_select = 2131230984;

        public static final int common_selector_checkbox_hook_select_xr = 2131230985;

        public static final int common_selector_checkbox_hook_select_xrn = 2131230986;

        public static final int common_selector_checkbox_hook_select_yd = 2131230987;

        public static final int common_selector_checkbox_hook_select_ydn = 2131230988;

        public static final int common_selector_checkbox_hook_xr = 2131230989;

        public static final int common_selector_checkbox_hook_xrn = 2131230990;

        public static final int common_selector_checkbox_hook_yd = 2131230991;

        public static final int common_selector_checkbox_hook_ydn = 2131230992;

        /**
         * 收藏选择点击
         */
        public static final int common_selector_collection_icon = 2131230993;

        /**
         * 收藏选择点击
         */
        public static final int common_selector_collection_icon_xr = 2131230994;

        /**
         * 收藏选择点击
         */
        public static final int common_selector_collection_icon_xrn = 2131230995;

        /**
         * 收藏选择点击
         */
        public static final int common_selector_collection_icon_yd = 2131230996;

        /**
         * 收藏选择点击
         */
        public static final int common_selector_collection_icon_ydn = 2131230997;

        public static final int common_selector_like2_icon_xr = 2131230998;

        public static final int common_selector_like2_icon_xrn = 2131230999;

        public static final int common_selector_like2_icon_yd = 2131231000;

        public static final int common_selector_like2_icon_ydn = 2131231001;

        /**
         * 点赞选择点击
         */
        public static final int common_selector_like_icon = 2131231002;

        /**
         * 点赞选择点击
         */
        public static final int common_selector_like_icon_xr = 2131231003;

        /**
         * 点赞选择点击
         */
        public static final int common_selector_like_icon_xrn = 2131231004;

        /**
         * 点赞选择点击
         */
        public static final int common_selector_like_icon_yd = 2131231005;

        /**
         * 点赞选择点击
         */
        public static final int common_selector_like_icon_ydn = 2131231006;

        public static final int common_selector_line_bottom = 2131231007;

        public static final int common_selector_line_bottom_hint = 2131231008;

        public static final int common_selector_line_bottom_hint_night = 2131231009;

        public static final int common_selector_line_bottom_hint_xrn = 2131231010;

        public static final int common_selector_line_bottom_hint_ydn = 2131231011;

        public static final int common_selector_line_bottom_night = 2131231012;

        public static final int common_selector_line_bottom_xrn = 2131231013;

        public static final int common_selector_line_bottom_ydn = 2131231014;

        public static final int common_selector_primary_gray_bg = 2131231015;

        public static final int common_selector_primary_gray_bg_night = 2131231016;

        public static final int common_selector_primary_gray_bg_xr = 2131231017;

        public static final int common_selector_primary_gray_bg_xrn = 2131231018;

        public static final int common_selector_primary_gray_bg_yd = 2131231019;

        public static final int common_selector_primary_gray_bg_ydn = 2131231020;

        public static final int common_selector_strok_primary_gray_bg = 2131231021;

        public static final int common_selector_strok_primary_gray_bg_night = 2131231022;

        public static final int common_selector_strok_primary_gray_bg_xr = 2131231023;

        public static final int common_selector_strok_primary_gray_bg_xrn = 2131231024;

        public static final int common_selector_strok_primary_gray_bg_yd = 2131231025;

        public static final int common_selector_strok_primary_gray_bg_ydn = 2131231026;

        /**
         * switch 的背景
         */
        public static final int common_selector_switch_bg = 2131231027;

        /**
         * 小圆点
         */
        public static final int common_shap_circle_red = 2131231028;

        public static final int common_shape_radius10_bg = 2131231029;

        public static final int common_shape_radius10_bg_night = 2131231030;

        public static final int common_shape_radius10_bg_xrn = 2131231031;

        public static final int common_shape_radius10_bg_ydn = 2131231032;

        public static final int common_shape_radius10_gray_bg = 2131231033;

        public static final int common_shape_radius10_gray_bg_night = 2131231034;

        public static final int common_shape_radius10_gray_bg_xrn = 2131231035;

        public static final int common_shape_radius10_gray_bg_ydn = 2131231036;

        public static final int common_shape_radius10_top_bg = 2131231037;

        public static final int common_shape_radius10_top_bg_night = 2131231038;

        public static final int common_shape_radius10_top_bg_xrn = 2131231039;

        public static final int common_shape_radius10_top_bg_ydn = 2131231040;

        public static final int common_shape_radius30_top_bg = 2131231041;

        public static final int common_shape_radius30_top_bg_night = 2131231042;

        public static final int common_shape_radius30_top_bg_xrn = 2131231043;

        public static final int common_shape_radius30_top_bg_ydn = 2131231044;

        /**
         * shape背景
         */
        public static final int common_shape_radius360_bg = 2131231045;

        /**
         * shape背景
         */
        public static final int common_shape_radius360_bg_night = 2131231046;

        /**
         * shape背景
         */
        public static final int common_shape_radius360_bg_xrn = 2131231047;

        /**
         * shape背景
         */
        public static final int common_shape_radius360_bg_ydn = 2131231048;

        /**
         * shape背景
         */
        public static final int common_shape_radius360_gray_bg = 2131231049;

        /**
         * shape背景
         */
        public static final int common_shape_radius360_gray_bg_night = 2131231050;

        /**
         * shape背景
         */
        public static final int common_shape_radius360_gray_bg_xrn = 2131231051;

        /**
         * shape背景
         */
        public static final int common_shape_radius360_gray_bg_ydn = 2131231052;

        /**
         * shape背景
         */
        public static final int common_shape_radius360_light_bg = 2131231053;

        /**
         * shape背景
         */
        public static final int common_shape_radius360_light_bg_night = 2131231054;

        /**
         * shape背景
         */
        public static final int common_shape_radius360_light_bg_xr = 2131231055;

        /**
         * shape背景
         */
        public static final int common_shape_radius360_light_bg_xrn = 2131231056;

        /**
         * shape背景
         */
        public static final int common_shape_radius360_light_bg_yd = 2131231057;

        /**
         * shape背景
         */
        public static final int common_shape_radius360_light_bg_ydn = 2131231058;

        /**
         * shape背景
         */
        public static final int common_shape_radius360_primary_bg = 2131231059;

        /**
         * shape背景
         */
        public static final int common_shape_radius360_primary_bg_night = 2131231060;

        /**
         * shape背景
         */
        public static final int common_shape_radius360_primary_bg_xr = 2131231061;

        /**
         * shape背景
         */
        public static final int common_shape_radius360_primary_bg_xrn = 2131231062;

        /**
         * shape背景
         */
        public static final int common_shape_radius360_primary_bg_yd = 2131231063;

        /**
         * shape背景
         */
        public static final int common_shape_radius360_primary_bg_ydn = 2131231064;

        public static final int common_shape_radius360_stroke_gray_bg = 2131231065;

        public static final int common_shape_radius360_stroke_light_bg = 2131231066;

        public static final int common_shape_radius360_stroke_light_bg_night = 2131231067;

        public static final int common_shape_radius360_stroke_light_bg_xr = 2131231068;

        public static final int common_shape_radius360_stroke_light_bg_xrn = 2131231069;

        public static final int common_shape_radius360_stroke_light_bg_yd = 2131231070;

        public static final int common_shape_radius360_stroke_light_bg_ydn = 2131231071;

        public static final int common_shape_radius360_stroke_primary_bg = 2131231072;

        public static final int common_shape_radius360_stroke_primary_bg_xr = 2131231073;

        public static final int common_shape_radius360_stroke_primary_bg_xrn = 2131231074;

        public static final int common_shape_radius360_stroke_primary_bg_yd = 2131231075;

        public static final int common_shape_radius360_stroke_primary_bg_ydn = 2131231076;

        /**
         * shape背景
         */
        public static final int common_shape_radius360_translucent = 2131231077;

        /**
         * 灰色 背景色
         */
        public static final int common_shape_radius4_bg_gray = 2131231078;

        /**
         * 灰色 背景色
         */
        public static final int common_shape_radius4_bg_gray_night = 2131231079;

        /**
         * 灰色 背景色
         */
        public static final int common_shape_radius4_bg_gray_xrn = 2131231080;

        /**
         * 灰色 背景色
         */
        public static final int common_shape_radius4_bg_gray_ydn = 2131231081;

        /**
         * 圆角背景
         */
        public static final int common_shape_radius5_bg = 2131231082;

        /**
         * 圆角背景
         */
        public static final int common_shape_radius5_bg_grayf0 = 2131231083;

        /**
         * 圆角背景
         */
        public static final int common_shape_radius5_bg_grayf0_night = 2131231084;

        /**
         * 圆角背景
         */
        public static final int common_shape_radius5_bg_grayf0_xrn = 2131231085;

        /**
         * 圆角背景
         */
        public static final int common_shape_radius5_bg_grayf0_ydn = 2131231086;

        /**
         * 圆角背景
         */
        public static final int common_shape_radius5_bg_xr = 2131231087;

        /**
         * 圆角背景
         */
        public static final int common_shape_radius5_bg_xrn = 2131231088;

        /**
         * 圆角背景
         */
        public static final int common_shape_radius5_bg_yd = 2131231089;

        /**
         * 圆角背景
         */
        public static final int common_shape_radius5_bg_ydn = 2131231090;

        public static final int common_shape_radius5_hint_bg = 2131231091;

        /**
         * 圆角背景
         */
        public static final int common_shape_radius5_light_bg = 2131231092;

        /**
         * 圆角背景
         */
        public static final int common_shape_radius5_light_bg_xr = 2131231093;

        /**
         * 圆角背景
         */
        public static final int common_shape_radius5_light_bg_xrn = 2131231094;

        /**
         * 圆角背景
         */
        public static final int common_shape_radius5_light_bg_yd = 2131231095;

        /**
         * 圆角背景
         */
        public static final int common_shape_radius5_light_bg_ydn = 2131231096;

        public static final int common_shape_radius5_stroke_hint_bg = 2131231097;

        public static final int common_shape_radius5_stroke_hint_bg_night = 2131231098;

        public static final int common_shape_radius5_stroke_hint_bg_xrn = 2131231099;

        public static final int common_shape_radius5_stroke_hint_bg_ydn = 2131231100;

        public static final int common_shape_righttop0_bg = 2131231101;

        public static final int common_shape_righttop0_bg_xr = 2131231102;

        public static final int common_shape_righttop0_bg_xrn = 2131231103;

        public static final int common_shape_righttop0_bg_yd = 2131231104;

        public static final int common_shape_righttop0_bg_ydn = 2131231105;

        public static final int common_shape_stroe_primary_bg_white_radius4 = 2131231106;

        public static final int common_shape_stroe_primary_bg_white_radius4_night = 2131231107;

        public static final int common_shape_stroe_primary_bg_white_radius4_xr = 2131231108;

        public static final int common_shape_stroe_primary_bg_white_radius4_xrn = 2131231109;

        public static final int common_shape_stroe_primary_bg_white_radius4_yd = 2131231110;

        public static final int common_shape_stroe_primary_bg_white_radius4_ydn = 2131231111;

        /**
         * 空心灰色
         */
        public static final int common_shape_stroke_gray_bg = 2131231112;

        /**
         * 空心灰色
         */
        public static final int common_shape_stroke_gray_bg_night = 2131231113;

        /**
         * 空心灰色
         */
        public static final int common_shape_stroke_gray_bg_xrn = 2131231114;

        /**
         * 空心灰色
         */
        public static final int common_shape_stroke_gray_bg_ydn = 2131231115;

        /**
         * 加载
         */
        public static final int common_web_explorer_progress = 2131231116;

        private drawable() {}
    }

    public static final class IdRes {
        public static final int add_black_tv = 2131361884;

        public static final int attention_tv = 2131361972;

        public static final int avatar_ifv = 2131362014;

        public static final int back_ibtn = 2131362017;

        public static final int barView = 2131362032;

        public static final int bg_view = 2131362054;

        /**
         * 底部
         */
        public static final int bottom_fl = 2131362085;

        public static final int box_cl = 2131362104;

        public static final int box_iv = 2131362105;

        public static final int cancel_btn = 2131362150;

        public static final int cancle_btn = 2131362154;

        public static final int chapter_tv = 2131362191;

        public static final int comment = 2131362244;

        public static final int content_fcv = 2131362271;

        public static final int content_tv = 2131362276;

        public static final int cover_iv = 2131362320;

        public static final int delete_tv = 2131362351;

        public static final int delte_ibtn = 2131362353;

        public static final int dismiss_btn = 2131362399;

        public static final int divider_view = 2131362407;

        public static final int edit_tv = 2131362447;

        public static final int emoji_ibtn = 2131362454;

        public static final int emoji_tab = 2131362455;

        public static final int ensure_btn = 2131362465;

        public static final int fragment_fl = 2131362608;

        public static final int giv = 2131362620;

        public static final int image = 2131362703;

        public static final int image_giv = 2131362710;

        public static final int image_ifv = 2131362711;

        public static final int input_et = 2131362731;

        public static final int item_ifv = 2131362765;

        public static final int item_rl = 2131362769;

        public static final int iv_close = 2131362783;

        public static final int iv_medal = 2131362796;

        public static final int left_image = 2131362837;

        public static final int left_tv = 2131362840;

        public static final int level_nlv = 2131362843;

        public static final int message_count_tv = 2131363009;

        public static final int name_tv = 2131363068;

        public static final int paly_close_iv = 2131363193;

        public static final int parent_fl = 2131363200;

        public static final int play_state_iv = 2131363257;

        public static final int progress_bar = 2131363307;

        public static final int reply = 2131363478;

        public static final int reply_content_1 = 2131363480;

        public static final int reply_content_2 = 2131363481;

        public static final int reply_fcv = 2131363482;

        public static final int reply_ll = 2131363483;

        public static final int reply_more_tv = 2131363484;

        public static final int reply_number_tv = 2131363485;

        public static final int report_tv = 2131363487;

        public static final int right_ibtn = 2131363503;

        public static final int right_ibtn2 = 2131363504;

        public static final int right_ibtn3 = 2131363505;

        public static final int right_tv = 2131363509;

        public static final int rv = 2131363544;

        public static final int send_btn = 2131363623;

        public static final int small_title_tv = 2131363684;

        public static final int srv = 2131363725;

        public static final int stateView = 2131363735;

        public static final int state_view = 2131363740;

        public static final int state_view_fragment = 2131363741;

        public static final int tab_cmi = 2131363804;

        public static final int time_tv = 2131363882;

        public static final int tips_tv = 2131363892;

        public static final int title_iv = 2131363903;

        public static final int title_tv = 2131363908;

        public static final int tv_cancel = 2131363976;

        public static final int tv_confirm = 2131363993;

        public static final int tv_content = 2131363995;

        public static final int tv_info = 2131364021;

        public static final int tv_title = 2131364104;

        public static final int type_tv = 2131364133;

        public static final int update_btn = 2131364142;

        public static final int viewpager2 = 2131364203;

        public static final int webview = 2131364209;

        public static final int work_name_tv = 2131364226;

        private IdRes() {}
    }

    public static final class layout {
        public static final int common_activity_fragment_layout = 2131558509;

        public static final int common_activity_webview = 2131558510;

        public static final int common_barview_layout = 2131558511;

        public static final int common_base_fragment_layout = 2131558512;

        public static final int common_base_layout = 2131558513;

        public static final int common_bottom_comment_input_layout = 2131558514;

        public static final int common_bottom_feedback_layout = 2131558515;

        public static final int common_box_layout = 2131558516;

        public static final int common_common_message_list_layout = 2131558517;

        public static final int common_dialog_comment_more = 2131558518;

        public static final int common_dialog_common = 2131558519;

        public static final int common_dialog_medal = 2131558520;

        public static final int common_dialog_permission_layout = 2131558521;

        public static final int common_dialog_update_layout = 2131558522;

        public static final int common_fragment_empty = 2131558523;

        public static final int common_item_emoji_image = 2131558524;

        public static final int common_item_gride_imageview = 2131558525;

        public static final int common_item_medal = 2131558526;

        public static final int common_item_my_message_list = 2131558527;

        public static final int common_layout_base_toolbar = 2131558528;

        public static final int common_layout_reply_list = 2131558529;

        public static final int common_listen_float_layout = 2131558530;

        /**
         * 公共recyclerview
         */
        public static final int common_recyclerview_layout = 2131558531;

        public static final int common_smartrecyclerview_layout = 2131558532;

        public static final int common_stateview = 2131558533;

        public static final int common_tab_viewpager_layout = 2131558534;

        public static final int common_title_smartrecyclerview_layout = 2131558535;

        public static final int common_top_tab_viewpager_layout = 2131558536;

        private layout() {}
    }

    public static final class mipmap {
        public static final int arrow_down_icon = 2131689478;

        public static final int arrow_right_gray = 2131689480;

        public static final int arrow_right_primary = 2131689481;

        public static final int arrow_up_icon = 2131689482;

        public static final int bg_update_dialog = 2131689498;

        public static final int bottom_delete_icon = 2131689507;

        public static final int box_icon = 2131689508;

        public static final int checkbox_selected = 2131689518;

        public static final int checkbox_selected_xr = 2131689519;

        public static final int checkbox_selected_yd = 2131689520;

        public static final int collect_icon = 2131689523;

        public static final int collected_icon = 2131689524;

        public static final int collected_icon_xr = 2131689525;

        public static final int collected_icon_yd = 2131689526;

        public static final int comment_icon = 2131689563;

        public static final int comment_image_delete_icon = 2131689564;

        public static final int comment_like_normal_icon = 2131689565;

        public static final int comment_like_selected_icon = 2131689566;

        public static final int comment_like_selected_icon_xr = 2131689567;

        public static final int comment_like_selected_icon_yd = 2131689568;

        public static final int common_add_white = 2131689569;

        public static final int common_arrow_black = 2131689570;

        public static final int common_arrow_black_night = 2131689571;

        public static final int common_arrow_black_xrn = 2131689572;

        public static final int common_arrow_black_ydn = 2131689573;

        public static final int common_checkbox_selected = 2131689574;

        public static final int common_checkbox_unselect = 2131689575;

        public static final int common_close_gray_icon = 2131689576;

        public static final int common_empty_icon = 2131689577;

        public static final int common_empty_icon_night = 2131689578;

        public static final int common_empty_icon_xrn = 2131689579;

        public static final int common_empty_icon_ydn = 2131689580;

        public static final int common_icon_white_close = 2131689581;

        public static final int common_ling_icon = 2131689582;

        public static final int common_network_error_icon = 2131689583;

        public static final int common_no_find_icon = 2131689584;

        public static final int common_service_error_icon = 2131689585;

        public static final int common_switch_check_icon = 2131689586;

        public static final int common_switch_normal_icon = 2131689587;

        public static final int emoji_icon = 2131689758;

        public static final int fans_top_bg = 2131689762;

        public static final int fans_top_bg_xr = 2131689763;

        public static final int fans_top_bg_xrn = 2131689764;

        public static final int fans_top_bg_yd = 2131689765;

        public static final int fans_top_bg_ydn = 2131689766;

        public static final int hook_empty_gray_icon = 2131689784;

        public static final int hook_empty_gray_icon_xr = 2131689785;

        public static final int hook_empty_gray_icon_yd = 2131689786;

        public static final int icon_blog_option_black = 2131689800;

        public static final int icon_blog_option_edit = 2131689801;

        public static final int icon_blog_option_report = 2131689802;

        public static final int icon_book_delete = 2131689803;

        public static final int icon_book_search = 2131689806;

        public static final int icon_book_shell = 2131689807;

        public static final int icon_column_option_community = 2131689811;

        public static final int icon_column_option_home = 2131689812;

        public static final int icon_ding = 2131689816;

        public static final int icon_jing = 2131689823;

        public static final int icon_mode_day = 2131689851;

        public static final int icon_mode_night = 2131689852;

        public static final int icon_shell_lock = 2131689883;

        public static final int icon_tag_comment = 2131689892;

        public static final int icon_tag_like = 2131689893;

        public static final int icon_tag_like_selected = 2131689894;

        public static final int icon_tag_like_selected_xr = 2131689895;

        public static final int icon_tag_like_selected_yd = 2131689896;

        public static final int icon_tag_option_block = 2131689898;

        public static final int icon_tag_option_home = 2131689899;

        public static final int icon_tag_option_report = 2131689900;

        public static final int icon_tag_option_share = 2131689901;

        public static final int icon_tag_pic = 2131689902;

        public static final int level_icon_3 = 2131689931;

        public static final int level_icon_4 = 2131689932;

        public static final int level_icon_5 = 2131689933;

        public static final int listen_plate_bg = 2131689948;

        public static final int mention_cancle_icon = 2131689996;

        public static final int mention_search_icon = 2131689997;

        public static final int more_icon_black = 2131690017;

        public static final int more_white_icon = 2131690018;

        public static final int online_icon = 2131690078;

        public static final int option_edit_icon = 2131690083;

        public static final int user_shape_head_default = 2131690210;

        private mipmap() {}
    }

    public static final class style {
        public static final int Main_Theme = 2131951953;

        public static final int Main_Theme_night = 2131951954;

        public static final int Zhi_Shu_Theme = 2131952850;

        public static final int Zhi_Shu_Theme_Night = 2131952851;

        public static final int common_comment_select_button = 2131952863;

        public static final int common_comunity_select_button = 2131952864;

        private style() {}
    }

    public static final class styleable {
        public static final int[] CommonCustomEditView;

        public static final int CommonCustomEditView_common_hasCount = 0;

        public static final int CommonCustomEditView_common_hint = 1;

        public static final int CommonCustomEditView_common_maxLength = 2;

        public static final int[] CommonFormatContentView;

        public static final int CommonFormatContentView_common_formatType = 0;

        public static final int CommonFormatContentView_common_moreTextCanClick = 1;

        public static final int[] CommonGrideImageView;

        public static final int CommonGrideImageView_common_imageHeight = 0;

        public static final int CommonGrideImageView_common_imageWidth = 1;

        public static final int CommonGrideImageView_common_max_count = 2;

        public static final int CommonGrideImageView_common_row_count = 3;

        public static final int CommonGrideImageView_common_showDeleteIcon = 4;

        public static final int CommonGrideImageView_common_spacing = 5;

        public static final int[] CommonTitleBarView;

        public static final int CommonTitleBarView_common_barBg = 0;

        public static final int CommonTitleBarView_common_isTranslucent = 1;

        public static final int CommonTitleBarView_common_leftSrc = 2;

        public static final int CommonTitleBarView_common_leftText = 3;

        public static final int CommonTitleBarView_common_leftTextColor = 4;

        public static final int CommonTitleBarView_common_leftTextSub = 5;

        public static final int CommonTitleBarView_common_leftVisible = 6;

        public static final int CommonTitleBarView_common_lineColor = 7;

        public static final int CommonTitleBarView_common_lineVisible = 8;

        public static final int CommonTitleBarView_common_rightSrc = 9;

        public static final int CommonTitleBarView_common_rightSrcSec = 10;

        public static final int CommonTitleBarView_common_rightText = 11;

        public static final int CommonTitleBarView_common_rightTextColor = 12;

        public static final int CommonTitleBarView_common_rightVisible = 13;

        public static final int CommonTitleBarView_common_sRightTextBackground = 14;

        public static final int CommonTitleBarView_common_smalltitle = 15;

        public static final int CommonTitleBarView_common_subtitle = 16;

        public static final int CommonTitleBarView_common_title = 17;

        public static final int CommonTitleBarView_common_titleColor = 18;

        public static final int CommonTitleBarView_common_whiteBar = 19;

        static {
            int[] attrs = new int[]{2130969016, 2130969017, 2130969031};
            CommonCustomEditView = attrs;
            attrs = new int[]{2130969013, 2130969033};
            CommonFormatContentView = attrs;
            attrs = new int[]{2130969020, 2130969021, 2130969032, 2130969040, 2130969042, 2130969044};
            CommonGrideImageView = attrs;
            attrs = new int[]{2130968995, 2130969023, 2130969024, 2130969025, 2130969026, 2130969027,
                    2130969028, 2130969029, 2130969030, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039,
                    2130969041, 2130969043, 2130969045, 2130969047, 2130969048, 2130969055};
            CommonTitleBarView = attrs;
        }

        private styleable() {}
    }
}
