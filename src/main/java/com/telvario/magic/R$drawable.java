/*
 * Supplies named int constants that other code in the program reads to refer to drawable
 * resources. There are no methods, no mutable state and no instances, so reading a field needs no
 * set-up and has no required call order. All 476 values share the same high 16 bits and differ
 * only in the low 16-bit entry index. That index starts at 1 for the first field and rises by
 * exactly one per field, ending at 476 (0x1dc). The field names run in ascending character order,
 * so each field's place in the listing fixes its number and no two fields share a value.
 */
package com.telvario.magic;

/**
 * Holds the integer ID of every drawable resource in the package com.telvario.magic. Each value packs
 * three fields as 0xPPTTEEEE: PP is the package byte, which is 0x7f for every entry here; TT is
 * the resource type byte, which is 0x06 for every drawable in this class; EEEE is the entry index
 * within that type. For example, ic_launcher = 0x7f0600d5 splits into package 0x7f, type 0x06 and
 * entry 0x00d5 = 213. Every field is static final with a constant initializer, so the Java
 * compiler copies the literal number into each class that reads it. A caller compiled against an
 * older copy of this class keeps the old number until it is recompiled as well. The same property
 * lets these fields serve as case labels in a switch.
 */
public final class R$drawable {
  /**
   * First entry, index 0x0001. No field uses index 0x0000, so 0x7f060000 matches none of them.
   * Every value also carries package byte 0x7f, so none of them equals 0, and a caller that
   * compares a drawable ID against 0 never hits one of these.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f060001;

  /**
   * Index 2 is one more than the field above: 0x7f060002 = 0x7f060001 + 1. The same step holds for
   * every field that follows, so a field's index is its 1-based position in this list. Here that
   * position is second.
   */
  public static final int abc_action_bar_item_background_material = 0x7f060002;

  public static final int abc_btn_borderless_material = 0x7f060003;

  public static final int abc_btn_check_material = 0x7f060004;

  public static final int abc_btn_check_material_anim = 0x7f060005;

  /**
   * This field and the _015 field below hold indices 6 and 7. The numeric suffix in a name does
   * not enter the value, which only counts position, so 000 and 015 end up one apart.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f060006;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f060007;

  public static final int abc_btn_colored_material = 0x7f060008;

  public static final int abc_btn_default_mtrl_shape = 0x7f060009;

  public static final int abc_btn_radio_material = 0x7f06000a;

  public static final int abc_btn_radio_material_anim = 0x7f06000b;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f06000c;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f06000d;

  /**
   * The _00001 and _00012 fields hold indices 0x0e = 14 and 0x0f = 15, again one apart whatever
   * their suffixes say.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f06000e;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f06000f;

  public static final int abc_cab_background_internal_bg = 0x7f060010;

  public static final int abc_cab_background_top_material = 0x7f060011;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f060012;

  public static final int abc_control_background_material = 0x7f060013;

  public static final int abc_dialog_material_background = 0x7f060014;

  public static final int abc_edit_text_material = 0x7f060015;

  /**
   * Splitting this value: (value >>> 24) & 0xff gives 0x7f, (value >>> 16) & 0xff gives 0x06, and
   * value & 0xffff gives 0x0016 = 22. With the unsigned shift, the package byte stays 0x7f even
   * for a value whose top bit is set, though none here has it set.
   */
  public static final int abc_ic_ab_back_material = 0x7f060016;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f060017;

  public static final int abc_ic_clear_material = 0x7f060018;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f060019;

  public static final int abc_ic_go_search_api_material = 0x7f06001a;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f06001b;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f06001c;

  public static final int abc_ic_menu_overflow_material = 0x7f06001d;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f06001e;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f06001f;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f060020;

  public static final int abc_ic_search_api_material = 0x7f060021;

  /**
   * The six star fields take indices 34 to 39 in pure name order. The three abc_ic_star_black
   * sizes (16dp, 36dp, 48dp) come first, then the three abc_ic_star_half_black sizes. Size and
   * half/full are therefore not interleaved, and the 16dp half star sits three above the 16dp full
   * star.
   */
  public static final int abc_ic_star_black_16dp = 0x7f060022;

  public static final int abc_ic_star_black_36dp = 0x7f060023;

  public static final int abc_ic_star_black_48dp = 0x7f060024;

  public static final int abc_ic_star_half_black_16dp = 0x7f060025;

  public static final int abc_ic_star_half_black_36dp = 0x7f060026;

  public static final int abc_ic_star_half_black_48dp = 0x7f060027;

  public static final int abc_ic_voice_search_api_material = 0x7f060028;

  /**
   * The holo_dark field (0x29 = 41) precedes its holo_light partner (0x2a = 42) because 'd' sorts
   * before 'l'. The same dark-then-light pairing gives adjacent indices to each dark/light pair
   * below.
   */
  public static final int abc_item_background_holo_dark = 0x7f060029;

