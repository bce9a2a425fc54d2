/*
 * Main screen of a PDF-to-Word converter running on the B4A runtime: the Android lifecycle
 * callbacks forward into processBA, which raises named events (activity_create, activity_resume,
 * activity_pause, key presses, permission results) that land in the static underscore subs further
 * down. Startup runs as one resumable state machine: a splash dialog, the main layouts, the remote
 * config, ad setup and a storage permission request. Picking a PDF fills the bgconverter statics
 * through _readytoconvert, and _batdau_convert starts that service, whose progress, error and
 * completion come back through _update_process, _khoiphuc_baoloi and _hoantat_download. The
 * Documents tab reads saved files from starter._fullpathfileluu into _listfile_video, which the
 * recycler_video callbacks draw. The static mostCurrent points at the instance in front and is
 * cleared on a real pause, so every sub that reads views through it assumes the activity is
 * showing.
 */
package valrelio.pdf.to.word.converter.pdftodoc.pdftodocx;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.TabStripViewPager;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.aghajari.rv.Amir_RVAdapter;
import com.aghajari.rv.Amir_RVUtils;
import com.aghajari.rv.Amir_RecyclerView;
import com.codemybrainsout.ratingdialog.RatingDialog;
import com.valrelio.materialfilepicker.LFilePicker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

public class main extends AppCompatActivity  implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause (unless dontPause), so it is null while
	 * the activity is in the background; static subs reach views through it and would fail with a
	 * null reference if called then.
	 */
	public static main mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a non-zero width, which stops further polling; onCreate
	 * resets it so each new instance waits for its own first layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first afterFirstLayout in this process; it is passed to activity_create
	 * as the first-time flag and cleared right after, so later recreations see false.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the _process_globals of every module runs once per
     * process, however many times the activity is recreated.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA built on the first onCreate and kept across activity instances; every event
	 * and hook in this class is raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to this layout; it stays null until afterFirstLayout, and onResume
	 * uses that null to tell that creation is still pending.
	 */
	BA activityBA;
	ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes that
     * instance so that only one copy of this activity stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps processBA unpaused and leaves
     * mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Cached subExists answers, null until the first key event, so each lookup runs at most once
     * per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Content chooser used by SelectFiles on SDK 29 and later; its result arrives as the cc_result
     * event.
     */
    public static Phone.ContentChooser _cc;
    /**
     * Set from the "fullads" flag of the remote config; both interstitial display and the open-app
     * ad on resume require it, and it starts false from _process_globals.
     */
    public static boolean _fullads;
    /**
     * Holds the IOnActivityResult proxy created in _startactivityforresult; keeping it in a static
     * field keeps it reachable until _ion_event fires.
     */
    public static Object _ion;
    public static RuntimePermissions _rp;
    public static B4XViewWrapper.XUI _xui;
    public Common __c = null;
    public adsutils _mymainads = null;
    public AdViewWrapper _mybannerads = null;
    public AdViewWrapper.InterstitialAdWrapper _myiad_main = null;
    public quitmyapp _quitapp = null;
    public List _listfile_video = null;
    public Amir_RecyclerView _recycler_video = null;
    public filemanager _fm = null;
    public hopthoaithongbao _hopthoai = null;
    public TabStripViewPager _tabstrip1 = null;
    public ButtonWrapper _btnselectpdf = null;
    public ButtonWrapper _btnconvert = null;
    public anotherprogressbar _mainprogress = null;
    public LabelWrapper _lblinfoconvert = null;
    public PanelWrapper _pnl_listfile_video = null;
    public SpinnerWrapper _spn_output = null;
    public ButtonWrapper _cmd_settingpage = null;
    public LabelWrapper _lbl_titleappmain = null;
    public ButtonWrapper _btn_gohome = null;
    public dateutils _dateutils = null;
    public activity_policy _activity_policy = null;
    public activity_settings _activity_settings = null;
    public mdlcolor _mdlcolor = null;
    public bgconverter _bgconverter = null;
    public starter _starter = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "valrelio.pdf.to.word.converter.pdftodoc.pdftodocx", "valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.main");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
                p.finish();
            }
        }
        // Stays paused until afterFirstLayout switches it back, so the activity counts as paused
        // during the gap before the first layout.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the earlier instance's activity BA so nothing reaches the old views before this
        // instance publishes its own in afterFirstLayout.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }
    
/**
 * Polls on the main handler every 5 ms until the root layout has a width, then pins the measured
 * size into its layout params and runs afterFirstLayout once. It stops quietly if layout already
 * happened or if mostCurrent went null, for example when the activity paused before its first
 * layout. Example: widths of 0, 0, then 1080 give two re-posts, about 10 ms, before setup runs.
 */
static class WaitForLayout implements Runnable {
	@Override
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Copying the measured height and width into the layout params keeps the root at these
		// dimensions for the layouts loaded afterwards.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
/**
 * Builds this instance's BA, publishes it to processBA through a weak reference, sets up globals,
 * then raises activity_create followed by activity_resume. An instance that is no longer current
 * is ignored.
 */
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
	activityBA = new BA(this, layout, processBA, "valrelio.pdf.to.word.converter.pdftodoc.pdftodocx", "valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.main");
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // Restarts view id numbering so views created by this instance's layouts get ids from the
    // start.
    ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    Msgbox.isDismissing = false;
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    // Process globals run once, then the instance globals; _globals must precede activity_create
    // because it creates the wrapper objects that LoadLayout binds to and that later subs read.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// Checked again because activity_create can finish the activity or let another instance become
	// current; the resume event is then skipped.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (main) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // Rebuilds the options menu so items added by addMenuItem during activity_create show up;
    // reflection keeps the call from failing on platforms without the method.
    if (Build.VERSION.SDK_INT >= 11) {
		try {
			android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
	/**
	 * Collects menu items lazily; they only appear the next time onCreateOptionsMenu runs, which
	 * afterFirstLayout forces through invalidateOptionsMenu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button only when an activity_actionbarhomeclick sub exists, then
	 * lets an oncreateoptionsmenu hook take over completely if it returns true. With no items
	 * collected it returns false so no menu is shown; otherwise each item gets its icon, the
	 * show-as-action value 1 (show if room) when addToBar is set, and a click listener raising the
	 * lower-cased event name plus "_click".
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button only raises an event here; every other item falls through to the default
    // handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
/**
 * The focus event is raised only if a sub with that name exists, so nothing is raised otherwise.
 */
@Override
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * Raises "<event>_click" with the item title as the sender, so one handler can tell items
	 * apart by title.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs the activity_keypress handler: a null or true result consumes the key; false on Back
	 * finishes the activity; false on any other key returns false for default processing. In this
	 * file the handler returns true for Back after asking _quitapp to confirm, so Back never
	 * reaches the finish branch here.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it rather than the one that launched
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
		if (mostCurrent != null)
			processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, since a finishing one goes away on
        // its own.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clearing the reference here keeps the next onCreate from calling finish on a destroyed
		// instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		// Makes this the current instance at once; the resume event itself is posted, and only
		// when activityBA exists, because during first creation afterFirstLayout raises
		// activity_resume instead.
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Carries a weak reference to the instance that was resumed; when it runs, it raises
     * activity_resume only if that same instance is still mostCurrent, so a resume queued for a
     * replaced or collected instance is dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
            main current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    @Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * True when main, activity_policy or activity_settings currently has a live instance.
     */
    public static boolean isAnyActivityVisible() {
        boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (activity_policy.mostCurrent != null);
vis = vis | (activity_settings.mostCurrent != null);
        return vis;}
	/**
	 * The flag is set before the calls, so a module whose _process_globals throws is not retried;
	 * the exception is rethrown unchecked.
	 */
	public static void initializeProcessGlobals() {
        if (processGlobalsRun == false) {
		    processGlobalsRun = true;
            try {
dateutils._process_globals();
main._process_globals();
valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.activity_policy._process_globals();
valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.activity_settings._process_globals();
valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.mdlcolor._process_globals();
valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.bgconverter._process_globals();
valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.starter._process_globals();
valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.httputils2service._process_globals();
valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.xuiviewsutils._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
	}
/**
 * Starts the startup state machine with a null parent, since every field it needs is reached
 * through the static mostCurrent.
 */
public static void _activity_create(boolean _firsttime) throws Exception{
new ResumableSub_Activity_Create(null,_firsttime).resume(processBA, null);
}
/**
 * Startup sequence: state 0 shows a full-screen custom dialog and waits for dialog_ready; 9 fills
 * it with the splash layout and styles its window; after a zero sleep, 10 sets up helpers and
 * loads the main layout with its two tab pages; 1 with 11, 3 and 12 styles each tab label; 4 fills
 * the spinner, shows the rating prompt and waits for the remote config; 13 waits for ad setup; 14
 * closes the splash and requests storage permission; 15 and 5 toast and finish when it is denied,
 * otherwise 8 ends.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.main parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.main parent;
boolean _firsttime;
InputDialog.CustomLayoutDialog _dialog = null;
Object _sf = null;
PanelWrapper _dialogpanel = null;
ImageViewWrapper _logoanh = null;
LabelWrapper _titleapp = null;
GradientDrawable _gdb = null;
int[] _gradcolors = null;
JavaObject _jo = null;
JavaObject _window = null;
JavaObject _lp = null;
ColorDrawable _cd2 = null;
LabelWrapper _lbl = null;
String _okk = "";
String _permission = "";
boolean _result = false;
/**
 * Loop cursor kept in fields of the state machine: states 11, 3 and 12 repeat until index37
 * reaches groupLen37, then control passes to state 4.
 */
BA.IterableList group37;
int index37;
int groupLen37;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_dialog = new InputDialog.CustomLayoutDialog();
// ShowAsync returns the object that WaitFor matches on; the dialog_ready event resumes state 9
// with the dialog's panel in result[0].
_sf = _dialog.ShowAsync("","","","",mostCurrent.activityBA,(Bitmap)(Common.Null),Common.False);
Common.WaitFor("dialog_ready", processBA, this, _sf);
this.state = 9;
return;

case 1:
this.state = 4;
_lbl = new LabelWrapper();
// Runs after state 10 has loaded both tab pages; each element of the returned list is cast to a
// TextView and styled in state 3.
group37 = mdlcolor._getalltablabels(mostCurrent.activityBA,parent.mostCurrent._tabstrip1);
index37 = 0;
groupLen37 = group37.getSize();
this.state = 11;
break;

case 3:
this.state = 12;
// Half the screen width per tab label, matching the two pages loaded in state 10. Example: a 1080
// px wide screen gives each label 540 px.
_lbl.setWidth(Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
_lbl.setTypeface(TypefaceWrapper.LoadFromAssets("Nexa-Bold.ttf"));
_lbl.setTextColor(Colors.White);
_lbl.setTextSize((float) (13));
break;

case 4:
this.state = 5;
parent.mostCurrent._spn_output.Clear();
// The spinner gets one entry, so index 0 is selected and _readytoconvert and _spn_output_itemclick
// always map it to ".docx"; their index-1 branch for ".doc" needs a second entry.
parent.mostCurrent._spn_output.AddAll(Common.ArrayToList(new String[]{"(.docx)MS Word 2007 XML"}));
parent.mostCurrent._spn_output.setSelectedIndex((int) (0));
_xindanhgia();
// _loadconfigonline returns a wrapper whose completion resumes state 13 with its return string in
// result[0].
Common.WaitFor("complete", processBA, this, _loadconfigonline());
this.state = 13;
return;

case 5:
this.state = 8;
// A denied storage permission goes to state 7, which toasts and finishes the activity; a granted
// one ends the sequence.
if (!_result) { 
this.state = 7;
}
break;

case 7:
this.state = 8;
Common.ToastMessageShow(BA.ObjectToCharSequence("No permission!"),Common.True);
parent.mostCurrent._activity.Finish();
return;

case 8:
this.state = -1;
break;

case 9:
this.state = 1;
_dialogpanel = (PanelWrapper) result[0];
_dialogpanel.LoadLayout("load_splash",mostCurrent.activityBA);
_dialog.SetSize(Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_logoanh = new ImageViewWrapper();
_logoanh = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(_dialogpanel.GetView((int) (0)).getObject()));
// Centers horizontally: x = screen width / 2 - view width / 2, keeping top and size. Example: 1080
// px screen and a 200 px logo give x = 440.
_logoanh.SetLayoutAnimated((int) (0),(int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2-_logoanh.getWidth()/(double)2)),_logoanh.getTop(),_logoanh.getWidth(),_logoanh.getHeight());
_logoanh.setBitmap(B4AApplication.getIcon().getObject());
_titleapp = new LabelWrapper();
_titleapp = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_dialogpanel.GetView((int) (1)).getObject()));
_titleapp.SetLayoutAnimated((int) (0),(int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2-_titleapp.getWidth()/(double)2)),_titleapp.getTop(),_titleapp.getWidth(),_titleapp.getHeight());
_titleapp.setText(BA.ObjectToCharSequence(B4AApplication.getLabelName()));
_dialogpanel.GetView((int) (2)).SetLayoutAnimated((int) (0),(int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2-_dialogpanel.GetView((int) (2)).getWidth()/(double)2)),_dialogpanel.GetView((int) (2)).getTop(),_dialogpanel.GetView((int) (2)).getWidth(),_dialogpanel.GetView((int) (2)).getHeight());
_titleapp = new LabelWrapper();
_titleapp = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_dialogpanel.GetView((int) (2)).getObject()));
_titleapp.SetLayoutAnimated((int) (0),(int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2-_titleapp.getWidth()/(double)2)),_titleapp.getTop(),_titleapp.getWidth(),_titleapp.getHeight());
// Lets pending UI messages run so the splash views are laid out before the window is styled.
Common.DoEvents();
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _sf);
_cd2 = new ColorDrawable();
_gdb = new GradientDrawable();
_gradcolors = new int[]{Colors.White,Colors.White,Colors.White};
// Three white stops make the window background plain white.
_gdb.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_gradcolors);
_cd2.Initialize2(Colors.Blue,Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (0)),Colors.ARGB((int) (45),(int) (0),(int) (0),(int) (0)));
_jo.RunMethodJO("getWindow", (Object[])(Common.Null)).RunMethod("setBackgroundDrawable", new Object[]{(_gdb.getObject())});
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _sf);
_window = new JavaObject();
_window = _jo.RunMethodJO("getWindow", (Object[])(Common.Null));
_lp = new JavaObject();
_lp = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _window.RunMethod("getAttributes", (Object[])(Common.Null)));
// Gravity center-vertical OR center-horizontal with a y offset of 0 places the dialog window in
// the middle of the screen.
_lp.SetField("gravity",Bit.Or(Gravity.CENTER_VERTICAL,Gravity.CENTER_HORIZONTAL));
_lp.SetField("y",Common.DipToCurrent((int) (0)));
_window.RunMethod("setAttributes", new Object[]{(_lp.getObject())});
// A zero-length sleep yields to the message loop so the splash draws before the heavier layout
// loading in state 10.
Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 10;
return;

