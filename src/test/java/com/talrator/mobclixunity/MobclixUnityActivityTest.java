/*
 * Drives MobclixUnityActivity under Robolectric and checks where its banner overlay sits and
 * whether it is shown, as summarised by UnityHostExample.state(). Each test starts from a freshly
 * set-up activity, then sends calls through fromUnity, which returns the state after they finish.
 */
package com.talrator.mobclixunity;

import static com.talrator.mobclixunity.UnityHostExample.fromUnity;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MobclixUnityActivityTest
{
	@Before
	public void launch()
	{
		Robolectric.buildActivity(MobclixUnityActivity.class).setup();
	}

	@Test
	public void launchPlacesTheOverlayFromTheManifest()
	{
		assertEquals("centre bottom, banner shown", UnityHostExample.state());
		// Clearing the application's metadata and launching again checks that the placement still
		// comes out centre bottom.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("com.talrator.mobclixunity").applicationInfo.metaData = null;
		launch();
		assertEquals("centre bottom, banner shown", UnityHostExample.state());
	}

	@Test
	public void setPositionMovesTheOverlay() throws Exception
	{
		assertEquals("left top, banner shown", fromUnity("SetPosition", "left", "top"));
	}

	@Test
	public void unknownXStaysCentreAndAnyYButTopIsBottom() throws Exception
	{
		// An empty y is not top, so it reads as bottom, while an unrecognised x leaves the banner
		// centred.
		assertEquals("right bottom, banner shown", fromUnity("SetPosition", "right", ""));
		assertEquals("centre top, banner shown", fromUnity("SetPosition", "nowhere", "top"));
	}

	@Test
	public void hideAdsHidesTheBanner() throws Exception
	{
		assertEquals("centre bottom, banner hidden", fromUnity("HideAds"));
	}

	@Test
	public void showAdsShowsTheBannerAgain() throws Exception
	{
		// Hiding first gives ShowAds a hidden banner to restore.
		fromUnity("HideAds");
		assertEquals("centre bottom, banner shown", fromUnity("ShowAds"));
	}
}
