/*
 * Maps drawable resource names to the int IDs that Android resource lookups take, so code can name
 * an image or shape by field instead of by number. The class holds no state and needs no call
 * order: each field is a public static final int set from a literal, which makes it a compile-time
 * constant that javac copies into every class that reads it. A class compiled against one set of
 * numbers keeps those numbers until it is recompiled, even if this class changes. The fields
 * follow ASCII order of their names, and the entry index rises by one from each field to the next.
 */
package com.welrotro.music;

/**
 * Holds drawable resource IDs as int constants, each packed as 0xPPTTEEEE: package byte 0x7f, type
 * byte 0x08 shared by every field here, and a 16-bit entry index. The numbers must agree with the
 * packaged resource table, so change them through the resource files, not by editing this class.
 */
@SuppressWarnings("ALL")
public final class R$drawable {
  /**
   * Decoded: package 0x7f, type 0x08, entry 0x0007, the lowest entry in this class; in decimal
   * this is 2130706432 + 524288 + 7 = 2131230727. A leading byte of 0x7f keeps the sign bit clear,
   * so every value here is a positive int, and the 16-bit entry field caps one type at 65536
   * entries.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  /**
   * The _000 and _015 suffixes take part in name order like any other characters, so _000 gets
   * entry 0x0b and _015 gets entry 0x0c.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000b;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000c;

  public static final int abc_btn_colored_material = 0x7f08000d;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000e;

  public static final int abc_btn_radio_material = 0x7f08000f;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080010;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080011;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080012;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080013;

  public static final int abc_cab_background_internal_bg = 0x7f080014;

  public static final int abc_cab_background_top_material = 0x7f080015;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080016;

  public static final int abc_control_background_material = 0x7f080017;

  public static final int abc_dialog_material_background = 0x7f080018;

  public static final int abc_edit_text_material = 0x7f080019;

  public static final int abc_ic_ab_back_material = 0x7f08001a;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001b;

  public static final int abc_ic_clear_material = 0x7f08001c;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001d;

  public static final int abc_ic_go_search_api_material = 0x7f08001e;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001f;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080020;

  public static final int abc_ic_menu_overflow_material = 0x7f080021;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080022;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080023;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080024;

  public static final int abc_ic_search_api_material = 0x7f080025;

  public static final int abc_ic_star_black_16dp = 0x7f080026;

  public static final int abc_ic_star_black_36dp = 0x7f080027;

  public static final int abc_ic_star_black_48dp = 0x7f080028;

  public static final int abc_ic_star_half_black_16dp = 0x7f080029;

  public static final int abc_ic_star_half_black_36dp = 0x7f08002a;

  public static final int abc_ic_star_half_black_48dp = 0x7f08002b;

  public static final int abc_ic_voice_search_api_material = 0x7f08002c;

  public static final int abc_item_background_holo_dark = 0x7f08002d;

  public static final int abc_item_background_holo_light = 0x7f08002e;

  /**
   * abc_list_divider_material comes before abc_list_divider_mtrl_alpha because the names first
   * differ at 'a' against 't'. The order is by character code, not by word.
   */
  public static final int abc_list_divider_material = 0x7f08002f;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080030;

  public static final int abc_list_focused_holo = 0x7f080031;

  public static final int abc_list_longpressed_holo = 0x7f080032;

  public static final int abc_list_pressed_holo_dark = 0x7f080033;

  public static final int abc_list_pressed_holo_light = 0x7f080034;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080035;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080036;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080037;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080038;

  public static final int abc_list_selector_holo_dark = 0x7f080039;

  public static final int abc_list_selector_holo_light = 0x7f08003a;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003b;

  public static final int abc_popup_background_mtrl_mult = 0x7f08003c;

  public static final int abc_ratingbar_indicator_material = 0x7f08003d;

  public static final int abc_ratingbar_material = 0x7f08003e;

  public static final int abc_ratingbar_small_material = 0x7f08003f;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080040;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080041;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080042;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080043;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080044;

  public static final int abc_seekbar_thumb_material = 0x7f080045;

  public static final int abc_seekbar_tick_mark_material = 0x7f080046;

  public static final int abc_seekbar_track_material = 0x7f080047;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080048;

  public static final int abc_spinner_textfield_background_material = 0x7f080049;

  public static final int abc_switch_thumb_material = 0x7f08004a;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004b;

  public static final int abc_tab_indicator_material = 0x7f08004c;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004d;

