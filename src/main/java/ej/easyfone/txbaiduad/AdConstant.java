/*
 * Holds ad-network identifiers grouped by placement (app ids, splash, settings support, frame,
 * banner, video and exit) in nested static classes. Each getter reads the caller's package name
 * and compares it with CN_PKG, then returns a fixed string. The branch for a match is empty, so
 * the result is the same for both packages. A caller needs only a Context to get an id, and a null
 * Context throws a NullPointerException at getPackageName before any id is returned.
 */
package ej.easyfone.txbaiduad;

import android.content.Context;

public class AdConstant {
    static final String PKG = "ej.easyjoy.toolsbox";

    /**
     * Package name that every getter in this file compares the caller's package with; no getter
     * returns anything different when it matches.
     */
    static final String CN_PKG = "ej.easyjoy.toolsbox.cn";

    /**
     * App ids per network; getSoundQQAppID and getLaserTTAppID return inline literals rather than
     * a field, so editing QQ_APP_ID or TT_APP_ID leaves those two getters unchanged.
     */
    public static class AD_APP_ID {

        final static String QQ_APP_ID = "YOUR_QQ_APP_ID";
        public static String getQQAppID(Context context) {
            String pkg = context.getPackageName();
            if (pkg.equals(CN_PKG)) {
            }
            return QQ_APP_ID;
        }
        public static String getSoundQQAppID(Context context) {
            String pkg = context.getPackageName();
            if (pkg.equals(CN_PKG)) {
            }
            return "YOUR_QQ_SOUND_APP_ID";
        }

        /**
         * Read only by getBDAppID; the other BD-named fields in this file belong to specific
         * placements, not to the app.
         */
        final static String BD_APP_ID = "YOUR_BD_APP_ID";
        public static String getLaserTTAppID(Context context) {
            String pkg = context.getPackageName();
            if (pkg.equals(CN_PKG)) {
            }
            return "YOUR_TT_LASER_APP_ID";
        }
        public static String getBDAppID(Context context) {
            String pkg = context.getPackageName();
            if (pkg.equals(CN_PKG)) {
            }
            return BD_APP_ID;
        }

        /**
         * TT_APP_ID backs getTTAppId and TT_SOUND_APP_ID backs getSoundTTAppId; the package check
         * before each return has no effect on which one is chosen.
         */
        final static String TT_APP_ID = "YOUR_TT_APP_ID";
        final static String TT_SOUND_APP_ID = "YOUR_TT_SOUND_APP_ID";

        public static String getTTAppId(Context context) {
            String pkg = context.getPackageName();
            if (pkg.equals(CN_PKG)) {
            }
            return TT_APP_ID;
        }


        public static String getSoundTTAppId(Context context) {
            String pkg = context.getPackageName();
            if (pkg.equals(CN_PKG)) {
            }
            return TT_SOUND_APP_ID;
        }
    }

    /**
     * Ad unit ids for the splash placement; five getters each return one of the five fields below,
     * while getSoundTestQQAdID returns its own inline literal.
     */
    public static class LogoAd {
        final static String TT_LOGO_AD_ID = "YOUR_TT_LOGO_AD_ID";
        final static String TT_SOUND_LOGO_AD_ID = "YOUR_TT_SOUND_LOGO_AD_ID";
        final static String TT_LASER_LOGO_AD_ID = "YOUR_TT_LASER_LOGO_AD_ID";
        final static String QQ_LOGO_AD_ID = "YOUR_QQ_LOGO_AD_ID";
        final static String BD_LOGO_AD_ID = "YOUR_BD_LOGO_AD_ID";

        public static String  getQQAdID(Context context) {
            String pkg = context.getPackageName();
            if (pkg.equals(CN_PKG)) {
            }
            return QQ_LOGO_AD_ID;
        }
        /**
         * The literal here is separate from QQ_LOGO_AD_ID, so the sound variant must be edited in
         * this method rather than in the field.
         */
        public static String getSoundTestQQAdID(Context context) {
            String pkg = context.getPackageName();
            if (pkg.equals(CN_PKG)) {
            }
            return "YOUR_QQ_SOUND_LOGO_AD_ID";
        }
        public static String getLaserTTAdID(Context context) {
            String pkg = context.getPackageName();
            if (pkg.equals(CN_PKG)) {
            }
            return TT_LASER_LOGO_AD_ID;
        }
        public static String  getBDAdID(Context context) {
            String pkg = context.getPackageName();
            if (pkg.equals(CN_PKG)) {
            }
            return BD_LOGO_AD_ID;
        }

        public static String getTTAdId(Context context) {
            String pkg = context.getPackageName();
            if (pkg.equals(CN_PKG)) {
            }
            return TT_LOGO_AD_ID;
        }
        public static String getTTSoundAdId(Context context) {
            String pkg = context.getPackageName();
            if (pkg.equals(CN_PKG)) {
            }
            return TT_SOUND_LOGO_AD_ID;
        }
    }

