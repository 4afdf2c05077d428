/*
 * Assigns int IDs of resource type 0x09 to names that layouts and code use to tag and find views
 * and similar objects. An Android view ID is a plain int like these, and lookups such as
 * findViewById compare it by number. Every field is a compile-time constant that javac inlines
 * into callers, and there is no state or call order. Entries start at 0 and rise by one per field
 * in ASCII order of the names.
 */
package com.welrotro.music;

/**
 * View and other ID resources, type byte 0x09, with the same 0xPPTTEEEE layout.
 */
@SuppressWarnings("ALL")
public final class R$id {
  /**
   * Uppercase names come first. ALT through SYM hold entries 0 to 5 because ASCII capitals (0x41
   * to 0x5A) are below '_' and every lowercase letter. ALT itself is 0x7f090000, or 2131296256.
   */
  public static final int ALT = 0x7f090000;

  public static final int CTRL = 0x7f090001;

  public static final int FUNCTION = 0x7f090002;

  public static final int META = 0x7f090003;

  public static final int SHIFT = 0x7f090004;

  public static final int SYM = 0x7f090005;

  /**
   * Entry 6, the first lowercase name. action_bar comes before action_bar_activity_content because
   * a name that is a prefix of another always sorts first.
   */
  public static final int action_bar = 0x7f090006;

  /**
   * Entry 0x0007 here gives 0x7f090007, while the drawable abc_ab_share_pack_mtrl_alpha with the
   * same entry is 0x7f080007. The type byte keeps IDs of different resource types from ever being
   * equal.
   */
  public static final int action_bar_activity_content = 0x7f090007;

  public static final int action_bar_container = 0x7f090008;

  public static final int action_bar_root = 0x7f090009;

  public static final int action_bar_spinner = 0x7f09000a;

  public static final int action_bar_subtitle = 0x7f09000b;

  public static final int action_bar_title = 0x7f09000c;

  public static final int action_container = 0x7f09000d;

  public static final int action_context_bar = 0x7f09000e;

  public static final int action_divider = 0x7f09000f;

  public static final int action_image = 0x7f090010;

  public static final int action_menu_divider = 0x7f090011;

  public static final int action_menu_presenter = 0x7f090012;

  public static final int action_mode_bar = 0x7f090013;

  public static final int action_mode_bar_stub = 0x7f090014;

  public static final int action_mode_close_button = 0x7f090015;

  public static final int action_text = 0x7f090016;

  public static final int actions = 0x7f090017;

  public static final int activity_chooser_view_content = 0x7f090018;

  /**
   * add comes before alertTitle because 'd' is below 'l'. Capital letters inside a name, such as
   * the 'T' here, matter only where two names agree up to that point.
   */
  public static final int add = 0x7f090019;

  public static final int alertTitle = 0x7f09001a;

  public static final int all = 0x7f09001b;

  public static final int always = 0x7f09001c;

  public static final int async = 0x7f09001d;

  public static final int author = 0x7f09001e;

  public static final int auto = 0x7f09001f;

  public static final int back = 0x7f090020;

  public static final int beginning = 0x7f090021;

  public static final int blocking = 0x7f090022;

  public static final int bottom = 0x7f090023;

  /**
   * bottomLine follows bottom directly, because bottom is its prefix. The capital 'L' (0x4C) would
   * also place it ahead of any lowercase continuation of bottom.
   */
  public static final int bottomLine = 0x7f090024;

  public static final int buttonPanel = 0x7f090025;

  public static final int center = 0x7f090026;

  public static final int center_horizontal = 0x7f090027;

  public static final int center_vertical = 0x7f090028;

  public static final int checkbox = 0x7f090029;

  public static final int chronometer = 0x7f09002a;

  public static final int circle = 0x7f09002b;

  public static final int clip_horizontal = 0x7f09002c;

  public static final int clip_vertical = 0x7f09002d;

  public static final int close = 0x7f09002e;

  public static final int collapseActionView = 0x7f09002f;

  public static final int collect = 0x7f090030;

  /**
   * The three commonTitleBar names come after collect because "com" is above "col". Among
   * themselves they are ordered by the capitals B, C and R, at 0x31 to 0x33.
   */
  public static final int commonTitleBarBackIcon = 0x7f090031;

  public static final int commonTitleBarCloseIcon = 0x7f090032;

  public static final int commonTitleBarRightIcon = 0x7f090033;

