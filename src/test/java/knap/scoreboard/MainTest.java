package knap.scoreboard;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	@Test
	public void launch() {
		main m = Robolectric.buildActivity(main.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("Thuis/Home", m._lbllefttitle.getText());
		System.out.println("sets " + m._lblsets.getText() + " size " + m._lblsponsor.getTextSize() + " vis " + m.layout.getSystemUiVisibility());
		System.out.println("w " + m._ivscoreleft1.getWidth()+ " l " + m._ivscoreleft1.getObject().getLeft() + " " + m._ivscoreleft1.getObject().getWidth());
	}
}
