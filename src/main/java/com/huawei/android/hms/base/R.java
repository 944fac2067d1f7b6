package com.huawei.android.hms.base;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int emui_color_gray_1 = 2131099976;
        public static final int emui_color_gray_10 = 2131099977;
        public static final int emui_color_gray_7 = 2131099978;

        private color() {
        }
    }

    public static final class id {
        public static final int enable_service_text = 2131297193;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_endisable_service = 2131492930;

        private layout() {
        }
    }

    public static final class style {
        public static final int Base_Translucent = 2131755254;

        private style() {
        }
    }

    public static final class string {
        public static final int hms_apk_not_installed_hints = 2131689605;
        public static final int hms_bindfaildlg_message = 2131689606;
        public static final int hms_bindfaildlg_title = 2131689607;
        public static final int hms_confirm = 2131689608;
        public static final int hms_is_spoof = 2131689609;
        public static final int hms_spoof_hints = 2131689611;

        private string() {
        }
    }
}
