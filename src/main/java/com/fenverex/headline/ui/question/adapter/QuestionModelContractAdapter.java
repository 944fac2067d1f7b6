/*
 * Renders a chat list in which each row becomes either a right-hand question bubble or a left-hand
 * answer card, chosen per row by type and speaker. Answer cards switch between a spinning loader,
 * partially generated text and a finished reply with an action bar, and their HTML text is
 * rewritten so that reference links become taps reported through the callback. Every row action
 * goes to the single ItemClickListener2 with an action code: 1 to 6 for the tabs and 7 for links.
 * The row list is held by reference and read on every bind. Each rendered answer also replaces the
 * one selection helper kept in a field, which stopItemCopy tears down.
 */
package com.fenverex.headline.ui.question.adapter;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.util.StringUtils;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.vo.AnswerHistoryVO;
import com.fenverex.headline.widget.popupwindow.ItemCopyPopupWindow;
import com.fenverex.headline.widget.selectable.SelectableTextHelper;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import callback.ItemClickListener2;

/**
 * 智能问答 左右布局类型 适配器
 */
public class QuestionModelContractAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for resources, toasts and the clipboard service.
     */
    private Context context;
    /**
     * Avatar source for right-hand rows; an empty value falls back to the default header icon.
     */
    private String photo;
    /**
     * Shared with the caller, not copied; changes the caller makes show up on the next bind, but
     * the caller still has to notify the adapter.
     */
    private List<AnswerHistoryVO.BodyBean> data;
    private LayoutInflater mInflater;

    /**
     * Kept in a field so that the copy button's lambda can dismiss the popup it belongs to.
     */
    private ItemCopyPopupWindow popupWindow;
    private ItemClickListener2 callback;
    /**
     * Overwritten on every setTextContent call, so it only ever refers to the helper of the text
     * bound most recently.
     */
    private SelectableTextHelper mSelectableTextHelper;
    /**
     * Only its Y position is read, and it is passed to the selection helper as its location.
     */
    private XRecyclerView listView;

    /**
     * Callback may be null; the tab listeners skip the call in that case.
     */
    public QuestionModelContractAdapter(Context context, String photo,
                                        List<AnswerHistoryVO.BodyBean> data, XRecyclerView listView,
                                        ItemClickListener2 callback) {
        mInflater = LayoutInflater.from(context);
        this.data = data;
        this.photo = photo;
        this.context = context;
        this.callback = callback;
        this.listView = listView;
    }

    @Override
    public int getItemCount() {
        // Data must be non-null here and in every bind.
        return data.size();
    }

    /**
     * 重写此方法,根据当前返回的布局判断进入不同的ViewHolder的方法
     */
    @Override
    public int getItemViewType(int position) {
        // Examples: type 0 with talk "user" gives 0 (right bubble); type 0 with talk "gpt" gives
        // 1; any type other than 0 gives 1 whatever the talk value. A null talk also gives 0,
        // because the comparison starts from the literal.
        if (data.get(position).getType() == 0 && !"gpt".equals(data.get(position).getTalk())) {
            return 0;
        } else {
            return 1;
        }
    }


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                         int viewType) {
        // getItemViewType only yields 0 or 1, so these two branches cover every row this adapter
        // produces.
        if (viewType == 0) {
            View itemView = mInflater.inflate(R.layout.item_qestion_model_right,
                    parent, false);
            return new ViewHolderRight(itemView);
        } else if (viewType == 1) {
            View itemView = mInflater.inflate(R.layout.item_model_contract_left_view,
                    parent, false);
            return new ViewHolderOperLeft(itemView);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint(
            "RecyclerView") final int position) {
        // Both bean and position are captured by the listeners below, so a tap reports the index
        // from the last bind of this holder.
        final AnswerHistoryVO.BodyBean bean = data.get(position);
        // Branching here is on the holder type, so each row is bound with the holder that
        // getItemViewType chose for it.
        if (holder instanceof ViewHolderOperLeft) {
            // A finished row shows its reply and the action bar; an unfinished one shows either
            // partial text or the loader and hides the bar.
            if (bean.isDone()) {
                //回答内容
                ((ViewHolderOperLeft) holder).tipView.setVisibility(View.GONE);
                // Only a holder still showing the loader (for example one recycled from a pending
                // row) needs the spinner stopped and the content view shown again; otherwise the
                // content view is already visible.
                if (((ViewHolderOperLeft) holder).leftLoadView.getVisibility() == View.VISIBLE) {
                    stopImgAnimation(((ViewHolderOperLeft) holder).leftLoadImg);
                    ((ViewHolderOperLeft) holder).leftLoadView.setVisibility(View.GONE);
                    ((ViewHolderOperLeft) holder).leftContent.setVisibility(View.VISIBLE);
                }
                //使用Html数据
                if (!TextUtils.isEmpty(bean.getData().getText())) {
                    // The raw text is rewritten by handleSymbolData and then rendered as HTML by
                    // setTextContent.
                    String content = handleSymbolData(bean.getData().getText());
                    setTextContent(((ViewHolderOperLeft) holder).leftContent, content);
                    // A reply containing the fixed error phrase hides copy, share and download;
                    // every other non-empty reply shows them again, which a recycled holder needs.
                    if (bean.getData().getText().contains("糟糕，我好像出错了")) {
                        ((ViewHolderOperLeft) holder).leftTabCopy.setVisibility(View.GONE);
                        ((ViewHolderOperLeft) holder).leftTabShare.setVisibility(View.GONE);
                        ((ViewHolderOperLeft) holder).leftTabDownload.setVisibility(View.GONE);
                    } else {
                        ((ViewHolderOperLeft) holder).leftTabCopy.setVisibility(View.VISIBLE);
                        ((ViewHolderOperLeft) holder).leftTabShare.setVisibility(View.VISIBLE);
                        ((ViewHolderOperLeft) holder).leftTabDownload.setVisibility(View.VISIBLE);
                    }

                } else {
                    ((ViewHolderOperLeft) holder).leftContent.setText("暂无生成的内容");
                    ((ViewHolderOperLeft) holder).leftTabCopy.setVisibility(View.GONE);
                    ((ViewHolderOperLeft) holder).leftTabShare.setVisibility(View.GONE);
                    ((ViewHolderOperLeft) holder).leftTabDownload.setVisibility(View.GONE);
                }

                // Useful 2 checks the good icon, 3 checks the bad one, and any other value leaves
                // both unchecked; both icons are set on every path because holders are reused.
                if (bean.getData().getUseful() == 2) {
                    ((ViewHolderOperLeft) holder).leftTabGood.setImageResource(R.mipmap.icon_question_model_item_good_check);
                    ((ViewHolderOperLeft) holder).leftTabBad.setImageResource(R.mipmap.icon_question_model_item_bad);
                } else if (bean.getData().getUseful() == 3) {
                    ((ViewHolderOperLeft) holder).leftTabGood.setImageResource(R.mipmap.icon_question_model_item_good);
                    ((ViewHolderOperLeft) holder).leftTabBad.setImageResource(R.mipmap.icon_question_model_item_bad_check);
                } else {
                    ((ViewHolderOperLeft) holder).leftTabGood.setImageResource(R.mipmap.icon_question_model_item_good);
                    ((ViewHolderOperLeft) holder).leftTabBad.setImageResource(R.mipmap.icon_question_model_item_bad);
                }
                //只有最后那条消息显示重新生成
                if (position == data.size() - 1) {
                    ((ViewHolderOperLeft) holder).leftTabFlush.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolderOperLeft) holder).leftTabFlush.setVisibility(View.GONE);
                }

                ((ViewHolderOperLeft) holder).leftTabView.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderOperLeft) holder).tipView.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(bean.getData().getText())) {//开始有回答内容了，取消加载的动画
                    stopImgAnimation(((ViewHolderOperLeft) holder).leftLoadImg);
                    ((ViewHolderOperLeft) holder).leftLoadView.setVisibility(View.GONE);
                    ((ViewHolderOperLeft) holder).leftContent.setVisibility(View.VISIBLE);
                    String content = handleSymbolData(bean.getData().getText());
                    setTextContent(((ViewHolderOperLeft) holder).leftContent, content);
                } else {
                    //没有回答内容时，只显示加载动画
                    ((ViewHolderOperLeft) holder).leftContent.setVisibility(View.GONE);
                    ((ViewHolderOperLeft) holder).leftLoadView.setVisibility(View.VISIBLE);
                    // The rotation animation is loaded anew and restarted on every bind of a row
                    // that has no text yet.
                    startImgAnimation(((ViewHolderOperLeft) holder).leftLoadImg);
                }
                //操作按钮栏隐藏掉
                ((ViewHolderOperLeft) holder).leftTabView.setVisibility(View.GONE);
            }
            //点击事件
            //1是重新生成 2是分享 3是复制  4是下载 5顶 6点踩
            ((ViewHolderOperLeft) holder).leftTabFlush.setOnClickListener(v -> {
                // Each tab listener is replaced on every bind and passes the raw reply text, not
                // the HTML-rendered content. Example: a tap on share in row 4 calls onitemclick(4,
                // 2, text).
                if (null != callback) {
                    callback.onitemclick(position, 1, bean.getData().getText());
                }
            });
            ((ViewHolderOperLeft) holder).leftTabShare.setOnClickListener(v -> {
                if (null != callback) {
                    callback.onitemclick(position, 2, bean.getData().getText());
                }
            });
            ((ViewHolderOperLeft) holder).leftTabCopy.setOnClickListener(v -> {
                if (null != callback) {
                    callback.onitemclick(position, 3, bean.getData().getText());
                }
            });
            ((ViewHolderOperLeft) holder).leftTabDownload.setOnClickListener(v -> {
                if (null != callback) {
                    callback.onitemclick(position, 4, bean.getData().getText());
                }
            });
            ((ViewHolderOperLeft) holder).leftTabGood.setOnClickListener(v -> {
                if (null != callback) {
                    callback.onitemclick(position, 5, bean.getData().getText());
                }
            });
            ((ViewHolderOperLeft) holder).leftTabBad.setOnClickListener(v -> {
                if (null != callback) {
                    callback.onitemclick(position, 6, bean.getData().getText());
                }
            });
        } else {
            //右侧
            //如果上一条时间和这一条时间一样，隐藏这一条的时间。如果时间不一样，显示这一条的时间
            if (bean.getDateStr().equals(previousRightDate(position))) {
                ((ViewHolderRight) holder).rightTime.setVisibility(View.GONE);
            } else {
                // A row whose date matches the previous right-hand row in the list hides its
                // timestamp.
                ((ViewHolderRight) holder).rightTime.setVisibility(View.VISIBLE);
                ((ViewHolderRight) holder).rightTime.setText(bean.getDateStr());
            }
            ((ViewHolderRight) holder).rightContent.setText(bean.getData().getText());
            // Glide loads the given avatar; with none, the bundled default header image is shown
            // so a recycled holder does not keep an old picture.
            if (!TextUtils.isEmpty(photo)) {
                GlideUtils.userInfoHeadImg(photo,
                        ((ViewHolderRight) holder).rightPhoto);
            } else {
                ((ViewHolderRight) holder).rightPhoto.setImageResource(R.mipmap.icon_my_normal_header);
            }
            ((ViewHolderRight) holder).rightContent.setOnLongClickListener(view -> {
                // While the answer is still being produced, a long press only shows a toast; once
                // it is done, the copy popup opens anchored to the question text.
                if (!bean.isDone()) {
                    ToastUtil.INSTANCE.show(context, "答案正在生成中...");
                } else {
                    showPopupWindow(((ViewHolderRight) holder).rightContent);
                }
                // Returning false leaves the long press unconsumed, so the view still handles the
                // release as an ordinary click.
                return false;
            });
        }
    }

    /**
     * Date of the nearest right-hand row before position, or "" if there is none.
     */
    private String previousRightDate(int position) {
        // Walks backwards to the nearest right-hand row, skipping answer rows. Example: rows
        // [right d1, left, right d1] at position 2 skip index 1, return d1 from index 0, and the
        // caller hides the second timestamp.
        for (int i = position - 1; i >= 0; i--) {
            if (getItemViewType(i) == 0) {
                return data.get(i).getDateStr();
            }
        }
        // The first right-hand row gets "", which differs from any non-empty date, so its
        // timestamp is shown.
        return "";
    }

    /**
     * Takes the place of a link's URLSpan so that a tap goes to the callback instead of being
     * handled as a URL.
     */
    private class MyURLSpan extends ClickableSpan {
        private String mUrl;

        MyURLSpan(String url) {
            mUrl = url;
        }

        @Override
        public void onClick(View widget) {
            // Position -1 with code 7 marks a link tap rather than a row action; the href string
            // is passed as the text.
            callback.onitemclick(-1, 7, mUrl);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            //去除默认的下划线显示
            ds.setColor(context.getResources().getColor(R.color.color_4285f4));
            // Links are drawn in the same blue that setTextContent gives them, without an
            // underline.
            ds.setUnderlineText(false);
        }
    }


    /**
     * ButterKnife.bind fills the annotated fields from the row view through the matching
     * ViewBinding class, so every id must exist in the right-hand layout.
     */
    static class ViewHolderRight extends RecyclerView.ViewHolder {
        @BindView(R.id.item_question_right_photo)
        CircleImageView rightPhoto;
        @BindView(R.id.item_question_right_time)
        TextView rightTime;
        @BindView(R.id.item_question_right_content)
        TextView rightContent;

        public ViewHolderRight(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Bound the same way from the answer layout; all twelve ids must be present in it.
     */
    static class ViewHolderOperLeft extends RecyclerView.ViewHolder {
        @BindView(R.id.item_contract_tip)
        TextView tipView;
        @BindView(R.id.item_contract_photo)
        CircleImageView leftPhoto;
        @BindView(R.id.item_contract_load_view)
        LinearLayout leftLoadView;
        @BindView(R.id.item_contract_load_img)
        ImageView leftLoadImg;
        @BindView(R.id.item_contract_content)
        TextView leftContent;
        @BindView(R.id.item_contract_tab_view)
        LinearLayout leftTabView;
        @BindView(R.id.item_contract_tab_flush)
        LinearLayout leftTabFlush;
        @BindView(R.id.item_contract_tab_share)
        LinearLayout leftTabShare;
        @BindView(R.id.item_contract_tab_copy)
        LinearLayout leftTabCopy;
        @BindView(R.id.item_contract_tab_download)
        LinearLayout leftTabDownload;
        @BindView(R.id.item_contract_tab_good)
        ImageView leftTabGood;
        @BindView(R.id.item_contract_tab_bad)
        ImageView leftTabBad;

        public ViewHolderOperLeft(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 处理符号
     */
    private String handleSymbolData(String msg) {
        // Null or empty input gives "". If the text contains "onclick", every "onclick" becomes
        // "href"; failing that, every "onmouseenter" does. Either way "onLaws_reference_material"
        // becomes "id=". Example: an anchor with onclick="onLaws_reference_material(5)" becomes
        // href="id=(5)", which setTextContent then makes clickable. Text with neither attribute is
        // returned unchanged.
        if (!TextUtils.isEmpty(msg)) {
            if (msg.contains("onclick")) {
                msg = msg.replaceAll("onclick",
                        "href").replaceAll("onLaws_reference_material",
                        "id=");
            } else if (msg.contains("onmouseenter")) {
                msg = msg.replaceAll("onmouseenter",
                        "href").replaceAll("onLaws_reference_material",
                        "id=");
            }
            return msg;
        } else {
            return "";
        }
    }

    /**
     * Turns a popup width or height value into a measure spec: WRAP_CONTENT measures without a
     * limit, and any other value is used as an exact size. Example: 300 gives EXACTLY 300.
     */
    private int makeDropDownMeasureSpec(int measureSpec) {
        int mode;
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }

    /**
     * 设置文本内容
     */
    private void setTextContent(TextView textView, String content) {
        content = StringUtils.INSTANCE.deleteMoreSymbol(content);
        // Newlines become <br> before parsing, because Html.fromHtml would otherwise fold them
        // into spaces.
        content = content.replaceAll("\n", "<br>");
        Spanned mHtml = Html.fromHtml(content);
        SpannableStringBuilder builder = new SpannableStringBuilder(mHtml);
        int length = mHtml.length();
        // Every link span is replaced: one whose URL contains "id=" gets a MyURLSpan over the same
        // range and flags, every link is colored blue, and the original URLSpan is removed. A link
        // without "id=" therefore stays blue but does nothing when tapped.
        URLSpan[] spans = builder.getSpans(0, length, URLSpan.class);
        for (URLSpan span : spans) {
            MyURLSpan myURLSpan = new MyURLSpan(span.getURL());
            int start = builder.getSpanStart(span);
            int end = builder.getSpanEnd(span);
            int flags = builder.getSpanFlags(span);
            if (myURLSpan.mUrl.contains("id=")) {
                builder.setSpan(myURLSpan, start, end, flags);//给SpannableStringBuilder里指定位置设置新的Span
            }
            builder.setSpan(new ForegroundColorSpan(context.getResources()
                    .getColor(R.color.color_4285f4)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.removeSpan(span);
        }
        textView.setText(builder);
        // Without LinkMovementMethod, taps on the ClickableSpan ranges would not reach onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        int pt = (int) listView.getY();//获取控件距离顶部的位置
        // A new helper is built for each bound answer, and only the newest is kept in the field.
        mSelectableTextHelper = new SelectableTextHelper.Builder(textView)
                .setSelectedColor(context.getResources().getColor(R.color.color_CCE5FF))
                .setCursorHandleSizeInDp(20)
                .setCursorHandleColor(context.getResources().getColor(R.color.color_4285f4))
                .setLocationY(pt)
                .setShowOnlyCopy(true)
                .build();
        mSelectableTextHelper.setSelectListener((mode, menuItem) -> {
            //选中回调不做处理
        });
    }

    /**
     * 显示弹出复制框
     */
    private void showPopupWindow(TextView view) {
        // A fresh popup is created for each long press; its button copies the text view's current
        // text as plain text, shows a toast and dismisses the popup.
        popupWindow = new ItemCopyPopupWindow(context, v -> {
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);  //获取系统剪贴板
            ClipData clipData = ClipData.newPlainText("COPY_DATA", view.getText().toString()); // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
            cmb.setPrimaryClip(clipData); // 把数据集设置（复制）到剪贴板
            ToastUtil.INSTANCE.show(context, "复制成功");
            popupWindow.dismiss();
        });

        // The content view has not been laid out yet, so it is measured first to get a usable
        // width and height.
        popupWindow.getContentView().measure(makeDropDownMeasureSpec(popupWindow.getWidth()),
                makeDropDownMeasureSpec(popupWindow.getHeight()));
        int offsetX, offsetY;
        int popWidth = popupWindow.getContentView().getMeasuredWidth();
        int popHeight = popupWindow.getContentView().getMeasuredHeight();
        int parentWidth = view.getMeasuredWidth();
        int parentHeight = view.getMeasuredHeight();
        // Centers the popup horizontally over the text. Example: popup 300 and text 200 give -50;
        // popup 100 and text 200 give 50.
        if (popWidth > parentWidth) {
            offsetX = -((popWidth - parentWidth) / 2);//向左侧偏移
        } else {
            offsetX = ((parentWidth - popWidth) / 2);//向右侧偏移
        }
        // showAsDropDown places the popup below its anchor, so moving up by the popup height plus
        // the text height plus 20 puts it above the text with a 20-pixel gap. Example: popup 120
        // and text 80 give -220.
        offsetY = -(popHeight + parentHeight + 20);
        PopupWindowCompat.showAsDropDown(popupWindow, view, offsetX, offsetY, Gravity.NO_GRAVITY);
    }

    /**
     * 开始加载动画
     */
    private void startImgAnimation(ImageView img) {
        Animation getgif = AnimationUtils.loadAnimation(context,
                R.anim.img_loading_rotate_anim);
        // A linear interpolator keeps the rotation at a constant speed.
        LinearInterpolator lin = new LinearInterpolator();
        getgif.setInterpolator(lin);
        img.startAnimation(getgif); //启动一个动画对象
    }

    /**
     * 结束加载动画
     */
    private void stopImgAnimation(ImageView img) {
        // Clearing the animation stops the spinner; the view's visibility is handled by the
        // caller.
        img.clearAnimation();
    }

    /**
     * Replaces the rows and the avatar. This does not notify the adapter, so the caller must
     * refresh the list.
     */
    public void setListData(String avar, List<AnswerHistoryVO.BodyBean> data) {
        this.data = data;
        this.photo = avar;
    }

    /**
     * Destroys only the most recently built helper. The field is not cleared afterwards, so a
     * second call runs destroy on the same helper again.
     */
    public void stopItemCopy() {
        if (mSelectableTextHelper != null) {
            mSelectableTextHelper.destroy();
        }
    }
}
