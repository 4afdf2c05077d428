package com.welrotro.music;

/**
 * The class is final and holds only the static nested ViewIds. Ids are read as
 * ResourceIds.ViewIds.name, and no instance is needed.
 */
public final class ResourceIds {
    /**
     * Each name maps to a distinct int, and the values run consecutively from 2131230720 to
     * 2131231053, one per name. Fields with a literal initializer are compile-time constants, so
     * javac copies the number into every class that uses them. Editing a literal here does not
     * change callers that are already compiled until they are rebuilt.
     */
    public static final class ViewIds {

        /**
         * This is the first entry, and 2131230720 is the base of the run. An entry's distance from
         * it equals its position in the list, e.g. CTRL is 2131230721, one past ALT.
         */
        public static final int ALT = 2131230720;
        public static final int CTRL = 2131230721;
        public static final int FUNCTION = 2131230722;
        public static final int META = 2131230723;
        public static final int MainTop = 2131230724;
        public static final int SHIFT = 2131230725;
        public static final int SYM = 2131230726;
        public static final int about_info = 2131230727;
        public static final int about_infos = 2131230728;
        public static final int about_view = 2131230729;
        public static final int accordion = 2131230730;
        public static final int action0 = 2131230731;
        public static final int action_bar = 2131230732;
        public static final int action_bar_activity_content = 2131230733;
        public static final int action_bar_container = 2131230734;
        public static final int action_bar_root = 2131230735;
        public static final int action_bar_spinner = 2131230736;
        public static final int action_bar_subtitle = 2131230737;
        public static final int action_bar_title = 2131230738;
        public static final int action_container = 2131230739;
        public static final int action_context_bar = 2131230740;
        public static final int action_divider = 2131230741;
        public static final int action_image = 2131230742;
        public static final int action_menu_divider = 2131230743;
        public static final int action_menu_presenter = 2131230744;
        public static final int action_mode_bar = 2131230745;
        public static final int action_mode_bar_stub = 2131230746;
        public static final int action_mode_close_button = 2131230747;
        public static final int action_text = 2131230748;
        public static final int actions = 2131230749;
        public static final int activity_chooser_view_content = 2131230750;
        public static final int add = 2131230751;
        public static final int alertTitle = 2131230752;
        public static final int all = 2131230753;
        public static final int always = 2131230754;
        public static final int appbar = 2131230755;
        public static final int async = 2131230756;
        public static final int authorName = 2131230757;
        public static final int auto = 2131230758;
        public static final int barrier = 2131230759;
        public static final int beginning = 2131230760;
        public static final int blocking = 2131230761;
        public static final int bottom = 2131230762;
        public static final int buttonPanel = 2131230763;
        public static final int cancel_action = 2131230764;
        public static final int center = 2131230765;
        public static final int center_horizontal = 2131230766;
        public static final int center_vertical = 2131230767;
        public static final int chains = 2131230768;
        public static final int checkbox = 2131230769;
        public static final int chronometer = 2131230770;
        public static final int clip_horizontal = 2131230771;
        public static final int clip_vertical = 2131230772;
        public static final int collapseActionView = 2131230773;
        public static final int commonTitleBarBackIcon = 2131230774;
        public static final int commonTitleBarLeft = 2131230775;
        public static final int commonTitleBarRightIcon = 2131230776;
        public static final int commonTitleBarRightText = 2131230777;
        public static final int commonTitleBarTitle = 2131230778;
        public static final int container = 2131230779;
        public static final int contentPanel = 2131230780;
        public static final int coordinator = 2131230781;
        public static final int cubein = 2131230782;
        public static final int cubeout = 2131230783;
        public static final int custom = 2131230784;
        public static final int customPanel = 2131230785;
        public static final int dataBinding = 2131230786;
        public static final int decor_content_parent = 2131230787;
        public static final int default_activity_button = 2131230788;
        public static final int design_bottom_sheet = 2131230789;
        public static final int design_menu_item_action_area = 2131230790;
        public static final int design_menu_item_action_area_stub = 2131230791;
        public static final int design_menu_item_text = 2131230792;
        public static final int design_navigation_view = 2131230793;
        public static final int dimensions = 2131230794;
        public static final int direct = 2131230795;
        public static final int disableHome = 2131230796;
        public static final int edit_query = 2131230797;
        public static final int end = 2131230798;
        public static final int end_padder = 2131230799;
        public static final int enterAlways = 2131230800;
        public static final int enterAlwaysCollapsed = 2131230801;
        public static final int exitUntilCollapsed = 2131230802;
        public static final int expand_activities_button = 2131230803;
        public static final int expanded_menu = 2131230804;
        public static final int fill = 2131230805;
        public static final int fill_horizontal = 2131230806;
        public static final int fill_vertical = 2131230807;
        public static final int fixed = 2131230808;
        public static final int fliphorizontal = 2131230809;
        public static final int flipvertical = 2131230810;
        public static final int footerLoading = 2131230811;
        public static final int forever = 2131230812;
        public static final int getui_big_bigtext_defaultView = 2131230813;
        public static final int getui_big_bigview_defaultView = 2131230814;
        public static final int getui_big_defaultView = 2131230815;
        public static final int getui_big_default_Content = 2131230816;
        public static final int getui_big_imageView_headsup = 2131230817;
        public static final int getui_big_imageView_headsup2 = 2131230818;
        public static final int getui_big_notification = 2131230819;
        public static final int getui_big_notification_content = 2131230820;
        public static final int getui_big_notification_date = 2131230821;
        public static final int getui_big_notification_icon = 2131230822;
        public static final int getui_big_notification_icon2 = 2131230823;
        public static final int getui_big_notification_title = 2131230824;
        public static final int getui_big_notification_title_center = 2131230825;
        public static final int getui_big_text_headsup = 2131230826;
        public static final int getui_bigview_banner = 2131230827;
        public static final int getui_bigview_expanded = 2131230828;
        public static final int getui_headsup_banner = 2131230829;
        public static final int getui_icon_headsup = 2131230830;
        public static final int getui_message_headsup = 2131230831;
        public static final int getui_notification_L = 2131230832;
        public static final int getui_notification_L_context = 2131230833;
        public static final int getui_notification_L_icon = 2131230834;
        public static final int getui_notification_L_line1 = 2131230835;
        public static final int getui_notification_L_line2 = 2131230836;
        public static final int getui_notification_L_line3 = 2131230837;
        public static final int getui_notification_L_right_icon = 2131230838;
        public static final int getui_notification_L_time = 2131230839;
        public static final int getui_notification__style2_title = 2131230840;
        public static final int getui_notification_bg = 2131230841;
        public static final int getui_notification_date = 2131230842;
        public static final int getui_notification_download_L = 2131230843;
        public static final int getui_notification_download_content = 2131230844;
        public static final int getui_notification_download_content_L = 2131230845;
        public static final int getui_notification_download_info_L = 2131230846;
        public static final int getui_notification_download_progressBar_L = 2131230847;
        public static final int getui_notification_download_progressbar = 2131230848;
        public static final int getui_notification_download_title_L = 2131230849;
        public static final int getui_notification_headsup = 2131230850;
        public static final int getui_notification_icon = 2131230851;
        public static final int getui_notification_icon2 = 2131230852;
        public static final int getui_notification_l_layout = 2131230853;
        public static final int getui_notification_style1 = 2131230854;
        public static final int getui_notification_style1_content = 2131230855;
        public static final int getui_notification_style1_title = 2131230856;
        public static final int getui_notification_style2 = 2131230857;
        public static final int getui_notification_style3 = 2131230858;
        public static final int getui_notification_style3_content = 2131230859;
        public static final int getui_notification_style4 = 2131230860;
        public static final int getui_notification_title_L = 2131230861;
        public static final int getui_root_view = 2131230862;
        public static final int getui_time_headsup = 2131230863;
        public static final int getui_title_headsup = 2131230864;
        public static final int ghost_view = 2131230865;
        public static final int goTop = 2131230866;
        public static final int gone = 2131230867;
        public static final int headerView = 2131230868;
        public static final int home = 2131230869;
        public static final int homeAsUp = 2131230870;
        public static final int horizontal = 2131230871;
        public static final int icon = 2131230872;
        public static final int iconPlayState = 2131230873;
        /**
         * This is a blank final, set in the static block below. A class reading it runs ViewIds
         * initialization and gets the value at run time, so it cannot be used as a case label in a
         * switch.
         */
        public static final int iconPlayStateGif;
        public static final int icon_group = 2131230875;
        public static final int icon_position = 2131230876;
        public static final int ifRoom = 2131230877;
        public static final int image = 2131230878;
        public static final int imageView = 2131230879;
        public static final int img = 2131230880;
        public static final int info = 2131230881;
        public static final int invisible = 2131230882;
        public static final int irecyclerview_list = 2131230883;
        public static final int italic = 2131230884;
        public static final int item_touch_helper_previous_elevation = 2131230885;
        /**
         * keyboard_0 through keyboard_9 are consecutive, so keyboard_0 + n equals keyboard_n for n
         * from 0 to 9. For example, 2131230886 + 7 = 2131230893, which is keyboard_7.
         * keyboard_delete follows at 2131230896.
         */
        public static final int keyboard_0 = 2131230886;
        public static final int keyboard_1 = 2131230887;
        public static final int keyboard_2 = 2131230888;
        public static final int keyboard_3 = 2131230889;
        public static final int keyboard_4 = 2131230890;
        public static final int keyboard_5 = 2131230891;
        public static final int keyboard_6 = 2131230892;
        public static final int keyboard_7 = 2131230893;
        public static final int keyboard_8 = 2131230894;
        public static final int keyboard_9 = 2131230895;
        public static final int keyboard_delete = 2131230896;
        public static final int largeLabel = 2131230897;
        public static final int left = 2131230898;
        public static final int line = 2131230899;
        public static final int line1 = 2131230900;
        public static final int line3 = 2131230901;
        public static final int list = 2131230902;
        public static final int listMode = 2131230903;
        public static final int list_item = 2131230904;
        public static final int loadImg = 2131230905;
        public static final int loadResult = 2131230906;
        /**
         * This is a blank final like iconPlayStateGif, with 2131230907 assigned in the static
         * block. The same switch restriction applies.
         */
        public static final int main;
        public static final int masked = 2131230908;
        public static final int media_actions = 2131230909;
        public static final int menu = 2131230910;
        public static final int message = 2131230911;
        public static final int middle = 2131230912;
        public static final int mini = 2131230913;
        public static final int msg = 2131230914;
        public static final int multiply = 2131230915;
        public static final int musicIcon = 2131230916;
        public static final int musicImg = 2131230917;
        public static final int musicListen = 2131230918;
        public static final int musicListenImg = 2131230919;
        public static final int musicName = 2131230920;
        public static final int musicTime = 2131230921;
        public static final int music_author = 2131230922;
        public static final int music_clear = 2131230923;
        public static final int music_cover = 2131230924;
        public static final int music_name = 2131230925;
        public static final int music_next = 2131230926;
        public static final int music_notification = 2131230927;
        public static final int music_play = 2131230928;
        public static final int music_previous = 2131230929;
        public static final int music_title = 2131230930;
        public static final int navigation_header_container = 2131230931;
        public static final int never = 2131230932;
        /**
         * This is a blank final like iconPlayStateGif, with 2131230933 assigned in the static
         * block.
         */
        public static final int newest;
        public static final int noData = 2131230934;
        public static final int noDataImg = 2131230935;
        public static final int noDataMsg = 2131230936;
        public static final int noDataView = 2131230937;
        public static final int none = 2131230938;
        public static final int normal = 2131230939;
        public static final int notification_background = 2131230940;
        public static final int notification_main_column = 2131230941;
        public static final int notification_main_column_container = 2131230942;
        public static final int onAttachStateChangeListener = 2131230943;
        public static final int onDateChanged = 2131230944;
        public static final int packed = 2131230945;
        public static final int parallax = 2131230946;
        public static final int parent = 2131230947;
        public static final int parentPanel = 2131230948;
        public static final int parent_matrix = 2131230949;
        public static final int password = 2131230950;
        public static final int percent = 2131230951;
        public static final int pin = 2131230952;
        public static final int playType = 2131230953;
        public static final int pointLayout = 2131230954;
        public static final int progress_circular = 2131230955;
        public static final int progress_horizontal = 2131230956;
        public static final int radio = 2131230957;
        /**
         * This is a blank final like iconPlayStateGif, with 2131230958 assigned in the static
         * block.
         */
        public static final int rank;
        public static final int recyclerView = 2131230959;
        public static final int refreshImg = 2131230960;
        public static final int refreshResult = 2131230961;
        public static final int repeatAnim = 2131230962;
        public static final int right = 2131230963;
        public static final int right_icon = 2131230964;
        public static final int right_side = 2131230965;
        public static final int rotatedown = 2131230966;
        public static final int rotateup = 2131230967;
        public static final int save_image_matrix = 2131230968;
        public static final int save_non_transition_alpha = 2131230969;
        public static final int save_scale_type = 2131230970;
        public static final int screen = 2131230971;
        public static final int scroll = 2131230972;
        public static final int scrollIndicatorDown = 2131230973;
        public static final int scrollIndicatorUp = 2131230974;
        public static final int scrollView = 2131230975;
        public static final int scrollable = 2131230976;
        public static final int search_badge = 2131230977;
        public static final int search_bar = 2131230978;
        public static final int search_button = 2131230979;
        public static final int search_close_btn = 2131230980;
        public static final int search_edit_frame = 2131230981;
        public static final int search_go_btn = 2131230982;
        public static final int search_mag_icon = 2131230983;
        public static final int search_plate = 2131230984;
        public static final int search_src_text = 2131230985;
        public static final int search_voice_btn = 2131230986;
        public static final int seekbar = 2131230987;
        public static final int select_dialog_listview = 2131230988;
        public static final int shortcut = 2131230989;
        public static final int showCustom = 2131230990;
        public static final int showHome = 2131230991;
        public static final int showTitle = 2131230992;
        public static final int smallLabel = 2131230993;
        public static final int snackbar_action = 2131230994;
        public static final int snackbar_text = 2131230995;
        public static final int snap = 2131230996;
        public static final int spacer = 2131230997;
        public static final int split_action_bar = 2131230998;
        public static final int spread = 2131230999;
        public static final int spread_inside = 2131231000;
        public static final int src_atop = 2131231001;
        public static final int src_in = 2131231002;
        public static final int src_over = 2131231003;
        public static final int stack = 2131231004;
        public static final int standard = 2131231005;
        public static final int start = 2131231006;
        public static final int status_bar_latest_event_content = 2131231007;
        public static final int submenuarrow = 2131231008;
        public static final int submit_area = 2131231009;
        public static final int tabMode = 2131231010;
        public static final int tabTitle = 2131231011;
        public static final int tablet = 2131231012;
        public static final int tag_transition_group = 2131231013;
        public static final int text = 2131231014;
        public static final int text2 = 2131231015;
        public static final int textSpacerNoButtons = 2131231016;
        public static final int textSpacerNoTitle = 2131231017;
        public static final int textView = 2131231018;
        public static final int textWatcher = 2131231019;
        public static final int text_input_password_toggle = 2131231020;
        public static final int textinput_counter = 2131231021;
        public static final int textinput_error = 2131231022;
        public static final int time = 2131231023;
        public static final int title = 2131231024;
        public static final int titleBar = 2131231025;
        public static final int titleDividerNoCustom = 2131231026;
        public static final int title_template = 2131231027;
        /**
         * This is a blank final like iconPlayStateGif, with 2131231028 assigned in the static
         * block.
         */
        public static final int todaySelected;
        public static final int top = 2131231029;
        public static final int topPanel = 2131231030;
        public static final int topView = 2131231031;
        public static final int touch_outside = 2131231032;
        public static final int transition_current_scene = 2131231033;
        public static final int transition_layout_save = 2131231034;
        public static final int transition_position = 2131231035;
        public static final int transition_scene_layoutid_cache = 2131231036;
        public static final int transition_transform = 2131231037;
        public static final int tv_load_fail_text = 2131231038;
        public static final int tv_loading_text = 2131231039;
        public static final int uniform = 2131231040;
        public static final int up = 2131231041;
        public static final int useLogo = 2131231042;
        public static final int vertical = 2131231043;
        public static final int viewPager = 2131231044;
        public static final int view_offset_helper = 2131231045;
        public static final int visible = 2131231046;
        public static final int warn = 2131231047;
        public static final int withText = 2131231048;
        public static final int word = 2131231049;
        public static final int wrap = 2131231050;
        public static final int wrap_content = 2131231051;
        public static final int zoomin = 2131231052;
        /**
         * This is the last entry. Since 2131231053 − 2131230720 = 333, the table spans 334 values,
         * counting the five set in the static block, with none skipped or repeated.
         */
        public static final int zoomout = 2131231053;

        // Assigned at class initialization, so these are not compile-time constants
        static {
            // Must stay 2131230874 to keep the run unbroken. It fills the slot between
            // iconPlayState at 2131230873 and icon_group at 2131230875, and no other name here
            // uses it.
            iconPlayStateGif = 2131230874;
            // Fills the slot between loadResult at 2131230906 and masked at 2131230908.
            main = 2131230907;
            // Fills the slot between never at 2131230932 and noData at 2131230934.
            newest = 2131230933;
            // Fills the slot between radio at 2131230957 and recyclerView at 2131230959.
            rank = 2131230958;
            // Fills the slot between title_template at 2131231027 and top at 2131231029.
            todaySelected = 2131231028;
        }
    }
}
