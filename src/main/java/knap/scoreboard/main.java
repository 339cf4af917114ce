/*
 * Runs a badminton scoreboard screen in which each side's two-digit game score and set count are
 * drawn as pairs of flip images, whose tags carry a digit and a direction, next to title,
 * information and sets-summary labels. Android lifecycle callbacks pass through a process-wide BA
 * object, which raises the event methods below: activity_create loads the layout and restores tags
 * and texts, and activity_pause saves them back. The required order is onCreate, WaitForLayout
 * polling, afterFirstLayout, initializeProcessGlobals, _globals, _activity_create, then
 * activity_resume. Static fields survive a new instance within the process, while view wrappers
 * are rebuilt per instance. Dialogs and delays run in ResumableSub state machines that return and
 * are resumed later.
 */
package knap.scoreboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.ref.WeakReference;

/**
 * Only the instance held in mostCurrent is treated as live. The static event methods below reach
 * every view through that field, so they need a current, laid-out instance.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is true. The callbacks
	 * and queued runnables compare themselves against this field to find out whether they still
	 * belong to the live instance.
	 */
	public static main mostCurrent;
	/**
	 * Stops a queued WaitForLayout from running setup a second time. Each onCreate resets it to
	 * false, so that each new instance is set up once.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed as FirstTime to activity_create and cleared right after that event, so only the first
	 * instance in a process sees true.
	 */
	static boolean isFirst = true;
    /**
     * Makes initializeProcessGlobals run its module initializers at most once per process, however
     * many instances are created.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide and built by the first onCreate. Later instances reuse it, so hooks, event
	 * lookups and the paused flag are shared across instances.
	 */
	public static BA processBA;
    /**
     * Per instance and built only after the first layout pass. It stays null before that, which
     * onResume uses to leave the first resume to afterFirstLayout.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance if it is still alive and is not the new one.
     */
    public static WeakReference<Activity> previousOne;
    		/**
    		 * When true, onPause still raises activity_pause, but keeps mostCurrent and does not
    		 * mark the process paused.
    		 */
    		public static boolean dontPause;
    /**
     * Lazily cached result of looking up the activity_keypress handler: null means not looked up
     * yet, so the lookup happens on the first key press only.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
    /**
     * Returns the class itself, which _activity_create passes to the slide menu as the module that
     * receives SlideMenu events.
     */
    public static Class<?> getObject() {
		return main.class;
	}
    @Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls see the newest one before hooks
		// run.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Builds or reuses the process-wide BA, sets up the window and an empty root layout, then
     * defers all view setup until the layout has a measured size.
     */
    @Override 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in a process builds processBA from the application context,
		// loads the handler table for this class and records display density for layout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "knap.scoreboard", "knap.scoreboard.main");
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
        // The process counts as paused until afterFirstLayout raises activity_resume, so events
        // are not delivered to a screen that is half built.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, which is why this comes before
		// the layout is installed.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		
        // Drops the link to the previous instance's BA so nothing targets it before
        // afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the WaitForLayout started below is allowed to run setup for this new
		// instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The starter helper receives wl. The first layout check is posted 5 ms later only when
        // that call returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout reports a non-zero width, then pins the layout params
	 * to the measured size and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// mostCurrent is cleared by onPause, so a poll that is still queued after the screen
			// paused stops here.
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the view has not been measured yet; the check is posted again
			// instead of building views at zero size.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixing the params to the measured pixels keeps the sizes that the layout used at
			// load time from changing later.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA and activity wrapper, runs global initialization, then raises
	 * activity_create and activity_resume in that order.
	 */
	private void afterFirstLayout() {
        // A stale instance replaced before its layout finished does nothing, so it cannot
        // overwrite the current instance's state.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "knap.scoreboard", "knap.scoreboard.main");
        
        // Later event raising looks up the activity BA through this weak reference, so it must be
        // set before any event is raised below.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode raises SHELL once and CREATE for each instance, then rebinds the activity
        // wrapper before the normal event sequence continues.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "knap.scoreboard.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals must come first: _activity_create reads the static tags and defaults
        // they set, and the widgets that _globals creates per instance.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        // The fourth argument becomes activity_create's FirstTime, so it is true only for the
        // first instance in the process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs handler code that may change mostCurrent; if this is no longer the
		// current instance, it is not resumed.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is invalidated by reflection, so
        // onCreateOptionsMenu runs again now that handlers and menu items exist.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects menu items added by handler code; the list is created on first use and read later
	 * in onCreateOptionsMenu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem menuItem) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(menuItem);
	}
	/**
	 * Enables the action bar home button only when a home-click handler exists, lets hooks take
	 * over, then turns each stored B4AMenuItem into a real menu item. It returns false, which
	 * shows no menu, when none were added.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", Boolean.TYPE)
                    .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        // setShowAsAction is called by reflection with SHOW_AS_ACTION_IF_ROOM for
				        // items marked addToBar, so the bar shows them when space allows.
				        android.view.MenuItem.class.getMethod("setShowAsAction", Integer.TYPE).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased, so a click raises "<name>_click" in the form that the
			// event lookup uses.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button is routed to activity_actionbarhomeclick; every other item falls back to the
    // platform handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Gives hooks a chance to change the menu and always returns true, so the menu is displayed.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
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
    /**
     * Raised only when a handler exists. Here it does, so each focus change restarts the delayed
     * step that hides the system bars.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Carries the lowercased event name, raises "<name>_click" from the UI thread, and returns
	 * true so the click counts as handled.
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
     * The result is true exactly when some instance is current, i.e. after onCreate or onResume
     * and before a counting onPause.
     */
    public static boolean isAnyActivityVisible() {
        boolean vis = false;
        vis = vis | (main.mostCurrent != null);
        return vis;}

    /**
     * Hooks go first. If an activity_keypress handler exists, the back key on API 18 and later is
     * queued and reported as handled at once; other keys are passed to the handler right away.
     */
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// Lazy lookup: only the first key press pays for checking whether the handler exists.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On newer devices the back key is handled after the current event has finished
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// When the handler declines a non-back key, the platform default below runs.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress and turns its answer into key handling: null or true consumes the
	 * key, and false for the back key finishes the activity.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// The result may be null, for example when the event was not raised; null is treated
			// like true, so the key is consumed.
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    /**
     * Same pattern for key release, without any delay: a null or true answer from activity_keyup
     * consumes the key.
     */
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
	/**
	 * Saves screen state through activity_pause. It does nothing when the instance was never laid
	 * out or is no longer current, since then there is no live state to save.
	 */
	@Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are closed before the pause event runs.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        // UserClosed is the finishing flag, so a finish from the back key arrives as true and a
        // rotation or a switch to another app arrives as false.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a counting pause marks the process paused and clears mostCurrent; after that,
        // queued layout polls, resume messages and static event methods find no current instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered, so the next onCreate can close it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clearing the reference prevents the next onCreate from trying to finish an instance that
		// is already destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Marks this instance current. activity_resume is queued only if activityBA exists; on the
     * first resume afterFirstLayout raises it instead.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly. When run, it resumes only if the same instance is still current,
     * so a resume that lost a race with another pause or create is dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            // Checked again after logging, so the event is raised only for the instance that is
            // still current.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// Results are routed through processBA, which owns the pending-result callbacks, before
		// hooks see the codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which runs _globals and creates this instance's view wrappers
	 * before the layout binds them.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    /**
     * Each requested permission produces its own activity_permissionresult event with the
     * permission name and a granted flag, raised through the cross-thread path.
     */
    @Override
	public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // The permissions and grantResults arrays are read in parallel.
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
        
    }

