/*
 * Calls static String-argument methods of MobclixUnityActivity by reflection on a worker thread,
 * then drains the main looper and reports the banner's placement and visibility as text. The run
 * test launches the activity and replays the calls system property, which holds ';'-separated
 * entries, each split on spaces into a method name and its arguments.
 */
package com.talrator.mobclixunity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Arrays;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnityHostExample
{
	@Test
	public void run() throws Exception
	{
		Robolectric.buildActivity(MobclixUnityActivity.class).setup();
		System.out.println("launch: " + state());
		for (String call : System.getProperty("calls", "").split(";"))
			if (!call.isBlank())
				System.out.println(call + ": " + fromUnity(call.trim().split(" +")));
	}

	static String fromUnity(String... words) throws Exception
	{
		// For SetPosition left top, args becomes left and top and types holds two String classes,
		// so getMethod needs an all-String signature.
		Object[] args = Arrays.copyOfRange(words, 1, words.length);
		Class<?>[] types = new Class<?>[args.length];
		Arrays.fill(types, String.class);
		FutureTask<Object> call = new FutureTask<>(() -> MobclixUnityActivity.class.getMethod(words[0], types).invoke(null, args));
		new Thread(call).start();
		// Waits for the worker; anything it throws comes back wrapped in an ExecutionException.
		call.get();
		// Runs work the call posted to the main looper so state() sees its effect.
		shadowOf(Looper.getMainLooper()).idle();
		return state();
	}

	static String state()
	{
		View banner = MobclixUnityActivity.adView;
		int gravity = ((FrameLayout.LayoutParams) ((View) banner.getParent()).getLayoutParams()).gravity;
		int x = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
		// Any vertical gravity other than top is reported as bottom.
		return (x == Gravity.CENTER_HORIZONTAL ? "centre" : x == Gravity.LEFT ? "left" : x == Gravity.RIGHT ? "right" : "unplaced")
			+ ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP ? " top" : " bottom")
			+ ", banner " + (banner.getVisibility() == View.VISIBLE ? "shown" : "hidden");
	}
}
