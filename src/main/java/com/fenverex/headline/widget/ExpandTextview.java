/*
 * A text view that cuts long text to its first six lines followed by a tappable label in blue,
 * "全文" (full text), and when expanded shows all of it ending in "收起" (collapse). setmText stores
 * the source text and shows it. Each onMeasure checks the measured line count and, when it is
 * above maxLine, rebuilds the shown text from mText according to isExpand. A tap on the label
 * reaches onToggle through clickableSpan, and onToggle rebuilds the text from the current layout
 * and flips isExpand.
 */
package com.fenverex.headline.widget;

import android.content.Context;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.fenverex.headline.R;

import log.LogUtil;

public class ExpandTextview extends AppCompatTextView {

    /**
     * Line cap used while expanded.
     */
    private static final int MAX_LINE = 200;

    /**
     * Lines kept while collapsed; onMeasure only rebuilds the text when the line count is above
     * this.
     */
    private int maxLine = 6;
    private TextView tvCommentContent;
    private TextView tvIsExpand;
    private boolean isExpand = false;
    private Paint mPaint;
    /**
     * Source text set through setmText; the shown text is rebuilt from it, and onMeasure changes
     * nothing while it is null.
     */
    private CharSequence mText;
    private Context mContext;
    private ExpandTextview view;
    private ForegroundColorSpan colorSpan;
    private SpannableStringBuilder spannableStringBuilder;
    private ClickableSpan clickableSpan;

    public ExpandTextview(Context context) {
        this(context, null);
    }

    public ExpandTextview(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandTextview(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        view = this;
        LogUtil.e("ExpandTextview");
        initView(context);
    }

    private void initView(Context context) {
        spannableStringBuilder = new SpannableStringBuilder();
        colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_4285F4));
        // Both rebuild paths put this span on the last two characters, the label, and it paints
        // them blue with no underline.
        clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onToggle();
                LogUtil.e("onClick isExpand " + isExpand);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(context, R.color.color_4285F4));
                ds.setUnderlineText(false);
            }
        };

    }

    private void onToggle() {
        // endIndex is the offset just past the last visible character of line maxLine - 1, the
        // sixth line when maxLine is 6.
        int endIndex = getLayout().getLineVisibleEnd(maxLine - 1);
        CharSequence charSequence = mText.subSequence(0, endIndex);
        if (!isExpand) {
            spannableStringBuilder.clear();
            spannableStringBuilder.append(charSequence).append("\n全文");
            setMaxLines(maxLine + 1);
        } else {
            spannableStringBuilder.clear();
            spannableStringBuilder.append(mText).append("\n全文");
            setMaxLines(MAX_LINE);
        }
        LogUtil.e("text " + spannableStringBuilder.toString());
        spannableStringBuilder.setSpan(clickableSpan, spannableStringBuilder.length() - 2, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spannableStringBuilder);
        // The flip comes after setText, so the measure pass that setText leads to rebuilds the
        // text using the new value.
        isExpand = !isExpand;
    }

    public TextView getContentTextview() {
        return tvCommentContent;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int lineCount = getLineCount();
        Layout layout = getLayout();
        LogUtil.e("lineCount " + lineCount);
        if (lineCount > maxLine) {
            //求出最大行尾字符
            if (mText != null) {
                // E.g. if the sixth line ends at offset 180, the first 180 characters are kept and
                // "\n全文" is added, 183 characters in all, and both spans cover offsets 181 to 183,
                // the label alone.
                int endIndex = layout.getLineVisibleEnd(maxLine - 1);
                CharSequence charSequence = mText.subSequence(0, endIndex);
                if (!isExpand) {
                    spannableStringBuilder.clear();
                    spannableStringBuilder.append(charSequence).append("\n全文");
                    // The extra line shows the label on its own line below the six lines kept.
                    setMaxLines(maxLine + 1);
                } else {
                    spannableStringBuilder.clear();
                    spannableStringBuilder.append(mText).append("\n收起");
                    setMaxLines(MAX_LINE);
                }
                LogUtil.e("text " + spannableStringBuilder.toString());
                spannableStringBuilder.setSpan(colorSpan, spannableStringBuilder.length() - 2, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(clickableSpan, spannableStringBuilder.length() - 2, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                setText(spannableStringBuilder);
                // A ClickableSpan only receives taps when the view has a LinkMovementMethod.
                setMovementMethod(LinkMovementMethod.getInstance());
            }
        }

    }


    /**
     * Use this rather than setText alone, since the collapse logic works only from the stored
     * mText.
     */
    public void setmText(CharSequence mText) {
        this.mText = mText;
        setText(mText);
    }
}
