/*
 * Runs the main menu screen of a snake-and-ladder game on the B4A runtime. Android lifecycle
 * callbacks are forwarded as named events through the process-wide BA, and the static underscore
 * methods handle those events. Creation waits for the first layout pass, then builds the activity
 * BA, runs the once-per-process and per-instance globals and raises activity_create. That handler
 * loads settings, picks the ad networks, shows a timed splash on first launch and then builds the
 * menu, the about panel and a strip of links to other apps. Static handlers reach the visible
 * instance's views through mostCurrent, while static fields such as _addisplay, _marketrelease and
 * _countryiran choose languages, store links and ad networks. The ad consent flow, the exit dialog
 * and the update prompt run as resumable state machines that return at each wait and continue when
 * resume is called again.
 */
package ir.zendatia.snakeladder;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Static members outlive any single instance of the activity. The instance fields hold the views
 * of one instance, and the static handlers reach them through mostCurrent.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is true. A null value
	 * means no main instance is in the foreground, and every static handler that dereferences it
	 * depends on it being set.
	 */
	public static main mostCurrent;
	/**
	 * Reset to false by each onCreate and set to true by WaitForLayout once the layout has a size.
	 * This stops later polls from running afterFirstLayout a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout completes in this process. It is passed to
	 * activity_create as the first-time flag and decides whether the SHELL event is raised.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so that the _process_globals of every module runs once per
     * process, not once per activity instance.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process from the application context in the first onCreate, and reused by
	 * every later instance and by all static handlers.
	 */
	public static BA processBA;
	/**
	 * Stays null until the first layout has completed. onResume checks it to decide whether to
	 * post a resume event.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weakly holds the last instance that was paused without finishing. A later onCreate can
     * finish that instance, and the weak reference does not keep it from being collected.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and does not mark
     * the process BA as paused.
     */
    public static boolean dontPause;
    /**
     * A null value means "not looked up yet". The first key press caches whether an
     * activity_keypress handler exists, so later presses skip the lookup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
/**
 * Collects menu items lazily. They are turned into real menu entries only when onCreateOptionsMenu
 * runs.
 */
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new java.util.ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
 @Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button only when a handler for the home click exists.
            // The reflection calls are wrapped so that a failure is printed and the menu is still
            // built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true has taken over menu creation, so the default items are not
		// added.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // Places an item in the action bar only on Honeycomb or later and only when addToBar
            // is set. SHOW_AS_ACTION_IF_ROOM falls back to the overflow menu when space runs out.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with the runtime culture. A click on an item named
			// "Settings", for example, raises "settings_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}  
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button is routed to the activity_actionbarhomeclick event, and every other item
    // goes to the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    } else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook result is ignored, and the method always returns true, so the menu is shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raises the event only when a handler exists, so the runtime does no work when nothing
       // listens.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds the lowercased event name for one menu item and raises "<name>_click" on the UI path,
	 * with the item title as the sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class object. _loadadmobads passes it to the ads helper as the target for ad
     * events.
     */
    public static Class<?> getObject() {
		return main.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, the back key is consumed at once and its event is posted to run
			// later. The handler's answer therefore cannot change this return value; it can only
			// lead to finish() inside runDirectly.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				// Any other key, or back on older systems, is handled synchronously, so the
				// handler's answer decides whether Android sees the key.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from the handler counts as consumed. A false result for back
		 * finishes the activity, and a false result for any other key returns false so the key
		 * gets the default handling.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls see the newest one, not the one
		// that first launched the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until the first layout completes, so pausing before then raises no
        // events.
        if (_activity == null)
            return;
		// An older instance that pauses after a newer one became current must not raise events for
		// the newer one.
		if (this != mostCurrent)
			return;
		// Closes any open message box before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Clearing mostCurrent is what makes ResumeMessage and the static handlers treat this
        // instance as gone.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
    public void onDestroy() {
        super.onDestroy();
		// Drops the reference so that a destroyed instance is never finished a second time.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
    @Override 
	public void onResume() {
		super.onResume();
		// Marks this instance as current before anything else, because ResumeMessage compares
		// against it.
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On the first resume activityBA is still null, and afterFirstLayout raises
        // activity_resume itself. Later resumes post a ResumeMessage instead.
        if (activityBA != null) { //null until the first layout has completed
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Runs on the handler after onResume. It raises activity_resume only if the instance it was
     * made for is still current, so a resume queued for a replaced instance is dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            main mostCurrent = main.mostCurrent;
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			// Unpauses the process BA before the resume event so that the handler runs in the
			// resumed state.
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (mostCurrent != main.mostCurrent)
            	return;
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Passes the result to the process BA first, then gives hooks the request and result codes
		// without the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which dispatches to _globals and creates fresh view wrappers for
	 * the current instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one event per permission, in request order, PERMISSION_GRANTED passed on as true.
        // This relies on grantResults being at least as long as permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public void onCreate(android.os.Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
	// Becomes current immediately, so WaitForLayout and afterFirstLayout act on this instance.
	mostCurrent = this;
    // The first instance in the process creates the process BA, loads its event subs from this
    // class and records the screen density for layout scaling.
    if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "ir.zendatia.snakeladder", "ir.zendatia.snakeladder.main");
		processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
    }
    else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (main).");
			p.finish();
		}
    }
	// Stays paused until afterFirstLayout unpauses it.
	processBA.setActivityPaused(true);
	processBA.runHook("oncreate", this, null);
    // Android requires window features to be requested before setContentView, so the title and
    // fullscreen settings come first.
    if (!includeTitle) {
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
    }
	if (fullScreen)
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
    // Clears the shared activity BA until afterFirstLayout installs the one for this instance.
    processBA.sharedProcessBA.activityBA = null;
	layout = new BALayout(this);
	setContentView(layout);
	afterFirstLayout = false;
    WaitForLayout wl = new WaitForLayout();
    // The layout poll starts 5 ms later only when the starter helper returns true. Otherwise it is
    // not posted from here.
    if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		BA.handler.postDelayed(wl, 5);

}
	/**
	 * Polls every 5 ms until the layout has a non-zero width. It then fixes the layout params to
	 * the measured size and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// A null mostCurrent means the instance was paused before it was laid out, so polling
			// stops.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params so that later size lookups get
			// concrete pixel values.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once per instance after its first layout, in a fixed order. The activity BA and wrapper
	 * are created, the process globals and then the instance globals run, activity_create fires,
	 * and activity_resume follows if the instance is still current.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.zendatia.snakeladder", "ir.zendatia.snakeladder.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets view id numbering so that each new instance starts from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The shell-mode events are raised only when the runtime check reports shell mode. SHELL
        // fires only on the first creation in the process.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.zendatia.snakeladder.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must run before the per-instance globals and activity_create, because
        // those read the static settings.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the event, so activity_create sees true only during the first creation in
		// the process.
		isFirst = false;
		// activity_create runs app code. If another instance became current meanwhile, this one
		// gets no resume event.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks Android to rebuild the options menu on Honeycomb and later, because menu items may
        // have been added during creation.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Font loaded from assets in activity_create and used for English and button text.
 */
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _myfont = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _farsifont = null;
public anywheresoftware.b4a.objects.PanelWrapper _pplayer = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imagesplash = null;
/**
 * Drives the splash sequence: ticks every 1 ms at first, then every 400 ms after the first tick,
 * and stops after 15 ticks.
 */
public static anywheresoftware.b4a.objects.Timer _t_splash = null;
/**
 * Selects the primary ad network in _advertisment. Values 1 and 5 can select Adivery, 2 to 4
 * select AdMob, and 0 selects nothing. The hidden label lets the user cycle it through 1 to 5.
 */
public static int _addisplay = 0;
/**
 * Second ad network, used only when _countryiran is 1. The value 1 or 5 adds Adivery when it
 * differs from _addisplay.
 */
public static int _secondad = 0;
/**
 * Store name that picks the store links, the UI language and some ad choices. The code compares it
 * with "bazar", "myket", "iranapps" and "Google".
 */
public static String _marketrelease = "";
/**
 * Launch counter, incremented in each activity_create right after the settings load. Thresholds on
 * it gate ads, the share button and the contact label.
 */
public static int _totalopengame = 0;
/**
 * Shared by the splash timer, which counts up to 15, and the other-games timer, which toggles it
 * between 0 and 1.
 */
public static int _timerrepeat = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _btn_othergamegoogle = null;
public static int _music = 0;
public static int _sound = 0;
public static String _country = "";
/**
 * A value of 1 marks the user as being in Iran. It is set from the saved settings or from the
 * mobile operator name, and it selects Persian text and some ad paths.
 */
public static int _countryiran = 0;
public static int _bgplayer = 0;
/**
 * Compared against the installed version code in _startgame. A larger value triggers the update
 * prompt.
 */
public static int _version = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _btn_othergame = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_othergame = null;
/**
 * Six thumbnails. Index 0 opens the developer page, and indexes 1 to 5 open the packages stored at
 * the same index of _otherlist.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper[] _img_other = null;
/**
 * Package names matched to _img_other by index. Index 0 stays empty, because that thumbnail is
 * handled separately.
 */
public static String[] _otherlist = null;
public static anywheresoftware.b4a.objects.Timer _othergametimer = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblchangeadv = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_newgame = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_resume = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_aboutus = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_share = null;
public static float _scalex = 0f;
public static float _scaley = 0f;
/**
 * Ratio of the screen's width plus height to the size of a 320 by 480 dip screen. Button text
 * sizes are multiplied by it.
 */
public static float _fontscale = 0f;
public static float _devicescale = 0f;
public anywheresoftware.b4a.objects.PanelWrapper _aboutuspanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _abouttelegram = null;
public anywheresoftware.b4a.objects.Accessibility.Accessibility2 _access = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _telegramicon = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _whatsappicon = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _mailicon = null;
public static boolean _internetcon = false;
public static int _insertupdate = 0;
public static int _boardnumber = 0;
public static String _myadverstring = "";
public static boolean _bazaaddisplay = false;
/**
 * True while the exit dialog is open. The back-key handler and the about-panel logic check it.
 */
