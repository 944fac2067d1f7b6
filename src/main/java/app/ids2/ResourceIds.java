/*
 * Holds one int set in a static initializer, so callers read it at run time instead of inlining
 * it.
 */
package app.ids2;

// Android resource identifier.
public final class ResourceIds {
    public static final int resourceId;

    static {
        resourceId = 2131493147;
    }
}
