package io.privonor.wave;

public final class R {
    private R() {
    }

    /**
     * Animation resources
     */
    public static final class anim {
        public static int end_to_start_transition;
        public static int fade_in_out;
        public static int scale_in_out;
        public static int top_to_bottom_transition;
        public static int wobble;

        private anim() {
        }

        static {
            end_to_start_transition = 2130772000;
            fade_in_out = 2130772001;
            scale_in_out = 2130772024;
            top_to_bottom_transition = 2130772027;
            wobble = 2130772035;
        }
    }

    /**
     * Attribute resources
     */
    public static final class attr {
        public static int bannerSize;
        public static int placementId;

        private attr() {
        }

        static {
            bannerSize = 2130968676;
            placementId = 2130969573;
        }
    }

    /**
     * Boolean resources
     */
    public static final class bool {
        public static int privonor_isTablet;

        private bool() {
        }

        static {
            privonor_isTablet = 2131034114;
        }
    }

    /**
     * Color resources
     */
    public static final class color {
        public static int privonorColor;
        public static int privonorSecondaryColor;
        public static int privonorWaveBlack;
        public static int privonorWaveWhite;

        private color() {
        }

        static {
            privonorColor = 2131099678;
            privonorSecondaryColor = 2131099679;
            privonorWaveBlack = 2131099680;
            privonorWaveWhite = 2131099681;
        }
    }

    /**
     * Dimension resources
     */
    public static final class dimen {
        public static int privonor_popup_banner_horizontal_margin;
        public static int privonor_popup_banner_top_margin;
        public static int privonor_wave_info_layout_padding;
        public static int privonor_wave_right_left_controller_margin;
        public static int privonor_wave_top_controller_margin;

        private dimen() {
        }

        static {
            privonor_popup_banner_horizontal_margin = 2131165265;
            privonor_popup_banner_top_margin = 2131165266;
            privonor_wave_info_layout_padding = 2131165267;
            privonor_wave_right_left_controller_margin = 2131165268;
            privonor_wave_top_controller_margin = 2131165269;
        }
    }

    /**
     * Drawable resources
     */
    public static final class drawable {
        public static int privonor_btn_mute_24;
        public static int privonor_btn_unmute_white;
        public static int privonor_button_rounded_transparent;
        public static int privonor_circular_progress;
        public static int privonor_left_rounded_half_transparent;
        public static int privonor_oval_shape_grey;
        public static int privonor_popup_install_button_background;
        public static int privonor_rounded_shape_grey;
        public static int privonor_rounded_transparent;
        public static int privonor_white_circle_background;
        public static int ic_privonor_arrow_down;
        public static int ic_privonor_full_ad_close;
        public static int ic_privonor_full_ad_fast_forward;
        public static int ic_privonor_full_ad_info;
        public static int ic_privonor_full_ad_logo;
        public static int ic_privonor_full_ad_skip;
        public static int ic_privonor_google_play;
        public static int ic_privonor_shield;
        public static int ic_privonor_star;

        private drawable() {
        }

        static {
            privonor_btn_mute_24 = 2131230849;
            privonor_btn_unmute_white = 2131230850;
            privonor_button_rounded_transparent = 2131230851;
            privonor_circular_progress = 2131230852;
            privonor_left_rounded_half_transparent = 2131230853;
            privonor_oval_shape_grey = 2131230854;
            privonor_popup_install_button_background = 2131230855;
            privonor_rounded_shape_grey = 2131230856;
            privonor_rounded_transparent = 2131230857;
            privonor_white_circle_background = 2131230858;
            ic_privonor_arrow_down = 2131231122;
            ic_privonor_full_ad_close = 2131231123;
            ic_privonor_full_ad_fast_forward = 2131231124;
            ic_privonor_full_ad_info = 2131231125;
            ic_privonor_full_ad_logo = 2131231126;
            ic_privonor_full_ad_skip = 2131231127;
            ic_privonor_google_play = 2131231128;
            ic_privonor_shield = 2131231129;
            ic_privonor_star = 2131231130;
        }
    }

    /**
     * ID resources
     */
    public static final class id {
        public static int ad_container;
        public static int ad_image_holder;
        public static int privonor_player_content_frame;
        public static int privonor_player_progressbar;
        public static int privonor_player_shutter;
        public static int privonor_videoView;
        public static int banner_expand_button;
        public static int banner_expanded_background;
        public static int banner_icon;
        public static int banner_icon_container;
        public static int banner_install_button;
        public static int banner_minimized_background;
        public static int banner_rating_star;
        public static int banner_rating_text;
        public static int banner_store;
        public static int banner_title;
        public static int bottom_container;
        public static int bottom_info_bar;
        public static int button_system_info;
        public static int circle_countdown_container;
        public static int circle_view_progress_bar;
        public static int circle_view_progress_text;
        public static int close;
        public static int close_icon;
        public static int close_sheet;
        public static int countdown_close;
        public static int expanded_group;
        public static int info;
        public static int info_container;
        public static int install_prompt;
        public static int leaderboard;
        public static int license_webview;
        public static int loader;
        public static int loader_progress;
        public static int loader_text;
        public static int logo;
        public static int main_button_container;
        public static int main_container;
        public static int minimized_group;
        public static int mobile_leaderboard;
        public static int mrec;
        public static int mute;
        public static int popup_banner;
        public static int reward_circle_view_progress_bar;
        public static int reward_close_container;
        public static int reward_close_icon;
        public static int reward_countdown_container;
        public static int reward_progress_text;
        public static int reward_text;
        public static int shield;
        public static int skip_video;
        public static int video_container;
        public static int video_install_button_animator;
        public static int video_install_button_container;
        public static int video_install_button_icon;
        public static int video_install_button_icon_container;
        public static int video_install_button_text;
        public static int video_install_sparkle_cont;
        public static int video_player_view;

