/*
 * Holds integer handles for layout resources as static final ints, so code can name a layout by
 * field and pass the int to resource-loading calls. Fields with an initializer are compile-time
 * constants that the compiler copies into every class that refers to them. The blank finals get
 * their values once, from the static block, when the class initializes, so other classes read them
 * from this class at run time. No instance is ever created.
 */
package androidx.appcompat;

/**
 * Resource IDs use Android's 0xPPTTEEEE form: package byte 0x7F, type byte 0x0C for every layout
 * here, and the entry index in the low 16 bits. For example, abc_action_bar_title_item =
 * 2131492864 = 0x7F0C0000 is entry 0.
 */
public final class R$layout {
    /**
     * Equals 0x7F0C0001, entry 1, one past abc_action_bar_title_item, which is set in the static
     * block.
     */
    public static final int abc_action_bar_up_container = 2131492865;
    public static final int abc_action_mode_bar = 2131492868;
    public static final int abc_activity_chooser_view = 2131492870;
    public static final int abc_activity_chooser_view_list_item = 2131492871;
    public static final int abc_alert_dialog_button_bar_material = 2131492872;
    public static final int abc_alert_dialog_material = 2131492873;
    public static final int abc_alert_dialog_title_material = 2131492874;
    /**
     * Entry 20 (0x14). The entries skipped between the inline values here belong to fields
     * assigned in the static block, so each ID stays unique across both groups.
     */
    public static final int abc_screen_content_include = 2131492884;
    public static final int abc_select_dialog_material = 2131492890;
    /**
     * This is a blank final, so it is not a constant expression: it cannot serve as a switch case
     * label, and its value is read from this class instead of being inlined.
     */
    public static final int abc_action_bar_title_item;
    public static final int abc_action_menu_item_layout;
    public static final int abc_action_menu_layout;
    public static final int abc_action_mode_close_item_material;
    public static final int abc_cascading_menu_item_layout;
    public static final int abc_dialog_title_material;
    public static final int abc_expanded_menu_layout;
    public static final int abc_list_menu_item_checkbox;
    public static final int abc_list_menu_item_icon;
    public static final int abc_list_menu_item_layout;
    public static final int abc_list_menu_item_radio;
    public static final int abc_popup_menu_header_item_layout;
    public static final int abc_popup_menu_item_layout;
    public static final int abc_screen_simple;
    public static final int abc_screen_simple_overlay_action_mode;
    public static final int abc_screen_toolbar;
    public static final int abc_search_dropdown_item_icons_2line;
    public static final int abc_search_view;
    public static final int abc_tooltip;
    public static final int support_simple_spinner_dropdown_item;
    /**
     * Entry 73 (0x49). The notification and select_dialog fields run from 73 to 81 in sequence.
     */
    public static final int notification_action = 2131492937;
    public static final int notification_action_tombstone = 2131492938;
    public static final int notification_template_custom_big = 2131492939;
    public static final int notification_template_icon_group = 2131492940;
    public static final int notification_template_part_chronometer = 2131492941;
    public static final int notification_template_part_time = 2131492942;
    public static final int select_dialog_item_material = 2131492943;
    public static final int select_dialog_multichoice_material = 2131492944;
    public static final int select_dialog_singlechoice_material = 2131492945;

    static {
        // Runs once during class initialization. Each blank final above must be assigned exactly
        // once here, or the class does not compile.
        abc_action_bar_title_item = 2131492864;
        abc_action_menu_item_layout = 2131492866;
        abc_action_menu_layout = 2131492867;
        abc_action_mode_close_item_material = 2131492869;
        abc_cascading_menu_item_layout = 2131492875;
        abc_dialog_title_material = 2131492876;
        abc_expanded_menu_layout = 2131492877;
        abc_list_menu_item_checkbox = 2131492878;
        abc_list_menu_item_icon = 2131492879;
        abc_list_menu_item_layout = 2131492880;
        abc_list_menu_item_radio = 2131492881;
        abc_popup_menu_header_item_layout = 2131492882;
        abc_popup_menu_item_layout = 2131492883;
        abc_screen_simple = 2131492885;
        abc_screen_simple_overlay_action_mode = 2131492886;
        abc_screen_toolbar = 2131492887;
        abc_search_dropdown_item_icons_2line = 2131492888;
        abc_search_view = 2131492889;
        abc_tooltip = 2131492891;
        // Entry 83 (0x53), above every inline value in this class.
        support_simple_spinner_dropdown_item = 2131492947;
    }
    
    /**
     * Private, so the class is used only through its static fields.
     */
    private R$layout() {
    }
}
