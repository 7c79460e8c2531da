/*
 * Runs a screen that transliterates typed Latin letters into the characters held in per-language
 * lookup tables, shows the result live, and hands it to WActivity for translation. A background
 * task fills the vowel, consonant and deerga maps and registers them in langTables. The editor
 * stays disabled until that task finishes, so typing cannot start before the tables exist. On each
 * edit the text watcher keeps charlang, the language of each character position, in step with
 * inserts and deletes, then rebuilds the whole output from the first character using the shared
 * fields str, strTemp and twoFlag. The output view's text is what startTranslation and share read,
 * and the menu adds share, rate and help.
 */
package cyber.kar.nepateg;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppSDK;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Activity hosting the editor, the live output view, the language and font spinners and the banner
 * ads. NewApi lint is suppressed for the whole class, and onCreate guards its action bar call with
 * a version check instead.
 */
@SuppressLint("NewApi")
public class WalkingActivity extends Activity {

	int deleteSecond;
	int i = 0, deleteLast,length;
	Enumeration en;
	String inputLine, show,root,filename;
	String hashTemp, vowelTemp, consonantTemp, keyBefore ;
	String keyDel;
	BufferedReader bufferedReader = null;
    /**
     * Holds every table under the language name plus a suffix: "c" for consonants, "v" for vowels,
     * "d" for deergas (vowel signs). afterTextChanged builds the same keys, so a new language
     * needs all three entries.
     */
    HashMap<String, HashMap<String, String>> langTables = new HashMap<String, HashMap<String, String>>();

    HashMap<String, String> Hindivowels = new HashMap<String, String>();
    HashMap<String,String> Hindiconsonants=new HashMap<String,String>();
    HashMap<String,String> Hindideergas=new HashMap<String,String>();
    HashMap<String,String> Englishvowels = new HashMap<String, String>();
    HashMap<String,String> Englishconsonants=new HashMap<String,String>();
    HashMap<String,String> Englishdeergas=new HashMap<String,String>();

	// Input language of each character position in the edit text
	Map<Integer, String> charlang = new HashMap<Integer, String>();
	
/**
 * Length of the prefix processed so far in the current afterTextChanged pass; reset to 0 at the
 * start of each pass.
 */
int handledLength=0;
String engText="";

	String rootTemp;

	String toshare;

	String app_name = "Nepali to English ";

	ArrayAdapter<String> adapter_font;
	String tempInput,fileSaveLocation;
	TextView tv, _view;
	EditText et;
	String pattern;
	AdView mAdView;
	String tempfont;
	Typeface tf;
	private LinearLayout mEditLayout, llMotion;
	private RelativeLayout llContainer;
	private ImageView mSrcImage, mDestImage, mHelpView;
	private String[] new_font;
	ViewGroup _root;
	Animation anim, animation;
	RelativeLayout rel1, rel2, rel3;
	TextView scaleGesture;
	String q = "strrrr";
	int openFailFlag;
	String FilePath, str = "", key="", deergaTemp;
	String strSub = "";
	String previousStr = "", previousStrTemp = "", keyReplace = "";

	int specialLength,editLength;
	String keySpecial;
	int keySp, mLeft, mTop, mRight, mBottom;

