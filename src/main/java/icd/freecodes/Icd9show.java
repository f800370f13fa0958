package icd.freecodes;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

/**
 * Shows one ICD-9 entry from the extras icdid, shdes and londes, and hides each row whose value is
 * empty.
 */
public class Icd9show extends Activity {
	
	
	TextView icdCaption,icdText,shortDescCaption,shortDescText,longDescCaption,longDescText;
	TextView icdHeading,shortDescHeading,longDescHeading;
	Button back,home,help;
	
	String icdid1,shdes1,londes1;
	
	
	Activity activity ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.icd9show);
		
		String fontPath = "fonts/Helvetica Bold.ttf";
		activity = this;
        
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
		
			Intent i6=getIntent();
			Bundle b1=i6.getExtras();
			icdid1=b1.getString("icdid");
			shdes1=b1.getString("shdes");
			londes1=b1.getString("londes");
			
			// All three extras must be present. An empty string hides the caption, text and
			// heading for that field.
			if(icdid1.equals("")) 
		      {
				icdCaption.setVisibility(View.GONE);
				icdText.setVisibility(View.GONE);
				icdHeading.setVisibility(View.GONE);
		     
		      } 
			else 
		      {
				icdText.setText((icdid1));
		    	  
		      }
		    if (shdes1.equals("")) 
		      {
		    	shortDescCaption.setVisibility(View.GONE);
		    	shortDescText.setVisibility(View.GONE);
		    	shortDescHeading.setVisibility(View.GONE);
		     
		      } 
			else 
		      {
				System.out.println("ELse  "+shdes1);
		    	shortDescText.setText((shdes1));
		    	  
		      }
		      if (londes1.equals("")) 
		      {
		    	 longDescCaption.setVisibility(View.GONE);
		    	 longDescText.setVisibility(View.GONE);
		    	 longDescHeading.setVisibility(View.GONE);
		     
		      } 
			else 
		      {
		    	longDescText.setText((londes1));
		    	  
		      }
			
			 back.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) 
					{
						 activity.finish();
						
						}
		       });
			
			 home.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) 
					{
						// Entry is started on top, so this screen stays in the back stack.
						Intent i66=new Intent(Icd9show.this,Entry.class);
						startActivity(i66);
					  }
					});
			
			
			 help.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) 
					{
						Intent i7=new Intent(Icd9show.this,Help.class);
						startActivity(i7);
						}
		       });
		

		
		
	}
	
	
	/**
	 * Finishes without calling super, the same as the on-screen back button.
	 */
	@Override
	public void onBackPressed()
	{
		activity.finish();
		
	}
	

}