public static boolean _panelexitenable = false;
public ir.zendatia.snakeladder.adshelper _ads = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerad = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _iad = null;
public static String _appopenadunit = "";
public com.adivery.b4a.Adivery _adivery = null;
public com.adivery.b4a.AdiveryBannerAd _banner = null;
public static String _interstitialplacement = "";
public static String _rewardedplacement = "";
/**
 * Set to true when an Adivery interstitial is shown, and reset only when _globals runs again.
 */
public static boolean _adiveryinterstitialdisable = false;
public ir.zendatia.snakeladder.common _common = null;
public ir.zendatia.snakeladder.game1 _game1 = null;
public ir.zendatia.snakeladder.http _http = null;
public ir.zendatia.snakeladder.start _start = null;
public ir.zendatia.snakeladder.starter _starter = null;
public ir.zendatia.snakeladder.httputils2service _httputils2service = null;
/**
 * Runs the process globals of every module in a fixed order, once per process. The flag is set
 * before the calls, so a failure is not retried, and checked exceptions are rethrown unchecked.
 */
public static void initializeProcessGlobals() {
         if (main.processGlobalsRun == false) {
	     main.processGlobalsRun = true;
		try {
		        main._process_globals();
common._process_globals();
game1._process_globals();
http._process_globals();
start._process_globals();
starter._process_globals();
httputils2service._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }}
/**
 * Reports true if any of the three activity modules has a current instance.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (game1.mostCurrent != null);
vis = vis | (start.mostCurrent != null);
return vis;}
/**
 * Opens the contact page in the Telegram app when that package has a launch intent, limiting the
 * intent to it through setPackage. Without the app, or if anything throws, it opens a mail intent
 * instead.
 */
public static String  _abouttelegram_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
try { _i = new anywheresoftware.b4a.objects.IntentWrapper();
if (new anywheresoftware.b4a.phone.PackageManagerWrapper().GetApplicationIntent("org.telegram.messenger").IsInitialized()) {
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW","http://telegram.me/exampledev");
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _i.getObject());
_jo.RunMethod("setPackage",new Object[]{(Object)("org.telegram.messenger")});
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_i.getObject());
 }else {
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW","mailto: support@developer.example");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_i.getObject());
 };
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW","mailto: support@developer.example");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_i.getObject());
 };
return "";
}
/**
 * Any touch on the about panel closes it and brings back the four menu buttons. Returning true
 * consumes the touch.
 */
public static boolean  _aboutuspanel_touch(int _action,float _x,float _y) throws Exception{
mostCurrent._aboutuspanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_newgame.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_resume.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_aboutus.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_share.setVisible(anywheresoftware.b4a.keywords.Common.True);
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Startup sequence for each new instance. It loads and adjusts the ad and country settings, saves
 * them, computes the screen scale factors, loads fonts and timers, shows either the splash (first
 * time) or the menu, and finally starts the ads.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.phone.Phone _p1 = null;
String _operator = "";
long _releasedate = 0L;
long _releasedate2 = 0L;
long _releasedate3 = 0L;
long _releasedate4 = 0L;
long _nowdate = 0L;
anywheresoftware.b4a.objects.LabelWrapper _ve = null;
// Settings must be loaded before the counter is incremented, or the increment would be lost to the
// loaded value.
mostCurrent._common._load_settings(mostCurrent.activityBA);
_totalopengame = (int) (_totalopengame+1);
anywheresoftware.b4a.keywords.Common.LogImpl("6131078","تبلیغات بر روی  "+BA.NumberToString(_addisplay),0);
try {
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_releasedate = anywheresoftware.b4a.keywords.Common.DateTime.DateParse("2021/10/26");
_releasedate2 = anywheresoftware.b4a.keywords.Common.DateTime.DateParse("2021/10/27");
_releasedate3 = anywheresoftware.b4a.keywords.Common.DateTime.DateParse("2021/10/28");
_releasedate4 = anywheresoftware.b4a.keywords.Common.DateTime.DateParse("2021/10/28");
_nowdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),(int) (0));
anywheresoftware.b4a.keywords.Common.LogImpl("6131088","ReleaseDate "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_releasedate)+"        NowDate  "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_nowdate),0);
//on the release days, the ad provider is overridden for the first launch
if ((anywheresoftware.b4a.keywords.Common.DateTime.Date(_releasedate)).equals(anywheresoftware.b4a.keywords.Common.DateTime.Date(_nowdate)) || (anywheresoftware.b4a.keywords.Common.DateTime.Date(_releasedate2)).equals(anywheresoftware.b4a.keywords.Common.DateTime.Date(_nowdate)) || (anywheresoftware.b4a.keywords.Common.DateTime.Date(_releasedate3)).equals(anywheresoftware.b4a.keywords.Common.DateTime.Date(_nowdate)) || (anywheresoftware.b4a.keywords.Common.DateTime.Date(_releasedate4)).equals(anywheresoftware.b4a.keywords.Common.DateTime.Date(_nowdate))) {
// The override applies only to the first launch. A stored count of 0 becomes 1 after the increment
// and passes the "< 2" test. The bazar, myket and Google builds then get 5, 4 and 3.
// _bazaaddisplay is set on any matching day, whatever the market.
if ((_marketrelease).equals("bazar") && _totalopengame<2) { 
_addisplay = (int) (5);
 }else if((_marketrelease).equals("myket") && _totalopengame<2) { 
_addisplay = (int) (4);
 }else if((_marketrelease).equals("Google") && _totalopengame<2) { 
_addisplay = (int) (3);
 };
_bazaaddisplay = anywheresoftware.b4a.keywords.Common.True;
 };
anywheresoftware.b4a.keywords.Common.LogImpl("6131099",BA.ObjectToString(_bazaaddisplay)+"  فعال کردن تغییر تبلیغ به تپسل برای کافه بازار در اولین انتشار  ",0);
 } 
       catch (Exception e52) {
			processBA.setLastException(e52);
anywheresoftware.b4a.keywords.Common.LogImpl("6131101",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("6131104","تبلیغات بر روی  "+BA.NumberToString(_addisplay),0);
if (_firsttime) {
// The http service is started only on the first creation in the process.
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(mostCurrent._http.getObject()));
 };
anywheresoftware.b4a.keywords.Common.LogImpl("6131110","Application.Version  "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("6131111","country  "+BA.NumberToString(_countryiran),0);
// Restores the country name from the stored flag, since _country starts empty in each process.
if (_countryiran==1) { 
_country = "Iran";
 };
// Google builds never keep 5 as an ad choice: a primary 5 becomes 3 and a secondary 5 becomes 1.
if ((_marketrelease).equals("Google")) {
if (_addisplay==5) { 
_addisplay = (int) (3);
 };
if (_secondad==5) { 
_secondad = (int) (1);
 };
 };
// The operator check and the first-launch ad removal below run after this save, so their changes
// are not part of it.
mostCurrent._common._savesettings(mostCurrent.activityBA);
_p1 = new anywheresoftware.b4a.phone.Phone();
_operator = _p1.GetNetworkOperatorName();
// Any of these three operator names marks the user as in Iran, whatever the stored setting was.
if ((_operator).equals("IR-MCI") || (_operator).equals("Irancell") || (_operator).equals("RighTel")) {
_country = "Iran";
_countryiran = (int) (1);
 };
// Google builds outside Iran show no ads on the first two launches. A count of 1 or 2 sets both
// choices to 0, so _advertisment starts nothing.
if ((_marketrelease).equals("Google") && _countryiran!=1 && _totalopengame<3) {
_addisplay = (int) (0);
_secondad = (int) (0);
 };
// devicescale is pixels per dip; at density 3, DipToCurrent(100) is 300, giving 3. scalex compares
// the screen width with 320 dip: 1080 px against 960 px gives 1.125. fontscale compares width plus
// height with 800 dip: (1080 + 1920) / (960 + 1440) = 1.25.
_devicescale = (float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))/(double)100);
_scalex = (float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)));
_scaley = (float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (480)));
_fontscale = (float) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA))/(double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (480))));
mostCurrent._myfont = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("mikado_medium.otf"));
mostCurrent._farsifont = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("bkoodb.ttf"));
// The other-games timer is set up here but enabled only in _othergame. The 1 ms splash interval
// makes the first splash tick almost immediate.
_othergametimer.Initialize(processBA,"othergametimer",(long) (500));
_t_splash.Initialize(processBA,"t_splash",(long) (1));
anywheresoftware.b4a.keywords.Common.LogImpl("6131153","first time   ="+BA.ObjectToString(_firsttime),0);
mostCurrent._imagesplash.Initialize(mostCurrent.activityBA,"ImageSplash");
// The first creation shows the full-screen splash and a version label that fades in. Later
// creations go straight to the menu.
if (_firsttime) {
_t_splash.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imagesplash.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imagesplash.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_ve = new anywheresoftware.b4a.objects.LabelWrapper();
_ve.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_ve.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (82),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_ve.setVisible(anywheresoftware.b4a.keywords.Common.False);
_ve.SetVisibleAnimated((int) (2000),anywheresoftware.b4a.keywords.Common.True);
_ve.setText(BA.ObjectToCharSequence("Version "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()));
_ve.setTextSize((float) (15));
_ve.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_ve.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_ve.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Dividing by the user's font scale cancels the system text enlargement. With a scale of 1.3, a
// size of 15 is set to about 11.5 and is shown at about 15.
_ve.setTextSize((float) (_ve.getTextSize()/(double)mostCurrent._access.GetUserFontScale()));
 }else {
_startgame();
 };
