// Replaces ImageViewWrapper of the B4A runtime.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
	public void setBitmap(Bitmap bitmap) {
		getObject().setImageBitmap(bitmap);
	}

	public Bitmap getBitmap() {
		return getObject().getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) getObject().getDrawable()).getBitmap() : null;
	}
}
