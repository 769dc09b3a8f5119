/*
 * Runs as an Android service that, when created, checks for Google Play services and starts
 * several HTTP jobs, then handles their results in _jobdone. The shared static httpjob fields are
 * created by _process_globals, started by _deviceinfo and _filedownload, and read back in _jobdone
 * by job name. _jobdone writes banner images to internal storage, updates country and ad settings
 * on main, and persists them through common._savesettings. The service lifecycle methods raise the
 * service_create, service_start and service_destroy events, which reach the matching
 * underscore-prefixed static methods.
 */
package ir.zendatia.snakeladder;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.phone.Phone;

import java.util.Arrays;

@SuppressWarnings("Convert2Lambda")
public class http extends Service {

    /**
     * Forwards any broadcast it receives to the http service, passing the original intent inside
     * the new one under the "b4a_internal_intent" extra so the service start can still read it.
     */
    public static class http_BR extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (http) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, http.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver
                    (context, in, false, BA.class);
        }

    }
    /**
     * Static job and helper objects shared by every method here; they stay null until
     * _process_globals assigns them, so the methods that use them need that to have run first.
     */
    public static FirebaseAnalyticsWrapper _analytics;
    public static httpjob _checktemp;
    public static List _files;
    public static httpjob _ht;
    public static httpjob _htread;
    public static httpjob _htversion;
    public static httpjob _jobstring;
    public static Phone _phone1;
    /**
     * Set in onCreate and cleared in onDestroy; the static handlers reach main, common and
     * _service through it, so they need a live service instance.
     */
    static http mostCurrent;
    /**
     * One BA per process: it is built only when still null, so a service recreated in the same
     * process reuses the event tables loaded the first time.
     */
    public static BA processBA;
    private ServiceHelper _service;
    public Common __c = null;
    public ir.zendatia.snakeladder.main _main = null;
    public ir.zendatia.snakeladder.common _common = null;
    public ir.zendatia.snakeladder.game1 _game1 = null;
    public ir.zendatia.snakeladder.start _start = null;
    public ir.zendatia.snakeladder.starter _starter = null;
    public ir.zendatia.snakeladder.httputils2service _httputils2service = null;

    public static Class<?> getObject() {
        return http.class;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
            // Global initialisation runs once, through reflection on the package's main class; any
            // failure there is rethrown unchecked and stops service creation.
            processBA = new BA(this, null, null, "ir.zendatia.snakeladder", "ir.zendatia.snakeladder.http");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Registers this class's methods as event handlers, which is how handleStart can look
            // up "service_start" in htSubs.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;

        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.zendatia.snakeladder.http", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
        // service_create is raised here only when the starter helper allows it now; otherwise
        // onStartCommand raises it later from a deferred runnable before handling the start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (http) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }

    @Override
    public void onStart(android.content.Intent intent, int startId) {
        // Forwards to onStartCommand, so both entry points share the same start logic.
        onStartCommand(intent, 0, 0);
    }

    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
        // The if body is empty on purpose: a true result means the helper already handles the
        // start with this runnable, while false queues a runnable that first raises service_create
        // and then handleStart.
        if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }
        }));
        else {
            ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (http) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        processBA.runHook("onstartcommand", this, new Object[]{intent, flags, startId});
        // START_NOT_STICKY tells Android not to recreate the service with a null intent if the
        // process is killed.
        return android.app.Service.START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }

    /**
     * Picks the service_start call form from the handler's parameter count: with a parameter, the
     * intent is wrapped first; with none, the event is raised bare; with no handler, nothing
     * happens.
     */
    private void handleStart(android.content.Intent intent) {
        BA.LogInfo("** Service (http) Start **");
        java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            if (startEvent.getParameterTypes().length > 0) {
                anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
                processBA.raiseEvent(null, "service_start", iw);
            } else {
                processBA.raiseEvent(null, "service_start");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (http) Destroy **");
        // service_destroy is raised before mostCurrent is cleared, so its handler can still reach
        // the instance.
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
        mostCurrent = null;
        processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * Uses reflection through JavaObject to call GoogleApiAvailability, because the result code is
     * checked at runtime. Returns true only for code 0; any other code asks the platform to make
     * the services available and returns false. An exception, for example when the class is
     * absent, is logged and also gives false.
     */
    public static boolean _checkforgoogleplayservices() throws Exception {
        Object _gapi = null;
        anywheresoftware.b4j.object.JavaObject _gps = null;
        anywheresoftware.b4j.object.JavaObject _ctxt = null;
        try {
            _gps = new anywheresoftware.b4j.object.JavaObject();
            _gps.InitializeStatic("com.google.android.gms.common.GoogleApiAvailability");
            _gapi = _gps.RunMethod("getInstance",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
            _gps = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _gapi);
            _ctxt = new anywheresoftware.b4j.object.JavaObject();
            _ctxt.InitializeContext(processBA);
            // 0 means Google Play services are available
            if (_gps.RunMethod("isGooglePlayServicesAvailable",new Object[]{_ctxt.getObject()}).equals((Object)(0))) {
                return true;
            }
            _gps.RunMethod("makeGooglePlayServicesAvailable",new Object[]{_ctxt.getObject()});
            return false;
        } 
       catch (Exception e26) {
			processBA.setLastException(e26);
anywheresoftware.b4a.keywords.Common.LogImpl("611534348",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
        };
        return false;
    }
/**
 * Starts the network jobs in sequence. Each job's second argument names it, and _jobdone later
 * matches that name. Completion events go to this class, which getObject supplies. Any exception
 * while starting them is logged with a fixed message, and the method still returns an empty
 * string.
 */
public static String  _deviceinfo() throws Exception{
try {
    _checktemp._initialize(processBA,"CheckTemp",getObject());
    _checktemp._download("http://ip-api.com/json");
    _checktemp._release();
    _jobstring._initialize(processBA,"jobstring",getObject());
    _jobstring._poststring("http://a.gameserver.example/banner/myadvertisment.php","");
    _ht._initialize(processBA,"info",getObject());
    _htread._initialize(processBA,"read",getObject());
    // Sends the installed app's version code as the "ver" form field, and the "read" branch of
    // _jobdone parses the reply.
    _htread._poststring("http://a.gameserver.example/snakeladder/Snakeladdertapsell.php","ver="+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()));
    _htversion._initialize(processBA,"version",getObject());
    _htversion._poststring("http://a.gameserver.example/snakeladder/version.php","");
} 
       catch (Exception e35) {
			processBA.setLastException(e35);
anywheresoftware.b4a.keywords.Common.LogImpl("611599892","cannot read data from api",0);
        };
    return "";
    }
/**
 * Rebuilds the banner file list and starts one download job per name. Each job is tagged with its
 * file name, so _jobdone's DownloadImage branch knows which file to write. With countryiran equal
 * to 1 the list holds only b.png; any other value gives be.png.
 */
public static String  _filedownload() throws Exception{
int _i = 0;
String _iname = "";
httpjob _hd = null;
try {
    // Initialize resets the shared list, so a repeated call does not append to the names from an
    // earlier run.
    _files.Initialize();
    if (mostCurrent._main._countryiran==1) { 
        _files.Add((Object)("b.png"));
    }else {
        _files.Add((Object)("be.png"));
    }
    {
        final int step46 = 1;
        // The loop bound is size minus one, inclusive. With one file, limit46 is 0 and exactly one
        // job starts.
        final int limit46 = (int) (_files.getSize()-1);
        _i = (int) (0) ;
        for (;_i <= limit46 ;_i = _i + step46 ) {
            // A fresh httpjob per file is needed because several downloads may be in flight at
            // once, each with its own tag.
            _hd = new httpjob();
            _iname = BA.ObjectToString(_files.Get(_i));
            _hd._initialize(processBA,"DownloadImage",getObject());
            _hd._tag = (Object)(_iname);
            _hd._download("http://a.gameserver.example/banner/"+_iname);
        }
    };
} 
       catch (Exception e63) {
			processBA.setLastException(e63);
anywheresoftware.b4a.keywords.Common.LogImpl("611468821",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
        };
    return "";
    }
/**
 * Handles every finished job: only successful jobs reach the switch, which dispatches on _jobname
 * through switchObjectToInt's index. A failed job only logs. Any exception anywhere is logged, and
 * the method returns an empty string.
 */
public static String  _jobdone(httpjob _j) throws Exception{
JSONParser _jp = null;
String _country = "";
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
String[] _strsplit = null;
int _tim = 0;
try {
    if (_j._success) { 
        switch (BA.switchObjectToInt(_j._jobname,"DownloadImage","jobstring","Job","CheckTemp","read")) {
            case 0: {
                _out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
                anywheresoftware.b4a.keywords.Common.LogImpl("611665415","DownloadReady: "+BA.ObjectToString(_j._tag),0);
                // Opens the file named by the job's tag in the internal directory with append
                // false, so a new download overwrites the old banner.
                _out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),BA.ObjectToString(_j._tag),anywheresoftware.b4a.keywords.Common.False);
                try {
                anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_j._getinputstream().getObject()),(java.io.OutputStream)(_out.getObject()));
                } finally {
                // The stream is closed even if the copy throws, and the exception then falls
                // through to the outer catch.
                _out.Close();
                }
                anywheresoftware.b4a.keywords.Common.LogImpl("611665419",BA.ObjectToString(_j._tag)+" are written to "+anywheresoftware.b4a.keywords.Common.File.getDirInternal(),0);
                break; }
            case 1: {
                anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
                anywheresoftware.b4a.keywords.Common.LogImpl("611665422",_jobstring._getstring()+"--"+mostCurrent._main._myadverstring,0);
                // a changed advertisement string means new banner images
                if ((_jobstring._getstring()).equals(mostCurrent._main._myadverstring) == false) { 
                    _filedownload();
                };
                mostCurrent._main._myadverstring = _jobstring._getstring();
                anywheresoftware.b4a.keywords.Common.LogImpl("611665427",mostCurrent._main._myadverstring,0);
                mostCurrent._common._savesettings(processBA);
                _jobstring._release();
                break; }
            case 3: {
                _jp = new JSONParser();
                _jp.Initialize(_j._getstring());
                // Reads the "country" field of the first JSON object in the reply. Only the exact
                // value "Iran" sets countryiran to 1; other values leave the earlier setting in
                // place.
                _country = BA.ObjectToString(_jp.NextObject().Get((Object)("country")));
                mostCurrent._main._country = _country;
                if ((_country).equals("Iran")) { 
                    mostCurrent._main._countryiran = (int) (1);};
                mostCurrent._common._savesettings(processBA);
                _checktemp._release();
                break; }
            case 4: {
                anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
                anywheresoftware.b4a.keywords.Common.LogImpl("611665461","\u062a\u0628\u0644\u06cc\u063a  \u062e\u0648\u0627\u0646\u062f\u0647 \u0634\u062f\u0647 \u0627\u0632 \u0633\u0631\u0648\u0631 \u0628\u0631 \u0631\u0648\u06cc  ------------------>>>>  "+_htread._getstring(),anywheresoftware.b4a.keywords.Common.Colors.Red);
                // Starts as an empty array, so when bazaaddisplay is true nothing is split and
                // length 0 skips the override block below.
                _strsplit = new String[(int) (0)];
                Arrays.fill(_strsplit,"");
                if (mostCurrent._main._bazaaddisplay==anywheresoftware.b4a.keywords.Common.False) { 
                    _strsplit = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_htread._getstring());
                    {
                        final int step66 = 1;
                        final int limit66 = (int) (_strsplit.length-1);
                        _tim = (int) (0) ;
                        for (;_tim <= limit66 ;_tim = _tim + step66 ) {
                            anywheresoftware.b4a.keywords.Common.LogImpl("611665466","\u06a9\u0644\u0645\u0627\u062a \u0627\u0633\u067e\u0644\u06cc\u062a \u0634\u062f\u0647 = "+_strsplit[_tim],anywheresoftware.b4a.keywords.Common.Colors.Red);
                        }
                    };
                };
                anywheresoftware.b4a.keywords.Common.LogImpl("611665469","strSplit.Length = "+BA.NumberToString(_strsplit.length),anywheresoftware.b4a.keywords.Common.Colors.Red);
                // the first two comma-separated values hold addisplay and secondad
                if (_strsplit.length>1) { 
                    // Example: the reply "3,1" with addisplay 2 and secondad 1 fails this match.
                    // The else branch then sets only addisplay to 3 and saves the settings.
                    if ((_strsplit[(int) (0)]).equals(BA.NumberToString(mostCurrent._main._addisplay)) && (_strsplit[(int) (1)]).equals(BA.NumberToString(mostCurrent._main._secondad))) { 
                        anywheresoftware.b4a.keywords.Common.LogImpl("611665483","\u062a\u0628\u0644\u06cc\u063a\u0627\u062a \u0639\u0648\u0636 \u0646\u0634\u062f \u0648 \u0647\u0645\u0648\u0646\u06cc \u0628\u0648\u062f \u06a9\u0647 \u0631\u0648\u06cc \u0633\u0631\u0648\u0631 \u0628\u0648\u062f",anywheresoftware.b4a.keywords.Common.Colors.Red);
                    }else {
                        if ((_strsplit[(int) (0)]).equals(BA.NumberToString(mostCurrent._main._addisplay))==false) { 
                            // The value is parsed as a double and truncated, so "2.7" becomes 2. A
                            // non-numeric value throws and lands in the outer catch.
                            mostCurrent._main._addisplay = (int) (Double.parseDouble(_strsplit[(int) (0)]));
                            anywheresoftware.b4a.keywords.Common.LogImpl("611665474","AdDisplay change to   :"+BA.NumberToString(mostCurrent._main._addisplay),anywheresoftware.b4a.keywords.Common.Colors.Red);
                        };
                        if ((_strsplit[(int) (1)]).equals(BA.NumberToString(mostCurrent._main._secondad))==false) { 
                            mostCurrent._main._secondad = (int) (Double.parseDouble(_strsplit[(int) (1)]));
                            anywheresoftware.b4a.keywords.Common.LogImpl("611665478","SecondAdv change to   :"+BA.NumberToString(mostCurrent._main._secondad),anywheresoftware.b4a.keywords.Common.Colors.Red);
                        };
                        mostCurrent._common._savesettings(processBA);
                    };
                };
                _htread._release();
                if ((mostCurrent._main._marketrelease).equals("Google")) { 
                    // On the Google release, users outside Iran with fewer than three opened games
                    // get both ad values forced to 0, whatever the server sent.
                    if ((mostCurrent._main._countryiran!=1) && (mostCurrent._main._totalopengame<3)) { 
                        mostCurrent._main._addisplay = (int) (0);
                        mostCurrent._main._secondad = (int) (0);
                    };
                };
                if ((mostCurrent._main._marketrelease).equals("Google")) { 
                    // On the Google release, a value of 5 is capped afterwards: addisplay becomes
                    // 3 and secondad becomes 1, and the result is saved.
                    if (mostCurrent._main._addisplay==5) { 
                        mostCurrent._main._addisplay = (int) (3);};
                    if (mostCurrent._main._secondad==5) { 
                        mostCurrent._main._secondad = (int) (1);};
                    mostCurrent._common._savesettings(processBA);
                };
                break; }
        }
;
        anywheresoftware.b4a.keywords.Common.LogImpl("611665505","JobName = "+_j._jobname+", Success = "+BA.ObjectToString(_j._success),0);
        // An "info" job that succeeds marks insertupdate as 1 and persists it.
        if ((_j._jobname).equals("info") && _j._success) { 
            mostCurrent._main._insertupdate = (int) (1);
            mostCurrent._common._savesettings(processBA);
        };
        // Records connectivity from the job's success flag, which other code reads through
        // main._internetcon.
        if (_j._success==anywheresoftware.b4a.keywords.Common.True) { 
            mostCurrent._main._internetcon = anywheresoftware.b4a.keywords.Common.True;
            anywheresoftware.b4a.keywords.Common.LogImpl("611665512","internet is Connected",0);
        }else {
            mostCurrent._main._internetcon = anywheresoftware.b4a.keywords.Common.False;
            anywheresoftware.b4a.keywords.Common.LogImpl("611665515","internet is not connected",0);
        };
    }else {
        anywheresoftware.b4a.keywords.Common.LogImpl("611665518","send device info Failed",0);
    };
    _j._release();
} 
       catch (Exception e118) {
			processBA.setLastException(e118);
anywheresoftware.b4a.keywords.Common.LogImpl("611665522",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
        };
    return "";
    }