  public static final int abc_item_background_holo_light = 0x7f06002a;

  public static final int abc_list_divider_material = 0x7f06002b;

  public static final int abc_list_divider_mtrl_alpha = 0x7f06002c;

  public static final int abc_list_focused_holo = 0x7f06002d;

  public static final int abc_list_longpressed_holo = 0x7f06002e;

  public static final int abc_list_pressed_holo_dark = 0x7f06002f;

  public static final int abc_list_pressed_holo_light = 0x7f060030;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f060031;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f060032;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f060033;

  public static final int abc_list_selector_disabled_holo_light = 0x7f060034;

  public static final int abc_list_selector_holo_dark = 0x7f060035;

  public static final int abc_list_selector_holo_light = 0x7f060036;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f060037;

  public static final int abc_popup_background_mtrl_mult = 0x7f060038;

  public static final int abc_ratingbar_indicator_material = 0x7f060039;

  public static final int abc_ratingbar_material = 0x7f06003a;

  public static final int abc_ratingbar_small_material = 0x7f06003b;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f06003c;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f06003d;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f06003e;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f06003f;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f060040;

  public static final int abc_seekbar_thumb_material = 0x7f060041;

  public static final int abc_seekbar_tick_mark_material = 0x7f060042;

  public static final int abc_seekbar_track_material = 0x7f060043;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f060044;

  public static final int abc_spinner_textfield_background_material = 0x7f060045;

  public static final int abc_switch_thumb_material = 0x7f060046;

  public static final int abc_switch_track_mtrl_alpha = 0x7f060047;

  public static final int abc_tab_indicator_material = 0x7f060048;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f060049;

  public static final int abc_text_cursor_material = 0x7f06004a;

  /**
   * The six text-select-handle fields fill indices 75 to 80 as left, middle, right, with the dark
   * entry of each pair one below the light entry. For example, the middle dark handle is 0x4d = 77
   * and the middle light handle is 78.
   */
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f06004b;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f06004c;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f06004d;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f06004e;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f06004f;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f060050;

  /**
   * The textfield fields come after every abc_text_ field because the name comparison reaches
   * "text_" against "textf", and '_' (0x5f) sorts below 'f' (0x66).
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f060051;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f060052;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f060053;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f060054;

  public static final int abc_textfield_search_material = 0x7f060055;

  /**
   * Last field with the abc_ prefix, at index 0x56 = 86.
   */
  public static final int abc_vector_test = 0x7f060056;

  /**
   * Prefix groups follow each other with no gap, so this field takes 87 right after
   * abc_vector_test at 86. A check such as abc_ab_share_pack_mtrl_alpha <= id && id <=
   * abc_vector_test matches exactly the 86 abc_ fields.
   */
  public static final int add_playlist_left_back = 0x7f060057;

  /**
   * First of 71 alivc_ fields, which span indices 88 (0x58) to 158 (0x9e) without a gap.
   */
  public static final int alivc_barrage = 0x7f060058;

  public static final int alivc_brightness = 0x7f060059;

  public static final int alivc_checkbox_selector = 0x7f06005a;

  public static final int alivc_commen_dialog_progress_background_shape = 0x7f06005b;

  public static final int alivc_common_dialog_circle_progress_background = 0x7f06005c;

  public static final int alivc_common_rv_divider_gray_vertical = 0x7f06005d;

  public static final int alivc_dialog_bg = 0x7f06005e;

  public static final int alivc_dialog_bg_translucent = 0x7f06005f;

  public static final int alivc_dialog_error_bg = 0x7f060060;

  public static final int alivc_dialog_gesture_bg = 0x7f060061;

  public static final int alivc_dialog_seek_thumb = 0x7f060062;

  public static final int alivc_dialog_voice_down = 0x7f060063;

  public static final int alivc_dialog_voice_up = 0x7f060064;

  public static final int alivc_download_dialog_close = 0x7f060065;

  public static final int alivc_download_downloading = 0x7f060066;

  public static final int alivc_download_pause = 0x7f060067;

  public static final int alivc_fillet_bg_shape = 0x7f060068;

  public static final int alivc_guide_center = 0x7f060069;

  public static final int alivc_guide_left = 0x7f06006a;

  public static final int alivc_guide_right = 0x7f06006b;

  public static final int alivc_icon_share_wb = 0x7f06006c;

  public static final int alivc_icon_share_wx = 0x7f06006d;

  public static final int alivc_img_empty_donwload_manager = 0x7f06006e;

  /**
   * The four info seekbar backgrounds take 111 to 114 in the color-name order blue, green, orange,
   * red.
   */
  public static final int alivc_info_seekbar_bg_blue = 0x7f06006f;

  public static final int alivc_info_seekbar_bg_green = 0x7f060070;

  public static final int alivc_info_seekbar_bg_orange = 0x7f060071;

  public static final int alivc_info_seekbar_bg_red = 0x7f060072;

