package com.belrotix.quotes;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int app_bar=0x7f020000;
        public static final int icon=0x7f020001;
        public static final int inner=0x7f020002;
        public static final int splash=0x7f020003;
        public static final int splashold=0x7f020004;
    }
    public static final class id {
        public static final int AbsoluteLayout01=0x7f050000;
        public static final int TableLayout01=0x7f050003;
        public static final int TableRow02=0x7f050004;
        public static final int TableRow03=0x7f050006;

        public static final int ad=0x7f050002;
        public static final int description=0x7f050005;
        public static final int inner_id=0x7f050001;
        public static final int splash=0x7f050008;
        public static final int title=0x7f050007;
    }
    public static final class layout {
        public static final int inner=0x7f030000;
        public static final int main=0x7f030001;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int hello=0x7f040000;
    }
}