_devicescale = (float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))/(double)100);
_scalex = (float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)));
_scaley = (float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (480)));
_fontscale = (float) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA))/(double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (480))));
// Ads start after the scale values are known, because the banner is placed using screen
// percentages.
_advertisment();
return "";
}
/**
 * Back is always consumed once the splash timer is off. It opens the exit dialog from the plain
 * menu, or closes the about panel when no exit dialog is open. During the splash, back is also
 * consumed and does nothing. Other keys are not consumed.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && _t_splash.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
// The exit dialog opens only from the main menu state: New Game visible, about panel hidden and no
// dialog already open.
if (mostCurrent._btn_newgame.getVisible()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._aboutuspanel.getVisible()==anywheresoftware.b4a.keywords.Common.False && _panelexitenable==anywheresoftware.b4a.keywords.Common.False) { 
_panelexit();
return anywheresoftware.b4a.keywords.Common.True;
 };
// When the exit dialog is already open, back does nothing, so the dialog stays in charge of the
// buttons.
if (_panelexitenable==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._aboutuspanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_newgame.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_resume.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_aboutus.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_share.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return anywheresoftware.b4a.keywords.Common.True;
 };
return _keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _adiveryadv() throws Exception{
// Initializes Adivery with logging on. The interstitial is prepared only when Adivery is the
// primary choice (1), while the rewarded ad is prepared on every call.
mostCurrent._adivery.Initialize(mostCurrent.activityBA,"YOUR_ADIVERY_APP_ID");
mostCurrent._adivery.SetLoggingEnabled(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True);
if (_addisplay==1) {
mostCurrent._adivery.PrepareInterstitialAd(mostCurrent.activityBA,_interstitialplacement);
 };
mostCurrent._adivery.PrepareRewardedAd(mostCurrent.activityBA,_rewardedplacement);
return "";
}
public static String  _admobadv() throws Exception{
// The helper must be initialized before the consent flow, which queries it for consent status and
// ad sizes.
mostCurrent._ads._initialize(processBA);
_checkconsentandaddads();
return "";
}
/**
 * Maps _addisplay, the store and the country to a network. For example, a Google build outside
 * Iran with 3 gets AdMob, and a Google build in Iran with 1 gets Adivery. In Iran a different
 * secondary value of 1 or 5 adds Adivery, so 3 with a secondary of 1 starts both networks.
 */
public static String  _advertisment() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("61572865","advertisment is    :"+BA.NumberToString(_addisplay),0);
anywheresoftware.b4a.keywords.Common.LogImpl("61572866","Second Adv is   :"+BA.NumberToString(_secondad),0);
if (_addisplay==1) { 
if ((_marketrelease).equals("Google")) {
if (_countryiran==1) {
_adiveryadv();
 }else {
_admobadv();
 };
 }else {
_adiveryadv();
 };
 }else if(_addisplay==2) { 
_admobadv();
 }else if(_addisplay==3) { 
_admobadv();
 }else if(_addisplay==4) { 
if ((_marketrelease).equals("Google")) {
if (_countryiran==1) {
_admobadv();
 }else {
_admobadv();
 };
 }else {
_admobadv();
 };
 }else if(_addisplay==5) { 
if ((_marketrelease).equals("Google")) {
if (_countryiran==1) {
_adiveryadv();
 }else {
_admobadv();
 };
 }else {
_adiveryadv();
 };
 };
if (_countryiran==1) {
// The secondary network is skipped when it carries the same number as the primary choice.
if (_secondad==1 && _secondad!=_addisplay) {
_adiveryadv();
 }else if(_secondad==5 && _secondad!=_addisplay) { 
_adiveryadv();
 };
 };
return "";
}
public static String  _bannerad_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("62031617","BannerAd_AdClosed",0);
return "";
}
public static String  _bannerad_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("62097153","BannerAd_AdOpened",0);
return "";
}
public static String  _bannerad_failedtoreceivead(String _errorcode) throws Exception{
mostCurrent._bannerad.IsInitialized();
return "";
}
public static String  _bannerad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("61900545","BannerAd_ReceiveAd",anywheresoftware.b4a.keywords.Common.Colors.Blue);
return "";
}
public static String  _banneradfixedsize_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("62293761","BannerAdFixedSize_AdClosed",0);
return "";
}
public static String  _banneradfixedsize_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("62359297","BannerAdFixedSize_AdOpened",0);
return "";
}
public static String  _banneradfixedsize_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("62228225","BannerAdFixedSize_FailedToReceiveAd ErrorCode="+_errorcode,0);
return "";
}
public static String  _banneradfixedsize_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("62162689","BannerAdFixedSize_ReceiveAd",0);
return "";
}
/**
 * Shows the about panel over the hidden menu and fills it with a message, the email and Telegram
 * labels, three contact icons and an optional contact heading. The text is Persian for Iran and
 * English otherwise.
 */
public static String  _btn_aboutus_click() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _p = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.LabelWrapper _pnlwhite = null;
anywheresoftware.b4a.objects.LabelWrapper _lblemail = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltelegram = null;
_p = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Panel background: opaque white, 10 dip corner radius, a border of 1% of the screen width, blue
// border color.
_p.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.Colors.Blue);
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (140),(int) (0),(int) (0),(int) (0)),(int) (0));
mostCurrent._aboutuspanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._aboutuspanel.setBackground((android.graphics.drawable.Drawable)(_p.getObject()));
mostCurrent._btn_newgame.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_resume.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_aboutus.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_share.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pnlwhite = new anywheresoftware.b4a.objects.LabelWrapper();
_pnlwhite.Initialize(mostCurrent.activityBA,"txtaboutus");
mostCurrent._aboutuspanel.AddView((android.view.View)(_pnlwhite.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA));
_pnlwhite.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
_pnlwhite.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_pnlwhite.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
if (_countryiran==1) {
_pnlwhite.setTextSize((float) (25));
_pnlwhite.setTypeface((android.graphics.Typeface)(mostCurrent._farsifont.getObject()));
_pnlwhite.setText(BA.ObjectToCharSequence("امیدواریم که از این بازی لذت برده باشید.هرگونه مشکل و یا انتقاد دارید، میتونید از طریق لینکهای زیر با ما در میان بگذارید."));
 }else {
_pnlwhite.setTypeface((android.graphics.Typeface)(mostCurrent._myfont.getObject()));
_pnlwhite.setText(BA.ObjectToCharSequence("We hope you enjoyed this game. you can share Any problems or criticisms with us through below links"));
_pnlwhite.setTextSize((float) (20));
 };