        private id() {
        }

        static {
            ad_container = 2131361866;
            ad_image_holder = 2131361869;
            privonor_player_content_frame = 2131361873;
            privonor_player_progressbar = 2131361874;
            privonor_player_shutter = 2131361875;
            privonor_videoView = 2131361876;
            banner_expand_button = 2131361922;
            banner_expanded_background = 2131361923;
            banner_icon = 2131361924;
            banner_icon_container = 2131361925;
            banner_install_button = 2131361926;
            banner_minimized_background = 2131361928;
            banner_rating_star = 2131361929;
            banner_rating_text = 2131361930;
            banner_store = 2131361931;
            banner_title = 2131361932;
            bottom_container = 2131361948;
            bottom_info_bar = 2131361949;
            button_system_info = 2131361972;
            circle_countdown_container = 2131361991;
            circle_view_progress_bar = 2131361992;
            circle_view_progress_text = 2131361993;
            close = 2131361998;
            close_icon = 2131362002;
            close_sheet = 2131362003;
            countdown_close = 2131362024;
            expanded_group = 2131362140;
            info = 2131362237;
            info_container = 2131362238;
            install_prompt = 2131362247;
            leaderboard = 2131362277;
            license_webview = 2131362282;
            loader = 2131362291;
            loader_progress = 2131362292;
            loader_text = 2131362293;
            logo = 2131362296;
            main_button_container = 2131362298;
            main_container = 2131362299;
            minimized_group = 2131362517;
            mobile_leaderboard = 2131362519;
            mrec = 2131362594;
            mute = 2131362623;
            popup_banner = 2131362730;
            reward_circle_view_progress_bar = 2131362749;
            reward_close_container = 2131362750;
            reward_close_icon = 2131362751;
            reward_countdown_container = 2131362752;
            reward_progress_text = 2131362753;
            reward_text = 2131362754;
            shield = 2131362813;
            skip_video = 2131362825;
            video_container = 2131362953;
            video_install_button_animator = 2131362956;
            video_install_button_container = 2131362957;
            video_install_button_icon = 2131362958;
            video_install_button_icon_container = 2131362959;
            video_install_button_text = 2131362960;
            video_install_sparkle_cont = 2131362961;
            video_player_view = 2131362963;
        }
    }

    /**
     * XML layout resources
     */
    public static final class layout {
        public static int activity_license;
        public static int activity_wave_ad_view;
        public static int privonor_bottom_info_bar;
        public static int privonor_bottom_sheet;
        public static int privonor_dismiss_button;
        public static int privonor_view_foldable_banner;
        public static int player_view;
        public static int vast_player_2;
        public static int vast_player_count_down;
        public static int video_view_layout;

        private layout() {
        }

        static {
            activity_license = 2131558430;
            activity_wave_ad_view = 2131558432;
            privonor_bottom_info_bar = 2131558437;
            privonor_bottom_sheet = 2131558438;
            privonor_dismiss_button = 2131558439;
            privonor_view_foldable_banner = 2131558440;
            player_view = 2131558670;
            vast_player_2 = 2131558708;
            vast_player_count_down = 2131558709;
            video_view_layout = 2131558710;
        }
    }

    /**
     * Raw resources
     */
    public static final class raw {
        public static int omsdk_v1;

        private raw() {
        }

        static {
            omsdk_v1 = 2131886092;
        }
    }

    /**
     * String resources
     */
    public static final class string {
        public static int privonor_system_info;
        public static int int_progress_text;
        public static int on_video_install_button_text;
        public static int reward_close_btn_text;
        public static int rv_progress_text;
        public static int skip_button_content_description;

        private string() {
        }

        static {
            privonor_system_info = 2131951649;
            int_progress_text = 2131951933;
            on_video_install_button_text = 2131952203;
            reward_close_btn_text = 2131952224;
            rv_progress_text = 2131952225;
            skip_button_content_description = 2131952242;
        }
    }

    /**
     * Style resources
     */
    public static final class style {
        public static int PrivonorWaveBottomSheetDialogTheme;
        public static int PrivonorWaveBottomSheetShapeStyle;
        public static int PrivonorWaveBottomSheetStyle;
        public static int PrivonorWaveButton;
        public static int Theme_PrivonorWave;
        public static int Theme_PrivonorWave_FullScreen;
        public static int Theme_AppCompat_Light_NoActionBar_FullScreen;

        private style() {
        }

        static {
            PrivonorWaveBottomSheetDialogTheme = 2132017153;
            PrivonorWaveBottomSheetShapeStyle = 2132017154;
            PrivonorWaveBottomSheetStyle = 2132017155;
            PrivonorWaveButton = 2132017156;
            Theme_PrivonorWave = 2132017778;
            Theme_PrivonorWave_FullScreen = 2132017779;
            Theme_AppCompat_Light_NoActionBar_FullScreen = 2132017801;
        }
    }

    /**
     * Styleable (attribute array) resources
     */
    public static final class styleable {
        public static int PrivonorBannerLayout_bannerSize;
        public static int PrivonorBannerLayout_placementId = 0x00000001;
        public static int[] PrivonorBannerLayout;

        private styleable() {
        }

        static {
            int[] intArray = new int[2];
            intArray[0] = 2130968676;
            intArray[1] = 2130969573;
            PrivonorBannerLayout = intArray;
        }
    }

}
