/*
 * Holds three int constants, each assigned exactly once in the static block below.
 */
package app.ids;

public final class ResourceIds {
    public static final int drawableId;
    public static final int layoutId;
    public static final int stringId;
    
    static {
        layoutId = 2130968643;
        drawableId = 2130969190;
        stringId = 2130969455;
    }
}
