// Replaces LayoutBuilder of the B4A runtime: loads a layout from res/layout into a panel, binds its
// views to the module's fields and events, and runs the layout's designer script.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class LayoutBuilder {
	private static int screenWidth, screenHeight;
	private static float screenScale = 1;
	private static double autoScale = 1;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	/** AutoScaleRate: scale = 1 + rate * ((100%x + 100%y) / (320dip + 430dip) - 1). */
	public static void setScaleRate(double rate) {
		autoScale = 1 + rate * ((screenWidth + screenHeight) / (screenScale * (320.0 + 430.0)) - 1);
	}

	/** AutoScaleAll: left, top, width, height and text size of every view times the scale. */
	public static void scaleAll(Map<String, ViewWrapperAndAnchor> map) {
		for (ViewWrapperAndAnchor v : map.values()) {
			ViewWrapper<?> vw = v.vw;
			vw.setLeft((int) (vw.getLeft() * autoScale));
			vw.setTop((int) (vw.getTop() * autoScale));
			vw.setWidth((int) (vw.getWidth() * autoScale));
			vw.setHeight((int) (vw.getHeight() * autoScale));
			if (vw.getObject() instanceof TextView) {
				TextView tv = (TextView) vw.getObject();
				tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (tv.getTextSize() * autoScale));
			}
		}
	}

	/** LoadLayout: res/layout/(name in lower case).xml, an AbsoluteLayout whose children move into target. */
	public static void loadLayout(ViewGroup target, int width, int height, String name, final BA ba) throws Exception {
		Context context = ba.context;
		String layoutName = name.toLowerCase(BA.cul);
		ViewGroup root = (ViewGroup) LayoutInflater.from(context).inflate(context.getResources().getIdentifier(layoutName, "layout", ba.packageName), null);
		Class<?> module = Class.forName(ba.className);
		Object instance = module.getField("mostCurrent").get(null);
		LinkedHashMap<String, ViewWrapperAndAnchor> map = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		while (root.getChildCount() > 0) {
			View v = root.getChildAt(0);
			root.removeViewAt(0);
			target.addView(v);
			if (v.getId() == View.NO_ID)
				continue;
			final String viewName = context.getResources().getResourceEntryName(v.getId());
			map.put(viewName, new ViewWrapperAndAnchor(AbsObjectWrapper.ConvertToWrapper(new ViewWrapper<View>(), v)));
			bindField(ba, module, instance, viewName, v);
			// Events are found by the view's resource name in this stub, unlike B4A, which binds
			// events by the event name set for the view in the designer.
			if (ba.subExists(viewName + "_click")) {
				v.setOnClickListener(new View.OnClickListener() {
					public void onClick(View sender) {
						ba.raiseEvent(sender, viewName + "_click");
					}
				});
			}
			if (ba.subExists(viewName + "_longclick")) {
				v.setOnLongClickListener(new View.OnLongClickListener() {
					public boolean onLongClick(View sender) {
						ba.raiseEvent(sender, viewName + "_longclick");
						return true;
					}
				});
			}
		}
		Class<?> script;
		try {
			script = Class.forName(ba.packageName + ".designerscripts.LS_" + layoutName);
		} catch (ClassNotFoundException e) {
			return;
		}
		LayoutValues values = new LayoutValues();
		values.Width = screenWidth = width;
		values.Height = screenHeight = height;
		values.Scale = screenScale = Common.Density;
		script.getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class, int.class, float.class)
				.invoke(null, ba, target, values, new HashMap<Object, Object>(), map, width, height, screenScale);
	}

	/** Sets the module's field _name to a wrapper of the view, or creates the custom view it names. */
	@SuppressWarnings("unchecked")
	private static void bindField(BA ba, Class<?> module, Object instance, String name, View v) throws Exception {
		Field field;
		try {
			field = module.getField("_" + name);
		} catch (NoSuchFieldException e) {
			return;
		}
		Object target = Modifier.isStatic(field.getModifiers()) ? null : instance;
		Class<?> type = field.getType();
		Object value = type.getDeclaredConstructor().newInstance();
		Method create = findMethod(type, "_designercreateview");
		if (create != null) {
			findMethod(type, "_initialize").invoke(value, ba, module, name);
			// The label and the property map are empty in this stub; B4A passes the designer's
			// label and the custom properties set for the view.
			create.invoke(value, v, new LabelWrapper(), new HashMap<Object, Object>());
		} else {
			((AbsObjectWrapper<Object>) value).setObject(v);
		}
		field.set(target, value);
	}

	private static Method findMethod(Class<?> type, String name) {
		for (Method m : type.getMethods()) {
			if (m.getName().equals(name))
				return m;
		}
		return null;
	}
}