/**
 * Score image tags stay in static fields so that a new instance after a rotation restores each
 * digit. _activity_pause writes them and _activity_create reads them back.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public static String _sl1tag = "";
public static String _sl11tag = "";
public static String _sl2tag = "";
public static String _sl21tag = "";
public static String _sr1tag = "";
public static String _sr11tag = "";
public static String _sr2tag = "";
public static String _sr21tag = "";
public static String _ssetl1tag = "";
public static String _ssetl11tag = "";
public static String _ssetr1tag = "";
public static String _ssetr11tag = "";
/**
 * Shared cross-platform UI helper, used to create panels and to compare dialog responses.
 */
public static B4XViewWrapper.XUI _xui = null;
/**
 * Each score digit uses two images: the plain-numbered one is the upper image, and the one ending
 * in 1 is the lower image. Side 1 is the tens digit and side 2 is the units digit.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _ivscoreleft1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivscoreleft11 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivscoreleft2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivscoreleft21 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivscoreright1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivscoreright11 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivscoreright2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivscoreright21 = null;
/**
 * Set counters use the same upper/lower pairing, with images loaded through _loadsetimage instead
 * of _loadimage.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _ivleftsetscore1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivleftsetscore11 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivrightsetscore1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivrightsetscore11 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsets = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsponsor = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllefttitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblrighttitle = null;
/**
 * The slide menu, the two dialogs and the color list are created per instance in _globals and
 * configured in _activity_create or when first needed.
 */
public slidemenu _sm = null;
public b4xdialog _dialog = null;
public b4xdialog _colordialog = null;
public customlistview _customlistview1 = null;
/**
 * Holds the color list and, after a list item is clicked, the chosen color value in its tag.
 */
public B4XViewWrapper _listofcolorspanel = null;
public B4XViewWrapper _colorlabel = null;
public B4XViewWrapper _colorpanel = null;
public B4XViewWrapper _base = null;
/**
 * Defaults for the titles, information text, information size and color, and sets text, used when
 * the key-value store has no saved value yet.
 */
public static String _steam1 = "";
public static String _steam2 = "";
public static String _ssponsor = "";
public static String _ssponsorsize = "";
/**
 * Current information text color as an int. It is saved to the store as a string and parsed back
 * when loaded.
 */
public static int _isponsorcolor = 0;
public static String _ssetinfo = "";
public starter _starter = null;
public b4a.example.dateutils _dateutils = null;
public mgeneral _mgeneral = null;
public xuiviewsutils _xuiviewsutils = null;

    /**
     * Runs the per-process initializers of every module once. Any exception is rethrown unchecked,
     * which stops the activity setup that called this method.
     */
    public static void initializeProcessGlobals() {
        if (main.processGlobalsRun == false) {
	    	main.processGlobalsRun = true;
    		try {
		        dateutils._process_globals();
		        main._process_globals();
		        starter._process_globals();
		        mgeneral._process_globals();
		        xuiviewsutils._process_globals();
            } catch (Exception e) {
    			throw new RuntimeException(e);
    		}
        }
    }