case 10:
this.state = 1;
_disablestrictmode();
// Helper objects are initialized before the layouts that may trigger their use.
parent.mostCurrent._quitapp._initialize /*String*/ (processBA,"Press Back again to exit app!");
parent.mostCurrent._hopthoai._initialize /*String*/ (processBA);
parent.mostCurrent._fm._initialize /*String*/ (processBA);
// Loading the main layout binds its named views to the wrappers created in _globals. Page 0 holds
// the PDF picker and page 1 the document list; ScrollTo(1) calls and _tabstrip1_pageselected rely
// on that order.
parent.mostCurrent._activity.LoadLayout("pagemainload",mostCurrent.activityBA);
parent.mostCurrent._tabstrip1.LoadLayout("choicepdf_files",BA.ObjectToCharSequence("Select PDF"));
parent.mostCurrent._tabstrip1.LoadLayout("page_listdocuments",BA.ObjectToCharSequence("Documents"));
break;

case 11:
this.state = 4;
if (index37 < groupLen37) {
this.state = 3;
_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(group37.Get(index37)));}
break;

case 12:
this.state = 11;
index37 = index37 + 1 ;
break;

case 13:
this.state = 5;
_okk = (String) result[0];
Common.WaitFor("complete", processBA, this, _setup_initmyads());
this.state = 14;
return;

case 14:
this.state = 5;
_okk = (String) result[0];
// The splash closes only after both the config and the ad setup have finished, and the storage
// permission request follows on every creation, not just the first.
_dialog.CloseDialog(mostCurrent.activityBA,0);
_rp.CheckAndRequest(processBA,"android.permission.WRITE_EXTERNAL_STORAGE");
Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 15;
return;

case 15:
this.state = 5;
_permission = (String) result[0];
_result = (Boolean) result[1];
break;

default:
break;
            }
        }
    }
}
/**
 * Back asks _quitapp for exit confirmation and returns true, consuming the key so HandleKeyDelayed
 * does not finish the activity; any other key returns false for default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
 if (_keycode==KeyCodes.KEYCODE_BACK) { 
mostCurrent._quitapp._confirm_quit /*String*/ ();
return Common.True;
}else {
return Common.False;
}
}
/**
 * Only a user close (the activity finishing) notifies the ads helper; an exception there is stored
 * with processBA instead of being rethrown.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) { 
try {
mostCurrent._mymainads._background /*String*/ ();
} 
        catch (Exception e8) {
			processBA.setLastException(e8);
}
};
return "";
}
/**
 * The first activity_resume comes from afterFirstLayout while activity_create is still waiting for
 * dialog_ready, before _setup_initmyads has run, so the IsInitialized check keeps that call from
 * reaching the ads helper too early; later resumes also need _fullads from the config.
 */
public static String  _activity_resume() throws Exception{
 if (mostCurrent._mymainads.IsInitialized() /*boolean*/ && _fullads) { 
mostCurrent._mymainads._showopenadifavailable /*String*/ (1);
}
return "";
}
/**
 * Removes an earlier recycler view if one exists so repeated calls do not stack views, then builds
 * a two-column grid, adds it to fill the holder panel and attaches an adapter whose event prefix
 * is _listinrecycle; with "Recycler_video" the recycler_video_* subs below supply the count,
 * holders and bindings.
 */
public static String  _addfiletorecycleview(Amir_RecyclerView _recycler,String _listinrecycle,PanelWrapper _panelrecyclerholder) throws Exception{
 if (_recycler.IsInitialized() /*boolean*/ ) { 
_recycler.RemoveView();};
_recycler.Initializer(mostCurrent.activityBA,_listinrecycle).GridView((int) (2)).Build();
_recycler.setColor(Colors.Transparent);
// The zero dip offsets leave the recycler at the top-left of the holder with the holder's full
// width and height.
_panelrecyclerholder.AddView((View)(_recycler.getObject()),(int) (0),Common.DipToCurrent((int) (0)),_panelrecyclerholder.getWidth(),(int) (_panelrecyclerholder.getHeight()-Common.DipToCurrent((int) (0))));
Amir_RVAdapter _adapter2 = new Amir_RVAdapter();
_adapter2.Initialize(processBA,_listinrecycle,(int) (0));
_recycler.setAdapter((RecyclerView.Adapter)(_adapter2.getObject()));
return "";
}
public static void  _addto_filelists(String _dir,String _filename,String _path) throws Exception{
// Copies a file into the internal cache and then readies the cached copy for conversion.
new ResumableSub_addto_filelists(null,_dir,_filename,_path).resume(processBA, null);
}
public static class ResumableSub_addto_filelists extends BA.ResumableSub {
public ResumableSub_addto_filelists(valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.main parent,String _dir,String _filename,String _path) {
this.parent = parent;
this._dir = _dir;
this._filename = _filename;
this._path = _path;
}
valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.main parent;
String _dir;
String _filename;
String _path;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// The cache copy is named after the last segment of _path, not _filename. Example: _path
// "/storage/x/report.pdf" gives the cache name "report.pdf".
Common.WaitFor("complete", processBA, this, File.CopyAsync(processBA,_dir,_filename,File.getDirInternalCache(),_getfilename(_path)));
this.state = 1;
return;

case 1:
this.state = -1;
// The copy result is logged. Only a copied file is handed to _readytoconvert, with the cache path.
_success = (Boolean) result[0];
Common.LogImpl("62883591","Success: "+BA.ObjectToString(_success),0);
if (!_success) return;
_readytoconvert(File.getDirInternalCache(),_getfilename(_path));
break;

default:
break;
            }
        }
    }
}
/**
 * Readies the file where it already is, without copying; the size lookup is only logged.
 */
