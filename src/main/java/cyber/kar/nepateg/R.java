package cyber.kar.nepateg;

public final class R {

    public static final class anim {

        public static final int bounce_anim = 2130968576;

        public static final int seq_anim = 2130968577;

        public static final int slidedown_anim = 2130968578;
    }

    public static final class attr {

        public static final int adSize = 2130771968;

        public static final int adSizes = 2130771969;

        public static final int adUnitId = 2130771970;

        public static final int buttonSize = 2130771974;

        public static final int circleCrop = 2130771973;

        public static final int colorScheme = 2130771975;

        public static final int imageAspectRatio = 2130771972;

        public static final int imageAspectRatioAdjust = 2130771971;

        public static final int scopeUris = 2130771976;
    }

    public static final class color {

        public static final int app_primary = 2131099648;

        public static final int app_primary_accent = 2131099649;

        public static final int app_primary_dark = 2131099650;

        public static final int black = 2131099651;

        public static final int common_google_signin_btn_text_dark = 2131099662;

        public static final int common_google_signin_btn_text_dark_default = 2131099652;

        public static final int common_google_signin_btn_text_dark_disabled = 2131099653;

        public static final int common_google_signin_btn_text_dark_focused = 2131099654;

        public static final int common_google_signin_btn_text_dark_pressed = 2131099655;

        public static final int common_google_signin_btn_text_light = 2131099663;

        public static final int common_google_signin_btn_text_light_default = 2131099656;

        public static final int common_google_signin_btn_text_light_disabled = 2131099657;

        public static final int common_google_signin_btn_text_light_focused = 2131099658;

        public static final int common_google_signin_btn_text_light_pressed = 2131099659;

        public static final int our_colors = 2131099660;

        public static final int transparent_black = 2131099661;
    }

    public static final class drawable {

        public static final int button = 2130837504;

        public static final int button_disabled = 2130837505;

        public static final int button_enabled = 2130837506;

        public static final int button_focused = 2130837507;

        public static final int button_pressed = 2130837508;

        public static final int common_full_open_on_phone = 2130837509;

        public static final int common_google_signin_btn_icon_dark = 2130837510;

        public static final int common_google_signin_btn_icon_dark_disabled = 2130837511;

        public static final int common_google_signin_btn_icon_dark_focused = 2130837512;

        public static final int common_google_signin_btn_icon_dark_normal = 2130837513;

        public static final int common_google_signin_btn_icon_dark_pressed = 2130837514;

        public static final int common_google_signin_btn_icon_light = 2130837515;

        public static final int common_google_signin_btn_icon_light_disabled = 2130837516;

        public static final int common_google_signin_btn_icon_light_focused = 2130837517;

        public static final int common_google_signin_btn_icon_light_normal = 2130837518;

        public static final int common_google_signin_btn_icon_light_pressed = 2130837519;

        public static final int common_google_signin_btn_text_dark = 2130837520;

        public static final int common_google_signin_btn_text_dark_disabled = 2130837521;

        public static final int common_google_signin_btn_text_dark_focused = 2130837522;

        public static final int common_google_signin_btn_text_dark_normal = 2130837523;

        public static final int common_google_signin_btn_text_dark_pressed = 2130837524;

        public static final int common_google_signin_btn_text_light = 2130837525;

        public static final int common_google_signin_btn_text_light_disabled = 2130837526;

        public static final int common_google_signin_btn_text_light_focused = 2130837527;

        public static final int common_google_signin_btn_text_light_normal = 2130837528;

        public static final int common_google_signin_btn_text_light_pressed = 2130837529;

        public static final int common_ic_googleplayservices = 2130837530;

        public static final int flag_en_uk = 2130837531;

        public static final int flag_hi = 2130837532;

        public static final int gradient_bg = 2130837533;

        public static final int help_icon = 2130837534;

        public static final int ic_launcher = 2130837535;

        public static final int loading = 2130837536;

        public static final int progress_indeterminate = 2130837537;

        public static final int specbutpressed = 2130837538;

        public static final int specialbutton = 2130837539;
    }

    public static final class id {

        public static final int a = 2131361814;

        public static final int adView_main = 2131361805;

        public static final int adjust_height = 2131361792;

        public static final int adjust_width = 2131361793;

        public static final int auto = 2131361798;

        public static final int but1 = 2131361819;

        public static final int but2 = 2131361824;

        public static final int container = 2131361804;

        public static final int controls_layout = 2131361807;

        public static final int dark = 2131361799;

        public static final int done = 2131361816;

        public static final int edit_layout = 2131361806;

        public static final int edit_message = 2131361811;

