package com.aliyun.alink.business.devicecenter;

public final class R {

    private R() {}

    public static final class string {
        public static final int app_name = 0x7f110382;

        private string() {}
    }

    public static final class raw {
        public static final int version = 0x7f100000;

        private raw() {}
    }

    public static final class style {
        public static final int Style_Transparent = 0x7f120193;

        private style() {}
    }

}
