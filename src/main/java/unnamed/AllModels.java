/*
 * Combines twenty-three interfaces into one type that declares nothing of its own.
 */
package unnamed;

public interface AllModels extends py2, sy2, qy2, ry2, ty2, uy2, vy2, wy2, xy2, yy2, zy2, dz2, bz2, cz2, ez2, fz2, ChildNameListModelBuilder, hz2,
        iz2, jz2, kz2, y84, az2 {}