  /**
   * The thumb fields that follow (115 to 117) cover only green, orange and red. The blue thumb is
   * alivc_seekbar_thumb_blue at 0x95 = 149, so its ID cannot be found by counting within this
   * group.
   */
  public static final int alivc_info_seekbar_thumb_green = 0x7f060073;

  public static final int alivc_info_seekbar_thumb_orange = 0x7f060074;

  public static final int alivc_info_seekbar_thumb_red = 0x7f060075;

  public static final int alivc_infobar_bg = 0x7f060076;

  public static final int alivc_input_danmaku_icon = 0x7f060077;

  public static final int alivc_input_danmu_bg = 0x7f060078;

  public static final int alivc_input_et_danmu_bg = 0x7f060079;

  public static final int alivc_light_down = 0x7f06007a;

  public static final int alivc_light_up = 0x7f06007b;

  public static final int alivc_loading_10 = 0x7f06007c;

  public static final int alivc_more = 0x7f06007d;

  public static final int alivc_player_adv_picture = 0x7f06007e;

  public static final int alivc_player_bg_trailer_play_tips = 0x7f06007f;

  public static final int alivc_player_icon_right_back_arrow = 0x7f060080;

  public static final int alivc_player_icon_trailer_play_again = 0x7f060081;

  public static final int alivc_player_icon_trailer_vip_tips = 0x7f060082;

  public static final int alivc_player_red_rectangle_bg_trailer_shape = 0x7f060083;

  /**
   * The pause field (0x84 = 132) sits one below the play field (0x85 = 133), because "pause" sorts
   * before "play" at the second letter.
   */
  public static final int alivc_playstate_pause = 0x7f060084;

  public static final int alivc_playstate_play = 0x7f060085;

  public static final int alivc_rate_btn_nomal = 0x7f060086;

  public static final int alivc_recorder = 0x7f060087;

  public static final int alivc_refresh_blue = 0x7f060088;

  public static final int alivc_rr_bg_blue = 0x7f060089;

  public static final int alivc_rr_bg_white = 0x7f06008a;

  public static final int alivc_screen_cast = 0x7f06008b;

  public static final int alivc_screen_cost_pointer_red_shape = 0x7f06008c;

  public static final int alivc_screen_costing_background = 0x7f06008d;

  public static final int alivc_screen_lock = 0x7f06008e;

  public static final int alivc_screen_mode_large = 0x7f06008f;

  public static final int alivc_screen_mode_small = 0x7f060090;

  public static final int alivc_screen_shot = 0x7f060091;

  public static final int alivc_screen_unlock = 0x7f060092;

  public static final int alivc_seek_forward = 0x7f060093;

  public static final int alivc_seek_rewind = 0x7f060094;

  /**
   * The blue thumb that is absent from the alivc_info_seekbar_thumb_ run above, at index 149.
   */
  public static final int alivc_seekbar_thumb_blue = 0x7f060095;

  /**
   * The four speed dots take 150 to 153 in the same color order as the info seekbar backgrounds. A
   * color's offset from the blue entry is therefore the same in both groups: red is +3, giving
   * 0x99 here and 0x72 there.
   */
  public static final int alivc_speed_dot_blue = 0x7f060096;

  public static final int alivc_speed_dot_green = 0x7f060097;

  public static final int alivc_speed_dot_orange = 0x7f060098;

  public static final int alivc_speed_dot_red = 0x7f060099;

  public static final int alivc_titlebar_bg = 0x7f06009a;

  public static final int alivc_volume_img = 0x7f06009b;

  public static final int alivc_volume_mute = 0x7f06009c;

  public static final int alivc_volume_unmute = 0x7f06009d;

  public static final int alivc_watermark_icon = 0x7f06009e;

  /**
   * First field after the alivc_ group, at 0x9f = 159, one past alivc_watermark_icon at 158.
   */
  public static final int app_bg = 0x7f06009f;

  public static final int back_bg = 0x7f0600a0;

  /**
   * The checkbox and radio fields fill 161 to 168. Each static state sits next to its animation
   * field, for example checked at 161 and checked_to_unchecked at 162.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0600a1;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0600a2;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0600a3;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0600a4;

  public static final int btn_radio_off_mtrl = 0x7f0600a5;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0600a6;

  public static final int btn_radio_on_mtrl = 0x7f0600a7;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0600a8;

  public static final int btn_round_bkg = 0x7f0600a9;

  public static final int calendar_item_bg = 0x7f0600aa;

  public static final int change_showtype = 0x7f0600ab;

  /**
   * Order is by character code, not by numeric value. This field (0xac = 172) precedes
   * common_btn_bg (173) because '1' (0x31) sorts below '_' (0x5f). Likewise common_btn_bg100 (174)
   * precedes common_btn_bg2 (175) because '1' sorts below '2'.
   */
  public static final int common_btn1 = 0x7f0600ac;

