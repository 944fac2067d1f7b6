/*
 * Static final int constants; the compiler copies their values into each place that uses them.
 */
package resources;

/**
 * 资源ID
 */
public final class LayoutIds {
    public static final int layout7f0c011d = 2131493149;
    public static final int layout7f0c011f = 2131493151;
    public static final int layout7f0c0120 = 2131493152;
}
