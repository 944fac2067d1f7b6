/*
 * Hosts four CommonHistoryFragment instances behind a row of four tabs, each built with a
 * different PAGE value, and switches between them by hiding and showing inside one container.
 * currentFragment holds the index of the visible fragment in the fragments array. Each tab click
 * calls switchTab with its index, then bolds that tab's text and shows its underline while
 * resetting the other three tabs. Only the first fragment is added at start; the others are added
 * on their first selection and then kept, so their loaded lists survive tab changes.
 */
package com.fenverex.headline.ui.buy.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.buy.fragment.CommonHistoryFragment;

public class ChangeHistoryActivity extends BaseActivity {

    @BindView(R.id.changeHistoryBack)
    RelativeLayout backView;
    @BindView(R.id.changeHistoryAll)
    LinearLayout allView;
    @BindView(R.id.changeHistoryAllText)
    TextView allTextView;
    @BindView(R.id.changeHistoryAllLine)
    View allLineView;
    @BindView(R.id.changeHistoryGet)
    LinearLayout getView;
    @BindView(R.id.changeHistoryGetText)
    TextView getTextView;
    @BindView(R.id.changeHistoryGetLine)
    View getLineView;
    @BindView(R.id.changeHistoryPay)
    LinearLayout payView;
    @BindView(R.id.changeHistoryPayText)
    TextView payTextView;
    @BindView(R.id.changeHistoryPayLine)
    View payLineView;
    @BindView(R.id.changeHistoryPass)
    LinearLayout passView;
    @BindView(R.id.changeHistoryPassText)
    TextView passTextView;
    @BindView(R.id.changeHistoryPassLine)
    View passLineView;
    /**
     * Index into fragments of the shown fragment; it starts at 0 to match allFragment, which
     * initData adds first.
     */
    private int currentFragment = 0;

    private CommonHistoryFragment allFragment, getFragment, payFragment, passFragment;
    private Fragment[] fragments;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ChangeHistoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_history);
        // Views are bound before initView because the click listeners are set on the bound fields.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData(){
        allFragment = CommonHistoryFragment.newInstance(0);
        getFragment = CommonHistoryFragment.newInstance(1);
        payFragment = CommonHistoryFragment.newInstance(2);
        passFragment = CommonHistoryFragment.newInstance(3);
        // switchTab indexes this array by tab position (0 all, 1 get, 2 pay, 3 pass). Reordering
        // the array changes which fragment each tab shows. payFragment (PAGE 2) requests the
        // gained records and getFragment (PAGE 1) the spent ones, so they sit at 1 and 2 this way.
        fragments = new Fragment[]{allFragment,payFragment,getFragment,passFragment};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Fragments restored after a recreation are dropped so the screen starts again on the first tab.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == R.id.changeHistoryContent) {
                transaction.remove(restored);
            }
        }
        // Only allFragment is added here; switchTab adds the others when they are first chosen.
        transaction.add(R.id.changeHistoryContent,allFragment).commit();
    }

    private void initView(){
        backView.setOnClickListener(v -> ChangeHistoryActivity.this.finish());
        allView.setOnClickListener(v -> {
            // Selecting the tab already shown is ignored, so switchTab never hides and shows the
            // same fragment in one transaction.
            if (currentFragment != 0){
                switchTab(0);
                setCheck(allTextView,allLineView);
                setNoCheck(getTextView,getLineView);
                setNoCheck(payTextView,payLineView);
                setNoCheck(passTextView,passLineView);
            }
        });
        getView.setOnClickListener(v -> {
            if (currentFragment != 1){
                switchTab(1);
                setNoCheck(allTextView,allLineView);
                setCheck(getTextView,getLineView);
                setNoCheck(payTextView,payLineView);
                setNoCheck(passTextView,passLineView);
            }
        });
        payView.setOnClickListener(v -> {
            if (currentFragment != 2){
                switchTab(2);
                setNoCheck(allTextView,allLineView);
                setNoCheck(getTextView,getLineView);
                setCheck(payTextView,payLineView);
                setNoCheck(passTextView,passLineView);
            }
        });
        passView.setOnClickListener(v -> {
            if (currentFragment != 3){
                switchTab(3);
                setNoCheck(allTextView,allLineView);
                setNoCheck(getTextView,getLineView);
                setNoCheck(payTextView,payLineView);
                setCheck(passTextView,passLineView);
            }
        });
    }

    private void setCheck(TextView textView, View line){
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        line.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE rather than GONE keeps the underline's space, so the tab row does not shift when
     * the selection moves.
     */
    private void setNoCheck(TextView textView, View line){
        textView.setTypeface(Typeface.DEFAULT);
        line.setVisibility(View.INVISIBLE);
    }

    private void switchTab(int to){
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Example: going from tab 0 to tab 2 hides allFragment, adds getFragment (PAGE 1) if it
        // was never added, and shows it, all in one commit.
        transaction.hide(fragments[currentFragment]);
        if (!fragments[to].isAdded()) {
            transaction.add(R.id.changeHistoryContent, fragments[to]);
        }
        transaction.show(fragments[to]).commit();
        // Updated after the commit so the next switch hides the fragment shown now.
        currentFragment = to;
    }

}
