// Replaces the XUIViewsUtils code module of B4A's XUI Views library, which B4A compiles into the
// app's package. This app only runs its process globals, which hold nothing it uses.
package knap.scoreboard;

public class xuiviewsutils {
	public static String _process_globals() throws Exception {
		return "";
	}
}