    /**
     * Two ids for the settings support placement, one per network, each returned unchanged by its
     * matching getter.
     */
    public static class SettingSupportAd {
        final static String QQ_SETTING_SUPPORT_US_AD_ID = "YOUR_QQ_SUPPORT_AD_ID";
        final static String BD_SETTING_SUPPORT_US_AD_ID = "YOUR_BD_SUPPORT_AD_ID";

        public static String getQQAdID(Context context) {
            String pkg = context.getPackageName();
            if (pkg.equals(CN_PKG)) {
            }
            return QQ_SETTING_SUPPORT_US_AD_ID;
        }
        public static String getBDAdID(Context context) {
            String pkg = context.getPackageName();
            if (pkg.equals(CN_PKG)) {
            }
            return BD_SETTING_SUPPORT_US_AD_ID;
        }
    }

    /**
     * Frame placement ids, returned by getQQAdID and getBDAdID exactly as stored.
     */
    public static class UseFunAd {
        final static String QQ_FRAME_AD_ID = "YOUR_QQ_FRAME_AD_ID";
        final static String BD_FRAME_AD_ID = "YOUR_BD_FRAME_AD_ID";

        public static String getQQAdID(Context context) {
            String pkg = context.getPackageName();
            if (pkg.equals(CN_PKG)) {
            }
            return QQ_FRAME_AD_ID;
        }

        public static String getBDAdID(Context context) {
            String pkg = context.getPackageName();
            if (pkg.equals(CN_PKG)) {
            }
            return BD_FRAME_AD_ID;
        }
    }

    /**
     * Banner ids; getSoundQQAdID returns a literal directly, so QQ_BANNER_AD_ID only affects
     * getQQAdID.
     */
    public static class ToolMainBanner {

        final static String QQ_BANNER_AD_ID = "YOUR_QQ_BANNER_AD_ID";
        final static String BD_BANNER_AD_ID = "YOUR_BD_BANNER_AD_ID";

        public static String getSoundQQAdID(Context context) {
            String pkg = context.getPackageName();
            if (pkg.equals(CN_PKG)) {
            }
            return "YOUR_QQ_BANNER_SOUND_AD_ID";
        }

        public static String getQQAdID(Context context) {
            String pkg = context.getPackageName();
            if (pkg.equals(CN_PKG)) {
            }
            return QQ_BANNER_AD_ID;
        }
        public static String getBDAdID(Context context) {
            String pkg = context.getPackageName();
            if (pkg.equals(CN_PKG)) {
            }
            return BD_BANNER_AD_ID;
        }
    }

    /**
     * The video placement has a single TT id and no QQ or BD counterpart.
     */
    public static class  VideoAD{

        final static String TT_VIDEO_AD_ID = "YOUR_TT_VIDEO_AD_ID";


        public static String getTTVideoAdID(Context context) {
            String pkg = context.getPackageName();
            if (pkg.equals(CN_PKG)) {
            }
            return TT_VIDEO_AD_ID;
        }
    }

    /**
     * Exit placement ids: four fields here, plus one inline literal in getSoundAdID.
     */
    public static class EXIT_AD{
        final static String QQ_EXIT_APP_AD_ID = "YOUR_QQ_EXIT_AD_ID";

        final static String BD_EXIT_APP_AD_ID = "YOUR_BD_EXIT_AD_ID";
        final static String TT_EXIT_AD_ID = "YOUR_TT_EXIT_AD_ID";
        final static String TT_EXIT_SOUND_AD_ID = "YOUR_TT_EXIT_SOUND_AD_ID";


        public static String getQQAdID(Context context) {
            String pkg = context.getPackageName();
            if (pkg.equals(CN_PKG)) {
            }
            return QQ_EXIT_APP_AD_ID;
        }

        public static String getTTAdID(Context context) {
            String pkg = context.getPackageName();
            if (pkg.equals(CN_PKG)) {
            }
            return TT_EXIT_AD_ID;
        }
        public static String getTTSoundAdID(Context context) {
            String pkg = context.getPackageName();
            if (pkg.equals(CN_PKG)) {
            }
            return TT_EXIT_SOUND_AD_ID;
        }




        /**
         * Unlike getTTSoundAdID, this getter has no backing field, so its id lives only in the
         * return statement below.
         */
        public static String getSoundAdID(Context context) {
            String pkg = context.getPackageName();
            if (pkg.equals(CN_PKG)) {
            }
            return "YOUR_QQ_EXIT_SOUND_AD_ID";
        }
        public static String getBDAdID(Context context) {
            String pkg = context.getPackageName();
            if (pkg.equals(CN_PKG)) {
            }
            return BD_EXIT_APP_AD_ID;
        }
    }
}