  public static final int common_btn_bg = 0x7f0600ad;

  public static final int common_btn_bg100 = 0x7f0600ae;

  public static final int common_btn_bg2 = 0x7f0600af;

  public static final int common_btn_bg300 = 0x7f0600b0;

  public static final int common_btn_foc_bg = 0x7f0600b1;

  public static final int common_btn_foc_bg100 = 0x7f0600b2;

  public static final int common_btn_foc_bg300 = 0x7f0600b3;

  public static final int common_btn_selected_2 = 0x7f0600b4;

  public static final int common_code_bg = 0x7f0600b5;

  /**
   * The common_item_ fields run from 182 (0xb6) to 197 (0xc5). Names that extend another name
   * follow it directly, as common_item_fff_selector at 188 and common_item_fff_selector_sel at 189
   * show.
   */
  public static final int common_item_back_selector = 0x7f0600b6;

  public static final int common_item_bg_fff = 0x7f0600b7;

  public static final int common_item_bg_transport = 0x7f0600b8;

  public static final int common_item_blue_selector = 0x7f0600b9;

  public static final int common_item_btn_selector = 0x7f0600ba;

  public static final int common_item_def_bg = 0x7f0600bb;

  public static final int common_item_fff_selector = 0x7f0600bc;

  public static final int common_item_fff_selector_sel = 0x7f0600bd;

  public static final int common_item_season_text_bg = 0x7f0600be;

  public static final int common_item_sel_def_bg = 0x7f0600bf;

  public static final int common_item_text_selector = 0x7f0600c0;

  public static final int common_item_transparent_selector = 0x7f0600c1;

  public static final int common_item_transparent_selector_sel = 0x7f0600c2;

  public static final int common_item_transparent_selector_sel2 = 0x7f0600c3;

  public static final int common_item_yellow_btn = 0x7f0600c4;

  public static final int common_item_yellow_btn_selector = 0x7f0600c5;

  public static final int common_nav_bar_head_bg = 0x7f0600c6;

  public static final int common_nav_title_sel = 0x7f0600c7;

  public static final int common_webview_back_selector = 0x7f0600c8;

  public static final int default_title = 0x7f0600c9;

  public static final int follow_item_bg = 0x7f0600ca;

  public static final int follow_item_bg_def_transparent = 0x7f0600cb;

  public static final int follow_item_sel_bg = 0x7f0600cc;

  public static final int follow_item_sel_def_bg_transparent = 0x7f0600cd;

  public static final int grade_item_bg = 0x7f0600ce;

  public static final int home_indicator_item_bg = 0x7f0600cf;

  public static final int home_indicator_item_bg2 = 0x7f0600d0;

  public static final int home_top_menu_bg = 0x7f0600d1;

  /**
   * The ic_ fields fill 210 (0xd2) to 218 (0xda).
   */
  public static final int ic_add = 0x7f0600d2;

  public static final int ic_back = 0x7f0600d3;

  public static final int ic_delete = 0x7f0600d4;

  public static final int ic_launcher = 0x7f0600d5;

  /**
   * The background and foreground fields take 214 and 215, directly after ic_launcher at 213,
   * because a name sorts right after its own prefix when no other field's name comes between them.
   */
  public static final int ic_launcher_background = 0x7f0600d6;

  public static final int ic_launcher_foreground = 0x7f0600d7;

  public static final int ic_regional_lockout = 0x7f0600d8;

  public static final int ic_remove = 0x7f0600d9;

  public static final int ic_select = 0x7f0600da;

  /**
   * A different entry from ic_back: that field is 0xd3 = 211 and this one is 0xdb = 219. The names
   * are near-identical but never share a value. The icon_ group comes after the whole ic_ group
   * because '_' sorts below 'o'.
   */
  public static final int icon_back = 0x7f0600db;

  public static final int icon_download_checkbox_checked = 0x7f0600dc;

  public static final int icon_download_checkbox_uncheck = 0x7f0600dd;

  public static final int icon_focus_play = 0x7f0600de;

  public static final int icon_full = 0x7f0600df;

  /**
   * The sixteen icon_live_green fields are consecutive from 0xe0 = 224 to 0xef = 239, so
   * icon_live_green01 + (n - 1) gives frame n for n from 1 to 16. For n = 16 that is 0xe0 + 15 =
   * 0xef. For n = 17 it is 0xf0, which is icon_live_green_gif, not a seventeenth frame.
   */
  public static final int icon_live_green01 = 0x7f0600e0;

  public static final int icon_live_green02 = 0x7f0600e1;

  public static final int icon_live_green03 = 0x7f0600e2;

  public static final int icon_live_green04 = 0x7f0600e3;

  public static final int icon_live_green05 = 0x7f0600e4;

  public static final int icon_live_green06 = 0x7f0600e5;

  public static final int icon_live_green07 = 0x7f0600e6;

  public static final int icon_live_green08 = 0x7f0600e7;