public static String  _addto_filelists_classic(String _path) throws Exception{
Common.LogImpl("62752513","addtoFileLists",0);
Common.LogImpl("62752514",_getpath(_path),0);
Common.LogImpl("62752515",_getfilename(_path),0);
Common.LogImpl("62752516",BA.NumberToString(File.Size(_getpath(_path),_getfilename(_path))),0);
_readytoconvert(_getpath(_path),_getfilename(_path));
return "";
}
/**
 * Hides the convert, format and select controls while a conversion runs so no second one starts;
 * _hoantat_download and _khoiphuc_baoloi restore them. The service is started first and
 * Upload_File is then called on it through CallSubDelayed, which waits for the service to be
 * running.
 */
public static String  _batdau_convert() throws Exception{
Common.LogImpl("62686977",bgconverter._outputformatmain /*String*/ ,0);
Common.LogImpl("62686978","da chay ngam nhe",0);
mostCurrent._btnconvert.setVisible(Common.False);
mostCurrent._spn_output.setVisible(Common.False);
mostCurrent._btnselectpdf.setVisible(Common.False);
Common.StartService(processBA,(Object)(bgconverter.getObject()));
Common.CallSubDelayed(processBA,(Object)(bgconverter.getObject()),"Upload_File");
return "";
}
public static String  _btn_gohome_click() throws Exception{
mostCurrent._tabstrip1.ScrollTo((int) (0),Common.True);
return "";
}
public static String  _btnconvert_click() throws Exception{
_batdau_convert();
return "";
}
public static String  _btnselectpdf_click() throws Exception{
_selectfiles();
return "";
}
/**
 * Runs this activity's openfile method by name to build the file-picker intent, launches it
 * through _startactivityforresult so the result reaches _ion_event, then offers an interstitial.
 */
public static String  _classicopen() throws Exception{
JavaObject _jo = null;
IntentWrapper _wi = null;
_jo = new JavaObject();
_jo.InitializeContext(processBA);
_wi = new IntentWrapper();
_wi = (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), (Intent)(_jo.RunMethod("openfile",(Object[])(Common.Null))));
_startactivityforresult(_wi);
_showfullads();
return "";
}
public static String  _cmd_downloadapp_click() throws Exception{
ButtonWrapper _btn = null;
IntentWrapper _market = null;
_btn = new ButtonWrapper();
_btn = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(Common.Sender(mostCurrent.activityBA)));
_market = new IntentWrapper();
_market.Initialize("android.intent.action.VIEW","market://details?id="+BA.ObjectToString(_btn.getTag()));
Common.StartActivity(processBA,(Object)(_market.getObject()));
return "";
}
/**
 * Offers an interstitial, opens the settings activity, then applies the zoom transition to that
 * start.
 */
public static String  _cmd_settingpage_click() throws Exception{
_showfullads();
Common.StartActivity(processBA,(Object)(activity_settings.getObject()));
_setanimation("zoom_enter","zoom_exit");
return "";
}
/**
 * Builds one list item from code. Children are added to the item panel in a fixed order that
 * _recycleronbind reads back by index: 0 image, 1 title, 2 time, 3 rename, 4 share, 5 delete, 6
 * click overlay. Changing the order breaks binding. Root height 124 dip = 6 dip top gap + 112 dip
 * panel + 6 dip bottom gap.
 */
public static String  _createviewholder(PanelWrapper _root) throws Exception{
PanelWrapper _itempanel = null;
GradientDrawable _bg = null;
ImageViewWrapper _img = null;
LabelWrapper _lbltitle = null;
LabelWrapper _lbltime = null;
LabelWrapper _lblrename = null;
LabelWrapper _lblshare = null;
LabelWrapper _lbldelete = null;
PanelWrapper _clickoverlay = null;
_root.setHeight(Common.DipToCurrent((int) (124)));
_itempanel = new PanelWrapper();
_itempanel.Initialize(mostCurrent.activityBA,"SectionHolder");
// The item panel is inset 12 dip on each side. Example: a 360 px root at density 1 gives a 336 px
// wide panel.
_root.AddView((View)(_itempanel.getObject()),Common.DipToCurrent((int) (12)),Common.DipToCurrent((int) (6)),(int) (_root.getWidth()-Common.DipToCurrent((int) (24))),Common.DipToCurrent((int) (112)));
_bg = new GradientDrawable();
_bg.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{Colors.RGB((int) (40),(int) (43),(int) (51)),Colors.RGB((int) (40),(int) (43),(int) (51))});
_bg.setCornerRadius((float) (Common.DipToCurrent((int) (4))));
_itempanel.setBackground((android.graphics.drawable.Drawable)(_bg.getObject()));
_itempanel.setElevation((float) (Common.DipToCurrent((int) (2))));
_img = new ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"Image");
_img.setGravity(Gravity.FILL);
_itempanel.AddView((View)(_img.getObject()),Common.DipToCurrent((int) (8)),Common.DipToCurrent((int) (8)),Common.DipToCurrent((int) (96)),Common.DipToCurrent((int) (96)));
_lbltitle = new LabelWrapper();
_lbltitle.Initialize(mostCurrent.activityBA,"Title");
_lbltitle.setGravity(Bit.Or(Gravity.TOP,Gravity.LEFT));
_lbltitle.setTextColor(Colors.White);
_lbltitle.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_lbltitle.setTextSize((float) (14));
// The title starts 8 dip right of the image, at 8 + 96 + 8 = 112 dip, and spans the rest of the
// panel less 8 dip on the right.
_itempanel.AddView((View)(_lbltitle.getObject()),(int) (_img.getLeft()+_img.getWidth()+Common.DipToCurrent((int) (8))),Common.DipToCurrent((int) (8)),(int) (_itempanel.getWidth()-(_img.getLeft()+_img.getWidth()+Common.DipToCurrent((int) (16)))),Common.DipToCurrent((int) (32)));
_lbltime = new LabelWrapper();
_lbltime.Initialize(mostCurrent.activityBA,"Description");
_lbltime.setGravity(Bit.Or(Gravity.TOP,Gravity.LEFT));
_lbltime.setTextColor(Colors.Gray);
_lbltime.setTextSize((float) (12));
_lbltime.setEllipsize("END");
_itempanel.AddView((View)(_lbltime.getObject()),_lbltitle.getLeft(),(int) (_lbltitle.getTop()+_lbltitle.getHeight()),_lbltitle.getWidth(),Common.DipToCurrent((int) (32)));
_lblrename = new LabelWrapper();
_lblrename.Initialize(mostCurrent.activityBA,"lblrename");
_lblrename.setGravity(Bit.Or(Gravity.TOP,Gravity.LEFT));
_lblrename.setTextColor(Colors.Gray);
_lblrename.setTextSize((float) (25));
_lblrename.setTypeface(TypefaceWrapper.getMATERIALICONS());
_lblrename.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe150))));
_lblrename.setEllipsize("END");
_lblrename.setVisible(Common.True);
// The three action labels are 40 dip wide at width - 120, - 80 and - 40 dip, so they end flush
// with the right edge; each shows one Material Icons glyph, and binding moves them again for
// layouts 2 and 3.
_itempanel.AddView((View)(_lblrename.getObject()),(int) (_itempanel.getWidth()-Common.DipToCurrent((int) (120))),(int) (_itempanel.getHeight()-Common.DipToCurrent((int) (80))),Common.DipToCurrent((int) (40)),Common.DipToCurrent((int) (32)));
_lblshare = new LabelWrapper();
_lblshare.Initialize(mostCurrent.activityBA,"lblshare");
_lblshare.setGravity(Bit.Or(Gravity.TOP,Gravity.LEFT));
_lblshare.setTextColor(Colors.Gray);
_lblshare.setTextSize((float) (25));
_lblshare.setTypeface(TypefaceWrapper.getMATERIALICONS());
_lblshare.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe80d))));
_lblshare.setEllipsize("END");
_itempanel.AddView((View)(_lblshare.getObject()),(int) (_itempanel.getWidth()-Common.DipToCurrent((int) (80))),(int) (_itempanel.getHeight()-Common.DipToCurrent((int) (80))),Common.DipToCurrent((int) (40)),Common.DipToCurrent((int) (32)));
_lbldelete = new LabelWrapper();
_lbldelete.Initialize(mostCurrent.activityBA,"lbldelete");
_lbldelete.setGravity(Bit.Or(Gravity.TOP,Gravity.LEFT));
_lbldelete.setTextColor(Colors.Red);
_lbldelete.setTextSize((float) (25));
_lbldelete.setTypeface(TypefaceWrapper.getMATERIALICONS());
_lbldelete.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe92b))));
_lbldelete.setEllipsize("END");
_itempanel.AddView((View)(_lbldelete.getObject()),(int) (_itempanel.getWidth()-Common.DipToCurrent((int) (40))),(int) (_itempanel.getHeight()-Common.DipToCurrent((int) (40))),Common.DipToCurrent((int) (40)),Common.DipToCurrent((int) (32)));
_clickoverlay = new PanelWrapper();
_clickoverlay.Initialize(mostCurrent.activityBA,"ItemAction");
_clickoverlay.setColor(Colors.Transparent);
// Added last, the transparent overlay lies above every other child and takes taps on the item;
// binding cuts its height to end at the time label so taps on the lower part reach the views
// beneath.
_itempanel.AddView((View)(_clickoverlay.getObject()),(int) (0),(int) (0),_itempanel.getWidth(),_itempanel.getHeight());
return "";
}
/**
 * Through reflection, when SDK_INT is above 9, installs a thread policy built with permitAll so
 * StrictMode thread checks are off for this thread.
 */
