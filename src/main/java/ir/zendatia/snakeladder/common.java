/*
 * Static helpers for saving settings, playing sounds and animating views, working on static media
 * players and random-access files. _process_globals creates every player and both file wrappers,
 * so it has to run before the sound and file methods touch them. Settings and leaderboard values
 * live as ints at fixed offsets in settings.dat and leaderboard.dat in the internal directory.
 * They are copied to and from fields of the main and start modules reached through mostCurrent.
 * _playanimation maps a string key to one of several preset AnimationPlus animations on a given
 * view.
 */
package ir.zendatia.snakeladder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;

import flm.b4a.animationplus.AnimationPlusWrapper;

public class common {

	/**
	 * Single instance whose _main and _start references are read by the settings methods; nothing
	 * in this class assigns them, so they must be set before loading or saving.
	 */
	private static common mostCurrent = new common();
	/**
	 * Reusable player for one-shot sounds in _playsound.
	 */
	public static MediaPlayerWrapper _mp2 = null;
	/**
	 * Player for the looping background music.
	 */
	public static MediaPlayerWrapper _mb = null;
	/**
	 * Effect players loaded once from assets by _snd; none of them is started here.
	 */
	public static MediaPlayerWrapper _sndladder = null;
	public static MediaPlayerWrapper _sndnish = null;
	public static MediaPlayerWrapper _snddice = null;
	public static MediaPlayerWrapper _sndmove = null;
	public static MediaPlayerWrapper _sndrihana = null;
	public static MediaPlayerWrapper _sndbuzzer = null;
	/**
	 * Counts _playsound calls, so the first call skips Release on a player that has not been
	 * initialized yet.
	 */
	public static int _j = 0;
	public static RandomAccessFile _file_settings = null;
	public static RandomAccessFile _leaderboard = null;
	public Common __c = null;
	public main _main = null;
	public game1 _game1 = null;
	public http _http = null;
	public start _start = null;
	public starter _starter = null;
	public httputils2service _httputils2service = null;

	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	/**
	 * Reads settings.dat and leaderboard.dat only if each exists, so a missing file leaves the
	 * current field values untouched. Each file is opened read-only (third Initialize argument
	 * true) and read at the offsets _savesettings writes. A read failure is recorded as the last
	 * exception and logged; fields read before the failure keep their new values and later ones
	 * keep their old values.
	 */
	public static String  _load_settings(BA ba) throws Exception{
if (Common.File.Exists(Common.File.getDirInternal(),"settings.dat")) { 
_file_settings.Initialize(Common.File.getDirInternal(),"settings.dat",Common.True);
// each setting is stored at a fixed byte offset
try {
// Ints take 4 bytes, so offsets 10 apart leave gaps: _addisplay occupies bytes 10 to 13 and the
// next value starts at 20.
mostCurrent._main._addisplay = BA.numberCast(int.class, _file_settings.ReadInt((long) (10)));
mostCurrent._main._sound = BA.numberCast(int.class, _file_settings.ReadInt((long) (20)));
mostCurrent._main._music = BA.numberCast(int.class, _file_settings.ReadInt((long) (30)));
mostCurrent._main._totalopengame = BA.numberCast(int.class, _file_settings.ReadInt((long) (40)));
mostCurrent._main._countryiran = BA.numberCast(int.class, _file_settings.ReadInt((long) (50)));
mostCurrent._main._version = BA.numberCast(int.class, _file_settings.ReadInt((long) (60)));
mostCurrent._main._insertupdate = BA.numberCast(int.class, _file_settings.ReadInt((long) (70)));
mostCurrent._main._boardnumber = BA.numberCast(int.class, _file_settings.ReadInt((long) (80)));
mostCurrent._main._bgplayer = BA.numberCast(int.class, _file_settings.ReadInt((long) (90)));
// _secondad is stored as a serialized object rather than an int, so it is read with ReadObject and
// converted to a number; the int at 90 ends at byte 93, before it.
mostCurrent._main._secondad = (int) (BA.ObjectToNumber(_file_settings.ReadObject((long) (95))));
// The two strings live in separate text files; if either read fails, control jumps to the catch
// with every int above already assigned.
mostCurrent._main._myadverstring = Common.File.ReadString(Common.File.getDirInternal(),"savestring.txt");
mostCurrent._main._country = Common.File.ReadString(Common.File.getDirInternal(),"Country.txt");
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
Common.LogImpl("66422547","Error reading settings file",0);
 };
// Closed outside the try, so the file is released whether or not a read failed.
_file_settings.Close();
 };
if (Common.File.Exists(Common.File.getDirInternal(),"leaderboard.dat")) { 
_leaderboard.Initialize(Common.File.getDirInternal(),"leaderboard.dat",Common.True);
try {
// Only indexes 1 to 4 are stored, so winnercounter needs a length of at least 5, and index 0 is
// never saved or loaded.
mostCurrent._start._winnercounter[(int) (1)] = BA.numberCast(int.class, _leaderboard.ReadInt((long) (10)));
mostCurrent._start._winnercounter[(int) (2)] = BA.numberCast(int.class, _leaderboard.ReadInt((long) (20)));
mostCurrent._start._winnercounter[(int) (3)] = BA.numberCast(int.class, _leaderboard.ReadInt((long) (30)));
mostCurrent._start._winnercounter[(int) (4)] = BA.numberCast(int.class, _leaderboard.ReadInt((long) (40)));
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
Common.LogImpl("66422561","Error reading leaderboard file",0);
 };
_leaderboard.Close();
 };
return "";
}
/**
 * Runs the preset animation named by _animname on view _v, with _d as the duration of each cycle
 * in milliseconds. A name outside the list matches no case and does nothing. "scale" and "scale4"
 * both stop whatever is running on the view instead of starting an animation.
 */
public static String  _playanimation(BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,String _animname,int _d) throws Exception{
AnimationPlusWrapper _ap = new AnimationPlusWrapper();
AnimationPlusWrapper _ap2 = new AnimationPlusWrapper();
// The position of the matching string picks the case: "scale" is 0, "scale1" is 1, and so on up to
// "scale10" as 10.
switch (BA.switchObjectToInt(_animname,"scale","scale1","scale2","scale3","scale4","scale5","scale6","scale7","scale8","scale9","scale10")) {
case 0: {
AnimationPlusWrapper.Stop((android.view.View)(_v.getObject()));
 break; }
case 1: {
_ap.InitializeScaleCenter(ba,"",(float) (1),(float) (1),(float) (1.5),(float) (1.5),(android.view.View)(_v.getObject()));
_ap.Start((android.view.View)(_v.getObject()));
_ap.setDuration((long) (_d));
_ap.setRepeatCount((int) (200));
// REVERSE runs every other repeat backwards: the view grows from 1 to 1.5 about its centre and
// back, 200 times.
_ap.setRepeatMode(android.view.animation.Animation.REVERSE);
 break; }
case 2: {
// Fades opacity from full to 0.4 and back, repeating 20 times.
_ap.InitializeAlpha(ba,"",(float) (1),(float) (0.4));
_ap.Start((android.view.View)(_v.getObject()));
_ap.setDuration((long) (_d));
_ap.setRepeatCount((int) (20));
_ap.setRepeatMode(android.view.animation.Animation.REVERSE);
 break; }
case 3: {
// With repeat count 1 and REVERSE, the animation plays twice: it grows from half size to double,
// then shrinks back.
_ap.InitializeScaleCenter(ba,"",(float) (0.5),(float) (0.5),(float) (2),(float) (2),(android.view.View)(_v.getObject()));
_ap.Start((android.view.View)(_v.getObject()));
_ap.setDuration((long) (_d));
_ap.setRepeatCount((int) (1));
_ap.setRepeatMode(android.view.animation.Animation.REVERSE);
 break; }
case 4: {
AnimationPlusWrapper.Stop((android.view.View)(_v.getObject()));
 break; }
case 5: {
// Moves between a y offset of 1 and one of 1% of the screen height and back; 50000 repeats keep it
// going for a very long time.
_ap2.InitializeTranslate(ba,"",(float) (1),(float) (1),(float) (1),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba));
_ap2.setRepeatMode(android.view.animation.Animation.REVERSE);
_ap2.setRepeatCount((int) (50000));
_ap2.setDuration((long) (_d));
_ap2.Start((android.view.View)(_v.getObject()));
 break; }
case 6: {
// Pulses between 0.8 and full size, 1000 repeats.
_ap.InitializeScaleCenter(ba,"",(float) (0.8),(float) (0.8),(float) (1),(float) (1),(android.view.View)(_v.getObject()));
_ap.Start((android.view.View)(_v.getObject()));
_ap.setDuration((long) (_d));
_ap.setRepeatCount((int) (1000));
_ap.setRepeatMode(android.view.animation.Animation.REVERSE);
 break; }
case 7: {
// Repeat count 0 plays once, so REVERSE never applies: the view shrinks from full size to 0.2.
_ap.InitializeScaleCenter(ba,"",(float) (1),(float) (1),(float) (0.2),(float) (0.2),(android.view.View)(_v.getObject()));
_ap.Start((android.view.View)(_v.getObject()));
_ap.setDuration((long) (_d));
_ap.setRepeatCount((int) (0));
_ap.setRepeatMode(android.view.animation.Animation.REVERSE);
 break; }
case 8: {
// Single forward run that grows the view from 0.2 to full size.
_ap.InitializeScaleCenter(ba,"",(float) (0.2),(float) (0.2),(float) (1),(float) (1),(android.view.View)(_v.getObject()));
_ap.Start((android.view.View)(_v.getObject()));
_ap.setDuration((long) (_d));
_ap.setRepeatCount((int) (0));
_ap.setRepeatMode(android.view.animation.Animation.REVERSE);
 break; }
case 9: {
// One full turn, then a reversed turn back, from repeat count 1.
_ap2.InitializeRotateCenter(ba,"",(float) (0),(float) (360),(android.view.View)(_v.getObject()));
_ap2.setRepeatMode(android.view.animation.Animation.REVERSE);
_ap2.setRepeatCount((int) (1));
_ap2.setDuration((long) (_d));
_ap2.Start((android.view.View)(_v.getObject()));
 break; }
case 10: {
// A single 360-degree turn with no repeat.
_ap2.InitializeRotateCenter(ba,"",(float) (0),(float) (360),(android.view.View)(_v.getObject()));
_ap2.setRepeatMode(android.view.animation.Animation.REVERSE);
_ap2.setRepeatCount((int) (0));
_ap2.setDuration((long) (_d));
_ap2.Start((android.view.View)(_v.getObject()));
 break; }
}
;
return "";
}
/**
 * Plays asset _s through _mb at 30% volume on both channels. Looping is switched on right after
 * playback starts.
 */
