/*
 * Mutable holder for two strings, with no checks; each field stays null until its setter runs.
 */
package icd.freecodes.urls;

/**
 * One ICD-10 row of Listcode's results, as custom_list shows it: the code in title,
 * the description in title1.
 */
public class Application {

	private String title;
	private String title1;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle1() {
		return title1;
	}

	public void setTitle1(String title1) {
		this.title1 = title1;
	}
}