  public static final int icon_live_green09 = 0x7f0600e8;

  public static final int icon_live_green10 = 0x7f0600e9;

  public static final int icon_live_green11 = 0x7f0600ea;

  public static final int icon_live_green12 = 0x7f0600eb;

  public static final int icon_live_green13 = 0x7f0600ec;

  public static final int icon_live_green14 = 0x7f0600ed;

  public static final int icon_live_green15 = 0x7f0600ee;

  public static final int icon_live_green16 = 0x7f0600ef;

  /**
   * Index 240, directly after the sixteenth green frame. Arithmetic that runs one past the frame
   * range lands here.
   */
  public static final int icon_live_green_gif = 0x7f0600f0;

  public static final int icon_live_white_gif = 0x7f0600f1;

  public static final int icon_loading = 0x7f0600f2;

  public static final int icon_longvideo_refresh = 0x7f0600f3;

  public static final int icon_net_error = 0x7f0600f4;

  public static final int icon_net_retry = 0x7f0600f5;

  public static final int icon_open_vip_bg_normal = 0x7f0600f6;

  public static final int icon_play = 0x7f0600f7;

  public static final int icon_play_error_tip_pic = 0x7f0600f8;

  public static final int icon_program_follow_num = 0x7f0600f9;

  public static final int icon_program_play_num = 0x7f0600fa;

  public static final int icon_program_works_num = 0x7f0600fb;

  public static final int icon_store = 0x7f0600fc;

  public static final int icon_store_sel = 0x7f0600fd;

  public static final int icon_telecast_btn_bg_normal = 0x7f0600fe;

  public static final int icon_vip_tip_bg = 0x7f0600ff;

  /**
   * Index 0x100 = 256, the first index that needs more than one byte. The 16-bit entry field still
   * holds it, so the type byte stays 0x06 and the value is simply 0x7f060100.
   */
  public static final int image_player_placeholer = 0x7f060100;

  public static final int image_player_placeholer_nnt = 0x7f060101;

  public static final int image_region_limit = 0x7f060102;

  public static final int item_activity_back = 0x7f060103;

  public static final int item_common_left_menu = 0x7f060104;

  public static final int item_mall_order_list_back = 0x7f060105;

  public static final int item_transparent_selector = 0x7f060106;

  public static final int item_transparent_selector_sel = 0x7f060107;

  /**
   * The 24 loading frames run consecutively from 0x108 = 264 to 0x11f = 287, so loading_00000 + k
   * gives frame k for k from 0 to 23. For example, k = 10 gives 0x7f060112, which is
   * loading_00010. For k = 24 the sum is 0x120, which is loading_rotate.
   */
  public static final int loading_00000 = 0x7f060108;

  public static final int loading_00001 = 0x7f060109;

  public static final int loading_00002 = 0x7f06010a;

  public static final int loading_00003 = 0x7f06010b;

  public static final int loading_00004 = 0x7f06010c;

  public static final int loading_00005 = 0x7f06010d;

  public static final int loading_00006 = 0x7f06010e;

  public static final int loading_00007 = 0x7f06010f;

  public static final int loading_00008 = 0x7f060110;

  public static final int loading_00009 = 0x7f060111;

  public static final int loading_00010 = 0x7f060112;

  public static final int loading_00011 = 0x7f060113;

  public static final int loading_00012 = 0x7f060114;

  public static final int loading_00013 = 0x7f060115;

  public static final int loading_00014 = 0x7f060116;

  public static final int loading_00015 = 0x7f060117;

  public static final int loading_00016 = 0x7f060118;

  public static final int loading_00017 = 0x7f060119;

  public static final int loading_00018 = 0x7f06011a;

  public static final int loading_00019 = 0x7f06011b;

  public static final int loading_00020 = 0x7f06011c;

  public static final int loading_00021 = 0x7f06011d;

  public static final int loading_00022 = 0x7f06011e;

  public static final int loading_00023 = 0x7f06011f;

  /**
   * Index 288, one past the last loading frame.
   */
  public static final int loading_rotate = 0x7f060120;

  /**
   * The login_ fields run from 289 (0x121) to 300 (0x12c). login_type_bg (296) and
   * login_type_bg_sel (297) are adjacent, as are login_type_phone and login_type_qrcode.
   */
  public static final int login_back = 0x7f060121;

  public static final int login_back_bg = 0x7f060122;

  public static final int login_bg = 0x7f060123;

  public static final int login_get_code_bg = 0x7f060124;

  public static final int login_item_bg = 0x7f060125;

  public static final int login_num_bg = 0x7f060126;

  public static final int login_num_sel_bg = 0x7f060127;

  public static final int login_type_bg = 0x7f060128;

  public static final int login_type_bg_sel = 0x7f060129;

  public static final int login_type_phone = 0x7f06012a;

  public static final int login_type_qrcode = 0x7f06012b;

