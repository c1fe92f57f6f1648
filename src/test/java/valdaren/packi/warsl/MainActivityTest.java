/*
 * Robolectric tests for the menu activity, and the view-search, log-count and launch helpers that
 * GameTest reuses. Buttons are picked by their position in a depth-first walk of the window. Ad
 * calls are counted from the log lines the ad classes write.
 */
package valdaren.packi.warsl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.appbrain.AppBrainBanner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	// The menu's buttons in the order its layout holds them.
	static final int PLAY = 0, QUICK = 1, RATE = 2, MORE_APPS = 3;

	/**
	 * Checks each view before its children, so results keep layout order. The root itself counts,
	 * and a view that is not a group adds at most itself.
	 */
	static <T extends View> List<T> find(View view, Class<T> type, List<T> found) {
		if (type.isInstance(view)) {
			found.add(type.cast(view));
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				find(((ViewGroup) view).getChildAt(i), type, found);
			}
		}
		return found;
	}

	/** How many times the line was logged under the tag. */
	static int logged(String tag, String message) {
		int count = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			// Only exact message matches under the given tag are counted.
			if (item.msg.equals(message)) {
				count++;
			}
		}
		return count;
	}

	static MainActivity menu() {
		// setup runs create, start and resume and makes the window visible, so the views exist
		// before a test searches them.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	static Button button(MainActivity menu, int which) {
		// Throws IndexOutOfBoundsException if the window holds fewer buttons than which + 1.
		return find(menu.getWindow().getDecorView(), Button.class, new ArrayList<Button>()).get(which);
	}

	@Test
	public void menuShowsFourButtonsAndBanner() {
		MainActivity menu = menu();
		View window = menu.getWindow().getDecorView();
		List<Button> buttons = find(window, Button.class, new ArrayList<Button>());
		assertEquals(4, buttons.size());
		for (Button button : buttons) {
			assertTrue(button.getBackground() instanceof StateListDrawable);
		}
		assertEquals(1, find(window, AppBrainBanner.class, new ArrayList<AppBrainBanner>()).size());
	}

	@Test
	public void playAndQuickGameStartGameWithTheirDecks() {
		MainActivity menu = menu();
		int[][] cases = {{PLAY, 52}, {QUICK, 26}};
		for (int[] c : cases) {
			// The deck size lives in the shared Singletone and is set by the click itself, before
			// any game is built.
			button(menu, c[0]).performClick();
			Intent started = shadowOf(menu).getNextStartedActivity();
			assertEquals(GameActivity.class.getName(), started.getComponent().getClassName());
			assertEquals(c[1], Singletone.getClientInstance().CardDeckNumber);
		}
	}

	@Test
	public void moreAppsShowsOfferWall() {
		MainActivity menu = menu();
		// Checked before the click, so the count after it comes from this click alone.
		assertEquals(0, logged("AppBrain", "showOfferWall"));
		button(menu, MORE_APPS).performClick();
		assertEquals(1, logged("AppBrain", "showOfferWall"));
	}

	@Test
	public void rateAsksThenOpensMarketOnlyOnRate() {
		MainActivity menu = menu();
		button(menu, RATE).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(shadowOf(dialog).getMessage().toString().startsWith("If you liked this application"));
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		// Declining starts nothing; only the positive button opens the store page for this
		// package.
		assertNull(shadowOf(menu).getNextStartedActivity());

		button(menu, RATE).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		Intent market = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=valdaren.packi.warsl", market.getDataString());
	}

	@Test
	public void backFinishesMenu() {
		MainActivity menu = menu();
		assertFalse(menu.isFinishing());
		// Back on the menu finishes it at once with no dialog, unlike back on the game screen.
		menu.onBackPressed();
		assertTrue(menu.isFinishing());
	}
}
