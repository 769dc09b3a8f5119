// Plain stand-in for the app's AdMob helper class (consent, adaptive banner size, rewarded,
// rewarded interstitial and app-open ads): loads nothing from a network. Consent starts UNKNOWN,
// is REQUIRED once requested and OBTAINED once the form is shown; each fetched ad raises
// <prefix>_ReceiveAd later on the target module, and a shown rewarded ad raises <prefix>_Rewarded.
package ir.zendatia.snakeladder;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.HashMap;

public class adshelper extends B4AClass.ImplB4AClass {
public String _consentstatus = "UNKNOWN";
/** The event prefix of each loaded ad, by kind, and the module that handles its events. */
public HashMap<String, String> _loaded = new HashMap<String, String>();
public HashMap<String, BA> _targets = new HashMap<String, BA>();
public String  _initialize(BA _ba) throws Exception{
ba = new BA(_ba, this, null, "ir.zendatia.snakeladder.adshelper");
return "";
}
public String  _getconsentstatus() throws Exception{
return _consentstatus;
}
public boolean  _getconsentformavailable() throws Exception{
return _consentstatus.equals("REQUIRED");
}
public Common.ResumableSubWrapper  _requestconsentinformation(boolean _testing) throws Exception{
return _completelater("REQUIRED");
}
public Common.ResumableSubWrapper  _showconsentform() throws Exception{
return _completelater("OBTAINED");
}
/** A resumable sub that sets the consent status and returns True on a later turn of the main thread. */
public Common.ResumableSubWrapper  _completelater(final String _status) throws Exception{
BA.ResumableSub _rsub = new BA.ResumableSub() {
public void resume(BA _ba, Object[] _result) throws Exception {
_consentstatus = _status;
Common.ReturnFromResumableSub(this, true);
}
};
Common.Sleep(ba, _rsub, 0);
Common.ResumableSubWrapper _w = new Common.ResumableSubWrapper();
_w.setObject(_rsub);
return _w;
}
/** The full width of the activity and the standard banner height. */
public Map  _getadaptiveadsize() throws Exception{
Map _m = new Map();
_m.Initialize();
int _width = Common.PerXToCurrent(100, ba);
_m.Put("native", "adaptive " + _width + "x" + Common.DipToCurrent(50));
_m.Put("width", _width);
_m.Put("height", Common.DipToCurrent(50));
return _m;
}
public String  _fetchrewardedinterstitialad(String _unit,Object _target,String _prefix) throws Exception{
return _fetch("rewardedinterstitial", _target, _prefix);
}
public String  _fetchrewardedvideoad(String _unit,Object _target,String _prefix) throws Exception{
return _fetch("rewardedvideo", _target, _prefix);
}
public String  _fetchopenad(String _unit,Object _target,String _prefix) throws Exception{
return _fetch("open", _target, _prefix);
}
public String  _fetch(final String _kind,Object _target,final String _prefix) throws Exception{
final BA _tba = httputils2service._moduleba(_target, ba);
BA.handler.post(new Runnable() {
public void run() {
_loaded.put(_kind, _prefix);
_targets.put(_kind, _tba);
_tba.raiseEvent(adshelper.this, _prefix + "_receivead");
}
});
return "";
}
public boolean  _isavailablerewardedvideoad() throws Exception{
return _loaded.containsKey("rewardedvideo");
}
public boolean  _isavailablerewardedinterstitialad() throws Exception{
return _loaded.containsKey("rewardedinterstitial");
}
public String  _showrewardedvideoad() throws Exception{
return _showrewarded("rewardedvideo");
}
public String  _showrewardedinterstitialad() throws Exception{
return _showrewarded("rewardedinterstitial");
}
/** Shows a loaded rewarded ad: the user watches it to the end and the reward event follows. */
public String  _showrewarded(String _kind) throws Exception{
String _prefix = _loaded.remove(_kind);
if (_prefix == null) return "";
_targets.get(_kind).raiseEventFromDifferentThread(this, null, 0, _prefix + "_rewarded", false, new Object[]{new _rewarditem(10, "coins")});
return "";
}
/** The reward of a watched ad. */
public static class _rewarditem {
public final int _amount;
public final String _type;
public _rewarditem(int _amount,String _type) {
this._amount = _amount;
this._type = _type;
}
public int getAmount() {
return _amount;
}
public String getType() {
return _type;
}
}
}
