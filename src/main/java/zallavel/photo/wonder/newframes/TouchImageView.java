/*
 * Draws one bitmap that the user drags with one finger and pinches with two to scale and rotate
 * it. Each touch event goes to a PointerTracker holding pointer ids 0 and 1. The handler then
 * moves the position, multiplies the scale or changes the rotation from the tracked points and
 * calls invalidate. onDraw builds a matrix from those three values around the bitmap's centre,
 * placing the bitmap at the view's centre on its first draw.
 */
package zallavel.photo.wonder.newframes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public class TouchImageView extends View implements View.OnTouchListener {

	private Matrix matrix = new Matrix();
	private Vector2D position = new Vector2D();
	public float scale = 1;
	/**
	 * The rotation is held in radians and converted to degrees in onDraw; it is public, as is
	 * scale, so outside code can read or set both.
	 */
	public float rotation = 0;
	/**
	 * Tracks only pointer ids 0 and 1; a third finger is left out.
	 */
	private PointerTracker touchTracker = new PointerTracker(2);
	/**
	 * Centring waits for the first draw because getWidth and getHeight are still zero before
	 * layout. Later draws keep the position the user dragged to.
	 */
	private boolean centered = false;
	private Vector2D firstPoint = null;
	private Vector2D secondPoint = null;
	private Vector2D firstPrevious = null;
	private Vector2D secondPrevious = null;

	private Bitmap bitmap;
	private int bitmapWidth;
	private int bitmapHeight;

	public TouchImageView(Context context, Bitmap bitmap) {
		super(context);
		this.bitmap = bitmap;

		bitmapWidth = bitmap.getWidth();
		bitmapHeight = bitmap.getHeight();

		this.setOnTouchListener(this);
	}

	/** Swaps the bitmap for a new one, keeping its place, scale and rotation. */
	public void setCaption(Bitmap bitmap) {
		// The transform is not reset here, so a new caption bitmap appears where the old one was,
		// rotated and scaled the same way.
		this.bitmap = bitmap;
		bitmapWidth = bitmap.getWidth();
		bitmapHeight = bitmap.getHeight();
		invalidate();
	}
	
	private static float toDegrees(float radians) {
		return (float) ((radians * 180.0) / Math.PI);
		
	}

	@Override
	protected void onDraw(Canvas canvas) {
		
		super.onDraw(canvas);

		if( !centered ) {

			position.set(getWidth()/2, getHeight()/2);
			
			centered = true;
		}

		// The order matters: the bitmap's centre is moved to the origin first, so rotation and
		// scale pivot on that centre, and the last translate places it. For example, a 200 by 100
		// bitmap first shifts by -100, -50.
		matrix.reset();
		matrix.postTranslate( -bitmapWidth/2f, -bitmapHeight/2f );
		matrix.postRotate(toDegrees(rotation));
		matrix.postScale(scale, scale); 
		matrix.postTranslate( position.getX(), position.getY());

		canvas.drawBitmap(bitmap, matrix, new Paint());
		
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
		firstPoint = null;
		secondPoint = null;
		firstPrevious = null;
		secondPrevious = null;

		try {

			touchTracker.update(event);

			if (touchTracker.countActivePointers() == 1) {
				
				// The one finger left may hold either slot.
				final int only = touchTracker.hasPointer(0) ? 0 : 1;
				firstPoint = touchTracker.getCurrent(only);
				firstPrevious = touchTracker.getPrevious(only);
				
				// The movement is the current point minus the previous one, which is zero on the
				// event that first places the finger.
				position.add(touchTracker.getMovement(only));

			} else if (touchTracker.countActivePointers() == 2) {

				firstPoint = touchTracker.getCurrent(0);
				firstPrevious = touchTracker.getPrevious(0);

				secondPoint = touchTracker.getCurrent(1);
				secondPrevious = touchTracker.getPrevious(1);

				Vector2D currentDelta = touchTracker.pointDelta(0, 1);
				Vector2D previousDelta = touchTracker.getPairDelta(0, 1);

				float currentSize = currentDelta.length();
				float previousSize = previousDelta.length();

				// The scale changes by the ratio of finger spans; for example, spans of 100 and
				// then 150 multiply it by 1.5. A zero previous span is skipped, so there is no
				// division by zero.
				if (previousSize != 0)
					scale *= (currentSize / previousSize);

				// angleBetween returns the previous pair angle minus the current one, so
				// subtracting it adds the angle the fingers turned. A jump of 2π where the angle
				// wraps is a full turn and looks the same.
				rotation -= Vector2D.angleBetween(currentDelta, previousDelta);
				
			}

			// The catch swallows every error, and the event is still reported as handled.
			invalidate();
			
		} catch (Throwable e) {
			
		}
			
		// Returning true marks the event as consumed, so the rest of the gesture keeps arriving
		// here.
		return true;
		
	}

}
