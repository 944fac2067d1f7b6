/*
 * Shows a full-screen, non-cancelable dialog listing CommonTabVO options, marks the entry whose
 * name matches the given value as checked, and reports the position the user picks. The
 * constructor runs init, which sets the check flags on the caller's list, wires a RecyclerView
 * adapter and click handlers, and makes the window transparent behind the system bars. The
 * caller's list is changed in place, so the flags stay set after the dialog closes. A tap on a new
 * row moves the check, passes that index to the callback and dismisses.
 */
package com.fenverex.headline.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.my.adapter.PeopleNumberAdapter;
import com.fenverex.headline.vo.CommonTabVO;

import java.util.List;

import listener.OnItemClickListener;

public class PeopleNumberDialog extends Dialog {
    private Context context;
    private OnItemClickListener callback;
    private String peopleNumber;
    private List<CommonTabVO> peopleList;
    private PeopleNumberAdapter adapter;
    /**
     * Index of the last row tapped in this dialog; -1 means none yet, so the first tap always
     * differs. It is not set from the preselected row found in init.
     */
    private int checkPosition = -1;

    public PeopleNumberDialog(Context context, String peopleNumber, List<CommonTabVO> peopleList, OnItemClickListener callback) {
        super(context, R.style.VinResultDialogStyle);
        this.context = context;
        this.callback = callback;
        this.peopleNumber = peopleNumber;
        this.peopleList = peopleList;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        init();
    }

    private void init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_people_number, null);
        ViewHolder viewHolder = new ViewHolder(view);

        // Each item's name is compared with peopleNumber, and its flag is set or cleared. With no
        // match nothing is checked, duplicate names would all be checked, a null peopleNumber
        // leaves every item unchecked, and a null item name throws.
        for(int i=0;i<peopleList.size();i++){
            if(peopleList.get(i).getName().equals(peopleNumber)){
                peopleList.get(i).setCheck(true);
            }else{
                peopleList.get(i).setCheck(false);
            }
        }

        LinearLayoutManager layoutManager=new LinearLayoutManager(context);
        viewHolder.listView.setLayoutManager(layoutManager);
        adapter=new PeopleNumberAdapter(context, peopleList, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {
                // A repeat tap on the row already chosen in this dialog does nothing. For example,
                // tapping row 2 sets checkPosition to 2, so a second tap on row 2 neither calls
                // back nor dismisses.
                if(checkPosition!=position){
                    for(CommonTabVO vo:peopleList){
                        vo.setCheck(false);
                    }
                    checkPosition=position;
                    peopleList.get(checkPosition).setCheck(true);
                    adapter.notifyDataSetChanged();
                    if(callback!=null){
                        callback.onitemclick(checkPosition);
                    }
                    dismiss();
                }
            }
        });
        viewHolder.listView.setAdapter(adapter);

        // Cancel and outside-touch are turned off in the constructor, so a tap on the root or a
        // row tap is how the dialog closes from its own views.
        viewHolder.rootView.setOnClickListener(v -> {
            dismiss();
        });

        viewHolder.contentView.setOnClickListener(v -> {
            // Swallow clicks on the content so they do not reach the root view
        });

        setContentView(view);

        // The transparent background and a layout that extends under the status and navigation
        // bars let the inflated view supply everything drawn, including behind the bars.
        Window window = this.getWindow();
        View decorView = window.getDecorView();
        Drawable drawable = new ColorDrawable(Color.TRANSPARENT);
        window.setBackgroundDrawable(drawable);
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        //设置状态栏和导航栏颜色透明
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setType(WindowManager.LayoutParams.FIRST_SUB_WINDOW);
    }


    @Override
    public void dismiss(){
        super.dismiss();
    }


    /**
     * The generated binding class assigns these fields directly, which is why they are
     * package-private and not final.
     */
    static class ViewHolder {
        @BindView(R.id.dialog_people_number_root)
        RelativeLayout rootView;

        @BindView(R.id.dialog_people_number_content)
        LinearLayout contentView;

        @BindView(R.id.dialog_people_number_list)
        RecyclerView listView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
