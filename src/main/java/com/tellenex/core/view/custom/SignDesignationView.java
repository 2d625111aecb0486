/*
 * Inflates the view_sign_designation layout into this ConstraintLayout, checks for each required
 * child in turn, and fails with the missing view's resource name if one is absent. When all are
 * found it keeps a binding, builds four paints and three sizes once, and turns on self-drawing.
 * onDrawForeground then draws over the children a rounded border around the legend and four dashed
 * connectors, two on the left and two on the right, each level with the middle of the number,
 * influence, moon-phase or moon-sign view. setDay and setInfluence update the number text and
 * influence image.
 */
package com.tellenex.core.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.tellenex.numerology2.R;

import unnamed.DimenUtils;
import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBindings;
import com.tellenex.core.databinding.ViewSignDesignationBinding;

public final class SignDesignationView extends ConstraintLayout {
    public final ViewSignDesignationBinding binding;
    public final Paint borderPaint;
    public final Paint dashPaint;
    public final Paint fillPaint;
    public final Paint accentPaint;
    /**
     * Radius of the dot at the inner end of each connector.
     */
    public final float circleRadius;
    public final float cornerRadius;
    /**
     * Length of the vertical tick at the outer end of each connector.
     */
    public final float tickLength;

    public SignDesignationView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_sign_designation, this);

        // Each failed lookup stores its ID here for the error message; the path where all are
        // found returns before the error.
        int idx = 0;

        Guideline designationGuideHorizontal = (Guideline)ViewBindings.findChildViewById(this, R.id.designation_guideHorizontal);

        if (designationGuideHorizontal == null) {
            idx = R.id.designation_guideHorizontal;
        } else {
            Guideline designationGuideVertical = (Guideline)ViewBindings.findChildViewById(this, R.id.designation_guideVertical);

            if (designationGuideVertical == null) {
                idx = R.id.designation_guideVertical;
            } else {
                ImageView designationInfluence = (ImageView)ViewBindings.findChildViewById(this, R.id.designation_influence);

                if (designationInfluence == null) {
                    idx = R.id.designation_influence;
                } else {
                    TextView designationLabelDay = (TextView)ViewBindings.findChildViewById(this, R.id.designation_label_day);

                    if (designationLabelDay == null) {
                        idx = R.id.designation_label_day;
                    } else {
                        TextView designationLabelInfluence = (TextView)ViewBindings.findChildViewById(this, R.id.designation_label_influence);

                        if (designationLabelInfluence == null) {
                            idx = R.id.designation_label_influence;
                        } else {
                            TextView designationLabelMoonPhase = (TextView)ViewBindings.findChildViewById(this, R.id.designation_label_moon_phase);

                            if (designationLabelMoonPhase == null) {
                                idx = R.id.designation_label_moon_phase;
                            } else {
                                TextView designationLabelMoonSign = (TextView)ViewBindings.findChildViewById(this, R.id.designation_label_moon_sign);

                                if (designationLabelMoonSign == null) {
                                    idx = R.id.designation_label_moon_sign;
                                } else {
                                    ConstraintLayout designationLegend = (ConstraintLayout)ViewBindings.findChildViewById(this, R.id.designation_legend);

                                    if (designationLegend == null) {
                                        idx = R.id.designation_legend;
                                    } else {
                                        ImageView designationMoonPhase = (ImageView)ViewBindings.findChildViewById(this, R.id.designation_moon_phase);

                                        if (designationMoonPhase == null) {
                                            idx = R.id.designation_moon_phase;
                                        } else {
                                            ImageView designationMoonSign = (ImageView)ViewBindings.findChildViewById(this, R.id.designation_moon_sign);

                                            if (designationMoonSign == null) {
                                                idx = R.id.designation_moon_sign;
                                            } else {
                                                TextView designationNumber = (TextView)ViewBindings.findChildViewById(this, R.id.designation_number);

                                                if (designationNumber == null) {
                                                    idx = R.id.designation_number;
                                                } else {
                                                    // The two guidelines and the day and influence
                                                    // labels are checked for presence but not passed
                                                    // into the binding.
                                                    this.binding = new ViewSignDesignationBinding(this, designationInfluence, designationLabelMoonPhase, designationLabelMoonSign, designationLegend, designationMoonPhase, designationMoonSign, designationNumber);
                                                    this.circleRadius = DimenUtils.dpToPx(3.0f);
                                                    this.cornerRadius = DimenUtils.dpToPx(12.0f);
                                                    int legendOffset = context.getResources().getDimensionPixelSize(R.dimen.designation_legend_offset);
                                                    // For example an offset of 20px plus 3dp at density
                                                    // 2 (6px) gives a 26px tick.
                                                    this.tickLength = (float)legendOffset + DimenUtils.dpToPx(3.0f);

                                                    this.borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                                                    this.borderPaint.setColor(Color.parseColor("#392159"));
                                                    this.borderPaint.setStyle(Paint.Style.STROKE);
                                                    this.borderPaint.setStrokeWidth(DimenUtils.dpToPx(2.0f));

                                                    this.dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                                                    this.dashPaint.setColor(Color.WHITE);
                                                    this.dashPaint.setStyle(Paint.Style.STROKE);
                                                    this.dashPaint.setStrokeWidth(DimenUtils.dpToPx(1.5f));
                                                    float dashLength = DimenUtils.dpToPx(3.0f);
                                                    // Each dash is dashLength on and half of it off, so
                                                    // 6px on and 3px off at density 2.
                                                    this.dashPaint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashLength / (float)2}, 0.0F));

                                                    this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                                                    this.fillPaint.setColor(Color.WHITE);
                                                    this.fillPaint.setStyle(Paint.Style.FILL);
                                                    this.fillPaint.setStrokeWidth(DimenUtils.dpToPx(2.0f));

                                                    // Stroked with the same radius as fillPaint's white
                                                    // dot, it draws an outline around that dot.
                                                    this.accentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                                                    this.accentPaint.setColor(Color.parseColor("#9225D8"));
                                                    this.accentPaint.setStyle(Paint.Style.STROKE);
                                                    this.accentPaint.setStrokeWidth(DimenUtils.dpToPx(2.0f));

                                                    // ViewGroups skip their own drawing by default;
                                                    // clearing that flag lets the draw pass, including
                                                    // onDrawForeground, run here.
                                                    this.setWillNotDraw(false);
                                                    // Enlarges the moon-phase icon by 30% on each axis
                                                    // without changing its layout bounds.
                                                    designationMoonPhase.setScaleX(1.3F);
                                                    designationMoonPhase.setScaleY(1.3F);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        ErrorReporter.fail("Missing required view with ID: ".concat(this.getResources().getResourceName(idx)));

        throw null;
    }

    // Draws a dashed connector from fromX to toX at centerY, a short vertical tick at fromX and a dot at toX.
    public final void drawMarker(Canvas canvas, int fromX, int toX, int centerY, boolean isLeft) {
        canvas.drawLine((float)fromX, (float)centerY, (float)toX, (float)centerY, this.dashPaint);
        // isLeft true draws the tick upward; with centerY 200 and tickLength 26 it ends at 174,
        // and with false at 226.
        float yOffset = isLeft ? -1.0F : 1.0F;

        canvas.drawLine((float)fromX, (float)centerY, (float)fromX, this.tickLength * yOffset + (float)centerY, this.dashPaint);

        // White fill first, then the accent outline over it.
        canvas.drawCircle((float)toX, (float)centerY, this.circleRadius, this.fillPaint);
        canvas.drawCircle((float)toX, (float)centerY, this.circleRadius, this.accentPaint);
    }

    @Override
    public final void onDrawForeground(Canvas canvas) {

        // onDrawForeground runs after the children are drawn, so the border and markers appear on
        // top of them.
        super.onDrawForeground(canvas);
        ViewSignDesignationBinding binding = this.binding;

        View legend = binding.legend;
        float left = (float)legend.getLeft();
        float top = (float)legend.getTop();
        float right = (float)legend.getRight();
        float bottom = (float)legend.getBottom();

        canvas.drawRoundRect(left, top, right, bottom, this.cornerRadius, this.cornerRadius, this.borderPaint);


        // Connectors start 40dp from the left edge, or 40dp from the right edge for the right-hand
        // pair.
        int number = (int)DimenUtils.dpToPx(40f);
        // offset is negative, so left - offset lands 7dp inside the legend's left edge and right +
        // offset 7dp inside its right edge; at density 2 a legend left of 100 gives 114.
        int offset = -((int)DimenUtils.dpToPx(7f));

        View numberView = binding.number;
        // Midpoint of the view's top and bottom, truncated by integer division and shifted down by
        // the legend's top; top 20, bottom 60 and legend top 100 give 140.
        int y = (numberView.getBottom() + numberView.getTop()) / 2 + legend.getTop();
        this.drawMarker(canvas, number, legend.getLeft() - offset, y, true);

        View influenceView = binding.influenceIcon;
        y = (influenceView.getBottom() + influenceView.getTop()) / 2 + legend.getTop();
        this.drawMarker(canvas, number, legend.getLeft() - offset, y, false);

        View moonPhaseView = binding.moonPhaseIcon;
        y = (moonPhaseView.getBottom() + moonPhaseView.getTop()) / 2 + legend.getTop();
        // The right-hand pair runs from the right side toward the legend's right edge.
        this.drawMarker(canvas, this.getWidth() - number, legend.getRight() + offset, y, true);

        View moonSignView = binding.moonSignIcon;
        y = (moonSignView.getBottom() + moonSignView.getTop()) / 2 + legend.getTop();
        this.drawMarker(canvas, this.getWidth() - number, legend.getRight() + offset, y, false);
    }

    public final void setDay(int n) {
        // Shown as a plain decimal number.
        this.binding.number.setText(String.valueOf(n));
    }

    public final void setInfluence(int n) {
        // The int is used as a drawable resource ID.
        this.binding.influenceIcon.setImageResource(n);
    }
}
