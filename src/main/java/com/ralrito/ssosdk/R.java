package com.ralrito.ssosdk;

public final class R {
    private R() {}
    
    public static final class attr {
        private attr() {}
        
        public static final int appCustomFontStyle = 2130968647;
        
        public static final int bar_active_color = 2130968707;
        
        public static final int bar_enabled = 2130968708;
        
        public static final int bar_error_color = 2130968709;
        
        public static final int bar_height = 2130968711;
        
        public static final int bar_inactive_color = 2130968712;
        
        public static final int bar_margin = 2130968713;
        
        public static final int bar_margin_bottom = 2130968714;
        
        public static final int bar_margin_left = 2130968715;
        
        public static final int bar_margin_right = 2130968716;
        
        public static final int bar_margin_top = 2130968717;
        
        public static final int bar_success_color = 2130968718;
        
        public static final int box_margin = 2130968757;
        
        public static final int box_margin_bottom = 2130968758;
        
        public static final int box_margin_left = 2130968759;
        
        public static final int box_margin_right = 2130968760;
        
        public static final int box_margin_top = 2130968761;
        
        public static final int height = 2130969232;
        
        public static final int hide_otp = 2130969244;
        
        public static final int hide_otp_drawable = 2130969245;
        
        public static final int length = 2130969422;
        
        public static final int nextView = 2130969603;
        
        public static final int otp = 2130969616;
        
        public static final int otp_box_background = 2130969617;
        
        public static final int otp_box_background_active = 2130969618;
        
        public static final int otp_box_background_error = 2130969619;
        
        public static final int otp_box_background_inactive = 2130969620;
        
        public static final int otp_box_background_success = 2130969621;
        
        public static final int otp_text_size = 2130969622;
        
        public static final int prevView = 2130969685;
        
        public static final int text_typeface = 2130970017;
        
        public static final int width = 2130970147;
    }
    
    public static final class color {
        private color() {}
        
        public static final int itg_black = 2131099910;
        
        public static final int itg_black_white_bg = 2131099911;
        
        public static final int itg_black_white_txt = 2131099912;
        
        public static final int itg_blue = 2131099913;
        
        public static final int itg_green = 2131099917;
        
        public static final int itg_grey = 2131099918;
        
        public static final int itg_grey_dark = 2131099919;
        
        public static final int itg_red = 2131099930;
        
        public static final int itg_white = 2131099936;
    }
    
    public static final class drawable {
        private drawable() {}
        
        public static final int itg_apple_icon = 2131231408;
        
        public static final int itg_bg_pin = 2131231409;
        
        public static final int itg_edittext_border = 2131231413;
        
        public static final int itg_google_icon = 2131231414;
        
        public static final int itg_ic_baseline_arrow_back_24 = 2131231416;
        
        public static final int itg_drarotor_logo = 2131231417;
        
        public static final int itg_sparkler = 2131231419;
    }
    
    public static final class id {
        private id() {}
        
        public static final int bold = 2131361957;
        
        public static final int btn_back = 2131362003;
        
        public static final int card_apple = 2131362031;
        
        public static final int card_confirm = 2131362034;
        
        public static final int card_continue = 2131362035;
        
        public static final int card_google = 2131362036;
        
        public static final int card_verify = 2131362039;
        
        public static final int cb_terms1 = 2131362047;
        
        public static final int cb_terms2 = 2131362048;
        
        public static final int cb_terms3 = 2131362049;
        
        public static final int et_fullname = 2131362326;
        
        public static final int et_otp = 2131362329;
        
        public static final int et_username = 2131362333;
        
        public static final int extraBold = 2131362397;
        
        public static final int fragmentContainer = 2131362430;
        
        public static final int light = 2131362739;
        
        public static final int ll_parent = 2131362792;
        
        public static final int ll_terms = 2131362796;
        
        public static final int medium = 2131362852;
        
        public static final int pb_loading = 2131363017;
        
        public static final int progress_bar = 2131363068;
        
        public static final int regular = 2131363118;
        
        public static final int semiBold = 2131363254;
        
        public static final int tv_contactus = 2131363672;
        
        public static final int tv_continue = 2131363673;
        
        public static final int tv_footer_copyright = 2131363692;
        
        public static final int tv_or = 2131363736;
        
        public static final int tv_remaining_second = 2131363750;
        
        public static final int tv_resend = 2131363751;
        
        public static final int tv_skip = 2131363758;
        
        public static final int tv_terms = 2131363772;
        
        public static final int tv_userNameText = 2131363789;
        
        public static final int webView = 2131363915;
    }
    
    public static final class layout {
        private layout() {}
        
        public static final int itg_activity_ssoactivity = 2131558706;
        
        public static final int itg_activity_web_view = 2131558707;
        
        public static final int itg_footer_view = 2131558708;
        
