package com.dalrevex.moduleforum;

public final class R {

    public static final class color {
        public static final int forum_crown1_bg = 2131099957;
        public static final int forum_crown2_bg = 2131099958;
        public static final int forum_crown3_bg = 2131099959;
        public static final int forum_yd_86 = 2131099960;
        public static final int forum_yd_a4 = 2131099961;
        public static final int forum_yd_b1 = 2131099962;
        public static final int forum_yd_d2 = 2131099963;
        public static final int forum_yd_golden_89 = 2131099964;
        public static final int forum_yd_golden_ce = 2131099965;
        public static final int forum_yd_golden_e2 = 2131099966;
        public static final int forum_yd_golden_e3 = 2131099967;
        public static final int forum_yd_golden_ef = 2131099968;

        private color() {
        }
    }

    public static final class drawable {
        public static final int forum_shape_investor_bg = 2131231417;
        public static final int forum_shape_investor_head_bg = 2131231418;
        public static final int forum_shape_investor_head_bg_night = 2131231419;
        public static final int forum_shape_investor_head_bg_xrn = 2131231420;
        public static final int forum_shape_investor_head_bg_ydn = 2131231421;
        public static final int forum_shape_investor_one_bg = 2131231422;
        public static final int forum_shape_investor_three_bg = 2131231423;
        public static final int forum_shape_investor_two_bg = 2131231424;

        private drawable() {
        }
    }

    private R() {
    }

    public static final class id {
        public static final int abl = 2131361813;
        public static final int all_rbtn = 2131361935;
        public static final int all_tv = 2131361939;
        public static final int article_srv = 2131361964;
        public static final int attention_rbtn = 2131361971;
        public static final int attention_tv = 2131361972;
        public static final int author_tv = 2131361980;
        public static final int avatar_cav = 2131362012;
        public static final int avatar_civ = 2131362013;
        public static final int barView = 2131362032;
        public static final int baseToolBar = 2131362036;
        public static final int bottom_cl = 2131362084;
        public static final int bottom_llc = 2131362089;
        public static final int category_ll = 2131362165;
        public static final int category_tv = 2131362166;
        public static final int cl = 2131362216;
        public static final int collection_tv = 2131362229;
        public static final int comment_select_cl = 2131362247;
        public static final int comment_title_tv = 2131362248;
        public static final int comment_tv = 2131362249;
        public static final int commnet_select_rg = 2131362250;
        public static final int contentCEdit = 2131362266;
        public static final int content_cwv = 2131362269;
        public static final int content_fcv = 2131362271;
        public static final int content_tv = 2131362276;
        public static final int count_tv = 2131362303;
        public static final int csrl = 2131362324;
        public static final int divider_view = 2131362407;
        public static final int emoji_ibtn = 2131362454;
        public static final int emoji_tab = 2131362455;
        public static final int essence_iv = 2131362473;
        public static final int first_cav = 2131362574;
        public static final int forum_add = 2131362601;
        public static final int header_adbv = 2131362656;
        public static final int header_banner = 2131362657;
        public static final int header_cav = 2131362658;
        public static final int header_civ = 2131362659;
        public static final int hot_rbtn = 2131362688;
        public static final int image_giv = 2131362710;
        public static final int investor = 2131362737;
        public static final int investor_avator_civ = 2131362738;
        public static final int investor_header_ll = 2131362739;
        public static final int investor_index_tv = 2131362740;
        public static final int investor_level_tv = 2131362741;
        public static final int investor_name_tv = 2131362742;
        public static final int investor_tv = 2131362743;
        public static final int item1 = 2131362750;
        public static final int item2 = 2131362751;
        public static final int item3 = 2131362752;
        public static final int jing_iv = 2131362816;
        public static final int level_iv = 2131362842;
        public static final int like_number_tv = 2131362845;
        public static final int like_tv = 2131362848;
        public static final int line_view = 2131362873;
        public static final int magic_indicator = 2131362965;
        public static final int more_ibtn = 2131363030;
        public static final int new_rbtn = 2131363092;
        public static final int nickname_tv = 2131363097;
        public static final int old_rbtn = 2131363151;
        public static final int one_avatar_civ = 2131363158;
        public static final int one_cv = 2131363159;
        public static final int one_iv = 2131363160;
        public static final int one_level_tv = 2131363161;
        public static final int one_name = 2131363162;
        public static final int online_tv = 2131363165;
        public static final int push_down_ibtn = 2131363343;
        public static final int push_image_ibtn = 2131363344;
        public static final int push_keyboard_ibtn = 2131363345;
        public static final int push_title_et = 2131363381;
        public static final int replyListView = 2131363479;
        public static final int reply_fcv = 2131363482;
        public static final int reply_number_tv = 2131363485;
        public static final int second_cav = 2131363601;
        public static final int soft_tv = 2131363689;
        public static final int srl = 2131363724;
        public static final int srv = 2131363725;
        public static final int sticky_iv = 2131363749;
        public static final int tab_cmi = 2131363804;
        public static final int tag_title_tv = 2131363818;
        public static final int third_cav = 2131363859;
        public static final int thread_title_tv = 2131363860;
        public static final int three_avatar_civ = 2131363862;
        public static final int three_cv = 2131363863;
        public static final int three_iv = 2131363870;
        public static final int three_level_tv = 2131363872;
        public static final int three_name = 2131363873;
        public static final int time_tv = 2131363882;
        public static final int title_tv = 2131363908;
        public static final int top_qmuill = 2131363928;
        public static final int tv_comment = 2131363991;
        public static final int tv_title = 2131364104;
        public static final int two_avatar_civ = 2131364117;
        public static final int two_cv = 2131364118;
        public static final int two_iv = 2131364119;
        public static final int two_level_tv = 2131364120;
        public static final int two_name = 2131364121;
        public static final int username_tv = 2131364174;
        public static final int viewpager = 2131364202;
        public static final int viewpager2 = 2131364203;

