/*
 * Finds every MediaStore image whose path contains the folder path passed in the intent, shows
 * them in a grid, and opens one image when it is tapped. onCreate first applies the saved
 * language. It then reads the folderName and folderPath extras, runs getAllImagesByFolder right
 * away and hands the resulting list to the adapter. The activity is also the item click listener,
 * and its picture overload builds the viewer intent from the tapped entry.
 */
package com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Activities;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pelvalix.mirroring.tv.casting.share.file.ChangeLanguages.Md_SharedPreferencesLanguages;
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Adapters.Md_MarginDecoration;
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Adapters.Md_PictureFacer;
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Adapters.Md_PictureHolder;
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Adapters.Md_Picture_Adapter;
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Md_ItemClickListener;
import com.pelvalix.mirroring.tv.casting.share.file.databinding.MdActivityImageDisplayBinding;

import java.util.ArrayList;

/**
 * Shows the images of one folder in a three-column grid. Tapping one opens
 * Md_ImageMediaViewActivity for that image.
 */
public class Md_ImageDisplay_Activity extends AppCompatActivity implements Md_ItemClickListener {

    MdActivityImageDisplayBinding binding;
    /**
     * Set from the folderPath extra in onCreate and used only as the query filter.
     */
    String foldePath;
    ArrayList<Md_PictureFacer> allpictures;
    /**
     * Built when the fields are initialised, with this activity as its context; the locale is
     * applied later, in onCreate.
     */
    Md_SharedPreferencesLanguages sharedPreferencesUtills = new Md_SharedPreferencesLanguages(this);

    /**
     * Returns the images whose path contains the given folder path, in reverse query order.
     */
    public ArrayList<Md_PictureFacer> getAllImagesByFolder(String path) {
        ArrayList<Md_PictureFacer> images = new ArrayList<>();
        // The filter is a substring LIKE, so a path of /DCIM/Camera also matches
        // /DCIM/Camera2/a.jpg. No sort order is passed, so rows arrive in the provider's default
        // order.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_display_name", "_size"}, "_data like ? ", new String[]{"%" + path + "%"}, null);
        // A null cursor gives an empty list instead of an exception.
        if (cursor == null) {
            return images;
        }
        try {
            while (cursor.moveToNext()) {
                Md_PictureFacer picture = new Md_PictureFacer();
                picture.setPicturName(cursor.getString(cursor.getColumnIndexOrThrow("_display_name")));
                picture.setPicturePath(cursor.getString(cursor.getColumnIndexOrThrow("_data")));
                picture.setPictureSize(cursor.getString(cursor.getColumnIndexOrThrow("_size")));
                images.add(picture);
            }

            ArrayList<Md_PictureFacer> reversed = new ArrayList<>();
            // Walks from the last index down to 0, so rows A, B, C become C, B, A; an empty result
            // stays empty.
            for (int i = images.size() - 1; i > -1; i--) {
                reversed.add(images.get(i));
            }
            // images is replaced only after the full copy, so if reading a row throws, the rows
            // read so far come back in query order.
            images = reversed;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on success and on failure alike.
            cursor.close();
        }
        return images;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before inflate so the layout's strings use the saved language.
        sharedPreferencesUtills.setLocale(sharedPreferencesUtills.getSelectedLangCode());
        binding = MdActivityImageDisplayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.foldername.setText(getIntent().getStringExtra("folderName"));
        foldePath = getIntent().getStringExtra("folderPath");

        binding.recycler.addItemDecoration(new Md_MarginDecoration(this));
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recycler.hasFixedSize();

        binding.loader.setVisibility(View.VISIBLE);
        // The query runs here on the main thread, between showing and hiding the loader.
        allpictures = getAllImagesByFolder(foldePath);
        binding.recycler.setAdapter(new Md_Picture_Adapter(allpictures, this, this, "Images"));
        binding.loader.setVisibility(View.GONE);

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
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
        Intent intent = new Intent(this, Md_ImageMediaViewActivity.class);
        // position indexes the list passed to this callback and must be in range; the path goes in
        // as imgPath, with isVideo set to false.
        intent.putExtra("imgPath", pictureFacerArrayList.get(position).getPicturePath());
        intent.putExtra("isVideo", false);
        startActivity(intent);
    }
}
