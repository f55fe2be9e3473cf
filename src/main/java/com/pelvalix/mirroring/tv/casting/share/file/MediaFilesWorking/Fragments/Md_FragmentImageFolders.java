/*
 * Lists the device's images grouped by the folder that holds them, with one RecyclerView row per
 * folder. onAttach stores the Context, and onCreateView inflates and caches the layout once, wires
 * the two buttons and starts BackgroundTask on the AsyncTask thread pool. The task runs the
 * MediaStore scan off the main thread and fills folds with one Md_ImageFolderModelClass per folder
 * path. onPostExecute then, on the main thread, installs Md_ImageFolderAdapter or shows the
 * not-found layout. Tapping a folder opens Md_ImageDisplay_Activity with that folder's path and
 * name.
 */
package com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Fragments;

import android.annotation.SuppressLint;
import android.content.Context;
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

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.mirroring.tv.casting.share.file.FirebaseEvents.Md_FirebaseEvents;
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Activities.Md_ImageDisplay_Activity;
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Adapters.Md_ImageFolderAdapter;
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Adapters.Md_ImageFolderModelClass;
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Adapters.Md_MarginDecoration;
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Adapters.Md_PictureFacer;
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Adapters.Md_PictureHolder;
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Md_ItemClickListener;
import com.pelvalix.mirroring.tv.casting.share.file.R;
import com.pelvalix.mirroring.tv.casting.share.file.activities.Md_ScreenMirroringActivity;

import java.util.ArrayList;
import java.util.Objects;

public class Md_FragmentImageFolders extends Fragment implements Md_ItemClickListener {
    /**
     * Reassigned on every tap, so the adapter receives whichever instance this field holds when
     * onPostExecute runs.
     */
    Animation animation;
    RecyclerView folderRecycler;
    View viewMd_FragmentImageFolders = null;
    ConstraintLayout noImageFoundLayout;
    Button btnGoToHome, btnStartMirroring;
    /**
     * Set in onAttach; getImagesPaths takes the ContentResolver from it on the worker thread.
     */
    Context _ctx;

    public Md_FragmentImageFolders() {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        _ctx = context;
    }

    /**
     * Written in doInBackground and read in onPostExecute; AsyncTask makes the background write
     * visible on the main thread.
     */
    ArrayList<Md_ImageFolderModelClass> folds;

    /**
     * Runs on an AsyncTask worker thread. It returns one entry per distinct bucket folder path, in
     * order of first appearance. A null or empty cursor throws on the first read and yields an
     * empty list, and any later exception keeps what was collected so far.
     */
    private ArrayList<Md_ImageFolderModelClass> getImagesPaths() {
        ArrayList<Md_ImageFolderModelClass> picFolders = new ArrayList<>();
        ArrayList<String> folderPaths = new ArrayList<>();

        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.BUCKET_ID
        };
        // Uses the context saved in onAttach, which stays set if the fragment has already
        // detached.
        Cursor cursor = _ctx.getContentResolver().query(uri, projection, null, null, null);

        // group the images by folder and at the end print the folder names
        // with the number of images in each folder
        try {
            if (cursor != null) {
                cursor.moveToFirst();
            }
            // Iterate each file/row/cursor from the folders present at external storage
            do {
                Md_ImageFolderModelClass folder = new Md_ImageFolderModelClass();
                String mDisplayName = cursor.getString(cursor
                        .getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));

                //bucket folder name
                String mAlbumName = cursor.getString(cursor
                        .getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));

                String mPath = cursor.getString(cursor
                        .getColumnIndexOrThrow(MediaStore.Images.Media.DATA));

                // Get the current file's parent
                int albumIndex = mPath.lastIndexOf(mAlbumName + "/");
                // Rows whose path lacks the bucket name followed by a slash are skipped. The
                // do-while condition still advances the cursor.
                if (albumIndex < 0) {
                    continue;
                }
                String parentPathFol = mPath.substring(0, albumIndex);

                // Combine the current file's parent with current directory name
                String currentPathFol = parentPathFol + mAlbumName + "/";

