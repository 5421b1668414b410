/*
 * Shows a web page in a dialog. A black LinearLayout holds a title bar above a WebView wrapped in
 * a ScrollView; the title text follows the loaded page's title, and the X label closes the dialog.
 * onCreate builds the views, title first so it comes before the page, and the URL starts loading
 * as soon as the WebView exists. The inner WebViewClient keeps http links in the view, hands
 * _blank and non-http links to other apps, and closes the dialog on load errors. Every close is
 * reported to AIR as a ZOOWEBVIEW_COLOSED status event on AS3Extension.context.
 */
package com.r2s.zooane.android;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieSyncManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

public class ZooWebview extends Dialog
{
	public static final String LOGIN_MODULE_NAME = "LOGIN_MODULE_NAME";
	public static final String MEMBER_CENTER_MODULE_NAME = "MEMBER_CENTER_MODULE_NAME";
	public static final String PAYMENT_MODULE_NAME = "PAYMENT_MODULE_NAME";
	
	private LinearLayout mContent;
	private ScrollView mScrollView;
    private String url="";
    private String orientation="";
    private String moduleName="";
    private WebViewClient webViewClient;
    private RelativeLayout dialogTitle;
    private TextView titleView;
    private WebView webView;
	private ProgressDialog progressDialog;
    /**
     * Shared fill-parent params applied to the WebView.
     */
    private static final FrameLayout.LayoutParams FILL = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT);
	
	
	/**
	 * Only stores the arguments and creates the client; the views are built later in onCreate.
	 * Orientation must not be null, because onCreate calls equals on it. Any value other than
	 * "HORIZONTAL" gives a vertical layout.
	 */
	public ZooWebview(Context context,String url, String Orientation, String moduleName) 
	{
		super(context);
		this.url = url;
		this.orientation=Orientation;
		this.moduleName = moduleName;
		// The client is created here because its constructor builds the loading ProgressDialog
		// from this dialog's context.
		webViewClient = new DJWebViewClient();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
        // requestWindowFeature has to run before any content is added, which happens at the end of
        // onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        Window win = getWindow();
        win.setFormat(PixelFormat.TRANSLUCENT);
        win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        mContent = new LinearLayout(getContext());
		if(orientation.equals("HORIZONTAL")) mContent.setOrientation(LinearLayout.HORIZONTAL);
		else mContent.setOrientation(LinearLayout.VERTICAL);
		
        mContent.setBackgroundColor(Color.BLACK);
        mContent.setPadding(5,0,5,5);
        
        // The title is added before the web view, so the LinearLayout places it first: on top, or
        // on the left when horizontal.
        setUpTitle();
        setUpWebView();
        

        
        getContext().setTheme(android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        FrameLayout.LayoutParams layoutparam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT);
        // 20-pixel margins on every side leave the translucent window visible around the content.
        layoutparam.setMargins(20, 20, 20, 20);
        addContentView(mContent,layoutparam);
	}
	
    @Override
    protected void onStop() 
    {
		super.onStop();
        // Runs however the dialog goes away (X, back key, load error or an external link), so the
        // AIR side is always told. AS3Extension.context must be non-null by then.
        AS3Extension.context.dispatchStatusEventAsync("ZOOWEBVIEW_COLOSED", "1");
    }
	
	private void setUpWebView()
	{
        webView = new WebView(getContext());
        webView.setLayoutParams(FILL);
        webView.setBackgroundColor(Color.WHITE);
        webView.setVisibility(WebView.VISIBLE);
        // Password and form data saving are turned off for pages shown here.
        webView.getSettings().setSavePassword(false);
        webView.getSettings().setSaveFormData(false);

        webView.setWebChromeClient(new WebChromeClient() 
        { 
        	// The alert is shown through Util.alert and confirmed at once, so the page script
        	// carries on without waiting for the user.
        	public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {  //alert 대화박스 나오게...
        		Util.alert(view.getContext() , message);
        		result.confirm();
                return true; 
        	} 

            @Override 
            public void onReceivedTitle(WebView view, String title) {  
                // titleView is set in setUpTitle, which onCreate runs before this WebView is
                // created.
                if (titleView != null) { 
                    titleView.setText(title); 
                }
            } 
        }); 

        webView.setWebViewClient(webViewClient);
        webView.requestFocusFromTouch();
        
        // The page load starts before JavaScript, DOM storage and caching are switched on below.
        webView.loadUrl(this.url);
	
        WebSettings ws = webView.getSettings();

        ws.setAllowFileAccess(true);
        ws.setJavaScriptEnabled(true);
        ws.setBuiltInZoomControls(false);
        ws.setDomStorageEnabled(true);
        // The app cache is capped at 1024 * 1024 * 12 = 12,582,912 bytes (12 MiB) and kept in the
        // app-private "cache" directory.
        ws.setAppCacheMaxSize(1024 * 1024 * 12);

        String appCachePath = this.getContext().getDir("cache",Context.MODE_PRIVATE).getPath();
        ws.setAppCachePath(appCachePath);
        ws.setAllowFileAccess(true);
        ws.setAppCacheEnabled(true);
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);


        
        // The WebView sits inside a ScrollView that takes the full width and the height of its
        // content.
        mScrollView = new ScrollView(this.getContext());
        mScrollView.setBackgroundColor(Color.WHITE);
        LayoutParams scrollViewParam = new LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mScrollView.setLayoutParams(scrollViewParam);
        mScrollView.addView(webView);
        
        mContent.addView(mScrollView);
	}
	
	private void setUpTitle()
	{
		dialogTitle = new RelativeLayout(this.getContext());
        
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        params1.addRule(RelativeLayout.RIGHT_OF|RelativeLayout.ALIGN_PARENT_RIGHT);
        
        RelativeLayout.LayoutParams param2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        param2.addRule(RelativeLayout.CENTER_IN_PARENT);
        
        titleView = new TextView(this.getContext());
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        titleView.getPaint().setFakeBoldText(true);
        titleView.setLayoutParams(param2);
        titleView.setBackgroundColor(Color.BLACK);
        
        TextView close = new TextView(this.getContext());
        close.setText("X");
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        close.setLayoutParams(params1);

        close.setClickable(true);
        close.setBackgroundColor(Color.BLACK);
        close.setPadding(0, 0, 5, 0);
        // Any touch event dismisses the dialog, and the first one is the press itself, so it
        // closes on touch-down rather than on release.
        close.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				dismiss();
				return false;
			}
		});
        
        dialogTitle.addView(titleView);
        dialogTitle.addView(close);
        
        dialogTitle.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        
        mContent.addView(dialogTitle);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		boolean v = false;
        // A first back press steps back in web history when there is one and otherwise closes the
        // dialog; repeats from holding the key, and all other keys, get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) 
        {
        	if(webView.canGoBack())
        	{
        		webView.goBack();
        		v = true;
        	}
        	else 
        	{
        		dismiss();
        		v = true;
        	}
        }
        else v = super.onKeyDown(keyCode, event);
        
        return v;
	}
	
	public WebView getWebView()
	{
		return webView;
	}
	
	private class AndroidBridge
	{
	    public void showTip(String msg, final int delay) { }
	    public void hideTip(final int fadeTime) { }
	    public void closeDialog()
	    {
	    	dismiss();
	    }
	    public void goBack()
	    {
	    	webView.goBack();
	    }
	}
	
	/**
	 * Shows a "Loading..." dialog while each page loads and decides where each link navigation
	 * goes.
	 */
	private class DJWebViewClient extends WebViewClient
    {
		private ProgressDialog progressDialog;

        public DJWebViewClient()
        {
        	progressDialog = new ProgressDialog(getContext());
        	progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        	progressDialog.setCanceledOnTouchOutside (false); //loading중에 터치 ignore!
        	progressDialog.setMessage("Loading...");
        }
        
        @Override   
        public boolean shouldOverrideUrlLoading(WebView view, String url) 
        {
        	// Returning false lets the WebView load the URL itself; returning true means this
        	// method has dealt with it.
        	boolean v = false;
        	Log.e("url", url);
        	// Both http and https start with "http" and stay in the WebView, unless the URL
        	// contains "_blank".
        	if(url.startsWith("http")) 
        	{
        		if( url.indexOf("_blank") > 0) 
        		{ 
        			try 
        			{ 
        				// The progress dialog is dismissed and dropped before the handoff, so
        				// later page callbacks skip it through their null checks.
        				if(progressDialog != null)
        				{
        					progressDialog.dismiss(); 
        					progressDialog = null;
        				}
        				
        				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)); 
        				intent.addCategory(Intent.CATEGORY_BROWSABLE); 
        				intent.putExtra(Browser.EXTRA_APPLICATION_ID, getContext().getPackageName()); 
        				getContext().startActivity(intent); 
        				
        				// If starting the activity throws, the dialog stays open and v stays
        				// false, so the WebView loads the URL itself.
        				dismiss();
        			} 
        			catch (Exception e) {} 
                } 
                else
                {     
                	// The URL is loaded here and true is returned, so the WebView does not load
                	// the same URL a second time.
                	view.loadUrl(url);
                	v = true;
                } 
        	} 
        	else 
        	{ 		    	
        		// Non-http schemes go to whichever app handles them, and a short toast appears if
        		// none can. Either way true is returned, so the WebView never tries to load the
        		// scheme itself.
        		try //카카오톡 링크 처리!
        		{ 
        			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)); 
        			intent.addCategory(Intent.CATEGORY_BROWSABLE); 
        			intent.putExtra(Browser.EXTRA_APPLICATION_ID, getContext().getPackageName()); 
        			getContext().startActivity(intent); 
        			dismiss();
        		} 
        		catch (Exception e) 
        		{ 
        			Toast.makeText(getContext(), "카카오톡이 설치되어 있지 않습니다.", Toast.LENGTH_SHORT).show(); 
        		}
        		
        		v = true;
        	}
        	return v;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
        {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Logs the failure details and then closes the whole dialog, which also fires the
                // close event from onStop.
                String err = "[description:"+description+"] [errorCode:"+errorCode+"] [failingUrl:"+failingUrl+"]";
                Log.d("onReceivedError", err);

                dismiss();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon)
        {
                super.onPageStarted(view, url, favicon);
                // progressDialog is null once a _blank link has been handed off.
                if(progressDialog != null) progressDialog.show();
        }

        @Override
        public void onPageFinished(WebView view, String url)
        {
                super.onPageFinished(view, url);
                if(progressDialog != null) progressDialog.dismiss();
                // Cookies are flushed to storage after each finished page;
                // CookieSyncManager.getInstance needs createInstance to have been called first.
                CookieSyncManager.getInstance().sync();
        }
    }
}