public static String  _disablestrictmode() throws Exception{
JavaObject _sdkobj = null;
JavaObject _builder = null;
JavaObject _tp = null;
JavaObject _cls = null;
_sdkobj = new JavaObject();
_sdkobj.InitializeStatic("android.os.Build.VERSION");
if ((double)(BA.ObjectToNumber(_sdkobj.GetField("SDK_INT")))>9) { 
_builder = new JavaObject();
_builder.InitializeNewInstance("android.os.StrictMode.ThreadPolicy.Builder",(Object[])(Common.Null));
_builder = _builder.RunMethodJO("permitAll",(Object[])(Common.Null));
_tp = new JavaObject();
_tp = _builder.RunMethodJO("build",(Object[])(Common.Null));
_cls = new JavaObject();
_cls.InitializeStatic("android.os.StrictMode");
_cls.RunMethod("setThreadPolicy",new Object[]{(_tp.getObject())});
}
return "";
}
/**
 * Starts the list reload and returns a wrapper, so callers can WaitFor "complete" and receive the
 * loaded list.
 */
public static Common.ResumableSubWrapper  _docdanhsachfile(boolean _taolaiviewkhong,boolean _chuyentab) throws Exception{
ResumableSub_DocDanhSachFile rsub = new ResumableSub_DocDanhSachFile(null,_taolaiviewkhong,_chuyentab);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Shows a loading dialog, empties _listfile_video and waits for the files in
 * starter._fullpathfileluu sorted by date. An initialized result is copied entry by entry into
 * _listfile_video; an uninitialized one is replaced by an empty list. Only when _taolaiviewkhong
 * is set is the view rebuilt: an empty list loads the placeholder layout, a non-empty one a new
 * recycler, plus a scroll to the Documents tab when _chuyentab is set. The dialog always closes
 * and the list is returned.
 */
public static class ResumableSub_DocDanhSachFile extends BA.ResumableSub {
public ResumableSub_DocDanhSachFile(valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.main parent,boolean _taolaiviewkhong,boolean _chuyentab) {
this.parent = parent;
this._taolaiviewkhong = _taolaiviewkhong;
this._chuyentab = _chuyentab;
}
valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.main parent;
boolean _taolaiviewkhong;
boolean _chuyentab;
List _listfile = null;
filemanager._filenameanddate _filename = null;
BA.IterableList group5;
int index5;
int groupLen5;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
parent.mostCurrent._hopthoai._khoitaohopthoailoadingfile /*String*/ ();
// Initialize gives a fresh empty list, so entries never pile up across reloads.
parent.mostCurrent._listfile_video.Initialize();
Common.WaitFor("complete", processBA, this, parent.mostCurrent._fm._sortfilebydate(starter._fullpathfileluu,Common.False));
this.state = 24;
return;

case 1:
this.state = 10;
if (_listfile.IsInitialized()) { 
this.state = 3;
}else {
this.state = 9;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 7;
group5 = _listfile;
index5 = 0;
groupLen5 = group5.getSize();
this.state = 25;
break;

case 6:
this.state = 26;
parent.mostCurrent._listfile_video.Add((Object)(_filename));
break;

case 7:
this.state = 10;
break;

case 9:
this.state = 10;
// An uninitialized result becomes an empty list, so the size check below and the callers' result
// both see 0 entries.
_listfile.Initialize();
break;

case 10:
this.state = 23;
if (_taolaiviewkhong) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
break;

case 13:
this.state = 22;
// Tab switching sits only in the non-empty branch, so an empty folder never moves to the Documents
// tab.
if (_listfile.getSize()==0) { 
this.state = 15;
}else {
this.state = 17;
}
break;

case 15:
this.state = 22;
parent.mostCurrent._pnl_listfile_video.RemoveAllViews();
parent.mostCurrent._pnl_listfile_video.LoadLayout("placeholder_xml",mostCurrent.activityBA);
break;

case 17:
this.state = 18;
parent.mostCurrent._pnl_listfile_video.RemoveAllViews();
_addfiletorecycleview(parent.mostCurrent._recycler_video,"Recycler_video",parent.mostCurrent._pnl_listfile_video);
break;

case 18:
this.state = 21;
if (_chuyentab) { 
this.state = 20;
}
break;

case 20:
this.state = 21;
parent.mostCurrent._tabstrip1.ScrollTo((int) (1),Common.True);
break;

case 21:
this.state = 22;
break;

case 22:
this.state = 23;
break;

case 23:
this.state = -1;
parent.mostCurrent._hopthoai._closeloadingdialog /*String*/ ();
// Every path reaches this state, so the loading dialog opened in state 0 is always closed before
// the list is returned.
Common.ReturnFromResumableSub(this,_listfile);
return;

case 24:
this.state = 1;
_listfile = (List) result[0];
break;

case 25:
this.state = 7;
if (index5 < groupLen5) {
this.state = 6;
_filename = (filemanager._filenameanddate) group5.Get(index5);}
break;

case 26:
this.state = 25;
index5++;
break;

default:
break;
}
}
}
}
/**
 * Takes the text after the last "/" up to its last ".". Example: "a/b/report.v2.pdf" gives
 * "report.v2". The name must contain a dot, otherwise substring(0, -1) throws.
 */
public static String  _getbasename(String _filepath) throws Exception{
String _filename_getbasename = "";
_filename_getbasename = _getfilename(_filepath);
return _filename_getbasename.substring((int) (0),_filename_getbasename.lastIndexOf("."));
}
/**
 * Reads the static processBA field of this class through reflection and returns it wrapped as a
 * JavaObject.
 */
public static JavaObject  _getba() throws Exception{
JavaObject _r = null;
_r = new JavaObject();
// drop the leading "class " from the class description
_r.InitializeStatic(BA.ObjectToString(getObject()).substring(6));
return _r.GetFieldJO("processBA");
}
/**
 * The context stored in processBA, which is the application context passed in onCreate.
 */
public static JavaObject  _getcontext() throws Exception{
return (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _getba().GetField("context"));
}
/**
 * Returns the part after the last "/". No slash gives the whole string (index -1 + 1 = 0); a
 * trailing slash gives an empty string.
 */
public static String  _getfilename(String _filepath) throws Exception{
return _filepath.substring(_filepath.lastIndexOf("/")+1);
}
/**
 * Parent directory of a path. Examples: "/" gives "/"; "/a/b/" gives "/a/b"; "/file.pdf" gives "/"
 * because a slash at index 0 keeps it; "/a/b/c.pdf" gives "/a/b". The path must contain a slash:
 * without one, or when empty, substring is called with end -1 and throws.
 */
public static String  _getpath(String _path) throws Exception{
int _lastslash = 0;
int _endindex = 0;
if ((_path).equals("/")) { 
return "/";
 };
_lastslash = _path.lastIndexOf("/");
if (_lastslash==_path.length()-1) { 
return _path.substring((int) (0),_lastslash);
 }else {
if (_lastslash==0) { 
_endindex = _lastslash+1;
 }else {
_endindex = _lastslash;
 };
return _path.substring((int) (0),_endindex);
 }
}
/**
 * Measures the label's text height with its current typeface, size and width, which is why binding
 * sets width and position before calling it.
 */
public static float  _gettextheight(LabelWrapper _lbl) throws Exception{
Amir_RVUtils _utils = null;
_utils = new Amir_RVUtils();
return _utils.GetTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_lbl.getText()));
}
/**
 * Creates new wrapper objects for each activity instance, so views of an earlier instance are not
 * carried over; _xui, though static, is recreated here as well.
 */
public static String  _globals() throws Exception{
mostCurrent._mymainads = new valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.adsutils();
mostCurrent._mybannerads = new AdViewWrapper();
mostCurrent._myiad_main = new AdViewWrapper.InterstitialAdWrapper();
mostCurrent._quitapp = new valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.quitmyapp();
mostCurrent._listfile_video = new List();
mostCurrent._recycler_video = new Amir_RecyclerView();
mostCurrent._fm = new valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.filemanager();
mostCurrent._hopthoai = new valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.hopthoaithongbao();
_xui = new B4XViewWrapper.XUI();
mostCurrent._tabstrip1 = new TabStripViewPager();
mostCurrent._btnselectpdf = new ButtonWrapper();
mostCurrent._btnconvert = new ButtonWrapper();
mostCurrent._mainprogress = new valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.anotherprogressbar();
mostCurrent._lblinfoconvert = new LabelWrapper();
mostCurrent._pnl_listfile_video = new PanelWrapper();
mostCurrent._spn_output = new SpinnerWrapper();
mostCurrent._cmd_settingpage = new ButtonWrapper();
mostCurrent._lbl_titleappmain = new LabelWrapper();
mostCurrent._btn_gohome = new ButtonWrapper();
return "";
}
/**
 * Completion callback from the converter with the path of the produced file.
 */
public static void  _hoantat_download(String _pathfile) throws Exception{
new ResumableSub_hoantat_download(null,_pathfile).resume(processBA, null);
}
/**
 * Deletes the cached source PDF inside a caught block (catchState 9), so a failed delete is
 * recorded and the UI reset still runs. State 10 restores the select control, hides convert,
 * spinner and progress, clears the status text, switches to the Documents tab and adds the new
 * file to the gallery; after addtogallery_complete it shows the rating prompt and an interstitial.
 */
public static class ResumableSub_hoantat_download extends BA.ResumableSub {
public ResumableSub_hoantat_download(valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.main parent,String _pathfile) {
this.parent = parent;
this._pathfile = _pathfile;
}
valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.main parent;
String _pathfile;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 10;
this.catchState = 9;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 9;
break;

case 4:
this.state = 7;
// Only the last path segment is used because cache copies are named that way by _addto_filelists
// and SelectFiles; a file read in place through _addto_filelists_classic has no cache copy unless
// it was picked into the cache.
if (File.Exists(File.getDirInternalCache(),_getfilename(bgconverter._currentfilename))) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
File.Delete(File.getDirInternalCache(),_getfilename(bgconverter._currentfilename));
break;

case 7:
this.state = 10;
break;

case 9:
this.state = 10;
this.catchState = 0;
break;

case 10:
this.state = -1;
this.catchState = 0;
parent.mostCurrent._btnconvert.setVisible(Common.False);
parent.mostCurrent._spn_output.setVisible(Common.False);
parent.mostCurrent._btnselectpdf.setVisible(Common.True);
parent.mostCurrent._lblinfoconvert.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._mainprogress._setvisible /*String*/ (Common.False);
parent.mostCurrent._tabstrip1.ScrollTo((int) (1),Common.True);
parent.mostCurrent._fm._addfiletogallery /*String*/ (_getpath(_pathfile),_getfilename(_pathfile));
Common.WaitFor("addtogallery_complete", processBA, this, null);
this.state = 11;
return;

case 11:
this.state = -1;
_xindanhgia();
_showfullads();
break;

default:
break;
        } 
        } catch (Exception e) {
            if (catchState == 0)
                throw e;
            state = catchState;
			processBA.setLastException(e);
        }
    }
}
}
/**
 * Interstitial events for the ad created with the "iAd" prefix in _setup_initmyads; they only log.
 */
