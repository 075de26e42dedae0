package com.shockwave.pdfium;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int font = 2130969144;
        public static final int fontProviderAuthority = 2130969146;
        public static final int fontProviderCerts = 2130969147;
        public static final int fontProviderFetchStrategy = 2130969148;
        public static final int fontProviderFetchTimeout = 2130969149;
        public static final int fontProviderPackage = 2130969150;
        public static final int fontProviderQuery = 2130969151;
        public static final int fontStyle = 2130969152;
        public static final int fontWeight = 2130969154;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131099944;
        public static final int notification_icon_bg_color = 2131099945;
        public static final int notification_material_background_media_default_color = 2131099946;
        public static final int primary_text_default_material_dark = 2131099953;
        public static final int ripple_material_light = 2131099960;
        public static final int secondary_text_default_material_dark = 2131099963;
        public static final int secondary_text_default_material_light = 2131099964;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165320;
        public static final int compat_button_inset_vertical_material = 2131165321;
        public static final int compat_button_padding_horizontal_material = 2131165322;
        public static final int compat_button_padding_vertical_material = 2131165323;
        public static final int compat_control_corner_material = 2131165324;
        public static final int notification_action_icon_size = 2131165639;
        public static final int notification_action_text_size = 2131165640;
        public static final int notification_big_circle_margin = 2131165641;
        public static final int notification_content_margin_start = 2131165642;
        public static final int notification_large_icon_height = 2131165643;
        public static final int notification_large_icon_width = 2131165644;
        public static final int notification_main_column_padding_top = 2131165645;
        public static final int notification_media_narrow_margin = 2131165646;
        public static final int notification_right_icon_size = 2131165647;
        public static final int notification_right_side_padding_top = 2131165648;
        public static final int notification_small_icon_background_padding = 2131165649;
        public static final int notification_small_icon_size_as_large = 2131165650;
        public static final int notification_subtext_size = 2131165651;
        public static final int notification_top_pad = 2131165652;
        public static final int notification_top_pad_large_text = 2131165653;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131231217;
        public static final int notification_bg = 2131231218;
        public static final int notification_bg_low = 2131231219;
        public static final int notification_bg_low_normal = 2131231220;
        public static final int notification_bg_low_pressed = 2131231221;
        public static final int notification_bg_normal = 2131231222;
        public static final int notification_bg_normal_pressed = 2131231223;
        public static final int notification_icon_background = 2131231224;
        public static final int notification_template_icon_bg = 2131231225;
        public static final int notification_template_icon_low_bg = 2131231226;
        public static final int notification_tile_bg = 2131231227;
        public static final int notify_panel_notification_icon_bg = 2131231228;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action0 = 2131361852;
        public static final int action_container = 2131361860;
        public static final int action_divider = 2131361862;
        public static final int action_image = 2131361863;
        public static final int action_text = 2131361869;
        public static final int actions = 2131361870;
        public static final int async = 2131361895;
        public static final int blocking = 2131361919;
        public static final int cancel_action = 2131362018;
        public static final int chronometer = 2131362046;
        public static final int end_padder = 2131362252;
        public static final int forever = 2131362348;
        public static final int icon = 2131362408;
        public static final int icon_group = 2131362409;
        public static final int info = 2131362573;
        public static final int italic = 2131362578;
        public static final int line1 = 2131362601;
        public static final int line3 = 2131362602;
        public static final int media_actions = 2131362702;
        public static final int normal = 2131362761;
        public static final int notification_background = 2131362762;
        public static final int notification_main_column = 2131362763;
        public static final int notification_main_column_container = 2131362764;
        public static final int right_icon = 2131362852;
        public static final int right_side = 2131362853;
        public static final int status_bar_latest_event_content = 2131362957;
        public static final int text = 2131363003;
        public static final int text2 = 2131363004;
        public static final int time = 2131363083;
        public static final int title = 2131363084;

        private id() {
        }
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131427337;
        public static final int status_bar_notification_info_maxnum = 2131427365;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131558676;
        public static final int notification_action_tombstone = 2131558677;
        public static final int notification_media_action = 2131558678;
        public static final int notification_media_cancel_action = 2131558679;
        public static final int notification_template_big_media = 2131558680;
        public static final int notification_template_big_media_custom = 2131558681;
        public static final int notification_template_big_media_narrow = 2131558682;
        public static final int notification_template_big_media_narrow_custom = 2131558683;
        public static final int notification_template_custom_big = 2131558684;
        public static final int notification_template_icon_group = 2131558685;
        public static final int notification_template_lines_media = 2131558686;
        public static final int notification_template_media = 2131558687;
        public static final int notification_template_media_custom = 2131558688;
        public static final int notification_template_part_chronometer = 2131558689;
        public static final int notification_template_part_time = 2131558690;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131886760;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131952051;
        public static final int TextAppearance_Compat_Notification_Info = 2131952052;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131952053;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131952054;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131952055;
        public static final int TextAppearance_Compat_Notification_Media = 2131952056;
        public static final int TextAppearance_Compat_Notification_Time = 2131952057;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131952058;
        public static final int TextAppearance_Compat_Notification_Title = 2131952059;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131952060;
        public static final int Widget_Compat_NotificationActionContainer = 2131952306;
        public static final int Widget_Compat_NotificationActionText = 2131952307;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] FontFamily = new int[]{2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969144, 2130969152, 2130969153, 2130969154, 2130969760};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;

        private styleable() {
        }
    }
}
