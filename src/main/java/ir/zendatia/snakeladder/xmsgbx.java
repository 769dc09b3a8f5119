/*
 * Shows a message box with up to three buttons over an activity and hands back the chosen response
 * asynchronously. A caller first runs _initialize with the activity, which sets up the runtime
 * state and the default colours. _msgboxc then starts a resumable sub whose resume method builds a
 * dimmed full-screen overlay, a bordered box, a title, a message and the buttons, then waits for a
 * click. Each button made by _createbutton carries a DialogResponse value in its tag, and the
 * click handler copies that tag into _rett. The resumable sub returns _rett after removing the
 * overlay, and _settextcustomsize fits the text size of every label and button.
 */
package ir.zendatia.snakeladder;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class xmsgbx extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by all instances; the first instance to initialize fills it, and
     * later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only once, then always resets the globals through class_globals,
     * so any call after the first still clears the fields.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.zendatia.snakeladder.xmsgbx");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked through reflection; otherwise it is raised as an
        // event through the BA.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", ir.zendatia.snakeladder.xmsgbx.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * Response of the last clicked button; resume reads it right after calling the click handler.
 */
public int _rett = 0;
public int _ttlcolor = 0;
public int _msgcolor = 0;
public int _bdrcolor = 0;
public int _bkgcolor = 0;
public int _but1color = 0;
public int _but2color = 0;
/**
 * DialogResponse codes copied in _initialize and stored in the tags of the positive, negative and
 * cancel buttons.
 */
public int _respos = 0;
public int _resneg = 0;
public int _rescan = 0;
public anywheresoftware.b4a.objects.StringUtils _mstringutils = null;
public anywheresoftware.b4a.objects.ActivityWrapper _act = null;
public ir.zendatia.snakeladder.main _main = null;
public ir.zendatia.snakeladder.common _common = null;
public ir.zendatia.snakeladder.game1 _game1 = null;
public ir.zendatia.snakeladder.http _http = null;
public ir.zendatia.snakeladder.start _start = null;
public ir.zendatia.snakeladder.starter _starter = null;
public ir.zendatia.snakeladder.httputils2service _httputils2service = null;
/**
 * Runs for the ButMsgBox click event and is also called directly by the resumable sub after its
 * wait. It reads the button from Sender and takes the parent panel from that button.
 */
public String  _butmsgbox_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _bt = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_bt = new anywheresoftware.b4a.objects.ButtonWrapper();
_bt = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_bt.getParent()));
// the clicked button's tag holds the dialog response
_p.setTag(_bt.getTag());
// The tag goes through the panel and is converted to a number, so a button tag that is not numeric
// would throw here.
_rett = (int)(BA.ObjectToNumber(_p.getTag()));
return "";
}
/**
 * Zeroes every colour and response code and creates the XUI helper, so _initialize must set its
 * values after this has run.
 */
public String  _class_globals() throws Exception{
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_rett = 0;
_ttlcolor = 0;
_msgcolor = 0;
_bdrcolor = 0;
_bkgcolor = 0;
_but1color = 0;
_but2color = 0;
_respos = 0;
_resneg = 0;
_rescan = 0;
_mstringutils = new anywheresoftware.b4a.objects.StringUtils();
_act = new anywheresoftware.b4a.objects.ActivityWrapper();
return "";
}
/**
 * The event prefix ButMsgBox makes a click raise butmsgbox_click, which is the event the resumable
 * sub waits for. The label is upper-cased, and _ritorno becomes the tag that _butmsgbox_click
 * turns into the result.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper  _createbutton(String _txt,int _ritorno) throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _bt = null;
_bt = new anywheresoftware.b4a.objects.ButtonWrapper();
_bt.Initialize(ba,"ButMsgBox");
_bt.setText(BA.ObjectToCharSequence(_txt.toUpperCase()));
_bt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_bt.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bt.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_bt.setTag(_ritorno);
// Each button gets its own new state-list drawable, so no drawable is shared between buttons.
_bt.setBackground((android.graphics.drawable.Drawable)(_createstatelistdrawable2().getObject()));
return (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_bt.getObject()));
}
/**
 * Builds a centred, bold, multi-line label with no event prefix; resume uses it for both the title
 * and the message.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper  _createlabel(String _text,boolean _underline) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(ba,"");
_lb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lb.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
_lb.setText(BA.ObjectToCharSequence(_text));
if (_underline) { 
// An underlined label gets the bitmap from _underline, drawn with the box background colour and
// blue, as its background image.
_lb.SetBackgroundImageNew((android.graphics.Bitmap)(_underline(_bkgcolor,anywheresoftware.b4a.keywords.Common.Colors.Blue).getObject()));
 };
_lb.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
return (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_lb.getObject()));
}
/**
 * The normal state is a top-to-bottom gradient from _but2color to _but1color, and the pressed
 * state is a bottom-left-to-top-right gradient with the colours reversed. Both use 15dip corners.
 */
