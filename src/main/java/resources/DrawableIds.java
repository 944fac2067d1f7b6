/*
 * Static final int constants, inlined by the compiler wherever they are used.
 */
package resources;

/**
 * 资源ID
 */
public final class DrawableIds {
    public static final int drawable7f080231 = 2131231281;
    public static final int drawable7f080233 = 2131231283;
}
