package zoz;

import java.util.Calendar;
import java.util.Timer;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

/**
 * Holds the program's shared state in public static fields, so any class can read and write them
 * directly. These values belong to the loaded class, not to one MIDlet instance.
 */
public class Megallok extends MIDlet implements CommandListener{
  
  /**
   * Stores the instance and the display before the intro canvas is built, so both are already set
   * while the canvas constructor runs. The canvas gets this MIDlet passed twice.
   */
  public Megallok(){
    
    instance = this;
    display = Display.getDisplay(this);
    intro_canvas = new Megallok_INTRO_Canvas(this, this);
  }
 
public static int VillY =100;//+y lefele
                  public static int VillX =700;//+x jobbra
                  
              /**
               * Holds 14 values, seven pairs, the same count as the seven images in TK. The even
               * entries fall by 240 each step (1260, 1020, 780, 540, 300, 60) and end at 1; every
               * odd entry is 0.
               */
              public static int[] TKadat=new int[]{1260,0,1020,0,780,0,540,0,300,0,60,0,1,0};

                             
                  public static int[] TERvektorKar=new int[60];
                /**
                 * Holds 46 values, 23 pairs. Keep the count even so that reading it two at a time
                 * never leaves half a pair.
                 */
                public static int[] VilKTadat = new int[]{1465,128,1435,65,1316,64,1236,61,
                                               1191,68,1119,62,1000,34,930,31,867,40,798,49,714,62,
                                                631,73,549,88,492,96,501,195,535,192, 418,93,354,106,
                                                  298,109, 226,114, 172,117, 144, 116, 65, 79
                                                      
                                          };
               
                public static int ErintX=0;//Érintés érzékelés pozicionálása sorszámmal!!
                public static int ErintY=0;
                public static int Erint=0;
                
                public static int TERvaltX=0;//Véktor térnél pontok közti mozgás
                public static int TERvaltY=0;//Véktor térnél pontok közti mozgás
                					// hogy hol tart a véktor...
                                    
                public static int TERvaltXalap=0;//Véktor térnél pontok közti mozgás
                   public static int TERvaltYalap=0;//Véktor térnél pontok közti mozgás
                                    // hogy hol tart a véktor..
                public static int TERszorzo=1;//Gyorsulás változó
                
                
                public static int idov;//idö mutató
                public static int alid;//idö mutató
                public static int szid;//idö mutató
                
                public static int vil=1;//Hanyadik várnal vagy éppen
               
                //hátérkirajzoláshoz
                public static int hur=0;//kezdőpoz
                public static int hurp;//iranya
                public static int ah=0; //fenékig észlelés
              
                public static int tiszai1=0;
                public static int tiszai2=0;
                
                public static int diosgy=0;
                public static int vasgy=0;
                
                public static int kovInd=2000;
               
                /**
                 * vila and vilb have 30 slots each; vilax has twice as many, 60, the same as
                 * TERvektorKar.
                 */
                public static int[] vila=new int[30];
				 public static int[] vilax=new int[60];
				   public static int[] vilb=new int[30];
				   
                 public static int[] vil2a=new int[30];
				   public static int[] vil2b=new int[30];
                 
				   
				   /**
				    * Holds 34 values that never decrease, from 0 up to 22, skipping 14 and 15. Any
				    * array indexed by these needs at least 23 slots.
				    */
				   public static int[] vilia=new int[]{0,0,1,1,2,2,2,3,4,4,5,5,6,7,7,8,9,
					    10,10,11,12,12,13,16,16,17,17,18,19,20,21,21,22,};//infók indexe tömbje(sorrendben riad)
				   
                 /**
                  * Holds 26 values that never decrease, from 0 to 15. Only 16 slots are needed to
                  * index by them.
                  */
                 public static int[] vilib= new int[]{0,0,1,1,2,2,2,3,4,4,5,5,6,7,7,8,9,
                          10,10,11,12,12,13,13,14,15};//infók indexe tömbje(sorrendben riad)
               
                 /**
                  * Holds 32 values running the other way, from 22 down to 1. 0, 14 and 15 never
                  * appear.
                  */
                 public static int[] vilia2=new int[]{22,22,21,20,19,18,18,17,16,13,13,12,11,11,10,9,9,8,7,6,6,5,5,4,4,4,3,3,2,2,1,1};//infók indexe tömbje(sorrendben riad)
				   
