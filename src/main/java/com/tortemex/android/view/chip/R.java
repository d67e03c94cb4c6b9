package com.tortemex.android.view.chip;

public final class R {

    public static final class attr {
        public static final int chipPaddingLeft_ = 2130968835;
        public static final int chipLayoutDrawable_ = 2130968831;
        public static final int chipPaddingBottom_ = 2130968834;
        public static final int chipPaddingRight_ = 2130968836;
        public static final int chipPaddingTop_ = 2130968837;
        public static final int chipColor_ = 2130968820;
        public static final int showText_ = 2130969912;
        public static final int deleteIcon_ = 2130969076;
        public static final int chipPadding_ = 2130968838;
        public static final int labelPosition_ = 2130969391;
        public static final int chipDrawable_ = 2130968822;
        public static final int hintColor_ = 2130969305;
        public static final int chipTextPaddingLeft_ = 2130968850;
        public static final int chipTextPaddingBottom_ = 2130968849;
        public static final int chipTextPaddingRight_ = 2130968851;
        public static final int chipTextPadding_ = 2130968853;
        public static final int showDeleteButton_ = 2130969903;
        public static final int chipTextPaddingTop_ = 2130968852;
        public static final int textSize_ = 2130970118;
        public static final int hint_ = 2130969309;
        public static final int textColor_ = 2130970102;

        private attr() {
        }
    }


    public static final class id {
        public static final int left = 2131428954;
        public static final int right = 2131429719;

        private id() {
        }
    }


    /**
     * <p>
     * The styles
     * </p>
     */
    public static final class styleable {
        public static final int chip_layout_chipPadding_ = 7;
        public static final int chip_layout_chipTextPaddingLeft_ = 9;
        public static final int chipLayout_android_gravity = 0;
        public static final int chip_layout_chipDrawable_ = 1;
        public static final int chip_layout_hint_ = 15;
        public static final int chip_layout_chipTextPaddingRight_ = 10;
        public static final int chip_layout_showDeleteButton_ = 17;
        public static final int chip_layout_chipColor_ = 0;
        public static final int chip_layout_chipLayoutDrawable_ = 2;
        public static final int chip_layout_chipTextPadding_ = 12;
        public static final int chip_layout_chipPaddingRight_ = 5;
        public static final int chip_layout_chipTextPaddingBottom_ = 8;
        public static final int chip_layout_chipTextPaddingTop_ = 11;
        public static final int chip_layout_deleteIcon_ = 13;
        public static final int chip_layout_labelPosition_ = 16;
        public static final int[] chipLayout = {16842927};
        public static final int chip_layout_textSize_ = 20;
        public static final int chip_layout_chipPaddingLeft_ = 4;
        public static final int chip_layout_chipPaddingBottom_ = 3;
        public static final int chip_layout_textColor_ = 19;
        public static final int chipLayout_Layout_android_layout_gravity = 0;
        public static final int chip_layout_hintColor_ = 14;
        public static final int[] chipLayout_Layout = {16842931};
        public static final int chip_layout_chipPaddingTop_ = 6;
        public static final int chip_layout_showText_ = 18;
        public static final int[] chip_layout = {2130968820, 2130968822, 2130968831, 2130968834, 2130968835, 2130968836, 2130968837, 2130968838, 2130968849, 2130968850, 2130968851, 2130968852, 2130968853, 2130969076, 2130969305, 2130969309, 2130969391, 2130969903, 2130969912, 2130970102, 2130970118};

        private styleable() {
        }
    }


    /**
     * <p>
     * The chip strings
     * </p>
     */
    public static final class string {
        public static final int app_name = 2132082807;

        private string() {
        }
    }

    private R() {
    }
}
