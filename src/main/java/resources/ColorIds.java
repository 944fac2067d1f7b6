/*
 * Static final int constants; the compiler inlines their values at each place that uses them.
 */
package resources;

/**
 * 资源ID
 */
public final class ColorIds {
    public static final int color7f060039 = 2131099705;
    public static final int color7f06003c = 2131099708;
    public static final int color7f060042 = 2131099714;
    public static final int color7f060046 = 2131099718;
}
