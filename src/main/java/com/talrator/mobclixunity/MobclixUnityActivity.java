/*
 * Adds a full-screen overlay on top of the Unity player's view and puts a banner ad view into it,
 * placed from manifest metadata at startup. onCreate fills the static fields, so every static
 * method relies on it having run first. The capitalised methods can be called from any thread:
 * each posts its lowercase counterpart to the UI thread, which then changes the views directly.
 */
package com.talrator.mobclixunity;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;

import com.mobclix.android.sdk.MobclixMMABannerXLAdView;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class MobclixUnityActivity extends UnityPlayerActivity 
{
	/**
	 * Static so the static helpers can reach it; it holds the view from the most recently created
	 * activity and is null before onCreate.
	 */
	public static MobclixMMABannerXLAdView adView;
	private static FrameLayout layout;
	
	@Override  
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		adView = new MobclixMMABannerXLAdView(this);
		
		
		layout = new FrameLayout(this);
		// This comes after super.onCreate, so the overlay is stacked above the content the Unity
		// activity has already set.
		this.addContentView(layout, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		
		//create the ad view and place it at the bottom of the overlay
		adView = new MobclixMMABannerXLAdView(this);
        layout.addView(adView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,  Gravity.BOTTOM));
		
        try 
        {
            ApplicationInfo ai = getPackageManager().getApplicationInfo(getPackageName(),PackageManager.GET_META_DATA);
            // With no metadata, the empty bundle makes both lookups return null, so setPosition
            // uses its defaults: CENTER|BOTTOM.
            Bundle bundle = ai.metaData != null ? ai.metaData : Bundle.EMPTY;
            
            String xposition = bundle.getString("adposition_x");
            String yposition = bundle.getString("adposition_y");
            
            setPosition(xposition, yposition);
        } 
        catch (NameNotFoundException e) 
        {
        }
        
	}
	
	public static void setPosition(String xpos, String ypos)
	{
		
	    // Example: "right" and "top" give RIGHT|TOP, while "left" and null give LEFT|BOTTOM.
	    int alignment = Gravity.CENTER;
	    
	    
		// Each axis defaults when the value matches none of the names: an unknown x stays CENTER,
		// and any y other than "top" gives BOTTOM.
		if("left".equals(xpos))
		{
			alignment = Gravity.LEFT;
		}
		if("middle".equals(xpos))
		{
			alignment = Gravity.CENTER;
		}
		if("right".equals(xpos))
		{
			alignment = Gravity.RIGHT;
		}
		if("top".equals(ypos))
		{
			alignment = alignment|Gravity.TOP;
		}
		else
		{
			alignment = alignment|Gravity.BOTTOM;
		}
		
		// This resizes and aligns the overlay itself, not the ad view, and must run on the UI
		// thread.
		layout.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, alignment));
   }
	
	
	public static void showAds()
	{
		adView.setVisibility(View.VISIBLE);
		// The view is made visible before ads resume; hideAds reverses this order.
		adView.resume();
		
		
		
	}
	
	public static void hideAds()
	{
		adView.pause();
    	adView.setVisibility(View.GONE);
    	
	}
	
	public static void SetPosition(final String x, final String y)
	{
		// The cast throws if Unity's current activity is not this class; the call returns before
		// the posted task runs.
		MobclixUnityActivity currentActivity = (MobclixUnityActivity)UnityPlayer.currentActivity;
		currentActivity.runOnUiThread(new Runnable() 
		{
		    public void run() 
		    {
		    	MobclixUnityActivity.setPosition(x,y);
		    }
		});
		
	}
	
	public static void ShowAds()
	{
		MobclixUnityActivity currentActivity = (MobclixUnityActivity)UnityPlayer.currentActivity;
		currentActivity.runOnUiThread(new Runnable() 
		{
		    public void run() 
		    {
		    	MobclixUnityActivity.showAds();
		    }
		});
		
	}
	
	public static void HideAds()
	{
		MobclixUnityActivity currentActivity = (MobclixUnityActivity)UnityPlayer.currentActivity;
		currentActivity.runOnUiThread(new Runnable() 
		{
		    public void run() 
		    {
		    	MobclixUnityActivity.hideAds();
		    }
		});
		
	}
}