public static String  _iad_adclosed() throws Exception{
Common.LogImpl("62228225","Closed",0);
return "";
}
public static String  _iad_adopened() throws Exception{
Common.LogImpl("62293761","Opened",0);
return "";
}
public static String  _iad_failedtoreceivead(String _errorcode) throws Exception{
Common.LogImpl("62162689","Failed: "+_errorcode,0);
return "";
}
public static String  _iad_receivead() throws Exception{
Common.LogImpl("62097153","IAd received. Now wait for the right moment to show the ad.",0);
return "";
}
/**
 * Result of the picker launched by _startactivityforresult: args[0] is the result code and args[1]
 * the returned intent. Only RESULT_OK is handled: the "paths" string-list extra is read and each
 * path readied in turn, so with several paths the last one stays as the conversion target. A
 * failed extra read returns without readying anything, and other result codes return null.
 */
public static Object  _ion_event(String _methodname,Object[] _args) throws Exception{
List _paths = null;
JavaObject _jointent = null;
String _path = "";
int _i = 0;
if ((_args[(int) (0)]).equals((Object)(Activity.RESULT_OK))) { 
Common.LogImpl("62949122",BA.ObjectToString(_args[(int) (0)]),0);
Common.LogImpl("62949123",BA.ObjectToString(_args[(int) (1)]),0);
_paths = new List();
_paths.Initialize();
_jointent = new JavaObject();
_jointent = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _args[(int) (1)]);
try {
_paths = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_jointent.RunMethod("getStringArrayListExtra",new Object[]{"paths"})));
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
return Common.Null;
}
if (_paths.IsInitialized()) { 
final int limit22 = (int) (_paths.getSize()-1);
for (_i = 0 ; _i <= limit22; _i++) {
_path = BA.ObjectToString(_paths.Get(_i));
_addto_filelists_classic(_path);
 }
 }
return Common.Null;
 }
return null;
}
/**
 * The overlay's tag is the item set during binding; its filenamestr is passed to _opensharefile
 * with the first argument true, while share uses false.
 */
public static String  _itemaction_click() throws Exception{
PanelWrapper _btn = null;
filemanager._filenameanddate _tag = null;
_btn = new PanelWrapper();
_btn = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(Common.Sender(mostCurrent.activityBA)));
_tag = new filemanager._filenameanddate();
_tag.Initialize();
_tag = (filemanager._filenameanddate)(_btn.getTag());
mostCurrent._fm._opensharefile /*String*/ (Common.True,_tag.filenamestr);
return "";
}
/**
 * Network-error callback: resets the controls like _hoantat_download but keeps the tab, leaves the
 * cached file and toasts the error.
 */
public static String  _khoiphuc_baoloi() throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence("Network is error, Please check your Internet and try again!!"),Common.True);
mostCurrent._btnconvert.setVisible(Common.False);
mostCurrent._spn_output.setVisible(Common.False);
mostCurrent._btnselectpdf.setVisible(Common.True);
mostCurrent._lblinfoconvert.setText(BA.ObjectToCharSequence(""));
mostCurrent._mainprogress._setvisible /*String*/ (Common.False);
return "";
}
/**
 * Same steps as the settings button: interstitial, settings activity, zoom transition.
 */
public static String  _lbl_settings_click() throws Exception{
_showfullads();
Common.StartActivity(processBA,(Object)(activity_settings.getObject()));
_setanimation("zoom_enter","zoom_exit");
return "";
}
public static void  _lbldelete_click() throws Exception{
// Passes the tapped label's file name to the delete dialog of _hopthoai; the sub returns right
// after that call.
new ResumableSub_lbldelete_click(null).resume(processBA, null);
}
public static class ResumableSub_lbldelete_click extends BA.ResumableSub {
public ResumableSub_lbldelete_click(valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.main parent) {
this.parent = parent;
}
valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.main parent;
LabelWrapper _lbldelete = null;
String _filename = "";
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_lbldelete = new LabelWrapper();
_lbldelete = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(Common.Sender(mostCurrent.activityBA)));
_filename = ((filemanager._filenameanddate)_lbldelete.getTag()).filenamestr;
parent.mostCurrent._hopthoai._dialog_xoafile(_filename);
return;

case 1:
this.state = 4;
if (_result==DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = -1;
break;

case 5:
this.state = 1;
_result = (Integer) result[0];
break;

default:
break;
}
}
}
}
/**
 * The rename label's tag holds the item bound in _recycleronbind; its file name goes to the rename
 * dialog of _hopthoai.
 */
public static String  _lblrename_click() throws Exception{
LabelWrapper _lblrename = null;
String _filename = "";
_lblrename = new LabelWrapper();
_filename = "";
_lblrename = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(Common.Sender(mostCurrent.activityBA)));
_filename = ((filemanager._filenameanddate)_lblrename.getTag()).filenamestr;
mostCurrent._hopthoai._dialog_rename /*String*/ (_filename);
return "";
}
/**
 * Opens the share path of _opensharefile (false) for the tagged item; the tag is logged first.
 */
public static String  _lblshare_click() throws Exception{
LabelWrapper _lblshare = null;
_lblshare = new LabelWrapper();
_lblshare = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(Common.Sender(mostCurrent.activityBA)));
Common.LogImpl("6720898",BA.ObjectToString(_lblshare.getTag()),0);
mostCurrent._fm._opensharefile /*String*/ (Common.False,((filemanager._filenameanddate)_lblshare.getTag()).filenamestr);
return "";
}
/**
 * Starts the config download and returns a wrapper; callers waiting on "complete" get "XONG" once
 * it ends.
 */
public static Common.ResumableSubWrapper  _loadconfigonline() throws Exception{
ResumableSub_LoadConfigOnline rsub = new ResumableSub_LoadConfigOnline(null);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Downloads the JSON config from starter._configurl with a 5 second timeout. On success it reads
 * "fullads" into _fullads, then two objects: "mapappthaythe" (hasreplaceapp, id, title) and
 * "appquangba" (hasnewapp, id, title); each flag equal to "true" ignoring case shows a message
 * box, and a positive answer opens the store page for that id. A parse error jumps to state 24 and
 * skips the rest. A failed download skips parsing and leaves _fullads unchanged. The job is
 * released on every path.
 */
public static class ResumableSub_LoadConfigOnline extends BA.ResumableSub {
public ResumableSub_LoadConfigOnline(valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.main parent) {
this.parent = parent;
}
valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.main parent;
valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.httpjob _j = null;
String _urlload = "";
JSONParser _parser = null;
Map _root = null;
Map _mapappthaythe = null;
String _hasreplaceapp = "";
String _id = "";
String _title = "";
int _result = 0;
IntentWrapper _market = null;
String _uri = "";
Map _appquangba = null;
String _hasnewapp = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_j = new valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.httpjob();
_j._initialize /*String*/ (processBA,"loadconfig",main.getObject());
_urlload = starter._configurl;
_j._download /*String*/ (_urlload);
// The timeout goes on the request object that _download has just prepared for this job.
_j._getrequest().setTimeout((int) (5000));
Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 27;
return;

case 27:
this.state = 1;
_j = (valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.httpjob) result[0];
break;

case 1:
this.state = 26;
if (_j._success /*boolean*/ ) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 25;
this.catchState = 24;
this.state = 6;
break;

case 6:
this.state = 7;
this.catchState = 24;
_parser = new JSONParser();
_parser.Initialize(_j._getstring /*String*/ ());
_root = new Map();
_root = _parser.NextObject();
main._fullads = BA.ObjectToBoolean(_root.Get((Object)("fullads")));
_mapappthaythe = new Map();
_mapappthaythe = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_root.Get((Object)("mapappthaythe"))));
_hasreplaceapp = BA.ObjectToString(_mapappthaythe.Get((Object)("hasreplaceapp")));
_id = BA.ObjectToString(_mapappthaythe.Get((Object)("id")));
_title = BA.ObjectToString(_mapappthaythe.Get((Object)("title")));
break;

case 7:
this.state = 14;
if (_hasreplaceapp.toLowerCase().equals("true")) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
// This box offers only an OK button; the positive answer then opens the store page for the id read
// from "mapappthaythe".
Common.Msgbox2Async(BA.ObjectToCharSequence(_title),BA.ObjectToCharSequence("Update app"),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,Common.False);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 28;
return;

case 28:
this.state = 10;
_result = (Integer) result[0];
break;

case 10:
this.state = 13;
if (_result==DialogResponse.POSITIVE) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
_market = new IntentWrapper();
_uri = "";
_uri = "market://details?id="+_id;
_market.Initialize("android.intent.action.VIEW",_uri);
Common.StartActivity(processBA,(Object)(_market.getObject()));
break;

case 13:
this.state = 14;
break;

case 14:
this.state = 15;
_appquangba = new Map();
_appquangba = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_root.Get((Object)("appquangba"))));
// _id and _title are reused, now holding the promotion values that replace the ones from
// "mapappthaythe".
_id = BA.ObjectToString(_appquangba.Get((Object)("id")));
_hasnewapp = BA.ObjectToString(_appquangba.Get((Object)("hasnewapp")));
_title = BA.ObjectToString(_appquangba.Get((Object)("title")));
break;

case 15:
this.state = 22;
if (_hasnewapp.toLowerCase().equals("true")) { 
this.state = 17;
}
break;

