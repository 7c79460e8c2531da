/*
 * Shows a translation of text passed in by the launching intent by loading a web translate page
 * into a WebView. onCreate reads the "temp" extra and the "isNepali" flag, joins the string fields
 * into the page URL with the direction the flag picks, shows the progress layout and loads the
 * page. The inner client hides that layout in onPageFinished, so both share mProgressLayout. The
 * options menu routes to share, rate and showHelp, and the first two point at the app's store page
 * built from the package name.
 */
package cyber.kar.nepateg;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.startapp.android.publish.StartAppSDK;

import java.net.URISyntaxException;

public class WActivity extends Activity 
{
	private WebView wView;
	private LinearLayout mProgressLayout;
   /**
    * These fields are the URL pieces joined in onCreate; source_lang carries the '#' that opens
    * the fragment, so only the Nepali-first URL takes its pair from these fields.
    */
   private String Url="https://";
   private String intention = "translate";
   private String comp1 = "goo", comp2 = "gle";
   private String compan = comp1+comp2;
   private String last = "com";
   private String source_lang = "#ne";
   private String dest_lang = "en";
  
   /**
    * Used only inside the share text.
    */
   String app_name = "Nepali English";

    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // getActionBar is called only on SDK levels above Honeycomb (11).
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB)
        {
			getActionBar().setBackgroundDrawable(new ColorDrawable(Color.BLACK));

		}
        StartAppSDK.init(this,"YOUR_STARTAPP_APP_ID",true);
        setContentView(R.layout.wview);
  
        Toast.makeText(getApplicationContext(),"Translating...", Toast.LENGTH_LONG).show();
        wView = findViewById(R.id.wView);
        wView.setWebViewClient(new MyWebViewClient());
        // Must be set before loadUrl runs, because onPageFinished in the client reads this field.
        mProgressLayout = findViewById(R.id.progress_layout);
        
        // Stays empty when the intent has no extras; if extras exist without "temp", bundle.get
        // gives null and the URL ends in the text "null".
        String toTranslate="";
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
      
        if(bundle != null)
        {
            toTranslate = (String)bundle.get("temp");
        }
        
        // Translate page URL; the language pair and the text go in the fragment
        String newUrl = null;
        // A missing flag defaults to false, which picks the English-to-Nepali branch.
        boolean isNep = intent.getBooleanExtra("isNepali", false);
        if(isNep)
        {
        	    // For the text "hello" the URL ends in "/#ne/en/hello".
        	    newUrl = Url+intention+ "."+ compan + "." + last+"/"+source_lang+"/"+dest_lang+"/"+toTranslate;
           
        }
        else
        {
        	// The same text here gives an ending of "/#en/ne/hello".
        	newUrl = Url+intention + "." + compan + "." + last+"/#en"+"/ne/"+toTranslate;
        }
       
        // Shown before loading starts; onPageFinished hides it again.
        mProgressLayout.setVisibility(View.VISIBLE);
       
       wView.getSettings().setJavaScriptEnabled(true);
	   wView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
	   // A cached copy is used whenever one exists, even if stale; the network is used only when
	   // nothing is cached.
	   wView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
	   wView.getSettings().setDomStorageEnabled(true);
	   wView.getSettings().setDatabaseEnabled(true);
	   wView.getSettings().setAppCacheEnabled(true);
	   wView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

       wView.loadUrl(newUrl);
    }
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }
    public void share()
	{
		 Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		    sharingIntent.setType("text/plain");
		    String shareText = "Now start translating from "+app_name +" to other languages and vicaversa: ";
		    String shareBody ="https://play.google.com/store/apps/details?id="+ getPackageName();
		    shareBody = shareText + shareBody;
		    sharingIntent.putExtra(Intent.EXTRA_TEXT,shareBody);
		    startActivity(Intent.createChooser(sharingIntent,"Share via"));
	}
	
	public void rate()
	{
		 Uri uri = Uri.parse("https://play.google.com/store/apps/details?id="+ getPackageName());
	        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
	        // With no app able to open the link, startActivity throws ActivityNotFoundException,
	        // which becomes a toast instead of ending the activity.
	        try 
	        {
	            startActivity(myAppLinkToMarket);
	        } 
	        catch (ActivityNotFoundException e) 
	    	{
	            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
	        }
	}
	
	public void showHelp()
	{
		   // No parent is given because the dialog supplies the container for the inflated view.
		   View promptView = LayoutInflater.from(WActivity.this).inflate(R.layout.helps, null);
		   AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(WActivity.this);
		   alertDialogBuilder.setView(promptView);
	    	alertDialogBuilder.setPositiveButton("OK",
			  		  new DialogInterface.OnClickListener() 
			        {
					 public void onClick(DialogInterface dialog,int id) 
					 {
						 dialog.cancel();
					 }
				   });
		  AlertDialog alertD = alertDialogBuilder.create();
		  alertD.show();
	}
	public boolean onOptionsItemSelected(MenuItem item) 
	{

		
		// Each handled item returns true to consume the selection; any other id goes to the
		// superclass.
		switch (item.getItemId()) 
		{
			case R.id.share_app_menu:
				share();
				return true;
					
			
			case R.id.rate_menu:
				rate();
				return true;
			
			
				case R.id.help_menu:
				showHelp();
				return true;
							
				default:
					return super.onOptionsItemSelected(item);
		}
	}
	
	private class MyWebViewClient  extends WebViewClient
    {
        /**
         * Returning true means the app handled the URL itself: http and https links are loaded
         * into this same view, and other schemes never reach the WebView.
         */
        public boolean shouldOverrideUrlLoading(WebView view, String url)
       {
    	   // Non-http links (e.g. intent: URIs) are handed to a browsable app
    	   if (url != null && !url.startsWith("http"))
    	   {
        						Intent intent;
        						try
        						{
        						intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
        						} 
        						catch (URISyntaxException e) 
        						{
        						// Returning false for an unparseable URI lets the WebView try to
        						// load it on its own.
        						return false;
        						}
        						intent.addCategory(Intent.CATEGORY_BROWSABLE);
        						// Clearing the component and the selector makes the system resolve
        						// the intent by action and category, not by a class named in the URI.
        						intent.setComponent(null);
        						intent.setSelector(null);
        						intent.putExtra("disable_url_override", true);
        						try
        						{
        						// The request code -1 asks for no result; startActivityIfNeeded
        						// starts nothing when this activity would be the one to handle the
        						// intent.
        						startActivityIfNeeded(intent, -1);
        						}
        						catch (ActivityNotFoundException e)
        						{
        						// No installed app handles the link; the page stays as it is.
        						}
                				
                			} 
                			
                			else
                			{
                				view.loadUrl(url);
                				
                			}
                           return true;
        }



           public void onPageFinished(WebView view, String url) 
		    {
		        super.onPageFinished(view, url);
		        // Runs for each finished page, including later navigations, but the layout is made
		        // visible only once in onCreate.
		        mProgressLayout.setVisibility(View.GONE);
		    }

    }

}
