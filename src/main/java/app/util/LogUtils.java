/*
 * Static helpers that join strings for log text and write to the Android log. Methods that take a
 * StringBuilder append to the caller's builder in place, so earlier content stays in front; some
 * of them also return its full text or log it. Methods that return a new StringBuilder let the
 * caller keep chaining. Joining with + or append turns a null argument into the text null. Methods
 * that call a method on an argument throw NullPointerException when that argument is null.
 */
package app.util;

import android.content.res.TypedArray;
import android.net.Uri;
import android.util.Log;
import android.util.TypedValue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.king.zxing.ViewfinderView;
import com.lxj.xpopup.util.FuckRomUtils;
import com.umeng.commonsdk.debug.UMLogUtils;

import shared.core.TrackedObject;

import org.xmlpull.v1.XmlPullParser;

/**
 * 字符串拼接与日志输出的辅助方法
 */
public class LogUtils {

    /**
     * 判断当前ROM名称是否与给定名称一致
     */
    public static boolean matchBrandPhone(String phoneName) {
        // Exact, case-sensitive comparison with the name from getRomInfo(); a null phoneName
        // throws.
        return phoneName.equals(FuckRomUtils.getRomInfo().name);
    }

    public static void logE(String msg, Exception e, String tag) {
        // Concatenation uses the exception's toString, so the log shows its class and message but
        // no stack trace. A null e appends null.
        Log.e(tag, msg + e);
    }

    public static void logThrow(String msg, Throwable e, String tag) {
        Log.e(tag, msg + e);
    }

    public static String scrollViewFilter(String text, Fragment fragment, String text2) {
        return text + fragment + text2;
    }

    public static float mathMin_mathMax(float max, float min, float a, float b) {
        // With b equal to min, this maps a fraction a onto the range min to max. For example, max
        // 10, min 2, a 0.5 and b 2 give 6.
        return (max - min) * a + b;
    }

    public static float displayMetrics(ViewfinderView viewfinderView, int displayMetrics, float faceWidth, TypedArray typedArray, int styleAttributeId) {
        // Returns the attribute's dimension in pixels when it is set. Otherwise it returns
        // faceWidth converted from the TypedValue unit code passed as displayMetrics, so 10 with
        // COMPLEX_UNIT_DIP at density 3 gives 30.
        return typedArray.getDimension(styleAttributeId, TypedValue.applyDimension(displayMetrics, faceWidth, viewfinderView.getResources().getDisplayMetrics()));
    }

    public static String countString(String key,Object count) {
        return key + count;
    }

    public static String stickersCount_disappeared(String stickersCountStyleString,int stickersCount,String disappeared) {
        return stickersCountStyleString + stickersCount + disappeared;
    }

    public static String morePricePeople(String text,String text2) {
        return text + text2;
    }

    public static String morePrice3(String text,String text2,String text3) {
        return text + text2 + text3;
    }

    public static String makeUrl(String url,StringBuilder stringBuilder) {
        stringBuilder.append(UMLogUtils.makeUrl(url));
        return stringBuilder.toString();
    }

    public static String appendString(StringBuilder stringBuilder,String text,String text2) {
        stringBuilder.append(text);
        stringBuilder.append(text2);
        return stringBuilder.toString();
    }

    public static String appendString_two(XmlPullParser xmlPullParser,StringBuilder stringBuilder,String text) {
        // getPositionDescription describes where the parser currently is in its input; that
        // description goes in front of text.
        stringBuilder.append(xmlPullParser.getPositionDescription());
        stringBuilder.append(text);
        return stringBuilder.toString();
    }

    public static StringBuilder appendStringBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder appendObootStringBuilder(String text,int firstAppearance,String text2) {
        return (new StringBuilder()).append(text).append(firstAppearance).append(text2);
    }

    public static StringBuilder appendLong(String str,long value,String disappeared) {
        return (new StringBuilder()).append(str).append(value).append(disappeared);
    }

    public static StringBuilder appendStringBuilder_two(String text,String text2) {
        return (new StringBuilder()).append(text).append(text2);
    }

    /**
     * It has a return type, so it is a static method, not a constructor, even though it shares the
     * class name.
     */
    public static String LogUtils(String text, Uri uri) {
        return text + uri;
    }

    public static String appendExceptionLabel(RecyclerView recyclerView,StringBuilder stringBuilder) {
        // Appends a leading space, then the toString of the view, its adapter, its layout manager
        // and its context.
        stringBuilder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return stringBuilder.toString();
    }

    public static void logD_two(Uri uri,StringBuilder stringBuilder,String priceDisappeared,String tag) {
        stringBuilder.append(uri.toString());
        stringBuilder.append(priceDisappeared);
        // Logs the whole builder at debug level, including anything it held before this call.
        Log.d(tag, stringBuilder.toString());
    }

    public static void msgSerialLog(TrackedObject trackedObject,StringBuilder stringBuilder,String priceDisappeared,String tag) {
        // Adds only the object's hashCode, not its description, then logs at info level.
        stringBuilder.append(trackedObject.hashCode());
        stringBuilder.append(priceDisappeared);
        Log.i(tag,stringBuilder.toString());
    }

    /**
     * Appends only and returns nothing, so the caller reads the builder afterwards, as with thumb
     * and addCaptionTrackMask.
     */
    public static void charSequence(StringBuilder stringBuilder,String str,char chars,String text) {

        stringBuilder.append(str);
        stringBuilder.append(chars);
        stringBuilder.append(text);
    }

    public static void thumb(StringBuilder stringBuilder,String str,long thumb,String text) {

        stringBuilder.append(str);
        stringBuilder.append(thumb);
        stringBuilder.append(text);
    }

    public static void LogDebug(StringBuilder stringBuilder,String text,long thumb,String tag) {
        stringBuilder.append(text);
        stringBuilder.append(thumb);
        Log.d(tag,stringBuilder.toString());
    }

    public static void addCaptionTrackMask(StringBuilder stringBuilder,String text,String text2,String text3,String text4) {
        stringBuilder.append(text);
        stringBuilder.append(text2);
        stringBuilder.append(text3);
        stringBuilder.append(text4);
    }

    public static String concatLong(String text, long value) {
        return text + value;
    }

    public static String appendSimpleName(Class clazz, StringBuilder stringBuilder, String text, String text2) {
        // The simple name appears twice: class Foo with text "@" and text2 "!" appends Foo@Foo!
        // after any existing content.
        stringBuilder.append(clazz.getSimpleName());
        stringBuilder.append(text);
        stringBuilder.append(clazz.getSimpleName());
        stringBuilder.append(text2);
        return stringBuilder.toString();
    }

    public static String concatInt(String text, int value) {
        return text + value;
    }

    public static String concatInts(String text, int value, String text2, int value2) {
        return text + value + text2 + value2;
    }
}
