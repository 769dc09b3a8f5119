// Replacement for B4A's HttpUtils2 service module, compiled into the app's package: runs each job's
// request with HttpURLConnection on a worker thread and raises JobDone on the target module's BA.
package ir.zendatia.snakeladder;

import anywheresoftware.b4a.BA;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class httputils2service {
public static ExecutorService _pool = null;
public static String  _process_globals() throws Exception{
_pool = Executors.newCachedThreadPool();
return "";
}
public static void  _submitjob(final httpjob _job) throws Exception{
_pool.execute(new Runnable() {
public void run() {
byte[] _data = null;
try {
_data = _request(_job._url, _job._postdata);
} catch (Exception e) {
BA.LogInfo(_job._url + ": " + e);
}
final byte[] _response = _data;
// The result is set on the main thread, where the app releases and reads its jobs, just before JobDone.
BA.handler.post(new Runnable() {
public void run() {
_job._response = _response;
_job._success = _response != null;
_moduleba(_job._target, _job._ba).raiseEvent2(_job, true, "jobdone", true, _job);
}
});
}
});
}
/**
 * The BA of the module that handles a job's or an ad's events: a module class's process BA, else
 * the caller's own.
 */
public static BA  _moduleba(Object _target,BA _ba) {
try {
if (_target instanceof Class) {
BA _module = (BA) ((Class<?>) _target).getField("processBA").get(null);
if (_module != null) return _module;
}
} catch (Exception e) {
BA.LogInfo(e.toString());
}
return _ba;
}
public static byte[]  _request(String _url,byte[] _postdata) throws Exception{
HttpURLConnection _c = (HttpURLConnection) new URL(_url).openConnection();
_c.setConnectTimeout(30000);
_c.setReadTimeout(30000);
try {
if (_postdata != null) {
_c.setDoOutput(true);
_c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
OutputStream _out = _c.getOutputStream();
_out.write(_postdata);
_out.close();
}
if (_c.getResponseCode() >= 300) throw new java.io.IOException("HTTP " + _c.getResponseCode() + " " + _url);
try (InputStream _in = _c.getInputStream()) {
return _in.readAllBytes();
}
} finally {
_c.disconnect();
}
}
}