// Cancels the system font scaling, as elsewhere in this file.
_pnlwhite.setTextSize((float) (_pnlwhite.getTextSize()/(double)mostCurrent._access.GetUserFontScale()));
_lblemail = new anywheresoftware.b4a.objects.LabelWrapper();
_lblemail.Initialize(mostCurrent.activityBA,"txtemail");
_lblemail.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
_lblemail.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblemail.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_lblemail.setTypeface((android.graphics.Typeface)(mostCurrent._myfont.getObject()));
_lblemail.setText(BA.ObjectToCharSequence("support@developer.example"));
mostCurrent._aboutuspanel.AddView((android.view.View)(_lblemail.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_lblemail.setTextSize((float) (15));
_lblemail.setTextSize((float) (_lblemail.getTextSize()/(double)mostCurrent._access.GetUserFontScale()));
_lbltelegram = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltelegram.Initialize(mostCurrent.activityBA,"txttelegram");
_lbltelegram.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
_lbltelegram.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbltelegram.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_lbltelegram.setTypeface((android.graphics.Typeface)(mostCurrent._myfont.getObject()));
_lbltelegram.setText(BA.ObjectToCharSequence("t.me/exampledev"));
// The Telegram label is placed directly below the email label, using that label's top plus its
// height.
mostCurrent._aboutuspanel.AddView((android.view.View)(_lbltelegram.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (_lblemail.getTop()+_lblemail.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_lbltelegram.setTextSize((float) (15));
_lbltelegram.setTextSize((float) (_lbltelegram.getTextSize()/(double)mostCurrent._access.GetUserFontScale()));
mostCurrent._telegramicon.Initialize(mostCurrent.activityBA,"telegramicon");
mostCurrent._whatsappicon.Initialize(mostCurrent.activityBA,"whatsappicon");
mostCurrent._mailicon.Initialize(mostCurrent.activityBA,"mailicon");
mostCurrent._telegramicon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._whatsappicon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._mailicon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._telegramicon.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"telegram.png").getObject()));
mostCurrent._aboutuspanel.AddView((android.view.View)(mostCurrent._telegramicon.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA),(int) (mostCurrent._aboutuspanel.getWidth()/(double)4.5),(int) (mostCurrent._aboutuspanel.getWidth()/(double)4.5));
mostCurrent._whatsappicon.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"whatsapp.png").getObject()));
mostCurrent._aboutuspanel.AddView((android.view.View)(mostCurrent._whatsappicon.getObject()),(int) ((mostCurrent._telegramicon.getLeft()+mostCurrent._telegramicon.getWidth()*1.7)),mostCurrent._telegramicon.getTop(),mostCurrent._telegramicon.getWidth(),mostCurrent._telegramicon.getHeight());
mostCurrent._mailicon.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mail.png").getObject()));
mostCurrent._aboutuspanel.AddView((android.view.View)(mostCurrent._mailicon.getObject()),(int) (mostCurrent._aboutuspanel.getWidth()-mostCurrent._telegramicon.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),mostCurrent._telegramicon.getTop(),mostCurrent._telegramicon.getWidth(),mostCurrent._telegramicon.getHeight());
mostCurrent._abouttelegram.Initialize(mostCurrent.activityBA,"abouttelegram");
mostCurrent._abouttelegram.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._abouttelegram.setTypeface((android.graphics.Typeface)(mostCurrent._farsifont.getObject()));
mostCurrent._abouttelegram.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
// The contact heading is added only after more than three launches, although its text and size are
// set either way.
if (_totalopengame>3) {
mostCurrent._aboutuspanel.AddView((android.view.View)(mostCurrent._abouttelegram.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
 };
// Only a Google build outside Iran gets the English heading. Every other combination gets the
// Persian one.
if ((_marketrelease).equals("Google")) {
if (_countryiran==1) {
mostCurrent._abouttelegram.setText(BA.ObjectToCharSequence("ارتباط مستقیم :"));
 }else {
mostCurrent._abouttelegram.setText(BA.ObjectToCharSequence("Contact Us : "));
 };
 }else {
mostCurrent._abouttelegram.setText(BA.ObjectToCharSequence("ارتباط مستقیم :"));
 };
mostCurrent._abouttelegram.setTextSize((float) (20));
mostCurrent._abouttelegram.setTextSize((float) (mostCurrent._abouttelegram.getTextSize()/(double)mostCurrent._access.GetUserFontScale()));
return "";
}
public static String  _btn_newgame_click() throws Exception{
// Opens the start activity module.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._start.getObject()));
return "";
}
/**
 * Opens the developer's store search page for Google builds. If starting the activity throws, a
 * toast asks the user to install the named store app, in English for Google and in Persian
 * otherwise.
 */
public static String  _btn_othergamegoogle_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
try { _i = new anywheresoftware.b4a.objects.IntentWrapper();
if ((_marketrelease).equals("Google")) {
_i.Initialize(_i.ACTION_VIEW,"http://play.google.com/store/search?q=pub:ExampleDev");
 };
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
if ((_marketrelease).equals("Google")) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Please install "+_marketrelease+" Play"),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("لطفا ابتدا برنامه "+_marketrelease+" را نصب کنید"),anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
public static String  _btn_resume_click() throws Exception{
return "";
}
/**
 * Starts the share dialog from the ShareMyApp library, anchored to the activity returned by the
 * Reflection helper.
 */
public static String  _btn_share_click() throws Exception{
ir.androgo.sharemyapp_lib.ShareMyApp _shareapp = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_shareapp = new ir.androgo.sharemyapp_lib.ShareMyApp();
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_shareapp.startShare(_r.GetActivity(processBA),"Share to :");
return "";
}
/**
 * Starts the consent sub and returns as soon as the sub reaches its first wait. The banner and
 * other AdMob ads are added later, when the sub reaches its last state.
 */
public static void  _checkconsentandaddads() throws Exception{
ResumableSub_CheckConsentAndAddAds rsub = new ResumableSub_CheckConsentAndAddAds(null);
rsub.resume(processBA, null);
}
/**
 * Consent flow as a state machine. State 0 waits for MobileAds, and state 8 sets a child-directed,
 * G-rated request configuration. State 1 requests consent info when the status is UNKNOWN, and
 * state 4 shows the form when consent is REQUIRED and a form is available. State 7 logs the status
 * and loads the ads. Each WaitFor sets the next state and returns, and resume continues there.
 */
public static class ResumableSub_CheckConsentAndAddAds extends BA.ResumableSub {
public ResumableSub_CheckConsentAndAddAds(ir.zendatia.snakeladder.main parent) {
this.parent = parent;
}
ir.zendatia.snakeladder.main parent;
anywheresoftware.b4a.admobwrapper.AdViewWrapper.MobileAdsWrapper _m = null;
anywheresoftware.b4j.object.JavaObject _builder = null;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{
// resume keeps stepping through states until a state returns to wait or the state reaches -1.
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
_m = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.MobileAdsWrapper();
// The state is set to 8 after registering the wait, so the resume that follows the mobileads_ready
// event continues with the configuration step.
anywheresoftware.b4a.keywords.Common.WaitFor("mobileads_ready", processBA, this, _m.Initialize(processBA));
this.state = 8;
return;
case 1:
this.state = 4;
if ((mostCurrent._ads._getconsentstatus()).equals("UNKNOWN")) { 
this.state = 3;
}
break;
case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, mostCurrent._ads._requestconsentinformation(anywheresoftware.b4a.keywords.Common.False));
this.state = 9;
return;
case 4:
this.state = 7;
// Reached directly when the status was not UNKNOWN, or after the consent request completes. The
// form is shown only when consent is required and a form is available.
if ((mostCurrent._ads._getconsentstatus()).equals("REQUIRED") && mostCurrent._ads._getconsentformavailable()) { 
this.state = 6;
}
break;
case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, mostCurrent._ads._showconsentform());
this.state = 10;
return;
case 7:
this.state = -1;
anywheresoftware.b4a.keywords.Common.LogImpl("61769495","Consent: "+mostCurrent._ads._getconsentstatus(),0);
_loadadmobads();
break;
case 8:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("61769475","After MobileAds_Ready",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
_builder = new anywheresoftware.b4j.object.JavaObject();
_builder = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _m.CreateRequestConfigurationBuilder(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{anywheresoftware.b4a.keywords.Common.Null})));
_builder.RunMethod("setTagForChildDirectedTreatment",new Object[]{(Object)(1)});
_builder.RunMethod("setMaxAdContentRating",new Object[]{(Object)("G")});
_m.SetConfiguration(_builder.getObject());
break;
case 9:
this.state = 4;
// The completion flag is read from the first event argument but does not change the path: the flow
// continues with the next check either way.
_success = (Boolean) result[0];
break;
case 10:
this.state = 7;
_success = (Boolean) result[0];
break;
default:
break;
}
}
    }
}
public static void  _complete(boolean _success) throws Exception{
}
/**
 * Runs through the "globals" event once per activity instance, before activity_create. It creates
 * fresh wrappers so that a new instance never reuses views of an old one, and it resets the
 * per-instance counters and ad settings.
 */
public static String  _globals() throws Exception{
mostCurrent._myfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._farsifont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._pplayer = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imagesplash = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btn_othergamegoogle = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btn_othergame = new anywheresoftware.b4a.objects.ImageViewWrapper();
_timerrepeat = (int) (0);
mostCurrent._img_othergame = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Six thumbnail wrappers and six empty package slots, matched by index and filled later in
// _othergame.
mostCurrent._img_other = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (6)];
{
int d0 = mostCurrent._img_other.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._img_other[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
_otherlist = new String[(int) (6)];
java.util.Arrays.fill(_otherlist,"");
mostCurrent._lblchangeadv = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btn_newgame = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_resume = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_aboutus = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_share = new anywheresoftware.b4a.objects.ButtonWrapper();
_scalex = 0f;
_scaley = 0f;
_devicescale = 0f;
mostCurrent._aboutuspanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._abouttelegram = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._access = new anywheresoftware.b4a.objects.Accessibility.Accessibility2();
mostCurrent._telegramicon = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._whatsappicon = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._mailicon = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ads = new ir.zendatia.snakeladder.adshelper();
mostCurrent._bannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._iad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
_appopenadunit = "YOUR_APP_OPEN_AD_UNIT_ID";
mostCurrent._adivery = new com.adivery.b4a.Adivery();
mostCurrent._banner = new com.adivery.b4a.AdiveryBannerAd();
_interstitialplacement = "YOUR_INTERSTITIAL_PLACEMENT_ID";
_rewardedplacement = "YOUR_REWARDED_PLACEMENT_ID";
_adiveryinterstitialdisable = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _iad_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("62555905","Closed Admob IAD",0);
return "";
}
public static String  _iad_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("62621441","Opened Admob IAD",0);
return "";
}
public static String  _iad_failedtoreceivead(String _errorcode) throws Exception{
mostCurrent._iad.IsInitialized();
return "";
}
public static String  _iad_receivead() throws Exception{
// A received AdMob interstitial is only logged here.
anywheresoftware.b4a.keywords.Common.LogImpl("62424833","IAd received. Now wait for the right moment to show the ad.",anywheresoftware.b4a.keywords.Common.Colors.Red);
if (mostCurrent._iad.IsInitialized()) {
mostCurrent._iad.getReady();};
return "";
}
/**
 * Handles every thumbnail in the strip through the sender's tag. "imgother0" opens the developer
 * page in the current store. Any other tag opens a package details page, and any failure to start
 * the activity shows a toast asking the user to install the store app.
 */
public static String  _img_other_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _btn = null;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_btn = new anywheresoftware.b4a.objects.ImageViewWrapper();
_btn = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if ((_btn.getTag()).equals((Object)("imgother0"))) {
try { _i = new anywheresoftware.b4a.objects.IntentWrapper();
if ((_marketrelease).equals("bazar")) {
_i.Initialize(_i.ACTION_EDIT,"bazaar://cafebazaar.ir/developer/000000000000/?l=fa");
 }else if ((_marketrelease).equals("iranapps")) { 
_i.Initialize(_i.ACTION_VIEW,"iranapps://user/ExampleDev");
 }else if ((_marketrelease).equals("myket")) { 
_i.Initialize(_i.ACTION_VIEW,"myket://myket.ir/developer/dev-00000/apps");
 }else if ((_marketrelease).equals("Google")) { 
_i.Initialize(_i.ACTION_VIEW,"http://play.google.com/store/search?q=pub:ExampleDev");
 };
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
if ((_marketrelease).equals("Google")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Please install "+_marketrelease+" Play"),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("لطفا ابتدا برنامه "+_marketrelease+" را نصب کنید"),anywheresoftware.b4a.keywords.Common.False);
 };
 };
 };