  public static final int login_type_sel = 0x7f06012c;

  public static final int logout_btn_bg = 0x7f06012d;

  public static final int maijitoutiao = 0x7f06012e;

  /**
   * First of 45 mall_ fields, spanning 303 (0x12f) to 347 (0x15b) without a gap.
   */
  public static final int mall_goods_info_btn_bg_191919 = 0x7f06012f;

  public static final int mall_goods_info_btn_bg_545d63 = 0x7f060130;

  public static final int mall_goods_info_btn_bg_jbs = 0x7f060131;

  public static final int mall_goods_info_btn_bg_jbs_border = 0x7f060132;

  public static final int mall_goods_info_btn_bg_jbs_border_6 = 0x7f060133;

  public static final int mall_goods_info_btn_bg_sel = 0x7f060134;

  /**
   * The hex-like name suffixes sort as plain characters. 00adef (309) precedes 06adef (310), which
   * precedes 8c333333 (311), because '0' < '6' < '8'. After these come names whose suffix starts
   * with a letter.
   */
  public static final int mall_item_bg_00adef = 0x7f060135;

  public static final int mall_item_bg_06adef = 0x7f060136;

  public static final int mall_item_bg_8c333333 = 0x7f060137;

  public static final int mall_item_bg_border_radius_333 = 0x7f060138;

  public static final int mall_item_bg_border_radius_bottom_fff = 0x7f060139;

  public static final int mall_item_bg_eaeaea_radius = 0x7f06013a;

  public static final int mall_item_bg_eaeaea_top_radius = 0x7f06013b;

  public static final int mall_item_bg_ededed = 0x7f06013c;

  public static final int mall_item_bg_ff5500 = 0x7f06013d;

  public static final int mall_item_bg_fff = 0x7f06013e;

  public static final int mall_item_bg_fff_min = 0x7f06013f;

  public static final int mall_item_bg_fff_radius_2 = 0x7f060140;

  public static final int mall_item_bg_fff_top_radius = 0x7f060141;

  public static final int mall_item_bg_mask = 0x7f060142;

  public static final int mall_item_bg_mask_radius_4 = 0x7f060143;

  public static final int mall_item_border_e13b29_bg_fff = 0x7f060144;

  public static final int mall_item_ccccc_selector_sel_min = 0x7f060145;

  public static final int mall_item_ccccc_selector_sel_min_sel = 0x7f060146;

  public static final int mall_item_fff_selector = 0x7f060147;

  public static final int mall_item_fff_selector_min = 0x7f060148;

  public static final int mall_item_fff_selector_sel = 0x7f060149;

  public static final int mall_item_fff_selector_sel_min = 0x7f06014a;

  public static final int mall_item_pay_address_selector = 0x7f06014b;

  public static final int mall_item_pay_address_selector_sel = 0x7f06014c;

  public static final int mall_item_pay_type_sel = 0x7f06014d;

  public static final int mall_item_sel_def_bg_a5a5a5_border_fff = 0x7f06014e;

  public static final int mall_item_sel_def_bg_tm_border_fff = 0x7f06014f;

  public static final int mall_item_sel_def_bg_transparent_border_ececec = 0x7f060150;

  public static final int mall_item_sel_def_bg_transparent_border_fff = 0x7f060151;

  public static final int mall_item_transparent_selector = 0x7f060152;

  public static final int mall_item_transparent_selector_3 = 0x7f060153;

  public static final int mall_item_transparent_selector_min = 0x7f060154;

  public static final int mall_item_transparent_selector_sel = 0x7f060155;

  public static final int mall_item_transparent_selector_sel_min = 0x7f060156;

  public static final int mall_order_item_pay_bgn_bg_selector = 0x7f060157;

  public static final int mall_order_nav_bar_head_bg = 0x7f060158;

  /**
   * mall_ordre_btn_selector (345) sorts after mall_order_nav_bar_head_bg (344). The comparison
   * reaches "orde" against "ordr", and 'e' sorts below 'r'.
   */
  public static final int mall_ordre_btn_selector = 0x7f060159;

  public static final int mall_shop_goods_item_bg = 0x7f06015a;

  public static final int mall_shop_goods_item_bottom_bg_003152 = 0x7f06015b;

  public static final int message_back_selector = 0x7f06015c;

  public static final int message_zan = 0x7f06015d;

  /**
   * The mine_ fields run from 350 (0x15e) to 366 (0x16e). mine_wallet (361) comes directly before
   * its blue, red and yellow variants (362 to 364).
   */
  public static final int mine_art_reation_center = 0x7f06015e;

  public static final int mine_azsjyy = 0x7f06015f;

  public static final int mine_bluetooth = 0x7f060160;

  public static final int mine_follow = 0x7f060161;

  public static final int mine_gywm = 0x7f060162;

  public static final int mine_logout = 0x7f060163;

  public static final int mine_lxwm = 0x7f060164;

