/*
 * Tests Listcode's search screen under Robolectric against the bundled database. It checks the
 * box's suggestions, ICD-10 results in listView2, ICD-9 results in listView1, code searches
 * against word searches, the empty-box toast and the home and help buttons. DetailsTest also uses
 * openListcode, search and nextScreen. Searches finish synchronously, because tasks execute on the
 * calling thread and search() drains the main looper.
 */
package icd.freecodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import icd.freecodes.urls.Application;
import icd.freecodes.urls.Application1;
import icd.freecodes.urls.Databasehelper;
import icd.freecodes.urls.adapter;
import icd.freecodes.urls.adapter1;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListcodeTest {

	/**
	 * Opens Listcode from Entry on a fresh copy of the shipped file. The app's data folder, which a
	 * phone makes, is made here; AsyncTasks run on the calling thread.
	 */
	static Listcode openListcode() {
		File copy = new File(Databasehelper.DATABASE_PATH, "icdDB.sqlite");
		copy.getParentFile().mkdirs();
		// Deleting the copy makes Listcode copy the database again, so no earlier test's file is
		// reused. mkdirs comes first because the folder may not exist, and deleting a missing file
		// does nothing.
		copy.delete();
		// Set before setup() so that any task Listcode starts while it is created already runs
		// inline.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		return Robolectric.buildActivity(Listcode.class, EntryTest.tapEntryButton()).setup().get();
	}

	static void search(Listcode listcode, String text) {
		((TextView) listcode.findViewById(R.id.autoCompleteTextView1)).setText(text);
		listcode.findViewById(R.id.ser_butt).performClick();
		// Results that tasks post go through the main looper, so idle() drains them before the
		// lists are read.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The code and description of each row that the list shows, scrolled or not. */
	static List<String> rows(Listcode listcode, int listId) {
		ListView list = listcode.findViewById(listId);
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getCount(); i++) {
			// getView with no recycled view builds every row, so rows off screen count too, unlike
			// the list's children.
			View row = list.getAdapter().getView(i, null, list);
			rows.add(((TextView) row.findViewById(R.id.textview1)).getText() + " "
					+ ((TextView) row.findViewById(R.id.textview2)).getText());
		}
		return rows;
	}

	static List<String> codes(Listcode listcode, int listId) {
		List<String> codes = new ArrayList<String>();
		for (String row : rows(listcode, listId)) {
			// Codes hold no spaces, so the first word of a row is its code: "A01.1 Paratyphoid
			// fever A" gives "A01.1".
			codes.add(row.split(" ")[0]);
		}
		return codes;
	}

	/** The class of the screen that the activity started last. */
	static String nextScreen(Activity activity) {
		// Callers must have started a screen first, because getNextStartedActivity gives null
		// otherwise and removes what it returns.
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	static List<String> items(ListAdapter adapter) {
		List<String> items = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			// Suggestion items are plain Strings, so the cast holds for the box's adapter.
			items.add((String) adapter.getItem(i));
		}
		return items;
	}

	@Test
	public void opensWithEveryCodeAndDescriptionAsSuggestions() {
		Listcode listcode = openListcode();
		assertTrue(new File(Databasehelper.DATABASE_PATH, "icdDB.sqlite").exists());
		List<String> suggestions = items(((AutoCompleteTextView) listcode.findViewById(R.id.autoCompleteTextView1)).getAdapter());
		// The indexes checked fit ICD-10 codes, then their descriptions, then ICD-9 codes and
		// their descriptions: 7 + 7 + 5 + 5 = 24, with "Typhoid fever, unspecified" at 7 and
		// "002.0" at 14.
		assertEquals(24, suggestions.size());
		assertEquals(Arrays.asList("A01.00", "A01.09"), suggestions.subList(0, 2));
		assertEquals("Typhoid fever, unspecified", suggestions.get(7));
		assertEquals("002.0", suggestions.get(14));
		assertEquals("Fever, unspecified", suggestions.get(23));
	}

	@Test
	public void oneCharacterOffersMatchingSuggestions() throws InterruptedException {
		Listcode listcode = openListcode();
		AutoCompleteTextView box = listcode.findViewById(R.id.autoCompleteTextView1);
		box.setText("A");
		// The filter runs on a thread of its own and hands its result to the main looper.
		for (long end = System.currentTimeMillis() + 5000; box.getAdapter().getCount() == 24
				&& System.currentTimeMillis() < end;) {
			// Polls until the count leaves 24, the unfiltered total, or 5 s pass; each idle() runs
			// any result the filter has posted. On a timeout the full list stays, and the
			// assertion below fails.
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// ArrayAdapter's filter keeps an item whose text, or any space-separated word in it,
		// starts with the prefix, ignoring case. So the A01 codes match by their start,
		// "Paratyphoid fever A" by its last word, once per list, and the diabetes text by "as".
		assertEquals(Arrays.asList("A01.00", "A01.09", "A01.1", "Paratyphoid fever A", "Paratyphoid fever A",
				"Diabetes mellitus without mention of complication, type II or unspecified type, not stated as uncontrolled"),
				items(box.getAdapter()));
	}

	@Test
	public void wordsFillBothListsWithTheRowsThatHoldThem() {
		Listcode listcode = openListcode();
		search(listcode, "fever");
		assertEquals(Arrays.asList("A01.00 Typhoid fever, unspecified", "A01.09 Typhoid fever with other complications",
				"A01.1 Paratyphoid fever A", "R50.9 Fever, unspecified"), rows(listcode, R.id.listView2));
		assertEquals(Arrays.asList("002.0 Typhoid fever", "002.1 Paratyphoid fever A", "780.60 Fever, unspecified"),
				rows(listcode, R.id.listView1));
	}

	@Test
	public void codeFindsIcd10ByPrefixAndLinkedIcd9Once() {
		Listcode listcode = openListcode();
		search(listcode, "A01");
		// A01 is a code prefix, so the three A01 rows come back, and the ICD-9 list holds each
		// linked code once: 002.0 and 002.1.
		assertEquals(Arrays.asList("A01.00", "A01.09", "A01.1"), codes(listcode, R.id.listView2));
		assertEquals(Arrays.asList("002.0", "002.1"), codes(listcode, R.id.listView1));

		// Three digits count as a code too: 250 finds 250.00, and E11.9 as the ICD-10 row linked
		// to it.
		search(listcode, "250");
		assertEquals(Arrays.asList("E11.9"), codes(listcode, R.id.listView2));
		assertEquals(Arrays.asList("250.00"), codes(listcode, R.id.listView1));
	}

	@Test
	public void anotherResultAdapterLeavesTheShownRows() {
		Listcode listcode = openListcode();
		search(listcode, "A01");
		List<String> icd10 = rows(listcode, R.id.listView2), icd9 = rows(listcode, R.id.listView1);
		// New adapters over empty lists must not change what the shown adapters return, so their
		// rows may not live in state that instances share.
		new adapter(listcode, R.layout.custom_list, new ArrayList<Application>());
		new adapter1(listcode, R.layout.custom_list9, new ArrayList<Application1>());
		assertEquals(icd10, rows(listcode, R.id.listView2));
		assertEquals(icd9, rows(listcode, R.id.listView1));
	}

	@Test
	public void emptyBoxOnlyAsksForAValue() {
		Listcode listcode = openListcode();
		search(listcode, "");
		assertEquals("Enter The Search Value", ShadowToast.getTextOfLatestToast());
		// An empty box only raises the toast: no search runs and no adapter is set.
		assertNull(((ListView) listcode.findViewById(R.id.listView2)).getAdapter());
	}

	@Test
	public void homeOpensEntryAndHelpOpensHelp() {
		Listcode listcode = openListcode();
		listcode.findViewById(R.id.button1).performClick();
		assertEquals(Entry.class.getName(), nextScreen(listcode));
		listcode.findViewById(R.id.button2).performClick();
		assertEquals(Help.class.getName(), nextScreen(listcode));
	}

	@Test
	public void codeOrWordsIsTheWholeTextsShape() {
		// Search is an inner class, so it needs a Listcode instance, which openListcode supplies.
		Listcode.Search search = openListcode().new Search();
		for (String code : new String[] { "A01", "A01.1", "250", "250.00", "I10" }) {
			assertTrue(code, search.CheckForCodeOrString(code));
		}
		// The whole text must have a code's shape; a short code, plain words, a code inside words
		// and "A0.1" all count as words.
		for (String words : new String[] { "E1", "fever", "A01 fever", "A0.1" }) {
			assertFalse(words, search.CheckForCodeOrString(words));
		}
	}

	@Test
	public void codeReachesIcd9OnlyThroughLinks() {
		Listcode listcode = openListcode();
		// As words, I10 would find no ICD-9 row; as a code it reaches 401.9 through its link.
		search(listcode, "I10");
		assertEquals(Arrays.asList("401.9"), codes(listcode, R.id.listView1));
		// U07.1 has no ICD-9 code.
		search(listcode, "U07");
		assertEquals(Arrays.asList("U07.1"), codes(listcode, R.id.listView2));
		// U07.1 has no link, so listView1 ends with zero rows rather than keeping 401.9 from the
		// previous search.
		assertEquals(0, ((ListView) listcode.findViewById(R.id.listView1)).getCount());
	}

	@Test
	public void removeDuplicatesKeepsTheFirstOfEachCodeWhateverItsCase() {
		ArrayList<Icd10Object> list = new ArrayList<Icd10Object>(Arrays.asList(new Icd10Object("A01", "first", null),
				new Icd10Object("a01", "second", null), new Icd10Object("B02", "third", null)));
		List<String> kept = new ArrayList<String>();
		// removeDuplicates runs on a bare new Listcode() that was never created, so it must not
		// need the Activity's state.
		for (Icd10Object row : new Listcode().removeDuplicates(list)) {
			kept.add(row.description);
		}
		// Codes compare without regard to case, and the first of each stays in its place: "a01"
		// drops and "B02" follows "A01".
		assertEquals(Arrays.asList("first", "third"), kept);
	}
}