/**
 * Stretches the activity over the real screen size, loads the layout, redraws every score image
 * from the saved tags, fills the slide menu, restores the label texts and styles from the
 * key-value store, and prepares both dialogs.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
// Starts the delayed hiding of the system bars early; its 300 ms sleep lets the layout load first.
_activity_windowfocuschanged(anywheresoftware.b4a.keywords.Common.True);
// Stretch the activity over the full physical screen, including the system bar area
_lv = _getrealsize();
// The activity view is wrapped in a JavaObject so its bottom and right edges can be moved to the
// real screen size, which the activity wrapper setters alone do not do.
_jo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), mostCurrent._activity.getObject());
_jo.RunMethod("setBottom",new Object[]{(Object)(_lv.Height)});
_jo.RunMethod("setRight",new Object[]{(Object)(_lv.Width)});
mostCurrent._activity.setHeight(_lv.Height);
mostCurrent._activity.setWidth(_lv.Width);
mostCurrent._activity.LoadLayout("ScoreLayout",mostCurrent.activityBA);
// Each tag is set before the matching _loadimage call, which receives only the view and so works
// from the tag already stored on it.
mostCurrent._ivscoreleft1.setTag((Object)(_sl1tag));
mostCurrent._mgeneral._loadimage(mostCurrent.activityBA,mostCurrent._ivscoreleft1);
mostCurrent._ivscoreleft11.setTag((Object)(_sl11tag));
mostCurrent._mgeneral._loadimage(mostCurrent.activityBA,mostCurrent._ivscoreleft11);
mostCurrent._ivscoreleft2.setTag((Object)(_sl2tag));
mostCurrent._mgeneral._loadimage(mostCurrent.activityBA,mostCurrent._ivscoreleft2);
mostCurrent._ivscoreleft21.setTag((Object)(_sl21tag));
mostCurrent._mgeneral._loadimage(mostCurrent.activityBA,mostCurrent._ivscoreleft21);
mostCurrent._ivscoreright1.setTag((Object)(_sr1tag));
mostCurrent._mgeneral._loadimage(mostCurrent.activityBA,mostCurrent._ivscoreright1);
mostCurrent._ivscoreright11.setTag((Object)(_sr11tag));
mostCurrent._mgeneral._loadimage(mostCurrent.activityBA,mostCurrent._ivscoreright11);
mostCurrent._ivscoreright2.setTag((Object)(_sr2tag));
mostCurrent._mgeneral._loadimage(mostCurrent.activityBA,mostCurrent._ivscoreright2);
mostCurrent._ivscoreright21.setTag((Object)(_sr21tag));
mostCurrent._mgeneral._loadimage(mostCurrent.activityBA,mostCurrent._ivscoreright21);
mostCurrent._ivleftsetscore1.setTag((Object)(_ssetl1tag));
mostCurrent._mgeneral._loadsetimage(mostCurrent.activityBA,mostCurrent._ivleftsetscore1);
mostCurrent._ivleftsetscore11.setTag((Object)(_ssetl11tag));
mostCurrent._mgeneral._loadsetimage(mostCurrent.activityBA,mostCurrent._ivleftsetscore11);
mostCurrent._ivrightsetscore1.setTag((Object)(_ssetr1tag));
mostCurrent._mgeneral._loadsetimage(mostCurrent.activityBA,mostCurrent._ivrightsetscore1);
mostCurrent._ivrightsetscore11.setTag((Object)(_ssetr11tag));
mostCurrent._mgeneral._loadsetimage(mostCurrent.activityBA,mostCurrent._ivrightsetscore11);
// Menu sizes are given in dip and converted to pixels for the current display. Events go to this
// module under the SlideMenu prefix.
mostCurrent._sm._initialize(mostCurrent.activityBA,mostCurrent._activity,main.getObject(),"SlideMenu",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (230)));
// The values 1 to 11 given to the items are what _slidemenu_click gets back; its switch maps them
// to cases 0 to 10.
mostCurrent._sm._additem("Sets Info",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit.png"),(Object)(1));
mostCurrent._sm._additem("Swap Sides",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"swap.png"),(Object)(2));
mostCurrent._sm._additem("Reset Score",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wrench.png"),(Object)(3));
mostCurrent._sm._additem("Reset Sets",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wrench.png"),(Object)(4));
mostCurrent._sm._additem("Name One",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit.png"),(Object)(5));
mostCurrent._sm._additem("Name Two",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit.png"),(Object)(6));
mostCurrent._sm._additem("Information",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit.png"),(Object)(7));
mostCurrent._sm._additem("Information size",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wrench.png"),(Object)(8));
mostCurrent._sm._additem("Information color",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wrench.png"),(Object)(9));
mostCurrent._sm._additem("(C)2021 Alex",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"alex16.ico"),(Object)(10));
mostCurrent._sm._additem("Privacy",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"privacy16.ico"),(Object)(11));
// _getdefault returns the stored value when the key exists and the given default otherwise. Names,
// information text and sets text are therefore restored across launches.
mostCurrent._lbllefttitle.setText(BA.ObjectToCharSequence(mostCurrent._starter._kvs._getdefault("lblLeftTitle",(Object)(_steam1))));
mostCurrent._lblrighttitle.setText(BA.ObjectToCharSequence(mostCurrent._starter._kvs._getdefault("lblRightTitle",(Object)(_steam2))));
mostCurrent._lblsponsor.setText(BA.ObjectToCharSequence(mostCurrent._starter._kvs._getdefault("lblSponsor",(Object)(_ssponsor))));
mostCurrent._lblsponsor.setTextSize((float) (anywheresoftware.b4a.BA.ObjectToNumber(mostCurrent._starter._kvs._getdefault("lblSponsorSize",(Object)(_ssponsorsize)))));
// The color goes out as a string and comes back as an int. On a first run with no stored key, the
// yellow default is turned into a string and parsed back to the same value.
_isponsorcolor = mostCurrent._mgeneral._cint(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._starter._kvs._getdefault("lblSponsorColor",(Object)(mostCurrent._mgeneral._cstr(mostCurrent.activityBA,_isponsorcolor)))));
mostCurrent._lblsponsor.setTextColor(_isponsorcolor);
// The shadow is drawn in the text color, with a 4 dip radius and offsets 0 and 1.
mostCurrent._mgeneral._settextshadow(mostCurrent.activityBA,mostCurrent._lblsponsor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),(float) (0),(float) (1),_isponsorcolor);
// The default for the size dialog is taken from the size the label now reports, rounded to a whole
// number.
_ssponsorsize = mostCurrent._mgeneral._cstr(mostCurrent.activityBA,(int) (anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._lblsponsor.getTextSize(),(int) (0))));
mostCurrent._lblsets.setText(BA.ObjectToCharSequence(mostCurrent._starter._kvs._getdefault("lblSets",(Object)(_ssetinfo))));
// Both dialogs attach to the activity root view; _base wraps that same view for the color dialog.
mostCurrent._dialog._initialize(mostCurrent.activityBA,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._activity.getObject()));
mostCurrent._dialog._title = "Badminton Scoreboard";
mostCurrent._base = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._activity.getObject());
mostCurrent._colordialog._initialize(mostCurrent.activityBA,mostCurrent._base);
mostCurrent._colordialog._title = "Text Color";
return "";
}
/**
 * Back with the slide menu open only closes the menu. The menu key toggles the menu. Any other key
 * returns False, so a back press with the menu closed finishes the screen.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._sm._isvisible()) {
mostCurrent._sm._hide();
return anywheresoftware.b4a.keywords.Common.True;
 };
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_MENU) { 
if (mostCurrent._sm._isvisible()) { 
mostCurrent._sm._hide();
 }else {
mostCurrent._sm._show();
 };
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * A pause that is not a user close, such as a rotation, copies every image tag into the static
 * fields and writes all label texts, the size and the color to the store, so the next instance can
 * restore them.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed==anywheresoftware.b4a.keywords.Common.False) { 
_sl1tag = BA.ObjectToString(mostCurrent._ivscoreleft1.getTag());
_sl11tag = BA.ObjectToString(mostCurrent._ivscoreleft11.getTag());
_sl2tag = BA.ObjectToString(mostCurrent._ivscoreleft2.getTag());
_sl21tag = BA.ObjectToString(mostCurrent._ivscoreleft21.getTag());
_sr1tag = BA.ObjectToString(mostCurrent._ivscoreright1.getTag());
_sr11tag = BA.ObjectToString(mostCurrent._ivscoreright11.getTag());
_sr2tag = BA.ObjectToString(mostCurrent._ivscoreright2.getTag());
_sr21tag = BA.ObjectToString(mostCurrent._ivscoreright21.getTag());
_ssetl1tag = BA.ObjectToString(mostCurrent._ivleftsetscore1.getTag());
_ssetl11tag = BA.ObjectToString(mostCurrent._ivleftsetscore11.getTag());
_ssetr1tag = BA.ObjectToString(mostCurrent._ivrightsetscore1.getTag());
_ssetr11tag = BA.ObjectToString(mostCurrent._ivrightsetscore11.getTag());
mostCurrent._starter._kvs._put("lblSponsor",mostCurrent._lblsponsor.getText());
mostCurrent._starter._kvs._put("lblLeftTitle",mostCurrent._lbllefttitle.getText());
mostCurrent._starter._kvs._put("lblRightTitle",mostCurrent._lblrighttitle.getText());
mostCurrent._starter._kvs._put("lblSets",mostCurrent._lblsets.getText());
// The size is saved as the label's text size rounded to a whole number and turned into a string.
mostCurrent._starter._kvs._put("lblSponsorSize",mostCurrent._mgeneral._cstr(mostCurrent.activityBA,(int) (anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._lblsponsor.getTextSize(),(int) (0)))));
mostCurrent._starter._kvs._put("lblSponsorColor",mostCurrent._mgeneral._cstr(mostCurrent.activityBA,_isponsorcolor));
 }else {
mostCurrent._starter._kvs._put("lblSets",_ssetinfo);
 };
return "";
}
/**
 * No work is needed on resume, because views keep their tags while the instance is alive.
 */
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Starts a resumable sub with no parent. Callers continue at once, and any bar hiding happens
 * after its sleep.
 */
public static void  _activity_windowfocuschanged(boolean _hasfocus) throws Exception{
ResumableSub_Activity_WindowFocusChanged rsub = new ResumableSub_Activity_WindowFocusChanged(null,_hasfocus);
rsub.resume(processBA, null);
}
/**
 * State machine: with focus it sleeps 300 ms and then sets the system UI flags on the activity
 * view. Without focus it ends at once. An exception after the sleep starts is recorded and the sub
 * ends quietly.
 */
