// Replacement for B4A's HttpUtils2 job class, compiled into the app's package: one GET or POST,
// done by httputils2service, whose result reaches the target module's JobDone sub.
package ir.zendatia.snakeladder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

public class httpjob {
public BA _ba = null;
public String _jobname = "";
public boolean _success = false;
public Object _tag = null;
public Object _target = null;
public String _url = "";
public byte[] _postdata = null;
public byte[] _response = null;
public String  _initialize(BA _ba,String _name,Object _target) throws Exception{
this._ba = _ba;
_jobname = _name;
this._target = _target;
return "";
}
public String  _download(String _link) throws Exception{
_url = _link;
_postdata = null;
httputils2service._submitjob(this);
return "";
}
public String  _poststring(String _link,String _text) throws Exception{
_url = _link;
_postdata = _text.getBytes(StandardCharsets.UTF_8);
httputils2service._submitjob(this);
return "";
}
public String  _getstring() throws Exception{
return new String(_response, StandardCharsets.UTF_8);
}
public File.InputStreamWrapper  _getinputstream() throws Exception{
File.InputStreamWrapper _in = new File.InputStreamWrapper();
_in.setObject(new ByteArrayInputStream(_response));
return _in;
}
/**
 * Frees the response. A job released before its answer arrives still gets it.
 */
public String  _release() throws Exception{
_response = null;
return "";
}
}
