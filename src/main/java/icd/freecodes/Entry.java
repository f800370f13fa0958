/*
 * Inflates activity_entry and sends its button1 to Listcode with an explicit Intent. The screen
 * keeps no state and has no other controls.
 */
package icd.freecodes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * The home screen: its one button opens the search screen, Listcode.
 */
public class Entry extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_entry);

		// button1 is also the id that EntryTest taps to reach Listcode, so it must stay the search
		// button.
		Button search = findViewById(R.id.button1);
		search.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(Entry.this, Listcode.class));
			}
		});
	}
}
