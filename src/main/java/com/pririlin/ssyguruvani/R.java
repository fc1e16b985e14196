package com.pririlin.ssyguruvani;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int accent=0x7f050019,
                colorAccent=0x7f050032,
                colorPrimary=0x7f050033,
                colorPrimaryDark=0x7f050034;
    }
    public static final class dimen {
        private dimen() {}

        public static int activity_horizontal_margin=0x7f060051,
                activity_vertical_margin=0x7f060052,
                fab_margin=0x7f060095,
                nav_header_height=0x7f0602d5,
                nav_header_vertical_spacing=0x7f0602d6;
    }
    public static final class drawable {
        private drawable() {}

        public static int ic_add_to_fav=0x7f07009d,
                ic_fav=0x7f0700a1,
                ic_menu_camera=0x7f0700a6,
                ic_menu_gallery=0x7f0700a7,
                ic_menu_manage=0x7f0700a8,
                ic_menu_send=0x7f0700a9,
                ic_menu_share=0x7f0700aa,
                ic_menu_slideshow=0x7f0700ab,
                ic_play=0x7f0700b0,
                ic_rateus=0x7f0700b1,
                ic_share=0x7f0700b3,
                ic_stop=0x7f0700b4,
                logo_main=0x7f0700b5,
                side_nav_bar=0x7f07010a;
    }
    public static final class font {
        private font() {}

        public static int literataregular=0x7f080000,
                my_custom_font=0x7f080001;
    }
    public static final class id {
        private id() {}

        public static int action_settings=0x7f090044,
                action_settings_share=0x7f090045,
                adView=0x7f090049,
                drawer_layout=0x7f0900b4,
                ic_audiosetting=0x7f0900e7,
                ic_pause_audio=0x7f0900e8,
                ic_play_audio=0x7f0900e9,
                ic_show_consent=0x7f0900ea,
                imageView=0x7f0900f2,
                item_id=0x7f0900fa,
                main_webview=0x7f09010a,
                nav_about=0x7f090157,
                nav_gallery=0x7f090158,
                nav_home=0x7f090159,
                nav_share=0x7f09015a,
                nav_view=0x7f09015b,
                rateus=0x7f090186,
                textView=0x7f0901f1,
                toolbar=0x7f090200,
                ultra_viewpager=0x7f09020c,
                webview=0x7f09021d;
    }
    public static final class layout {
        private layout() {}

        public static int aboutus=0x7f0c001c,
                activity_main=0x7f0c001d,
                activity_show_fav=0x7f0c001e,
                app_bar_main=0x7f0c0020,
                app_bar_show_fav=0x7f0c0021,
                content_main=0x7f0c0024,
                content_show_fav=0x7f0c0025,
                layout_child=0x7f0c0036,
                nav_header_main=0x7f0c007d,
                nav_header_show_fav=0x7f0c007e;
    }
    public static final class menu {
        private menu() {}

        public static int activity_main_drawer=0x7f0e0000,
                activity_show_fav_drawer=0x7f0e0001,
                main=0x7f0e0002,
                show_fav=0x7f0e0003;
    }
    public static final class raw {
        private raw() {}

        public static int eight=0x7f100002,
                five=0x7f100005,
                four=0x7f100006,
                nine=0x7f100007,
                one=0x7f100008,
                seven=0x7f100009,
                six=0x7f10000a,
                ten=0x7f10000b,
                three=0x7f10000c,
                two=0x7f10000d;
    }
    public static final class string {
        private string() {}

        public static int Developer_working=0x7f110000,
                Install_App_Msg=0x7f110001,
                SharedUserLabel=0x7f110002,
                action_settings=0x7f11001e,
                app_name=0x7f110020,
                audio_language_not_supported=0x7f110022,
                audiosetting=0x7f110023,
                com_google_firebase_crashlytics_mapping_file_id=0x7f11002e,
                d_app_name=0x7f110042,
                default_web_client_id=0x7f110043,
                firebase_database_url=0x7f11004c,
                gcm_defaultSenderId=0x7f11004d,
                google_api_key=0x7f11004e,
                google_app_id=0x7f11004f,
                google_crash_reporting_api_key=0x7f110050,
                google_storage_bucket=0x7f110051,
                menu_about=0x7f110076,
                menu_gallery=0x7f110077,
                menu_home=0x7f110078,
                menu_rateus=0x7f110079,
                menu_send=0x7f11007a,
                menu_share=0x7f11007b,
                menu_slideshow=0x7f11007c,
                menu_tools=0x7f11007d,
                nav_header_desc=0x7f1100bf,
                nav_header_subtitle=0x7f1100c0,
                nav_header_title=0x7f1100c1,
                navigation_drawer_close=0x7f1100c2,
                navigation_drawer_open=0x7f1100c3,
                project_id=0x7f1100d0,
                rate_message=0x7f1100d1,
                showConsent=0x7f1100dd,
                title_activity_show_fav=0x7f1100e1,
                title_select_locale=0x7f1100e2,
                unable_to_play_audio=0x7f1100e3,
                userConsentForm=0x7f1100e4,
                userEUShowOptions=0x7f1100e5,
                userEUShowOptionsValue=0x7f1100e6;
    }
    public static final class style {
        private style() {}

        public static int AppTheme=0x7f120009,
                AppTheme_AppBarOverlay=0x7f12000a,
                AppTheme_NoActionBar=0x7f12000b,
                AppTheme_PopupOverlay=0x7f12000c,
                DrawerIconStyle=0x7f120120;
    }
}