public static class ResumableSub_Activity_WindowFocusChanged extends BA.ResumableSub {
public ResumableSub_Activity_WindowFocusChanged(main parent,boolean _hasfocus) {
this.parent = parent;
this._hasfocus = _hasfocus;
}
main parent;
boolean _hasfocus;
anywheresoftware.b4j.object.JavaObject _jo = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and breaks back into the loop; a return suspends the sub until
    // the framework calls resume again.
    while (true) {
        try {

        switch (state) {
            case -1: return;
            case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
// Without focus the state goes straight to 10 and the sub ends without touching the bars.
if (_hasfocus) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
// failures from here on continue at state 8
this.state = 9;
this.catchState = 8;
_jo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), parent.mostCurrent._activity.getObject());
// Sleep schedules a later resume, and the return below exits now; that later call continues at
// state 11.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,300);
this.state = 11;
return;
case 11:
this.state = 9;
// immersive sticky mode: hide status and navigation bars
_jo.RunMethod("setSystemUiVisibility",new Object[]{(Object)(5894)});
 if (true) break;

// Catch target: once a failure is recorded in setLastException, the handler is cleared and the sub
// ends.
case 8:
this.state = 9;
this.catchState = 0;
 if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
 if (true) break;

case 10:
this.state = -1;
if (true) break;
}
        }
        catch (Exception e) {
            // A catchState of 0 means no handler is active, so the exception goes to the caller;
            // otherwise it jumps to the handler state.
            if (this.catchState == 0)
                throw e;
            else {
                this.state = this.catchState;
                processBA.setLastException(e);
            }
        }
    }
}
}
/**
 * Opens the slide menu.
 */
public static String  _btnshow_click() throws Exception{
mostCurrent._sm._show();
return "";
}
/**
 * Builds the color picker once: a 300×300 dip panel holding the list, with one empty 50 dip row
 * per line of colors.txt. Row contents are filled later in _customlistview1_visiblerangechanged.
 */
public static String  _createlistofcolorslayout() throws Exception{
int _i = 0;
BA.IterableList _lines = null;
String _entry = "";
String[] _parts = null;
String _colorname = "";
int _colorvalue = 0;
B4XViewWrapper _p = null;
mostCurrent._listofcolorspanel = mostCurrent._xui.CreatePanel(processBA,"");
mostCurrent._listofcolorspanel.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)));
mostCurrent._listofcolorspanel.LoadLayout("ListTemplate",mostCurrent.activityBA);
mostCurrent._customlistview1._sv.SetColorAndBorder(anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (0));
// each line of colors.txt is "name:rrggbb"
_lines = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"colors.txt");
{
final int step8 = 1;
// The limit is size − 1, so an empty file gives no rows and the loop body never runs.
final int limit8 = (int) (_lines.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
_entry = BA.ObjectToString(_lines.Get(_i));
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split(":",_entry);
_colorname = _parts[(int) (0)];
// The hex part is parsed in base 16 and ORed with a full alpha byte. For example, "red:ff0000"
// gives 0x00ff0000, which becomes the opaque 0xffff0000.
_colorvalue = anywheresoftware.b4a.keywords.Common.Bit.Or((int) (0xff000000),anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_parts[(int) (1)],(int) (16)));
_p = mostCurrent._xui.CreatePanel(processBA,"");
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),mostCurrent._listofcolorspanel.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// Each row's value is the pair [name, color], which the click and fill handlers both read.
mostCurrent._customlistview1._add(_p,(Object)(new Object[]{(Object)(_colorname),(Object)(_colorvalue)}));
 }
};
return "";
}
/**
 * Closes the color dialog with a POSITIVE result and leaves the chosen color in the list panel's
 * tag for the waiting menu code to read.
 */
public static String  _customlistview1_itemclick(int _index,Object _value) throws Exception{
Object[] _data = null;
mostCurrent._colordialog._close(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE);
_data = (Object[])(_value);
mostCurrent._listofcolorspanel.setTag(_data[(int) (1)]);
return "";
}
/**
 * Fills rows lazily. A row that already has child views is skipped, so each row loads its layout
 * at most once.
 */
public static String  _customlistview1_visiblerangechanged(int _firstindex,int _lastindex) throws Exception{
int _ii = 0;
B4XViewWrapper _p = null;
Object[] _data = null;
// fill the visible items plus a margin of five on each side, only once per panel
{
final int step1 = 1;
// Example: with 100 rows and rows 10 to 20 visible, rows 5 to 25 are filled. With 4 rows and rows
// 0 to 3 visible, Min and Max clip the range to 0 to 3.
final int limit1 = (int) (anywheresoftware.b4a.keywords.Common.Min(mostCurrent._customlistview1._getsize()-1,_lastindex+5));
_ii = (int) (anywheresoftware.b4a.keywords.Common.Max(0,_firstindex-5)) ;
for (;_ii <= limit1 ;_ii = _ii + step1 ) {
_p = mostCurrent._customlistview1._getpanel(_ii);
if (_p.getNumberOfViews()==0) { 
// Loading the row layout rebinds _colorlabel and _colorpanel to that row's new views, so they must
// be set right after each load.
_p.LoadLayout("ListOfColors",mostCurrent.activityBA);
_data = (Object[])(mostCurrent._customlistview1._getvalue(_ii));
mostCurrent._colorlabel.setText(BA.ObjectToCharSequence(_data[(int) (0)]));
mostCurrent._colorpanel.setColor((int) (anywheresoftware.b4a.BA.ObjectToNumber(_data[(int) (1)])));
 };
 }
};
return "";
}
/**
 * Returns the full display size in pixels and the dip-to-pixel scale. _activity_create uses the
 * size to stretch the activity over the system bar area.
 */
public static anywheresoftware.b4a.keywords.LayoutValues  _getrealsize() throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _point = null;
double _scale = 0;
_lv = new anywheresoftware.b4a.keywords.LayoutValues();
// On API 17 and later the display is asked for its real size. Older versions fall back to 100% of
// the activity's width and height.
if (Phone.getSdkVersion()>=Build.VERSION_CODES.JELLY_BEAN_MR1) { 
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(processBA);
// Display.getRealSize includes the area of the system bars
_jo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _jo.RunMethodJO("getSystemService",new Object[]{(Object)("window")}).RunMethod("getDefaultDisplay",(Object[]) anywheresoftware.b4a.keywords.Common.Null));
_point = new anywheresoftware.b4j.object.JavaObject();
_point.InitializeNewInstance("android.graphics.Point",(Object[]) anywheresoftware.b4a.keywords.Common.Null);
_jo.RunMethod("getRealSize",new Object[]{(Object)(_point.getObject())});
_lv.Width = (int) (BA.ObjectToNumber(_point.GetField("x")));
_lv.Height = (int) (BA.ObjectToNumber(_point.GetField("y")));
 }else {
_lv.Width = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
_lv.Height = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
 };
// The scale is pixels per dip; for example, if 100 dip converts to 275 pixels, the scale is 2.75.
_scale = (double) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))/(double)100);
_lv.Scale = (float) (_scale);
return _lv;
}
/**
 * Creates fresh wrappers for the current instance; the layout load in _activity_create binds them
 * to real views.
 */
