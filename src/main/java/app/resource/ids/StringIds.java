/*
 * Holds integer identifiers for string entries, one public static final int per name, so other
 * code can name a string by a constant instead of a raw number. Almost every field gets its value
 * in its own declaration. The two exceptions, app_name and scenes_x_day_partner_with_you, are
 * blank finals that the static block at the end assigns once, when the class is initialized.
 * Values rise in the order the fields are declared, but not always by one, so each name has to be
 * used as it stands.
 */
package app.resource.ids;

/**
 * Declared final, so it cannot be subclassed; Java still supplies a public no-argument constructor
 * because none is declared, but an instance carries no state and every member is static.
 */
public final class StringIds {
    /**
     * AppCallback has the lowest value, 2131886081; the next field starts 15 higher, at
     * 2131886096, which shows the numbers do not form one contiguous run from the first field.
     */
    public static final int AppCallback = 2131886081;
    /**
     * From here through abc_toolbar_collapse_description the values run without a gap, 2131886096
     * up to 2131886122, one per field in declaration order; even so, no id should be derived by
     * adding an offset to another, because the runs break elsewhere in the class.
     */
    public static final int abc_action_bar_home_description = 2131886096;
    /**
     * A field with an initializer like this one is a compile-time constant, so javac copies the
     * number into every class that reads it; a changed value here reaches those classes only when
     * they are recompiled as well.
     */
    public static final int abc_action_bar_up_description = 2131886097;
    public static final int abc_action_menu_overflow_description = 2131886098;
    public static final int abc_action_mode_done = 2131886099;
    public static final int abc_activity_chooser_view_see_all = 2131886100;
    public static final int abc_activitychooserview_choose_application = 2131886101;
    public static final int abc_capital_off = 2131886102;
    public static final int abc_capital_on = 2131886103;
    public static final int abc_menu_alt_shortcut_label = 2131886104;
    public static final int abc_menu_ctrl_shortcut_label = 2131886105;
    public static final int abc_menu_delete_shortcut_label = 2131886106;
    public static final int abc_menu_enter_shortcut_label = 2131886107;
    public static final int abc_menu_function_shortcut_label = 2131886108;
    public static final int abc_menu_meta_shortcut_label = 2131886109;
    public static final int abc_menu_shift_shortcut_label = 2131886110;
    public static final int abc_menu_space_shortcut_label = 2131886111;
    public static final int abc_menu_sym_shortcut_label = 2131886112;
    public static final int abc_prepend_shortcut_label = 2131886113;
    public static final int abc_search_hint = 2131886114;
    public static final int abc_searchview_description_clear = 2131886115;
    public static final int abc_searchview_description_query = 2131886116;
    public static final int abc_searchview_description_search = 2131886117;
    public static final int abc_searchview_description_submit = 2131886118;
    public static final int abc_searchview_description_voice = 2131886119;
    public static final int abc_shareactionprovider_share_with = 2131886120;
    public static final int abc_shareactionprovider_share_with_application = 2131886121;
    public static final int abc_toolbar_collapse_description = 2131886122;
    /**
     * After the previous run the values step by 5, from 2131886122 to 2131886127, before
     * continuing.
     */
    public static final int android_r_need_permission = 2131886127;
    public static final int androidx_startup = 2131886128;
    /**
     * Declared without an initializer, so its value, 2131886129, comes from the static block; as a
     * result it is not a compile-time constant, so it cannot be a switch case label or an
     * annotation argument, and readers load it from this class at run time instead of holding a
     * copied number. Its neighbours, 2131886128 and 2131886130, sit on either side.
     */
    public static final int app_name;
    public static final int appbar_scrolling_view_behavior = 2131886130;
    public static final int blue_button = 2131886131;
    public static final int bottom_sheet_behavior = 2131886132;
    public static final int bottomsheet_action_expand_halfway = 2131886133;
    public static final int brvah_load_complete = 2131886134;
    public static final int brvah_load_end = 2131886135;
    public static final int brvah_load_failed = 2131886136;
    public static final int brvah_loading = 2131886137;
    public static final int character_counter_content_description = 2131886140;
    public static final int character_counter_overflowed_content_description = 2131886141;
    public static final int character_counter_pattern = 2131886142;
    public static final int chip_text = 2131886143;
    public static final int cleanup_available = 2131886145;
    public static final int cleanup_feature = 2131886146;
    public static final int cleanup_home_recomend_app_lock_btn = 2131886147;
    public static final int cleanup_home_recomend_app_lock_desc = 2131886148;
    public static final int cleanup_home_recomend_app_lock_title = 2131886149;
    public static final int cleanup_home_recomend_junck_clean_btn = 2131886150;
    public static final int cleanup_home_recomend_junck_clean_desc = 2131886151;
    public static final int cleanup_home_recomend_junck_clean_title = 2131886152;
    public static final int cleanup_home_recomend_phone_speed_btn = 2131886153;
    public static final int cleanup_home_recomend_phone_speed_desc = 2131886154;
    public static final int cleanup_home_recomend_phone_speed_title = 2131886155;
    public static final int cleanup_home_recomend_power_save_btn = 2131886156;
    public static final int cleanup_home_recomend_power_save_desc = 2131886157;
    public static final int cleanup_home_recomend_power_save_title = 2131886158;
    public static final int cleanup_home_recommend_skip = 2131886159;
    public static final int cleanup_open_permissions = 2131886160;
    public static final int cleanup_recommend = 2131886161;
    public static final int cleanup_used = 2131886162;
    public static final int cleanup_used_memory = 2131886163;
    public static final int clear_text_end_icon_content_description = 2131886164;
    public static final int copy = 2131886168;
    public static final int delay_time = 2131886171;
    public static final int download_speed = 2131886172;
    public static final int error_icon_content_description = 2131886173;
    public static final int excess_garbage_files = 2131886174;
    /**
     * The step from excess_garbage_files at 2131886174 to this field at 2131886226 is 52, the
     * widest in the first half of the class.
     */
    public static final int expand_button_title = 2131886226;
    public static final int exposed_dropdown_menu_content_description = 2131886227;
    public static final int fab_transformation_scrim_behavior = 2131886228;
    public static final int fab_transformation_sheet_behavior = 2131886229;
    public static final int facebook_cache_files = 2131886232;
    public static final int grant = 2131886235;
    public static final int grant_permission_to_clean = 2131886236;
    public static final int hello_blank_fragment = 2131886237;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886238;
    public static final int how_fast = 2131886240;
    public static final int icon_content_description = 2131886241;
    public static final int item_view_role_description = 2131886242;
    public static final int loading_empty = 2131886278;
    public static final int loading_error = 2131886279;
    /**
     * The trailing 2 is only part of the field name; the two values are adjacent, 2131886279 and
     * 2131886280, but nothing in this class ties one to the other.
     */
    public static final int loading_error2 = 2131886280;
    public static final int loading_loading = 2131886281;
    public static final int lsEmpty = 2131886284;
    public static final int lsError = 2131886285;
    /**
     * This stretch, 2131886291 through 2131886305, is 15 consecutive values across 15 fields.
     */
    public static final int material_clock_display_divider = 2131886291;
    public static final int material_clock_toggle_content_description = 2131886292;
    public static final int material_hour_selection = 2131886293;
    public static final int material_hour_suffix = 2131886294;
    public static final int material_minute_selection = 2131886295;
    public static final int material_minute_suffix = 2131886296;
    public static final int material_slider_range_end = 2131886297;
    public static final int material_slider_range_start = 2131886298;
    public static final int material_timepicker_am = 2131886299;
    public static final int material_timepicker_clock_mode_description = 2131886300;
    public static final int material_timepicker_hour = 2131886301;
    public static final int material_timepicker_minute = 2131886302;
    public static final int material_timepicker_pm = 2131886303;
    public static final int material_timepicker_select_time = 2131886304;
    public static final int material_timepicker_text_input_mode_description = 2131886305;
    /**
     * The 35 fields from here through mtrl_picker_toggle_to_year_selection hold 35 consecutive
     * values, 2131886330 to 2131886364, so the run has no holes.
     */
    public static final int mtrl_badge_numberless_content_description = 2131886330;
    public static final int mtrl_chip_close_icon_content_description = 2131886331;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131886332;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131886333;
    public static final int mtrl_picker_a11y_next_month = 2131886334;
    public static final int mtrl_picker_a11y_prev_month = 2131886335;
    public static final int mtrl_picker_announce_current_selection = 2131886336;
    public static final int mtrl_picker_cancel = 2131886337;
    public static final int mtrl_picker_confirm = 2131886338;
    public static final int mtrl_picker_date_header_selected = 2131886339;
    public static final int mtrl_picker_date_header_title = 2131886340;
    public static final int mtrl_picker_date_header_unselected = 2131886341;
    public static final int mtrl_picker_day_of_week_column_header = 2131886342;
    public static final int mtrl_picker_invalid_format = 2131886343;
    public static final int mtrl_picker_invalid_format_example = 2131886344;
    public static final int mtrl_picker_invalid_format_use = 2131886345;
    public static final int mtrl_picker_invalid_range = 2131886346;
    public static final int mtrl_picker_navigate_to_year_description = 2131886347;
    public static final int mtrl_picker_out_of_range = 2131886348;
    public static final int mtrl_picker_range_header_only_end_selected = 2131886349;
    public static final int mtrl_picker_range_header_only_start_selected = 2131886350;
    public static final int mtrl_picker_range_header_selected = 2131886351;
    public static final int mtrl_picker_range_header_title = 2131886352;
    public static final int mtrl_picker_range_header_unselected = 2131886353;
    public static final int mtrl_picker_save = 2131886354;
    public static final int mtrl_picker_text_input_date_hint = 2131886355;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131886356;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131886357;
    public static final int mtrl_picker_text_input_day_abbr = 2131886358;
    public static final int mtrl_picker_text_input_month_abbr = 2131886359;
    public static final int mtrl_picker_text_input_year_abbr = 2131886360;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886361;
    public static final int mtrl_picker_toggle_to_day_selection = 2131886362;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131886363;
    public static final int mtrl_picker_toggle_to_year_selection = 2131886364;
    public static final int not_set = 2131886367;
    public static final int on_new_page = 2131886368;
    /**
     * From here through open_welcome_perm_req the 32 fields again hold consecutive values,
     * 2131886369 to 2131886400.
     */
    public static final int open_about_contact_details = 2131886369;
    public static final int open_cs_close_24h_summary = 2131886370;
    public static final int open_cs_close_24h_title = 2131886371;
    public static final int open_cs_close_forever_summary = 2131886372;
    public static final int open_cs_close_forever_title = 2131886373;
    public static final int open_cs_title = 2131886374;
    public static final int open_key_cs_close_24h = 2131886375;
    public static final int open_key_cs_close_forever = 2131886376;
    public static final int open_key_cs_more_settings = 2131886377;
    public static final int open_key_lsc_news_close_24h = 2131886378;
    public static final int open_key_lsc_news_close_forever = 2131886379;
    public static final int open_key_lsc_news_more_settings = 2131886380;
    public static final int open_lsc_news_close_24h_summary = 2131886381;
    public static final int open_lsc_news_close_24h_title = 2131886382;
    public static final int open_lsc_news_close_forever_summary = 2131886383;
    public static final int open_lsc_news_close_forever_title = 2131886384;
    public static final int open_lsc_news_title = 2131886385;
    public static final int open_more_settings = 2131886386;
    public static final int open_perm_desc_cunchu = 2131886387;
    public static final int open_perm_desc_shebei = 2131886388;
    public static final int open_perm_desc_weizhi = 2131886389;
    public static final int open_perm_name_cunchu = 2131886390;
    public static final int open_perm_name_shebei = 2131886391;
    public static final int open_perm_name_weizhi = 2131886392;
    public static final int open_welcome_confirm_msg = 2131886393;
    public static final int open_welcome_confirm_ok = 2131886394;
    public static final int open_welcome_confirm_title = 2131886395;
    public static final int open_welcome_continue = 2131886396;
    public static final int open_welcome_continue_hint = 2131886397;
    public static final int open_welcome_continue_hint2 = 2131886398;
    public static final int open_welcome_disagree = 2131886399;
    public static final int open_welcome_perm_req = 2131886400;
    public static final int password_toggle_content_description = 2131886401;
    public static final int path_password_eye = 2131886402;
    public static final int path_password_eye_mask_strike_through = 2131886403;
    public static final int path_password_eye_mask_visible = 2131886404;
    public static final int path_password_strike_through = 2131886405;
    public static final int permission_des_txt = 2131886407;
    public static final int pipe__code_ver = 2131886409;
    /**
     * The value steps by 34 here, from 2131886409 to 2131886443.
     */
    public static final int preference_copied = 2131886443;
    public static final int rp_boosting = 2131886448;
    public static final int rp_click_here_and_start = 2131886449;
    public static final int rp_quick_check = 2131886450;
    public static final int rp_scan_cache_files = 2131886451;
    public static final int rp_scan_ram_usage = 2131886452;
    public static final int rp_scan_residual_files = 2131886453;
    public static final int rp_tips_clean_junk = 2131886454;
    /**
     * Counting scenes_x_day_partner_with_you, whose value is set in the static block, the entries
     * from here to that field cover 2131886456 through 2131886463 without a gap.
     */
    public static final int scenes_clean_ing = 2131886456;
    public static final int scenes_clean_need_permiss = 2131886457;
    public static final int scenes_have_rest = 2131886458;
    public static final int scenes_junk_very_clean = 2131886459;
    public static final int scenes_storge_used = 2131886460;
    public static final int scenes_to_setting = 2131886461;
    public static final int scenes_write_phone_permission = 2131886462;
    /**
     * Second blank final; the static block gives it 2131886463, between
     * scenes_write_phone_permission at 2131886462 and search_menu_title at 2131886465, and like
     * app_name it is not a compile-time constant.
     */
    public static final int scenes_x_day_partner_with_you;
    public static final int search_menu_title = 2131886465;
    public static final int speed_report = 2131886468;
    public static final int status_bar_notification_info_overflow = 2131886469;
    public static final int summary_collapsed_preference_list = 2131886470;
    /**
     * Four consecutive values, 2131886477 to 2131886480, in the declaration order of the fields.
     */
    public static final int tab_act = 2131886477;
    public static final int tab_main = 2131886478;
    public static final int tab_news = 2131886479;
    public static final int tab_video = 2131886480;
    public static final int too_much_system_junk_files = 2131886484;
    /**
     * The value jumps by 120 here, from 2131886484 to 2131886604, the largest step between
     * neighbouring fields in the class; from this field through vigame_health_title the values are
     * consecutive up to 2131886614.
     */
    public static final int txt_logout_content1 = 2131886604;
    public static final int txt_logout_content2 = 2131886605;
    public static final int txt_logout_title1 = 2131886606;
    public static final int txt_logout_title2 = 2131886607;
    public static final int upload_speed = 2131886608;
    public static final int v7_preference_off = 2131886609;
    public static final int v7_preference_on = 2131886610;
    public static final int video_cache_files = 2131886611;
    public static final int vigame_health_msg1 = 2131886612;
    public static final int vigame_health_msg2 = 2131886613;
    public static final int vigame_health_title = 2131886614;
    /**
     * The last three values are 2131886616 to 2131886618, so 2131886618 is the highest number in
     * the class.
     */
    public static final int web_error_hint1 = 2131886616;
    public static final int web_error_hint2 = 2131886617;
    public static final int web_retry = 2131886618;

    static {
        // Runs once during class initialization, before any outside read of these fields
        // completes, so callers always see the assigned values; each blank final has to be
        // assigned exactly once here or the class does not compile.
        app_name = 2131886129;
        scenes_x_day_partner_with_you = 2131886463;
    }
}
