/*
 * Turns an editable text field into a rich article editor. Bold and italic are kept as StyleSpans,
 * and quote, bullet and numbered paragraphs are marked with paragraph spans, each anchored on a
 * zero-width space inserted at the paragraph's start. Toolbar calls such as setBold, setQuote,
 * setBullet and setNumBullet act on the current selection, which paragraph kinds widen to whole
 * paragraphs found through the text layout. The last chosen paragraph kind is kept in
 * currentParaghType, and after each edit the text watcher uses the range recorded in onTextChanged
 * to continue or end that kind when Enter is pressed. A tap reads the styles just before the
 * caret, reapplies them so typing continues in them, and reports them to the listener, while HTML
 * in and out goes through WMHtml and getFontStyle, setStyle and appendStyle move spans between
 * texts at an offset.
 */
package com.fenverex.headline.ui.lawcircle.article;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.BulletSpan;
import android.text.style.CharacterStyle;
import android.text.style.ParagraphStyle;
import android.text.style.QuoteSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.fenverex.headline.util.UnicodeUtils;
import com.fenverex.headline.vo.FontStyle;
import com.fenverex.headline.vo.SpanPart;
import com.fenverex.headline.widget.span.CustomQuoteSpan;
import com.fenverex.headline.widget.span.EditTagHandler;
import com.fenverex.headline.widget.span.ListBulletSpan;
import com.fenverex.headline.widget.span.ListItemSpan;
import com.fenverex.headline.widget.span.WMHtml;

import java.util.ArrayList;
import java.util.List;

import callback.ArticleEditTextListener;
import log.LogUtil;

public class ArticleEditText extends AppCompatEditText implements View.OnClickListener, TextWatcher {
    /**
     * Created once in init and handed out again by every onCreateInputConnection call with a fresh
     * target, so a backspace listener set on it survives the keyboard reconnecting.
     */
    private DeleteInputConnection inputConnection;
    /**
     * Told about the caret position and styles on each tap; while null, onClick skips the
     * callbacks.
     */
    private ArticleEditTextListener articleEditTextListener;
    /**
     * Paragraph-kind codes stored in FontStyle.currentParagh and currentParaghType: 6 is a quote,
     * 7 a plain bullet list and 8 a numbered list, matching the span classes tested in
     * getSelectStyle.
     */
    public static final int TYPE_BULLET = 7;
    public static final int TYPE_NUM_BULLET = 8;
    public static final int TYPE_QUOTE = 6;

    /**
     * These hold the same values as Spanned.SPAN_EXCLUSIVE_INCLUSIVE, SPAN_INCLUSIVE_INCLUSIVE and
     * SPAN_EXCLUSIVE_EXCLUSIVE; the methods here pass the Spanned constants directly.
     */
    public static final int EXCLUD_INCLUD_MODE = 0x22;
    public static final int INCLUD_INCLUD_MODE = 0x12;
    public static final int EXCLUD_MODE = 0x21;

    public ArticleEditText(@NonNull Context context) {
        this(context, null);
    }