if ((_btn.getTag()).equals((Object)("imgother0")) == false) {
try { _i = new anywheresoftware.b4a.objects.IntentWrapper();
//the tag is "imgother" followed by the index into otherlist
if ((_marketrelease).equals("bazar")) {
// The number is cut out of the tag: "imgother3" becomes "3", which selects _otherlist[3] as the
// package name in the store link.
_i.Initialize(_i.ACTION_VIEW,"bazaar://details?id="+_otherlist[(int) (BA.ObjectToNumber(BA.ObjectToString(_btn.getTag()).replace("imgother", "")))]);
 }else if ((_marketrelease).equals("iranapps")) { 
_i.Initialize(_i.ACTION_VIEW,"iranapps://app/"+_otherlist[(int) (BA.ObjectToNumber(BA.ObjectToString(_btn.getTag()).replace("imgother", "")))]);
 }else if ((_marketrelease).equals("myket")) { 
_i.Initialize(_i.ACTION_VIEW,"https://myket.ir/app/"+_otherlist[(int) (BA.ObjectToNumber(BA.ObjectToString(_btn.getTag()).replace("imgother", "")))]);
 }else if ((_marketrelease).equals("Google")) { 
_i.Initialize(_i.ACTION_VIEW,"market://details?id="+_otherlist[(int) (BA.ObjectToNumber(BA.ObjectToString(_btn.getTag()).replace("imgother", "")))]);
 };
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 } 
       catch (Exception e40) {
			processBA.setLastException(e40);
if ((_marketrelease).equals("Google")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Please install "+_marketrelease+" Play"),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("لطفا ابتدا برنامه "+_marketrelease+" را نصب کنید"),anywheresoftware.b4a.keywords.Common.False);
 };
 };
 };
return "";
}
/**
 * Cycles the ad choice 1, 2, 3, 4, 5, 1. The tag mirrors _addisplay, so a tag of 3 moves it to 4
 * and a tag of 5 wraps it to 1. The new value takes effect only the next time _advertisment runs.
 */
public static String  _lblchangeadv_click() throws Exception{
if (BA.ObjectToNumber(mostCurrent._lblchangeadv.getTag())>=0) {
if (BA.ObjectToNumber(mostCurrent._lblchangeadv.getTag())<5) {
_addisplay = (int) (_addisplay+1);
mostCurrent._lblchangeadv.setTag((Object)(_addisplay));
mostCurrent._lblchangeadv.setText(BA.ObjectToCharSequence(_addisplay));
 }else {
_addisplay = (int) (1);
mostCurrent._lblchangeadv.setText(BA.ObjectToCharSequence(1));
mostCurrent._lblchangeadv.setTag((Object)(_addisplay));
 };
 };
return "";
}
/**
 * Adds an adaptive AdMob banner and prepares the interstitial, rewarded-interstitial, rewarded and
 * app-open ads. The event prefixes given here match the RewardedInterstitialAd, RewardAd and
 * OpenAd handlers below.
 */
public static String  _loadadmobads() throws Exception{
anywheresoftware.b4a.objects.collections.Map _adsize = null;
_adsize = new anywheresoftware.b4a.objects.collections.Map();
_adsize = mostCurrent._ads._getadaptiveadsize();
mostCurrent._bannerad.Initialize2(mostCurrent.activityBA,"BannerAd","YOUR_BANNER_AD_UNIT_ID",_adsize.Get((Object)("native")));
// The banner sits against the bottom edge: its top is the screen height minus the banner height,
// so a 150 px banner on a 1920 px screen starts at 1770.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bannerad.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-BA.ObjectToNumber(_adsize.Get((Object)("height")))),(int) (BA.ObjectToNumber(_adsize.Get((Object)("width")))),(int) (BA.ObjectToNumber(_adsize.Get((Object)("height")))));
mostCurrent._iad.Initialize(mostCurrent.activityBA,"iad","YOUR_INTERSTITIAL_AD_UNIT_ID");
mostCurrent._ads._fetchrewardedinterstitialad("YOUR_REWARDED_INTERSTITIAL_AD_UNIT_ID",getObject(),"RewardedInterstitialAd");
mostCurrent._ads._fetchrewardedvideoad("YOUR_REWARDED_AD_UNIT_ID",getObject(),"RewardAd");
mostCurrent._ads._fetchopenad(_appopenadunit,getObject(),"OpenAd");
return "";
}
/**
 * Opens a mail composer with a fixed recipient and a subject that includes the app version name. A
 * failure is logged, not shown.
 */
public static String  _mailicon_click() throws Exception{
anywheresoftware.b4a.phone.Phone.Email _m = null;
try { _m = new anywheresoftware.b4a.phone.Phone.Email();
_m.To.Add((Object)("support@developer.example"));
_m.Subject = "Snake ladder "+anywheresoftware.b4a.keywords.Common.Application.getVersionName();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_m.GetIntent()));
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("6851975",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static void  _mobileads_ready() throws Exception{
}
public static String  _mybanner_ad_clicked() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("63407873","Banner Adivery clicked",0);
return "";
}
public static String  _mybanner_ad_loaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("63342337","Banner Adivery loaded",anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (5),(int) (170),(int) (85)));
return "";
}
public static String  _mybanner_on_error(String _message) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("63473409",_message,0);
return "";
}
public static String  _on_error(String _message,String _placement_id) throws Exception{
return "";
}
public static String  _on_interstitial_ad_clicked(String _placement_id) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("63670017","Interstitial Adivery clicked",0);
return "";
}
public static String  _on_interstitial_ad_closed(String _placement_id) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("63801089","Interstitial Adivery closed",0);
return "";
}
public static String  _on_interstitial_ad_loaded(String _placement_id) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("63604481","Interstitial Adivery loaded",anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (5),(int) (170),(int) (85)));
return "";
}
public static String  _on_interstitial_ad_shown(String _placement_id) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("63866625","Interstitial Adivery shown",0);
// Recorded so other code can skip further Adivery interstitials. Only _globals resets it.
_adiveryinterstitialdisable = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _on_rewarded_ad_clicked(String _placement_id) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("63997697","Rewarded Adivery clicked",0);
return "";
}
public static String  _on_rewarded_ad_closed(String _placement_id,boolean _rewarded) throws Exception{
// The reward flag only selects the log message, and no reward is granted here.
if (_rewarded) {
anywheresoftware.b4a.keywords.Common.LogImpl("64063234","rewarded Adivery ",0);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("64063237","no reward Adivery",0);
 };
return "";
}
public static String  _on_rewarded_ad_loaded(String _placement_id) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("63932161","Rewarded Adivery loaded",anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (5),(int) (170),(int) (85)));
return "";
}
public static String  _on_rewarded_ad_shown(String _placement_id) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("64128769","Rewarded shown Adivery",0);
return "";
}
public static String  _openad_failedtoreceivead(String _errorcode) throws Exception{
return "";
}
public static String  _openad_receivead() throws Exception{
return "";
}
/**
 * Builds the other-games bar and its six thumbnails, then starts the frame animation timer.
 */
public static String  _othergame() throws Exception{
int _i = 0;
mostCurrent._btn_othergame.Initialize(mostCurrent.activityBA,"btn_othergame");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._btn_othergame.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._btn_othergame.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg_othergame.png").getObject()));
mostCurrent._btn_othergame.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._img_othergame.Initialize(mostCurrent.activityBA,"img_othergame");
mostCurrent._img_othergame.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._img_othergame.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (82),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
{
final int step16 = 1;
final int limit16 = (int) (5);
_i = (int) (0) ;
// Gives each thumbnail the same click event and a tag "imgother0" to "imgother5". The click
// handler parses these tags.
for (;_i <= limit16 ;_i = _i + step16 ) {
mostCurrent._img_other[_i].Initialize(mostCurrent.activityBA,"img_other");
mostCurrent._img_other[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._img_other[_i].setTag((Object)("imgother"+BA.NumberToString(_i)));
 }
};
_otherlist[(int) (1)] = "ir.zendatia.mastermind";
_otherlist[(int) (2)] = "ir.zendatia.kidslearning";
_otherlist[(int) (3)] = "com.samappz.animalsounds";
_otherlist[(int) (4)] = "ir.homaware.animalsound";
_otherlist[(int) (5)] = "ir.zendatia.kideducational";
// Thumbnails run from index 5 at the left to index 0 at the right, each 10% of the screen width
// with a 1% gap. With the bar at 15%, index 5 starts at 17% and index 0 at 72%, ending at 82%,
// inside the bar's right edge at 85%.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._img_other[(int) (5)].getObject()),(int) (mostCurrent._btn_othergame.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (mostCurrent._btn_othergame.getTop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (mostCurrent._btn_othergame.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._img_other[(int) (5)].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"img_kidskit.png").getObject()));
mostCurrent._img_other[(int) (5)].BringToFront();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._img_other[(int) (4)].getObject()),(int) (mostCurrent._img_other[(int) (5)].getLeft()+mostCurrent._img_other[(int) (5)].getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),mostCurrent._img_other[(int) (5)].getTop(),mostCurrent._img_other[(int) (5)].getWidth(),mostCurrent._img_other[(int) (5)].getHeight());
mostCurrent._img_other[(int) (4)].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"img_homa.png").getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._img_other[(int) (3)].getObject()),(int) (mostCurrent._img_other[(int) (4)].getLeft()+mostCurrent._img_other[(int) (4)].getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),mostCurrent._img_other[(int) (5)].getTop(),mostCurrent._img_other[(int) (5)].getWidth(),mostCurrent._img_other[(int) (5)].getHeight());
mostCurrent._img_other[(int) (3)].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"img_animal.png").getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._img_other[(int) (2)].getObject()),(int) (mostCurrent._img_other[(int) (3)].getLeft()+mostCurrent._img_other[(int) (3)].getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),mostCurrent._img_other[(int) (5)].getTop(),mostCurrent._img_other[(int) (5)].getWidth(),mostCurrent._img_other[(int) (5)].getHeight());
mostCurrent._img_other[(int) (2)].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"img_kidslearning.png").getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._img_other[(int) (1)].getObject()),(int) (mostCurrent._img_other[(int) (2)].getLeft()+mostCurrent._img_other[(int) (2)].getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),mostCurrent._img_other[(int) (5)].getTop(),mostCurrent._img_other[(int) (5)].getWidth(),mostCurrent._img_other[(int) (5)].getHeight());
mostCurrent._img_other[(int) (1)].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"img_mastermind.png").getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._img_other[(int) (0)].getObject()),(int) (mostCurrent._img_other[(int) (1)].getLeft()+mostCurrent._img_other[(int) (1)].getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),mostCurrent._img_other[(int) (5)].getTop(),mostCurrent._img_other[(int) (5)].getWidth(),mostCurrent._img_other[(int) (5)].getHeight());
mostCurrent._img_other[(int) (0)].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"img_more.png").getObject()));
// Started only here, so the frame animation begins after the menu exists.
_othergametimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Alternates two frame images every 500 ms. After the splash, _timerrepeat is 15, so the first
 * tick shows the second frame and resets the counter to 0, and the frames alternate from then on.
 */