  public static final int container = 0x7f090034;

  public static final int content = 0x7f090035;

  public static final int contentPanel = 0x7f090036;

  public static final int coordinator = 0x7f090037;

  public static final int cover = 0x7f090038;

  public static final int coverImage = 0x7f090039;

  public static final int custom = 0x7f09003a;

  public static final int customPanel = 0x7f09003b;

  public static final int dataBinding = 0x7f09003c;

  public static final int decor_content_parent = 0x7f09003d;

  public static final int default_activity_button = 0x7f09003e;

  public static final int design_bottom_sheet = 0x7f09003f;

  public static final int design_menu_item_action_area = 0x7f090040;

  public static final int design_menu_item_action_area_stub = 0x7f090041;

  public static final int design_menu_item_text = 0x7f090042;

  public static final int design_navigation_view = 0x7f090043;

  public static final int disableHome = 0x7f090044;

  public static final int edit_query = 0x7f090045;

  public static final int end = 0x7f090046;

  public static final int enterAlways = 0x7f090047;

  public static final int enterAlwaysCollapsed = 0x7f090048;

  public static final int exitUntilCollapsed = 0x7f090049;

  /**
   * expand_activities_button comes before expanded_menu because '_' (0x5F) is below 'e' (0x65).
   * fill_horizontal and fill_vertical come before filled for the same reason.
   */
  public static final int expand_activities_button = 0x7f09004a;

  public static final int expanded_menu = 0x7f09004b;

  public static final int fill = 0x7f09004c;

  public static final int fill_horizontal = 0x7f09004d;

  public static final int fill_vertical = 0x7f09004e;

  public static final int filled = 0x7f09004f;

  public static final int fixed = 0x7f090050;

  public static final int footerLoading = 0x7f090051;

  public static final int forever = 0x7f090052;

  public static final int frameLayout = 0x7f090053;

  public static final int ghost_view = 0x7f090054;

  public static final int glide_custom_view_target_tag = 0x7f090055;

  public static final int goTop = 0x7f090056;

  public static final int group_divider = 0x7f090057;

  public static final int headerView = 0x7f090058;

  public static final int home = 0x7f090059;

  public static final int homeAsUp = 0x7f09005a;

  /**
   * icon, icon_group and icon_position take 0x5b to 0x5d, and ifRoom follows at 0x5e because 'f'
   * is above 'c'.
   */
  public static final int icon = 0x7f09005b;

  public static final int icon_group = 0x7f09005c;

  public static final int icon_position = 0x7f09005d;

  public static final int ifRoom = 0x7f09005e;

  public static final int image = 0x7f09005f;

  public static final int imageView = 0x7f090060;

  public static final int info = 0x7f090061;

  public static final int irecyclerview_list = 0x7f090062;

  public static final int italic = 0x7f090063;

  public static final int item_touch_helper_previous_elevation = 0x7f090064;

  /**
   * keyboard_0 to keyboard_9 run from 0x65 to 0x6e, so digit d is at keyboard_0 + d.
   * keyboard_delete at 0x6f comes after them because digits sort before letters. The sum holds
   * only for single digits, since a name ending in 10 would take a place between keyboard_1 and
   * keyboard_2 in name order.
   */
  public static final int keyboard_0 = 0x7f090065;

  public static final int keyboard_1 = 0x7f090066;

  public static final int keyboard_2 = 0x7f090067;

  public static final int keyboard_3 = 0x7f090068;

  public static final int keyboard_4 = 0x7f090069;

  public static final int keyboard_5 = 0x7f09006a;

  public static final int keyboard_6 = 0x7f09006b;

  public static final int keyboard_7 = 0x7f09006c;

  public static final int keyboard_8 = 0x7f09006d;

  public static final int keyboard_9 = 0x7f09006e;

  /**
   * keyboard_delete is 0x7f09006f, or 2131296367. It is not 10 more than keyboard_0 in any
   * meaningful sense, so treat it by name.
   */
  public static final int keyboard_delete = 0x7f09006f;

  public static final int labeled = 0x7f090070;

  public static final int largeLabel = 0x7f090071;

  public static final int left = 0x7f090072;

  public static final int like = 0x7f090073;

  public static final int likeStatus = 0x7f090074;

  public static final int line = 0x7f090075;

  public static final int line1 = 0x7f090076;

  public static final int line3 = 0x7f090077;

  public static final int list = 0x7f090078;