                // Example: "/storage/emulated/0/DCIM/Camera/a.jpg" with bucket "Camera" gives the
                // key "/storage/emulated/0/DCIM/Camera/". folderPaths mirrors the paths already in
                // picFolders.
                if (!folderPaths.contains(currentPathFol)) {

                    folderPaths.add(currentPathFol);
                    folder.setPath(currentPathFol);
                    folder.setFolderName(mAlbumName);
                    folder.setFirstPic(mPath);
                    folder.addpics();
                    picFolders.add(folder);


                } else {
                    // folderPaths gets a key only when an entry with that path is added, so this
                    // loop finds exactly one entry.
                    for (int i = 0; i < picFolders.size(); i++) {
                        if (picFolders.get(i).getPath().equals(currentPathFol)) {
                            // Overwritten on every matching row, so the folder ends up holding its
                            // last row in cursor order.
                            picFolders.get(i).setFirstPic(mPath);
                            picFolders.get(i).addpics();

                        }
                    }
                }

            }
            while (cursor.moveToNext());
        } catch (Exception e) {
            // Any exception ends the scan but keeps the folders already built.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Debug log of each folder's name, key path and getNumberOfPics value.
        for (int i = 0; i < picFolders.size(); i++) {
            Log.d("picture folders", picFolders.get(i).getFolderName() +
                    " and path = " +
                    picFolders.get(i).getPath() +
                    " " +
                    picFolders.get(i).getNumberOfPics());
        }
        return picFolders;
    }

    @Override
    public void onPicClicked(String path, String folderName) {
        // The folder key path, which ends in a slash, and the folder name travel as string extras.
        Intent intent = new Intent(requireActivity(), Md_ImageDisplay_Activity.class);
        intent.putExtra("folderPath", path);
        intent.putExtra("folderName", folderName);

        startActivity(intent);
    }

    @Override
    public void onPicClicked(Md_PictureHolder holder, int position, ArrayList<Md_PictureFacer> pictures) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public View onCreateView(LayoutInflater
                                     inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Defines the xml file for the fragment
        if (viewMd_FragmentImageFolders == null) {
            // First call only: inflate, find the views and add the margin decoration a single
            // time, so decorations never pile up on the recycler.
            viewMd_FragmentImageFolders = inflater.inflate(R.layout.md_fragment_image_folder, container, false);
            folderRecycler = viewMd_FragmentImageFolders.findViewById(R.id.imagefolderRecycler);
            noImageFoundLayout = viewMd_FragmentImageFolders.findViewById(R.id.noImageFoundLayout);
            btnGoToHome = viewMd_FragmentImageFolders.findViewById(R.id.btnGoToHome);
            btnStartMirroring = viewMd_FragmentImageFolders.findViewById(R.id.btnStartMirroring);
            folderRecycler.addItemDecoration(new Md_MarginDecoration(requireActivity()));
        } else {
            // Later calls return the cached view without starting another scan or adding listeners
            // again.
            return viewMd_FragmentImageFolders;
        }

        // Each tap loads its own copy, so each button keeps the listener that fires when its
        // animation ends.
        animation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_down);
        btnGoToHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animation = AnimationUtils.loadAnimation(v.getContext(), R.anim.scale_down);
                // Both flags stay off for the length of the animation and come back on in
                // onAnimationEnd, so a second tap cannot start another navigation meanwhile.
                v.setClickable(false);
                v.setEnabled(false);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Logs the tap before going back, while the fragment is still attached for
                        // requireActivity.
                        Md_FirebaseEvents.postEvents(requireActivity(), "button_GoToHome_ImageFolderActivity");
                        v.setEnabled(true);
                        v.setClickable(true);
                        Objects.requireNonNull(getActivity()).onBackPressed();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                v.startAnimation(animation);
            }
        });

        btnStartMirroring.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animation = AnimationUtils.loadAnimation(v.getContext(), R.anim.scale_down);
                v.setClickable(false);
                v.setEnabled(false);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        Md_FirebaseEvents.postEvents(requireActivity(), "button_StartMirroring_ImageFolderActivity");
                        Intent intent = new Intent(requireActivity(), Md_ScreenMirroringActivity.class);
                        // The mirroring screen is started before the host activity finishes, so
                        // the host is removed from the back stack.
                        startActivity(intent);
                        v.setClickable(true);
                        v.setEnabled(true);
                        Objects.requireNonNull(getActivity()).finish();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                v.startAnimation(animation);
            }
        });


        LinearLayoutManager layoutManager =
                new LinearLayoutManager(requireActivity());
        // setting layout manager on recycler view
        folderRecycler.setLayoutManager(layoutManager);
        folderRecycler.hasFixedSize();

        // load the image folders on a background thread and
        // show them in the recyclerView when done
        new BackgroundTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        // Returns at once; the folder list or the not-found layout appears only when
        // BackgroundTask completes.
        return viewMd_FragmentImageFolders;
    }

    /**
     * A non-static inner task, so it reads and writes folds, folderRecycler and the fragment's
     * other fields directly.
     */
    public class BackgroundTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(final Void... params) {
            folds = getImagesPaths();
            return null;
        }

        @Override
        public void onPostExecute(final Void result) {
            // Runs on the main thread after doInBackground has returned.
            if (!folds.isEmpty()) {
                try {
                    // requireActivity throws IllegalStateException if the fragment has detached
                    // during the scan; the empty catch drops that, and nothing is shown.
                    Md_ImageFolderAdapter adapter = new Md_ImageFolderAdapter(folds, requireActivity(), Md_FragmentImageFolders.this, "Images", animation);
                    // Sets the adapter for the recyclerview
                    folderRecycler.setAdapter(adapter);
                } catch (Exception ignored) {

                }
            } else {
                // No image folders were found, so the not-found layout is shown and the recycler
                // stays without an adapter.
                noImageFoundLayout.setVisibility(View.VISIBLE);
            }
        }
    }

}