/**
 * Creates fresh instances for every shared field. Calling it again replaces any job object still
 * in use.
 */
public static String  _process_globals() throws Exception{
    _ht = new httpjob();
    _htread = new httpjob();
    _htversion = new httpjob();
    _jobstring = new httpjob();
    _phone1 = new anywheresoftware.b4a.phone.Phone();
    _checktemp = new httpjob();
    _analytics = new anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper();
    _files = new anywheresoftware.b4a.objects.collections.List();
    return "";
    }
/**
 * Runs the Play services check before the network jobs, and the result of the check is not used to
 * gate them.
 */
public static String  _service_create() throws Exception{
    _checkforgoogleplayservices();
    _deviceinfo();
    return "";
    }
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
    // Stops automatic foreground mode on each start, as this service only does short background
    // work.
    mostCurrent._service.StopAutomaticForeground();
    try {
        // Analytics is initialised and the "login" event sent only when Play services report as
        // available. Any exception is logged rather than stopping the start.
        if (_analytics.getIsGooglePlayServicesAvailable()) { 
            anywheresoftware.b4a.keywords.Common.LogImpl("611337732","GooglePlayServicesAvailable  ="+BA.ObjectToString(_analytics.getIsGooglePlayServicesAvailable()),0);
            _analytics.Initialize();
            _analytics.SendEvent("login",anywheresoftware.b4a.keywords.Common.createMap(new Object[]{("additional parameter"),(Object)(100)}));
        };
    } 
       catch (Exception e12) {
			processBA.setLastException(e12);
anywheresoftware.b4a.keywords.Common.LogImpl("611337737",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
        };
    return "";
    }
public static String  _service_destroy() throws Exception{
    return "";
    }

    @Override
    public IBinder onBind(android.content.Intent intent) {
        return null;
    }
}
