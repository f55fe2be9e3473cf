/*
 * Shows web browser entries in a RecyclerView and opens the tapped one. Each row shows a name and
 * icon from a WebBrowserModel. While MyPrefHelper reports no purchase, the first three rows carry
 * a premium badge, and tapping them opens a purchase screen instead of BrowsersViewActivity. Every
 * tap logs an analytics event and hides the soft keyboard first.
 */
package com.pelvalix.mirroring.tv.casting.share.file.WebBrowsers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.mirroring.tv.casting.share.file.R;
import com.pelvalix.mirroring.tv.casting.share.file.ChangeLanguages.Md_SharedPreferencesLanguages;
import com.pelvalix.mirroring.tv.casting.share.file.FirebaseEvents.Md_FirebaseEvents;
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.InAppPurchaseFour;
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.InAppPurchaseThree;
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.MyPrefHelper;

import java.util.ArrayList;
import java.util.List;

public class WebBrowserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<WebBrowserModel> browserModelList;
    Activity activity;
    MyPrefHelper prefHelper;
    Md_SharedPreferencesLanguages sharedPreferencesUtills;
    public WebBrowserAdapter(List<WebBrowserModel> browserModelList, Activity activity){
        this.browserModelList=browserModelList;
        this.activity=activity;
        // Purchase state is asked of this helper at each bind and each tap rather than stored
        // once, so a change shows on the next bind or tap.
        prefHelper=MyPrefHelper.getPrefIns(activity);
        sharedPreferencesUtills = new Md_SharedPreferencesLanguages(activity);

    }

    @Override
    public int getItemCount() {
        //a null list is replaced with an empty one so the size can always be returned
        if (this.browserModelList == null) {
            this.browserModelList = new ArrayList<>();
        }
        return browserModelList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BrowserHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.browser_items_md, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        WebBrowserAdapter.BrowserHolder vh= (WebBrowserAdapter.BrowserHolder) holder;
        vh.browserName.setText(browserModelList.get(position).getBrowserName());
        vh.browserImage.setImageResource(browserModelList.get(position).getBrowserResId());
        // Rows 0, 1 and 2 are gated only while nothing is purchased; from row 3 on, and for every
        // row after purchase, the badge is hidden. Both branches set visibility because holders
        // are recycled and a reused badge would otherwise keep its old state.
        if (position<3 && prefHelper.getAppPurchased()==false){
            vh.premiumImage.setVisibility(View.VISIBLE);
        }
        else {
            vh.premiumImage.setVisibility(View.GONE);
        }
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event name is "Clicked" followed by the browser name, e.g. "ClickedX" for a
                // browser named "X".
                Md_FirebaseEvents.postEvents(activity,"Clicked"+browserModelList.get(position).getBrowserName());
                hideKeyboard(activity);
                // The purchase check is read again at tap time, so a purchase made after binding
                // already opens the browser.
                if (position<3 && prefHelper.getAppPurchased()==false){
                    // The stored "primum_screen" flag picks between the two purchase screens; both
                    // receive the same "activity" extra.
                    if (sharedPreferencesUtills.getBooleanValue("primum_screen")) {
                        Intent i = new Intent(activity, InAppPurchaseThree.class);
                        i.putExtra("activity", 234);
                        activity.startActivity(i);
                    }else {
                        Intent i = new Intent(activity, InAppPurchaseFour.class);
                        i.putExtra("activity", 234);
                        activity.startActivity(i);
                    }

                }
                else {
                    Intent intent = new Intent(activity, BrowsersViewActivity.class);
                    // Concatenating with "" always yields a String extra; a null URL becomes the
                    // text "null".
                    intent.putExtra("browserUrl", "" + browserModelList.get(position).getBrowserUrl());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    activity.startActivity(intent);
                }



    }
});

    }

    /**
     * Hides the given activity's soft keyboard using the focused view's window token; with no
     * focused view nothing happens.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //Only hide the keyboard when a view currently has focus
        if (view != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    public class BrowserHolder extends RecyclerView.ViewHolder {
        TextView browserName;
        AppCompatImageView browserImage,premiumImage;

        public BrowserHolder(@NonNull View itemView) {
            super(itemView);
            browserImage = itemView.findViewById(R.id.browserImage);
            premiumImage = itemView.findViewById(R.id.premiumImage);
            browserName = itemView.findViewById(R.id.browserName);
        }
    }

}
