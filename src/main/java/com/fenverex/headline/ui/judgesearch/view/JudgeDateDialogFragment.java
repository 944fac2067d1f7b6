/*
 * Shows a bottom sheet that cannot be dragged, with a year wheel from 1990 to 2099, and reports
 * the chosen year string, or an "all" choice, through CauseListener. The preselected year comes
 * from mParam1, which either setIndex(String) or the newInstance arguments fill. onCreate reads
 * the arguments only while mParam1 is still null, so a value set earlier wins. Each time the view
 * is created, init rebuilds the year list and calls setIndex() to move the wheel. The wheel
 * listener then tracks selectIndex for the confirm button.
 */
package com.fenverex.headline.ui.judgesearch.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import base.BaseBottomSheetDialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Calendar;

import app.databinding.JudgeDateDialogBinding;

import com.contrarywind.listener.OnItemSelectedListener;

import com.contrarywind.adapter.WheelAdapter;

import log.LogUtil;

public class JudgeDateDialogFragment extends BaseBottomSheetDialogFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private JudgeDateDialogBinding binding;
    /**
     * Year labels: year Y sits at index Y - 1990, giving 110 entries in all.
     */
    private ArrayList<String> mOptionsItems = new ArrayList<>();
    private String mParam1;
    private String mParam2;
    private CauseListener listener;
    /**
     * Updated both by the wheel and by setIndex; the confirm button reads the year at this index.
     */
    private int selectIndex = 0;


    public JudgeDateDialogFragment() {
    }


    private void init() {
        LogUtil.e("wheelView init");
        binding.wheelView.setCyclic(false);
        // the view may be created again for the same instance
        mOptionsItems.clear();
        // The upper bound is exclusive, so the last year offered is 2099.
        for (int i = 1990; i < 2100; i++) {
            mOptionsItems.add(String.valueOf(i));
        }
        binding.wheelView.setAdapter(new MyAdapter(mOptionsItems));
        binding.wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectIndex = index;
            }
        });
        binding.wheelView.setItemsVisibleCount(7);
        LogUtil.e("wheelView init mParam1 " + mParam1);
        // Runs after setAdapter so the index is applied to a wheel that already has its items.
        setIndex();
    }

    private void initView() {
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the listener runs before the sheet is dismissed.
                if (listener != null) {
                    listener.selectAllListener();
                }
                dismiss();
            }
        });
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                if (listener != null) {
                    // Hands back the label string rather than a number; for example, index 0
                    // yields "1990".
                    listener.selectCauseListener(mOptionsItems.get(selectIndex));
                }
                dismiss();

            }
        });
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment JudgeDateDialogFragment.
     */
    public static JudgeDateDialogFragment newInstance(String param1, String param2) {
        JudgeDateDialogFragment fragment = new JudgeDateDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("wheelView onCreate");

        // The null check lets a year passed through setIndex(String) before onCreate survive the
        // arguments.
        if (getArguments() != null && mParam1 == null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);

        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.getBehavior().setDraggable(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = JudgeDateDialogBinding.inflate(inflater);
        init();
        initView();
        return binding.getRoot();
    }

    public void setIndex() {
        int index;
        if (mParam1 != null) {
            // A stored year is looked up as text, so it must match a label exactly, that is, the
            // plain digits of a year from 1990 to 2099.
            index = mOptionsItems.indexOf(mParam1);
        } else {
            // Without a stored year the wheel opens on the current year from the device calendar.
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            index = mOptionsItems.indexOf(String.valueOf(year));
        }
        // A year outside the list gives -1, and then the wheel and selectIndex are left unchanged,
        // which on a fresh instance means index 0.
        if (index != -1) {
            binding.wheelView.setCurrentItem(index);
            selectIndex = index;
        }
        LogUtil.e("wheelView setIndex data " + mParam1);
    }


    public interface CauseListener {
        void selectCauseListener(String data);

        void selectAllListener();
    }

    public void setListener(CauseListener listener) {
        this.listener = listener;
    }

    class MyAdapter implements WheelAdapter<String> {
        ArrayList<String> data;

        public MyAdapter(ArrayList<String> data) {
            this.data = data;
        }

        @Override
        public String getItem(int index) {
            return data.get(index);
        }

        @Override
        public int indexOf(String o) {
            return data.indexOf(o);
        }

        @Override
        public int getItemsCount() {
            return data.size();
        }

    }

    /**
     * Only records the year; the wheel moves on the next view creation, when init calls
     * setIndex(). Because onCreate skips the arguments once mParam1 is set, calling this before
     * the fragment is created overrides the year given to newInstance.
     */
    public void setIndex(String data) {
        this.mParam1 = data;
        LogUtil.e("wheelView setIndex data " + data + " mParam1 " + mParam1);
    }
}
