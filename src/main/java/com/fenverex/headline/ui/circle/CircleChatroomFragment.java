/*
 * Fragment that lists chat rooms in a vertical RecyclerView. newInstance stores two strings in the
 * arguments bundle, and onCreate reads them back into mParam1 and mParam2. onCreateView inflates
 * the layout only while the view field is null, binds recy to it, and calls initUI, which gives
 * the list four empty placeholder strings through CircleChatroomAdapter. Later onCreateView calls
 * return the stored view, so the binding and list setup run once for each fragment instance.
 */
package com.fenverex.headline.ui.circle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link BaseFragment} subclass.
 * Use the {@link CircleChatroomFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CircleChatroomFragment extends BaseFragment {
    /**
     * newInstance writes under these keys and onCreate reads under them, so both sides must use
     * the same constants.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    @BindView(R.id.recy)
    RecyclerView recy;

    private View view;
    /**
     * Passed to the adapter by reference. initUI adds four entries, and because it runs once per
     * instance the list holds exactly four.
     */
    private List<String> data = new ArrayList<>();
    private CircleChatroomAdapter circleChatroomAdapter;

    public CircleChatroomFragment() {
        // Required empty public constructor
    }

    /**
     * recy must already be bound by ButterKnife, which is why onCreateView calls this only after
     * bind.
     */
    private void initUI(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recy.setLayoutManager(linearLayoutManager);
        // Four empty strings produce four rows, since the adapter's item count is this list's
        // size.
        for (int i = 0; i < 4; i++) {
            data.add("");
        }
        circleChatroomAdapter = new CircleChatroomAdapter(getActivity(), data);
        recy.setAdapter(circleChatroomAdapter);
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment CircleChatroomFragment.
     */
    public static CircleChatroomFragment newInstance(String param1, String param2) {
        CircleChatroomFragment fragment = new CircleChatroomFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are null when the fragment was built with the empty constructor instead of
        // newInstance, and then both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflating and initUI happen only on the first call; afterwards the stored view is
        // returned, so data does not get four more entries.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_circle_chatroom, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
