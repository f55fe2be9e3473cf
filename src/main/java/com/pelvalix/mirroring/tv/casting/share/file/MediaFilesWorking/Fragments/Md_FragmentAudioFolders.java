/*
 * Lists the device's audio files grouped by the folder that holds them, with one RecyclerView row
 * per folder. onCreateView inflates and caches the layout once, wires the two buttons, then picks
 * a MediaStore scan by API level. From API 28 the bucket columns give the folder name; below that
 * the album name is used, with the file's own directory as a fallback. Both scans build
 * Md_ImageFolderModelClass entries keyed by folder path and pass the list to
 * Md_ImageFolderAdapter, or show the not-found layout when it is empty. Tapping a folder opens
 * Md_AudioDisplay_Activity with that folder's path and name.
 */
package com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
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

import com.pelvalix.mirroring.tv.casting.share.file.FirebaseEvents.Md_FirebaseEvents;
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Activities.Md_AudioDisplay_Activity;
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

/**
 * The fragment is its own Md_ItemClickListener and is passed to the adapter, so folder taps come
 * back to onPicClicked here.
 */
public class Md_FragmentAudioFolders extends Fragment implements Md_ItemClickListener {
    
    RecyclerView folderRecycler;
    ConstraintLayout noImageFoundLayout;
    Button btnGoToHome;
    Button btnStartMirroring;
    /**
     * Holds the inflated root so that onCreateView inflates, wires and scans only on its first
     * call; later calls return this same view with its listeners and adapter.
     */
    View viewMd_FragmentAudioFolders = null;
    /**
     * Reassigned on every button tap. The adapter receives the instance loaded in onCreateView,
     * because it is built in that same call before any tap can happen.
     */
    Animation click_animtaion;

    public Md_FragmentAudioFolders() {

    }

    /**
     * Result of the scan chosen in onCreateView, one entry per distinct folder path.
     */
    ArrayList<Md_ImageFolderModelClass> folds;

    /**
     * Runs on the calling thread, which is the main thread when called from onCreateView. It
     * returns one entry per distinct folder path, in order of first appearance. Any exception
     * while building the query, including requireActivity on a detached fragment, returns an empty
     * list.
     */
    private ArrayList<Md_ImageFolderModelClass> getAudioPathsAboveOreo() {
        ArrayList<Md_ImageFolderModelClass> audios = new ArrayList<>();
        ArrayList<String> folderPaths;
        Cursor cursor;
        try {
            folderPaths = new ArrayList<>();
            Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            String[] projection = {MediaStore.Audio.Media.DATA,
                    MediaStore.Audio.Media.DISPLAY_NAME,
                    MediaStore.Audio.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Audio.Media.BUCKET_ID};

            // A null selection, null arguments and a null sort order ask for every external audio
            // row in the provider's default order.
            cursor = requireActivity().getContentResolver().query(uri, projection, null, null, null);
        } catch (Exception e) {
            return audios;
        }

        // group the audio files by the folder they are stored in
        try {
            // On an empty cursor moveToFirst fails, the first getString throws, and the generic
            // catch below leaves the list empty.
            if (cursor != null) {
                cursor.moveToFirst();
            }
            // Iterate each file/row/cursor from the folders present at external storage
            do {
                Md_ImageFolderModelClass folder = new Md_ImageFolderModelClass();
                // With a null cursor this throws NullPointerException, which the first catch
                // swallows, so a null query result yields an empty list.
                Objects.requireNonNull(cursor);

                //bucket folder name
                String mAlbumName = cursor.getString(cursor
                        .getColumnIndexOrThrow(MediaStore.Audio.Media.BUCKET_DISPLAY_NAME));

                String mPath = cursor.getString(cursor
                        .getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));

                // Get the current file's parent
                int albumIndex = mPath.lastIndexOf(mAlbumName + "/");
                // Rows whose path lacks the bucket name followed by a slash are skipped. A
                // continue inside a do-while still runs the moveToNext condition, so the loop goes
                // on to the next row.
                if (albumIndex < 0) {
                    continue;
                }
                String parentPathFol = mPath.substring(0, albumIndex);

                // Combine the current file's parent with current directory name
                String currentPathFol = parentPathFol + mAlbumName + "/";

                // Example: DATA "/storage/emulated/0/Music/Podcasts/ep1.mp3" with bucket
                // "Podcasts" gives the parent "/storage/emulated/0/Music/" and the key
                // "/storage/emulated/0/Music/Podcasts/". folderPaths holds exactly the keys already in
                // audios.
                if (!folderPaths.contains(currentPathFol)) {

                    folderPaths.add(currentPathFol);
                    folder.setPath(currentPathFol);
                    folder.setFolderName(mAlbumName);
                    folder.setFirstPic(mPath);
                    folder.addpics();
                    audios.add(folder);


                } else {
                    // Linear search for the entry with this key; folderPaths gets a key only when
                    // an entry with that path is added, so exactly one entry matches.
                    for (int i = 0; i < audios.size(); i++) {
                        if (audios.get(i).getPath().equals(currentPathFol)) {
                            // Overwritten on every matching row, so after the scan it holds the
                            // path of the folder's last row in cursor order.
                            audios.get(i).setFirstPic(mPath);
                            audios.get(i).addpics();

                        }
                    }
                }

            }
            while (cursor.moveToNext());
        } catch (NullPointerException ex) {

        } catch (Exception e) {
            // Any other exception ends the scan but keeps the folders collected so far.
            e.printStackTrace();
        } finally {
            // Reached on every exit from the loop, so the cursor is closed even when a row throws.
            if (cursor != null) {
                cursor.close();
            }
        }


