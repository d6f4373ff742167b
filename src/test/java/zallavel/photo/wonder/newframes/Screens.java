package zallavel.photo.wonder.newframes;

import static org.robolectric.Shadows.shadowOf;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.robolectric.shadows.ShadowDialog;

/** Test helpers: activities opened from the intents that the app starts, dialogs, and touches. */
final class Screens {

	private Screens() {
	}

	static ActivityController<? extends Activity> build(Intent intent) throws ClassNotFoundException {
		// The intent must name its component; the class is loaded by that name.
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
	}

	/** Opens, as Android would, the activity that the given one started last. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
		// Takes the intent off the started list, so a second call sees the next one. The cast is
		// unchecked: a wrong T fails at the caller.
		return (T) build(shadowOf(from).getNextStartedActivity()).setup().get();
	}

	static Dialog click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// The click must show a dialog; otherwise an earlier dialog, or null, comes back.
		return ShadowDialog.getLatestDialog();
	}

	/** A touch event with one pointer per x, y pair; pointer ids follow their index. */
	static MotionEvent touch(int action, float... xy) {
		return touchFrom(0, action, xy);
	}

	/** As touch, with pointer ids counted from firstId. */
	static MotionEvent touchFrom(int firstId, int action, float... xy) {
		// An odd trailing value is ignored.
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = firstId + i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		long now = SystemClock.uptimeMillis();
		// Down time and event time are both now. The action must carry any pointer index itself.
		return MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

}
