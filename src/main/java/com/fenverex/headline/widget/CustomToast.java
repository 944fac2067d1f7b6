/*
 * Shows a short toast built from a custom layout, with the given text in its text view, pinned to
 * the top of the screen and pushed down by offsetY.
 */
package com.fenverex.headline.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.fenverex.headline.R;

public class CustomToast {
    /**
     * context both inflates the layout and creates the Toast. offsetY is the distance from the top
     * edge in pixels, so 200 places the toast 200 px below the top.
     */
    public static void showCustomToast(Context context, String text, int offsetY) {
        //得到自定义的view
        View toastView = LayoutInflater.from(context).inflate(R.layout.layout_toast_view, null);
        //获得应该放入一般文本的控件
        TextView textView = (TextView) toastView.findViewById(R.id.tv_text);
        //设置显示的文本
        textView.setText(text);

        //获得吐司对象
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        //设置吐司的视图
        toast.setView(toastView);
        //调整吐司的位置  显示在顶部
        toast.setGravity(Gravity.TOP, 0, offsetY);
        //将吐司显示出来
        toast.show();
    }
}
