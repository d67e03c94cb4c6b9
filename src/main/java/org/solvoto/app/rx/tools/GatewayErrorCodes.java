/*
 * Holds the numeric error codes returned by the gateway, which callers compare against error
 * responses. All are compile-time constants, so their values are inlined into calling classes, and
 * changing one requires recompiling those callers.
 */
package org.solvoto.app.rx.tools;

public class GatewayErrorCodes {
    //Generic
    public static final int TOO_MANY_REQUESTS = 429;


    /**
     * Despite its name, this class also holds codes for accounts, experiences, files, blocking,
     * reporting, the FOLOL group, admin and channels.
     */
    public static class Authentication {
        public static final int PUNO_CLIEN_TOKEN_DOES_NOT_MATCH = 4000402;

        /**
         * INVALID_USER_ID and UPDATE_EMAIL_FAILED_NO_PHONE share the value 4001707. A comparison
         * cannot tell them apart, and one switch cannot list both as case labels.
         */
        public static final int INVALID_USER_ID = 4001707;
        public static final int UPDATE_USER_FAILED = 4001701;

        public static final int INVALID_SELF_INVITE = 4001705;
        public static final int INVALID_CURSOR = 4001704;

        public static final int USER_ALREADY_INVITED = 4001706;

        //Account
        public static final int EMAIL_ALREADY_EXISTS = 4001702;
        public static final int BANNED_EMAIL = 4001711;
        public static final int BANNED_PHONE_NUMBER = 4001712;
        public static final int PHONE_NUMBER_TAKEN = 4001709;
        public static final int INVALID_PHONE_NUMBER = 4001713;
        public static final int INVALID_PIN = 4001710;
        public static final int UPDATE_EMAIL_FAILED_NO_PHONE = 4001707;

        /**
         * The codes for password update, missing user, invalid token and SMS delivery sit in other
         * numeric ranges than the account codes above. Callers must match them individually, not
         * by range.
         */
        public static final int UPDATE_PASSWORD_FAILED = 4031701;
        public static final int USER_NOT_FOUND = 4041701;
        public static final int INVALID_TOKEN = 4031703;
        public static final int SMS_DELIVERY_FAILED = 5031701;

        //Professional Experience
        public static final int XP_CREATE_NOT_ALLOWED = 4030301;
        public static final int XP_CREATE_MAX = 4000301;
        public static final int XP_CREATE_MAX_HASHTAGS_SKILLS = 4000302;

        public static final int XP_UPDATE_NOT_ALLOWED = 4030302;
        public static final int XP_DELETE_NOT_ALLOWED = 4030303;
        public static final int XP_UPDATE_COMMENT_NOT_ALLOWED = 4030304;
        public static final int XP_DELETE_COMMENT_NOT_ALLOWED = 4030305;

        public static final int XP_NOT_FOUND = 4040301;
        public static final int XP_UNPROCESSABLE_ENTITY = 4220301;
        public static final int XP_NOT_YET_LIKED = 4000309;
        public static final int XP_ALREADY_LIKED = 4000310;
        public static final int XP_CREATE_INVALID_SKILLS = 4000304;
        public static final int XP_CREATE_MAX_TAGGED = 4000311;

        public static final int XP_CREATE_MAX_MENTIONED = 4000312;

        //File Experience
        public static final int FILE_INVALID_URL = 4000116;
        public static final int FILE_FORBIDDEN = 4030116;
        public static final int FILE_UNSUPPORTED_GW_SERVICE = 4150216;
        public static final int FILE_UNSUPPORTED_MEDIA_TYPE = 4150116;
        public static final int FILE_PAYLOAD_TOO_LARGE = 4131601;

        //Blocking user
        public static final int ERROR_BLOCKING_USER = 4220502;

        //Reporting
        public static final int ALREADY_REPORTED = 4220505;



        //FOLOL ERRORS

        public static final int FOLOL_NOT_AUTHORIZED            = 4030901;
        public static final int FOLOL_INVALID_TOKEN             = 4030902;

        public static final int FOLOL_FOLLOW_REQUEST_NOT_EXIST  = 4040901;
        public static final int FOLOL_FOLLOWER_NOT_EXIST        = 4040903;
        public static final int FOLOL_USER_IS_NOT_FOLLOWER      = 4040902;

        public static final int FOLOL_ALLREADY_FOLLOWING        = 4220901;
        public static final int FOLOL_NO_ID                     = 4220902;

        public static final int FOLOL_CANNOT_FOLLOW_SELF        = 4220903;

        public static final int FOLOL_FOLLOW_REQUEST_ALREADY_SEND = 4220904;

        public static final int FOLOL_LIMIT_REACH               = 4220905;
        public static final int FOLOL_INVALID                   = 4220906;


        //Admin and Channel
        public static final int EDUC_NOT_FOUND = 4041704;
        public static final int WORK_XP_NOT_FOUND = 4041703;
        public static final int SUBJECT_NOT_FOUND = 4041705;

        public static final int ADMIN_ACCESS_FORBIDDEN = 4031702;

        /**
         * Being already in a channel has two distinct codes, this one and CHANNEL_ALREADY_JOINED.
         * A check for that condition has to test both.
         */
        public static final int ALREADY_MEMBER_OF_CHANNEL = 4031020;
        public static final int CHANNEL_ALREADY_JOINED = 4031025;
        public static final int BLACKLISTED_FROM_CHANNEL = 4031017;
        public static final int ALREADY_INVITED = 4031015;
        public static final int FORBIDDEN_MAX_PARTICIPANT_REACH = 4031028;
        public static final int RESTRICTED_AREA = 4031029;
        public static final int CHANNEL_NOT_FOUND = 4041003;
        public static final int CHANNEL_PARTICIPANT_NOT_FOUND = 4041006;

        public static final int FLAG_NOT_FOUND = 4041702;
    }
}