  public static final int mine_sign = 0x7f060165;

  public static final int mine_skinpeeling = 0x7f060166;

  public static final int mine_vip_back = 0x7f060167;

  public static final int mine_voice = 0x7f060168;

  public static final int mine_wallet = 0x7f060169;

  public static final int mine_wallet_blue = 0x7f06016a;

  public static final int mine_wallet_red = 0x7f06016b;

  public static final int mine_wallet_yellow = 0x7f06016c;

  public static final int mine_yssz = 0x7f06016d;

  public static final int mine_zxgx = 0x7f06016e;

  public static final int mj_copy = 0x7f06016f;

  public static final int mj_dou = 0x7f060170;

  public static final int mrb_star_border_icon_black_36dp = 0x7f060171;

  public static final int mrb_star_icon_black_36dp = 0x7f060172;

  public static final int mymoneyloading = 0x7f060173;

  /**
   * The notification_ fields fill 372 (0x174) to 382 (0x17e). notify_panel_notification_icon_bg
   * follows at 383 because "notif" then 'i' sorts below "notif" then 'y'.
   */
  public static final int notification_action_background = 0x7f060174;

  public static final int notification_bg = 0x7f060175;

  public static final int notification_bg_low = 0x7f060176;

  public static final int notification_bg_low_normal = 0x7f060177;

  public static final int notification_bg_low_pressed = 0x7f060178;

  public static final int notification_bg_normal = 0x7f060179;

  public static final int notification_bg_normal_pressed = 0x7f06017a;

  public static final int notification_icon_background = 0x7f06017b;

  public static final int notification_template_icon_bg = 0x7f06017c;

  public static final int notification_template_icon_low_bg = 0x7f06017d;

  public static final int notification_tile_bg = 0x7f06017e;

  public static final int notify_panel_notification_icon_bg = 0x7f06017f;

  public static final int pay_sheet_alipay_icon = 0x7f060180;

  public static final int pay_sheet_wx_icon = 0x7f060181;

  public static final int pic_player_exit_tip = 0x7f060182;

  public static final int play_full_screen_foc_bg = 0x7f060183;

  public static final int program_item_transparent_selector = 0x7f060184;

  public static final int program_item_transparent_selector_sel = 0x7f060185;

  public static final int progress_control_bg = 0x7f060186;

  public static final int progress_horizontal = 0x7f060187;

  public static final int rate_dialog_bkg = 0x7f060188;

  public static final int recommend_item_bg = 0x7f060189;

  public static final int recommend_item_frame_bg = 0x7f06018a;

  public static final int recommend_sysc_item_foc_bg = 0x7f06018b;

  /**
   * The three round_bkg fields take 396, 397 and 398, in the suffix order s, selector, us.
   */
  public static final int round_bkg_s = 0x7f06018c;

  public static final int round_bkg_selector = 0x7f06018d;

  public static final int round_bkg_us = 0x7f06018e;

  public static final int round_rect_pressed = 0x7f06018f;

  public static final int round_rect_unpressed = 0x7f060190;

  public static final int scan_light = 0x7f060191;

  public static final int search_clear_bg = 0x7f060192;

  public static final int search_del_bg = 0x7f060193;

  public static final int search_exchange_bg = 0x7f060194;

  public static final int search_item_bg = 0x7f060195;

  public static final int search_item_sel_bg = 0x7f060196;

  public static final int selected_icon = 0x7f060197;

  /**
   * The selector_ fields run from 408 (0x198) to 415 (0x19f). The trailing underscore in
   * selector_red_60dp_ is part of the name and does not affect the value.
   */
  public static final int selector_blue = 0x7f060198;

  public static final int selector_btn_bg = 0x7f060199;

  public static final int selector_pay_vip_price = 0x7f06019a;

  public static final int selector_play_controll_btn = 0x7f06019b;

  public static final int selector_play_controll_btn_bg = 0x7f06019c;

  public static final int selector_red_60dp_ = 0x7f06019d;

  public static final int selector_yellow = 0x7f06019e;

  public static final int selector_yellow_60dp = 0x7f06019f;

  /**
   * First of 34 shape_ fields, spanning 416 (0x1a0) to 449 (0x1c1).
   */
  public static final int shape_ad_time_bg = 0x7f0601a0;

  public static final int shape_become_vip_bg = 0x7f0601a1;

  public static final int shape_bg_bottom_cornor_radius = 0x7f0601a2;

  public static final int shape_bg_white_common_6dp = 0x7f0601a3;

  public static final int shape_btn_blue_bg = 0x7f0601a4;

  public static final int shape_btn_full_bg = 0x7f0601a5;

  public static final int shape_cast_pop_tip_bg = 0x7f0601a6;

  public static final int shape_circle_red = 0x7f0601a7;

  public static final int shape_common_bg = 0x7f0601a8;

  public static final int shape_common_sel_bg = 0x7f0601a9;

