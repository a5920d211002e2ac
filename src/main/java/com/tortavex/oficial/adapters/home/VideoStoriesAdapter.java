/*
 * Binds news items as portrait story cards, showing each item's title, its local date and one of
 * its pictures. Each card is a third of the screen width with a height of about 1.77 times that
 * width. In "homeVideos" mode a tap serializes the whole list to JSON and opens a
 * VideoStoriesHolderFragment at the tapped position. Other modes give the cards no tap action.
 */
package com.tortavex.oficial.adapters.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.tortavex.oficial.R;
import com.tortavex.oficial.adapters.general.Holder;
import com.tortavex.oficial.fragments.VideoStoriesHolderFragment;
import com.tortavex.oficial.settings.MyApplication;
import com.esportsfeatures.network.maindata.news.HomeNews;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryActionsInterface;
import com.esportsfeatures.util.Constants;
import com.esportsfeatures.util.DateConvertUtil;
import com.google.gson.Gson;

import java.util.ArrayList;

public class VideoStoriesAdapter extends RecyclerView.Adapter<Holder>{

    private FragmentManager fragmentManager;
    /**
     * Used both to inflate the layout and to start the Glide requests.
     */
    private Context context;
    private ArrayList<HomeNews> videos;
    private String entryScreen;
    private GalleryActionsInterface galleryAndNewsItemsActions;

    public VideoStoriesAdapter(Context context, ArrayList<HomeNews> videos, FragmentManager fragmentManager, String entryScreen) {
        this.context = context;
        this.videos = videos;
        this.fragmentManager = fragmentManager;
        this.entryScreen = entryScreen;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.video_storie_layout, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        View v = holder.itemView;
        RecyclerView.LayoutParams paramsBox = (RecyclerView.LayoutParams) v.getLayoutParams();
        // Sizing is skipped when the view has no layout params or the application instance is
        // missing. For a 1080 px screen the width is 1080 / 3 = 360, and the height is (int)(360 *
        // 1.77f) = 637.
        if (paramsBox != null && MyApplication.getInstance() != null) {
            paramsBox.width = (int) MyApplication.getInstance().get(Constants.screenWidth) / 3;
            paramsBox.height = (int) ((int) MyApplication.getInstance().get(Constants.screenWidth) / 3 * 1.77f);
            v.setLayoutParams(paramsBox);
        }
        ImageView image = v.findViewById(R.id.image);
        TextView header_txt = v.findViewById(R.id.header_txt);
        TextView date_txt = v.findViewById(R.id.date_txt);

        header_txt.setText(videos.get(position).getNewsTitle());
        // Joins the date and time with a space to match the "yyyy-MM-dd HH:mm:ss" input pattern,
        // then converts from UTC to local time in "dd.MM.yyyy." form.
        date_txt.setText(DateConvertUtil.uTCToLocal("yyyy-MM-dd HH:mm:ss", "dd.MM.yyyy.", videos.get(position).getNewsDate() + " " + videos.get(position).getNewsTime()));

        // A picture is requested for each entry in turn into the same ImageView, so each request
        // replaces the last. The loop stops at the first picture whose picUid is "1"; with no such
        // entry the last picture is the one that stays. An empty list starts no request.
        for (int j = 0; j < videos.get(position).getHomePictures().getPictures().size(); j++){
            if (videos.get(position).getHomePictures().getPictures().get(j).getPicUid().equals("1")) {
                // Adding the change time to the URL and to the signature makes Glide fetch the
                // image again after the picture changes.
                Glide.with(context)
                        .load(videos.get(position).getHomePictures().getPictures().get(j).getPicURL() + "?ts=" +videos.get(position).getHomePictures().getPictures().get(j).getPicChangeTime())
                        .placeholder(R.drawable.video_story_placeholder)
                        .error(R.drawable.video_story_placeholder)
                        .centerCrop()
                        .signature(new ObjectKey(videos.get(position).getHomePictures().getPictures().get(j).getPicChangeTime()))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(image);
                break;
            } else {
                Glide.with(context)
                        .load(videos.get(position).getHomePictures().getPictures().get(j).getPicURL() + "?ts=" + videos.get(position).getHomePictures().getPictures().get(j).getPicChangeTime())
                        .placeholder(R.drawable.video_story_placeholder)
                        .error(R.drawable.video_story_placeholder)
                        .centerCrop()
                        .signature(new ObjectKey(videos.get(position).getHomePictures().getPictures().get(j).getPicChangeTime()))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(image);
            }
        }
        if (entryScreen.equals("homeVideos")){
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole list goes into the arguments as JSON together with the tapped
                    // index. This lets the holder fragment open at that story and page through the
                    // rest.
                    Gson gson = new Gson();
                    String myJson = gson.toJson(videos);
                    Bundle bundle = new Bundle();
                    bundle.putString("object", myJson);
                    bundle.putInt("position", position);
                    VideoStoriesHolderFragment storiesHolderFragment = new VideoStoriesHolderFragment(null);
                    storiesHolderFragment.setArguments(bundle);
                    storiesHolderFragment.show(fragmentManager, "video_stories_frag");
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }
}
