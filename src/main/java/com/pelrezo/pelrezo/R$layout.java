/*
 * Holds the integer resource IDs of the app's layout files, one public static final int per layout
 * name, so code can hand a compile-time constant to Android APIs that take a layout ID, such as
 * Activity.setContentView(int) or LayoutInflater.inflate(int, ViewGroup, boolean). The fields
 * share no mutable state and need no call order; the class is only a namespace for constants.
 * Names run in ASCII order and values climb by one from 2131492864 to 2131493607, so any field's
 * value equals the first ID plus its position in that sorted list. Nothing here reads or changes
 * the values; Android resolves them against the packaged resource table at run time.
 */
package com.pelrezo.pelrezo;

/**
 * The final modifier and the private constructor at the bottom leave this type with no subclasses
 * and no instances, so fields are reached statically as R$layout.name. Each field is a constant
 * variable (static, final, primitive, literal initializer), so javac copies its value into every
 * class that uses it; a changed value here only reaches callers after they are recompiled too.
 */
public final class R$layout {
    /**
     * Entry 0 of the block. In Android's resource ID format the top byte is the package, the next
     * byte the resource type and the low 16 bits the entry, so 2131492864 is 0x7F0C0000: package
     * 0x7F, type byte 0x0C shared by this whole class, entry 0x0000. Each later field adds one to
     * the entry part, which is why the offsets in the comments below are counted from this value.
     */
    public static final int _xpopup_adapter_text = 2131492864;
    /**
     * This name comes right after _xpopup_adapter_text because a name that is a prefix of another
     * sorts first; the longer name takes the next ID, 2131492865, entry 1.
     */
    public static final int _xpopup_adapter_text_match = 2131492865;
    public static final int _xpopup_attach_impl_list = 2131492866;
    public static final int _xpopup_attach_popup_view = 2131492867;
    public static final int _xpopup_bottom_impl_list = 2131492868;
    public static final int _xpopup_bottom_popup_view = 2131492869;
    public static final int _xpopup_bubble_attach_popup_view = 2131492870;
    public static final int _xpopup_center_impl_confirm = 2131492871;
    public static final int _xpopup_center_impl_list = 2131492872;
    public static final int _xpopup_center_impl_loading = 2131492873;
    public static final int _xpopup_center_popup_view = 2131492874;
    public static final int _xpopup_divider = 2131492875;
    public static final int _xpopup_drawer_popup_view = 2131492876;
    public static final int _xpopup_ext_city_picker = 2131492877;
    public static final int _xpopup_ext_common_picker = 2131492878;
    public static final int _xpopup_ext_time_picker = 2131492879;
    public static final int _xpopup_fullscreen_popup_view = 2131492880;
    public static final int _xpopup_image_viewer_popup_view = 2131492881;
    public static final int _xpopup_partshadow_popup_view = 2131492882;
    public static final int _xpopup_position_popup_view = 2131492883;
    /**
     * The 20 names that start with an underscore take entries 0 to 19, since '_' (0x5F) sorts
     * before any lowercase letter (0x61 and up). This name is therefore entry 20: 2131492864 + 20
     * = 2131492884, or 0x7F0C0014.
     */
    public static final int abc_action_bar_title_item = 2131492884;
    public static final int abc_action_bar_up_container = 2131492885;
    public static final int abc_action_menu_item_layout = 2131492886;
    public static final int abc_action_menu_layout = 2131492887;
    public static final int abc_action_mode_bar = 2131492888;
    public static final int abc_action_mode_close_item_material = 2131492889;
    public static final int abc_activity_chooser_view = 2131492890;
    public static final int abc_activity_chooser_view_list_item = 2131492891;
    public static final int abc_alert_dialog_button_bar_material = 2131492892;
    public static final int abc_alert_dialog_material = 2131492893;
    public static final int abc_alert_dialog_title_material = 2131492894;
    public static final int abc_cascading_menu_item_layout = 2131492895;
    public static final int abc_dialog_title_material = 2131492896;
    public static final int abc_expanded_menu_layout = 2131492897;
    public static final int abc_list_menu_item_checkbox = 2131492898;
    public static final int abc_list_menu_item_icon = 2131492899;
    public static final int abc_list_menu_item_layout = 2131492900;
    public static final int abc_list_menu_item_radio = 2131492901;
    public static final int abc_popup_menu_header_item_layout = 2131492902;
    public static final int abc_popup_menu_item_layout = 2131492903;
    public static final int abc_screen_content_include = 2131492904;
    public static final int abc_screen_simple = 2131492905;
    public static final int abc_screen_simple_overlay_action_mode = 2131492906;
    public static final int abc_screen_toolbar = 2131492907;
    public static final int abc_search_dropdown_item_icons_2line = 2131492908;
    public static final int abc_search_view = 2131492909;
    public static final int abc_select_dialog_material = 2131492910;
    public static final int abc_tooltip = 2131492911;
    /**
     * The abc_ names fill entries 20 through 47, so the activity_ group opens at entry 48:
     * 2131492864 + 48 = 2131492912, or 0x7F0C0030. One more abc_ name would push this ID and each
     * one after it up by one, which is why code should name the field rather than copy the number.
     */
    public static final int activity_account_security = 2131492912;
    public static final int activity_album = 2131492913;
    public static final int activity_alipay_certify = 2131492914;
    public static final int activity_audio = 2131492915;
    public static final int activity_autograph = 2131492916;
    public static final int activity_background_run_set = 2131492917;
    public static final int activity_bankcard = 2131492918;
    public static final int activity_best_partner = 2131492919;
    public static final int activity_black_list = 2131492920;
    /**
     * This name sorts before activity_center_title because, after the shared "activity_c", the
     * names first differ at 'a' versus 'e'; the trailing digit plays no part in that comparison.
     * Entry 57, value 2131492921.
     */
    public static final int activity_call_select_member2 = 2131492921;
    public static final int activity_center_title = 2131492922;
    public static final int activity_certify = 2131492923;
    public static final int activity_certify_tip = 2131492924;
    public static final int activity_charge = 2131492925;
    public static final int activity_charge_detail = 2131492926;
    public static final int activity_charge_list = 2131492927;
    public static final int activity_charge_set = 2131492928;
    public static final int activity_common_phrases = 2131492929;
    public static final int activity_common_set = 2131492930;
    public static final int activity_conversation = 2131492931;
    public static final int activity_conversation_list = 2131492932;
    public static final int activity_coupon = 2131492933;
    /**
     * activity_delisting_story precedes activity_delistingdatedetial because, after the shared
     * "activity_delisting", the underscore (0x5F) compares below 'd' (0x64). They are two separate
     * layouts with entries 70 and 71.
     */
    public static final int activity_delisting_story = 2131492934;
    public static final int activity_delistingdatedetial = 2131492935;
    public static final int activity_earning_detail = 2131492936;
    public static final int activity_endisable_service = 2131492937;
    public static final int activity_exchange_crystal = 2131492938;
    public static final int activity_exchange_crystal_list = 2131492939;
    public static final int activity_expend_detail = 2131492940;
    public static final int activity_expend_list = 2131492941;
    public static final int activity_face_loading = 2131492942;
    public static final int activity_free_gold_coins = 2131492943;
    public static final int activity_gpvideoplayer = 2131492944;
    public static final int activity_greeting = 2131492945;
    public static final int activity_guard_list = 2131492946;
    public static final int activity_guide = 2131492947;
    public static final int activity_id_card_certify = 2131492948;
    public static final int activity_image_preview_photo = 2131492949;
    public static final int activity_income_info = 2131492950;
    public static final int activity_income_info_detail = 2131492951;
    public static final int activity_increase_phrases = 2131492952;
    public static final int activity_info_edit = 2131492953;
    public static final int activity_info_entry = 2131492954;
    public static final int activity_invite = 2131492955;
    public static final int activity_junit_test = 2131492956;
    public static final int activity_like = 2131492957;
    public static final int activity_live_main = 2131492958;
    /**
     * Referenced by exactly this spelling. It falls between activity_live_main and
     * activity_login_phone because "ln" sorts between "li" and "lo". Entry 95, value 2131492959.
     */
    public static final int activity_lncome_statement = 2131492959;
    public static final int activity_login_phone = 2131492960;
    public static final int activity_login_pwd = 2131492961;
    public static final int activity_login_swipe = 2131492962;
    public static final int activity_login_wx = 2131492963;
    /**
     * activity_main is entry 100: 2131492864 + 100 = 2131492964, hex 0x7F0C0064. Any field can be
     * checked the same way: subtracting 2131492864 gives its position in the sorted name list.
     */
    public static final int activity_main = 2131492964;
    public static final int activity_messagenotification = 2131492965;
    public static final int activity_mfr_message = 2131492966;
    public static final int activity_moment = 2131492967;
    public static final int activity_new_friend = 2131492968;
    public static final int activity_new_message_setting = 2131492969;
    public static final int activity_ocr_guide = 2131492970;
    public static final int activity_ocr_guide_face = 2131492971;
    public static final int activity_ocr_take_photo = 2131492972;
    public static final int activity_online = 2131492973;
    public static final int activity_personal_detail = 2131492974;
    public static final int activity_phone_certify = 2131492975;
    public static final int activity_photo_preview = 2131492976;
    public static final int activity_photo_previews = 2131492977;
    public static final int activity_post_moment = 2131492978;
    public static final int activity_privacy_set = 2131492979;
    public static final int activity_publish_search = 2131492980;
    public static final int activity_random_match = 2131492981;
    public static final int activity_real_certify = 2131492982;
    public static final int activity_real_certify_again = 2131492983;
    public static final int activity_report = 2131492984;
    public static final int activity_rule_like = 2131492985;
    public static final int activity_select_data = 2131492986;
    public static final int activity_set_wechat = 2131492987;
    public static final int activity_setting = 2131492988;
    public static final int activity_setting_contact_us = 2131492989;
    public static final int activity_short_video = 2131492990;
    public static final int activity_show_photo = 2131492991;
    public static final int activity_show_video = 2131492992;
    /**
     * activity_sms_verify and activity_sms_verify_v2 have separate IDs, 2131492993 and 2131492994.
     * The shorter name comes first as a prefix of the longer one, and passing one ID never loads
     * the other layout.
     */
    public static final int activity_sms_verify = 2131492993;
    public static final int activity_sms_verify_v2 = 2131492994;
    public static final int activity_system_message = 2131492995;
    public static final int activity_task_center = 2131492996;
    public static final int activity_toyger = 2131492997;
    public static final int activity_valentines_day = 2131492998;
    public static final int activity_video_busy = 2131492999;
    public static final int activity_video_play = 2131493000;
    public static final int activity_video_plays = 2131493001;
    public static final int activity_voice_signature = 2131493002;
    public static final int activity_webview = 2131493003;
    public static final int activity_wechat_number = 2131493004;
    public static final int activity_welcome = 2131493005;
    public static final int activity_withdraw = 2131493006;
    public static final int activity_withdrawal_new = 2131493007;
    /**
     * activity_zheng_hun and activity_zhenghun differ by one underscore yet are two separate
     * constants. The underscore version sorts first ('_' below 'h') and gets entry 144,
     * 2131493008; the other gets entry 145, 2131493009. Code has to use the exact name of the
     * layout it wants.
     */
    public static final int activity_zheng_hun = 2131493008;
    public static final int activity_zhenghun = 2131493009;
    /**
     * With the 98 activity_ names on entries 48 to 145, auto_list_item lands on entry 146,
     * 2131493010 (0x7F0C0092). Because "au" sorts after "ac", no activity_ name can fall past this
     * point.
     */
    public static final int auto_list_item = 2131493010;
    public static final int banner = 2131493011;
    /**
     * bga_ names follow banner because "bg" sorts after "ba". Inside the group, the
     * bga_baseadapter_ names come before the bga_pp_ names ('b' before 'p'), which puts this one
     * at entry 148, 2131493012.
     */
    public static final int bga_baseadapter_empty_view = 2131493012;
    public static final int bga_baseadapter_item_databinding_dummy = 2131493013;
    public static final int bga_pp_activity_photo_picker = 2131493014;
    public static final int bga_pp_activity_photo_picker_preview = 2131493015;
    public static final int bga_pp_activity_photo_preview = 2131493016;
    public static final int bga_pp_al_photo_picker = 2131493017;
    public static final int bga_pp_al_photo_picker_preview = 2131493018;
    public static final int bga_pp_al_photo_preview = 2131493019;
    public static final int bga_pp_dialog_loading = 2131493020;
    public static final int bga_pp_item_nine_photo = 2131493021;
    public static final int bga_pp_item_photo_camera = 2131493022;
    public static final int bga_pp_item_photo_folder = 2131493023;
    public static final int bga_pp_item_photo_picker = 2131493024;
    public static final int bga_pp_pw_photo_folder = 2131493025;
    public static final int bga_pp_toolbar_viewstub = 2131493026;
    public static final int bridge_container = 2131493027;
    public static final int brvah_quick_view_load_more = 2131493028;
    public static final int callkit_actionbar_option_text_layout = 2131493029;
    public static final int callkit_conference_search_top_layout = 2131493030;
    public static final int callkit_multivideo_gaussianblur = 2131493031;
    public static final int callkit_rc_voip_activity_select_member = 2131493032;
    public static final int callkit_rc_voip_activity_select_member_layout = 2131493033;
    public static final int callkit_view_search_bar_layout = 2131493034;
    /**
     * This name comes before common_title because after "comm" the underscore (0x5F) is lower than
     * 'o' (0x6F). Entry 171, value 2131493035.
     */
    public static final int comm_alert_layout = 2131493035;
    /**
     * common_title, common_title2 and common_title3 take consecutive entries 172, 173 and 174. The
     * bare name is first as the prefix of the other two, and the digits then order '2' before '3'.
     */
    public static final int common_title = 2131493036;
    public static final int common_title2 = 2131493037;
    public static final int common_title3 = 2131493038;
    public static final int common_toolbar_bar = 2131493039;
    public static final int confirm_picker_header = 2131493040;
    public static final int contact_item = 2131493041;
    public static final int custom_dialog = 2131493042;
    public static final int custom_notification = 2131493043;
    public static final int custom_text_message_item = 2131493044;
    public static final int custom_toast_view = 2131493045;
    /**
     * The fourteen custom_video_player_ names run from entry 182 to 195 in letter order of their
     * endings. For example, custom_video_player_once_live (entry 192) follows
     * custom_video_player_loading (entry 191) because 'o' comes after 'l'.
     */
    public static final int custom_video_player_bottom = 2131493046;
    public static final int custom_video_player_change_brightness = 2131493047;
    public static final int custom_video_player_change_position = 2131493048;
    public static final int custom_video_player_change_volume = 2131493049;
    public static final int custom_video_player_completed = 2131493050;
    public static final int custom_video_player_error = 2131493051;
    public static final int custom_video_player_float = 2131493052;
    public static final int custom_video_player_gesture = 2131493053;
    public static final int custom_video_player_live = 2131493054;
    public static final int custom_video_player_loading = 2131493055;
    public static final int custom_video_player_once_live = 2131493056;
    public static final int custom_video_player_prepare = 2131493057;
    public static final int custom_video_player_standard = 2131493058;
    public static final int custom_video_player_top = 2131493059;
    public static final int custom_view_guide = 2131493060;
    public static final int design_bottom_navigation_item = 2131493061;
    public static final int design_bottom_sheet_dialog = 2131493062;
    public static final int design_layout_snackbar = 2131493063;
    public static final int design_layout_snackbar_include = 2131493064;
    public static final int design_layout_tab_icon = 2131493065;
    public static final int design_layout_tab_text = 2131493066;
    public static final int design_menu_item_action_area = 2131493067;
    public static final int design_navigation_item = 2131493068;
    public static final int design_navigation_item_header = 2131493069;
    public static final int design_navigation_item_separator = 2131493070;
    public static final int design_navigation_item_subheader = 2131493071;
    public static final int design_navigation_menu = 2131493072;
    public static final int design_navigation_menu_item = 2131493073;
    public static final int design_text_input_end_icon = 2131493074;
    public static final int design_text_input_start_icon = 2131493075;
    /**
     * dialog_base opens the dialog_ group at entry 212, or 0xD4. Each group continues the count of
     * the one before, so no gap in the values marks where one prefix ends and the next begins.
     */
    public static final int dialog_base = 2131493076;
    public static final int dialog_confirm = 2131493077;
    public static final int dialog_not_track_face = 2131493078;
    public static final int dialog_prompt = 2131493079;
    public static final int dialog_toast_live_photo = 2131493080;
    public static final int dialog_update_version = 2131493081;
    public static final int exo_list_divider = 2131493082;
    public static final int exo_playback_control_view = 2131493083;
    public static final int exo_player_control_view = 2131493084;
    public static final int exo_player_view = 2131493085;
    public static final int exo_simple_player_view = 2131493086;
    public static final int exo_track_selection_dialog = 2131493087;
    public static final int feng_jin_feng = 2131493088;
    public static final int feng_pay_jinbi_gif_pop = 2131493089;
    public static final int feng_pay_jinbi_pop = 2131493090;
    public static final int feng_pay_jinbi_tixing_pop = 2131493091;
    /**
     * fragment_home (entry 237) and fragment_home_new (entry 238) are distinct IDs, as are
     * fragment_message and fragment_message_new. In each pair the bare name comes first as the
     * prefix.
     */
    public static final int fragment_base_info = 2131493092;
    public static final int fragment_call_log = 2131493093;
    public static final int fragment_charge_list = 2131493094;
    public static final int fragment_close_friends = 2131493095;
    public static final int fragment_contact = 2131493096;
    public static final int fragment_delisting_date = 2131493097;
    public static final int fragment_excellent = 2131493098;
    public static final int fragment_friend = 2131493099;
    public static final int fragment_gift_play = 2131493100;
    public static final int fragment_home = 2131493101;
    public static final int fragment_home_new = 2131493102;
    public static final int fragment_image_photo_layout = 2131493103;
    public static final int fragment_interact = 2131493104;
    public static final int fragment_like = 2131493105;
    public static final int fragment_looked_me = 2131493106;
    public static final int fragment_message = 2131493107;
    public static final int fragment_message_new = 2131493108;
    public static final int fragment_mine = 2131493109;
    public static final int fragment_mission = 2131493110;
    public static final int fragment_moment = 2131493111;
    public static final int fragment_msg_fri = 2131493112;
    public static final int fragment_nearby = 2131493113;
    public static final int fragment_new_friend = 2131493114;
    public static final int fragment_person_video = 2131493115;
    public static final int fragment_plaza = 2131493116;
    public static final int fragment_popup_audio = 2131493117;
    public static final int fragment_recommend = 2131493118;
    public static final int fragment_square = 2131493119;
    /**
     * Entry 256, value 2131493120 or 0x7F0C0100, the first ID whose entry part needs more than one
     * byte. The entry field is 16 bits wide, so the count carries on into the next hex digit
     * without changing the type byte.
     */
    public static final int fragment_video_play = 2131493120;
    /**
     * 'h' sorts between 'f' and 'i', so this single hms_ name sits alone between the fragment_ and
     * item_ groups, at entry 257.
     */
    public static final int hms_download_progress = 2131493121;
    /**
     * The item_ names take 65 consecutive entries, 258 to 322, from this name at 2131493122 to
     * item_withdraw_list at 2131493186.
     */
    public static final int item_address_list = 2131493122;
    public static final int item_album_list = 2131493123;
    public static final int item_album_small = 2131493124;
    public static final int item_basic_info_list = 2131493125;
    public static final int item_big_image_grid_list = 2131493126;
    public static final int item_black_list = 2131493127;
    public static final int item_bonus_list = 2131493128;
    public static final int item_breakthrough_list = 2131493129;
    public static final int item_breakthrough_reward = 2131493130;
    public static final int item_call_log = 2131493131;
    public static final int item_charge_list = 2131493132;
    public static final int item_contact_list = 2131493133;
    public static final int item_coupon = 2131493134;
    public static final int item_cover_edit = 2131493135;
    public static final int item_cover_list = 2131493136;
    public static final int item_earning_date = 2131493137;
    public static final int item_earning_list = 2131493138;
    public static final int item_earning_type = 2131493139;
    public static final int item_exchange_list = 2131493140;
    public static final int item_expend_list = 2131493141;
    public static final int item_free_gold_coins = 2131493142;
    public static final int item_friend_circle_list = 2131493143;
    public static final int item_gift_popup_list = 2131493144;
    public static final int item_goods_diamond_list = 2131493145;
    public static final int item_greet_popup_list = 2131493146;
    public static final int item_greeting_list = 2131493147;
    public static final int item_guard_list = 2131493148;
    public static final int item_image_grid_list = 2131493149;
    public static final int item_interact = 2131493150;
    public static final int item_invite_list = 2131493151;
    public static final int item_like_list = 2131493152;
    public static final int item_look_list = 2131493153;
    public static final int item_main_tab = 2131493154;
    public static final int item_match_avatar = 2131493155;
    public static final int item_media = 2131493156;
    public static final int item_message_list = 2131493157;
    public static final int item_message_notification = 2131493158;
    public static final int item_mission_list = 2131493159;
    public static final int item_moment_footer = 2131493160;
    public static final int item_moment_list = 2131493161;
    public static final int item_moment_list_new = 2131493162;
    public static final int item_new_bonus_list = 2131493163;
    public static final int item_new_friend_list = 2131493164;
    public static final int item_online = 2131493165;
    public static final int item_photo_list = 2131493166;
    public static final int item_plaza_list = 2131493167;
    public static final int item_post_moment_list = 2131493168;
    public static final int item_recommend_list = 2131493169;
    public static final int item_recy_delisting_data = 2131493170;
    public static final int item_recycle_banner = 2131493171;
    public static final int item_recycle_common_phrases = 2131493172;
    public static final int item_recycle_days = 2131493173;
    public static final int item_send_love_popup = 2131493174;
    public static final int item_short_video_edit = 2131493175;
    public static final int item_short_video_list = 2131493176;
    public static final int item_square = 2131493177;
    public static final int item_suggest_list = 2131493178;
    public static final int item_suggest_male_list = 2131493179;
    public static final int item_suggest_popup_list = 2131493180;
    public static final int item_system_message_list = 2131493181;
    /**
     * Referenced by exactly this spelling. It sorts after item_system_message_list because 't'
     * follows 's'. Entry 318, value 2131493182.
     */
    public static final int item_task_centenr = 2131493182;
    public static final int item_today_fate_popup_list = 2131493183;
    public static final int item_upload_popup_list = 2131493184;
    public static final int item_video_grid_list = 2131493185;
    public static final int item_withdraw_list = 2131493186;
    /**
     * "lay_" comes before "layout_" because '_' (0x5F) sorts below 'o' (0x6F). This makes this
     * name entry 323, 2131493187, just ahead of layout_animo_control at entry 324.
     */
    public static final int lay_open_notify_banner = 2131493187;
    /**
     * layout_animo_control (entry 324) and layout_control_animo (entry 330) hold the same words in
     * a different order and are two distinct IDs. The avatar, body_beauty, face_beauty and
     * hair_beauty pairs in this group follow the same pattern.
     */
    public static final int layout_animo_control = 2131493188;
    public static final int layout_avatar_control = 2131493189;
    public static final int layout_bg_seg_green_control = 2131493190;
    public static final int layout_body_beauty_control = 2131493191;
    public static final int layout_bsg_anchor = 2131493192;
    public static final int layout_common_popup_more = 2131493193;
    public static final int layout_control_animo = 2131493194;
    public static final int layout_control_avatar = 2131493195;
    public static final int layout_control_body_beauty = 2131493196;
    public static final int layout_control_bsg = 2131493197;
    public static final int layout_control_face_beauty = 2131493198;
    public static final int layout_control_fine_sticker = 2131493199;
    public static final int layout_control_hair_beauty = 2131493200;
    public static final int layout_control_light_makeup = 2131493201;
    public static final int layout_control_makeup = 2131493202;
    public static final int layout_control_music_filter = 2131493203;
    public static final int layout_control_prop = 2131493204;
    public static final int layout_control_prop_custom = 2131493205;
    public static final int layout_effect_control = 2131493206;
    public static final int layout_face_beauty_control = 2131493207;
    public static final int layout_fine_sticker = 2131493208;
    public static final int layout_hair_beauty_control = 2131493209;
    public static final int layout_light_makeup = 2131493210;
    public static final int layout_loading = 2131493211;
    public static final int layout_loading2 = 2131493212;
    public static final int layout_make_up_control = 2131493213;
    public static final int layout_shanyan_dialog_privacy = 2131493214;
    public static final int layout_shanyan_dialog_privacy_land = 2131493215;
    public static final int layout_shanyan_loading_item = 2131493216;
    public static final int layout_shanyan_login = 2131493217;
    public static final int layout_shanyan_navigationbar_item = 2131493218;
    public static final int layout_shanyan_privacy = 2131493219;
    public static final int layout_shanyan_privacy_item = 2131493220;
    /**
     * layout_tab is entry 357, and its five suffixed forms follow in letter order of the suffix:
     * _bottom, _left, _right, _segment and _top take entries 358 to 362.
     */
    public static final int layout_tab = 2131493221;
    public static final int layout_tab_bottom = 2131493222;
    public static final int layout_tab_left = 2131493223;
    public static final int layout_tab_right = 2131493224;
    public static final int layout_tab_segment = 2131493225;
    public static final int layout_tab_top = 2131493226;
    /**
     * list_item_control_title (entry 367) precedes list_item_control_title_image_circle (entry
     * 368) as its prefix. list_item_poster (entry 370) follows the control names because 'p' comes
     * after 'c'.
     */
    public static final int list_item_control_colorful_circle = 2131493227;
    public static final int list_item_control_fine_sticker = 2131493228;
    public static final int list_item_control_image_circle = 2131493229;
    public static final int list_item_control_image_square = 2131493230;
    public static final int list_item_control_title = 2131493231;
    public static final int list_item_control_title_image_circle = 2131493232;
    public static final int list_item_control_title_image_square = 2131493233;
    public static final int list_item_poster = 2131493234;
    public static final int login_btn_cover = 2131493235;
    public static final int login_other_cus_b = 2131493236;
    public static final int login_other_login_item_g = 2131493237;
    /**
     * The material_ names (entries 374 to 387) sort ahead of the mtrl_ names (388 onward) because
     * their second letters are 'a' and 't'.
     */
    public static final int material_chip_input_combo = 2131493238;
    public static final int material_clock_display = 2131493239;
    public static final int material_clock_display_divider = 2131493240;
    public static final int material_clock_period_toggle = 2131493241;
    public static final int material_clock_period_toggle_land = 2131493242;
    public static final int material_clockface_textview = 2131493243;
    public static final int material_clockface_view = 2131493244;
    public static final int material_radial_view_group = 2131493245;
    public static final int material_textinput_timepicker = 2131493246;
    public static final int material_time_chip = 2131493247;
    public static final int material_time_input = 2131493248;
    public static final int material_timepicker = 2131493249;
    public static final int material_timepicker_dialog = 2131493250;
    public static final int material_timepicker_textinput_display = 2131493251;
    /**
     * This name is entry 388. The mtrl_calendar_ and mtrl_picker_ names follow alphabetically,
     * ending with mtrl_picker_text_input_date_range at entry 415.
     */
    public static final int mtrl_alert_dialog = 2131493252;
    public static final int mtrl_alert_dialog_actions = 2131493253;
    public static final int mtrl_alert_dialog_title = 2131493254;
    public static final int mtrl_alert_select_dialog_item = 2131493255;
    public static final int mtrl_alert_select_dialog_multichoice = 2131493256;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131493257;
    public static final int mtrl_calendar_day = 2131493258;
    public static final int mtrl_calendar_day_of_week = 2131493259;
    public static final int mtrl_calendar_days_of_week = 2131493260;
    public static final int mtrl_calendar_horizontal = 2131493261;
    public static final int mtrl_calendar_month = 2131493262;
    public static final int mtrl_calendar_month_labeled = 2131493263;
    public static final int mtrl_calendar_month_navigation = 2131493264;
    public static final int mtrl_calendar_months = 2131493265;
    public static final int mtrl_calendar_vertical = 2131493266;
    public static final int mtrl_calendar_year = 2131493267;
    public static final int mtrl_layout_snackbar = 2131493268;
    public static final int mtrl_layout_snackbar_include = 2131493269;
    public static final int mtrl_picker_actions = 2131493270;
    public static final int mtrl_picker_dialog = 2131493271;
    public static final int mtrl_picker_fullscreen = 2131493272;
    public static final int mtrl_picker_header_dialog = 2131493273;
    public static final int mtrl_picker_header_fullscreen = 2131493274;
    public static final int mtrl_picker_header_selection_text = 2131493275;
    public static final int mtrl_picker_header_title_text = 2131493276;
    public static final int mtrl_picker_header_toggle = 2131493277;
    public static final int mtrl_picker_text_input_date = 2131493278;
    public static final int mtrl_picker_text_input_date_range = 2131493279;
    /**
     * Entry 416, or 0x7F0C01A0. notification_action_tombstone follows at 0x7F0C01A1 under the
     * prefix rule, and the notification_template_ names come after both because 't' is after 'a'.
     */
    public static final int notification_action = 2131493280;
    public static final int notification_action_tombstone = 2131493281;
    public static final int notification_media_action = 2131493282;
    public static final int notification_media_cancel_action = 2131493283;
    public static final int notification_template_big_media = 2131493284;
    public static final int notification_template_big_media_custom = 2131493285;
    public static final int notification_template_big_media_narrow = 2131493286;
    public static final int notification_template_big_media_narrow_custom = 2131493287;
    public static final int notification_template_custom_big = 2131493288;
    public static final int notification_template_icon_group = 2131493289;
    public static final int notification_template_lines_media = 2131493290;
    public static final int notification_template_media = 2131493291;
    public static final int notification_template_media_custom = 2131493292;
    public static final int notification_template_part_chronometer = 2131493293;
    public static final int notification_template_part_time = 2131493294;
    /**
     * The ocr_ group spans entries 431 to 438. ocr_section_take_photo_require comes last because
     * "take" sorts after "layout" ('t' after 'l').
     */
    public static final int ocr_section_layout_action_bar = 2131493295;
    public static final int ocr_section_layout_idcard_infos = 2131493296;
    public static final int ocr_section_layout_identity_error = 2131493297;
    public static final int ocr_section_layout_identity_net_error = 2131493298;
    public static final int ocr_section_layout_loading = 2131493299;
    public static final int ocr_section_layout_photo = 2131493300;
    public static final int ocr_section_layout_stage = 2131493301;
    public static final int ocr_section_take_photo_require = 2131493302;
    /**
     * old_ follows ocr_ because 'l' comes after 'c'. This name is entry 439. old_video_player
     * (entry 440) comes before old_video_player_bottom (entry 441) as its prefix.
     */
    public static final int old_video_clarity = 2131493303;
    public static final int old_video_player = 2131493304;
    public static final int old_video_player_bottom = 2131493305;
    public static final int old_video_player_completed = 2131493306;
    public static final int old_video_player_error = 2131493307;
    public static final int old_video_player_line = 2131493308;
    public static final int old_video_player_top = 2131493309;
    public static final int old_view_window_dialog = 2131493310;
    /**
     * The picture_ layouts here (entries 447 to 471) and the rc_picture_ layouts further down have
     * separate IDs even where the rest of the name matches: picture_selector is entry 465 and
     * rc_picture_selector is entry 640.
     */
    public static final int picture_activity_external_preview = 2131493311;
    public static final int picture_activity_video_play = 2131493312;
    public static final int picture_album_folder_item = 2131493313;
    public static final int picture_alert_dialog = 2131493314;
    public static final int picture_audio_dialog = 2131493315;
    public static final int picture_bottom_bar = 2131493316;
    public static final int picture_camera_view = 2131493317;
    public static final int picture_custom_camera = 2131493318;
    public static final int picture_dialog_camera_selected = 2131493319;
    public static final int picture_empty = 2131493320;
    public static final int picture_image_grid_item = 2131493321;
    public static final int picture_image_preview = 2131493322;
    public static final int picture_item_camera = 2131493323;
    public static final int picture_new_bottom_bar = 2131493324;
    public static final int picture_new_title_bar = 2131493325;
    public static final int picture_play_audio = 2131493326;
    public static final int picture_preview = 2131493327;
    public static final int picture_prompt_dialog = 2131493328;
    public static final int picture_selector = 2131493329;
    public static final int picture_title_bar = 2131493330;
    public static final int picture_wechat_preview_gallery = 2131493331;
    public static final int picture_wechat_style_preview = 2131493332;
    public static final int picture_wechat_style_selector = 2131493333;
    public static final int picture_wind_base_dialog = 2131493334;
    public static final int picture_window_folder = 2131493335;
    /**
     * pop_attendance (entry 472) and pop_attendance_double (entry 473) come before
     * popup_add_friend (entry 474) because after "pop" the underscore ranks below 'u'.
     */
    public static final int pop_attendance = 2131493336;
    public static final int pop_attendance_double = 2131493337;
    public static final int popup_add_friend = 2131493338;
    public static final int popup_award = 2131493339;
    public static final int popup_base_tips_one = 2131493340;
    public static final int popup_busy = 2131493341;
    public static final int popup_certify = 2131493342;
    public static final int popup_chat_intimacy = 2131493343;
    public static final int popup_comment = 2131493344;
    public static final int popup_common = 2131493345;
    public static final int popup_confirm = 2131493346;
    public static final int popup_contact_kefu = 2131493347;
    public static final int popup_countdown_tip = 2131493348;
    public static final int popup_customs_clearance_instructions = 2131493349;
    public static final int popup_dual_face = 2131493350;
    public static final int popup_earning_date = 2131493351;
    public static final int popup_earning_type = 2131493352;
    public static final int popup_error = 2131493353;
    public static final int popup_exchange = 2131493354;
    public static final int popup_exit = 2131493355;
    public static final int popup_face_check = 2131493356;
    public static final int popup_face_check_tip = 2131493357;
    public static final int popup_fate_matching = 2131493358;
    public static final int popup_gift = 2131493359;
    public static final int popup_gift_animation = 2131493360;
    public static final int popup_greet = 2131493361;
    public static final int popup_info_completion = 2131493362;
    public static final int popup_input = 2131493363;
    public static final int popup_intimacy_value_setting = 2131493364;
    public static final int popup_invitation_code = 2131493365;
    public static final int popup_invite = 2131493366;
    public static final int popup_lottery_result = 2131493367;
    public static final int popup_new_withdraw = 2131493368;
    public static final int popup_not_greet = 2131493369;
    public static final int popup_notice = 2131493370;
    public static final int popup_notify = 2131493371;
    public static final int popup_pay = 2131493372;
    public static final int popup_pay_count_down = 2131493373;
    public static final int popup_pay_select = 2131493374;
    public static final int popup_permission_bottom = 2131493375;
    public static final int popup_permission_center = 2131493376;
    public static final int popup_permission_center_tips = 2131493377;
    public static final int popup_permission_disabled = 2131493378;
    public static final int popup_phone_login = 2131493379;
    /**
     * popup_poupon_rule and popup_protoclo are referenced by exactly these spellings. They sort
     * between popup_phone_login and popup_real_certify, at entries 516 and 517.
     */
    public static final int popup_poupon_rule = 2131493380;
    public static final int popup_protoclo = 2131493381;
    public static final int popup_real_certify = 2131493382;
    public static final int popup_red_packet = 2131493383;
    public static final int popup_rules_activity = 2131493384;
    public static final int popup_send_love = 2131493385;
    public static final int popup_send_love_one = 2131493386;
    public static final int popup_send_media = 2131493387;
    public static final int popup_simple = 2131493388;
    public static final int popup_suggest = 2131493389;
    public static final int popup_tip = 2131493390;
    public static final int popup_today_fate = 2131493391;
    public static final int popup_turntable = 2131493392;
    /**
     * popup_upload (529), popup_upload2 (530) and popup_upload_avatar (531): '2' (0x32) sorts
     * below '_' (0x5F), so the numbered variant lands between the bare name and the
     * underscore-suffixed one.
     */
    public static final int popup_upload = 2131493393;
    public static final int popup_upload2 = 2131493394;
    public static final int popup_upload_avatar = 2131493395;
    public static final int popup_video_evaluate = 2131493396;
    public static final int popup_view_wechat = 2131493397;
    public static final int popup_view_wechat_one = 2131493398;
    public static final int popup_webview = 2131493399;
    public static final int popup_wechat_setting = 2131493400;
    public static final int popup_withdraw = 2131493401;
    public static final int popup_withdrawal_tips = 2131493402;
    public static final int privacy_tip = 2131493403;
    public static final int public_divider_line = 2131493404;
    public static final int public_search = 2131493405;
    /**
     * The rc_ names form the largest run in this class, 140 entries from this name at 2131493406
     * (entry 542) to rc_widget_setting_item at 2131493545 (entry 681).
     */
    public static final int rc_ac_file_download = 2131493406;
    public static final int rc_ac_file_preview_content = 2131493407;
    public static final int rc_ac_webview = 2131493408;
    public static final int rc_activity_forward_select = 2131493409;
    public static final int rc_base_activity = 2131493410;
    public static final int rc_base_activity_layout = 2131493411;
    public static final int rc_call_missed_message = 2131493412;
    public static final int rc_chat_reminder = 2131493413;
    public static final int rc_combine_webview = 2131493414;
    /**
     * rc_conversation_activity (entry 551) and activity_conversation (entry 67) use the same words
     * in a different order and resolve to different layouts.
     */
    public static final int rc_conversation_activity = 2131493415;
    public static final int rc_conversation_fragment = 2131493416;
    public static final int rc_conversationlist_activity = 2131493417;
    public static final int rc_conversationlist_empty_view = 2131493418;
    public static final int rc_conversationlist_fragment = 2131493419;
    public static final int rc_conversationlist_item = 2131493420;
    public static final int rc_conversationlist_notice_view = 2131493421;
    public static final int rc_cs_alert_human_evaluation = 2131493422;
    public static final int rc_cs_alert_robot_evaluation = 2131493423;
    public static final int rc_cs_alert_warning = 2131493424;
    public static final int rc_cs_evaluate = 2131493425;
    public static final int rc_cs_item_single_choice = 2131493426;
    public static final int rc_cs_leave_message = 2131493427;
    public static final int rc_cs_single_choice_layout = 2131493428;
    public static final int rc_destruct_input_panel = 2131493429;
    public static final int rc_dialog_bottom = 2131493430;
    public static final int rc_dialog_bottom_select = 2131493431;
    public static final int rc_dialog_destruct_hint = 2131493432;
    public static final int rc_dialog_destruct_image = 2131493433;
    public static final int rc_dialog_popup_options = 2131493434;
    public static final int rc_dialog_popup_options_item = 2131493435;
    public static final int rc_dialog_popup_prompt = 2131493436;
    public static final int rc_dialog_popup_prompt_warning = 2131493437;
    public static final int rc_ext_emoji_grid_view = 2131493438;
    public static final int rc_ext_emoji_item = 2131493439;
    public static final int rc_ext_emoji_pager = 2131493440;
    public static final int rc_ext_emoticon_pager_item = 2131493441;
    public static final int rc_ext_emoticon_tab_container = 2131493442;
    public static final int rc_ext_emoticon_tab_item = 2131493443;
    public static final int rc_ext_indicator = 2131493444;
    public static final int rc_ext_menu_item = 2131493445;
    public static final int rc_ext_plugin_grid_view = 2131493446;
    public static final int rc_ext_plugin_item = 2131493447;
    public static final int rc_ext_plugin_pager = 2131493448;
    public static final int rc_ext_public_service_menu = 2131493449;
    public static final int rc_ext_quick_reply_icon = 2131493450;
    public static final int rc_ext_quick_reply_list = 2131493451;
    public static final int rc_ext_quick_reply_list_item = 2131493452;
    public static final int rc_ext_sub_menu_container = 2131493453;
    public static final int rc_ext_sub_menu_item = 2131493454;
    public static final int rc_extension_board = 2131493455;
    public static final int rc_extension_input_panel = 2131493456;
    public static final int rc_fr_image = 2131493457;
    public static final int rc_fr_photo = 2131493458;
    public static final int rc_fr_public_service_inf = 2131493459;
    public static final int rc_fr_public_service_sub_list = 2131493460;
    public static final int rc_gif_preview = 2131493461;
    public static final int rc_gift_custom_message = 2131493462;
    public static final int rc_image_message_item = 2131493463;
    public static final int rc_interactive_message = 2131493464;
    public static final int rc_item_combine_message = 2131493465;
    public static final int rc_item_destruct_hq_voice_message = 2131493466;
    public static final int rc_item_destruct_image_message = 2131493467;
    public static final int rc_item_destruct_sight_message = 2131493468;
    public static final int rc_item_destruct_text_message = 2131493469;
    public static final int rc_item_destruct_voice_message = 2131493470;
    public static final int rc_item_file_message = 2131493471;
    public static final int rc_item_gif_message = 2131493472;
    public static final int rc_item_group_information_notification_message = 2131493473;
    public static final int rc_item_hq_voice_message = 2131493474;
    public static final int rc_item_information_notification_message = 2131493475;
    public static final int rc_item_location_message = 2131493476;
    public static final int rc_item_new_message_divider = 2131493477;
    public static final int rc_item_public_service_list = 2131493478;
    public static final int rc_item_public_service_message = 2131493479;
    public static final int rc_item_public_service_multi_rich_content_message = 2131493480;
    public static final int rc_item_public_service_rich_content_message = 2131493481;
    public static final int rc_item_reference_message = 2131493482;
    public static final int rc_item_rich_content_message = 2131493483;
    public static final int rc_item_sight_message = 2131493484;
    public static final int rc_item_voice_message = 2131493485;
    public static final int rc_keyboard_popupwindow = 2131493486;
    public static final int rc_listitem_forward_select_member = 2131493487;
    public static final int rc_look_home_page = 2131493488;
    public static final int rc_mention_list_item = 2131493489;
    public static final int rc_mention_select_activity = 2131493490;
    public static final int rc_message_item = 2131493491;
    public static final int rc_more_input_panel = 2131493492;
    public static final int rc_notification_message_item = 2131493493;
    public static final int rc_null_real_name_authentication = 2131493494;
    public static final int rc_picture_activity_video_play = 2131493495;
    public static final int rc_picture_album_folder_item = 2131493496;
    public static final int rc_picture_alert_dialog = 2131493497;
    public static final int rc_picture_camera_pop_layout = 2131493498;
    public static final int rc_picture_empty = 2131493499;
    public static final int rc_picture_image_grid_item = 2131493500;
    public static final int rc_picture_image_preview = 2131493501;
    public static final int rc_picture_item_camera = 2131493502;
    public static final int rc_picture_preview = 2131493503;
    public static final int rc_picture_selector = 2131493504;
    /**
     * The trailing "_xml" is part of the field name, so references must include it. Entry 641,
     * value 2131493505.
     */
    public static final int rc_picture_wind_base_dialog_xml = 2131493505;
    public static final int rc_picture_window_folder = 2131493506;
    public static final int rc_real_name_authentication = 2131493507;
    public static final int rc_real_virtual_message = 2131493508;
    public static final int rc_reference_ext_attach_view = 2131493509;
    public static final int rc_reference_popupwindow = 2131493510;
    public static final int rc_refresh_header = 2131493511;
    public static final int rc_remind_message = 2131493512;
    public static final int rc_share_location_message = 2131493513;
    public static final int rc_subconversationlist_activity = 2131493514;
    public static final int rc_text_message_item = 2131493515;
    public static final int rc_title_bar = 2131493516;
    public static final int rc_translate_text_message_item = 2131493517;
    /**
     * rc_valentines_day (entry 654) and activity_valentines_day (entry 134) are separate IDs;
     * sharing a name ending does not link them.
     */
    public static final int rc_valentines_day = 2131493518;
    public static final int rc_voice_record_popup = 2131493519;
    public static final int rc_voip_ac_muti_audio = 2131493520;
    public static final int rc_voip_activity_select_member = 2131493521;
    public static final int rc_voip_activity_single_call = 2131493522;
    public static final int rc_voip_audio_call_user_info = 2131493523;
    public static final int rc_voip_audio_call_user_info_incoming = 2131493524;
    public static final int rc_voip_call_bottom_connected_button_layout = 2131493525;
    public static final int rc_voip_call_bottom_incoming_button_layout = 2131493526;
    public static final int rc_voip_call_user_info_incoming = 2131493527;
    public static final int rc_voip_contact_container = 2131493528;
    public static final int rc_voip_dialog_popup_prompt = 2131493529;
    public static final int rc_voip_float_box = 2131493530;
    public static final int rc_voip_item_incoming_maudio = 2131493531;
    public static final int rc_voip_item_outgoing_maudio = 2131493532;
    public static final int rc_voip_listitem_select_member = 2131493533;
    public static final int rc_voip_msg_multi_call_end = 2131493534;
    public static final int rc_voip_multi_video_call = 2131493535;
    public static final int rc_voip_multi_video_calling_bottom_view = 2131493536;
    public static final int rc_voip_multi_video_top_view = 2131493537;
    public static final int rc_voip_observer_hint = 2131493538;
    public static final int rc_voip_pop_menu = 2131493539;
    public static final int rc_voip_user_info = 2131493540;
    public static final int rc_voip_user_info_mutlaudio = 2131493541;
    public static final int rc_voip_user_portrait = 2131493542;
    public static final int rc_voip_video_call_user_info = 2131493543;
    public static final int rc_voip_viewlet_remote_user = 2131493544;
    public static final int rc_widget_setting_item = 2131493545;
    /**
     * This is the first name starting with 's', at entry 682, right after rc_widget_setting_item.
     * The s-names then order by second letter: select_, short_, srl_, support_.
     */
    public static final int select_dialog_item_material = 2131493546;
    public static final int select_dialog_multichoice_material = 2131493547;
    public static final int select_dialog_singlechoice_material = 2131493548;
    public static final int short_video_player_prepare = 2131493549;
    public static final int srl_classics_footer = 2131493550;
    public static final int srl_classics_header = 2131493551;
    public static final int support_simple_spinner_dropdown_item = 2131493552;
    /**
     * The test_ names take entries 689 to 697 and are plain constants like the rest. The text_
     * names follow because 's' precedes 'x' as the third letter.
     */
    public static final int test_action_chip = 2131493553;
    public static final int test_chip_zero_corner_radius = 2131493554;
    public static final int test_design_checkbox = 2131493555;
    public static final int test_design_radiobutton = 2131493556;
    public static final int test_reflow_chipgroup = 2131493557;
    public static final int test_toolbar = 2131493558;
    public static final int test_toolbar_custom_background = 2131493559;
    public static final int test_toolbar_elevation = 2131493560;
    public static final int test_toolbar_surface = 2131493561;
    /**
     * The three text_view_with_line_height_from_ names come first, then
     * text_view_with_theme_line_height ('l' before 't'), and text_view_without_line_height comes
     * last because after "with" the underscore sorts below 'o'. These take entries 698 to 702.
     */
    public static final int text_view_with_line_height_from_appearance = 2131493562;
    public static final int text_view_with_line_height_from_layout = 2131493563;
    public static final int text_view_with_line_height_from_style = 2131493564;
    public static final int text_view_with_theme_line_height = 2131493565;
    public static final int text_view_without_line_height = 2131493566;
    /**
     * The ucrop_ names take entries 703 to 709. The u-names then order by second letter: c, m, p,
     * s of upsdk_ and upush_ by third letter, then t.
     */
    public static final int ucrop_activity_photobox = 2131493567;
    public static final int ucrop_aspect_ratio = 2131493568;
    public static final int ucrop_controls = 2131493569;
    public static final int ucrop_layout_rotate_wheel = 2131493570;
    public static final int ucrop_layout_scale_wheel = 2131493571;
    public static final int ucrop_picture_gf_adapter_edit_list = 2131493572;
    public static final int ucrop_view = 2131493573;
    public static final int umeng_floataction_layout = 2131493574;
    public static final int upsdk_app_dl_progress_dialog = 2131493575;
    public static final int upsdk_ota_update_view = 2131493576;
    public static final int upush_bar_image_notification = 2131493577;
    public static final int upush_notification_banner = 2131493578;
    public static final int utils_toast_view = 2131493579;
    /**
     * This name (entry 716) precedes verification_code (entry 717) because "verifa" sorts before
     * "verifi". Each must be referenced by its exact spelling.
     */
    public static final int verifation_code_item = 2131493580;
    public static final int verification_code = 2131493581;
    public static final int view_conversation_tips = 2131493582;
    public static final int view_conversation_video_popup = 2131493583;
    public static final int view_data_card = 2131493584;
    public static final int view_footer = 2131493585;
    /**
     * view_guide_1 to view_guide_3 take entries 722 to 724. Their digits sort in numeric order
     * only because each is a single character; under the same ASCII rule, a name ending in 10
     * would fall between _1 and _2.
     */
    public static final int view_guide_1 = 2131493586;
    public static final int view_guide_2 = 2131493587;
    public static final int view_guide_3 = 2131493588;
    public static final int view_info_entry = 2131493589;
    public static final int view_info_entry_avatar = 2131493590;
    public static final int view_info_entry_nickname = 2131493591;
    public static final int view_info_entry_sex = 2131493592;
    public static final int view_nothing = 2131493593;
    public static final int view_nothing_intimacy = 2131493594;
    public static final int view_person_detail = 2131493595;
    public static final int view_real_certify = 2131493596;
    public static final int view_real_certify_result = 2131493597;
    public static final int view_top_contact = 2131493598;
    public static final int view_top_floating_window = 2131493599;
    public static final int view_top_msg_popup = 2131493600;
    /**
     * 'p' comes after 'i', so this name follows the view_ group at entry 737, value 2131493601.
     */
    public static final int vp_item_id_card_certify = 2131493601;
    /**
     * wheel_picker_date (entry 738) precedes wheel_picker_datime (entry 739) because "date" and
     * "dati" first differ at 'e' versus 'i'.
     */
    public static final int wheel_picker_date = 2131493602;
    public static final int wheel_picker_datime = 2131493603;
    public static final int wheel_picker_linkage = 2131493604;
    public static final int wheel_picker_number = 2131493605;
    public static final int wheel_picker_option = 2131493606;
    /**
     * Last entry, 743 (0x7F0C02E7), so the class holds 744 layout IDs, entries 0 to 743. Each
     * value is positive and well below Integer.MAX_VALUE (2147483647), and none is 0, which
     * Android treats as no resource.
     */
    public static final int wheel_picker_time = 2131493607;

    /**
     * With this private constructor the compiler adds no public default one, so no code outside
     * the class can create an instance; the class exists only to hold its static constants.
     */
    private R$layout() {
    }
}
