/*
 * Builds a paged emoji picker: the emoji keys from EmotionUtils.getEmojiMap are cut into groups of
 * 20, each group becomes a 7-column GridView, and the grids are handed to EmotionPagerAdapter as
 * the pages of a ViewPager. onCreateView inflates the layout and calls initView, which looks up
 * the pager and the EmojiIndicatorView, fixes emotion_map_type to 1 and runs initEmotion. It then
 * calls initListener, which reports each page change to the indicator. The order matters: the map
 * type must be set before initEmotion, and the views must be found before the listener is
 * attached.
 */
package com.fenverex.headline.ui.lawnews;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.util.DisplayUtils;
import com.fenverex.headline.util.EmotionUtils;
import com.fenverex.headline.util.GlobalOnItemClickManagerUtils;
import com.fenverex.headline.widget.emotionkeyboardview.EmojiIndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 完整表情
 */
public class EmotiomComplateFragment extends BaseFragment {

    private ViewPager vp_complate_emotion_layout;
    private EmojiIndicatorView ll_point_group;
    private EmotionPagerAdapter emotionPagerGvAdapter;
    protected Bundle args;
    private int emotion_map_type;

    /**
     * Each grid gets its own adapter, and the click listener comes from the
     * GlobalOnItemClickManagerUtils singleton. Both are keyed by emotion_map_type, so a tap goes
     * to the handler for the same emoji set the grid shows.
     */
    private GridView createEmotionGridView(List<String> emotionNames, int gvWidth, int padding, int itemWidth, int gvHeight) {
        GridView gv = new GridView(getActivity());
        gv.setSelector(android.R.color.transparent);
        gv.setNumColumns(7);
        gv.setPadding(padding, padding, padding, padding);
        gv.setHorizontalSpacing(padding);
        // The vertical gap is twice the padding, which is why gvHeight in initEmotion counts extra
        // spacing.
        gv.setVerticalSpacing(padding * 2);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(gvWidth, gvHeight);
        gv.setLayoutParams(params);
        gv.setAdapter(new EmotionGridViewAdapter(getActivity(), emotionNames, itemWidth, emotion_map_type));
        gv.setOnItemClickListener(GlobalOnItemClickManagerUtils.getInstance().getOnItemClickListener(emotion_map_type));
        return gv;
    }

    private void initEmotion() {
        int screenWidth = DisplayUtils.getScreenWidthPixels(getActivity());
        int spacing = DisplayUtils.dp2px(getActivity(), 12);
        // The 8 spacings across the width are the left and right padding plus the 6 gaps between 7
        // columns. Example: a 1080 px screen with 36 px spacing gives (1080 - 288) / 7 = 113 px,
        // using integer division.
        int itemWidth = (screenWidth - spacing * 8) / 7;
        //动态计算gridview的高度
        int gvHeight = itemWidth * 3 + spacing * (4 + 2);
        List<GridView> emotionViews = new ArrayList<>();
        List<String> emotionNames = new ArrayList<>();
        // Page order follows the iteration order of the map's key set.
        for (String emojiName : EmotionUtils.getEmojiMap(emotion_map_type).keySet()) {
            emotionNames.add(emojiName);
            //每20个表情作为一组,同时添加到ViewPager对应的view集合中
            if (emotionNames.size() == 20) {
                GridView gv = createEmotionGridView(emotionNames, screenWidth, spacing, itemWidth, gvHeight);
                emotionViews.add(gv);
                // A fresh list is started instead of clearing this one, because the grid just
                // built still holds a reference to it through its adapter.
                emotionNames = new ArrayList<>();
            }
        }
        // Any remainder becomes a final short page. For example, 45 emojis give pages of 20, 20
        // and 5. An empty map gives no pages at all.
        if (emotionNames.size() > 0) {
            GridView gv = createEmotionGridView(emotionNames, screenWidth, spacing, itemWidth, gvHeight);
            emotionViews.add(gv);

        }
        // The indicator gets one point per page, so its count always matches the adapter's page
        // count.
        ll_point_group.initIndicator(emotionViews.size());
        emotionPagerGvAdapter = new EmotionPagerAdapter(emotionViews);
        vp_complate_emotion_layout.setAdapter(emotionPagerGvAdapter);
        // The pager is fixed at one grid's size so that it shows exactly one page at a time.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth, gvHeight);
        vp_complate_emotion_layout.setLayoutParams(params);
    }

    /**
     * Creates the fragment through the class's no-argument constructor and attaches args. The cast
     * to T is unchecked. If construction fails, the exception is only printed and instance is
     * still null when setArguments is reached.
     */
    public static <T extends Fragment> T newInstance(Class clz, Bundle args) {
        T instance = null;
        try {
            instance = (T) clz.newInstance();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the arguments that newInstance attached, so subclasses can read them through this
        // protected field.
        args = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(com.fenverex.headline.R.layout.fragment_complate_emotion, container, false);
        // This must run before initListener, which registers on the pager that initView looks up.
        initView(rootView);
        initListener();
        return rootView;
    }

    protected void initListener() {
        vp_complate_emotion_layout.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Starts at 0 to match the pager's initial page. The listener updates it on every
            // selection so the indicator can move from the previous page to the new one.
            int oldPagerPos = 0;

            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //将当前的位置给EmojiIndicatorView,由它处理位置的变化
                ll_point_group.playByStartPointToNext(oldPagerPos, position);
                oldPagerPos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    protected void initView(View rootView) {
        vp_complate_emotion_layout = (ViewPager) rootView.findViewById(R.id.vp_complate_emotion_layout);
        ll_point_group = (EmojiIndicatorView) rootView.findViewById(R.id.ll_point_group);
        // This must be set before initEmotion, because createEmotionGridView reads it for both the
        // grid adapter and the click listener.
        emotion_map_type = 1;
        initEmotion();
    }


}
