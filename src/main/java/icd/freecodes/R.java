package icd.freecodes;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int back=0x7f020000;
        public static final int button2=0x7f020001;
        public static final int button_focused_orange=0x7f020002;
        public static final int chrdescription=0x7f020003;
        public static final int chrsearch=0x7f020004;
        public static final int description1=0x7f020005;
        public static final int description2=0x7f020006;
        public static final int enter=0x7f020007;
        public static final int freecodeicon=0x7f020008;
        public static final int go=0x7f020009;
        public static final int help=0x7f02000a;
        public static final int home=0x7f02000b;
        public static final int homebutton=0x7f02000c;
        public static final int loding=0x7f02000d;
        public static final int main=0x7f02000e;
        public static final int mainpage=0x7f02000f;
        public static final int new_button=0x7f020010;
        public static final int numdescription=0x7f020011;
        public static final int numsearch=0x7f020012;
        public static final int thirdpage=0x7f020013;
    }
    public static final class id { 
     public static final int LinearLayout1 = 0x7f080000;
        public static final int RelativeLayout1=0x7f08002d;
        public static final int action_settings=0x7f080030;
        public static final int autoCompleteTextView1=0x7f080003;
        public static final int button1=0x7f080001;
        public static final int button2=0x7f080002;
        public static final int button3=0x7f08002e;
        public static final int imageView1=0x7f08000c;
        public static final int imageView10=0x7f08001b;
        public static final int imageView2=0x7f08000d;
        public static final int imageView3=0x7f08000f;
        public static final int imageView4=0x7f080011;
        public static final int imageView5=0x7f080013;
        public static final int imageView6=0x7f080015;
        public static final int imageView8=0x7f080017;
        public static final int imageView9=0x7f080019;
        public static final int listView1=0x7f080006;
        public static final int listView2=0x7f080008;
        public static final int scrollView1=0x7f08000b;
        public static final int ser_butt=0x7f080004;
        public static final int textView1=0x7f080005;
        public static final int textView10=0x7f08001a;
        public static final int textView11=0x7f08001c;
        public static final int textView12=0x7f080025;
        public static final int textView13=0x7f08001d;
        public static final int textView14=0x7f080026;
        public static final int textView15=0x7f080028;
        public static final int textView16=0x7f080029;
        public static final int textView17=0x7f08002b;
        public static final int textView18=0x7f08002c;
        public static final int textView19=0x7f08001e;
        public static final int textView2=0x7f080007;
        public static final int textView20=0x7f08001f;
        public static final int textView21=0x7f080021;
        public static final int textView22=0x7f080027;
        public static final int textView23=0x7f08002a;
        public static final int textView24=0x7f080020;
        public static final int textView25=0x7f080023;
        public static final int textView26=0x7f080024;
        public static final int textView3=0x7f08000e;
        public static final int textView4=0x7f080010;
        public static final int textView5=0x7f080012;
        public static final int textView6=0x7f080014;
        public static final int textView7=0x7f080016;
        public static final int textView8=0x7f080022;
        public static final int textView9=0x7f080018;
        public static final int textview1=0x7f080009;
        public static final int textview2=0x7f08000a;
        public static final int videoView1=0x7f08002f;
    }
    public static final class layout {
        public static final int activity_entry=0x7f030000;
        public static final int codelist=0x7f030001;
        public static final int custom_list=0x7f030002;
        public static final int custom_list9=0x7f030003;
        public static final int custom_list91=0x7f030004;
        public static final int help=0x7f030005;
        public static final int icd10show=0x7f030006;
        public static final int icd9show=0x7f030007;
        public static final int videoview=0x7f030008;
    }
    public static final class menu {

        public static final int entry=0x7f070000;
    }
    public static final class string {
        public static final int Co=0x7f050008;
        public static final int Enter=0x7f050003;
        public static final int action_settings=0x7f050001;
        public static final int app_name=0x7f050000;
        public static final int bck=0x7f050006;
        public static final int cde=0x7f05000a;
        public static final int cdef=0x7f05000f;
        public static final int charsearch=0x7f050020;
        public static final int chrdes=0x7f050014;
        public static final int chrnt=0x7f050013;
        public static final int copy=0x7f050009;
        public static final int des=0x7f05000b;
        public static final int description1=0x7f05001f;
        public static final int description2=0x7f050022;
        public static final int dot=0x7f050019;
        public static final int exclu1=0x7f05000d;
        public static final int exclu2=0x7f05000e;
        public static final int help=0x7f05001a;
        public static final int ho=0x7f050007;
        public static final int home=0x7f05001b;
        public static final int id10=0x7f050018;
        public static final int id9=0x7f050017;
        public static final int inclu=0x7f05000c;
        public static final int inclute=0x7f050012;
        public static final int londes=0x7f050016;
        public static final int main=0x7f05001c;
        public static final int ne=0x7f050004;
        public static final int nte=0x7f050011;
        public static final int numsearch=0x7f05001d;
        public static final int pre=0x7f050005;
        public static final int returnhome=0x7f050023;
        public static final int sear=0x7f050002;
        public static final int selectcode1=0x7f05001e;
        public static final int selectcode2=0x7f050021;
        public static final int shdes=0x7f050015;
        public static final int usadd=0x7f050010;
    }
    public static final class style {
 
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
  
        public static final int btgn_size =0x7f060003;
        public static final int lbl_size =0x7f060002;

    }
}
