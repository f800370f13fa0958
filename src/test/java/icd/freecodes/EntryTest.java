/*
 * Checks the app's way in under Robolectric: the launcher Intent must name Entry, and Entry's
 * button must start Listcode. ListcodeTest.openListcode reuses tapEntryButton, so every Listcode
 * test begins from a real launch.
 */
package icd.freecodes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EntryTest {

	/** Opens the app as the launcher does, checks that this is Entry, and taps its button. */
	static Intent tapEntryButton() {
		Context context = RuntimeEnvironment.getApplication();
		// getLaunchIntentForPackage resolves the manifest's launcher activity, so the assertion
		// below ties the test to Entry being that activity.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(Entry.class.getName(), launch.getComponent().getClassName());
		Entry entry = Robolectric.buildActivity(Entry.class, launch).setup().get();
		entry.findViewById(R.id.button1).performClick();
		// The started Intent is returned rather than followed; the caller builds Listcode from it.
		return shadowOf(entry).getNextStartedActivity();
	}

	@Test
	public void launcherOpensEntryWhoseButtonStartsListcode() {
		assertEquals(Listcode.class.getName(), tapEntryButton().getComponent().getClassName());
	}
}
