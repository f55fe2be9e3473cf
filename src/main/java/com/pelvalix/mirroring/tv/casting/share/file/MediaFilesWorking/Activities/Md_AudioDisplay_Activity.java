/*
 * Shows the audio files found under one folder as a single-column list and opens a player for the
 * tapped file. onCreate reads the folder name and path from the launching intent and queries the
 * MediaStore audio table for entries whose path contains that folder. It passes the reversed
 * result to Md_Picture_Adapter in its "Audios" mode. The adapter reports taps back through
 * Md_ItemClickListener, and onPicClicked forwards the chosen file's path to
 * Md_AudioPlayer_activity.
 */
package com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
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

import java.util.ArrayList;

public class Md_AudioDisplay_Activity extends AppCompatActivity implements Md_ItemClickListener {
    RecyclerView imageRecycler;
    ArrayList<Md_PictureFacer> allpictures;
    TextView folderName;
    ImageView back_btn;
    String foldePath;
    ProgressBar load;
    Md_SharedPreferencesLanguages sharedPreferencesUtills = new Md_SharedPreferencesLanguages(this);


    /**
     * Builds the list in cursor order and then reverses it. On a null or empty cursor the first
     * read throws, the exception is caught, and an empty list is returned.
     */
    public ArrayList<Md_PictureFacer> getAllAudiosByFolder(String folderPath) {
        ArrayList<Md_PictureFacer> audios = new ArrayList<>();

        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {"_data", "_display_name", "_size"};
        // The LIKE pattern wraps folderPath in % on both sides, so any path that contains it
        // matches; for /Music, both /sdcard/Music/a.mp3 and /sdcard/Music/Old/b.mp3 are returned.
        // The sort order is null, so the provider's default order applies before the reversal.
        Cursor cursor = getContentResolver().query(uri, projection, "_data like ? ", new String[]{"%" + folderPath + "%"}, null);
        try {
            cursor.moveToFirst();
            do {
                Md_PictureFacer ourCustomMediaModel = new Md_PictureFacer();
                String name = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                String size = cursor.getString(cursor.getColumnIndexOrThrow("_size"));
                ourCustomMediaModel.setPicturName(name);
                ourCustomMediaModel.setPicturePath(path);
                ourCustomMediaModel.setPictureSize(size);
                audios.add(ourCustomMediaModel);
            } while (cursor.moveToNext());
            cursor.close();

            // Reverse the order of the collected entries
            ArrayList<Md_PictureFacer> reversed = new ArrayList<>();
            // Walks from the last index down to 0, so entries A, B, C come out as C, B, A.
            for (int i = audios.size() - 1; i > -1; i--) {
                reversed.add(audios.get(i));
            }
            audios = reversed;
        } catch (Exception e) {
            e.printStackTrace();
            if (cursor != null) {
                cursor.close();
            }
        }
        return audios;
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The saved language is applied before setContentView, so the layout is inflated after the
        // locale change.
        sharedPreferencesUtills.setLocale(sharedPreferencesUtills.getSelectedLangCode());
        Md_FirebaseEvents.postEvents(this, "onCreate_AudioDisplayActivity");
        setContentView(R.layout.md_activity_audio_display);
        folderName = findViewById(R.id.foldername);
        back_btn = findViewById(R.id.back_btn);
        // Both the displayed name and the query path come from extras set by the launching screen.
        folderName.setText(getIntent().getStringExtra("folderName"));
        foldePath = getIntent().getStringExtra("folderPath");
        allpictures = new ArrayList<>();
        imageRecycler = findViewById(R.id.recycler);
        imageRecycler.addItemDecoration(new Md_MarginDecoration(this));

        // A span count of 1 gives a single-column list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        imageRecycler.setLayoutManager(gridLayoutManager);
        imageRecycler.hasFixedSize();
        load = findViewById(R.id.loader);

        // allpictures was just assigned a new empty list, so this branch runs on every onCreate,
        // including after a configuration change.
        if (allpictures.isEmpty()) {
            load.setVisibility(View.VISIBLE);
            allpictures = getAllAudiosByFolder(foldePath);
            // The activity itself is passed as the click listener, so taps on items come back to
            // onPicClicked below.
            Md_Picture_Adapter picsAdapter = new Md_Picture_Adapter(allpictures, this, this, "Audios");
            imageRecycler.setAdapter(picsAdapter);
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

    @Override
    public void onPicClicked(Md_PictureHolder holder, int position, ArrayList<Md_PictureFacer> pictureFacerArrayList) {
        Intent intent = new Intent(this, Md_AudioPlayer_activity.class);
        intent.putExtra("imgPath", "" + pictureFacerArrayList.get(position).getPicturePath());
        startActivity(intent);
    }


}