public static String  _othergametimer_tick() throws Exception{
if (_timerrepeat==0) {
mostCurrent._img_othergame.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"img_frame1.png").getObject()));
_timerrepeat = (int) (_timerrepeat+1);
 }else {
mostCurrent._img_othergame.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"img_frame2.png").getObject()));
_timerrepeat = (int) (0);
 };
return "";
}
/**
 * Starts the exit dialog sub and returns at its first wait.
 */
public static void  _panelexit() throws Exception{
ResumableSub_panelexit rsub = new ResumableSub_panelexit(null);
rsub.resume(processBA, null);
}
/**
 * Exit dialog as a state machine. It hides the menu, shows a Persian or English dialog and waits
 * for "complete". The result in _i then picks one of three paths: POSITIVE tries a rewarded ad,
 * waits 100 ms and exits the app. NEGATIVE restores the menu. CANCEL restores the menu and opens
 * this app's store rating page. Any other result ends the sub.
 */
public static class ResumableSub_panelexit extends BA.ResumableSub {
public ResumableSub_panelexit(ir.zendatia.snakeladder.main parent) {
this.parent = parent;
}
ir.zendatia.snakeladder.main parent;
ir.zendatia.snakeladder.xmsgbx _mb = null;
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _j = null;
int _i = 0;
anywheresoftware.b4a.objects.IntentWrapper _i2 = null;
String _uri = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
_mb = new ir.zendatia.snakeladder.xmsgbx();
// parent is null here, but mostCurrent and the underscore settings are static fields, so Java
// resolves these accesses through the class, not the null reference.
parent.mostCurrent._btn_newgame.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._btn_share.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._btn_aboutus.setVisible(anywheresoftware.b4a.keywords.Common.False);
_mb._initialize(mostCurrent.activityBA,parent.mostCurrent._activity);
// Marks the dialog as open so the back-key handler leaves it alone until a button is pressed.
parent._panelexitenable = anywheresoftware.b4a.keywords.Common.True;
break;

case 1:
this.state = 12;
if ((parent._marketrelease).equals("Google")) { 
this.state = 3;
}else {
this.state = 11;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 9;
// English text is used only for Google builds where the user is neither named nor flagged as in
// Iran.
if ((parent._country).equals("Iran") == false && parent._countryiran!=1) { 
this.state = 8;
}else {
this.state = 6;
}
break;

case 6:
this.state = 9;
_j = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_j = _mb._msgboxc("ممنون که برنامه ما را انتخاب کردید.\nاگر مایلید بودید با امتیاز دادن و بیان نظرات، در بهبود برنامه کمک کنید و از ما حمایت کنید.","قصد خروج از برنامه را دارید؟","خارج شدن","امتیاز میدم","انصراف ");
break;

case 8:
this.state = 9;
_j = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_j = _mb._msgboxc("Thank you for choosing us.\n We request you to give us 5 stars.","Would you like to exit?","Yes","Rate Us","No");
break;

case 9:
this.state = 12;
break;

case 11:
this.state = 12;
_j = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_j = _mb._msgboxc("ممنون که برنامه ما را انتخاب کردید.\nاگر مایلید بودید با امتیاز دادن و بیان نظرات، در بهبود برنامه کمک کنید و از ما حمایت کنید.","قصد خروج از برنامه را دارید؟","خارج شدن","امتیاز میدم","انصراف ");
break;

case 12:
this.state = 13;
// Waits for the dialog's completion event. State 49 stores the first event argument as the dialog
// response.
anywheresoftware.b4a.keywords.Common.WaitFor("complete",processBA,this,_j);
this.state = 49;
return;

case 13:
this.state = 48;
switch (BA.switchObjectToInt(_i,new Object[]{anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE,anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE,anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL})) {
case 0: {
this.state = 15;
 break; }
case 1: {
this.state = 17;
 break; }
case 2: {
this.state = 19;
 break; }
}
break;

case 15:
this.state = 48;
anywheresoftware.b4a.keywords.Common.LogImpl("61048600","Positivevvvvv",0);
_showreward();
// The short sleep lets the ad start before the application exits in state 50.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 50;
return;

case 17:
this.state = 48;
parent.mostCurrent._btn_newgame.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._btn_share.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._btn_aboutus.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._panelexitenable = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("61048609","Cancleeeeeeeeeee",0);
break;

case 19:
this.state = 20;
parent.mostCurrent._btn_newgame.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._btn_share.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._btn_aboutus.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._panelexitenable = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("61048615","negetiveeeeeeeeeeeeeeeeeeeee",0);
break;

case 20:
this.state = 47;
// Sets catchState to 34, so any exception while building or starting the store intent jumps to the
// toast step, not out of the sub.
this.catchState = 34;
this.state = 22;
break;

case 22:
this.state = 23;
this.catchState = 34;
_i2 = new anywheresoftware.b4a.objects.IntentWrapper();
_uri = "";
break;

case 23:
this.state = 32;
if ((parent._marketrelease).equals("bazar")) { 
this.state = 25;
}else if((parent._marketrelease).equals("iranapps")) { 
this.state = 27;
}else if((parent._marketrelease).equals("myket")) { 
this.state = 29;
}else if((parent._marketrelease).equals("Google")) { 
this.state = 31;
}
break;

case 25:
this.state = 32;
_uri = "bazaar://details?id=ir.zendatia.snakeladder";
// Only the bazar link uses the edit action. The other stores use the view action.
_i2.Initialize(_i2.ACTION_EDIT,_uri);
break;

case 27:
this.state = 32;
_uri = "iranapps://app/ir.zendatia.snakeladder?a=comment&r=5";
_i2.Initialize(_i2.ACTION_VIEW,_uri);
break;

case 29:
this.state = 32;
_uri = "myket://comment?id=ir.zendatia.snakeladder";
_i2.Initialize(_i2.ACTION_VIEW,_uri);
break;

case 31:
this.state = 32;
_uri = "market://details?id=ir.zendatia.snakeladder";
_i2.Initialize(_i2.ACTION_VIEW,_uri);
break;

case 32:
this.state = 47;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i2.getObject()));
break;

// Clears catchState first, so an exception while showing the toast is rethrown, not caught again.
case 34:
this.state = 35;
this.catchState = 0;
break;

case 35:
this.state = 46;
if ((parent._marketrelease).equals("Google")) { 
this.state = 37;
}else {
this.state = 45;
}
break;

case 37:
this.state = 38;
break;

case 38:
this.state = 43;
if ((parent._country).equals("Iran") == false && parent._countryiran!=1) { 
this.state = 42;
}else {
this.state = 40;
}
break;

case 40:
this.state = 43;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("لطفا ابتدا برنامه "+parent._marketrelease+" را نصب کنید"),anywheresoftware.b4a.keywords.Common.False);
break;

case 42:
this.state = 43;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Please install "+parent._marketrelease+" Play "),anywheresoftware.b4a.keywords.Common.False);
break;

case 43:
this.state = 46;
break;

case 45:
this.state = 46;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("لطفا ابتدا برنامه "+parent._marketrelease+" را نصب کنید"),anywheresoftware.b4a.keywords.Common.False);
break;

case 46:
this.state = 47;
break;

case 47:
this.state = 48;
this.catchState = 0;
break;

case 48:
this.state = -1;
break;

case 49:
this.state = 13;
_i = (Integer) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("61048597"," after wait for",0);
break;

case 50:
this.state = 48;
anywheresoftware.b4a.keywords.Common.ExitApplication();
break;

default:
break;
}
} 
       catch (Exception e) {
			// A zero catchState means no protected region is active, so the exception propagates.
			// Otherwise the sub records it and continues at the catch state on the next loop.
			if (catchState == 0)
				throw e;
			state = catchState;
			processBA.setLastException(e);
        }
    }
}
}
/**
 * Defaults for the static settings, run once per process before anything reads them.
 * _load_settings in activity_create may then replace some of them.
 */
public static String  _process_globals() throws Exception{
_t_splash = new anywheresoftware.b4a.objects.Timer();
_othergametimer = new anywheresoftware.b4a.objects.Timer();
_addisplay = (int) (3);
_secondad = (int) (1);
_marketrelease = "Google";
_totalopengame = (int) (0);
_music = (int) (1);
_sound = (int) (1);
_country = "";
_countryiran = (int) (0);
_bgplayer = (int) (2);
_version = (int) (0);
_scalex = 0f;
_scaley = 0f;
_fontscale = 0f;
_devicescale = 0f;
_internetcon = false;
_insertupdate = (int) (0);
_boardnumber = (int) (6);
_myadverstring = "ir.zendatia.kidslearning";
_bazaaddisplay = anywheresoftware.b4a.keywords.Common.False;
_panelexitenable = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _rewardad_failedtoreceivead(String _errorcode) throws Exception{
return "";
}
public static String  _rewardad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("62818049","RewardAd_ReceiveAd",anywheresoftware.b4a.keywords.Common.Colors.Blue);
anywheresoftware.b4a.keywords.Common.LogImpl("62818050","جایزه تبلیغ ویدوئی دریافت شد",0);
return "";
}
/**
 * Reads the reward amount and type by calling the reward object's methods through JavaObject, then
 * only logs them.
 */
