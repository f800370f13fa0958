/*
 * Fills a fixed detail layout from the string extras of the Intent that started it. FIELDS and
 * VIEWS are parallel arrays: index i maps the extra FIELDS[i] to caption VIEWS[i][0] and text
 * VIEWS[i][1]. Captions keep the text the layout gives them, and only the value text is set. The
 * three buttons finish the screen, start Entry or start Help.
 */
package icd.freecodes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

/**
 * Shows one ICD-10 entry from the extras that Listcode's Icd10 task puts, each value under its
 * caption, and hides the caption and text of each field whose value is empty.
 */
public class Show extends Activity {

	/**
	 * Extra keys in display order; entry i pairs with VIEWS[i], so adding a field means adding to
	 * both arrays at the same index.
	 */
	static final String[] FIELDS = { "id", "descr", "inclusion", "code_first", "use_additional_code",
			"notes", "includes", "excludes_1", "excludes_2", "chapter_number", "seven_chr_note",
			"seven_chr_def" };

	/** Caption and text of each field, in the order of FIELDS. */
	static final int[][] VIEWS = { { R.id.textView1, R.id.textView2 }, { R.id.textView3, R.id.textView4 },
			{ R.id.textView5, R.id.textView6 }, { R.id.textView7, R.id.textView8 },
			{ R.id.textView9, R.id.textView10 }, { R.id.textView11, R.id.textView12 },
			{ R.id.textView13, R.id.textView14 }, { R.id.textView15, R.id.textView16 },
			{ R.id.textView17, R.id.textView18 }, { R.id.textView19, R.id.textView20 },
			{ R.id.textView21, R.id.textView22 }, { R.id.textView23, R.id.textView24 } };

	Button back, home, help;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.icd10show);

		// Show must be started with extras, because getExtras() gives null for an Intent that
		// carries none.
		Bundle b = getIntent().getExtras();
		for (int i = 0; i < FIELDS.length; i++) {
			TextView caption = findViewById(VIEWS[i][0]);
			TextView text = findViewById(VIEWS[i][1]);
			// getString gives null for an absent key, and TextUtils.isEmpty treats null like "",
			// so a missing extra hides its pair just as an empty one does. For E11.9, code_first
			// is empty, so textView7 and textView8 go GONE.
			String value = b.getString(FIELDS[i]);
			if (TextUtils.isEmpty(value)) {
				caption.setVisibility(View.GONE);
				text.setVisibility(View.GONE);
			} else {
				text.setText(value);
			}
		}

		back = findViewById(R.id.button1);
		home = findViewById(R.id.button2);
		help = findViewById(R.id.button3);

		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Closes Show so that the screen that started it, normally Listcode, shows again.
				finish();
			}
		});

		home.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Starts a new Entry on top of the stack; the screens below it stay open.
				startActivity(new Intent(Show.this, Entry.class));
			}
		});

		help.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(Show.this, Help.class));
			}
		});
	}
}
