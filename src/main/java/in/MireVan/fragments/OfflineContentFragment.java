/*
 * Shows saved offline items in a grid and routes taps by item type. The two-argument constructor
 * supplies the host activity and an OfflinePojo whose parallel lists (type, url, story_id,
 * thumbnail, title) are all indexed by the same grid position. onAttach replaces the stored
 * activity with the one actually attached. A "stories" tap sets OfflineArticles.mResumeScreen and
 * asks the host OfflineArticles to open the story list. A "photos" tap opens PhotoGalleryMod with
 * that item's data.
 */
package in.MireVan.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import in.MireVan.adapter.OfflineAadapter;
import in.MireVan.headlines.OfflineArticles;
import in.MireVan.headlines.PhotoGalleryMod;
import in.MireVan.headlines.R;
import in.MireVan.utils.OfflinePojo;

/**
 * Shows the offline contents in a grid.
 * Use the {@link OfflineContentFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class OfflineContentFragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    
    /**
     * Stays null when the fragment is built through newInstance or the empty constructor; the grid
     * then gets no adapter.
     */
    private OfflinePojo results=null;
    private Activity context;
    private String mParam1;
    private String mParam2;

  
    public OfflineContentFragment() {
        // Required empty public constructor
    }

    /**
     * The lint check is suppressed because this constructor takes arguments. Values passed here
     * are not saved in the arguments bundle, so a fragment that the system recreates through the
     * empty constructor has results null.
     */
    @SuppressLint("ValidFragment")
	public OfflineContentFragment(Activity context,OfflinePojo mOffline){
	this.context=context;
	this.results=mOffline;
	}
 
    
    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment OfflineContentFragment.
     */
    public static OfflineContentFragment newInstance(String param1, String param2) {
        OfflineContentFragment fragment = new OfflineContentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment was created through newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
       
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        
    	// Inflate the layout for this fragment
    	View offlineView=inflater.inflate(R.layout.custom_offline_view, container, false);
    	
    	//creation gridview
    	GridView mOfflineContents=offlineView.findViewById(R.id.offline_contents);
    	
    	//creation offline adapter
    	OfflineAadapter mAdapter=new OfflineAadapter(inflater, context,results);
    	
    	// The adapter is set only when data exists. With results null the grid stays empty, so no
    	// item clicks can arrive.
    	if(results!=null){
    	mOfflineContents.setAdapter(mAdapter);
    	}
    	
    	mOfflineContents.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
				// The position indexes every parallel list of results. A type other than "stories"
				// or "photos" does nothing, and the stories branch casts context, so the host must
				// be an OfflineArticles.
				if(results.getType().get(position).equalsIgnoreCase("stories")){
				//click on story		
					OfflineArticles.mResumeScreen="stories";
					((OfflineArticles) context).startNewsListActivity(position, true);
				}
				else if(results.getType().get(position).equalsIgnoreCase("photos")){
				//click on photo gallery	
					OfflineArticles.mResumeScreen="photos";
					// Gallery extras: "URL" and "web_url" both carry the item URL, "pos" is 0,
					// "tab" is empty and "label" is fixed to "offline".
					Intent i = new Intent();
					Bundle b = new Bundle();
					b.putString("URL",results.getUrl().get(position));
					b.putInt("pos",0);
					b.putString("tab","");
					b.putString("label","offline");
					b.putInt("story_id",results.getStory_id().get(position));
					b.putString("thumb_image",results.getThumbnail().get(position));
					b.putString("title",results.getTitle().get(position));
					b.putString("web_url",results.getUrl().get(position));
					i.putExtras(b);
					i.setClass(context, PhotoGalleryMod.class);
					// Launched from the fragment with request code 101, so the result is routed
					// back through this fragment.
					startActivityForResult(i,101);
				}
				
			}
    	});

        return offlineView;
    }

  
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Overwrites any activity passed to the constructor, so context is set even after
        // recreation through the empty constructor.
        context = activity;

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Contract a host can implement to receive a Uri from this fragment.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

}
