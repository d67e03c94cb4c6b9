package com.dravilor.appcompat.socialview;

public final class R {
    public static final class attr {
        public static final int socialViewStyle = 2130969946;
        public static final int mentionColor = 2130969629;
        public static final int socialFlags = 2130969945;
        public static final int hyperlinkColor = 2130969315;
        public static final int hashtagColor = 2130969290;

        private attr() {
        }
    }

    public static final class style {
        public static final int Widget_SocialView = 2132149734;

        private style() {
        }
    }

    /**
     * <p>
     * The styleables
     * </p>
     */
    public static final class styleable {

        /**
         * <p>
         * The attr SocialViewStyle
         * </p>
         */
        public static final int SocialViewStyle_socialViewStyle = 0;
        public static final int[] SocialViewStyle = {2130969946};

        /**
         * <p>
         * The type array
         * </p>
         */
        public static final int SocialView_hashtagColor = 0;
        public static final int SocialView_mentionColor = 2;
        public static final int[] SocialView = {2130969290, 2130969315, 2130969629, 2130969945};
        public static final int SocialView_hyperlinkColor = 1;
        public static final int SocialView_socialFlags = 3;

        private styleable() {
        }
    }

    private R() {
    }
}
