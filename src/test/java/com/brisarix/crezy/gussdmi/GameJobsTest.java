/*
 * Drives GameActivity under Robolectric, either from the level picker or from the menu's continue
 * button, and checks each player action by what it leaves behind: slot text and colour, tile
 * visibility, the points label, dialogs, toasts and started intents. pick, tap, slot and
 * sharedText are the shared helpers. The seeding helpers come from MenuJobsTest and must run
 * before pick, because pick's setup already runs onResume and reads the balance. OffersManager
 * keeps its points listener in a static field, so each GameActivity's onCreate replaces the
 * previous one.
 */
package com.brisarix.crezy.gussdmi;

import static com.brisarix.crezy.gussdmi.MenuJobsTest.storePoints;
import static com.brisarix.crezy.gussdmi.MenuJobsTest.storeUnlocked;
import static com.brisarix.crezy.gussdmi.MenuJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 2 and 4 to 9: playing a riddle on GameActivity. */
@RunWith(RobolectricTestRunner.class)
public class GameJobsTest {

	/** Unlocks riddles up to level (1-based) and opens it from the level picker. */
	static ActivityController<GameActivity> pick(int level) {
		// The unlock must come first: in the picker test a click on a locked item starts nothing,
		// so getNextStartedActivity would return null here.
		storeUnlocked(level);
		ChooseActivity choose = Robolectric.buildActivity(ChooseActivity.class).setup().get();
		((GridView) choose.findViewById(R.id.gridview)).performItemClick(null, level - 1, level - 1);
		return Robolectric.buildActivity(GameActivity.class, shadowOf(choose).getNextStartedActivity()).setup();
	}

	static Button tap(GameActivity game, String letter) {
		for (Object tile : game.letterButtons) {
			Button button = (Button) tile;
			// Only visible tiles count, so a tile already placed, which the tests expect to
			// reappear only when its slot is tapped, is not chosen twice. With equal letters, the
			// first visible one in letterButtons' order wins.
			if (button.getVisibility() == View.VISIBLE && button.getText().toString().equals(letter)) {
				button.performClick();
				return button;
			}
		}
		throw new AssertionError("no tile " + letter);
	}

	static Button slot(GameActivity game, int index) {
		return (Button) game.answerSlots.get(index);
	}

	static String sharedText(Activity activity, int buttonId) {
		activity.findViewById(buttonId).performClick();
		// The share click is expected to start a chooser, and the ACTION_SEND intent with the text
		// travels inside it as EXTRA_INTENT.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		return send.getStringExtra(Intent.EXTRA_TEXT);
	}

	@Test
	public void continueOpensHighestUnlockedRiddle() {
		storeUnlocked(3);
		Activity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
		GameActivity game = (GameActivity) MenuJobsTest.open(menu, R.id.btn_game_start, GameActivity.class).get();
		// The continue path carries no CDM_INDEX, so levelIndex comes from the stored cdm_index: 3
		// - 1 = 2.
		assertFalse(game.getIntent().hasExtra("CDM_INDEX"));
		assertEquals(2, game.levelIndex);
		assertEquals(game.clues[2], text(game, R.id.txt_clue));
		assertEquals("第3关", text(game, R.id.txt_level));
	}

	@Test
	public void wrongAnswerTurnsRedAndRightAnswerShowsExplanation() {
		GameActivity game = pick(3).get();
		// A two-character answer gives 2 slots, and fillers from the other answers top the tiles
		// up to TILE_COUNT 8.
		assertEquals(2, game.answerSlots.size());
		assertEquals(8, game.letterButtons.size());
		Button zi = tap(game, "子");
		tap(game, "桌");
		assertEquals(View.GONE, game.explanationLayout.getVisibility());
		// Both slots are full but in the wrong order, so the guess fails: every slot turns red and
		// the explanation stays hidden.
		assertEquals(Color.RED, slot(game, 0).getCurrentTextColor());

		// Tapping a filled slot hands its letter back: the tile shows again, the slot empties, and
		// updateAfterRemoveLetter resets the remaining slot to black.
		slot(game, 0).performClick();
		assertEquals(View.VISIBLE, zi.getVisibility());
		assertEquals("", slot(game, 0).getText().toString());
		assertEquals(Color.BLACK, slot(game, 1).getCurrentTextColor());

		// The second slot is emptied too, so findFirstEmptySlot fills slot 0 and then slot 1 in
		// tap order, giving the right answer.
		slot(game, 1).performClick();
		tap(game, "桌");
		tap(game, "子");
		assertEquals(View.VISIBLE, game.explanationLayout.getVisibility());
		assertEquals("谜底：桌子", game.explanationTitleView.getText().toString());
		assertTrue(game.explanationContentView.getText().toString().contains(game.explanations[2]));
	}

