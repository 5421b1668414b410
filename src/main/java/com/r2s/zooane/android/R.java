package com.r2s.zooane.android;

public final class R {
    public static final class array {
        public static int pid_list=0x7f040001;
        public static int pid_name_list=0x7f040000;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static int create_shortcut=0x7f020000;
        public static int ic_launcher=0x7f020001;
        public static int icon=0x7f020002;
    }
    public static final class id {
        public static int btBack=0x7f070001;
        public static int btClose=0x7f070003;
        public static int topBar=0x7f070000;
        public static int txtTitle=0x7f070002;
        public static int webview=0x7f070004;
    }
    public static final class layout {
        public static int main=0x7f030000;
    }
    public static final class string {
        public static int app_name=0x7f050001;
        public static int hello=0x7f050000;
    }
    public static final class style {
        public static int AppBaseTheme=0x7f060000;
        public static int AppTheme=0x7f060001;
    }
}
