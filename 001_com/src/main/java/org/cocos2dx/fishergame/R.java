package org.cocos2dx.fishergame;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int btn_close=0x7f020000;
        public static final int company_logo=0x7f020001;
        public static final int icon=0x7f020002;
        public static final int ui_ad=0x7f020003;
    }
    public static final class id {
        public static final int image_ad=0x7f050001;
        public static final int image_close=0x7f050002;
        public static final int logo=0x7f050000;
        public static final int password=0x7f050005;
        public static final int tips=0x7f050007;
        public static final int txt_password=0x7f050006;
        public static final int txt_username=0x7f050004;
        public static final int username=0x7f050003;
    }
    public static final class layout {
        public static final int lm_first_logo=0x7f030000;
        public static final int plugin_ads=0x7f030001;
        public static final int plugin_login=0x7f030002;
    }
    public static final class string {
        public static final int app_name=0x7f06001e;
        public static final int login_failed=0x7f060003;
        public static final int login_succeed=0x7f060002;
        public static final int not_found_pay_point=0x7f060004;
        public static final int pay_cancel=0x7f060007;
        public static final int pay_failed=0x7f060006;
        public static final int pay_sendsms_timeout=0x7f060008;
        public static final int pay_succeed_wait=0x7f060005;
        public static final int plugin_accountSwitch=0x7f06001a;
        public static final int plugin_achievement=0x7f060011;
        public static final int plugin_antiAddictionQuery=0x7f060016;
        public static final int plugin_cancel=0x7f06000d;
        public static final int plugin_center=0x7f060012;
        public static final int plugin_exit=0x7f060017;
        public static final int plugin_hideTool=0x7f060014;
        public static final int plugin_login=0x7f06000c;
        public static final int plugin_login_account=0x7f06000a;
        public static final int plugin_login_password=0x7f06000b;
        public static final int plugin_login_title=0x7f060009;
        public static final int plugin_logout=0x7f06001b;
        public static final int plugin_pause=0x7f060018;
        public static final int plugin_pay=0x7f06000f;
        public static final int plugin_pay_content=0x7f06000e;
        public static final int plugin_rank=0x7f060010;
        public static final int plugin_realNameRegister=0x7f060015;
        public static final int plugin_showTool=0x7f060013;
        public static final int plugin_submitLoginGameRole=0x7f06001c;
        public static final int plugin_sure=0x7f060019;
        public static final int plugin_tips=0x7f06001d;
        public static final int provider_name=0x7f060000;
        public static final int service_tel=0x7f060001;
    }
}
