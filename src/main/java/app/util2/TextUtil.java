/*
 * Static helpers that build text with StringBuilder or string concatenation, write debug logs
 * through Log.d, and set a Koin BeanDefinition's kind before returning new Options. Methods that
 * take a builder append to the caller's object, so its contents keep growing across calls. They
 * return the builder's entire contents, not only the piece just appended. No state is kept between
 * calls.
 */
package app.util2;

import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

import org.xmlpull.v1.XmlPullParser;

public class TextUtil {

    /**
     * Sets the binding's kind to state before building the result, so the binding already holds state
     * when the new Options is returned.
     */
    public static Options bindState(BeanDefinition binding, Kind state, boolean firstFlag, boolean secondFlag) {
        binding.kind = state;
        return new Options(firstFlag, secondFlag);
    }

    public static String appendViewLabel(RecyclerView viewHolder, StringBuilder sb) {
        // Each object is rendered with its toString, so a null adapter or layout manager shows as
        // null; the leading space separates this text from what the builder already holds.
        sb.append(" " + viewHolder + ", adapter:" + viewHolder.getAdapter() + ", layout:" + viewHolder.getLayoutManager() + ", context:" + viewHolder.getContext());
        return sb.toString();
    }

    public static String appendIntAndString(StringBuilder sb, int i, String notation) {
        sb.append(i);
        sb.append(notation);
        return sb.toString();
    }

    public static String appendClassName(Class clazz, StringBuilder sb) {
        sb.append(clazz.getName());
        return sb.toString();
    }

    public static String appendParserPosition(XmlPullParser parser, StringBuilder sb, String notation) {
        sb.append(parser.getPositionDescription());
        sb.append(notation);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder string1, String string2, String string3) {
        string1.append(string2);
        string1.append(string3);
        return string1.toString();
    }

    public static String concat(String str1, String str2) {
        return str1 + str2;
    }

    public static String concatObject(String str1, Object str2) {
        return str1 + str2;
    }

    public static String concatClass(String str1, Class str2) {
        return str1 + str2;
    }

    /**
     * Concatenation calls toString on the fragment, and a null fragment or string is written as
     * the text null.
     */
    public static String concatFragment(String str1, Fragment str2, String str3) {
        return str1 + str2 + str3;
    }

    public static String concatUri(String str1, Uri str2) {
        return str1 + str2;
    }

    public static String concatLong(String str1, long str2) {
        return str1 + str2;
    }

    public static String concatInt(String str1, int str2) {
        return str1 + str2;
    }

    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder buildWithInt(String str1, int str2, String str3) {
        return new StringBuilder().append(str1).append(str2).append(str3);
    }

    public static StringBuilder buildWithTwoInts(String str1, int str2, String str3, int i, String str4) {
        return new StringBuilder().append(str1).append(str2).append(str3).append(i).append(str4);
    }

    public static StringBuilder buildPair(String str1, String str2) {
        return new StringBuilder().append(str1).append(str2);
    }

    public static StringBuilder buildTriple(String str1, String str2, String str3) {
        return new StringBuilder().append(str1).append(str2).append(str3);
    }

    public static void logFragment(StringBuilder local, Fragment curFragment, String tag) {
        // The fragment's text stays in the builder after logging, so reusing the same builder
        // repeats earlier output in later messages.
        local.append(curFragment);
        Log.d(tag, local.toString());
    }

    public static String concatThree(String str1, String str2, String str3) {
        return str1 + str2 + str3;
    }

    public static float scaleOffset(float offset, float scale, float index, float scalar) {
        // Subtracts scale from offset, multiplies by index, then adds scalar: offset 5, scale 2,
        // index 3 and scalar 1 give (5 - 2) * 3 + 1 = 10.
        return (offset - scale) * index + scalar;
    }

    public static void logWithInt(String tag, int i, String msg) {
        // The third argument is the Log.d tag, and the first argument followed by i is the
        // message; logWithInt("count=", 4, "T") logs "count=4" under tag T.
        Log.d(msg, tag + i);
    }

    public static Options bindStateWithIndex(BeanDefinition binding, Kind state, boolean firstFlag, boolean secondFlag, int index) {
        binding.kind = state;
        // Bit 1 of index forces the first flag to false and bit 2 forces the second; with both
        // flags true, index 2 yields Options(true, false) and index 3 makes both false.
        return new Options((index & 1) != 0 ? false : firstFlag, (index & 2) != 0 ? false : secondFlag);
    }

    public static void logBuilder(StringBuilder sb, String notation, String tag) {
        sb.append(notation);
        Log.d(tag, sb.toString());
    }

    public static String appendSimpleNameWrapped(Class cls, StringBuilder builder, String str, String str2) {
        // The simple name is written twice, around str; String.class with " of " and "s" appends
        // "String of Strings".
        builder.append(cls.getSimpleName());
        builder.append(str);
        builder.append(cls.getSimpleName());
        builder.append(str2);
        return builder.toString();
    }
}