	@Test
	public void hintHidesFillerTileAndSpendsFive() {
		storePoints(1000);
		GameActivity game = pick(1).get();
		// A filler put into the slot first: the last one, so that hints shift letterButtons' positions.
		Button placed = null;
		// The loop keeps the last tile whose text is not the one-character answer, so the placed
		// tile is the last filler in letterButtons.
		for (Object tile : game.letterButtons) {
			if (!((Button) tile).getText().toString().equals("告")) {
				placed = (Button) tile;
			}
		}
		placed.performClick();
		// Six hints hide the six fillers still shown; the seventh finds none and spends nothing.
		for (int i = 0; i < 7; i++) {
			game.findViewById(R.id.btn_hint).performClick();
		}
		// One filler sits in the slot, leaving 6 shown. 6 hints × 5 = 30, and 1000 - 30 = 970. The
		// seventh hint finds nothing to hide and leaves the balance alone.
		assertEquals("970.0", text(game, R.id.txt_gold));
		// Hidden fillers leave letterButtons. What remains is the answer tile and the placed
		// filler, which no hint touches while it sits in the slot.
		assertEquals(2, game.letterButtons.size());
		assertTrue(game.letterButtons.contains(placed));
		for (int i = 0; i < 8; i++) {
			// tileLayout still holds all 8 tiles in their first order, so its children also cover
			// the tiles dropped from letterButtons.
			View tile = game.tileLayout.getChildAt(i);
			if (!game.letterButtons.contains(tile)) {
				assertEquals(View.GONE, tile.getVisibility());
			}
		}

		// The tile put into a slot is the one that comes back.
		slot(game, 0).performClick();
		// letterButtons has shrunk, so an index taken before the hints no longer points at the
		// same tile there. The check is that the placed tile itself comes back.
		assertEquals(View.VISIBLE, placed.getVisibility());
	}

	@Test
	public void hintUnderFivePointsOffersTheWall() {
		storePoints(4);
		GameActivity game = pick(1).get();
		// 4 points is below the hint cost of 5, so no tile hides and all 8 stay. A dialog opens
		// instead.
		game.findViewById(R.id.btn_hint).performClick();
		assertEquals(8, game.letterButtons.size());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the work the dialog click posted before the toast is read. The positive button
		// leads to showOffers, whose toast appears here and which leaves the balance at 4.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("暂无积分任务", ShadowToast.getTextOfLatestToast());
		assertEquals("4.0", text(game, R.id.txt_gold));
	}

	@Test
	public void revealWithTwentyShowsAnswerThenAsksForPoints() {
		storePoints(20);
		GameActivity game = pick(2).get();
		game.findViewById(R.id.btn_reveal).performClick();
		assertEquals(View.VISIBLE, game.explanationLayout.getVisibility());
		assertEquals("谜底：重", game.explanationTitleView.getText().toString());
		assertEquals("　　" + game.explanations[1], game.explanationContentView.getText().toString());
		// Revealing spends the whole 20, so the second reveal at 0 gets the points dialog instead
		// of the answer.
		assertEquals("0.0", text(game, R.id.txt_gold));

		game.findViewById(R.id.btn_reveal).performClick();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void nextStoresUnlockAndLastRiddleEndsGame() {
		GameActivity game = pick(5).get();
		game.findViewById(R.id.btn_next).performClick();
		// Next from level 5 stores 6 as the unlocked count, then loads level 6 in place: new clue,
		// 2 fresh slots and the explanation hidden again.
		assertEquals(6, game.getSharedPreferences("fkcdm_info", 0).getInt("cdm_index", 1));
		assertEquals(game.clues[5], text(game, R.id.txt_clue));
		assertEquals(2, game.answerSlots.size());
		assertEquals(View.GONE, game.explanationLayout.getVisibility());

		// From level 6 the test expects next to end the game: OverActivity starts and the game
		// finishes.
		game.findViewById(R.id.btn_next).performClick();
		Intent over = shadowOf(game).getNextStartedActivity();
		assertEquals(OverActivity.class.getName(), over.getComponent().getClassName());
		assertTrue(game.isFinishing());
	}

	@Test
	public void sharesSendClueOrFullAnswer() {
		GameActivity game = pick(2).get();
		// The answer share sends the clue and category joined. The full share puts them on
		// separate lines and adds the answer and explanation.
		assertEquals("千里相逢（打一字）", sharedText(game, R.id.btn_share));
		assertEquals("千里相逢\n（打一字）\n谜底：重\n解析：" + game.explanations[1],
				sharedText(game, R.id.btn_share_full));
	}

	@Test
	public void pointsLabelFollowsBalance() {
		storePoints(3);
		ActivityController<GameActivity> controller = pick(1);
		GameActivity game = controller.get();
		assertEquals("3.0", text(game, R.id.txt_gold));
		storePoints(8);
		// Pause and resume rerun onResume, which re-reads the 8 written directly. The hint then
		// spends 5, and the label and points field both show 3 through the listener registered in
		// onCreate.
		controller.pause().resume();
		assertEquals("8.0", text(game, R.id.txt_gold));
		game.findViewById(R.id.btn_hint).performClick();
		assertEquals("3.0", text(game, R.id.txt_gold));
		assertEquals(3.0F, game.points, 0);
	}
}
