/*
 * Holds one code row: code, description and icd9_code from the constructor; chapterNumber stays
 * null until assigned.
 */
package icd.freecodes;

public class Icd10Object {
	
	
	public String code = null;
	public String description = null;
	public String chapterNumber = null;
	public String icd9_code = null;

	public Icd10Object(String _code, String _description, String _icd9_code)
	{
		code = _code;
		description = _description;
		icd9_code = _icd9_code;
		
	}
	
}
