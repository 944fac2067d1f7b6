package callback;

import com.fenverex.headline.vo.FontStyle;

/**
 * Changes in the article editor: the style at the cursor, the selection, and the text.
 */
public interface ArticleEditTextListener {
    void onStyleChangeListener(FontStyle fontStyle);

    void onSelectedListener(int start, int end);

    void onTextChangeListener();
}
