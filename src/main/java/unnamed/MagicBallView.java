/*
 * Draws a triangle inside the image view, whose look depends on the current state. In the INACTIVE
 * state the triangle is filled black. In any other state, a PNG asset chosen by mode is loaded and
 * the corners on either side of its triangle are erased. The triangle is then tinted and the
 * texture drawn into the triangle's bounding box. advanceState switches on the state's ordinal: 0
 * posts stepRunnable and moves to THINKING, 1 moves to ACTIVE, 2 removes stepRunnable and returns
 * to INACTIVE.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Xfermode;
import android.os.Handler;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.IOException;
import java.io.InputStream;
import kotlin.reflect.KProperty;

public final class MagicBallView extends AppCompatImageView {

	public static final KProperty[] stateProperties = { new kotlin.jvm.internal.MutablePropertyReference1Impl(MagicBallView.class, "state", "getState()Lcom/tellenex/core/view/custom/magicball/BallState;", 0) };

	/**
	 * Holds the state and starts at INACTIVE. setState goes through setValue with the property
	 * reference, while getState reads value directly.
	 */
	public final IndicatorDelegate stateDelegate = new IndicatorDelegate(BallState.INACTIVE, this, 0);

	public final Paint fillPaint;
	public final Paint tintPaint;
	public final Paint clearPaint;

	/**
	 * These fractions of the view's width and height place the triangle in onDraw and the texture
	 * box in onSizeChanged, so the two always line up.
	 */
	public final float leftFraction = 0.22F;
	public final float rightFraction = 0.78F;
	public final float bottomFraction = 0.62F;
	public final float topFraction = 0.17F;

	public final int tintColor;

	public final Handler handler;

	/**
	 * Number that picks the asset name in onDraw. It is set to 1 in the constructor and not
	 * changed anywhere in this class.
	 */
	public int mode;

	public Rect sourceRect;

	public Rect destRect;

	public final LoopRunnable stepRunnable;

	/**
	 * Static access to the private getState for code outside the view.
	 */
	public static final BallState stateOf(MagicBallView view) {
		return view.getState();
	}

	private final BallState getState() {
		KProperty property = stateProperties[0];
		IndicatorDelegate delegate = this.stateDelegate;
		delegate.getClass();
		property.getClass();
		return (BallState)delegate.value;
	}

	private final void setState(BallState state) {
		KProperty property = stateProperties[0];
		this.stateDelegate.setValue(property, state);
	}

	public final void reset() {
		this.setState(BallState.INACTIVE);
	}

	public final void advanceState() {
		switch(this.getState().ordinal()) {
			case 0:
				this.handler.post((Runnable)this.stepRunnable);
				this.setState(BallState.THINKING);
				return;
			case 1:
				this.setState(BallState.ACTIVE);
				return;
			case 2:
				// Removes the callback posted on the ordinal-0 step, so the loop stops when the
				// view returns to INACTIVE.
				this.handler.removeCallbacks((Runnable)this.stepRunnable);
				this.setState(BallState.INACTIVE);
				return;
			default:
				 Checks.unreachable();
		}
	}

	@Override
	public final void onDraw(Canvas canvas) {
		canvas.getClass();
		super.onDraw(canvas);
		Path path = new Path();
		// The apex sits at mid-width and topFraction of the height, and the base lies at
		// bottomFraction between leftFraction and rightFraction.
		path.moveTo((float)this.getWidth() / 2.0F, (float)this.getHeight() * this.topFraction);
		path.lineTo((float)this.getWidth() * this.rightFraction, (float)this.getHeight() * this.bottomFraction);
		path.lineTo((float)this.getWidth() * this.leftFraction, (float)this.getHeight() * this.bottomFraction);
		path.setLastPoint((float)this.getWidth() * this.leftFraction, (float)this.getHeight() * this.bottomFraction);
		path.close();
		if (this.getState() == BallState.INACTIVE) {
			canvas.drawPath(path, this.fillPaint);
		} else {
			Context ctx = this.getContext();
			ctx.getClass();
			String file = HashUtils.joinNumber(this.mode, "models/noisy", ".png");
			Bitmap bitmap = null;
			InputStream stream = null;
			Bitmap decoded;
			try {
				stream = ctx.getAssets().open(file);
				decoded = BitmapFactory.decodeStream(stream);
			} catch (IOException e) {
				// If the asset cannot be opened or read, nothing is drawn in this state, not even
				// the triangle.
				return;
			} finally {
				if (stream != null) {
					try {
						stream.close();
					} catch (IOException e) {
						// A failure to close is rethrown unchecked, because onDraw cannot declare
						// IOException.
						throw rethrow(e);
					}
				}

			}

			if (decoded != null) {
				// A Canvas can only draw into a mutable bitmap, so an immutable decode is copied
				// with its own config first.
				if (decoded.isMutable()) {
					bitmap = decoded;
				} else {
					Bitmap.Config config = decoded.getConfig();
					config.getClass();
					Bitmap copy = decoded.copy(config, true);
					bitmap = copy;
				}
				// Clear the texture on both sides of the triangle so only its middle stays visible.
				Canvas bitmapCanvas = new Canvas(bitmap);
				float w = (float)bitmap.getWidth();
				float h = (float)bitmap.getHeight();
				// Each corner runs from a top corner to the top midpoint and down that same side.
				// Erasing both leaves the triangle with its apex at top-centre and its base along
				// the bottom, matching the view's triangle.
				Path leftCorner = new Path();
				leftCorner.moveTo(0.0F, 0.0F);
				leftCorner.lineTo(w / 2.0F, 0.0F);
				leftCorner.lineTo(0.0F, h);
				leftCorner.lineTo(0.0F, 0.0F);
				leftCorner.close();
				Path rightCorner = new Path();
				rightCorner.moveTo(w, 0.0F);
				rightCorner.lineTo(w / 2.0F, 0.0F);
				rightCorner.lineTo(w, h);
				rightCorner.lineTo(w, 0.0F);
				rightCorner.close();
				bitmapCanvas.drawPath(leftCorner, this.clearPaint);
				bitmapCanvas.drawPath(rightCorner, this.clearPaint);

				canvas.drawARGB(0, 255, 0, 0);
				int color = this.tintColor;
				Paint paint = this.tintPaint;
				// tintColor replaces the paint's starting color on every draw. Under SRC_ATOP,
				// both the tinted triangle and the bitmap land only where the view already has
				// opaque pixels.
				paint.setColor(color);
				canvas.drawPath(path, paint);
				canvas.drawBitmap(bitmap, this.sourceRect, this.destRect, paint);
			}
		}
	}

	@Override
	public final void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Uses the view's own size as the source region of the bitmap.
		this.sourceRect = new Rect(0, 0, this.getWidth(), this.getHeight());
		int left = (int)((float)this.getWidth() * this.leftFraction);
		int top = (int)((float)this.getHeight() * this.topFraction);
		int right = (int)((float)this.getWidth() * this.rightFraction);
		int bottom = (int)((float)this.getHeight() * this.bottomFraction);
		// Bounding box of the triangle. For a 100 by 200 view it is left 22, top 34, right 78,
		// bottom 124.
		this.destRect = new Rect(left, top, right, bottom);
	}

	public MagicBallView(Context context) {
		super(context, null, 0);
		Paint fill = new Paint();
		fill.setAntiAlias(true);
		fill.setColor(Color.BLACK);
		fill.setStyle(Style.FILL);
		this.fillPaint = fill;
		Paint tint = new Paint();
		tint.setAntiAlias(true);
		tint.setColor(Color.parseColor("#120720"));
		tint.setStyle(Style.FILL);
		tint.setXfermode((Xfermode)(new PorterDuffXfermode(Mode.SRC_ATOP)));
		this.tintPaint = tint;
		Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
		// Drawing transparent color with SRC_OUT leaves those pixels fully transparent, which is
		// how the corners get erased.
		clear.setXfermode((Xfermode)(new PorterDuffXfermode(Mode.SRC_OUT)));
		clear.setColor(Color.TRANSPARENT);
		this.clearPaint = clear;
		this.mode = 1;
		this.sourceRect = new Rect(0, 0, 0, 0);
		this.destRect = new Rect(0, 0, 0, 0);
		this.tintColor = Color.parseColor("#BAB399");
		this.handler = HandlerFactory.create();
		this.stepRunnable = new LoopRunnable(this, (byte) 20);
	}

	// Throws a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
