/*
 * Two-argument function whose behaviour depends on which constructor built it. Mode 0 draws a
 * GradientCircularProgressBar into a square bitmap, emits that bitmap as an image and then a
 * percentage label in the start color; mode 1 hands a ProgressData to
 * DescendantCollector.ListView. Both modes take the composer as the first argument and return
 * UnitResult.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.tellenex.core.view.custom.GradientCircularProgressBar;

public final class ProgressIconRenderer implements TwoArgFunction {
  public final byte mode;
  public final Context context;
  public final long size;
  public final int progress;
  public final Object progressState;
  public final float textSize;

  public ProgressIconRenderer(Context context, long size, int progress, Pair2 progressState, float textSize) {
    mode = 0;
    this.context = context;
    this.size = size;
    this.progress = progress;
    this.progressState = progressState;
    this.textSize = textSize;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    byte variant = this.mode;
    UnitResult result = UnitResult.INSTANCE;
    final int progressValue = this.progress;
    Object any = this.progressState;
    switch (variant) {
      case 0: {
        Pair2 colors = (Pair2) any;
        final UiComposer composer = (UiComposer) p0;
        // When the low two bits of the changed flags equal 2 and the composer is skipping, nothing
        // is emitted for this group.
        if ((((Integer) p1).intValue() & 3) == 2 && composer.isSkipping()) {
          composer.skipToGroupEnd();
        } else {
          final UiModifier modifier = AvatarSource.createModifier(EmptyModifier.INSTANCE);
          Object firstColor = colors.first;
          long size = this.size;
          // The bitmap side is the smaller of the size's width and height in pixels, raised to at
          // least the pixel value of 56; a 120 by 200 px size with 56 converting to 147 gives 147.
          int finalDimension = Math.max(
                  Math.min((int) DimenUtils.toPx(SizeUtils.getWidth(size)), (int) DimenUtils.toPx(SizeUtils.getHeight(size))),
                  (int) DimenUtils.toPx(56.0F));

          GradientCircularProgressBar progressBar = new GradientCircularProgressBar(this.context);
          Number startColor = (Number) firstColor;
          progressBar.setColors(startColor.intValue(), ((Number) colors.second).intValue());
          progressBar.setProgress(progressValue);
          float offset = progressBar.strokeOffset;
          // The arc is inset by strokeOffset on every side so the stroke stays inside the bitmap;
          // offset 6 on a 147 px bitmap gives bounds 6 to 141.
          float right = finalDimension - offset;
          progressBar.arcBounds.set(offset, offset, right, right);
          Bitmap bitmap = Bitmap.createBitmap(finalDimension, finalDimension, Bitmap.Config.ARGB_8888);
          Canvas renderTarget = new Canvas(bitmap);
          // Clearing to 0 leaves the bitmap fully transparent around the drawn arc.
          bitmap.eraseColor(0);
          progressBar.draw(renderTarget);
          FlowUtils.renderImage(
                  new BitmapImageSource(bitmap),
                  null,
                  modifier,
                  0,
                  composer,
                  48,
                  24
          );
          String label = progressValue + "%";
          float halfTextSize = textSize / 2.0F;
          TextStyleSpec defaultStyle = TextStyleUtils.DEFAULT;
          // Half the text size is split over the label's characters with 11 as the floor: textSize
          // 60 with label 75% gives 30 / 3 = 10, so 11 is used, while label 5% gives 15.
          float fontSize = Math.max(11.0F, halfTextSize / label.length());
          TextStyleSpec sizedStyle = TextStyleUtils.withSize(TextStyleUtils.DEFAULT_FONT, fontSize);
          int colorValue = startColor.intValue();
          int flags = Defaults.FLAGS;
          ImmutableSetBuilder.drawText(
                  label,
                  TextStyleUtils.withColor(sizedStyle, TypefaceCreator.shiftToHighBits(AppHelpers.getColorCompat(
                          (Context) composer.consume(Locals.CONTEXT),
                          colorValue
                  )), 1.0F),
                  null,
                  composer,
                  0,
                  4
          );
        }
        return result;
      }
      default: {
        ProgressData data = (ProgressData) any;
        final UiComposer composer = (UiComposer) p0;
        // In this mode progress is not shown as a percentage; it is only combined with 1 to form
        // the flags passed to ListView.
        final int changed = ChangedFlags.update(progressValue | 1);
        DescendantCollector.ListView(this.context, data, this.size, this.textSize, composer, changed);
        return result;
      }
    }
  }

  public ProgressIconRenderer(Context context, ProgressData progressState, long size, float textSize, int progress) {
    this.mode = 1;
    this.context = context;
    this.progressState = progressState;
    this.size = size;
    this.textSize = textSize;
    this.progress = progress;
  }
}