public static String  _playbackgroundmusic(BA ba,String _s) throws Exception{
_mb.Initialize();
_mb.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_s);
_mb.SetVolume((float) (0.3),(float) (0.3));
_mb.Play();
_mb.setLooping(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Plays asset _s once through the shared _mp2, so a new sound replaces the previous one. A missing
 * or unplayable asset is logged and the call still returns normally.
 */
public static String  _playsound(BA ba,String _s) throws Exception{
try {
// Incremented before the load, so even after a failed load the next call still releases the
// player.
_j = (int) (_j+1);
// from the second sound on, the previous player is released before reuse
if (_j>1) { 
_mp2.Release();
 };
_mp2.Initialize2(ba.processBA == null ? ba : ba.processBA,"");
_mp2.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_s);
_mp2.Play();
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("66225931","Sound is not avalable",0);
 };
return "";
}
/**
 * Creates the static player and file wrappers and resets _j to 0; the sound and file methods
 * depend on these objects.
 */
public static String  _process_globals() throws Exception{
_mp2 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_mb = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_sndladder = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_sndnish = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_snddice = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_sndmove = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_sndrihana = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_sndbuzzer = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_j = 0;
_file_settings = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_leaderboard = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
return "";
}
/**
 * Writes the settings and leaderboard values to the same offsets _load_settings reads, opening
 * each file writable (third Initialize argument false). The two files have separate try blocks, so
 * a failure while saving settings still lets the leaderboard be written.
 */
