/*
 * Robolectric tests that drive the InspirationalQuotes activity. Each test builds its own activity
 * and, except the first, clicks the splash view through quoteScreen to reach the quote screen. It
 * then sends synthetic touch events and advances the main looper clock by exact millisecond
 * amounts. Helpers check that the shown quote and author match one index of the activity's desc
 * and title arrays, and read a view's typeface family through its Robolectric shadow.
 */
package com.belrotix.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;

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

	@Test
	public void clickOnSplashShowsAQuoteWithItsAuthorInTheAssetFonts() {
		InspirationalQuotes activity = quoteScreen();

		assertNull(activity.findViewById(R.id.splash));
		assertShowsOnePair(activity);
		assertEquals("Fonts/arial.ttf", fontOf(activity, R.id.title));
		assertEquals("Fonts/comicbd.ttf", fontOf(activity, R.id.description));
	}

	@Test
	public void touchDownBringsANewPairAfterOneAndAHalfSeconds() {
		InspirationalQuotes activity = quoteScreen();
		View first = activity.findViewById(R.id.inner_id);

		// The timing is tested at its edge: after 1499 ms the same view instance remains, and one
		// more millisecond swaps it for a new one.
		touch(first, MotionEvent.ACTION_DOWN);
		elapse(1499);
		assertSame(first, activity.findViewById(R.id.inner_id));
		elapse(1);
		View second = activity.findViewById(R.id.inner_id);
		assertNotSame(first, second);
		assertShowsOnePair(activity);

		touch(second, MotionEvent.ACTION_DOWN);
		elapse(1500);
		assertNotSame(second, activity.findViewById(R.id.inner_id));
		assertShowsOnePair(activity);
	}

	@Test
	public void picksReachPastTheFirst101QuotesWithTheirAuthors() {
		InspirationalQuotes activity = quoteScreen();
		// desc and title are parallel arrays, so index i pairs a quote with its author.
		assertEquals(activity.desc.length, activity.title.length);
		assertEquals("Charles Kingsley", activity.title[activity.desc.length - 1]);

		int highest = assertShowsOnePair(activity);
		// The loop ends after 60 touches or as soon as an index of at least 101 is shown. Picks
		// that never go past index 100 leave highest below 101 and fail the final assertion.
		for (int i = 0; i < 60 && highest < 101; i++) {
			touch(activity.findViewById(R.id.inner_id), MotionEvent.ACTION_DOWN);
			elapse(1500);
			highest = Math.max(highest, assertShowsOnePair(activity));
		}
		assertTrue(highest >= 101);
	}

	@Test
	public void eachTouchDownCountsDownOnItsOwn() {
		InspirationalQuotes activity = quoteScreen();
		View first = activity.findViewById(R.id.inner_id);

		touch(first, MotionEvent.ACTION_DOWN);
		// The touches come at 0 and 500 ms. At 1500 the first countdown replaces the view, and at
		// 2000 the second replaces it again, so a later touch does not restart or cancel an
		// earlier one.
		elapse(500);
		touch(first, MotionEvent.ACTION_DOWN);
		elapse(1000);
		View second = activity.findViewById(R.id.inner_id);
		assertNotSame(first, second);
		elapse(500);
		assertNotSame(second, activity.findViewById(R.id.inner_id));
	}

	@Test
	public void touchesOtherThanFingerDownChangeNothing() {
		InspirationalQuotes activity = quoteScreen();
		View first = activity.findViewById(R.id.inner_id);

		// Move and up events are followed by a full minute without a swap, so only ACTION_DOWN
		// starts a countdown.
		touch(first, MotionEvent.ACTION_MOVE);
		touch(first, MotionEvent.ACTION_UP);
		elapse(60000);
		assertSame(first, activity.findViewById(R.id.inner_id));
	}

	private static InspirationalQuotes quoteScreen() {
		InspirationalQuotes activity = Robolectric.buildActivity(InspirationalQuotes.class).setup().get();
		activity.findViewById(R.id.splash).performClick();
		return activity;
	}

	private static int assertShowsOnePair(InspirationalQuotes activity) {
		String quote = ((TextView) activity.findViewById(R.id.description)).getText().toString();
		String author = ((TextView) activity.findViewById(R.id.title)).getText().toString();
		// Scanning from the end returns the highest index whose quote and author both match. A
		// duplicated pair therefore counts at its last position, which the reach test relies on.
		for (int i = activity.desc.length - 1; i >= 0; i--) {
			if (activity.desc[i].equals(quote) && activity.title[i].equals(author)) {
				return i;
			}
		}
		fail("not one pair of desc and title: " + quote + " / " + author);
		// fail always throws, so this return only satisfies the compiler.
		return -1;
	}

	private static String fontOf(InspirationalQuotes activity, int id) {
		ShadowLegacyTypeface font = Shadow.extract(((TextView) activity.findViewById(id)).getTypeface());
		return font.getFontDescription().getFamilyName();
	}

	private static void touch(View view, int action) {
		// The arguments are downTime 0, eventTime 0, the action, x 0, y 0 and metaState 0.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
	}

	private static void elapse(int millis) {
		// idleFor moves the paused main looper's clock forward and runs every task due within that
		// span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}