case 17:
this.state = 18;
Common.Msgbox2Async(BA.ObjectToCharSequence(_title),BA.ObjectToCharSequence("Promotion App"),"OK","Cancel","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,Common.False);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 29;
return;

case 29:
this.state = 18;
_result = (Integer) result[0];
break;

case 18:
this.state = 21;
if (_result==DialogResponse.POSITIVE) { 
this.state = 20;
}
break;

case 20:
this.state = 21;
_market = new IntentWrapper();
_uri = "";
_uri = "market://details?id="+_id;
_market.Initialize("android.intent.action.VIEW",_uri);
Common.StartActivity(processBA,(Object)(_market.getObject()));
break;

case 21:
this.state = 22;
break;

case 22:
this.state = 25;
break;

case 24:
this.state = 25;
this.catchState = 0;
break;

case 25:
this.state = 26;
this.catchState = 0;
break;

case 26:
this.state = -1;
// Reached from both the success and the failure branch, so the job is always released before
// "XONG" is returned.
_j._release /*String*/ ();
Common.ReturnFromResumableSub(this,"XONG");
return;

default:
break;
        } 
        } catch (Exception e) {
            if (catchState == 0)
                throw e;
            state = catchState;
			processBA.setLastException(e);
        }
    }
}
}
/**
 * Loads the image at _path into the view through glideclass.
 */
public static String  _loadimage(ImageViewWrapper _imgsection,String _path) throws Exception{
valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.glideclass _glideobj = null;
_glideobj = new valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.glideclass();
_glideobj._initialize /*String*/ (processBA,_path,_imgsection);
return "";
}
public static String  _menu1_click() throws Exception{
_setanimation("zoom_enter","zoom_exit");
return "";
}
/**
 * Open-app ad events for the "MyOpenAd" prefix given to _fetchopenad; they only log.
 */
public static String  _openad_failedtoreceivead(String _errorcode) throws Exception{
Common.LogImpl("62424833","OpenAd_FailedToReceiveAd ErrorCode="+Common.SmartStringFormatter("",(Object)(_errorcode)),Colors.Green);
return "";
}
public static String  _openad_receivead() throws Exception{
Common.LogImpl("62359297","OpenAd_ReceiveAd",Colors.Green);
return "";
}
/**
 * Process-wide defaults set once; _fullads stays false until the config enables it.
 */
public static String  _process_globals() throws Exception{
_fullads = false;
_xui = new B4XViewWrapper.XUI();
_rp = new RuntimePermissions();
_cc = new Phone.ContentChooser();
_ion = new Object();
return "";
}
/**
 * Stores the source location in bgconverter statics that the service reads, picks the output
 * extension from the spinner index (0 to ".docx", 1 to ".doc"), shows the convert controls and
 * names the file in the status label.
 */
public static String  _readytoconvert(String _path,String _filename) throws Exception{
bgconverter._currentpath = _path;
bgconverter._currentfilename = _filename;
if (mostCurrent._spn_output.getSelectedIndex()==0) { 
bgconverter._outputformatmain = ".docx";
 };
if (mostCurrent._spn_output.getSelectedIndex()==1) { 
bgconverter._outputformatmain = ".doc";
 };
mostCurrent._btnconvert.setVisible(Common.True);
mostCurrent._spn_output.setVisible(Common.True);
mostCurrent._lblinfoconvert.setText(BA.ObjectToCharSequence("Ready to convert : "+_filename));
return "";
}
/**
 * Item count for the recycler; it must match _listfile_video, which binding indexes by position.
 */
public static int  _recycler_video_getitemcount() throws Exception{
return mostCurrent._listfile_video.getSize();
}
/**
 * Binds with the recycler's layout type and view id 2, which shows the asset document icon instead
 * of a file preview.
 */
public static String  _recycler_video_onbindviewholder(PanelWrapper _root,int _position) throws Exception{
int _layout = 0;
filemanager._filenameanddate _item = null;
_layout = mostCurrent._recycler_video.getLayoutType();
_item = (filemanager._filenameanddate)(mostCurrent._listfile_video.Get(_position));
_recycleronbind(_root,_item,_position,_layout,(int) (2));
return "";
}
public static String  _recycler_video_oncreateviewholder(PanelWrapper _root,int _viewtype) throws Exception{
_createviewholder(_root);
return "";
}
/**
 * Fills a holder built by _createviewholder, reading its children by index. The time label shows
 * the item's TimeStr as time and date. Layout 1 sizes title and time to their text and grows the
 * panel only past 112 dip; layouts 2 and 3 use a square image and place the action icons in a row
 * under the time label; layout 4 sizes the panel to the screen height less 56 and 24 dip. Then the
 * image source and icon visibility follow _viewid, tags are set and the root height follows the
 * panel.
 */
public static String  _recycleronbind(PanelWrapper _root,filemanager._filenameanddate _item,int _position,int _layout,int _viewid) throws Exception{
PanelWrapper _itempanel = null;
ImageViewWrapper _img = null;
LabelWrapper _lbltitle = null;
LabelWrapper _lbltime = null;
LabelWrapper _lblrename = null;
LabelWrapper _lblshare = null;
LabelWrapper _lbldelete = null;
PanelWrapper _clickoverlay = null;
_itempanel = new PanelWrapper();
_itempanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_root.GetView((int) (0)).getObject()));
_img = new ImageViewWrapper();
_img = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(_itempanel.GetView((int) (0)).getObject()));
_lbltitle = new LabelWrapper();
_lbltitle = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_itempanel.GetView((int) (1)).getObject()));
_lbltime = new LabelWrapper();
_lbltime = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_itempanel.GetView((int) (2)).getObject()));
_lblrename = new LabelWrapper();
_lblrename = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_itempanel.GetView((int) (3)).getObject()));
_lblshare = new LabelWrapper();
_lblshare = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_itempanel.GetView((int) (4)).getObject()));
_lbldelete = new LabelWrapper();
_lbldelete = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_itempanel.GetView((int) (5)).getObject()));
_clickoverlay = new PanelWrapper();
_clickoverlay = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_itempanel.GetView((int) (6)).getObject()));
_lbltitle.setText(BA.ObjectToCharSequence(_item.filenamestr));
_lbltime.setText(BA.ObjectToCharSequence(DateTime.Time(_item.TimeStr)+" - "+DateTime.Date(_item.TimeStr)));
switch (_layout) {
case 1: {
_lbltitle.setHeight((int) (_gettextheight(_lbltitle)));
_lbltime.setHeight((int) (_gettextheight(_lbltime)));
_lbltime.setTop((int) (_lbltitle.getTop()+_lbltitle.getHeight()+Common.DipToCurrent((int) (4))));
if (_lbltime.getTop()+_lbltime.getHeight()>Common.DipToCurrent((int) (112))) { 
_itempanel.setHeight((int) (_lbltime.getTop()+_lbltime.getHeight()+Common.DipToCurrent((int) (8))));};
 break; }
case 2: 
case 3: {
// Square image the width of the panel less 8 dip per side. Example: a 300 px panel at density 1
// gives a 284 x 284 image at (8, 8) and a title top of 8 + 284 + 4 = 296.
_img.SetLayout(Common.DipToCurrent((int) (8)),Common.DipToCurrent((int) (8)),(int) (_itempanel.getWidth()-Common.DipToCurrent((int) (16))),(int) (_itempanel.getWidth()-Common.DipToCurrent((int) (16))));
_lbltitle.SetLayout(Common.DipToCurrent((int) (12)),(int) (_img.getTop()+_img.getHeight()+Common.DipToCurrent((int) (4))),(int) (_itempanel.getWidth()-Common.DipToCurrent((int) (24))),Common.DipToCurrent((int) (32)));
_lbltitle.setHeight((int) (_gettextheight(_lbltitle)));
// The starting time height is image width + 76 dip minus the title's bottom; after the panel
// height is set it is refitted to the text for layouts 2 and 3 alike.
_lbltime.SetLayout(_lbltitle.getLeft(),(int) (_lbltitle.getTop()+_lbltitle.getHeight()+Common.DipToCurrent((int) (4))),_lbltitle.getWidth(),(int) (_img.getWidth()+Common.DipToCurrent((int) (76))-_lbltitle.getTop()-_lbltitle.getHeight()));
if (_layout==3) { 
_lbltime.setHeight((int) (_gettextheight(_lbltime)));
 };
// Provisional panel height; the final one comes after the action icons are placed beneath the time
// label.
_itempanel.setHeight((int) (_lbltime.getTop()+_lbltime.getHeight()+Common.DipToCurrent((int) (8))));
_lbltime.setHeight((int) (_gettextheight(_lbltime)));
_lblrename.SetLayout((int) (_itempanel.getWidth()-Common.DipToCurrent((int) (120))),(int) (_lbltime.getTop()+_lbltime.getHeight()),Common.DipToCurrent((int) (40)),Common.DipToCurrent((int) (40)));
_lblshare.SetLayout((int) (_itempanel.getWidth()-Common.DipToCurrent((int) (80))),(int) (_lbltime.getTop()+_lbltime.getHeight()),Common.DipToCurrent((int) (40)),Common.DipToCurrent((int) (40)));
_lbldelete.SetLayout((int) (_itempanel.getWidth()-Common.DipToCurrent((int) (40))),(int) (_lbltime.getTop()+_lbltime.getHeight()),Common.DipToCurrent((int) (40)),Common.DipToCurrent((int) (40)));
// The panel ends at the bottom of the icon row. Example continued: title height 20 and time height
// 16 give time top 320, icons 336 to 376, panel height 376.
_itempanel.setHeight((int) (_lbldelete.getTop()+_lbldelete.getHeight()));
 break; }
case 4: {
_itempanel.SetLayout(Common.DipToCurrent((int) (12)),Common.DipToCurrent((int) (12)),(int) (_root.getWidth()-Common.DipToCurrent((int) (24))),(int) (_root.getHeight()-Common.DipToCurrent((int) (12))));
_img.SetLayout(Common.DipToCurrent((int) (8)),Common.DipToCurrent((int) (8)),(int) (_itempanel.getWidth()-Common.DipToCurrent((int) (16))),(int) (_itempanel.getWidth()-Common.DipToCurrent((int) (16))));
_lbltitle.SetLayout(Common.DipToCurrent((int) (12)),(int) (_img.getTop()+_img.getHeight()+Common.DipToCurrent((int) (4))),(int) (_itempanel.getWidth()-Common.DipToCurrent((int) (24))),Common.DipToCurrent((int) (32)));
_lbltitle.setHeight((int) (_gettextheight(_lbltitle)));
_lbltime.SetLayout(_lbltitle.getLeft(),(int) (_lbltitle.getTop()+_lbltitle.getHeight()+Common.DipToCurrent((int) (4))),_lbltitle.getWidth(),(int) (_img.getWidth()+Common.DipToCurrent((int) (76))-_lbltitle.getTop()-_lbltitle.getHeight()));
_lbltime.setHeight((int) (_gettextheight(_lbltime)));
// Full-page layout: screen height minus 56 and 24 dip.
_itempanel.setHeight((int) ((Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (56)))-Common.DipToCurrent((int) (24))));
 break; }
}
;
// View id 2 shows the asset docs.png; 3 hides rename and previews the file itself; any other id
// hides rename and share too.
if (_viewid==2) { 
_loadimage(_img,File.Combine(File.getDirAssets(),"docs.png"));
 }else if (_viewid==3) { 
_lblrename.setVisible(Common.False);
_loadimage(_img,_item.filenamestr);
 }else {
_lblrename.setVisible(Common.False);
_lblshare.setVisible(Common.False);
_loadimage(_img,_item.filenamestr);
 };
