/*
 * Searches a local code database and opens details for a chosen result from a web service.
 * onCreate loads every icd10 and icd9 row through Databasehelper and offers their codes and
 * descriptions as autocomplete suggestions. The search button runs Search, which treats
 * code-shaped text as a code lookup and anything else as a text lookup, removes duplicate codes
 * and fills two list views. Tapping a row runs Icd10 or Icd9 when a network is connected; each
 * fetches JSON and opens Show or Icd9show with the values it read. The tasks are started without
 * arguments and pass data through the activity's fields, so each reads what the previous click or
 * task left there.
 */
package icd.freecodes;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import icd.freecodes.urls.Application;
import icd.freecodes.urls.Application1;
import icd.freecodes.urls.Databasehelper;
import icd.freecodes.urls.Defines;
import icd.freecodes.urls.adapter;
import icd.freecodes.urls.adapter1;
import icd.freecodes.urls.json_parser;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class Listcode extends Activity{

	AutoCompleteTextView search;
	Button searchbutt,help,home;
	Databasehelper databaseNew;
	
	
	/**
	 * Detail fields filled by Icd10's background work and copied into Show's extras by its
	 * onPostExecute.
	 */
	String icd10Id,icd9Id,code_first,use_additional_code,notes,includes,excludes_1,excludes_2,chapter_number,seven_chr_note,seven_chr_def;
	/**
	 * icd10Code and icd10Description come from the tapped row of the icd10 list and are sent by
	 * Icd10 as the "code" and "des" parameters; description1 and inclusion are Icd10 output.
	 */
	String description1,inclusion,icd10Code,icd10Description;
	/**
	 * Set from the tapped row of the icd9 list and sent by Icd9 as "code" and "des".
	 */
	String icd9Code,icd9Description;
	/**
	 * Written only in Search.onPostExecute, where it ends up holding the last listed row's
	 * icd9_code.
	 */
	String icd9_code;
	/**
	 * Filled by Icd9 from "long_description" and "description", then passed to Icd9show as
	 * "londes" and "shdes".
	 */
	String longdes,shortdes;
	
	TextView codeLabel,descriptionLabel;
	
	/**
	 * Last autocomplete pick; Search uses it as the query when the box text is empty.
	 */
	String selected;               //for autocomplete
	
	/**
	 * After onCreate this is the autocomplete's suggestion source, holding icd10 codes, icd10
	 * descriptions, icd9 codes and icd9 descriptions in that order.
	 */
	ArrayList<String> code10 =new ArrayList<String>();
	ArrayList<String> descrip10=new ArrayList<String>();
    /**
     * Reassigned with full tables in onCreate and with matches in Search; Search.onPostExecute
     * clears them once their rows are copied into list items.
     */
    ArrayList<Icd10Object> arrayList10= new ArrayList<Icd10Object>();
    ArrayList<Icd10Object> arrayList9= new ArrayList<Icd10Object>();
    
    ArrayList<String> code9 =new ArrayList<String>();
	ArrayList<String> descrip9=new ArrayList<String>();
    
	/**
	 * Key of the JSON array both detail tasks read from the service's response.
	 */
	String resultdata="Document";
	
	ArrayList<Icd10Object> arrayList9icd= new ArrayList<Icd10Object>();
	
	
	/**
	 * Keeps the first row seen for each code, compares codes ignoring case, and preserves order;
	 * null input gives an empty list. Example: codes A01, a01, B02 give A01 and B02. Each row is
	 * checked against every kept row, so the work grows with the square of the list size.
	 */
	public ArrayList<Icd10Object> removeDuplicates(ArrayList<Icd10Object> rows)
	{
		ArrayList<Icd10Object> uniqueRows = new ArrayList<Icd10Object>();
		
		if(rows != null)
		{
			for(int i =0;i<rows.size();i++)
			{
				if(!checkIfAlreadyExists(rows.get(i),uniqueRows))
					uniqueRows.add(rows.get(i));
				
			}
			
		
		
		return uniqueRows;
		
	}
	
	else
		return uniqueRows;
	
		
	}
	
	
	/**
	 * Linear scan that returns true as soon as any row in rows has the same code ignoring case; a
	 * null rows list counts as no match.
	 */
	public Boolean checkIfAlreadyExists(Icd10Object icd10Obj,ArrayList<Icd10Object> rows )
	{
		if(rows != null)
		{
		 for(int i =0;i<rows.size();i++)
				{
					if(rows.get(i).code.equalsIgnoreCase(icd10Obj.code))
						return true;
					
				}
				
		}
		return false;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.codelist);
		
		codeLabel=findViewById(R.id.textView1);
		
		descriptionLabel=findViewById(R.id.textView2);
		
		// Hidden until a suggestion is picked or a search starts; both handlers below make them
		// visible.
		codeLabel.setVisibility(View.INVISIBLE);
		descriptionLabel.setVisibility(View.INVISIBLE);
		
		
		System.out.println("hi again");
		
		search=findViewById(R.id.autoCompleteTextView1);
		searchbutt=findViewById(R.id.ser_butt);
		help=findViewById(R.id.button2);
		home=findViewById(R.id.button1);
		
		
		  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) 
	        {
	            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
	            StrictMode.setThreadPolicy(policy);
	        }
		  
		  
		 // One helper serves both the startup load here and every later Search.
		 databaseNew=new Databasehelper(getBaseContext()); 
 
		 databaseNew.printTableNames();
		 
		
		 
		 // Both complete tables are read synchronously in onCreate, before the suggestion adapter
		 // can be built.
		 arrayList10=databaseNew.fetchData10();
		 arrayList9=databaseNew.fetchData9();
		 
		System.out.println(arrayList10.size());
		System.out.println(arrayList9.size());
		
		 System.out.println(arrayList10.size());
		 System.out.println(arrayList9.size());
		 
		
		 // Copies codes and descriptions into parallel string lists for the suggestion adapter.
		 for (int i=0; i<arrayList10.size();i++)
         {
			 code10.add(arrayList10.get(i).code);
	         descrip10.add(arrayList10.get(i).description);
         }
		 
		
		 for (int i=0; i<arrayList9.size();i++)
         {
			 code9.add(arrayList9.get(i).code);
	         descrip9.add(arrayList9.get(i).description);
         }
		 // Example: icd10 codes [A, B] with descriptions [a, b] and icd9 code [C] with description
		 // [c] give code10 = [A, B, a, b, C, c], so suggestions cover both codes and descriptions.
		 code9.addAll(descrip9);
		 code10.addAll(descrip10);
		 code10.addAll(code9);
         
		final ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getBaseContext(),
                android.R.layout.simple_spinner_item, code10);
		
		
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        
		
		// Suggestions appear after the first typed character.
		search.setThreshold(1);
        search.setAdapter(dataAdapter);
        search.setTextColor(Color.BLACK);
        
        
        // Picking a suggestion only records it, hides the keyboard and reveals the labels; the
        // search itself waits for the button.
        search.setOnItemClickListener(new AdapterView.OnItemClickListener() 
        {
		    @Override
		    public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
		    {
		    	Log.i("SELECTED TEXT WAS------->",(String)parent.getItemAtPosition(position));
		    	selected=parent.getItemAtPosition(position).toString();
		    	Log.d("Selected",selected);
		    	
		    	InputMethodManager mgr = (InputMethodManager) Listcode.this.getSystemService(Context.INPUT_METHOD_SERVICE);
		    	 mgr.hideSoftInputFromWindow(search.getWindowToken(), 0);
		    	 
		    	 codeLabel.setVisibility(View.VISIBLE);
				 descriptionLabel.setVisibility(View.VISIBLE);
				 
				 System.out.println("Calling when autocompleteListclicked");
		    } 
        });    
        
				 
		  // Home and help start their activities without finishing this one.
		  home.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) 
				{
					startActivity(new Intent(Listcode.this,Entry.class));
				  }
				});
		
		
		
		 help.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) 
				{
					startActivity(new Intent(Listcode.this,Help.class));
					}
	       });
		
		
		 searchbutt.setOnClickListener(new View.OnClickListener() 
		 {
				@Override
				public void onClick(View v) 
				{
					// An empty box shows a toast and starts nothing, so Search normally sees
					// non-empty text.
					String searchval=search.getText().toString();
					if(searchval.equals(""))
					{
						Toast.makeText(Listcode.this, "Enter The Search Value", Toast.LENGTH_LONG).show();
					}
					else
					{
						
						System.out.println(searchval);
						
						InputMethodManager mgr = (InputMethodManager) Listcode.this.getSystemService(Context.INPUT_METHOD_SERVICE);
				    	 mgr.hideSoftInputFromWindow(search.getWindowToken(), 0);
				    	 
				    	 codeLabel.setVisibility(View.VISIBLE);
						 descriptionLabel.setVisibility(View.VISIBLE);
						 
						 System.out.println("Calling when searchbuttonClicked");
						 // A fresh Search per click is required, since an AsyncTask instance can
						 // be executed only once.
						 new Search().execute();
					}
					
							
					}
	       });
		 
		 
      
		
		
		

	}
	
	
	/**
	 * Runs the lookup off the main thread and rebuilds both result lists in onPostExecute; the
	 * dialog cannot be cancelled, so the screen stays blocked until the lookup finishes.
	 */
	class Search extends AsyncTask<String, String, String>
	{
		private ProgressDialog dialog;
		
		@Override
		protected void onPreExecute() 
		{
			super.onPreExecute();
			
		    dialog = new ProgressDialog(Listcode.this);
			   
		    dialog.setCancelable(false);
		    dialog.setCanceledOnTouchOutside(false);
		    dialog.setMessage("Loading code Please Wait....");
		    dialog.show();
			
			
		}

		// true when the text looks like a code rather than a description
		protected Boolean CheckForCodeOrString(String textValue)
		{
			 // String.matches needs the whole text to match; the second pattern also allows a
			 // leading digit and covers the first. Example: "A09.1" and "250.01" match, while "A9"
			 // and "fever" do not.
			 boolean validpattern=textValue.matches( "[a-zA-Z][0-9][0-9][.]?[0-9]*");
			 boolean validpattern1=textValue.matches("[0-9a-zA-Z][0-9][0-9][.]?[0-9]*");
			 
			 System.out.println("PATTERN MATCH "+validpattern);
			
			 if(validpattern || validpattern1)
				 return true;
			 else
			 return false;

			
		}

		@Override
		protected String doInBackground(String... params) 
		{
			 System.out.println("Inside "+search);
			 
			String textValue;
			// textValue falls back to the last autocomplete pick only when the box is empty.
			if(search.getText().toString().equals(""))
			{
				textValue=selected;
			}
			else
				textValue=search.getText().toString();
			 
			// The pattern test uses the box text, not textValue, so an empty box always takes the
			// text path with selected as the query.
			if(!CheckForCodeOrString(search.getText().toString()))
			 {
				// Both branches make the same two text searches on textValue.
				if(search.getText().toString().equals(""))
				{
					
					arrayList10=databaseNew.searchData(textValue);
					arrayList9=databaseNew.searchData9(textValue);
					
				}
				else
				{
				
				arrayList10=databaseNew.searchData(textValue);
				arrayList9=databaseNew.searchData9(textValue);
				}
			 }
			 else
			 {
				 
				 // Code path: icd10 rows come from searchDataCode, and icd9 rows are then gathered
				 // through each match's icd9_code.
				 arrayList10.clear();
				 arrayList9.clear();
				 arrayList10=databaseNew.searchDataCode(textValue);
				 
				 // Slots stay index-aligned with arrayList10, and rows with a null icd9_code leave
				 // null slots that the second loop skips. Example: icd9_code values X, null, Y
				 // fill [X, null, Y] and trigger lookups for X and Y only.
				 String[] icd9Match= new String[arrayList10.size()];
				 
				 
				 
				 if(arrayList10.size()>0)
				 {
				 for (int i=0; i<arrayList10.size();i++)
		        {
					System.out.println("arrayList10.get(i)  "+arrayList10.get(i).icd9_code);
					
					
					if(arrayList10.get(i).icd9_code!=null)
					   {
						  icd9Match[i]=arrayList10.get(i).icd9_code;
					   }
					else if(arrayList10.get(i).icd9_code==null)
					{
						System.out.println("Value get null");
					}
		         }
				 for(int j=0;j<icd9Match.length;j++)
				 {
					 System.out.println("Length CHECKING "+icd9Match.length);
					 System.out.println("EMPTY CHECKING "+(icd9Match[j]==null));
					
					 if(icd9Match[j]==null)
					 {
						 
						 System.out.println("value null");
					 }
				     else
				      {
				    	 
				    	 System.out.println("icd9Match[j]     "+icd9Match[j]);

					    // Each non-null slot calls searchData9 twice, once for this logged size
					    // and once for the rows added next.
					    System.out.println("LENGTH  "+j+"   "+databaseNew.searchData9(icd9Match[j]).size());
					    arrayList9.addAll(databaseNew.searchData9(icd9Match[j]));
				      
					   	
				     }
		         }
			 
				 }
			 
			 
		}
			                                                  //removing duplicate codes
			 
			 
			 arrayList10=removeDuplicates(arrayList10);
			 // Deduplication matters on the code path, where several icd10 rows sharing one
			 // icd9_code add the same icd9 rows more than once.
			 arrayList9=removeDuplicates(arrayList9);
			
		
		// The only value returned here, so onPostExecute always builds the lists.
		return "success";
	}
		@Override
		protected void onPostExecute(String result) 
		{
			if(result.equals("success"))
			{
				dialog.dismiss();
			
				
				System.out.println("arrayList10  "+arrayList10.size());
	        	// Each icd10 row becomes an Application with code as title and description as
	        	// title1 for the custom_list layout.
	        	ArrayList<Application> dl = new ArrayList<Application>();
	        	
	        	for(int i=0; i<arrayList10.size(); i++)
	            {
	        		icd9_code=arrayList10.get(i).icd9_code;
	        		System.out.println("icd9_code"+icd9_code);
	              Application obj_Application = new Application();
	              obj_Application.setTitle(arrayList10.get(i).code);
	              obj_Application.setTitle1(arrayList10.get(i).description);
	              dl.add(obj_Application);
	              
	            }
	        	// The list view holds dl, so clearing the source list leaves the shown rows
	        	// intact; the next Search reassigns it.
	        	arrayList10.clear();
			   
	        	
				 ListView lv10 = findViewById(R.id.listView2);
	             adapter adap = new adapter(Listcode.this, R.layout.custom_list,dl)
				{
					@Override
					public View getView(final int position, View convertView, ViewGroup parent) 
					{
						View v = super.getView(position, convertView, parent);
						notifyDataSetChanged();
						return v;

						  }
				};
				lv10.setAdapter(adap);
				
				OnItemClickListener itemClickListener=new OnItemClickListener() 
				{
					
					@Override
					public void onItemClick(AdapterView<?> parent, View container, int position, long id) 
					{
					    
						// Code and description are read from the tapped row's own text views
						// rather than from dl, and Icd10 picks them up from these fields.
						icd10Code = ((TextView) container.findViewById(R.id.textview1)).getText().toString();
						icd10Description = ((TextView) container.findViewById(R.id.textview2)).getText().toString();
						                
						                // Icd10 runs only when an active network reports
						                // connected; otherwise the user gets a toast and nothing
						                // is fetched.
						                ConnectivityManager cn=(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
						                
						                NetworkInfo nf=cn.getActiveNetworkInfo();
						                if(nf!=null && nf.isConnected()==true )
						                {
						                 new Icd10().execute();
						                }
						                else
						                {
						                	Toast.makeText(Listcode.this,"Check Internet Connection",Toast.LENGTH_LONG).show();
						                }
						            
			            
						          }
							   };
							    lv10.setOnItemClickListener(itemClickListener);
							    
							    
						
							    System.out.println("arrayList9  "+arrayList9.size());
							    System.out.println("array"+arrayList9);
							     
							     // Icd9 rows become Application1 items with code as title2 and
							     // description as title3 for custom_list9.
							     ArrayList<Application1> dl1 = new ArrayList<Application1>();
		
				                 for(int i=0; i<arrayList9.size(); i++)
				                 {
				                         Application1 obj_Application1 = new Application1();
				                         obj_Application1.setTitle2(arrayList9.get(i).code);
				                         obj_Application1.setTitle3(arrayList9.get(i).description);
				                         dl1.add(obj_Application1);
				                }
				                
				                // Cleared for the same reason as arrayList10: the adapter holds
				                // dl1.
				                arrayList9.clear();
				                
				                ListView lv9 = findViewById(R.id.listView1);
				                adapter1 adap1 = new adapter1(Listcode.this, R.layout.custom_list9,dl1)
				                 {
				                	@Override
								    public View getView(final int position, View convertView, ViewGroup parent) 
								    {
								                     View v = super.getView(position, convertView, parent);
														notifyDataSetChanged();
														return v;
								                 }
								               };
			 
							  lv9.setAdapter(adap1);
							
						
				        OnItemClickListener itemClickListener1=new OnItemClickListener() 
				        {

						@Override
						public void onItemClick(AdapterView<?> parent, View container, int position, long id) 
						{
							   // Same row-text reading as the icd10 list, feeding Icd9 through
							   // icd9Code and icd9Description.
							   icd9Code = ((TextView) container.findViewById(R.id.textview1)).getText().toString();
						       icd9Description = ((TextView) container.findViewById(R.id.textview2)).getText().toString();
			                                          
			                               
	                               ConnectivityManager cn=(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
	                
	                           NetworkInfo nf=cn.getActiveNetworkInfo();
	                          if(nf!=null && nf.isConnected()==true )
	                            {
	                            	new Icd9().execute();
	                            }
	                              else
	                           {
	                                Toast.makeText(Listcode.this,"Check Internet Connection",Toast.LENGTH_LONG).show();
	                           }
							
							
						
				
					   }
                    };
						
						lv9.setOnItemClickListener(itemClickListener1);
							
						
				
							
		    }
			
				
			
		       }
       }
	
	
	
	
		/**
		 * Fetches detail for the tapped icd10 row with a GET of "code" and "des" to
		 * Defines.url_details1 and opens Show only on "Success"; "Empty" and "Exception" just
		 * dismiss the dialog.
		 */
		class Icd10 extends AsyncTask<String, String, String>
		{
			
				// Progress Dialog
			private ProgressDialog dialog;

			@Override
			protected void onPreExecute() 
			{
			super.onPreExecute();
			           
			dialog = new ProgressDialog(Listcode.this);
			       
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
			dialog.setMessage("Loading Please Wait....");
			dialog.show();
			
		}

		@Override
		protected String doInBackground(String... args) 
		{
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("code",icd10Code));
			params.add(new BasicNameValuePair("des",icd10Description));
	    	
		       // If the request yields null, getJSONArray throws inside the try below and the task
		       // returns "Exception".
		       JSONObject json = json_parser.makeHttpRequest(Defines.url_details1, "GET", params);
		try 
		{
		       Log.i("json",""+json);
		      
		       // A missing "Document" array throws and also yields "Exception".
		       JSONArray rows= json.getJSONArray(resultdata);
		       // Reset so an id from an earlier run cannot make this run report success.
		       icd10Id=null;

		      for (int  i=0;i<rows.length();i++)
		      {
			           // Each element overwrites the fields, so the last one wins.
			           json=rows.getJSONObject(i);
			        
			         
			         // getString throws when any of these keys is absent, so one incomplete row
			         // turns the whole result into "Exception".
			         description1=json.getString("descrip");
			         
			         inclusion=json.getString("inclusion_term");
			         
			         code_first=json.getString("code_first");
			         
			         use_additional_code=json.getString("use_additional_code");
			         
			         notes=json.getString("notes");
			         
			         includes=json.getString("includes");
			         
			         excludes_1=json.getString("excludes_1");
			         
			         excludes_2=json.getString("excludes_2");
			         
			         chapter_number=json.getString("chapter_number");
			         
			         seven_chr_note=json.getString("seven_chr_note");
			         
			         seven_chr_def=json.getString("seven_chr_def");
			         
			         
			         
			         
			         // icd10Id is set only by an element with some non-empty text;
			         // chapter_number alone does not count. Without one, nothing opens.
			         if(description1.length()>0 || inclusion.length()>0 || 
			        		 code_first.length()>0 || use_additional_code.length()>0 ||
			        		 notes.length()>0 || includes.length()>0 || excludes_1.length()>0
			        		 || excludes_2.length()>0 || seven_chr_note.length()>0 || seven_chr_def.length()>0)
			         {
			        	 
			        	 // The id is the service's "code" value, not the code that was tapped.
			        	 icd10Id=json.getString("code");
			         }
		      }
		      // Example: row one has notes "x" and row two is all empty, so icd10Id keeps row
		      // one's code while description1 and the rest hold row two's empty strings.
		      if(icd10Id==null)
		    	  return "Empty";
		      return "Success";	
		    }
		   catch (Exception e)
		      {
			      e.printStackTrace();
	              return "Exception";
		      }
			
		  }
	
	
		@Override
		protected void onPostExecute(String result) 
		{
			        dialog.dismiss();
			    if(result.equals("Success"))
						 {
				          
			        // The Bundle keys below are the names under which Show receives these values.
			        Intent intent=new Intent(Listcode.this,Show.class);
				          
			        Bundle b= new Bundle();
			             b.putString("id",icd10Id);
				            
				             b.putString("descr",description1);
				             b.putString("inclusion",inclusion);
				             b.putString("code_first",code_first);
				             b.putString("use_additional_code",use_additional_code);
				        	b.putString("notes",notes);
				        	b.putString("includes",includes);
				        	b.putString("excludes_1",excludes_1);
				        	b.putString("excludes_2",excludes_2);
				        	b.putString("chapter_number",chapter_number);
				        	b.putString("seven_chr_note",seven_chr_note);
				        	b.putString("seven_chr_def",seven_chr_def);
				        	
				        	
				        	intent.putExtras(b);
				        	startActivity(intent);
			    }
					
			        }
			    
		     }
		
		
		/**
		 * Same flow as Icd10 for the tapped icd9 row: a GET to Defines.url_icd9details, then
		 * Icd9show on "Success".
		 */
		class Icd9 extends AsyncTask<String, String, String>
		{
			
				// Progress Dialog
			private ProgressDialog dialog;

			@Override
			protected void onPreExecute() 
			{
			super.onPreExecute();
			           
			dialog = new ProgressDialog(Listcode.this);
			       
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
			dialog.setMessage("Loading Please Wait....");
			dialog.show();
			
		}
		@Override
		protected String doInBackground(String... args) 
		{
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("code",icd9Code));
			params.add(new BasicNameValuePair("des",icd9Description));
	    	
		       JSONObject json = json_parser.makeHttpRequest(Defines.url_icd9details, "GET", params);
		try 
		{
		       Log.i("json",""+json);
		      
		       // As in Icd10, a null response or a missing "Document" array returns "Exception".
		       JSONArray rows= json.getJSONArray(resultdata);
		       // Reset so an earlier run's id cannot leak into this result.
		       icd9Id=null;

		      for (int  i=0;i<rows.length();i++)
		      {
			           json=rows.getJSONObject(i);
			        
			         
			        // A missing "description" or "long_description" key throws and yields
			        // "Exception".
			        shortdes=json.getString("description");
			         
			         longdes=json.getString("long_description");
			         
			         
			        
			        
			        // icd9Id is set only when the short description is non-empty. Without one,
			        // nothing opens.
			        if(shortdes.length()>0)
			         {
			        	 
			        	icd9Id=json.getString("code");
			         }
			      }
			
		      // Example: a first row with short text "a" and a last row with empty short text keep
		      // the first row's code but pass an empty shdes, so Icd9show hides that section.
		      if(icd9Id==null)
		    	  return "Empty";
		      return "Success";	
		    }
		   catch (Exception e)
		      {
			      e.printStackTrace();
	              return "Exception";
		      }
			
		  }
		
		
		@Override
		protected void onPostExecute(String result) 
		{
			        dialog.dismiss();
			    if(result.equals("Success"))
						 {
				          
			        Intent intent=new Intent(Listcode.this,Icd9show.class);
				          
			        Bundle b= new Bundle();
				          
			             // These keys match the ones Icd9show reads in onCreate.
			             b.putString("icdid",icd9Id);
				             
				            
				             b.putString("shdes",shortdes);
				             b.putString("londes",longdes);
				             
				        	
				             intent.putExtras(b);
				        	startActivity(intent);
			    }
					
			        }
			    
		     }
		

}
