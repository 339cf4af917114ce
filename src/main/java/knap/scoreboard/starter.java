/*
 * Sets up the process-wide BA and the key-value store that main reads and writes. onCreate must
 * run before main touches _kvs. It creates processBA, runs main's process globals, and then raises
 * service_create, whose handler opens the store file in the internal folder. Because _kvs is
 * static, it lives as long as the process does, not one activity.
 */
package knap.scoreboard;

import android.content.Context;

import anywheresoftware.b4a.BA;

import b4a.example.dateutils;

/**
 * The starter service module. Robolectric creates no service from startService, so
 * ServiceHelper.StarterHelper creates this module in-process, once per process, through onCreate.
 */
public class starter {
	public static BA processBA;
	public anywheresoftware.b4a.keywords.Common __c = null;
	public static keyvaluestore _kvs = null;
	public dateutils _dateutils = null;
	public main _main = null;
	public mgeneral _mgeneral = null;
	public xuiviewsutils _xuiviewsutils = null;

	public static void onCreate(Context context) {
		processBA = new BA(context, null, null, "knap.scoreboard", "knap.scoreboard.starter");
		processBA.loadHtSubs(starter.class);
		main.initializeProcessGlobals();
		BA.LogInfo("** Service (starter) Create **");
		processBA.raiseEvent2(null, true, "service_create", false, (Object[])null);
	}

	public static String _process_globals() throws Exception {
		// the key-value store of the texts and settings
		_kvs = new keyvaluestore();
		return "";
	}

	public static String _service_create() throws Exception {
		// The store is a file in the app's internal folder, so it outlives the process.
		_kvs._initialize(processBA, anywheresoftware.b4a.keywords.Common.File.getDirInternal(), "datastore");
		return "";
	}
}
