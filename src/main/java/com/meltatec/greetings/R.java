package com.meltatec.greetings;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f050002;
        public static final int blue=0x7f050000;
        public static final int grey=0x7f050001;
        public static final int list_bg=0x7f050004;
        public static final int red=0x7f050003;
    }
    public static final class drawable {
        public static final int email=0x7f020000;
        public static final int good=0x7f020001;
        public static final int love=0x7f020002;
        public static final int morning=0x7f020003;
        public static final int sms=0x7f020004;
        public static final int sunrise3=0x7f020005;
        public static final int sunset=0x7f020006;
        public static final int focused=0x7f020007;     
        public static final int selected=0x7f020008;
    }
    public static final class id {
        public static final int linearLayout4=0x7f070004;
        public static final int loveButton=0x7f070005;
        public static final int romanticButton=0x7f070006;
        public static final int sayLoveText=0x7f070003;      
        public static final int shareByEmail=0x7f070002;
        public static final int shareBySms=0x7f070001;       
        public static final int valentinesDayList=0x7f070000;
    }
    public static final class layout {
        public static final int morning=0x7f030000;
        public static final int night=0x7f030001;
        public static final int start=0x7f030002;
    }
    public static final class string {
        public static final int app_name=0x7f060001;
        public static final int hello=0x7f060000;
    }
    public static final class style {
        public static final int myBackgroundStyle=0x7f040000;        
    }
}