  public static final int abc_text_cursor_material = 0x7f08004e;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004f;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080050;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080051;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080052;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080053;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080054;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080055;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080056;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080057;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080058;

  public static final int abc_textfield_search_material = 0x7f080059;

  /**
   * Last abc_ name at entry 0x5a, or 90. The names that follow keep counting upward with no
   * restart, so the entry index says nothing about the prefix of a name.
   */
  public static final int abc_vector_test = 0x7f08005a;

  public static final int anim_loading = 0x7f08005b;

  public static final int anim_refresh = 0x7f08005c;

  public static final int avd_hide_password = 0x7f08005d;

  public static final int avd_show_password = 0x7f08005e;

  public static final int back_top = 0x7f08005f;

  public static final int bg_cccccc = 0x7f080060;

  public static final int bg_collect_count = 0x7f080061;

  public static final int bg_collect_list = 0x7f080062;

  public static final int bg_confirm_dialog_ok = 0x7f080063;

  public static final int bg_login_hint = 0x7f080064;

  public static final int bg_music_item = 0x7f080065;

  public static final int bg_notify = 0x7f080066;

  public static final int bg_toast = 0x7f080067;

  public static final int bg_windows = 0x7f080068;

  public static final int design_bottom_navigation_item_background = 0x7f080069;

  public static final int design_fab_background = 0x7f08006a;

  public static final int design_ic_visibility = 0x7f08006b;

  public static final int design_ic_visibility_off = 0x7f08006c;

  public static final int design_password_eye = 0x7f08006d;

  public static final int design_snackbar_background = 0x7f08006e;

  public static final int fast_kotlin_dev_img_kb_delete = 0x7f08006f;

  /**
   * guide_1 to guide_4 sit at consecutive entries 0x70 to 0x73 only because their names sort that
   * way. Refer to each field by name and do not compute a number from guide_1, as the
   * pull_to_refresh frames below show.
   */
  public static final int guide_1 = 0x7f080070;

  public static final int guide_2 = 0x7f080071;

  public static final int guide_3 = 0x7f080072;

  public static final int guide_4 = 0x7f080073;

  /**
   * ic_ names come before icon_ names because '_' (0x5F) is below 'o' (0x6F) in ASCII. That is why
   * ic_title_close at 0x79 comes just before icon_back_title_bar at 0x7a.
   */
  public static final int ic_launcher_background = 0x7f080074;

  public static final int ic_launcher_foreground = 0x7f080075;

  /**
   * ic_mtrl_chip_checked_black and ic_mtrl_chip_checked_circle differ only from the 'b' or 'c'
   * after the last underscore, which fixes their order at 0x76 and 0x77.
   */
  public static final int ic_mtrl_chip_checked_black = 0x7f080076;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080077;

  public static final int ic_mtrl_chip_close_circle = 0x7f080078;

  public static final int ic_title_close = 0x7f080079;

  public static final int icon_back_title_bar = 0x7f08007a;

  public static final int icon_close_white = 0x7f08007b;

  public static final int icon_close_x = 0x7f08007c;

  public static final int icon_full_screen = 0x7f08007d;

  public static final int icon_guide_normal = 0x7f08007e;

  public static final int icon_guide_selected = 0x7f08007f;

  public static final int icon_listen = 0x7f080080;

  public static final int icon_new_back = 0x7f080081;

  public static final int icon_notify_liked = 0x7f080082;

  public static final int icon_notify_pause = 0x7f080083;

  public static final int icon_notify_play = 0x7f080084;

  public static final int icon_notify_play_next = 0x7f080085;

  public static final int icon_notify_unliked = 0x7f080086;

  public static final int icon_play_btn_pause = 0x7f080087;

  public static final int icon_play_btn_play = 0x7f080088;

  public static final int icon_play_mode_black = 0x7f080089;

  public static final int icon_play_mode_white = 0x7f08008a;

  public static final int icon_refresh = 0x7f08008b;

  public static final int icon_share = 0x7f08008c;

  public static final int icon_smile = 0x7f08008d;

  public static final int icon_video_pause = 0x7f08008e;

  public static final int icon_video_play = 0x7f08008f;

  public static final int icon_we_chat = 0x7f080090;

  public static final int icon_we_chat_circle = 0x7f080091;

  public static final int keyboard_background = 0x7f080092;

  public static final int mtrl_snackbar_background = 0x7f080093;

