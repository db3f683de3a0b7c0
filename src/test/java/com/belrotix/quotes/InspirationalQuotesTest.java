package com.belrotix.quotes;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InspirationalQuotesTest {

	@Test
	public void opensOnTheSplashScreen() {
		InspirationalQuotes activity = Robolectric.buildActivity(InspirationalQuotes.class).setup().get();

		assertNotNull(activity.findViewById(R.id.splash));
		assertTrue(activity.findViewById(R.id.splash).isClickable());
		assertNull(activity.findViewById(R.id.inner_id));
		assertNull(activity.findViewById(R.id.description));
		assertNull(activity.findViewById(R.id.title));
	}
}