    public ArticleEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArticleEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inputConnection = new DeleteInputConnection(null, true);
        this.setOnClickListener(this);
        this.addTextChangedListener(this);
        // The field listens to its own clicks and edits, so onClick and the TextWatcher methods
        // below run for every tap and every change.
        int inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
        this.setInputType(inputType);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // The framework connection is wrapped rather than returned directly, so key events pass
        // through DeleteInputConnection first.
        inputConnection.setTarget(super.onCreateInputConnection(outAttrs));
        return inputConnection;
    }

    public void setBackSpaceListener(DeleteInputConnection.BackspaceListener listener) {
        inputConnection.setBackspaceListener(listener);
    }

    @Override
    public void onClick(View view) {
        LogUtil.e("View onClick ");
        // Looks at the one character before the caret, whose style new typing should continue; a
        // caret at 0 looks at the range 0..0 instead.
        int start = getSelectionStart() - 1;
        if (start == -1) {
            start = 0;
        }
        // Without a cursor getSelectionStart returns -1, which gives -2 here, and the tap is
        // ignored.
        if (start < -1) return;
        FontStyle fontStyle = getSelectStyle(start, getSelectionStart());
        // Reapplying each flag splits any matching span at the caret. A true flag also places a
        // zero-length inclusive span there, so the next typed characters get that style. Example:
        // caret 5 inside bold 2..10 leaves 2..5 and 5..10 exclusive at both ends, plus a bold span
        // 5..5 that grows as characters are typed.
        setBold(fontStyle.isBold);
        setItalic(fontStyle.isItalic);
        LogUtil.e("fontStyle.currentParagh " + fontStyle.currentParagh);
        if (fontStyle.currentParagh == TYPE_QUOTE) {
            setQuoteChange(start, start);
        } else if (fontStyle.currentParagh == TYPE_BULLET) {
            setChangeBullet(start, start);
        } else if (fontStyle.currentParagh == TYPE_NUM_BULLET) {
            setListNumChange(start, start);
        }
        // Both callbacks get the adjusted start, so a caret at 0 and a caret at 1 both report 0.
        if (articleEditTextListener != null) {
            articleEditTextListener.onSelectedListener(start, start);
            articleEditTextListener.onStyleChangeListener(fontStyle);
        }
    }

    /**
     * Any bold StyleSpan in the range sets isBold and any italic one sets isItalic. A combined
     * bold-italic StyleSpan sets neither, because its style equals neither constant.
     */
    public FontStyle getSelectStyle(int selectStart, int selectEnd) {
        FontStyle fontStyle = new FontStyle();
        CharacterStyle[] characterStyles = getEditableText().getSpans(selectStart, selectEnd, CharacterStyle.class);
        for (CharacterStyle characterStyle : characterStyles) {
            if (characterStyle instanceof StyleSpan) {
                int style = ((StyleSpan) characterStyle).getStyle();
                if (style == Typeface.BOLD) {
                    fontStyle.isBold = true;
                }
                if (style == Typeface.ITALIC) {
                    fontStyle.isItalic = true;
                }
            }
        }
        // If spans of several paragraph kinds overlap the range, the one appearing last in the
        // array from getSpans decides currentParagh.
        ParagraphStyle[] paragraphStyles = getEditableText().getSpans(selectStart, selectEnd, ParagraphStyle.class);
        for (ParagraphStyle paragraphStyle : paragraphStyles) {
            if (paragraphStyle instanceof CustomQuoteSpan) {
                fontStyle.currentParagh = TYPE_QUOTE;
            } else if (paragraphStyle instanceof ListBulletSpan) {
                fontStyle.currentParagh = TYPE_BULLET;
            } else if (paragraphStyle instanceof ListItemSpan) {
                fontStyle.currentParagh = TYPE_NUM_BULLET;
            }
        }
        return fontStyle;
    }


    public void setBold(boolean isAdd) {
        setStyleSpan(isAdd, Typeface.BOLD);
    }

    public void setItalic(boolean isAdd) {
        setStyleSpan(isAdd, Typeface.ITALIC);
    }

    /**
     * 设置一个 char序列 style==1 加粗  style==2  斜体
     */
    private void setStyleSpan(boolean isAdd, int style) {
        FontStyle fontStyle = new FontStyle();
        if (style == Typeface.BOLD) {
            fontStyle.isBold = true;
        } else if (style == Typeface.ITALIC) {
            fontStyle.isItalic = true;
        }
        setSpan(fontStyle, isAdd, StyleSpan.class);
    }

    /**
     * Bold wins when both flags are set. Returns null for a FontStyle with neither flag, such as
     * one that describes only a paragraph kind.
     */
    private CharacterStyle getInitSpan(FontStyle fontStyle) {
        if (fontStyle.isBold) {
            return new StyleSpan(Typeface.BOLD);
        } else if (fontStyle.isItalic) {
            return new StyleSpan(Typeface.ITALIC);
        }
        return null;
    }

    /**
     * Removes every overlapping span that matches fonyStyle and re-adds the pieces lying outside
     * the selection; if isAdd, a fresh span then covers the selection. Example: bold over 2..10
     * with selection 4..6 and isAdd false is rebuilt as 2..4 and 6..10, leaving 4..6 plain; with
     * isAdd true a new bold span covers 4..6 too.
     */
    private <T> void setSpan(FontStyle fonyStyle, boolean isAdd, Class<T> cls) {
        Log.d("setSpan", "");
        int selectStart = getSelectionStart();
        int selectEnd = getSelectionEnd();
        //返回被选中段中重叠的行内元素
        T[] spans = getEditableText().getSpans(selectStart, selectEnd, cls);

        // This call also detaches the matching spans from the text, so the loop below must put
        // back the parts that should stay.
        List<SpanPart> repeatSpans = getOldFontSytles(spans, fonyStyle);

        // once switched to exclusive-exclusive, the flag stays for the remaining spans
        int type_flag = Spanned.SPAN_EXCLUSIVE_INCLUSIVE;
        for (SpanPart spanStyle : repeatSpans) {
            // For a bare caret inside a span, both halves become exclusive at both ends, so
            // neither grows into text typed at the caret.
            if (spanStyle.start < selectStart) {
                if (selectStart == selectEnd) {
                    type_flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
                }
                getEditableText().setSpan(getInitSpan(spanStyle), spanStyle.start, selectStart, type_flag);
            }
            // A span lying wholly inside the selection gets neither piece back and is gone.
            if (spanStyle.end > selectEnd) {
                getEditableText().setSpan(getInitSpan(spanStyle), selectEnd, spanStyle.end, type_flag);
            }
        }
        if (isAdd) {
            int type_end = type_flag;
            if (selectStart == selectEnd) {
                type_end = Spanned.SPAN_INCLUSIVE_INCLUSIVE;
            }
            getEditableText().setSpan(getInitSpan(fonyStyle), selectStart, selectEnd, type_end);
        }
    }

    /**
     * 返回被选中段中重叠的行内元素
     */
    private <T> List<SpanPart> getOldFontSytles(T[] spans, FontStyle fontStyle) {

        List<SpanPart> spanStyles = new ArrayList<>();
        // For a StyleSpan, a span counts as a match only if its style is the one flagged in
        // fontStyle; a span of any other class is always treated as a match.
        for (T span : spans) {

            boolean isRepeat = true;

            if (span instanceof StyleSpan) {
                int style = ((StyleSpan) span).getStyle();
                if (!((fontStyle.isBold && style == Typeface.BOLD) || (fontStyle.isItalic && style == Typeface.ITALIC))) {
                    isRepeat = false;
                }
            }

            if (isRepeat) {
                // The part copies the requested style; for StyleSpans this equals the removed
                // span's own style, because only matches get here.
                SpanPart spanStyle = new SpanPart(fontStyle);
                spanStyle.start = getEditableText().getSpanStart(span);
                spanStyle.end = getEditableText().getSpanEnd(span);
                spanStyles.add(spanStyle);
                getEditableText().removeSpan(span);
            }
        }
        return spanStyles;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Range of text inserted by the latest edit, from start to start plus count; a pure deletion
     * leaves both values equal.
     */
    private int input_start;
    private int input_end;

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        input_start = start;
        input_end = start + count;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs on every edit once a paragraph kind has been chosen, because currentParaghType is
        // set only by setNumBullet, setQuote and setBullet and is never cleared here. Edits made
        // by the handlers themselves re-enter this watcher with their own range.
        if (currentParaghType == TYPE_NUM_BULLET) {
            setListNumChange(input_start, input_end);
        } else if (currentParaghType == TYPE_BULLET) {
            setChangeBullet(input_start, input_end);
        } else if (currentParaghType == TYPE_QUOTE) {
            setQuoteChange(input_start, input_end);
        }
    }

    public void setHtml() {
    }

    /**
     * Returns -1 while the view has no layout yet.
     */
    public static int getLineForOffset(TextView view, int offset) {
        Layout layout = view.getLayout();
        if (layout == null) return -1;
        return layout.getLineForOffset(offset);
    }

    public static int getTextEnd(int end, TextView view) {
        int lineEnd = -1;
        int line = getLineForOffset(view, end);
        Layout layout = view.getLayout();
        String s = view.getText().toString();
        lineEnd = s.length();
        if (line == -1) return lineEnd;

        // Soft-wrapped lines don't end in a newline, so the walk goes on through them to the real
        // paragraph end.
        for (int i = line; i < view.getLineCount(); i++) {
            lineEnd = layout.getLineEnd(i);
            if (lineEnd > 0 && s.charAt(lineEnd - 1) == '\n') {
                break;
            }
        }
        return lineEnd;
    }

    public static int getTextLead(int start, TextView view) {
        int lineLead = 0;
        int line = getLineForOffset(view, start);
        Layout layout = view.getLayout();
        String s = view.getText().toString();
        if (line == -1) return lineLead;
        for (int i = line; i != 0; i--) {
            int lineStart = layout.getLineStart(i);
            if (s.charAt(lineStart - 1) == '\n') {
                lineLead = lineStart;
                break;
            }
        }
        return lineLead;
    }

    /**
     * Last paragraph kind picked through setNumBullet, setQuote or setBullet; afterTextChanged
     * uses it to choose the Enter handler.
     */
    private int currentParaghType;

    /**
     * isAdd is not used; setListNumBulletSpan decides on its own whether to add or remove
     * numbering for the selected paragraphs.
     */
    public void setNumBullet(boolean isAdd) {
        currentParaghType = TYPE_NUM_BULLET;
        setListNumBulletSpan(-1, -1);
    }

    /**
     * Adding a quote first drops BulletSpans from the selection start to the end of the text.
     * Removing goes through clearParaghfSpan, which undoes quotes only when every selected
     * paragraph is quoted.
     */
    public void setQuote(boolean isAdd) {
        if (isAdd) cancelBulletSpan();
        currentParaghType = TYPE_QUOTE;
        if (isAdd) setQuoteSpan(-1, -1);
        else clearParaghfSpan();
    }

    /**
     * isAdd only decides whether QuoteSpans from the selection start to the text end are dropped
     * first; setBulletSpan then toggles bullets for the selected paragraphs either way.
     */
    public void setBullet(boolean isAdd) {
        if (isAdd) cancelQuoteSpan();
        currentParaghType = TYPE_BULLET;
        setBulletSpan(isAdd);
    }

    /**
     * The range reaches the end of the text, so spans after the selected paragraphs are removed as
     * well.
     */
    private void cancelBulletSpan() {
        Editable editable = ArticleEditText.this.getEditableText();
        BulletSpan[] spans =
                editable.getSpans(ArticleEditText.this.getSelectionStart(),
                        ArticleEditText.this.getEditableText().length(), BulletSpan.class);
        for (BulletSpan span : spans) {
            editable.removeSpan(span);
        }
    }

    /**
     * Same range rule as cancelBulletSpan, applied to QuoteSpan.
     */
    private void cancelQuoteSpan() {
        Editable editable = ArticleEditText.this.getEditableText();
        QuoteSpan[] spans =
                editable.getSpans(ArticleEditText.this.getSelectionStart(),
                        ArticleEditText.this.getEditableText().length(), QuoteSpan.class);
        for (QuoteSpan span : spans) {
            editable.removeSpan(span);
        }
    }

    /**
     * Handles Enter inside a bullet item, when the inserted text is exactly one newline placed
     * where the previous bullet span ends. An empty item holding only its placeholder is then
     * removed along with the newline. Otherwise a new placeholder with its own bullet span starts
     * the next item.
     */
    private void setChangeBullet(int start, int end) {
        LogUtil.e("setChange");
        Editable editable = getEditableText();

        // An edit beginning just after a newline is already at a paragraph start. This check also
        // turns away the placeholder this method inserts, since that arrives right after the
        // newline.
        if (start > 0 && editable.charAt(start - 1) == '\n') return;
        ListBulletSpan[] spans_pre = editable.getSpans(start - 1, start, ListBulletSpan.class);
        if (spans_pre != null && spans_pre.length > 0) {
            ListBulletSpan span_pre = spans_pre[spans_pre.length - 1];
            int starpre = editable.getSpanStart(span_pre);
            int endpre = editable.getSpanEnd(span_pre);
            CharSequence cs = editable.subSequence(start, end);
            // For a one-character insert, end - 1 equals start, so this asks whether the newline
            // was typed exactly at the end of the previous item's span.
            if (cs.toString().equals("\n") && endpre == end - 1) {
                if (endpre == starpre + 1) {
                    editable.delete(end - 2, end);
                } else {
                    editable.insert(end, "\u200B");
                    editable.setSpan(new ListBulletSpan(),
                            end, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }

    /**
     * Toggles bullets on whole paragraphs. A start and end of -1 mean the current selection, which
     * is widened to paragraph bounds start_end..end_end. If the range is empty or not every
     * paragraph in it has a ListBulletSpan, bullets are added where missing; otherwise each bullet
     * beginning with a placeholder is removed together with that character.
     */
    private void setListBullet(int start, int end) {
        if (start == -1 && end == -1) {
            start = getSelectionStart();
            end = getSelectionEnd();
        }
        Editable editable = getEditableText();
        int endof;
        int start_end = getTextLead(start, this);//从指定位置向前找
        int end_end = getTextEnd(end, this);//向后找
        ListBulletSpan[] spans = editable.getSpans(start_end, end_end, ListBulletSpan.class);

        // getParagraphCount over the original start and end gives the number of paragraphs, and
        // matching the span count against it decides between adding and removing.
        if (start_end == end_end || (spans == null) || (spans.length != getParagraphCount(this, start, end))) {

            // Example: for empty text both bounds are 0. The empty paragraph gets a placeholder,
            // end_end becomes 1 and the span covers 0..1, after which start_end reaches end_end
            // and the loop stops.
            do {
                if (start_end > end_end) {
                    break;
                }
                endof = getTextEnd(start_end, this);
                ListBulletSpan[] spans2 = editable.getSpans(start_end, endof, ListBulletSpan.class);
                if (start_end == endof || spans2 == null || spans2.length == 0) {
                    // Other paragraph styles are cut out of this paragraph only. Each is detached,
                    // and its parts before start_end and after endof are put back with the old
                    // flags, so a quote over three paragraphs keeps the first and the third.
                    ParagraphStyle[] paragraphStyles = editable.getSpans(start_end, endof, ParagraphStyle.class);
                    for (ParagraphStyle paragraphStyle : paragraphStyles) {
                        int span_s = editable.getSpanStart(paragraphStyle);
                        int span_e = editable.getSpanEnd(paragraphStyle);
                        int span_type = editable.getSpanFlags(paragraphStyle);
                        editable.removeSpan(paragraphStyle);
                        if (span_s < start_end) {
                            editable.setSpan(paragraphStyle, span_s, start_end, span_type);
                        }
                        if (span_e > endof) {
                            editable.setSpan(paragraphStyle, endof, span_e, span_type);
                        }

                    }
                    // A paragraph already starting with a placeholder reuses it. Otherwise one is
                    // inserted, and since the text grew by one character, end_end moves up one and
                    // the paragraph end is looked up again.
                    if (start_end != editable.length() && editable.charAt(start_end) == '\u200B') {
                    } else {
                        editable.insert(start_end, "\u200B");//开始前插入一个占位符
                        end_end++;
                        endof = getTextEnd(start_end, this);
                    }
                    // The span covers the whole paragraph including its newline and is exclusive
                    // at both ends, so text typed at its edges stays outside it; lists grow on
                    // Enter through setChangeBullet instead.
                    editable.setSpan(new ListBulletSpan(),
                            start_end, endof, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } while ((start_end = endof) != end_end);
        } else {
            // Every paragraph already has a bullet, so this is a removal; bullet spans not
            // starting with a placeholder stay in place.
            for (
                    ListBulletSpan span : spans) {
                int spanStart = editable.getSpanStart(span);
                if (editable.charAt(spanStart) == '\u200B') {
                    editable.delete(spanStart, spanStart + 1);
                    editable.removeSpan(span);
                }
            }
        }
    }

    /**
     * Removes quotes from the selected paragraphs only when every one of them is quoted, deleting
     * each quote's leading placeholder with its span; otherwise nothing changes.
     */
    public void clearParaghfSpan() {
        Editable editable = ArticleEditText.this.getEditableText();
        int start = getSelectionStart();
        int end = getSelectionEnd();
        int start_end = getTextLead(start, this);//从指定位置向前找
        int end_end = getTextEnd(end, this);//向后找
        CustomQuoteSpan[] spans = editable.getSpans(start_end, end_end, CustomQuoteSpan.class);
        if (start_end == end_end || (spans == null) || (spans.length != getParagraphCount(this, start, end)))
            return;
        for (CustomQuoteSpan span : spans) {
            int spanStart = editable.getSpanStart(span);
            if (editable.charAt(spanStart) == '\u200B') {
                editable.delete(spanStart, spanStart + 1);
                editable.removeSpan(span);
            }
        }
    }

    /**
     * isAdd is not used; setListBullet toggles based on the paragraphs' current spans.
     */
    public void setBulletSpan(boolean isAdd) {
        setListBullet(-1, -1);
    }

    /**
     * Same add-or-remove logic as setListBullet, using ListItemSpan for numbered items; it also
     * takes explicit ranges from setStyle and appendStyle.
     */
    public void setListNumBulletSpan(int start, int end) {
        if (start == -1 && end == -1) {
            start = getSelectionStart();
            end = getSelectionEnd();
        }
        Editable editable = getEditableText();
        int endof;
        int start_end = getTextLead(start, this);//从指定位置向前找
        int end_end = getTextEnd(end, this);//向后找
        ListItemSpan[] spans = editable.getSpans(start_end, end_end, ListItemSpan.class);

        if (start_end == end_end || (spans == null) || (spans.length != getParagraphCount(this, start, end))) {
            do {
                if (start_end > end_end) {
                    break;
                }
                endof = getTextEnd(start_end, this);
                ListItemSpan[] spans2 = editable.getSpans(start_end, endof, ListItemSpan.class);
                if (start_end == endof || spans2 == null || spans2.length == 0) {
                    ParagraphStyle[] paragraphStyles = editable.getSpans(start_end, endof, ParagraphStyle.class);
                    for (ParagraphStyle paragraphStyle : paragraphStyles) {
                        int span_s = editable.getSpanStart(paragraphStyle);
                        int span_e = editable.getSpanEnd(paragraphStyle);
                        int span_type = editable.getSpanFlags(paragraphStyle);
                        editable.removeSpan(paragraphStyle);
                        if (span_s < start_end) {
                            editable.setSpan(paragraphStyle, span_s, start_end, span_type);
                        }
                        if (span_e > endof) {
                            editable.setSpan(paragraphStyle, endof, span_e, span_type);
                        }

                    }
                    if (start_end != editable.length() && editable.charAt(start_end) == '\u200B') {
                    } else {
                        editable.insert(start_end, "\u200B");//开始前插入一个占位符
                        end_end++;
                        endof = getTextEnd(start_end, this);
                    }
                    editable.setSpan(new ListItemSpan(),
                            start_end, endof, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } while ((start_end = endof) != end_end);
        } else {
            for (
                    ListItemSpan span : spans) {
                int spanStart = editable.getSpanStart(span);
                if (editable.charAt(spanStart) == '\u200B') {
                    editable.delete(spanStart, spanStart + 1);
                    editable.removeSpan(span);
                }
            }
        }
    }

    /**
     * Same Enter handling as setChangeBullet, for numbered items: Enter on an empty item ends the
     * list, and Enter at the end of a filled item starts a new one.
     */
    private void setListNumChange(int start, int end) {
        LogUtil.e("setChange");
        Editable editable = getEditableText();
        if (start > 0 && editable.charAt(start - 1) == '\n') return;
        ListItemSpan[] spans_pre = editable.getSpans(start - 1, start, ListItemSpan.class);
        if (spans_pre != null && spans_pre.length > 0) {
            ListItemSpan span_pre = spans_pre[spans_pre.length - 1];
            int starpre = editable.getSpanStart(span_pre);
            int endpre = editable.getSpanEnd(span_pre);
            CharSequence cs = editable.subSequence(start, end);
            if (cs.toString().equals("\n") && endpre == end - 1) {
                if (endpre == starpre + 1) {
                    editable.delete(end - 2, end);
                } else {
                    editable.insert(end, "\u200B");
                    editable.setSpan(new ListItemSpan(),
                            end, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }


    /**
     * Adds a quote span to every paragraph in range that lacks one, following the same steps as
     * the add path of setListBullet. Unlike that method it never removes, so a fully quoted
     * selection stays as it is.
     */
    public void setQuoteSpan(int start, int end) {
        if (start == -1 && end == -1) {
            start = getSelectionStart();
            end = getSelectionEnd();
        }
        Editable editable = getEditableText();
        int endof;
        int start_end = getTextLead(start, this);//从指定位置向前找
        int end_end = getTextEnd(end, this);//向后找

        do {
            if (start_end > end_end) break;
            endof = getTextEnd(start_end, this);
            CustomQuoteSpan[] spans2 = editable.getSpans(start_end, endof, CustomQuoteSpan.class);
            if ((start_end == endof) || (spans2 == null || spans2.length == 0)) {
                ParagraphStyle[] paragraphStyles = editable.getSpans(start_end, endof, ParagraphStyle.class);
                for (ParagraphStyle paragraphStyle : paragraphStyles) {
                    int span_s = editable.getSpanStart(paragraphStyle);
                    int span_e = editable.getSpanEnd(paragraphStyle);
                    int span_type = editable.getSpanFlags(paragraphStyle);
                    editable.removeSpan(paragraphStyle);
                    if (span_s < start_end) {
                        editable.setSpan(paragraphStyle, span_s, start_end, span_type);
                    }
                    if (span_e > endof) {
                        editable.setSpan(paragraphStyle, endof, span_e, span_type);
                    }

                }
                if (start_end != editable.length() && editable.charAt(start_end) == '\u200B') {
                } else {
                    editable.insert(start_end, "\u200B");//开始前插入一个占位符
                    end_end++;
                    endof = getTextEnd(start_end, this);
                }
                editable.setSpan(new CustomQuoteSpan(),
                        start_end, endof, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The loop ends when the next paragraph start reaches the end bound, which grows by
            // one for each inserted placeholder.
            if ((start_end = endof) == end_end) {
                break;
            }
        } while (true);
    }

    /**
     * Same Enter handling as setChangeBullet, for quoted paragraphs.
     */
    private void setQuoteChange(int start, int end) {
        Editable editable = getEditableText();
        if (start > 0 && editable.charAt(start - 1) == '\n') return;
        CustomQuoteSpan[] spans_pre = editable.getSpans(start - 1, start, CustomQuoteSpan.class);
        if (spans_pre != null && spans_pre.length > 0) {
            CustomQuoteSpan span_pre = spans_pre[spans_pre.length - 1];
            int starpre = editable.getSpanStart(span_pre);
            int endpre = editable.getSpanEnd(span_pre);
            CharSequence cs = editable.subSequence(start, end);
            if (cs.toString().equals("\n") && endpre == end - 1) {
                if (endpre == starpre + 1) {
                    editable.delete(end - 2, end);
                } else {
                    editable.insert(end, "\u200B");
                    editable.setSpan(new CustomQuoteSpan(),
                            end, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }


    }

    // 统计 start 与 end 之间的段落数
    public static int getParagraphCount(TextView textView, int start, int end) {
        Layout layout = textView.getLayout();//获取文本布局
        String content = textView.getText().toString();//mb:字符串
        int startRow1 = getLineForOffset(textView, start);//在字符串中的字符在哪一行布局中 如开始为0
        int endRow2 = getLineForOffset(textView, end);
        int count = 1;
        for (int row = startRow1 + 1; row <= endRow2; row++) {
            int findex = layout.getLineStart(row);//从第二行开始找，与当前行做比较
            if (content.charAt(findex - 1) == '\n')
                count++;//是这一段字符的分割线
        }
        return count;
    }


    /**
     * Serialises text and spans with WMHtml using option 1, and returns the result after
     * UnicodeUtils.decode.
     */
    public String getHtml() {
        LogUtil.e(" msg " + getEditableText());
        String info = WMHtml.toHtml(getEditableText(), 1);
        LogUtil.e("toHtml " + info);
        String decode = UnicodeUtils.decode(info);
        LogUtil.e("decode " + decode);
        return decode;
    }

    public void setFromHtml(String htmlTxt) {
        fromHtml(htmlTxt, 0);
    }

    /**
     * Parses HTML with an EditTagHandler and an image getter that supplies no drawable, then
     * removes the last character of the parsed text before showing it.
     */
    public void fromHtml(String source, int flag) {
        EditTagHandler tagHandler = new EditTagHandler();
        CharSequence spanned = WMHtml.fromHtml(source, 1,
                new WMHtml.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        return null;
                    }
                },
                tagHandler, flag);
        // The cast requires WMHtml to return a SpannableStringBuilder.
        if (spanned.length() > 0)
            ((SpannableStringBuilder) spanned).delete(spanned.length() - 1, spanned.length());
        setText(spanned);
    }

    /**
     * Collects spans from offset to the end of the text. Bold and italic parts keep absolute
     * positions, while paragraph parts are shifted to count from offset, with positions before
     * offset clamped to 0. setStyle depends on this split and subtracts offset only from the style
     * parts.
     */
    public List<SpanPart> getFontStyle(int offset) {
        LogUtil.e(" index " + offset);
        List<SpanPart> spanStyles = new ArrayList<>();
        StyleSpan[] styleSpans = getEditableText().getSpans(offset, getEditableText().length(), StyleSpan.class);
        for (StyleSpan span : styleSpans) {
            FontStyle fontStyle = new FontStyle();
            // 1 and 2 are the values of Typeface.BOLD and Typeface.ITALIC.
            if (span.getStyle() == 1) {
                fontStyle.isBold = true;
            } else if (span.getStyle() == 2) {
                fontStyle.isItalic = true;
            }
            SpanPart spanStyle = new SpanPart(fontStyle);
            spanStyle.start = getEditableText().getSpanStart(span);
            spanStyle.end = getEditableText().getSpanEnd(span);
            spanStyles.add(spanStyle);
        }
        ParagraphStyle[] paragraphStyles = getEditableText().getSpans(offset, getEditableText().length(), ParagraphStyle.class);
        if (paragraphStyles == null || paragraphStyles.length == 0) return spanStyles;
        for (ParagraphStyle span : paragraphStyles) {
            FontStyle fontStyle = new FontStyle();
            if (span instanceof CustomQuoteSpan) {
                fontStyle.currentParagh = TYPE_QUOTE;
            } else if (span instanceof ListBulletSpan) {
                fontStyle.currentParagh = TYPE_BULLET;
            } else if (span instanceof ListItemSpan) {
                fontStyle.currentParagh = TYPE_NUM_BULLET;
            }
            SpanPart spanStyle = new SpanPart(fontStyle);
            spanStyle.start = getEditableText().getSpanStart(span);
            spanStyle.end = getEditableText().getSpanEnd(span);
            // Example: a quote over 2..12 with offset 5 becomes 0..7.
            if (spanStyle.start < offset) {
                spanStyle.start = 0;
            } else
                spanStyle.start = spanStyle.start - offset;
            if (spanStyle.end < offset) {
                spanStyle.end = 0;
            } else spanStyle.end = spanStyle.end - offset;
            LogUtil.e("spanStyle start " + spanStyle.start + " end " + spanStyle.end + " fontStyle.currentParagh " + fontStyle.currentParagh);
            spanStyles.add(spanStyle);
        }
        return spanStyles;
    }

    /**
     * Rebuilds spans from getFontStyle(offset) on text that began at that offset. Style parts are
     * shifted by offset and clipped at 0, so bold 3..9 with offset 5 becomes 0..4 and bold 6..9
     * becomes 1..4. Paragraph parts are already relative and go straight to the paragraph methods.
     */
    public void setStyle(List<SpanPart> spanParts, CharSequence oldCS, int offset) {
        for (SpanPart spanPart : spanParts) {
            // Paragraph parts have neither bold nor italic, so getInitSpan returns null and this
            // loop skips them.
            if (spanPart.start - offset >= 0) {
                if (spanPart.start - offset >= 0 && getInitSpan(spanPart) != null) {
                    int type_flag = Spanned.SPAN_INCLUSIVE_INCLUSIVE;
                    getEditableText().setSpan(getInitSpan(spanPart), spanPart.start - offset, spanPart.end - offset, type_flag);
                }
            } else {
                if (spanPart.end - offset > 0 && getInitSpan(spanPart) != null) {
                    int type_flag = Spanned.SPAN_INCLUSIVE_INCLUSIVE;
                    getEditableText().setSpan(getInitSpan(spanPart), 0, spanPart.end - offset, type_flag);
                }
            }
        }
        // setListBullet and setListNumBulletSpan toggle, so a range whose paragraphs are all
        // listed already is cleared rather than listed again.
        for (SpanPart spanPart : spanParts) {
            if (spanPart.currentParagh == TYPE_QUOTE) {
                setQuoteSpan(spanPart.start, spanPart.end);
            } else if (spanPart.currentParagh == TYPE_BULLET) {
                setListBullet(spanPart.start, spanPart.end);
            } else if (spanPart.currentParagh == TYPE_NUM_BULLET) {
                setListNumBulletSpan(spanPart.start, spanPart.end);
            }
        }
    }

    /**
     * Appends newCS and applies the given parts, whose positions count from the start of newCS, by
     * adding the old text length. The append itself passes through afterTextChanged like any other
     * edit.
     */
    public void appendStyle(List<SpanPart> spanParts, String newCS) {
        Editable editable = getEditableText();
        int oldLength = editable.length();
        LogUtil.e("length " + oldLength);
        getEditableText().append(newCS);
        for (SpanPart spanPart : spanParts) {
            if (spanPart.currentParagh == TYPE_QUOTE) {
                setQuoteSpan(spanPart.start + oldLength, spanPart.end + oldLength);
            } else if (spanPart.currentParagh == TYPE_BULLET) {
                setListBullet(spanPart.start + oldLength, spanPart.end + oldLength);
            } else if (spanPart.currentParagh == TYPE_NUM_BULLET) {
                setListNumBulletSpan(spanPart.start + oldLength, spanPart.end + oldLength);
            } else {
                // Any part that is not a paragraph kind becomes a bold or italic span, inclusive
                // at both ends.
                int type_flag = Spanned.SPAN_INCLUSIVE_INCLUSIVE;
                getEditableText().setSpan(getInitSpan(spanPart), spanPart.start + oldLength, spanPart.end + oldLength, type_flag);
            }
        }
    }

    /**
     * Replaces any earlier listener; onClick is the only place here that calls it.
     */
    public void setChangeListener(ArticleEditTextListener articleEditTextListener) {
        this.articleEditTextListener = articleEditTextListener;
    }
}
