// Stand-in for the game's matrix stack: translate and scale in 2D.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

public class MatrixStack {
    private final Deque<double[]> saved = new ArrayDeque<>();
    private double[] m = {0, 0, 1, 1};

    public void func_227860_a_() { saved.push(m.clone()); }
    public void func_227865_b_() { m = saved.pop(); }

    /**
     * z is ignored here, unlike the game's stack, which translates in 3D.
     */
    public void func_227861_a_(double x, double y, double z) {
        m[0] += m[2] * x;
        m[1] += m[3] * y;
    }

    public void func_227862_a_(float x, float y, float z) {
        m[2] *= x;
        m[3] *= y;
    }

    public double[] apply(double x, double y) { return new double[] {m[0] + m[2] * x, m[1] + m[3] * y}; }
}
