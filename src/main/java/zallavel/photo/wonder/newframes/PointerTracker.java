package zallavel.photo.wonder.newframes;

import android.view.MotionEvent;

/**
 * keeps track of a set of pointers (fingers) on screen
 */
public class PointerTracker {
	private final int maxPointers;

	private final Vector2D[] currentPoints;
	private final Vector2D[] previousPoints;

	public PointerTracker(final int n) {
		maxPointers = n;
		currentPoints = new Vector2D[n];
		previousPoints = new Vector2D[n];
	}

	/**
	 * Returns p2 minus p1, the vector from the first point to the second; both must be non-null.
	 */
	private static Vector2D difference(final Vector2D p1, final Vector2D p2) {
		
		if (p1 == null || p2 == null) {

			throw new RuntimeException("can't do this on nulls");

		}
		
		return Vector2D.subtract(p2, p1);
	}

	public int countActivePointers() {
		
		int total = 0;
		
		for (final Vector2D p : currentPoints) {

			if (p != null) {

				total++;
				
			}

		}
		
		return total;
	}

	public Vector2D pointDelta(final int index0, final int index1) {
		
		return difference(currentPoints[index0], currentPoints[index1]);
		
	}

	/**
	 * Slots are indexed by pointer id. On an up event only the lifted pointer's slot is cleared; on
	 * every other event the slot of each pointer in the event is refreshed and the others emptied.
	 */
	public void update(MotionEvent aEv) {
		
		final int action = aEv.getAction() & MotionEvent.ACTION_MASK;

		if (action == MotionEvent.ACTION_UP 
				|| action == MotionEvent.ACTION_POINTER_UP) {
			
			// The lifted pointer's id picks its slot; an id at or above maxPointers has none.
			final int id = aEv.getPointerId(aEv.getActionIndex());
			
			if (id < maxPointers) {
				currentPoints[id] = null;
				previousPoints[id] = null;
			}
			
		} else {
			
			for (int id = 0; id < maxPointers; id++) {
				
				final int i = aEv.findPointerIndex(id);

				if (i != -1) {

					final Vector2D touch = new Vector2D(
							aEv.getX(i), aEv.getY(i));
					
					// A newly seen pointer starts with no previous point, so the event that places
					// it reads as zero movement.
					if( currentPoints[ id ] == null ) {
						
						currentPoints[ id ] = touch;
						
					} else {

						// copy current touch to previous
						
						if( previousPoints[ id ] != null ) {
							
							previousPoints[ id ].set( currentPoints[ id ] );
							
						} else {

							previousPoints[ id ] = new Vector2D(currentPoints[ id ]);
							
						}

						final Vector2D diff = Vector2D.subtract( currentPoints[id], touch );
						
						// Jumps of 64 pixels or more are ignored; the current point stays put but
						// previous is still updated, so movement for that event is zero.
						if( diff.length() < 64 ) {

							// accept the new position only when it is close to the current one
							currentPoints[ id ].set(touch);
							
						}
						
					}
					
				} else {
					
					previousPoints[ id ] = null;
					currentPoints[ id ] = null;
					
				}
				
			}
			
		}
		
	}

	public boolean hasPointer(final int index) {
		
		return currentPoints[index] != null;
		
	}
	
	/**
	 * Returns zero when the pointer is absent, and also when no previous point exists, since
	 * current minus itself is zero.
	 */
	public Vector2D getMovement(final int i) {
		
		Vector2D result;

		if (hasPointer(i)) {

			final Vector2D previous = (previousPoints[i] != null) ? previousPoints[i]
					: currentPoints[i];
			
			result = Vector2D.subtract(currentPoints[i], previous);
			
		} else {

			result = new Vector2D();
			
		}

		return result;
	}

	/**
	 * Falls back to the current points when either previous is missing, which makes scale and
	 * rotation change zero for that event.
	 */
	public Vector2D getPairDelta(final int index0, final int index1) {
		
		final Vector2D result;

		if (previousPoints[index0] != null && previousPoints[index1] != null) {

			result = difference(previousPoints[index0], previousPoints[index1]);
			
		} else {
			
			result = difference(currentPoints[index0], currentPoints[index1]);
			
		}

		return result;
	}

	public Vector2D getCurrent(final int index) {
		
		return (currentPoints[index] != null) ? currentPoints[index]
				: new Vector2D();
		
	}

	public Vector2D getPrevious(final int index) {
		
		return (previousPoints[index] != null) ? previousPoints[index]
				: new Vector2D();
		
	}
	
}
