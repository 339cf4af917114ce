/*
 * Checks how taps change the score digits. Each digit is a pair of images whose tags carry the
 * digit. Taps on the second image count up and carry into the tens, and taps on the first image
 * count down and borrow from them. Set counts use image pairs that wrap between 9 and 0 with no
 * carry, and a long press on a second set image writes the current points into the sets line.
 */
package knap.scoreboard;

import static org.junit.Assert.*;

import anywheresoftware.b4a.objects.ImageViewWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Points, sets, the set result, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest extends AppDriver {
	private void tap(ImageViewWrapper view, int times) {
		for (int i = 0; i < times; i++)
			tap(view);
	}

	@Test
	public void lowerHalfCountsUpWithCarryUpperHalfDownWithBorrow() {
		launch();
		// Ten taps on the units carry into the tens, giving 10.
		tap(m._ivscoreright21, 10);
		assertEquals("1u1d0u0d", tags(m._ivscoreright1, m._ivscoreright11, m._ivscoreright2, m._ivscoreright21));
		tap(m._ivscoreright2);
		// One tap on the units' first image borrows, so 10 becomes 09.
		assertEquals("0u0d9u9d", tags(m._ivscoreright1, m._ivscoreright11, m._ivscoreright2, m._ivscoreright21));
		tap(m._ivscoreleft21, 12);
		tap(m._ivscoreleft11);
		// Twelve taps up on the units and one on the tens give 12 + 10 = 22.
		assertEquals("2u2d2u2d", tags(m._ivscoreleft1, m._ivscoreleft11, m._ivscoreleft2, m._ivscoreleft21));
		tap(m._ivscoreleft2, 3);
		// Three steps down from 22 give 19; the third step borrows from the tens.
		assertEquals("1u1d9u9d", tags(m._ivscoreleft1, m._ivscoreleft11, m._ivscoreleft2, m._ivscoreleft21));
		// Taps on the left never change the right score.
		assertEquals("0u0d9u9d", tags(m._ivscoreright1, m._ivscoreright11, m._ivscoreright2, m._ivscoreright21));
	}

	@Test
	public void setImagesCountUpAndDownAndWrap() {
		launch();
		tap(m._ivleftsetscore11);
		assertEquals("1u1d", tags(m._ivleftsetscore1, m._ivleftsetscore11));
		tap(m._ivleftsetscore1, 2);
		// From 1, two steps down go to 0 and then wrap to 9.
		assertEquals("9u9d", tags(m._ivleftsetscore1, m._ivleftsetscore11));
		tap(m._ivrightsetscore1);
		tap(m._ivrightsetscore11);
		// On the right, a step down from 0 wraps to 9 and a step up wraps back to 0.
		assertEquals("0u0d", tags(m._ivrightsetscore1, m._ivrightsetscore11));
		assertEquals("9u9d", tags(m._ivleftsetscore1, m._ivleftsetscore11));
	}

	@Test
	public void digitStepsWrapAndReportTheWrap() throws Exception {
		launch();
		// Each case gives the tag passed in, the digit after the step, and whether the step
		// wrapped. With u the digit rises by one, 9 wrapping to 0. With d it falls by one, 0
		// wrapping to 9. The result is true only on a wrap.
		String[][] cases = {{"9u", "0", "true"}, {"5u", "6", "false"}, {"0d", "9", "true"}, {"5d", "4", "false"}};
		for (String[] c : cases) {
			assertEquals(Boolean.parseBoolean(c[2]), mgeneral._updateimage(m.activityBA, m._ivscoreleft1, m._ivscoreleft11, c[0]));
			assertEquals(c[1] + "u" + c[1] + "d", tags(m._ivscoreleft1, m._ivscoreleft11));
			assertEquals(Boolean.parseBoolean(c[2]), mgeneral._updatesetimage(m.activityBA, m._ivleftsetscore1, m._ivleftsetscore11, c[0]));
			assertEquals(c[1] + "u" + c[1] + "d", tags(m._ivleftsetscore1, m._ivleftsetscore11));
		}
	}

	@Test
	public void longPressOnALowerSetImageWritesThePointsIntoTheNextFreeSlot() {
		launch();
		tap(m._ivscoreleft21, 21);
		tap(m._ivscoreright21, 19);
		longPress(m._ivleftsetscore11);
		// With 21 to 19 on the board, the first 0-0 slot takes the points, home score first.
		assertEquals("21-19 / 0-0 / 0-0", m._lblsets.getText());
		longPress(m._ivrightsetscore11);
		// A long press on the right set image fills the next free slot with the same line order.
		assertEquals("21-19 / 21-19 / 0-0", m._lblsets.getText());
	}

	@Test
	public void setResultSkipsEnteredScoresAppendsWhenFullAndFillsABlankLine() throws Exception {
		launch();
		tap(m._ivscoreleft21, 21);
		tap(m._ivscoreright21, 19);
		// Slots other than 0-0 count as entered and are skipped. When none is free, the result is
		// appended after " / ". A blank line is replaced by the result alone.
		String[][] cases = {{"20-09 / 0-0", "20-09 / 21-19"}, {"21-10 / 30-29", "21-10 / 30-29 / 21-19"}, {"  ", "21-19"}, {"0-0 / 0-0", "21-19 / 0-0"}};
		for (String[] c : cases) {
			m._lblsets.setText(c[0]);
			main._setsetsresult();
			assertEquals(c[1], m._lblsets.getText());
		}
	}
}
