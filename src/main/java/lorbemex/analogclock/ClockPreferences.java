/*
 * Stores the clock's display settings as integers in the app's private SharedPreferences file,
 * which is named after the package, with one key per setting. Each value is read back with a fixed
 * default when its key was never written. Settings writes most of these values from its controls,
 * and the stored screen width and height bound its seek bars. Setters use commit(), so a value is
 * on disk before the call returns and the next getter sees it. The file is shared with
 * AdCounterPreferences, so a new key must not reuse one of its names.
 */
package lorbemex.analogclock;

import android.content.Context;
import android.graphics.Color;

public final class ClockPreferences {

    /**
     * These key strings are what is saved on disk. Renaming one leaves values already saved under
     * the old name unread, so keys such as clock_aign must keep their exact spelling.
     */
    private static String sizeHeightKey = "size_height";
    private static String sizeWidthKey = "size_width";
    private static String clockSizeKey = "clock_size";
    private static String clockKey = "clock";
    private static String tempKey = "temp";
    private static String color1Key = "color1";
    private static String color2Key = "color2";
    private static String temp1Key = "temp1";
    private static String clockAlignKey = "clock_aign";
    private static String clockAlignHorizontalKey = "clock_aign_horizontal";
    private static String secondKey = "second";
    private static String dateKey = "date";
    private static String digitKey = "digit";
    private static String dayKey = "day";
    private static String gradiantKey = "gradiant";
    private static String backgroundKey = "background";
    private static String batteryKey = "bat";
    private static String splashKey = "splash";

    // Stored height
    public static void setSizeHeight(Context context, int v) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .edit().putInt(sizeHeightKey, v).commit();
    }

    public static int getSizeHeight(Context context) {
        // Defaults of 800 high by 480 wide apply until a size is stored. Settings derives seek bar
        // maxima from these, for example 480 / 2 = 240 for the clock size.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getInt(sizeHeightKey, 800);
    }

    // Stored width
    public static void setSizeWidth(Context context, int v) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .edit().putInt(sizeWidthKey, v).commit();
    }

    public static int getSizeWidth(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getInt(sizeWidthKey, 480);
    }

    // set size of clock
    public static void setClockSize(Context context, int v) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .edit().putInt(clockSizeKey, v).commit();
    }

    public static int getClockSize(Context context) {
        // Defaults to 1. Settings lets the user set it anywhere from 0 up to the stored width / 2.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getInt(clockSizeKey, 1);
    }

    // Clock type
    public static void setClock(Context context, int v) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .edit().putInt(clockKey, v).commit();
    }

    public static int getClock(Context context) {
        // Settings stores 0 to 4 here, one value per choice in its clock type dialog. The default
        // of 0 matches the first choice.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getInt(clockKey, 0);
    }

    // Temporary use
    public static void resetTemp(Context context) {
        // resetTemp, the only setter here for this key, always writes 0, while getTemp defaults to
        // 1. Through this class, the value reads 1 until the first reset and 0 after it.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .edit().putInt(tempKey, 0).commit();
    }

    public static int getTemp(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getInt(tempKey, 1);
    }

    // Color 1
    public static void setColor1(Context context, int v) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .edit().putInt(color1Key, v).commit();
    }

    public static int getColor1(Context context) {
        // The defaults are rgb(255,169,241) for colour 1 and rgb(255,0,212) for colour 2.
        // Color.rgb returns them as packed ARGB ints with full alpha.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getInt(color1Key, Color.rgb(255, 169, 241));
    }

    // Color 2
    public static void setColor2(Context context, int v) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .edit().putInt(color2Key, v).commit();
    }

    public static int getColor2(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getInt(color2Key, Color.rgb(255, 0, 212));
    }

    // Temporary use of color
    public static void setTemp1(Context context, int v) {
        // Settings stores 1 or 2 here to mark which of its two colour buttons opened
        // ColorActivity. The default is 0.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .edit().putInt(temp1Key, v).commit();
    }

    public static int getTemp1(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getInt(temp1Key, 0);
    }

    // Clock align vertical
    public static void setClockAlign(Context context, int v) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .edit().putInt(clockAlignKey, v).commit();
    }

    public static int getClockAlign(Context context) {
        // Holds a vertical offset that defaults to 0. Settings caps it at the stored height / 2.5,
        // for example 800 / 2.5 = 320.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getInt(clockAlignKey, 0);
    }

    // Clock align horizontal
    public static void setClockAlignHorizontal(Context context, int v) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .edit().putInt(clockAlignHorizontalKey, v).commit();
    }

    public static int getClockAlignHorizontal(Context context) {
        // Holds a horizontal offset that defaults to 0. Settings caps it at the stored width /
        // 2.5, for example 480 / 2.5 = 192.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getInt(clockAlignHorizontalKey, 0);
    }

    // Second hand show hide
    public static void setSecond(Context context, int v) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .edit().putInt(secondKey, v).commit();
    }

    /**
     * For this flag and the other show/hide flags below, 0 means shown and is the default.
     * Settings flips the value between 0 and 1 on each tap.
     */
    public static int getSecond(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getInt(secondKey, 0);
    }

    // Date show hide
    public static void setDate(Context context, int v) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .edit().putInt(dateKey, v).commit();
    }

    public static int getDate(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getInt(dateKey, 0);
    }

    // Digit show hide
    public static void setDigit(Context context, int v) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .edit().putInt(digitKey, v).commit();
    }

    /**
     * The digit, day, gradient and battery flags follow the same rule: 0 is shown and also the
     * default, and 1 is hidden.
     */
    public static int getDigit(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getInt(digitKey, 0);
    }

    // Day show hide
    public static void setDay(Context context, int v) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .edit().putInt(dayKey, v).commit();
    }

    public static int getDay(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getInt(dayKey, 0);
    }

    // Gradiant show hide
    public static void setGradiant(Context context, int v) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .edit().putInt(gradiantKey, v).commit();
    }

    public static int getGradiant(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getInt(gradiantKey, 0);
    }

    // Background selection
    public static void setBackground(Context context, int v) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .edit().putInt(backgroundKey, v).commit();
    }

    public static int getBackground(Context context) {
        // 0 selects the Black_Background choice, 1 the swatch painted with colour 1, and 2 the
        // swatch painted with colour 2, as written by the background dialog in Settings. The
        // default is 0.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getInt(backgroundKey, 0);
    }

    // Battery show hide
    public static void setBattery(Context context, int v) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .edit().putInt(batteryKey, v).commit();
    }

    public static int getBattery(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getInt(batteryKey, 0);
    }
}
