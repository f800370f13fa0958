/*
 * Mutable holder for two strings, with no checks; each field stays null until its setter runs.
 */
package icd.freecodes.urls;

/**
 * One ICD-9 row of Listcode's results, as custom_list9 shows it: the code in title2,
 * the description in title3.
 */
public class Application1 {

	private String title2;
	private String title3;

	public String getTitle2() {
		return title2;
	}

	public void setTitle2(String title2) {
		this.title2 = title2;
	}

	public String getTitle3() {
		return title3;
	}

	public void setTitle3(String title3) {
		this.title3 = title3;
	}
}
