// Replaces LayoutValues of the B4A runtime: a screen's size in pixels and its scale.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
	public int Width;
	public int Height;
	public float Scale;
}
