/*
 * Lists every audio file path from MediaStore in a vertical list, or shows an empty-state layout
 * when none are found. The query runs on the main thread during the first onCreateView. The
 * inflated view is cached in a field, so later calls return the same view without querying again.
 * Two buttons each play a scale-down animation and act only when it ends: one goes back, the other
 * opens the mirroring screen and finishes the host activity.
 */
package com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.mirroring.tv.casting.share.file.FirebaseEvents.Md_FirebaseEvents;
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Adapters.Md_AudioFileAdapter;
import com.pelvalix.mirroring.tv.casting.share.file.AppResources;
import com.pelvalix.mirroring.tv.casting.share.file.R;
import com.pelvalix.mirroring.tv.casting.share.file.activities.Md_ScreenMirroringActivity;

import java.util.ArrayList;
import java.util.Objects;

import androidx.lifecycle.viewmodel.CreationExtras;

public class Md_FragmentAllAudios extends Fragment {
    private RecyclerView audiosRv;
    private Md_AudioFileAdapter audioFileAdapter;
    /**
     * Handed directly to the adapter, so the adapter shows this same list. Paths are only
     * appended, never cleared.
     */
    private ArrayList<String> audioPath = new ArrayList<>();

    Animation click_animtaion;
    ConstraintLayout noImageFoundLayout;
    Button btnGoToHome, btnStartMirroring;
    /**
     * Null until the first onCreateView. After that it is returned unchanged on each call.
     */
    View viewMd_FragmentAllAudios = null;

    /**
     * Does nothing when external storage is not mounted. In that case neither the list nor the
     * empty-state layout is shown.
     */
    private void getAudioPath() {

        if ((Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED))) {
            final String[] columns = {MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DISPLAY_NAME};
            // Sorts by MediaStore's title_key column, built by appending "_key" to the title
            // column name.
            final String orderBy = MediaStore.Audio.Media.TITLE + "_key";
            Cursor cursor = requireActivity().getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    columns, null, null, orderBy);

            int count = cursor.getCount();

            if (count > 0) {
                for (int i = 0; i < count; i++) {
                    // Walks rows 0 to count-1 and reads only the DATA path column from each.
                    cursor.moveToPosition(i);

                    int dataColumnIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DATA);
                    if (audioPath != null)
                        this.audioPath.add(cursor.getString(dataColumnIndex));
                }
            }
            // Zero paths shows the empty-state layout and sets no adapter. One or more paths
            // builds the list. For example, 5 rows give 5 paths and a 5-item list.
            if (audioPath != null && audioPath.size() < 1) {
                noImageFoundLayout.setVisibility(View.VISIBLE);
            } else {
                prepareRecyclerView();
                audioFileAdapter.notifyDataSetChanged();
            }
            // Closed only after all rows have been read into audioPath.
            cursor.close();
        }


    }

    /**
     * Creates a new adapter over the shared audioPath list each time it is called. audiosRv must
     * already be found.
     */
    private void prepareRecyclerView() {
            audioFileAdapter = new Md_AudioFileAdapter(requireActivity(), audioPath);
            LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
            audiosRv.setLayoutManager(layoutManager);
            audiosRv.setAdapter(audioFileAdapter);

    }

    /**
     * Supplies an empty set of creation extras instead of the fragment's defaults, so default
     * ViewModel factories get no entries from this fragment.
     */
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
        // The first call inflates and wires the view. Later calls skip straight to returning the
        // cached view.
        if (viewMd_FragmentAllAudios == null) {
            viewMd_FragmentAllAudios = inflater.inflate(AppResources.layout.md_fragment_all_audios, container, false);
            audiosRv = viewMd_FragmentAllAudios.findViewById(AppResources.id.audioRv);
            noImageFoundLayout = viewMd_FragmentAllAudios.findViewById(AppResources.id.noImageFoundLayout);
            btnGoToHome = viewMd_FragmentAllAudios.findViewById(AppResources.id.btnGoToHome);
            btnStartMirroring = viewMd_FragmentAllAudios.findViewById(AppResources.id.btnStartMirroring);

            // Replaced by a freshly loaded copy on each tap.
            click_animtaion = AnimationUtils.loadAnimation(getContext(), R.anim.scale_down);

            btnGoToHome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(@NonNull View view) {

                    // Each tap loads its own copy, so each button keeps the listener that fires
                    // when its animation ends.
                    click_animtaion = AnimationUtils.loadAnimation(view.getContext(), R.anim.scale_down);
                    click_animtaion.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The analytics event is posted before leaving. Going back happens
                            // only after the animation completes.
                            Md_FirebaseEvents.postEvents(requireActivity(), "button_GoToHome_AllAudioActivity");
                            view.setEnabled(true);
                            // Throws if the fragment has lost its activity by the time the
                            // animation ends.
                            Objects.requireNonNull(getActivity()).onBackPressed();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    view.startAnimation(click_animtaion);

                }
            });
            btnStartMirroring.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(@NonNull View view) {
                    // Disabled for the length of the animation so repeat taps cannot start the
                    // mirroring screen twice. Re-enabled when the animation ends.
                    view.setEnabled(false);
                    click_animtaion = AnimationUtils.loadAnimation(view.getContext(), R.anim.scale_down);
                    click_animtaion.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            Md_FirebaseEvents.postEvents(requireActivity(), "button_StartMirroring_AllAudioActivity");
                            // Opens the mirroring screen and then finishes the host activity, so
                            // pressing back does not return here.
                            startActivity(new Intent(requireActivity(), Md_ScreenMirroringActivity.class));
                            view.setEnabled(true);
                            Objects.requireNonNull(getActivity()).finish();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    view.startAnimation(click_animtaion);

                }
            });
            // Must run after audiosRv and noImageFoundLayout are found, because it makes one of
            // them the visible result.
            getAudioPath();
            return viewMd_FragmentAllAudios;
        } else return viewMd_FragmentAllAudios;

    }
}
