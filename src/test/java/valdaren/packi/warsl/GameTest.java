/*
 * Robolectric tests that open the game through the real menu and GameActivity, then play War on
 * the Panel. They send touch-down events and step updatePhysics by hand. arranged rebuilds both
 * piles from a dealt 52-card game, so rounds, wars and endings follow a known order. drawnTexts
 * captures what onDraw writes, to check the pile counts and the result. Ad calls are checked
 * through the log lines the ad classes write.
 */
package valdaren.packi.warsl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valdaren.packi.warsl.MainActivityTest.button;
import static valdaren.packi.warsl.MainActivityTest.find;
import static valdaren.packi.warsl.MainActivityTest.logged;
import static valdaren.packi.warsl.MainActivityTest.menu;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	/** Opens the game as the menu's button does. */
	static GameActivity game(int which) {
		MainActivity menu = menu();
		button(menu, which).performClick();
		// The click only records an intent, and building GameActivity from it with setup runs
		// create, start and resume as a launch would.
		return Robolectric.buildActivity(GameActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
	}

	static Panel panel(GameActivity game) {
		return find(game.getWindow().getDecorView(), Panel.class, new ArrayList<Panel>()).get(0);
	}

	/** Deals a full deck, then gives each pile the cards with these numbers, top first. */
	static Panel arranged(int[] mine, int[] phones) {
		// A PLAY game puts all 52 cards in the pool, four of each number.
		Panel panel = panel(game(MainActivityTest.PLAY));
		List<Graphic> pool = new ArrayList<Graphic>(panel.list1);
		pool.addAll(panel.list2);
		panel.list1.clear();
		panel.list2.clear();
		// Cards not named stay out of both piles, so a game can start with only a few cards each.
		deal(pool, mine, panel.list1);
		deal(pool, phones, panel.list2);
		return panel;
	}

	private static void deal(List<Graphic> pool, int[] numbers, List<Graphic> pile) {
		for (int number : numbers) {
			for (Graphic card : pool) {
				if (card.getCardNumber() == number) {
					// Breaking right after the removal stops the loop from going on over the
					// changed list, which could throw ConcurrentModificationException. A number
					// with no card left in the pool is skipped.
					pool.remove(card);
					pile.add(card);
					break;
				}
			}
		}
	}

	static void down(Panel panel) {
		long now = SystemClock.uptimeMillis();
		panel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
	}

	/** One touch, then frames until the cards rest. */
	static void touch(Panel panel) {
		down(panel);
		// 30 frames cover any one move. Speed is a tenth of the distance rounded down but at least
		// 1, so the slowest move is 19 pixels at 1 pixel per frame.
		for (int i = 0; i < 30; i++) {
			panel.updatePhysics();
		}
	}

	static int[] numbers(List<Graphic> cards) {
		int[] numbers = new int[cards.size()];
		for (int i = 0; i < numbers.length; i++) {
			numbers[i] = cards.get(i).getCardNumber();
		}
		return numbers;
	}

	static List<String> drawnTexts(Panel panel) {
		final List<String> texts = new ArrayList<String>();
		// Records each drawText string in call order: your count, the phone's count, then the
		// result if there is one.
		panel.onDraw(new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888)) {
			@Override
			public void drawText(String text, float x, float y, Paint paint) {
				texts.add(text);
			}
		});
		return texts;
	}

	@Test
	public void gameScreenShowsAfterThreeSecondsWithInterstitial() {
		GameActivity game = game(MainActivityTest.PLAY);
		View layout = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		// The game logs one interstitial request as soon as it starts.
		assertEquals(1, logged("AppBrain", "showInterstitial"));
		// Starting the activity itself takes the clock on by less than 100 ms.
		ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
		assertEquals(View.GONE, layout.getVisibility());
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		assertEquals(View.VISIBLE, layout.getVisibility());
	}

	@Test
	public void backAsksBeforeLeavingGame() {
		GameActivity game = game(MainActivityTest.QUICK);
		game.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure do you want to exit?", shadowOf(dialog).getMessage().toString());
		// The negative button keeps the game open; only the positive one finishes it.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(game.isFinishing());
		game.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(game.isFinishing());
	}

	@Test
	public void playDealsHalfOfFiftyTwoAndQuickGameHalfOfTwentySix() {
		int[][] cases = {{MainActivityTest.PLAY, 26}, {MainActivityTest.QUICK, 13}};
		for (int[] c : cases) {
			Panel panel = panel(game(c[0]));
			assertEquals(c[1], panel.list1.size());
			assertEquals(c[1], panel.list2.size());
			assertTrue(panel.listtable.isEmpty());
			for (Graphic card : panel.list1) {
				// picName labels a failure, so a card with no image names itself.
				assertNotNull(card.getPicName(), card.getBitmap());
			}
		}
	}

	@Test
	public void higherCardTakesTheRoundAndMovingCardsBlockTouches() {
		Panel panel = arranged(new int[] {10, 2, 8}, new int[] {4, 3, 6});
		down(panel);
		// No frame has run yet, so the first pair is still moving and this touch is ignored. The
		// down inside the next touch is ignored the same way before its frames settle the cards.
		down(panel);
		assertEquals(2, panel.listtable.size());
		touch(panel);
		// Each pile has two cards left, and no result is drawn yet.
		assertEquals(List.of("2", "2"), drawnTexts(panel));
		touch(panel);
		// 10 beats 4: both go under my pile, then 2 and 3 are laid.
		assertEquals("[8, 10, 4]", Arrays.toString(numbers(panel.list1)));
		assertEquals("[6]", Arrays.toString(numbers(panel.list2)));
		assertEquals("[2, 3]", Arrays.toString(numbers(panel.listtable)));
		touch(panel);
		// 3 beats 2: the phone takes them, then 8 and 6 are laid.
		assertEquals("[2, 3]", Arrays.toString(numbers(panel.list2)));
		assertEquals("[8, 6]", Arrays.toString(numbers(panel.listtable)));
	}

	@Test
	public void tieStartsWarAndNextFaceUpPairTakesAllSix() {
		Panel panel = arranged(new int[] {7, 2, 5, 13}, new int[] {7, 3, 9, 12});
		touch(panel);
		// The first touch lays the two 7s. This tie then makes two cards each go down, face down
		// before face up.
		touch(panel);
		assertEquals("[7, 7, 2, 3, 5, 9]", Arrays.toString(numbers(panel.listtable)));
		// 5 against 9 decides the war, so the phone takes all six in table order, each now marked
		// as the phone's.
		touch(panel);
		assertEquals("[7, 7, 2, 3, 5, 9]", Arrays.toString(numbers(panel.list2)));
		for (Graphic card : panel.list2) {
			assertEquals(2, card.cardFrom);
		}
		assertEquals("[13, 12]", Arrays.toString(numbers(panel.listtable)));
	}

	@Test
	public void gameEndsWhenAPileRunsOutAndHandsOnToTheInterstitial() {
		Panel panel = arranged(new int[] {9}, new int[] {4});
		touch(panel);
		// The first touch only lays 9 and 4, so the game goes on and no ad is shown.
		assertEquals(0, logged("Ads", "show"));
		touch(panel);
		assertEquals(List.of("2", "0", "You win"), drawnTexts(panel));
		assertEquals(1, logged("Ads", "show"));
		// This touch returns early, so the listener is not called again; loadAd has been logged
		// once in all.
		touch(panel);
		assertEquals(1, logged("Ads", "loadAd"));

		// A war that one side cannot lay both cards of ends the game too.
		panel = arranged(new int[] {7}, new int[] {7, 3, 4});
		// After the 7s tie, your empty pile cannot lay two cards, so the phone wins while the tied
		// pair stays on the table.
		touch(panel);
		touch(panel);
		assertEquals(List.of("0", "2", "You lose"), drawnTexts(panel));
	}
}
