/*
 * Checks the slide menu and the keys that open and close it, the menu actions that swap sides or
 * reset the score or the sets, and the two last menu rows. Rows are reached by their shown text
 * through menu(), which taps MENU first. The score is read from the image tags: a digit and a
 * letter per image.
 */
package knap.scoreboard;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The slide menu and keys, Swap Sides, Reset Score and Reset Sets, Privacy. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest extends AppDriver {
	@Test
	public void menuButtonAndKeysOpenAndCloseTheMenu() {
		launch();
		tap("MENU");
		assertTrue(m._sm._isvisible());
		// A click straight on the panel, outside any row, hides the menu.
		m._sm._mslidepanel.getObject().performClick();
		assertFalse("a tap beside the list closes it", m._sm._isvisible());
		key(KeyEvent.KEYCODE_MENU);
		assertTrue(m._sm._isvisible());
		// The menu key toggles, so a second press hides the open menu.
		key(KeyEvent.KEYCODE_MENU);
		assertFalse(m._sm._isvisible());
	}

	@Test
	public void backClosesAnOpenMenuElseLeavesTheApp() {
		launch();
		tap("MENU");
		// The first back closes the open menu and leaves main running. Only a second back, with
		// the menu closed, finishes main.
		key(KeyEvent.KEYCODE_BACK);
		assertFalse(m._sm._isvisible());
		assertFalse(m.isFinishing());
		key(KeyEvent.KEYCODE_BACK);
		assertTrue(m.isFinishing());
	}

	@Test
	public void swapSidesSwapsDigitsSetCountsTitlesAndTheSetsLine() {
		launch();
		tap(m._ivscoreleft21);
		tap(m._ivrightsetscore11);
		m._lblsets.setText("21-19 / 0-0 / 0-0");
		// Kept to check that swapping moves the bitmaps themselves rather than building new ones
		// from the tags.
		Bitmap leftUnits = m._ivscoreleft2.getBitmap(), rightUnits = m._ivscoreright2.getBitmap();
		// Cleared so the last check shows that Swap Sides sets the flags again.
		m.layout.setSystemUiVisibility(0);
		menu("Swap Sides");
		assertFalse(m._sm._isvisible());
		// One tap on the left units' second image made the left score 01. After the swap the right
		// side shows 01 and the left side shows 00.
		assertEquals("0u0d1u1d", tags(m._ivscoreright1, m._ivscoreright11, m._ivscoreright2, m._ivscoreright21));
		assertEquals("0u0d0u0d", tags(m._ivscoreleft1, m._ivscoreleft11, m._ivscoreleft2, m._ivscoreleft21));
		assertSame(leftUnits, m._ivscoreright2.getBitmap());
		assertSame(rightUnits, m._ivscoreleft2.getBitmap());
		// The right set count of 1 moves to the left side.
		assertEquals("1u1d0u0d", tags(m._ivleftsetscore1, m._ivleftsetscore11, m._ivrightsetscore1, m._ivrightsetscore11));
		assertEquals("Uit/Away", m._lbllefttitle.getText());
		assertEquals("Thuis/Home", m._lblrighttitle.getText());
		assertEquals("19-21 / 0-0 / 0-0", m._lblsets.getText());
		assertEquals("the bars are hidden again", 5894, m.layout.getSystemUiVisibility());
	}

	@Test
	public void swapSetScoreSwapsEachPairOfNumbers() throws Exception {
		// Each dash-joined pair of numbers is reversed. A part without a dash, such as 7, and text
		// with no dash at all stay as they are.
		String[][] cases = {{"21-19 / 0-0 / 0-0", "19-21 / 0-0 / 0-0"}, {"21-19 / 7", "19-21 / 7"}, {"7-11", "11-7"}, {"none", "none"}};
		for (String[] c : cases)
			assertEquals(c[1], mgeneral._swapsetscore(null, c[0]));
	}

	@Test
	public void resetScoreAndResetSets() {
		launch();
		tap(m._ivscoreleft21);
		tap(m._ivscoreright11);
		tap(m._ivleftsetscore11);
		tap(m._ivrightsetscore11);
		m._lblsets.setText("21-19 / 0-0 / 0-0");
		menu("Reset Score");
		assertEquals("0u0d0u0d0u0d0u0d", tags(m._ivscoreleft1, m._ivscoreleft11, m._ivscoreleft2, m._ivscoreleft21,
				m._ivscoreright1, m._ivscoreright11, m._ivscoreright2, m._ivscoreright21));
		// Reset Score leaves the set counts and the sets line alone. Reset Sets then zeroes both
		// set counts and rewrites the line as three 0-0 slots.
		assertEquals("1u1d1u1d", tags(m._ivleftsetscore1, m._ivleftsetscore11, m._ivrightsetscore1, m._ivrightsetscore11));
		assertEquals("21-19 / 0-0 / 0-0", m._lblsets.getText());
		menu("Reset Sets");
		assertEquals("0u0d0u0d", tags(m._ivleftsetscore1, m._ivleftsetscore11, m._ivrightsetscore1, m._ivrightsetscore11));
		assertEquals("0-0 / 0-0 / 0-0", m._lblsets.getText());
	}

	@Test
	public void privacyOpensTheBrowserAndTheCopyrightOnlyClosesTheMenu() {
		launch();
		menu("(C)2021 Alex");
		assertFalse(m._sm._isvisible());
		assertNull(shadowOf(m).getNextStartedActivity());
		menu("Privacy");
		Intent browser = shadowOf(m).getNextStartedActivity();
		// Privacy starts an ACTION_VIEW intent for a web page.
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("https://www.scoreapp.example/index.php/home/privacy-policy-badminton-score-app", browser.getDataString());
	}
}
