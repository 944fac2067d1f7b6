/*
 * Holds a font that stays null until a subclass assigns it, and exposes it through getFont.
 */
package fileselector;

import com.fenverex.headline.pathselector.entity.FontBean;

public class FontHolder {
    protected FontBean font;

    public FontBean getFont() {
        return font;
    }
}