  public static final int shape_custom_toast = 0x7f0601aa;

  public static final int shape_darework_detail_top_bg = 0x7f0601ab;

  public static final int shape_darework_follow_bg = 0x7f0601ac;

  public static final int shape_darework_unfollow_bg = 0x7f0601ad;

  public static final int shape_follow_bg = 0x7f0601ae;

  public static final int shape_order_express_bg = 0x7f0601af;

  public static final int shape_pay_vip_price_selected = 0x7f0601b0;

  public static final int shape_pay_vip_price_unselected = 0x7f0601b1;

  /**
   * The three play-control button states take 434 to 436 as focused, normal, selected.
   * selector_play_controll_btn (411) is a separate entry outside this run.
   */
  public static final int shape_play_controll_btn_focused = 0x7f0601b2;

  public static final int shape_play_controll_btn_normal = 0x7f0601b3;

  public static final int shape_play_controll_btn_selected = 0x7f0601b4;

  public static final int shape_play_error_retry_btn_bg = 0x7f0601b5;

  public static final int shape_play_exit_tip_bg1 = 0x7f0601b6;

  public static final int shape_red_circle = 0x7f0601b7;

  /**
   * The season text backgrounds take 440 to 442 in the same focused, normal, selected order as the
   * play-control states above.
   */
  public static final int shape_season_text_bg_focus = 0x7f0601b8;

  public static final int shape_season_text_bg_normal = 0x7f0601b9;

  public static final int shape_season_text_bg_selected = 0x7f0601ba;

  public static final int shape_seekbar_thumb_bg = 0x7f0601bb;

  public static final int shape_selected_btn_normal = 0x7f0601bc;

  public static final int shape_short_video_tab_bg = 0x7f0601bd;

  public static final int shape_shortvideo_bottom = 0x7f0601be;

  public static final int shape_telecast_detail_vip_focus_bg = 0x7f0601bf;

  public static final int shape_triangle_down = 0x7f0601c0;

  public static final int shape_vip_bg = 0x7f0601c1;

  public static final int shortvideo_item_bg = 0x7f0601c2;

  public static final int shortvideo_item_bg_fff = 0x7f0601c3;

  /**
   * Index 0x1c4 = 452. A one-word name sorts before any longer name that starts with it, so
   * splash_app_icon comes right after at 453.
   */
  public static final int sign = 0x7f0601c4;

  public static final int splash_app_icon = 0x7f0601c5;

  public static final int tehui = 0x7f0601c6;

  public static final int telecast_detail_res_item_bg_mask = 0x7f0601c7;

  /**
   * The tooltip frames take 456 (dark) and 457 (light), following the same dark-before-light order
   * as the abc_ pairs.
   */
  public static final int tooltip_frame_dark = 0x7f0601c8;

  public static final int tooltip_frame_light = 0x7f0601c9;

  public static final int tv_item_transparent_selector = 0x7f0601ca;

  public static final int tv_item_transparent_selector_sel = 0x7f0601cb;

  public static final int tv_redemption_code = 0x7f0601cc;

  public static final int update_dui = 0x7f0601cd;

  public static final int update_loading = 0x7f0601ce;

  /**
   * The seven video_adv_ fields run from 463 (0x1cf) to 469 (0x1d5). voice_close (468) precedes
   * voice_open (469).
   */
  public static final int video_adv_back_icon = 0x7f0601cf;

  public static final int video_adv_detail_icon = 0x7f0601d0;

  public static final int video_adv_full_screen = 0x7f0601d1;

  public static final int video_adv_share = 0x7f0601d2;

  public static final int video_adv_text = 0x7f0601d3;

  public static final int video_adv_voice_close = 0x7f0601d4;

  public static final int video_adv_voice_open = 0x7f0601d5;

  /**
   * The vip_ fields run from 470 (0x1d6) to 475 (0x1db).
   */
  public static final int vip_buy_tip_bg = 0x7f0601d6;

  public static final int vip_ddcx = 0x7f0601d7;

  public static final int vip_ggtq = 0x7f0601d8;

  public static final int vip_lggq = 0x7f0601d9;

  public static final int vip_rmjqxk = 0x7f0601da;

  public static final int vip_zkgoods = 0x7f0601db;

  /**
   * Last and largest value: 0x7f0601dc, index 476, which is 2130706432 + 393216 + 476 = 2131100124
   * in decimal. The top byte 0x7f is below 0x80, so every value here is a positive int. The test
   * 0x7f060001 <= id && id <= 0x7f0601dc covers exactly this set. Since all 476 values differ, any
   * subset of them can appear together as switch case labels without a duplicate-label error.
   */
  public static final int wifi = 0x7f0601dc;

  /**
   * Because the constructor is private, code outside this class cannot create an instance with
   * new, and nothing inside calls it. With final also preventing subclasses, the class exists only
   * to hold the static constants.
   */
  private R$drawable() {}
}
