/*
 * Lays out square image thumbnails in rows that wrap to the next line, or in one row when
 * singleLine is set, with gaps taken from styled attributes. addImage creates a SquareImageView
 * with half-spacing margins, adds it, and posts a task that binds the image later. bindImage sizes
 * the square, picks a scale type from the image's dimensions, and builds a Fresco request resized
 * to the square with rounded corners and a click listener. onMeasure and onLayout walk the
 * children in the same order with similar wrap checks. onLayout also records the row count and
 * tags each child with its row.
 */
package com.tellenex.core.view.custom.imagealbum;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Arrays;
import java.util.Objects;
import java.util.WeakHashMap;

import com.tellenex.core.R;
import unnamed.OnItemClickListener;
import com.facebook.drawee.drawable.ScalingUtils;
import unnamed.BindImageTask;
import unnamed.ItemClickListener;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import unnamed.ImageAlbumItem;
import unnamed.ImageDimensions;
import com.facebook.imagepipeline.common.ResizeOptions;
import unnamed.DimenUtils;
import unnamed.ResourceIds;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import unnamed.ResourceProvider;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class ImageAlbumLayout extends ViewGroup {
    /**
     * When true, measure and layout never start a new row, so every child stays on the first row.
     */
    public boolean singleLine;
    /**
     * Gap between rows in px, read from styleable index 1, or DEFAULT_SPACING if unset; half of it
     * also becomes each new child's top and bottom margin.
     */
    public final int verticalSpacing;
    public final int horizontalSpacing;

    /**
     * Recomputed on every onLayout; it is 0 when there are no children.
     */
    public int rowCount;
    /**
     * Only addImage increments this in this class; views removed by other means are still counted.
     */
    public int squareImageCount;

    public OnItemClickListener onItemClickListener;

    /**
     * Resolved once, on first read; bindImage uses it as the floor for a requested image size.
     */
    public final Lazy minimumSquareImageSize = LazyKt.lazy(new ResourceProvider(getContext(), (byte) 6));

    /**
     * Pixel values computed once, when the class loads, from dp.
     */
    public static final int DEFAULT_SIZE = (int) DimenUtils.dpToPx(100);
    public static final float CORNER_RADIUS = DimenUtils.dpToPx(25);
    public static final int DEFAULT_SPACING = (int) DimenUtils.dpToPx(3);

    public ImageAlbumLayout(Context context) {
        // 14 includes the value 2, so the constructor below drops attrs.
        this(context, null, 14);
    }

    public ImageAlbumLayout(Context context, AttributeSet attrs) {
        // 12 lacks the value 2, so attrs are kept.
        this(context, attrs, 12);
    }

    // Bit 2 of flags drops the given attribute set
    public ImageAlbumLayout(Context context, AttributeSet attrs, int flags) {
        super(context, (flags & 2) != 0 ? null : attrs, 0, 0);
        if ((flags & 2) != 0) {
            attrs = null;
        }

        // No default style attr or resource; the TypedArray is recycled once both spacings are
        // read.
        TypedArray array = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.ImageAlbumLayout, 0, 0);
        verticalSpacing = array.getDimensionPixelSize(1, DEFAULT_SPACING);
        horizontalSpacing = array.getDimensionPixelSize(0, DEFAULT_SPACING);
        array.recycle();
    }

    public final void setOnItemClickListener(OnItemClickListener l) {
        onItemClickListener = l;
    }

    public final void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
    }

    /**
     * size is the requested side of the square in px and is passed unchanged to bindImage.
     */
    public final void addImage(final ImageAlbumItem item, final int size) {
        // Flags 6 include the value 2, so the image view is built without attributes.
        View view = new SquareImageView(Objects.requireNonNull(getContext()), null, 6);

        // Integer halves, so an odd spacing such as 7 px gives margins of 3 on each side.
        int verticalSpacing = this.verticalSpacing / 2;
        int horizontalSpacing = this.horizontalSpacing / 2;
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = horizontalSpacing;
        layoutParams.rightMargin = horizontalSpacing;
        layoutParams.topMargin = verticalSpacing;
        layoutParams.bottomMargin = verticalSpacing;

        addView(view, layoutParams);

        // Posted rather than run inline, so binding happens on a later pass of the message queue,
        // after addView has returned.
        view.post(new BindImageTask(view, this, item, size, (byte) 0));

        ++squareImageCount;
    }

    public final int getSquareImagesCount() {
        return squareImageCount;
    }

    public static final void bindImage(
            final SquareImageView view,
            final ImageAlbumLayout layout,
            ImageAlbumItem item,
            int size
    ) {
        // Clamps to the minimum size and then subtracts one pixel: a size of 80 with a minimum of
        // 120 gives 119.
        int imageSize = Math.max(size, layout.getMinimumSquareImageSize()) - 1;
        // Besides storing the size, this writes it into the view's layout params width.
        view.setupSize(imageSize);

        ImageView.ScaleType st;

        ImageDimensions dimensions = item.dimensions;
        int w = dimensions.width;
        int h;

        // Crop only when both sides are known and larger than DEFAULT_SIZE in px; a 300x50 image
        // is fitted, because 50 is not larger.
        if (w != 0 && (h = dimensions.height) != 0) {
            st = w > DEFAULT_SIZE && h > DEFAULT_SIZE
                    ? ImageView.ScaleType.CENTER_CROP
                    : ImageView.ScaleType.FIT_CENTER;

        } else {
            // A zero width or height means the dimensions are unknown, and these are cropped.
            st = ImageView.ScaleType.CENTER_CROP;
        }

        view.setScaleType(st);

        ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(item.url));
        // Decodes the image at the square's size; a non-positive size requests no resizing.
        requestBuilder.setResizeOptions(imageSize <= 0 ? null : new ResizeOptions(imageSize, imageSize));
        ImageRequest imageRequest = requestBuilder.build();

        PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
        controllerBuilder.setImageRequest(imageRequest);
        // Passing the current controller lets the builder reuse it instead of creating a fresh
        // one.
        controllerBuilder.setOldController(view.getController());

        view.setController(controllerBuilder.build());

        GenericDraweeHierarchy hierarchy = view.getHierarchy();
        // The drawee hierarchy, not the ImageView scale type, controls how Fresco draws the image,
        // so the choice is mapped onto Fresco's matching type.
        hierarchy.setActualImageScaleType(st == ImageView.ScaleType.FIT_CENTER
                ? ScalingUtils.ScaleType.FIT_CENTER
                : ScalingUtils.ScaleType.CENTER_CROP);

        RoundingParams rp = new RoundingParams();
        // The same radius for each of the four corners.
        rp.setCornersRadius(CORNER_RADIUS);
        hierarchy.setRoundingParams(rp);

        view.setOnClickListener(new ItemClickListener(layout, (byte) 7));
    }

    private final int getMinimumSquareImageSize() {
        return ((Number) minimumSquareImageSize.getValue()).intValue();
    }

    @Override
    public final LayoutParams generateDefaultLayoutParams() {
        // Children added without params get margin params, so the margin checks in measure and
        // layout find them.
        return new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // Return early if we don't have children
        if (getChildCount() == 0) {
            rowCount = 0;
            return;
        }

        rowCount = 1;

        boolean isRtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;

        // In RTL, childLeft counts from the right edge and is mirrored when the child is placed.
        int childLeft = isRtl ? getPaddingRight() : getPaddingLeft();
        int childTop = getPaddingTop();

        final int end = isRtl ? getPaddingLeft() : getPaddingRight();
        final int width = r - l;
        // Wrap limit in start-based coordinates: the width minus the end padding.
        final int widthWithoutPadding = width - end;

        int childBottom = childTop;

        int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);

            if (child.getVisibility() == View.GONE) {
                // -1 marks a gone child that is not placed in any row.
                child.setTag(-1);
                continue;
            }

            final LayoutParams lp = child.getLayoutParams();
            int start = 0;
            int lend = 0;

            if (lp instanceof MarginLayoutParams) {
                MarginLayoutParams marginLayoutParams = MarginLayoutParams.class.cast(lp);
                start = marginLayoutParams.getMarginStart();
                lend = marginLayoutParams.getMarginEnd();
            }

            int childStart = childLeft + start;
            int childEnd = childStart + child.getMeasuredWidth();
            // The child moves to a new row when its end would pass the limit; singleLine
            // suppresses this.
            if (!singleLine && (childEnd > widthWithoutPadding)) {
                childLeft = isRtl ? getPaddingRight() : getPaddingLeft();
                childTop = childBottom + verticalSpacing;
                rowCount++;
            }

            // Zero-based row index of the child.
            child.setTag(rowCount - 1);

            childStart = childLeft + start;
            childEnd = childStart + child.getMeasuredWidth();

            childBottom = childTop + child.getMeasuredHeight();

            if (isRtl) {
                // Mirrors the start-based span: with a limit of 300, childLeft 10, start 2 and
                // width 50, the span 12..62 becomes 238..288.
                child.layout(widthWithoutPadding - childEnd, childTop, widthWithoutPadding - childLeft - start, childBottom);
            } else {
                child.layout(childStart, childTop, childEnd, childBottom);
            }

            // Advances past the child, both of its margins and the horizontal gap.
            childLeft += child.getMeasuredWidth() + start + lend + horizontalSpacing;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Only an exact or at-most measure caps the row width
        final int maxWidth = widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.EXACTLY
                ? widthSize
                : Integer.MAX_VALUE;

        final int paddingLeft = getPaddingLeft();
        final int paddingTop = getPaddingTop();
        final int paddingRight = getPaddingRight();

        int maxWidthUsed = 0;
        int groupWidth = paddingLeft;
        int groupTop = paddingTop;
        int groupHeight = paddingTop;
        // Under UNSPECIFIED this is near Integer.MAX_VALUE, so no child wraps.
        final int availableWidth = maxWidth - paddingRight;

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }

            // Children are measured with the parent's specs; SquareImageView ignores the specs it
            // receives.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            final LayoutParams lp = child.getLayoutParams();
            int startMargin = 0;
            int endMargin = 0;

            if (lp instanceof MarginLayoutParams) {
                MarginLayoutParams marginLayoutParams = MarginLayoutParams.class.cast(lp);
                startMargin = marginLayoutParams.leftMargin;
                endMargin = marginLayoutParams.rightMargin;
            }

            // Uses left and right margins here, while onLayout uses start and end margins.
            if (groupWidth + startMargin + child.getMeasuredWidth() > availableWidth) {
                if (!singleLine) {
                    groupWidth = getPaddingLeft();
                    groupTop = groupHeight + verticalSpacing;
                }
            }

            final int childRight = groupWidth + startMargin + child.getMeasuredWidth();
            // The height is taken from the latest child, so each row's height comes from its last
            // child.
            groupHeight = groupTop + child.getMeasuredHeight();

            if (childRight > maxWidthUsed) {
                maxWidthUsed = childRight;
            }

            groupWidth += child.getMeasuredWidth() + startMargin + endMargin + horizontalSpacing;

            // Only the last child's end margin counts toward the used width.
            if (i == getChildCount() - 1) {
                maxWidthUsed += endMargin;
            }
        }

        maxWidthUsed += getPaddingRight();
        groupHeight += getPaddingBottom();

        int widthSizeAndState = 0;
        int heightSizeAndState = 0;

        // EXACTLY takes the given size, AT_MOST caps the content width, and UNSPECIFIED takes the
        // content width as is; height follows the same rules below.
        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                widthSizeAndState = widthSize;
                break;
            case MeasureSpec.AT_MOST:
                widthSizeAndState = Math.min(maxWidthUsed, widthSize);
                break;
            case MeasureSpec.UNSPECIFIED: {
                widthSizeAndState = maxWidthUsed;
                break;
            }
        }

        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                heightSizeAndState = heightSize;
                break;
            case MeasureSpec.AT_MOST: {
                heightSizeAndState = Math.min(groupHeight, heightSize);
                break;
            }
            case MeasureSpec.UNSPECIFIED: {
                heightSizeAndState = groupHeight;
                break;
            }
        }

        setMeasuredDimension(widthSizeAndState, heightSizeAndState);
    }
}
