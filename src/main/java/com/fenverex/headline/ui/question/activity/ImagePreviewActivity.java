/*
 * Shows a full-screen, swipeable gallery of AI file images passed in as a JSON list, with an
 * "n/total" counter and a close button. initData parses the list and sets aside every entry that
 * lacks a url; if there are none, the pages are built at once. Otherwise loadImageUrl and
 * handlerCommonData form a chain that asks the file service for one missing url at a time and
 * writes each answer back into imageUrls. The pages are built only after the last request returns.
 * The pager's page-change callback keeps the counter in step with the visible page.
 */
package com.fenverex.headline.ui.question.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.api.ApiUtils;
import com.fenverex.headline.api.QuestionApi;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.business.BusinessUtils;
import com.fenverex.headline.ui.question.fragment.ImagePreviewFragment;
import com.fenverex.headline.util.BarHeightUtil;
import com.fenverex.headline.vo.AiFileData;
import com.fenverex.headline.vo.BaseStringVo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import common.ApiFactory;

public class ImagePreviewActivity extends BaseActivity {

    @BindView(R.id.bar_view)
    View barView;

    @BindView(R.id.top_view)
    LinearLayout topView;

    @BindView(R.id.text_view)
    TextView textView;

    @BindView(R.id.close_view)
    ImageView closeView;

    @BindView(R.id.page_view)
    ViewPager2 pageView;

    /**
     * Requested start page from IMAGE_INDEX; it is reset to 0 when it falls outside the list.
     */
    private int index = 0;
    /**
     * Position within fileData of the url request currently in flight.
     */
    private int current = 0;
    private ImagePreviewAdapter previewAdapter;
    private List<AiFileData> imageUrls;
    /**
     * Indexes into imageUrls of the entries held in fileData, in the same order, so that answers
     * can be written back.
     */
    private List<Integer> position = new ArrayList<>();
    /**
     * Entries whose url is empty and must be fetched before display.
     */
    private List<AiFileData> fileData = new ArrayList<>();
    /**
     * Page fragments, filled only once every url lookup has finished, then handed to the adapter.
     */
    private List<ImagePreviewFragment> fragments = new ArrayList<>();

    private QuestionApi fileApi;


    /**
     * imageUrls is the JSON text of a list of AiFileData; index selects the first page shown.
     */
    public static void startActivity(Activity activity, String imageUrls, int index) {
        Intent intent = BusinessUtils.createIntent(activity, ImagePreviewActivity.class, "IMAGE_LIST", imageUrls);
        intent.putExtra("IMAGE_INDEX", index);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        ButterKnife.bind(this);
        fullScreen();
        initView();
        initData();
    }

    private void initData() {
        index = getIntent().getIntExtra("IMAGE_INDEX", 0);
        String imageData = getIntent().getStringExtra("IMAGE_LIST");
        // With no list the screen stays empty, and the loading dialog is never shown.
        if (TextUtils.isEmpty(imageData)) {
            return;
        }
        try {
            dialog.show();
            imageUrls = new Gson().fromJson(imageData, new TypeToken<List<AiFileData>>() {
            }.getType());
            // Example: with three entries where only 0 and 2 lack a url, fileData has size 2 and
            // position holds [0, 2].
            for (int i = 0; i < imageUrls.size(); i++) {
                if (TextUtils.isEmpty(imageUrls.get(i).getUrl())) {
                    fileData.add(imageUrls.get(i));
                    position.add(i);
                }
            }
            if (fileData.isEmpty()) {
                for (AiFileData url : imageUrls) {
                    fragments.add(new ImagePreviewFragment(url));
                }
                previewAdapter = new ImagePreviewAdapter(this, fragments);
                pageView.setAdapter(previewAdapter);
                // Example: index 5 with three images falls back to 0, and the counter reads 1/3.
                if (index > imageUrls.size() - 1 || index < 0) {
                    index = 0;
                }
                String showIndex = (index + 1) + "/" + imageUrls.size();
                textView.setText(showIndex);
                pageView.setCurrentItem(index);
                dialog.dismiss();
            } else {
                // Fetching starts from the first missing entry.
                current = 0;
                loadImageUrl();
            }
        } catch (Exception e) {
            // A malformed list ends here with only a stack trace.
            e.printStackTrace();
        }
    }


    private void initView() {
        // This API uses the file service base URL instead of the default one.
        fileApi = ApiFactory.create(QuestionApi.class, Url.BASE_URL_File);
        // The spacer takes the status bar's height so that the top bar sits below it in
        // full-screen mode.
        barView.getLayoutParams().height = BarHeightUtil.getStatusBarHeight(this);
        // Setting a listener makes the bar clickable, so taps on it are consumed here.
        topView.setOnClickListener(v -> {

        });
        closeView.setOnClickListener(v -> {
            finish();
        });
        pageView.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The counter is 1-based, so page 0 of 3 reads 1/3.
                String showIndex = (position + 1) + "/" + imageUrls.size();
                textView.setText(showIndex);
            }
        });
    }

    private void handlerCommonData() {
        // Fetching stops once current reaches the last fileData index; with the [0, 2] example,
        // current 0 and then 1 issue two requests before the pages are built.
        if (current < fileData.size() - 1) {
            current++;
            loadImageUrl();
        } else {
            // Entries whose request failed keep their empty url and still get a page.
            for (AiFileData url : imageUrls) {
                fragments.add(new ImagePreviewFragment(url));
            }
            previewAdapter = new ImagePreviewAdapter(this, fragments);
            pageView.setAdapter(previewAdapter);
            if (index > imageUrls.size() - 1 || index < 0) {
                index = 0;
            }
            String showIndex = (index + 1) + "/" + imageUrls.size();
            textView.setText(showIndex);
            pageView.setCurrentItem(index);
            dialog.dismiss();
        }
    }

    private void loadImageUrl() {
        HashMap params = new HashMap<>();
        // Each request names the file by id and name, sent as a request body built from this map.
        params.put("fileId", fileData.get(current).getFileId());
        params.put("fileName", fileData.get(current).getName());
        fileApi.getImageUrlData(ApiUtils.getRequestBody(params)).enqueue(new Callback<BaseStringVo>() {
            @Override
            public void onResponse(Call<BaseStringVo> call, Response<BaseStringVo> response) {
                if (response.isSuccessful() && response.body() != null && !TextUtils.isEmpty(response.body().getBody())) {
                    // position maps current back to its entry in imageUrls, so the url lands on
                    // the right item.
                    imageUrls.get(position.get(current)).setUrl(response.body().getBody());
                }
                // Called whether or not a url came back, so one failed answer does not stall the
                // chain.
                handlerCommonData();
            }

            @Override
            public void onFailure(Call<BaseStringVo> call, Throwable t) {
                handlerCommonData();
            }
        });
    }

    /**
     * Serves the prebuilt fragments by position; the page count comes from the list given at
     * construction.
     */
    public class ImagePreviewAdapter extends FragmentStateAdapter {

        private List<ImagePreviewFragment> fragments;

        public ImagePreviewAdapter(@NonNull FragmentActivity fragmentActivity, List<ImagePreviewFragment> fragments) {
            super(fragmentActivity);
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }
}
