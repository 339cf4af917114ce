/*
 * Checks the text dialogs that main opens from long presses and menu items. It covers the prompt
 * and the current value in the field, and OK putting the typed text on the label and in the
 * starter's key-value store. It also checks that CANCEL and an empty field change nothing, that
 * the information size is clamped, and that the colour list sets the colour of both the
 * information text and its shadow.
 */
package knap.scoreboard;

import static org.junit.Assert.*;

import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Editing a text, the information size and the information colour. */
@RunWith(RobolectricTestRunner.class)
public class DialogTest extends AppDriver {
	private String prompt() {
		// The prompt is taken as the first child of the field's parent, so this helper depends on
		// the dialog placing its label before the field.
		return ((TextView) ((android.view.ViewGroup) field().getParent()).getChildAt(0)).getText().toString();
	}

	private Object stored(String key) throws Exception {
		// Returns null when the key was never put, which is how the tests tell that nothing was
		// stored.
		return starter._kvs._getdefault(key, null);
	}

	@Test
	public void longPressOnTheHomeTitleEditsAndStoresIt() throws Exception {
		launch();
		longPress(m._lbllefttitle);
		assertNotNull(shown("Badminton Scoreboard"));
		assertEquals("Enter home name:", prompt());
		assertEquals("Thuis/Home", field().getText().toString());
		// The flags are cleared here, so the last check proves that closing the dialog sets 5894
		// again, rather than the value being left over from launch.
		m.layout.setSystemUiVisibility(0);
		field().setText("Smash");
		tap("OK");
		assertNull("the dialog is closed", field());
		assertEquals("Smash", m._lbllefttitle.getText());
		assertEquals("Smash", stored("lblLeftTitle"));
		assertEquals(5894, m.layout.getSystemUiVisibility());
	}

	@Test
	public void cancelChangesNothingAndAnEmptyFieldCannotBeConfirmed() throws Exception {
		launch();
		longPress(m._lblsets);
		assertEquals("Enter Sets Information:", prompt());
		field().setText("");
		// OK stays disabled while the field is empty and is enabled as soon as it holds text.
		assertFalse(shown("OK").isEnabled());
		field().setText("x");
		assertTrue(shown("OK").isEnabled());
		tap("CANCEL");
		assertNull(field());
		assertEquals("0-0 / 0-0 / 0-0", m._lblsets.getText());
		assertNull(stored("lblSets"));
	}

	@Test
	public void theOtherTextsAreEditedFromTheirLongPressesAndMenuItems() throws Exception {
		launch();
		// Each case gives how to open the dialog (a menu item by its text, or a label to
		// long-press), the expected prompt, the label that receives the text, and its store key.
		// The menu and the long press word the sets prompt differently, and a long press on the
		// information label asks for a sponsor name.
		Object[][] cases = {{"Sets Info", "Enter Set(s) Information:", m._lblsets, "lblSets"},
				{"Name One", "Enter home name:", m._lbllefttitle, "lblLeftTitle"},
				{"Name Two", "Enter opponent name:", m._lblrighttitle, "lblRightTitle"},
				{"Information", "Enter information text:", m._lblsponsor, "lblSponsor"},
				{m._lblrighttitle, "Enter opponent name:", m._lblrighttitle, "lblRightTitle"},
				{m._lblsponsor, "Enter sponsor name:", m._lblsponsor, "lblSponsor"}};
		for (Object[] c : cases) {
			if (c[0] instanceof String)
				menu((String) c[0]);
			else
				longPress((LabelWrapper) c[0]);
			assertEquals(c[1], prompt());
			assertEquals(((LabelWrapper) c[2]).getText(), field().getText().toString());
			field().setText("new " + c[1]);
			tap("OK");
			assertEquals("new " + c[1], ((LabelWrapper) c[2]).getText());
			assertEquals("new " + c[1], stored((String) c[3]));
		}
	}

	@Test
	public void informationSizeIsClampedAppliedStoredAndOfferedNextTime() throws Exception {
		launch();
		// Each case gives the size offered, the size typed, the size applied and stored, and the
		// toast shown. 5 is raised to 10 and 75 is lowered to 60. The offered size is the one
		// stored by the case before, starting from 20.
		String[][] cases = {{"20", "30", "30", null}, {"30", "5", "10", "Below size 10 not allowed!"}, {"10", "75", "60", "Above size 60 not allowed!"}};
		for (String[] c : cases) {
			menu("Information size");
			assertEquals("Give information text size:", prompt());
			assertEquals(InputType.TYPE_CLASS_NUMBER, field().getInputType());
			assertEquals(c[0], field().getText().toString());
			field().setText(c[1]);
			tap("OK");
			assertEquals(Float.parseFloat(c[2]), m._lblsponsor.getTextSize(), 0.01);
			assertEquals(c[2], stored("lblSponsorSize"));
			assertEquals(c[3], ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void colourListColoursTheInformationAndItsShadow() throws Exception {
		launch();
		menu("Information color");
		assertNotNull(shown("Text Color"));
		assertNull(shown("OK"));
		assertNotNull(shown("CANCEL"));
		// The rows are checked against the assets file, whose lines each hold a name and a hex
		// colour separated by a colon.
		java.util.List<?> lines = Common.File.ReadList(Common.File.getDirAssets(), "colors.txt").getObject();
		assertEquals(lines.size(), m._customlistview1._getsize());
		int red = 0;
		for (int i = 0; i < lines.size(); i++) {
			String[] line = ((String) lines.get(i)).split(":");
			android.view.ViewGroup row = (android.view.ViewGroup) m._customlistview1._getpanel(i).getObject();
			assertEquals(line[0], ((TextView) row.getChildAt(1)).getText().toString());
			// The file gives the colour without alpha, so full alpha is added before comparing it
			// with the swatch.
			assertEquals(0xFF000000 | Integer.parseInt(line[1], 16), ((ColorDrawable) row.getChildAt(0).getBackground()).getColor());
			if (line[0].equals("Red"))
				red = i;
		}
		m._customlistview1._getpanel(red).getObject().performClick();
		idle();
		assertNull(shown("Text Color"));
		assertEquals(0xFFFF0000, m._lblsponsor.getObject().getCurrentTextColor());
		assertEquals(0xFFFF0000, m._lblsponsor.getObject().getShadowColor());
		// The colour is stored as the signed decimal of its int value: 0xFFFF0000 is -65536.
		assertEquals("-65536", stored("lblSponsorColor"));
		Object list = m._customlistview1;
		menu("Information color");
		// Opening the colour list a second time reuses the same list object instead of building a
		// new one.
		assertSame("the list is reused", list, m._customlistview1);
		tap("CANCEL");
		assertEquals("cancel keeps the colour", 0xFFFF0000, m._lblsponsor.getObject().getCurrentTextColor());
	}
}