public static String  _savesettings(BA ba) throws Exception{
try {
_file_settings.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"settings.dat",anywheresoftware.b4a.keywords.Common.False);
_file_settings.WriteInt(mostCurrent._main._addisplay,(long) (10));
_file_settings.WriteInt(mostCurrent._main._sound,(long) (20));
_file_settings.WriteInt(mostCurrent._main._music,(long) (30));
_file_settings.WriteInt(mostCurrent._main._totalopengame,(long) (40));
_file_settings.WriteInt(mostCurrent._main._countryiran,(long) (50));
_file_settings.WriteInt(mostCurrent._main._version,(long) (60));
_file_settings.WriteInt(mostCurrent._main._insertupdate,(long) (70));
_file_settings.WriteInt(mostCurrent._main._boardnumber,(long) (80));
_file_settings.WriteInt(mostCurrent._main._bgplayer,(long) (90));
// The true argument compresses the serialized object; ReadObject at offset 95 reads it back.
_file_settings.WriteObject((Object)(mostCurrent._main._secondad),anywheresoftware.b4a.keywords.Common.True,(long) (95));
// The strings go to their own text files, each rewritten whole on every save.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"savestring.txt",mostCurrent._main._myadverstring);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Country.txt",mostCurrent._main._country);
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
// Logs the text of the caught exception itself rather than a fixed message.
anywheresoftware.b4a.keywords.Common.LogImpl("66488082",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
// Closed after the try, so the handle is released even when a write failed.
_file_settings.Close();
try {
_leaderboard.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"leaderboard.dat",anywheresoftware.b4a.keywords.Common.False);
_leaderboard.WriteInt(mostCurrent._start._winnercounter[(int) (1)],(long) (10));
_leaderboard.WriteInt(mostCurrent._start._winnercounter[(int) (2)],(long) (20));
_leaderboard.WriteInt(mostCurrent._start._winnercounter[(int) (3)],(long) (30));
_leaderboard.WriteInt(mostCurrent._start._winnercounter[(int) (4)],(long) (40));
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("66488095","Error writting leaderboard file",0);
 };
_leaderboard.Close();
return "";
}
/**
 * Loads each effect sound from assets into its own player so it can be played later without
 * reloading. Only the dice sound has its volume set here, to half on both channels.
 */
public static String  _snd(BA ba) throws Exception{
_snddice.Initialize2(ba.processBA == null ? ba : ba.processBA,"");
_snddice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"snd_dice.mp3");
_snddice.SetVolume((float) (0.5),(float) (0.5));
_sndmove.Initialize2(ba.processBA == null ? ba : ba.processBA,"");
_sndmove.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"snd_boot.mp3");
_sndladder.Initialize2(ba.processBA == null ? ba : ba.processBA,"");
_sndladder.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dice_up.ogg");
_sndnish.Initialize2(ba.processBA == null ? ba : ba.processBA,"");
_sndnish.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dice_down.ogg");
_sndrihana.Initialize2(ba.processBA == null ? ba : ba.processBA,"");
_sndrihana.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"snd_rihan_6.mp3");
_sndbuzzer.Initialize2(ba.processBA == null ? ba : ba.processBA,"");
_sndbuzzer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"snd_buzzer.mp3");
return "";
}
}