public static String  _globals() throws Exception{
mostCurrent._ivscoreleft1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ivscoreleft11 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ivscoreleft2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ivscoreleft21 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ivscoreright1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ivscoreright11 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ivscoreright2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ivscoreright21 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ivleftsetscore1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ivleftsetscore11 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ivrightsetscore1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ivrightsetscore11 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblsets = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsponsor = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbllefttitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblrighttitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sm = new slidemenu();
mostCurrent._dialog = new b4xdialog();
mostCurrent._colordialog = new b4xdialog();
mostCurrent._customlistview1 = new b4a.example3.customlistview();
mostCurrent._listofcolorspanel = new B4XViewWrapper();
mostCurrent._colorlabel = new B4XViewWrapper();
mostCurrent._colorpanel = new B4XViewWrapper();
mostCurrent._base = new B4XViewWrapper();
return "";
}
/**
 * Starts the input dialog and returns a wrapper that callers wait on with the "complete" event.
 * They get the entered text, or "@" when the dialog is not confirmed.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _inputdialog(String _sdefault,String _sinfo,boolean _bnumbersonly) throws Exception{
ResumableSub_InputDialog rsub = new ResumableSub_InputDialog(null,_sdefault,_sinfo,_bnumbersonly);
rsub.resume(processBA, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Builds an input template with the prompt followed by a colon, the current value as default text
 * and text size 12, then waits for the shared dialog. The result is the entered text or "@".
 */
public static class ResumableSub_InputDialog extends BA.ResumableSub {
public ResumableSub_InputDialog(main parent,String _sdefault,String _sinfo,boolean _bnumbersonly) {
this.parent = parent;
this._sdefault = _sdefault;
this._sinfo = _sinfo;
this._bnumbersonly = _bnumbersonly;
}
main parent;
String _sdefault;
String _sinfo;
boolean _bnumbersonly;
b4xinputtemplate _input = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1: {
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;}
            case 0:
this.state = 1;
_input = new b4xinputtemplate();
_input._initialize(parent.mostCurrent.activityBA);
_input._lbltitle.setText(BA.ObjectToCharSequence(_sinfo+":"));
_input._text = _sdefault;
_input._textfield1.setTextSize((float) (12));
if (true) break;

case 1:
this.state = 4;
// Numbers-only prompts, used here for the information size, switch the field to numeric input
// before the dialog opens.
if (_bnumbersonly) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_input._configurefornumbers(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 4:
this.state = 5;
// an empty entry cannot be confirmed
_input._regexpattern = ".+";
// The shared _dialog shows the template; this sub suspends until the dialog's result arrives at
// state 11.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(parent.mostCurrent._dialog._showtemplate(_input,"OK","","CANCEL")));
this.state = 11;
return;
case 11:
this.state = 5;
// result[0] is the dialog response code, compared below with the positive response.
_result = (int) result[0];
;
if (true) break;

case 5:
this.state = 10;
// A confirmed entry returns the text. Any other response returns "@", so an entry of exactly "@"
// looks the same as a cancel to every caller.
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 7;
;}else {
this.state = 9;
}if (true) break;

case 7:
this.state = 10;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_input._text);return;

case 9:
this.state = 10;
// "@" marks a cancelled dialog
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,"@");return;

case 10:
this.state = -1;
if (true) break;
}
}
}
}
/**
 * Clicking a set digit's upper image passes the lower image's tag to _updatesetimage, together
 * with both views of the pair.
 */
public static String  _ivleftsetscore1_click() throws Exception{
mostCurrent._mgeneral._updatesetimage(mostCurrent.activityBA,mostCurrent._ivleftsetscore1,mostCurrent._ivleftsetscore11,BA.ObjectToString(mostCurrent._ivleftsetscore11.getTag()));
return "";
}
public static String  _ivleftsetscore11_click() throws Exception{
mostCurrent._mgeneral._updatesetimage(mostCurrent.activityBA,mostCurrent._ivleftsetscore1,mostCurrent._ivleftsetscore11,BA.ObjectToString(mostCurrent._ivleftsetscore1.getTag()));
return "";
}
/**
 * A long click on a lower set image copies the current game score into the sets summary label.
 */
public static String  _ivleftsetscore11_longclick() throws Exception{
_setsetsresult();
return "";
}
public static String  _ivrightsetscore1_click() throws Exception{
mostCurrent._mgeneral._updatesetimage(mostCurrent.activityBA,mostCurrent._ivrightsetscore1,mostCurrent._ivrightsetscore11,BA.ObjectToString(mostCurrent._ivrightsetscore11.getTag()));
return "";
}
public static String  _ivrightsetscore11_click() throws Exception{
mostCurrent._mgeneral._updatesetimage(mostCurrent.activityBA,mostCurrent._ivrightsetscore1,mostCurrent._ivrightsetscore11,BA.ObjectToString(mostCurrent._ivrightsetscore1.getTag()));
return "";
}
public static String  _ivrightsetscore11_longclick() throws Exception{
_setsetsresult();
return "";
}
/**
 * The tens digit has nothing left to carry into, so the result of _updateimage is not used here.
 */
public static String  _ivscoreleft1_click() throws Exception{
mostCurrent._mgeneral._updateimage(mostCurrent.activityBA,mostCurrent._ivscoreleft1,mostCurrent._ivscoreleft11,BA.ObjectToString(mostCurrent._ivscoreleft11.getTag()));
return "";
}
public static String  _ivscoreleft11_click() throws Exception{
mostCurrent._mgeneral._updateimage(mostCurrent.activityBA,mostCurrent._ivscoreleft1,mostCurrent._ivscoreleft11,BA.ObjectToString(mostCurrent._ivscoreleft1.getTag()));
return "";
}
public static String  _ivscoreleft2_click() throws Exception{
// a borrow from the units digit also counts the tens digit down
if (mostCurrent._mgeneral._updateimage(mostCurrent.activityBA,mostCurrent._ivscoreleft2,mostCurrent._ivscoreleft21,BA.ObjectToString(mostCurrent._ivscoreleft21.getTag()))) { 
_ivscoreleft1_click();
 };
return "";
}
public static String  _ivscoreleft21_click() throws Exception{
// a carry from the units digit also counts the tens digit up, through the tens' lower image
if (mostCurrent._mgeneral._updateimage(mostCurrent.activityBA,mostCurrent._ivscoreleft2,mostCurrent._ivscoreleft21,BA.ObjectToString(mostCurrent._ivscoreleft2.getTag()))) { 
_ivscoreleft11_click();
 };
return "";
}
/**
 * The right side mirrors the left: a click on the upper image uses the lower image's tag and the
 * other way round.
 */
public static String  _ivscoreright1_click() throws Exception{
mostCurrent._mgeneral._updateimage(mostCurrent.activityBA,mostCurrent._ivscoreright1,mostCurrent._ivscoreright11,BA.ObjectToString(mostCurrent._ivscoreright11.getTag()));
return "";
}
public static String  _ivscoreright11_click() throws Exception{
mostCurrent._mgeneral._updateimage(mostCurrent.activityBA,mostCurrent._ivscoreright1,mostCurrent._ivscoreright11,BA.ObjectToString(mostCurrent._ivscoreright1.getTag()));
return "";
}
/**
 * When the units update reports a carry or borrow, the matching right tens image is clicked too.
 */
public static String  _ivscoreright2_click() throws Exception{
if (mostCurrent._mgeneral._updateimage(mostCurrent.activityBA,mostCurrent._ivscoreright2,mostCurrent._ivscoreright21,BA.ObjectToString(mostCurrent._ivscoreright21.getTag()))) { 
_ivscoreright1_click();
 };
return "";
}
public static String  _ivscoreright21_click() throws Exception{
if (mostCurrent._mgeneral._updateimage(mostCurrent.activityBA,mostCurrent._ivscoreright2,mostCurrent._ivscoreright21,BA.ObjectToString(mostCurrent._ivscoreright2.getTag()))) { 
_ivscoreright11_click();
 };
return "";
}
/**
 * Starts the edit of the left title and returns at once; the dialog result is handled
 * asynchronously.
 */