	Spinner spinner, spinner01;
	private String[] state = { "Hindi", "English", "Bangla", "Malayalam",
			"Tamil", "Sinhala", "Punjabi", "Kannada", "Bhojpuri", "Sanskrit",
			"Assamese", "Odia", "Nepali", "Marathi", "Konkani", "Telugu",
			"Gujarati" };
	private String[] font = { "Normal"};
	String selLanguage = "Hindi", selFont = "Normal";
	/**
	 * Text length seen by the previous afterTextChanged call; comparing it with the new length
	 * tells insertion from deletion for the charlang bookkeeping.
	 */
	int lastEditLength = 0;
	private boolean mIsNepali = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
		 getActionBar().setBackgroundDrawable( new
		 ColorDrawable(Color.BLACK));
		 }
		StartAppSDK.init(this, "201468538", true);
		setContentView(R.layout.main);

		rel1 = findViewById(R.id.edit_msg_lay);
		rel2 = findViewById(R.id.edit_msg_conv);
		rel3 = findViewById(R.id.transltebut);
		anim = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.slidedown_anim);

		mEditLayout = findViewById(R.id.edit_layout);
		llContainer = findViewById(R.id.container);

		spinner = mEditLayout.findViewById(R.id.spinner);
		spinner01 = mEditLayout.findViewById(R.id.spinner01);

		ImageView but = findViewById(R.id.done);

		but.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				startTranslation(v);
			}
		});

		Typeface.createFromAsset(getAssets(),
				"lhandw.ttf");
		mHelpView = findViewById(R.id.help_option);

		mSrcImage = findViewById(R.id.ivSrcCntry2);
		mDestImage = findViewById(R.id.ivDstCntry2);

		 // The isNepali extra picks the default input language: true starts in Hindi with the
		 // blinking help icon, false starts in English with the icon hidden. The same flag is
		 // passed on to WActivity.
		 mIsNepali = getIntent().getBooleanExtra("isNepali", false);
		 if(mIsNepali) selLanguage = "Hindi";
		 else{
			 selLanguage = "English";
			 mHelpView.setVisibility(View.GONE);
		 }

		animation = new AlphaAnimation(1.0f, 0.0f); // Change
																	// alpha
																	// from
																	// fully
																	// visible
																	// to
																	// invisible
		animation.setDuration(1300); // duration - 1.3 seconds
		animation.setInterpolator(new LinearInterpolator());   
																
		animation.setRepeatCount(Animation.INFINITE); // Repeat animation
														// infinitely
		animation.setRepeatMode(Animation.REVERSE); // Reverse animation at
													// the end so the button
													// will fade back in
		mHelpView.startAnimation(animation);

		mAdView = findViewById(R.id.adView_main);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		new_font = font;

		

		mHelpView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				helpText();
			}
		});
		
		
		openFailFlag = 0;
		
			prev.clear();
		tv = findViewById(R.id.a);
		tf = Typeface.createFromAsset(getAssets(), "fonts/Normal.ttf");
		tv.setTypeface(tf, Typeface.BOLD);

		tv.setText("");
		prevRemoveFlag=0;
		et = findViewById(R.id.edit_message);

		et.setText("");
		
		// Fills langTables on a background thread; the editor takes input once onPostExecute has run.
		et.setEnabled(false);
		new LoadLangTableTask().execute();
		ArrayAdapter<String> adapter_state = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, state);
		adapter_state
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter_state);
		// Starts the spinner on the default language's index in state, so Hindi selects position 0
		// and English position 1.
		spinner.setSelection(Arrays.asList(state).indexOf(selLanguage));

		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
							@Override
							public void onItemSelected(
									AdapterView<?> parent,
									View view,
									int pos,
									long id) {						  
								// Copies the picked entry into selLanguage; afterTextChanged tags
								// each newly typed position with this value.
								if (parent.getId() == R.id.spinner) {
									spinner.setSelection(pos);
									selLanguage = (String) spinner.getSelectedItem();
								}
								// Position 0 is Hindi; both branches rebuild the font spinner with
								// the single entry "Normal".
								if (spinner.getSelectedItemPosition() == 0) {
									

									new_font = font;
									adapter_font = new ArrayAdapter<String>(
											WalkingActivity.this,
											android.R.layout.simple_spinner_item,
											new_font);
									adapter_font
											.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
									spinner01.setAdapter(adapter_font);
								} else {

									new_font = new String[] { "Normal"};
									adapter_font = new ArrayAdapter<String>(
											WalkingActivity.this,
											android.R.layout.simple_spinner_item,
											new_font);
									adapter_font
											.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
									spinner01.setAdapter(adapter_font);
								}
							}

							@Override
							public void onNothingSelected(AdapterView<?> arg0) {
							}
						});
		adapter_font = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, new_font);
		adapter_font
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner01.setAdapter(adapter_font);
		spinner01.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
							@Override
							public void onItemSelected(
									AdapterView<?> parent,
									View view,
									int pos,
									long id) {
								if (parent.getId() == R.id.spinner01) {
									spinner01.setSelection(pos);
									selFont = (String) spinner01
											.getSelectedItem();
								}
								// An empty selection is treated as "Normal", and tempfont is set
								// to the one bundled font path whatever was picked.
								if (selFont.equals("")) {
									selFont = "Normal";
								}
								
									
									tempfont = "fonts/Normal.ttf";
								

							}
							@Override
							public void onNothingSelected(AdapterView<?> arg0) {
							}
						});
		// Creates the app's folder on external storage at startup; saveImage writes into the same
		// folder.
		root = Environment.getExternalStorageDirectory().toString();
		fileSaveLocation = root + "/NepaliEnglishTranslator/";
		File file = new File(fileSaveLocation);
		if (!file.exists()) {
			file.mkdirs();
		}

		
		

		et.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			public void afterTextChanged(Editable s) {

				// Per-call state is reset here because the watcher reprocesses the full text on
				// every change rather than only the edited part.
				keySp = 0;
				handledLength = 0;
				engText=s.toString();
				
				
				// The caret sits just after the character that was typed, so charpos - 1 is its
				// index: typing a third character leaves the caret at 3 and tags position 2.
				int charpos=et.getSelectionStart();
				editLength=s.toString().length();
				// lastEditLength holds the length seen on the previous call; growth records the
				// current language for only one position, so a multi-char paste leaves the rest to
				// the spinner fallback.
				if(editLength>=lastEditLength){
					
					charlang.put(charpos-1, selLanguage);
				}
				// On deletion, entries from the caret onward shift one place left so each
				// remaining character keeps its language.
				if(editLength<lastEditLength){
					for(int p=charpos;p<s.toString().length();p++){
						charlang.put(p, charlang.get(p+1));
					}
				}
				else if(charpos<s.toString().length()){
					
				
					
					// On insertion before the end, entries shift one place right, working from the
					// end backwards so no entry is overwritten before it is copied.
					for(int p=s.toString().length()-1;p>charpos;p--){
						charlang.put(p, charlang.get(p-1));
					}
				}
				if(editLength!=lastEditLength){
					lastEditLength=editLength;
				}
					// The output is rebuilt from scratch: strSub grows one character per
					// iteration, and str/strTemp gather the result.
					String temploop = s.toString();
					String strSub="";
					tv.setText("");
					for (int p = 0; p < temploop.length(); p++) {
						String dynamicLanguage=charlang.get(p);
						// Positions with no recorded language use the spinner's current choice.
						if(dynamicLanguage==null){dynamicLanguage=(String) spinner.getSelectedItem();}
						// A language without tables passes its letters through, as English does.
						if(!langTables.containsKey(dynamicLanguage+"c")){dynamicLanguage="English";}
						Log.i("SANTHOSH","------dynamicLanguage"+dynamicLanguage);
						String consonantTable=dynamicLanguage+"c",vowelTable=dynamicLanguage+"v",deergaTable=dynamicLanguage+"d";
						// The key lists are rebuilt for every character because each position can
						// belong to a different language.
						consonantKeys = new ArrayList(langTables.get(consonantTable).keySet());
						vowelKeys = new ArrayList(langTables.get(vowelTable).keySet());
						deergaKeys = new ArrayList(langTables.get(vowelTable).keySet());
					
					char temp = temploop.charAt(p);
					strSub = strSub+temp;
				
					length = strSub.length();
			
					// handledLength always trails the new prefix by one here, so this block runs
					// once for every character of the text.
					if (length > handledLength) {
						if (length > 0 && length != handledLength) {
							keySpecial = String.valueOf(s.charAt(strSub.length()-1));
					
							// A non-letter (space, digit, punctuation) first commits any pending
							// strTemp, then is copied unchanged; keySp = 1 keeps this character
							// out of both lookup paths below.
							if (!keySpecial.matches("[a-zA-Z]")
									&& length != handledLength) {
								if(strTemp!= ""){
									str = str+strTemp;
									strTemp = "";
								}
								str = str + keySpecial;
								keySp=1;
							} 
							else{
								keySp=0;
							}
						}
						// key is the last two characters of the prefix, tried as a two-letter
						// combination; it is empty for the first character.
						key = length > 1 ? strSub.substring(strSub.length() - 2, strSub.length()) : "";
						
						// "aM" and "aH" are forced onto the two-character path even though the
						// previous single-character step may not have set twoFlag.
						if (key.contains("aM") || key.contains("aH")) {
							
							twoFlag = 1;
						}
						if ((vowelKeys.contains(key)
								|| consonantKeys.contains(key) || deergaKeys
									.contains(key)) && twoFlag == 1 && keySp != 1) {

							twoFlag = 1;

						} 
						// When the two-letter key is in no table, the pending output of the
						// previous character is committed and twoFlag drops to 0, so this
						// character goes through the single-character path.
						if(vowelKeys.contains(key)
								|| consonantKeys.contains(key) || deergaKeys
								.contains(key) ||keySp == 1)
						{
							
						}
						else{
							twoFlag = 0;
							str = str + strTemp;
							strTemp = "";
						}
						threeFlag = 0;
						if (key.contains("aM") || key.contains("aH")) {
							
							twoFlag = 1;
						}
						// Two-character path: the pair replaces what the previous character
						// produced. Example "kh": "k" leaves the consonant table value for "k" in
						// strTemp, then "kh" is found here, its value is appended to str, and
						// strTemp is cleared so the single "k" never reaches the output.
						if (length > 1 && twoFlag == 1 && length > handledLength
								&& keySp != 1) {

							key = strSub.substring(strSub.length() - 2,
									strSub.length());
							// keyBefore is the char before the pair and pairBefore the two chars
							// before it; both are empty when the text is too short.
							keyBefore = length > 2 ? strSub.substring(strSub.length() - 3,
									strSub.length() - 2) : "";
									
							pairBefore = length > 3 ? strSub.substring(strSub.length() - 4,
									strSub.length() - 2) : "";
							// For "aM"/"aH", the vowel table form is used at the start of the text
							// or after a non-letter, and the deerga form after a letter.
							if (deergaKeys.contains(key) && (key.contains("aM") || key.contains("aH"))) {
								if(strSub.length() <= 2)
								{str = str
										+ langTables.get(vowelTable).get(key);
								
								}
								else{
									if(!String.valueOf(strSub.charAt(strSub.length() - 3)).matches("[a-zA-Z]")){
										str = str
												+ langTables.get(vowelTable).get(key);
										
									}else{
										str = str
												+ langTables.get(deergaTable).get(key);
									}
									
								}
							} else if (deergaKeys.contains(key)
									&& consonantKeys.contains(keyBefore)) {
								deergaTemp = key.substring(0,
										key.length() - 1);

								
									str = str
											+ langTables.get(deergaTable).get(key);


							} else if (deergaKeys.contains(key)
									&& consonantKeys.contains(pairBefore)) { 
								
								deergaTemp = key.substring(0,
										key.length() - 1);

								if(!deergaTemp.equals("a"))str = str.substring(0, str.length() - 1);
								str = str
										+ langTables.get(deergaTable).get(key);


							}
							else if (consonantKeys.contains(key)) {
								consonantTemp = key.substring(0,
										key.length() - 1);
								if (strTemp.equals("")
										&& consonantKeys.contains(consonantTemp)) {
									str = str.substring(0, str.length() - 2);
								}
								str = str
										+ langTables.get(consonantTable).get(key);
								threeFlag = 1;
							}
							else if (vowelKeys.contains(key)) {
								vowelTemp = key.substring(0,
										key.length() - 1);

								if (strTemp.equals("")
										&& vowelKeys.contains(vowelTemp)) {
									str = str.substring(0, str.length() - 1);
								}
								str = str
										+ langTables.get(vowelTable).get(key);
								threeFlag = 1;
							}
							// Clearing strTemp and twoFlag means the next character cannot pair
							// with the second letter of this pair.
							strTemp = "";
							twoFlag = 0;
						} else if (twoFlag == 0 && keySp != 1) {
							key = String.valueOf(s.charAt(strSub.length()-1));
							
							keyBefore = length > 1 ? strSub.substring(strSub.length() - 2,
									strSub.length()-1) : "";
							pairBefore = length > 2 ? strSub.substring(strSub.length() - 3,
									strSub.length()-1) : "";
							if (deergaKeys.contains(key) && consonantKeys.contains(keyBefore)) {
								if(strTemp.length() == 0)str = str.substring(0, str.length() - 1);
								else strTemp = strTemp.substring(0,
										strTemp.length() - 1);
								strTemp = langTables.get(deergaTable).get(key);

							}
							
							else if (deergaKeys.contains(key)
									&& consonantKeys.contains(pairBefore)) {
								

								strTemp = langTables.get(deergaTable)
										.get(key);
								if(strTemp.length() == 0)str = str.substring(0, str.length() - 1);
								else strTemp = strTemp.substring(0,
										strTemp.length() - 1);
							
								
							} 
							
							else if (consonantKeys.contains(key)) {
								strTemp =   langTables.get(consonantTable).get(key);
							} 
							else if (vowelKeys.contains(key)) {
								strTemp =  langTables.get(vowelTable).get(key);
							}
							// Marks this character as open to pairing with the next one.
							twoFlag = 1;
						}
				
					}
				
				
					// Records the prefix length so the next, longer prefix passes the length >
					// handledLength checks.
					if (length != handledLength) {
						handledLength = length;
					}
				}

				// The output is padded with one space on each side; startTranslation and share read this
				// padded text from tv.
				tv.setText(" "+str+strTemp + " ");
				toshare = " "+str +strTemp +" ";
				// Clearing these lets the next call rebuild the output from an empty start.
				str = "";
				strTemp = "";
			}
		});

	

	}

	/**
	 * Two characters before the current pair on the two-character path, or before the current
	 * character on the single-character path; empty when the text is too short.
	 */
	String pairBefore;
	int threeFlag;
	/**
	 * 1 when the previous character may still combine with the next one into a two-letter key; 0
	 * when the next character must be handled alone.
	 */
	int twoFlag=0;

	/**
	 * Output of the last single character, held back until the next character shows whether it
	 * forms a two-letter key.
	 */
	String strTemp = "";
	ArrayList prev = new ArrayList();
	ArrayList<String> consonantKeys = new ArrayList<String>(),vowelKeys = new ArrayList<String>(),deergaKeys = new ArrayList<String>();
	/**
	 * True only when there is an active network and it reports itself connected; a missing network
	 * gives false.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	/**
	 * Sends the output view's text, including its padding spaces, to WActivity. Blank text or no
	 * connection shows a toast and starts nothing.
	 */
	public void startTranslation(View view) {
		TextView output = findViewById(R.id.a);
		String toTranslate = output.getText().toString();

		if (toTranslate.trim().equalsIgnoreCase("")) {
			Toast.makeText(getApplicationContext(), "Please enter text",
					Toast.LENGTH_SHORT).show();
		} else if (!isNetworkAvailable()) {
			Toast.makeText(getApplicationContext(),
					"Please connect to network", Toast.LENGTH_SHORT).show();
		} else {
			Intent intent = new Intent(WalkingActivity.this, WActivity.class);
			intent.putExtra("temp", toTranslate);
			intent.putExtra("isNepali", mIsNepali);
			startActivity(intent);
		}
	}
	int prevRemoveFlag;

	@Override
	protected void onResume() {
		super.onResume();

		rel1.setVisibility(View.VISIBLE);
		rel1.startAnimation(anim);
		rel2.setVisibility(View.VISIBLE);
		rel2.startAnimation(anim);
		rel3.setVisibility(View.VISIBLE);
		rel3.startAnimation(anim);

	}

	/**
	 * Distance in pixels between the first two pointers of a touch event, so the event needs at
	 * least two pointers. Each difference is truncated to int before squaring: dx 3.7 and dy 4.2
	 * become 3 and 4, giving 5.
	 */
	int getDistance(MotionEvent event) {
		int x = (int) (event.getX(0) - event.getX(1));
		int y = (int) (event.getY(0) - event.getY(1));
		return (int) Math.sqrt(x * x + y * y);
	}

	/**
	 * Writes the bitmap as a JPEG at quality 100 into the app's external folder; a null bitmap
	 * does nothing. The name uses a random number from 0 to 9999, so a name can repeat, and an
	 * existing file with that name is deleted and replaced. Write errors are only logged, with no
	 * toast.
	 */
	void saveImage(Bitmap finalBitmap) {
		Log.i("SANTHOSH", " INSIDE SAVE");
		if (finalBitmap != null) {

			File myDir = new File(
					Environment.getExternalStorageDirectory()
							+ "/NepaliEnglishTranslator");

			myDir.mkdirs();
			Random generator = new Random();
			int n = 10000;
			n = generator.nextInt(n);
			String fname = "Image-" + n + ".jpg";

			File file = new File(myDir, fname);
			if (file.exists())
				file.delete();

			Bitmap.Config config = finalBitmap.getConfig();
			if (config == null) {
				config = Bitmap.Config.ARGB_8888;
			}
			try {
				if (file.exists()) {
					file.delete();
				}
				FileOutputStream out = new FileOutputStream(file);
				finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

				out.flush();
				out.close();

				Toast.makeText(
						getApplicationContext(),
						"Image saved to path \"storage/NepaliEnglishTranslator/"
								+ fname + "\"", Toast.LENGTH_LONG).show();

			} catch (FileNotFoundException e) {
				Log.e("GREC", e.getMessage(), e);
			} catch (IOException e) {
				Log.e("GREC", e.getMessage(), e);
			}
		}
	}
	
	
	/**
	 * Shows the help dialog. The generic layout's heading is styled with the loaded typeface, and
	 * in Hindi mode that view is replaced by the Hindi help layout before the dialog is built.
	 */
	public void helpText() {
		LayoutInflater li = LayoutInflater.from(this);
		View promptsView = li.inflate(R.layout.helps, null);

		TextView gHelp = promptsView.findViewById(R.id.hHelp);
		gHelp.setTypeface(tf, Typeface.BOLD);

		if (selLanguage.equals("Hindi")) {
			promptsView = li.inflate(R.layout.hindihelps, null);
			TextView hindiHelp = promptsView.findViewById(R.id.sinHelp);
			hindiHelp.setTypeface(tf, Typeface.BOLD);
		}
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

		alertDialogBuilder.setView(promptsView);

		// set dialog message
		alertDialogBuilder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

						dialog.cancel();
					}
				});

		// create alert dialog
		final AlertDialog alertD = alertDialogBuilder.create();
		// show it
		alertD.show();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main_menu, menu);
		return true;
	}

	/**
	 * Shares the text of the output view as plain text through the system chooser.
	 */
	public void share() {
		TextView output = findViewById(R.id.a);
		
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		String playStoreLink = "Now start translating from "+app_name+" to other languages and vicaversa: ";

		playStoreLink += "https://play.google.com/store/apps/details?id=" + getPackageName();
		sharingIntent.putExtra(Intent.EXTRA_TEXT, output.getText().toString());
		startActivity(Intent.createChooser(sharingIntent, "Share via"));
	}

	/**
	 * Opens the app's store page with ACTION_VIEW; if no app can handle it, a toast is shown
	 * instead of failing.
	 */
	public void rate() {
		Uri uri = Uri.parse("https://play.google.com/store/apps/details?id="
				+ getPackageName());
		Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
		try {
			startActivity(myAppLinkToMarket);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, " unable to find market app",
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Same dialog as helpText, but always with the generic layout and no typeface change.
	 */
	public void showHelp() {

		LayoutInflater li = LayoutInflater.from(this);
		View promptsView = li.inflate(R.layout.helps, null);

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

		alertDialogBuilder.setView(promptsView);

		// set dialog message
		alertDialogBuilder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

						dialog.cancel();
					}
				});

		// create alert dialog
		final AlertDialog alertD = alertDialogBuilder.create();
		// show it
		alertD.show();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean result = true;
		switch (item.getItemId()) {
		case R.id.share_app_menu:
			share();
			break;
		case R.id.rate_menu:
			rate();
			break;
		case R.id.help_menu:
			showHelp();
			break;

		default:
			result = super.onOptionsItemSelected(item);
			break;
		}

		return result;
	}
	/**
	 * Builds the transliteration tables and registers them in langTables; onPostExecute enables the editor.
	 */
	public class LoadLangTableTask extends
			AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			//English Consonants
			Englishconsonants.put("a", "a");
			Englishconsonants.put("b", "b");
			Englishconsonants.put("c", "c");
			Englishconsonants.put("d", "d");
			Englishconsonants.put("e", "e");
			Englishconsonants.put("f", "f");
			Englishconsonants.put("g", "g");
			Englishconsonants.put("h", "h");
			Englishconsonants.put("i", "i");
			Englishconsonants.put("j", "j");
			Englishconsonants.put("k", "k");
			Englishconsonants.put("l", "l");
			Englishconsonants.put("m", "m");
			Englishconsonants.put("n", "n");
			Englishconsonants.put("o", "o");
			Englishconsonants.put("p", "p");
			Englishconsonants.put("q", "q");
			Englishconsonants.put("r", "r");
			Englishconsonants.put("s", "s");
			Englishconsonants.put("t", "t");
			Englishconsonants.put("u", "u");
			Englishconsonants.put("v", "v");
			Englishconsonants.put("w", "w");
			Englishconsonants.put("x", "x");
			Englishconsonants.put("y", "y");
			Englishconsonants.put("z", "z");
			Englishconsonants.put("A", "A");
			Englishconsonants.put("B", "B");
			Englishconsonants.put("C", "C");
			Englishconsonants.put("D", "D");
			Englishconsonants.put("E", "E");
			Englishconsonants.put("F", "F");
			Englishconsonants.put("G", "G");
			Englishconsonants.put("H", "H");
			Englishconsonants.put("I", "I");
			Englishconsonants.put("J", "J");
			Englishconsonants.put("K", "K");
			Englishconsonants.put("L", "L");
			Englishconsonants.put("M", "M");
			Englishconsonants.put("N", "N");
			Englishconsonants.put("O", "O");
			Englishconsonants.put("P", "P");
			Englishconsonants.put("Q", "Q");
			Englishconsonants.put("R", "R");
			Englishconsonants.put("S", "S");
			Englishconsonants.put("T", "T");
			Englishconsonants.put("U", "U");
			Englishconsonants.put("V", "V");
			Englishconsonants.put("W", "W");
			Englishconsonants.put("X", "X");
			Englishconsonants.put("Y", "Y");
			Englishconsonants.put("Z", "Z");
			//Hindi Vowels
			Hindivowels.put("a", "\u0905");
			Hindivowels.put("aa", "\u0906");
			Hindivowels.put("A", "\u0906");
			Hindivowels.put("i", "\u0907");
			Hindivowels.put("I", "\u0908");
			Hindivowels.put("ee", "\u0908");
			Hindivowels.put("u", "\u0909");
			Hindivowels.put("U", "\u090A");
			Hindivowels.put("R", "\u090B");
			Hindivowels.put("e", "\u090F");
			Hindivowels.put("E", "\u090F");
			Hindivowels.put("ai", "\u0910");
			Hindivowels.put("o", "\u0913");
			Hindivowels.put("O", "\u0913");
			Hindivowels.put("ou", "\u0914");
			
			Hindivowels.put("aM", "\u0905" + "\u0902");
			Hindivowels.put("aH", "\u0905" + "\u0903");
			Hindivowels.put("M", "\u0902");
			Hindivowels.put("H", "\u0903");
			//Hindi Consonants
			Hindiconsonants.put("k", "\u0915" + "\u094D");
			Hindiconsonants.put("kh", "\u0916" + "\u094D");
			Hindiconsonants.put("K", "\u0916" + "\u094D");
			Hindiconsonants.put("g", "\u0917" + "\u094D");
			Hindiconsonants.put("gh", "\u0918" + "\u094D");
			Hindiconsonants.put("G", "\u0918" + "\u094D");
			Hindiconsonants.put("q", "\u0919" + "\u094D");
			Hindiconsonants.put("Q", "\u0919" + "\u094D");
			Hindiconsonants.put("c", "\u091A" + "\u094D");
			Hindiconsonants.put("ch", "\u091A" + "\u094D");
			Hindiconsonants.put("C", "\u091B" + "\u094D");
			Hindiconsonants.put("Ch", "\u091B" + "\u094D");
			Hindiconsonants.put("j", "\u091C" + "\u094D");
			Hindiconsonants.put("z", "\u091C" + "\u094D");
			Hindiconsonants.put("jh", "\u091D" + "\u094D");
			Hindiconsonants.put("J", "\u091D" + "\u094D");
			Hindiconsonants.put("zh", "\u091D" + "\u094D");
			Hindiconsonants.put("Z", "\u091D" + "\u094D");
			Hindiconsonants.put("w", "\u091E" + "\u094D");
			Hindiconsonants.put("W", "\u091E" + "\u094D");
			Hindiconsonants.put("T", "\u091F" + "\u094D");
			Hindiconsonants.put("Th", "\u0920" + "\u094D");
			Hindiconsonants.put("D", "\u0921" + "\u094D");
			Hindiconsonants.put("Dh", "\u0922" + "\u094D");
			Hindiconsonants.put("N", "\u0923" + "\u094D");
			Hindiconsonants.put("t", "\u0924" + "\u094D");
			Hindiconsonants.put("th", "\u0925" + "\u094D");
			Hindiconsonants.put("d", "\u0926" + "\u094D");
			Hindiconsonants.put("dh", "\u0927" + "\u094D");
			Hindiconsonants.put("n", "\u0928" + "\u094D");
			Hindiconsonants.put("p", "\u092A" + "\u094D");
			Hindiconsonants.put("ph", "\u092B" + "\u094D");
			Hindiconsonants.put("P", "\u092B" + "\u094D");
			Hindiconsonants.put("f", "\u092B" + "\u094D");
			Hindiconsonants.put("F", "\u092B" + "\u094D");
			Hindiconsonants.put("b", "\u092C" + "\u094D");
			Hindiconsonants.put("bh", "\u092D" + "\u094D");
			Hindiconsonants.put("B", "\u092D" + "\u094D");
			Hindiconsonants.put("m", "\u092E" + "\u094D");
			Hindiconsonants.put("y", "\u092F" + "\u094D");
			Hindiconsonants.put("Y", "\u092F" + "\u094D");
			Hindiconsonants.put("r", "\u0930" + "\u094D");
			Hindiconsonants.put("l", "\u0932" + "\u094D");
			Hindiconsonants.put("L", "\u0933" + "\u094D");
			Hindiconsonants.put("v", "\u0935" + "\u094D");
			Hindiconsonants.put("V", "\u0935" + "\u094D");
			Hindiconsonants.put("sh", "\u0936" + "\u094D");
			Hindiconsonants.put("S", "\u0936" + "\u094D");
			Hindiconsonants.put("Sh", "\u0937" + "\u094D");
			Hindiconsonants.put("s", "\u0938" + "\u094D");
			Hindiconsonants.put("h", "\u0939" + "\u094D");
			Hindiconsonants.put("x", "\u0938" + "\u094D");
			Hindiconsonants.put("X", "\u0938" + "\u094D");
			//Hindi Deergas
			Hindideergas.put("a", "");
			Hindideergas.put("aa", "\u093E");
			Hindideergas.put("A", "\u093E");
			Hindideergas.put("i", "\u093F");
			Hindideergas.put("I", "\u0940");
			Hindideergas.put("ee", "\u0940");
			Hindideergas.put("u", "\u0941");
			Hindideergas.put("U", "\u0942");
			Hindideergas.put("R", "\u0943");
			Hindideergas.put("e", "\u0947");
			Hindideergas.put("E", "\u0947");
			Hindideergas.put("ai", "\u0948");
			Hindideergas.put("o", "\u094B");
			Hindideergas.put("O", "\u094B");
			Hindideergas.put("ou", "\u094C");
			Hindideergas.put("aM", "\u0902");
			Hindideergas.put("aH", "\u0903");
			Hindideergas.put("M", "\u0902");
			Hindideergas.put("H", "\u0903");
			

			// ADDING DATAs
			langTables.put("Hindiv", Hindivowels);
			langTables.put("Hindic", Hindiconsonants);
			langTables.put("Hindid", Hindideergas);
			langTables.put("Englishv", Englishvowels);
			langTables.put("Englishc", Englishconsonants);
			langTables.put("Englishd", Englishdeergas);
			

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			et.setEnabled(true);
		}

	}
}
