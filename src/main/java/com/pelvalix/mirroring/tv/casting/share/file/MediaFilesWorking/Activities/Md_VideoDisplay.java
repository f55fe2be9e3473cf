/*
 * Lists the videos of the folder named by the "folderPath" extra. onCreate applies the saved
 * language, builds a three-column grid, runs a MediaStore query on the calling thread through
 * getAllVideosByFolder, and passes the result to Md_Picture_Adapter with this activity as the
 * click listener. The adapter's holder callback copies every path into the shared
 * Constant.videoUrls before starting the player, so the player gets the same order as the grid.
 */
package com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.mirroring.tv.casting.share.file.ChangeLanguages.Md_SharedPreferencesLanguages;
import com.pelvalix.mirroring.tv.casting.share.file.FirebaseEvents.Md_FirebaseEvents;
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Adapters.Md_MarginDecoration;
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Adapters.Md_PictureFacer;
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Adapters.Md_PictureHolder;
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Adapters.Md_Picture_Adapter;
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Md_ItemClickListener;
import com.pelvalix.mirroring.tv.casting.share.file.R;
import com.pelvalix.mirroring.tv.casting.share.file.activities.Constant;

import java.util.ArrayList;

/**
 * Shows the videos of one folder in a three-column grid. Tapping one sets Constant.videoUrls and
 * opens Md_VideoPlayerActivity at that position.
 */
public class Md_VideoDisplay extends AppCompatActivity implements Md_ItemClickListener {

    ImageView back_btn;
    String foldePath;
    ProgressBar load;
    RecyclerView imageRecycler;
    TextView folderName;
    ArrayList<Md_PictureFacer> allpictures;
    Md_SharedPreferencesLanguages sharedPreferencesUtills = new Md_SharedPreferencesLanguages(this);


    /**
     * Matches the file path with SQL LIKE on folderName anywhere in it, so videos in subfolders,
     * or in other folders whose path contains the same text, are included too. Rows come back in
     * reverse of the cursor order, e.g. a, b, c becomes c, b, a; no sort order is passed, so the
     * cursor order is whatever the provider returns.
     */
    public ArrayList<Md_PictureFacer> getAllVideosByFolder(String folderName) {

        ArrayList<Md_PictureFacer> videosOfFolder = new ArrayList<>();
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_display_name", "_size"}, "_data like ? ", new String[]{"%" + folderName + "%"}, null);
        try {
            // With no matching rows moveToFirst fails and the first getString throws; the catch
            // then returns the still-empty list, as it also does when the query returns null.
            cursor.moveToFirst();
            do {
                Md_PictureFacer picture = new Md_PictureFacer();
                picture.setPicturName(cursor.getString(cursor.getColumnIndexOrThrow("_display_name")));
                picture.setPicturePath(cursor.getString(cursor.getColumnIndexOrThrow("_data")));
                picture.setPictureSize(cursor.getString(cursor.getColumnIndexOrThrow("_size")));
                videosOfFolder.add(picture);

            } while (cursor.moveToNext());
            cursor.close();

            ArrayList<Md_PictureFacer> reversed = new ArrayList<>();
            // Counts down from the last index to 0, so the copy holds the rows in reverse.
            for (int i = videosOfFolder.size() - 1; i > -1; i--) {
                reversed.add(videosOfFolder.get(i));
            }
            videosOfFolder = reversed;

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes the cursor when an exception skipped the close inside the try.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return videosOfFolder;
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is set before setContentView so the inflated layout uses strings in the
        // chosen language.
        sharedPreferencesUtills.setLocale(sharedPreferencesUtills.getSelectedLangCode());
        setContentView(R.layout.md_activity_video_display);
        Md_FirebaseEvents.postEvents(this, "onCreate_VideoDisplayActivity");


        back_btn = findViewById(R.id.back_btn);
        folderName = findViewById(R.id.foldername);
        folderName.setText(getIntent().getStringExtra("folderName"));
        foldePath = getIntent().getStringExtra("folderPath");

        allpictures = new ArrayList<>();
        imageRecycler = findViewById(R.id.recycler);

        imageRecycler.addItemDecoration(new Md_MarginDecoration(this));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        imageRecycler.setLayoutManager(gridLayoutManager);
        imageRecycler.hasFixedSize();
        load = findViewById(R.id.loader);
        if (this.allpictures.isEmpty()) {
            // The query runs synchronously, so the loader is shown and hidden again within this
            // one call.
            load.setVisibility(View.VISIBLE);
            // The assignment inside the argument stores the query result in allpictures and passes
            // that same list to the adapter, together with the mode string "Videos".
            Md_Picture_Adapter picture_adapter = new Md_Picture_Adapter(this.allpictures = getAllVideosByFolder(foldePath), this, this, "Videos");
            imageRecycler.setAdapter(picture_adapter);
            load.setVisibility(View.GONE);
        }

        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onPicClicked(String folderPath, String folderName) {

    }

    /**
     * Each tap hands the player a new list of this folder's URLs, in the order of allPictures, so
     * "videoPos" indexes into it; the list another screen handed over is left as it was.
     */
    @Override
    public void onPicClicked(Md_PictureHolder holder, int position, ArrayList<Md_PictureFacer> allPictures) {
        Constant.videoUrls = new ArrayList<>();
        for (Md_PictureFacer picture : allPictures) {
            Constant.videoUrls.add(picture.getPicturePath().toString());
        }

        Intent videoIntent = new Intent(this, Md_VideoPlayerActivity.class);
        videoIntent.putExtra("videoPos", position);
        startActivity(videoIntent);
    }
}
