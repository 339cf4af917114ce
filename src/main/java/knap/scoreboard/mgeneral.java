/*
 * Static helpers for a scoreboard that shows digits as images. Each image view's tag holds a digit
 * followed by a letter, and that tag is the asset name, either "sb-<tag>.png" or, with the "sb-s-"
 * prefix, "sb-s-<tag>.png". _updateimage and _updatesetimage step a digit through
 * _getnextimagenumber and then load new bitmaps into both views they are given. _swapdigits and
 * _swapsetscore exchange values between positions, one on views and one on a score string.
 */
package knap.scoreboard;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class mgeneral {

	private static mgeneral mostCurrent = new mgeneral();
	public Common __c = null;
	public dateutils _dateutils = null;
	public main _main = null;
	public starter _starter = null;
	public xuiviewsutils _xuiviewsutils = null;

	/**
	 * Always throws, so members are reached only as static methods taking a BA context.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	public static String _process_globals() throws Exception {
		return "";
	}

	/**
	 * Parses as a double and then casts, so fractions truncate toward zero ("3.7" gives 3, "-2.9"
	 * gives -2), and non-numeric text throws NumberFormatException.
	 */
	public static int _cint(anywheresoftware.b4a.BA ba, String _s) throws Exception {
		return (int)(Double.parseDouble(_s));
	}

	public static String _cstr(anywheresoftware.b4a.BA ba, int _int1) throws Exception {
		return BA.NumberToString(_int1);
	}

	// Steps the digit in the tag up ("u") or down, wrapping between 0 and 9.
	public static String _getnextimagenumber(anywheresoftware.b4a.BA ba, String _s) throws Exception {
		int _num = 0;
		// The digit is the character code minus 48, so "7u" gives 7. The tag needs at least two
		// characters or charAt throws. Any second character other than "u" counts as a step down:
		// "0d" gives "9" and "9u" gives "0". Only the digit is returned, without the letter.
		_num = (int)(anywheresoftware.b4a.keywords.Common.Asc(_s.charAt((int)(0)))-48);
		if (_s.charAt((int)(1))==BA.ObjectToChar("u")) { 
			_num = (_num==9)?0:(_num+1);
		}else {
			_num = (_num==0)?9:(_num-1);
		}
		return _cstr(ba,_num);
	}

	public static String  _loadimage(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.objects.ImageViewWrapper _iv) throws Exception {
		// The tag goes verbatim into the asset name, so tag "5d" loads sb-5d.png from the assets
		// folder.
		_iv.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sb-"+BA.ObjectToString(_iv.getTag())+".png").getObject()));
		return "";
	}

	public static String  _loadsetimage(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.objects.ImageViewWrapper _iv) throws Exception {
		// Same as _loadimage but with the "sb-s-" prefix, so tag "2u" loads sb-s-2u.png.
		_iv.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sb-s-"+BA.ObjectToString(_iv.getTag())+".png").getObject()));
		return "";
	}

	public static String  _settextshadow(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.objects.LabelWrapper _lbl,float _radius,float _x,float _y,int _cl) throws Exception {
		anywheresoftware.b4j.object.JavaObject _jo = null;
		// Wraps the label's native view so the Android TextView method setShadowLayer(radius, dx,
		// dy, color) can be called by name, with the arguments boxed to fit that signature.
		_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (_lbl.getObject()));
		_jo.RunMethod("setShadowLayer",new Object[]{(Object)(_radius),(Object)(_x),(Object)(_y),(Object)(_cl)});
		return "";
	}

	public static String  _swapdigits(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.objects.ImageViewWrapper _iv1,anywheresoftware.b4a.objects.ImageViewWrapper _iv2) throws Exception {
		String _tag = "";
		anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bw = null;
		_tag = BA.ObjectToString(_iv1.getTag());
		// The first view's bitmap and tag are held before they are overwritten so the second view
		// can receive them. Tag and bitmap move together, so each tag still names the picture
		// shown.
		_bw = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (_iv1.getBitmap()));
		_iv1.setTag(_iv2.getTag());
		_iv1.setBitmap((android.graphics.Bitmap)(_iv2.getBitmap()));
		_iv2.setTag((Object)(_tag));
		_iv2.setBitmap((android.graphics.Bitmap)(_bw.getObject()));
		return "";
	}

	// Swaps each pair of adjacent numbers in a score string; other characters keep their place.
	public static String  _swapsetscore(anywheresoftware.b4a.BA ba, String _l) throws Exception {
		anywheresoftware.b4a.objects.collections.List _m = null;
		int _i = 0;
		String _cs = "";
		String _res = "";
		char _c1 = '\0';
		boolean _nc = false;
		_m = new anywheresoftware.b4a.objects.collections.List();
		_m.Initialize();
		_i = 0;
		_cs = "";
		_res = "";
		// Collect the numbers and replace each with a |n| placeholder
		{
			final int step9 = 1;
			final int limit9 = _l.length();
			_i = (int) (1) ;
			// A 1-based loop, so the character read is at _i-1.
			for (;_i <= limit9 ;_i = _i + step9 ) {
				_c1 = _l.charAt((int) (_i-1));
				// Codes 48 to 57 are '0' to '9', so only ASCII digits form numbers.
				_nc = (anywheresoftware.b4a.keywords.Common.Asc(_c1)>47 && anywheresoftware.b4a.keywords.Common.Asc(_c1)<58);
				if (_nc) { 
					_cs = _cs+BA.ObjectToString(_c1);
				}else if(_nc == false) { 
					if (_cs.length()>0) { 
						_m.Add((Object)(_cs));
						// The placeholder holds the number's 1-based position in _m, followed by
						// the character that ended the number. For example, "6-4 3-2" becomes
						// "|1|-|2| |3|-|4|" with _m = [6,4,3,2].
						_res = _res+"|"+BA.NumberToString(_m.getSize())+"|"+BA.ObjectToString(_c1);
						_cs = "";
					}else {
						_res = _res+BA.ObjectToString(_c1);
					};
				};
			}
		};
		// Saves a number that ends the string, since no non-digit came after it to save it inside
		// the loop.
		if (_cs.length()>0) { 
			_m.Add((Object)(_cs));
			_res = _res+"|"+BA.NumberToString(_m.getSize())+"|";
		};
		// With no digits, including on empty input, the input is returned unchanged.
		if (_m.getSize()>0) { 
			{
				final int step29 = 1;
				final int limit29 = _m.getSize()-1;
				_i = (int) (0) ;
				for (;_i <= limit29 ;_i = _i + step29 ) {
					// last number without a partner stays as it is
					if (_i+2>_m.getSize()) { 
						_res = _res.replace("|"+BA.NumberToString(_i+1)+"|",BA.ObjectToString(_m.Get(_i)));
					}else {
						// The pair is replaced crosswise, and the extra step on _i moves to the
						// next pair, so the example gives "4-6 2-3". The pipes keep "|1|" from
						// matching inside "|11|".
						_res = _res.replace("|"+BA.NumberToString(_i+1)+"|",BA.ObjectToString(_m.Get((int) (_i+1))));
						_res = _res.replace("|"+BA.NumberToString(_i+2)+"|",BA.ObjectToString(_m.Get(_i)));
						_i = (int) (_i+1);
					};
				}
			};
			_l = _res;
		};
		return _l;
	}

	public static boolean  _updateimage(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.objects.ImageViewWrapper _ivu,anywheresoftware.b4a.objects.ImageViewWrapper _ivd,String _currtag) throws Exception {
		String _newtag = "";
		int _currdigit = 0;
		// The next digit comes from the passed tag, not from the views' current tags.
		_newtag = _getnextimagenumber(ba,_currtag);
		_ivu.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sb-"+_newtag+"u.png").getObject()));
		_ivu.setTag((Object)(_newtag+"u"));
		_ivd.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sb-"+_newtag+"d.png").getObject()));
		_ivd.setTag((Object)(_newtag+"d"));
		// Read from the original _currtag string, so the tags set above do not affect this test.
		// For example, "9u" loads sb-0u.png and sb-0d.png and returns true.
		_currdigit = (int)(anywheresoftware.b4a.keywords.Common.Asc(_currtag.charAt((int)(0)))-48);
		// true when the digit wrapped around
		if (_currtag.charAt((int)(1))==BA.ObjectToChar("u")) { 
			if (_currdigit==9) { 
				return anywheresoftware.b4a.keywords.Common.True;
			}else {
				return anywheresoftware.b4a.keywords.Common.False;
			}
		}else {
			if (_currdigit==0) { 
				return anywheresoftware.b4a.keywords.Common.True;
			}else {
				return anywheresoftware.b4a.keywords.Common.False;
			}
		}
	}

	public static boolean  _updatesetimage(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.objects.ImageViewWrapper _ivu,anywheresoftware.b4a.objects.ImageViewWrapper _ivd,String _currtag) throws Exception {
		String _newtag = "";
		int _currdigit = 0;
		// Same as _updateimage but with "sb-s-" assets: "0d" loads sb-s-9u.png and sb-s-9d.png and
		// returns true.
		_newtag = _getnextimagenumber(ba,_currtag);
		_ivu.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sb-s-"+_newtag+"u.png").getObject()));
		_ivu.setTag((Object)(_newtag+"u"));
		_ivd.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sb-s-"+_newtag+"d.png").getObject()));
		_ivd.setTag((Object)(_newtag+"d"));
		_currdigit = (int)(anywheresoftware.b4a.keywords.Common.Asc(_currtag.charAt((int)(0)))-48);
		// true when the digit wrapped around
		if (_currtag.charAt((int)(1))==BA.ObjectToChar("u")) { 
			if (_currdigit==9) { 
				return anywheresoftware.b4a.keywords.Common.True;
			}else {
				return anywheresoftware.b4a.keywords.Common.False;
			}
		}else {
			if (_currdigit==0) { 
				return anywheresoftware.b4a.keywords.Common.True;
			}else {
				return anywheresoftware.b4a.keywords.Common.False;
			}
		}
	}
}
