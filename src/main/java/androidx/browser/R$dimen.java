/*
 * Holds int identifiers for dimension resources, one named constant per dimension. Most are
 * compile-time constants, which Java copies into any class that uses them. The two browser_actions
 * fields get their values in the static block instead, so they are not constant expressions, and
 * each use reads the field at run time.
 */
package androidx.browser;

public final class R$dimen {
    /**
     * Declared without an initializer, so this field and the next must be assigned exactly once in
     * the static block below.
     */
    public static final int browser_actions_context_menu_max_width;
    public static final int browser_actions_context_menu_min_padding;
    public static final int compat_button_inset_horizontal_material = 2131034215;
    public static final int compat_button_inset_vertical_material = 2131034216;
    public static final int compat_button_padding_horizontal_material = 2131034217;
    public static final int compat_button_padding_vertical_material = 2131034218;
    public static final int compat_control_corner_material = 2131034219;
    public static final int compat_notification_large_icon_max_height = 2131034220;
    public static final int compat_notification_large_icon_max_width = 2131034221;
    public static final int notification_action_icon_size = 2131034237;
    public static final int notification_action_text_size = 2131034238;
    public static final int notification_big_circle_margin = 2131034239;
    public static final int notification_content_margin_start = 2131034240;
    public static final int notification_large_icon_height = 2131034241;
    public static final int notification_large_icon_width = 2131034242;
    public static final int notification_main_column_padding_top = 2131034243;
    public static final int notification_media_narrow_margin = 2131034244;
    public static final int notification_right_icon_size = 2131034245;
    public static final int notification_right_side_padding_top = 2131034246;
    public static final int notification_small_icon_background_padding = 2131034247;
    public static final int notification_small_icon_size_as_large = 2131034248;
    public static final int notification_subtext_size = 2131034249;
    public static final int notification_top_pad = 2131034250;
    public static final int notification_top_pad_large_text = 2131034251;

    static {
        // These assignments run once, when the class is initialized, before any other class can
        // read the two fields.
        browser_actions_context_menu_max_width = 2131034187;
        browser_actions_context_menu_min_padding = 2131034188;
    }
}
