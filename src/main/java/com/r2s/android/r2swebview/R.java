package com.r2s.android.r2swebview;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int r2s_wb_bg=0x7f020000;
        public static final int r2s_wb_close=0x7f020001;
        public static final int r2s_wb_title=0x7f020002;
    }
    public static final class id {
        public static final int r2sBtCloseWB=0x7f050003;
        public static final int r2sImageView1=0x7f050001;
        public static final int r2sImgTitle=0x7f050002;
        public static final int r2sWbTitleBar=0x7f050000;
        public static final int r2sWebView1=0x7f050004;
    }
    public static final class layout {
        public static final int r2s_wb_view=0x7f030000;
    }
    public static final class style {
        public static final int r2sDialogStyleWindow=0x7f040000;
    }
}
