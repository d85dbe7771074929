package com.brisarix.crezy.gussdmi;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.baidu.mobads.appoffers.OffersManager;

import java.util.ArrayList;
import java.util.Collections;

/**
 * One riddle at a time: the clue, an empty slot per answer character and letter tiles to fill them.
 */
public class GameActivity extends Activity {

	// Tiles per riddle, room for the longest answer plus fillers.
	private static final int TILE_COUNT = 8;

	float points;

	TextView goldView;

	ArrayList letterButtons = new ArrayList();

	ArrayList answerSlots = new ArrayList();

	String[] clues;

	String[] categories;

	String[] answers;

	String[] explanations;

	int levelIndex;

	View explanationLayout;

	TextView explanationTitleView;

	TextView explanationContentView;

	SharedPreferences preferences;

	// Holds every tile of the riddle in letterButtons' first order, hidden ones too.
	ViewGroup tileLayout;

	private ViewGroup slotLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.game);
		clues = getResources().getStringArray(R.array.riddle_clues);
		categories = getResources().getStringArray(R.array.riddle_categories);
		answers = getResources().getStringArray(R.array.riddle_answers);
		explanations = getResources().getStringArray(R.array.riddle_explanations);
		preferences = getSharedPreferences("fkcdm_info", MODE_PRIVATE);
		// The picker sends the 1-based level; the menu sends none and continues at the highest unlocked.
		if ("CHOOSE".equals(getIntent().getStringExtra("CDM_FROM"))) {
			levelIndex = getIntent().getIntExtra("CDM_INDEX", 1) - 1;
		} else {
			levelIndex = preferences.getInt("cdm_index", 1) - 1;
		}
		goldView = (TextView) findViewById(R.id.txt_gold);
		slotLayout = (ViewGroup) findViewById(R.id.layout_slots);
		tileLayout = (ViewGroup) findViewById(R.id.layout_tiles);
		explanationLayout = findViewById(R.id.layout_explanation);
		explanationTitleView = (TextView) findViewById(R.id.txt_explanation_title);
		explanationContentView = (TextView) findViewById(R.id.txt_explanation_content);
		findViewById(R.id.btn_hint).setOnClickListener(new GameHintListener(this));
		findViewById(R.id.btn_reveal).setOnClickListener(new GameRevealListener(this));
		findViewById(R.id.btn_share).setOnClickListener(new GameShareAnswerListener(this));
		findViewById(R.id.btn_next).setOnClickListener(new GameNextListener(this));
		findViewById(R.id.btn_share_full).setOnClickListener(new GameShareFullListener(this));
		OffersManager.setPointsChangeListener(new GamePointsListener(this));
		showLevel();
		setupAnswerSlots();
		setupLetterButtons();
	}

	@Override
	protected void onResume() {
		// Re-read so points earned on the offers screen show on return.
		points = OffersManager.getPoints(this);
		goldView.setText("" + points);
		super.onResume();
	}

	void showLevel() {
		((TextView) findViewById(R.id.txt_level)).setText("第" + (levelIndex + 1) + "关");
		((TextView) findViewById(R.id.txt_clue)).setText(clues[levelIndex]);
		((TextView) findViewById(R.id.txt_category)).setText(categories[levelIndex]);
	}

	// One empty slot per answer character; tag -1 marks it empty.
	void setupAnswerSlots() {
		answerSlots.clear();
		slotLayout.removeAllViews();
		for (int i = 0; i < answers[levelIndex].length(); i++) {
			Button slot = new Button(this);
			slot.setTag(Integer.valueOf(-1));
			slot.setOnClickListener(new GameTileReturnListener(this));
			answerSlots.add(slot);
			slotLayout.addView(slot);
		}
	}

	// The answer's characters and fillers from the other answers, shuffled; each tile's tag is its index.
	void setupLetterButtons() {
		String answer = answers[levelIndex];
		ArrayList letters = new ArrayList();
		for (int i = 0; i < answer.length(); i++) {
			letters.add(answer.substring(i, i + 1));
		}
		String fillers = TextUtils.join("", answers);
		for (int i = 0; i < fillers.length() && letters.size() < TILE_COUNT; i++) {
			String letter = fillers.substring(i, i + 1);
			if (!answer.contains(letter) && !letters.contains(letter)) {
				letters.add(letter);
			}
		}
		Collections.shuffle(letters);
		letterButtons.clear();
		tileLayout.removeAllViews();
		for (int i = 0; i < letters.size(); i++) {
			Button tile = new Button(this);
			tile.setText((String) letters.get(i));
			tile.setTag(Integer.valueOf(i));
			tile.setOnClickListener(new GameSlotListener(this));
			letterButtons.add(tile);
			tileLayout.addView(tile);
		}
	}

	int findFirstEmptySlot() {
		for (int i = 0; i < answerSlots.size(); i++) {
			if (((Integer) ((Button) answerSlots.get(i)).getTag()).intValue() == -1) {
				return i;
			}
		}
		return -1;
	}

	// Once every slot is filled: a right answer opens the explanation, a wrong one turns the slots red.
	void updateAfterInputLetter() {
		if (findFirstEmptySlot() >= 0) {
			return;
		}
		String guess = "";
		for (int i = 0; i < answerSlots.size(); i++) {
			guess += ((Button) answerSlots.get(i)).getText();
		}
		if (guess.equals(answers[levelIndex])) {
			explanationLayout.setVisibility(View.VISIBLE);
			explanationTitleView.setText("谜底：" + answers[levelIndex]);
			explanationContentView.setText("　　" + explanations[levelIndex]);
		} else {
			setSlotColor(Color.RED);
		}
	}

	void updateAfterRemoveLetter() {
		setSlotColor(Color.BLACK);
	}

	private void setSlotColor(int color) {
		for (int i = 0; i < answerSlots.size(); i++) {
			((Button) answerSlots.get(i)).setTextColor(color);
		}
	}
}
