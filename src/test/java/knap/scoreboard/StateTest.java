/*
 * Checks which state outlives main. After a recreate, the new instance shows the same score tags,
 * texts and size, and those values are also in the store file. After a user close, the stored sets
 * line is reset to three 0-0 slots and a title set directly on its label is not written.
 */
package knap.scoreboard;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Keeping state across a recreate, a user close and the process. */
@RunWith(RobolectricTestRunner.class)
public class StateTest extends AppDriver {
	@Test
	public void aRecreatedMainShowsTheSameScoreAndTexts() throws Exception {
		launch();
		tap(m._ivscoreleft21);
		tap(m._ivrightsetscore11);
		// Set straight on the labels rather than through the dialogs, so the stored values checked
		// below were written by main during the recreate.
		m._lbllefttitle.setText("Smash");
		m._lblsponsor.setText("Club");
		m._lblsponsor.setTextSize(33);
		m._lblsets.setText("21-19 / 0-0");
		controller.recreate();
		idle();
		main recreated = controller.get();
		assertNotSame(m, recreated);
		assertEquals("0u0d1u1d", tags(recreated._ivscoreleft1, recreated._ivscoreleft11, recreated._ivscoreleft2, recreated._ivscoreleft21));
		assertEquals("1u1d", tags(recreated._ivrightsetscore1, recreated._ivrightsetscore11));
		assertEquals("Smash", recreated._lbllefttitle.getText());
		assertEquals("Club", recreated._lblsponsor.getText());
		assertEquals(33f, recreated._lblsponsor.getTextSize(), 0.01);
		assertEquals("21-19 / 0-0", recreated._lblsets.getText());
		// the store is a file: a new store over it reads the same values
		keyvaluestore kvs = new keyvaluestore();
		kvs._initialize(null, RuntimeEnvironment.getApplication().getFilesDir().getPath(), "datastore");
		assertEquals("Smash", kvs._getdefault("lblLeftTitle", null));
		assertEquals("33", kvs._getdefault("lblSponsorSize", null));
		// The colour was never changed, so the stored value is the launch colour as a signed
		// decimal int.
		assertEquals(String.valueOf(0xFFFFFF00), kvs._getdefault("lblSponsorColor", null));
	}

	@Test
	public void aUserCloseResetsOnlyTheStoredSetsLine() throws Exception {
		launch();
		m._lblsets.setText("21-19 / 0-0");
		m._lbllefttitle.setText("Smash");
		// finish before pause makes this a user close rather than a recreate.
		m.finish();
		controller.pause().stop().destroy();
		assertEquals("0-0 / 0-0 / 0-0", starter._kvs._getdefault("lblSets", null));
		// The title set directly on the label was not stored on this close.
		assertNull(starter._kvs._getdefault("lblLeftTitle", null));
	}
}
