/*
 * Covers the screens around the game: the main menu, the level picker, the game-over screen, the
 * points screen and backing out of the menu. storeUnlocked writes cdm_index in "fkcdm_info", the
 * highest unlocked level counted from 1, which the game and picker read. storePoints writes
 * "points" in "offers_stand_in", the file OffersManager.getPoints reads. open clicks a view,
 * asserts which activity the click started and builds it through resume, so callers receive a
 * ready screen.
 */
package com.brisarix.crezy.gussdmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.animation.RotateAnimation;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Jobs 1, 3, 10, 11 and 12: the menu and the screens around the game. */
@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {

	static void storeUnlocked(int count) {
		// commit writes synchronously, so an activity built right after sees the count.
		// GameActivity treats an absent value as 1.
		RuntimeEnvironment.getApplication().getSharedPreferences("fkcdm_info", Context.MODE_PRIVATE)
				.edit().putInt("cdm_index", count).commit();
	}

	static void storePoints(int points) {
		// Uses the same file and key that OffersManager reads and writes. Labels then show the int
		// as a float, for example 12 as "12.0".
		RuntimeEnvironment.getApplication().getSharedPreferences("offers_stand_in", Context.MODE_PRIVATE)
				.edit().putInt("points", points).commit();
	}

	/** Clicks a view of the activity and builds the activity it starts. */
	static ActivityController open(Activity from, int buttonId, Class expected) {
		from.findViewById(buttonId).performClick();
		// getNextStartedActivity removes the intent it returns, so a later call sees only
		// activities started after this one.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(expected, intent).setup();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void mainMenuShowsUnlockedCountAndShakesTitle() {
		// Checked before the screen draws: the shake ends and is cleared after that.
		ActivityController menu = Robolectric.buildActivity(MainActivity.class).create();
		Activity activity = (Activity) menu.get();
		// Nothing is stored yet, so the label shows the default of 1.
		assertEquals("1", text(activity, R.id.btn_game_start));
		assertTrue(activity.findViewById(R.id.image_title).getAnimation() instanceof RotateAnimation);
		storeUnlocked(4);
		// Starting and resuming re-reads the count stored after create, so 4 appears.
		menu.start().resume();
		assertEquals("4", text(activity, R.id.btn_game_start));
	}

	@Test
	public void levelPickerOpensUnlockedAndWarnsOnLocked() {
		storeUnlocked(2);
		Activity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
		ActivityController picker = open(menu, R.id.btn_choose, ChooseActivity.class);
		ChooseActivity choose = (ChooseActivity) picker.get();
		GridView grid = (GridView) choose.findViewById(R.id.gridview);
		// The grid always lists 110 levels, however many are unlocked.
		assertEquals(110, grid.getAdapter().getCount());
		// Positions are 0-based: item 1 is level 2, unlocked and showing its number. Item 2 is
		// level 3, locked and showing "?".
		assertEquals("2", ((Map) grid.getAdapter().getItem(1)).get("NAME"));
		assertEquals("?", ((Map) grid.getAdapter().getItem(2)).get("NAME"));

		grid.performItemClick(null, 1, 1);
		Intent game = shadowOf(choose).getNextStartedActivity();
		assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
		// The intent carries the 1-based level and the CHOOSE marker, which GameActivity needs
		// before it uses CDM_INDEX.
		assertEquals(2, game.getIntExtra("CDM_INDEX", 0));
		assertEquals("CHOOSE", game.getStringExtra("CDM_FROM"));

		grid.performItemClick(null, 2, 2);
		// A locked level starts nothing and shows a dialog instead. Its positive button closes it
		// once the main looper runs.
		assertTrue(shadowOf(choose).getNextStartedActivity() == null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());

		storeUnlocked(3);
		// Pause and resume refresh the grid, so raising the count to 3 unlocks item 2.
		picker.pause().resume();
		assertEquals("3", ((Map) grid.getAdapter().getItem(2)).get("NAME"));
	}

	@Test
	public void gameOverLeadsToPicker() {
		Activity over = Robolectric.buildActivity(OverActivity.class).setup().get();
		// open's own class assertion is the whole check.
		open(over, R.id.btn_tongguanNext, ChooseActivity.class);
	}

	@Test
	public void pointsScreenShowsBalanceAndOpensOfferWall() {
		Activity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
		ActivityController screen = open(menu, R.id.btn_sm, SmActivity.class);
		Activity sm = (Activity) screen.get();
		// With no points stored, the balance reads 0 and shows as "0.0".
		assertEquals("0.0", text(sm, R.id.txt_myGold));
		storePoints(12);
		screen.pause().resume();
		assertEquals("12.0", text(sm, R.id.txt_myGold));
		sm.findViewById(R.id.btn_get_ad).performClick();
		// The offer wall button ends in showOffers, which only toasts.
		assertEquals("暂无积分任务", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backOnMenuExits() {
		Activity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
		// A back key down on the menu is enough to finish it.
		menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(menu.isFinishing());
	}
}
