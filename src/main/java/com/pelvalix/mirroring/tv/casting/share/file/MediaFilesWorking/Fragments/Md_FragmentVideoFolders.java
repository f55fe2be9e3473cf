/*
 * Lists the device's video folders from MediaStore and lets the user open one or leave the screen.
 * onCreateView builds the view once, wires two animated buttons and starts BackgroundTask. The
 * task's worker thread fills folds through getVideoPaths, and onPostExecute then, on the main
 * thread, either sets a Md_ImageFolderAdapter on the recycler or shows the empty-state layout. The
 * fragment passes itself to that adapter, and onPicClicked(String, String) opens Md_VideoDisplay
 * for the chosen folder. The task runs the scan before folds is read.
 */
package com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.mirroring.tv.casting.share.file.R;
import com.pelvalix.mirroring.tv.casting.share.file.FirebaseEvents.Md_FirebaseEvents;
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Activities.Md_VideoDisplay;
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Adapters.Md_ImageFolderAdapter;
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Adapters.Md_ImageFolderModelClass;
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Adapters.Md_MarginDecoration;
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Adapters.Md_PictureFacer;
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Adapters.Md_PictureHolder;
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Md_ItemClickListener;
import com.pelvalix.mirroring.tv.casting.share.file.activities.Md_ScreenMirroringActivity;

import java.util.ArrayList;
import java.util.Objects;

public class Md_FragmentVideoFolders extends Fragment implements Md_ItemClickListener {
    /**
     * Cached root view; once set, later onCreateView calls return it unchanged, so the views,
     * listeners and folder scan are set up only once per fragment instance.
     */
    View viewMd_FragmentVideoFolders = null;
    RecyclerView folderRecycler;
    ConstraintLayout noImageFoundLayout;
    /**
     * Written by BackgroundTask on its worker thread and read in onPostExecute on the main thread;
     * null until the scan has run.
     */
    ArrayList<Md_ImageFolderModelClass> folds;
    public Md_FragmentVideoFolders() {
        // Required empty public constructor
    }
    Button btnGoToHome,btnStartMirroring;
    /**
     * Reassigned on every button tap; whatever value is present when onPostExecute runs is the one
     * handed to the adapter.
     */
    Animation scaleDownAnim;
    @Override
   
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @SuppressLint("MissingInflatedId")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Returning the kept view skips re-inflating and also skips starting a second
        // BackgroundTask, so the list is not rebuilt when the view is requested again.
        if(viewMd_FragmentVideoFolders!=null) {
            return viewMd_FragmentVideoFolders;
        }
        viewMd_FragmentVideoFolders = inflater.inflate(R.layout.md_fragmentvideo_folders, container, false);
        folderRecycler = viewMd_FragmentVideoFolders.findViewById(R.id.videofolderRecycler);
        noImageFoundLayout = viewMd_FragmentVideoFolders.findViewById(R.id.noImageFoundLayout);
        btnGoToHome = viewMd_FragmentVideoFolders.findViewById(R.id.btnGoToHome);
        btnStartMirroring = viewMd_FragmentVideoFolders.findViewById(R.id.btnStartMirroring);


        folderRecycler.addItemDecoration(new Md_MarginDecoration(requireActivity()));
        scaleDownAnim = AnimationUtils.loadAnimation(getContext(), R.anim.scale_down);
        RecyclerView.LayoutManager layoutManager =
                new LinearLayoutManager(requireActivity());
        folderRecycler.setLayoutManager(layoutManager);


        btnGoToHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabling the button blocks repeat taps while the scale-down animation plays; it
                // is enabled again in onAnimationEnd.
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
                        // The analytics event, re-enabling and back navigation all wait for the
                        // animation to end, so the press effect is seen before the screen closes.
                        Md_FirebaseEvents.postEvents(requireActivity(), "button_GoToHome_VideoFolderActivity");
                        view.setEnabled(true);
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
            public void onClick(View view) {
                // Same guard against repeat taps as the home button.
                view.setEnabled(false);
                scaleDownAnim = AnimationUtils.loadAnimation(view.getContext(), R.anim.scale_down);
                scaleDownAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        Md_FirebaseEvents.postEvents(requireActivity(), "button_StartMirroring_VideoFolderActivity");

                        // The mirroring screen is started before the host activity is finished, so
                        // the user lands on it rather than on the previous screen.
                        Intent intent = new Intent(requireActivity(), Md_ScreenMirroringActivity.class);
                        startActivity(intent);

                        view.setEnabled(true);
                        Objects.requireNonNull(getActivity()).finish();

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                view.startAnimation(scaleDownAnim);
            }

        });

        folderRecycler.hasFixedSize();
        // THREAD_POOL_EXECUTOR lets this scan run in parallel with other AsyncTasks instead of
        // waiting in the default serial queue.
        new BackgroundTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        return viewMd_FragmentVideoFolders;
    }

    @Override
    public void onPicClicked(Md_PictureHolder holder, int position, ArrayList<Md_PictureFacer> pics) {




    }


    /**
     * Opens Md_VideoDisplay for one folder; the extras "folderPath" and "folderName" carry the
     * values passed in, such as the trailing-slash path built by getVideoPaths.
     */
    @Override
    public void onPicClicked(String parentPath, String folderName) {

        Intent intent;
        intent = new Intent(requireActivity(), Md_VideoDisplay.class);
        intent.putExtra("folderPath", parentPath);
        intent.putExtra("folderName", folderName);

        startActivity(intent);

    }


    /**
     * Queries every external video, then groups rows by folder: the first video seen in a folder
     * creates its Md_ImageFolderModelClass, and later ones update that same entry. Any exception
     * in the loop is printed and the folders gathered so far are still returned, and the cursor is
     * closed in finally.
     */
    private ArrayList<Md_ImageFolderModelClass> getVideoPaths() {

        int indexpath = 0;
        ArrayList<Md_ImageFolderModelClass> videoFolders = new ArrayList<>();
        ArrayList<String> folderPaths = new ArrayList<>();
        Uri allVideoTagsUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.BUCKET_ID};

        Cursor cursor = folderRecycler.getContext()
                .getContentResolver()
                .query(allVideoTagsUri, projection, null, null, null);

        try {
            if (cursor != null) {
                cursor.moveToFirst();
            }
            do {
                Md_ImageFolderModelClass folder = new Md_ImageFolderModelClass();

                String name_video = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                String folder_video = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
                String datapath_video = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                // Rows with no bucket name, no file path, or a path not containing "bucket/" are
                // skipped; inside a do-while, continue jumps to moveToNext, so the loop goes on
                // with the next row.
                if (folder_video == null || datapath_video == null || !datapath_video.contains(folder_video + "/")) {
                    continue;
                }

                // Cuts the path at the last "bucket/" and re-appends it, giving the folder path
                // with a trailing slash. Example: "/storage/emulated/0/Movies/Trip/clip.mp4" with
                // bucket "Trip" gives "/storage/emulated/0/Movies/Trip/".
                String folderpaths_video = datapath_video.substring(0, datapath_video.lastIndexOf(folder_video + "/")) + folder_video + "/";

                // folderPaths keeps one entry per full folder path, so two buckets with the same
                // display name in different places stay separate entries.
                if (!folderPaths.contains(folderpaths_video)) {

                    folderPaths.add(folderpaths_video);
                    folder.setPath(folderpaths_video);
                    folder.setFolderName(folder_video);
                    folder.setFirstPic(datapath_video);
                    folder.addpics();


                    videoFolders.add(folder);

                } else {
                    // Linear search for the existing entry; setFirstPic is called again with each
                    // later video, so the last video in cursor order is the last value set for
                    // that folder.
                    for (int video_i = 0; video_i < videoFolders.size(); video_i++) {
                        if (videoFolders.get(video_i).getPath().equals(folderpaths_video)) {
                            videoFolders.get(video_i).setFirstPic(datapath_video);
                            videoFolders.get(video_i).addpics();
                        }
                    }
                }
            } while (cursor.moveToNext());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }


        // Logs each folder's name, path and getNumberOfPics value under the tag "picture folders";
        // the returned list is not changed here.
        for (int i = 0; i < videoFolders.size(); i++) {
            Log.d("picture folders", videoFolders.get(i).getFolderName() + " and path = " + videoFolders.get(i).getPath() + " " + videoFolders.get(i).getNumberOfPics());
        }

        return videoFolders;
    }

    public class BackgroundTask extends AsyncTask<Void, Void, Void> {


        @Override
        public Void doInBackground(Void... params) {
            // Runs off the main thread, so no views are touched here; only the shared field is
            // written.
            folds = getVideoPaths();
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            // If the fragment has detached during the scan, requireActivity below would throw, so
            // the result is dropped.
            if (getActivity() == null) {
                return;
            }


            // An empty result leaves the recycler without an adapter and shows noImageFoundLayout
            // instead.
            if (!folds.isEmpty()) {


                Md_ImageFolderAdapter itemListDataAdapter = new Md_ImageFolderAdapter(folds, requireActivity(), Md_FragmentVideoFolders.this, "Videos", scaleDownAnim);
                folderRecycler.setAdapter(itemListDataAdapter);


            } else {
                noImageFoundLayout.setVisibility(View.VISIBLE);

            }




        }
    }

}