        public static final int edit_msg_conv = 2131361813;

        public static final int edit_msg_lay = 2131361810;

        public static final int hHelp = 2131361802;

        public static final int help_menu = 2131361836;

        public static final int help_option = 2131361812;

        public static final int icon_only = 2131361795;

        public static final int ivDstCntry = 2131361823;

        public static final int ivDstCntry2 = 2131361828;

        public static final int ivSend = 2131361820;

        public static final int ivSend2 = 2131361825;

        public static final int ivSrcCntry = 2131361822;

        public static final int ivSrcCntry2 = 2131361827;

        public static final int layout_root = 2131361801;

        public static final int light = 2131361800;

        public static final int loading_text = 2131361833;

        public static final int none = 2131361794;

        public static final int progressBar = 2131361832;

        public static final int progress_layout = 2131361831;

        public static final int rate_menu = 2131361835;

        public static final int share_app_menu = 2131361834;

        public static final int sinHelp = 2131361803;

        public static final int spinner = 2131361808;

        public static final int spinner01 = 2131361809;

        public static final int standard = 2131361796;

        public static final int startApp3DBanner = 2131361818;

        public static final int text1 = 2131361821;

        public static final int text2 = 2131361826;

        public static final int transltebut = 2131361815;

        public static final int transtext = 2131361817;

        public static final int wView = 2131361829;

        public static final int white_bg = 2131361830;

        public static final int wide = 2131361797;
    }

    public static final class integer {

        public static final int google_play_services_version = 2131165184;
    }

    public static final class layout {

        public static final int helps = 2130903040;

        public static final int hindihelps = 2130903041;

        public static final int main = 2130903042;

        public static final int transmain = 2130903043;

        public static final int wview = 2130903044;
    }

    public static final class menu {

        public static final int main_menu = 2131296256;
    }

    public static final class string {

        public static final int accept = 2131034132;

        public static final int app_name = 2131034133;

        public static final int common_google_play_services_enable_button = 2131034112;

        public static final int common_google_play_services_enable_text = 2131034113;

        public static final int common_google_play_services_enable_title = 2131034114;

        public static final int common_google_play_services_install_button = 2131034115;

        public static final int common_google_play_services_install_text_phone = 2131034116;

        public static final int common_google_play_services_install_text_tablet = 2131034117;

        public static final int common_google_play_services_install_title = 2131034118;

        public static final int common_google_play_services_notification_ticker = 2131034119;

        public static final int common_google_play_services_unknown_issue = 2131034120;

        public static final int common_google_play_services_unsupported_text = 2131034121;

        public static final int common_google_play_services_unsupported_title = 2131034122;

        public static final int common_google_play_services_update_button = 2131034123;

        public static final int common_google_play_services_update_text = 2131034124;

        public static final int common_google_play_services_update_title = 2131034125;

        public static final int common_google_play_services_updating_text = 2131034126;

        public static final int common_google_play_services_updating_title = 2131034127;

        public static final int common_google_play_services_wear_update_text = 2131034128;

        public static final int common_open_on_phone = 2131034129;

        public static final int common_signin_button_text = 2131034130;

        public static final int common_signin_button_text_long = 2131034131;

        public static final int create_calendar_message = 2131034134;

        public static final int create_calendar_title = 2131034135;

        public static final int debug_menu_ad_information = 2131034136;

        public static final int debug_menu_creative_preview = 2131034137;

        public static final int debug_menu_title = 2131034138;

        public static final int debug_menu_troubleshooting = 2131034139;

        public static final int decline = 2131034140;

        public static final int store_picture_message = 2131034141;

        public static final int store_picture_title = 2131034142;
    }

    public static final class style {

        public static final int AppTheme = 2131230720;

        public static final int Theme_IAPTheme = 2131230721;

        public static final int button = 2131230722;
    }

    public static final class styleable {

        public static final int[] AdsAttrs = new int[] {2130771968, 2130771969, 2130771970};

        public static final int AdsAttrs_adSize = 0;

        public static final int AdsAttrs_adSizes = 1;

        public static final int AdsAttrs_adUnitId = 2;

        public static final int[] LoadingImageView = new int[] {2130771971, 2130771972, 2130771973};

        public static final int LoadingImageView_circleCrop = 2;

        public static final int LoadingImageView_imageAspectRatio = 1;

        public static final int LoadingImageView_imageAspectRatioAdjust = 0;

        public static final int[] SignInButton = new int[] {2130771974, 2130771975, 2130771976};

        public static final int SignInButton_buttonSize = 0;

        public static final int SignInButton_colorScheme = 1;

        public static final int SignInButton_scopeUris = 2;
    }
}