  public static final int mtrl_tabs_default_indicator = 0x7f080094;

  public static final int music_seekbar_bg = 0x7f080095;

  public static final int music_seekbar_thumb_bg = 0x7f080096;

  public static final int navigation_empty_icon = 0x7f080097;

  /**
   * no_data at 0x98 comes before all notification_ names, because '_' after "no" is below the 't'
   * of "not".
   */
  public static final int no_data = 0x7f080098;

  public static final int notification_action_background = 0x7f080099;

  /**
   * A name that is a prefix of a longer name sorts first. So notification_bg (0x9a) comes before
   * notification_bg_low (0x9b), notification_bg_low_normal (0x9c) and notification_bg_low_pressed
   * (0x9d), and only then notification_bg_normal (0x9e).
   */
  public static final int notification_bg = 0x7f08009a;

  public static final int notification_bg_low = 0x7f08009b;

  public static final int notification_bg_low_normal = 0x7f08009c;

  public static final int notification_bg_low_pressed = 0x7f08009d;

  public static final int notification_bg_normal = 0x7f08009e;

  public static final int notification_bg_normal_pressed = 0x7f08009f;

  public static final int notification_icon_background = 0x7f0800a0;

  /**
   * notification_template_icon_bg comes before notification_tile_bg because 'e' is below 'i' at
   * the first differing position.
   */
  public static final int notification_template_icon_bg = 0x7f0800a1;

  public static final int notification_template_icon_low_bg = 0x7f0800a2;

  public static final int notification_tile_bg = 0x7f0800a3;

  public static final int notify_panel_notification_icon_bg = 0x7f0800a4;

  public static final int point_normal = 0x7f0800a5;

  public static final int point_selected = 0x7f0800a6;

  /**
   * Name order goes by character, not by numeric value. pull_to_refresh_10 follows
   * pull_to_refresh_1 and comes before pull_to_refresh_2, so frame 1 is entry 0xa7, frame 10 is
   * 0xa8, and frames 2 to 9 are 0xa9 to 0xb0. Computing frame n as pull_to_refresh_1 + n - 1 would
   * return frame 10 where frame 2 is wanted.
   */
  public static final int pull_to_refresh_1 = 0x7f0800a7;

  /**
   * Entry 0xa8, or 168, takes its place from the character '0' that follows "_1" in the name. Its
   * place does not come from the number ten.
   */
  public static final int pull_to_refresh_10 = 0x7f0800a8;

  public static final int pull_to_refresh_2 = 0x7f0800a9;

  public static final int pull_to_refresh_3 = 0x7f0800aa;

  public static final int pull_to_refresh_4 = 0x7f0800ab;

  public static final int pull_to_refresh_5 = 0x7f0800ac;

  public static final int pull_to_refresh_6 = 0x7f0800ad;

  public static final int pull_to_refresh_7 = 0x7f0800ae;

  public static final int pull_to_refresh_8 = 0x7f0800af;

  /**
   * Frames 2 to 9 sit at 0xa7 + n. For example, 0xa7 + 9 = 0xb0 here, while frame 10 at 0xa8 does
   * not fit that formula.
   */
  public static final int pull_to_refresh_9 = 0x7f0800b0;

  /**
   * radius_36302d_white comes before radius_cccccc because the digit '3' (0x33) is below 'c'
   * (0x63). Digits sort ahead of every letter.
   */
  public static final int radius_36302d_white = 0x7f0800b1;

  public static final int radius_cccccc = 0x7f0800b2;

  /**
   * seek_thumb_ names come before seekbar_ names because '_' is below 'b'. That places them at
   * 0xb3 and 0xb4, ahead of seekbar_bg at 0xb5.
   */
  public static final int seek_thumb_normal = 0x7f0800b3;

  public static final int seek_thumb_pressed = 0x7f0800b4;

  public static final int seekbar_bg = 0x7f0800b5;

  public static final int seekbar_thumb_bg = 0x7f0800b6;

  public static final int tooltip_frame_dark = 0x7f0800b7;

  /**
   * Highest entry in this class, 0xb8 or 184. Entries 0x07 through 0xb8 make 178 consecutive
   * values, one for each of the 178 fields, with none shared.
   */
  public static final int tooltip_frame_light = 0x7f0800b8;

  /**
   * Private and empty, so nothing outside the class can create an instance. The class is also
   * final and holds only static constants, so an instance would carry nothing.
   */
  private R$drawable() {
  }
}
