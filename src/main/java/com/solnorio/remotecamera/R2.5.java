package com.solnorio.remotecamera;

/**
 * Resource IDs as constants, grouped by resource type (style, string and plurals).
 */
public final class R2 {
    /**
     * The nested classes are named after the resource types they hold, so call sites read
     * R2.plurals.name, R2.string.name and R2.style.name. Renaming a nested class or a constant
     * breaks every such reference. Numbers run across the blocks in type-name order: plurals
     * first, then string, then style.
     */
    public static final class plurals {
        /**
         * This is the only plurals entry. Its value, 2626, sits directly below the first string
         * ID, 2627, so the two blocks form one continuous sequence with no gap between them.
         */
        public static final int mtrl_badge_content_description = 2626;
    }
    /**
     * Every field here is static final and set from an int literal, so each one is a compile-time
     * constant. The compiler copies the number into every class that uses it, and a changed value
     * does not reach already-compiled callers until they are rebuilt. Being constant expressions
     * is also what lets these names appear in annotation arguments and in switch case labels.
     */
    public static final class string {
        /**
         * String IDs run without gaps from 2627 to 2950, one per line in declaration order, 324 in
         * all. The entry at zero-based position n has the ID 2627 + n; for example, Tips at
         * position 13 is 2640. Names are sorted by character code, so capitalised names come
         * first, then _00_00, then all lowercase names. Inserting a name in the middle shifts
         * every later number by one if the order and the contiguity are to be kept.
         */
        public static final int A_new_software_update_is_available = 2627;
        public static final int A_new_update_of_the_camera_database_is_available = 2628;
        public static final int Connect_WiFi = 2629;
        public static final int Direct_update = 2630;
        public static final int Do_not_turn_off_your_phone_or_unplug_the_iBOX_COMBO_from_the_power_source = 2631;
        public static final int File_transfer_failed_please_try_again = 2632;
        public static final int Files = 2633;
        public static final int It_is_currently_the_latest_version = 2634;
        public static final int It_is_detected_that_the_current_local_data_version_is_already_up_to_date = 2635;
        public static final int It_is_detected_that_the_current_local_firmware_version_is_already_up_to_date = 2636;
        public static final int Re_download = 2637;
        public static final int Setting = 2638;
        public static final int The_firmware_is_big_Currently_using_data_traffic_It_is_recommended_to_connect_to_wifi_download = 2639;
        public static final int Tips = 2640;
        public static final int Update = 2641;
        public static final int _00_00 = 2642;
        public static final int abc_action_bar_home_description = 2643;
        public static final int abc_action_bar_up_description = 2644;
        public static final int abc_action_menu_overflow_description = 2645;
        public static final int abc_action_mode_done = 2646;
        public static final int abc_activity_chooser_view_see_all = 2647;
        public static final int abc_activitychooserview_choose_application = 2648;
        public static final int abc_capital_off = 2649;
        public static final int abc_capital_on = 2650;
        public static final int abc_menu_alt_shortcut_label = 2651;
        public static final int abc_menu_ctrl_shortcut_label = 2652;
        public static final int abc_menu_delete_shortcut_label = 2653;
        public static final int abc_menu_enter_shortcut_label = 2654;
        public static final int abc_menu_function_shortcut_label = 2655;
        public static final int abc_menu_meta_shortcut_label = 2656;
        public static final int abc_menu_shift_shortcut_label = 2657;
        public static final int abc_menu_space_shortcut_label = 2658;
        public static final int abc_menu_sym_shortcut_label = 2659;
        public static final int abc_prepend_shortcut_label = 2660;
        public static final int abc_search_hint = 2661;
        public static final int abc_searchview_description_clear = 2662;
        public static final int abc_searchview_description_query = 2663;
        public static final int abc_searchview_description_search = 2664;
        public static final int abc_searchview_description_submit = 2665;
        public static final int abc_searchview_description_voice = 2666;
        public static final int abc_shareactionprovider_share_with = 2667;
        public static final int abc_shareactionprovider_share_with_application = 2668;
        public static final int abc_toolbar_collapse_description = 2669;
        public static final int about = 2670;
        public static final int ad_jump = 2671;
        public static final int adj_md5 = 2672;
        public static final int apk_check_new_version = 2673;
        public static final int app_name = 2674;
        public static final int appbar_scrolling_view_behavior = 2675;
        public static final int auto_connect = 2676;
        public static final int bottom_sheet_behavior = 2677;
        public static final int build_vlc_revision = 2678;
        public static final int cache_cleared = 2679;
        public static final int cancel = 2680;
        public static final int change = 2681;
        public static final int change_wifi_info = 2682;
        public static final int change_wifi_info_hint = 2683;
        public static final int character_counter_content_description = 2684;
        public static final int character_counter_overflowed_content_description = 2685;
        public static final int character_counter_pattern = 2686;
        public static final int check_local_data_update = 2687;
        public static final int check_local_firmware_update = 2688;
        public static final int check_local_none = 2689;
        public static final int check_update = 2690;
        public static final int chip_text = 2691;
        public static final int clear_cache = 2692;
        public static final int clear_cache_warning = 2693;
        public static final int clear_text_end_icon_content_description = 2694;
        public static final int clearing = 2695;
        public static final int connect = 2696;
        public static final int connect_device = 2697;
        public static final int connect_device_wifi = 2698;
        public static final int connect_device_wifi_now = 2699;
        public static final int connect_help = 2700;
        public static final int connect_timeout = 2701;
        public static final int connect_wifi_from_password = 2702;
        public static final int connect_wifi_from_scan_qrcode = 2703;
        public static final int connecting = 2704;
        public static final int continue_ok = 2705;
        public static final int cur_device_version_is_new = 2706;
        public static final int cur_version_is_new = 2707;
        public static final int cur_wifi = 2708;
        public static final int data_downloading = 2709;
        public static final int data_is_latest = 2710;
        public static final int data_update = 2711;
        public static final int data_upload_failed = 2712;
        public static final int data_upload_hint = 2713;
        public static final int data_uploaded = 2714;
        public static final int data_uploading = 2715;
        public static final int data_version = 2716;
        public static final int del_complete_msg = 2717;
        public static final int delete = 2718;
        public static final int delete_failed = 2719;
        public static final int delete_file_hint = 2720;
        public static final int delete_file_ing = 2721;
        public static final int delete_success = 2722;
        public static final int deleting = 2723;
        public static final int deleting_count_file = 2724;
        public static final int deleting_file_failed = 2725;
        public static final int device = 2726;
        public static final int device_file = 2727;
        public static final int device_info = 2728;
        public static final int device_unknown = 2729;
        public static final int device_update = 2730;
        public static final int device_upgrade = 2731;
        public static final int disconnect = 2732;
        public static final int disconnection_device = 2733;
        public static final int download = 2734;
        public static final int download_completed_adj_md5 = 2735;
        public static final int download_completed_and_adjmd5 = 2736;
        public static final int download_completed_and_md5 = 2737;
        public static final int download_count_file = 2738;
        public static final int download_data_end = 2739;
        public static final int download_fail = 2740;
        public static final int download_fail_and_rep = 2741;
        public static final int download_failed = 2742;
        public static final int download_file_failed = 2743;
        public static final int download_file_has_exist = 2744;
        public static final int download_firmware_end = 2745;
        public static final int download_pause = 2746;
        public static final int download_video_ing = 2747;
        public static final int downloading = 2748;
        public static final int downloading_file = 2749;
        public static final int dvr_wifi = 2750;
        public static final int error_17 = 2751;
        public static final int error_19 = 2752;
        public static final int error_26 = 2753;
        public static final int error_icon_content_description = 2754;
        public static final int event_video = 2755;
        public static final int exit_upgrade = 2756;
        public static final int exit_upgrade_hint_1 = 2757;
        public static final int exit_upgrade_hint_2 = 2758;
        public static final int exit_upgrade_hint_3 = 2759;
        public static final int exposed_dropdown_menu_content_description = 2760;
        public static final int fab_transformation_scrim_behavior = 2761;
        public static final int fab_transformation_sheet_behavior = 2762;
        public static final int fail_reason = 2763;
        public static final int file_deleting = 2764;
        public static final int file_not_exist = 2765;
        public static final int filter_vcode = 2766;
        public static final int firmware_downloading = 2767;
        public static final int firmware_is_latest = 2768;
        public static final int firmware_update = 2769;
        public static final int firmware_update_date = 2770;
        public static final int firmware_upload_failed = 2771;
        public static final int firmware_upload_hint = 2772;
        public static final int firmware_uploaded = 2773;
        public static final int firmware_uploading = 2774;
        public static final int firmware_version = 2775;
        public static final int get_data_net_error_hint = 2776;
        public static final int hide_bottom_view_on_scroll_behavior = 2777;
        public static final int icon_content_description = 2778;
        public static final int ijkplayer_dummy = 2779;
        public static final int item_view_role_description = 2780;
        public static final int jg_channel_name_p_default = 2781;
        public static final int jg_channel_name_p_high = 2782;
        public static final int jg_channel_name_p_low = 2783;
        public static final int jg_channel_name_p_min = 2784;
        public static final int jump_ad = 2785;
        public static final int later_remind = 2786;
        public static final int load_end = 2787;
        public static final int loading = 2788;
        public static final int loading2 = 2789;
        public static final int loading_failed_try_again = 2790;
        public static final int loading_failed_try_again1 = 2791;
        public static final int locked_video = 2792;
        public static final int loop_video = 2793;
        public static final int material_slider_range_end = 2794;
        public static final int material_slider_range_start = 2795;
        public static final int model_not_match = 2796;
        public static final int mtrl_badge_numberless_content_description = 2797;
        public static final int mtrl_chip_close_icon_content_description = 2798;
        public static final int mtrl_exceed_max_badge_number_content_description = 2799;
        public static final int mtrl_exceed_max_badge_number_suffix = 2800;
        public static final int mtrl_picker_a11y_next_month = 2801;
        public static final int mtrl_picker_a11y_prev_month = 2802;
        public static final int mtrl_picker_announce_current_selection = 2803;
        public static final int mtrl_picker_cancel = 2804;
        public static final int mtrl_picker_confirm = 2805;
        public static final int mtrl_picker_date_header_selected = 2806;
        public static final int mtrl_picker_date_header_title = 2807;
        public static final int mtrl_picker_date_header_unselected = 2808;
        public static final int mtrl_picker_day_of_week_column_header = 2809;
        public static final int mtrl_picker_invalid_format = 2810;
        public static final int mtrl_picker_invalid_format_example = 2811;
        public static final int mtrl_picker_invalid_format_use = 2812;
        public static final int mtrl_picker_invalid_range = 2813;
        public static final int mtrl_picker_navigate_to_year_description = 2814;
        public static final int mtrl_picker_out_of_range = 2815;
        public static final int mtrl_picker_range_header_only_end_selected = 2816;
        public static final int mtrl_picker_range_header_only_start_selected = 2817;
        public static final int mtrl_picker_range_header_selected = 2818;
        public static final int mtrl_picker_range_header_title = 2819;
        public static final int mtrl_picker_range_header_unselected = 2820;
        public static final int mtrl_picker_save = 2821;
        public static final int mtrl_picker_text_input_date_hint = 2822;
        public static final int mtrl_picker_text_input_date_range_end_hint = 2823;
        public static final int mtrl_picker_text_input_date_range_start_hint = 2824;
        public static final int mtrl_picker_text_input_day_abbr = 2825;
        public static final int mtrl_picker_text_input_month_abbr = 2826;
        public static final int mtrl_picker_text_input_year_abbr = 2827;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 2828;
        public static final int mtrl_picker_toggle_to_day_selection = 2829;
        public static final int mtrl_picker_toggle_to_text_input_mode = 2830;
        public static final int mtrl_picker_toggle_to_year_selection = 2831;
        public static final int network_error_hint = 2832;
        public static final int next = 2833;
        public static final int no_cache = 2834;
        public static final int no_card = 2835;
        public static final int no_connect_wifi = 2836;
        public static final int no_device = 2837;
        public static final int no_device_brand = 2838;
        public static final int no_more_data = 2839;
        public static final int no_net = 2840;
        public static final int no_url = 2841;
        public static final int no_video = 2842;
        public static final int no_wifi = 2843;
        public static final int not_data = 2844;
        public static final int not_data_and_refresh = 2845;
        public static final int notice_agree = 2846;
        public static final int notice_body = 2847;
        public static final int notice_location_body = 2848;
        public static final int notice_location_title = 2849;
        public static final int notice_read = 2850;
        public static final int notice_storage_body = 2851;
        public static final int notice_storage_title = 2852;
        public static final int now_update = 2853;
        public static final int ok = 2854;
        public static final int online_update = 2855;
        public static final int open_your_device = 2856;
        public static final int open_your_device_hint = 2857;
        public static final int passwd_is_8_16 = 2858;
        public static final int password_toggle_content_description = 2859;
        public static final int path_password_eye = 2860;
        public static final int path_password_eye_mask_strike_through = 2861;
        public static final int path_password_eye_mask_visible = 2862;
        public static final int path_password_strike_through = 2863;
        public static final int photo = 2864;
        public static final int play_compile = 2865;
        public static final int play_error = 2866;
        public static final int please_connect_device = 2867;
        public static final int please_input_password = 2868;
        public static final int please_input_ssid = 2869;
        public static final int please_selector_file = 2870;
        public static final int please_selector_photo = 2871;
        public static final int please_selector_video = 2872;
        public static final int privacy = 2873;
        public static final int protocol = 2874;
        public static final int protocol_error = 2875;
        public static final int pwd = 2876;
        public static final int recording = 2877;
        public static final int refresh_wifi_list = 2878;
        public static final int rtsp_play_error = 2879;
        public static final int scan_qr_code_failed = 2880;
        public static final int scan_qr_code_success = 2881;
        public static final int scan_qr_code_success_ssid = 2882;
        public static final int sdcard_hint = 2883;
        public static final int sdcard_no_available = 2884;
        public static final int search_menu_title = 2885;
        public static final int selector = 2886;
        public static final int selector_wifi = 2887;
        public static final int share = 2888;
        public static final int snapshot_video = 2889;
        public static final int ssid = 2890;
        public static final int ssid_dvr = 2891;
        public static final int ssid_no_empty = 2892;
        public static final int start_data_upgrade = 2893;
        public static final int start_firmware_upgrade = 2894;
        public static final int status_bar_notification_info_overflow = 2895;
        public static final int switch_wifi = 2896;
        public static final int terms = 2897;
        public static final int tips_not_wifi = 2898;
        public static final int tips_not_wifi_cancel = 2899;
        public static final int tips_not_wifi_confirm = 2900;
        public static final int title_privacy = 2901;
        public static final int title_terms = 2902;
        public static final int to_make_photo = 2903;
        public static final int to_make_video = 2904;
        public static final int toast_capture_photo_failed = 2905;
        public static final int toast_capture_photo_success = 2906;
        public static final int toast_capture_video_failed = 2907;
        public static final int toast_capture_video_success = 2908;
        public static final int toast_undetected_location_build = 2909;
        public static final int today = 2910;
        public static final int try_again = 2911;
        public static final int unknown_album = 2912;
        public static final int unknown_artist = 2913;
        public static final int unknown_genre = 2914;
        public static final int unknown_photo = 2915;
        public static final int unknown_video = 2916;
        public static final int update = 2917;
        public static final int update_data = 2918;
        public static final int update_firmware = 2919;
        public static final int upload_data_success_hint = 2920;
        public static final int upload_fw_success_hint = 2921;
        public static final int user_data_update = 2922;
        public static final int user_help = 2923;
        public static final int user_ota_update = 2924;
        public static final int user_photo = 2925;
        public static final int user_protocol = 2926;
        public static final int user_space = 2927;
        public static final int user_video = 2928;
        public static final int various_artists = 2929;
        public static final int version = 2930;
        public static final int welcome_data_update = 2931;
        public static final int welcome_data_update_hint = 2932;
        public static final int welcome_upgrade = 2933;
        public static final int welcome_upgrade_hint = 2934;
        public static final int wifi_ap_mode = 2935;
        public static final int wifi_ap_sw = 2936;
        public static final int wifi_change = 2937;
        public static final int wifi_connect_failed = 2938;
        public static final int wifi_connect_ok = 2939;
        public static final int wifi_connecting = 2940;
        public static final int wifi_info_set_failed = 2941;
        public static final int wifi_info_set_success = 2942;
        public static final int wifi_is_connect = 2943;
        public static final int wifi_is_please_input_password = 2944;
        public static final int wifi_password_format_error = 2945;
        public static final int wifi_scan = 2946;
        public static final int wifi_sw = 2947;
        public static final int wifi_sw_hint = 2948;
        public static final int wifi_sw_hint_net = 2949;
        public static final int yesterday = 2950;
    }
    /**
     * Style IDs cover 3608 to 3673 without gaps, 66 entries in all, and do not overlap the plurals
     * and string range of 2626 to 2950. Keeping the ranges disjoint matters wherever IDs of
     * different types meet in one switch, because two equal constants used as case labels do not
     * compile.
     */
    public static final class style {
        /**
         * In this block, declaration order and numeric order differ. ChipGroup is listed first
         * because 'G' (71) sorts before '_' (95) by character code, yet it holds 3612, after the
         * four Chip_ entries at 3608 to 3611. Adjacent lines here are therefore not always
         * consecutive numbers.
         */
        public static final int Widget_MaterialComponents_ChipGroup = 3612;
        public static final int Widget_MaterialComponents_Chip_Action = 3608;
        public static final int Widget_MaterialComponents_Chip_Choice = 3609;
        public static final int Widget_MaterialComponents_Chip_Entry = 3610;
        public static final int Widget_MaterialComponents_Chip_Filter = 3611;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 3613;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 3614;
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 3615;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 3616;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 3617;
        public static final int Widget_MaterialComponents_FloatingActionButton = 3618;
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 3619;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 3620;
        public static final int Widget_MaterialComponents_MaterialCalendar = 3621;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 3622;
        /**
         * The same pattern appears here: DayTextView (3626) is listed before Day_Invalid,
         * Day_Selected and Day_Today (3623 to 3625). Look up a style ID by its name, not by its
         * position in the list.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 3626;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 3623;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 3624;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 3625;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 3627;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 3628;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 3629;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 3630;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 3631;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 3632;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 3633;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 3634;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 3635;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 3636;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 3637;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 3638;
        public static final int Widget_MaterialComponents_NavigationView = 3639;
        public static final int Widget_MaterialComponents_PopupMenu = 3640;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 3641;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 3642;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 3643;
        public static final int Widget_MaterialComponents_ShapeableImageView = 3644;
        public static final int Widget_MaterialComponents_Slider = 3645;
        public static final int Widget_MaterialComponents_Snackbar = 3646;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 3647;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 3648;
        public static final int Widget_MaterialComponents_TabLayout = 3649;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 3650;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 3651;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 3652;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 3653;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 3654;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 3655;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 3656;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 3657;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 3658;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 3659;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 3660;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 3661;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 3662;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 3663;
        public static final int Widget_MaterialComponents_TextView = 3664;
        public static final int Widget_MaterialComponents_Toolbar = 3665;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 3666;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 3667;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 3668;
        public static final int Widget_MaterialComponents_Tooltip = 3669;
        public static final int Widget_Support_CoordinatorLayout = 3670;
        /**
         * Lowercase names sort after every Widget_ name in both orders, so these three take the
         * top of the range, 3671 to 3673. The highest number in the block is 3673.
         */
        public static final int video_popup_toast_anim = 3671;
        public static final int video_style_dialog_progress = 3672;
        public static final int video_vertical_progressBar = 3673;
    }
}
