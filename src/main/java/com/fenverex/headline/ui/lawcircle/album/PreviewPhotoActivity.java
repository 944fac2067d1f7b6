/*
 * Shows a photo preview, opened for a result, in two horizontal lists. A snapping pager shows one
 * photo per page with a position counter and a select toggle. A bottom strip lists the current
 * selection and follows the pager. The snapped page flows through scrollChanged into lastPosition,
 * the counter text and toggleSelector, which read and change the selection held by PhotoResult.
 * Tapping a photo fades the overlay bars out or shows them again at once. Back returns resultCode
 * with a done flag of false, and the complete button returns RESULT_OK with true.
 */
package com.fenverex.headline.ui.lawcircle.album;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.lawcircle.adapter.PhotoPreBottomAdapter;
import com.fenverex.headline.ui.lawcircle.adapter.PhotoPreviewAdapter;
import com.fenverex.headline.ui.lawcircle.entity.PhotoBean;
import com.fenverex.headline.ui.lawcircle.constant.Code;

import java.util.ArrayList;

import app.databinding.ActivityPreviewPhotoBinding;
import callback.OnItemClickListener;

public class PreviewPhotoActivity extends BaseActivity implements PhotoPreviewAdapter.OnClickListener {

    /**
     * An albumItemIndex of -1 previews the current selection; any other value previews that album
     * item's photos. position is the starting index into the chosen list.
     */
    public static void openPreviewActivity(Activity context, int albumItemIndex, int position) {
        Intent intent = new Intent(context, PreviewPhotoActivity.class);
        intent.putExtra("KEYOFPREVIEWALBUMITEMINDEX", albumItemIndex);
        intent.putExtra("KEYOFPREVIEWPHOTOINDEX", position);
        context.startActivityForResult(intent, Code.REQUEST_PREVIEW_ACTIVITY);
    }

    /**
     * doBack hands this back, and nothing in this class assigns it, so it stays 0, the value of
     * RESULT_CANCELED.
     */
    private int resultCode = 0;

    private ActivityPreviewPhotoBinding mBinding;

    private ArrayList<PhotoBean> photoList;

    /**
     * Selected photos shown in the bottom strip; updateSelector changes PhotoResult but does not
     * refresh this list.
     */
    private ArrayList<PhotoBean> photoBottoms;

    private PhotoPreviewAdapter photosAdapter;

    private PhotoPreBottomAdapter photoPreBottomAdapter;

    /**
     * Index into photoList of the snapped page; the counter, the select toggle and updateSelector
     * all read it.
     */
    private int lastPosition = 0;

    /**
     * Set as the layout's presenter, so the layout's click handlers call these methods.
     */
    public class MyPrestent {
        public void onBackView(View v) {
            doBack();
        }

        /**
         * The complete button reports RESULT_OK with the done flag true so the caller can finish
         * the selection.
         */
        public void onCompleteView(View v) {
            Intent data = new Intent();
            data.putExtra("KEYOFPREVIEWCLICKDONE", true);
            setResult(RESULT_OK, data);
            finish();
        }

        public void onSelectorView(View v) {
            updateSelector();
        }
    }

    @Override
    public void onBackPressed() {
        doBack();
    }

