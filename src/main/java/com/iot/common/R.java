package com.iot.common;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int activity_in_by_transparent = 2130771980;
        public static final int activity_out_by_transparent = 2130771981;
        public static final int in_from_bottom = 2130772010;
        public static final int in_from_left = 2130772011;
        public static final int in_from_right = 2130772012;
        public static final int in_from_top = 2130772013;
        public static final int out_to_bottom = 2130772027;
        public static final int out_to_left = 2130772028;
        public static final int out_to_right = 2130772029;
        public static final int out_to_top = 2130772030;

        private anim() {
        }
    }
}
