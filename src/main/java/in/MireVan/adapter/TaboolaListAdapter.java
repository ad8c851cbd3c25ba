/*
 * Feeds a list widget with recommendation entries, each row showing a thumbnail, a title and a
 * branding line. getView reuses rows through a ViewHolder stored as the row's tag and loads the
 * first thumbnail with Glide. It picks black or white title text from the mFrom screen name. It
 * then binds a click that opens the entry's URL either inside WebViewActivity, when mType is
 * "organic", or through an ACTION_VIEW intent for the system to resolve. The list, the activity
 * and both mode strings are fixed at construction.
 */
package in.MireVan.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import in.MireVan.headlines.R;
import in.MireVan.headlines.WebViewActivity;
import in.MireVan.utils.Taboola;

import java.util.List;

public class TaboolaListAdapter extends BaseAdapter {
	/**
	 * Backing entries. A null or empty list makes getCount return 0, so no rows are requested.
	 */
	private List<Taboola.ListEntity> mRecommendation;
	private Activity mActivity;
	private LayoutInflater mLayoutInflater;
	private final String mFrom;
	private final String mType;

	

	
	public TaboolaListAdapter(List<Taboola.ListEntity> recommendation,Activity mActivity,String From,String Type) {
		this.mRecommendation = recommendation;
		this.mActivity = mActivity;
		this.mFrom=From;
		this.mType=Type;
		// Obtained once from the activity and reused for every newly inflated row.
		mLayoutInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	
	}

	@Override
	public int getCount() {
	
		return (mRecommendation != null && mRecommendation.size() > 0) ? mRecommendation.size() : 0;
	}

	@Override
	public Object getItem(int position) {
	
		return null;
	}

	@Override
	public long getItemId(int position) {
	
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
	
        ViewHolder mHolder = null;
        // Fetched before the recycle check because both branches bind this entry; it is final so
        // the click listeners below can capture it.
        final Taboola.ListEntity listBean = this.mRecommendation.get(position);
        if (view == null) {
            mHolder = new ViewHolder();
            // Inflated with no parent, so the layout root's own layout params are not applied.
            view = mLayoutInflater.inflate(R.layout.taboola_ads_item, null);
            mHolder.header = view.findViewById(R.id.txt_taboola_header);
            mHolder.brand = view.findViewById(R.id.txt_taboola_brand);
            mHolder.mImageView = view.findViewById(R.id.img_taboola);
            // Stored on the row so a recycled row skips the three findViewById lookups.
            view.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) view.getTag();
        }
            
        //loading image using glide library
        Glide.with(mActivity).load(listBean.getThumbnail().get(0).getUrl()).placeholder(R.drawable.img_hlt)
         .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mHolder.mImageView);
        
        //setting font color according to screen
        if(mFrom.equalsIgnoreCase("News")){
        	mHolder.header.setTextColor(Color.parseColor("#000000"));	
        }
        else{
        	mHolder.header.setTextColor(Color.parseColor("#FFFFFF"));
        }
        
        //updating title and branding
        mHolder.header.setText(listBean.getName());
        mHolder.brand.setText(listBean.getBranding());
        
        //click listener based on type parameter
        if(mType.equalsIgnoreCase("organic")){
        //for webview
            view.setOnClickListener(new View.OnClickListener() {
            private Intent mIntent;
			@Override
			public void onClick(View v) {
				mIntent=new Intent(mActivity, WebViewActivity.class);
				// WebViewActivity receives the link under the "url" extra.
				mIntent.putExtra("url", listBean.getUrl());
				mActivity.startActivity(mIntent);
			}
		});
        }
        	
        
        else{
        //for browser
            view.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			String url=listBean.getUrl();
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// The entry URL is parsed as-is, with no scheme check.
			intent.setData(Uri.parse(url));
			mActivity.startActivity(intent);
			}
		});
        }

        return view;
	}

	private static class ViewHolder {
        public TextView brand,header;
        public ImageView mImageView;
        
    }
	
	
}