public static void  _lbllefttitle_longclick() throws Exception{
ResumableSub_lblLeftTitle_LongClick rsub = new ResumableSub_lblLeftTitle_LongClick(null);
rsub.resume(processBA, null);
}
/**
 * Waits for the input dialog prefilled with the current left title. Any answer except "@" is
 * stored under lblLeftTitle and shown. Either way the system bars are hidden again after the
 * dialog.
 */
public static class ResumableSub_lblLeftTitle_LongClick extends BA.ResumableSub {
public ResumableSub_lblLeftTitle_LongClick(main parent) {
this.parent = parent;
}
main parent;
String _sretval = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1: return;
            case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_inputdialog(parent.mostCurrent._lbllefttitle.getText(),"Enter home name",anywheresoftware.b4a.keywords.Common.False)));
this.state = 5;
return;
case 5:
this.state = 1;
_sretval = (String) result[0];
;
if (true) break;

case 1:
this.state = 4;
// "@" means cancelled, so the label and the store stay unchanged.
if (_sretval.equals("@") == false) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._starter._kvs._put("lblLeftTitle",_sretval);
parent.mostCurrent._lbllefttitle.setText(BA.ObjectToCharSequence(_sretval));
 if (true) break;

case 4:
this.state = -1;
;
_activity_windowfocuschanged(anywheresoftware.b4a.keywords.Common.True);
if (true) break;
}
}
}
}
/**
 * Starts the edit of the right title and returns at once.
 */
public static void  _lblrighttitle_longclick() throws Exception{
ResumableSub_lblRightTitle_LongClick rsub = new ResumableSub_lblRightTitle_LongClick(null);
rsub.resume(processBA, null);
}
/**
 * Same flow as the left title, but the answer is stored under lblRightTitle.
 */
public static class ResumableSub_lblRightTitle_LongClick extends BA.ResumableSub {
public ResumableSub_lblRightTitle_LongClick(main parent) {
this.parent = parent;
}
main parent;
String _sretval = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1: return;
            case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_inputdialog(parent.mostCurrent._lblrighttitle.getText(),"Enter opponent name",anywheresoftware.b4a.keywords.Common.False)));
this.state = 5;
return;
case 5:
this.state = 1;
_sretval = (String) result[0];
;
if (true) break;

case 1:
this.state = 4;
if (_sretval.equals("@") == false) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._starter._kvs._put("lblRightTitle",_sretval);
parent.mostCurrent._lblrighttitle.setText(BA.ObjectToCharSequence(_sretval));
 if (true) break;

case 4:
this.state = -1;
;
_activity_windowfocuschanged(anywheresoftware.b4a.keywords.Common.True);
if (true) break;
}
}
}
}
/**
 * Starts the edit of the sets summary text and returns at once.
 */
public static void  _lblsets_longclick() throws Exception{
ResumableSub_lblSets_LongClick rsub = new ResumableSub_lblSets_LongClick(null);
rsub.resume(processBA, null);
}
/**
 * Prompts with the current sets text. A confirmed entry replaces it in the store under lblSets and
 * on screen; this text is also where _setsetsresult looks for placeholders.
 */
public static class ResumableSub_lblSets_LongClick extends BA.ResumableSub {
public ResumableSub_lblSets_LongClick(main parent) {
this.parent = parent;
}
main parent;
String _sretval = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1: return;
            case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_inputdialog(parent.mostCurrent._lblsets.getText(),"Enter Sets Information",anywheresoftware.b4a.keywords.Common.False)));
this.state = 5;
return;
case 5:
this.state = 1;
_sretval = (String) result[0];
;
if (true) break;

case 1:
this.state = 4;
if (_sretval.equals("@") == false) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._starter._kvs._put("lblSets",_sretval);
parent.mostCurrent._lblsets.setText(BA.ObjectToCharSequence(_sretval));
 if (true) break;

case 4:
this.state = -1;
;
_activity_windowfocuschanged(anywheresoftware.b4a.keywords.Common.True);
if (true) break;
}
}
}
}
/**
 * Starts the edit of the information text and returns at once.
 */
public static void  _lblsponsor_longclick() throws Exception{
ResumableSub_lblSponsor_LongClick rsub = new ResumableSub_lblSponsor_LongClick(null);
rsub.resume(processBA, null);
}
/**
 * Prompts with the current information text and stores any confirmed entry under lblSponsor. Size
 * and color are changed through the slide menu instead.
 */
public static class ResumableSub_lblSponsor_LongClick extends BA.ResumableSub {
public ResumableSub_lblSponsor_LongClick(main parent) {
this.parent = parent;
}
main parent;
String _sretval = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1: return;
            case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_inputdialog(parent.mostCurrent._lblsponsor.getText(),"Enter sponsor name",anywheresoftware.b4a.keywords.Common.False)));
this.state = 5;
return;
case 5:
this.state = 1;
_sretval = (String) result[0];
;
if (true) break;

case 1:
this.state = 4;
if (_sretval.equals("@") == false) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._starter._kvs._put("lblSponsor",_sretval);
parent.mostCurrent._lblsponsor.setText(BA.ObjectToCharSequence(_sretval));
 if (true) break;

case 4:
this.state = -1;
;
_activity_windowfocuschanged(anywheresoftware.b4a.keywords.Common.True);
if (true) break;
}
}
}
}
/**
 * Sets the per-process starting values. _activity_create applies these tags to the score images,
 * and these texts serve as defaults when the store has no value.
 */
public static String  _process_globals() throws Exception{
// tags hold the digit and the flip direction of each score image
_sl1tag = "0u";
_sl11tag = "0d";
_sl2tag = "0u";
_sl21tag = "0d";
_sr1tag = "0u";
_sr11tag = "0d";
_sr2tag = "0u";
_sr21tag = "0d";
_ssetl1tag = "0u";
_ssetl11tag = "0d";
_ssetr1tag = "0u";
_ssetr11tag = "0d";
_xui = new B4XViewWrapper.XUI();
_steam1 = "Thuis/Home";
_steam2 = "Uit/Away";
_ssponsor = "INFORMATION";
_ssponsorsize = "20";
_isponsorcolor = anywheresoftware.b4a.keywords.Common.Colors.Yellow;
// Three "0-0" placeholders, which _setsetsresult fills from left to right as sets are recorded.
_ssetinfo = "0-0 / 0-0 / 0-0";
return "";
}
/**
 * Builds a score from the first character of each digit tag as left tens, left units, "-", right
 * tens, right units; for example, "15-09". It writes that score into the first free "0-0" in the
 * sets text, or appends it.
 */
