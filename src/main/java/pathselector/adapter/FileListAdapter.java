/*
 * Binds FileBean entries to file-list rows with an icon, name, detail line, enter arrow and
 * checkbox. The shared selection config is read once when the adapter is built, and its fragment's
 * selection mode decides whether directories show the arrow. A null path hides the row, a size of
 * -5411 shows a plain row with only icon and name, and every other item shows full details.
 * Directories list their child directory and file counts; files show modify time and size.
 */
package pathselector.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenverex.headline.R;
import com.fenverex.headline.pathselector.dao.SelectConfigData;
import com.fenverex.headline.pathselector.entity.FileBean;

import fileshow.FileShowFragment;
import selectconfig.SelectConfigManager;

import java.util.List;

public class FileListAdapter extends BaseQuickAdapter<FileBean, BaseViewHolder> implements adaptermodule.AdapterModule {

    /**
     * 初始化得到配置对象
     */
    protected SelectConfigData config = SelectConfigManager.getInstance().getConfigData();
    /**
     * Field initializers run in declaration order, so config must be declared first; the fragment
     * is captured once, and later changes to the config's fragment are not seen here.
     */
    private FileShowFragment fragment = config.fileShowFragment;


    public FileListAdapter(int layoutResId, @Nullable List<FileBean> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, FileBean item) {
        final LinearLayout linearLayout = helper.getView(R.id.linl_item_file_container);
        final ImageView imageViewFileIco = helper.getView(R.id.imgv_item_file_ico);
        final ImageView imageViewArrowRight = helper.getView(R.id.imgv_item_file_enter);
        final TextView textViewFileName = helper.getView(R.id.tv_item_file_name);
        final TextView textViewDetail = helper.getView(R.id.tv_item_file_detail);
        final CheckBox checkBox = helper.getView(R.id.checkbox_item_file_choose);

        if (item.getPath() == null) {
            // GONE removes the row from layout, so it takes no space in the list.
            linearLayout.setVisibility(View.GONE);
        } else if (item.getSize() == -5411L) {// 特殊标记的条目
            // Each view is set in this branch too, because a recycled row may still hold a normal
            // file's arrow, detail and checked state.
            linearLayout.setVisibility(View.VISIBLE);
            imageViewFileIco.setImageResource(item.getFileIcoType());
            imageViewArrowRight.setVisibility(View.INVISIBLE);
            textViewFileName.setText(item.getName());
            textViewDetail.setText("");
            checkBox.setVisibility(View.INVISIBLE);
            checkBox.setChecked(false);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
            imageViewFileIco.setImageResource(item.getFileIcoType());

            // The enter arrow appears only for directories while the fragment is not in selection
            // mode.
            if (item.isDir() && (!fragment.isSelectionMode())) {
                imageViewArrowRight.setVisibility(View.VISIBLE);
            } else {
                imageViewArrowRight.setVisibility(View.INVISIBLE);
            }
            if (item.getBoxVisible()) {
                checkBox.setVisibility(View.VISIBLE);
            } else {
                checkBox.setVisibility(View.INVISIBLE);
            }
            // The checked state is applied even when the box is hidden, so a recycled row never
            // shows an old check.
            checkBox.setChecked(item.getBoxChecked());
            textViewFileName.setText(item.getName());
            if (item.isDir()) {
                // The format string receives the child directory count first, then the child file
                // count.
                textViewDetail.setText(String.format(StringUtils.getString(R.string.filebeanitem_dir_detail_mlh), item.getChildrenDirNumber(), item.getChildrenFileNumber()));
            } else {
                // The time pattern ends in two spaces, which separate it from the size text that
                // follows.
                textViewDetail.setText(TimeUtils.millis2String(item.getModifyTime(), "yy-MM-dd HH:mm  ") + item.getSizeString());
            }
        }
    }
}
