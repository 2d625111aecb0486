/*
 * Builds start and end widget layouts for a MotionLayout transition, measures them, and turns them
 * into per-view motion controllers. buildLayouts copies the MotionLayout's base widget tree into
 * fresh start and end containers and constrains each copy through applyConstraints. measureWidgets
 * measures both containers. measure uses their sizes to report an interpolated size, then sets up
 * each controller and its stagger values. setupWidgetsFromViews reads every child's start and end
 * bounds out of the containers into its ViewMotionController. The other methods read the
 * containers and constraint sets that buildLayouts stores.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

public final class MotionLayoutSolver {
    public final MotionLayout motionLayout;
    /**
     * buildLayouts replaces this and endLayout with new containers, each holding a copy of the
     * base widget tree with one constraint set applied.
     */
    public WidgetContainer startLayout;
    public WidgetContainer endLayout;
    /**
     * When null, the start layout is neither measured nor read into controllers.
     */
    public LayoutConstraints startConstraints;
    /**
     * When null, setupWidgetsFromViews skips end points, but measureWidgets still measures the end
     * layout, using the specs unswapped.
     */
    public LayoutConstraints endConstraints;
    public int lastHeight;
    public int lastWidth;

    public MotionLayoutSolver(MotionLayout motionLayout) {
        this.motionLayout = motionLayout;
        this.startLayout = new WidgetContainer();
        this.endLayout = new WidgetContainer();
        this.startConstraints = null;
        this.endConstraints = null;
    }

    /**
     * Makes target mirror source's direct children. Target's earlier children are dropped, and
     * every source widget is mapped to its new counterpart before any attributes are copied. That
     * order lets each copyFrom call look up any other widget's counterpart in the map.
     */
    public static void copyWidgetTree(WidgetContainer source, WidgetContainer target) {
        ArrayList children = source.children;
        HashMap map = new HashMap();
        // The root maps to target, so a reference to the source container itself is looked up as
        // target.
        map.put(source, target);
        target.children.clear();
        target.copyFrom(source, map);
        // First pass creates an empty widget of the same kind for every child
        Iterator it = children.iterator();
        while (it.hasNext()) {
            LayoutWidget widget = (LayoutWidget) it.next();
            // The first matching instanceof test decides the kind of the copy, so a widget
            // matching several of these types gets the earliest one. Anything else becomes a plain
            // LayoutWidget.
            LayoutWidget copy;
            if (widget instanceof BarrierWidget) {
                copy = new BarrierWidget();
            } else if (widget instanceof GuidelineWidget) {
                copy = new GuidelineWidget();
            } else if (widget instanceof FlowWidget) {
                // A new flow starts with both alignments set to 2 and an empty chains list; its
                // real attributes arrive in the second pass.
                FlowWidget flow = new FlowWidget();
                copy = flow;
                flow.horizontalAlign = 2;
                flow.verticalAlign = 2;
                flow.chains = new ArrayList<>();
            } else if (widget instanceof PlaceholderWidget) {
                copy = new PlaceholderWidget();
            } else if (widget instanceof WidgetGroupHelper) {
                copy = new WidgetGroupHelper();
            } else {
                copy = new LayoutWidget();
            }
            target.children.add(copy);
            // If the copy already has a parent, it is removed from that container's children and
            // reset before target becomes its parent. This keeps it from being listed by two
            // containers.
            LayoutWidget previousParent = copy.parent;
            if (previousParent != null) {
                ((WidgetContainer) previousParent).children.remove(copy);
                copy.reset();
            }
            copy.parent = target;
            map.put(widget, copy);
        }
        // Second pass copies the attributes once every counterpart exists
        Iterator it2 = children.iterator();
        while (it2.hasNext()) {
            LayoutWidget widget = (LayoutWidget) it2.next();
            ((LayoutWidget) map.get(widget)).copyFrom(widget, map);
        }
    }

    /**
     * Compares companions by identity, first the root and then only its direct children in list
     * order. Grandchildren are not searched, and null means no widget here belongs to the view.
     */
    public static LayoutWidget findWidget(WidgetContainer root, View view) {
        if (root.companion == view) {
            return root;
        }
        ArrayList children = root.children;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            LayoutWidget widget = (LayoutWidget) children.get(i);
            if (widget.companion == view) {
                return widget;
            }
        }
        return null;
    }

    /**
     * Clears motionLayout.A and fills it with a new controller for each child view. Each
     * controller's start and end points are then filled from the matching widgets' bounds. Last,
     * controllers are linked to the controller whose id their startPoint.easingType names.
     * Children that share an id share one sparseArray slot, and the later child wins it.
     */
    public final void setupWidgetsFromViews() {
        MotionLayout motionLayout = this.motionLayout;
        int childCount = motionLayout.getChildCount();
        HashMap hashMap = motionLayout.A;
        hashMap.clear();
        SparseArray sparseArray = new SparseArray();
        int[] ids = new int[childCount];
        // Every controller must exist before the final pass, which looks controllers up by id.
        for (int i = 0; i < childCount; i++) {
            View childAt = motionLayout.getChildAt(i);
            ViewMotionController controller = new ViewMotionController(childAt);
            int id = childAt.getId();
            ids[i] = id;
            sparseArray.put(id, controller);
            hashMap.put(childAt, controller);
        }
        for (int i = 0; i < childCount; i++) {
            View child = motionLayout.getChildAt(i);
            ViewMotionController controller = (ViewMotionController) hashMap.get(child);
            if (controller != null) {
                Rect rect = controller.tempRect;
                MotionPathPoint startPoint = controller.startPoint;
                if (this.startConstraints != null) {
                    LayoutWidget startWidget = findWidget(this.startLayout, child);
                    if (startWidget != null) {
                        Rect bounds = motionLayout.B(startWidget);
                        LayoutConstraints constraints = this.startConstraints;
                        int width = motionLayout.getWidth();
                        int height = motionLayout.getHeight();
                        int rotation = constraints.rotation;
                        // A rotated constraint set rotates against the MotionLayout's current
                        // width and height, writing into the controller's tempRect.
                        if (rotation != 0) {
                            ViewMotionController.rotate(bounds, rect, rotation, width, height);
                        }
                        // Start points are pinned at 0 on both axes; end points are pinned at 1.
                        startPoint.startX = 0.0f;
                        startPoint.startY = 0.0f;
                        controller.readView(startPoint);
                        startPoint.setBounds(bounds.left, bounds.top, bounds.width(), bounds.height());
                        // The entry for this view's id configures the start point and also
                        // supplies the motion settings copied onto the controller below.
                        ConstraintEntry constraint = constraints.getConstraint(controller.viewId);
                        startPoint.configure(constraint);
                        MotionAttributes motion = constraint.motion;
                        controller.motionStagger = motion.motionStagger;
                        controller.startConstraintState.setState(bounds, constraints, rotation, controller.viewId);
                        controller.pivotTarget = constraint.transform.pivotTarget;
                        controller.quantizeSteps = motion.quantizeSteps;
                        controller.quantizePhase = motion.quantizePhase;
                        Context context = controller.view.getContext();
                        int interpolatorType = motion.interpolatorType;
                        String interpolatorString = motion.interpolatorString;
                        int interpolatorResId = motion.interpolatorResId;
                        // interpolatorType selects the interpolator. -2 loads interpolatorResId as
                        // a resource, -1 parses interpolatorString into an easing curve, 0 is
                        // accelerate-decelerate, 1 accelerate, 2 decelerate, 4 bounce and 5
                        // overshoot. Any other value, 3 included, leaves it null.
                        controller.quantizeInterpolator = interpolatorType != -2 ? interpolatorType != -1 ? interpolatorType != 0 ? interpolatorType != 1 ? interpolatorType != 2 ? interpolatorType != 4 ? interpolatorType != 5 ? null : new OvershootInterpolator() : new BounceInterpolator() : new DecelerateInterpolator() : new AccelerateInterpolator() : new AccelerateDecelerateInterpolator() : new EasingInterpolator(EasingCurve.fromString(interpolatorString), (byte) 0) : AnimationUtils.loadInterpolator(context, interpolatorResId);
                    } else if (motionLayout.K != 0) {
                        // A missing widget is only logged, and only when motionLayout.K is
                        // nonzero; the start point then gets no bounds from this pass.
                        Log.e("MotionLayout", new StringBuilder(DraweeViewUtils.getLocation()).append("no widget for  ").append(DraweeViewUtils.getName(child)).append(" (").append(child.getClass().getName()).append(")").toString());
                    }
                }
                if (this.endConstraints != null) {
                    LayoutWidget endWidget = findWidget(this.endLayout, child);
                    if (endWidget != null) {
                        Rect bounds = motionLayout.B(endWidget);
                        LayoutConstraints constraints = this.endConstraints;
                        int width = motionLayout.getWidth();
                        int height = motionLayout.getHeight();
                        MotionPathPoint endPoint = controller.endPoint;
                        int rotation = constraints.rotation;
                        if (rotation != 0) {
                            ViewMotionController.rotate(bounds, rect, rotation, width, height);
                        } else {
                            // Without rotation, rect refers to bounds itself, so the end point and
                            // end state read the unrotated rectangle.
                            rect = bounds;
                        }
                        endPoint.startX = 1.0f;
                        endPoint.startY = 1.0f;
                        controller.readView(endPoint);
                        endPoint.setBounds(rect.left, rect.top, rect.width(), rect.height());
                        endPoint.configure(constraints.getConstraint(controller.viewId));
                        controller.endConstraintState.setState(rect, constraints, rotation, controller.viewId);
                    } else if (motionLayout.K != 0) {
                        Log.e("MotionLayout", new StringBuilder(DraweeViewUtils.getLocation()).append("no widget for  ").append(DraweeViewUtils.getName(child)).append(" (").append(child.getClass().getName()).append(")").toString());
                    }
                }
            }
        }
        // Runs after every controller's start point has been configured, because it reads the id
        // that the start point holds. Example: if a view's startPoint.easingType is 7, the
        // controller stored under id 7 supplies the reference start and end points.
        for (int i = 0; i < childCount; i++) {
            ViewMotionController controller = (ViewMotionController) sparseArray.get(ids[i]);
            int relativeId = controller.startPoint.easingType;
            if (relativeId != -1) {
                ViewMotionController relative = (ViewMotionController) sparseArray.get(relativeId);
                controller.startPoint.setupRelative(relative, relative.startPoint);
                controller.endPoint.setupRelative(relative, relative.endPoint);
            }
        }
    }

    /**
     * Always measures the end layout, but measures the start layout only when startConstraints is
     * set. A layout whose constraint set has a nonzero rotation gets the width and height specs
     * swapped, so its width is measured against heightMeasureSpec. When motionLayout.v equals the
     * start state, the end layout is measured first; otherwise the start layout is.
     */
    public final void measureWidgets(int widthMeasureSpec, int heightMeasureSpec) {
        MotionLayout motionLayout = this.motionLayout;
        int optimizationLevel = motionLayout.getOptimizationLevel();
        if (motionLayout.v == motionLayout.getStartState()) {
            WidgetContainer endLayout = this.endLayout;
            LayoutConstraints endConstraints = this.endConstraints;
            motionLayout.k(endLayout, optimizationLevel,
                    endConstraints != null && endConstraints.rotation != 0 ? heightMeasureSpec : widthMeasureSpec,
                    endConstraints != null && endConstraints.rotation != 0 ? widthMeasureSpec : heightMeasureSpec);
            LayoutConstraints startConstraints = this.startConstraints;
            if (startConstraints != null) {
                WidgetContainer startLayout = this.startLayout;
                int rotation = startConstraints.rotation;
                motionLayout.k(startLayout, optimizationLevel, rotation == 0 ? widthMeasureSpec : heightMeasureSpec, rotation == 0 ? heightMeasureSpec : widthMeasureSpec);
            }
            return;
        }
        LayoutConstraints startConstraints = this.startConstraints;
        if (startConstraints != null) {
            WidgetContainer startLayout = this.startLayout;
            int rotation = startConstraints.rotation;
            motionLayout.k(startLayout, optimizationLevel, rotation == 0 ? widthMeasureSpec : heightMeasureSpec, rotation == 0 ? heightMeasureSpec : widthMeasureSpec);
        }
        WidgetContainer endLayout = this.endLayout;
        LayoutConstraints endConstraints = this.endConstraints;
        motionLayout.k(endLayout, optimizationLevel,
                endConstraints != null && endConstraints.rotation != 0 ? heightMeasureSpec : widthMeasureSpec,
                endConstraints == null || endConstraints.rotation == 0 ? heightMeasureSpec : widthMeasureSpec);
    }

    /**
     * Stores the new constraint sets and replaces both containers, so earlier layouts and their
     * widgets are discarded.
     */
    public final void buildLayouts(LayoutConstraints startConstraints, LayoutConstraints endConstraints) {
        this.startConstraints = startConstraints;
        this.endConstraints = endConstraints;
        this.startLayout = new WidgetContainer();
        WidgetContainer endContainer = new WidgetContainer();
        this.endLayout = endContainer;
        WidgetContainer startContainer = this.startLayout;
        boolean staticFlag = MotionLayout.I1;
        MotionLayout motionLayout = this.motionLayout;
        WidgetContainer baseLayout = motionLayout.c;
        // Both containers, and their dependency graphs, use the base layout's measurer, so all
        // measuring goes through that one object.
        WidgetMeasurer measurer = baseLayout.measurer;
        startContainer.measurer = measurer;
        startContainer.dependencyGraph.measurer = measurer;
        endContainer.measurer = baseLayout.measurer;
        endContainer.dependencyGraph.measurer = baseLayout.measurer;
        startContainer.children.clear();
        this.endLayout.children.clear();
        // Both trees are copied from motionLayout.c, so they are identical until their constraint
        // sets are applied.
        copyWidgetTree(baseLayout, this.startLayout);
        copyWidgetTree(baseLayout, this.endLayout);
        // Whether motionLayout.E exceeds 0.5 decides which layout is constrained first. A null
        // startConstraints skips the start layout.
        if (motionLayout.E > 0.5d) {
            if (startConstraints != null) {
                applyConstraints(this.startLayout, startConstraints);
            }
            applyConstraints(this.endLayout, endConstraints);
        } else {
            applyConstraints(this.endLayout, endConstraints);
            if (startConstraints != null) {
                applyConstraints(this.startLayout, startConstraints);
            }
        }
        // Each container takes its right-to-left flag from motionLayout.g(), and updateHierarchy
        // runs on each one only after its widgets are constrained.
        this.startLayout.rtl = motionLayout.g();
        WidgetContainer updatedStart = this.startLayout;
        updatedStart.layoutAnalyzer.updateHierarchy(updatedStart);
        this.endLayout.rtl = motionLayout.g();
        WidgetContainer updatedEnd = this.endLayout;
        updatedEnd.layoutAnalyzer.updateHierarchy(updatedEnd);
        ViewGroup.LayoutParams layoutParams = motionLayout.getLayoutParams();
        // A wrap_content dimension (-2 in ViewGroup.LayoutParams) makes both layouts wrap on that
        // axis; other values change nothing here.
        if (layoutParams != null) {
            SizeBehaviour wrapContent = SizeBehaviour.WRAP_CONTENT;
            if (layoutParams.width == -2) {
                this.startLayout.setHorizontalBehaviour(wrapContent);
                this.endLayout.setHorizontalBehaviour(wrapContent);
            }
            if (layoutParams.height == -2) {
                this.startLayout.setVerticalBehaviour(wrapContent);
                this.endLayout.setVerticalBehaviour(wrapContent);
            }
        }
    }

    /**
     * Measures both layouts from the stored specs motionLayout.x and y, and passes an interpolated
     * size to motionLayout.j. It then rebuilds the child controllers and sets up each one,
     * including its stagger values.
     */
    public final void measure() {
        MotionLayout motionLayout = this.motionLayout;
        int widthMeasureSpec = motionLayout.x;
        int heightMeasureSpec = motionLayout.y;
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        // The modes are saved in s1 and t1 because the size interpolation below reads them back.
        motionLayout.s1 = widthMode;
        motionLayout.t1 = heightMode;
        measureWidgets(widthMeasureSpec, heightMeasureSpec);
        boolean nested = motionLayout.getParent() instanceof MotionLayout;
        // A nested MotionLayout measured exactly keeps its previous start/end sizes
        if (!nested || widthMode != 1073741824 || heightMode != 1073741824) {
            measureWidgets(widthMeasureSpec, heightMeasureSpec);
            // o1 and p1 take the start size, q1 and r1 the end size. n1 is true when the two sizes
            // differ in width or height.
            motionLayout.o1 = this.startLayout.getWidth();
            motionLayout.p1 = this.startLayout.getHeight();
            motionLayout.q1 = this.endLayout.getWidth();
            int endHeight = this.endLayout.getHeight();
            motionLayout.r1 = endHeight;
            motionLayout.n1 = motionLayout.o1 != motionLayout.q1 || motionLayout.p1 != endHeight;
        }
        int measuredWidth = motionLayout.o1;
        int measuredHeight = motionLayout.p1;
        int widthMeasureMode = motionLayout.s1;
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST and 0 is UNSPECIFIED. In those modes the width
        // moves linearly from the start width to the end width, scaled by u1. Example: start 100,
        // end 300 and u1 0.25 give 100 + 0.25*200 = 150, which the cast truncates toward zero.
        if (widthMeasureMode == Integer.MIN_VALUE || widthMeasureMode == 0) {
            float startWidth = measuredWidth;
            measuredWidth = (int) (motionLayout.u1 * (motionLayout.q1 - measuredWidth) + startWidth);
        }
        int heightMeasureMode = motionLayout.t1;
        // Same rule for height, using r1 as the end height.
        if (heightMeasureMode == Integer.MIN_VALUE || heightMeasureMode == 0) {
            float startHeight = measuredHeight;
            measuredHeight = (int) (motionLayout.u1 * (motionLayout.r1 - measuredHeight) + startHeight);
        }
        WidgetContainer startLayout = this.startLayout;
        // A layout that is too small in either container is reported per dimension, width and
        // height separately.
        boolean widthTooSmall = startLayout.widthTooSmall || this.endLayout.widthTooSmall;
        motionLayout.j(widthMeasureSpec, heightMeasureSpec, measuredWidth, measuredHeight, widthTooSmall, startLayout.heightTooSmall || this.endLayout.heightTooSmall);
        HashMap map = motionLayout.A;
        int childCount = motionLayout.getChildCount();
        // Controllers are rebuilt through motionLayout.C1 before setup, so the map read below
        // holds the new controllers.
        motionLayout.C1.setupWidgetsFromViews();
        motionLayout.I = true;
        SparseArray sparseArray = new SparseArray();
        for (int i = 0; i < childCount; i++) {
            View childAt = motionLayout.getChildAt(i);
            sparseArray.put(childAt.getId(), (ViewMotionController) map.get(childAt));
        }
        int width = motionLayout.getWidth();
        int height = motionLayout.getHeight();
        TransitionSpec transition = motionLayout.q.currentTransition;
        // A pathMotionArc other than -1 on the current transition overwrites the value on every
        // controller.
        int pathMotionArc = transition != null ? transition.pathMotionArc : -1;
        if (pathMotionArc != -1) {
            for (int i = 0; i < childCount; i++) {
                ViewMotionController controller = (ViewMotionController) map.get(motionLayout.getChildAt(i));
                if (controller != null) {
                    controller.pathMotionArc = pathMotionArc;
                }
            }
        }
        // Controllers that others are relative to are set up first
        SparseBooleanArray relativeIds = new SparseBooleanArray();
        // Each child naming a relative id takes one slot, so an id named by several children
        // appears several times, and its controller is set up once per appearance.
        int[] relativeToIds = new int[map.size()];
        int relativeCount = 0;
        for (int i = 0; i < childCount; i++) {
            ViewMotionController controller = (ViewMotionController) map.get(motionLayout.getChildAt(i));
            int relativeId = controller.startPoint.easingType;
            if (relativeId != -1) {
                relativeIds.put(relativeId, true);
                relativeToIds[relativeCount] = controller.startPoint.easingType;
                relativeCount++;
            }
        }
        for (int i = 0; i < relativeCount; i++) {
            ViewMotionController controller = (ViewMotionController) map.get(motionLayout.findViewById(relativeToIds[i]));
            if (controller != null) {
                motionLayout.q.getKeyFrames(controller);
                controller.setup(width, height, motionLayout.getNanoTime());
            }
        }
        // The remaining controllers are set up after the referenced ones; a referenced one is
        // skipped here because relativeIds holds its id.
        for (int i = 0; i < childCount; i++) {
            View childAt = motionLayout.getChildAt(i);
            ViewMotionController controller = (ViewMotionController) map.get(childAt);
            if (!relativeIds.get(childAt.getId()) && controller != null) {
                motionLayout.q.getKeyFrames(controller);
                controller.setup(width, height, motionLayout.getNanoTime());
            }
        }
        TransitionSpec currentTransition = motionLayout.q.currentTransition;
        // The sign of stagger picks the direction and its magnitude abs sets the spread; each
        // controller given an offset also gets staggerScale 1/(1-abs).
        float stagger = currentTransition != null ? currentTransition.stagger : 0.0f;
        if (stagger != 0.0f) {
            boolean reversed = stagger < 0.0f;
            float abs = Math.abs(stagger);
            // -3.4028235E38f is -Float.MAX_VALUE, so any finite value replaces these starting
            // maxima.
            float maxStagger = -3.4028235E38f;
            float minStagger = Float.MAX_VALUE;
            float maxPosition = -3.4028235E38f;
            float minPosition = Float.MAX_VALUE;
            for (int i = 0; i < childCount; i++) {
                ViewMotionController controller = (ViewMotionController) map.get(motionLayout.getChildAt(i));
                // The first controller with a non-NaN motionStagger switches the whole pass to
                // explicit values. The minimum and maximum are taken over all explicit values, and
                // offsets are written only for controllers that have one. The method then returns,
                // so controllers whose value is NaN get no offset from this pass.
                if (!Float.isNaN(controller.motionStagger)) {
                    // Explicit per-view stagger values take precedence over positions
                    for (int j = 0; j < childCount; j++) {
                        ViewMotionController other = (ViewMotionController) map.get(motionLayout.getChildAt(j));
                        if (!Float.isNaN(other.motionStagger)) {
                            minStagger = Math.min(minStagger, other.motionStagger);
                            maxStagger = Math.max(maxStagger, other.motionStagger);
                        }
                    }
                    for (int j = 0; j < childCount; j++) {
                        ViewMotionController other = (ViewMotionController) map.get(motionLayout.getChildAt(j));
                        if (!Float.isNaN(other.motionStagger)) {
                            // Forward example: abs 0.5 with explicit values 0, 10 and 20 gives
                            // scale 2 and offsets 0.5, 0.25 and 0. Reversed, the same values give
                            // 0, 0.25 and 0.5.
                            other.staggerScale = 1.0f / (1.0f - abs);
                            float motionStagger = other.motionStagger;
                            if (reversed) {
                                other.staggerOffset = abs - (maxStagger - motionStagger) / (maxStagger - minStagger) * abs;
                            } else {
                                other.staggerOffset = abs - (motionStagger - minStagger) * abs / (maxStagger - minStagger);
                            }
                        }
                    }
                    return;
                }
                // Without explicit values, a view's position is its end point's x plus y, or y
                // minus x when reversed, so views are ordered along a diagonal.
                MotionPathPoint endPoint = controller.endPoint;
                float posX = endPoint.posX;
                float posY = endPoint.posY;
                float position = reversed ? posY - posX : posY + posX;
                minPosition = Math.min(minPosition, position);
                maxPosition = Math.max(maxPosition, position);
            }
            for (int i = 0; i < childCount; i++) {
                ViewMotionController controller = (ViewMotionController) map.get(motionLayout.getChildAt(i));
                MotionPathPoint endPoint = controller.endPoint;
                float posX = endPoint.posX;
                float posY = endPoint.posY;
                float position = reversed ? posY - posX : posY + posX;
                controller.staggerScale = 1.0f / (1.0f - abs);
                // Example: abs 0.4 with positions 0, 50 and 100 gives staggerScale 1/0.6 ≈ 1.67
                // and offsets 0.4, 0.2 and 0, so the smallest position gets the largest offset.
                controller.staggerOffset = abs - (position - minPosition) * abs / (maxPosition - minPosition);
            }
        }
    }

    /**
     * Applies one constraint set to layout's widgets in three passes. The first maps every view id
     * to its widget, the second configures each widget from its entry, and the third rebuilds
     * virtual-layout membership. Id 0 and the MotionLayout's own id both map to layout, so a
     * lookup of either returns the container.
     */
    public final void applyConstraints(WidgetContainer layout, LayoutConstraints constraints) {
        SparseArray<LayoutWidget> sparseArray = new SparseArray<>();
        // One params object serves all children, and applyTo rewrites it for each child whose id
        // has an entry.
        WidgetLayoutParams layoutParams = new WidgetLayoutParams(-2, -2);
        sparseArray.clear();
        sparseArray.put(0, layout);
        MotionLayout motionLayout = this.motionLayout;
        sparseArray.put(motionLayout.getId(), layout);
        // With a rotated set, the end layout is measured at the MotionLayout's current size as
        // exact specs, with the width and height specs swapped.
        if (constraints != null && constraints.rotation != 0) {
            WidgetContainer endLayout = this.endLayout;
            int optimizationLevel = motionLayout.getOptimizationLevel();
            int heightSpec = View.MeasureSpec.makeMeasureSpec(motionLayout.getHeight(), 1073741824);
            int widthSpec = View.MeasureSpec.makeMeasureSpec(motionLayout.getWidth(), 1073741824);
            boolean staticFlag = MotionLayout.I1;
            motionLayout.k(endLayout, optimizationLevel, heightSpec, widthSpec);
        }
        Iterator it = layout.children.iterator();
        // Every widget is marked animated and registered by id before any is configured, so the
        // map given to loadParameters and motionLayout.b already holds all children.
        while (it.hasNext()) {
            LayoutWidget widget = (LayoutWidget) it.next();
            widget.animated = true;
            sparseArray.put(((View) widget.companion).getId(), widget);
        }
        Iterator it2 = layout.children.iterator();
        while (it2.hasNext()) {
            LayoutWidget widget = (LayoutWidget) it2.next();
            View view = (View) widget.companion;
            int id = view.getId();
            HashMap constraintMap = constraints.constraintMap;
            if (constraintMap.containsKey(Integer.valueOf(id))) {
                ConstraintEntry constraint = (ConstraintEntry) constraintMap.get(Integer.valueOf(id));
                if (constraint != null) {
                    constraint.applyTo(layoutParams);
                }
            }
            // Width and height come from the layout part of the view's constraint entry.
            widget.setWidth(constraints.getConstraint(view.getId()).layout.width);
            widget.setHeight(constraints.getConstraint(view.getId()).layout.height);
            // A helper loads its parameters only when the set has an entry for its id and its
            // widget is a WidgetGroupHelper; a Barrier also has l() called.
            if (view instanceof ConstraintHelperView) {
                ConstraintHelperView helperView = (ConstraintHelperView) view;
                int helperId = helperView.getId();
                HashMap helperConstraintMap = constraints.constraintMap;
                if (helperConstraintMap.containsKey(Integer.valueOf(helperId))) {
                    ConstraintEntry helperConstraint = (ConstraintEntry) helperConstraintMap.get(Integer.valueOf(helperId));
                    if (helperConstraint != null && (widget instanceof WidgetGroupHelper)) {
                        helperView.loadParameters(helperConstraint, (WidgetGroupHelper) widget, layoutParams, sparseArray);
                    }
                }
                if (view instanceof Barrier) {
                    ((Barrier) view).l();
                }
            }
            layoutParams.resolveLayoutDirection(motionLayout.getLayoutDirection());
            boolean staticFlag = MotionLayout.I1;
            motionLayout.b(false, view, widget, layoutParams, sparseArray);
            // visibilityMode 1 keeps the view's current visibility; any other mode uses the
            // visibility stored in the constraint set.
            if (constraints.getConstraint(view.getId()).propertySet.visibilityMode == 1) {
                widget.visibility = view.getVisibility();
            } else {
                widget.visibility = constraints.getConstraint(view.getId()).propertySet.visibility;
            }
        }
        // Membership is rebuilt only after every widget is configured. Each virtual layout's group
        // is emptied and refilled from its helper's ids, and each non-null member is flagged
        // inVirtualLayout.
        Iterator it3 = layout.children.iterator();
        while (it3.hasNext()) {
            LayoutWidget widget = (LayoutWidget) it3.next();
            if (widget instanceof VirtualLayoutWidget) {
                ConstraintHelperView helperView = (ConstraintHelperView) widget.companion;
                WidgetGroupHelper group = (WidgetGroupHelper) widget;
                group.widgetCount = 0;
                Arrays.fill(group.widgets, (Object) null);
                for (int i = 0; i < helperView.idCount; i++) {
                    // An id with no widget in this layout makes the sparse array return null, and
                    // that null is passed to add.
                    group.add(sparseArray.get(helperView.ids[i]));
                }
                WidgetGroupHelper virtualLayout = (VirtualLayoutWidget) group;
                for (int i = 0; i < virtualLayout.widgetCount; i++) {
                    LayoutWidget member = virtualLayout.widgets[i];
                    if (member != null) {
                        member.inVirtualLayout = true;
                    }
                }
            }
        }
    }
}
