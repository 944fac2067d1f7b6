/*
 * Shows a list of chat messages in a RecyclerView, using six row kinds: text, image and file
 * messages, each with a left-side and a right-side layout. getItemViewType takes the row kind from
 * each message's item type, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder fills that holder's views from the message at the same position. Taps on a
 * check icon, a left-side avatar, or a message's image or file area are reported to the
 * ItemClickListener with the row position and a code. A long press on text content opens a copy
 * popup above that text. The message list comes from the caller and can be replaced through
 * setData.
 */
package com.fenverex.headline.ui.lawyer.adapter;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.vo.ChatMessageVO;
import com.fenverex.headline.widget.popupwindow.ItemCopyPopupWindow;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import callback.ItemClickListener;

/**
 * 律师IM聊天适配器
 */

public class LawyerChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Backing list, read on every count, type and bind call. The adapter stores the caller's
     * reference without copying it, so the caller's later edits are seen once the adapter is
     * notified.
     */
    private List<ChatMessageVO> message;
    private LayoutInflater mInflater;
    /**
     * May be null; every use checks it first. Codes passed: 0 for an image or file area, 1 for a
     * check icon, 2 for a left-side avatar.
     */
    private ItemClickListener callback;
    /**
     * Most recently created copy popup. The copy action reads this field when tapped, so it
     * dismisses the last window shown.
     */
    private ItemCopyPopupWindow popupWindow;

    public LawyerChatAdapter(Context context, List<ChatMessageVO> message, ItemClickListener callback) {
        this.context = context;
        this.message = message;
        this.callback = callback;
        // The inflater is created once from the context and reused for every row.
        mInflater = LayoutInflater.from(context);
    }

    /**
     * 生成PopupWindow的测量规格
     *
     * @param measureSpec 大小
     */
    private int makeDropDownMeasureSpec(int measureSpec) {
        int mode;
        // A WRAP_CONTENT window size becomes an UNSPECIFIED spec, so the content measures to its
        // natural size and the size part is ignored. Any other value, such as a fixed 300 px
        // width, becomes an EXACTLY spec of that size (EXACTLY 300).
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }

    /**
     * 显示审核按钮
     *
     * @param ivCheck  审核按钮
     * @param position 位置
     */
    private void showCheckStatus(int check, final ImageView ivCheck, final int position) {
        // -1：不显示，1：显示通过图标，其他：显示未通过图标
        if (check == -1) {
            ivCheck.setVisibility(View.GONE);
        } else {
            ivCheck.setVisibility(View.VISIBLE);
            if (check == 1) {
                ivCheck.setImageResource(R.mipmap.icon_square_chat_check_yes);
            } else {
                ivCheck.setImageResource(R.mipmap.icon_square_chat_check_no);
            }
        }
        // The listener is attached in every case, but while the icon is GONE it cannot be tapped.
        // Taps report code 1 with the row position.
        ivCheck.setOnClickListener(view -> {
            if (callback != null) {
                callback.onitemclick(position, 1);
            }
        });
    }

    /**
     * 显示律师头像
     *
     * @param photo      头像
     * @param ivPhoto    头像ImageView
     * @param pohtoIndex 头像位置
     */
    private void showLawyerPhoto(String photo, ImageView ivPhoto, final int pohtoIndex) {
        // An empty or null URL falls back to the default header icon, so a recycled row never
        // keeps another message's avatar.
        if (!TextUtils.isEmpty(photo)) {
            GlideUtils.displayImage(photo, ivPhoto);
        } else {
            ivPhoto.setImageResource(R.mipmap.icon_my_normal_header);
        }
        // Avatar taps report code 2 with the row position. Only the left-side branches call this
        // helper.
        ivPhoto.setOnClickListener(view -> {
            if (callback != null) {
                callback.onitemclick(pohtoIndex, 2);
            }
        });
    }

    /**
     * 显示（复制、取消）PopupWindow
     *
     * @param anchorView 主视图
     */
    private void showPopupWindow(final TextView anchorView) {
        // A new popup is built on every long press. Its action copies the anchor's text as it is
        // at tap time, under the clip label COPY_DATA, then shows a toast and closes the popup.
        popupWindow = new ItemCopyPopupWindow(context, which -> {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("COPY_DATA", anchorView.getText().toString());
            clipboard.setPrimaryClip(clip);
            ToastUtil.INSTANCE.show(context, "复制成功");
            popupWindow.dismiss();
        });
        //测量PopupWindow内容视图
        View contentView = popupWindow.getContentView();
        // Measuring first gives the content view a measured size, which the offsets below need
        // before the window is shown.
        contentView.measure(makeDropDownMeasureSpec(popupWindow.getWidth()), makeDropDownMeasureSpec(popupWindow.getHeight()));
        //获取显示PopupWindow控件宽高
        int popupWidth = popupWindow.getContentView().getMeasuredWidth();
        int popupHeight = popupWindow.getContentView().getMeasuredHeight();
        //获取显示PopupWindow主视图宽高
        int anchorWidth = anchorView.getMeasuredWidth();
        int anchorHeight = anchorView.getMeasuredHeight();
        //调整位置
        int offsetX;
        int offsetY;
        //设置偏移的位置
        if (popupWidth > anchorWidth) {
            // Both branches equal (anchorWidth - popupWidth) / 2, which centres the popup over the
            // anchor. A 200 px popup over a 100 px anchor gives -50; a 200 px popup over a 300 px
            // anchor gives 50.
            offsetX = -((popupWidth - anchorWidth) / 2);
        } else {
            offsetX = (anchorWidth - popupWidth) / 2;
        }
        // A drop-down starts at the anchor's bottom edge, so moving up by the anchor height plus
        // the popup height plus 20 puts the popup above the anchor with a 20 px gap. For example,
        // popup 80 and anchor 40 give -140.
        offsetY = -(popupHeight + anchorHeight + 20);
        PopupWindowCompat.showAsDropDown(popupWindow, anchorView, offsetX, offsetY, 0);
    }

    @Override
    public int getItemCount() {
        // The list must not be null. It is read afresh on each call, so a list passed to setData
        // is counted from then on.
        return message.size();
    }

    @Override
    public int getItemViewType(int position) {
        // This value reaches onCreateViewHolder as viewType, where 1 to 6 select the six row
        // layouts.
        return message.get(position).getItemType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The holder's class, fixed by the view type, decides which branch fills the row. Each
        // branch writes every text field, using an empty string when the value is empty, so a
        // recycled holder does not show the previous message's text.
        ChatMessageVO chatMessageVO = message.get(position);
        if (holder instanceof ViewHolderLeftText) {//普通文字
            int check = chatMessageVO.isCheck();
            //显示审核按钮
            showCheckStatus(check, ((ViewHolderLeftText) holder).ivLeftCheck, position);
            //显示律师头像
            showLawyerPhoto(chatMessageVO.getPhoto(), ((ViewHolderLeftText) holder).ivLeftPhoto, position);
            //律师姓名
            if (!TextUtils.isEmpty(chatMessageVO.getName())) {
                ((ViewHolderLeftText) holder).tvLeftName.setText(chatMessageVO.getName());
            } else {
                ((ViewHolderLeftText) holder).tvLeftName.setText("");
            }
            //时间
            if (!TextUtils.isEmpty(chatMessageVO.getTime())) {
                ((ViewHolderLeftText) holder).tvLeftTime.setText(chatMessageVO.getTime());
            } else {
                ((ViewHolderLeftText) holder).tvLeftTime.setText("");
            }
            //内容
            if (!TextUtils.isEmpty(chatMessageVO.getMsg())) {
                ((ViewHolderLeftText) holder).tvLeftContent.setText(chatMessageVO.getMsg());
            } else {
                ((ViewHolderLeftText) holder).tvLeftContent.setText("");
            }
            ((ViewHolderLeftText) holder).tvLeftContent.setOnLongClickListener(view -> {
                // Long pressing the content opens the copy popup anchored to this text view.
                // Returning false leaves the long click unconsumed.
                showPopupWindow(((ViewHolderLeftText) holder).tvLeftContent);
                return false;
            });
        } else if (holder instanceof ViewHolderRightText) {
            int check = chatMessageVO.isCheck();
            //显示审核按钮
            showCheckStatus(check, ((ViewHolderRightText) holder).ivRightCheck, position);
            //用户头像
            if (!TextUtils.isEmpty(chatMessageVO.getPhoto())) {
                // Right-side avatars are loaded inline rather than through showLawyerPhoto. They
                // get the same fallback icon but no tap listener, so code 2 is never reported from
                // these rows.
                GlideUtils.displayImage(chatMessageVO.getPhoto(), ((ViewHolderRightText) holder).ivRightPhoto);
            } else {
                ((ViewHolderRightText) holder).ivRightPhoto.setImageResource(R.mipmap.icon_my_normal_header);
            }
            //用户昵称
            if (!TextUtils.isEmpty(chatMessageVO.getName())) {
                ((ViewHolderRightText) holder).tvRightName.setText(chatMessageVO.getName());
            } else {
                ((ViewHolderRightText) holder).tvRightName.setText("");
            }
            //显示时间
            if (!TextUtils.isEmpty(chatMessageVO.getTime())) {
                ((ViewHolderRightText) holder).tvRightTime.setText(chatMessageVO.getTime());
            } else {
                ((ViewHolderRightText) holder).tvRightTime.setText("");
            }
            //显示内容
            if (!TextUtils.isEmpty(chatMessageVO.getMsg())) {
                ((ViewHolderRightText) holder).tvRightContent.setText(chatMessageVO.getMsg());
            } else {
                ((ViewHolderRightText) holder).tvRightContent.setText("");
            }
            ((ViewHolderRightText) holder).tvRightContent.setOnLongClickListener(view -> {
                // Same copy popup as the left text row, anchored to this row's content view.
                showPopupWindow(((ViewHolderRightText) holder).tvRightContent);
                return false;
            });
        } else if (holder instanceof ViewHolderLeftImage) {//图片
            int check = chatMessageVO.isCheck();
            //显示审核按钮
            showCheckStatus(check, ((ViewHolderLeftImage) holder).ivImageCheck, position);
            //显示律师头像
            showLawyerPhoto(chatMessageVO.getPhoto(), ((ViewHolderLeftImage) holder).ivImagePhoto, position);
            //律师姓名
            if (!TextUtils.isEmpty(chatMessageVO.getName())) {
                ((ViewHolderLeftImage) holder).tvImageName.setText(chatMessageVO.getName());
            } else {
                ((ViewHolderLeftImage) holder).tvImageName.setText("");
            }
            //时间
            if (!TextUtils.isEmpty(chatMessageVO.getTime())) {
                ((ViewHolderLeftImage) holder).tvImageTime.setText(chatMessageVO.getTime());
            } else {
                ((ViewHolderLeftImage) holder).tvImageTime.setText("");
            }
            //显示图片
            if (!TextUtils.isEmpty(chatMessageVO.getOriginPath())) {
                GlideUtils.displayImage(chatMessageVO.getOriginPath(), ((ViewHolderLeftImage) holder).ivImageContent);
            }
            ((ViewHolderLeftImage) holder).ivImageContent.setOnClickListener(view -> {
                // Image taps report code 0, the same code file rows use, so the code alone does
                // not tell which kind of row was tapped.
                if (callback != null) {
                    callback.onitemclick(position, 0);
                }
            });
        } else if (holder instanceof ViewHolderRightImage) {//图片
            int check = chatMessageVO.isCheck();
            //显示审核按钮
            showCheckStatus(check, ((ViewHolderRightImage) holder).ivRImageCheck, position);
            //用户头像
            if (!TextUtils.isEmpty(chatMessageVO.getPhoto())) {
                // An empty photo URL shows the default header icon, as in the right text row.
                GlideUtils.displayImage(chatMessageVO.getPhoto(), ((ViewHolderRightImage) holder).ivRImagePhoto);
            } else {
                ((ViewHolderRightImage) holder).ivRImagePhoto.setImageResource(R.mipmap.icon_my_normal_header);
            }
            //用户昵称
            if (!TextUtils.isEmpty(chatMessageVO.getName())) {
                ((ViewHolderRightImage) holder).tvRImageName.setText(chatMessageVO.getName());
            } else {
                ((ViewHolderRightImage) holder).tvRImageName.setText("");
            }
            //显示时间
            if (!TextUtils.isEmpty(chatMessageVO.getTime())) {
                ((ViewHolderRightImage) holder).tvRImageTime.setText(chatMessageVO.getTime());
            } else {
                ((ViewHolderRightImage) holder).tvRImageTime.setText("");
            }
            //显示图片
            if (!TextUtils.isEmpty(chatMessageVO.getOriginPath())) {
                GlideUtils.displayImage(chatMessageVO.getOriginPath(), ((ViewHolderRightImage) holder).ivRImageContent);
            }
            ((ViewHolderRightImage) holder).ivRImageContent.setOnClickListener(view -> {
                // Right image taps report code 0 with the row position, like left image taps.
                if (callback != null) {
                    callback.onitemclick(position, 0);
                }
            });
        } else if (holder instanceof ViewHolderLeftFile) {
            int check = chatMessageVO.isCheck();
            //显示审核按钮
            showCheckStatus(check, ((ViewHolderLeftFile) holder).ivCheckImage, position);
            //显示律师头像
            showLawyerPhoto(chatMessageVO.getPhoto(), ((ViewHolderLeftFile) holder).ivFilePhoto, position);
            //律师姓名
            if (!TextUtils.isEmpty(chatMessageVO.getName())) {
                ((ViewHolderLeftFile) holder).tvUserName.setText(chatMessageVO.getName());
            } else {
                ((ViewHolderLeftFile) holder).tvUserName.setText("");
            }
            //时间
            if (!TextUtils.isEmpty(chatMessageVO.getTime())) {
                ((ViewHolderLeftFile) holder).tvFileTime.setText(chatMessageVO.getTime());
            } else {
                ((ViewHolderLeftFile) holder).tvFileTime.setText("");
            }
            //显示内容
            if (!TextUtils.isEmpty(chatMessageVO.getMsg())) {
                ((ViewHolderLeftFile) holder).tvFileName.setText(chatMessageVO.getMsg());
            } else {
                ((ViewHolderLeftFile) holder).tvFileName.setText("");
            }
            // The file type selects the icon. Going by the resource names, 1 is txt, 2 pdf, 3
            // word, 4 excel and 5 ppt. Any other value, for example 0 or 7, gets the other icon.
            if (chatMessageVO.getFileType() == 1) {
                ((ViewHolderLeftFile) holder).ivFileImage.setBackgroundResource(R.mipmap.icon_im_show_file_txt);
            } else if (chatMessageVO.getFileType() == 2) {
                ((ViewHolderLeftFile) holder).ivFileImage.setBackgroundResource(R.mipmap.icon_im_show_file_pdf);
            } else if (chatMessageVO.getFileType() == 3) {
                ((ViewHolderLeftFile) holder).ivFileImage.setBackgroundResource(R.mipmap.icon_im_show_file_word);
            } else if (chatMessageVO.getFileType() == 4) {
                ((ViewHolderLeftFile) holder).ivFileImage.setBackgroundResource(R.mipmap.icon_im_show_file_excel);
            } else if (chatMessageVO.getFileType() == 5) {
                ((ViewHolderLeftFile) holder).ivFileImage.setBackgroundResource(R.mipmap.icon_im_show_file_ppt);
            } else {
                ((ViewHolderLeftFile) holder).ivFileImage.setBackgroundResource(R.mipmap.icon_im_show_file_other);
            }
            ((ViewHolderLeftFile) holder).lFileView.setOnClickListener(view -> {
                // The whole file area reports code 0 with the row position.
                if (callback != null) {
                    callback.onitemclick(position, 0);
                }
            });
        } else if (holder instanceof ViewHolderRightFile) {
            int check = chatMessageVO.isCheck();
            //显示审核按钮
            showCheckStatus(check, ((ViewHolderRightFile) holder).ivRFileCheck, position);
            //用户头像
            if (!TextUtils.isEmpty(chatMessageVO.getPhoto())) {
                // An empty photo URL falls back to the default header icon. No avatar tap listener
                // is set on right-side rows.
                GlideUtils.displayImage(chatMessageVO.getPhoto(), ((ViewHolderRightFile) holder).ivRFilePhoto);
            } else {
                ((ViewHolderRightFile) holder).ivRFilePhoto.setImageResource(R.mipmap.icon_my_normal_header);
            }
            //用户昵称
            if (!TextUtils.isEmpty(chatMessageVO.getName())) {
                ((ViewHolderRightFile) holder).tvRUserName.setText(chatMessageVO.getName());
            } else {
                ((ViewHolderRightFile) holder).tvRUserName.setText("");
            }
            //显示时间
            if (!TextUtils.isEmpty(chatMessageVO.getTime())) {
                ((ViewHolderRightFile) holder).tvRFileTime.setText(chatMessageVO.getTime());
            } else {
                ((ViewHolderRightFile) holder).tvRFileTime.setText("");
            }
            //显示内容
            if (!TextUtils.isEmpty(chatMessageVO.getMsg())) {
                ((ViewHolderRightFile) holder).tvRFileName.setText(chatMessageVO.getMsg());
            } else {
                ((ViewHolderRightFile) holder).tvRFileName.setText("");
            }
            // Same type-to-icon mapping as the left file row. Both chains must be kept in step
            // when a file type is added.
            if (chatMessageVO.getFileType() == 1) {
                ((ViewHolderRightFile) holder).ivRFileImage.setBackgroundResource(R.mipmap.icon_im_show_file_txt);
            } else if (chatMessageVO.getFileType() == 2) {
                ((ViewHolderRightFile) holder).ivRFileImage.setBackgroundResource(R.mipmap.icon_im_show_file_pdf);
            } else if (chatMessageVO.getFileType() == 3) {
                ((ViewHolderRightFile) holder).ivRFileImage.setBackgroundResource(R.mipmap.icon_im_show_file_word);
            } else if (chatMessageVO.getFileType() == 4) {
                ((ViewHolderRightFile) holder).ivRFileImage.setBackgroundResource(R.mipmap.icon_im_show_file_excel);
            } else if (chatMessageVO.getFileType() == 5) {
                ((ViewHolderRightFile) holder).ivRFileImage.setBackgroundResource(R.mipmap.icon_im_show_file_ppt);
            } else {
                ((ViewHolderRightFile) holder).ivRFileImage.setBackgroundResource(R.mipmap.icon_im_show_file_other);
            }
            ((ViewHolderRightFile) holder).rFileView.setOnClickListener(view -> {
                // Right file area taps report code 0 with the row position.
                if (callback != null) {
                    callback.onitemclick(position, 0);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View holderView;
        // Odd types are left-side layouts and even types are right-side ones: 1 and 2 are text, 3
        // and 4 image, 5 and 6 file.
        if (viewType == 1) {//左边文本
            holderView = mInflater.inflate(R.layout.item_lawyer_chat_left_text, parent, false);
            // Each holder constructor binds its view fields through ButterKnife, so they are ready
            // before onBindViewHolder runs.
            holder = new ViewHolderLeftText(holderView);
        } else if (viewType == 2) {//右边文本
            holderView = mInflater.inflate(R.layout.item_lawyer_chat_right_text, parent, false);
            holder = new ViewHolderRightText(holderView);
        } else if (viewType == 3) {//左边图片
            holderView = mInflater.inflate(R.layout.item_lawyer_chat_left_image, parent, false);
            holder = new ViewHolderLeftImage(holderView);
        } else if (viewType == 4) {//右边图片
            holderView = mInflater.inflate(R.layout.item_lawyer_chat_right_image, parent, false);
            holder = new ViewHolderRightImage(holderView);
        } else if (viewType == 5) {//左边文件
            holderView = mInflater.inflate(R.layout.item_lawyer_chat_left_file, parent, false);
            holder = new ViewHolderLeftFile(holderView);
        } else if (viewType == 6) {//右边文件
            holderView = mInflater.inflate(R.layout.item_lawyer_chat_right_file, parent, false);
            holder = new ViewHolderRightFile(holderView);
        }
        return holder;
    }

    /**
     * 左边文本
     */
    static class ViewHolderLeftText extends RecyclerView.ViewHolder {
        @BindView(R.id.lawyer_chat_left_top_time)
        TextView tvLeftTopTime;//顶部时间
        @BindView(R.id.lawyer_chat_left_check)
        ImageView ivLeftCheck;//审核按钮
        /**
         * Avatar of the left-side party, filled and made tappable by showLawyerPhoto.
         */
        @BindView(R.id.lawyer_chat_left_photo)
        CircleImageView ivLeftPhoto;//律师头像
        @BindView(R.id.lawyer_chat_left_layout_name)
        LinearLayout lLeftLayout;//显示内容布局
        @BindView(R.id.lawyer_chat_left_name)
        TextView tvLeftName;//律师姓名
        @BindView(R.id.lawyer_chat_left_time)
        TextView tvLeftTime;//底部时间
        /**
         * A long press on this view opens the copy popup.
         */
        @BindView(R.id.lawyer_chat_left_content)
        TextView tvLeftContent;//显示内容

        ViewHolderLeftText(View view) {
            // ButterKnife.bind fills the annotated fields from the row view and must run before
            // any field is read.
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 右边文本
     */
    static class ViewHolderRightText extends RecyclerView.ViewHolder {
        @BindView(R.id.lawyer_chat_right_top_time)
        TextView tvRightTopTime;//顶部时间
        @BindView(R.id.lawyer_chat_right_check)
        ImageView ivRightCheck;//审核按钮
        /**
         * Avatar shown without a tap listener.
         */
        @BindView(R.id.lawyer_chat_right_photo)
        CircleImageView ivRightPhoto;//用户头像
        @BindView(R.id.lawyer_chat_right)
        LinearLayout rRightLayout;//显示内容布局
        @BindView(R.id.lawyer_chat_right_name)
        TextView tvRightName;//用户姓名
        @BindView(R.id.lawyer_chat_right_time)
        TextView tvRightTime;//显示时间
        /**
         * A long press on this view opens the copy popup.
         */
        @BindView(R.id.lawyer_chat_right_content)
        TextView tvRightContent;//显示内容

        ViewHolderRightText(View view) {
            super(view);
            // ButterKnife.bind fills the annotated fields and fails if the right text layout lacks
            // one of the ids.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 左边图片
     */
    static class ViewHolderLeftImage extends RecyclerView.ViewHolder {
        @BindView(R.id.lawyer_chat_left_image_top_time)
        TextView tvImageTopTime;//顶部时间
        @BindView(R.id.lawyer_chat_left_image_check)
        ImageView ivImageCheck;//审核按钮
        @BindView(R.id.lawyer_chat_left_image_photo)
        CircleImageView ivImagePhoto;//律师头像
        @BindView(R.id.lawyer_chat_left_image_layout_name)
        LinearLayout ivImageLayout;//显示内容布局
        @BindView(R.id.lawyer_chat_left_image_name)
        TextView tvImageName;//律师姓名
        @BindView(R.id.lawyer_chat_left_image_time)
        TextView tvImageTime;//显示时间
        /**
         * Taps on this picture report code 0.
         */
        @BindView(R.id.lawyer_chat_left_image_content)
        ImageView ivImageContent;//显示图片

        ViewHolderLeftImage(View view) {
            super(view);
            // ButterKnife.bind fills the annotated fields from the left image layout.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 右边图片
     */
    static class ViewHolderRightImage extends RecyclerView.ViewHolder {
        @BindView(R.id.lawyer_chat_right_image_top_time)
        TextView tvRImageTopTime;//顶部时间
        @BindView(R.id.lawyer_chat_right_image_check)
        ImageView ivRImageCheck;//审核按钮
        @BindView(R.id.lawyer_chat_right_image_photo)
        CircleImageView ivRImagePhoto;//用户头像
        @BindView(R.id.lawyer_chat_right_image)
        LinearLayout rImageLayout;//显示内容布局
        @BindView(R.id.lawyer_chat_right_image_name)
        TextView tvRImageName;//用户姓名
        @BindView(R.id.lawyer_chat_right_image_time)
        TextView tvRImageTime;//显示时间
        /**
         * Taps on this picture report code 0.
         */
        @BindView(R.id.lawyer_chat_right_image_content)
        ImageView ivRImageContent;//显示图片

        ViewHolderRightImage(View view) {
            super(view);
            // ButterKnife.bind fills the annotated fields from the right image layout.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 左边文件
     */
    static class ViewHolderLeftFile extends RecyclerView.ViewHolder {
        @BindView(R.id.lawyer_chat_left_file_top_time)
        TextView tvFileTopTime;//顶部时间
        @BindView(R.id.lawyer_chat_left_file_check)
        ImageView ivCheckImage;//审核按钮
        @BindView(R.id.lawyer_chat_left_file_photo)
        CircleImageView ivFilePhoto;//律师头像
        @BindView(R.id.lawyer_chat_left_file)
        LinearLayout lFileLayout;//显示内容布局
        @BindView(R.id.lawyer_chat_left_file_name)
        TextView tvUserName;//律师姓名
        @BindView(R.id.lawyer_chat_left_file_time)
        TextView tvFileTime;//显示时间
        /**
         * Its background is set from the message's file type.
         */
        @BindView(R.id.lawyer_chat_left_file_content_image)
        ImageView ivFileImage;//显示文件图标
        @BindView(R.id.lawyer_chat_left_file_content_text)
        TextView tvFileName;//显示文字
        /**
         * Taps anywhere in this area report code 0.
         */
        @BindView(R.id.lawyer_chat_left_file_view)
        LinearLayout lFileView;//文件点击区域

        ViewHolderLeftFile(View view) {
            super(view);
            // ButterKnife.bind fills the annotated fields from the left file layout.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 右边文件
     */
    static class ViewHolderRightFile extends RecyclerView.ViewHolder {
        @BindView(R.id.lawyer_chat_right_file_top_time)
        TextView tvRFileTopTime;//顶部时间
        @BindView(R.id.lawyer_chat_right_file_check)
        ImageView ivRFileCheck;//审核按钮
        @BindView(R.id.lawyer_chat_right_file_photo)
        CircleImageView ivRFilePhoto;//用户头像
        @BindView(R.id.lawyer_chat_right_file)
        LinearLayout rFileLayout;//显示内容布局
        @BindView(R.id.lawyer_chat_right_file_name)
        TextView tvRUserName;//用户姓名
        @BindView(R.id.lawyer_chat_right_file_time)
        TextView tvRFileTime;//显示时间
        /**
         * Its background is set from the message's file type.
         */
        @BindView(R.id.lawyer_chat_right_file_content_image)
        ImageView ivRFileImage;//显示文件图标
        @BindView(R.id.lawyer_chat_right_file_content_text)
        TextView tvRFileName;//显示文字
        /**
         * Tap area for the file; taps report code 0, as with lFileView on the left.
         */
        @BindView(R.id.lawyer_chat_right_file_view)
        LinearLayout rFileView;

        ViewHolderRightFile(View view) {
            super(view);
            // ButterKnife.bind fills the annotated fields from the right file layout.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Only swaps the list reference. RecyclerView redraws rows only after a notify call on this
     * adapter, and the new list must not be null, because getItemCount calls size on it.
     */
    public void setData(List<ChatMessageVO> message) {
        this.message = message;
    }
}
