// Stand-in for Mobclix's banner: one solid 320x50 dp bar that fetches no ads.
package com.mobclix.android.sdk;

import android.content.Context;
import android.view.View;

public class MobclixMMABannerXLAdView extends View
{
	public MobclixMMABannerXLAdView(Context context)
	{
		super(context);
		setBackgroundColor(0xFF3366CC);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension((int) (320 * density), (int) (50 * density));
	}

	public void pause()
	{
	}

	public void resume()
	{
	}
}