public static String  _setsetsresult() throws Exception{
String _score = "";
int _currentpos = 0;
_score = BA.ObjectToString(BA.ObjectToString(mostCurrent._ivscoreleft1.getTag()).charAt(0))+BA.ObjectToString(BA.ObjectToString(mostCurrent._ivscoreleft2.getTag()).charAt(0))+"-"+BA.ObjectToString(BA.ObjectToString(mostCurrent._ivscoreright1.getTag()).charAt(0))+BA.ObjectToString(BA.ObjectToString(mostCurrent._ivscoreright2.getTag()).charAt(0));
// find the first "0-0" placeholder that is not the tail of a larger score
_currentpos = mostCurrent._lblsets.getText().indexOf("0-0");
// Skipping any "0-0" preceded by a character between codes 48 and 57 ("0" to "9") avoids the tail
// of a real score. Example: in "10-0 / 0-0" the match at index 1 follows "1", so the search moves
// on to index 7.
while (_currentpos>0 && anywheresoftware.b4a.keywords.Common.Asc(mostCurrent._lblsets.getText().charAt((int) (_currentpos-1)))>47 && anywheresoftware.b4a.keywords.Common.Asc(mostCurrent._lblsets.getText().charAt((int) (_currentpos-1)))<58) {
_currentpos = mostCurrent._lblsets.getText().indexOf("0-0",(int) (_currentpos+2));
 }
;
// No placeholder left: a non-blank text gets " / " plus the score, and a blank text becomes just
// the score.
if (_currentpos==-1) { 
if (mostCurrent._lblsets.getText().trim().equals("") == false) { 
mostCurrent._lblsets.setText(BA.ObjectToCharSequence(mostCurrent._lblsets.getText()+" / "+_score));
 }else {
mostCurrent._lblsets.setText(BA.ObjectToCharSequence(_score));
 };
 }else {
// The three placeholder characters are cut out: "10-0 / 0-0" with score "15-09" becomes "10-0 /
// 15-09".
mostCurrent._lblsets.setText(BA.ObjectToCharSequence(mostCurrent._lblsets.getText().substring((int) (0),_currentpos)+_score+mostCurrent._lblsets.getText().substring((int) (_currentpos+3))));
 };
return "";
}
/**
 * Starts the menu action for the tapped item's value and returns at once.
 */
public static void  _slidemenu_click(Object _item) throws Exception{
ResumableSub_SlideMenu_Click rsub = new ResumableSub_SlideMenu_Click(null,_item);
rsub.resume(processBA, null);
}
public static void  _complete(int _result) throws Exception{
}
/**
 * Dispatches on the menu item's value. switchObjectToInt turns values 1 to 11 into cases 0 to 10;
 * for example, value 2 becomes case 1, which leads to state 9, the swap. Every branch, waiting or
 * not, ends at state 61, which hides the system bars again.
 */
public static class ResumableSub_SlideMenu_Click extends BA.ResumableSub {
public ResumableSub_SlideMenu_Click(main parent,Object _item) {
this.parent = parent;
this._item = _item;
}
main parent;
Object _item;
String _sretval = "";
String _tmptitle = "";
int _iresult = 0;
Phone.PhoneIntents _p = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1: return;
            case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 61;
// A value outside 1 to 11 matches no case, so the state stays 61 and only the bar hiding runs.
switch (BA.switchObjectToInt(_item,(Object)(1),(Object)(2),(Object)(3),(Object)(4),(Object)(5),(Object)(6),(Object)(7),(Object)(8),(Object)(9),(Object)(10),(Object)(11))) {
case 0: {
this.state = 3;
if (true) break;
}
case 1: {
this.state = 9;
if (true) break;
}
case 2: {
this.state = 11;
if (true) break;
}
case 3: {
this.state = 13;
if (true) break;
}
case 4: {
this.state = 15;
if (true) break;
}
case 5: {
this.state = 21;
if (true) break;
}
case 6: {
this.state = 27;
if (true) break;
}
case 7: {
this.state = 33;
if (true) break;
}
case 8: {
this.state = 46;
if (true) break;
}
case 9: {
this.state = 58;
if (true) break;
}
case 10: {
this.state = 60;
if (true) break;
}
}
if (true) break;

// Item 1 edits the sets text, using the same prompt-and-store flow as the long click on that
// label.
case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_inputdialog(parent.mostCurrent._lblsets.getText(),"Enter Set(s) Information",anywheresoftware.b4a.keywords.Common.False)));
this.state = 62;
return;
case 62:
this.state = 4;
_sretval = (String) result[0];
;
if (true) break;

case 4:
this.state = 7;
if (_sretval.equals("@") == false) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent.mostCurrent._starter._kvs._put("lblSets",_sretval);
parent.mostCurrent._lblsets.setText(BA.ObjectToCharSequence(_sretval));
 if (true) break;

case 7:
this.state = 61;
;
if (true) break;

case 9:
this.state = 61;
// swap sides
parent.mostCurrent._mgeneral._swapdigits(parent.mostCurrent.activityBA,parent.mostCurrent._ivscoreleft1,parent.mostCurrent._ivscoreright1);
parent.mostCurrent._mgeneral._swapdigits(parent.mostCurrent.activityBA,parent.mostCurrent._ivscoreleft11,parent.mostCurrent._ivscoreright11);
parent.mostCurrent._mgeneral._swapdigits(parent.mostCurrent.activityBA,parent.mostCurrent._ivscoreleft2,parent.mostCurrent._ivscoreright2);
parent.mostCurrent._mgeneral._swapdigits(parent.mostCurrent.activityBA,parent.mostCurrent._ivscoreleft21,parent.mostCurrent._ivscoreright21);
parent.mostCurrent._mgeneral._swapdigits(parent.mostCurrent.activityBA,parent.mostCurrent._ivleftsetscore1,parent.mostCurrent._ivrightsetscore1);
parent.mostCurrent._mgeneral._swapdigits(parent.mostCurrent.activityBA,parent.mostCurrent._ivleftsetscore11,parent.mostCurrent._ivrightsetscore11);
_tmptitle = parent.mostCurrent._lbllefttitle.getText();
parent.mostCurrent._lbllefttitle.setText(BA.ObjectToCharSequence(parent.mostCurrent._lblrighttitle.getText()));
parent.mostCurrent._lblrighttitle.setText(BA.ObjectToCharSequence(_tmptitle));
parent.mostCurrent._lblsets.setText(BA.ObjectToCharSequence(parent.mostCurrent._mgeneral._swapsetscore(parent.mostCurrent.activityBA,parent.mostCurrent._lblsets.getText())));
if (true) break;

case 11:
this.state = 61;
// reset score
parent.mostCurrent._ivscoreleft1.setTag((Object)("0u"));
parent.mostCurrent._mgeneral._loadimage(parent.mostCurrent.activityBA,parent.mostCurrent._ivscoreleft1);
parent.mostCurrent._ivscoreleft11.setTag((Object)("0d"));
parent.mostCurrent._mgeneral._loadimage(parent.mostCurrent.activityBA,parent.mostCurrent._ivscoreleft11);
parent.mostCurrent._ivscoreleft2.setTag((Object)("0u"));
parent.mostCurrent._mgeneral._loadimage(parent.mostCurrent.activityBA,parent.mostCurrent._ivscoreleft2);
parent.mostCurrent._ivscoreleft21.setTag((Object)("0d"));
parent.mostCurrent._mgeneral._loadimage(parent.mostCurrent.activityBA,parent.mostCurrent._ivscoreleft21);
parent.mostCurrent._ivscoreright1.setTag((Object)("0u"));
parent.mostCurrent._mgeneral._loadimage(parent.mostCurrent.activityBA,parent.mostCurrent._ivscoreright1);
parent.mostCurrent._ivscoreright11.setTag((Object)("0d"));
parent.mostCurrent._mgeneral._loadimage(parent.mostCurrent.activityBA,parent.mostCurrent._ivscoreright11);
parent.mostCurrent._ivscoreright2.setTag((Object)("0u"));
parent.mostCurrent._mgeneral._loadimage(parent.mostCurrent.activityBA,parent.mostCurrent._ivscoreright2);
parent.mostCurrent._ivscoreright21.setTag((Object)("0d"));
parent.mostCurrent._mgeneral._loadimage(parent.mostCurrent.activityBA,parent.mostCurrent._ivscoreright21);
if (true) break;

