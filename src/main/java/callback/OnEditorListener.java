package callback;

import android.view.View;
import android.widget.RelativeLayout;

import com.fenverex.headline.vo.lawcirclevo.LawCaseDetailBean;

/**
 * Clicks and deletions on the blocks of the article editor (images, files, cases).
 */
public interface OnEditorListener {
    void onImageClick(View view, String path);

    void onImageCloseClick(View view);

    void onFileClick(String fileName, String filePath, int type);

    void onCaseClick(RelativeLayout caseLayout, LawCaseDetailBean caseInfo);

    void onImageDeleteSuccess(String filePath);

    void onFileDeleteSuccess(String mediaFileId);
}
