/*
 * Lists every video path from MediaStore, newest first, in a three-column grid, or shows an
 * empty-state layout when none are found. Each onCreateView inflates a fresh view and list. It
 * then starts an AsyncTask that queries on a background thread behind a non-cancelable progress
 * dialog and updates the UI on the main thread. Two buttons each play a scale-down animation
 * before acting: one goes back, the other opens the mirroring screen and finishes the host
 * activity.
 */
package com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Fragments;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.mirroring.tv.casting.share.file.FirebaseEvents.Md_FirebaseEvents;
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Adapters.Md_VideoAdapter;
import com.pelvalix.mirroring.tv.casting.share.file.AppResources;
import com.pelvalix.mirroring.tv.casting.share.file.R;
import com.pelvalix.mirroring.tv.casting.share.file.activities.Md_ScreenMirroringActivity;

import java.util.ArrayList;
import java.util.Objects;

import androidx.lifecycle.viewmodel.CreationExtras;

public class Md_FragmentAllVideos extends Fragment{
    private Md_VideoAdapter md_videoAdapter;
    /**
     * Filled on the task's background thread and read in onPostExecute on the main thread.
     * AsyncTask's callback ordering makes the background writes visible there.
     */
    private ArrayList<String> videoPaths;
    Button btnGoToHome, btnStartMirroring;
    ConstraintLayout noImageFoundLayout;

    Animation scaleDownAnim;
    private RecyclerView videosRv;
    View viewMd_FragmentAllVideos = null;

    /**
     * Runs on the background thread. Does nothing when external storage is not mounted or the
     * query returns no cursor, which leaves the list empty.
     */
    private void getVideoPath(){

        if ((Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED))) {
            final String[] columns = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME};
            // DESC on date_taken puts the most recently taken video first.
            final String orderBy = MediaStore.Video.Media.DATE_TAKEN + " DESC";
            Cursor cursor = requireActivity().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns, null, null, orderBy);

            if (cursor != null) {
                int count = cursor.getCount();

                for (int i = 0; i < count; i++) {

                    // Each row is tried on its own, so a row that fails to read is skipped and the
                    // loop goes on.
                    try {
                        cursor.moveToPosition(i);
                        int dataColumnIndex = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
                        if (videoPaths != null) {
                            videoPaths.add(cursor.getString(dataColumnIndex));
                        }
                    }catch (Exception ignored){

                    }
                }
                cursor.close();
            }
        }

    }


    /**
     * Three columns, scrolling vertically and not reversed. For example, 7 videos fill rows of 3,
     * 3 and 1.
     */
    private void prepareRecyclerView() {
            md_videoAdapter = new Md_VideoAdapter(requireActivity(), videoPaths);
            GridLayoutManager layoutManager = new GridLayoutManager(requireActivity(), 3, GridLayoutManager.VERTICAL, false);
            videosRv.setLayoutManager(layoutManager);
            videosRv.setAdapter(md_videoAdapter);

    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @SuppressLint("MissingInflatedId")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Unlike the audio fragment, no view is cached here. Each call inflates anew and resets
        // videoPaths, so every visit reloads from scratch.
        viewMd_FragmentAllVideos = inflater.inflate(AppResources.layout.md_fragment_all_videos, container, false);
        videoPaths = new ArrayList<>();
        videosRv = viewMd_FragmentAllVideos.findViewById(AppResources.id.videosRv);
        noImageFoundLayout = viewMd_FragmentAllVideos.findViewById(AppResources.id.noImageFoundLayout);
        btnGoToHome = viewMd_FragmentAllVideos.findViewById(AppResources.id.btnGoToHome);
        btnStartMirroring = viewMd_FragmentAllVideos.findViewById(AppResources.id.btnStartMirroring);

        scaleDownAnim = AnimationUtils.loadAnimation(getContext(), R.anim.scale_down);


        btnGoToHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View view) {
                // Disabled while the animation plays to block repeat taps. Re-enabled in
                // onAnimationEnd.
                view.setEnabled(false);

                // Each tap loads its own copy, so each button keeps the listener that fires
                // when its animation ends.
                scaleDownAnim = AnimationUtils.loadAnimation(view.getContext(), R.anim.scale_down);
                scaleDownAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        view.setEnabled(true);
                        Md_FirebaseEvents.postEvents(requireActivity(), "button_GoToHome_AllVideoActivity");

                        // Throws if the fragment has lost its activity by the time the animation
                        // ends.
                        Objects.requireNonNull(getActivity()).onBackPressed();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                view.startAnimation(scaleDownAnim);

            }
        });
        btnStartMirroring.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View view) {
                view.setEnabled(false);

                scaleDownAnim = AnimationUtils.loadAnimation(view.getContext(), R.anim.scale_down);
                scaleDownAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        view.setEnabled(true);
                        Md_FirebaseEvents.postEvents(requireActivity(), "button_StartMirroring_AllVideoActivity");
                        // Opens the mirroring screen and then finishes the host activity, so
                        // pressing back does not return here.
                        startActivity(new Intent(requireActivity(), Md_ScreenMirroringActivity.class));
                        Objects.requireNonNull(getActivity()).finish();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                view.startAnimation(scaleDownAnim);

            }
        });
        // Started only after the views are found, because onPostExecute uses videosRv and
        // noImageFoundLayout. THREAD_POOL_EXECUTOR lets it run alongside other AsyncTasks instead
        // of queuing on the serial default.
        new BackgroundTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return viewMd_FragmentAllVideos;

    }

    /**
     * An inner class, so it holds the fragment and can call its private query and list-building
     * methods.
     */
    public class BackgroundTask extends AsyncTask<Void, Void, Void> {
        ProgressDialog progressDialog;


        public BackgroundTask() {

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Created and shown on the main thread before the query starts. Because it is not
            // cancelable, the user cannot dismiss it until onPostExecute does.
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Loading please wait...");
            progressDialog.show();
        }

        @Override
        public Void doInBackground(Void... voids) {
            // Any exception from the query is dropped. The list keeps whatever rows were added
            // before the failure, and an empty list leads to the empty-state layout.
            try {
                getVideoPath();
            } catch (Exception ignored) {

            }

            return null;

        }

        @Override
        public void onPostExecute(Void aVoid) {
            // Skips every UI update once the fragment is no longer attached to an activity.
            if (getActivity() == null) {
                return;
            }

            // Zero paths shows the empty-state layout. Otherwise the grid is built over the filled
            // list.
            if (videoPaths != null && videoPaths.size() < 1) {
                noImageFoundLayout.setVisibility(View.VISIBLE);
            } else {
                prepareRecyclerView();
                md_videoAdapter.notifyDataSetChanged();
            }
            // The dialog is dismissed only if it is still showing.
            if (progressDialog.isShowing()) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }

        }

    }



}