case 13:
this.state = 61;
// reset sets
parent.mostCurrent._ivleftsetscore1.setTag((Object)("0u"));
parent.mostCurrent._mgeneral._loadsetimage(parent.mostCurrent.activityBA,parent.mostCurrent._ivleftsetscore1);
parent.mostCurrent._ivleftsetscore11.setTag((Object)("0d"));
parent.mostCurrent._mgeneral._loadsetimage(parent.mostCurrent.activityBA,parent.mostCurrent._ivleftsetscore11);
parent.mostCurrent._ivrightsetscore1.setTag((Object)("0u"));
parent.mostCurrent._mgeneral._loadsetimage(parent.mostCurrent.activityBA,parent.mostCurrent._ivrightsetscore1);
parent.mostCurrent._ivrightsetscore11.setTag((Object)("0d"));
parent.mostCurrent._mgeneral._loadsetimage(parent.mostCurrent.activityBA,parent.mostCurrent._ivrightsetscore11);
parent.mostCurrent._lblsets.setText(BA.ObjectToCharSequence(parent._ssetinfo));
if (true) break;

// Items 5 and 6 edit the left and right titles, storing them under the same keys as the long-click
// edits.
case 15:
this.state = 16;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_inputdialog(parent.mostCurrent._lbllefttitle.getText(),"Enter home name",anywheresoftware.b4a.keywords.Common.False)));
this.state = 63;
return;
case 63:
this.state = 16;
_sretval = (String) result[0];
;
if (true) break;

case 16:
this.state = 19;
if (_sretval.equals("@") == false) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
parent.mostCurrent._starter._kvs._put("lblLeftTitle",_sretval);
parent.mostCurrent._lbllefttitle.setText(BA.ObjectToCharSequence(_sretval));
 if (true) break;

case 19:
this.state = 61;
;
if (true) break;

case 21:
this.state = 22;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_inputdialog(parent.mostCurrent._lblrighttitle.getText(),"Enter opponent name",anywheresoftware.b4a.keywords.Common.False)));
this.state = 64;
return;
case 64:
this.state = 22;
_sretval = (String) result[0];
;
if (true) break;

case 22:
this.state = 25;
if (_sretval.equals("@") == false) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
parent.mostCurrent._starter._kvs._put("lblRightTitle",_sretval);
parent.mostCurrent._lblrighttitle.setText(BA.ObjectToCharSequence(_sretval));
 if (true) break;

case 25:
this.state = 61;
;
if (true) break;

// Item 7 edits the information text and stores it under lblSponsor.
case 27:
this.state = 28;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_inputdialog(parent.mostCurrent._lblsponsor.getText(),"Enter information text",anywheresoftware.b4a.keywords.Common.False)));
this.state = 65;
return;
case 65:
this.state = 28;
_sretval = (String) result[0];
;
if (true) break;

case 28:
this.state = 31;
if (_sretval.equals("@") == false) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 31;
parent.mostCurrent._starter._kvs._put("lblSponsor",_sretval);
parent.mostCurrent._lblsponsor.setText(BA.ObjectToCharSequence(_sretval));
 if (true) break;

case 31:
this.state = 61;
;
if (true) break;

case 33:
this.state = 34;
// The prompt is numeric and defaults to the last applied size kept in _ssponsorsize.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_inputdialog(parent._ssponsorsize,"Give information text size",anywheresoftware.b4a.keywords.Common.True)));
this.state = 66;
return;
case 66:
this.state = 34;
_sretval = (String) result[0];
;
if (true) break;

case 34:
this.state = 44;
if (_sretval.equals("@") == false) { 
this.state = 36;
}if (true) break;

case 36:
this.state = 37;
if (true) break;

case 37:
// text size is limited to 10..60
this.state = 40;
// Examples of the range check: "5" becomes "10" with a toast, "75" becomes "60" with a toast, and
// "24" passes unchanged.
if (Double.parseDouble(_sretval)<10) { 
this.state = 39;
}if (true) break;

case 39:
this.state = 40;
_sretval = BA.NumberToString(10);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Below size 10 not allowed!"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 40:
this.state = 43;
if (Double.parseDouble(_sretval)>60) { 
this.state = 42;
}if (true) break;

case 42:
this.state = 43;
_sretval = BA.NumberToString(60);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Above size 60 not allowed!"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 43:
this.state = 44;
// The accepted size is stored, applied to the label and kept as the default for the next prompt.
parent.mostCurrent._starter._kvs._put("lblSponsorSize",_sretval);
parent.mostCurrent._lblsponsor.setTextSize((float) (Double.parseDouble(_sretval)));
parent._ssponsorsize = _sretval;
if (true) break;

case 44:
this.state = 61;
;
if (true) break;

case 46:
this.state = 47;
if (true) break;

case 47:
this.state = 52;
// The color list is built only the first time; later openings reuse the same panel and rows.
if (parent.mostCurrent._listofcolorspanel.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 49;
}if (true) break;

case 49:
this.state = 52;
_createlistofcolorslayout();
 if (true) break;

case 52:
this.state = 53;
// Suspends until the color dialog closes. A POSITIVE result comes from _customlistview1_itemclick,
// which closes the dialog after storing the color.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(parent.mostCurrent._colordialog._showcustom(parent.mostCurrent._listofcolorspanel,"","","CANCEL")));
this.state = 67;
return;
case 67:
this.state = 53;
_iresult = (int) result[0];
;
if (true) break;

case 53:
this.state = 56;
if (_iresult==parent._xui.DialogResponse_Positive) { 
this.state = 55;
}if (true) break;

case 55:
this.state = 56;
// the chosen color was stored in the panel tag by the item click
parent._isponsorcolor = (int) (BA.ObjectToNumber(parent.mostCurrent._listofcolorspanel.getTag()));
// The chosen color is stored as a string, then applied to the text and its shadow with the same
// shadow settings as at startup.
parent.mostCurrent._starter._kvs._put("lblSponsorColor",parent.mostCurrent._mgeneral._cstr(parent.mostCurrent.activityBA,parent._isponsorcolor));
parent.mostCurrent._lblsponsor.setTextColor(parent._isponsorcolor);
parent.mostCurrent._mgeneral._settextshadow(parent.mostCurrent.activityBA,parent.mostCurrent._lblsponsor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),(float) (0),(float) (1),parent._isponsorcolor);
 if (true) break;

case 56:
this.state = 61;
;
if (true) break;

case 58:
this.state = 61;
if (true) break;

// Item 11 opens the privacy policy page in a browser through a view intent.
case 60:
this.state = 61;
_p = new Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_p.OpenBrowser("https://www.scoreapp.example/index.php/home/privacy-policy-badminton-score-app")));
 if (true) break;

case 61:
this.state = -1;
;
// hide the system bars again
_activity_windowfocuschanged(anywheresoftware.b4a.keywords.Common.True);
if (true) break;
}
}
}
}
}
