/*
 * Shows a bottom sheet that cannot be dragged, with a wheel picker of cause names, and reports the
 * user's choice through CauseListener. The cause list arrives either through the newInstance
 * arguments, which onCreate reads, or through setData. Because onCreate overwrites mParam1
 * whenever arguments exist, a list passed to setData only lasts if the fragment was built without
 * arguments. onCreateView builds the wheel from that list and wires the three buttons. The wheel
 * listener keeps selectIndex in step with the list copied into data, so the confirm button can map
 * the index back to a JudgeCauseDto.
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

import com.fenverex.headline.vo.dto.judge.JudgeCauseDto;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import app.databinding.JudgeCauseDialogBinding;

import com.contrarywind.listener.OnItemSelectedListener;

import com.contrarywind.adapter.WheelAdapter;

public class JudgeCauseDialogFragment extends BaseBottomSheetDialogFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private JudgeCauseDialogBinding binding;
    /**
     * Source list for the wheel; while it is null the wheel is never given an adapter.
     */
    private ArrayList<JudgeCauseDto> mParam1;
    private JudgeCauseDto mParam2;
    /**
     * Copy of mParam1 that the wheel's indexes refer to; the confirm button reads the chosen cause
     * from here.
     */
    private List<JudgeCauseDto> data = new ArrayList<>();
    private CauseListener listener;
    /**
     * Starts at 0, so confirming without scrolling picks the first cause.
     */
    private int selectIndex = 0;


    public JudgeCauseDialogFragment() {
        // Required empty public constructor
    }


    private void init() {
        binding.wheelView.setCyclic(false);
        ArrayList<String> mOptionsItems = new ArrayList<>();
        // With no list the wheel gets no adapter or listener, and on first creation data stays
        // empty, so the confirm button's bounds check (0 >= 0) returns without calling the
        // listener.
        if (mParam1 == null) {
            return;
        }
        // Cleared first so that building the view again does not append the causes a second time.
        data.clear();
        data.addAll(mParam1);
        // Labels are built in the same order as data, so wheel index i names data.get(i).
        for (int i = 0; i < data.size(); i++) {
            mOptionsItems.add(data.get(i).getCauseName());
        }
        binding.wheelView.setAdapter(new MyAdapter(mOptionsItems));
        binding.wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectIndex = index;
            }
        });
        binding.wheelView.setItemsVisibleCount(7);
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
                dismiss();
                if (listener != null) {
                    listener.selectAllListener();
                }
            }
        });
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                // The sheet closes before the checks below, so a tap always closes it even when
                // nothing is reported.
                dismiss();
                // Guards against an index outside data, for example when no list was ever set.
                if (listener == null || selectIndex < 0 || selectIndex >= data.size()) {
                    return;
                }
                listener.selectCauseListener(data.get(selectIndex));
            }
        });
    }

    public void setData(List<JudgeCauseDto> data) {
        // Only stores the list; it reaches the wheel when the view is next created, and onCreate
        // replaces it if arguments were supplied.
        this.mParam1 = (ArrayList<JudgeCauseDto>) data;
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment JudgeCauseDialogFragment.
     */
    public static JudgeCauseDialogFragment newInstance(ArrayList<JudgeCauseDto> param1, JudgeCauseDto param2) {
        JudgeCauseDialogFragment fragment = new JudgeCauseDialogFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PARAM1, param1);
        args.putParcelable(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Arguments take priority over anything passed to setData before onCreate.
            mParam1 = getArguments().getParcelableArrayList(ARG_PARAM1);
            mParam2 = getArguments().getParcelable(ARG_PARAM2);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Dragging is turned off, so the sheet cannot be pulled down by a swipe.
        dialog.getBehavior().setDraggable(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = JudgeCauseDialogBinding.inflate(inflater);
        // init must run after inflation because it uses binding; it also fills data before any
        // button can read it.
        init();
        initView();
        return binding.getRoot();
    }


    public void setListener(CauseListener listener) {
        this.listener = listener;
    }

    /**
     * Serves the plain label strings to the wheel; its indexes match those of data.
     */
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
     * Callbacks for the two outcomes: a single chosen cause, or the button that selects all
     * causes.
     */
    public interface CauseListener {
        // 选中的案由
        void selectCauseListener(JudgeCauseDto data);

        // 全部案由
        void selectAllListener();
    }
}
