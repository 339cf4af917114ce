/*
 * Checks what main shows on a first launch, and with values already in the store, and runs the two
 * designer scripts directly on bare views. The store test writes the file before launch, so the
 * shown values must come from main reading it at start. The layout checks use the display's real
 * size, which the activity width is asserted to match. scoreLayout is also run on fixed sizes to
 * check its numbers exactly.
 */
package knap.scoreboard;

import static org.junit.Assert.*;

import android.graphics.Point;
import android.view.View;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

import knap.scoreboard.designerscripts.LS_scorelayout;
import knap.scoreboard.designerscripts.LS_searchtemplate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Launch and the designer scripts. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends AppDriver {
	/**
	 * The names LS_scorelayout reads from the view map; each one needs an entry.
	 */
	private static final String[] SCORE_VIEWS = {"btnshow", "lbllefttitle", "lblrighttitle", "ivscoreleft1", "ivscoreleft11", "ivscoreleft2",
			"ivscoreleft21", "ivscoreright1", "ivscoreright11", "ivscoreright2", "ivscoreright21", "ivcenterdiv", "ivleftsetscore1",
			"ivleftsetscore11", "ivrightsetscore1", "ivrightsetscore11", "lblsponsor", "lblsets"};

	@Test
	public void launchShowsTheDefaultsPlacedForTheScreen() {
		launch();
		assertEquals("Thuis/Home", m._lbllefttitle.getText());
		assertEquals("Uit/Away", m._lblrighttitle.getText());
		assertEquals("INFORMATION", m._lblsponsor.getText());
		assertEquals(20f, m._lblsponsor.getTextSize(), 0.01);
		assertEquals(0xFFFFFF00, m._lblsponsor.getObject().getCurrentTextColor());
		assertEquals(0xFFFFFF00, m._lblsponsor.getObject().getShadowColor());
		assertEquals("0-0 / 0-0 / 0-0", m._lblsets.getText());
		// Each digit is a pair of images. The first image's tag is the digit followed by u, and
		// the second's is the digit followed by d.
		for (ImageViewWrapper iv : new ImageViewWrapper[] {m._ivscoreleft1, m._ivscoreleft2, m._ivscoreright1, m._ivscoreright2, m._ivleftsetscore1, m._ivrightsetscore1})
			assertEquals("0u", iv.getTag());
		for (ImageViewWrapper iv : new ImageViewWrapper[] {m._ivscoreleft11, m._ivscoreleft21, m._ivscoreright11, m._ivscoreright21, m._ivleftsetscore11, m._ivrightsetscore11}) {
			assertEquals("0d", iv.getTag());
			assertNotNull(iv.getBitmap());
		}
		// main adds eleven rows, and the menu starts hidden.
		assertEquals(11, m._sm._mlist.getChildCount());
		assertFalse(m._sm._isvisible());
		assertEquals(5894, m.layout.getSystemUiVisibility());
		// LS_scorelayout ran for the real screen size
		Point real = new Point();
		m.getSystemService(WindowManager.class).getDefaultDisplay().getRealSize(real);
		assertEquals(real.x, m._activity.getWidth());
		assertEquals(12, m._lbllefttitle.getLeft());
		// One digit image gets the real width less 24, less 8% of it, less 16, shared by four
		// images. For a width of 1000 that is (1000 - 24 - 80 - 16) / 4 = 220, as the scoreLayout
		// test below confirms.
		assertEquals((int) ((real.x - 24 - real.x * 0.08 - 16) / 4), m._ivscoreleft1.getObject().getWidth());
		// The second image of the pair starts right under the first.
		assertEquals(m._ivscoreleft1.getTop() + m._ivscoreleft1.getHeight(), m._ivscoreleft11.getObject().getTop());
	}

	@Test
	public void storedValuesAreShownInsteadOfTheDefaults() throws Exception {
		keyvaluestore kvs = new keyvaluestore();
		// Opens the same file name in the app's files folder that starter opens, so main reads
		// these values at launch.
		kvs._initialize(null, RuntimeEnvironment.getApplication().getFilesDir().getPath(), "datastore");
		kvs._put("lblLeftTitle", "Smash");
		kvs._put("lblSponsor", "Club");
		kvs._put("lblSponsorSize", "30");
		kvs._put("lblSponsorColor", "-65536");
		kvs._put("lblSets", "21-19 / 0-0");
		launch();
		assertEquals("Smash", m._lbllefttitle.getText());
		assertEquals("Uit/Away", m._lblrighttitle.getText());
		assertEquals("Club", m._lblsponsor.getText());
		assertEquals(30f, m._lblsponsor.getTextSize(), 0.01);
		assertEquals(0xFFFF0000, m._lblsponsor.getObject().getCurrentTextColor());
		assertEquals(0xFFFF0000, m._lblsponsor.getObject().getShadowColor());
		assertEquals("21-19 / 0-0", m._lblsets.getText());
	}

	/**
	 * Wraps one plain View per name, which is what the scripts get to read and set positions and
	 * sizes.
	 */
	private static HashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views(String... names) {
		HashMap<String, LayoutBuilder.ViewWrapperAndAnchor> map = new HashMap<String, LayoutBuilder.ViewWrapperAndAnchor>();
		for (String name : names)
			map.put(name, new LayoutBuilder.ViewWrapperAndAnchor(AbsObjectWrapper.ConvertToWrapper(new ViewWrapper<View>(), new View(RuntimeEnvironment.getApplication()))));
		return map;
	}

	@Test
	public void scoreLayoutShrinksOnlyWhenTallerThanTheScreen() throws Exception {
		HashMap<String, LayoutBuilder.ViewWrapperAndAnchor> map = views(SCORE_VIEWS);
		// At 1000 by 1000 and scale 1 the layout fits, so nothing shrinks: the title sits at left
		// 12 and each digit image is 220 by 143.
		LS_scorelayout.LS_general(null, null, null, null, map, 1000, 1000, 1f);
		assertEquals(12, map.get("lbllefttitle").vw.getLeft());
		assertEquals(220, map.get("ivscoreleft1").vw.getWidth());
		assertEquals(143, map.get("ivscoreleft1").vw.getHeight());
		LS_scorelayout.LS_general(null, null, null, null, map, 1000, 400, 1f);
		// 489.4 high on a 400 high screen: the width shrinks to 817.4 and the layout moves right by half of the rest
		assertEquals(103, map.get("lbllefttitle").vw.getLeft());
		assertEquals(174, map.get("ivscoreleft1").vw.getWidth());
		assertEquals(30, map.get("lbllefttitle").vw.getHeight());
	}

	@Test
	public void searchTemplateScalesEveryViewByTheRate() throws Exception {
		launch();
		// The rate the script scales by is 1 + 0.3 × ((width + height) / 750 − 1). For an activity
		// 480 by 800 that is 1 + 0.3 × (1280 / 750 − 1) ≈ 1.212.
		double scale = 1 + 0.3 * ((m._activity.getWidth() + m._activity.getHeight()) / 750.0 - 1);
		HashMap<String, LayoutBuilder.ViewWrapperAndAnchor> map = views("a", "b");
		for (LayoutBuilder.ViewWrapperAndAnchor v : map.values()) {
			v.vw.setLeft(500);
			v.vw.setTop(200);
			v.vw.setWidth(1000);
			v.vw.setHeight(100);
		}
		LS_searchtemplate.LS_general(m.activityBA, null, null, null, map, 0, 0, 1f);
		// Position and size are all scaled by the same rate, and the checks allow one pixel for
		// rounding.
		for (LayoutBuilder.ViewWrapperAndAnchor v : map.values()) {
			assertEquals(500 * scale, v.vw.getLeft(), 1);
			assertEquals(200 * scale, v.vw.getTop(), 1);
			assertEquals(1000 * scale, v.vw.getWidth(), 1);
			assertEquals(100 * scale, v.vw.getHeight(), 1);
		}
	}
}
