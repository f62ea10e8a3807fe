package com.privino.pubg.sniper.shooting;

public final class R {

    public static final class array {

        public static int ad_bannerview_type_array = 0x7f030000;
        public static int background_color_array = 0x7f030001;
        public static int code_snippet_banner_template = 0x7f030002;
        public static int code_snippet_mediumrect_template = 0x7f030003;

        private array() {}
    }


    public static final class color {

        public static int colorAccent = 0x7f060031;
        public static int colorPrimary = 0x7f060032;
        public static int colorPrimaryDark = 0x7f060033;

        private color() {}
    }


    public static final class drawable {

        public static int app_banner = 0x7f080051;
        public static int app_icon = 0x7f080052;

        private drawable() {}
    }


    public static final class id {

        public static int ad_advertiser = 0x7f090043;
        public static int ad_app_icon = 0x7f090044;
        public static int ad_body = 0x7f090045;
        public static int ad_call_to_action = 0x7f090046;
        public static int ad_choices_container = 0x7f090047;
        public static int ad_headline = 0x7f090048;
        public static int ad_media = 0x7f090049;
        public static int ad_price = 0x7f09004a;
        public static int ad_stars = 0x7f09004b;
        public static int ad_store = 0x7f09004c;
        public static int backgroundColorSpinner = 0x7f090060;
        public static int footer = 0x7f0900be;
        public static int load_native_ad_button = 0x7f0900e6;
        public static int nativeAdTemplateContainer = 0x7f0900ef;
        public static int native_ad_body = 0x7f0900f0;
        public static int native_ad_call_to_action = 0x7f0900f1;
        public static int native_ad_container = 0x7f0900f2;
        public static int native_ad_icon = 0x7f0900f3;
        public static int native_ad_media = 0x7f0900f4;
        public static int native_ad_social_context = 0x7f0900f5;
        public static int native_ad_sponsored_label = 0x7f0900f6;
        public static int native_ad_status = 0x7f0900f7;
        public static int native_ad_title = 0x7f0900f8;
        public static int reloadAdButton = 0x7f090119;
        public static int seekBar = 0x7f09012d;
        public static int showCodeButton = 0x7f090132;
        public static int simplecustom_caption = 0x7f090136;
        public static int simplecustom_headline = 0x7f090137;
        public static int simplecustom_media_placeholder = 0x7f090138;
        public static int status = 0x7f09014e;
        public static int templateContainer = 0x7f090162;

        private id() {}
    }


    public static final class layout {

        public static int ad_simple_custom_template = 0x7f0c001c;
        public static int ad_unified = 0x7f0c001d;
        public static int ad_unified_2 = 0x7f0c001e;
        public static int ad_unified_3 = 0x7f0c001f;
        public static int fragment_native_ad_sample = 0x7f0c0029;
        public static int fragment_native_ad_template = 0x7f0c002a;
        public static int native_ad_unit = 0x7f0c0031;

        private layout() {}
    }


    public static final class mipmap {

        public static int app_icon = 0x7f0d0000;
        public static int app_icon_round = 0x7f0d0001;

        private mipmap() {}
    }


    public static final class string {

        public static int ad_attribution = 0x7f0f001b;
        public static int ad_clicked = 0x7f0f001c;
        public static int ad_load_failed = 0x7f0f001d;
        public static int ad_loaded = 0x7f0f001e;
        public static int ad_loading = 0x7f0f001f;
        public static int adview_type = 0x7f0f0020;
        public static int app_name = 0x7f0f0022;
        public static int copy_right = 0x7f0f004c;
        public static int debug_settings = 0x7f0f004e;
        public static int default_web_client_id = 0x7f0f004f;
        public static int destroy_ad = 0x7f0f0050;
        public static int enable_rewarded_interstitial = 0x7f0f0051;
        public static int facebook_app_id = 0x7f0f0052;
        public static int fb_login_protocol_scheme = 0x7f0f0056;
        public static int game_view_content_description = 0x7f0f0057;
        public static int gcm_defaultSenderId = 0x7f0f0058;
        public static int google_api_key = 0x7f0f0059;
        public static int google_app_id = 0x7f0f005a;
        public static int google_crash_reporting_api_key = 0x7f0f005b;
        public static int google_storage_bucket = 0x7f0f005c;
        public static int icon_desc = 0x7f0f005d;
        public static int image_desc = 0x7f0f005e;
        public static int load_instream_video = 0x7f0f005f;
        public static int load_interstitial = 0x7f0f0060;
        public static int load_native_ad = 0x7f0f0061;
        public static int load_native_ads_hscroll = 0x7f0f0062;
        public static int load_native_ads_recycler = 0x7f0f0063;
        public static int load_native_ads_template = 0x7f0f0064;
        public static int load_other_native_ads = 0x7f0f0065;
        public static int load_rewarded_video = 0x7f0f0066;
        public static int loading_status = 0x7f0f0067;
        public static int project_id = 0x7f0f0076;
        public static int refresh_now = 0x7f0f0077;
        public static int reload_native_ads_hscroll = 0x7f0f0078;
        public static int select_sample = 0x7f0f0081;
        public static int show_ad = 0x7f0f0082;
        public static int show_code = 0x7f0f0083;
        public static int sponsored = 0x7f0f0084;
        public static int style = 0x7f0f0086;

        private string() {}
    }


    public static final class style {

        public static int AppTheme = 0x7f100005;
        public static int AppTheme_AdAttribution = 0x7f100006;
        public static int BaseUnityTheme = 0x7f1000a4;
        public static int UnityThemeSelector = 0x7f10012e;
        public static int UnityThemeSelector_Translucent = 0x7f10012f;

        private style() {}
    }


    public static final class xml {

        public static int network_security_config = 0x7f120001;
        public static int remote_config_defautls = 0x7f120002;

        private xml() {}
    }


    private R() {}
}
