package com.talravo.core;

public final class R {
    public static final class drawable {
        public static final int company_logo=0x7f020001;
    }
    public static final class id {
        public static final int logo=0x7f050000;
    }
    public static final class layout {
        public static final int lm_first_logo=0x7f030000;
    }
    public static final class string {
        public static final int provider_name=0x7f040000;
        public static final int service_tel=0x7f040001;
        public static final int login_failed=0x7f040003;
        public static final int login_succeed=0x7f040002;
        public static final int not_found_pay_point=0x7f040004;
        public static final int pay_succeed_wait=0x7f040005;
        public static final int pay_failed=0x7f040006;
        public static final int pay_cancel=0x7f040007;
        public static final int pay_sendsms_timeout=0x7f040008;
    }
}