        private id() {
        }
    }

    public static final class layout {
        public static final int forum_activity_forum_tag_index = 2131558568;
        public static final int forum_activity_investor_layout = 2131558569;
        public static final int forum_activity_push_thread = 2131558570;
        public static final int forum_activity_thread_detail = 2131558571;
        public static final int forum_comment_bottom_layout = 2131558572;
        public static final int forum_comment_header_layout = 2131558573;
        public static final int forum_comment_reply_layout = 2131558574;
        public static final int forum_fragment_home_layout = 2131558575;
        public static final int forum_fragment_index = 2131558576;
        public static final int forum_fragment_investor_list = 2131558577;
        public static final int forum_header_comment_reply = 2131558578;
        public static final int forum_header_forum_index = 2131558579;
        public static final int forum_item_comment_layout = 2131558580;
        public static final int forum_item_comment_list = 2131558581;
        public static final int forum_item_forumlist_layout = 2131558582;
        public static final int forum_item_investor_layout = 2131558583;
        public static final int forum_item_my_post_list = 2131558584;
        public static final int forum_item_textview = 2131558585;
        public static final int forum_item_top_thread_layout = 2131558586;
        public static final int forum_thread_detail_header_layout = 2131558587;
        public static final int forumn_dialog_forum_select_bubble = 2131558588;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int icon_prefix_column = 2131689864;
        public static final int investor_one_icon = 2131689920;
        public static final int investor_three_icon = 2131689921;
        public static final int investor_two_icon = 2131689922;
        public static final int jinzhu_bg = 2131689923;
        public static final int jinzhu_bg_xr = 2131689924;
        public static final int jinzhu_bg_xrn = 2131689925;
        public static final int jinzhu_bg_yd = 2131689926;
        public static final int jinzhu_bg_ydn = 2131689927;
        public static final int jinzhu_crown1 = 2131689928;
        public static final int jinzhu_crown2 = 2131689929;
        public static final int jinzhu_crown3 = 2131689930;
        public static final int push_down_icon = 2131690086;
        public static final int push_image_icon = 2131690087;
        public static final int push_keyboard = 2131690088;
        public static final int thread_top_icon = 2131690193;

        private mipmap() {
        }
    }
}
