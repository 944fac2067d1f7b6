package util;

/**
 * The log wrapper under another name: every method is log.LogUtil's.
 */
public class LogUtil extends log.LogUtil {
}
