/*
 * Shows the selectable language list in a RecyclerView and reports the user's choice. The
 * highlighted row starts at the position saved in Md_SharedPreferencesLanguages. A tap moves the
 * highlight, hands the previously saved language code, the tapped row's code and its position to
 * Md_OnLanguageClosed, and then rebinds every row. The adapter itself writes nothing back to
 * preferences, so a new adapter rereads whatever position has been stored.
 */
package com.pelvalix.mirroring.tv.casting.share.file.ChangeLanguages;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.mirroring.tv.casting.share.file.AppResources;

import java.util.ArrayList;
import java.util.List;

public class Md_LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Activity activity;
    List<Md_LanguageModel> langModelList;
    Md_SharedPreferencesLanguages sharedPreferencesUtills;
    /**
     * Row index drawn as selected. It starts from the stored position, which is 0 when none was
     * saved, so the first row is highlighted by default.
     */
    int selectedPos;
    Md_OnLanguageClosed onLanguageClosed;

    public Md_LanguageAdapter(List<Md_LanguageModel> list, Activity activity, Md_OnLanguageClosed onLanguageClosed) {
        this.langModelList = list;
        this.activity = activity;
        this.sharedPreferencesUtills = new Md_SharedPreferencesLanguages(this.activity);
        this.selectedPos = this.sharedPreferencesUtills.getSelectedLangPos();
        this.onLanguageClosed = onLanguageClosed;

    }

    @Override
    public int getItemCount() {
        // A null list is replaced by an empty one, so the list shows no rows instead of throwing.
        if (this.langModelList == null) {
            this.langModelList = new ArrayList<>();
        }
        return this.langModelList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        LangHolder langHolder = (LangHolder) viewHolder;
        langHolder.langName.setText(this.langModelList.get(position).getLangName());
        // Only the row matching selectedPos gets the selected colour and icon. Every other row is
        // reset explicitly, because recycled views keep their old look.
        if (position == this.selectedPos) {
            langHolder.selectImage.setVisibility(View.VISIBLE);
            langHolder.langName.setTextColor(this.activity.getResources().getColor(com.pelvalix.mirroring.tv.casting.share.file.AppResources.color.lightblue));
            langHolder.langIcon.setImageResource(com.pelvalix.mirroring.tv.casting.share.file.AppResources.drawable.md_language_selected);
        } else {
            langHolder.selectImage.setVisibility(View.GONE);
            langHolder.langName.setTextColor(this.activity.getResources().getColor(AppResources.color.white));
            langHolder.langIcon.setImageResource(com.pelvalix.mirroring.tv.casting.share.file.AppResources.drawable.md_language_unselected);
        }

    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new LangHolder(LayoutInflater.from(viewGroup.getContext()).inflate(com.pelvalix.mirroring.tv.casting.share.file.AppResources.layout.md_language_item, viewGroup, false));
    }

    public class LangHolder extends RecyclerView.ViewHolder {
        TextView langName;
        ImageView langIcon;
        ImageView selectImage;
        RelativeLayout main_lang_item_layout;


        public LangHolder(@NonNull View view) {
            super(view);
            this.langName = view.findViewById(AppResources.id.tvLanguageName);
            this.langIcon = view.findViewById(AppResources.id.languageIcon);
            this.selectImage = view.findViewById(com.pelvalix.mirroring.tv.casting.share.file.AppResources.id.imgSelection);
            this.main_lang_item_layout = view.findViewById(com.pelvalix.mirroring.tv.casting.share.file.AppResources.id.main_lang_item_layout);
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                @SuppressLint({"NotifyDataSetChanged"})
                public void onClick(View view) {
                    try {
                        // NO_POSITION is returned while the row is being removed or laid out;
                        // such clicks are ignored.
                        if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                            // The absolute position is used both for the highlight and for the
                            // list lookup below, so both refer to the same row.
                            getOuterAdapter().selectedPos = getAbsoluteAdapterPosition();

                                // Read before anything is saved, so it still holds the old choice,
                                // or "en" when none was stored. For example, tapping row 4 with
                                // nothing stored reports ("en", code of row 4, 4).
                                String selectedLangCode = sharedPreferencesUtills.getSelectedLangCode();
                                Md_LanguageAdapter.this.onLanguageClosed.languageDialogClosed(selectedLangCode, LangHolder.this.getOuterAdapter().langModelList.get(LangHolder.this.getAbsoluteAdapterPosition()).getLangCode(), LangHolder.this.getAbsoluteAdapterPosition());
                           
                            // Rebinding all rows clears the old highlight and draws the new one in
                            // one pass.
                            Md_LanguageAdapter.this.notifyDataSetChanged();

                        }
                    } catch (Exception unused) {
                    }
                }
            });
        }


        /**
         * Gives the click handler a reference to the enclosing adapter instance.
         */
        final Md_LanguageAdapter getOuterAdapter() {
            return Md_LanguageAdapter.this;
        }
    }

}