  /**
   * listMode comes before list_item because 'M' (0x4D) is below '_' (0x5F). list_item comes before
   * listen because '_' is below 'e'.
   */
  public static final int listMode = 0x7f090079;

  public static final int list_item = 0x7f09007a;

  public static final int listen = 0x7f09007b;

  public static final int listenCount = 0x7f09007c;

  public static final int loadImg = 0x7f09007d;

  public static final int loadResult = 0x7f09007e;

  public static final int loading = 0x7f09007f;

  public static final int loginToLike = 0x7f090080;

  public static final int loginViewStub = 0x7f090081;

  public static final int masked = 0x7f090082;

  public static final int message = 0x7f090083;

  public static final int middle = 0x7f090084;

  public static final int mini = 0x7f090085;

  public static final int msg = 0x7f090086;

  public static final int mtrl_child_content_container = 0x7f090087;

  public static final int mtrl_internal_children_alpha_tag = 0x7f090088;

  public static final int multiply = 0x7f090089;

  public static final int navigation_header_container = 0x7f09008a;

  public static final int never = 0x7f09008b;

  public static final int next = 0x7f09008c;

  /**
   * noData and its longer forms noDataImg, noDataMsg and noDataView fill 0x8d to 0x90 before none,
   * because 'D' is below 'n'.
   */
  public static final int noData = 0x7f09008d;

  public static final int noDataImg = 0x7f09008e;

  public static final int noDataMsg = 0x7f09008f;

  public static final int noDataView = 0x7f090090;

  public static final int none = 0x7f090091;

  public static final int normal = 0x7f090092;

  public static final int notice = 0x7f090093;

  public static final int notification_background = 0x7f090094;

  public static final int notification_main_column = 0x7f090095;

  public static final int notification_main_column_container = 0x7f090096;

  public static final int onAttachStateChangeListener = 0x7f090097;

  public static final int onDateChanged = 0x7f090098;

  public static final int outline = 0x7f090099;

  public static final int parallax = 0x7f09009a;

  public static final int parentPanel = 0x7f09009b;

  /**
   * parentPanel at 0x9b comes before parent_matrix at 0x9c, because 'P' is below '_'.
   */
  public static final int parent_matrix = 0x7f09009c;

  public static final int pauseOrPlay = 0x7f09009d;

  public static final int pin = 0x7f09009e;

  public static final int playIcon = 0x7f09009f;

  public static final int playMode = 0x7f0900a0;

  public static final int playViewStub = 0x7f0900a1;

  public static final int pointLayout = 0x7f0900a2;

  public static final int previous = 0x7f0900a3;

  public static final int profileImage = 0x7f0900a4;

  public static final int progressBar = 0x7f0900a5;

  public static final int progress_circular = 0x7f0900a6;

  public static final int progress_horizontal = 0x7f0900a7;

  public static final int radio = 0x7f0900a8;

  public static final int recyclerView = 0x7f0900a9;

  public static final int refreshImg = 0x7f0900aa;

  public static final int right = 0x7f0900ab;

  public static final int right_icon = 0x7f0900ac;

  public static final int right_side = 0x7f0900ad;

  public static final int save_image_matrix = 0x7f0900ae;

  public static final int save_non_transition_alpha = 0x7f0900af;

  public static final int save_scale_type = 0x7f0900b0;

  public static final int screen = 0x7f0900b1;

  public static final int scroll = 0x7f0900b2;

  public static final int scrollIndicatorDown = 0x7f0900b3;

  public static final int scrollIndicatorUp = 0x7f0900b4;

  public static final int scrollView = 0x7f0900b5;

  public static final int scrollable = 0x7f0900b6;

  public static final int search_badge = 0x7f0900b7;

  public static final int search_bar = 0x7f0900b8;

  public static final int search_button = 0x7f0900b9;

  public static final int search_close_btn = 0x7f0900ba;

  public static final int search_edit_frame = 0x7f0900bb;

  public static final int search_go_btn = 0x7f0900bc;

  public static final int search_mag_icon = 0x7f0900bd;

  public static final int search_plate = 0x7f0900be;

  public static final int search_src_text = 0x7f0900bf;

  public static final int search_voice_btn = 0x7f0900c0;

  public static final int seekBar = 0x7f0900c1;

  /**
   * select_dialog_listview at 0xc2 comes before selected at 0xc3, because '_' is below 'e'.
   */
  public static final int select_dialog_listview = 0x7f0900c2;