// Every action view carries the same item, so each click handler finds the file name through
// Sender's tag.
_lbldelete.setTag((Object)(_item));
_lblshare.setTag((Object)(_item));
_lblrename.setTag((Object)(_item));
_clickoverlay.setTag((Object)(_item));
// The overlay stops where the time label starts, leaving the time label and icon row for their own
// taps.
_clickoverlay.setHeight((int) (_lbltime.getTop()));
// Root height follows the panel plus 6 dip, so each row grows with the layout chosen above.
_root.setHeight((int) (_itempanel.getTop()+_itempanel.getHeight()+Common.DipToCurrent((int) (6))));
return "";
}
/**
 * Renames a saved file in starter._fullpathfileluu and refreshes the list.
 */
public static void  _renamefilefix_here(String _tenfilecu,String _tenfilemoi) throws Exception{
new ResumableSub_RenameFileFix_HERE(null,_tenfilecu,_tenfilemoi).resume(processBA, null);
}
/**
 * Does nothing but hide the keyboard when the new name equals the old one or is blank after
 * trimming, for example "   ". Otherwise it renames, yields once, reloads the list without
 * rebuilding the view and notifies the adapter; any error jumps to state 8 and is logged, and the
 * keyboard is hidden on every path.
 */
public static class ResumableSub_RenameFileFix_HERE extends BA.ResumableSub {
public ResumableSub_RenameFileFix_HERE(valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.main parent,String _tenfilecu,String _tenfilemoi) {
this.parent = parent;
this._tenfilecu = _tenfilecu;
this._tenfilemoi = _tenfilemoi;
}
valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.main parent;
String _tenfilecu;
String _tenfilemoi;
List _listfileve = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 10;
if (_tenfilemoi.equals(_tenfilecu)==Common.False && _tenfilemoi.trim().length()>0) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 9;
this.catchState = 8;
this.state = 6;
break;

case 6:
this.state = 9;
this.catchState = 8;
_renamefilefunc(starter._fullpathfileluu,_tenfilecu,starter._fullpathfileluu,_tenfilemoi);
Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 11;
return;

case 11:
this.state = 9;
Common.WaitFor("complete", processBA, this, _docdanhsachfile(Common.False,Common.False));
this.state = 12;
return;

case 12:
this.state = 9;
_listfileve = (List) result[0];
// The reload refilled _listfile_video in place, so telling the existing adapter is enough to
// redraw the current recycler.
parent.mostCurrent._recycler_video.getAdapter2().NotifyDataSetChanged();
break;

case 8:
this.state = 9;
this.catchState = 0;
Common.LogImpl("6524298",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
break;

case 9:
this.state = 10;
this.catchState = 0;
break;

case 10:
this.state = -1;
Phone.HideKeyboard(parent.mostCurrent._activity);
break;

default:
break;
        } 
        } catch (Exception e) {
            if (catchState == 0)
                throw e;
            state = catchState;
			processBA.setLastException(e);
        }
    }
}
}
/**
 * Renames through java.io.File.renameTo, created by reflection. Returns false when any argument is
 * null or the combined old and new paths are equal; otherwise returns what renameTo reports.
 */
public static boolean  _renamefilefunc(String _olddir,String _oldname,String _newdir,String _newname) throws Exception{
Reflection _r = null;
Object _tofile = null;
_r = new Reflection();
if (_oldname!= null && _newname!= null && _olddir!= null && _newdir!= null) { 
String _newpath = File.Combine(_newdir,_newname);
String _oldpath = File.Combine(_olddir,_oldname);
if (Common.Not(_newpath.equals(_oldpath))) { 
_tofile = _r.CreateObject2("java.io.File",new Object[]{_newpath},new String[]{"java.lang.String"});
_r.Target = _r.CreateObject2("java.io.File",new Object[]{_oldpath},new String[]{"java.lang.String"});
return BA.ObjectToBoolean(_r.RunMethod4("renameTo",new Object[]{_tofile},new String[]{"java.io.File"}));
 };
 };
return Common.False;
}
/**
 * Starts file selection; the result path differs by SDK version.
 */
public static void  _selectfiles() throws Exception{
new ResumableSub_SelectFiles(null).resume(processBA, null);
}
/**
 * On SDK 29 and later: ask for storage permission (denial toasts and finishes), show the content
 * chooser for application/pdf, copy the chosen file into the internal cache under its sanitized
 * display name and ready that copy. Below 29: the same permission step, create the app folder in
 * external storage and open the legacy picker, whose result reaches _ion_event. A cancelled
 * chooser or a failed copy ends silently.
 */
public static class ResumableSub_SelectFiles extends BA.ResumableSub {
public ResumableSub_SelectFiles(valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.main parent) {
this.parent = parent;
}
valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.main parent;
String _permission = "";
boolean _result = false;
boolean _success = false;
String _dir = "";
String _filename = "";
String _tenfilegoc = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 14;
if (Phone.getSdkVersion()>=29) { 
this.state = 3;
}else {
this.state = 9;
}
break;

case 3:
this.state = 4;
_rp.CheckAndRequest(processBA,"android.permission.WRITE_EXTERNAL_STORAGE");
Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 15;
return;

case 15:
this.state = 4;
_permission = (String) result[0];
_result = (Boolean) result[1];
break;

case 4:
this.state = 7;
if (!_result) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
Common.ToastMessageShow(BA.ObjectToCharSequence("No permission!"),Common.True);
parent.mostCurrent._activity.Finish();
return;

case 7:
this.state = 14;
_cc.Initialize("CC");
_cc.Show(processBA,"application/pdf","Select PDF");
Common.WaitFor("cc_result", processBA, this, null);
this.state = 16;
return;

case 16:
this.state = 14;
_success = (Boolean) result[0];
_dir = (String) result[1];
_filename = (String) result[2];
if (!_success) return;
Common.LogImpl("63080206",_dir+_filename,0);
// The display name comes from starter._getfileinfobyindex for the "_display_name" column and is
// passed through _cachefilename before it names the cache copy.
_tenfilegoc = _cachefilename(starter._getfileinfobyindex("_display_name",_filename));
Common.WaitFor("complete", processBA, this, (Object)(File.CopyAsync(processBA,_dir,_filename,File.getDirInternalCache(),_tenfilegoc)));
this.state = 17;
return;

case 17:
this.state = 14;
_success = (Boolean) result[0];
if (!_success) return;
_addto_filelists_classic(File.Combine(File.getDirInternalCache(),_tenfilegoc));
break;

case 9:
this.state = 10;
_rp.CheckAndRequest(processBA,"android.permission.WRITE_EXTERNAL_STORAGE");
Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 18;
return;

case 18:
this.state = 10;
_permission = (String) result[0];
_result = (Boolean) result[1];
break;

case 10:
this.state = 13;
if (!_result) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
Common.ToastMessageShow(BA.ObjectToCharSequence("No permission!"),Common.True);
parent.mostCurrent._activity.Finish();
return;

case 13:
this.state = 14;
File.MakeDir(File.getDirRootExternal(),starter._folderapp);
_classicopen();
break;

case 14:
this.state = -1;
break;

default:
break;
}
}
}
}
/**
 * Turns a name into one path segment: "/" and "\" become "_", and a bare "." or ".." becomes "_"
 * or "__". Example: "a/b.pdf" gives "a_b.pdf". Null is returned unchanged.
 */
private static String _cachefilename(String _name) {
if (_name == null) {
return _name;
}
String _base = _name.replace('/', '_').replace('\\', '_');
if (_base.equals(".") || _base.equals("..")) {
_base = _base.replace('.', '_');
}
return _base;
}
/**
 * Looks up both animation ids by name in the app package's R.anim class through reflection and
 * applies them to the current activity with overridePendingTransition.
 */
public static String  _setanimation(String _enteranim,String _exitanim) throws Exception{
Reflection _r = null;
String _packagename = "";
int _enter = 0;
int _exit = 0;
_r = new Reflection();
_packagename = BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"));
_enter = (int)(BA.ObjectToNumber(_r.GetStaticField(_packagename+".R$anim",_enteranim)));
_exit = (int)(BA.ObjectToNumber(_r.GetStaticField(_packagename+".R$anim",_exitanim)));
_r.Target = _r.GetActivity(processBA);
_r.RunMethod4("overridePendingTransition",new Object[]{(Object)(_enter),(Object)(_exit)},new String[]{"java.lang.int","java.lang.int"});
return "";
}
/**
 * Shows the interstitial only when one is loaded and the config enabled it, then always requests
 * the next one so an ad can be ready next time; a load failure is stored, not rethrown.
 */
public static String  _showfullads() throws Exception{
Common.LogImpl("61310721","Show full man hinh o day",0);
if (mostCurrent._myiad_main.getReady() && _fullads) { 
mostCurrent._myiad_main.Show(mostCurrent.activityBA);
 };
try {
mostCurrent._myiad_main.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
 };
return "";
}
/**
 * Same index-to-extension mapping as _readytoconvert, so the chosen format updates after a file is
 * already readied.
 */
