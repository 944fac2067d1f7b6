/*
 * Takes one file Uri from its Intent and decides whether to draw it here or hand it to another
 * app. PDFs are rendered page by page into bitmaps as wide as the screen and stacked in the bound
 * content layout. Other files go to an ACTION_VIEW intent, and this screen then closes. A missing
 * Uri or a PDF that fails to render also closes the screen.
 */
package com.fenverex.headline.ui.lawcircle;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;

import java.io.IOException;

import app.databinding.CaseStudiesBinding;

/**
 * 查看所选的案例文件：PDF 逐页显示，其他格式（Word）交给能打开它的应用
 */
public class CaseStudiesActivity extends BaseActivity {
    private static final String KEY_FILE_URI = "KEY_FILE_URI";

    private CaseStudiesBinding mBinding;

    public static void openCaseStudiesActicity(Context context, Uri fileUri) {
        Intent intent = new Intent(context, CaseStudiesActivity.class);
        intent.putExtra(KEY_FILE_URI, fileUri);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_case_studies);
        mBinding.setPresenter(new MyPrestent());
        Uri fileUri = getIntent().getParcelableExtra(KEY_FILE_URI);
        // Without a Uri there is nothing to show, so the screen closes at once.
        if (fileUri == null) {
            finish();
            return;
        }
        // Either check is enough. A content Uri without a suffix is matched by its reported type,
        // and a name ending in ".PDF" matches because it is lowercased first.
        if ("application/pdf".equals(getContentResolver().getType(fileUri)) || fileUri.toString().toLowerCase().endsWith(".pdf")) {
            showPdf(fileUri);
        } else {
            openWithOtherApp(fileUri);
        }
    }

    private void showPdf(Uri fileUri) {
        int width = getResources().getDisplayMetrics().widthPixels;
        // Try-with-resources closes the renderer and the descriptor even when a page fails.
        try (ParcelFileDescriptor descriptor = getContentResolver().openFileDescriptor(fileUri, "r");
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    // The height keeps the page's proportions at screen width. A 600×800 page on a
                    // 1080 px wide screen gives a 1080×1440 bitmap, with integer division dropping
                    // any fraction.
                    Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
                    // Rendering draws onto the bitmap as it is, so it is filled white first;
                    // otherwise the page background would stay transparent.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView pageView = new ImageView(this);
                    pageView.setAdjustViewBounds(true);
                    pageView.setImageBitmap(bitmap);
                    mBinding.contentLinear.addView(pageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
        } catch (IOException | RuntimeException | OutOfMemoryError e) {
            showToast("文件无法打开");
            finish();
        }
    }

    private void openWithOtherApp(Uri fileUri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(fileUri, getContentResolver().getType(fileUri));
        // Lets the receiving app read the Uri, which this screen was given.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showToast("没有可以打开该文件的应用");
        }
        // The screen closes after the hand-off, and also when no app can open the file.
        finish();
    }

    /**
     * Set on the binding as its presenter; the layout's back action calls onBackView, which closes
     * the screen.
     */
    public class MyPrestent {

        public void onBackView(View view) {
            finish();
        }
    }
}
