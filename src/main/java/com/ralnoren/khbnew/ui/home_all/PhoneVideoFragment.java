/*
 * Lists the files in the app's own external movies folder in a RecyclerView and lets the user add
 * one. The picked video is streamed from its content Uri into that folder, and then the folder is
 * read again. The list videos is shared by the adapter and loadVideos, which refills it and then
 * notifies the adapter, so every change to the list must be followed by notifyDataSetChanged.
 */
package com.ralnoren.khbnew.ui.home_all;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralnoren.khbnew.R;
import com.ralnoren.khbnew.base.BaseFragment;
import com.ralnoren.khbnew.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The phone's videos: the files of the app's movies folder, reloaded on a pull, and "add" copies a
 * picked video into it.
 */
public class PhoneVideoFragment extends BaseFragment {
    private static final int REQUEST_VIDEO = 1;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Backing list for the adapter; only loadVideos changes it.
     */
    private final List<File> videos = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_phone_video, container, false);
        // Stored in the base class field so the binding is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The root of the item layout is the TextView that onBindViewHolder fills with the
                // file name.
                return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_phone_video, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(videos.get(position).getName());
            }

            @Override
            public int getItemCount() {
                return videos.size();
            }
        });
        refreshLayout.setOnRefreshListener(this::loadVideos);
        loadVideos();
        return view;
    }

    private File videoDir() {
        // The app-specific external movies folder, which is removed when the app is uninstalled.
        return mContext.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
    }

    private void loadVideos() {
        // Cleared first so a reload never duplicates entries. A missing or unreadable folder makes
        // listFiles return null, which leaves the list empty.
        videos.clear();
        File[] files = videoDir().listFiles();
        if (files != null) videos.addAll(Arrays.asList(files));
        recyclerView.getAdapter().notifyDataSetChanged();
        // Also ends the pull spinner, since this method serves as the refresh listener as well as
        // the first load.
        refreshLayout.setRefreshing(false);
    }

    @OnClick(R.id.tv_add)
    public void onClickView(View view) {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), REQUEST_VIDEO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, cancelled picks and results without data.
        if (requestCode != REQUEST_VIDEO || resultCode != Activity.RESULT_OK || data == null) return;
        try (InputStream in = mContext.getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(new File(videoDir(), data.getData().getLastPathSegment()))) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (IOException e) {
            // A failed copy is shown as a toast, and the list is reloaded in both cases.
            ToastUtils.showErrorStatus(mContext, e.toString());
        }
        loadVideos();
    }
}
