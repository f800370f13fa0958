/*
 * Holds constants for a remote code server: five endpoint URL strings and the key names paired
 * with them. The URL fields are static but not final, so any code can reassign them at runtime.
 * Several keys share a value: TAG_CODE10 and TAG_CODE9 are both "code", and TAG_DESCRIP and
 * TAG_SHORT are both "description". The same key is therefore looked up whichever of a pair is
 * used.
 */
package icd.freecodes.urls;

public class Defines {
	
			public static String url_details = "http://codes-server.example/Icd_code/details.php";
		    public static final String TAG_SUCCESS = "success";
		    public static final String TAG_ICD10_CODE = "icd10_code";
			public static final String TAG_CODE10 = "code";
			public static final String TAG_DESCRIP = "description";
			public static final String TAG_CODE_FIRST = "code_first";
			public static final String TAG_INCLUDES = "includes";
			public static final String TAG_EXCLUDES_1 = "excludes_1";
			public static final String TAG_EXCLUDES_2 = "excludes_2";
			public static final String TAG_NOTES = "notes";
			public static final String TAG_INCLUSION_TERM = "inclusion_term";
			public static final String TAG_ICD9_CODE = "icd9_code";
			public static final String TAG_SECTION_ID = "section_id";
		
			public static String url_details1 = "http://codes-server.example/Icd_code/show.php";
			public static final String TAG_ICD10 = "icd";
			public static final String TAG_LONG = "long_description";
			public static final String TAG_SHORT = "description";
			
			
			public static String url_icd10list = "http://codes-server.example/Icd_code/icd10list.php";
		
			public static String url_icd9details = "http://codes-server.example/Icd_code/icd9details.php";
			public static final String TAG_USE_ADDITIONAL_CODE = "use_additional_code";
			public static final String TAG_SEVEN_CHR_DEF = "seven_chr_def";
			public static final String TAG_SEVEN_CHR_NOT = "seven_chr_not";
			public static final String TAG_ICD9 = "icd9";
			public static final String TAG_CODE9 = "code";
			
			public static String url_icd9list = "http://codes-server.example/Icd_code/icd9list.php";
			
			
}