        public static final int itg_fragment_login = 2131558709;
        
        public static final int itg_fragment_otp = 2131558710;
        
        public static final int itg_fragment_welcome = 2131558711;
        
        public static final int itg_layout_progress_dialog = 2131558712;
    }
    
    public static final class string {
        private string() {}
        
        public static final int accept_all = 2131951649;
        
        public static final int agree = 2131951654;
        
        public static final int allowed_number = 2131951658;
        
        public static final int confirm = 2131951756;
        
        public static final int congratulation = 2131951758;
        
        public static final int contact_us = 2131951760;
        
        public static final int continue_value = 2131951763;
        
        public static final int copyright = 2131951766;
        
        public static final int copyright_2022_a_division_of_tv_today_network = 2131951767;
        
        public static final int enter_email = 2131951812;
        
        public static final int enter_full_name = 2131951813;
        
        public static final int enter_mobile_number_email_id = 2131951814;
        
        public static final int enter_otp = 2131951816;
        
        public static final int enter_phone = 2131951817;
        
        public static final int enter_valid_email_phone = 2131951818;
        
        public static final int enter_verification_code_sent_on = 2131951819;
        
        public static final int hello_blank_fragment = 2131951949;
        
        public static final int one_network_one_account = 2131952183;
        
        public static final int or = 2131952185;
        
        public static final int policy = 2131952212;
        
        public static final int resend_otp = 2131952242;
        
        public static final int seconds_or = 2131952266;
        
        public static final int sign_up_login_with = 2131952292;
        
        public static final int skip_this_step = 2131952296;
        
        public static final int terms1 = 2131952325;
        
        public static final int terms2 = 2131952326;
        
        public static final int terms3 = 2131952327;
        
        public static final int terms_of_use = 2131952329;
        
        public static final int verify = 2131952358;
        
        public static final int welcome = 2131952375;
        
        public static final int you_have_successfully_nsigned_up = 2131952386;
    }
    
    public static final class style {
        private style() {}
        
        public static final int ITGAppTheme = 2132017494;
        
        public static final int TintedNavigation = 2132018004;
    }
    
    public static final class styleable {
        private styleable() {}
        
        public static final int[] AppTextView;
        
        public static final int AppTextView_appCustomFontStyle = 0;
        
        public static final int[] OTPView;
        
        public static final int OTPView_nextView = 0;
        
        public static final int OTPView_prevView = 1;
        
        public static final int[] OtpTextView;
        
        public static final int OtpTextView_android_textColor = 0;
        
        public static final int OtpTextView_bar_active_color = 1;
        
        public static final int OtpTextView_bar_enabled = 2;
        
        public static final int OtpTextView_bar_error_color = 3;
        
        public static final int OtpTextView_bar_height = 4;
        
        public static final int OtpTextView_bar_inactive_color = 5;
        
        public static final int OtpTextView_bar_margin = 6;
        
        public static final int OtpTextView_bar_margin_bottom = 7;
        
        public static final int OtpTextView_bar_margin_left = 8;
        
        public static final int OtpTextView_bar_margin_right = 9;
        
        public static final int OtpTextView_bar_margin_top = 10;
        
        public static final int OtpTextView_bar_success_color = 11;
        
        public static final int OtpTextView_box_margin = 12;
        
        public static final int OtpTextView_box_margin_bottom = 13;
        
        public static final int OtpTextView_box_margin_left = 14;
        
        public static final int OtpTextView_box_margin_right = 15;
        
        public static final int OtpTextView_box_margin_top = 16;
        
        public static final int OtpTextView_height = 17;
        
        public static final int OtpTextView_hide_otp = 18;
        
        public static final int OtpTextView_hide_otp_drawable = 19;
        
        public static final int OtpTextView_length = 20;
        
        public static final int OtpTextView_otp = 21;
        
        public static final int OtpTextView_otp_box_background = 22;
        
        public static final int OtpTextView_otp_box_background_active = 23;
        
        public static final int OtpTextView_otp_box_background_error = 24;
        
        public static final int OtpTextView_otp_box_background_inactive = 25;
        
        public static final int OtpTextView_otp_box_background_success = 26;
        
        public static final int OtpTextView_otp_text_size = 27;
        
        public static final int OtpTextView_text_typeface = 28;
        
        public static final int OtpTextView_width = 29;
        static {
            AppTextView = new int[] { 2130968647 };
            OTPView = new int[] { 2130969603, 2130969685 };
            OtpTextView = new int[] { 16842904, 2130968707, 2130968708, 2130968709, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968757, 2130968758, 2130968759, 2130968760, 2130968761, 2130969232, 2130969244, 2130969245, 2130969422, 2130969616, 2130969617, 2130969618, 2130969619, 2130969620, 2130969621, 2130969622, 2130970017, 2130970147 };
        }
    }
}