public static String  _rewardad_rewarded(Object _item) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
int _amount = 0;
String _type = "";
anywheresoftware.b4a.keywords.Common.LogImpl("62949121","RewardAd_Rewarded",anywheresoftware.b4a.keywords.Common.Colors.Blue);
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _item);
_amount = (int) (BA.ObjectToNumber(_jo.RunMethod("getAmount",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_type = BA.ObjectToString(_jo.RunMethod("getType",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.LogImpl("62949125","Rewarded: "+BA.NumberToString(_amount)+" -> "+_type,0);
return "";
}
public static String  _rewardedinterstitialad_failedtoreceivead(String _errorcode) throws Exception{
return "";
}
public static String  _rewardedinterstitialad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("63014657","RewardInterstitialAd_ReceiveAd",anywheresoftware.b4a.keywords.Common.Colors.Blue);
return "";
}
public static String  _rewardedinterstitialad_rewarded(Object _item) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
int _amount = 0;
String _type = "";
anywheresoftware.b4a.keywords.Common.LogImpl("63145729","RewardedInterstitialAd_Rewarded",anywheresoftware.b4a.keywords.Common.Colors.Blue);
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _item);
_amount = (int) (BA.ObjectToNumber(_jo.RunMethod("getAmount",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_type = BA.ObjectToString(_jo.RunMethod("getType",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.LogImpl("63145733","Rewarded: "+BA.NumberToString(_amount)+" -> "+_type,0);
return "";
}
public static String  _show_interstitial() throws Exception{
mostCurrent._adivery.IsLoaded(mostCurrent.activityBA,_interstitialplacement);
return "";
}
/**
 * Shows a rewarded ad before exit, in priority order. An available AdMob rewarded video comes
 * first, then an AdMob rewarded interstitial, both only in Iran or after more than two launches.
 * Otherwise Iran with secondary value 1 shows a loaded Adivery rewarded ad. Without the ads
 * helper, primary choice 1 shows a loaded Adivery rewarded ad, or failing that an interstitial.
 */
public static String  _showreward() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("61638401","show reward is running",0);
if (mostCurrent._ads.IsInitialized()) {
if (mostCurrent._ads._isavailablerewardedvideoad() && (_countryiran==1 || _totalopengame>2)) {
mostCurrent._ads._showrewardedvideoad();
 }else if(mostCurrent._ads._isavailablerewardedinterstitialad() && (_countryiran==1 || _totalopengame>2)) {
mostCurrent._ads._showrewardedinterstitialad();
 }else {
try {
if (_countryiran==1) {
if (_secondad==5) {
anywheresoftware.b4a.keywords.Common.LogImpl("61638412","ویدئو جایزه ای تپسل نمایش داده میشه",0);
 }else if(_secondad==1) {
if (mostCurrent._adivery.IsLoaded(mostCurrent.activityBA,_rewardedplacement)) {
anywheresoftware.b4a.keywords.Common.LogImpl("61638415","ویدئو جایزه ای ادوبری توسط تامیر نمایش داده میشه",anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (5),(int) (170),(int) (85)));
mostCurrent._adivery.Show(mostCurrent.activityBA,_rewardedplacement);
 };
 };
 };
 } 
       catch (Exception e21) {
			processBA.setLastException(e21);
anywheresoftware.b4a.keywords.Common.LogImpl("61638421",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// Logged on every call that reaches this fallback branch, including the case where Adivery did
// show an ad.
anywheresoftware.b4a.keywords.Common.LogImpl("61638423","تبلیغ جایزه ای گوگل زمان برگشت به بازی قبل موجود نیست",0);
 };
 }else {
try {
if (_addisplay==1) {
if (mostCurrent._adivery.IsLoaded(mostCurrent.activityBA,_rewardedplacement)) {
anywheresoftware.b4a.keywords.Common.LogImpl("61638431","ویدئو جایزه ای ادوبری توسط تامیر نمایش داده میشه",anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (5),(int) (170),(int) (85)));
mostCurrent._adivery.Show(mostCurrent.activityBA,_rewardedplacement);
 }else if(mostCurrent._adivery.IsLoaded(mostCurrent.activityBA,_interstitialplacement)) {
anywheresoftware.b4a.keywords.Common.LogImpl("61638434","ویدئو جایزه ای ادوبری نبود و تمام صفحه ادوبری نمایش داده میشه",0);
mostCurrent._adivery.Show(mostCurrent.activityBA,_interstitialplacement);
 };
 };
 } 
       catch (Exception e39) {
			processBA.setLastException(e39);
anywheresoftware.b4a.keywords.Common.LogImpl("61638439",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
return "";
}
/**
 * Creates the main menu, optional share button, optional update prompt, about panel, other-games
 * bar, hidden ad-choice label, background and player panel.
 */
public static String  _startgame() throws Exception{
mostCurrent._btn_newgame.Initialize(mostCurrent.activityBA,"Btn_Newgame");
mostCurrent._btn_resume.Initialize(mostCurrent.activityBA,"Btn_resume");
mostCurrent._btn_aboutus.Initialize(mostCurrent.activityBA,"Btn_aboutus");
mostCurrent._btn_share.Initialize(mostCurrent.activityBA,"Btn_share");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._btn_newgame.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._btn_aboutus.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
// The share button is added only after more than five launches. It still gets text and a fade-in,
// but without being added to the layout it is not shown.
if (_totalopengame>5) {
mostCurrent._activity.AddView((android.view.View)(mostCurrent._btn_share.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
 };
// Opens the update dialog when the stored _version is higher than the installed version code. With
// the default 0, it never opens.
if (_version>anywheresoftware.b4a.keywords.Common.Application.getVersionCode()) {
_updateapp();
 };
// The buttons are hidden first and then faded in over 1000, 1300, 1600 and 1900 ms, so they appear
// one after another.
mostCurrent._btn_newgame.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_resume.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_aboutus.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_share.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_newgame.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_resume.SetVisibleAnimated((int) (1300),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_aboutus.SetVisibleAnimated((int) (1600),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_share.SetVisibleAnimated((int) (1900),anywheresoftware.b4a.keywords.Common.True);
// English labels are used only for Google builds outside Iran. Every other combination gets the
// Persian labels.
if ((_marketrelease).equals("Google")) {
if ((_country).equals("Iran") == false && _countryiran!=1) {
mostCurrent._btn_newgame.setText(BA.ObjectToCharSequence("New Game"));
mostCurrent._btn_aboutus.setText(BA.ObjectToCharSequence("About Us"));
mostCurrent._btn_resume.setText(BA.ObjectToCharSequence("Resume"));
mostCurrent._btn_share.setText(BA.ObjectToCharSequence("Share to"));
mostCurrent._btn_newgame.setTypeface((android.graphics.Typeface)(mostCurrent._myfont.getObject()));
mostCurrent._btn_aboutus.setTypeface((android.graphics.Typeface)(mostCurrent._myfont.getObject()));
mostCurrent._btn_share.setTypeface((android.graphics.Typeface)(mostCurrent._myfont.getObject()));
mostCurrent._btn_resume.setTypeface((android.graphics.Typeface)(mostCurrent._myfont.getObject()));
mostCurrent._btn_newgame.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._btn_aboutus.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._btn_share.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._btn_resume.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
 }else {
mostCurrent._btn_newgame.setText(BA.ObjectToCharSequence("بازی جدید"));
mostCurrent._btn_aboutus.setText(BA.ObjectToCharSequence("درباره ما"));
mostCurrent._btn_resume.setText(BA.ObjectToCharSequence("ادامه بازی"));
mostCurrent._btn_share.setText(BA.ObjectToCharSequence("ارسال به دوستان"));
mostCurrent._btn_newgame.setTypeface((android.graphics.Typeface)(mostCurrent._myfont.getObject()));
mostCurrent._btn_aboutus.setTypeface((android.graphics.Typeface)(mostCurrent._myfont.getObject()));
mostCurrent._btn_share.setTypeface((android.graphics.Typeface)(mostCurrent._myfont.getObject()));
mostCurrent._btn_resume.setTypeface((android.graphics.Typeface)(mostCurrent._myfont.getObject()));
mostCurrent._btn_newgame.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._btn_aboutus.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._btn_share.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._btn_resume.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
 };
 }else {
mostCurrent._btn_newgame.setText(BA.ObjectToCharSequence("بازی جدید"));
mostCurrent._btn_aboutus.setText(BA.ObjectToCharSequence("درباره ما"));
mostCurrent._btn_resume.setText(BA.ObjectToCharSequence("ادامه بازی"));
mostCurrent._btn_share.setText(BA.ObjectToCharSequence("ارسال به دوستان"));
mostCurrent._btn_newgame.setTypeface((android.graphics.Typeface)(mostCurrent._myfont.getObject()));
mostCurrent._btn_aboutus.setTypeface((android.graphics.Typeface)(mostCurrent._myfont.getObject()));
mostCurrent._btn_share.setTypeface((android.graphics.Typeface)(mostCurrent._myfont.getObject()));
mostCurrent._btn_resume.setTypeface((android.graphics.Typeface)(mostCurrent._myfont.getObject()));
mostCurrent._btn_newgame.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._btn_aboutus.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._btn_share.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._btn_resume.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
 };
// Text sizes follow the screen: with a fontscale of 1.25, the main buttons get 18.75 and the share
// button 15, before the user font scale is divided out below.
mostCurrent._btn_newgame.setTextSize((float) (_fontscale*15));
mostCurrent._btn_aboutus.setTextSize((float) (_fontscale*15));
mostCurrent._btn_share.setTextSize((float) (_fontscale*12));
mostCurrent._btn_resume.setTextSize((float) (_fontscale*15));
mostCurrent._btn_newgame.setTextSize((float) (mostCurrent._btn_newgame.getTextSize()/(double)mostCurrent._access.GetUserFontScale()));
mostCurrent._btn_aboutus.setTextSize((float) (mostCurrent._btn_aboutus.getTextSize()/(double)mostCurrent._access.GetUserFontScale()));
mostCurrent._btn_share.setTextSize((float) (mostCurrent._btn_share.getTextSize()/(double)mostCurrent._access.GetUserFontScale()));
mostCurrent._btn_resume.setTextSize((float) (mostCurrent._btn_resume.getTextSize()/(double)mostCurrent._access.GetUserFontScale()));
// The about panel is created once per menu build, hidden, and covers 70% by 60% of the screen from
// 15% and 15%.
mostCurrent._aboutuspanel.Initialize(mostCurrent.activityBA,"AboutusPanel");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._aboutuspanel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA));
mostCurrent._aboutuspanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_resume.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"img_btn_start.png").getObject()));
mostCurrent._btn_newgame.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"img_btn_start.png").getObject()));
mostCurrent._btn_aboutus.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"img_btn_start.png").getObject()));
mostCurrent._btn_share.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"img_btn_start.png").getObject()));
_othergame();
// Small label in the bottom-left corner that shows the current ad choice. Its tag holds the same
// number for the click handler.
mostCurrent._lblchangeadv.Initialize(mostCurrent.activityBA,"lblchangeadv");
mostCurrent._lblchangeadv.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (180),(int) (137),(int) (205),(int) (137)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblchangeadv.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (96),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._lblchangeadv.setText(BA.ObjectToCharSequence(_addisplay));
mostCurrent._lblchangeadv.setTag((Object)(_addisplay));
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background.jpg").getObject()));
mostCurrent._pplayer.Initialize(mostCurrent.activityBA,"Pplayer");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pplayer.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA));
return "";
}
/**
 * The first tick swaps in the second splash image with a 2 second fade and changes the interval to
 * 400 ms. The fifteenth tick fades the splash out and builds the menu, about 1 + 14 × 400 = 5601
 * ms after the timer was enabled.
 */
