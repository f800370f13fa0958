/*
 * Only inflates the help layout, with no state and no listeners; Show and Listcode open it from
 * their help buttons.
 */
package icd.freecodes;

import android.app.Activity;
import android.os.Bundle;

/**
 * Tells how to search: by a code or by words, then a tap on a row for its details.
 */
public class Help extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);
	}
}