public anywheresoftware.b4a.objects.drawable.StateListDrawable  _createstatelistdrawable2() throws Exception{
anywheresoftware.b4a.objects.drawable.StateListDrawable _stlstt = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gdwall = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gdwpres = null;
_stlstt = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_stlstt.Initialize();
_gdwall = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gdwall.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{_but2color,_but1color});
_gdwall.setCornerRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
_gdwpres = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gdwpres.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"BL_TR"),new int[]{_but1color,_but2color});
_gdwpres.setCornerRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
// The pressed state is added before the catch-all because a state list uses the first entry that
// matches, so a catch-all placed first would hide the pressed look.
_stlstt.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_gdwpres.getObject()));
_stlstt.AddCatchAllState((android.graphics.drawable.Drawable)(_gdwall.getObject()));
return _stlstt;
}
/**
 * innerInitialize has to come first: it runs class_globals, which zeroes these fields and creates
 * _xui, and _xui is needed for the button colours below.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity) throws Exception{
innerInitialize(_ba);
_act = _activity;
_ttlcolor = anywheresoftware.b4a.keywords.Common.Colors.DarkGray;
_msgcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
_bdrcolor = anywheresoftware.b4a.keywords.Common.Colors.Gray;
_bkgcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
// Both button colours are the same red with different alpha, 250 and 150, so the gradients vary
// only in opacity.
_but1color = _xui.Color_ARGB((int) (250),(int) (191),(int) (22),(int) (22));
_but2color = _xui.Color_ARGB((int) (150),(int) (191),(int) (22),(int) (22));
_respos = anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE;
_resneg = anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE;
_rescan = anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL;
return "";
}
/**
 * Runs the dialog code synchronously until it reaches its WaitFor, then returns the wrapper. A
 * caller waiting on that wrapper gets the int response when the sub completes.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _msgboxc(String _message,String _title,String _positive,String _cancel,String _negative) throws Exception{
ResumableSub_MsgBoxC rsub = new ResumableSub_MsgBoxC(this,_message,_title,_positive,_cancel,_negative);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Locals of the dialog routine are kept as fields so they survive between the first resume call
 * and the one after the click.
 */
public static class ResumableSub_MsgBoxC extends BA.ResumableSub {
public ResumableSub_MsgBoxC(ir.zendatia.snakeladder.xmsgbx parent,String _message,String _title,String _positive,String _cancel,String _negative) {
this.parent = parent;
this._message = _message;
this._title = _title;
this._positive = _positive;
this._cancel = _cancel;
this._negative = _negative;
}
ir.zendatia.snakeladder.xmsgbx parent;
String _message;
String _title;
String _positive;
String _cancel;
String _negative;
anywheresoftware.b4a.objects.B4XViewWrapper _box = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
int _ret = 0;
int _dw = 0;
int _dh = 0;
double _dd = 0;
int _lft = 0;
int _rgt = 0;
double _larghezza = 0;
int _lbu2 = 0;
int _lbu3 = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _ttl = null;
anywheresoftware.b4a.objects.B4XViewWrapper _mess = null;
anywheresoftware.b4a.objects.B4XViewWrapper _bpositive = null;
anywheresoftware.b4a.objects.B4XViewWrapper _bnegative = null;
anywheresoftware.b4a.objects.B4XViewWrapper _bcancel = null;

// Builds the dialog, then waits for a button click and returns that button's response.
@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    // Each case sets the next state and breaks back into the loop. Control leaves the loop only at
    // the WaitFor in state 26 or when the sub returns.
    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_box = new anywheresoftware.b4a.objects.B4XViewWrapper();
_box = parent._xui.CreatePanel(ba,"Box");
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = parent._xui.CreatePanel(ba,"PanelMsgBox3");
_ret = 0;
_dw = parent._act.getWidth();
_dh = parent._act.getHeight();
// The dialog width is the activity width divided by _dd. The divisor 1.4 stays for landscape or
// square screens, and state 3 lowers it to 1.1 for portrait.
_dd = 1.4;
_lft = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20));
_rgt = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40));
if (true) break;

case 1:
this.state = 4;
// portrait screens get a wider dialog
if (_dw<_dh) { 
this.state = 3;
;}
if (true) break;

