/*
 * A mutable 2D float vector. set and add change the instance and return it for chaining, while
 * subtract, normalize and angleBetween are static and return new vectors without changing their
 * arguments.
 */
package zallavel.photo.wonder.newframes;

public class Vector2D {
	private float x;
	private float y;

	public Vector2D() {
		this.x = 0;
		this.y = 0;
	}

	public Vector2D(final float aX, final float aY) {
		this.x = aX;
		this.y = aY;
	}
	
	public Vector2D( final Vector2D other ) {
		this.x = other.x;
		this.y = other.y;
	}

	/**
	 * Returns a minus b; for example, (5, 3) minus (2, 1) gives (3, 2).
	 */
	public static Vector2D subtract(Vector2D a, Vector2D b) {
		
		return new Vector2D( a.x - b.x, a.y - b.y );
		
	}

	public static float angleBetween(Vector2D a, Vector2D b) {
		
		a = normalize(a);
		b = normalize(b);
		
		// The result is b's angle minus a's angle, in radians and not wrapped, so it can fall
		// anywhere between -2π and 2π.
		return (float)(Math.atan2(b.y, b.x) - Math.atan2( a.y, a.x ) );
		
	}

	public static Vector2D normalize(Vector2D aSource) {
		
		final float lSize = aSource.length();
		
		final Vector2D result;

		// A zero vector gives a zero result instead of dividing by zero. Since atan2(0, 0) is 0,
		// such a vector counts as angle 0 in angleBetween.
		if (lSize == 0)
			result = new Vector2D();
		else
			result = new Vector2D(aSource.x / lSize, aSource.y / lSize);

		return result;
		
	}

	public float getX() {
		return x;
	}

	public Vector2D set(float aX, float aY) {
		this.x = aX;
		this.y = aY;
		return this;
	}

	public Vector2D set(Vector2D aSrc) {
		x = aSrc.getX();
		y = aSrc.getY();
		return this;
	}

	public float getY() {
		return y;
	}

	public Vector2D add(Vector2D other) {
		this.x += other.getX();
		this.y += other.getY();
		return this;
	}

	public float length() {
		return (float) Math.sqrt(x * x + y * y);
	}
	
	public String toString() {
		// Each value is shown with four decimals; for example, (1.5, -2) prints as (1.5000,
		// -2.0000).
		return String.format("(%.4f, %.4f)", x, y);
	}
}