    /**
     * Shared by the back button and the system back key; the done flag is false here.
     */
    private void doBack() {
        Intent data = new Intent();
        data.putExtra("KEYOFPREVIEWCLICKDONE", false);
        setResult(resultCode, data);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ActivityPreviewPhotoBinding) DataBindingUtil.setContentView(this, R.layout.activity_preview_photo);
        mBinding.setPresenter(new MyPrestent());
        initView();
        initData();
    }

    /**
     * hide clears this at once while the fade still runs, so a tap during the fade calls show
     * instead of starting a second hide.
     */
    private boolean mVisible = true;

    private final Handler mHideHandler = new Handler();

    /**
     * Restores the three overlay views and leaves fullscreen; it undoes exactly what
     * onAnimationEnd in hide applies.
     */
    private final Runnable mShowPart2Runnable = new Runnable() {
        @Override
        public void run() {
            mBinding.contentLayout.setVisibility(View.VISIBLE);
            mBinding.bottomLayout.setVisibility(View.VISIBLE);
            mBinding.rvPhotos.setVisibility(View.VISIBLE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    };

    /**
     * Used as the fade-out duration in hide.
     */
    private static final int UI_ANIMATION_DELAY = 300;

    private void show() {
        // This is set before posting, so a fade still running sees true in onAnimationEnd and
        // leaves the views visible.
        mVisible = true;
        // Show the system bar
        mHideHandler.post(mShowPart2Runnable);
    }

    private void hide() {

        // One animation instance drives all three views, fading from opaque to transparent over
        // 300 ms before they are set GONE.
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // If show() ran while the fade was running, skip hiding so the overlay stays up.
                if (mVisible) {
                    return;
                }
                mBinding.bottomLayout.setVisibility(View.GONE);
                mBinding.contentLayout.setVisibility(View.GONE);
                mBinding.rvPhotos.setVisibility(View.GONE);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animation.setDuration(UI_ANIMATION_DELAY);
        mBinding.bottomLayout.startAnimation(animation);
        mBinding.contentLayout.startAnimation(animation);
        mBinding.rvPhotos.startAnimation(animation);

        mVisible = false;
        // Drops a show that is still pending so it cannot undo this hide.
        mHideHandler.removeCallbacks(mShowPart2Runnable);
    }

    private void toggle() {
        if (mVisible) {
            hide();
        } else {
            show();
        }
    }

    /**
     * True when the selection was non-empty at start; it controls the strip's visibility and
     * whether pager moves update the strip highlight.
     */
    private boolean isShowBottom = false;

    private void initView() {
        photoList = new ArrayList<>();
        photoBottoms = new ArrayList<>();
        photosAdapter = new PhotoPreviewAdapter(this, photoList, this);
        // rvThumbs is the full-size pager; the PagerSnapHelper below makes each swipe settle on
        // one photo.
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mBinding.rvThumbs.setLayoutManager(manager);
        mBinding.rvThumbs.setAdapter(photosAdapter);
        final PagerSnapHelper rvThumbsSnapHelper = new PagerSnapHelper();
        rvThumbsSnapHelper.attachToRecyclerView(mBinding.rvThumbs);
        mBinding.rvThumbs.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs on every scroll state change and takes the page the snap helper settles on;
                // null means no view is laid out.
                View view = rvThumbsSnapHelper.findSnapView(manager);
                if (view == null) {
                    return;
                }
                int position = manager.getPosition(view);
                // A change to the same page is ignored. Swiping from index 2 to 3 calls
                // scrollChanged(3), and the counter reads "4/N".
                if (lastPosition == position) {
                    return;
                }
                scrollChanged(position);
                if (isShowBottom) {
                    PhotoBean photoBean = photoList.get(position);
                    // The photo in the pager may not be selected; in that case the strip highlight
                    // is left where it was.
                    if (photoBottoms.contains(photoBean)) {
                        int postionBottom = photoBottoms.indexOf(photoBean);
                        photoPreBottomAdapter.setCurrntItem(postionBottom);
                    }
                }


            }
        });
        photoPreBottomAdapter = new PhotoPreBottomAdapter(this, photoBottoms, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {
                PhotoBean photoBean = photoBottoms.get(position);
                // Maps the tapped selection photo back to its pager index; -1 means it is not in
                // this album's list, and the tap does nothing.
                int postion = photoList.indexOf(photoBean);
                if (postion < 0) {
                    return;
                }
                photoPreBottomAdapter.setCurrntItem(position);
                mBinding.rvThumbs.scrollToPosition(postion);
                // scrollChanged is called directly so the counter and toggle update from the jump
                // itself, not only from the scroll listener.
                scrollChanged(postion);
            }
        });
        LinearLayoutManager bottomManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mBinding.rvPhotos.setLayoutManager(bottomManager);
        mBinding.rvPhotos.setAdapter(photoPreBottomAdapter);
    }

    @Override
    public void onPhotoClick(int position) {
        toggle();
    }

    /**
     * The pager gets either the selection (-1) or the album item's photos. The strip always gets
     * the selection, copied once here as a snapshot. toggleSelector needs a non-empty photoList
     * and a start position within it; a preview the system recreates after the process ended has
     * no album scanned and no selection, so it closes instead.
     */
    private void initData() {
        Intent intent = getIntent();
        // Missing extras default to 0, meaning the first album item and the first photo.
        int albumItemIndex = intent.getIntExtra("KEYOFPREVIEWALBUMITEMINDEX", 0);
        int position = intent.getIntExtra("KEYOFPREVIEWPHOTOINDEX", 0);
        if (albumItemIndex == -1) {
            photoList.addAll(PhotoResult.photos);
            photoBottoms.addAll(PhotoResult.photos);
        } else {
            // An out-of-range album index leaves photoList empty, so the check below closes the
            // screen.
            if (albumItemIndex < AlbumModel.getInstance().getAlbumItems().size()) {
                photoList.addAll(AlbumModel.getInstance().getCurrAlbumItemPhotos(albumItemIndex));
            }
            photoBottoms.addAll(PhotoResult.photos);
        }
        if (photoList.isEmpty()) {
            finish();
            return;
        }


        if (photoBottoms.size() > 0) {
            isShowBottom = true;
        } else {
            isShowBottom = false;
        }
        setIsShowBottom();
        photosAdapter.notifyDataSetChanged();
        lastPosition = position;
        mBinding.rvThumbs.scrollToPosition(position);
        // The counter is 1-based: with position 0 and 5 photos, it reads "1/5".
        mBinding.tvPreview.setText(lastPosition + 1 + "/" + photoList.size());
        toggleSelector();
    }

    private void scrollChanged(int lastPos) {
        lastPosition = lastPos;
        mBinding.tvPreview.setText(lastPosition + 1 + "/" + photoList.size());
        toggleSelector();
    }

    /**
     * A selected photo marks tvSend as selected and shows its selection number from PhotoResult,
     * and an unselected one clears it. tvCount shows the selected count over the limit, for
     * example "完成3/9".
     */
    private void toggleSelector() {
        PhotoBean photoBean = photoList.get(lastPosition);
        if (photoBean.selected) {
            mBinding.tvSend.setSelected(true);
            String selectNumber = PhotoResult.getSelectorNumber(photoList.get(lastPosition));
            mBinding.tvSend.setText(selectNumber);
        } else {
            mBinding.tvSend.setSelected(false);
            mBinding.tvSend.setText(null);
        }
        mBinding.tvCount.setVisibility(View.VISIBLE);
        mBinding.tvCount.setText("完成" + PhotoResult.count() + "/" + PhotoResult.complexPictureCount);
    }

    private void setIsShowBottom() {
        if (isShowBottom) {
            mBinding.rvPhotos.setVisibility(View.VISIBLE);
        } else {
            mBinding.rvPhotos.setVisibility(View.GONE);
        }
    }

    /**
     * Flips the current photo's selection through PhotoResult. addPhoto returns -1 when no more
     * can be added, and a toast reports that the maximum is reached. toggleSelector then redraws
     * from photoBean.selected.
     */
    private void updateSelector() {
        PhotoBean photoBean = photoList.get(lastPosition);
        if (!photoBean.selected) {
            int position = PhotoResult.addPhoto(photoBean);
            if (position == -1) {
                Toast.makeText(this, "当前已选择最多图片数", Toast.LENGTH_SHORT).show();
            }
        } else {
            PhotoResult.removePhoto(photoBean);
        }
        toggleSelector();
    }
}
