/*
 * Supplies Application1 items to a list, building each row from the custom_list9 layout with two
 * text views set to the Helvetica Bold asset font. getView reads the item at position from al, the
 * same list given to the ArrayAdapter constructor, so positions line up with the adapter's items.
 * The first view shows getTitle2() and the second shows getTitle3().
 */
package icd.freecodes.urls;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import icd.freecodes.R;

import java.util.ArrayList;

public class adapter1  extends ArrayAdapter<Application1>
{
	Activity act;
	/**
	 * Same list object as the one passed to super, so changes to it change what getView reads.
	 */
	ArrayList<Application1> al;
	/**
	 * Reassigned on each getView call, so this and t2 refer only to the most recently built row.
	 */
	TextView t1;
    TextView t2;
  public adapter1(Activity context,int resource,ArrayList<Application1> objects)
  {
	  super(context,resource,objects);
	  act=context;
	  al = objects;
	  }
  @Override
  public View getView(int position,View convertView,ViewGroup parent)
  {
	  LayoutInflater inf=act.getLayoutInflater();
	 String fontPath = "fonts/Helvetica Bold.ttf";
	  // Every call inflates a new row and ignores convertView. createFromAsset throws if the font
	  // path is absent.
	  View list=inf.inflate(R.layout.custom_list9, parent, false);
	 
	  TextView tv1= list.findViewById(R.id.textview1);
	  tv1.setTypeface(Typeface.createFromAsset(list.getContext().getAssets(), fontPath));
	  TextView tv2= list.findViewById(R.id.textview2);
	  tv2.setTypeface(Typeface.createFromAsset(list.getContext().getAssets(), fontPath));
	  
	  t1 = list.findViewById(R.id.textview1);
      t2 = list.findViewById(R.id.textview2);
    
      t1.setText(al.get(position).getTitle2().toString());      
      t2.setText(""+al.get(position).getTitle3().toString());
      
       
	return list;
	  
  }
  
}
