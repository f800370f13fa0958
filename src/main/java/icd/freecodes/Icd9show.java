/*
 * Shows one icd9 detail record passed in the launching Intent's extras and offers back, home and
 * help buttons. onCreate reads the strings under "icdid", "shdes" and "londes", which Listcode's
 * Icd9 task puts there. For each string it either fills its text view or, when the string is
 * empty, hides its caption, text and heading together. Back and the system back key both finish
 * this activity; home and help start Entry and Help without finishing it.
 */
package icd.freecodes;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class Icd9show extends Activity {
	
	
	TextView icdCaption,icdText,shortDescCaption,shortDescText,longDescCaption,longDescText;
	TextView icdHeading,shortDescHeading,longDescHeading;
	Button back,home,help;
	
	String icdId,shortDesc,longDesc;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.icd9show);
		
		String fontPath = "fonts/Helvetica Bold.ttf";
        
		icdCaption=findViewById(R.id.textView1);
		icdText=findViewById(R.id.textView2);
		
		shortDescCaption=findViewById(R.id.textView3);
		shortDescText=findViewById(R.id.textView4);
		
		longDescCaption=findViewById(R.id.textView5);
		longDescText=findViewById(R.id.textView6);
		
		icdHeading=findViewById(R.id.textView7);
		shortDescHeading=findViewById(R.id.textView8);
		longDescHeading=findViewById(R.id.textView9);
		
		Typeface.createFromAsset(getAssets(),fontPath);
		
		
		home=findViewById(R.id.button2);
		back=findViewById(R.id.button1);
		help=findViewById(R.id.button3);
		
			// Each of the three keys must be present, because every value is dereferenced with
			// equals below; an empty string is the only thing that hides a section.
			Bundle extras=getIntent().getExtras();
			icdId=extras.getString("icdid");
			shortDesc=extras.getString("shdes");
			longDesc=extras.getString("londes");
			
			if(icdId.equals("")) 
		      {
				icdCaption.setVisibility(View.GONE);
				icdText.setVisibility(View.GONE);
				icdHeading.setVisibility(View.GONE);
		     
		      } 
			else 
		      {
				icdText.setText(icdId);
		    	  
		      }
		    if (shortDesc.equals("")) 
		      {
		    	shortDescCaption.setVisibility(View.GONE);
		    	shortDescText.setVisibility(View.GONE);
		    	shortDescHeading.setVisibility(View.GONE);
		     
		      } 
			else 
		      {
				System.out.println("ELse  "+shortDesc);
		    	shortDescText.setText(shortDesc);
		    	  
		      }
		      if (longDesc.equals("")) 
		      {
		    	 longDescCaption.setVisibility(View.GONE);
		    	 longDescText.setVisibility(View.GONE);
		    	 longDescHeading.setVisibility(View.GONE);
		     
		      } 
			else 
		      {
		    	longDescText.setText(longDesc);
		    	  
		      }
			
			 back.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) 
					{
						 finish();
						
						}
		       });
			
			 home.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) 
					{
						// Entry is started with a plain Intent, and this activity is not finished.
						startActivity(new Intent(Icd9show.this,Entry.class));
					  }
					});
			
			
			 help.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) 
					{
						startActivity(new Intent(Icd9show.this,Help.class));
						}
		       });
		

		
		
	}
	
	
	@Override
	public void onBackPressed()
	{
		// Overrides the default so the system back key does the same as the back button: finish
		// and nothing else.
		finish();
		
	}
	

}
