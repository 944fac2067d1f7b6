package util;

/**
 * Text checks for the preference store.
 */
public class StringUtil {

    /** True for null and for "". */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
