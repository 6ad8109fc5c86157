// Stand-in for Minecraft's FeatureRenderer (intermediary class_3887).
package net.minecraft;

public abstract class class_3887<S, M> {
    private final class_3883<S, M> context;

    protected class_3887(class_3883<S, M> context) {
        this.context = context;
    }

    public M method_17165() {
        return context.method_4038();
    }

    public abstract void method_4199(class_4587 matrices, class_11659 queue, int light, S state, float yaw, float pitch);

    protected static <S> void method_23199(class_583<? super S> model, class_2960 texture, class_4587 matrices,
                                           class_11659 queue, int light, S state, int color, int overlay) {
        // Keeps texture and color only; Minecraft also renders the model with pose, light and
        // overlay.
        queue.draws.add(new class_11659.Draw(texture, color));
    }
}