                 /**
                  * Holds 25 values running from 15 down to 0. 13 and 14 never appear.
                  */
                 public static int[] vilib2= new int[]{15,15,15,12,11,11,10,9,9,8,7,6,6,5,5,4,4,4,3,3,2,2,1,1,0};//infók indexe tömbje(sorrendben riad)
                               
               
              RecordStore rs;
	       public static byte qab;
	  public static byte mszb;
	  public static String megapxs;
	   public static String megallok="Đ";
      static	public String hos2="";
		static public int mszcd;
		static public int mszmeny;
		public static int megapx=0;
		static public int mszx;
		static public int ujvlt;
		static public int valsz;
		static public int negy;
		static public int hox;
		static public int cbda2;
		static public int hos;
		static public int megkezd=0;
		static public int megveg=0;
		
		static public int jarx;
		static public int sza1;
		static public int qbr;
		static public int dbh;
		static public int qc;
		static public int apo;
		static public int apo2;
		static public int apo3;
		static public int qaz;
		static public int qaz2;
		static public int wqx=30;
		static public int um33;
		static public int um11;
		static public int ty;
		static public int va2=4;
		static public int ta2=10;
		static public int ta=20;
		static public int va=3;
		static public int cr;
		static public int wker;
		static public int wtp=0;
		static public int wqp=30;
		static public int wqn=50;
		static public int wqw;
		static public int szab;
		static public int szab2=3;
		static public int szab7=3;
		
		static public int cw;
		static public int ww=0;
		static public int chr;
		static public int g1;
		static public int g2;
		static public int g3;
		static public int g4;
		static public int g5;
		static public int g6;
		static public int g7;
		static public int g8;
		static public int g9;
		static public int g10;
		static public int g11;
		static public int g12;
		
		static public int co;
		static public int um8;
		static public int um9=8;
		static public int umc;
		static public int um10;
		static public int xy;
		static public int yx;					   
		static public int xy1;
		static public int yx1;
		static public int kap=0;
		static public int ver=99;
		static public int hu;
		static public int tes=6;
		static public int iro1;
		static public int iro2=4;
		static public int iro3;
		static public int iro4;
		static public int iro5;
		static public int kepe;
		static public int ful;
		static public int ker;
		static public int dbc;
		
		static public int er1;
		static public int er2;
		static public int er3;
		static public int er4;
		static public int er5;
		static public int er6;
		static public int er7;
		static public int er8;
		static public int er9;
		static public int er10;
		static public int er11;
		static public int er12;
		static public int er13;
		static public int er14;
		static public int er15;
		static public int er16;
		static public int cxd;
		static public int ko;
		
		/**
		 * ga and sz12a both have 16 slots, the same number as the numbered fields op1 to op16 and
		 * er1 to er16.
		 */
		static public int[] ga=new int[16];
		static public String alapStr="";
	        static public String msza;
	        static public String khg;
		static public String apx;
		static public String ew;
		static public String dw;
		static public String fw;
		static public String[] sz12a = new String[16]; 
		static public String uma;
		static public String umb;
		static public String w9;
		
		public static String w4  ="  !KIS T\u00DCRELMET,!    DOLGOZOM.  WAP/MOBI.EXAMPLE WEB/SITE.EXAMPLE                  ";
		static public String w2;
		static public char uzx;
		static public char op;
		static public char op2;
		static public char op3;
		static public char op4;
		
		static public char op5;
		static public char op6;
		static public char op7;
		static public char op8;
		static public char op9;
		static public char op10;
		static public char op11;
		static public char op12;
		static public char op13;
		static public char op14;
		static public char op15;
		static public char op16;
		static public char cbv;
		
		private Command cmdExit;
     
      Calendar calendar;
      Calendar _tmp;
      /**
       * A java.util.Timer starts its background thread as soon as it is created, before any task
       * is scheduled.
       */
      private Timer timer = new Timer();
      
      Image papa;
	   Image bu5;
			
		static public int it;
		static public int pos;
		static public int pos2;
		static public int pro;
		static public int pro2;
		static public int pro3=1;
		static public int proa1;
		static public int prod;//lépés....
		static public int dy;
		static public int se=1;
		public static int zoz_2;
		static public int ada5;
	
		/**
		 * Both commands are STOP type with priority 0, so the device alone decides how they are
		 * placed relative to each other.
		 */
		static public Command exitCommand =
		new Command("Vissza", Command.STOP, 0);
		static public Command exitCommand2 =
			new Command("Kil\u00E9p\u00E9s", Command.STOP, 0);
	
				static public int d;
	  static public int a1;
	    static public int c3;
	    static public int c4;
		static public int a3=-45;
		static public int a2=1;
		static public int ka9 =0;
		static public int save;
		static public int dat1;
		static public int dat2;
		static public int dat;
		static public int datx;
		static public int h23;

