/*
 * Copies a prebuilt SQLite file from the app's assets to a fixed path on first use, then opens it
 * read-write and answers lookups on its icd10 and icd9 tables. The constructor runs
 * createDatabase, which opens the file if it already exists and otherwise closes the helper,
 * copies the asset and opens the copy. Every query method reads myDataBase, which only
 * openDatabase assigns, so queries depend on that open having succeeded. Rows come back as
 * Icd10Object lists of (code, description, cross-reference code) for both tables. The helper's own
 * onCreate does nothing, and onUpgrade deletes the file so the next construction copies it again.
 */
package icd.freecodes.urls;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import icd.freecodes.Icd10Object;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class Databasehelper extends SQLiteOpenHelper
{
	
/**
 * The file lives at this directory joined with DATABASE_NAME; checkDataBase, copyDataBase,
 * db_delete and openDatabase all build the same path from it.
 */
public static final String DATABASE_PATH = "//data/data/icd.freecodes/";
	
	public static final int DATABASE_VERSION = 1;


	private static final String DATABASE_NAME = "icdDB.sqlite";
	
	private static final String TABLE_ICD10 = "icd10";
	
	private static final String TABLE_ICD9 = "icd9";
	
	private final Context myContext;
	
	private SQLiteDatabase myDataBase; 

	public Databasehelper(Context context)
	{
		// Passing DATABASE_VERSION lets SQLiteOpenHelper call onUpgrade only when this constant is
		// raised above the version stored with a database it opens.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);

		this.myContext=context; 

		try {
			// Copying and opening happen here in the constructor, so creating the helper does file
			// I/O; a failed copy or a failed open after copying surfaces as an Error rather than
			// this IOException.
			createDatabase();
		} catch (IOException e) {
			
			e.printStackTrace();
		} 
	}

	/**
	 * Left empty because the tables come from the copied asset file, not from the helper creating
	 * them.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) 
	{


	}
	
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
	{

		// Deleting the file makes checkDataBase return false, so the next createDatabase call
		// copies a fresh file from assets.
		if (newVersion > oldVersion)
		{
			Log.v("Database Upgrade", "Database version higher than old.");
			db_delete();
		}

	}


	public void createDatabase() throws IOException 
	{
		boolean dbExist = checkDataBase();

		if(dbExist)
		{
			Log.v("DB Exists", "db exists");
			try
			{
				openDatabase();
			} 
			catch(SQLException e) 
			{
				e.printStackTrace();
			}
		}
		// Checked again after the open attempt: when the file was present the copy branch is
		// skipped, and when it was absent this is the path that copies it.
		boolean dbExist1 = checkDataBase();
		System.out.println("dbExist1   "+dbExist1);
		
		if(!dbExist1)
		{	
		
			try 
			{
				// Closes any database the helper holds open before the file at the path is
				// overwritten.
				close();
				copyDataBase();
            } 
			catch (IOException e) 
			{
				// Wrapping the failure in Error means callers catching IOException or SQLException
				// will not see it.
				throw new Error("Error copying database");
			}
			try 
			{
				openDatabase();
				System.out.println("MyDatabase "+myDataBase);
			} 
			catch(SQLException e) 
			{
				throw new Error("Unable to Open Database");
			}
		}
	}

	/**
	 * Check if the database already exist to avoid re-copying the file each time you open the application.
	 * @return true if it exists, false if it doesn't
	 */
	private boolean checkDataBase() 
	{

		boolean checkDB = false;

		try
		{
			String myPath = DATABASE_PATH +DATABASE_NAME;
			File dbfile = new File(myPath); 
			// Only existence is tested, so an empty or partial file still counts as present and is
			// not copied again.
			checkDB = dbfile.exists();

		} 
		catch(SQLiteException e)
		{

		}

		return checkDB;
	}

	/**
	 * Copies your database from your local assets-folder to the system folder,
	 * from where it can be accessed and handled.
	 * This is done by transfering a bytestream.
	 */
	private void copyDataBase() throws IOException
	{
		System.out.println("COPY DATABASE  ");
		
		String outFileName = DATABASE_PATH +DATABASE_NAME;
		OutputStream myOutput = new FileOutputStream(outFileName);
		InputStream myInput = myContext.getAssets().open(DATABASE_NAME);
		System.out.println("myInput  "+myInput);
		
		byte[] buffer = new byte[1024];
		int length;
		 
		int count=0;
		// Copies in 1024-byte chunks until read returns -1; a 2500-byte asset, for example, is
		// written as 1024, 1024 and 452 bytes over three passes.
		while((length = myInput.read(buffer))>0)
		{
			count++;
			System.out.println("Reading "+count);
			myOutput.write(buffer, 0, length);	
		}
		 myInput.close();
		 myOutput.flush();
		 myOutput.close();
	}
	
	public void db_delete()
	{
		File file = new File(DATABASE_PATH + DATABASE_NAME);
		if(file.exists())
		{
			file.delete();
			System.out.println("delete database file.");
		}
	}
	
	public void openDatabase() throws SQLException
	{ 
		String myPath = DATABASE_PATH +DATABASE_NAME;
		// Opens the existing file without the create flag, so a missing file throws instead of
		// producing an empty database.
		myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
	}

	public synchronized void closeDataBase() throws SQLException
	{
		if(myDataBase != null)
		{
			myDataBase.close();

		}
		 // Also closes any database the helper itself opened, which is separate from myDataBase.
		 super.close();
    }
	
	public void insertData(String code,String Description,String icd10,String icd9)
	{	
	}
	
	 public void printTableNames()
	   {
	   // sqlite_master holds the schema; filtering on type 'table' prints one name per table to
	   // standard output.
	   String fetchdata = "SELECT name FROM sqlite_master WHERE type = 'table'";
	   
	   Cursor cursor = myDataBase.rawQuery(fetchdata,null);
	   System.out.println("cursor "+cursor);
	   
		   if(cursor != null && cursor.moveToFirst())
		{
			do
			{
		       
				System.out.println("cursor.getString(0)  "+cursor.getString(0));
			}
			while(cursor.moveToNext());
		}
			
			cursor.close();
		
	}

	     
	
	 public void fetchData()
	   {
	   String fetchdata = "select code,description,icd9_code from icd10";
	   
	   Cursor cursor = myDataBase.rawQuery(fetchdata,null);
	   
		   if(cursor != null && cursor.moveToFirst())
		{
			do
			{
		       
				System.out.println(cursor.getString(0)+","+cursor.getString(1)+","+cursor.getString(2));
			}
			while(cursor.moveToNext());
		}
			
			cursor.close();
		
	}

	     
	 /**
	  * Returns every icd10 row in cursor order as Icd10Object(code, description, icd9_code); with
	  * no rows the list is empty.
	  */
	 public ArrayList fetchData10()
	   {
	   String fetchdata = "select code,description,icd9_code from icd10";
	   
	   Cursor cursor = myDataBase.rawQuery(fetchdata,null);
		ArrayList<Icd10Object> icd10_data = new ArrayList<Icd10Object>();
	   
		   if(cursor != null)
		{
		    if ( cursor.moveToFirst() ){
			do
			{
				Icd10Object icd_obj = new Icd10Object(cursor.getString(0), cursor.getString(1), cursor.getString(2));
			   icd10_data.add(icd_obj);
				
			}
			while(cursor.moveToNext());
			}
			
			cursor.close();
		}
		   
	return icd10_data;
		     }
	
     public ArrayList fetchData9()
{
// Reads icd9 with its icd10_code column in the third Icd10Object slot, so the same type carries
// the cross-reference in the other direction.
String fetchdata = "select code,description,icd10_code from icd9";

Cursor cursor = myDataBase.rawQuery(fetchdata,null);
 ArrayList<Icd10Object> icd9_data = new ArrayList<Icd10Object>();

	   if(cursor != null && cursor.moveToFirst())
	{
		do
		{
	       
			Icd10Object icd_obj = new Icd10Object(cursor.getString(0), cursor.getString(1), cursor.getString(2));
			icd9_data.add(icd_obj);
		}
		while(cursor.moveToNext());
	}
		
		cursor.close();


	return icd9_data;
	
}

	
	 public ArrayList searchData(String _str)
	   {
	   String fetchdata = "select code,description,icd9_code from icd10 where code LIKE ? OR description LIKE ? OR " +
	   		              "icd9_code LIKE ? ";
	   // Wrapping the input in % matches it anywhere: "45" becomes "%45%" and finds codes,
	   // descriptions or icd9 codes containing 45. SQLite LIKE ignores ASCII case, and a % or _ in
	   // the input acts as a wildcard. The one pattern is bound to all three placeholders.
	   String pattern = "%"+_str+"%";
	  
	   System.out.println(fetchdata);
	   Cursor cursor = myDataBase.rawQuery(fetchdata,new String[]{pattern, pattern, pattern});
	   
	 ArrayList<Icd10Object> icd10_data = new ArrayList<Icd10Object>();
	 System.out.println("Cursor"+cursor.getCount());
	 
	 
		   if(cursor != null && cursor.moveToFirst())
		{
			do
			{
		         
		         Icd10Object icd_obj = new Icd10Object(cursor.getString(0), cursor.getString(1), cursor.getString(2));
		         icd10_data.add(icd_obj);

					}
			while(cursor.moveToNext());
		}
			
			cursor.close();
		
		return icd10_data;
		     
		
	}
	
	 public ArrayList searchDataCode(String _str)
	   {
	   String fetchdata = "select code,description,icd9_code from icd10 where code LIKE ? OR icd9_code LIKE ? ";
	   // Only a trailing % is added, so this is a prefix search: "J4" becomes "J4%" and matches
	   // J45 but not AJ4.
	   String pattern = _str+"%";
	  
	   System.out.println(fetchdata);
	   Cursor cursor = myDataBase.rawQuery(fetchdata,new String[]{pattern, pattern});
	   
	 ArrayList<Icd10Object> icd10_data = new ArrayList<Icd10Object>();
	 System.out.println("Cursor"+cursor.getCount());
	 
	 
		   if(cursor != null && cursor.moveToFirst())
		{
			do
			{
		         
		         Icd10Object icd_obj = new Icd10Object(cursor.getString(0), cursor.getString(1), cursor.getString(2));
		         icd10_data.add(icd_obj);

					}
			while(cursor.moveToNext());
		}
			
			cursor.close();
		
		return icd10_data;
		     
		
	}
	 
	 public ArrayList searchData9(String _str)
	   {
		 System.out.println(_str);
		   
		   // Unlike searchData, the cross-reference column is not searched; only code and
		   // description are matched.
		   String fetchdata = "select code,description,icd10_code from icd9 where code LIKE ? OR description LIKE ? ";
		   String pattern = "%"+_str+"%";
		  
		   System.out.println("search9"+fetchdata);
		   Cursor cursor = myDataBase.rawQuery(fetchdata,new String[]{pattern, pattern});
		   System.out.println("Cursor9"+cursor.getCount());
		 ArrayList<Icd10Object> icd9_data = new ArrayList<Icd10Object>();
		
		   if(cursor != null && cursor.moveToFirst())
		{
			do
			{
		       
				 Icd10Object icd_obj = new Icd10Object(cursor.getString(0), cursor.getString(1), cursor.getString(2));
				 icd9_data.add(icd_obj);

			}
			while(cursor.moveToNext());
		}
			
			cursor.close();	
	
		
		return icd9_data;
		 
		
	}
				
}