public static String  _t_splash_tick() throws Exception{
_timerrepeat = (int) (_timerrepeat+1);
//the first tick swaps in the second splash image
if (_timerrepeat<=1) {
mostCurrent._imagesplash.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imagesplash.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"splash2.png").getObject()));
mostCurrent._imagesplash.SetVisibleAnimated((int) (2000),anywheresoftware.b4a.keywords.Common.True);
 };
_t_splash.setInterval((long) (400));
// The timer is disabled before _startgame, so the menu is built once and _activity_keypress stops
// treating the app as in the splash.
if (_timerrepeat==15) {
mostCurrent._imagesplash.SetVisibleAnimated((int) (800),anywheresoftware.b4a.keywords.Common.False);
_t_splash.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_startgame();
 };
return "";
}
public static String  _tapselladv() throws Exception{
return "";
}
public static String  _telegramicon_click() throws Exception{
// The Telegram icon reuses the contact label's logic, including the mail fallback.
_abouttelegram_click();
return "";
}
/**
 * Starts the update prompt sub and returns at its first wait.
 */
public static void  _updateapp() throws Exception{
ResumableSub_updateapp rsub = new ResumableSub_updateapp(null);
rsub.resume(processBA, null);
}
/**
 * Update prompt as a state machine, with the same dialog and wait steps as the exit dialog.
 * POSITIVE restores the menu and opens this app's store page, showing a toast if that fails.
 * NEGATIVE and CANCEL only restore the menu.
 */
public static class ResumableSub_updateapp extends BA.ResumableSub {
public ResumableSub_updateapp(ir.zendatia.snakeladder.main parent) {
this.parent = parent;
}
ir.zendatia.snakeladder.main parent;
ir.zendatia.snakeladder.xmsgbx _mb = null;
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _j = null;
int _i = 0;
anywheresoftware.b4a.objects.IntentWrapper _market = null;
String _uri = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
_mb = new ir.zendatia.snakeladder.xmsgbx();
parent.mostCurrent._btn_newgame.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._btn_share.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._btn_aboutus.setVisible(anywheresoftware.b4a.keywords.Common.False);
_mb._initialize(mostCurrent.activityBA,parent.mostCurrent._activity);
break;

case 1:
this.state = 12;
if ((parent._marketrelease).equals("Google")) { 
this.state = 3;
}else {
this.state = 11;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 9;
if ((parent._country).equals("Iran") == false && parent._countryiran!=1) { 
this.state = 8;
}else {
this.state = 6;
}
break;

case 6:
this.state = 9;
_j = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
// The empty middle argument gives this dialog no middle button text, unlike the exit dialog.
_j = _mb._msgboxc("نسخه جدیدی از برنامه منتشر شده است.مایلید نسخه جدید را نصب کنید؟\n","بروزرسانی برنامه","بله","","فعلا نه");
break;

case 8:
this.state = 9;
_j = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_j = _mb._msgboxc("Would you like install new version?\n ","Update App","Yes","","No");
break;

case 9:
this.state = 12;
break;

case 11:
this.state = 12;
_j = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_j = _mb._msgboxc("نسخه جدیدی از برنامه منتشر شده است.مایلید نسخه جدید را نصب کنید؟\n","بروزرسانی برنامه","بله","","فعلا نه");
break;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.WaitFor("complete",processBA,this,_j);
this.state = 43;
return;

case 13:
this.state = 42;
switch (BA.switchObjectToInt(_i,new Object[]{anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE,anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE,anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL})) {
case 0: {
this.state = 15;
 break; }
case 1: {
this.state = 39;
 break; }
case 2: {
this.state = 41;
 break; }
}
break;

case 15:
this.state = 16;
parent.mostCurrent._btn_newgame.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._btn_share.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._btn_aboutus.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("61179674","Positivevvvvv",0);
break;

case 16:
this.state = 37;
// The store intent is built inside a protected region, so any failure jumps to state 30 and shows
// the toast.
this.catchState = 30;
this.state = 18;
break;

case 18:
this.state = 19;
this.catchState = 30;
_market = new anywheresoftware.b4a.objects.IntentWrapper();
_uri = "";
break;

case 19:
this.state = 28;
if ((parent._marketrelease).equals("bazar")) { 
this.state = 21;
}else if((parent._marketrelease).equals("iranapps")) { 
this.state = 23;
}else if((parent._marketrelease).equals("myket")) { 
this.state = 25;
}else if((parent._marketrelease).equals("Google")) { 
this.state = 27;
}
break;

case 21:
this.state = 28;
_uri = "bazaar://details?id=ir.zendatia.snakeladder";
_market.Initialize(_market.ACTION_VIEW,_uri);
break;

case 23:
this.state = 28;
_uri = "iranapps://app/ir.zendatia.snakeladder";
_market.Initialize(_market.ACTION_VIEW,_uri);
break;

case 25:
this.state = 28;
_uri = "https://myket.ir/app/ir.zendatia.snakeladder";
_market.Initialize(_market.ACTION_VIEW,_uri);
break;

case 27:
this.state = 28;
_uri = "market://details?id=ir.zendatia.snakeladder";
_market.Initialize(_market.ACTION_VIEW,_uri);
break;

case 28:
this.state = 37;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_market.getObject()));
break;

case 30:
this.state = 31;
this.catchState = 0;
break;

case 31:
this.state = 36;
if ((parent._marketrelease).equals("Google")) { 
this.state = 33;
}else {
this.state = 35;
}
break;

case 33:
this.state = 36;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Please install "+parent._marketrelease+" Play"),anywheresoftware.b4a.keywords.Common.False);
break;

case 35:
this.state = 36;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("لطفا ابتدا برنامه "+parent._marketrelease+" را نصب کنید"),anywheresoftware.b4a.keywords.Common.False);
break;

case 36:
this.state = 37;
break;

case 37:
this.state = 42;
this.catchState = 0;
break;

case 39:
this.state = 42;
parent.mostCurrent._btn_newgame.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._btn_share.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._btn_aboutus.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("61179703","Cancleeeeeeeeeee",0);
break;

case 41:
this.state = 42;
parent.mostCurrent._btn_newgame.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._btn_share.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._btn_aboutus.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("61179708","negetiveeeeeeeeeeeeeeeeeeeee",0);
break;

case 42:
this.state = -1;
break;

case 43:
this.state = 13;
_i = (Integer) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("61179668"," after wait for",0);
break;

default:
break;
}
} 
       catch (Exception e) {
			if (catchState == 0)
				throw e;
			state = catchState;
			processBA.setLastException(e);
        }
    }
}
}
/**
 * Builds a WhatsApp send link from the text of two EditTexts that are never added to the layout
 * and serve only as value holders. It then starts a view intent and logs any failure.
 */
public static String  _whatsappicon_click() throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _ettxt = null;
anywheresoftware.b4a.objects.EditTextWrapper _etnumber = null;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_etnumber = new anywheresoftware.b4a.objects.EditTextWrapper();
_ettxt = new anywheresoftware.b4a.objects.EditTextWrapper();
_ettxt.Initialize(mostCurrent.activityBA,"EditTextMessange");
_ettxt.setText(BA.ObjectToCharSequence("Snake ladder "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()));
_etnumber.Initialize(mostCurrent.activityBA,"EditTextNumber");
_etnumber.setText(BA.ObjectToCharSequence(15550000000L));
try { _i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW","https://api.whatsapp.com/send?phone="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_etnumber.getText()))+"&text="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_ettxt.getText())));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
anywheresoftware.b4a.keywords.Common.LogImpl("6786446",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * On API 18 and later, installs a StrictMode VM policy built from a new builder.
 */
public void _onCreate() {
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
        android.os.StrictMode.VmPolicy.Builder builder = new android.os.StrictMode.VmPolicy.Builder();
        android.os.StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }
}
}