		private char ab=0;
  /**
   * Holds 27 entries. Each of 1 to 21 appears exactly once and 0 fills the other six, so changing
   * one entry means checking the rest for duplicates.
   */
  static public int[] mli   	={1,0,4 ,18,14,15,16,0, 0, 0,2,3,5,8,10,11,12,17, 0,0,6,7,9,13,19,20,21};				 
  
					static public byte[] jeah;
					static public byte[] jechC=new byte[12];
					static public byte[] jech=new byte[7];
					 
					 static public String dats1="20";
					 static public String dats2="20";
				
				    /**
				     * final fixes only the array reference; its four elements can still be
				     * reassigned.
				     */
				    static  private final String[] sz14=new String[]{ "KISFALUDY","MEN\u00DC","KIN\u00C9ZETE","SZINVAPARK"};
					
					static public int aaa;
					static public int m2xa;
					static public int m2ya;
				 
				    static public int szin;
	static public int m2x;
	static public int m2y;

	static public int wko;
   	 static public int wko2;
   static public int way;
   static public int way2;
   static public int waq;
   
   static public int z=0;
   static public int z1;
    static public int z5;
   static public int z3 = 28;
    static public int z4 = 48;
   static public int c2;
    static public int az2;
   static public int um =-1;
   static public int um2;
   static public int umsz = 0;   
   static public int um4;

   /**
    * Every non-empty name in hel, held, helb and hela starts with Q. Only hel[3] is empty. New
    * names should keep the same prefix so they match the rest.
    */
   static public String[] hel = { "QDI\u00D3SGY\u0150R -","QGY\u00D6RI KAPU", "QBELV\u00C1ROS","","QAVAS -","QHEJ\u0150CSABA"} ;
   static public String[] held = { "QABA U.(L\u00C9ZERP.)","QBELV\u00C1ROS", "QABA U.(L\u00C9ZERP.)","QDI\u00D3SGY\u0150R" 
	                   ,"QDI\u00D3SGY\u0150R","QBELV\u00C1ROS","Q\u00DAJGY\u0150RI F\u0150T\u00C9R","QBELV\u00C1ROS"
	                   ,"Q\u00DAJGY\u0150RI F\u0150T\u00C9R","QDI\u00D3SGY\u0150R","Q\u00DAJGY\u0150RI F\u0150T\u00C9R",
			   			"QV\u00C9G\u00C1LL.R\u00D3L KI","QVASGY\u00C1R","QAVAS,KOML\u00D3STET\u0150"};
			public static String[] helb = { "QB\u00DAZA T\u00C9R","QDI\u00D3SGY\u0150R","QCENTRUM","QREP\u00DCL\u0150T\u00C9R",
								"QERZS\u00C9BET T\u00C9R","QDI\u00D3SGY\u0150R","QPET\u0150FI T\u00C9R","QDI\u00D3SGY\u0150R",
								"QSZ\u00C9CHENYI U.","QAVAS,EGYETEM","QSZINVAPARK","QAVAS,HEJ\u0150CSABA","QSZINVAPARK",
									 "QREPT\u00C9R,G\u00D6M\u00D6RI","QSZINVAPARK","QDI\u00D3SGY\u0150R"};
			public static	String[] hela = {"QIFJ\u00DAS\u00C1G U.","QBELV\u00C1ROS","QPETNEH\u00C1ZI U.","QBELV\u00C1ROS"
									,"QS\u00C1LYI U.","QBELV\u00C1ROS,DI\u00D3SGY\u0150R","QTAPOLCAI EL\u00C1G.","QAVAS,M.TAPOLCA"
									,"QTAPOLCAI EL\u00C1G.","QBELV\u00C1ROS","QHEJ\u0150CS.GY\u00D3GY.","QBELV\u00C1ROS"
									,"QHEJ\u0150CS.GY\u00D3GY.","QCORA"} ;	
	    static public String sz18[]={ "", "", "", "", "", "", "", "", "", "" };
	    static public String szu20[]=new	String[300];
							static public char kny = '\u00BB';
                     public static int wkep;
                     public static int ho;
                     public static int nap;
					 public static int evszak;
					
					 public static int pos3;
					 public static int sza;
					 public static int po1;
					 public static int po2;
					 public static int po3;
					 public static int po4;
					 public static int po5;
					 public static int po6;
					 public static int po7;
					 public static int po8;
					 public static int po9;
					 public static int po10;
					 
					 public static int hel1=1;
					 public static int hel2;
					 public static int hel3;
					 public static int hel4;
					 public static int hel5;
					 public static int hel6;
											  public static int jt=100;
											  public static int nb;
											  public static int k;
											
