/*
 * Drives the detail screens end to end under Robolectric. Each test starts a local CodesServer fed
 * from details.json, points the static Defines URLs at it, searches through Listcode and taps a
 * row. It then builds the screen that the tap started from that tap's Intent. Helpers read the
 * started Intent and collect each caption/text pair as "caption: text", or null where the pair is
 * hidden. The tests cover ICD-10 and ICD-9 details, offline taps, failed requests and the
 * navigation buttons.
 */
package icd.freecodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import codesserver.CodesServer;
import icd.freecodes.urls.Defines;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

	/**
	 * Made fresh for each test; one test also stops it midway so that its requests fail.
	 */
	CodesServer server;

	@Before
	public void startServer() throws Exception {
		// The server binds a free port each run, and the URLs are static fields of Defines, so
		// they are set before any search.
		server = new CodesServer(new File("stubs/codesserver/details.json"));
		Defines.url_details1 = server.url("show.php");
		Defines.url_icd9details = server.url("icd9details.php");
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Taps a row of the list and returns the screen that this starts, or null. */
	static Intent tapRow(Listcode listcode, int listId, int position) {
		ListView list = listcode.findViewById(listId);
		list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
		// Even with tasks run inline, their results reach the activity through the main looper, so
		// idle() must drain it before the started Intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		// getNextStartedActivity removes the Intent it returns, so each tap is checked on its own;
		// it gives null when nothing was started.
		return shadowOf(listcode).getNextStartedActivity();
	}

	static Intent searchAndTap(String text, int listId) {
		Listcode listcode = ListcodeTest.openListcode();
		ListcodeTest.search(listcode, text);
		// The search runs on a fresh Listcode, so row 0 is the first result that text gives in
		// that list.
		return tapRow(listcode, listId, 0);
	}

	/** "caption: text" for each shown pair of views named textView1, textView2 and on; null for a hidden pair. */
	static List<String> fields(Activity screen, int count) {
		List<String> fields = new ArrayList<String>();
		// Views come in pairs, the caption at odd i and the text at i+1: count 3 reads (1,2),
		// (3,4) and (5,6).
		for (int i = 1; i < 2 * count; i += 2) {
			TextView caption = screen.findViewById(id(screen, i));
			TextView text = screen.findViewById(id(screen, i + 1));
			// Caption and text must be shown or hidden together; a mismatch fails here before the
			// string is built.
			assertEquals(caption.getVisibility(), text.getVisibility());
			fields.add(text.getVisibility() == View.GONE ? null : caption.getText() + ": " + text.getText());
		}
		return fields;
	}

	static int id(Activity screen, int number) {
		// Ids are found by name at run time, so the layout must name its views textView1,
		// textView2 and so on; a name it lacks gives 0.
		return screen.getResources().getIdentifier("textView" + number, "id", screen.getPackageName());
	}

	@Test
	public void icd10RowOpensShowWithEachFieldUnderItsCaption() {
		// Robolectric records the Intent that a tap starts but does not open it, so Show is built
		// from that Intent here.
		Show show = Robolectric.buildActivity(Show.class, searchAndTap("E11", R.id.listView2)).setup().get();
		// The twelve entries follow Show.FIELDS; each null is a field that is empty for E11.9,
		// such as index 3, code_first.
		assertEquals(Arrays.asList("Code: E11.9", "Description: Type 2 diabetes mellitus without complications",
				"Inclusion Terms: Diabetes NOS; Insulin resistant diabetes (mellitus)", null,
				"Use Additional Code: code to identify control using: insulin (Z79.4), oral antidiabetic drugs (Z79.84), oral hypoglycemic drugs (Z79.84)",
				null, null,
				"Excludes 1: diabetes mellitus due to underlying condition (E08.-); drug or chemical induced diabetes mellitus (E09.-); gestational diabetes (O24.4-); neonatal diabetes mellitus (P70.2); type 1 diabetes mellitus (E10.-)",
				null, "Chapter Number: 4", null, null), fields(show, 12));
	}

	@Test
	public void icd9RowOpensIcd9show() {
		// Icd9show uses the same textView naming, so fields reads its three pairs.
		Icd9show icd9show = Robolectric.buildActivity(Icd9show.class, searchAndTap("250", R.id.listView1)).setup().get();
		assertEquals(Arrays.asList("ICD-9 Code: 250.00", "Short Description: DMII wo cmp nt st uncntr",
				"Long Description: Diabetes mellitus without mention of complication, type II or unspecified type, not stated as uncontrolled"),
				fields(icd9show, 3));
	}

	@Test
	public void icd9showOfflineShowsItsFieldsHidesAnEmptyOneAndGoesBack() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network is how Robolectric reports being offline; the screen must still
		// show the extras it was given.
		shadowOf(cm).setActiveNetworkInfo(null);
		// The extras are set by hand, so no server reply is involved; londes is empty to check
		// that its pair is hidden.
		Intent intent = new Intent().putExtra("icdid", "401.9").putExtra("shdes", "Hypertension NOS").putExtra("londes", "");
		Icd9show icd9show = Robolectric.buildActivity(Icd9show.class, intent).setup().get();
		assertEquals(Arrays.asList("ICD-9 Code: 401.9", "Short Description: Hypertension NOS", null), fields(icd9show, 3));
		assertEquals(View.VISIBLE, icd9show.findViewById(R.id.textView8).getVisibility());
		assertEquals(View.GONE, icd9show.findViewById(R.id.textView9).getVisibility());
		// button1 is back on both detail screens, and finishing is all it must do.
		icd9show.findViewById(R.id.button1).performClick();
		assertTrue(icd9show.isFinishing());
	}

	@Test
	public void aCodeWithoutDetailsOpensNothingAfterOneWithThem() {
		Listcode listcode = ListcodeTest.openListcode();
		// The server holds only a chapter for A01.1 and nothing for 002.1, the last rows.
		ListcodeTest.search(listcode, "A01");
		// Row 0 must open a screen before the last row is tapped, so the null that follows cannot
		// be an Intent left over from an earlier tap.
		for (int listId : new int[] { R.id.listView2, R.id.listView1 }) {
			assertNotNull(tapRow(listcode, listId, 0));
			// getCount() - 1 is the last row: for "A01" that is A01.1 in listView2 and 002.1 in
			// listView1.
			assertNull(tapRow(listcode, listId, ((ListView) listcode.findViewById(listId)).getCount() - 1));
		}
	}

	@Test
	public void withoutNetworkATapOnlyAsksForAConnection() {
		Listcode listcode = ListcodeTest.openListcode();
		ListcodeTest.search(listcode, "fever");
		// The dialog left by the search is kept to show that a tap without network opens no new
		// one.
		Dialog searchDialog = ShadowDialog.getLatestDialog();
		ConnectivityManager cm = (ConnectivityManager) listcode.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Going offline only after the search keeps both result lists filled.
		shadowOf(cm).setActiveNetworkInfo(null);
		for (int listId : new int[] { R.id.listView2, R.id.listView1 }) {
			// Resetting for each list makes the toast checked the one that this tap raised.
			ShadowToast.reset();
			assertNull(tapRow(listcode, listId, 0));
			assertEquals("Check Internet Connection", ShadowToast.getTextOfLatestToast());
			assertSame(searchDialog, ShadowDialog.getLatestDialog());
		}
	}

	@Test
	public void aFailedRequestClosesTheDialogAndOpensNothing() {
		Listcode listcode = ListcodeTest.openListcode();
		ListcodeTest.search(listcode, "fever");
		Dialog searchDialog = ShadowDialog.getLatestDialog();
		// A page that the server does not serve, then no server at all.
		Defines.url_icd9details = server.url("none.php");
		assertNull(tapRow(listcode, R.id.listView1, 0));
		// With the server gone the connection is refused, a second kind of failure.
		server.stop();
		assertNull(tapRow(listcode, R.id.listView2, 0));
		// Each tap shows a dialog of its own; the latest must differ from the search's and be
		// closed once the request fails.
		assertNotSame(searchDialog, ShadowDialog.getLatestDialog());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void detailScreensGoBackHomeAndToHelp() {
		// Both screens are built from real taps on the I10 rows, so they get the same extras that
		// Listcode sends.
		for (Activity screen : new Activity[] {
				Robolectric.buildActivity(Show.class, searchAndTap("I10", R.id.listView2)).setup().get(),
				Robolectric.buildActivity(Icd9show.class, searchAndTap("I10", R.id.listView1)).setup().get() }) {
			// button2 and button3 are home and help on both screens; nextScreen consumes each
			// Intent, so one check cannot see another's.
			screen.findViewById(R.id.button2).performClick();
			assertEquals(Entry.class.getName(), ListcodeTest.nextScreen(screen));
			screen.findViewById(R.id.button3).performClick();
			assertEquals(Help.class.getName(), ListcodeTest.nextScreen(screen));
			screen.findViewById(R.id.button1).performClick();
			assertTrue(screen.isFinishing());
		}
	}
}