        return audios;
    }

    /**
     * Album-based variant for API 27 and below, which queries ALBUM instead of the bucket columns.
     * Unlike the newer scan it never skips a row: when the album name is missing from the path, it
     * uses the file's directory. The query is not inside the try, so a failure there propagates to
     * onCreateView.
     */
    private ArrayList<Md_ImageFolderModelClass> getAudioPathsBelowOreo() {
        ArrayList<Md_ImageFolderModelClass> audios = new ArrayList<>();
        ArrayList<String> folderPaths = new ArrayList<>();

        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {
                MediaStore.Audio.AudioColumns.DATA,
                MediaStore.Audio.AudioColumns.DISPLAY_NAME,
                MediaStore.Audio.AudioColumns.ALBUM,
                MediaStore.Audio.AudioColumns.ALBUM_ID
        };
        Cursor cursor = requireActivity().getContentResolver()
                .query(uri, projection, null, null, null);
        try {
            if (cursor != null) {
                cursor.moveToFirst();
            }

            do {
                Md_ImageFolderModelClass folder = new Md_ImageFolderModelClass();
                String mDisplayName = cursor.getString(cursor
                        .getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));

                // album name, used as the folder name
                String mAlbumName = cursor.getString(cursor
                        .getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM));

                String mPath = cursor.getString(cursor
                        .getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));

                // Get the current file's parent; if the album name is not in the path, the
                // file's directory name is used instead
                int albumIdx = mPath.lastIndexOf(mAlbumName + "/");
                // Example: "/storage/emulated/0/Download/song.mp3" with album "Hits" has no
                // "Hits/". dirPath becomes "/storage/emulated/0/Download", the name becomes
                // "Download", and albumIdx is 28 - 8 = 20, giving the key
                // "/storage/emulated/0/Download/".
                if (albumIdx < 0) {
                    // A path with no slash makes lastIndexOf return -1 and substring throw, which
                    // ends the whole scan through the catch below.
                    String dirPath = mPath.substring(0, mPath.lastIndexOf('/'));
                    mAlbumName = dirPath.substring(dirPath.lastIndexOf('/') + 1);
                    albumIdx = dirPath.length() - mAlbumName.length();
                }
                String parentPathFol = mPath.substring(0, albumIdx);

                // Combine the current file's parent with current directory name
                String currentPathFol = parentPathFol + mAlbumName + "/";

                if (!folderPaths.contains(currentPathFol)) {

                    folderPaths.add(currentPathFol);
                    folder.setPath(currentPathFol);
                    folder.setFolderName(mAlbumName);
                    folder.setFirstPic(mPath);
                    folder.addpics();
                    audios.add(folder);


                } else {
                    for (int i = 0; i < audios.size(); i++) {
                        if (audios.get(i).getPath().equals(currentPathFol)) {
                            audios.get(i).setFirstPic(mPath);
                            audios.get(i).addpics();

                        }
                    }
                }

            }
            while (cursor.moveToNext());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // Debug log of each folder's name, key path and getNumberOfPics value.
        for (int i = 0; i < audios.size(); i++) {
            Log.d("picture folders", audios.get(i).getFolderName() +
                    " and path = " +
                    audios.get(i).getPath() +
                    " " +
                    audios.get(i).getNumberOfPics());
        }


        return audios;
    }

    @Override
    public void onPicClicked(String path, String folderName) {
        // path is the folder key, which ends in a slash, and folderName is its display name; both
        // travel as string extras.
        Intent intent = new Intent(requireActivity(), Md_AudioDisplay_Activity.class);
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
        if (viewMd_FragmentAudioFolders == null) {
            // First call only: inflate, look up the views and add the margin decoration a single
            // time, so decorations never pile up on the recycler.
            viewMd_FragmentAudioFolders = inflater.inflate(R.layout.md_fragment_audio_folders, container, false);
            folderRecycler = viewMd_FragmentAudioFolders.findViewById(R.id.audiofolderRecycler);
            noImageFoundLayout = viewMd_FragmentAudioFolders.findViewById(R.id.noImageFoundLayout);
            btnGoToHome = viewMd_FragmentAudioFolders.findViewById(R.id.btnGoToHome);
            btnStartMirroring = viewMd_FragmentAudioFolders.findViewById(R.id.btnStartMirroring);
            folderRecycler.addItemDecoration(new Md_MarginDecoration(requireActivity()));
        } else {
            // Later calls return the cached view without rescanning or adding listeners again.
            return viewMd_FragmentAudioFolders;
        }
        click_animtaion = AnimationUtils.loadAnimation(getContext(), R.anim.scale_down);
        btnGoToHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button stays disabled until the animation ends, so repeated taps cannot
                // restart it or queue a second navigation.
                v.setEnabled(false);
                // Each tap loads its own copy, so each button keeps the listener that fires
                // when its animation ends.
                click_animtaion = AnimationUtils.loadAnimation(v.getContext(), R.anim.scale_down);
                click_animtaion.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        v.setEnabled(true);
                        // Goes back to the previous screen first, then logs the tap.
                        Objects.requireNonNull(getActivity()).onBackPressed();
                        Md_FirebaseEvents.postEvents(requireActivity(), "button_GoToHome_AudioFilderActivity");
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                v.startAnimation(click_animtaion);

            }
        });
        btnStartMirroring.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setEnabled(false);
                click_animtaion = AnimationUtils.loadAnimation(v.getContext(), R.anim.scale_down);
                click_animtaion.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        v.setEnabled(true);
                        Md_FirebaseEvents.postEvents(requireActivity(), "button_StartMirroring_AudioFilderActivity");
                        Intent intent = new Intent(requireActivity(), Md_ScreenMirroringActivity.class);
                        startActivity(intent);
                        // Finishing the host activity after starting the mirroring screen removes
                        // the host from the back stack.
                        Objects.requireNonNull(getActivity()).finish();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                v.startAnimation(click_animtaion);

            }
        });


        LinearLayoutManager layoutManager =
                new LinearLayoutManager(requireActivity());

        // setting layout manager on recycler view
        folderRecycler.setLayoutManager(layoutManager);

        folderRecycler.hasFixedSize();


        // O_MR1 is API 27, so API 28 and above use the bucket-column scan.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
            folds = getAudioPathsAboveOreo();
        } else {
            folds = getAudioPathsBelowOreo();
        }


        // An empty list shows the not-found layout and leaves the recycler with no adapter.
        if (!folds.isEmpty() && folds != null) {
            // The "Audios" label and this fragment as click listener go to the shared folder
            // adapter, along with the animation loaded at the top of this method.
            Md_ImageFolderAdapter adapter = new Md_ImageFolderAdapter(folds, requireActivity(), Md_FragmentAudioFolders.this, "Audios", click_animtaion);

            // Sets the adapter for the recyclerview
            folderRecycler.setAdapter(adapter);

        } else {
            noImageFoundLayout.setVisibility(View.VISIBLE);
        }
        return viewMd_FragmentAudioFolders;
    }


}
