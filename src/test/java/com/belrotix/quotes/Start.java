package com.belrotix.quotes;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start in its host (README): Robolectric launches InspirationalQuotes as Android's
 * launcher would and this prints what the screen shows. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void launch() {
		Activity activity = Robolectric.buildActivity(InspirationalQuotes.class).setup().get();
		System.out.println(activity.getTitle() + " opened on "
				+ activity.getResources().getResourceName(activity.findViewById(R.id.splash).getId()));
	}
}
