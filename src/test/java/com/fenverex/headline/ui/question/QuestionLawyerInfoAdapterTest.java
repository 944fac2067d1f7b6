/*
 * Binds a lawyer without an avatar into a row that already shows a 4x4 bitmap, as a recycled row
 * would. The test checks that binding replaces the bitmap with the default header resource, read
 * back through Robolectric's drawable shadow.
 */
package com.fenverex.headline.ui.question;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.Backend;
import com.fenverex.headline.R;
import com.fenverex.headline.vo.LawyerInfoBean;
import com.google.gson.Gson;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The lawyer rows of an answer: a lawyer without an avatar shows the default header.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionLawyerInfoAdapterTest {

    @Test
    public void aLawyerWithoutAvatarShowsTheDefaultHeaderInARecycledRow() {
        Backend.get();
        // A bare Activity is enough as the adapter's host context.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The JSON gives only a name and a law firm, so the parsed lawyer has no avatar value.
        LawyerInfoBean lawyer = new Gson().fromJson("{\"name\":\"张律师\",\"lawFirm\":\"某律所\"}", LawyerInfoBean.class);
        // The click callback is a no-op, since no click is made.
        QuestionLawyerInfoAdapter adapter = new QuestionLawyerInfoAdapter(host, Collections.singletonList(lawyer), position -> { });
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(host), 0);
        // the row last showed another lawyer's avatar
        QuestionLawyerInfoAdapter.ViewHolderInfo row = (QuestionLawyerInfoAdapter.ViewHolderInfo) holder;
        // The 4x4 bitmap plays the previous lawyer's avatar. If binding left it in place, the
        // assertion below would fail.
        row.photoView.setImageDrawable(new BitmapDrawable(host.getResources(), Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));

        adapter.onBindViewHolder(holder, 0);

        // getCreatedFromResId identifies which resource the bound drawable came from. It must be
        // icon_my_normal_header.
        assertEquals(R.mipmap.icon_my_normal_header, shadowOf(row.photoView.getDrawable()).getCreatedFromResId());
    }
}