case 3:
this.state = 4;
_dd = 1.1;
 if (true) break;

case 4:
this.state = 5;
;
// Example: on a portrait screen 1080 wide, 1080/1.1 gives 981.8 pixels; on a landscape screen 1920
// wide, 1920/1.4 gives about 1371.4.
_larghezza = _dw/(double)_dd;
// _lbu2 is the button width for two columns with three 10dip gaps, and _lbu3 is the width for
// three columns with four gaps. At scale 1 with a width of 981.8 this gives 475 and 313 after
// truncation.
_lbu2 = (int) ((_larghezza-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)))/(double)2);
_lbu3 = (int) ((_larghezza-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)))/(double)3);
// A translucent dark overlay covers 100% of the activity in both directions, and the box is added
// to it rather than to the activity.
_p.setColor(parent._xui.Color_ARGB((int) (150),(int) (10),(int) (10),(int) (10)));
parent._act.AddView((android.view.View)(_p.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_box.setTag((Object)(""));
_box.SetColorAndBorder(parent._bkgcolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),parent._bdrcolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
// The box is centred horizontally and starts 150dip above the vertical centre; it is 285dip tall,
// with a 4dip border and 20dip corner radius.
_p.AddView((android.view.View)(_box.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba)-_larghezza/(double)2),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),(int) (_larghezza),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (285)));
_ttl = new anywheresoftware.b4a.objects.B4XViewWrapper();
_ttl = parent._createlabel(_title,anywheresoftware.b4a.keywords.Common.True);
_box.AddView((android.view.View)(_ttl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),(int) (_larghezza-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_ttl.setTextColor(parent._ttlcolor);
_ttl.setTextSize((float) (parent._settextcustomsize((anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_ttl.getObject())),_ttl.getText())));
_mess = new anywheresoftware.b4a.objects.B4XViewWrapper();
_mess = parent._createlabel(_message,anywheresoftware.b4a.keywords.Common.False);
_box.AddView((android.view.View)(_mess.getObject()),_lft,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)),(int) (_larghezza-_rgt),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (155)));
_mess.setTextColor(parent._msgcolor);
_mess.setTextSize((float) (parent._settextcustomsize((anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_mess.getObject())),_mess.getText())));
if (true) break;

case 5:
this.state = 14;
// A button is created only when its text is non-blank after trimming; blank or whitespace-only
// text leaves it out. A null text would throw here.
if (_positive.trim().equals("") == false) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
_bpositive = new anywheresoftware.b4a.objects.B4XViewWrapper();
_bpositive = parent._createbutton(_positive,parent._respos);
_box.AddView((android.view.View)(_bpositive.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (220)),_lbu3,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_bpositive.setTextSize((float) (parent._settextcustomsize((anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_bpositive.getObject())),_bpositive.getText())));
 if (true) break;

case 8:
this.state = 13;
// A positive button that is the only button skips the column reflow in states 22 and 25.
if (_negative.trim().equals("") && _cancel.trim().equals("")) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 13;
// a lone positive button is centred
_bpositive.setLeft((int) (_box.getWidth()/(double)2-_bpositive.getWidth()/(double)2));
 if (true) break;

case 13:
this.state = 14;
;
 if (true) break;

case 14:
this.state = 17;
if (_negative.trim().equals("") == false) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
_bnegative = new anywheresoftware.b4a.objects.B4XViewWrapper();
_bnegative = parent._createbutton(_negative,parent._resneg);
// The negative button sits in the right column, its right edge 10dip inside the box.
_box.AddView((android.view.View)(_bnegative.getObject()),(int) (_larghezza-_lbu3-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (220)),_lbu3,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_bnegative.setTextSize((float) (parent._settextcustomsize((anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_bnegative.getObject())),_bnegative.getText())));
 if (true) break;

case 17:
this.state = 26;
// A cancel button takes the middle column. Without cancel, a positive plus a negative button are
// reflowed to two columns in state 25, and any other mix skips straight to the wait.
if (_cancel.trim().equals("") == false) { 
this.state = 19;
}else if (_positive.trim().equals("") == false && _negative.trim().equals("") == false) { 
this.state = 25;
}
if (true) break;

case 19:
this.state = 20;
_bcancel = new anywheresoftware.b4a.objects.B4XViewWrapper();
_bcancel = parent._createbutton(_cancel,parent._rescan);
// The middle column starts at 20dip plus _lbu3, which leaves a 10dip gap after the positive button
// at 10dip.
_box.AddView((android.view.View)(_bcancel.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))+_lbu3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (220)),_lbu3,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_bcancel.setTextSize((float) (parent._settextcustomsize((anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_bcancel.getObject())),_bcancel.getText())));
 if (true) break;