public static String  _spn_output_itemclick(int _position,Object _value) throws Exception{
if (mostCurrent._spn_output.getSelectedIndex()==0) { 
bgconverter._outputformatmain = ".docx";
 };
if (mostCurrent._spn_output.getSelectedIndex()==1) { 
bgconverter._outputformatmain = ".doc";
 };
return "";
}
/**
 * Wraps processBA's startActivityForResult with an IOnActivityResult proxy whose "ion" prefix
 * sends the result to _ion_event; the proxy is kept in _ion.
 */
public static String  _startactivityforresult(IntentWrapper _i) throws Exception{
JavaObject _ba = null;
_ba = new JavaObject();
_ba = _getba();
_ba.RunMethod("startActivityForResult",new Object[]{(Object)(_ion = _ba.CreateEvent(processBA,"anywheresoftware.b4a.IOnActivityResult","ion",Common.Null)),(Object)(_i.getObject())});
return "";
}
/**
 * Only page 1, the document list, reloads, with a view rebuild and a scroll to that same tab.
 */
public static void  _tabstrip1_pageselected(int _position) throws Exception{
new ResumableSub_TabStrip1_PageSelected(null,_position).resume(processBA, null);
}
public static class ResumableSub_TabStrip1_PageSelected extends BA.ResumableSub {
public ResumableSub_TabStrip1_PageSelected(valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.main parent,int _position) {
this.parent = parent;
this._position = _position;
}
valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.main parent;
int _position;
List _listfileve = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("61900545","Doc file o day nhe",0);
break;

case 1:
this.state = 4;
if (_position==1) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
Common.WaitFor("complete", processBA, this, _docdanhsachfile(Common.True,Common.True));
this.state = 5;
return;

case 5:
this.state = 4;
_listfileve = (List) result[0];
break;

case 4:
this.state = -1;
break;

default:
break;
}
}
}
}
public static String  _tabstripads_pageselected(int _position) throws Exception{
return "";
}
/**
 * Starts ad setup and returns a wrapper; startup waits on its completion before closing the
 * splash.
 */
public static Common.ResumableSubWrapper  _setup_initmyads() throws Exception{
ResumableSub_Setup_InitMyAds rsub = new ResumableSub_Setup_InitMyAds(null);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Initializes the ads helper, waits for MobileAds to be ready, then loads an interstitial, adds a
 * 320 x 50 dip banner centered under the title label, requests an open-app ad with the "MyOpenAd"
 * prefix and waits one second before returning "OK". Example: 1080 px width at density 3 puts the
 * 960 px banner at x = 60.
 */
public static class ResumableSub_Setup_InitMyAds extends BA.ResumableSub {
public ResumableSub_Setup_InitMyAds(valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.main parent) {
this.parent = parent;
}
valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.main parent;
AdViewWrapper.MobileAdsWrapper _m = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = -1;
parent.mostCurrent._mymainads._initialize /*String*/ (processBA);
_m = new AdViewWrapper.MobileAdsWrapper();
Common.WaitFor("mobileads_ready", processBA, this, (Object)(_m.Initialize(processBA)));
this.state = 1;
return;

case 1:
this.state = -1;
Common.LogImpl("63801092","After MobileAds_Ready",Colors.Magenta);
parent.mostCurrent._myiad_main.Initialize(mostCurrent.activityBA,"iAd",starter._inter_unit_id);
parent.mostCurrent._myiad_main.LoadAd(mostCurrent.activityBA);
parent.mostCurrent._mybannerads.Initialize2(mostCurrent.activityBA,"MyBannerAds",starter._banner_unit_id,AdViewWrapper.SIZE_BANNER);
parent.mostCurrent._activity.AddView((View)(parent.mostCurrent._mybannerads.getObject()),(int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (320)))/(double)2),(int) (parent.mostCurrent._lbl_titleappmain.getTop()+parent.mostCurrent._lbl_titleappmain.getHeight()+Common.DipToCurrent((int) (1))),Common.DipToCurrent((int) (320)),Common.DipToCurrent((int) (50)));
parent.mostCurrent._mybannerads.LoadAd();
parent.mostCurrent._mymainads._fetchopenad /*String*/ (starter._open_unit_id,main.getObject(),"MyOpenAd");
Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 2;
return;

case 2:
this.state = -1;
Common.ReturnFromResumableSub(this,"OK");
return;

default:
break;
            }
        }
    }
}
/**
 * Progress callback from the converter with a fraction and a status text.
 */
public static void  _update_process(double _phantram,String _mode) throws Exception{
new ResumableSub_update_process(null,_phantram,_mode).resume(processBA, null);
}
/**
 * Shows the progress bar at fraction × 100. A status equal to the exact converting message,
 * trailing space included, is shown as is; any other becomes upper case plus "...." plus the bar
 * value and "%". Example: 0.37 and "uploading" give "UPLOADING....37%". DoEvents and a zero sleep
 * let the label and bar redraw.
 */
public static class ResumableSub_update_process extends BA.ResumableSub {
public ResumableSub_update_process(valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.main parent,double _phantram,String _mode) {
this.parent = parent;
this._phantram = _phantram;
this._mode = _mode;
}
valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.main parent;
double _phantram;
String _mode;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.mostCurrent._mainprogress._setvisible(Common.True);
parent.mostCurrent._mainprogress._setvaluenoanimation((int) (_phantram*100));
break;

case 1:
this.state = 6;
if (_mode.equals("Converting....Please wait... ")) { 
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 6;
parent.mostCurrent._lblinfoconvert.setText(BA.ObjectToCharSequence(_mode));
break;

case 5:
this.state = 6;
parent.mostCurrent._lblinfoconvert.setText(BA.ObjectToCharSequence(_mode.toUpperCase()+"...."+BA.NumberToString(parent.mostCurrent._mainprogress._getvalue())+"%"));
break;

case 6:
this.state = -1;
Common.DoEvents();
Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 7;
return;

case 7:
this.state = -1;
break;

default:
break;
            }
        }
    }
}
/**
 * Calls this activity's public openrate method by name through JavaObject, so renaming that method
 * breaks the call.
 */
public static String  _xindanhgia() throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo.InitializeContext(processBA);
_jo.RunMethod("openrate",(Object[])(Common.Null));
return "";
}
/**
 * Deletes a saved file from starter._fullpathfileluu and refreshes the list.
 */
public static void  _xoafile_here(String _tenfile) throws Exception{
new ResumableSub_XoaFile_Here(null,_tenfile).resume(processBA, null);
}
/**
 * Deletes the file, reloads the list without rebuilding the view and notifies the adapter; an
 * error jumps to state 5 and is only logged.
 */
public static class ResumableSub_XoaFile_Here extends BA.ResumableSub {
public ResumableSub_XoaFile_Here(valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.main parent,String _tenfile) {
this.parent = parent;
this._tenfile = _tenfile;
}
valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.main parent;
String _tenfile;
List _listfileve = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
this.catchState = 5;
this.state = 3;
break;

case 3:
this.state = 6;
this.catchState = 5;
File.Delete(starter._fullpathfileluu,_tenfile);
Common.WaitFor("complete", processBA, this, _docdanhsachfile(Common.False,Common.False));
this.state = 7;
return;

case 7:
this.state = 6;
_listfileve = (List) result[0];
parent.mostCurrent._recycler_video.getAdapter2().NotifyDataSetChanged();
break;

case 5:
this.state = 6;
this.catchState = 0;
Common.LogImpl("6786441",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
break;

case 6:
this.state = -1;
this.catchState = 0;
break;

default:
break;
            }
        } catch (Exception e) {
            if (catchState == 0)
                throw e;
            state = catchState;
			processBA.setLastException(e);
        }
    }
}
}
    public void per(int i) {
        java.util.List<PermissionItem> list = new ArrayList<>();
        list.add(new PermissionItem("android.permission.WRITE_EXTERNAL_STORAGE", "Storage", i));
        HiPermission.create(this).permissions(list)
                .msg("To protect the peace of the world, open these permissions! You and I together save the world!")
                .checkMutiPermission(new PermissionCallback() {
            @Override
            public void onClose() {}

            @Override
            public void onDeny(String permission, int position) {}

            @Override
            public void onFinish() {}

            @Override
            public void onGuarantee(String permission, int position) {}
        });
    }
    /**
     * Builds and shows the rating dialog with threshold 3.0 and session 3; _xindanhgia reaches it
     * by name.
     */
    public void openrate() {
        new RatingDialog.Builder(this).threshold(3.0F).session(3)
                .title("Thank you for your using our app. If you like our app can you rate 5 stars to help us?")
                .positiveButtonText("Not Now").negativeButtonText("Never").formTitle("Submit Feedback")
                .formHint("Tell us where we can improve").formSubmitText("Submit").formCancelText("Cancel")
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
            @Override
            public void onFormSubmitted(String feedback) {}
        }).build().show();
    }
    /**
     * Builds the intent for a single-selection picker filtered to ".pdf" with request code 123;
     * _classicopen reaches it by name, and _ion_event reads the picked files from the "paths"
     * extra.
     */
    public Intent openfile() {
        return new LFilePicker().withActivity(this).withIconStyle(0).withTitle("Open PDF Files").withMutilyMode(false)
                .withFileFilter(new String[]{".pdf"}).withRequestCode(123).withIsGreater(true).withFileSize(1L).start();
    }
// Event targets for Wait For and unused designer events; bodies are intentionally empty.
public static void _activity_permissionresult(String _permission,boolean _result) throws Exception{}
public static String _actoolbarlight1_navigationitemclick() throws Exception{
return "";
}
public static void _addtogallery_complete() throws Exception{}
public static void _cc_result(boolean _success,String _dir,String _filename) throws Exception{}
public static void _complete(String _result) throws Exception{}
public static void _dialog_ready(PanelWrapper _dialogpanel1) throws Exception{}
public static void _jobdone(valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.httpjob _job) throws Exception{}
public static void _mobileads_ready() throws Exception{}
public static void _msgbox_result(int _result) throws Exception{}
/**
 * Banner ad events for the "MyBannerAds" prefix; they do nothing.
 */
public static String  _mybannerads_adclosed() throws Exception{
return "";
}
public static String  _mybannerads_adopened() throws Exception{
return "";
}
public static String  _mybannerads_failedtoreceivead(String _errorcode) throws Exception{
return "";
}
public static String  _mybannerads_receivead() throws Exception{
return "";
}
public static String  _myopenad_receivead() throws Exception{
return "";
}
}