				/**
				 * Every value fits in one byte, 0 to 0xFF, even though the array is int.
				 */
				static //ideiglenes típuskészlet: Karakterkészlet:fekv széles ékezetes
				public int[] ca = 
			   {0,0x38,0x3C,0x66,0x6E,0x6E,0x60,0x62,0x3C,0,
				0x38,0x7C,0xEE,0xFE,0xEE,0xEE,0xEE,0,//A
				0xFC,0xEE,0xEE,0xFC,0xEE,0xEE,0xFC,0,//B
				0x7C,0xEE,0xE0,0xE0,0xE0,0xEE,0x7C,0,
				
				0xFC,0xEE,0xEE,0xEE,0xEE,0xEE,0xFC,0,
				0xFE,0xEE,0xE0,0xF8,0xE0,0xEE,0xFE,0,
				0xFE,0xEE,0xE0,0xF8,0xE0,0xE0,0xE0,0,
				0x7C,0xEE,0xE0,0xEE,0xE6,0xE6,0x7C,0,	
				
				0xEE,0xEE,0xEE,0xFE,0xEE,0xEE,0xEE,0,
				0xFE,0x38,0x38,0x38,0x38,0x38,0xFE,0,
				0x7E,0x1C,0x1C,0x1C,0x1C,0xDC,0xFC,0,
				
				0xE6,0xEE,0xFC,0xF8,0xFC,0xEE,0xE6,0,
				0xE0,0xE0,0xE0,0xE0,0xE0,0xEE,0xFE,0,
				
					0xC6,0xEE,0xFE,0xFE,0xEE,0xEE,0xEE,0,//M
					0xCE,0xEE,0xFE,0xFE,0xFE,0xEE,0xE6,0,//N
					0x7C,0xEE,0xEE,0xEE,0xEE,0xEE,0x7C,0,
					0xFC,0xEE,0xEE,0xFC,0xE0,0xE0,0xE0,0,
					0x7C,0xEE,0xEE,0xEE,0xEE,0x7C,0x0E,0,
					0xFC,0xEE,0xEE,0xFE,0xFC,0xEE,0xEE,0,
					0x7C,0xEE,0xE0,0x7C,0x0E,0xEE,0x7C,0,
					0xFE,0x38,0x38,0x38,0x38,0x38,0x38,0,
					0xEE,0xEE,0xEE,0xEE,0xEE,0xFE,0x7C,0,
					0xEE,0xEE,0xEE,0xEE,0xEE,0x7C,0x38,0,
					0xEE,0xEE,0xEE,0xEE,0xFE,0xEE,0xC6,0,
					0xEE,0xEE,0x7C,0x38,0x7C,0xEE,0xEE,0,
					0xEE,0xEE,0xEE,0x7C,0x38,0x38,0x38,0,
					0xFE,0x0E,0x1C,0x38,0x70,0xE0,0xFE,
					
					0x38,0x38,0x54,0xEE,0xFE,0xEE,0xEE,0xEE,
					0x38,0x38,0xEE,0xEE,0xEE,0xEE,0xEE,0x7C,
					0x38,0xBA,0xCE,0xE0,0xF8,0xE0,0xEE,0xFE,
					0x38,0x38,0xFE,0x38,0x38,0x38,0x38,0xFE,
					0xEE,0xEE,0xFE,0xEE,0xEE,0xEE,0xEE,0x7C,
					
					0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,
					0x00,0x18,0x18,0x18,0x18,0x00,0x00,0x18,
					0x00,0x66,0x66,0x66,0x00,0x00,0x00,0x00,
					0x38,0xBA,0x82,0xEE,0xEE,0xEE,0xFE,0x7C,
					0xEE,0xEE,0x00,0xEE,0xEE,0xEE,0xFE,0x7C,
					0xC0,0xF0,0xFC,0xFF,0xFF,0xFC,0xF0,0xC0,
					
					0,0x1F,0x33,0x37,0x6E,0x60,0xC4,0x78,
					0,0x06,0x0C,0x18,0,0,0,0,
					0,0x06,0x1C,0x30,0x60,0xC0,0xC0,0x60,
					0,0x0C,0x06,0x06,0x0C,0x18,0x70,0xC0,
					0x03,0x0F,0x3F,0xFF,0xFF,0x3F,0x0F,0x03,
					0,0,0x06,0x0C,0x7E,0x30,0x60,0,
					0,0,0,0,0,0,0x0C,0x38,
					0,0,0,0,0x7E,0,0,0,
					0,0,0,0,0,0,0,0xC0,
					0,0,0x18,0x18,0,0x30,0x30,0,
					
					0,0x7C,0xFE,0xEE,0xEE,0xEE,0xFE,0x7C,
					0,0x1C,0x3C,0x7C,0x1C,0x1C,0x7E,0x7E,
					0,0x7C,0xEE,0x0E,0x1C,0x38,0xFE,0xFE,
					0,0x7C,0xEE,0x0E,0x1C,0x0E,0xEE,0x7C,
					0,0xE0,0xE0,0xE0,0xE0,0xEC,0xFE,0x0C,
					0,0xFE,0xFE,0xE0,0xFC,0x0E,0xFE,0xFC,
					0,0x7C,0xEE,0xE0,0xFC,0xEE,0xFE,0x7C,
					0,0xFE,0xEE,0x0E,0x1C,0x38,0x38,0x38,
					0,0x7C,0xEE,0xEE,0x7C,0xEE,0xEE,0x7C,
					0,0x7C,0xEE,0xEE,0x7E,0x0E,0xEE,0x7C};	//---------------vége-----------------				
										
static public int pos4;
public static int ujv=0;
public static int droid1=100;// a terület nem függőleges
public static String jar="";
public static String ve="";
public static String in1="";
public static String bla ;
public static String els1="";
public static String boba ="";
public static String els2 ="";
public static String st1="";
public static String st2="";
public static String st3="";
public static String st4="";
public static int a=0;//0 ut 1 megalloban
public static int it2=0;
public String naprend="";
public String madame="";
public static String 	tár ="";
public static String ffv;
public static String ffv2;

public static int num=0;
public static int num2=0;
public static int plus=0;
public static int ell=0;
public static String ad1="";
public static int ell2=6;
public static String ad2="";
public static String ad3="";
public static String sz1;
public static String sz2;
public static String uja;
public static String ad4="";

/**
 * bus, id, vá, stad and tabla all have 11 slots and are treated as parallel by position.
 */
public static int  [] bus=new int[]{0,0,0,0,0,0,0,0,0,0,0};
public static int  [] bal=new int[]{0,0,0};
public static int  [] id=new int[]{0,0,0,0,0,0,0,0,0,0,0};//idő
public static int  [] vá=new int[]{0,0,0,0,0,0,0,0,0,0,0};//váró
public static int  buszok=0;
public static String cim="";//belv cimsor
public static String []stad=new String[]{"","","","","","","","","","",""};
public static String  []tabla=new String[]{"","","","","","","","","","",""};

/**
 * vvv and els have 21 slots; gond has 20.
 */
public static  String []gond=new String[20];
public static String []vvv=new String[21];
public static String []els=new String[21];//élsőhöz
public static String []gand=new String[15];
public static String str;
public static String str3=" ";
public static String str4;

public static int sa1=0;
public static int del=1;
public static int sa2 = 1;//vtic fogva eltárolja a számot 
public static int se1=0;//utazo
/**
 * bali and cco have 4 slots, the same as the starting value of num10.
 */
public static int []bali=new int[4];
public static int []cco=new int[4];
public static int num10=4;
/**
 * Name of the record store. MIDP limits such names to 32 characters and scopes them to the MIDlet
 * suite.
 */
static final String REC_STORE = "test_db";

/**
 * jaratok, vegallNev and menetrendNevJelolo are kept at the same length, 15.
 */
public static String []jaratok=new String[15];//Ezekre ekkor lesz szükseg amikor a jaratElemzes fuggveny fog hivatkozni rajuk
public static String []vegallNev=new String[15];
public static String []menetrendNevJelolo=new String[15];
public static boolean elsoelemzes = false;

/**
 * Both tables allocate all 300 inner arrays up front, 6000 reference slots each. They share their
 * 300 rows with jaratTeljesNev and szu20.
 */
public static String[][] jaratMenet = new String[300][20];
public static String[][] jaratMenetNev = new String[300][20];
public static String[] jaratTeljesNev = new String[300];
public static byte    terk  = 0;

/**
 * Set in the constructor. A second construction would overwrite it with the newer object.
 */
private  static Megallok              instance = null;
private Megallok_INTRO_Canvas intro_canvas;
		private Display display;
		
		private Command cmdOke;
		private Command cmdSetting;
		private Command cmdTova;
		
		/**
		 * Seven slots, one for each pair in TKadat.
		 */
		private Image[]  TK = new Image[7];//Logó
		
		private Image KT ;
		private Image e1J;
		private Image e1B;
		private Image KTB;
		
		private Image ujj;
		private Image u2;
		private Image u1;
		private Image u0;
		private Image u3;
		private Image u4;
		private Image u5;
		private Image u6;
		private Image u7;
		private Image u8;
		private Image u9;
		private Image ujj2;
		
}//klass vége