case 20:
this.state = 23;
// Positive plus cancel without negative would leave the right column empty, so both buttons are
// widened to _lbu2 and cancel moves to the right.
if (_positive.trim().equals("") == false && _negative.trim().equals("")) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
_bpositive.setWidth(_lbu2);
_bcancel.setLeft((int) (_larghezza-_lbu2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_bcancel.setWidth(_lbu2);
 if (true) break;

case 23:
this.state = 26;
;
 if (true) break;

case 25:
this.state = 26;
_bpositive.setWidth(_lbu2);
// Example at scale 1 with a width of 981.8: negative moves to 981.8 − 475 − 10 = 496.8, truncated
// to 496.
_bnegative.setLeft((int) (_larghezza-_lbu2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_bnegative.setWidth(_lbu2);
 if (true) break;

case 26:
this.state = -1;
;
// Suspends until any ButMsgBox button raises butmsgbox_click; state 27 is set so the next resume
// call handles the click.
anywheresoftware.b4a.keywords.Common.WaitFor("butmsgbox_click", ba, this, null);
this.state = 27;
return;
case 27:
this.state = -1;
;
// The click handler is called here to fill _rett from the sender's tag before it is read.
parent._butmsgbox_click();
_ret = parent._rett;
// Removing the overlay also removes the box and buttons inside it, so the dialog leaves no views
// behind.
_p.RemoveViewFromParent();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _ret);
return;

            }
        }
    }
}
/**
 * Finds a text size for the label's current height by stepping the size up and down in halving
 * steps, and returns it truncated to an int for the caller to apply.
 */
public int  _settextcustomsize(anywheresoftware.b4a.objects.LabelWrapper _lb,String _ttl) throws Exception{
float _textsize = 0f;
int _borders = 0;
int _h = 0;
// padding order: left, top, right, bottom
int[] _padding = _lb.getPadding();
// Example: padding of 10, 5, 10, 5 gives 5 + 5 + 10/2 + 10/2 = 20 pixels added to each measured
// height.
_borders = (int) (_padding[1]+_padding[3]+_padding[0]/(double)2+_padding[2]/(double)2);
_textsize = (float) (11);
_lb.setTextSize(_textsize);
// The size is read back after setting 11, so the loop works on the value the label actually
// reports.
_textsize = (float) (_lb.getTextSize());
_h = _mstringutils.MeasureMultilineTextHeight((android.widget.TextView)(_lb.getObject()),BA.ObjectToCharSequence(_ttl))+_borders;
// halving steps: shrink the text while it overflows the label, grow it otherwise
while (_textsize>0.5 || _h>_lb.getHeight()) {
_textsize = (float) (_textsize/(double)2);
_h = _mstringutils.MeasureMultilineTextHeight((android.widget.TextView)(_lb.getObject()),BA.ObjectToCharSequence(_ttl))+_borders;
if (_h>_lb.getHeight()) { 
_lb.setTextSize((float) (_lb.getTextSize()-_textsize));
 }else {
_lb.setTextSize((float) (_lb.getTextSize()+_textsize));
 };
 }
;
// The label keeps the last size set in the loop; the int returned is that size with its fraction
// dropped.
return (int) (_lb.getTextSize());
}
/**
 * Touch handler named by the overlay panel's event prefix PanelMsgBox3; it returns at once without
 * doing anything.
 */
public String  _panelmsgbox3_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Builds a bitmap 300dip wide and 198dip tall with a 10dip-thick line of colour _undlc along its
 * bottom edge, using a temporary panel as the canvas target. The canvas is released once the
 * bitmap is created.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper  _underline(int _ic,int _undlc) throws Exception{
anywheresoftware.b4a.objects.B4XCanvas _bb = null;
anywheresoftware.b4a.objects.B4XViewWrapper _xpnl = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _b = null;
_bb = new anywheresoftware.b4a.objects.B4XCanvas();
_xpnl = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xpnl = _xui.CreatePanel(ba,"");
// The panel is placed with no animation, 198dip from the top; only its 300 by 198dip size sets the
// bitmap size.
_xpnl.SetLayoutAnimated((int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (198)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (198)));
_bb.Initialize(_xpnl);
_bb.DrawLine((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (198))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (198))),_undlc,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_b = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_b = _bb.CreateBitmap();
_bb.Release();
return _b;
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
// Stores the sender for Sender lookups and always reports SubNotFound, so no sub is run by name
// through this path.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
