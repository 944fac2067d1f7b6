/*
 * Stand-in for Luban (top.zibin.luban), which no registry serves: which paths to compress; the
 * others are handed back unchanged.
 */
package top.zibin.luban;

public interface CompressionPredicate {

    boolean apply(String path);
}
