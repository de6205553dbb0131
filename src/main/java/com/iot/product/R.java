package com.iot.product;

public final class R {

    private R() {
    }

    public static final class anim {

        public static final int activity_in_by_transparent = 0x7f01000c;
        public static final int activity_out_by_transparent = 0x7f01000d;

        public static final int in_from_bottom = 0x7f01002a;
        public static final int in_from_left = 0x7f01002b;
        public static final int in_from_right = 0x7f01002c;
        public static final int in_from_top = 0x7f01002d;

        public static final int out_to_bottom = 0x7f01003b;
        public static final int out_to_left = 0x7f01003c;
        public static final int out_to_right = 0x7f01003d;
        public static final int out_to_top = 0x7f01003e;

        private anim() {
        }
    }
}