  public static final int selected = 0x7f0900c3;

  public static final int share = 0x7f0900c4;

  public static final int shortcut = 0x7f0900c5;

  public static final int showCustom = 0x7f0900c6;

  public static final int showHome = 0x7f0900c7;

  public static final int showTitle = 0x7f0900c8;

  public static final int smallLabel = 0x7f0900c9;

  public static final int snackbar_action = 0x7f0900ca;

  public static final int snackbar_text = 0x7f0900cb;

  public static final int snap = 0x7f0900cc;

  public static final int snapMargins = 0x7f0900cd;

  public static final int spacer = 0x7f0900ce;

  public static final int split_action_bar = 0x7f0900cf;

  public static final int src_atop = 0x7f0900d0;

  public static final int src_in = 0x7f0900d1;

  public static final int src_over = 0x7f0900d2;

  public static final int start = 0x7f0900d3;

  public static final int stretch = 0x7f0900d4;

  public static final int submenuarrow = 0x7f0900d5;

  public static final int submit_area = 0x7f0900d6;

  public static final int swipeLayout = 0x7f0900d7;

  public static final int tab = 0x7f0900d8;

  public static final int tabLayout = 0x7f0900d9;

  public static final int tabMode = 0x7f0900da;

  public static final int tag_transition_group = 0x7f0900db;

  public static final int tag_unhandled_key_event_manager = 0x7f0900dc;

  public static final int tag_unhandled_key_listeners = 0x7f0900dd;

  public static final int text = 0x7f0900de;

  public static final int text2 = 0x7f0900df;

  public static final int textSpacerNoButtons = 0x7f0900e0;

  public static final int textSpacerNoTitle = 0x7f0900e1;

  public static final int textStart = 0x7f0900e2;

  /**
   * textWatcher (0xe3), text_input_password_toggle (0xe4) and textinput_counter (0xe5) show the
   * full rule at one position: a capital first, then the underscore, then lowercase.
   */
  public static final int textWatcher = 0x7f0900e3;

  public static final int text_input_password_toggle = 0x7f0900e4;

  public static final int textinput_counter = 0x7f0900e5;

  public static final int textinput_error = 0x7f0900e6;

  public static final int textinput_helper_text = 0x7f0900e7;

  public static final int textureView = 0x7f0900e8;

  public static final int time = 0x7f0900e9;

  public static final int title = 0x7f0900ea;

  public static final int titleDividerNoCustom = 0x7f0900eb;

  /**
   * titleDividerNoCustom and titleView come before title_template because capitals D and V are
   * below '_'. title itself comes first as the shared prefix.
   */
  public static final int titleView = 0x7f0900ec;

  public static final int title_template = 0x7f0900ed;

  public static final int top = 0x7f0900ee;

  public static final int topPanel = 0x7f0900ef;

  public static final int topView = 0x7f0900f0;

  public static final int touch_outside = 0x7f0900f1;

  public static final int transition_current_scene = 0x7f0900f2;

  public static final int transition_layout_save = 0x7f0900f3;

  public static final int transition_position = 0x7f0900f4;

  public static final int transition_scene_layoutid_cache = 0x7f0900f5;

  public static final int transition_transform = 0x7f0900f6;

  public static final int tv_cancel = 0x7f0900f7;

  public static final int tv_confirm = 0x7f0900f8;

  public static final int tv_message = 0x7f0900f9;

  public static final int uniform = 0x7f0900fa;

  public static final int unlabeled = 0x7f0900fb;

  public static final int up = 0x7f0900fc;

  public static final int useLogo = 0x7f0900fd;

  public static final int videoPlayer = 0x7f0900fe;

  /**
   * viewPager at 0xff comes before view_offset_helper at 0x100. The entry crosses from one byte to
   * two here, but the 16-bit field holds both.
   */
  public static final int viewPager = 0x7f0900ff;

  public static final int view_offset_helper = 0x7f090100;

  public static final int visible = 0x7f090101;

  public static final int welcome = 0x7f090102;

  public static final int withText = 0x7f090103;

  /**
   * Last entry, 0x104 or 260. Entries 0 through 260 make 261 fields with no gaps, so a value above
   * 0x7f090104 is not one of these IDs.
   */
  public static final int wrap_content = 0x7f090104;

  /**
   * Private and empty, so nothing outside the class can make an instance. The values are read only
   * as static fields.
   */
  private R$id() {
  }
}
